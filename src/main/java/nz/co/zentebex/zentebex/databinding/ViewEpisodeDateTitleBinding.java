/*
 * Base type for a layout bound to an EpisodeViewModel. Every inflate and bind overload resolves to
 * one fixed layout resource and casts the result to this type. The overloads without a component
 * pass DataBindingUtil's default, and a subclass supplies setViewModel and the view updates.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.zentebex.zentebex.viewmodel.EpisodeViewModel;

public abstract class ViewEpisodeDateTitleBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and returned as is by getViewModel.
     */
    protected EpisodeViewModel mViewModel;

    protected ViewEpisodeDateTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(EpisodeViewModel ViewModel);

    public EpisodeViewModel getViewModel() {
        return mViewModel;
    }

    public static ViewEpisodeDateTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewEpisodeDateTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Uses an explicit binding component; the cast assumes the resource produces this binding.
        return (ViewEpisodeDateTitleBinding)ViewDataBinding.inflateInternal(inflater, 2131558619, root, attachToRoot, bindingComponent);
    }
    public static ViewEpisodeDateTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewEpisodeDateTitleBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the caller receives a detached view tree.
        return (ViewEpisodeDateTitleBinding)ViewDataBinding.inflateInternal(inflater, 2131558619, null, false, bindingComponent);
    }
    public static ViewEpisodeDateTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewEpisodeDateTitleBinding bind(View view, Object bindingComponent) {
        // Binds an existing view of that layout instead of inflating one.
        return (ViewEpisodeDateTitleBinding)ViewDataBinding.bind(bindingComponent, view, 2131558619);
    }
}
