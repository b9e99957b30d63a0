/*
 * Turns broadcasts into an RxJava Observable. Each subscription registers a new receiver on the
 * context for the given actions and forwards every matching Intent. The receiver is unregistered
 * when that subscription is disposed.
 */
package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

public class BroadcastUtils {
    private static void unregister(Context context, BroadcastReceiver broadcastReceiver) {
        context.unregisterReceiver(broadcastReceiver);
    }

    private static void register(String[] actions, Context context, ObservableEmitter<Intent> emitter) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        final BroadcastReceiver receiver = new IntentReceiver(emitter);
        context.registerReceiver(receiver, filter);
        emitter.setCancellable(() -> unregister(context, receiver));
    }

    public static Observable<Intent> observeBroadcasts(Context context, String... actions) {
        // Registration happens at subscribe time, so an Observable that is never subscribed
        // registers nothing.
        return Observable.create(emitter -> register(actions, context, emitter));
    }
}
