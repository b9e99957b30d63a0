/*
 * Reads and writes AllPodcastSeriesQuery.Thumbnail, an object with one nullable string field,
 * "imagePath". fromJson keeps reading while that field is selected, and toJson writes only the
 * field. Opening and closing the surrounding object is left to whichever ObjectAdapter wraps this
 * adapter.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import nz.co.zentebex.zentebex.AllPodcastSeriesQuery;

import java.io.IOException;
import java.util.List;

public final class ImagePathAdapter implements Adapter<AllPodcastSeriesQuery.Thumbnail> {
    public static final ImagePathAdapter INSTANCE = new ImagePathAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("imagePath");

    private ImagePathAdapter() {
    }

    @Override
    public AllPodcastSeriesQuery.Thumbnail fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String imagePath = null;
        // Any name result other than index 0 ends the loop; a repeated field keeps its last value,
        // and an absent one leaves the Thumbnail holding null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            imagePath = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        }
        return new AllPodcastSeriesQuery.Thumbnail(imagePath);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AllPodcastSeriesQuery.Thumbnail value) throws IOException {
        writer.name("imagePath");
        // NullableStringAdapter writes JSON null for a null path, so the key is always emitted.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getImagePath());
    }
}
