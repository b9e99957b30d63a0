/*
 * Binds the empty-downloads item layout, whose single bound view is the root TextView, to a view
 * model that it never reads. The constructor finds the view, clears its tag and calls
 * invalidateAll, which sets flag 0x2 and asks for a rebind. executeBindings only zeroes
 * mDirtyFlags, so after one pass hasPendingBindings is false. setVariable routes BR.viewModel to
 * setViewModel, which just keeps the reference.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.View;

public class ViewMyrnzEmptyDownloadsItemBindingImpl extends ViewMyrnzEmptyDownloadsItemBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final com.welveza.android.widget.TextView mboundView0;

    public ViewMyrnzEmptyDownloadsItemBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One bound view is declared, so the bindings array holds only index 0, the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewMyrnzEmptyDownloadsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.welveza.android.widget.TextView) bindings[0];
        // The tag was the marker mapBindings searched for; it is cleared once the view has been
        // captured.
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
        // Any id other than BR.viewModel is rejected with false and nothing is stored.
        if (nz.co.zentebex.zentebex.BR.viewModel == variableId) {
            setViewModel((nz.co.zentebex.zentebex.viewmodel.MyRnzEmptyDownloadsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable nz.co.zentebex.zentebex.viewmodel.MyRnzEmptyDownloadsItemViewModel ViewModel) {
        // No flag is set and no rebind is requested, because nothing in executeBindings depends on
        // the model.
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
