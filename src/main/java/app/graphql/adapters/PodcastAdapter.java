/*
 * Converts each FeaturedPodcast of AppPodcastsCurationQuery to and from JSON; it has five nullable
 * string fields and two nested objects. fromJson keeps one local per field and fills each one as
 * selectName reports that name's index in RESPONSE_NAMES, then builds the FeaturedPodcast once no
 * listed name is selected. Fields that never appear stay null. The "internal_cover" and "slug"
 * objects go to PodcastCoverAdapter and PodcastSlugAdapter, each wrapped so that a JSON null reads
 * as null. FeaturedPodcastsAdapter calls this adapter once for each list element.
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

public final class PodcastAdapter implements Adapter<AppPodcastsCurationQuery.FeaturedPodcast> {
    public static final PodcastAdapter INSTANCE = new PodcastAdapter();
    /**
     * Each name's position is the case number used in fromJson, so reordering or inserting names
     * here requires renumbering the switch cases to match.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("_id", "name", "teaser", "internal_cover", "twitter", "facebook", "slug");

    private PodcastAdapter() {
    }

    @Override
    public AppPodcastsCurationQuery.FeaturedPodcast fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String podcastId = null;
        String name = null;
        String teaser = null;
        AppPodcastsCurationQuery.InternalCover internalCover = null;
        String twitter = null;
        String facebook = null;
        AppPodcastsCurationQuery.Slug slug = null;

        // The loop ends only through the default branch; each case consumes one value and then
        // goes back for the next name.
        while(true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    // The JSON key "_id" is stored as podcastId.
                    podcastId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    teaser = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    // A null "internal_cover" gives a null InternalCover; an object is opened and
                    // closed by the ObjectAdapter, and PodcastCoverAdapter reads its fields.
                    internalCover = new NullableAdapter<>(new ObjectAdapter<>(PodcastCoverAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    twitter = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    facebook = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    // The "slug" object is read by PodcastSlugAdapter the same way, and a null
                    // value gives a null Slug.
                    slug = new NullableAdapter<>(new ObjectAdapter<>(PodcastSlugAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Values are stored by index, so the JSON key order does not matter:
                    // {"slug":{...},"name":"X"} fills slug, then name, and leaves the other five
                    // null.
                    return new AppPodcastsCurationQuery.FeaturedPodcast(podcastId, name, teaser, internalCover, twitter, facebook, slug);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AppPodcastsCurationQuery.FeaturedPodcast value) throws IOException {
        // All seven keys are written in list order, each null written as JSON null, so the output
        // always carries every key.
        writer.name("_id");
        // One string adapter is reused for the five string fields.
        NullableAdapter<String> scalarAdapter = Adapters.NullableStringAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, value.getPodcastId());
        writer.name("name");
        scalarAdapter.toJson(writer, customScalarAdapters, value.getName());
        writer.name("teaser");
        scalarAdapter.toJson(writer, customScalarAdapters, value.getTeaser());
        writer.name("internal_cover");
        new NullableAdapter<>(new ObjectAdapter<>(PodcastCoverAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getInternalCover());
        writer.name("twitter");
        scalarAdapter.toJson(writer, customScalarAdapters, value.getTwitter());
        writer.name("facebook");
        scalarAdapter.toJson(writer, customScalarAdapters, value.getFacebook());
        writer.name("slug");
        new NullableAdapter<>(new ObjectAdapter<>(PodcastSlugAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getSlug());
    }
}
