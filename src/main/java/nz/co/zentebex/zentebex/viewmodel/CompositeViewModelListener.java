/*
 * Joins five callback interfaces into one type, so a single object can be handed to any view model
 * that needs one of them.
 */
package nz.co.zentebex.zentebex.viewmodel;

public interface CompositeViewModelListener extends
        ProgrammeItemViewModel.ProgrammeItemListener,
        LiveButtonViewModel.Navigator,
        ContentItemViewModel.ContentItemListener,
        SectionHeaderViewModel.SectionHeaderListener,
        ContentViewModel.ContentNavigator {
}
