package ui.sections;

import adapters.ContentAdapter;

import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;
import nz.co.zentebex.zentebex.viewmodel.TopicPageViewModel;

import ui.ViewModelAdapter;
import ui.list.ListFragment;

/**
 * One section (topic) page: the section named by "arg_section_id", paged, in the topic style.
 */
public class SectionFragment extends ListFragment<TopicPageViewModel, ContentItemViewModel.ContentItemListener> {

    @Override
    protected ViewModelAdapter createAdapter() {
        return new ContentAdapter();
    }

    @Override
    protected TopicPageViewModel createViewModel() {
        return new TopicPageViewModel(getAppComponent(), requireArguments().getString("arg_section_id"), callbacks);
    }
}
