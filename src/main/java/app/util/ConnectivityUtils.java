package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import broadcast.LocalBroadcaster;

import connectivity.NetworkState;

import nz.co.zentebex.zentebex.exception.NoInternetException;

import reactive.Completion;
import reactive.CompletionSource;
import reactive.Stream;
import reactive.StreamEmitter;

public class ConnectivityUtils {
    /**
     * Evaluated at subscription time, because waitForInternet wraps it in defer.
     */
    private static CompletionSource checkInternet(final Context context) {
        if (hasInternet(context)) {
            return Completion.complete();
        }
        return Completion.error(new NoInternetException());
    }

    private static void unregister(Context context, BroadcastReceiver receiver) {
        LocalBroadcaster.getInstance(context).unregister(receiver);
    }

    /**
     * Emits the current state first. It registers for changes only if the subscriber is still
     * active, and unregisters on dispose.
     */
    private static void onConnectivityChanged(final ConnectivityManager manager, final Context context, StreamEmitter<Boolean> observableEmitter) {
        observableEmitter.emit(Boolean.valueOf(NetworkState.isConnected(manager)));
        if (!observableEmitter.isDisposed()) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            BroadcastReceiver receiver = new ConnectivityReceiver(observableEmitter, manager);
            LocalBroadcaster.getInstance(context).register(receiver, filter);
            observableEmitter.setCancellable(() -> unregister(context, receiver));
        }
    }

    public static Completion waitForInternet(final Context context) {
        return Completion.defer(() -> checkInternet(context));
    }

    public static Stream<Boolean> observeConnectivity(final Context context) {
        final ConnectivityManager manager = (ConnectivityManager) context.getSystemService("connectivity");
        // distinctUntilChanged drops repeated identical states that broadcasts can produce.
        return Stream.create(emitter -> onConnectivityChanged(manager, context, emitter)).subscribeOn(MainThreadSchedulers.mainThread()).distinctUntilChanged();
    }

    public static boolean hasInternet(Context context) {
        return NetworkState.isOnline(context);
    }

    /**
     * Completes on the first true state, which is immediately if already connected. It never
     * completes while offline.
     */
    public static Completion awaitConnected(Context context) {
        Stream<Boolean> connectivityState = observeConnectivity(context);
        final Boolean trueValue = Boolean.TRUE;
        return connectivityState.filter(value -> trueValue.equals(value)).first().ignoreElement();
    }
}
