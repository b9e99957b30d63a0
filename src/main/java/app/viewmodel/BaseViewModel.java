package app.viewmodel;

import android.os.Bundle;

import androidx.annotation.CallSuper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import com.google.common.base.Preconditions;

import timber.log.Timber;

import java.util.WeakHashMap;

/**
 * Tracks the started flag, the disposables and weakly held children. Children follow this model's
 * onStart and onStop.
 */
public abstract class BaseViewModel implements LifecycleViewModel {

    private boolean started;
    private CompositeDisposable disposables;
    /**
     * Weak keys let children be collected without a removeChild call.
     */
    private WeakHashMap<LifecycleViewModel, Boolean> childViewModels;

    /**
     * Adds {@code disposable} to the list of disposables. It will only be disposed after
     * {@link #onStop()} call; if the viewmodel is not started it is disposed immediately
     *
     * @param disposable a disposable to finish upon {@link #onStop()}
     */
    public final Disposable addDisposable(Disposable disposable) {
        if (!started) {
            Timber.d("Disposable added to lifecycle while the viewmodel is not started. " +
                    "Disposing immediately");
            disposable.dispose();
            return disposable;
        }

        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        disposables.add(disposable);
        return disposable;
    }

    /**
     * Adds a child, which implicitly needs to be in the current state
     *
     * @param child the child viewmodel
     */
    public <T extends LifecycleViewModel> T addChild(T child) {
        if (childViewModels == null) {
            childViewModels = new WeakHashMap<>();
        }

        // Starts the child only if it is newly added and this model is started, so adding it again
        // never starts it twice.
        if (childViewModels.put(Preconditions.checkNotNull(child), Boolean.TRUE) == null && started) {
            // this was the first time we added this one and we are started
            child.onStart();
        }

        return child;
    }

    public <E extends ItemViewModel, T extends Iterable<? extends E>> T addChildren(T children) {
        for (E child : children) {
            if (child instanceof LifecycleViewModel) {
                addChild((LifecycleViewModel) child);
            }
        }

        return children;
    }

    public void removeChild(LifecycleViewModel child) {
        if (childViewModels == null) {
            return;
        }

        // Stops only children that were present, and only while started.
        if (childViewModels.remove(Preconditions.checkNotNull(child)) != null && started) {
            // was previously added and we are started
            child.onStop();
        }
    }

    public void removeChildren(Iterable<? extends ItemViewModel> children) {
        for (ItemViewModel child : children) {
            if (child instanceof LifecycleViewModel) {
                removeChild((LifecycleViewModel) child);
            }
        }
    }

    @Override
    @CallSuper
    public void onStart() {
        started = true;

        if (childViewModels != null) {
            // Children added before start are started here.
            for (LifecycleViewModel child : childViewModels.keySet()) {
                child.onStart();
            }
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    @CallSuper
    public void onStop() {
        // Children stop before disposables are disposed. started is cleared last, so any later
        // addDisposable disposes at once.
        if (childViewModels != null) {
            for (LifecycleViewModel child : childViewModels.keySet()) {
                child.onStop();
            }
        }
        if (disposables != null) {
            disposables.dispose();
            // Reset so the first addDisposable after a restart builds a new container.
            disposables = null;
        }
        started = false;
    }

    @Override
    public void onSaveState(Bundle outState) {

    }

    @Override
    public void onRestoreState(Bundle savedState) {

    }
}
