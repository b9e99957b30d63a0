/*
 * A broadcast receiver that passes every received Intent unchanged to an RxJava emitter.
 * BroadcastUtils creates one per subscription.
 */
package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.reactivex.rxjava3.core.ObservableEmitter;

/**
* Forwards each received broadcast intent to the emitter
*/
class IntentReceiver extends BroadcastReceiver {
    final ObservableEmitter<Intent> emitter;

    IntentReceiver(ObservableEmitter<Intent> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.emitter.onNext(intent);
    }
}
