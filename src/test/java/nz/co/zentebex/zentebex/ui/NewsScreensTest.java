/*
 * Starts the app before each test, waits for the latest news list to show its lead story, then
 * checks the news tab, search, article screens and the section and topic pages against the data
 * served by a local server started once for the class. The fields home and root hold the current
 * home activity and its window; texts and search read them, so a test that recreates home sets
 * both. Helpers find the list on screen, scroll it, load the next page, tap section headers and
 * wait for the next screen's text. Assertions read intents recorded by Robolectric's shadows and
 * the HTML or URLs loaded into WebViews.
 */
package nz.co.zentebex.zentebex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.List;

import nz.co.zentebex.standin.StandInServer;
import nz.co.zentebex.zentebex.App;
import nz.co.zentebex.zentebex.AppRun;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.ui.article.ArticleDetailsActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.player.CardViewModel;

import ui.ViewModelAdapter;

/**
 * The news tab from the start: the latest list with its breaking-news banner, the
 * category pages, search, an article, the section headers' lists, the sections list and a topic
 * page, all from the stand-in server's data set.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {
    private static StandInServer server;
    /**
     * Replaced together with root when a test recreates the activity; texts and search read these
     * fields, so root must always be home's decor view.
     */
    private Activity home;
    private View root;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppRun.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppRun.stopServer(server);
    }

    @Before
    public void startApp() throws Exception {
        home = AppRun.start();
        root = home.getWindow().getDecorView();
        // Every test starts from a latest list that has loaded, or fails here after 10 seconds.
        assertTrue(AppRun.idleUntil(() -> texts().contains("Harbour bridge reopens after overnight repairs"), 10_000));
    }

    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }

    private List<String> texts() {
        return AppRun.visibleTexts(root);
    }

    /** The list of the page on screen (the pager keeps its neighbours, off screen). **/
    private static RecyclerView shownList(View root) {
        // Returns the first RecyclerView that has a ViewModelAdapter and is at least partly on
        // screen according to getGlobalVisibleRect.
        return AppRun.find(root, RecyclerView.class, list -> list.getAdapter() instanceof ViewModelAdapter
                && list.getGlobalVisibleRect(new Rect()));
    }

    private static void scrollToEnd(View root) throws InterruptedException {
        RecyclerView list = shownList(root);
        // The last position is the item count minus one; the 300 ms idle afterwards lets the list
        // bind the rows scrolled into view.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppRun.idle(300);
    }

    /** Taps "Load more" at the end of the shown list and waits for the rows it brings. **/
    private static void loadMore(View root) throws InterruptedException {
        scrollToEnd(root);
        RecyclerView list = shownList(root);
        ViewModelAdapter rows = (ViewModelAdapter) list.getAdapter();
        // The index of the load-more row before the tap; with 5 rows it is 4, and the wait below
        // ends once row 4 is no longer a CardViewModel.
        int last = rows.getItemCount() - 1;
        AppRun.click(list, "Load more");
        // The next page's rows take the place of the load-more row.
        assertTrue(AppRun.idleUntil(() -> !(rows.getItem(last) instanceof CardViewModel), 10_000));
        scrollToEnd(root);
    }

    /** Taps the "All" button of the section header with the given title. **/
    private static void openHeader(View root, String title) throws InterruptedException {
        // Only a group whose visible texts are exactly the title followed by "All" matches, so
        // larger containers that also hold other text are skipped.
        ViewGroup header = AppRun.find(root, ViewGroup.class,
                group -> AppRun.visibleTexts(group).equals(List.of(title, "All")));
        assertNotNull(title + " header in " + AppRun.visibleTexts(root), header);
        AppRun.click(header, "All");
    }

    private Activity nextScreen(Activity from, String shownText) throws Exception {
        Activity next = AppRun.next(from);
        assertNotNull(next);
        View nextRoot = next.getWindow().getDecorView();
        // The message is built before waiting, so a failure shows the texts as they were when the
        // wait began.
        assertTrue(AppRun.visibleTexts(nextRoot).toString(),
                AppRun.idleUntil(() -> AppRun.visibleTexts(nextRoot).contains(shownText), 10_000));
        return next;
    }

    private void search(String query) throws InterruptedException {
        // Uses the first EditText in the window and fires the search action on it, as the
        // keyboard's search key would.
        EditText box = AppRun.find(root, EditText.class, view -> true);
        box.setText(query);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.idle(300);
    }

    @Test
    public void latestListsTheNewsWithTheBreakingNewsBannerThatOpensItsArticle() throws Exception {
        List<String> texts = texts();
        assertEquals("Breaking: Heavy rain warning for the west coast", texts.get(0));
        // The lead story's banner: the time it was published, then the day (not today).
        java.time.ZonedDateTime published = java.time.ZonedDateTime.parse("2026-12-16T05:10:00+13:00")
                .withZoneSameInstant(java.time.ZoneId.systemDefault());
        // Items 1 to 5 are the News header, its All button, the lead story and its time and
        // lowercased weekday.
        assertEquals(List.of("News", "All", "Harbour bridge reopens after overnight repairs",
                java.time.format.DateTimeFormatter.ofPattern("h:mm a", java.util.Locale.ENGLISH).format(published),
                java.time.format.DateTimeFormatter.ofPattern("EEEE", java.util.Locale.ENGLISH).format(published).toLowerCase()), texts.subList(1, 6));

        AppRun.click(root, "Breaking: Heavy rain warning for the west coast");
        // Robolectric records the started intent instead of starting it, so the intent's component
        // and extras are checked directly.
        Intent article = shadowOf(home).getNextStartedActivity();
        assertEquals(ArticleDetailsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(List.of("a-1006"), article.getStringArrayListExtra("item_ids"));
    }

    @Test
    public void categoriesSwipeAndEachLoadsItsPageWithMoreAtTheEnd() throws Exception {
        ViewPager pager = AppRun.find(root, ViewPager.class, view -> true);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(List.of("Latest", "Sport", "Business", "Pacific"), List.of(pager.getAdapter().getPageTitle(0),
                pager.getAdapter().getPageTitle(1), pager.getAdapter().getPageTitle(2), pager.getAdapter().getPageTitle(3)).stream().map(String::valueOf).toList());

        // Changes page without the scroll animation, so the Sport list is on screen at once.
        pager.setCurrentItem(1, false);
        assertTrue(AppRun.idleUntil(() -> AppRun.visibleTexts(shownList(root)).contains("Rugby: home side wins in extra time"), 10_000));
        // Sport has five stories, four to a page: the fifth comes with "Load more".
        assertFalse(AppRun.visibleTexts(shownList(root)).contains("Athletics: new national record in 400m"));
        loadMore(root);
        List<String> sport = AppRun.visibleTexts(shownList(root));
        assertTrue(sport.toString(), sport.contains("Athletics: new national record in 400m"));
        // Once the last page has loaded, the list no longer offers "Load more".
        assertFalse(sport.contains("Load more"));

        pager.setCurrentItem(3, false);
        assertTrue(AppRun.idleUntil(() -> AppRun.visibleTexts(shownList(root)).contains("Pacific leaders meet to discuss ocean plan"), 10_000));
        // Back on the latest page, whose view the pager built again, its list still follows a search.
        pager.setCurrentItem(0, false);
        search("rugby");
        assertTrue(AppRun.idleUntil(() -> AppRun.visibleTexts(shownList(root)).contains("1 result"), 10_000));
    }

    @Test
    public void aSearchShowsItsResultsAndCountAndAnEmptySearchShowsTheLatestAgain() throws Exception {
        search("rugby");
        assertTrue(AppRun.idleUntil(() -> texts().contains("1 result"), 10_000));
        List<String> results = AppRun.visibleTexts(shownList(root));
        // Items 1 and 2 are the count and the single result; item 0 is not checked.
        assertEquals(List.of("1 result", "Rugby: home side wins in extra time"), results.subList(1, 3));
        // The category tabs give way to the results.
        assertFalse(texts().contains("Latest"));
        // A result opens the results as a playlist, at its own place, under the search's label.
        AppRun.click(shownList(root), "Rugby: home side wins in extra time");
        Activity article = AppRun.next(home);
        // The article screen starts with only the tapped result's id.
        assertEquals(List.of("a-1005"), article.getIntent().getStringArrayListExtra("item_ids"));
        assertEquals("Search results", AppRun.visibleTexts(article.getWindow().getDecorView()).get(0));
        // A new search's results make a new playlist.
        search("morning");
        assertTrue(AppRun.idleUntil(() -> texts().contains("2 results"), 10_000));
        AppRun.click(shownList(root), "Morning interview: the state of the rivers");
        assertEquals(List.of("a-1003"), AppRun.next(home).getIntent().getStringArrayListExtra("item_ids"));

        search("volcano");
        assertTrue(AppRun.idleUntil(() -> texts().contains("0 results"), 10_000));
        // Zero results leave the list with exactly two rows.
        assertEquals(2, shownList(root).getAdapter().getItemCount());

        // An empty query is no search: the latest list comes back, the tabs stay hidden.
        search("");
        assertTrue(AppRun.idleUntil(() -> texts().contains("Harbour bridge reopens after overnight repairs"), 10_000));
        assertFalse(texts().contains("0 results"));
        assertFalse(texts().contains("Latest"));
    }

    @Test
    public void aRecreatedNewsTabStillSearches() throws Exception {
        // The recreated activity replaces both fields, so later texts and searches read the new
        // window.
        home = AppRun.recreate();
        root = home.getWindow().getDecorView();
        search("rugby");
        assertTrue(AppRun.idleUntil(() -> texts().contains("1 result"), 10_000));
    }

    @Test
    public void aSearchThatFindsAProgrammeListsItBesideTheStoriesAndItOpens() throws Exception {
        search("morning");
        assertTrue(AppRun.idleUntil(() -> texts().contains("2 results"), 10_000));
        assertTrue(AppRun.visibleTexts(shownList(root)).contains("Morning interview: the state of the rivers"));
        // The programme row sits at the end of the results, so the list is scrolled there before
        // tapping it.
        scrollToEnd(root);
        AppRun.click(shownList(root), "Morning Report");
        // The programme screen is recognised by its schedule text.
        nextScreen(home, "Weekdays 6am to 9am");
    }

    @Test
    public void anArticleRendersItsTemplateBookmarksSharesAndPagesOnToTheNext() throws Exception {
        AppRun.click(root, "Breaking: Heavy rain warning for the west coast");
        Activity article = AppRun.next(home);
        assertTrue(article instanceof ArticleDetailsActivity);
        View articleRoot = article.getWindow().getDecorView();
        ViewPager pages = AppRun.find(articleRoot, ViewPager.class, view -> true);
        WebView page = AppRun.find(pages, WebView.class, view -> true);
        // Waits until the page has received HTML through loadDataWithBaseURL, then checks the
        // rendered template.
        assertTrue(AppRun.idleUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null, 10_000));
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("<div id=\"body\"><p>A heavy rain warning is in place from Wednesday evening."));
        // The next article's data is written into the page as a script variable, and no unfilled
        // {{ marker may remain.
        assertTrue(html.contains("var nextArticle = {\"id\":\"a-1007\""));
        assertFalse(html.contains("{{"));

        // The bookmark button is found by its content description, which changes to "Remove
        // bookmark" once the bookmark is stored.
        View bookmark = AppRun.find(articleRoot, View.class, view -> "Bookmark".contentEquals(String.valueOf(view.getContentDescription())));
        bookmark.performClick();
        assertTrue(AppRun.idleUntil(() -> "Remove bookmark".contentEquals(bookmark.getContentDescription()), 5_000));
        // The stored bookmark set must be exactly this one article.
        assertEquals(java.util.Set.of("a-1006"), ((App) article.getApplication()).getSettings().getContentItemIds().blockingFirst());

        // The share button is the ImageButton whose drawable was created from the ic_share
        // resource.
        AppRun.find(articleRoot, ImageButton.class,
                button -> shadowOf(button.getDrawable()).getCreatedFromResId() == R.drawable.ic_share).performClick();
        Intent chooser = shadowOf(article).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the article's title followed by its web URL on the server.
        assertEquals("Weather: heavy rain warning for the west coast " + server.baseUrl() + "/web/a-1006",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // Once the page has loaded, the next article joins the pager.
        shadowOf(page).getWebViewClient().onPageFinished(page, "http://www.broadcaster.example");
        AppRun.idle(300);
        // After the page finishes loading, the pager holds the first article and its next one.
        assertEquals(2, pages.getAdapter().getCount());
        pages.setCurrentItem(1, false);
        // Looks for a second WebView, different from the first page, whose HTML carries the next
        // article's title.
        assertTrue(AppRun.idleUntil(() -> AppRun.find(pages, WebView.class, view -> view != page
                && shadowOf(view).getLastLoadDataWithBaseURL() != null
                && shadowOf(view).getLastLoadDataWithBaseURL().data.contains("\"title\":\"Pacific leaders meet to discuss ocean plan\"")) != null, 10_000));
    }

    @Test
    public void theStoriesOfTheNewsSectionOpenTogetherAtTheTappedOne() throws Exception {
        // Scrolls so the row is on screen before it is tapped.
        shownList(root).scrollToPosition(3);
        AppRun.idle(300);
        AppRun.click(root, "Council votes on new cycleway plan");
        Activity article = AppRun.next(home);
        // The four stories of the News section are passed in order, with the tapped one at index
        // 1, where the pager opens.
        assertEquals(List.of("a-1001", "a-1002", "a-1005", "a-1006"), article.getIntent().getStringArrayListExtra("item_ids"));
        View articleRoot = article.getWindow().getDecorView();
        ViewPager pages = AppRun.find(articleRoot, ViewPager.class, view -> true);
        assertEquals(1, pages.getCurrentItem());
        assertEquals(4, pages.getAdapter().getCount());
        List<String> texts = AppRun.visibleTexts(articleRoot);
        assertEquals("News", texts.get(0));
        assertTrue(texts.contains("Swipe left for the next story"));
        // The set is fixed: a loaded page adds no next article to it.
        WebView page = AppRun.find(pages, WebView.class, view -> shadowOf(view).getLastLoadDataWithBaseURL() != null
                && shadowOf(view).getLastLoadDataWithBaseURL().data.contains("\"title\":\"Council votes on new cycleway plan\""));
        // Finishing the load is simulated through the page's WebViewClient; the count must stay at
        // 4.
        shadowOf(page).getWebViewClient().onPageFinished(page, "http://www.broadcaster.example");
        AppRun.idle(300);
        assertEquals(4, pages.getAdapter().getCount());
    }

    @Test
    public void thePagesBridgeLinksOpenTheNextArticleTheRelatedOnesAndOtherLinksOutside() throws Exception {
        AppRun.click(root, "Harbour bridge reopens after overnight repairs");
        Activity article = AppRun.next(home);
        WebView page = AppRun.find(article.getWindow().getDecorView(), WebView.class, view -> true);
        assertTrue(AppRun.idleUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null, 10_000));
        android.webkit.WebViewClient client = shadowOf(page).getWebViewClient();

        // Returning true means the app handled the bridge link itself instead of letting the
        // WebView load it.
        assertTrue(client.shouldOverrideUrlLoading(page, "rnz-webview-bridge://next-article"));
        assertEquals(List.of("a-1002"), shadowOf(article).getNextStartedActivity().getStringArrayListExtra("item_ids"));

        // The related articles share a topic with this one; the tapped one opens in their pager.
        assertTrue(client.shouldOverrideUrlLoading(page, "rnz-webview-bridge://related-article/a-1004"));
        Intent related = shadowOf(article).getNextStartedActivity();
        // The related set keeps a-1004, the tapped one, at position 1 of the three, which is the
        // selected position passed.
        assertEquals(List.of("a-1002", "a-1004", "a-1009"), related.getStringArrayListExtra("item_ids"));
        assertEquals(1, related.getIntExtra("selected_position", -1));

        assertTrue(client.shouldOverrideUrlLoading(page, server.baseUrl() + "/web/a-1002"));
        Intent outside = shadowOf(article).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        // Ordinary links leave the app as a view intent carrying the same URL.
        assertEquals(server.baseUrl() + "/web/a-1002", outside.getDataString());

        // With no browser on the device, the link opens in the app's own browser page.
        shadowOf(article.getApplication()).checkActivities(true);
        // With activity checking on, the view intent finds no handler, so the app's own browser
        // screen loads the URL.
        assertTrue(client.shouldOverrideUrlLoading(page, server.baseUrl() + "/web/a-1002"));
        Activity browser = AppRun.next(article);
        WebView web = AppRun.find(browser.getWindow().getDecorView(), WebView.class, view -> true);
        assertEquals(server.baseUrl() + "/web/a-1002", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void sectionHeadersOpenTheStoriesListAndTheirCategory() throws Exception {
        openHeader(root, "News");
        // The News header opens a screen showing "The Long Story".
        nextScreen(home, "The Long Story");

        // After the next page has loaded, row 12 is scrolled into view so the Sport header can be
        // found.
        loadMore(root);
        ViewPager pager = AppRun.find(root, ViewPager.class, view -> true);
        RecyclerView latest = shownList(root);
        latest.scrollToPosition(12);
        AppRun.idle(300);
        openHeader(latest, "Sport");
        // The Sport header switches the pager to the Sport page, index 1, instead of opening a
        // screen.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void theSectionsListOpensAndASectionOpensItsTopicPage() throws Exception {
        // The Sections header is looked for only after the next page of the latest list has
        // loaded.
        loadMore(root);
        openHeader(root, "Sections");
        Activity sections = nextScreen(home, "Browse");
        assertTrue(AppRun.visibleTexts(sections.getWindow().getDecorView()).contains("Sport"));

        AppRun.click(sections.getWindow().getDecorView(), "Sport");
        Activity topic = nextScreen(sections, "Cricket: Wellington chase down 280 for a bonus point");
        List<String> texts = AppRun.visibleTexts(topic.getWindow().getDecorView());
        assertEquals("Sport", texts.get(0));
        AppRun.click(topic.getWindow().getDecorView(), "Rugby: home side wins in extra time");
        // A story on the topic page starts the article screen with just that story's id.
        assertEquals(List.of("a-1005"), shadowOf(topic).getNextStartedActivity().getStringArrayListExtra("item_ids"));
    }
}
