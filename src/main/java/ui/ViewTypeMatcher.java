/*
 * Maps an item view model to a view type, or to 0 for no match.
 */
package ui;

import app.viewmodel.ItemViewModel;

public interface ViewTypeMatcher {
	int viewTypeFor(ItemViewModel viewModel);
}
