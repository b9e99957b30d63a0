package ui.sections;

import adapters.ContentAdapter;

import nz.co.zentebex.zentebex.viewmodel.AppItemsViewModel;
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;

import ui.ViewModelAdapter;
import ui.list.ListFragment;

/**
 * All sections to browse: the topics of the app configuration, in configuration order.
 */
public class SectionsFragment extends ListFragment<AppItemsViewModel, ContentItemViewModel.ContentItemListener> {

    @Override
    protected ViewModelAdapter createAdapter() {
        return new ContentAdapter();
    }

    @Override
    protected AppItemsViewModel createViewModel() {
        return new AppItemsViewModel(getAppComponent(), callbacks);
    }
}
