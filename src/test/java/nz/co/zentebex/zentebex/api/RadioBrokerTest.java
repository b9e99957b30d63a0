/*
 * Exercises RadioBroker's REST calls against a local server that AppRun starts before each test
 * and stops after it, with a fresh App from Apps.newApp() supplying the broker. Each call returns
 * an Rx type that the tests block on, so every assertion reads a fetched and mapped model object.
 * Expected ids, titles, counts and orderings come from the server's data set. URLs are compared
 * with server.baseUrl() plus a path, which shows that links are built from the server's address.
 * The last test covers 404 responses and an unreachable server.
 */
package nz.co.zentebex.zentebex.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.common.base.Optional;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import nz.co.zentebex.standin.StandInServer;
import nz.co.zentebex.zentebex.App;
import nz.co.zentebex.zentebex.AppRun;
import nz.co.zentebex.zentebex.model.AppConfiguration;
import nz.co.zentebex.zentebex.model.BreakingNews;
import nz.co.zentebex.zentebex.model.ContentItem;
import nz.co.zentebex.zentebex.model.Episode;
import nz.co.zentebex.zentebex.model.LiveSchedule;
import nz.co.zentebex.zentebex.model.LiveStation;
import nz.co.zentebex.zentebex.model.MediaItem;
import nz.co.zentebex.zentebex.model.NewsCategory;
import nz.co.zentebex.zentebex.model.Programme;
import nz.co.zentebex.zentebex.model.ProgrammeClip;
import nz.co.zentebex.zentebex.model.SearchResult;
import nz.co.zentebex.zentebex.model.Section;
import nz.co.zentebex.zentebex.model.dto.ArticleDetails;
import nz.co.zentebex.zentebex.model.dto.HomeSection;
import nz.co.zentebex.zentebex.model.dto.ProgrammeList;
import nz.co.zentebex.zentebex.testing.Apps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.ZonedDateTime;

import retrofit2.HttpException;

/**
 * The REST jobs of RadioBroker, each answered by the stand-in server from its data set.
 */
@RunWith(RobolectricTestRunner.class)
public class RadioBrokerTest {
    private StandInServer server;
    private App app;
    private RadioBroker broker;

    @Before
    public void startServer() throws IOException {
        // Started before Apps.newApp(), so the app and its broker are created with the server
        // already running.
        server = AppRun.startServer();
        app = Apps.newApp();
        broker = app.getRadioBroker();
    }

    @After
    public void stopServer() {
        AppRun.stopServer(server);
    }

    /**
     * Keeps list order, so the assertions check order as well as membership.
     */
    private static List<String> ids(List<ContentItem> items) {
        List<String> ids = new ArrayList<>();
        for (ContentItem item : items) {
            ids.add(item.getId());
        }
        return ids;
    }

    @Test
    public void newsAndDiscoverHomesComeInPagesOfCollections() {
        HomeSection news = broker.homePage(0).blockingGet();
        // The news home has two pages of collections: page 0 leads with top-stories and page 1
        // with sport.
        assertEquals(2, news.getPages());
        assertEquals("top-stories", news.getSections().get(0).getId());
        Section topStories = news.getSections().get(0);
        // A collection has its own page count, separate from the home's. Its first page holds four
        // items here, and its second page is fetched in the next test.
        assertEquals(2, topStories.getTotalPages());
        assertEquals(List.of("a-1001", "a-1002", "a-1005", "a-1006"), ids(topStories.getItems()));
        assertEquals("sport", broker.homePage(1).blockingGet().getSections().get(0).getId());
        // getHomePage, unlike homePage, returns the discover home, whose first collection is
        // explore-programmes.
        assertEquals("explore-programmes", broker.getHomePage(0).blockingGet().getSections().get(0).getId());
    }

    @Test
    public void collectionPagesAndTheCategoriesOfTheConfiguration() {
        // Page indexes start at 0, so index 1 is the second page of top-stories.
        Section secondPage = broker.sectionPage("top-stories", 1).blockingGet();
        assertEquals(List.of("a-1008", "a-1007"), ids(secondPage.getItems()));
        // The presentation type comes with each page, not only with the first.
        assertEquals("article-with-lead", secondPage.getPresentationType());

        // blockingLast waits for the final list, which comes from the fetched configuration.
        List<NewsCategory> categories = broker.getCategories().blockingLast();
        assertEquals(List.of("Sport", "Business", "Pacific"), List.of(categories.get(0).getName(), categories.get(1).getName(), categories.get(2).getName()));
        // Fetching the configuration saved it: the next call starts with the saved categories.
        AppConfiguration saved = app.getPreferences().getAppConfiguration();
        // The saved minimum build is 100, so build 156 is at or above it and needs no update.
        assertEquals(100, saved.getMinimumBuild().getBuildNumber());
        assertFalse(saved.isUpdateRequired(156));
        // A second subscription emits two lists, the saved categories and then the fetched ones,
        // so toList collects two.
        assertEquals(2, broker.getCategories().toList().blockingGet().size());
    }

    @Test
    public void articleWithItsNextAndRelatedArticles() {
        ArticleDetails details = broker.getArticleDetails("a-1001").blockingGet();
        assertTrue(details.getArticle().getBody().contains("expansion joint"));
        // Compared as instants, so only the moment must match, not the zone offset the article's
        // date carries.
        assertEquals(ZonedDateTime.parse("2026-12-16T05:10:00+13:00").toInstant(), details.getArticle().getPublishedAt().toInstant());
        // The web link is built from the server address plus the article id.
        assertEquals(server.baseUrl() + "/web/a-1001", details.getArticle().getWebLink());
        assertEquals("a-1002", details.getNextArticle().getId());
        assertTrue(ids(details.getRelatedArticles()).contains("a-1002"));

        ContentItem audio = broker.getArticleDetails("a-1003").blockingGet().getArticle();
        // The index is zero-based: 1 gives the article's second audio item, au-1003-2.
        MediaItem second = audio.getMediaItem(1);
        assertEquals("au-1003-2", second.getId());
        assertEquals(380, second.getDuration());
        assertEquals(server.baseUrl() + "/media/au-1003-2.wav", second.getStreamUrl());
    }

