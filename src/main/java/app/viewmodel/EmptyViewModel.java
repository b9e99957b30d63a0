/*
 * Gives a list view model a no-op reload and null error, progress and loading states, all marked
 * @Nullable by PagedViewModel; getItems is left to subclasses.
 */
package app.viewmodel;

import androidx.databinding.ObservableBoolean;

public abstract class EmptyViewModel extends BaseViewModel implements ItemListViewModel {
    @Override
    public void reload() {

    }

    @Override
    public ErrorState getErrorState() {
        return null;
    }

    @Override
    public SelectableItem getProgressState() {
        return null;
    }

    @Override
    public ObservableBoolean getLoadingState() {
        return null;
    }
}
