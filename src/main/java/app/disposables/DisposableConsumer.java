/*
 * Single-method callback that is handed a Disposable.
 */
package app.disposables;

import disposables.Disposable;

public interface DisposableConsumer {
  void accept(Disposable disposable);
}
