/*
 * A single shared list item with no state; the enum's one constant is its only instance.
 */
package nz.co.zentebex.zentebex.viewmodel;

import app.viewmodel.ItemViewModel;

public enum BookmarkListHeaderViewModel implements ItemViewModel {
    INSTANCE
}
