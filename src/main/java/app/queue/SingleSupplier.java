package app.queue;

/**
 * Hands out a SingleSource of T each time get is called.
 */
public interface SingleSupplier<T> {
    io.reactivex.SingleSource<T> get();
}
