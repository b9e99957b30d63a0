/*
 * Runs the app under Robolectric against a local server that is started once for the class,
 * driving the MyRnz tab, settings, notification topics and onboarding by tapping visible text.
 * Each test stores what it needs through the app's settings and media controller, starts or
 * rebuilds a screen, then checks the fragment class shown, stored preferences and Robolectric's
 * record of started activities and system services. The helper open taps a text and returns the
 * activity that the tap started, and shows waits up to 20 seconds for texts to appear because
 * stored items arrive on the app's own threads. Glide is reset after each test so the next one
 * gets fresh state.
 */
package nz.co.zentebex.zentebex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.Arrays;
import java.util.List;

import nz.co.zentebex.standin.StandInServer;
import nz.co.zentebex.zentebex.App;
import nz.co.zentebex.zentebex.AppRun;
import nz.co.zentebex.zentebex.DarkModeSettings;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.databinding.ViewQueueItemBinding;
import nz.co.zentebex.zentebex.testing.Await;
import nz.co.zentebex.zentebex.ui.common.FragmentDisplayActivity;
import nz.co.zentebex.zentebex.viewmodel.PlayerViewModel;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.binding.BindingViewHolder;
import app.ui.OnboardingDialog;
import app.ui.PlayerFragment;
import app.ui.info.InfoFragment;
import app.ui.settings.DarkModeFragment;
import app.ui.settings.NotificationSettingsFragment;
import app.ui.settings.SettingsFragment;
import ui.myrnz.BookmarkListFragment;
import ui.myrnz.EpisodeListFragment;
import ui.myrnz.ProgrammeListFragment;

