/*
 * Drives PlaybackStateMachine with events and checks both its reported state and the commands it
 * sends to a recording PlayerController. The trampoline scheduler runs each post on the test
 * thread, so a state or command can be asserted right after the event that caused it. The tests
 * cover seek arithmetic with clamping and a seek back on resume, queue navigation and
 * auto-advance, and a live station that reloads instead of pausing.
 */
package nz.co.zentebex.zentebex.service.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.SystemClock;

import events.FastForwardEvent;
import events.PlayEvent;
import events.PlayingChangedEvent;
import events.RewindEvent;
import events.SeekEvent;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import nz.co.zentebex.zentebex.model.MediaItem;
import nz.co.zentebex.zentebex.model.MediaItemEntity;
import nz.co.zentebex.zentebex.service.media.event.MediaControlEvent;
import nz.co.zentebex.zentebex.service.media.event.MiscEvent;
import nz.co.zentebex.zentebex.service.media.event.PlayerEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reducer's rules, driven through a recording player controller. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackStateMachineTest {
    /**
     * Builds an item that is not saved, with a stream URL on the loopback address; the station
     * test passes a duration of -1.
     */
    static MediaItemEntity item(String id, String type, int duration) {
        MediaItemEntity item = new MediaItemEntity();
        item.setId(id);
        item.setType(type);
        item.setDuration(duration);
        item.setStreamUrl("http://127.0.0.1/" + id);
        return item;
    }

    /**
     * Records each player command as text, such as "seek 120000", so a test can check the latest
     * one; the other fields set what the machine reads back.
     */
    static class Controller implements PlaybackStateMachine.PlayerController {
        final List<String> calls = new ArrayList<>();
        MediaItem next;
        MediaItem previous;
        int saved;
        /**
         * Returned by isShuffleOn; the queue test sets it to false before playback ends for the
         * last time.
         */
        boolean online = true;
        public void loadItem(MediaItem item) { calls.add("load " + item.getId()); }
        public void seekTo(long position) { calls.add("seek " + position); }
        public int getSavedPosition(String id) { return saved; }
        public void restartStream() { calls.add("restart"); }
        public void clearQueue() { calls.add("clear"); }
        public void stopPlayer() { calls.add("stop"); }
        public void pausePlayer() { calls.add("pause"); }
        public boolean isShuffleOn() { return online; }
        public MediaItem getNextItem(MediaItem current) { return next; }
        public MediaItem getNextItemOnEnd(MediaItem current) { return next; }
        public MediaItem getPreviousItem(MediaItem current) { return previous; }
    }

    final Controller controller = new Controller();
    final PlaybackStateMachine machine = new PlaybackStateMachine(Schedulers.trampoline(), controller);

    /**
     * The most recent player command; throws if no command has been made yet.
     */
    private String last() {
        return controller.calls.get(controller.calls.size() - 1);
    }

    @Test
    public void playRestoresSavedPositionThenSeeksClampAndResumeRewindsAfterALongPause() {
        controller.saved = 120;
        machine.post(new PlayEvent(item("ep", "podcast", 600), false));
        // The state stays BUFFERING until a PlayingChangedEvent reports that playback has begun.
        assertEquals(PlaybackState.BUFFERING, machine.currentState().getPlaybackState());
        // The saved position is 120 seconds and seeks are in milliseconds: 120 × 1000 = 120000.
        assertEquals("seek 120000", last());
        machine.post(new PlayingChangedEvent(true, 120000));
        assertEquals(PlaybackState.PLAYING, machine.currentState().getPlaybackState());

        machine.post(new FastForwardEvent(15000));
        // 120000 plus the 15000 fast forward gives 135000.
        assertEquals("seek 135000", last());
        machine.post(new RewindEvent(200000));
        // Rewinding 200000 from 135000 would go below zero, so the position is clamped to 0.
        assertEquals("seek 0", last());
        machine.post(new SeekEvent(700000));
        // 700000 lies past the 600-second duration, so the seek is clamped to 600 × 1000 = 600000.
        assertEquals("seek 600000", last());

        machine.post(MediaControlEvent.PAUSE);
        assertEquals("pause", last());
        assertEquals(PlaybackState.PAUSED, machine.currentState().getPlaybackState());
        // Moves Robolectric's clock five seconds forward while playback is paused.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(5));
        machine.post(MediaControlEvent.RESUME);
        // On resume the position goes back from 600000 to 597000, three seconds earlier.
        assertEquals("seek 597000", last());

        machine.post(MediaControlEvent.STOP);
        assertEquals(PlaybackState.NONE, machine.currentState().getPlaybackState());
    }

    @Test
    public void queueSkipsBothWaysAndAdvancesAtTheEndUntilItRunsOut() {
        MediaItem first = item("a", "podcast", 60);
        MediaItem second = item("b", "podcast", 60);
        machine.post(new PlayEvent(first, true));
        // The controller chooses the next item; the machine makes whatever it returns the current
        // item.
        controller.next = second;
        machine.post(MediaControlEvent.SKIP_TO_NEXT);
        assertSame(second, machine.currentState().getCurrentItem());
        controller.previous = first;
        machine.post(MediaControlEvent.SKIP_TO_PREVIOUS);
        assertSame(first, machine.currentState().getCurrentItem());

        machine.post(PlayerEvent.PLAYBACK_ENDED);
        // controller.next is still the second item, so the end of playback advances to it and
        // counts one auto-advance.
        assertSame(second, machine.currentState().getCurrentItem());
        assertEquals(1, machine.currentState().getNumAutoAdvance());

        controller.next = null;
        controller.online = false;
        machine.post(PlayerEvent.PLAYBACK_ENDED);
        // With no next item and isShuffleOn false, the end of playback clears the queue and then
        // makes one more call, so "clear" is second to last.
        assertEquals("clear", controller.calls.get(controller.calls.size() - 2));
        assertEquals(PlaybackState.NONE, machine.currentState().getPlaybackState());
    }

    @Test
    public void aStationStopsOnPauseAndReplaysWhenTheInternetReturnsAfterAnError() {
        machine.post(new PlayEvent(item("live", "station", -1), false));
        machine.post(new PlayingChangedEvent(true, 0));
        // On a station, losing audio focus stops the player instead of pausing it, yet the state
        // reads PAUSED.
        machine.post(MiscEvent.AUDIO_FOCUS_LOSS);
        assertEquals("stop", last());
        assertEquals(PlaybackState.PAUSED, machine.currentState().getPlaybackState());
        machine.post(MediaControlEvent.RESUME);
        // Resuming a station reloads its stream instead of seeking.
        assertEquals("load live", last());

        machine.post(PlayerEvent.PLAYBACK_ENDED);
        // For a station, the end of playback is treated as an error.
        assertEquals(PlaybackState.ERROR, machine.currentState().getPlaybackState());
        machine.post(MiscEvent.INTERNET_CONNECTED);
        // Once the connection returns after the error, the station is loaded again and the state
        // goes back to BUFFERING.
        assertEquals("load live", last());
        assertEquals(PlaybackState.BUFFERING, machine.currentState().getPlaybackState());
    }
}
