/*
 * Converts PodcastSeriesDetailsQuery.PodcastSeries to and from JSON: five nullable strings plus
 * the nested "internal_cover" and "slug" objects. fromJson keeps a local per field, named after
 * its JSON key, and fills it by the index selectName reports in RESPONSE_NAMES. It builds the
 * PodcastSeries once no listed name is selected, leaving any unseen field null. The nested objects
 * go to SeriesCoverAdapter and SeriesSlugAdapter, each wrapped so a JSON null reads as null.
 * PodcastSeriesAdapter2 reaches this adapter from the query's top-level data.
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
import nz.co.zentebex.zentebex.PodcastSeriesDetailsQuery;

import java.io.IOException;
import java.util.List;

public final class SeriesPodcastAdapter implements Adapter<PodcastSeriesDetailsQuery.PodcastSeries> {
    public static final SeriesPodcastAdapter INSTANCE = new SeriesPodcastAdapter();
    /**
     * Each name's position is its case number in fromJson; changing the order here without
     * renumbering the cases would store values in the wrong fields.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("_id", "name", "teaser", "internal_cover", "twitter", "facebook", "slug");

    private SeriesPodcastAdapter() {
    }

    @Override
    public PodcastSeriesDetailsQuery.PodcastSeries fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Every local starts as null and stays null unless its key appears in the JSON object.
        String _id = null;
        String name = null;
        String teaser = null;
        PodcastSeriesDetailsQuery.InternalCover internal_cover = null;
        String twitter = null;
        String facebook = null;
        PodcastSeriesDetailsQuery.Slug slug = null;
        // The while has no braces, so the switch is its whole body; break re-enters selectName,
        // and only default returns.
        while (true)
            switch (reader.selectName(RESPONSE_NAMES)) {

                case 0: {
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    _id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 1: {
                    name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 2: {
                    teaser = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 3: {
                    // A null "internal_cover" gives null; an object is opened by the ObjectAdapter
                    // and read by SeriesCoverAdapter, which goes on to the thumbnail adapters.
                    internal_cover = new NullableAdapter<>(
                            new ObjectAdapter<>(SeriesCoverAdapter.INSTANCE, false)
                    ).fromJson(reader, customScalarAdapters);
                    break;
                }
                case 4: {
                    twitter = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 5: {
                    facebook = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 6: {
                    // "slug" is handed to SeriesSlugAdapter under the same null handling.
                    slug = new NullableAdapter<>(
                            new ObjectAdapter<>(SeriesSlugAdapter.INSTANCE, false)
                    ).fromJson(reader, customScalarAdapters);
                    break;
                }
                default: {
                    // Values are stored by index, so key order does not matter:
                    // {"twitter":"t","_id":"1"} returns a series with _id "1", twitter "t" and the
                    // other five fields null.
                    return new PodcastSeriesDetailsQuery.PodcastSeries(
                            _id,
                            name,
                            teaser,
                            internal_cover,
                            twitter,
                            facebook,
                            slug
                    );
                }
            }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PodcastSeriesDetailsQuery.PodcastSeries value) throws IOException {
        // All seven keys are written in RESPONSE_NAMES order, so the output always carries every
        // key, with nulls as JSON null.
        writer.name("_id");
        // One string adapter serves all five string fields.
        NullableAdapter<String> scalarAdapter = Adapters.NullableStringAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, value.get_id());
        writer.name("name");
        scalarAdapter.toJson(writer, customScalarAdapters, value.getName());
        writer.name("teaser");
        scalarAdapter.toJson(writer, customScalarAdapters, value.getTeaser());
        writer.name("internal_cover");
        // The nested cover goes through the same wrapper chain used for reading.
        new NullableAdapter<>(new ObjectAdapter<>(SeriesCoverAdapter.INSTANCE, false))
                .toJson(writer, customScalarAdapters, value.getInternal_cover());
        writer.name("twitter");
        scalarAdapter.toJson(writer, customScalarAdapters, value.getTwitter());
        writer.name("facebook");
        scalarAdapter.toJson(writer, customScalarAdapters, value.getFacebook());
        writer.name("slug");
        // The slug is written through its matching wrapper chain; the enclosing object's braces
        // come from the caller.
        new NullableAdapter<>(new ObjectAdapter<>(SeriesSlugAdapter.INSTANCE, false))
                .toJson(writer, customScalarAdapters, value.getSlug());
    }
}
