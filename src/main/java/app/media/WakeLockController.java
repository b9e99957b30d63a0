/*
 * Holds a partial wake lock while playback is PLAYING or BUFFERING and releases it otherwise. It
 * reacts only to changes in playback state and handles them on the computation scheduler. The
 * single WakeLock created at bind time is shared by every update, and the isHeld() checks keep
 * acquire and release paired.
 */
package app.media;

import com.welveza.android.Logger;

import radio.auto.MediaState;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;

import java.util.EnumSet;

import nz.co.zentebex.zentebex.service.media.PlaybackState;
import nz.co.zentebex.zentebex.service.media.PlaybackStateMachine;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class WakeLockController {
    @SuppressLint("CheckResult")
    public static void bindWakeLock(PlaybackStateMachine machine, Context appContext) {
        PowerManager pm = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "mediaapp:MediaService");

        EnumSet<PlaybackState> invalid = EnumSet.of(PlaybackState.BUFFERING, PlaybackState.PLAYING);
        machine.stateStream()
            .distinctUntilChanged(MediaState::getPlaybackState)
            .observeOn(Schedulers.computation())
            .subscribe(state -> updateWakeLock(invalid, wakeLock, state));
    }

    private static void updateWakeLock(
        EnumSet<PlaybackState> invalid,
        PowerManager.WakeLock wakeLock,
        MediaState radio2
    ) {
        if (invalid.contains(radio2.getPlaybackState()) && !wakeLock.isHeld()) {
            Logger.i("Acquiring wakelock...");
            // Times out after 6,000,000 ms (100 × 60 × 1000) even if no release comes; isHeld() is
            // then false, so the next state change into an active state can acquire it again.
            wakeLock.acquire(100*60*1000L /*100 minutes*/);
        }
        else if (!invalid.contains(radio2.getPlaybackState()) && wakeLock.isHeld()) {
            Logger.i("Releasing wakelock...");
            wakeLock.release();
        }
    }

}
