/*
 * Reads and writes AllPodcastSeriesQuery.Slug, an object with one nullable string field,
 * "current". fromJson loops while that field is selected and builds the Slug from the last value
 * read, or from null if the field is absent. toJson writes only the field, leaving the object
 * braces to the wrapping ObjectAdapter.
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

public final class LatestReleaseAdapter implements Adapter<AllPodcastSeriesQuery.Slug> {
    public static final LatestReleaseAdapter INSTANCE = new LatestReleaseAdapter();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("current");

    private LatestReleaseAdapter() {
    }

    @Override
    public AllPodcastSeriesQuery.Slug fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String current = null;
        // Each pass consumes one value; any name result other than index 0 stops reading and
        // returns.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            current = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        }
        return new AllPodcastSeriesQuery.Slug(current);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AllPodcastSeriesQuery.Slug value) throws IOException {
        writer.name("current");
        // A null current value is written as JSON null rather than omitted.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getCurrent());
    }
}
