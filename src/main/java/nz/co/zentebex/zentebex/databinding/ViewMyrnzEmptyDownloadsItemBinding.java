/*
 * Declares the typed binding for the empty-downloads item layout and the ways to obtain it. The
 * short inflate and bind overloads fetch the library's default DataBindingComponent and pass it to
 * the deprecated overloads. Those hand the layout resource to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result to this type. The view model lives in mViewModel, which
 * the subclass fills through setViewModel and getViewModel returns unchanged.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import nz.co.zentebex.zentebex.viewmodel.MyRnzEmptyDownloadsItemViewModel;

public abstract class ViewMyrnzEmptyDownloadsItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static ViewMyrnzEmptyDownloadsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers that never register one still get a
        // working binding.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ViewMyrnzEmptyDownloadsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, because the overload it reaches passes
        // null and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ViewMyrnzEmptyDownloadsItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewMyrnzEmptyDownloadsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters, and the caller must
        // add the inflated root itself.
        return androidx.databinding.ViewDataBinding.<ViewMyrnzEmptyDownloadsItemBinding>inflateInternal(inflater, nz.co.zentebex.zentebex.R.layout.view_myrnz_empty_downloads_item, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ViewMyrnzEmptyDownloadsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // The null parent means the layout's root keeps no parent layout parameters until the
        // caller attaches it.
        return androidx.databinding.ViewDataBinding.<ViewMyrnzEmptyDownloadsItemBinding>inflateInternal(inflater, nz.co.zentebex.zentebex.R.layout.view_myrnz_empty_downloads_item, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewMyrnzEmptyDownloadsItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only when the view was inflated from this layout, since the resource id
        // selects which binding class the library builds.
        return (ViewMyrnzEmptyDownloadsItemBinding)bind(component, view, nz.co.zentebex.zentebex.R.layout.view_myrnz_empty_downloads_item);
    }

    @androidx.annotation.Nullable
    protected nz.co.zentebex.zentebex.viewmodel.MyRnzEmptyDownloadsItemViewModel mViewModel;

    protected ViewMyrnzEmptyDownloadsItemBinding(@androidx.annotation.Nullable Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @androidx.annotation.Nullable
    public MyRnzEmptyDownloadsItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The generated subclass implements this, so callers can supply a model without knowing that
     * class.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable MyRnzEmptyDownloadsItemViewModel viewModel);

}
