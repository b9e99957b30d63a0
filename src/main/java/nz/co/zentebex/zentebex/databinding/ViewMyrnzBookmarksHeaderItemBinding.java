/*
 * Abstract base for the bookmarks header binding. It holds one layout variable, a
 * ToggleActionViewModel, and provides static inflate and bind factories for
 * view_myrnz_bookmarks_header_item. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which call inflateInternal or bind with this layout id
 * and cast the result. setViewModel is left abstract for the subclass, which marks the views dirty
 * when it is called.
 */
package nz.co.zentebex.zentebex.databinding;

import androidx.databinding.ViewDataBinding;

import nz.co.zentebex.zentebex.R;

public abstract class ViewMyrnzBookmarksHeaderItemBinding extends ViewDataBinding {
    // variable values
    protected nz.co.zentebex.zentebex.viewmodel.ToggleActionViewModel mViewModel;

    // methods
    public static ViewMyrnzBookmarksHeaderItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewMyrnzBookmarksHeaderItemBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent given, the view is inflated detached, with root null and attachToRoot
        // false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMyrnzBookmarksHeaderItemBinding inflate(android.view.LayoutInflater inflater, java.lang.Object bindingComponent) {
        return (ViewMyrnzBookmarksHeaderItemBinding)inflateInternal(inflater, R.layout.view_myrnz_bookmarks_header_item, null, false, bindingComponent);
    }
    /**
     * Expects a view already inflated from this header layout, looked up by its layout id.
     */
    public static ViewMyrnzBookmarksHeaderItemBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMyrnzBookmarksHeaderItemBinding bind(android.view.View view, java.lang.Object bindingComponent) {
        return (ViewMyrnzBookmarksHeaderItemBinding)bind(bindingComponent, view, R.layout.view_myrnz_bookmarks_header_item);
    }
    @Deprecated
    public static ViewMyrnzBookmarksHeaderItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object bindingComponent) {
        return (ViewMyrnzBookmarksHeaderItemBinding)inflateInternal(inflater, R.layout.view_myrnz_bookmarks_header_item, root, attachToRoot, bindingComponent);
    }

    /**
     * localFieldCount is the number of observable slots the subclass registers.
     */
    protected ViewMyrnzBookmarksHeaderItemBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * The subclass stores the model and schedules a rebind; getViewModel returns whatever was
     * stored last, possibly null.
     */
    public abstract void setViewModel(nz.co.zentebex.zentebex.viewmodel.ToggleActionViewModel viewModel);
    public nz.co.zentebex.zentebex.viewmodel.ToggleActionViewModel getViewModel() {
        return mViewModel;
    }
}
