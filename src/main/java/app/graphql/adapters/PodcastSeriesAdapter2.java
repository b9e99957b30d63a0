/*
 * Converts PodcastSeriesDetailsQuery.Data, the top-level result of that query, to and from JSON
 * through its single "PodcastSeries" field. The field value goes to SeriesPodcastAdapter inside an
 * ObjectAdapter, which opens and closes the JSON object around that adapter's reads. A
 * NullableAdapter around it makes a JSON null give a null series. Writing emits the same key
 * through the same wrapper chain.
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

public final class PodcastSeriesAdapter2 implements Adapter<PodcastSeriesDetailsQuery.Data> {
    public static final PodcastSeriesAdapter2 INSTANCE = new PodcastSeriesAdapter2();
    private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("PodcastSeries");

    private PodcastSeriesAdapter2() {
    }

    @Override
    public PodcastSeriesDetailsQuery.Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        PodcastSeriesDetailsQuery.PodcastSeries podcastSeries = null;
        while (true) {
            // With only case 0, this switch acts like the while (selectName == 0) loops of the
            // single-field adapters: any other result returns.
            switch (reader.selectName(RESPONSE_NAMES)) {

                case 0: {
                    // A repeated "PodcastSeries" field overwrites the earlier value, so the last
                    // one wins.
                    podcastSeries = new NullableAdapter<>(
                            new ObjectAdapter<>(SeriesPodcastAdapter.INSTANCE, false)
                    ).fromJson(reader, customScalarAdapters);
                    break;
                }
                default: {
                    // If the field never appeared, the Data holds a null podcastSeries.
                    return new PodcastSeriesDetailsQuery.Data(podcastSeries);
                }
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PodcastSeriesDetailsQuery.Data value) throws IOException {
        // Only the field is written; the enclosing object's braces come from the caller.
        writer.name("PodcastSeries");
        new NullableAdapter<>(new ObjectAdapter<>(SeriesPodcastAdapter.INSTANCE, false))
                .toJson(writer, customScalarAdapters, value.getPodcastSeries());
    }
}
