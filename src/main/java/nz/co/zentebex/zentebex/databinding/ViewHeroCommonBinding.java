/*
 * Abstract base for the shared hero header binding. It holds the header's image, shadow view and
 * title together with a bindable ContentItemViewModel, and subclasses implement setViewModel. All
 * static inflate and bind helpers route to ViewDataBinding with the view_hero_common layout, and
 * the shorter overloads supply DataBindingUtil's default component.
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
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;

public abstract class ViewHeroCommonBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView heroImage;
    @NonNull
    public final android.view.View heroShadow;
    @NonNull
    public final com.welveza.android.widget.TextView heroTitle;
    /**
     * Written by the subclass setViewModel and returned unchanged by getViewModel; it is null
     * until first set.
     */
    @Bindable
    protected ContentItemViewModel mViewModel;

    /**
     * The subclass locates the three views and passes them in. _localFieldCount tells the
     * superclass how many observed fields the subclass tracks.
     */
    protected ViewHeroCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView heroImage, android.view.View heroShadow, com.welveza.android.widget.TextView heroTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heroImage = heroImage;
        this.heroShadow = heroShadow;
        this.heroTitle = heroTitle;
    }
    public abstract void setViewModel(ContentItemViewModel viewModel);
    public ContentItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * With attachToRoot false the view is not added to root.
     */
    @NonNull
    public static ViewHeroCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHeroCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_hero_common, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHeroCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHeroCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_hero_common, null, false, component);
    }
    /**
     * Binds an already inflated view instead of inflating a new one.
     */
    public static ViewHeroCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHeroCommonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHeroCommonBinding)ViewDataBinding.bind(component, view, R.layout.view_hero_common);
    }
}
