/*
 * Drives the app's player screens through Robolectric: each test starts HomeActivity with AppRun,
 * taps views by their visible text, and waits with AppRun.idleUntil or Await.until for the media
 * controller's current item, queue or playback state to change. Every test talks to the one local
 * server held in the static field, started before the first test and stopped after the last.
 * Before each test the MP3 decoder is installed, and after it playback is stopped and Glide torn
 * down, so no test inherits a playing item. The helpers find the player sheet by its fragment tag
 * "tag_player", then its pages, pager and dialogs.
 */
package nz.co.zentebex.zentebex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.binding.BindingViewHolder;
import app.ui.LiveOnFragment;
import app.ui.NowPlayingFragment;
import nz.co.zentebex.standin.StandInServer;
import nz.co.zentebex.zentebex.App;
import nz.co.zentebex.zentebex.AppRun;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.databinding.ViewQueueItemBinding;
import nz.co.zentebex.zentebex.model.MediaItem;
import nz.co.zentebex.zentebex.model.VideoSource;
import nz.co.zentebex.zentebex.service.media.PlaybackState;
import nz.co.zentebex.zentebex.service.media.event.MediaControlEvent;
import nz.co.zentebex.zentebex.testing.Await;
import nz.co.zentebex.zentebex.testing.Mp3Decoder;
import nz.co.zentebex.zentebex.testing.PacedAudioTrack;
import nz.co.zentebex.zentebex.ui.home.HomeActivity;
import nz.co.zentebex.zentebex.ui.player.LiveStreamPlayerActivity;
import nz.co.zentebex.zentebex.ui.widget.MediaItemControlIcon;
import nz.co.zentebex.zentebex.viewmodel.PlayerViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVideoView;

import player.QueueFragment;
import ui.fragments.ProgrammeListFragment;

