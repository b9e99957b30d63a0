/*
 * Holds Disposables and disposes them all together. add puts items into a list that is created on
 * first use; once disposed, add disposes the incoming item at once and returns false. dispose runs
 * only once: under the lock it sets the flag and detaches the list, then disposes the items after
 * the lock is released. The volatile flag is checked both before and inside each synchronized
 * block, so calls made after disposal return without taking the lock.
 */
package app.disposables;

import io.reactivex.internal.functions.ObjectHelper;
import disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer {
  /**
   * Null until the first add, and null again after dispose.
   */
  List<Disposable> disposables;
  volatile boolean disposed;

  @Override
  public boolean remove(Disposable disposable) {
    ObjectHelper.requireNonNull(disposable, "Disposable item is null");
    if (disposed) {
      return false;
    }
    synchronized (this) {
      if (disposed) {
        return false;
      }
      List<Disposable> list = disposables;
      if (list != null && list.remove(disposable)) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean removeAndDispose(Disposable disposable) {
    // Disposes the item only if it was actually held and removed; otherwise it is left untouched.
    if (remove(disposable)) {
      disposable.dispose();
      return true;
    }
    return false;
  }

  @Override
  public boolean add(Disposable disposable) {
    ObjectHelper.requireNonNull(disposable, "d is null");
    if (!disposed) {
      synchronized (this) {
        if (!disposed) {
          List<Disposable> list = disposables;
          if (list == null) {
            list = new LinkedList<>();
            disposables = list;
          }
          list.add(disposable);
          return true;
        }
      }
    }
    // Reached after disposal: the late item is disposed straight away instead of being held.
    disposable.dispose();
    return false;
  }

  /**
   * Every item's dispose is called even when earlier ones throw. Fatal errors are rethrown at
   * once; a single other error is rethrown through wrapOrThrow, and two or more are thrown
   * together as a CompositeException.
   */
  void disposeAll(List<Disposable> disposables) {
    if (disposables == null) {
      return;
    }
    List<Throwable> errors = null;
    for (Disposable disposable : disposables) {
      try {
        disposable.dispose();
      } catch (Throwable ex) {
        Exceptions.throwIfFatal(ex);
        if (errors == null) {
          errors = new ArrayList<>();
        }
        errors.add(ex);
      }
    }
    if (errors != null) {
      if (errors.size() == 1) {
        throw ExceptionHelper.wrapOrThrow(errors.get(0));
      }
      throw new CompositeException(errors);
    }
  }

  @Override
  public void dispose() {
    if (disposed) {
      return;
    }
    List<Disposable> list;
    synchronized (this) {
      if (disposed) {
        return;
      }
      disposed = true;
      list = disposables;
      disposables = null;
    }
    // Runs after the lock is released; add and remove calls made meanwhile already see disposed
    // and return false.
    disposeAll(list);
  }

  @Override
  public boolean isDisposed() {
    return disposed;
  }
}
