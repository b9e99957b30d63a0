/*
 * Declares the views that an audio-article layout exposes publicly (addToQueue, date, divider,
 * time and titleDivider) and two variables: a hideBottomDivider flag and a ContentItemViewModel.
 * Subclasses implement both setters, and the getters return the protected fields. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * one layout id and casts the result. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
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

public abstract class ViewAudioArticleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addToQueue;
    @NonNull
    public final TextView date;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView time;
    @NonNull
    public final View titleDivider;

    /**
     * False until a subclass's setHideBottomDivider stores a value.
     */
    protected boolean mHideBottomDivider;
    /**
     * Null until setViewModel is called.
     */
    @Nullable
    protected ContentItemViewModel mViewModel;

    /**
     * The five views arrive already located; ViewAudioArticleBindingImpl casts them out of its
     * mapped bindings array before calling this constructor.
     */
    protected ViewAudioArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addToQueue, TextView date, View divider, TextView time
        , View titleDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToQueue = addToQueue;
        this.date = date;
        this.divider = divider;
        this.time = time;
        this.titleDivider = titleDivider;
    }
    public abstract void setHideBottomDivider(boolean hideBottomDivider);
    public boolean getHideBottomDivider() {
        return mHideBottomDivider;
    }

    public abstract void setViewModel(@Nullable ContentItemViewModel viewModel);
    @Nullable
    public ContentItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ViewAudioArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewAudioArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (ViewAudioArticleBinding)ViewDataBinding.inflateInternal(inflater, 2131558611, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewAudioArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewAudioArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the view is neither attached nor given layout parameters from one.
        return (ViewAudioArticleBinding)ViewDataBinding.inflateInternal(inflater, 2131558611, null, false, bindingComponent);
    }
    @NonNull
    public static ViewAudioArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewAudioArticleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Inflates nothing; view has to come from the layout with this id for the cast to hold.
        return (ViewAudioArticleBinding)ViewDataBinding.bind(bindingComponent, view, 2131558611);
    }
}
