package adapter;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

import nz.co.zentebex.zentebex.PodcastSeriesDetailsQuery;

/**
 * Writes the variables of PodcastSeriesDetailsQuery: its one variable, the series id. There is one
 * shared instance and it holds no state.
 */
public final class PodcastSeriesDetailsQueryAdapter {
    public static final PodcastSeriesDetailsQueryAdapter INSTANCE = new PodcastSeriesDetailsQueryAdapter();

    private PodcastSeriesDetailsQueryAdapter() {
    }

    public void writeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PodcastSeriesDetailsQuery value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
    }
}
