/*
 * Concrete list binding that drives a progress bar and two included child bindings from an
 * ItemListViewModel. setViewModel sets bit 0x8. executeBindings then reads the view model's
 * loading ObservableBoolean, registers it as observed field 1 so that later toggles set bit 0x2,
 * and shows the progress bar while the flag is true. On a view-model change or the initial pass,
 * it also gives the progress state and the error state to the empty and error children.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to both
 * children.
 */
package nz.co.zentebex.zentebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ViewBindings;

import nz.co.zentebex.zentebex.BR;
import nz.co.zentebex.zentebex.R;

import app.viewmodel.ErrorState;
import app.viewmodel.ItemListViewModel;
import app.viewmodel.PagedViewModel;
import app.viewmodel.SelectableItem;

public class FragmentLceListBindingImpl extends FragmentLceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
            // Five slots match the five-element array that mapBindings fills. setIncludes records
            // that root slot 0 holds view_empty at slot 2 and view_error at slot 3.
            sIncludes = new ViewDataBinding.IncludedLayouts(5);
            sIncludes.setIncludes(0, new String[]{"view_empty", "view_error"}, new int[]{2, 3}, new int[]{R.layout.view_empty, R.layout.view_error});
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final me.zhanghai.android.materialprogressbar.MaterialProgressBar mboundView1;

    // dirty bits: 0x1 empty, 0x2 viewModel loading state, 0x4 error, 0x8 viewModel, 0x10 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed-field slots: 0 for the empty child, 1 for the view model's loading flag
        // and 2 for the error child. These indexes are the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (ViewEmptyBinding) bindings[2]
            , (ViewErrorBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Registers each child as contained by this binding, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.empty);
        setContainedBinding(this.error);
            android.widget.FrameLayout _n_0 = (android.widget.FrameLayout) bindings[0];
                this.mboundView0 = _n_0;
            this.mboundView0.setTag(null);
            me.zhanghai.android.materialprogressbar.MaterialProgressBar _n_1 = (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[1];
                this.mboundView1 = _n_1;
            this.mboundView1.setTag(null);
        setRootTag(root);
            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Besides setting the initial-bind bit, this invalidates both children so that they
            // also redraw fully on the next pass.
            mDirtyFlags = 0x10L;
        }
        empty.invalidateAll();
        error.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                    // Pending work in this binding or in either child counts as pending.
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            if (empty.hasPendingBindings()) {
                    return true;
            }
            if (error.hasPendingBindings()) {
                    return true;
            }
            return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only the viewModel id is accepted. Any other id returns false and changes nothing.
            if (BR.viewModel == variableId) {
                setViewModel((ItemListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemListViewModel ViewModel) {
            this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the children so that they observe lifecycle-aware data under the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
        error.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((ViewEmptyBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeError((ViewErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpty(ViewEmptyBinding EmptyBinding, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Other field ids return false, which
        // tells the base class nothing needs rebinding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeError(ViewErrorBinding ErrorBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PagedViewModel viewModel = mViewModel;
        boolean viewModelGetLoadingStateGet = false;
        ErrorState viewModelGetErrorState = null;
        androidx.databinding.ObservableBoolean viewModelGetLoadingState = null;
        SelectableItem viewModelGetProgressState = null;

        // Mask 0x1a is initial (0x10), view model (0x8) or loading toggle (0x2). For example, a
        // toggle alone gives 0x2: it matches 0x1a but not 0x18, so only the flag is re-read and
        // only the progress bar changes.
        if ((dirtyFlags & 0x1aL) != 0) {





                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelGetLoadingState = viewModel.getLoadingState();
                }
            // Registering on every pass moves the listener to the current view model's flag, and a
            // null flag drops the earlier subscription.
            updateRegistration(1, viewModelGetLoadingState);


                if (viewModelGetLoadingState != null) {
                    // read viewModel.loadingState.get()
                    viewModelGetLoadingStateGet = viewModelGetLoadingState.get();
                }
            // The error state and progress state are read only when the view model changed or on
            // the initial pass, because a loading toggle cannot change them.
            if((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorState
                    viewModelGetErrorState = viewModel.getErrorState();
                    // read viewModel.progressState
                    viewModelGetProgressState = viewModel.getProgressState();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The progress state goes to the empty child and the error state goes to the error
            // child. Both are null when there is no view model.
            this.empty.setViewModel(viewModelGetProgressState);
            this.error.setViewModel(viewModelGetErrorState);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindings.setViewVisibility(this.mboundView1, viewModelGetLoadingStateGet, null);
        }
        // The children apply their own pending changes on every pass, whichever bits were set
        // here.
        executeBindingsOn(empty);
        executeBindingsOn(error);
    }
}
