/*
 * Declares the entry points for the view_tile_item layout and the ContentItemViewModel it is bound
 * to. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated overloads, which inflate or bind the layout. The concrete subclass implements
 * setViewModel and writes into the shared mViewModel field.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;

public abstract class ViewTileItemBinding extends ViewDataBinding {
    public static ViewTileItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTileItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTileItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTileItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the view_tile_item layout through ViewDataBinding and returns its binding;
        // attachToRoot decides whether the view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_tile_item, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewTileItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching; the caller adds the returned root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_tile_item, null, false, component);
    }

    @Deprecated
    public static ViewTileItemBinding bind(View view, Object component) {
        // Binds a view that is already inflated and must come from view_tile_item.
        return (ViewTileItemBinding)bind(component, view, R.layout.view_tile_item);
    }

    protected ViewTileItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(ContentItemViewModel viewModel);

    public ContentItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Written by the subclass's setViewModel and read back by getViewModel and during binding; it
     * may be null.
     */
    protected ContentItemViewModel mViewModel;
}
