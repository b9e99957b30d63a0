/*
 * Decodes and encodes one podcast series of the all-podcast-series query: id, name, teaser, cover,
 * two social handles and a slug. fromJson loops over selectName, fills local variables by index
 * until no listed field remains, then builds the AllPodcastSeries in one constructor call. No
 * field is required, so any missing field arrives as null. The cover goes through ImageAdapter and
 * the slug through LatestReleaseAdapter, both behind NullableAdapter. AllPodcastSeriesAdapter
 * calls this once per element of its list, and toJson mirrors fromJson field for field.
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
import nz.co.zentebex.zentebex.AllPodcastSeriesQuery.AllPodcastSeries;
import nz.co.zentebex.zentebex.AllPodcastSeriesQuery.InternalCover;
import nz.co.zentebex.zentebex.AllPodcastSeriesQuery.Slug;

import java.io.IOException;
import java.util.List;

/**
 * Adapter for Data.AllPodcastSeries fields
 */
public final class PodcastSeriesAdapter implements Adapter<AllPodcastSeries> {
    public static final PodcastSeriesAdapter INSTANCE = new PodcastSeriesAdapter();

    /**
     * Seven names, indexed 0 to 6; switch case n in fromJson reads FIELD_NAMES[n], so "twitter" is
     * case 4. List order and cases must change together.
     */
    private final static List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"_id", "name", "teaser", "internal_cover", "twitter", "facebook", "slug"});

    private PodcastSeriesAdapter() {
    }

    @Override
    public AllPodcastSeries fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String __id = null;
        String name = null;
        String teaser = null;
        InternalCover internal_cover = null;
        String twitter = null;
        String facebook = null;
        Slug slug = null;

        // Fields may come in any order, and a field seen twice keeps its last value. The loop
        // leaves only through default.
        while(true) {
            switch(reader.selectName(FIELD_NAMES)) {
                case 0:
                    __id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    teaser = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    // NullableAdapter maps a JSON null to null. Otherwise the unbuffered
                    // ObjectAdapter brackets ImageAdapter's field reads with the object's braces.
                    internal_cover = (InternalCover)new NullableAdapter<>(new ObjectAdapter<>(ImageAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    twitter = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    facebook = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    // The slug value is whatever LatestReleaseAdapter produces, and the cast to
                    // Slug depends on that adapter returning this type.
                    slug = (Slug)new NullableAdapter<>(new ObjectAdapter<>(LatestReleaseAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    return new AllPodcastSeries(__id, name, teaser, internal_cover, twitter, facebook, slug);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AllPodcastSeries value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Fields are written in FIELD_NAMES order. "_id" and "internal_cover" are paired with
        // get_id and getInternal_cover, so renaming a JSON field means changing both the list and
        // this method.
        writer.name("_id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get_id());
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
        writer.name("teaser");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTeaser());
        writer.name("internal_cover");
        new NullableAdapter<>(new ObjectAdapter<>(ImageAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getInternal_cover());
        writer.name("twitter");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTwitter());
        writer.name("facebook");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getFacebook());
        writer.name("slug");
        new NullableAdapter<>(new ObjectAdapter<>(LatestReleaseAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getSlug());
    }
}
