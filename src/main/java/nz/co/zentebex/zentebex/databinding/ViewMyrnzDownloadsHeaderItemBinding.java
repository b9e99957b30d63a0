/*
 * Declares the abstract data binding for R.layout.view_myrnz_downloads_header_item, whose only
 * variable is an ActionItemViewModel. The inflate and bind overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with this layout id and cast the result to this type.
 * ViewMyrnzDownloadsHeaderItemBindingImpl supplies setViewModel and the view updates.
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
import nz.co.zentebex.zentebex.viewmodel.ActionItemViewModel;

public abstract class ViewMyrnzDownloadsHeaderItemBinding extends ViewDataBinding {

    @NonNull
    public static ViewMyrnzDownloadsHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMyrnzDownloadsHeaderItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMyrnzDownloadsHeaderItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMyrnzDownloadsHeaderItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ViewMyrnzDownloadsHeaderItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_myrnz_downloads_header_item, null, false, obj);
    }

    @NonNull
    @Deprecated
    public static ViewMyrnzDownloadsHeaderItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true and viewGroup is non-null, the inflated root is attached to viewGroup;
        // otherwise viewGroup only supplies layout parameters, or nothing if null.
        return (ViewMyrnzDownloadsHeaderItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_myrnz_downloads_header_item, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static ViewMyrnzDownloadsHeaderItemBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ViewMyrnzDownloadsHeaderItemBinding)bind(obj, view, R.layout.view_myrnz_downloads_header_item);
    }

    /**
     * Written by the subclass's setViewModel, which also schedules a rebind; stays null until
     * then.
     */
    @Nullable
    protected ActionItemViewModel mViewModel;

    /**
     * i is the number of observed fields passed to ViewDataBinding; the subclass passes 1, the
     * slot it uses for the view model's hasItems.
     */
    protected ViewMyrnzDownloadsHeaderItemBinding(Object obj, View root, int i) {
        super(obj, root, i);
    }

    @Nullable
    public ActionItemViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Implementations must store the value in mViewModel, because getViewModel reads only that
     * field.
     */
    public abstract void setViewModel(@Nullable nz.co.zentebex.zentebex.viewmodel.ActionItemViewModel actionItemViewModel);
}
