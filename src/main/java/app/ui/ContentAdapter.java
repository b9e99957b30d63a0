/*
 * Extends the shared content adapter so that header, live-station and programme rows each get
 * their own layout, and leaves every other item type to the parent's choice. Binding sets the
 * row's item into a fixed data-binding variable.
 */
package app.ui;


import app.viewmodel.HeaderItem;
import app.viewmodel.ItemViewModel;

import app.binding.BindingViewHolder;

import nz.co.zentebex.zentebex.viewmodel.ProgrammeItemViewModel;

import app.player.LiveStationItemViewModel;

public class ContentAdapter extends adapters.ContentAdapter {

	@Override
	protected int resolveViewType(int position) {
		// The first instanceof match wins, so this order matters only for an item that is an
		// instance of more than one of these classes.
		ItemViewModel item = getItem(position);
		if (item instanceof HeaderItem) {
			return 2131558629;
		} else if (item instanceof LiveStationItemViewModel) {
			return 2131558631;
		} else if (item instanceof ProgrammeItemViewModel) {
			return 2131558651;
		} else {
			return super.resolveViewType(position);
		}
	}

	@Override
	public void onBindViewHolder(BindingViewHolder holder, int position) {
		holder.binding.setVariable(13, getItem(position));
		// Applies the new item at once, so a recycled row does not show the previous item's data
		// until the next frame.
		holder.binding.executePendingBindings();
	}
}
