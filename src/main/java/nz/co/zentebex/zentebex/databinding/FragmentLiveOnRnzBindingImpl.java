/*
 * Concrete binding for the live list. The constructor maps the inflated tree into four slots
 * (root, progress bar, error card, recycler view), hands them to the base class and marks
 * everything dirty. setViewModel and observable callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock, reads only what they
 * select, re-registers the loading observable and pushes the values out. The included error
 * binding is invalidated, checked, given the lifecycle owner and executed together with this one.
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
import app.viewmodel.ErrorState;

import nz.co.zentebex.zentebex.BR;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.viewmodel.LivePlayerViewModel;

/**
 * Shows the model's loading flag as the progress bar and hands its empty state to the included
 * error card. The list itself is filled by the fragment's adapter.
 */
public class FragmentLiveOnRnzBindingImpl extends FragmentLiveOnRnzBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
            // Root, progress bar, the included error card and the recycler view.
            sIncludes = new ViewDataBinding.IncludedLayouts(4);
            // The view_error include sits under the root (index 0), and its binding is placed at
            // bindings[2].
            sIncludes.setIncludes(0, new String[]{"view_error"}, new int[]{2}, new int[]{R.layout.view_error});
            sViewsWithIds = new SparseIntArray();
            // The recycler view has no expressions, so it is found by its id and stored at index
            // 3.
            sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Not exposed in the base class; only executeBindings drives this progress bar.
     */
    @NonNull
    private final me.zhanghai.android.materialprogressbar.MaterialProgressBar mboundView1;

    // dirty bits: 0x1 viewModel.loading, 0x2 error, 0x4 viewModel, 0x8 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root into an array of 4 slots, using the include and id tables above.
     */
    public FragmentLiveOnRnzBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLiveOnRnzBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: 0 is viewModel.loading and 1 is error, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (ViewErrorBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers the error card as a child of this binding.
        setContainedBinding(this.error);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag used to find the view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding, so a later lookup from the view finds it.
        setRootTag(root);
        // Schedules the first full bind through the initial-bind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the initial-bind bit and falls inside every mask below.
            mDirtyFlags = 0x8L;
        }
        // The error card is reset as well, so its own views are rebound.
        error.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unbound work in the error card counts as pending for this binding too.
        if (error.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than BR.viewModel returns false, telling the caller that this layout has no
        // such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LivePlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LivePlayerViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both masks, 0xd and 0xc, so a new model rereads the loading flag
            // and the empty state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The error card gets the same owner so that its lifecycle-aware bindings follow this
        // screen.
        error.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A return of true means the change marked a bit and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeError((ViewErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so this check catches every flip of the
        // loading flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeError(ViewErrorBinding ErrorBinding, int fieldId) {
        // Other field ids from the error card are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during the
            // bind sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LivePlayerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        ErrorState viewModelEmptyState = null;

        // 0xd covers the loading flag (0x1), the model (0x4) and the initial bind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.loading;
            }
            // Swaps the object watched in slot 0; with a null model, the listener on the old flag
            // is dropped.
            updateRegistration(0, viewModelLoading);

            if (viewModelLoading != null) {
                // read viewModel.loading.get()
                viewModelLoadingGet = viewModelLoading.get();
            }
            // For example, when only the loading flag flips the flags are 0x1, 0x1 & 0xc is 0, and
            // the error card keeps its current model.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyState
                    viewModelEmptyState = viewModel.emptyState;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null model passes null to the error card.
            this.error.setViewModel(viewModelEmptyState);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Without a model, viewModelLoadingGet stays false.
            ViewBindings.setViewVisibility(this.mboundView1, viewModelLoadingGet, null);
        }
        // Runs the error card's pending bindings straight after this binding's.
        executeBindingsOn(error);
    }
}
