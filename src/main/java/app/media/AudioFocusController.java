/*
 * Ties Android audio focus and the becoming-noisy broadcast to the playback state machine.
 * bindAudioFocus requests focus when the state enters PLAYING or BUFFERING and abandons it when
 * the state leaves that group. Focus changes reported by the system and the noisy broadcast are
 * posted back into the machine as MiscEvents. The focus listener lives in the subscriber and is
 * shared by the request and abandon calls, so the same instance must be used for both.
 */
package app.media;

import com.welveza.android.Logger;

import radio.auto.MediaState;

import app.util.BroadcastUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import java.util.EnumSet;

import nz.co.zentebex.zentebex.service.media.PlaybackState;
import nz.co.zentebex.zentebex.service.media.PlaybackStateMachine;
import nz.co.zentebex.zentebex.service.media.event.MiscEvent;

import io.reactivex.rxjava3.functions.Consumer;

public class AudioFocusController {
    @SuppressLint("CheckResult")
    public static void bindAudioFocus(
        PlaybackStateMachine machine, Context appContext
    ) {
        AudioManager audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);

        EnumSet<PlaybackState> focusStates = EnumSet.of(PlaybackState.PLAYING, PlaybackState.BUFFERING);
        // isSameFocusState lets only crossings into or out of the focus group through, so PLAYING
        // to BUFFERING does not request focus again, but PAUSED to PLAYING does.
        machine.stateStream()
            .distinctUntilChanged(((prev, curr) -> isSameFocusState(focusStates, prev, curr)))
            .subscribe(new Consumer<MediaState>() {
                private AudioManager.OnAudioFocusChangeListener listener;

                @Override
                public void accept(MediaState state) {
                    // you get audiofocus if you are playing something.
                    // otherwise lose audiofocus
                    if (focusStates.contains(state.getPlaybackState())) {
                        // The listener is created once per focus period and reused, because
                        // abandonAudioFocus releases only the focus requested with that same
                        // listener instance.
                        if (listener == null) {
                            listener = focusChange -> handleFocusChange(machine, focusChange);
                        }

                        audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                    }
                    else {
                        if (listener != null) {
                            audioManager.abandonAudioFocus(listener);
                            // Cleared so that the next focus period creates a new listener, and a
                            // second leave without a new request does not abandon focus again.
                            listener = null;
                        }
                    }
                }

                private static void handleFocusChange(
                    PlaybackStateMachine machine, int focusChange
                ) {
                    Logger.i("AudioFocus changed to %d", focusChange);
                    // Only these three changes reach the machine; a plain AUDIOFOCUS_GAIN or any
                    // other code is logged and then dropped.
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                            machine.post(MiscEvent.AUDIO_FOCUS_GAIN_TRANSIENT);
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            machine.post(MiscEvent.AUDIO_FOCUS_LOSS_TRANSIENT);
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS:
                            machine.post(MiscEvent.AUDIO_FOCUS_LOSS);
                            break;
                        default:
                            break;
                    }
                }
            });

        // Each ACTION_AUDIO_BECOMING_NOISY broadcast posts AUDIO_BECOMING_NOISY; the intent's
        // contents are not read.
        BroadcastUtils.observeBroadcasts(appContext, AudioManager.ACTION_AUDIO_BECOMING_NOISY)
            .subscribe(intent -> onBecomingNoisy(machine, intent));

    }

    /**
     * Two states count as equal when both or neither are in focusStates; for example BUFFERING and
     * PLAYING compare equal, while PLAYING and PAUSED do not.
     */
    private static boolean isSameFocusState(
        EnumSet<PlaybackState> focusStates, MediaState prev, MediaState curr
    ) {
        return focusStates.contains(prev.getPlaybackState()) == focusStates.contains(curr.getPlaybackState());
    }

    private static void onBecomingNoisy(
        PlaybackStateMachine machine, Intent intent
    ) {
        machine.post(MiscEvent.AUDIO_BECOMING_NOISY);
    }
}
