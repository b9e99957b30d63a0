/*
 * Converts the top-level data of AppPodcastsCurationQuery to and from JSON through its single
 * "AppPodcastCuration" field. The field's object is handed to FeaturedPodcastsAdapter inside an
 * ObjectAdapter, which opens and closes the JSON object around that adapter's field reads. The
 * ObjectAdapter is itself wrapped in a NullableAdapter, so a JSON null gives a null field. Writing
 * emits the same field name and sends the value through the same wrapper chain.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import nz.co.zentebex.zentebex.AppPodcastsCurationQuery;

import java.io.IOException;
import java.util.List;

public final class AppPodcastCurationAdapter implements Adapter<AppPodcastsCurationQuery.Data> {
    public static final AppPodcastCurationAdapter INSTANCE = new AppPodcastCurationAdapter();
    /**
     * Holds one name, so "AppPodcastCuration" at index 0 is the only match selectName can report
     * here.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("AppPodcastCuration");

    private AppPodcastCurationAdapter() {
    }

    @Override
    public AppPodcastsCurationQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        AppPodcastsCurationQuery.AppPodcastCuration appPodcastCuration = null;
        // Loops while the next selected name is "AppPodcastCuration"; if the field never appears
        // the Data holds null, and if it repeats the last value read wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            appPodcastCuration = new NullableAdapter<>(new ObjectAdapter<>(FeaturedPodcastsAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new AppPodcastsCurationQuery.Data(appPodcastCuration);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AppPodcastsCurationQuery.Data value) throws IOException {
        // Only the field is written; opening and closing the enclosing object is left to the
        // caller.
        writer.name("AppPodcastCuration");
        new NullableAdapter<>(new ObjectAdapter<>(FeaturedPodcastsAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getAppPodcastCuration());
    }
}
