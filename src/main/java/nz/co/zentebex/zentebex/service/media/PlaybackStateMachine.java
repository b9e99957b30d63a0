/*
 * Folds posted events into a sequence of immutable MediaState values and publishes them. post()
 * feeds a PublishSubject. On the scheduler (a dedicated HandlerThread looper by default), scan
 * runs each event through applyEvent, starting from the empty state, and pushes the result into a
 * BehaviorSubject. stateStream therefore replays the latest state to new subscribers, and
 * currentState reads it. applyEvent computes the next state and also drives the player through
 * PlayerController calls; several events are handled by recursing into others, such as play,
 * pause, resume or seek. Because observeOn delivers one event at a time, controller calls happen
 * serially on the scheduler thread.
 */
package nz.co.zentebex.zentebex.service.media;

import radio.auto.MediaState;

import events.ErrorEvent;
import events.FastForwardEvent;
import events.PlayerEvent2;
import events.MetadataEvent;
import events.PlayEvent;
import events.PlayingChangedEvent;
import events.RewindEvent;
import events.SeekEvent;

import com.welveza.android.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import android.annotation.SuppressLint;
import android.os.HandlerThread;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import nz.co.zentebex.zentebex.model.MediaItem;
import nz.co.zentebex.zentebex.service.media.event.MediaControlEvent;
import nz.co.zentebex.zentebex.service.media.event.MiscEvent;
import nz.co.zentebex.zentebex.service.media.event.PlayerEvent;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

public class PlaybackStateMachine {
    /**
     * Side effects that applyEvent invokes while reducing an event, always on the state machine's
     * scheduler thread.
     */
    public interface PlayerController {
        void loadItem(MediaItem item);
        void seekTo(long position);
        int getSavedPosition(String id);
        void restartStream();
        void clearQueue();
        void stopPlayer();
        void pausePlayer();
        boolean isShuffleOn();
        MediaItem getNextItem(MediaItem current);
        MediaItem getNextItemOnEnd(MediaItem current);
        MediaItem getPreviousItem(MediaItem current);
    }

    /**
     * Written only by the scan subscription set up in the constructor; its value is the latest
     * reduced state.
     */
    final BehaviorSubject<MediaState> stateSubject;
    /**
     * Subscribed in the constructor, so every event posted after construction goes through the
     * reducer.
     */
    final PublishSubject<PlayerEvent2> events = PublishSubject.create();
    final Scheduler scheduler;
    final PlayerController controller;

    public PlaybackStateMachine(PlayerController controller) {
        // The instance initializer starts the HandlerThread before getLooper() is called, so a
        // looper exists for the Android scheduler.
        this(AndroidSchedulers.from(new HandlerThread("MediaService") {{
            start();
        }}.getLooper()), controller);
    }

    @SuppressLint("CheckResult")
    PlaybackStateMachine(Scheduler scheduler, PlayerController controller) {
        // The seed for scan is read back from this subject, so reduction starts from
        // MediaState.empty().
        this.stateSubject = BehaviorSubject.createDefault(MediaState.empty());
        this.scheduler = scheduler;
        this.controller = controller;

        // Events are reduced into new states on the scheduler and published to the state subject
        events
                .observeOn(scheduler)
                .scan(Objects.requireNonNull(stateSubject.getValue()), this::reduceState)
                .subscribe(stateSubject::onNext);
    }

    /**
     * Logs each transition and reports "unchanged" when applyEvent returns a state equal to the
     * previous one. The returned state becomes the scan accumulator for the next event.
     */
    private MediaState reduceState(MediaState prev, PlayerEvent2 event) {
        final MediaState newState = applyEvent(prev, event);
        if (newState.equals(prev)) {
            Logger.info("===================================");
            Logger.info("State:     %s\nEvent:     %s\nNew state: unchanged", prev, event);
        } else {
            Logger.info("===================================");
            Logger.info("State:     %s\nEvent:     %s\nNew state: %s", prev, event, newState);
        }
        return newState;
    }

    public Observable<MediaState> stateStream() {
        return stateSubject;
    }

