/*
 * Converts the small object that carries one string field, current, which EpisodeAdapter uses as
 * an episode's slug. Reading loops over that one field, and writing emits it alone.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.json.JsonWriter;
import nz.co.zentebex.zentebex.PodcastEpisodesQuery;
import nz.co.zentebex.zentebex.PodcastEpisodesQuery.CurrentEpisode;

import java.io.IOException;
import java.util.List;

/**
 * Adapter for {@link PodcastEpisodesQuery.CurrentEpisode}.
 */
public final class CurrentEpisodeAdapter implements Adapter<CurrentEpisode> {
    public static final CurrentEpisodeAdapter INSTANCE = new CurrentEpisodeAdapter();

    private final static List<String> FIELD_NAMES = CollectionsKt.listOf("current");

    private CurrentEpisodeAdapter() {
    }

    @Override
    public CurrentEpisode fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String current = null;

        // Stops at the first selectName result other than 0; if the current field is repeated, the
        // last value is kept.
        while(reader.selectName(FIELD_NAMES) == 0) {
            current = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }

        // No null check follows, so an object without current yields CurrentEpisode(null) rather
        // than an error, unlike the list adapters in this package.
        return new CurrentEpisode(current);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PodcastEpisodesQuery.CurrentEpisode value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("current");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getCurrent());
    }
}
