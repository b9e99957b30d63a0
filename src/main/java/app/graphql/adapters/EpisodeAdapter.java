/*
 * Reads and writes one episode of the podcast episodes query: id, release date, title, audio,
 * description and slug. fromJson walks the object field by field, dispatching on the index from
 * selectName into local variables, and builds the Episode2 once no listed field remains. Audio and
 * slug are nested objects decoded by AudioAdapter and CurrentEpisodeAdapter behind
 * NullableAdapter, so a JSON null for either becomes a Java null. toJson writes the six fields
 * back in list order, and AllEpisodesAdapter calls this adapter once per list element.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.json.JsonWriter;
import nz.co.zentebex.zentebex.PodcastEpisodesQuery;
import nz.co.zentebex.zentebex.PodcastEpisodesQuery.Audio;
import nz.co.zentebex.zentebex.PodcastEpisodesQuery.CurrentEpisode;
import nz.co.zentebex.zentebex.PodcastEpisodesQuery.Episode2;

import java.io.IOException;
import java.util.List;

/**
 * Adapter for {@link PodcastEpisodesQuery.Episode2}.
 */
public final class EpisodeAdapter implements Adapter<Episode2> {
    public static final EpisodeAdapter INSTANCE = new EpisodeAdapter();

    /**
     * Case numbers in fromJson are positions in this list; for example, "audio" is index 3 and is
     * read in case 3. Keep the list and the switch in step when adding a field.
     */
    private final static List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"_id", "release_date", "title", "audio", "description", "slug"});

    private EpisodeAdapter() {
    }

    @Override
    public Episode2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String __id = null;
        // Typed Object because release_date is read with AnyAdapter, which yields whatever JSON
        // value arrives (string, number, map or list) without interpreting it as a date.
        Object release_date = null;
        String title = null;
        Audio audio = null;
        String description = null;
        CurrentEpisode slug = null;

        // Ends only through default; each field missing from the JSON stays null in the
        // constructed episode.
        while(true) {
            switch(reader.selectName(FIELD_NAMES)) {
                case 0:
                    __id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    release_date = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    // NullableAdapter returns null for a JSON null. Otherwise the unbuffered
                    // ObjectAdapter opens the object, runs AudioAdapter on its fields and closes
                    // it.
                    audio = (Audio)new NullableAdapter<>(new ObjectAdapter<>(AudioAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    // The slug field is decoded as a CurrentEpisode, so its JSON form is an object
                    // holding a current string, not a plain string.
                    slug = (CurrentEpisode)new NullableAdapter<>(new ObjectAdapter<>(CurrentEpisodeAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    return new Episode2(__id, release_date, title, audio, description, slug);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PodcastEpisodesQuery.Episode2 value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // The JSON name stays "_id" while the value comes from getId, so both sides of the mapping
        // must change together.
        writer.name("_id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("release_date");
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.getReleaseDate());
        writer.name("title");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTitle());
        writer.name("audio");
        new NullableAdapter<>(new ObjectAdapter<>(AudioAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getAudio());
        writer.name("description");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getDescription());
        writer.name("slug");
        new NullableAdapter<>(new ObjectAdapter<>(CurrentEpisodeAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getSlug());
    }
}
