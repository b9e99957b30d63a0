/*
 * Base type for a layout bound to a SelectableItem. Every inflate and bind factory resolves to one
 * fixed layout resource and casts the result to this type. The overloads without a component pass
 * DataBindingUtil's default component, and a subclass supplies setViewModel and the view updates.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SelectableItem;

public abstract class ViewEmptyBinding extends ViewDataBinding {
    /**
     * Assigned by the subclass's setViewModel and returned unchanged by getViewModel.
     */
    protected SelectableItem mViewModel;

    protected ViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(SelectableItem ViewModel);

    public SelectableItem getViewModel() {
        return mViewModel;
    }

    public static ViewEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ViewEmptyBinding)ViewDataBinding.inflateInternal(inflater, 2131558618, root, attachToRoot, bindingComponent);
    }
    public static ViewEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewEmptyBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The root is null and attachToRoot is false, so the view is inflated without a parent.
        return (ViewEmptyBinding)ViewDataBinding.inflateInternal(inflater, 2131558618, null, false, bindingComponent);
    }
    public static ViewEmptyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewEmptyBinding bind(View view, Object bindingComponent) {
        // Wraps a view that is already inflated from that layout instead of inflating a new one.
        return (ViewEmptyBinding)ViewDataBinding.bind(bindingComponent, view, 2131558618);
    }
}
