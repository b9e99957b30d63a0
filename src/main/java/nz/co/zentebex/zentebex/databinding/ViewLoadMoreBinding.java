/*
 * Declares the load-more row binding: the public button field, the held CardViewModel, and static
 * helpers that inflate or bind the view_load_more layout. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.player.CardViewModel;

public abstract class ViewLoadMoreBinding extends ViewDataBinding {
    @NonNull
    public final com.welveza.android.widget.Button loadMoreBtn;
    protected CardViewModel mViewModel;

    protected ViewLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, com.welveza.android.widget.Button loadMoreBtn
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadMoreBtn = loadMoreBtn;
    }
    public abstract void setViewModel(@Nullable CardViewModel viewModel);

    @Nullable
    public CardViewModel getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }

    @NonNull
    public static ViewLoadMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewLoadMoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ViewLoadMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewLoadMoreBinding)ViewDataBinding.inflateInternal(inflater, nz.co.zentebex.zentebex.R.layout.view_load_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ViewLoadMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, so the inflated view is not attached to any parent.
        return (ViewLoadMoreBinding)ViewDataBinding.inflateInternal(inflater, nz.co.zentebex.zentebex.R.layout.view_load_more, null, false, bindingComponent);
    }
    public static ViewLoadMoreBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLoadMoreBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated instead of inflating a new one; the cast assumes
        // the view came from view_load_more.
        return (ViewLoadMoreBinding)bind(bindingComponent, view, nz.co.zentebex.zentebex.R.layout.view_load_more);
    }
}
