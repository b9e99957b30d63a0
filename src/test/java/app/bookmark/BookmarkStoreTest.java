/*
 * Checks bookmarks and favourites end to end against the local test server, which is started
 * before each test and stopped after it. An article, a programme and that programme's first
 * episode are fetched through the app's radio broker and toggled on in the settings store. They
 * are then read back through the id streams, the item lists and a lookup by id. Toggling the
 * article and the episode a second time removes them, while the programme stays.
 */
package app.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import nz.co.zentebex.standin.StandInServer;
import nz.co.zentebex.zentebex.App;
import nz.co.zentebex.zentebex.AppRun;
import nz.co.zentebex.zentebex.model.ContentItem;
import nz.co.zentebex.zentebex.model.Episode;
import nz.co.zentebex.zentebex.model.FavouriteEpisode;
import nz.co.zentebex.zentebex.model.Programme;
import nz.co.zentebex.zentebex.testing.Apps;
import nz.co.zentebex.zentebex.testing.Await;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookmarkStoreTest {
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void stopServer() {
        AppRun.stopServer(server);
    }

    @Test
    public void bookmarkAnArticleAndFavouriteAProgrammeAndAnEpisodeToggleRowsThatShowInTheirLists() throws Exception {
        App app = Apps.newApp();
        BookmarkStore store = app.getSettings();
        ContentItem article = app.getRadioBroker().getArticleDetails("a-1001").blockingGet().getArticle();
        Programme programme = app.getRadioBroker().getProgramme("morning-report", 0).blockingGet();
        Episode episode = programme.getEpisodes().get(0);

        store.toggleContentItem(article);
        store.toggleProgramme(programme);
        store.toggleEpisode(programme, episode);
        // Await.until polls until all three ids are present, so the list reads below see the
        // toggled rows.
        Await.until(() -> store.getContentItemIds().blockingFirst().contains("a-1001")
                && store.getProgrammeIds().blockingFirst().contains("morning-report")
                && store.getEpisodeIds().blockingFirst().contains(episode.getId()));
        assertEquals(article.getTitle(), store.getContentItems().blockingFirst().get(0).getTitle());
        assertEquals(article.getTitle(), store.findContentItem("a-1001").blockingGet().getTitle());
        List<Object> favourites = store.getFavourites().blockingFirst();
        // Two entries are expected in either order, and the check below only requires one of them
        // to be the programme.
        assertEquals(2, favourites.size());
        assertTrue(favourites.get(0) instanceof Programme || favourites.get(1) instanceof Programme);
        FavouriteEpisode favourite = store.getFavouriteEpisodes().blockingFirst().get(0);
        assertEquals(episode.getId(), favourite.getEpisode().getId());

        store.toggleContentItem(article);
        store.toggleEpisode(programme, episode);
        Await.until(() -> store.getContentItems().blockingFirst().isEmpty()
                && store.getFavouriteEpisodes().blockingFirst().isEmpty());
        // Only the article and the episode were toggled back off, so the programme's id must still
        // be listed.
        assertTrue(store.getProgrammeIds().blockingFirst().contains("morning-report"));
    }
}
