/*
 * Binds a layout whose only bound view is a root TextView and that reads nothing from its view
 * model, so each binding pass just clears the dirty flags. The constructor collects that view and
 * calls invalidateAll, which sets flag 0x2 and schedules executeBindings. That pass resets
 * mDirtyFlags to zero, so hasPendingBindings reports false afterwards. A view model handed in
 * through setVariable or setViewModel is kept in mViewModel but not read here.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.View;

public class ViewMyrnzEmptyBookmarksItemBindingImpl extends ViewMyrnzEmptyBookmarksItemBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final com.welveza.android.widget.TextView mboundView0;

    public ViewMyrnzEmptyBookmarksItemBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings is told the layout has one bound view, so bindings has a single slot, index
        // 0, which is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewMyrnzEmptyBookmarksItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.welveza.android.widget.TextView) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell the
        // variable is not part of this layout.
        if (nz.co.zentebex.zentebex.BR.viewModel == variableId) {
            setViewModel((nz.co.zentebex.zentebex.viewmodel.MyRnzEmptyBookmarksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable nz.co.zentebex.zentebex.viewmodel.MyRnzEmptyBookmarksViewModel ViewModel) {
        // Stores the reference without setting a flag or requesting a rebind, as executeBindings
        // reads nothing from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
