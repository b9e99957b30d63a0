/*
 * Drives playback end to end under Robolectric. Each test starts the StandInServer and the MP3
 * decoder, then takes the first two clips of the "morning-report" programme as the items first and
 * second. It then acts through the app's MediaQueueManager, system broadcasts, the playback
 * service's notification, a MediaBrowserCompat client or taps on the home screen. The app works on
 * its own threads, so a test checks the MediaState mainly by polling it through Await rather than
 * reading it straight after an action. Teardown stops playback and waits for NONE before it
 * destroys any built service and the server.
 */
package nz.co.zentebex.zentebex.service.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.session.MediaSession;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.media.MediaBrowserServiceCompat;

import com.bumptech.glide.Glide;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nz.co.zentebex.standin.StandInServer;
import nz.co.zentebex.zentebex.App;
import nz.co.zentebex.zentebex.AppRun;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.model.LiveStation;
import nz.co.zentebex.zentebex.model.MediaItem;
import nz.co.zentebex.zentebex.model.MediaItemEntity;
import nz.co.zentebex.zentebex.model.Programme;
import nz.co.zentebex.zentebex.service.media.event.MediaControlEvent;
import nz.co.zentebex.zentebex.testing.Apps;
import nz.co.zentebex.zentebex.testing.Await;
import nz.co.zentebex.zentebex.testing.Mp3Decoder;
import nz.co.zentebex.zentebex.testing.PacedAudioTrack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import radio.auto.MediaState;

