/*
 * Reads and writes AppPodcastsCurationQuery.ImageSet through its one field, "thumbnail_x2", a
 * nullable object. Its content is delegated to CoverImageAdapter inside an ObjectAdapter, with a
 * NullableAdapter around it so a JSON null reads as null. PodcastCoverAdapter reaches this adapter
 * through "imageSet", so it sits between the cover and the image path.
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

public final class PodcastThumbnailAdapter implements Adapter<AppPodcastsCurationQuery.ImageSet> {
    public static final PodcastThumbnailAdapter INSTANCE = new PodcastThumbnailAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("thumbnail_x2");

    private PodcastThumbnailAdapter() {
    }

    @Override
    public AppPodcastsCurationQuery.ImageSet fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        AppPodcastsCurationQuery.Thumbnail thumbnailX2 = null;
        // Loops while "thumbnail_x2" is selected; an absent field gives an ImageSet with a null
        // thumbnail, and a repeated one keeps its last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            thumbnailX2 = new NullableAdapter<>(new ObjectAdapter<>(CoverImageAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new AppPodcastsCurationQuery.ImageSet(thumbnailX2);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AppPodcastsCurationQuery.ImageSet value) throws IOException {
        // The key is always written, with JSON null when the thumbnail is null.
        writer.name("thumbnail_x2");
        new NullableAdapter<>(new ObjectAdapter<>(CoverImageAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getThumbnailX2());
    }
}
