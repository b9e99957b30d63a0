package nz.co.zentebex.zentebex.api;

import android.content.Context;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.lang.reflect.Proxy;
import nz.co.zentebex.zentebex.*;
import nz.co.zentebex.zentebex.model.MediaItem;
import okhttp3.OkHttpClient;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZonedDateTime;

/**
 * The services RadioBroker reads from the app (context, Gson, HTTP client, preferences), made as App makes
 * them, until App itself is in the build.
 */
final class AppServicesForTest {
    static AppComponent app() {
        Context context = RuntimeEnvironment.getApplication();
        Gson gson = new GsonBuilder().registerTypeAdapter(MediaItem.class, new MediaItemTypeAdapter()).registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeTypeAdapter()).addSerializationExclusionStrategy(new MediaItemExclusionStrategy()).addDeserializationExclusionStrategy(new MediaItemFieldExclusionStrategy()).create();
        OkHttpClient client = new OkHttpClient();
        Object[] holder = new Object[1];
        AppComponent app = (AppComponent) Proxy.newProxyInstance(AppComponent.class.getClassLoader(), new Class[]{RadioService.class}, (p, m, a) -> {
            switch (m.getName()) {
                case "getContext": return context;
                case "getGson": return gson;
                case "getAnalytics": return client;
                case "getPreferences": return new Preference(context.getSharedPreferences("p", 0), (RadioService) holder[0]);
                case "getString": return a.length == 1 ? context.getString((Integer) a[0]) : context.getString((Integer) a[0], (Object[]) a[1]);
            }
            throw new UnsupportedOperationException(m.getName());
        });
        holder[0] = app;
        return app;
    }
}
