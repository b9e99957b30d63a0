/*
 * Creates bindings for the notification setting item layout and exposes its tick image and its
 * NotificationTopicViewModel to callers. Static inflate and bind overloads resolve the
 * view_notification_setting_item layout. The overloads without a component fill in
 * DataBindingUtil's default component before forwarding. Subclasses supply the tick view through
 * the constructor and implement setViewModel, which stores the model in mViewModel so that
 * getViewModel can return it.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.player.NotificationTopicViewModel;

public abstract class ViewNotificationSettingItemBinding extends ViewDataBinding {
    @NonNull
    @Deprecated
    public static ViewNotificationSettingItemBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // root and attachToRoot go unchanged to inflateInternal along with this layout's id.
        return ViewDataBinding.<ViewNotificationSettingItemBinding>inflateInternal(inflater, nz.co.zentebex.zentebex.R.layout.view_notification_setting_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNotificationSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNotificationSettingItemBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNotificationSettingItemBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and without attaching, for callers that add the view themselves.
        return ViewDataBinding.<ViewNotificationSettingItemBinding>inflateInternal(inflater, nz.co.zentebex.zentebex.R.layout.view_notification_setting_item, null, false, component);
    }

    public static ViewNotificationSettingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNotificationSettingItemBinding bind(@NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The base bind resolves the binding for this layout id, and the result is cast to this
        // type.
        return (ViewNotificationSettingItemBinding)bind(component, view, nz.co.zentebex.zentebex.R.layout.view_notification_setting_item);
    }

    protected ViewNotificationSettingItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView settingItemTick) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned only here; the subclass passes in the view it found for the tick id.
        this.settingItemTick = settingItemTick;
    }

    public NotificationTopicViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations must store the model in mViewModel and schedule a rebind, because
     * getViewModel only reads that field.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable NotificationTopicViewModel viewModel);

    @NonNull
    public final ImageView settingItemTick;
    /**
     * Null until setViewModel is called; getViewModel returns it as it is.
     */
    protected NotificationTopicViewModel mViewModel;

}
