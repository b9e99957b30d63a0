/*
 * Turns analytics events into Crashlytics breadcrumbs. Once a handler is registered, each logged
 * event is serialized to JSON with its name and parameters, prefixed with "$A$:" and passed to the
 * handler. Events logged before registration are dropped.
 */
package app.analytics.breadcrumbs;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class BreadcrumbAnalyticsListener implements AnalyticsEventListener, BreadcrumbSource {

    private BreadcrumbHandler breadcrumbSink;

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler sink) {
        this.breadcrumbSink = sink;
        Logger.getLogger().d("Registered Firebase Analytics event receiver for breadcrumbs");
    }

    @Override
    public void logEvent(String name, Bundle params) {
        // Reads the field once, so the null check and the call below use the same handler.
        BreadcrumbHandler sink = breadcrumbSink;
        if (sink != null) {
            try {
                String e = "$A$:" + buildEventJson(name, params);
                sink.handleBreadcrumb(e);
            } catch (JSONException e) {
                // A serialization failure drops the event and only logs a warning.
                Logger.getLogger().w("Unable to serialize Firebase Analytics event to breadcrumb.");
            }
        }
    }

    private static String buildEventJson(String name, Bundle params) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        // Copies every bundle key, so params must be non-null. For example, name "login" with
        // method=email gives {"name":"login","parameters":{"method":"email"}}.
        for (String key : params.keySet()) {
            parameters.put(key, params.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }
}
