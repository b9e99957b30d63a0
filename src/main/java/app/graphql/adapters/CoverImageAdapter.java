/*
 * Reads and writes the Thumbnail object of AppPodcastsCurationQuery, which holds one nullable
 * string field, "imagePath". PodcastThumbnailAdapter reaches it through an ObjectAdapter that
 * opens and closes the JSON object, so these methods handle only the field inside it.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;
import nz.co.zentebex.zentebex.AppPodcastsCurationQuery;

import java.io.IOException;
import java.util.List;

public final class CoverImageAdapter implements Adapter<AppPodcastsCurationQuery.Thumbnail> {
    public static final CoverImageAdapter INSTANCE = new CoverImageAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("imagePath");

    private CoverImageAdapter() {
    }

    @Override
    public AppPodcastsCurationQuery.Thumbnail fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String imagePath = null;
        // Any result other than index 0 ends the loop, so imagePath stays null when the field is
        // absent, and a repeated field keeps its last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            imagePath = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        }
        return new AppPodcastsCurationQuery.Thumbnail(imagePath);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AppPodcastsCurationQuery.Thumbnail value) throws IOException {
        // A null image path is written as JSON null by NullableStringAdapter, so the key is always
        // present in the output.
        writer.name("imagePath");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getImagePath());
    }
}
