/*
 * Posts INTERNET_CONNECTED to the playback state machine each time the connectivity observable
 * emits true; false emissions are filtered out.
 */
package app.media;

import app.util.ConnectivityUtils;

import android.annotation.SuppressLint;
import android.content.Context;

import nz.co.zentebex.zentebex.service.media.PlaybackStateMachine;
import nz.co.zentebex.zentebex.service.media.event.MiscEvent;

import io.reactivex.rxjava3.core.Observable;

public class InternetConnectivityController {
    @SuppressLint("CheckResult")
    public static void bindConnectivity(
        Context appContext, PlaybackStateMachine machine
    ) {
        final Boolean active = true;
        Observable<Boolean> connectivity = ConnectivityUtils.observeConnectivity(appContext);
        // active::equals passes only Boolean.TRUE values, with no deduplication here, so each true
        // emission posts one event.
        connectivity.filter(active::equals).subscribe(isConnected -> onConnected(machine, isConnected));
    }

    private static void onConnected(
        PlaybackStateMachine machine, Boolean isConnected
    ) {
        machine.post(MiscEvent.INTERNET_CONNECTED);
    }
}
