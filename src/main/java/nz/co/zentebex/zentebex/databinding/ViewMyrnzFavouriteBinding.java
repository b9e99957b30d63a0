/*
 * Declares the typed binding for the saved-items section layout and holds the views that callers
 * may reach directly. The constructor stores the four views the subclass picked out of the
 * inflated layout, and mViewModel holds the SavedItemsViewModel that the subclass's setViewModel
 * assigns. The short inflate and bind overloads take the library's default DataBindingComponent
 * and pass it to the deprecated ones. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource and cast the result to this type.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

abstract public class ViewMyrnzFavouriteBinding extends ViewDataBinding {
    @androidx.annotation.Nullable
    public final com.welveza.android.widget.Button all;
    @androidx.annotation.Nullable
    public final android.widget.LinearLayout listView;
    @androidx.annotation.Nullable
    public final nz.co.zentebex.zentebex.util.TintedTextView title;
    @androidx.annotation.Nullable
    public final android.widget.LinearLayout titleContainer;
    // variables
    @androidx.annotation.Nullable
    protected nz.co.zentebex.zentebex.viewmodel.SavedItemsViewModel mViewModel;
    protected ViewMyrnzFavouriteBinding(@androidx.annotation.Nullable Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount, @androidx.annotation.Nullable com.welveza.android.widget.Button all, @androidx.annotation.Nullable android.widget.LinearLayout listView, @androidx.annotation.Nullable nz.co.zentebex.zentebex.util.TintedTextView title, @androidx.annotation.Nullable android.widget.LinearLayout titleContainer) {
        // The base class receives the local field count, which sizes the table of observables the
        // subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.all = all;
        this.listView = listView;
        this.title = title;
        this.titleContainer = titleContainer;
    }
    public abstract void setViewModel(@androidx.annotation.Nullable nz.co.zentebex.zentebex.viewmodel.SavedItemsViewModel viewModel);
    @androidx.annotation.Nullable
    public nz.co.zentebex.zentebex.viewmodel.SavedItemsViewModel getViewModel() {
        return mViewModel;
    }
    @androidx.annotation.NonNull
    public static ViewMyrnzFavouriteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ViewMyrnzFavouriteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, through the overload below that passes null
        // and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ViewMyrnzFavouriteBinding bind(@androidx.annotation.NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewMyrnzFavouriteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters and the caller adds
        // the root itself.
        return androidx.databinding.ViewDataBinding.<ViewMyrnzFavouriteBinding>inflateInternal(inflater, nz.co.zentebex.zentebex.R.layout.view_myrnz_favourite, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewMyrnzFavouriteBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewMyrnzFavouriteBinding>inflateInternal(inflater, nz.co.zentebex.zentebex.R.layout.view_myrnz_favourite, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewMyrnzFavouriteBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast succeeds only for a view from this layout, since the resource id decides which
        // binding class the library creates.
        return (ViewMyrnzFavouriteBinding)bind(component, view, nz.co.zentebex.zentebex.R.layout.view_myrnz_favourite);
    }
}
