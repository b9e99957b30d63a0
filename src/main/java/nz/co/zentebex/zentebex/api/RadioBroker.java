package nz.co.zentebex.zentebex.api;

import android.content.Context;

import app.util.TimeFormatter;
import app.zentebex.data.LiveScheduleKt;
import app.zentebex.data.ZenteBexApi;

import com.google.common.base.Optional;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.model.AppConfiguration;
import nz.co.zentebex.zentebex.model.BreakingNews;
import nz.co.zentebex.zentebex.model.LiveSchedule;
import nz.co.zentebex.zentebex.model.MediaItem;
import nz.co.zentebex.zentebex.model.NewsCategory;
import nz.co.zentebex.zentebex.model.Programme;
import nz.co.zentebex.zentebex.model.SearchResult;
import nz.co.zentebex.zentebex.model.Section;
import nz.co.zentebex.zentebex.model.dto.ArticleDetails;
import nz.co.zentebex.zentebex.model.dto.HomeSection;
import nz.co.zentebex.zentebex.model.dto.ProgrammeList;


import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's REST content: ZenteBexApi through Retrofit, with the app's Gson and its caching HTTP
 * client. Requests run on OkHttp's threads; every result is a Single unless it follows a value over
 * time.
 */
public class RadioBroker {
    private final AppComponent app;
    private final ZenteBexApi api;

    public RadioBroker(AppComponent app) {
        this.app = app;
        this.api = new Retrofit.Builder()
                .baseUrl(serverAddress(app.getContext(), R.string.api_base_url, "api_base_url"))
                .client(app.getAnalytics())
                .addConverterFactory(GsonConverterFactory.create(app.getGson()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(ZenteBexApi.class);
    }

    /**
     * A server address setting: the string resource, unless the system property of the same name
     * is set.
     */
    static String serverAddress(Context context, int resId, String name) {
        return System.getProperty(name, context.getString(resId));
    }

    /**
     * The stations with their schedules, the Tahi stream added and all of them in station order.
     */
    public Single<LiveSchedule> getLiveSchedule() {
        return api.getLiveSchedule().map(schedule -> LiveScheduleKt.mergeTahiStation(app, schedule));
    }

    public Single<Programme> getProgramme(String id, int page) {
        return api.getProgramme(id, page);
    }

    /**
     * filter is "programmes" or "series", sortBy "popular" or "alphabetical".
     */
    public Single<ProgrammeList> getProgrammes(String filter, String sortBy, int page) {
        return api.getProgrammes(filter, sortBy, page);
    }

    /**
     * A page of the news home.
     */
    public Single<HomeSection> homePage(int page) {
        return api.getNewsSection(page);
    }

    /**
     * A page of the discover (featured) home.
     */
    public Single<HomeSection> getHomePage(int page) {
        return api.getDiscoverSection(page);
    }

    /**
     * A page of a collection: a topic section or a news category.
     */
    public Single<Section> sectionPage(String sectionId, int page) {
        return api.getCollection(sectionId, page);
    }

    /**
     * The app configuration, saved as the last known one once it arrives.
     */
    public Single<AppConfiguration> fetchAppConfiguration() {
        return api.getConfiguration().doOnSuccess(app.getPreferences()::saveAppConfiguration);
    }

    /**
     * The news categories: those of the saved configuration first, when there is one, then those
     * of the configuration fetched now.
     */
    public Observable<List<NewsCategory>> getCategories() {
        Observable<List<NewsCategory>> fetched = fetchAppConfiguration().map(AppConfiguration::getNewsCategories).toObservable();
        AppConfiguration saved = app.getPreferences().getAppConfiguration();
        return saved == null ? fetched : fetched.startWithItem(saved.getNewsCategories());
    }

    /**
     * The breaking news, absent when there is none (no content) or the request fails.
     */
    public Observable<Optional<BreakingNews>> breakingNews() {
        return api.getBreakingNews()
                .map(Optional::of)
                .onErrorReturnItem(Optional.absent())
                .toObservable();
    }

    public Single<SearchResult> search(String query, int page) {
        return api.search(query, page);
    }

    public Single<ArticleDetails> getArticleDetails(String id) {
        return api.getArticle(id);
    }

    /**
     * What is on now for the item: for a station its current programme, read from the live
     * schedule now and every 60 seconds after; for any other item its programme title.
     */
    public Observable<Optional<String>> observeNowPlaying(MediaItem item) {
        if (!item.isStation()) {
            return Observable.just(Optional.fromNullable(item.getProgrammeTitle()));
        }
        return Observable.interval(0L, 60L, TimeUnit.SECONDS, Schedulers.io())
                .switchMapSingle(tick -> getLiveSchedule())
                .map(schedule -> Optional.of(TimeFormatter.getCurrentProgrammeTitle(schedule.findStationById(item.getId()))));
    }
}
