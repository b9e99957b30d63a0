/*
 * Turns the playback state stream into analytics events through four separate subscriptions on
 * machine.stateStream(): auto-advance counts, audio starts, playback end with listen duration, and
 * buffering start and end with buffer duration. Each subscription filters and deduplicates the
 * stream on its own, so one state change can trigger several events. The playback-end path pairs
 * each active state with the next stopped, paused or idle state and reports the elapsed time.
 * getTime() values are treated as milliseconds.
 */
package app.media;

import radio.auto.MediaState;

import app.analytics2.AnalyticsBuilder;
import app.analytics2.AnalyticsTracker;

import android.annotation.SuppressLint;
import android.util.Pair;

import java.util.EnumSet;
import java.util.concurrent.TimeUnit;

import nz.co.zentebex.zentebex.model.MediaItem;
import nz.co.zentebex.zentebex.service.media.PlaybackState;
import nz.co.zentebex.zentebex.service.media.PlaybackStateMachine;
import nz.co.zentebex.zentebex.util.analytics.AnalyticsUtil;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.ObservableSource;

import io.reactivex.rxjava3.functions.Consumer;

public class MediaAnalyticsTracker {
    @SuppressLint("CheckResult")
    public static void bindAnalytics(
        PlaybackStateMachine machine,
        AnalyticsTracker tracker
    ) {
        // Reports each new positive auto-advance count; a count of 0 is dropped and repeats of the
        // same count are suppressed.
        machine.stateStream()
            .filter(MediaAnalyticsTracker::hasQueuePosition)
            .distinctUntilChanged(MediaState::getNumAutoAdvance)
            .subscribe(radio -> trackAutoAdvance(tracker, radio));

        // An audio-start event fires when the current item changes, or when the same item switches
        // between queue and non-queue playback.
        machine.stateStream()
            .filter(MediaAnalyticsTracker::hasMediaItem)
            .distinctUntilChanged(MediaAnalyticsTracker::isSameItemAndAudio)
            .subscribe(radio -> trackAudioStarted(tracker, radio));

        // States that end a listening period; any other state starts one.
        EnumSet<PlaybackState> invalid = EnumSet.of(PlaybackState.NONE, PlaybackState.STOPPED, PlaybackState.PAUSED);
        // Each active state emission restarts the end search, so for PLAYING at 0 ms followed by
        // BUFFERING at 5,000 ms, the duration is measured from 5,000 ms.
        machine.stateStream()
            .filter(radio -> isNotInStates(invalid, radio))
            .switchMap(state -> buildPlaybackDuration(machine, invalid, state))
            .subscribe(state -> trackPlaybackEnd(tracker, state));

        // Fires only when the buffering flag flips, so start and end alternate; a flip with no
        // current item is skipped but still counts as the last seen value.
        machine.stateStream()
            .distinctUntilChanged(MediaState::isBuffering)
            .subscribe(new Consumer<MediaState>() {
                // time at which the current buffering started, or -1 when not buffering
                long bufferingStart = -1L;

                @Override
                public void accept(MediaState state) {
                    MediaItem item = state.getCurrentItem();
                    if (item != null) {
                        AnalyticsBuilder builder;
                        if (state.isBuffering()) {
                            builder = tracker.forEvent(AnalyticsUtil.Event.BUFFERING_START);
                            bufferingStart = state.getTime();
                        } else {
                            builder = tracker.forEvent(AnalyticsUtil.Event.BUFFERING_END);
                            // A duration is added only when a start time was recorded; for
                            // example, a start at 12,000 ms and an end at 14,500 ms add "2.5". The
                            // check is greater than 0, so a start time of 0 also gives no
                            // duration.
                            if (bufferingStart > 0L) {
                                builder = builder.withParam(AnalyticsUtil.Param.BUFFER_DURATION,
                                    Float.toString((state.getTime() - bufferingStart) / 1000.0F));
                                // Reset so that a later end without a matching start gets no
                                // duration.
                                bufferingStart = -1L;
                            }
                        }
                        builder.withMediaItem(item).build();
                    }
                }
            });
    }

    private static boolean hasQueuePosition(MediaState radio2) {
        return radio2.getNumAutoAdvance() > 0;
    }

    private static void trackAutoAdvance(AnalyticsTracker tracker, MediaState radio2) {
        tracker.forEvent(AnalyticsUtil.Event.PLAYLIST_AUTOADVANCE)
            .withIntParam(AnalyticsUtil.Param.PLAYLIST_AUTO_ADVANCEMENTS, radio2.getNumAutoAdvance())
            .build();
    }

    private static boolean hasMediaItem(MediaState radio2) {
        return radio2.getCurrentItem() != null;
    }

    private static boolean isSameItemAndAudio(MediaState prev, MediaState curr) {
        return MediaItem.equalOrBothNull(prev.getCurrentItem(), curr.getCurrentItem())
            && prev.isPlayingQueue() == curr.isPlayingQueue();
    }

    private static void trackAudioStarted(AnalyticsTracker tracker, MediaState start) {
        AnalyticsUtil.Event event = start.isPlayingQueue()
            ? AnalyticsUtil.Event.PLAYLIST_AUDIO_STARTED
            : AnalyticsUtil.Event.AUDIO_START;

        tracker.forEvent(event)
            .withMediaItem(start.getCurrentItem())
            .build();
    }

    private static boolean isNotInStates(EnumSet<PlaybackState> states, MediaState radio2) {
        return !states.contains(radio2.getPlaybackState());
    }

    private static boolean isInStates(EnumSet<PlaybackState> states, MediaState radio2) {
        return states.contains(radio2.getPlaybackState());
    }

    private static Pair<MediaItem, Long> toPositionPair(MediaState start, MediaState end) {
        MediaItem item = start.getCurrentItem();
        long duration = end.getTime() - start.getTime();
        return Pair.create(item, duration);
    }

    private static ObservableSource<Pair<MediaItem, Long>> buildPlaybackDuration(
        PlaybackStateMachine machine,
        EnumSet<PlaybackState> invalid,
        MediaState start
    ) {
        // Takes the first later state in invalid and pairs it with the time elapsed since start,
        // then holds the pair for 10 seconds. If a new active state arrives within that time, the
        // outer switchMap disposes this source and the end is never reported.
        return machine.stateStream()
            .filter(radio -> isInStates(invalid, radio))
            .firstElement()
            .map(end -> toPositionPair(start, end))
            .delay(10L, TimeUnit.SECONDS, Schedulers.computation())
            .toObservable();
    }

    private static void trackPlaybackEnd(
        AnalyticsTracker tracker, Pair<MediaItem, Long> duration
    ) {
        // Sent as whole seconds, truncated; for example 59,999 ms becomes "59".
        tracker.forEvent(AnalyticsUtil.Event.PLAYBACK_END)
            .withMediaItem(duration.first)
            .withParam(AnalyticsUtil.Param.LISTEN_DURATION, String.valueOf(TimeUnit.MILLISECONDS.toSeconds(duration.second)))
            .build();
    }
}
