package app.queue;

/**
 * Hands out an f_2 of T each time get is called.
 */
public interface SingleSupplier<T> {
    io.reactivex.f_2<T> get();
}
