/*
 * Declares the typed binding for the general hero layout. The description text view, the divider
 * and an included topic banner binding are exposed as public final fields, and a
 * ContentItemViewModel is held in mViewModel. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants. Those variants bind or inflate
 * R.layout.view_hero and cast the result to this type.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import nz.co.zentebex.zentebex.R;

public abstract class ViewHeroBinding extends ViewDataBinding {

    @NonNull
    public static ViewHeroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ViewHeroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }




    @Deprecated
    public static ViewHeroBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewHeroBinding)bind(bindingComponent, view, R.layout.view_hero);
    }

    @Deprecated
    public static ViewHeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewHeroBinding)inflateInternal(inflater, R.layout.view_hero, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ViewHeroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view.
        return (ViewHeroBinding)inflateInternal(inflater, R.layout.view_hero, null, false, bindingComponent);
    }
    protected ViewHeroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.welveza.android.widget.TextView heroDescription, android.view.View heroDivider, nz.co.zentebex.zentebex.databinding.ViewTopicBannerBinding heroTitleContainer) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.heroDescription = heroDescription;
        this.heroDivider = heroDivider;
        // The banner is the binding of an included layout, not a view. It is marked @Nullable, so
        // callers must check it before use.
        this.heroTitleContainer = heroTitleContainer;
    }
    public final com.welveza.android.widget.TextView heroDescription;
    public final android.view.View heroDivider;
    @Nullable
    public final nz.co.zentebex.zentebex.databinding.ViewTopicBannerBinding heroTitleContainer;
    /**
     * Implemented by the concrete subclass. getViewModel only returns whatever was stored in
     * mViewModel.
     */
    public abstract void setViewModel(@Nullable nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel viewModel);

    @Nullable
    public nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    protected nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel mViewModel;
}
