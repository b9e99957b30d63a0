/*
 * Presents a fixed list of saved programmes and episodes with an empty state and a clear-all
 * action. The rows are built once in the constructor from the list given and are not rebuilt
 * afterwards, and clear-all is passed straight to the navigator.
 */
package nz.co.zentebex.zentebex.viewmodel;

import java.util.ArrayList;
import java.util.List;

import com.welveza.android.Logger;
import app.viewmodel.EmptyViewModel;
import app.viewmodel.ItemViewModel;
import app.viewmodel.SelectableItem;
import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.model.FavouriteEpisode;
import nz.co.zentebex.zentebex.model.Programme;

public class SavedItemsViewModel extends EmptyViewModel {

    public interface SavedItemsNavigator extends ProgrammeItemViewModel.ProgrammeItemListener,
            FavouriteEpisodeViewModel.EpisodeNavigator {

        void onClear();
    }

    private final List<ItemViewModel> items;
    private final SelectableItem emptyState;
    private final SavedItemsNavigator navigator;

    public SavedItemsViewModel(AppComponent appComponent,
                               List<Object> items, SavedItemsNavigator navigator) {

        this.navigator = navigator;

        // The empty state is given only a title resource; the icon and message arguments are 0.
        emptyState = new SelectableItem(appComponent, 0, R.string.liked_playlist_empty_title, 0);

        this.items = new ArrayList<>(items.size());
        for (Object item : items) {
            if (item instanceof FavouriteEpisode) {
                // A row that fails to build is logged and left out, so one bad entry does not stop
                // the rest.
                try {
                    this.items.add(new FavouriteEpisodeViewModel(appComponent,
                            ((FavouriteEpisode) item).getProgramme(), ((FavouriteEpisode) item).getEpisode(), navigator));
                } catch (Exception ex) {
                    Logger.error(ex, "Failed to add favourite episode!");
                }
            } else if (item instanceof Programme) {
                try {
                    this.items.add(new ProgrammeItemViewModel(appComponent, ((Programme) item), navigator));
                } catch (Exception ex) {
                    Logger.error(ex, "Failed to add favourite programme!");
                }
            }
        }

        // Empty is judged from the rows actually built: three entries with one failure give two
        // rows and not empty, while entries of only other kinds give no rows and show empty.
        emptyState.setEmpty(this.items.isEmpty());
    }

    @Override
    public List<? extends ItemViewModel> getItems() {
        return items;
    }

    @Override
    public SelectableItem getProgressState() {
        return emptyState;
    }

    public void onClearAll() {
        navigator.onClear();
    }
}
