/*
 * Declares the abstract binding for the empty bookmarks item,
 * R.layout.view_myrnz_empty_bookmarks_item, which holds one MyRnzEmptyBookmarksViewModel. The
 * inflate and bind overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * defer to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with the
 * layout id and cast the result to this type. The view model is read through getViewModel and
 * written only by the abstract setViewModel.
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
import nz.co.zentebex.zentebex.viewmodel.MyRnzEmptyBookmarksViewModel;

public abstract class ViewMyrnzEmptyBookmarksItemBinding extends ViewDataBinding {

    @NonNull
    public static ViewMyrnzEmptyBookmarksItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMyrnzEmptyBookmarksItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMyrnzEmptyBookmarksItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMyrnzEmptyBookmarksItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates without a parent and without attaching, so no container's layout parameters are
        // applied to the root.
        return (ViewMyrnzEmptyBookmarksItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_myrnz_empty_bookmarks_item, null, false, obj);
    }

    @NonNull
    @Deprecated
    public static ViewMyrnzEmptyBookmarksItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // With z true and a non-null viewGroup the root is attached there; a null viewGroup
        // behaves like the overload above.
        return (ViewMyrnzEmptyBookmarksItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_myrnz_empty_bookmarks_item, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static ViewMyrnzEmptyBookmarksItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // Wraps an existing view instead of inflating one; the cast assumes the binding found for
        // this layout id is of this type.
        return (ViewMyrnzEmptyBookmarksItemBinding)bind(obj, view, R.layout.view_myrnz_empty_bookmarks_item);
    }

    /**
     * Stays null until an implementation of setViewModel stores a value; getViewModel returns it
     * as is.
     */
    @Nullable
    protected MyRnzEmptyBookmarksViewModel mViewModel;

    /**
     * i is passed to ViewDataBinding as the number of observed fields.
     */
    protected ViewMyrnzEmptyBookmarksItemBinding(Object obj, View root, int i) {
        super(obj, root, i);
    }

    @Nullable
    public MyRnzEmptyBookmarksViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable nz.co.zentebex.zentebex.viewmodel.MyRnzEmptyBookmarksViewModel myRnzEmptyBookmarksViewModel);
}
