/*
 * Declares the entry points for the view_toast layout and exposes its icon and title views as
 * public fields. The overloads without a component pass DataBindingUtil's default component on to
 * the deprecated ones, which inflate or bind the layout. The layout has no binding variables, so
 * callers set the icon and text on these views themselves.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveza.android.widget.TextView;

import nz.co.zentebex.zentebex.R;

public abstract class ViewToastBinding extends ViewDataBinding {
    /**
     * The icon view, passed in by the subclass constructor from slot 1 of the mapped bindings.
     */
    public final AppCompatImageView icon;
    /**
     * The title text view, passed in from slot 2 of the mapped bindings.
     */
    public final TextView title;
    public static ViewToastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewToastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewToastBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewToastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the view_toast layout; attachToRoot decides whether it is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_toast, root, attachToRoot, component);
    }

    @Deprecated
    public static ViewToastBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_toast, null, false, component);
    }

    @Deprecated
    public static ViewToastBinding bind(View view, Object component) {
        // Binds an existing view, which must come from view_toast.
        return (ViewToastBinding)bind(component, view, R.layout.view_toast);
    }

    protected ViewToastBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }
}
