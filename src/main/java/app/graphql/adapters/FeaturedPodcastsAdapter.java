/*
 * Maps the AppPodcastCuration object to and from JSON through its one field, "featured_podcasts",
 * a nullable list whose entries may each be null. The chain nests NullableAdapter, ListAdapter,
 * NullableAdapter and ObjectAdapter around PodcastAdapter. Reading therefore gives null for a null
 * list, a null element for each null entry, and a FeaturedPodcast for each object entry.
 * AppPodcastCurationAdapter reaches this adapter from the top-level data.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import nz.co.zentebex.zentebex.AppPodcastsCurationQuery;

import java.io.IOException;
import java.util.List;

public final class FeaturedPodcastsAdapter implements Adapter<AppPodcastsCurationQuery.AppPodcastCuration> {
    public static final FeaturedPodcastsAdapter INSTANCE = new FeaturedPodcastsAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("featured_podcasts");

    private FeaturedPodcastsAdapter() {
    }

    @Override
    public AppPodcastsCurationQuery.AppPodcastCuration fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Declared without a type argument; the adapter chain below fills it with FeaturedPodcast
        // values or nulls.
        List featuredPodcasts = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // Example: the JSON value [ {"name":"A"}, null ] reads as a two-element list whose
            // first element is a FeaturedPodcast named A and whose second is null.
            featuredPodcasts = new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(PodcastAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
        }
        return new AppPodcastsCurationQuery.AppPodcastCuration(featuredPodcasts);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AppPodcastsCurationQuery.AppPodcastCuration value) throws IOException {
        writer.name("featured_podcasts");
        // Writing uses the same chain, so a null list becomes JSON null and each null entry
        // becomes a null array element.
        new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(PodcastAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.getFeaturedPodcasts());
    }
}
