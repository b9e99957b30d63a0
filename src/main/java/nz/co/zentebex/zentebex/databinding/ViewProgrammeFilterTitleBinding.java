/*
 * Creates bindings for the programme filter title layout and holds the LiveButtonViewModel shown
 * in it. Static inflate overloads inflate view_programme_filter_title, and bind overloads attach
 * to a view that already exists. The overloads without a component look up DataBindingUtil's
 * default component and forward to the deprecated ones. Subclasses implement setViewModel and keep
 * the model in mViewModel for getViewModel.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.zentebex.zentebex.viewmodel.LiveButtonViewModel;

public abstract class ViewProgrammeFilterTitleBinding extends ViewDataBinding {
    @NonNull
    @Deprecated
    public static ViewProgrammeFilterTitleBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // root and attachToRoot pass unchanged to inflateInternal along with this layout's id.
        return ViewDataBinding.<ViewProgrammeFilterTitleBinding>inflateInternal(inflater, nz.co.zentebex.zentebex.R.layout.view_programme_filter_title, root, attachToRoot, component);
    }

    @NonNull
    public static ViewProgrammeFilterTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, so the view has no parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewProgrammeFilterTitleBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewProgrammeFilterTitleBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Uses no parent and no attachment, for callers that add the view to a hierarchy
        // themselves.
        return ViewDataBinding.<ViewProgrammeFilterTitleBinding>inflateInternal(inflater, nz.co.zentebex.zentebex.R.layout.view_programme_filter_title, null, false, component);
    }

    public static ViewProgrammeFilterTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewProgrammeFilterTitleBinding bind(@NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The result of the base bind for this layout id is cast to this type.
        return (ViewProgrammeFilterTitleBinding)bind(component, view, nz.co.zentebex.zentebex.R.layout.view_programme_filter_title);
    }

    protected ViewProgrammeFilterTitleBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        // _localFieldCount tells the base how many observables the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public LiveButtonViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable LiveButtonViewModel viewModel);

    /**
     * Null until setViewModel is called; getViewModel returns it as it is.
     */
    protected LiveButtonViewModel mViewModel;

}
