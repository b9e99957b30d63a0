/*
 * Holds a set of disposables that are disposed together when the container is disposed, and after
 * that it disposes anything added at once. Each operation first reads the volatile disposed flag
 * as a cheap exit, then checks it again while holding the lock on this before touching the set.
 * The set is created on the first add. dispose takes the set out under the lock and disposes its
 * members outside it.
 */
package disposables;

import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.internal.util.OpenHashSet;

import app.disposables.DisposableContainer;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A disposable container that can hold onto multiple other disposables.
 * <p>Disposing this container will dispose all contained Disposables.</p>
 */
public final class CompositeDisposable implements Disposable, DisposableContainer {

	/**
	 * The collection of disposables.
	 */
	OpenHashSet<Disposable> disposables;

	/**
	 * Set to true only under the lock and never reset; read without the lock for fast exits.
	 */
	volatile boolean disposed;

	@Override
	public boolean remove(Disposable disposable) {
		ObjectHelper.requireNonNull(disposable, "disposables is null");
		if (disposed) {
			return false;
		}
		synchronized (this) {
			if (disposed) {
				return false;
			}

			OpenHashSet<Disposable> set = disposables;
			if (set != null && set.remove(disposable)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean removeAndDispose(Disposable disposable) {
		if (remove(disposable)) {
			disposable.dispose();
			return true;
		}
		return false;
	}

	@Override
	public boolean add(Disposable disposable) {
		ObjectHelper.requireNonNull(disposable, "disposable is null");

		if (!disposed) {
			synchronized (this) {
				if (!disposed) {
					OpenHashSet<Disposable> set = disposables;
					if (set == null) {
						set = new OpenHashSet<Disposable>();
						disposables = set;
					}

					set.add(disposable);
					return true;
				}
			}
		}

		// Reached only when the container is already disposed: the item is disposed immediately,
		// and false tells the caller it was not kept.
		disposable.dispose();

		return false;
	}

	/**
	 * Dispose all contained Disposables in the optional set.
	 *
	 * @param toDispose the containing disposables to dispose
	 */
	void disposeAll(OpenHashSet<Disposable> toDispose) {
		if (toDispose == null) {
			return;
		}
		List<Throwable> errors = null;
		// Every member is disposed even if an earlier one throws. Non-fatal errors are collected
		// and thrown afterwards: a single error is wrapped or rethrown, and several are thrown as
		// a CompositeException.
		for (Object o : toDispose.keys()) {
			if (o instanceof Disposable) {
				try {
					((Disposable) o).dispose();
				} catch (Throwable ex) {
					Exceptions.throwIfFatal(ex);
					if (errors == null) {
						errors = new ArrayList<Throwable>();
					}
					errors.add(ex);
				}
			}
		}
		if (errors != null) {
			if (errors.size() == 1) {
				throw ExceptionHelper.wrapOrThrow(errors.get(0));
			}
			throw new CompositeException(errors);
		}
	}

	/**
	 * Returns the number of currently held Disposables.
	 *
	 * @return the number of currently held Disposables
	 */
	public int size() {
		if (disposed) {
			return 0;
		}
		synchronized (this) {
			if (disposed) {
				return 0;
			}
			OpenHashSet<Disposable> set = disposables;
			return set != null ? set.size() : 0;
		}
	}

	@Override
	public void dispose() {
		if (disposed) {
			return;
		}
		OpenHashSet<Disposable> set;
		synchronized (this) {
			if (disposed) {
				return;
			}
			disposed = true;
			set = disposables;
			// Clearing the field under the lock means later size and remove calls find no set.
			disposables = null;
		}

		disposeAll(set);
	}

	@Override
	public boolean isDisposed() {
		return disposed;
	}
}
