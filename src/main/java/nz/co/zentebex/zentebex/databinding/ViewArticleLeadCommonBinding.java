/*
 * Declares the two bound views of a shared layout, image and title, together with the view model
 * slot that ViewArticleLeadCommonBindingImpl fills through setViewModel. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id, and the result is cast back to this type. The overloads without a binding component
 * pass DataBindingUtil.getDefaultComponent().
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveza.android.widget.TextView;

import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;

public abstract class ViewArticleLeadCommonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;

    /**
     * Set only through a subclass's setViewModel; getViewModel returns it as stored and gives null
     * before any model is set.
     */
    @Nullable
    protected ContentItemViewModel mViewModel;

    protected ViewArticleLeadCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable ContentItemViewModel viewModel);
    @Nullable
    public ContentItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ViewArticleLeadCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload, filling in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewArticleLeadCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (ViewArticleLeadCommonBinding)ViewDataBinding.inflateInternal(inflater, 2131558610, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewArticleLeadCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewArticleLeadCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the view is neither attached nor given layout parameters from one.
        return (ViewArticleLeadCommonBinding)ViewDataBinding.inflateInternal(inflater, 2131558610, null, false, bindingComponent);
    }
    @NonNull
    public static ViewArticleLeadCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewArticleLeadCommonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind inflates nothing; it expects a view already inflated from the layout with this id.
        return (ViewArticleLeadCommonBinding)ViewDataBinding.bind(bindingComponent, view, 2131558610);
    }
}
