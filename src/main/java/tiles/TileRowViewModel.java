package tiles;

import app.viewmodel.BaseViewModel;

import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;

/**
 * One row of a tile grid: two tiles side by side, started and stopped with the row. The second is
 * null when a section has an odd number of items.
 */
public class TileRowViewModel extends BaseViewModel {
    public final ContentItemViewModel firstItem;
    public final ContentItemViewModel secondItem;

    public TileRowViewModel(ContentItemViewModel firstItem, ContentItemViewModel secondItem) {
        this.firstItem = addChild(firstItem);
        this.secondItem = secondItem == null ? null : addChild(secondItem);
    }
}
