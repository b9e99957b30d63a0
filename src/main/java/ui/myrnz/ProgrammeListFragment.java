/*
 * Shows the saved programmes list. Episode favourites are matched to the episode item layout, and
 * the matcher is combined with the shared programme item adapter. The view model receives the
 * host's FavouritesNavigator callbacks.
 */
package ui.myrnz;

import app.util.TypeFilters;

import ui.ViewModelAdapter;
import ui.ViewTypeMatcher;
import ui.list.ListFragment;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.ui.program.ProgrammeItemModelAdapter;
import nz.co.zentebex.zentebex.viewmodel.FavouriteEpisodeViewModel;
import nz.co.zentebex.zentebex.viewmodel.FavouritesViewModel;

public class ProgrammeListFragment extends ListFragment<FavouritesViewModel, FavouritesViewModel.FavouritesNavigator> {

    @Override
    protected ViewModelAdapter createAdapter() {
        // Maps FavouriteEpisodeViewModel rows to view_episode_item; ViewModelAdapter.create
        // combines this mapping with ProgrammeItemModelAdapter.INSTANCE.
        final ViewTypeMatcher itemMatcher = TypeFilters.byType(
            FavouriteEpisodeViewModel.class,
            R.layout.view_episode_item
        );
        return ViewModelAdapter.create(
            ProgrammeItemModelAdapter.INSTANCE,
            itemMatcher
        );
    }

    @Override
    protected FavouritesViewModel createViewModel() {
        return new FavouritesViewModel(getAppComponent(), callbacks);
    }
}
