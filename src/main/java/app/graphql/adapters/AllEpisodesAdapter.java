/*
 * Decodes and encodes the object that holds the allEpisode list of the podcast episodes query.
 * fromJson reads the single field and hands each list element to EpisodeAdapter through an
 * unbuffered ObjectAdapter. Episode parsing, and through it AudioAdapter and
 * CurrentEpisodeAdapter, therefore runs inside this one call. toJson writes the same field back
 * through the same adapter chain.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.json.JsonWriter;
import nz.co.zentebex.zentebex.PodcastEpisodesQuery;
import nz.co.zentebex.zentebex.PodcastEpisodesQuery.AllEpisodes;
import nz.co.zentebex.zentebex.PodcastEpisodesQuery.Episode2;

import java.io.IOException;
import java.util.List;

/**
 * Adapter for {@link PodcastEpisodesQuery.AllEpisodes}.
 */
public final class AllEpisodesAdapter implements Adapter<AllEpisodes> {
    /**
     * Shared stateless instance; the private constructor keeps it the only one.
     */
    public static final AllEpisodesAdapter INSTANCE = new AllEpisodesAdapter();

    private final static List<String> FIELD_NAMES = CollectionsKt.listOf("allEpisode");

    private AllEpisodesAdapter() {
    }

    @Override
    public AllEpisodes fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List<Episode2> allEpisode = null;

        // Loops while the next name is allEpisode at index 0; any other selectName result, such as
        // the end of the object, ends the loop. A repeated field overwrites the earlier list.
        while(reader.selectName(FIELD_NAMES) == 0) {
            allEpisode = (List) new ListAdapter<>(new ObjectAdapter<>(EpisodeAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }

        // The list is required here, unlike the fields in EpisodeAdapter, so a response without
        // allEpisode fails with NullPointerException instead of building AllEpisodes with a null
        // list.
        Intrinsics.checkNotNull(allEpisode);
        return new AllEpisodes(allEpisode);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PodcastEpisodesQuery.AllEpisodes value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only the field name and value are written; the object braces come from whatever wraps
        // this adapter, as ObjectAdapter does for the nested adapters in this package.
        writer.name("allEpisode");
        new ListAdapter<>(new ObjectAdapter<>(EpisodeAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getAllEpisode());
    }
}
