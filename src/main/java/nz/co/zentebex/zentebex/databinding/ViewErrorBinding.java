/*
 * Declares the typed binding for the error layout. The static bind and inflate methods create
 * instances, a subclass stores an ErrorState through setViewModel, and getViewModel returns
 * whatever was last stored in mViewModel.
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

import app.viewmodel.ErrorState;

public abstract class ViewErrorBinding extends ViewDataBinding {

    @NonNull
    public static ViewErrorBinding bind(@NonNull View view) {
        // The overloads without a component pass DataBindingUtil's default component on to the
        // deprecated variants.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }




    @Deprecated
    public static ViewErrorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for R.layout.view_error on an already inflated view and
        // casts it to this type.
        return (ViewErrorBinding)bind(bindingComponent, view, R.layout.view_error);
    }

    @Deprecated
    public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewErrorBinding)inflateInternal(inflater, R.layout.view_error, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with no parent and attachToRoot false, so the caller must
        // add the returned root to a parent itself.
        return (ViewErrorBinding)inflateInternal(inflater, R.layout.view_error, null, false, bindingComponent);
    }
    protected ViewErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setViewModel(@Nullable ErrorState viewModel);

    @Nullable
    public ErrorState getViewModel() {
        return mViewModel;
    }

    @Nullable
    protected ErrorState mViewModel;
}
