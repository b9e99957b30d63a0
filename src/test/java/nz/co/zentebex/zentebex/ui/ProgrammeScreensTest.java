/*
 * Robolectric tests that run the app's home activity against a StandInServer and check what its
 * podcasts, shows and schedule tabs, and the screens opened from them, show. Before each test a
 * fresh server and home activity are started, and after it the server that the field then holds is
 * stopped. Most tests open a tab with openTab and wait for a text that only the loaded content
 * shows. They then compare the window's visible texts with assertInOrder and follow a row into the
 * next activity with open. Some also read the App's settings and media queue, and two tests that
 * change process-wide state (the default uncaught-exception handler, the time formatter's zone)
 * put it back in a finally block.
 */
package nz.co.zentebex.zentebex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nz.co.zentebex.standin.StandInServer;
import nz.co.zentebex.zentebex.App;
import nz.co.zentebex.zentebex.AppRun;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.model.FavouriteEpisode;
import nz.co.zentebex.zentebex.model.MediaItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.PlayerFragment;
import nz.co.zentebex.zentebex.ui.widget.PriorityTextLayout;
import nz.co.zentebex.zentebex.ui.widget.SafeViewPager;
import nz.co.zentebex.zentebex.viewmodel.PlayerViewModel;
import ui.fragments.ProgrammeFragment;
import ui.fragments.ProgrammeListFragment;
import ui.fragments.ShowListFragment;
import ui.schedule.ScheduleFragment;

