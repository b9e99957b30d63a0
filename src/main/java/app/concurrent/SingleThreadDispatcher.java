package app.concurrent;

import f5.i_2;

import java.io.Closeable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import p5.B_2;
import p5.b0_2;
import p5.d0;

/**
 * Wraps a single-thread executor as a dispatcher. The closed flag means only the first close call
 * reaches it.
 */
public final class SingleThreadDispatcher implements Closeable {
    private final b0_2 dispatcher;
    private boolean closed;

    public SingleThreadDispatcher() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        i_2.f(executor, "newSingleThreadExecutor()");
        this.dispatcher = d0.b(executor);
    }

    @Override
    public void close() {
        if (!this.closed) {
            this.dispatcher.close();
            this.closed = true;
        }
    }

    public final B_2 getDispatcher() {
        return this.dispatcher;
    }
}
