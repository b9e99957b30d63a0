/*
 * Declares the typed binding for the settings row layout and holds a SimpleActionViewModel in
 * mViewModel, which the generated subclass assigns in setViewModel. The short inflate and bind
 * overloads fetch the library's default DataBindingComponent and forward to the deprecated
 * overloads. Those pass this layout's resource to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result to this type.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import nz.co.zentebex.zentebex.viewmodel.SimpleActionViewModel;

public abstract class ViewMyrnzSettingsBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static ViewMyrnzSettingsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so no component has to be registered first.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ViewMyrnzSettingsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates detached, because the overload it reaches passes a null parent and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ViewMyrnzSettingsBinding bind(@androidx.annotation.NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewMyrnzSettingsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters and the caller adds
        // the root itself.
        return androidx.databinding.ViewDataBinding.<ViewMyrnzSettingsBinding>inflateInternal(inflater, nz.co.zentebex.zentebex.R.layout.view_myrnz_settings, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ViewMyrnzSettingsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewMyrnzSettingsBinding>inflateInternal(inflater, nz.co.zentebex.zentebex.R.layout.view_myrnz_settings, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewMyrnzSettingsBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast succeeds only for a view from this layout, since the resource id selects the
        // binding class the library builds.
        return (ViewMyrnzSettingsBinding)bind(component, view, nz.co.zentebex.zentebex.R.layout.view_myrnz_settings);
    }

    @androidx.annotation.Nullable
    protected nz.co.zentebex.zentebex.viewmodel.SimpleActionViewModel mViewModel;

    protected ViewMyrnzSettingsBinding(@androidx.annotation.Nullable Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @androidx.annotation.Nullable
    public SimpleActionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The generated subclass implements this, so callers can set the model without referring to
     * that class.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable SimpleActionViewModel viewModel);

}