    /**
     * Returns the next state for one event and issues any player commands it needs. Some branches
     * call applyEvent recursively with a synthesised event and then adjust the result. Unknown
     * event types, or unknown constants within a handled enum, throw IllegalStateException, which
     * terminates the scan subscription.
     */
    MediaState applyEvent(@NonNull MediaState state, @NonNull PlayerEvent2 event) {
        MediaItem currentItem = state.getCurrentItem();
        if (event instanceof PlayEvent) {
            // Prepare currentItem
            currentItem = ((PlayEvent) event).getItem();
            // A PlayEvent without an item restarts the current item; with neither, nothing
            // happens.
            if (currentItem == null) {
                currentItem = state.getCurrentItem();
            }
            if (currentItem == null) {
                Logger.debug("Nothing to start");
                return state;
            }

            // Tell controller to load new item into the player
            controller.loadItem(currentItem);

            // Prepare position information
            long nextPosition = 0;
            // Live stations always start at 0. On-demand items with a positive duration resume
            // from the saved position, in seconds, only if it lies in [3, duration-3). For a 600 s
            // item, a saved 120 gives 120000 ms, while 2 or 598 give 0. seekTo is called even when
            // the result is 0.
            if (!currentItem.isStation()) {
                int duration = currentItem.getDuration();
                if (duration > 0) {
                    int restorePos = controller.getSavedPosition(currentItem.getId());
                    if (restorePos >= 3 && restorePos < duration - 3) {
                        nextPosition = TimeUnit.SECONDS.toMillis(restorePos);
                    }

                    // Notify controller so it seeks to the appropriate position
                    controller.seekTo(nextPosition);
                }
            }

            // Every started item begins as BUFFERING; the player's later PlayingChangedEvent moves
            // it to PLAYING.
            return MediaState.fromState(
                    PlaybackState.BUFFERING, currentItem, nextPosition, 0,
                    ((PlayEvent) event).isPlayingQueue()
            );
        } else if (event instanceof PlayerEvent || event instanceof PlayingChangedEvent) {
            if (currentItem == null) {
                Logger.warn("Player reports %s while there's nothing playing", event);
                return state;
            }

            PlaybackState newPlaybackState;
            long position;
            // The player's own playing flag and position decide the state. PLAYING or PAUSED here
            // comes from the player, not from a user command.
            if (event instanceof PlayingChangedEvent) {
                final PlayingChangedEvent playingChangedEvent = (PlayingChangedEvent) event;
                if (playingChangedEvent.isPlaying()) {
                    newPlaybackState = PlaybackState.PLAYING;
                } else {
                    newPlaybackState = PlaybackState.PAUSED;
                }
                position = playingChangedEvent.getPosition();
            } else {
                switch ((PlayerEvent) event) {
                    case BUFFER_STARTED:
                        newPlaybackState = PlaybackState.BUFFERING;
                        position = state.currentPosition();
                        break;
                    // A live station's stream should not end, so an ended station is treated as an
                    // error with its position kept.
                    case PLAYBACK_ENDED:
                        if (currentItem.isStation()) {
                            return state.withPosition(PlaybackState.ERROR, state.getPosition());
                        }
                        // In a queue, shuffle uses getNextItem and otherwise getNextItemOnEnd. A
                        // found item is started through PlayEvent, but the previous playback state
                        // is restored and numAutoAdvance is incremented. For example, PLAYING with
                        // 2 auto-advances becomes the next item in PLAYING with 3.
                        if (state.isPlayingQueue()) {
                            final boolean shuffleOn = controller.isShuffleOn();
                            final MediaItem nextItem;
                            if (shuffleOn) {
                                nextItem = controller.getNextItem(currentItem);
                            } else {
                                nextItem = controller.getNextItemOnEnd(currentItem);
                            }
                            if (nextItem != null) {
                                return applyEvent(state, new PlayEvent(nextItem, state.isPlayingQueue()))
                                        .withStateAndAdvance(state.getPlaybackState(), state.getNumAutoAdvance() + 1);
                            }
                            // The queue is cleared only when shuffle is off; the player stops and
                            // the state is emptied in both cases.
                            if (!shuffleOn) {
                                controller.clearQueue();
                            }
                            controller.stopPlayer();
                            return MediaState.empty();
                        }
                        if (state.isPlayingQueue() && controller.getNextItem(currentItem) != null) {
                            return applyEvent(state, MediaControlEvent.SKIP_TO_NEXT)
                                    .withStateAndAdvance(state.getPlaybackState(), state.getNumAutoAdvance() + 1);
                        }
                        // An item not played from a queue ends playback completely and the state
                        // becomes empty.
                        controller.stopPlayer();
                        return MediaState.empty();
                    default:
                        throw new IllegalStateException("Unknown player event " + event);
                }
            }
            // Only a change of playback state produces a new state. A PLAYING state receiving
            // another "playing" report with a new position is returned unchanged, so its stored
            // position is not updated.
            return newPlaybackState != state.getPlaybackState()
                    ? state.withPosition(newPlaybackState, position)
                    : state;
        } else if (event instanceof ErrorEvent) {
            if (currentItem == null) {
                Logger.warn("Player reports %s while there's nothing playing. Ignored.", event);
                return state;
            }
            // Errors that arrive while paused or stopped are dropped, so they cannot move a paused
            // item into ERROR.
            if (state.getPlaybackState() == PlaybackState.PAUSED || state.getPlaybackState() == PlaybackState.STOPPED) {
                Logger.warn("Player reports error while the playback is paused or stopped: %s. Ignored.", event);
                return state;
            }
            // A recoverable error replays the current item via PlayEvent, reloading it and
            // restoring its saved position, with state set to BUFFERING.
            if (((ErrorEvent) event).isRecoverable()) {
                // Restart playback
                return applyEvent(state, new PlayEvent(currentItem, state.isPlayingQueue()));
            }
            return state.withPosition(PlaybackState.ERROR, state.currentPosition());
        } else if (event instanceof MediaControlEvent) {
            switch ((MediaControlEvent) event) {
                case PAUSE:
                    // Pausing twice, or with no item, leaves the state as is without calling the
                    // controller.
                    if (currentItem == null || state.getPlaybackState() == PlaybackState.PAUSED) {
                        Logger.warn("There's nothing to pause");
                        return state;
                    }

                    // Live stations are stopped rather than paused
                    if (currentItem.isStation()) {
                        controller.stopPlayer();
                    } else {
                        controller.pausePlayer();
                    }

                    return state.withPosition(PlaybackState.PAUSED, state.currentPosition());
                // Keeps the current item with state STOPPED and resets the auto-advance count,
                // unlike STOP, which empties the state.
                case STOP_RETAINING_ITEM:
                    if (currentItem != null) {
                        controller.stopPlayer();
                        return state.withStateAndAdvance(PlaybackState.STOPPED, 0);
                    }
                    return MediaState.empty();
                case STOP:
                    controller.stopPlayer();
                    return MediaState.empty();
                // Skipping needs an item played from a queue. The new item's state comes from
                // PlayEvent (BUFFERING), and the auto-advance count is reset because the skip was
                // manual.
                case SKIP_TO_NEXT:
                    if (currentItem == null || !state.isPlayingQueue()) {
                        Logger.warn("There's nothing to skip to next");
                        return state;
                    }

                    if (state.isPlayingQueue()) {
                        currentItem = controller.getNextItem(currentItem);
                        if (currentItem != null) {
                            state = applyEvent(state, new PlayEvent(currentItem, true));
                            return state.withStateAndAdvance(state.getPlaybackState(), 0);
                        }
                    }

                    // With no next item the player stops, but the current item is kept in STOPPED
                    // state.
                    controller.stopPlayer();
                    return state.withStateAndAdvance(PlaybackState.STOPPED, 0);
                case SKIP_TO_PREVIOUS:
                    if (currentItem == null || !state.isPlayingQueue()) {
                        Logger.warn("There's nothing to skip to next");
                        return state;
                    }

                    // When there is no previous item, the state is returned unchanged and the
                    // player keeps its current item.
                    currentItem = controller.getPreviousItem(currentItem);
                    if (currentItem == null) {
                        Logger.warn("There's nothing to skip to next");
                        return state;
                    }

                    // Restart playback with new item
                    state = applyEvent(state, new PlayEvent(currentItem, true));
                    return state.withStateAndAdvance(state.getPlaybackState(), 0);
                case RESUME:
                    // Resume acts only on a PAUSED state. Otherwise an existing item is still
                    // reloaded into the player, but the state is not changed.
                    if (currentItem == null || state.getPlaybackState() != PlaybackState.PAUSED) {
                        if (currentItem != null) {
                            // Still load the item into the player
                            controller.loadItem(currentItem);
                        }
                        Logger.warn("There's nothing to resume");
                        return state;
                    }

                    if (currentItem.isStation()) {
                        // Stations are live, so the stream is loaded again
                        controller.loadItem(currentItem);
                    } else {
                        // On-demand items restart the existing stream. The time since the last
                        // state change is measured against SystemClock.uptimeMillis in whole
                        // seconds, truncated, so a 3.9 s pause counts as 3.
                        controller.restartStream();

                        long timeDiff = TimeUnit.SECONDS.convert(
                                SystemClock.uptimeMillis() - state.getTime(),
                                TimeUnit.MILLISECONDS
                        );

                        // After a pause of more than 3 seconds, go back 3 seconds
                        if (timeDiff > 3) {
                            // Goes back 3 seconds through SeekEvent, which clamps at 0. An item
                            // paused at 45 s for 10 s resumes at 42 s, and one paused at 1 s
                            // resumes at 0.
                            long newPosition = state.currentPosition() - TimeUnit.SECONDS.toMillis(3);
                            final MediaState seeked = applyEvent(state, new SeekEvent(newPosition));
                            return seeked.withPosition(PlaybackState.PLAYING, seeked.getPosition());
                        }
                    }

                    return state.withPosition(
                            PlaybackState.PLAYING, state.currentPosition()
                    );
                default:
                    throw new IllegalStateException("Unknown MediaControlEvent " + event);
            }
        } else if (event instanceof RewindEvent) {
            if (currentItem == null) {
                Logger.warn("There's nothing to rewind");
                return state;
            }
            // RewindEvent and FastForwardEvent become absolute SeekEvents relative to the current
            // position, so clamping and the seekability checks live only in the SeekEvent branch.
            return applyEvent(state, new SeekEvent(state.currentPosition() - ((RewindEvent) event).getAmount()));
        } else if (event instanceof FastForwardEvent) {
            if (currentItem == null) {
                Logger.warn("There's nothing to rewind");
                return state;
            }
            return applyEvent(state, new SeekEvent(
                    state.currentPosition() + ((FastForwardEvent) event).getAmount()
            ));
        } else if (event instanceof MiscEvent) {
            switch ((MiscEvent) event) {
                case AUDIO_FOCUS_LOSS:
                case AUDIO_FOCUS_LOSS_TRANSIENT:
                case AUDIO_BECOMING_NOISY:
                    // Focus loss and noisy audio reuse the PAUSE path, so live stations are
                    // stopped rather than paused.
                    return applyEvent(state, MediaControlEvent.PAUSE);
                case INTERNET_CONNECTED:
                    if (currentItem == null) {
                        // Ignore - nothing to resume
                        return state;
                    }
                    if (state.getPlaybackState() != PlaybackState.ERROR) {
                        // Was not in error state
                        return state;
                    }
                    // Playback is retried after connectivity returns only if the error state is
                    // less than a minute old; older errors stay in ERROR.
                    if (SystemClock.uptimeMillis() - state.getTime() < TimeUnit.MINUTES.toMillis(1)) {
                        return applyEvent(state, new PlayEvent(currentItem, state.isPlayingQueue()));
                    }
                    return state;
                case AUDIO_FOCUS_GAIN_TRANSIENT:
                    // Transient focus gain reuses RESUME, which acts only when the state is
                    // PAUSED.
                    return applyEvent(state, MediaControlEvent.RESUME);
                default:
                    throw new IllegalStateException("Unknown MiscEvent " + event);
            }
        } else if (event instanceof SeekEvent) {
            // Live stations and items without a duration can't be seeked
            if (currentItem == null || currentItem.isStation() || currentItem.getDuration() <= 0) {
                Logger.warn("Current item '%s' is not seekable", currentItem);
                return state;
            }

            // Constrain seek to the duration of the current item
            long position = ((SeekEvent) event).getPosition();
            // Duration is in seconds and the position in milliseconds. For a 300 s item, a seek to
            // 310000 gives 300000 and a seek to -2000 gives 0.
            position = Math.max(0, Math.min(TimeUnit.SECONDS.toMillis(currentItem.getDuration()), position));
            controller.seekTo(position);
            // The playback state is kept; only the position changes.
            return state.withPosition(state.getPlaybackState(), position);
        } else if (event instanceof MetadataEvent) {
            if (currentItem == null) {
                Logger.warn("There's no current item to update meta data");
                return state;
            }

            // Metadata updates replace the current item only when one already exists, and keep the
            // current position.
            currentItem = ((MetadataEvent) event).getItem();
            return state.withItemAndPosition(currentItem, state.currentPosition());
        } else {
            throw new IllegalStateException("Unknown event " + event);
        }
    }

    /**
     * @return Current state
     */
    @NonNull
    public MediaState currentState() {
        // Reads the latest published state. Events already posted but not yet reduced on the
        // scheduler are not reflected.
        return Objects.requireNonNull(stateSubject.getValue());
    }

    public void post(PlayerEvent2 event) {
        // Returns immediately; the event is reduced later on the scheduler thread.
        events.onNext(event);
    }
}