/**
 * The player screens from the start: mini player, the sheet's live, now-playing and queue tabs,
 * the switch confirmation, the offline alert and the live video screen. A tall screen lays out
 * the whole station list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp", shadows = PacedAudioTrack.class)
public class PlayerScreensTest {
    /** Playback answers within a second; the machine may be busy. **/
    private static final long PLAYBACK_MILLIS = 10_000;
    /**
     * Shared by every test in the class and set only by startServer; its baseUrl() is the prefix
     * of the video URIs the live video tests expect.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once before any test, so the app's requests during each test have something to
        // answer them.
        server = AppRun.startServer();
    }

    @AfterClass
    public static void stopServer() {
        // Runs once after the last test, pairing with startServer.
        AppRun.stopServer(server);
    }

    @Before
    public void audio() {
        // Runs before each test, so every test starts with the decoder installed, including those
        // that wait for PLAYING.
        Mp3Decoder.install();
    }

    @After
    public void tearDown() throws Exception {
        // A player left playing would go on decoding on its own thread after the test.
        App app = (App) RuntimeEnvironment.getApplication();
        // STOP is posted rather than called, so the loop below idles the main looper until the
        // service has handled it.
        app.getMediaService().post(MediaControlEvent.STOP);
        // The boolean from idleUntil is not asserted here, so a stop that takes longer than
        // PLAYBACK_MILLIS ends the wait without failing the test.
        AppRun.idleUntil(() -> app.getMediaController().getPlaybackSnapshot().getPlaybackState() == PlaybackState.NONE, PLAYBACK_MILLIS);
        // Resets Glide's process-wide instance, so the next test's activities start with a fresh
        // one.
        Glide.tearDown();
    }

    @Test
    public void stationPlaysFromTheLiveTabAndShowsInTheMiniPlayerAndNowPlaying() throws Exception {
        // AppRun.start returns the launched activity; every test here casts it to HomeActivity.
        HomeActivity home = (HomeActivity) AppRun.start();
        App app = (App) home.getApplication();
        // The mini player is the fragment in the R.id.mini_player container; its root view is
        // searched for texts.
        View mini = home.getSupportFragmentManager().findFragmentById(R.id.mini_player).getView();
        // With nothing loaded, the mini player shows exactly one text, so a list equality is used
        // rather than contains.
        assertEquals(List.of("Nothing playing"), AppRun.visibleTexts(mini));

        // Tapping the idle mini player opens the player sheet, whose live page is then read.
        AppRun.click(mini, "Nothing playing");
        List<String> live = AppRun.visibleTexts(page(home, LiveOnFragment.class));
        assertTrue(live.toString(), live.containsAll(List.of("Latest bulletins", "Midday news bulletin",
                "National", "Concert", "Pacific")));

        // The station is tapped inside the sheet's dialog window, not the activity's window,
        // because the sheet is a DialogFragment.
        AppRun.click(sheet(home), "Concert");
        // Waits until the mini player shows only the station's name, meaning the media controller
        // took the item and the UI followed.
        assertTrue(AppRun.idleUntil(() -> AppRun.visibleTexts(mini).equals(List.of("Concert")), PLAYBACK_MILLIS));
        assertEquals("2-concert", app.getMediaController().getCurrentItem().getId());

        // Closes the sheet; the 300 ms idle lets the dismissal finish before the mini player is
        // tapped again.
        home.closePlayer();
        AppRun.idle(300);
        AppRun.click(mini, "Concert");
        // With an item playing, the mini player opens the sheet on the now-playing tab. The
        // pager's index is compared with the enum's ordinal, so this holds only while the pages
        // follow Tab's declaration order.
        assertEquals(PlayerViewModel.Tab.NOW_PLAYER.ordinal(), viewPager(home).getCurrentItem());
        List<String> now = AppRun.visibleTexts(page(home, NowPlayingFragment.class));
        // The programme on air now, from the stand-in's schedule of the station.
        assertEquals("Concert", now.get(0));
        // A station is a live item, so the now-playing page must not show download progress for
        // it.
        assertFalse("a station is not downloaded", now.toString().contains("Downloading"));
        // Any of three titles passes because the programme shown is the one the schedule has on
        // air when the test runs.
        assertTrue(now.toString(), now.contains("Now: Breakfast") || now.contains("Now: Music Alive")
                || now.contains("Now: The Jazz Hour"));
    }

    @Test
    public void queueListsReordersAndRemovesItemsAndSwitchingToLiveAsksFirst() throws Exception {
        HomeActivity home = (HomeActivity) AppRun.start();
        App app = (App) home.getApplication();
        // Both taps search the whole window by text: first the Shows tab, then the programme in
        // its list.
        AppRun.click(home.getWindow().getDecorView(), "Shows");
        AppRun.click(home.getWindow().getDecorView(), "Morning Report");
        // AppRun.next returns the activity that home started, here the programme's details screen.
        Activity details = AppRun.next(home);
        // Each round taps the first view described as "Add to queue" and waits for the queue size
        // to reach the round's number, 1 then 2, so the second tap lands only after the first has
        // been handled.
        for (int i = 1; i <= 2; i++) {
            AppRun.find(details.getWindow().getDecorView(), View.class,
                    v -> "Add to queue".contentEquals(String.valueOf(v.getContentDescription()))).performClick();
            // Copies i into an effectively final local so the lambda below can capture it.
            int queued = i;
            assertTrue(AppRun.idleUntil(() -> app.getMediaController().getQueue().size() == queued, PLAYBACK_MILLIS));
        }
        details.finish();

        home.navigateToPlayerTab(PlayerViewModel.Tab.QUEUE);
        AppRun.idle(300);
        // The queue page's first RecyclerView; adapter position 0 is its edit row, so queued items
        // start at position 1.
        RecyclerView list = AppRun.find(page(home, QueueFragment.class), RecyclerView.class, v -> true);
        List<String> both = List.of("Bridge reopens after repairs", "Rivers survey results");
        // Polls until both added items are bound in the list in the order they were queued.
        assertTrue(queuedTitles(list).toString(), AppRun.idleUntil(() -> queuedTitles(list).equals(both), PLAYBACK_MILLIS));

        // Dragging the second item above the first and letting go keeps the new order.
        ItemTouchHelper.Callback drag = dragCallback(list);
        // Adapter position 2 is the second queued item, because of the edit row at 0.
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(2);
        // onMove and clearView are called directly on the callback, standing for the drag over
        // position 1 and the finger lifting; the test expects the new order to reach the
        // controller after the release.
        drag.onMove(list, second, list.findViewHolderForAdapterPosition(1));
        drag.clearView(list, second);
        // The controller's queue has no edit row, so its index 0 matches list position 1.
        assertTrue(AppRun.idleUntil(() -> "Rivers survey results".equals(app.getMediaController().getQueue().get(0).getTitle()), PLAYBACK_MILLIS));
        // Gives the list time to rebind its rows after the controller's queue changes, before the
        // titles are read.
        AppRun.idle(300);
        assertEquals(List.of("Rivers survey results", "Bridge reopens after repairs"), queuedTitles(list));

        ((ViewQueueItemBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(2)).binding)
                .queueButton.performClick();
        // Both the list and the controller must drop to the one remaining item.
        assertTrue(AppRun.idleUntil(() -> queuedTitles(list).equals(List.of("Rivers survey results")), PLAYBACK_MILLIS));
        assertEquals(1, app.getMediaController().getQueue().size());

        ((ViewQueueItemBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(1)).binding)
                .playIcon.performClick();
        // The queued clip plays on the app's clock (the paced audio device takes its frames as time passes).
        Await.until(() -> app.getMediaController().isQueueMode()
                && app.getMediaController().getPlaybackSnapshot().getPlaybackState() == PlaybackState.PLAYING);

        // Tapping a station while the queue plays must bring up the switch confirmation rather
        // than switch at once.
        home.navigateToPlayerTab(PlayerViewModel.Tab.LIVE);
        AppRun.click(sheet(home), "National");
        DialogFragment confirm = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("tag_confirm_switch");
        assertNotNull("asks before leaving the queue", confirm);
        // While the dialog is open, the queued clip is still the current item.
        assertEquals("nothing switched yet", "Rivers survey results", app.getMediaController().getCurrentItem().getTitle());
        // The dialog's "Play" button confirms, and the station replaces the queued clip.
        AppRun.click(confirm.getDialog().getWindow().getDecorView(), "Play");
        assertTrue(AppRun.idleUntil(() -> onStation(app), PLAYBACK_MILLIS));
        assertEquals("1-national", app.getMediaController().getCurrentItem().getId());
        // Playing a station leaves queue mode.
        assertFalse(app.getMediaController().isQueueMode());

        home.navigateToPlayerTab(PlayerViewModel.Tab.QUEUE);
        // The clear action is found by its string resource within the queue list itself.
        AppRun.click(list, home.getString(R.string.queue_clear));
        // Waits for the adapter's count to reach 0, which also means the edit row is gone once the
        // queue is empty.
        assertTrue(AppRun.idleUntil(() -> list.getAdapter().getItemCount() == 0, PLAYBACK_MILLIS));
        assertTrue(app.getMediaController().getQueue().isEmpty());
    }

    @Test
    public void aRecreatedHomeKeepsItsTabAndThePlayersTab() throws Exception {
        HomeActivity home = (HomeActivity) AppRun.start();
        // Picks the podcasts tab and the player's queue tab, so both states can be checked after
        // recreation.
        AppRun.click(home.getWindow().getDecorView(), home.getString(R.string.tab_podcasts));
        home.navigateToPlayerTab(PlayerViewModel.Tab.QUEUE);
        // Lets the pager settle on the queue page before the activity is recreated.
        AppRun.idle(300);
        // AppRun.recreate returns the new HomeActivity instance; the old one is not used again.
        HomeActivity again = (HomeActivity) AppRun.recreate();
        // The podcasts tab's content is restored as a ProgrammeListFragment in R.id.main_content.
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof ProgrammeListFragment);
        assertEquals(PlayerViewModel.Tab.QUEUE.ordinal(), viewPager(again).getCurrentItem());
    }

    @Test
    public void switchingFromAStationAsksUntilToldNotTo() throws Exception {
        HomeActivity home = (HomeActivity) AppRun.start();
        App app = (App) home.getApplication();
        home.navigateToPlayerTab(PlayerViewModel.Tab.LIVE);
        // The extra idle lets the live page lay out its rows before its texts are tapped.
        AppRun.idle(500);
        AppRun.click(sheet(home), "National");
        // Only a non-null current item is needed here; any station counts.
        assertTrue(AppRun.idleUntil(() -> app.getMediaController().getCurrentItem() != null, PLAYBACK_MILLIS));

        // The first MediaItemControlIcon on the live page is the bulletin's play control, reused
        // for all three taps below.
        View bulletinPlay = AppRun.find(page(home, LiveOnFragment.class), MediaItemControlIcon.class, v -> true);
        bulletinPlay.performClick();
        AppRun.idle(300);
        // Cancelling removes the dialog and leaves the station as the current item.
        AppRun.click(dialog(home, "tag_confirm_switch"), home.getString(R.string.confirm_switching_cancel));
        assertNull(home.getSupportFragmentManager().findFragmentByTag("tag_confirm_switch"));
        assertEquals("1-national", app.getMediaController().getCurrentItem().getId());

        bulletinPlay.performClick();
        AppRun.idle(300);
        // "Do not ask" both switches to the bulletin and stores the choice in the app's
        // preferences.
        AppRun.click(dialog(home, "tag_confirm_switch"), home.getString(R.string.confirm_switching_do_not_ask));
        assertTrue(AppRun.idleUntil(() -> !onStation(app), PLAYBACK_MILLIS));
        assertTrue(app.getPreferences().isPlaybackDialogSuppressed());

        // Goes back to a station so the next bulletin tap is again a switch away from one.
        AppRun.click(sheet(home), "National");
        assertTrue(AppRun.idleUntil(() -> onStation(app), PLAYBACK_MILLIS));
        bulletinPlay.performClick();
        // With the dialog suppressed, the tap switches straight away; the assertion below checks
        // that no dialog was added.
        assertTrue(AppRun.idleUntil(() -> !onStation(app), PLAYBACK_MILLIS));
        assertNull("no longer asks", home.getSupportFragmentManager().findFragmentByTag("tag_confirm_switch"));
    }

    @Test
    public void playingWhileOfflineShowsTheOfflineAlertOnce() throws Exception {
        HomeActivity home = (HomeActivity) AppRun.start();
        App app = (App) home.getApplication();
        home.navigateToPlayerTab(PlayerViewModel.Tab.LIVE);
        // Lets the live page lay out before connectivity is cut.
        AppRun.idle(500);
        // A null active network makes the app see no connection for the rest of this test.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppRun.click(sheet(home), "National");
        // Two stations are tapped while offline; the test expects a single alert for both.
        AppRun.click(sheet(home), "Concert");

        // Neither tap starts anything, so the controller has no current item.
        assertNull(app.getMediaController().getCurrentItem());
        List<Fragment> alerts = new ArrayList<>();
        // Collects every fragment with the alert's tag, because findFragmentByTag returns only one
        // and would hide a second alert.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if ("tag_queue_offline".equals(f.getTag())) alerts.add(f);
        }
        assertEquals(1, alerts.size());
        View alert = ((DialogFragment) alerts.get(0)).getDialog().getWindow().getDecorView();
        assertTrue(AppRun.visibleTexts(alert).contains(home.getString(R.string.dialog_playlist_offline_title)));
        // Dismissing removes the alert fragment, so lookup by its tag finds nothing.
        AppRun.click(alert, home.getString(R.string.button_dismiss));
        assertNull(home.getSupportFragmentManager().findFragmentByTag("tag_queue_offline"));
    }

    @Test
    public void liveVideoOfAProgrammeOpensAndPlays() throws Exception {
        // openLiveVideo walks from Shows to the programme's Live button and returns the video
        // activity.
        Activity video = openLiveVideo("Nine To Noon");
        VideoView view = AppRun.find(video.getWindow().getDecorView(), VideoView.class, v -> true);
        // The shadow exposes the URI handed to the VideoView and the last playback call made on
        // it.
        ShadowVideoView shadow = shadowOf(view);
        assertEquals(server.baseUrl() + "/live/nine-to-noon-studio.m3u8", shadow.getVideoURIString());
        // START shows that playback was started on the view, not only that a URI was set.
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());

        // The screen's back button finishes the activity.
        video.findViewById(R.id.livestream_player_back).performClick();
        assertTrue(video.isFinishing());
    }

    @Test
    public void aLiveVideoGivenByCatalogIdOpensAndPlaysThatVideosStream() throws Exception {
        Activity video = openLiveVideo("Saturday Morning");
        ShadowVideoView shadow = shadowOf(AppRun.find(video.getWindow().getDecorView(), VideoView.class, v -> true));
        // Polls until the view has a URI before comparing it, rather than reading it once as the
        // previous test does.
        assertTrue(AppRun.idleUntil(() -> shadow.getVideoURIString() != null, PLAYBACK_MILLIS));
        assertEquals(server.baseUrl() + "/live/saturday-morning-studio.m3u8", shadow.getVideoURIString());
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());
    }

    @Test
    public void anAudioStorysPageIsToldItsClipsStateWhileItPlays() throws Exception {
        HomeActivity home = (HomeActivity) AppRun.start();
        // Opened offline and loaded on a retry, so the page is on screen before its article comes,
        // as on a device, where the first frame comes before the answer.
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so that connectivity can be restored after the offline first load.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Opens the story by its id, as a tap on it would.
        home.onIdSelected("a-1003");
        Activity article = AppRun.next(home);
        String offline = home.getString(R.string.error_no_internet_message);
        // With no network, the article screen shows the offline message, so the page is up before
        // any article arrives.
        assertTrue(AppRun.idleUntil(() -> AppRun.visibleTexts(article.getWindow().getDecorView()).contains(offline), PLAYBACK_MILLIS));
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Tapping the offline message retries the load, now with the network restored.
        AppRun.click(article.getWindow().getDecorView(), offline);
        WebView page = AppRun.find(article.getWindow().getDecorView(), WebView.class, v -> true);
        // The article is handed to the WebView through loadDataWithBaseURL; waiting for it means
        // the page content exists before the bridge call.
        assertTrue(AppRun.idleUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null, PLAYBACK_MILLIS));
        // Calls the WebView client as if the page navigated to the bridge URL, asking the app to
        // play the clip.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "rnz-webview-bridge://play-audio/au-1003-1");
        // notifyAudioStateChange(id, loading, playing, played share, queued)
        Await.until(() -> String.valueOf(shadowOf(page).getLastLoadedUrl())
                .startsWith("javascript:RNZApp.notifyAudioStateChange(%22au-1003-1%22, false, true, "));
    }

    @Test
    public void aProgrammesClipOpensAsAnAudioArticleThatPlaysTheClip() throws Exception {
        HomeActivity home = (HomeActivity) AppRun.start();
        App app = (App) home.getApplication();
        AppRun.click(home.getWindow().getDecorView(), home.getString(R.string.tab_shows));
        // Waits for the shows list to load before tapping a programme in it.
        assertTrue(AppRun.idleUntil(() -> AppRun.visibleTexts(home.getWindow().getDecorView()).contains("Nine To Noon"), PLAYBACK_MILLIS));
        AppRun.click(home.getWindow().getDecorView(), "Nine To Noon");
        Activity programme = AppRun.next(home);
        // Waits for the programme's clips to load before tapping one.
        assertTrue(AppRun.idleUntil(() -> AppRun.visibleTexts(programme.getWindow().getDecorView()).contains("Gardening with native plants"), PLAYBACK_MILLIS));
        AppRun.click(programme.getWindow().getDecorView(), "Gardening with native plants");
        Activity article = AppRun.next(programme);
        WebView page = AppRun.find(article.getWindow().getDecorView(), WebView.class, v -> true);
        assertTrue(AppRun.idleUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null, PLAYBACK_MILLIS));
        // The data passed to the WebView carries the article as JSON containing this title.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("\"title\":\"Gardening with native plants\""));
        // The bridge URL names the clip to play, as in the previous test.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "rnz-webview-bridge://play-audio/au-ntn-2");
        // Passes only once the named clip is the current item and is playing.
        Await.until(() -> app.getMediaController().getPlaybackSnapshot().getPlaybackState() == PlaybackState.PLAYING
                && "au-ntn-2".equals(app.getMediaController().getCurrentItem().getId()));
    }

    @Test
    public void aQueueRowsTapOpensItsArticle() throws Exception {
        HomeActivity home = (HomeActivity) AppRun.start();
        App app = (App) home.getApplication();
        // Fetches the article synchronously with blockingGet and puts its first media item at the
        // end of the queue.
        app.getMediaController().toggleInQueueAtEnd(
                app.getRadioBroker().getArticleDetails("a-1003").blockingGet().getArticle().getMediaItem(0));
        home.navigateToPlayerTab(PlayerViewModel.Tab.QUEUE);
        AppRun.idle(300);
        RecyclerView list = AppRun.find(page(home, QueueFragment.class), RecyclerView.class, v -> true);
        // Polls until the list has bound the one queued row.
        assertTrue(AppRun.idleUntil(() -> queuedTitles(list).equals(List.of("The state of the rivers, part one")), PLAYBACK_MILLIS));
        AppRun.click(list, "The state of the rivers, part one");
        // The row's tap starts an activity whose "item_ids" extra lists the article the clip
        // belongs to.
        assertEquals(List.of("a-1003"), shadowOf(home).getNextStartedActivity().getStringArrayListExtra("item_ids"));
    }

    @Test
    public void aDragAlongTheSeekBarMovesThePositionAcrossTheItem() throws Exception {
        HomeActivity home = (HomeActivity) AppRun.start();
        App app = (App) home.getApplication();
        // 420 s by its data; the stand-in's audio is 30 s long.
        MediaItem clip = app.getRadioBroker().getArticleDetails("a-1003").blockingGet().getArticle().getMediaItem(0);
        // Plays the clip directly through the controller, without going through a screen.
        app.getMediaController().play(clip, false);
        Await.until(() -> app.getMediaController().getPlaybackSnapshot().getPlaybackState() == PlaybackState.PLAYING);
        home.navigateToPlayerTab(PlayerViewModel.Tab.NOW_PLAYER);
        AppRun.idle(300);

        // The first SeekBar in the sheet is the now-playing page's progress bar.
        SeekBar bar = AppRun.find(sheet(home), SeekBar.class, v -> true);
        View panel = (View) bar.getParent();
        // The bar must fill its parent between that parent's paddings, so the track width used
        // below is the full drag range.
        assertEquals(panel.getWidth() - panel.getPaddingLeft() - panel.getPaddingRight(), bar.getWidth());
        // From the bar's start to a twentieth of its track: 21 s.
        float track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float y = bar.getHeight() / 2f;
        // All three events share one down time, as a single gesture does; the move and up follow
        // 100 ms and 200 ms later.
        long time = android.os.SystemClock.uptimeMillis();
        // The press at the bar's left padding is the track's start, position 0.
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, bar.getPaddingLeft(), y, 0));
        // Dragging to a twentieth of the track: for a 420 s item that is 420 000 / 20 = 21 000 ms.
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_MOVE, bar.getPaddingLeft() + track / 20, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, bar.getPaddingLeft() + track / 20, y, 0));
        // Accepts 18 to 24 s, allowing for playback running on while the seek is applied; 21 s
        // lies within the 30 s of audio, so the player can reach it.
        Await.until(() -> Math.abs(app.getMediaController().getPlaybackSnapshot().currentPosition() - 21_000) < 3_000);
    }

    @Test
    public void theLiveVideoScreenLeavesAtOnceWithNothingToPlay() throws Exception {
        // The video source has every argument null apart from the second, so the screen has no
        // stream to play.
        Bundle args = new Bundle();
        args.putParcelable("video_source", new VideoSource(null, true, null, null, null, null, null, null));
        // setup() takes the activity through create, start and resume; the activity is expected to
        // be finishing by then.
        Activity video = Robolectric.buildActivity(LiveStreamPlayerActivity.class,
                LiveStreamPlayerActivity.createIntent(RuntimeEnvironment.getApplication(), args)).setup().get();
        assertTrue(video.isFinishing());
    }

    /** From the started app, Shows, the programme, then its "Live": the live video screen. **/
    private static Activity openLiveVideo(String programme) throws Exception {
        // Each call starts the app afresh and taps the Shows tab and the named programme by text.
        HomeActivity home = (HomeActivity) AppRun.start();
        AppRun.click(home.getWindow().getDecorView(), "Shows");
        AppRun.click(home.getWindow().getDecorView(), programme);
        Activity details = AppRun.next(home);
        // The programme's "Live" button starts the next activity, which must be the live stream
        // player.
        AppRun.click(details.getWindow().getDecorView(), "Live");
        Activity video = AppRun.next(details);
        assertTrue(video instanceof LiveStreamPlayerActivity);
        return video;
    }

    /**
     * Expects the sheet to be added; if it is not, the fragment or its dialog is null and the call
     * fails with an exception.
     */
    private static View sheet(HomeActivity home) {
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("tag_player");
        return sheet.getDialog().getWindow().getDecorView();
    }

    /**
     * True only while a station is the current item; false when nothing plays or a clip does.
     */
    private static boolean onStation(App app) {
        MediaItem item = app.getMediaController().getCurrentItem();
        return item != null && item.isStation();
    }

    /**
     * Like sheet, but asserts the dialog exists first, so a missing dialog fails with its tag as
     * the message.
     */
    private static View dialog(HomeActivity home, String tag) {
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        return dialog.getDialog().getWindow().getDecorView();
    }

    /**
     * The first ViewPager in the sheet; its current item is compared with Tab ordinals.
     */
    private static androidx.viewpager.widget.ViewPager viewPager(HomeActivity home) {
        return AppRun.find(sheet(home), androidx.viewpager.widget.ViewPager.class, v -> true);
    }

    /**
     * Searches the sheet's child fragments for the first of the given type and returns its view;
     * the view may be null if that page has none yet.
     */
    private static View page(HomeActivity home, Class<? extends Fragment> type) {
        Fragment sheet = home.getSupportFragmentManager().findFragmentByTag("tag_player");
        for (Fragment f : sheet.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        // An AssertionError rather than a null return, so a missing page fails with the page
        // type's name.
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The titles of the queue's rows, below its edit row, as shown. **/
    private static List<String> queuedTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Starts at 1 to skip the edit row at position 0.
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            // Rows not laid out have no view holder and are skipped, so only bound rows are
            // counted.
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // Takes the row's second visible text as its title.
            if (row != null) titles.add(AppRun.visibleTexts(row.itemView).get(1));
        }
        return titles;
    }

    /** The queue's drag handling: the ItemTouchHelper that the queue screen attached to its list. **/
    private static ItemTouchHelper.Callback dragCallback(RecyclerView list) throws ReflectiveOperationException {
        // ItemTouchHelper adds itself to the list as an item decoration when attached, so the
        // decorations are searched for it.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                // The callback is kept in the private field mCallback, read here through
                // reflection.
                Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
                callback.setAccessible(true);
                return (ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(i));
            }
        }
        // Reached when no ItemTouchHelper is attached to the list.
        throw new AssertionError("no drag handling on the queue");
    }

    @Test
    public void aQueuedClipsScreensShowEachControlWithItsWordOrImageAndEachTextApart() throws Exception {
        HomeActivity home = (HomeActivity) AppRun.start();
        App app = (App) home.getApplication();
        AppRun.click(home.getWindow().getDecorView(), "Shows");
        assertTrue(AppRun.idleUntil(() -> AppRun.visibleTexts(home.getWindow().getDecorView()).contains("Nine To Noon"), PLAYBACK_MILLIS));
        // Types into the first EditText on the screen, the search field, then idles so the list
        // filters.
        AppRun.find(home.getWindow().getDecorView(), android.widget.EditText.class, v -> true).setText("noon");
        AppRun.idle(300);
        // The belts' arrows and the search's clear.
        assertNull(AppRun.find(home.getWindow().getDecorView(), View.class, PlayerScreensTest::blank));

        AppRun.click(home.getWindow().getDecorView(), "Nine To Noon");
        Activity programme = AppRun.next(home);
        View page = programme.getWindow().getDecorView();
        assertTrue(AppRun.idleUntil(() -> AppRun.visibleTexts(page).contains("The cycleway debate"), PLAYBACK_MILLIS));
        // The programme screen is held to the same rule once its clips have loaded.
        assertNull("the back button", AppRun.find(page, View.class, PlayerScreensTest::blank));
        // The head's texts, coloured for its image, lie on it.
        android.graphics.Rect image = rect(AppRun.find(page, nz.co.zentebex.zentebex.ui.widget.BlurredImageView.class, v -> true));
        for (String text : List.of("Weekdays 9am to noon", "Favourite")) {
            // Each head text must lie wholly within the image's rectangle.
            assertTrue(text, image.contains(rect(AppRun.find(page, android.widget.TextView.class, v -> text.contentEquals(v.getText())))));
        }
        assertApart(page, "The cycleway debate");
        // Queues the first clip with an "Add to queue" description on the programme screen.
        AppRun.find(page, View.class, v -> "Add to queue".contentEquals(String.valueOf(v.getContentDescription()))).performClick();
        assertTrue(AppRun.idleUntil(() -> app.getMediaController().getQueue().size() == 1, PLAYBACK_MILLIS));
        programme.finish();

        // Plays the queued clip from the queue, so the now-playing page has a clip with a story
        // and a programme.
        app.getMediaController().play(app.getMediaController().getQueue().get(0), true);
        Await.until(() -> app.getMediaController().getPlaybackSnapshot().getPlaybackState() == PlaybackState.PLAYING);
        home.navigateToPlayerTab(PlayerViewModel.Tab.NOW_PLAYER);
        AppRun.idle(300);
        // The sheet's title, close, add-to-queue and bookmark; the live tab's station play buttons.
        assertNull(AppRun.find(sheet(home), View.class, PlayerScreensTest::blank));
        assertTrue(AppRun.visibleTexts(sheet(home)).contains(home.getString(R.string.player_title)));
        View now = page(home, NowPlayingFragment.class);
        assertTrue(AppRun.visibleTexts(now).toString(), AppRun.visibleTexts(now).containsAll(List.of("Download", "Open story", "Open programme")));
        assertApart(page(home, LiveOnFragment.class), "Midday news bulletin");

        AppRun.click(now, "Download");
        // observeDownloads(null) is read with blockingFirst until its first value lists at least
        // one download.
        Await.until(() -> !app.getMediaController().observeDownloads(null).blockingFirst().isEmpty());
        long download = app.getMediaController().observeDownloads(null).blockingFirst().get(0).getDownloadId();
        android.app.DownloadManager manager = (android.app.DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The request given to the platform DownloadManager under that id must fetch the playing
        // item's stream URL.
        assertEquals(app.getMediaController().getCurrentItem().getStreamUrl(), shadowOf(shadowOf(manager).getRequest(download)).getUri().toString());
        // The clip's story opens.
        shadowOf(home).clearNextStartedActivities();
        AppRun.click(now, "Open story");
        assertEquals(List.of("ntn-1"), shadowOf(home).getNextStartedActivity().getStringArrayListExtra("item_ids"));
        // Opening the story leaves the queue at its one item.
        assertEquals(1, app.getMediaController().getQueue().size());
    }

    /** A shown control that can be tapped but has no size, or no word or image. **/
    private static boolean blank(View view) {
        // && binds tighter than ||, so the ImageView and TextView checks each apply only to their
        // own type, and all three conditions need the view to be clickable. A clickable 48×48
        // ImageView with no drawable counts, and so does a clickable TextView with empty text.
        return view.isClickable() && (view.getWidth() == 0 || view.getHeight() == 0
                || view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() == null
                || view instanceof android.widget.TextView && ((android.widget.TextView) view).length() == 0);
    }

    private static android.graphics.Rect rect(View view) {
        int[] at = new int[2];
        // Gives the view's top-left corner in window coordinates.
        view.getLocationInWindow(at);
        // A view at (10, 20) sized 100×40 gives Rect(10, 20, 110, 60).
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** No two shown views of the row that holds the text lie on each other. **/
    private static void assertApart(View root, String text) {
        // The row is the direct parent of the first TextView showing the text, cast to ViewGroup.
        android.view.ViewGroup row = (android.view.ViewGroup) AppRun.find(root, android.widget.TextView.class, v -> text.contentEquals(v.getText())).getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            // Starting j after i checks each pair once; four children give six pairs.
            for (int j = i + 1; j < row.getChildCount(); j++) {
                View a = row.getChildAt(i), b = row.getChildAt(j);
                // Pairs where either view is not VISIBLE are not compared.
                boolean shown = a.getVisibility() == View.VISIBLE && b.getVisibility() == View.VISIBLE;
                // Rect.intersects needs a shared area, so views that only touch along an edge
                // pass; the message names the two child indexes.
                assertFalse(text + ": " + i + " on " + j, shown && android.graphics.Rect.intersects(rect(a), rect(b)));
            }
        }
    }
}
