/*
 * Starts MediaService whenever the playback state gains a current item. Only changes between
 * having an item and having none pass the filter, and of those only the ones with an item start
 * the service.
 */
package app.media;

import radio.auto.MediaState;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import nz.co.zentebex.zentebex.service.media.MediaService;
import nz.co.zentebex.zentebex.service.media.PlaybackStateMachine;

public class ServiceStartController {
    @SuppressLint("CheckResult")
    public static void bindServiceStart(PlaybackStateMachine machine, Context appContext) {
        machine.stateStream()
            .distinctUntilChanged(ServiceStartController::bothHaveOrNeitherItem)
            .subscribe(state -> startServiceIfPlaying(appContext, state));
    }

    private static boolean bothHaveOrNeitherItem(MediaState prev, MediaState curr) {
        return (prev.getCurrentItem() == null) == (curr.getCurrentItem() == null);
    }

    private static void startServiceIfPlaying(Context appContext, MediaState state) {
        Intent serviceIntent = new Intent(appContext, MediaService.class);
        // Transitions to no item pass the filter but end here without a call.
        if (state.getCurrentItem() != null) {
            appContext.startService(serviceIntent);
        }
    }
}
