/*
 * Exposes connectivity checks as RxJava types. waitForInternet runs a one-off hasInternet check at
 * subscribe time and completes or fails with NoInternetException; Gate chains a Single after that
 * check. observeConnectivity emits the current state, then one value per connectivity-change
 * broadcast through a receiver registered for the subscription, and drops consecutive duplicates.
 * awaitConnected completes at the first true value from that stream.
 */
package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import connectivity.NetworkState;

import nz.co.zentebex.zentebex.exception.NoInternetException;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public class ConnectivityUtils {
    private static CompletableSource checkInternet(final Context context) {
        if (hasInternet(context)) {
            return Completable.complete();
        }
        return Completable.error(new NoInternetException());
    }

    private static void unregister(Context context, BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }

    private static void onConnectivityChanged(final ConnectivityManager manager, final Context context, ObservableEmitter<Boolean> observableEmitter) {
        observableEmitter.onNext(Boolean.valueOf(NetworkState.isConnected(manager)));
        // Skipping registration once disposed ensures no receiver is registered without a
        // cancellable to remove it.
        if (!observableEmitter.isDisposed()) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            BroadcastReceiver receiver = new ConnectivityReceiver(observableEmitter, manager);
            // A system broadcast: it reaches receivers registered on a context, not local ones.
            context.registerReceiver(receiver, filter);
            // The receiver lives exactly as long as the subscription.
            observableEmitter.setCancellable(() -> unregister(context, receiver));
        }
    }

    public static Completable waitForInternet(final Context context) {
        // defer repeats the check on every subscription, so a retried Completable sees the current
        // state.
        return Completable.defer(() -> checkInternet(context));
    }

    public static Observable<Boolean> observeConnectivity(final Context context) {
        final ConnectivityManager manager = (ConnectivityManager) context.getSystemService("connectivity");
        // Registration and the first emission run on the main-thread scheduler.
        // distinctUntilChanged means a value is emitted only when the state flips.
        return Observable.<Boolean>create(emitter -> onConnectivityChanged(manager, context, emitter)).subscribeOn(AppSchedulers.mainThread()).distinctUntilChanged();
    }

    public static boolean hasInternet(Context context) {
        return NetworkState.isOnline(context);
    }

    public static Completable awaitConnected(Context context) {
        Observable<Boolean> connectivityState = observeConnectivity(context);
        final Boolean trueValue = Boolean.TRUE;
        // Completes at the first true value. While offline it keeps waiting until the subscriber
        // disposes it.
        return connectivityState.filter(value -> trueValue.equals(value)).firstElement().ignoreElement();
    }

    public static Gate of(final Context context) {
        return new Gate(context);
    }

    /**
     * The connectivity check of one context, to chain a request on.
     */
    public static final class Gate {
        private final Context context;

        Gate(Context context) {
            this.context = context;
        }

        /**
         * Subscribes to the source only when there is a connection; fails with
         * NoInternetException otherwise.
         */
        public <T> Single<T> waitForInternet(SingleSource<T> source) {
            // The source is subscribed only after the check completes; on NoInternetException it
            // is never subscribed.
            return ConnectivityUtils.waitForInternet(context).andThen(source);
        }
    }
}
