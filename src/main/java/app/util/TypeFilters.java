/*
 * Builds a ViewTypeMatcher that returns the given view type for instances of the class, subclasses
 * included, and 0 for any other item.
 */
package app.util;

import ui.ViewTypeMatcher;

import app.viewmodel.ItemViewModel;

public class TypeFilters {
    private static int matchType(Class type, int viewType, ItemViewModel itemViewModel) {
        return type.isInstance(itemViewModel) ? viewType : 0;
    }

    public static ViewTypeMatcher byType(Class<? extends ItemViewModel> type, int viewType) {
        return itemViewModel -> matchType(type, viewType, itemViewModel);
    }
}
