/*
 * Owns a coroutine dispatcher backed by its own single-thread executor. close() shuts it down, and
 * the closed flag turns repeated close() calls into no-ops.
 */
package app.concurrent;

import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class SingleThreadDispatcher implements Closeable {
    private final ExecutorCoroutineDispatcher dispatcher;
    private boolean closed;

    public SingleThreadDispatcher() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(executor, "newSingleThreadExecutor()");
        // from() wraps the executor, so closing the dispatcher also shuts the executor down.
        this.dispatcher = ExecutorsKt.from(executor);
    }

    @Override
    public void close() {
        if (!this.closed) {
            this.dispatcher.close();
            // Set only after dispatcher.close() returns normally; if that call throws, a later
            // close() tries again.
            this.closed = true;
        }
    }

    public final CoroutineDispatcher getDispatcher() {
        return this.dispatcher;
    }
}
