/*
 * Single shared matcher that maps programme item view models to their layout id and returns 0 for
 * any other view model type.
 */
package nz.co.zentebex.zentebex.ui.program;

import app.viewmodel.ItemViewModel;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.viewmodel.ProgrammeItemViewModel;

import ui.ViewTypeMatcher;

public enum ProgrammeItemModelAdapter implements ViewTypeMatcher {
    INSTANCE;

    @Override
    public int viewTypeFor(ItemViewModel viewModel) {
        if (viewModel instanceof ProgrammeItemViewModel) {
            return R.layout.view_programme_item;
        }
        return 0;
    }

}
