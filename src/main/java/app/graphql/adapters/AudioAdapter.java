/*
 * Maps the audio object of an episode, which has two string fields, mp3Url and duration, to and
 * from JSON. fromJson loops, dispatching on the index returned by selectName, and builds the Audio
 * value once no listed field remains. toJson writes both fields in a fixed order.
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
import nz.co.zentebex.zentebex.PodcastEpisodesQuery.Audio;

import java.io.IOException;
import java.util.List;

/**
 * Adapter for {@link PodcastEpisodesQuery.Audio}.
 */
public final class AudioAdapter implements Adapter<Audio> {
    public static final AudioAdapter INSTANCE = new AudioAdapter();

    /**
     * The switch cases 0 and 1 are positions in this list, so reordering the list without the
     * cases would swap the two values.
     */
    private final static List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"mp3Url", "duration"});

    private AudioAdapter() {
    }

    @Override
    public Audio fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String mp3Url = null;
        String duration = null;

        // Leaves only through the default branch. Fields may arrive in any order, and a missing
        // field stays null; for example, an object holding only duration gives Audio(null,
        // duration).
        while(true) {
            switch(reader.selectName(FIELD_NAMES)) {
                case 0:
                    mp3Url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    duration = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    return new Audio(mp3Url, duration);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PodcastEpisodesQuery.Audio value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Both fields are written on every call, always in the order mp3Url then duration.
        writer.name("mp3Url");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getMp3Url());
        writer.name("duration");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getDuration());
    }
}