/**
 * The podcasts, shows and schedule tabs from the start, and what opens from them: a programme or a
 * podcast with its episodes and clips (paging on, favourite, queue all) and a story list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ProgrammeScreensTest {
    /**
     * showsTabWithoutTheServerShowsTheErrorAndATapRetries replaces this with a new server on the
     * same port, so stop() shuts down whichever one is running last.
     */
    private StandInServer server;
    /**
     * The activity that every tab is opened on. open() follows rows from it into new activities,
     * while tab clicks and the podcast search box stay on this one.
     */
    private Activity home;

    @Before
    public void start() throws Exception {
        // The server is started before the app, so it is listening before the home activity
        // exists.
        server = AppRun.startServer();
        home = AppRun.start();
    }

    @After
    public void stop() {
        // Stops the server in the field at the end, which may be the restarted one rather than the
        // one from start().
        AppRun.stopServer(server);
        // Glide is a process-wide singleton bound to this test's application.
        Glide.tearDown();
    }

    private static List<String> texts(Activity activity) {
        // Texts of the whole window, not of one fragment; the order checks rely on
        // AppRun.visibleTexts giving them in screen order.
        return AppRun.visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts appear in this order, others between them. **/
    private static void assertInOrder(List<String> texts, String... expected) {
        // at is the index in texts of the last match, or -1 before the first, and each search
        // starts just after it, so a text listed twice in expected must appear twice. Example: for
        // texts [A, X, B] and expected A, B, A is found at 0, so at becomes 0; in the sublist from
        // 1, [X, B], B is at 1, so at becomes 0 + 1 + 1 = 2.
        int at = -1;
        for (String text : expected) {
            int next = texts.subList(at + 1, texts.size()).indexOf(text);
            if (next < 0) throw new AssertionError("\"" + text + "\" not after position " + at + " in " + texts);
            at += next + 1;
        }
    }

    /**
     * title is a string resource id and the tab is clicked by its shown text. The wait checks only
     * the class of the fragment in main_content, not its content, so callers still wait for a
     * loaded text afterwards.
     */
    private void openTab(int title, Class<?> fragment) throws Exception {
        AppRun.click(home.getWindow().getDecorView(), home.getString(title));
        assertTrue(AppRun.idleUntil(() -> fragment.isInstance(((AppCompatActivity) home)
                .getSupportFragmentManager().findFragmentById(R.id.main_content)), 5_000));
    }

    /**
     * Clicks text in from and waits up to 10 s on the activity AppRun.next gives for it. waitFor
     * should be a text only the loaded content shows, such as the last expected row, so that later
     * order checks see the whole list.
     */
    private Activity open(Activity from, String text, String waitFor) throws Exception {
        AppRun.click(from.getWindow().getDecorView(), text);
        Activity next = AppRun.next(from);
        assertTrue(AppRun.idleUntil(() -> texts(next).contains(waitFor), 10_000));
        return next;
    }

    /**
     * The App holds the settings and media controller that the favourite and queue checks read.
     */
    private App app() {
        return (App) home.getApplication();
    }

    @Test
    public void podcastsTabListsCuratedThenAllPodcastsSearchesAndOpensAPodcastOverGraphql() throws Exception {
        openTab(R.string.tab_podcasts, ProgrammeListFragment.class);
        // Harbour Stories is the last expected row, so waiting for it means the full list is in
        // before the order check.
        assertTrue(AppRun.idleUntil(() -> texts(home).contains("Harbour Stories"), 10_000));
        // The curation's two series, then every series of the data set, latest episode first.
        assertInOrder(texts(home), "Featured podcasts", "Island Voices", "The Sound of Science", "All podcasts",
                "Money Talks", "Island Voices", "The Sound of Science", "Game Day", "Harbour Stories");

        // Navigators is the podcast's last clip; the "Add 3 clips" text checked next counts the
        // three clips listed after it.
        Activity podcast = open(home, "Island Voices", "Navigators");
        assertInOrder(texts(podcast), "Island Voices", "Conversations from across the Pacific.",
                "Add 3 clips to the queue", "Rising water", "Songs of the reef", "Navigators");

        // The search box is looked up in home, not in the podcast activity just opened; the
        // predicate accepts any view, so the first EditText found is used.
        EditText box = AppRun.find(home.getWindow().getDecorView(), EditText.class, view -> true);
        box.setText("cycleway");
        // Sends the search editor action, as the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppRun.idleUntil(() -> texts(home).contains("1 result"), 10_000));
        assertTrue(texts(home).contains("Council votes on new cycleway plan"));
        // While results show, the "All podcasts" section is expected to be gone.
        assertTrue(!texts(home).contains("All podcasts"));

        // Clearing the query brings the podcasts back.
        ((android.view.ViewGroup) box.getParent()).getChildAt(1).performClick();
        // The clear control clicked above is taken as the second child of the box's parent;
        // waiting for the last podcast again shows that the full list has come back.
        assertTrue(AppRun.idleUntil(() -> texts(home).contains("Harbour Stories"), 10_000));
        assertTrue(texts(home).contains("All podcasts"));
        assertTrue(!texts(home).contains("1 result"));
    }

    @Test
    public void aPodcastSearchFindsAPodcastByNameAndItOpensWithItsEpisodes() throws Exception {
        openTab(R.string.tab_podcasts, ProgrammeListFragment.class);
        assertTrue(AppRun.idleUntil(() -> texts(home).contains("Harbour Stories"), 10_000));
        EditText box = AppRun.find(home.getWindow().getDecorView(), EditText.class, view -> true);
        // The query is in lower case while the title is capitalised, so the search is expected to
        // match regardless of case.
        box.setText("harbour stories");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppRun.idleUntil(() -> texts(home).contains("1 result"), 10_000));
        // The podcast opens from its search result; The ferry master is its later episode, checked
        // after The bridge builders.
        Activity podcast = open(home, "Harbour Stories", "The ferry master");
        assertInOrder(texts(podcast), "Harbour Stories", "The bridge builders", "The ferry master");
    }

    @Test
    public void showsTabListsPopularLiveStationsAndAllProgrammes() throws Exception {
        openTab(R.string.tab_shows, ShowListFragment.class);
        assertTrue(AppRun.idleUntil(() -> texts(home).contains("The Long Story"), 10_000));
        // Morning Report, Nine To Noon and Saturday Morning appear twice: first under Popular and
        // again in the full list that ends with The Long Story. The station names sit between "See
        // all" and that list.
        assertInOrder(texts(home), "Popular", "Morning Report", "Nine To Noon", "Saturday Morning",
                "All", "See all", "National", "Concert", "Pacific", "Feedback",
                "Morning Report", "Nine To Noon", "Saturday Morning", "The Long Story");

        // A row's favourite is stored; the stations' "See all" opens the player on its live tab.
        AppRun.click(home.getWindow().getDecorView(), "Favourite");
        // The first "Favourite" found is clicked, which the stored set below shows to be Morning
        // Report's row under Popular.
        assertTrue(AppRun.idleUntil(() -> texts(home).contains("Favourited"), 5_000));
        // blockingFirst takes the first value the settings stream gives; it must be exactly this
        // one id, so no other programme was favourited.
        assertEquals(java.util.Collections.singleton("morning-report"), app().getSettings().getProgrammeIds().blockingFirst());
        AppRun.click(home.getWindow().getDecorView(), "See all");
        // The player is found by its tag in home's fragment manager. It shows as a dialog, so its
        // pager is searched in the dialog's window, not in home's.
        androidx.fragment.app.Fragment player = ((AppCompatActivity) home).getSupportFragmentManager().findFragmentByTag("tag_player");
        assertTrue(player instanceof PlayerFragment);
        android.view.ViewGroup sheet = (android.view.ViewGroup) ((PlayerFragment) player).getDialog().getWindow().getDecorView();
        SafeViewPager pager = AppRun.find(sheet, SafeViewPager.class, view -> true);
        // The page number is compared with the enum's ordinal, so the pager's pages must follow
        // the order of PlayerViewModel.Tab.
        assertEquals(PlayerViewModel.Tab.LIVE.ordinal(), pager.getCurrentItem());
    }

    @Test
    public void scheduleTabShowsEachStationsNowAndNext() throws Exception {
        // Whole hours since the epoch, read before the tab opens; the expected slots below are
        // worked out from it.
        long hour = System.currentTimeMillis() / 3_600_000;
        openTab(R.string.tab_schedule, ScheduleFragment.class);
        // Parliament is the last station, so its row means all four are in.
        assertTrue(AppRun.idleUntil(() -> texts(home).contains("Parliament"), 10_000));
        // The stand-in's stations take their slots in turn, an hour each.
        String[][] stations = {
                {"National", "Morning Report", "Nine To Noon", "Midday Report", "Afternoons"},
                {"Concert", "Breakfast", "Music Alive", "The Jazz Hour"},
                {"Pacific", "Pacific News", "Pacific Beat"},
                {"Parliament", "The House", "Question Time"}};
        List<String> expected = new ArrayList<>();
        for (String[] station : stations) {
            // Example: at hour 490000, National has 4 slots and 490000 % 4 = 0, so Morning Report
            // is expected now and Nine To Noon next. Concert has 3 slots and 490000 % 3 = 1, so
            // Music Alive is expected now and The Jazz Hour next. When now is a station's last
            // slot, next wraps round to its first.
            int slots = station.length - 1;
            expected.addAll(Arrays.asList(station[0], station[1 + (int) (hour % slots)], station[1 + (int) ((hour + 1) % slots)]));
        }
        assertInOrder(texts(home), expected.toArray(new String[0]));
    }

    @Test
    public void showsTabWithoutTheServerShowsTheErrorAndATapRetries() throws Exception {
        // The port is kept so the server started again below listens at the same base URL as the
        // one stopped.
        int port = java.net.URI.create(server.baseUrl()).getPort();
        // Stopped before the tab opens, so the tab's first load fails.
        server.stop();
        openTab(R.string.tab_shows, ShowListFragment.class);
        String message = home.getString(R.string.error_generic_message);
        assertTrue(AppRun.idleUntil(() -> texts(home).contains(message), 10_000));
        assertTrue(!texts(home).contains("Popular"));

        server = StandInServer.start(port);
        // Tapping the error text retries. The Long Story, the last programme, shows the list has
        // loaded, and the message must then be gone.
        AppRun.click(home.getWindow().getDecorView(), message);
        assertTrue(AppRun.idleUntil(() -> texts(home).contains("The Long Story"), 10_000));
        assertTrue(!texts(home).contains(message));
    }

    @Test
    public void podcastsTabWithoutTheServerShowsTheErrorAndLeavesNoErrorUndelivered() throws Exception {
        // Both podcast requests fail: the second error has no one to take it but RxJava's handler.
        List<Throwable> uncaught = java.util.Collections.synchronizedList(new ArrayList<>());
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // RxJava passes an error that no subscriber can take to the thread's uncaught-exception
        // handler; this handler records such errors so the test can assert that none arrived.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        try {
            server.stop();
            openTab(R.string.tab_podcasts, ProgrammeListFragment.class);
            assertTrue(AppRun.idleUntil(() -> texts(home).contains(home.getString(R.string.error_generic_message)), 10_000));
            // Idles one more second after the message shows, so a second failure that arrives late
            // is still caught.
            AppRun.idle(1_000);
            assertEquals(new ArrayList<Throwable>(), uncaught);
        } finally {
            // Put back even when an assertion fails, since the default handler is shared by the
            // whole process.
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    @Test
    public void podcastsTabOfflineSaysSoAndATapOnceOnlineLoads() throws Exception {
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager)
                home.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored below; setting null through the
        // Robolectric shadow leaves the app with no active network.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        org.robolectric.Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        openTab(R.string.tab_podcasts, ProgrammeListFragment.class);
        String message = home.getString(R.string.error_no_internet_message);
        assertTrue(AppRun.idleUntil(() -> texts(home).contains(message), 10_000));
        assertTrue(!texts(home).contains("All podcasts"));

        // The network is restored before the message is tapped, and that tap then loads the list.
        org.robolectric.Shadows.shadowOf(connectivity).setActiveNetworkInfo(network);
        AppRun.click(home.getWindow().getDecorView(), message);
        assertTrue(AppRun.idleUntil(() -> texts(home).contains("Harbour Stories"), 10_000));
    }

    /** The row's two-block widget with the title is a line high at least, and its first line shows dark text on the screen's drawing. **/
    private static void assertTitleDrawn(Activity activity, String title) throws Exception {
        // Draws the whole window into a bitmap so that its pixels can be read.
        View root = activity.getWindow().getDecorView();
        android.graphics.Bitmap screen = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(screen));
        // Finds the row by its private primaryText field through AppRun.field.
        PriorityTextLayout view = AppRun.find(root, PriorityTextLayout.class, row -> title.equals(AppRun.field(row, "primaryText")));
        if (view == null) throw new AssertionError("no row titled " + title);
        android.text.Layout layout = (android.text.Layout) AppRun.field(view, "primaryLayout");
        // The view must be at least as tall as its first text line, so a row squeezed too short
        // fails here.
        assertTrue(title + " in " + view.getHeight() + " px", layout != null && view.getHeight() >= layout.getLineBottom(0));
        int[] at = new int[2];
        // Gives the view's left and top in window coordinates, the same ones as the bitmap drawn
        // from the decor view.
        view.getLocationInWindow(at);
        int dark = 0;
        // Scans only the first line's band across the view's width. Only the red channel is read,
        // so any pixel with red below 128 counts as dark.
        for (int y = at[1]; y < at[1] + layout.getLineBottom(0); y++) {
            for (int x = at[0]; x < at[0] + view.getWidth(); x++) {
                if (android.graphics.Color.red(screen.getPixel(x, y)) < 128) dark++;
            }
        }
        assertTrue(title + " shows no text", dark > 0);
    }

    /**
     * NATIVE graphics mode makes Robolectric really rasterise drawing, which the pixel count in
     * assertTitleDrawn needs.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void programmeAndEpisodeRowsDrawTheirTitles() throws Exception {
        openTab(R.string.tab_podcasts, ProgrammeListFragment.class);
        assertTrue(AppRun.idleUntil(() -> texts(home).contains("Harbour Stories"), 10_000));
        // Money Talks is the first podcast listed under All podcasts.
        assertTitleDrawn(home, "Money Talks");
        openTab(R.string.tab_shows, ShowListFragment.class);
        assertTrue(AppRun.idleUntil(() -> texts(home).contains("The Long Story"), 10_000));
        assertTitleDrawn(home, "The Long Story");
        // Runs the same check on an episode row in the story list opened from The Long Story.
        assertTitleDrawn(open(home, "The Long Story", "Part two: the clean-up"), "Part two: the clean-up");
    }

    @Test
    public void anUnknownProgrammeShowsTheErrorInsteadOfClips() throws Exception {
        ((ui.list.BaseActivity) home).onEpisodeSelected("no-such-programme", null);
        // The programme screen is opened straight from BaseActivity with an id that is not in the
        // data set; AppRun.next gives that screen.
        Activity programme = AppRun.next(home);
        assertTrue(AppRun.idleUntil(() -> texts(programme).contains(home.getString(R.string.error_generic_message)), 10_000));
        // With the error shown, the queue-all button must not appear.
        assertTrue(!texts(programme).contains("Add all"));
    }

    @Test
    public void programmeOpensWithItsClipsPagesOnIsFavouritedAndQueuedWhole() throws Exception {
        openTab(R.string.tab_shows, ShowListFragment.class);
        assertTrue(AppRun.idleUntil(() -> texts(home).contains("Nine To Noon"), 10_000));
        // The cycleway debate is the third and last clip of the first page, so the wait covers the
        // whole page.
        Activity programme = open(home, "Nine To Noon", "The cycleway debate");
        View screen = programme.getWindow().getDecorView();
        // Three clips a page: the first page and the button for the next.
        assertInOrder(texts(programme), "Nine To Noon", "Favourite", "Add 3 clips to the queue",
                "Book review: a history of the harbour", "Gardening with native plants", "The cycleway debate", "Load more");

        AppRun.click(screen, "Load more");
        // Pacific music special is the fifth clip. Once the last two clips arrive the count reads
        // 5, and "Load more" must be gone.
        assertTrue(AppRun.idleUntil(() -> texts(programme).contains("Pacific music special"), 10_000));
        assertInOrder(texts(programme), "Add 5 clips to the queue", "The cycleway debate", "Film reviews", "Pacific music special");
        assertTrue(!texts(programme).contains("Load more"));

        AppRun.click(screen, "Favourite");
        assertTrue(AppRun.idleUntil(() -> texts(programme).contains("Favourited"), 5_000));
        // The programme's favourite is stored under its id, in the same settings set that the
        // shows-tab row uses.
        assertTrue(app().getSettings().getProgrammeIds().blockingFirst().contains("nine-to-noon"));

        // After "Add all", the queue must hold all five clips, including the two from the second
        // page, in list order.
        AppRun.click(screen, "Add all");
        assertTrue(AppRun.idleUntil(() -> texts(programme).contains("Added"), 5_000));
        assertTrue(texts(programme).contains("5 clips added to the queue"));
        List<String> queued = new ArrayList<>();
        for (MediaItem item : app().getMediaController().getQueue()) queued.add(item.getId());
        assertEquals(Arrays.asList("au-ntn-1", "au-ntn-2", "au-ntn-3", "au-ntn-4", "au-ntn-5"), queued);
    }

    @Test
    public void episodicProgrammeListsItsEpisodesTheLatestOpenAndATapOpensAnother() throws Exception {
        // The broadcast dates are shown in the app's zone (the device's, set at the start); the
        // data set's is New Zealand's.
        app.util.TimeFormatter.init(app(), org.threeten.bp.ZoneId.of("Pacific/Auckland"));
        // The code after the zone change runs inside try, so the finally block always calls init
        // again, with null.
        try {
            openTab(R.string.tab_shows, ShowListFragment.class);
            assertTrue(AppRun.idleUntil(() -> texts(home).contains("Morning Report"), 10_000));
            Activity programme = open(home, "Morning Report", "Rivers survey results");
            // Only the newest day, 16 December, lists its clips (2 of them); the two older days
            // show as headers only, which the next check confirms for Monday's clip.
            assertInOrder(texts(programme), "Wednesday, 16 December 2026", "Add 2 clips to the queue",
                    "Bridge reopens after repairs", "Rivers survey results", "Tuesday, 15 December 2026", "Monday, 14 December 2026");
            assertTrue(!texts(programme).contains("Budget surplus shrinks"));

            // Tapping a day's header shows that day's clips, and the count then reads "1 clip", in
            // the singular.
            AppRun.click(programme.getWindow().getDecorView(), "Monday, 14 December 2026");
            assertTrue(AppRun.idleUntil(() -> texts(programme).contains("Budget surplus shrinks"), 5_000));
            assertInOrder(texts(programme), "Monday, 14 December 2026", "Add 1 clip to the queue", "Budget surplus shrinks");
        } finally {
            app.util.TimeFormatter.init(app(), null);
        }
    }

    @Test
    public void storyListOpensAndAnEpisodeOpensWithItsClipsAndIsFavourited() throws Exception {
        openTab(R.string.tab_shows, ShowListFragment.class);
        assertTrue(AppRun.idleUntil(() -> texts(home).contains("The Long Story"), 10_000));
        Activity story = open(home, "The Long Story", "Part two: the clean-up");
        // The story list is a ProgrammeFragment in its activity's content container, the same
        // fragment class a programme screen uses.
        assertTrue(((AppCompatActivity) story).getSupportFragmentManager().findFragmentById(R.id.content) instanceof ProgrammeFragment);
        assertInOrder(texts(story), "The Long Story", "Part one: the night of the flood", "Part two: the clean-up");

        // "The night of the flood" is the clip's title inside the episode screen, shorter than the
        // row text that was clicked.
        Activity episode = open(story, "Part one: the night of the flood", "The night of the flood");
        // The clip's row gives its length once, beside the day it went out.
        assertEquals(texts(episode).toString(), 1, java.util.Collections.frequency(texts(episode), "40' 00\""));
        AppRun.click(episode.getWindow().getDecorView(), "Favourite");
        assertTrue(AppRun.idleUntil(() -> texts(episode).contains("Favourited"), 5_000));
        List<FavouriteEpisode> favourites = app().getSettings().getFavouriteEpisodes().blockingFirst();
        assertEquals(1, favourites.size());
        // The stored favourite is the episode, id ls-1, not the story list.
        assertEquals("ls-1", favourites.get(0).getEpisode().getId());
    }
}
