/*
 * Handles data store corruption by rethrowing the given CorruptionException unchanged, so the read
 * fails instead of the data being replaced.
 */
package datastore;

import androidx.datastore.core.CorruptionException;

import kotlin.coroutines.Continuation;

import androidx.datastore.core.CorruptionHandler;

public final class ThrowingCorruptionHandler<T> implements CorruptionHandler<T> {

	@Override
	public Object handleCorruption(CorruptionException e, Continuation<? super T> continuation) {
		try {
			throw e;
		} catch (Throwable thrown) {
			// sneakyThrow always throws, so its return value is never used.
			throw sneakyThrow(thrown);
		}
	}

	// rethrows the checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
