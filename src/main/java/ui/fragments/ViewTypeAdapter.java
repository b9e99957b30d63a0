/*
 * Content adapter whose view types are layout resource ids chosen from the class of the item at a
 * position. Models matching none of its seven checks fall through to ContentAdapter's own
 * resolution.
 */
package ui.fragments;

import adapters.ContentAdapter;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.viewmodel.ItemListViewModel;
import nz.co.zentebex.zentebex.viewmodel.LiveButtonViewModel;
import nz.co.zentebex.zentebex.viewmodel.ProgrammeItemViewModel;
import nz.co.zentebex.zentebex.viewmodel.SearchInputViewModel;

import app.player.CardViewModel;
import player.StreamConfigViewModel;

import app.viewmodel.HeaderItem;
import app.viewmodel.ItemViewModel;

public class ViewTypeAdapter extends ContentAdapter {


    @Override
    protected int resolveViewType(int position) {
        ItemViewModel model = getItem(position);
        // The first matching branch wins, so an item that is an instance of more than one listed
        // class gets the earlier layout.
        if (model instanceof LiveButtonViewModel) {
            return R.layout.view_programme_filter_title;
        } else if (model instanceof ProgrammeItemViewModel) {
            return R.layout.view_programme_item;
        } else if (model instanceof ItemListViewModel) {
            return R.layout.view_horizontal_belt;
        } else if (model instanceof HeaderItem) {
            return R.layout.view_label;
        } else if (model instanceof SearchInputViewModel) {
            return R.layout.view_search_box_small;
        } else if (model instanceof StreamConfigViewModel) {
            return R.layout.ui_stream_config;
        } else if (model instanceof CardViewModel) {
            return R.layout.view_load_more;
        } else {
            // Unmatched items get whatever view type ContentAdapter resolves for this position.
            return super.resolveViewType(position);
        }
    }


}
