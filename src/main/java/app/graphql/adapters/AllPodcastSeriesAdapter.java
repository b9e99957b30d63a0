/*
 * Reads and writes the data root of the all-podcast-series query, whose only field is the
 * allPodcastSeries list. Each element goes through PodcastSeriesAdapter, which in turn uses
 * ImageAdapter, ThumbnailAdapter and further adapters. One fromJson call therefore parses the
 * whole tree of series, covers and thumbnails.
 */
package app.graphql.adapters;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.json.JsonWriter;
import nz.co.zentebex.zentebex.AllPodcastSeriesQuery.AllPodcastSeries;
import nz.co.zentebex.zentebex.AllPodcastSeriesQuery.Data;

import java.io.IOException;
import java.util.List;

/**
 * Adapter for Data class.
 */
public final class AllPodcastSeriesAdapter implements Adapter<Data> {
    public static final AllPodcastSeriesAdapter INSTANCE = new AllPodcastSeriesAdapter();

    private final static List<String> FIELD_NAMES = CollectionsKt.listOf("allPodcastSeries");

    private AllPodcastSeriesAdapter() {
    }

    @Override
    public Data fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List<AllPodcastSeries> allPodcastSeries = null;

        // Repeats only while selectName matches allPodcastSeries at index 0; the first other
        // result stops reading, and a second occurrence of the field replaces the first list.
        while(reader.selectName(FIELD_NAMES) == 0) {
            allPodcastSeries = (List)new ListAdapter<>(new ObjectAdapter<>(PodcastSeriesAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }

        // A response without allPodcastSeries fails here with NullPointerException instead of
        // producing Data with a null list.
        Intrinsics.checkNotNull(allPodcastSeries);
        return new Data(allPodcastSeries);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Data value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("allPodcastSeries");
        // Each series is written as its own object by the unbuffered ObjectAdapter, inside the
        // JSON array that ListAdapter emits.
        new ListAdapter<>(new ObjectAdapter<>(PodcastSeriesAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getAllPodcastSeries());
    }
}
