package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import connectivity.NetworkState;

import reactive.StreamEmitter;

/**
* Receiver to catch internet connectivity changes
*/
class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * Re-reads state from the manager rather than the intent, so each broadcast emits the current
     * connectivity.
     */
    final StreamEmitter<Boolean> emitter;
    final ConnectivityManager manager;

    ConnectivityReceiver(StreamEmitter<Boolean> emitter, ConnectivityManager manager) {
        this.emitter = emitter;
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.emitter.emit(Boolean.valueOf(NetworkState.isConnected(this.manager)));
    }
}
