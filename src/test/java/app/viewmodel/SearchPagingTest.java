/*
 * Runs a search through HomeViewModel2, the explore list, against the local test server and
 * follows its paging. search() starts the list and waits for its first load. It then types the
 * query into the search input row, submits it and waits until the result count sits at position 1.
 * The first test pages forward through the load-more row and loadNextPage until no next page
 * remains. The second stops the server and submits again to check the error state.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.function.BooleanSupplier;

import nz.co.zentebex.standin.StandInServer;
import nz.co.zentebex.zentebex.App;
import nz.co.zentebex.zentebex.AppRun;
import nz.co.zentebex.zentebex.viewmodel.CompositeViewModelListener;
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;
import nz.co.zentebex.zentebex.viewmodel.HomeViewModel2;
import nz.co.zentebex.zentebex.viewmodel.ProgrammeItemViewModel;
import nz.co.zentebex.zentebex.viewmodel.SearchInputViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import search.SearchResultCountViewModel;

/**
 * A search from the explore list: its pages come from the stand-in server five results at a time
 * and are appended behind the result count until the last one.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchPagingTest {
    private StandInServer server;
    private HomeViewModel2 explore;

    @Before
    public void start() throws Exception {
        server = AppRun.startServer();
        // Any listener call made by the rows during the test goes to this proxy, whose handler
        // returns null for every method.
        CompositeViewModelListener navigator = (CompositeViewModelListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{CompositeViewModelListener.class}, (p, m, a) -> null);
        explore = new HomeViewModel2((App) RuntimeEnvironment.getApplication(), navigator);
    }

    @After
    public void stop() {
        AppRun.stopServer(server);
    }

    /**
     * Idles the main looper and sleeps 10 ms per round, for at most 500 rounds; it returns quietly
     * on timeout.
     */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private void search(String query) throws InterruptedException {
        explore.onStart();
        // Waits for the first explore load, so that the search input row exists before its query
        // is set.
        runUntil(() -> !explore.getLoadingState().get() && !explore.getItems().isEmpty());
        for (ItemViewModel item : explore.getItems()) {
            if (item instanceof SearchInputViewModel) {
                ((SearchInputViewModel) item).query.set(query);
            }
        }
        explore.onSubmit();
        // The result count at position 1, after the breaking news banner at 0, marks the search
        // results as shown.
        runUntil(() -> !explore.getLoadingState().get() && explore.getItems().get(1) instanceof SearchResultCountViewModel);
    }

    @Test
    public void searchResultsPageUntilTheLastPageThenTheLoadMoreRowGoes() throws Exception {
        // "the" is in 13 articles and the 5 podcast series of the data set: pages of 5, 5, 5 and 3,
        // under the breaking news banner and the result count.
        search("the");
        List<? extends ItemViewModel> items = explore.getItems();
        assertSame(explore.breakingNews, items.get(0));
        assertEquals("18 results", ((SearchResultCountViewModel) items.get(1)).text.toString());
        // On the first page: the banner and the count, 5 results, then the load-more row at the
        // end.
        assertEquals(2 + 5 + 1, items.size());
        assertTrue(items.get(2) instanceof ContentItemViewModel);
        assertSame(explore.loadMoreItem, items.get(items.size() - 1));
        assertTrue(explore.loadMoreItem.hasMore.get());

        explore.loadMoreItem.onLoadMoreClicked();
        // The load-more tap appends page two: 2 + 10 + 1 = 13 rows, with load-more still last at
        // index 12.
        runUntil(() -> explore.getItems().size() == 2 + 10 + 1);
        assertSame(explore.loadMoreItem, explore.getItems().get(12));

        explore.loadNextPage();
        runUntil(() -> explore.getItems().size() == 2 + 15 + 1);
        explore.loadNextPage();
        // Page four adds its last 3 results, giving 2 + 18 = 20 rows with no load-more row, so the
        // last index, 19, is a result.
        runUntil(() -> explore.getItems().size() == 2 + 18);
        assertFalse(explore.hasNextPage());
        assertFalse(explore.loadMoreItem.hasMore.get());
        assertTrue(explore.getItems().get(19) instanceof ProgrammeItemViewModel);
    }

    @Test
    public void aSearchThatFailsEmptiesTheListAndShowsTheError() throws Exception {
        search("the");
        server.stop();
        // A second submit with the server stopped must clear the earlier results rather than keep
        // them when it fails.
        explore.onSubmit();
        runUntil(() -> explore.getErrorState().hasError.get());
        assertTrue(explore.getErrorState().hasError.get());
        assertTrue(explore.getItems().isEmpty());
    }
}
