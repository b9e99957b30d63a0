/*
 * Reads and writes AppPodcastsCurationQuery.InternalCover, made of a nullable "imageUrl" string
 * and a nullable "imageSet" object. The imageSet value goes to PodcastThumbnailAdapter, which
 * hands its "thumbnail_x2" on to CoverImageAdapter. A cover object is thus read through three
 * nested adapters that end in an image path string. PodcastAdapter reaches this adapter through
 * its "internal_cover" field.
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

public final class PodcastCoverAdapter implements Adapter<AppPodcastsCurationQuery.InternalCover> {
    public static final PodcastCoverAdapter INSTANCE = new PodcastCoverAdapter();
    /**
     * Index 0 is imageUrl and index 1 is imageSet, matching the case numbers in fromJson.
     */
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("imageUrl", "imageSet");

    private PodcastCoverAdapter() {
    }

    @Override
    public AppPodcastsCurationQuery.InternalCover fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String imageUrl = null;
        AppPodcastsCurationQuery.ImageSet imageSet = null;

        while(true) {
            // The index selects which local receives the next value; any result that is not 0 or 1
            // falls to default.
            int index = reader.selectName(RESPONSE_NAMES);
            switch (index) {
                case 0:
                    imageUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // A JSON null leaves imageSet null; an object is opened by the ObjectAdapter
                    // and read field by field by PodcastThumbnailAdapter.
                    imageSet = new NullableAdapter<>(new ObjectAdapter<>(PodcastThumbnailAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // Example: {"imageUrl":"u"} returns an InternalCover with imageUrl "u" and a
                    // null imageSet.
                    return new AppPodcastsCurationQuery.InternalCover(imageUrl, imageSet);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AppPodcastsCurationQuery.InternalCover value) throws IOException {
        // imageUrl is written before imageSet, and both keys are always present, with null values
        // written as JSON null.
        writer.name("imageUrl");
        NullableAdapter<String> scalarAdapter = Adapters.NullableStringAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, value.getImageUrl());
        writer.name("imageSet");
        new NullableAdapter<>(new ObjectAdapter<>(PodcastThumbnailAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getImageSet());
    }
}
