package app.viewmodel;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

/**
 * Reload plus error, progress and loading states, any of which may be null.
 */
public interface PagedViewModel extends LifecycleViewModel {

    void reload();

    @Nullable
    ErrorState getErrorState();

    @Nullable
    SelectableItem getProgressState();

    @Nullable
    ObservableBoolean getLoadingState();
}
