package ui.sections;

import ui.fragments.FilteredListFragment;

import util.FilteredProgrammesPager;

/**
 * The series list of a section header: the programmes of the filter under "filter", laid out as
 * FilteredListFragment lays them out.
 */
public class SeriesListFragment extends FilteredListFragment {

    @Override
    protected FilteredProgrammesPager createViewModel() {
        return new FilteredProgrammesPager(
                getAppComponent(),
                requireArguments().getString("filter"),
                callbacks
        );
    }
}
