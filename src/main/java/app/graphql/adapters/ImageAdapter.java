/*
 * Translates the cover object of a podcast series: a string imageUrl plus an optional imageSet
 * object. Reading dispatches each recognised field name by its index and hands imageSet to
 * ThumbnailAdapter, which reaches ImagePathAdapter for the thumbnail itself. Writing emits both
 * fields in the same order, and PodcastSeriesAdapter uses this adapter for internal_cover.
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
import nz.co.zentebex.zentebex.AllPodcastSeriesQuery.InternalCover;

import java.io.IOException;
import java.util.List;

/**
 * Adapter for InternalCover fields
 */
public final class ImageAdapter implements Adapter<InternalCover> {
    public static final ImageAdapter INSTANCE = new ImageAdapter();

    /**
     * Index 0 is imageUrl and index 1 is imageSet, matching the switch cases below.
     */
    private final static List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"imageUrl", "imageSet"});

    private ImageAdapter() {
    }

    @Override
    public InternalCover fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String imageUrl = null;
        ImageSet imageSet = null;

        // Returns from the default branch once selectName reports no further listed name. Absent
        // fields become null; for example, a cover with only imageUrl gives InternalCover(url,
        // null).
        while(true) {
            switch(reader.selectName(FIELD_NAMES)) {
                case 0:
                    imageUrl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // NullableAdapter keeps a JSON null for imageSet as null. Otherwise
                    // ThumbnailAdapter parses the object between the braces that ObjectAdapter
                    // opens and closes.
                    imageSet = (ImageSet)new NullableAdapter<>(new ObjectAdapter<>(ThumbnailAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    return new InternalCover(imageUrl, imageSet);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, InternalCover value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("imageUrl");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getImageUrl());
        writer.name("imageSet");
        // Uses the same wrapper chain as reading, so a null imageSet is written as JSON null.
        new NullableAdapter<>(new ObjectAdapter<>(ThumbnailAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getImageSet());
    }
}
