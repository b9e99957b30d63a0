/*
 * Registers a broadcast receiver. On Android 13 and later, where PlatformVersion.isAtLeastT() is
 * true, it passes a flags argument. On older releases it uses the two-argument call.
 */
package app.binder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.util.PlatformVersion;

public final class ReceiverRegistrar extends ContextCompat {

    @Deprecated
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver,
                                                IntentFilter filter) {
        if (PlatformVersion.isAtLeastT()) {
            // Inside this branch isAtLeastT() is already true, so the ternary always yields flags
            // 2.
            return context.registerReceiver(receiver, filter, true != PlatformVersion.isAtLeastT() ? 0 : 2);
        }
        return context.registerReceiver(receiver, filter);
    }
}
