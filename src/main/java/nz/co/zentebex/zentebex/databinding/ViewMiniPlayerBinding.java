/*
 * Declares the mini-player binding. It has public fields for the arrow, pulse image, title
 * placeholder and top divider, plus an included control-button binding. It also holds a
 * MediaItemViewModel and has static helpers that inflate or bind the view_mini_player layout. The
 * inflate and bind overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads that accept one.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.zentebex.zentebex.viewmodel.MediaItemViewModel;

public abstract class ViewMiniPlayerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrow;
    @NonNull
    public final nz.co.zentebex.zentebex.databinding.ViewControlButtonBinding controlButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView controlButtonPulse;
    @NonNull
    public final com.welveza.android.widget.TextView titlePlaceholder;
    @NonNull
    public final android.view.View topDivider;
    /**
     * Written by the abstract setViewModel; getViewModel returns it, and it is null until a model
     * is set.
     */
    protected MediaItemViewModel mViewModel;

    protected ViewMiniPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView arrow
        , nz.co.zentebex.zentebex.databinding.ViewControlButtonBinding controlButton
        , androidx.appcompat.widget.AppCompatImageView controlButtonPulse
        , com.welveza.android.widget.TextView titlePlaceholder
        , android.view.View topDivider
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.controlButton = controlButton;
        this.controlButtonPulse = controlButtonPulse;
        this.titlePlaceholder = titlePlaceholder;
        this.topDivider = topDivider;
    }
    public abstract void setViewModel(@Nullable MediaItemViewModel viewModel);

    @Nullable
    public MediaItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewMiniPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMiniPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ViewMiniPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewMiniPlayerBinding)ViewDataBinding.inflateInternal(inflater, nz.co.zentebex.zentebex.R.layout.view_mini_player, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ViewMiniPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, so the inflated view is not attached to any parent.
        return (ViewMiniPlayerBinding)ViewDataBinding.inflateInternal(inflater, nz.co.zentebex.zentebex.R.layout.view_mini_player, null, false, bindingComponent);
    }
    public static ViewMiniPlayerBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMiniPlayerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps an existing view instead of inflating; the cast assumes the view came from
        // view_mini_player.
        return (ViewMiniPlayerBinding)bind(bindingComponent, view, nz.co.zentebex.zentebex.R.layout.view_mini_player);
    }
}
