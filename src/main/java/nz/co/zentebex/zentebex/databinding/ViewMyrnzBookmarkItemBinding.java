/*
 * Abstract base for the bookmark-row binding. It holds the two layout variables, showDivider and a
 * ContentItemViewModel, and provides the static factories for view_myrnz_bookmark_item. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which call inflateInternal or bind with this layout id and cast the result. The setters are left
 * abstract so a subclass can mark its views dirty.
 */
package nz.co.zentebex.zentebex.databinding;

import androidx.databinding.ViewDataBinding;

import nz.co.zentebex.zentebex.R;

public abstract class ViewMyrnzBookmarkItemBinding extends ViewDataBinding {
    // variable values
    protected boolean mShowDivider;
    /**
     * Both fields are read through the getters below and written only by the subclass setters.
     */
    protected nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel mViewModel;

    // methods
    public static ViewMyrnzBookmarkItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and does not attach, via the overload at the next method.
     */
    public static ViewMyrnzBookmarkItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMyrnzBookmarkItemBinding inflate(android.view.LayoutInflater inflater, java.lang.Object bindingComponent) {
        return (ViewMyrnzBookmarkItemBinding)inflateInternal(inflater, R.layout.view_myrnz_bookmark_item, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, looked up by the layout id.
     */
    public static ViewMyrnzBookmarkItemBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMyrnzBookmarkItemBinding bind(android.view.View view, java.lang.Object bindingComponent) {
        return (ViewMyrnzBookmarkItemBinding)bind(bindingComponent, view, R.layout.view_myrnz_bookmark_item);
    }
    @Deprecated
    public static ViewMyrnzBookmarkItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object bindingComponent) {
        return (ViewMyrnzBookmarkItemBinding)inflateInternal(inflater, R.layout.view_myrnz_bookmark_item, root, attachToRoot, bindingComponent);
    }

    /**
     * localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ViewMyrnzBookmarkItemBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setShowDivider(boolean showDivider);
    public boolean getShowDivider() {
        return mShowDivider;
    }

    public abstract void setViewModel(nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel viewModel);
    public nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel getViewModel() {
        return mViewModel;
    }
}