/**
 * The MyRnz tab from the start: what is stored shows there and each list opens; the settings with
 * dark mode, notification topics, the info pages and rating the app; the onboarding dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MyRnzScreensTest {
    /**
     * Shared by every test in the class: startServer sets it before any test runs and stopServer
     * passes it back after the last one.
     */
    private static StandInServer server;
    /**
     * JUnit builds a new test instance for each test method, so this is always the current test's
     * application, and the settings, broker and media controller are all reached through it.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppRun.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppRun.stopServer(server);
    }

    @After
    public void tearDownGlide() {
        // Glide is a process-wide singleton bound to this test's application.
        Glide.tearDown();
    }

    /**
     * The decor view covers the whole window, toolbar included, so text searches and taps through
     * it reach any view on screen.
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Reads whatever fragment sits in R.id.content, which tests use to check which screen a tap
     * opened; the cast assumes every activity here is an AppCompatActivity.
     */
    private static Fragment shown(Activity activity) {
        return ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Home on its MyRnz tab. **/
    private static Activity startOnMyRnz() throws Exception {
        Activity home = AppRun.start();
        AppRun.click(root(home), home.getString(R.string.tab_myrnz));
        return home;
    }

    /** The app started, then Settings, Notifications. **/
    private static Activity startOnTopics() throws Exception {
        // startOnMyRnz is evaluated before the title string, and the title comes from the
        // application's resources because the home activity is only known as the argument's value.
        Activity settings = open(startOnMyRnz(), RuntimeEnvironment.getApplication().getString(R.string.title_settings));
        return open(settings, settings.getString(R.string.notifications_title));
    }

    /** Taps the text and returns the screen that the tap opened. **/
    private static Activity open(Activity from, String text) throws Exception {
        AppRun.click(root(from), text);
        // AppRun.next returns null when the tap started nothing, and the assert then names the
        // text that failed.
        Activity next = AppRun.next(from);
        assertNotNull("nothing opened for " + text, next);
        return next;
    }

    /**
     * Each article is fetched synchronously and its bookmark toggled, so an id already stored, or
     * passed twice, is removed rather than added. The wait then expects the stored count to equal
     * the number of ids passed, for example four ids waiting for four stored items, which only
     * holds when nothing was bookmarked before.
     */
    private void bookmark(String... articleIds) throws Exception {
        for (String id : articleIds) {
            app.getSettings().toggleContentItem(app.getRadioBroker().getArticleDetails(id).blockingGet().getArticle());
        }
        Await.until(() -> app.getSettings().getContentItemIds().blockingFirst().size() == articleIds.length);
    }

    @Test
    public void myRnzShowsStoredBookmarksSavedShowsAndDownloadsAndEachListOpens() throws Exception {
        bookmark("a-1001", "a-1002", "a-1005", "a-1010");
        // Stores the programme as a favourite; it later appears on the tab as an image rather than
        // as text.
        app.getSettings().toggleProgramme(app.getRadioBroker().getProgramme("morning-report", 0).blockingGet());
        // Downloads the first media item of a-1003, whose title "The state of the rivers, part
        // one" is the text checked on the tab and in the downloads list.
        app.getMediaController().toggleDownload(
                app.getRadioBroker().getArticleDetails("a-1003").blockingGet().getArticle().getMediaItem(0));
        // Both stores are awaited before home starts, so the tab has them on its first load
        // instead of receiving them later.
        Await.until(() -> app.getSettings().getProgrammeIds().blockingFirst().contains("morning-report")
                && !app.getMediaController().observeDownloads(null).blockingFirst().isEmpty());

        Activity home = startOnMyRnz();
        List<String> texts = shows(home, "The state of the rivers, part one", home.getString(R.string.myrnz_favourites_title));
        // Up to three bookmarks: all four are only in the list.
        List<String> bookmarked = Arrays.asList("Harbour bridge reopens after overnight repairs",
                "Council votes on new cycleway plan", "Rugby: home side wins in extra time", "Netball: semi-final preview");
        assertEquals(texts.toString(), 3, bookmarked.stream().filter(texts::contains).count());
        // The favourite show is found through the content description of its image, since it has
        // no visible title text on the tab.
        assertNotNull(AppRun.find(root(home), ImageView.class, v -> "Morning Report".equals(v.getContentDescription())));

        // The full bookmarks list opens from the text of the pink_clear_all string.
        Activity bookmarks = open(home, home.getString(R.string.pink_clear_all));
        assertTrue(shown(bookmarks) instanceof BookmarkListFragment);
        // All four titles must show in the full list, against exactly three on the tab.
        shows(bookmarks, bookmarked.toArray(new String[0]));

        Activity downloads = open(home, home.getString(R.string.myrnz_downloads_title));
        assertTrue(shown(downloads) instanceof EpisodeListFragment);
        shows(downloads, "The state of the rivers, part one");

        // AppRun.next is used directly here, so if nothing opened, the instanceof check below
        // fails instead of the named assert in open.
        AppRun.click(root(home), home.getString(R.string.header_all));
        Activity favourites = AppRun.next(home);
        assertTrue(shown(favourites) instanceof ProgrammeListFragment);
        shows(favourites, "Morning Report");
        // Taking a show off the favourites takes it off the open list.
        AppRun.click(root(favourites), home.getString(R.string.favourite_remove));
        // idleUntil returns whether the condition became true within 5 seconds, so a row that
        // never leaves fails the test.
        assertTrue(AppRun.idleUntil(() -> !AppRun.visibleTexts(root(favourites)).contains("Morning Report"), 5_000));
    }

    @Test
    public void aFinishedDownloadShowsAsDownloadedItsRowOpensItsArticleAndRemovingItRemovesTheDownload() throws Exception {
        app.getMediaController().toggleDownload(
                app.getRadioBroker().getArticleDetails("a-1003").blockingGet().getArticle().getMediaItem(0));
        Await.until(() -> !app.getMediaController().observeDownloads(null).blockingFirst().isEmpty());
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Only one download was requested, so the first entry is that request, and its id keys the
        // platform DownloadManager record.
        long downloadId = app.getMediaController().observeDownloads(null).blockingFirst().get(0).getDownloadId();
        // Marks that request successful in Robolectric's shadow, so the app reads the download as
        // finished.
        shadowOf(shadowOf(manager).getRequest(downloadId)).setStatus(DownloadManager.STATUS_SUCCESSFUL);

        Activity home = startOnMyRnz();
        Activity downloads = open(home, home.getString(R.string.myrnz_downloads_title));
        List<String> texts = shows(downloads, "The state of the rivers, part one", home.getString(R.string.download_done));
        // A finished download must show the done text and never the progress text for 100.
        assertFalse(texts.toString(), texts.contains(home.getString(R.string.downloading_progress, 100)));

        AppRun.click(root(downloads), "The state of the rivers, part one");
        // Tapping the row starts the article screen with a one-item list holding just the
        // downloaded article.
        assertEquals(List.of("a-1003"), shadowOf(downloads).getNextStartedActivity().getStringArrayListExtra("item_ids"));

        // The predicate accepts any view, so this is the first RecyclerView found in the window.
        RecyclerView list = AppRun.find(root(downloads), RecyclerView.class, v -> true);
        ((ViewQueueItemBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(0)).binding).queueButton.performClick();
        // The boolean from this wait is ignored, so the assert below makes the check once the wait
        // has returned.
        AppRun.idleUntil(() -> !AppRun.visibleTexts(root(downloads)).contains("The state of the rivers, part one"), 20_000);
        assertFalse(AppRun.visibleTexts(root(downloads)).contains("The state of the rivers, part one"));
        // Removing the row must also remove the request from the DownloadManager, leaving none.
        assertEquals(0, shadowOf(manager).getRequestCount());
    }

    @Test
    public void settingsOpenDarkModeIsKeptAndTheInfoPagesAndTheStoreOpen() throws Exception {
        Activity home = startOnMyRnz();
        Activity settings = open(home, home.getString(R.string.title_settings));
        assertTrue(shown(settings) instanceof SettingsFragment);

        Activity darkMode = open(settings, settings.getString(R.string.dark_mode_title));
        assertTrue(shown(darkMode) instanceof DarkModeFragment);
        AppRun.click(root(darkMode), darkMode.getString(R.string.dark_mode_always_on));
        // The choice is stored as the ON setting and also applied as application night mode
        // through UiModeManager.
        assertEquals(DarkModeSettings.ON, app.getPreferences().getDarkModeSettings());
        UiModeManager uiModeManager = (UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE);
        assertEquals(UiModeManager.MODE_NIGHT_YES, shadowOf(uiModeManager).getApplicationNightMode());
        // Opening the screen again shows the choice read back: always-on checked, system default
        // not.
        Activity darkModeAgain = open(settings, settings.getString(R.string.dark_mode_title));
        assertTrue(((CompoundButton) darkModeAgain.findViewById(R.id.always_on)).isChecked());
        assertFalse(((CompoundButton) darkModeAgain.findViewById(R.id.system_default)).isChecked());

        String[] pages = {"privacy", "terms", "acknowledgements"};
        int[] titles = {R.string.privacy_title, R.string.terms_title, R.string.acknowledgements_title};
        for (int i = 0; i < pages.length; i++) {
            Activity page = open(settings, settings.getString(titles[i]));
            assertTrue(shown(page) instanceof InfoFragment);
            assertTrue(AppRun.visibleTexts(root(page)).contains(settings.getString(titles[i])));
            WebView webView = AppRun.find(root(page), WebView.class, v -> true);
            assertEquals("file:///android_asset/info/" + pages[i] + ".html", shadowOf(webView).getLastLoadedUrl());
        }

        // The rating row must start a view intent for the store URL in the playstore_url string.
        AppRun.click(root(settings), settings.getString(R.string.playstore_review_title));
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(settings.getString(R.string.playstore_url)), store.getData());
    }

    @Test
    public void aTopicSwitchedOnIsStillOnWhenTheAppStartsAgainAndOneSwitchedOffStaysOff() throws Exception {
        Activity topics = startOnTopics();
        assertTrue(shown(topics) instanceof NotificationSettingsFragment);
        AppRun.click(root(topics), "Sport");
        // The switch writes straight to the preference stored under the sport topic key.
        assertTrue(app.getPreferences().isNotificationTopicEnabled("key_notification_topic_sport"));

        // Each startOnTopics call starts the app afresh, so the switch state checked next comes
        // from what was stored, not from the old screen.
        topics = startOnTopics();
        assertTrue(topicSwitch(topics, "Sport").isChecked());
        AppRun.click(root(topics), "Sport");
        assertFalse(app.getPreferences().isNotificationTopicEnabled("key_notification_topic_sport"));
        // A third start checks that switching the topic off was stored as well.
        assertFalse(topicSwitch(startOnTopics(), "Sport").isChecked());
    }

    @Test
    public void onboardingShowsOnceAndLeadsToTheNotificationSettings() throws Exception {
        Activity home = AppRun.start();
        // The onboarding dialog is found by its fragment tag on the first start.
        DialogFragment onboarding = (DialogFragment) ((AppCompatActivity) home).getSupportFragmentManager()
                .findFragmentByTag("tag_onboarding");
        assertTrue(onboarding instanceof OnboardingDialog);
        View dialog = onboarding.getDialog().getWindow().getDecorView();
        assertTrue(AppRun.visibleTexts(dialog).contains(home.getString(R.string.onboarding_title)));

        AppRun.click(dialog, home.getString(R.string.onboarding_primary_button));
        // Tapping the primary button dismisses the dialog and removes its fragment.
        assertNull(((AppCompatActivity) home).getSupportFragmentManager().findFragmentByTag("tag_onboarding"));
        // The button opens settings, and settings in turn opens the notification topics screen, so
        // two activities are followed in order.
        Activity settings = AppRun.next(home);
        assertTrue(shown(settings) instanceof SettingsFragment);
        Activity topics = AppRun.next(settings);
        assertTrue(shown(topics) instanceof NotificationSettingsFragment);
        // Marked as coming from the onboarding, which flashes the top topic's tick.
        assertTrue(shown(topics).requireArguments().getBoolean("ARG_FROM_ONBOARDING"));

        // A second start must not show the onboarding again, so having shown it once is
        // remembered.
        Activity again = AppRun.start();
        assertNull(((AppCompatActivity) again).getSupportFragmentManager().findFragmentByTag("tag_onboarding"));
    }

    @Test
    public void withNothingStoredMyRnzShowsItsPlaceholdersThenWhatIsStoredComesInAtOnceAndTheQueueOpens() throws Exception {
        Activity home = startOnMyRnz();
        // With nothing stored, each section shows its placeholder text, and the header_all text is
        // absent.
        List<String> texts = shows(home, home.getString(R.string.myrnz_empty_message_bookmarks),
                home.getString(R.string.myrnz_downloads_empty_title), home.getString(R.string.liked_playlist_empty_title));
        assertFalse(texts.contains(home.getString(R.string.header_all)));

        // Earlier started activities are drained so the null check below reflects only the two
        // placeholder taps.
        forgetStartedActivities(home);
        AppRun.click(root(home), home.getString(R.string.save_later));
        AppRun.click(root(home), home.getString(R.string.myrnz_downloads_empty_title));
        // Neither placeholder tap may start a screen.
        assertNull(shadowOf(home).getNextStartedActivity());

        // What is stored while the tab shows comes in at once.
        bookmark("a-1001");
        app.getMediaController().toggleDownload(
                app.getRadioBroker().getArticleDetails("a-1003").blockingGet().getArticle().getMediaItem(0));
        // Both new items must appear on the tab that is already showing, without restarting it.
        shows(home, "Harbour bridge reopens after overnight repairs", "The state of the rivers, part one");
        assertFalse(AppRun.visibleTexts(root(home)).contains(home.getString(R.string.myrnz_empty_message_bookmarks)));

        // The queue's count, and its button opens the player on the queue.
        app.getMediaController().toggleInQueueAtEnd(
                app.getRadioBroker().getArticleDetails("a-1009").blockingGet().getArticle().getMediaItem(0));
        // The count text for one queued item, built from the same plural resource the screen is
        // expected to use.
        String count = home.getResources().getQuantityString(R.plurals.queue_items, 1, 1);
        shows(home, count);
        // While the queue has an item, the header_all text opens the player dialog under its tag.
        AppRun.click(root(home), home.getString(R.string.header_all));
        DialogFragment player = (DialogFragment) ((AppCompatActivity) home).getSupportFragmentManager()
                .findFragmentByTag("tag_player");
        assertTrue(player instanceof PlayerFragment);
        ViewPager pager = player.requireDialog().findViewById(R.id.view_pager);
        // The player's pager must be on the queue tab, compared through the tab's ordinal.
        assertEquals(PlayerViewModel.Tab.QUEUE.ordinal(), pager.getCurrentItem());
    }

    @Test
    public void selectAllSwitchesEveryTopicAndAnyTopicTurnedOffTurnsItOff() throws Exception {
        // Hosts the topics fragment directly in FragmentDisplayActivity without starting home,
        // then idles 300 ms so the list can lay out.
        Activity topics = Robolectric.buildActivity(FragmentDisplayActivity.class, FragmentDisplayActivity.createIntent(
                app, NotificationSettingsFragment.class, new Bundle())).setup().get();
        AppRun.idle(300);
        // Nine topic labels, each with its own switch, apart from the select-all row.
        String[] labels = {"Breaking news", "New Zealand", "Pacific", "Te Ao Māori", "World", "Sport", "Politics",
                "Business", "Arts & Culture"};
        assertFalse(topicSwitch(topics, "Select all").isChecked());

        AppRun.click(root(topics), "Select all");
        for (String label : labels) assertTrue(label, topicSwitch(topics, label).isChecked());

        // Turning one topic off after select-all clears select-all but leaves the other topics on.
        AppRun.click(root(topics), "Sport");
        assertFalse(topicSwitch(topics, "Sport").isChecked());
        assertFalse(topicSwitch(topics, "Select all").isChecked());
        assertTrue(topicSwitch(topics, "World").isChecked());

        // Turning the last one back on turns select-all on again; select-all off turns all off.
        AppRun.click(root(topics), "Sport");
        assertTrue(topicSwitch(topics, "Select all").isChecked());
        AppRun.click(root(topics), "Select all");
        for (String label : labels) assertFalse(label, topicSwitch(topics, label).isChecked());
    }

    @Test
    public void withNoStoreAppRatingTheAppOpensTheReviewPage() throws Exception {
        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent
        // that no activity resolves, so the store intent has no handler and the app must fall back
        // to its own page.
        shadowOf(app).checkActivities(true);
        Activity settings = Robolectric.buildActivity(FragmentDisplayActivity.class, FragmentDisplayActivity.createIntent(
                app, SettingsFragment.class, new Bundle())).setup().get();
        AppRun.idle(300);
        Activity review = open(settings, settings.getString(R.string.playstore_review_title));
        assertTrue(shown(review) instanceof InfoFragment);
        WebView webView = AppRun.find(root(review), WebView.class, v -> true);
        // The fallback is an InfoFragment loading the review page from the app's assets.
        assertEquals("file:///android_asset/info/review.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void onboardingNotNowClosesItWithoutOpeningAnything() throws Exception {
        Activity home = AppRun.start();
        DialogFragment onboarding = (DialogFragment) ((AppCompatActivity) home).getSupportFragmentManager()
                .findFragmentByTag("tag_onboarding");
        // Drained first so the null check below covers only the "not now" tap.
        forgetStartedActivities(home);
        AppRun.click(onboarding.getDialog().getWindow().getDecorView(), home.getString(R.string.onboarding_secondary_button));
        assertNull(((AppCompatActivity) home).getSupportFragmentManager().findFragmentByTag("tag_onboarding"));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** Waits until the screen shows the texts (stored items come from the app's threads); what it shows. **/
    private static List<String> shows(Activity activity, String... texts) throws InterruptedException {
        // Waits at most 20 seconds; the texts are then read again and asserted, with the actual
        // list as the failure message, and that list is returned for further checks.
        AppRun.idleUntil(() -> AppRun.visibleTexts(root(activity)).containsAll(Arrays.asList(texts)), 20_000);
        List<String> shown = AppRun.visibleTexts(root(activity));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(texts)));
        return shown;
    }

    /** Drops what the start has started (the notification permission request). **/
    private static void forgetStartedActivities(Activity activity) {
        // Each getNextStartedActivity call removes one recorded intent, so the loop ends once the
        // record is empty.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** The switch of the topic row with the label. **/
    private static SwitchCompat topicSwitch(Activity activity, String label) {
        // The label must match the whole text of a TextView; its parent is taken as the topic row,
        // and the first SwitchCompat inside that row is its switch.
        TextView text = AppRun.find(root(activity), TextView.class, v -> label.contentEquals(v.getText()));
        return AppRun.find((View) text.getParent(), SwitchCompat.class, v -> true);
    }
}
