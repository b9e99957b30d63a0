/*
 * Declares the abstract data binding for the divider layout, R.layout.view_myrnz_divider. Each
 * static bind and inflate overload ends in ViewDataBinding's inflateInternal or bind with that
 * layout id and casts the result to this type. The short overloads only add
 * DataBindingUtil.getDefaultComponent() as the component. The held MyRnzDividerViewModel is read
 * through getViewModel and written only through the abstract setViewModel.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.viewmodel.MyRnzDividerViewModel;

public abstract class ViewMyrnzDividerBinding extends ViewDataBinding {

    @NonNull
    public static ViewMyrnzDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMyrnzDividerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMyrnzDividerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMyrnzDividerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // The parent is null and attach is false, so the inflated root comes back detached from
        // any ViewGroup.
        return (ViewMyrnzDividerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_myrnz_divider, null, false, obj);
    }

    @NonNull
    @Deprecated
    public static ViewMyrnzDividerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ViewMyrnzDividerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_myrnz_divider, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static ViewMyrnzDividerBinding bind(@NonNull View view, @Nullable Object obj) {
        // Wraps a view that is already inflated instead of inflating a new one; the cast assumes
        // the binding returned for this layout id is of this type.
        return (ViewMyrnzDividerBinding)bind(obj, view, R.layout.view_myrnz_divider);
    }

    /**
     * Stays null until setViewModel stores a value; ViewMyrnzDividerBindingImpl writes it there.
     */
    @Nullable
    protected MyRnzDividerViewModel mViewModel;

    /**
     * i is handed to ViewDataBinding as the count of locally observed fields;
     * ViewMyrnzDividerBindingImpl passes 0.
     */
    protected ViewMyrnzDividerBinding(Object obj, View root, int i) {
        super(obj, root, i);
    }

    @Nullable
    public MyRnzDividerViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable nz.co.zentebex.zentebex.viewmodel.MyRnzDividerViewModel myRnzDividerViewModel);
}
