package app.binder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import z.a_2;

public final class ReceiverRegistrar extends a_2 {

    @ResultIgnorabilityUnspecified
    @Deprecated
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver,
                                                IntentFilter filter) {
        // When the check passes, the receiver is registered with flags. Otherwise the flag-free
        // overload is used.
        if (T1.g_2.a()) {
            // Flag 2 is Context.RECEIVER_EXPORTED.
            return context.registerReceiver(receiver, filter, true != T1.g_2.a() ? 0 : 2);
        }
        return context.registerReceiver(receiver, filter);
    }
}
