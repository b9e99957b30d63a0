/*
 * Declares the app's HTTP GET endpoints for Retrofit; each call returns an RxJava Single that
 * emits the parsed response once or fails on a network or HTTP error. Path values fill the braces
 * in each route and Query values are appended, so search("rain", 2) requests
 * v1/search?q=rain&page=2.
 */
package app.zentebex.data;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import nz.co.zentebex.zentebex.model.AppConfiguration;
import nz.co.zentebex.zentebex.model.BreakingNews;
import nz.co.zentebex.zentebex.model.LiveSchedule;
import nz.co.zentebex.zentebex.model.Programme;
import nz.co.zentebex.zentebex.model.SearchResult;
import nz.co.zentebex.zentebex.model.Section;
import nz.co.zentebex.zentebex.model.dto.ArticleDetails;
import nz.co.zentebex.zentebex.model.dto.HomeSection;
import nz.co.zentebex.zentebex.model.dto.ProgrammeList;

import io.reactivex.rxjava3.core.Single;

public interface ZenteBexApi {
    @GET("v1/live")
    Single<LiveSchedule> getLiveSchedule();

    @GET("v1/breaking")
    Single<BreakingNews> getBreakingNews();

    /**
     * The collection id fills the path, and page selects which page of the section is returned.
     */
    @GET("v1/collection/{id}")
    Single<Section> getCollection(@Path("id") String str, @Query("page") int i);

    @GET("v1/programme/{programme-id}")
    Single<Programme> getProgramme(@Path("programme-id") String str, @Query("page") int i);

    /**
     * The filter becomes a path segment while sortBy and page travel as query parameters, so
     * getProgrammes("all", "name", 1) requests v1/programmes/all?sortBy=name&page=1.
     */
    @GET("v1/programmes/{filter}")
    Single<ProgrammeList> getProgrammes(@Path("filter") String str, @Query("sortBy") String str2, @Query("page") int i);

    @GET("v1/configuration")
    Single<AppConfiguration> getConfiguration();

    @GET("v1/home/news")
    Single<HomeSection> getNewsSection(@Query("page") int i);

    @GET("v1/home/discover")
    Single<HomeSection> getDiscoverSection(@Query("page") int i);

    @GET("v1/article/{id}")
    Single<ArticleDetails> getArticle(@Path("id") String str);

    @GET("v1/search")
    Single<SearchResult> search(@Query("q") String str, @Query("page") int i);
}
