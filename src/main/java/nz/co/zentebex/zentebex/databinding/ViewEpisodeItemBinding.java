/*
 * Base type for an episode item layout bound to a FavouriteEpisodeViewModel. It exposes three
 * views as public fields and holds the view model for a subclass to render. The static inflate and
 * bind overloads all resolve to one fixed layout resource and cast the result. The overloads
 * without a component pass DataBindingUtil's default.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveza.android.widget.TextView;

import nz.co.zentebex.zentebex.viewmodel.FavouriteEpisodeViewModel;

public abstract class ViewEpisodeItemBinding extends ViewDataBinding {
    /**
     * Views are passed in through the constructor and stay fixed for the life of the binding, so
     * callers reach them directly without a view lookup.
     */
    public final AppCompatImageView image;
    public final TextView textView2;
    public final View view2;

    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel.
     */
    protected FavouriteEpisodeViewModel mViewModel;

    /**
     * _localFieldCount goes straight to the base class and sets how many observable slots the
     * subclass may register.
     */
    protected ViewEpisodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
         AppCompatImageView image,  TextView textView2,  View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.textView2 = textView2;
        this.view2 = view2;
    }

    public abstract void setViewModel(FavouriteEpisodeViewModel ViewModel);

    public FavouriteEpisodeViewModel getViewModel() {
        return mViewModel;
    }

    public static ViewEpisodeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewEpisodeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Explicit-component variant; the cast assumes the resource inflates to this binding's
        // layout.
        return (ViewEpisodeItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558620, root, attachToRoot, bindingComponent);
    }
    public static ViewEpisodeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewEpisodeItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached tree.
        return (ViewEpisodeItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558620, null, false, bindingComponent);
    }
    public static ViewEpisodeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewEpisodeItemBinding bind(View view, Object bindingComponent) {
        // Wraps an already inflated view of that layout instead of creating a new one.
        return (ViewEpisodeItemBinding)ViewDataBinding.bind(bindingComponent, view, 2131558620);
    }
}
