/*
 * Binds the splash layout: a FrameLayout root holding an included view_error layout, the logo and
 * the loading view. setViewModel or setVariable stores the SplashViewModel, flags it dirty and
 * schedules a rebind. executeBindings then gives the model's errorState to the included error
 * binding and flushes that child at once. No observable fields are watched, so only a new model or
 * invalidateAll causes work.
 */
package nz.co.zentebex.zentebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import nz.co.zentebex.zentebex.R;

import app.viewmodel.ErrorState;

import app.player.SplashViewModel;

@SuppressWarnings("unchecked")
public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the included view_error binding at 1, logo at 2 and loading
        // at 3. setIncludes(0, ...) places the include directly inside the root.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_error"},
            new int[] {1},
            new int[] {R.layout.view_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.loading, 3);
    }
    // views
    @NonNull
    private final ViewErrorBinding mboundView0;
    @NonNull
    private final FrameLayout mboundView01;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (nz.co.zentebex.zentebex.ui.widget.RnzLoadingView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // mboundView0 is the included error binding from slot 1, while mboundView01 further down
        // is the root FrameLayout from slot 0.
        this.mboundView0 = (nz.co.zentebex.zentebex.databinding.ViewErrorBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the constant pass. Because mask 0x3 covers it, the first pass
                // pushes errorState even when no model was ever set, passing null in that case.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts too, since executeBindings flushes it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id for viewModel, also passed to notifyPropertyChanged. Any other id
        // returns false.
        if (13 == variableId) {
            setViewModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so no change is ever handled here.
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ErrorState viewModelErrorState = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a setViewModel during the pass leaves
            // a bit for the next one.
            mDirtyFlags = 0;
        }
        SplashViewModel viewModel = mViewModel;
        // Bit 0x1 for a new model and bit 0x2 for the constant pass both lead to this read. A null
        // model leaves errorState null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.errorState
                    viewModelErrorState = viewModel.errorState;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The included error binding takes errorState as its own view model; executeBindingsOn
            // below applies it within this pass.
            this.mboundView0.setViewModel(viewModelErrorState);
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
