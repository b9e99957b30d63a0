/*
 * Abstract binding for one home tab item. It exposes the title text view and four bindable values:
 * icon, label, click listener and selected state. Each value has a getter here and an abstract
 * setter that the subclass implements. The static inflate and bind helpers route to
 * ViewDataBinding with the view_home_tab_item layout, and the shorter overloads supply the default
 * component.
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

public abstract class ViewHomeTabItemBinding extends ViewDataBinding {
    @NonNull
    public final com.welveza.android.widget.TextView title;
    /**
     * These are the backing fields for the four bindable values. Each is written by its subclass
     * setter and returned unchanged by its getter. mSelected starts false and the others start
     * null.
     */
    @Bindable
    protected android.graphics.drawable.Drawable mIcon;
    @Bindable
    protected java.lang.String mLabel;
    @Bindable
    protected android.view.View.OnClickListener mOnClick;
    @Bindable
    protected boolean mSelected;

    /**
     * The subclass finds the title view and passes it in; the other views stay private to the
     * subclass.
     */
    protected ViewHomeTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.welveza.android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    /**
     * In the subclass each setter stores its value, sets its own dirty bit, notifies its property
     * id and requests a rebind.
     */
    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable Icon);
    public abstract void setLabel(@Nullable java.lang.String Label);
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    public abstract void setSelected(boolean Selected);
    @Nullable
    public android.graphics.drawable.Drawable getIcon() {
        return mIcon;
    }
    @Nullable
    public java.lang.String getLabel() {
        return mLabel;
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public boolean getSelected() {
        return mSelected;
    }
    /**
     * Inflates a standalone view with no parent and no attachment.
     */
    @NonNull
    public static ViewHomeTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHomeTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_home_tab_item, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHomeTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_home_tab_item, null, false, component);
    }
    /**
     * Binds an already inflated tab item view.
     */
    public static ViewHomeTabItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHomeTabItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHomeTabItemBinding)ViewDataBinding.bind(component, view, R.layout.view_home_tab_item);
    }
}
