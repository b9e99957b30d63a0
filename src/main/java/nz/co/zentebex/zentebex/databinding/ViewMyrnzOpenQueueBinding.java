/*
 * Declares the typed binding for the open-queue row layout, exposing its label and open button and
 * holding an ItemCountHeaderViewModel. The generated subclass passes the two views to the
 * constructor and assigns mViewModel through setViewModel. Callers obtain an instance with the
 * inflate and bind overloads. The short ones add the library's default DataBindingComponent, and
 * the deprecated ones pass this layout's resource to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import nz.co.zentebex.zentebex.viewmodel.ItemCountHeaderViewModel;

public abstract class ViewMyrnzOpenQueueBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static ViewMyrnzOpenQueueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so a caller that never registered one still gets a
        // binding.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ViewMyrnzOpenQueueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates detached, through the overload that passes a null parent and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ViewMyrnzOpenQueueBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewMyrnzOpenQueueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot false the parent supplies only layout parameters and the caller must
        // add the root.
        return androidx.databinding.ViewDataBinding.<ViewMyrnzOpenQueueBinding>inflateInternal(inflater, nz.co.zentebex.zentebex.R.layout.view_myrnz_open_queue, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ViewMyrnzOpenQueueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewMyrnzOpenQueueBinding>inflateInternal(inflater, nz.co.zentebex.zentebex.R.layout.view_myrnz_open_queue, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewMyrnzOpenQueueBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only for a view inflated from this layout, because the resource id picks
        // the binding class.
        return (ViewMyrnzOpenQueueBinding)bind(component, view, nz.co.zentebex.zentebex.R.layout.view_myrnz_open_queue);
    }

    @androidx.annotation.Nullable
    protected nz.co.zentebex.zentebex.viewmodel.ItemCountHeaderViewModel mViewModel;

    @androidx.annotation.NonNull
    public final nz.co.zentebex.zentebex.util.TintedTextView label;
    @androidx.annotation.NonNull
    public final com.welveza.android.widget.Button open;
    protected ViewMyrnzOpenQueueBinding(@androidx.annotation.Nullable Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount, @androidx.annotation.NonNull nz.co.zentebex.zentebex.util.TintedTextView label, @androidx.annotation.NonNull com.welveza.android.widget.Button open) {
        // The local field count passed up sizes the table of observables the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.open = open;
    }

    @androidx.annotation.Nullable
    public ItemCountHeaderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the generated subclass, which also schedules a rebind.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable ItemCountHeaderViewModel viewModel);

}
