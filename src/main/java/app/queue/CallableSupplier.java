/*
 * Callable whose call returns T without declaring a checked exception.
 */
package app.queue;

import java.util.concurrent.Callable;

public interface CallableSupplier<T> extends Callable<T> {
    @Override
    T call();
}
