/*
 * Add, remove, and remove-then-dispose operations for Disposables, each returning a boolean.
 */
package app.disposables;

import disposables.Disposable;

public interface DisposableContainer {
  boolean remove(Disposable disposable);

  boolean removeAndDispose(Disposable disposable);

  boolean add(Disposable disposable);
}
