/*
 * Passes an ItemListViewModel straight to the root HorizontalBeltView. setViewModel stores the
 * model, sets dirty bit 0x1 and requests a rebind. executeBindings then hands the current model to
 * the belt whenever that bit or the full-invalidation bit 0x2 is set.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewHorizontalBeltBindingImpl extends ViewHorizontalBeltBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final nz.co.zentebex.zentebex.ui.widget.HorizontalBeltView beltView;

    public ViewHorizontalBeltBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root itself is the belt view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }
    private ViewHorizontalBeltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.beltView = (nz.co.zentebex.zentebex.ui.widget.HorizontalBeltView) bindings[0];
        this.beltView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 lies inside the 0x3 mask in executeBindings, so a full invalidation re-sends
            // the model.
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
    public boolean setVariable(int variableId, @Nullable Object value)  {
        boolean variableSet = true;
        // Id 13 matches the id setViewModel passes to notifyPropertyChanged; other ids return
        // false.
        if (13 == variableId) {
            setViewModel((nz.co.zentebex.zentebex.viewmodel.ItemListViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(nz.co.zentebex.zentebex.viewmodel.ItemListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report is ignored.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a model set during the pass
            // triggers another pass.
            mDirtyFlags = 0;
        }
        nz.co.zentebex.zentebex.viewmodel.ItemListViewModel viewModel = mViewModel;
        // A null model is passed through as well, so clearing the model reaches the belt.
        if ((dirtyFlags & 0x3L) != 0) {

            this.beltView.setViewModel(viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
