/*
 * Abstract binding for a horizontal belt layout holding one bindable ItemListViewModel. The
 * subclass implements setViewModel and getViewModel returns the stored value. The static inflate
 * and bind helpers route to ViewDataBinding with the view_horizontal_belt layout, and the shorter
 * overloads pass the default component.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.zentebex.zentebex.R;

public abstract class ViewHorizontalBeltBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs; the nullable setter also allows it to be cleared.
     */
    @Bindable
    protected nz.co.zentebex.zentebex.viewmodel.ItemListViewModel mViewModel;

    /**
     * No views are exposed here; the subclass keeps the belt view privately.
     */
    protected ViewHorizontalBeltBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable nz.co.zentebex.zentebex.viewmodel.ItemListViewModel ViewModel);
    @Nullable
    public nz.co.zentebex.zentebex.viewmodel.ItemListViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates into root; attachToRoot decides whether the view is added to it.
     */
    @NonNull
    public static ViewHorizontalBeltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHorizontalBeltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_horizontal_belt, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHorizontalBeltBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHorizontalBeltBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_horizontal_belt, null, false, component);
    }
    /**
     * Binds an already inflated belt view.
     */
    public static ViewHorizontalBeltBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHorizontalBeltBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHorizontalBeltBinding)ViewDataBinding.bind(component, view, R.layout.view_horizontal_belt);
    }
}
