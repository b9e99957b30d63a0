package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import nz.co.zentebex.zentebex.PodcastSeriesDetailsQuery;

import java.io.IOException;
import java.util.List;

/**
 * Reads and writes PodcastSeriesDetailsQuery.Thumbnail_x2, whose only field is "imagePath". There is one
 * shared instance, reached through INSTANCE, and it holds no state.
 */
public final class SeriesImageAdapter implements Adapter<PodcastSeriesDetailsQuery.Thumbnail_x2> {
    public static final SeriesImageAdapter INSTANCE = new SeriesImageAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("imagePath");

    private SeriesImageAdapter() {
    }

    @Override
    public PodcastSeriesDetailsQuery.Thumbnail_x2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String imagePath = null;
        // The loop ends at the first selectName result other than 0. A repeated "imagePath" key
        // overwrites the earlier value, and a missing one leaves null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            imagePath = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        }
        return new PodcastSeriesDetailsQuery.Thumbnail_x2(imagePath);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PodcastSeriesDetailsQuery.Thumbnail_x2 value) throws IOException {
        // Only the field is written here; the enclosing object braces are not.
        writer.name("imagePath");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getImagePath());
    }
}
