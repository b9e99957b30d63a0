/*
 * Creates bindings for the notification setting header layout, either by inflating that layout or
 * by attaching to a view that is already inflated. The overloads without a component look up the
 * default binding component from DataBindingUtil and forward to the deprecated overloads that take
 * one. Every path therefore ends in inflateInternal or the base bind, using the
 * view_notification_setting_header layout id.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewNotificationSettingHeaderBinding extends ViewDataBinding {
    @NonNull
    @Deprecated
    public static ViewNotificationSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // root and attachToRoot are passed unchanged to inflateInternal along with this layout's
        // id.
        return ViewDataBinding.<ViewNotificationSettingHeaderBinding>inflateInternal(inflater, nz.co.zentebex.zentebex.R.layout.view_notification_setting_header, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNotificationSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, so the view is inflated with no parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNotificationSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNotificationSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Uses a null parent and false for attachment, for callers that add the view to a
        // hierarchy themselves.
        return ViewDataBinding.<ViewNotificationSettingHeaderBinding>inflateInternal(inflater, nz.co.zentebex.zentebex.R.layout.view_notification_setting_header, null, false, component);
    }

    public static ViewNotificationSettingHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNotificationSettingHeaderBinding bind(@NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The base bind resolves the binding for this layout id, and the result is cast to this
        // type.
        return (ViewNotificationSettingHeaderBinding)bind(component, view, nz.co.zentebex.zentebex.R.layout.view_notification_setting_header);
    }

    protected ViewNotificationSettingHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        // _localFieldCount is handed to the base as the number of observables the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
