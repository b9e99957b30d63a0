/*
 * Maps card view models to the load-more row layout and every other item to 0; the single enum
 * constant serves as a shared matcher.
 */
package nz.co.zentebex.zentebex.ui.common;

import ui.ViewTypeMatcher;

import app.player.CardViewModel;

import app.viewmodel.ItemViewModel;

import nz.co.zentebex.zentebex.R;

public enum LoadMoreModelAdapter implements ViewTypeMatcher {
    INSTANCE;

    @Override
    public int viewTypeFor(final ItemViewModel item) {
        if (item instanceof CardViewModel) {
            return R.layout.view_load_more;
        }
        return 0;
    }
}
