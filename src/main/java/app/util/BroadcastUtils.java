package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import reactive.Stream;
import reactive.StreamEmitter;

public class BroadcastUtils {
    /**
     * Each subscription registers its own receiver for the given actions. Disposing the
     * subscription unregisters that receiver from the same context.
     */
    private static void unregister(Context context, BroadcastReceiver broadcastReceiver) {
        context.unregisterReceiver(broadcastReceiver);
    }

    private static void register(String[] actions, Context context, StreamEmitter<Intent> emitter) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        final BroadcastReceiver receiver = new IntentReceiver(emitter);
        context.registerReceiver(receiver, filter);
        emitter.setCancellable(() -> unregister(context, receiver));
    }

    public static Stream<Intent> observeBroadcasts(Context context, String... actions) {
        return Stream.create(emitter -> register(actions, context, emitter));
    }
}
