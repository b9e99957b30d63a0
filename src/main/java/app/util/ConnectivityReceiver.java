/*
 * A broadcast receiver that, on each received intent, pushes the current connection state of its
 * ConnectivityManager into an RxJava emitter; ConnectivityUtils registers it for
 * connectivity-change broadcasts.
 */
package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import connectivity.NetworkState;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
* Receiver to catch internet connectivity changes
*/
class ConnectivityReceiver extends BroadcastReceiver {
    final ObservableEmitter<Boolean> emitter;
    final ConnectivityManager manager;

    ConnectivityReceiver(ObservableEmitter<Boolean> emitter, ConnectivityManager manager) {
        this.emitter = emitter;
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is ignored and the state is re-read, so repeated broadcasts may emit equal
        // values.
        this.emitter.onNext(Boolean.valueOf(NetworkState.isConnected(this.manager)));
    }
}
