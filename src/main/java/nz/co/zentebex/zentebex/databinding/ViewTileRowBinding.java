/*
 * Declares the entry points for the view_tile_row layout and the TileRowViewModel it is bound to.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones, which inflate or bind the layout. The concrete subclass implements setViewModel and writes
 * into mViewModel.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tiles.TileRowViewModel;

import nz.co.zentebex.zentebex.R;

public abstract class ViewTileRowBinding extends ViewDataBinding {
    public static ViewTileRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTileRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTileRowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTileRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the view_tile_row layout; attachToRoot decides whether the result is added to
        // root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_tile_row, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewTileRowBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and does not attach, leaving placement to the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_tile_row, null, false, component);
    }

    @Deprecated
    public static ViewTileRowBinding bind(View view, Object component) {
        // Binds an existing view, which must have been inflated from view_tile_row.
        return (ViewTileRowBinding)bind(component, view, R.layout.view_tile_row);
    }

    protected ViewTileRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(TileRowViewModel viewModel);

    public TileRowViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Set by the subclass's setViewModel; it may be null, and getViewModel returns it as is.
     */
    protected TileRowViewModel mViewModel;
}
