/*
 * Reads and writes PodcastSeriesDetailsQuery.ImageSet through its one field, "thumbnail_x2", a
 * nullable object whose content is delegated to SeriesImageAdapter. fromJson uses an if/else
 * inside an unbraced loop instead of a switch, but it reads the same way as the other single-field
 * adapters. SeriesCoverAdapter reaches this adapter through "imageSet".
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

public final class SeriesThumbnailsAdapter implements Adapter<PodcastSeriesDetailsQuery.ImageSet> {
    public static final SeriesThumbnailsAdapter INSTANCE = new SeriesThumbnailsAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("thumbnail_x2");

    private SeriesThumbnailsAdapter() {
    }

    @Override
    public PodcastSeriesDetailsQuery.ImageSet fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        PodcastSeriesDetailsQuery.Thumbnail_x2 thumbnail_x2 = null;
        // The loop has no braces; its body is the if/else, so each pass either reads one value and
        // continues or returns.
        while (true)
            if (reader.selectName(RESPONSE_NAMES) == 0) {
                // A JSON null gives a null thumbnail_x2; otherwise the ObjectAdapter opens the
                // object and SeriesImageAdapter reads it. A repeated key keeps its last value.
                thumbnail_x2 = new NullableAdapter<>(
                        new ObjectAdapter<>(SeriesImageAdapter.INSTANCE, false)
                ).fromJson(reader, customScalarAdapters);
                // continue goes back to selectName for the next field; any name result other than
                // 0 takes the else branch and returns.
                continue;
            }
            else
                return new PodcastSeriesDetailsQuery.ImageSet(thumbnail_x2);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PodcastSeriesDetailsQuery.ImageSet value) throws IOException {
        // The key is always written, with JSON null when thumbnail_x2 is null; the object braces
        // come from the wrapping ObjectAdapter of the caller.
        writer.name("thumbnail_x2");
        new NullableAdapter<>(
                new ObjectAdapter<>(SeriesImageAdapter.INSTANCE, false))
                .toJson(writer, customScalarAdapters, value.getThumbnail_x2());
    }
}
