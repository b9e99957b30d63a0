/*
 * Wraps a list of models as child view models exposed through the PlayerView interface, one
 * constructor per model type. Content items become belt items tagged with the list state's source,
 * a belt index and their position; programmes become programme rows; live stations become station
 * rows. Every row is registered as a child of this view model.
 */
package nz.co.zentebex.zentebex.viewmodel;

import tracking.ListState;
import app.player.PlayerView;
import app.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.ContentItem;
import nz.co.zentebex.zentebex.model.LiveStation;
import nz.co.zentebex.zentebex.model.Programme;

public class ItemListViewModel extends BaseViewModel {

    public ItemListViewModel(AppComponent appComponent, ContentItemViewModel.ContentItemListener navigator,
                             ListState state, List<? extends ContentItem> items) {
        this.items = new ArrayList<>(items.size());

        // Post-increment: this belt takes the current index and the shared state moves on, so with
        // beltIndex 2 every item here gets belt 2 and the next belt built gets 3.
        int beltIndex = state.beltIndex++;
        for (int i = 0, len = items.size(); i < len; i++) {
            ContentItemViewModel item = ContentItemViewModel
                    .createWithMode(appComponent, items.get(i), navigator,
                            ContentItemViewModel.DisplayMode.BELT_ITEM);
            item.setSource(state.source);
            item.setBeltIndex(beltIndex);

            ContentItemViewModel viewModel = addChild(item);
            // Item indices count from 0 within this belt.
            viewModel.setItemIndex(i);
            this.items.add(viewModel);
        }
    }

    public ItemListViewModel(AppComponent appComponent, ProgrammeItemViewModel.ProgrammeItemListener navigator, List<? extends Programme> items) {
        this.items = new ArrayList<>(items.size());
        for (Programme programme : items) {
            this.items.add(addChild(new ProgrammeItemViewModel(appComponent, programme, navigator)));
        }
    }

    /**
     * The parameter order differs from the programme constructor because both list types erase to
     * List, and the swapped order keeps the two signatures distinct.
     */
    public ItemListViewModel(ProgrammeItemViewModel.ProgrammeItemListener navigator, AppComponent appComponent, List<? extends LiveStation> items) {
        this.items = new ArrayList<>(items.size());
        for (LiveStation programme : items) {
            this.items.add(addChild(new LiveStationViewModel(appComponent, navigator, programme)));
        }
    }

    public final List<PlayerView> items;
}
