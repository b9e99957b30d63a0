/*
 * Binds a row of two tiles. The two view_tile_item layouts are included under the root
 * LinearLayout, and the row's firstItem and secondItem are passed to them. The row observes
 * nothing itself; each child binding does its own work once it receives its view model.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach both children, and
 * executeBindings always flushes both, so a single pass on the row updates the whole row.
 */
package nz.co.zentebex.zentebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tiles.TileRowViewModel;

import nz.co.zentebex.zentebex.R;

public class ViewTileRowBindingImpl extends ViewTileRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes two copies of view_tile_item, and their bindings are stored
        // at indices 1 and 2 of the three-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_tile_item", "view_tile_item"},
                new int[]{1, 2},
                new int[]{R.layout.view_tile_item, R.layout.view_tile_item});
        sViewsWithIds = null;
    }
    private final LinearLayout mboundView0;
    private final nz.co.zentebex.zentebex.databinding.ViewTileItemBinding mboundView01;
    private final nz.co.zentebex.zentebex.databinding.ViewTileItemBinding mboundView02;
    private long mDirtyFlags = -1L;
    public ViewTileRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewTileRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView01 = (nz.co.zentebex.zentebex.databinding.ViewTileItemBinding) bindings[1];
        // Registers each child tile binding as contained, so it is treated as part of this
        // binding's pass.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView02 = (nz.co.zentebex.zentebex.databinding.ViewTileItemBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so a full invalidation re-sends both items to
                // the tiles.
                mDirtyFlags = 2L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while either child tile still has bindings to run.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((TileRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TileRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read firstItem and secondItem.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so updates made during
            // binding schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TileRowViewModel viewModel = mViewModel;
        nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel viewModelSecondItem = null;
        nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel viewModelFirstItem = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // A null row view model leaves both items null. Each tile then hides itself
                    // (INVISIBLE) but keeps its space.
                    if (viewModel != null) {
                        // read viewModel.secondItem
                        viewModelSecondItem = viewModel.secondItem;
                        // read viewModel.firstItem
                        viewModelFirstItem = viewModel.firstItem;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setViewModel(viewModelFirstItem);
            this.mboundView02.setViewModel(viewModelSecondItem);
        }
        // Both children are flushed on every pass, even when the row itself has nothing dirty, so
        // their own pending changes are applied.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
}