/**
 * Playback through the app's queue manager, state machine, ExoPlayer and playback service, reading the
 * stand-in server's audio, as the app's screens, the system's notification and a media-browser client drive it; the
 * queue they play from, kept in the app's database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PacedAudioTrack.class)
public class PlaybackTest {
    /**
     * Reassigned by the network test when it restarts the server, so teardown stops whichever
     * instance is running.
     */
    private StandInServer server;
    private App app;
    private MediaItem first;
    private MediaItem second;
    /**
     * Set only by the tests that build MediaService themselves; it stays null otherwise, which
     * teardown checks before destroying.
     */
    private ServiceController<MediaService> service;

    @Before
    public void start() throws Exception {
        // Started before the programme is fetched below.
        server = AppRun.startServer();
        // Registers a decoder that turns each MP3 frame into silence, because Robolectric has no
        // codecs and the live streams could not decode without it.
        Mp3Decoder.install();
        app = (App) RuntimeEnvironment.getApplication();
        // blockingGet holds setup until the programme has loaded, so first and second are set
        // before any test body runs.
        Programme programme = app.getRadioBroker().getProgramme("morning-report", 0).blockingGet();
        // first and second are clips 0 and 1 of the first episode, so a queue of [first, second]
        // ends with second.
        first = programme.getEpisodes().get(0).getClips().get(0).getOrCreateMediaItem(programme);
        second = programme.getEpisodes().get(0).getClips().get(1).getOrCreateMediaItem(programme);
    }

    @After
    public void stop() throws Exception {
        // A player left playing would go on decoding on its own thread after the test.
        app.getMediaService().post(MediaControlEvent.STOP);
        // Waiting for NONE makes sure the stop was handled on the player's thread before the
        // service and server go away.
        awaitState(PlaybackState.NONE);
        // A service left running would go on posting notifications for this test's App.
        if (service != null) {
            service.destroy();
        }
        // Stopped only after the player and the service are done with it.
        AppRun.stopServer(server);
        // Glide is a process-wide singleton bound to this test's application.
        Glide.tearDown();
    }

    /**
     * Reads a fresh MediaState on every call, so conditions polled by Await see each change the
     * app makes.
     */
    private MediaState state() {
        return app.getMediaService().currentState();
    }

    /**
     * Await.until polls every 10 ms of real time while the main looper moves 50 ms. It gives up
     * with an AssertionError only after at least 600 steps (30 s on the clock) and 20 s of real
     * time.
     */
    private void awaitState(PlaybackState playbackState) throws Exception {
        Await.until(() -> state().getPlaybackState() == playbackState);
    }

    /**
     * Leaves first playing from a two-item queue.
     */
    private void playQueue() throws Exception {
        MediaQueueManager queue = app.getMediaController();
        queue.setQueue(Arrays.asList(first, second));
        // setQueue lands on another thread, so play starts only once the queue holds both items.
        Await.until(() -> queue.getQueue().size() == 2);
        // With true, a call for the item already playing pauses it, as the next tests show.
        queue.play(first, true);
        awaitState(PlaybackState.PLAYING);
    }

    @Test
    public void anEpisodeReachesPlayingWithItsPositionMoving() throws Exception {
        app.getMediaController().play(first, false);
        awaitState(PlaybackState.PLAYING);
        // framesWritten is static and counts across all tracks and tests, so only its growth from
        // this snapshot means anything.
        long position = state().currentPosition();
        long frames = PacedAudioTrack.framesWritten;
        // Moves the clock 2 s in 40 steps of 50 ms. PacedAudioTrack plays written frames at the
        // sample rate of that clock, so the track drains and takes more audio.
        Await.elapse(2000);
        assertTrue(state().currentPosition() > position);
        // The position the screens show runs on from the state's time; the audio flowing is what moves it.
        assertTrue(PacedAudioTrack.framesWritten > frames);
        assertEquals(PlaybackState.PLAYING, state().getPlaybackState());
    }

    @Test
    public void whilePlayingTheAppHoldsTheAudioFocusAndPausesWhenItIsLostOrHeadphonesComeOut() throws Exception {
        MediaQueueManager queue = app.getMediaController();
        queue.play(first, false);
        awaitState(PlaybackState.PLAYING);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // The focus request is made on the player's thread, so the test waits until the shadow has
        // recorded it before using its listener.
        Await.until(() -> shadowOf(audio).getLastAudioFocusRequest() != null);

        // Another app takes the audio focus.
        shadowOf(audio).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        // AUDIOFOCUS_LOSS pauses the app rather than stopping it.
        awaitState(PlaybackState.PAUSED);

        // With false, play resumes the paused item.
        queue.play(first, false);
        awaitState(PlaybackState.PLAYING);
        // Sent as a system broadcast through the app, reaching whatever receiver the player
        // registered for it.
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        awaitState(PlaybackState.PAUSED);
    }

    @Test
    public void aStationThatFailedForWantOfItsServerPlaysWhenTheNetworkComesBack() throws Exception {
        MediaItem station = app.getRadioBroker().getLiveSchedule().blockingGet().getRadioStations().get(0).getMediaItem();
        // The port is kept so the restarted server answers at the same base URL as before.
        int port = URI.create(server.baseUrl()).getPort();
        // With the server down, the station's stream fails and the state reaches ERROR.
        server.stop();
        app.getMediaController().play(station, false);
        awaitState(PlaybackState.ERROR);
        // The system tells the app that the network went and came back.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so it can be restored as the network coming back.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // No active network plus CONNECTIVITY_ACTION is how the app sees the network go.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Lets the app handle the loss before the network returns, so the return is a change it
        // sees.
        Await.elapse(200);
        // Assigned to the field so teardown stops this new instance.
        server = StandInServer.start(port);
        shadowOf(connectivity).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // No further play call is made: the app retries the failed station by itself.
        awaitState(PlaybackState.PLAYING);
        assertTrue(station.isSameItem(state().getCurrentItem()));
    }

    @Test
    public void pauseResumeSeekFifteenSecondSkipsSkipAndAutoAdvanceAct() throws Exception {
        playQueue();
        MediaQueueManager queue = app.getMediaController();
        // first is already playing, so this call pauses it, and the next one resumes it.
        queue.play(first, true);
        awaitState(PlaybackState.PAUSED);
        queue.play(first, true);
        awaitState(PlaybackState.PLAYING);

        // The position argument is in seconds while currentPosition is in ms: 20 gives at least
        // 20000.
        queue.seekTo(first, 20);
        Await.until(() -> state().currentPosition() >= 20000);
        // Going back 15 s from about 20 s lands near 5 s, under 10000 ms.
        queue.rewind(first);
        Await.until(() -> state().currentPosition() < 10000);
        // Going forward 15 s from about 5 s lands near 20 s, at least 15000 ms.
        queue.fastForward(first);
        Await.until(() -> state().currentPosition() >= 15000);
        // At an item's end the queue advances by itself, and counts it.
        queue.seekTo(first, 28);
        Await.until(() -> second.isSameItem(state().getCurrentItem()) && state().getPlaybackState() == PlaybackState.PLAYING);
        assertEquals(1, state().getNumAutoAdvance());
        // A different item from the one playing, so this switches to first instead of pausing.
        queue.play(first, true);
        Await.until(() -> first.isSameItem(state().getCurrentItem()) && state().getPlaybackState() == PlaybackState.PLAYING);

        queue.skipToNext();
        Await.until(() -> second.isSameItem(state().getCurrentItem()) && state().getPlaybackState() == PlaybackState.PLAYING);
        // After the explicit play and skip the count reads 0; only reaching an item's end counted.
        assertEquals(0, state().getNumAutoAdvance());
        // At the end of the queue's last item (the audio is 30 s long) playback stops with no item.
        queue.seekTo(second, 28);
        Await.until(() -> state().getCurrentItem() == null && state().getPlaybackState() == PlaybackState.NONE);
    }

    @Test
    public void offlineTheQueueStopsAtAnItemsEndWhenTheNextIsNotDownloadedAndSaysSo() throws Exception {
        playQueue();
        // An array so the anonymous receiver can set a flag the lambda below reads.
        boolean[] stopped = new boolean[1];
        // The app's queue-stopped notice goes through LocalBroadcastManager, so a system receiver
        // would not hear it.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                stopped[0] = true;
            }
        }, new IntentFilter("action_queue_stopped"));
        // Offline before first ends; second was never downloaded.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.getMediaController().seekTo(first, 28);
        // The queue is also emptied once playback stops.
        Await.until(() -> stopped[0] && state().getPlaybackState() == PlaybackState.NONE
                && app.getMediaController().getQueue().isEmpty());
    }

    /**
     * Polls the last foreground notification until it has an action titled with the given string
     * resource, then returns the last match. While the service is still building it, the
     * notification can be null or have no actions. contentEquals compares the CharSequence title
     * by its text.
     */
    private static Notification.Action action(MediaService service, int title) throws Exception {
        String text = service.getString(title);
        Notification.Action[] found = new Notification.Action[1];
        Await.until(() -> {
            Notification notification = shadowOf(service).getLastForegroundNotification();
            for (Notification.Action action : notification == null || notification.actions == null
                    ? new Notification.Action[0] : notification.actions) {
                if (text.contentEquals(action.title)) {
                    found[0] = action;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void theNotificationShowsWhilePlayingAndItsActionsAct() throws Exception {
        playQueue();
        // The app starts its playback service once an item plays; the system runs it.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MediaService.class.getName(), started.getComponent().getClassName());
        // Stored in the field so teardown destroys it; startCommand passes flags 0 and start id 1.
        MediaService service = (this.service = Robolectric.buildService(MediaService.class, started).create().startCommand(0, 1)).get();
        Await.until(() -> shadowOf(service).getLastForegroundNotification() != null);
        // EXTRA_TEXT carries the playing item's title.
        assertEquals(first.getTitle(), String.valueOf(shadowOf(service).getLastForegroundNotification()
                .extras.getCharSequence(Notification.EXTRA_TEXT)));

        // Looking up the resume action waits for the notification to swap pause for resume, which
        // happens only after the pause is shown.
        action(service, R.string.text_notification_pause).actionIntent.send();
        awaitState(PlaybackState.PAUSED);
        action(service, R.string.text_notification_resume).actionIntent.send();
        awaitState(PlaybackState.PLAYING);
        action(service, R.string.text_notification_skip_to_next).actionIntent.send();
        Await.until(() -> second.isSameItem(state().getCurrentItem()));
        // From second, skipping back returns to first and keeps playing.
        action(service, R.string.text_notification_skip_to_prev).actionIntent.send();
        Await.until(() -> first.isSameItem(state().getCurrentItem()) && state().getPlaybackState() == PlaybackState.PLAYING);
        // Stopped with its item kept (as a media controller's stop leaves it), the notification offers play.
        app.getMediaService().post(MediaControlEvent.STOP_RETAINING_ITEM);
        action(service, R.string.text_notification_play).actionIntent.send();
        Await.until(() -> first.isSameItem(state().getCurrentItem()) && state().getPlaybackState() == PlaybackState.PLAYING);
        // Stop both ends playback and makes the service stop itself.
        action(service, R.string.text_notification_stop).actionIntent.send();
        Await.until(() -> state().getPlaybackState() == PlaybackState.NONE && shadowOf(service).isStoppedBySelf());
    }

    /**
     * Subscribes and waits for the first onChildrenLoaded, returning the children it brought.
     */
    private static List<MediaBrowserCompat.MediaItem> children(MediaBrowserCompat browser, String parentId) throws Exception {
        List<MediaBrowserCompat.MediaItem> loaded = new ArrayList<>();
        boolean[] answered = new boolean[1];
        browser.subscribe(parentId, new MediaBrowserCompat.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(String parent, List<MediaBrowserCompat.MediaItem> children) {
                loaded.addAll(children);
                answered[0] = true;
            }
        });
        Await.until(() -> answered[0]);
        return loaded;
    }

    /**
     * String.valueOf turns a null title into "null" instead of throwing.
     */
    private static List<String> titles(List<MediaBrowserCompat.MediaItem> items) {
        List<String> titles = new ArrayList<>();
        for (MediaBrowserCompat.MediaItem item : items) {
            titles.add(String.valueOf(item.getDescription().getTitle()));
        }
        return titles;
    }

    @Test
    public void aMediaBrowserClientListsTheTreeAndPlaysFromIt() throws Exception {
        MediaQueueManager queue = app.getMediaController();
        // The queue is filled before the service is built, so the browser's Queue node lists both
        // items.
        queue.setQueue(Arrays.asList(first, second));
        Await.until(() -> queue.getQueue().size() == 2);
        // Created but never started: the browser only binds to it.
        MediaService service = (this.service = Robolectric.buildService(MediaService.class).create()).get();
        ComponentName component = new ComponentName(app, MediaService.class);
        Intent bind = new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setComponent(component);
        // Robolectric has no service binding, so the browser's bind intent is answered with the
        // binder the service's own onBind returns.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, component, service.onBind(bind));
        MediaBrowserCompat browser = new MediaBrowserCompat(app, component, new MediaBrowserCompat.ConnectionCallback(), null);
        browser.connect();
        Await.until(browser::isConnected);
        List<MediaBrowserCompat.MediaItem> root = children(browser, browser.getRoot());
        // The root's order is fixed: index 0 is the podcasts, 1 the queue, 2 the live stations, as
        // the lines below rely on.
        assertEquals(Arrays.asList("Top Podcasts", "Queue", "Live"), titles(root));
        // Podcasts lead to browsable programmes, and a programme leads to playable clips.
        List<MediaBrowserCompat.MediaItem> programmes = children(browser, root.get(0).getMediaId());
        assertTrue(programmes.get(0).isBrowsable());
        List<MediaBrowserCompat.MediaItem> clips = children(browser, programmes.get(0).getMediaId());
        assertTrue(clips.get(0).isPlayable());
        // The Queue node lists the queue's items in queue order.
        assertEquals(Arrays.asList(first.getTitle(), second.getTitle()), titles(children(browser, root.get(1).getMediaId())));
        List<MediaBrowserCompat.MediaItem> live = children(browser, root.get(2).getMediaId());
        assertTrue(live.get(0).isPlayable());

        // Robolectric has no media-session service to carry a client's command, so it is handed to the
        // session's callback as the system would.
        MediaSessionCompat session = ReflectionHelpers.getField(service, "mediaSession");
        // Reaches the callback through two private fields named mCallback, so this line depends on
        // those field names in the libraries.
        MediaSession.Callback transport = ReflectionHelpers.getField(
                ReflectionHelpers.getField(session.getMediaSession(), "mCallback"), "mCallback");
        transport.onPlayFromMediaId(clips.get(0).getMediaId(), new Bundle());
        Await.until(() -> state().getPlaybackState() == PlaybackState.PLAYING
                && String.valueOf(clips.get(0).getDescription().getTitle()).equals(state().getCurrentItem().getTitle()));
        transport.onPlayFromMediaId(live.get(0).getMediaId(), new Bundle());
        Await.until(() -> state().getPlaybackState() == PlaybackState.PLAYING && state().getCurrentItem().isStation());

        // Offline, the session reports the network error and the station stops.
        List<CharSequence> errors = new ArrayList<>();
        // Registered before going offline so that every state change's error message is recorded;
        // states with no error add null.
        session.getController().registerCallback(new MediaControllerCompat.Callback() {
            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat playbackState) {
                errors.add(playbackState.getErrorMessage());
            }
        });
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        transport.onPlayFromMediaId(live.get(0).getMediaId(), new Bundle());
        // Offline, a station play ends in STOPPED, not ERROR.
        awaitState(PlaybackState.STOPPED);
        assertTrue(errors.contains("Please check your network connection and try again later."));
    }

    @Test
    public void aStationTappedOnTheScheduleTabPlaysOnAndStopsAndOfflineTheTapShowsTheOfflineDialog() throws Exception {
        LiveStation station = app.getRadioBroker().getLiveSchedule().blockingGet().getRadioStations().get(0);
        Activity home = AppRun.start();
        View screen = home.getWindow().getDecorView();
        AppRun.click(screen, home.getString(R.string.tab_schedule));
        // The schedule loads after the tab is clicked, so the test waits until the station's title
        // shows before tapping it.
        AppRun.idleUntil(() -> AppRun.visibleTexts(screen).contains(station.getTitle()), 5000);
        AppRun.click(screen, station.getTitle());
        Await.until(() -> station.getMediaItem().isSameItem(state().getCurrentItem()) && state().getPlaybackState() == PlaybackState.PLAYING);
        // Snapshot taken because framesWritten is shared and never reset.
        long frames = PacedAudioTrack.framesWritten;
        Await.elapse(3000);
        assertTrue(PacedAudioTrack.framesWritten > frames);
        assertEquals(PlaybackState.PLAYING, state().getPlaybackState());

        // A station has no pause: a second tap stops it.
        AppRun.click(screen, station.getTitle());
        awaitState(PlaybackState.STOPPED);

        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The tap while offline opens the dialog and starts nothing.
        AppRun.click(screen, station.getTitle());
        Fragment dialog = ((AppCompatActivity) home).getSupportFragmentManager().findFragmentByTag("tag_queue_offline");
        assertTrue(AppRun.visibleTexts(dialog.getView()).contains(home.getString(R.string.dialog_playlist_offline_title)));
        // STOPPED is unchanged, so the offline tap did not try to play.
        assertEquals(PlaybackState.STOPPED, state().getPlaybackState());
    }

    /**
     * Builds a podcast entity with the given id, title "Episode " plus that id, and duration 600.
     * The items are only stored, never played.
     */
    static MediaItemEntity episode(String id) {
        MediaItemEntity item = new MediaItemEntity();
        item.setId(id);
        item.setType("podcast");
        item.setTitle("Episode " + id);
        item.setDuration(600);
        item.setStreamUrl("http://127.0.0.1:9/media/" + id + ".wav");
        return item;
    }

    /**
     * Keeps the items' order, so the lists can be compared with equals.
     */
    static List<String> ids(List<MediaItem> items) {
        List<String> ids = new ArrayList<>();
        for (MediaItem item : items) {
            ids.add(item.getId());
        }
        return ids;
    }

    @Test
    public void queueSavedProgressAndItemsSurviveANewAppOverTheSameDatabaseAndDownloadsOutlastQueueChanges() throws Exception {
        MediaQueueManager queue = app.getMediaController();
        MediaItemEntity downloaded = episode("d");
        downloaded.setDownloadable(true);
        // A download is requested first, and the test waits until the item is stored with a
        // download id.
        queue.toggleDownload(downloaded);
        Await.until(() -> queue.findItem("d").blockingFirst().isPresent() && queue.findItem("d").blockingFirst().get().getDownloadId() != null);
        // setQueue replaces the whole queue, leaving [a, b].
        queue.setQueue(Arrays.asList(episode("a"), episode("b")));
        Await.until(() -> ids(queue.getQueue()).equals(Arrays.asList("a", "b")));
        // c is not queued, so the toggle inserts it at index 0: [a, b] becomes [c, a, b].
        queue.toggleInQueue(0, episode("c"));
        Await.until(() -> ids(queue.getQueue()).equals(Arrays.asList("c", "a", "b")));
        // a is already queued, so the toggle removes it: [c, a, b] becomes [c, b].
        queue.toggleInQueueAtEnd(episode("a"));
        Await.until(() -> ids(queue.getQueue()).equals(Arrays.asList("c", "b")));
        queue.saveProgress("b", 90);
        Await.until(() -> queue.getSavedProgress("b") == 90);

        // A second App over the same application context opens the same database files, so all it
        // reads comes from storage.
        MediaQueueManager again = Apps.newApp().getMediaController();
        Await.until(() -> ids(again.getQueue()).equals(Arrays.asList("c", "b")));
        assertEquals(90, again.getSavedProgress("b"));
        // a left the queue but its item is still found with its title.
        assertEquals("Episode a", again.findItem("a").blockingFirst().get().getTitle());
        // A downloaded item stays when the queue changes without it.
        assertTrue(again.findItem("d").blockingFirst().get().getDownloadId() != null);
    }
}
