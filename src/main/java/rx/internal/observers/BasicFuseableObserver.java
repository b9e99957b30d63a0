package rx.internal.observers;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.operators.QueueDisposable;
import io.reactivex.rxjava3.operators.QueueFuseable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.Observer;

/**
 * An abstract Observer that presents itself to its downstream as a QueueDisposable
 * and forwards events to it.
 *
 * @param <T> the upstream (source) value type
 * @param <R> the downstream (output) value type
 */
public abstract class BasicFuseableObserver<T, R> implements Observer<T>, QueueDisposable<R> {

    /** The downstream consumer. */
    protected final Observer<? super R> downstream;
    /** The upstream disposable. */
    protected Disposable upstream;
    /** The optional fuseable Disposable. */
    protected QueueDisposable<T> queue;
    /** Flag to indicate no further events should be emitted. */
    protected boolean done;
    /** Holds the established fusion mode. */
    protected int sourceMode;
    /**
     * Construct the decorator with the downstream Observer.
     * @param downstream the downstream consumer
     */
    public BasicFuseableObserver(Observer<? super R> downstream) {
        // Subclasses can reach the downstream only through this field; it is never reassigned.
        this.downstream = downstream;
    }

    /**
     * Only the first valid Disposable is accepted, so upstream and queue are set at most once; a
     * second onSubscribe is rejected by DisposableHelper.validate.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            // queue stays null when the upstream is not fuseable. clear and isEmpty use it without
            // a null check, so they assume a QueueDisposable upstream.
            if (d instanceof QueueDisposable) {
                this.queue = (QueueDisposable<T>)d;
            }

            // When canFuse returns false, the downstream gets no onSubscribe from here and onStart
            // is skipped; the subclass must take over.
            if (canFuse()) {
                downstream.onSubscribe(this);

                // Runs after the downstream's onSubscribe, so whatever the downstream did there,
                // such as a fusion request, has already happened.
                onStart();
            }
        }
    }

    /**
     * Called after the downstream received this observer via onSubscribe,
     * only if canFuse() returns true.
     */
    protected void onStart() {
        // default is no-op
    }

    /**
     * Decides whether this observer is handed to the downstream in onSubscribe.
     * @return true if the downstream should receive this observer and onStart be called
     */
    protected boolean canFuse() {
        return true;
    }

    @Override
    public void clear() {
        queue.clear();
    }

    /**
     * Call when a fatal error needs to be signalled.
     * @param t the error to signal
     */
    protected final void fail(Throwable t) {
        // Fatal errors are rethrown first. The upstream is disposed before onError so it stops
        // sending, and onError still honours the done flag.
        Exceptions.throwIfFatal(t);
        upstream.dispose();
        onError(t);
    }

    @Override
    public void onError(Throwable t) {
        // A second terminal signal goes to RxJavaPlugins instead of downstream, so the downstream
        // sees at most one terminal event.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        // A duplicate onComplete is dropped silently.
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        // Needs onSubscribe to have run first, since upstream is null before that.
        upstream.dispose();
    }

    /**
     * Calls the upstream queue's {@code requestFusion} with the mode, unless the
     * mode has bit 4 set, and updates the {@link #sourceMode}
     * field if a mode was granted.
     * @param mode the requested fusion mode
     * @return the mode granted by the upstream queue, 0 if none
     */
    @SuppressWarnings("unchecked")
    protected final int requestUpstreamFusion(int mode) {
        QueueFuseable<T> qs = this.queue;
        // With bit 4 set the upstream is never asked. Example: mode 3 gives 3 & 4 = 0 and is
        // forwarded; mode 7 gives 4 and returns 0.
        if (qs != null && (mode & 4) == 0) {
            int m = qs.requestFusion(mode);
            // A refusal (0) leaves sourceMode at its previous value, initially 0.
            if (m != 0) {
                sourceMode = m;
            }

            return m;
        }
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public final boolean offer(R value) {
        // Fused consumers only poll this queue, so offer is final and always throws.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
