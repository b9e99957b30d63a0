/*
 * List screen for programmes matching a filter string read from the "arg_filter" argument.
 * createViewModel builds a FilteredProgrammesPager from that string and the fragment's callbacks.
 * createAdapter maps ProgrammeItemViewModel rows to the programme item layout and also passes
 * LoadMoreModelAdapter.INSTANCE as a second mapper. onViewCreated adds content-padding spacing
 * between rows.
 */
package ui.fragments;

import android.os.Bundle;
import android.view.View;

import ui.list.ListFragment;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.ui.common.LoadMoreModelAdapter;
import nz.co.zentebex.zentebex.viewmodel.ProgrammeItemViewModel;

import ui.SpacingItemDecoration;
import ui.ViewModelAdapter;

import util.FilteredProgrammesPager;

import app.viewmodel.ItemViewModel;

public class FilteredListFragment extends ListFragment<FilteredProgrammesPager, ProgrammeItemViewModel.ProgrammeItemListener> {

    private static int layoutIdFor(ItemViewModel model) {
        if (model instanceof ProgrammeItemViewModel) {
            return R.layout.view_programme_item;
        } else {
            return 0;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The decoration is added after super.onViewCreated so that getRecyclerView is called once
        // the base fragment has handled the view.
        getRecyclerView().addItemDecoration(SpacingItemDecoration.vertical(
                getContext(),
                R.dimen.content_padding,
                R.dimen.content_padding
        ));
    }

    @Override
    protected ViewModelAdapter createAdapter() {
        return ViewModelAdapter.create(item -> layoutIdFor(item), LoadMoreModelAdapter.INSTANCE);
    }

    @Override
    protected FilteredProgrammesPager createViewModel() {
        return new FilteredProgrammesPager(
                getAppComponent(),
                requireArguments().getString("arg_filter"),
                callbacks
        );
    }


}
