/*
 * Maps queue items and the queue edit row to their own layouts, binding each item view model into
 * its row.
 */
package app.ui;

import app.viewmodel.ItemViewModel;

import app.binding.BindingViewHolder;

import ui.ViewModelAdapter;

import app.player.QueueEditViewModel;
import app.player.QueueItemViewModel;

public class PlaylistAdapter extends ViewModelAdapter {

	@Override
	protected int resolveViewType(int position) {
		ItemViewModel viewModel = getItem(position);
		if (viewModel instanceof QueueItemViewModel) {
			return 2131558654;
		} else if (viewModel instanceof QueueEditViewModel) {
			return 2131558653;
		}

		// Any other item type throws, naming the item, instead of being shown with the wrong
		// layout.
		throw new RuntimeException("Unknown viewModel " + viewModel);
	}

	@Override
	public void onBindViewHolder(BindingViewHolder holder, int position) {
		holder.binding.setVariable(13, getItem(position));
		// Applies the item at once, so a recycled row shows no stale data.
		holder.binding.executePendingBindings();
	}
}