    @Test
    public void searchMatchesEveryWordInTitlesAndBodies() {
        SearchResult harbour = broker.search("harbour", 0).blockingGet();
        assertEquals(3, harbour.getTotalResults());
        // The podcast series Harbour Stories comes as a programme after the articles.
        assertEquals(List.of("a-1001", "a-1009", "pod-2"), ids(harbour.getContentItems()));
        // Only a-1006 holds both words, which fits the every-word rule in the test name.
        assertEquals(List.of("a-1006"), ids(broker.search("rain Ranges", 0).blockingGet().getContentItems()));
        // No match yields a total of zero, not an error.
        assertEquals(0, broker.search("volcano", 0).blockingGet().getTotalResults());
    }

    @Test
    public void programmesByFilterAndOrderAndAProgrammeByPage() {
        ProgrammeList alphabetical = broker.getProgrammes("programmes", "alphabetical", 0).blockingGet();
        List<String> titles = new ArrayList<>();
        for (Programme programme : alphabetical.getProgrammes()) {
            titles.add(programme.getTitle());
        }
        // The whole list is compared, so any change in sort order fails here.
        assertEquals(List.of("Morning Report", "Nine To Noon", "Saturday Morning", "The Long Story"), titles);
        assertEquals("the-detail", broker.getProgrammes("series", "popular", 0).blockingGet().getProgrammes().get(0).getId());

        // totalPages is a boxed Integer, hence Integer.valueOf, so assertEquals compares objects
        // rather than picking the long overload.
        Programme nineToNoon = broker.getProgramme("nine-to-noon", 1).blockingGet();
        assertEquals(Integer.valueOf(2), nineToNoon.getTotalPages());
        assertEquals("ntn-4", nineToNoon.getAudioClips().get(0).getId());

        Programme morningReport = broker.getProgramme("morning-report", 0).blockingGet();
        // Its clips are read through its episodes, unlike Nine To Noon, whose clips come as a flat
        // audio clip list.
        assertTrue(morningReport.isEpisodic());
        Episode episode = morningReport.getEpisodes().get(0);
        ProgrammeClip clip = episode.getClips().get(1);
        assertEquals("Rivers survey results", clip.getTitle());
        // The media item made from the clip carries the title and id of the programme passed in.
        MediaItem item = clip.getOrCreateMediaItem(morningReport);
        assertEquals("au-mr-1216-2", item.getId());
        assertEquals("Morning Report", item.getProgrammeTitle());
        assertEquals("morning-report", item.getProgrammeId());
    }

    @Test
    public void liveScheduleListsTheStationsInOrderWithWhatIsOnNow() {
        LiveSchedule schedule = broker.getLiveSchedule().blockingGet();
        List<String> stations = new ArrayList<>();
        for (LiveStation station : schedule.getRadioStations()) {
            stations.add(station.getId());
        }
        // Checked in full, so station order is asserted as well.
        assertEquals(List.of("1-national", "2-concert", "4-international", "-tahi", "-parliament"), stations);
        LiveStation national = schedule.findStationById("1-national");
        // Taken after the schedule is fetched, so the first programme must span this moment: it
        // starts at or before now and ends after it.
        long now = System.currentTimeMillis();
        assertTrue(national.getFirstProgramme().getStartTime().getTime() <= now && now < national.getFirstProgramme().getEndTime().getTime());
        assertEquals(server.baseUrl() + "/live/national.m3u8", national.getAudio().getStreamUrl());
        assertEquals("Pacific", schedule.findStationById("4-international").getTitle());
        assertEquals("Zentebex News", schedule.getBulletins().get(0).getStoryAttribution());
        // What is on now, as the player shows it for the station.
        String onNow = broker.observeNowPlaying(national.getMediaItem()).blockingFirst().get();
        // The expected text is the nowPlaying string resource with the first programme's title
        // filled in.
        assertEquals(app.getString(nz.co.zentebex.zentebex.R.string.nowPlaying, national.getFirstProgramme().getTitle()), onNow);
    }

    @Test
    public void configurationAndBreakingNews() {
        AppConfiguration configuration = broker.fetchAppConfiguration().blockingGet();
        assertEquals("sport", configuration.getTopics().get(0).getId());
        // breakingNews emits Optionals; here the first one holds the story with content id a-1006.
        Optional<BreakingNews> breaking = broker.breakingNews().blockingFirst();
        assertEquals("a-1006", breaking.get().getContentId());
    }

    @Test
    public void unknownIdsAndAStoppedServerEndInErrors() {
        // materialize turns the error into a Notification, so blockingGet returns instead of
        // throwing, and the HttpException's status code can be read.
        HttpException notFound = (HttpException) broker.getArticleDetails("a-9999").materialize().blockingGet().getError();
        assertEquals(404, notFound.code());
        assertEquals(404, ((HttpException) broker.getProgramme("no-such-programme", 0).materialize().blockingGet().getError()).code());
        // From here on, requests cannot reach the server.
        server.stop();
        // Any error is accepted; its type is not checked.
        assertNotNull(broker.getLiveSchedule().materialize().blockingGet().getError());
        // Breaking news reads a failure as no breaking news.
        assertFalse(broker.breakingNews().blockingFirst().isPresent());
    }
}
