package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import reactive.StreamEmitter;

/**
* Forwards each received broadcast intent to the emitter
*/
class IntentReceiver extends BroadcastReceiver {
    /**
     * Passes every delivered intent through unchanged. Action filtering is done by the
     * IntentFilter at registration.
     */
    final StreamEmitter<Intent> emitter;

    IntentReceiver(StreamEmitter<Intent> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.emitter.emit(intent);
    }
}
