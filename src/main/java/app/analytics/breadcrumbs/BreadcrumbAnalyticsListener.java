package app.analytics.breadcrumbs;

import R2.g_2;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class BreadcrumbAnalyticsListener implements AnalyticsEventListener, T2.b_2 {

    private T2.a_2 breadcrumbSink;

    @Override
    public void a(T2.a_2 sink) {
        this.breadcrumbSink = sink;
        g_2.f().b("Registered Firebase Analytics event receiver for breadcrumbs");
    }

    @Override
    public void logEvent(String name, Bundle params) {
        // Read once into a local so the null check and the call use the same sink.
        T2.a_2 sink = breadcrumbSink;
        // Events logged before a sink is registered are dropped.
        if (sink != null) {
            try {
                // Example: event "open" with id=3 is sent as $A$: followed by
                // {"name":"open","parameters":{"id":3}}.
                String e = "$A$:" + buildEventJson(name, params);
                sink.a(e);
            } catch (JSONException e) {
                g_2.f().k("Unable to serialize Firebase Analytics event to breadcrumb.");
            }
        }
    }

    private static String buildEventJson(String name, Bundle params) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : params.keySet()) {
            parameters.put(key, params.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }
}
