/*
 * Gives the rest of the app one place to get the io scheduler and the Android main-thread
 * scheduler, plus transformers that subscribe upstream on io and deliver on the main thread;
 * several methods are aliases that return the same scheduler or transformer.
 */
package app.util;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.CompletableTransformer;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The app's two threads for reactive work: the background (io) scheduler where work runs, and
 * the main thread where results are delivered. The transformers apply both.
 */
public final class AppSchedulers {

    private AppSchedulers() {
    }

    public static Scheduler io() {
        return Schedulers.io();
    }

    /**
     * background, backgroundTransformer and io all return Schedulers.io(), and ui and
     * foregroundTransformer return mainThread(), so changing where work runs means changing io()
     * or mainThread().
     */
    public static Scheduler background() {
        return io();
    }

    public static Scheduler backgroundTransformer() {
        return io();
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler ui() {
        return mainThread();
    }

    public static Scheduler foregroundTransformer() {
        return mainThread();
    }

    /**
     * subscribeOn puts the upstream subscription, and so the work, on io wherever it sits in the
     * chain; observeOn then moves every emission, error and completion onto the main thread.
     */
    public static <T> ObservableTransformer<T, T> transformer() {
        return upstream -> upstream.subscribeOn(io()).observeOn(mainThread());
    }

    public static <T> ObservableTransformer<T, T> observableTransformer() {
        return transformer();
    }

    public static <T> SingleTransformer<T, T> singleTransformer() {
        return upstream -> upstream.subscribeOn(io()).observeOn(mainThread());
    }

    public static <T> SingleTransformer<T, T> singleSchedulers() {
        return singleTransformer();
    }

    public static CompletableTransformer completableTransformer() {
        return upstream -> upstream.subscribeOn(io()).observeOn(mainThread());
    }

    public static CompletableTransformer completableSchedulers() {
        return completableTransformer();
    }
}
