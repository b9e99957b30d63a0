package nz.co.zentebex.zentebex.api;

import android.content.Context;

import app.zentebex.data.ProgrammeMapperKt;

import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Query;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import nz.co.zentebex.zentebex.AllPodcastSeriesQuery;
import nz.co.zentebex.zentebex.AppPodcastsCurationQuery;
import nz.co.zentebex.zentebex.PodcastEpisodesQuery;
import nz.co.zentebex.zentebex.PodcastSeriesDetailsQuery;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.model.Programme;
import nz.co.zentebex.zentebex.model.ProgrammeClip;
import nz.co.zentebex.zentebex.model.dto.ProgrammeList;

/**
 * Podcasts over GraphQL: the series list, the curated series and one series with a page of its
 * episodes, run with Apollo against the GraphQL address setting and mapped to the app's models by
 * ProgrammeMapperKt. Each Single runs its request on the io scheduler.
 */
public class RadioGraphBroker {
    /**
     * Newest release first.
     */
    private static final String LATEST_RELEASE = "DESC";

    private final ApolloClient apolloClient;

    public RadioGraphBroker(Context context) {
        this.apolloClient = new ApolloClient.Builder()
                .serverUrl(RadioBroker.serverAddress(context, R.string.graphql_url, "graphql_url"))
                .build();
    }

    /**
     * The data of one query; a GraphQL error or a failed request is the Single's error.
     */
    private <D extends Query.Data> Single<D> execute(Query<D> query) {
        return Single.fromCallable(() -> {
            ApolloResponse<D> response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> apolloClient.query(query).execute(continuation));
            return response.dataAssertNoErrors();
        }).subscribeOn(Schedulers.io());
    }

    /**
     * The number of pages known after the page at offset: one more while pages come back full.
     */
    private static int pageCount(int limit, int offset, int size) {
        int page = offset / limit;
        return size < limit ? page + 1 : page + 2;
    }

    /**
     * A page of all podcast series, newest release first.
     */
    public Single<ProgrammeList> queryProgrammes(int limit, int offset) {
        return execute(new AllPodcastSeriesQuery(LATEST_RELEASE, limit, offset)).map(data -> {
            List<Programme> programmes = new ArrayList<>();
            for (AllPodcastSeriesQuery.AllPodcastSeries series : data.getAllPodcastSeries()) {
                programmes.add(ProgrammeMapperKt.toProgrammeFromArticle(series, null));
            }
            return new ProgrammeList(pageCount(limit, offset, programmes.size()), programmes);
        });
    }

    /**
     * The curated series, in their curated order, as one page.
     */
    public Single<ProgrammeList> queryCuratedProgrammes() {
        return execute(new AppPodcastsCurationQuery()).map(data -> {
            List<Programme> programmes = new ArrayList<>();
            AppPodcastsCurationQuery.AppPodcastCuration curation = data.getAppPodcastCuration();
            if (curation != null && curation.getFeaturedPodcasts() != null) {
                for (AppPodcastsCurationQuery.FeaturedPodcast podcast : curation.getFeaturedPodcasts()) {
                    if (podcast != null) {
                        programmes.add(ProgrammeMapperKt.toProgrammeFromDetails(podcast, null));
                    }
                }
            }
            return new ProgrammeList(1, programmes);
        });
    }

    /**
     * The series with one page of its episodes as clips. The series details are fetched for the
     * first page only; later pages take them from previous, the programme of the page before. An
     * unknown id makes the Single fail.
     */
    public Single<Programme> getProgramme(String id, int limit, int offset, Programme previous) {
        Single<List<ProgrammeClip>> clips = execute(new PodcastEpisodesQuery(id, LATEST_RELEASE, limit, offset)).map(data -> {
            List<ProgrammeClip> list = new ArrayList<>();
            for (PodcastEpisodesQuery.Episode2 episode : data.getAllEpisode()) {
                list.add(ProgrammeMapperKt.toProgrammeClip(episode));
            }
            return list;
        });
        if (previous != null && offset > 0) {
            return clips.map(list -> new Programme(previous.getId(), previous.getType(), previous.getTitle(),
                    previous.getHeadline(), previous.getImage(), previous.getSynopsis(), previous.isEpisodic(),
                    previous.isPodcast(), list, previous.getEpisodes(), pageCount(limit, offset, list.size()),
                    previous.getLiveVideo(), previous.getSocialOptions(), previous.getSubtitle()));
        }
        return Single.zip(execute(new PodcastSeriesDetailsQuery(id)), clips, (details, list) ->
                ProgrammeMapperKt.toProgrammeFromSearch(details.getPodcastSeries(), list, pageCount(limit, offset, list.size())));
    }
}
