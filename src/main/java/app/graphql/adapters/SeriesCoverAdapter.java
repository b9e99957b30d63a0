/*
 * Reads and writes PodcastSeriesDetailsQuery.InternalCover, made of a nullable "imageUrl" string
 * and a nullable "imageSet" object. fromJson fills one local per field by its index in
 * RESPONSE_NAMES and returns once no listed name is selected. The imageSet object is delegated to
 * SeriesThumbnailsAdapter inside NullableAdapter and ObjectAdapter wrappers. SeriesPodcastAdapter
 * reaches this adapter through its "internal_cover" field.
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

public final class SeriesCoverAdapter implements Adapter<PodcastSeriesDetailsQuery.InternalCover> {
    public static final SeriesCoverAdapter INSTANCE = new SeriesCoverAdapter();
    /**
     * Index 0 is imageUrl and index 1 is imageSet; these positions must stay in step with the case
     * numbers below.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("imageUrl", "imageSet");

    private SeriesCoverAdapter() {
    }

    @Override
    public PodcastSeriesDetailsQuery.InternalCover fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String imageUrl = null;
        PodcastSeriesDetailsQuery.ImageSet imageSet = null;
        // The while has no braces, so the switch is its whole body; each break returns to
        // selectName, and only default leaves the method.
        while (true)
            switch (reader.selectName(RESPONSE_NAMES)) {

                case 0: {
                    imageUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                }
                case 1: {
                    // A JSON null gives a null imageSet; otherwise the ObjectAdapter opens the
                    // object and SeriesThumbnailsAdapter reads its field.
                    imageSet = new
                            NullableAdapter<>(
                                    new ObjectAdapter<>(SeriesThumbnailsAdapter.INSTANCE, false)
                            ).fromJson(reader, customScalarAdapters);
                    break;
                }
                default: {
                    // Any field that never appeared stays null; for example, {"imageSet":null}
                    // returns an InternalCover with both parts null.
                    return new PodcastSeriesDetailsQuery.InternalCover(imageUrl, imageSet);
                }
            }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PodcastSeriesDetailsQuery.InternalCover value) throws IOException {
        // Both keys are always written, imageUrl first, with null values written as JSON null.
        writer.name("imageUrl");
        NullableAdapter<String> scalarAdapter = Adapters.NullableStringAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, value.getImageUrl());
        writer.name("imageSet");
        new NullableAdapter<>(new ObjectAdapter<>(SeriesThumbnailsAdapter.INSTANCE, false))
                .toJson(writer, customScalarAdapters, value.getImageSet());
    }
}
