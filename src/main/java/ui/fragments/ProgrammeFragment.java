/*
 * Paged list of one programme's episodes. The pager is built from the "arg_programme_id" argument
 * and the fragment's callbacks. The adapter maps FavouriteEpisodeViewModel to episode rows and
 * CardViewModel to load-more rows by class, through TypeFilters.
 */
package ui.fragments;

import ui.list.ListFragment;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.viewmodel.FavouriteEpisodeViewModel;

import app.player.CardViewModel;

import ui.ViewModelAdapter;

import app.util.ProgrammeEpisodesPager;
import app.util.TypeFilters;

public class ProgrammeFragment extends ListFragment<ProgrammeEpisodesPager, FavouriteEpisodeViewModel.EpisodeNavigator> {

    @Override
    protected ViewModelAdapter createAdapter() {
        return ViewModelAdapter.create(
                TypeFilters.byType(FavouriteEpisodeViewModel.class, R.layout.view_episode_item),
                TypeFilters.byType(CardViewModel.class, R.layout.view_load_more)
        );
    }

    @Override
    protected ProgrammeEpisodesPager createViewModel() {
        // requireArguments throws when no arguments bundle was set, and a missing id key passes
        // null to the pager.
        return new ProgrammeEpisodesPager(
                getAppComponent(),
                requireArguments().getString("arg_programme_id"),
                callbacks
        );
    }


}
