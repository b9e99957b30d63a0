/*
 * Reads and writes the image set of a cover, whose only field, thumbnail_x2, is an optional object
 * handed to ImagePathAdapter. ImageAdapter reaches this adapter through its imageSet field.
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
import nz.co.zentebex.zentebex.AllPodcastSeriesQuery.ImageSet;
import nz.co.zentebex.zentebex.AllPodcastSeriesQuery.Thumbnail;

import java.io.IOException;
import java.util.List;

/**
 * Adapter for ImageSet fields
 */
public final class ThumbnailAdapter implements Adapter<ImageSet> {
    public static final ThumbnailAdapter INSTANCE = new ThumbnailAdapter();

    private final static List<String> FIELD_NAMES = CollectionsKt.listOf("thumbnail_x2");

    private ThumbnailAdapter() {
    }

    @Override
    public ImageSet fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Thumbnail thumbnail_x2 = null;

        // Loops while the next name is thumbnail_x2 at index 0; any other selectName result ends
        // reading. A repeated field keeps the last value.
        while(reader.selectName(FIELD_NAMES) == 0) {
            thumbnail_x2 = (Thumbnail)new NullableAdapter<>(new ObjectAdapter<>(ImagePathAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }

        // There is no required-field check, so an object without thumbnail_x2 yields
        // ImageSet(null).
        return new ImageSet(thumbnail_x2);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ImageSet value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("thumbnail_x2");
        // NullableAdapter writes a null thumbnail as JSON null. Otherwise ImagePathAdapter writes
        // its fields inside braces that ObjectAdapter adds.
        new NullableAdapter<>(new ObjectAdapter<>(ImagePathAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getThumbnail_x2());
    }
}
