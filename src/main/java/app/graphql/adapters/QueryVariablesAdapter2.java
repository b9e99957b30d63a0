/*
 * Serializes the variables of AllPodcastSeriesQuery as the named JSON fields "latestRelease",
 * "limit" and "offset". It works in one direction only: fromJson always throws
 * IllegalStateException, because these values appear only as input. toJson writes the three keys
 * in a fixed order, without opening or closing an object itself.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import nz.co.zentebex.zentebex.AllPodcastSeriesQuery;

import java.io.IOException;

public final class QueryVariablesAdapter2 implements Adapter<AllPodcastSeriesQuery> {
    public static final QueryVariablesAdapter2 INSTANCE = new QueryVariablesAdapter2();

    private QueryVariablesAdapter2() {
    }

    @Override
    public AllPodcastSeriesQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AllPodcastSeriesQuery value) throws IOException {
        writer.name("latestRelease");
        // latestRelease goes through NullableAnyAdapter, so its value is written as generic JSON
        // and a null as JSON null.
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.getLatestRelease());
        writer.name("limit");
        // limit and offset share one nullable int adapter; a null value writes JSON null instead
        // of leaving the key out.
        NullableAdapter<Integer> scalarAdapter = Adapters.NullableIntAdapter;
        scalarAdapter.toJson(writer, customScalarAdapters, value.getLimit());
        writer.name("offset");
        scalarAdapter.toJson(writer, customScalarAdapters, value.getOffset());
    }
}
