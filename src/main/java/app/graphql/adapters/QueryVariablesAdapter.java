/*
 * Serialises the variables of the podcast episodes query as four JSON fields: id, latestRelease,
 * limit and offset. It works in one direction only: toJson writes the variables, and fromJson
 * always throws.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.json.JsonWriter;
import nz.co.zentebex.zentebex.PodcastEpisodesQuery;

import java.io.IOException;

/**
 * Writes the variables of {@link PodcastEpisodesQuery}.
 */
public final class QueryVariablesAdapter implements Adapter<PodcastEpisodesQuery> {
    /**
     * Shared stateless instance; the private constructor keeps it the only one.
     */
    public static final QueryVariablesAdapter INSTANCE = new QueryVariablesAdapter();

    private QueryVariablesAdapter() {
    }

    @Override
    public PodcastEpisodesQuery fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Variables are only written, never parsed back, so reading throws IllegalStateException
        // unconditionally after the parameter checks.
        throw new IllegalStateException("Input type used in output position");
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PodcastEpisodesQuery value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        // latestRelease goes through AnyAdapter, so its JSON form follows the runtime type of the
        // value rather than one fixed scalar.
        writer.name("latestRelease");
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.getLatestRelease());
        // limit and offset are written as JSON integers through IntAdapter.
        writer.name("limit");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getLimit());
        writer.name("offset");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getOffset());
    }
}
