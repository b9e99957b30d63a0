/*
 * Binding for a list layout with a pull-to-refresh wrapper and two included layouts, empty and
 * error. Setters and observed-field callbacks OR bits into mDirtyFlags under the lock and ask for
 * a rebind. executeBindings then takes and clears the bits, reads from the view model only the
 * values those bits call for, pushes them into the refresh layout and the included bindings, and
 * lets the includes run their own pending bindings. The model's loading state is observed under
 * local id 1, so a change to it comes back through onFieldChange. A pull on the list reaches
 * _internalCallbackOnRefresh through RefreshCallback with source id 1.
 */
package nz.co.zentebex.zentebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.RefreshCallback;

import nz.co.zentebex.zentebex.BR;
import nz.co.zentebex.zentebex.R;

import app.viewmodel.ErrorState;
import app.viewmodel.ItemListViewModel;
import app.viewmodel.SelectableItem;

/**
 * Passes progress and error state to the included layouts, shows the loading flag as the refresh
 * spinner, and reloads the model when the list is pulled down.
 */
public class FragmentLceRefreshableListBindingImpl extends FragmentLceRefreshableListBinding implements RefreshCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
            // Root, refresh layout, the two included layouts and the recycler view. The includes sit
            // under the root (index 0) and land at bindings[2] and bindings[3].
            sIncludes = new ViewDataBinding.IncludedLayouts(5);
            sIncludes.setIncludes(0, new String[]{"view_empty", "view_error"}, new int[]{2, 3}, new int[]{R.layout.view_empty, R.layout.view_error});
            sViewsWithIds = new SparseIntArray();
            // The recycler view is found by its id and stored at bindings[4]; it gets no binding
            // expressions.
            sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    // dirty bits: 0x1 empty, 0x2 viewModel loading state, 0x4 error, 0x8 viewModel, 0x10 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLceRefreshableListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, so mapBindings fills indexes 0 to 4 from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLceRefreshableListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, matching local ids 0 (empty include), 1 (loading
        // state) and 2 (error include) in onFieldChange.
        super(bindingComponent, root, 3
            , (ViewEmptyBinding) bindings[2]
            , (ViewErrorBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Makes the included bindings part of this one, so a rebind requested inside either goes
        // through this binding.
        setContainedBinding(this.empty);
        setContainedBinding(this.error);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new RefreshCallback(this, 1);
        // Runs last because invalidateAll calls into empty and error, which must already be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the initial-bind bit and falls inside every mask below, so every view is
            // refreshed. The included bindings are invalidated as well.
            mDirtyFlags = 0x10L;
        }
        empty.invalidateAll();
        error.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is left; otherwise each include is asked in turn.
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
        // viewModel is the only variable of this layout; any other id is ignored and reported as
        // false.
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
            // Sets only the model bit; since 0x8 is in both masks in executeBindings, the next
            // pass rereads loading, error and progress state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
        error.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; of the three, only slot 1 is
        // registered in executeBindings here.
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((ViewEmptyBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeError((ViewErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpty(ViewEmptyBinding EmptyBinding, int fieldId) {
        // Only a change to the whole object (BR._all) marks the binding dirty; any other field id
        // returns false and starts no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.databinding.ObservableBoolean ViewModelLoadingState, int fieldId) {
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
            // Reading and clearing together under the lock means a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemListViewModel viewModel = mViewModel;
        boolean viewModelLoadingStateGet = false;
        ErrorState viewModelErrorState = null;
        androidx.databinding.ObservableBoolean viewModelLoadingState = null;
        SelectableItem viewModelProgressState = null;

        // 0x1a is loading state, model or first bind. Example: a new model sets 0x8, which passes
        // this test and the 0x18 one; a loading change alone sets 0x2, which passes only this one,
        // so only the spinner is updated.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.loadingState
                viewModelLoadingState = viewModel.getLoadingState();
            }
            // Moves slot 1's observation to the current model's loading state, or drops it when
            // that is null, so a later change to it sets 0x2.
            updateRegistration(1, viewModelLoadingState);

            if (viewModelLoadingState != null) {
                // read viewModel.loadingState.get()
                viewModelLoadingStateGet = viewModelLoadingState.get();
            }
            // Error and progress states are read only when the model changed or on the first bind.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorState
                    viewModelErrorState = viewModel.getErrorState();
                    // read viewModel.progressState
                    viewModelProgressState = viewModel.getProgressState();
                }
            }
        }
        // With no model, both includes are given null.
        if ((dirtyFlags & 0x18L) != 0) {
            this.empty.setViewModel(viewModelProgressState);
            this.error.setViewModel(viewModelErrorState);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The refresh listener is set only once, on the first bind.
            this.swipeRefreshLayout.setOnRefreshListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The spinner shows while the model loads, and never without a model.
            this.swipeRefreshLayout.setRefreshing(viewModelLoadingStateGet);
        }
        // 0x1 and 0x4 fall in no mask above, so a pass they start only reaches these two calls,
        // which run the includes' own pending bindings after they got their view models.
        executeBindingsOn(empty);
        executeBindingsOn(error);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        ItemListViewModel viewModel = mViewModel;
        // A pull with no model set does nothing.
        if (viewModel != null) {
            viewModel.reload();
        }
    }
}
