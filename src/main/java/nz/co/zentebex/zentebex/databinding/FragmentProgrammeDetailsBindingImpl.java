/*
 * Binds the programme details screen to a ProgrammeDetailViewModel. The loading flag drives the
 * progress bar's visibility, the programme header and error state go to the two included bindings,
 * and the recycler view's scroll percentage is forwarded to the hero title. invalidateAll,
 * setViewModel and the onChange handlers record dirty bits in mDirtyFlags. executeBindings takes
 * and clears those bits, rereads only the matching values, then runs both included bindings'
 * passes.
 */
package nz.co.zentebex.zentebex.databinding;

import app.binding.ViewBindings;

import callback.PercentCallback;

import ui.fragments.ScrollProgressHelper;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.viewmodel.ErrorState;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import nz.co.zentebex.zentebex.viewmodel.ProgrammeDetailViewModel;

public class FragmentProgrammeDetailsBindingImpl extends FragmentProgrammeDetailsBinding implements PercentCallback.PercentListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, holds two includes in a 5-slot array: the hero title binding goes to
        // slot 3 and the error view binding to slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"view_programme_hero_title", "view_error"},
                new int[]{3, 4},
                new int[]{2131558650, 2131558621});
        // No views are mapped by id alone.
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout mboundView0;
    /**
     * The included error view binding is not a base-class field, so only this class gives it a
     * view model.
     */
    private final ViewErrorBinding mboundView01;
    private final MaterialProgressBar mboundView2;

    // callbacks
    private final ScrollProgressHelper.OnScrollProgressListener mCallback1;

    public FragmentProgrammeDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentProgrammeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the title binding and 1 for the isLoading observable, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (nz.co.zentebex.zentebex.databinding.ViewProgrammeHeroTitleBinding) bindings[3]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (nz.co.zentebex.zentebex.databinding.ViewErrorBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.mboundView2 = (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // listeners
        mCallback1 = new PercentCallback(this, 1);
        // mCallback1 is built just before this with source id 1, which
        // _internalCallbackOnPercentChanged ignores.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask in executeBindings, so the next pass reruns all blocks,
            // including attaching the scroll listener. Both included bindings are invalidated too.
            mDirtyFlags = 0x8L;
        }
        title.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is accepted; other ids return false.
        if (13 == variableId) {
            setViewModel((ProgrammeDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProgrammeDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 reruns the loading, header and error blocks but not the scroll-listener block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((nz.co.zentebex.zentebex.databinding.ViewProgrammeHeroTitleBinding) object, fieldId);
            case 1:
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(nz.co.zentebex.zentebex.databinding.ViewProgrammeHeroTitleBinding Title, int fieldId) {
        // Sets its bit only for fieldId 0. No mask in executeBindings tests 0x1, so a title change
        // only causes executeBindingsOn(title) in the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under one lock, so changes made during the pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = false;
        nz.co.zentebex.zentebex.viewmodel.PlayerInfoViewModel viewModelProgrammeHeader = null;
        ErrorState viewModelErrorState = null;
        nz.co.zentebex.zentebex.viewmodel.ProgrammeDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean ViewModelIsLoading = null;

        // Mask 0xe is isLoading, view model or full rebind. A null view model leaves isLoading
        // false and registers null under id 1.
        if ((dirtyFlags & 0xeL) != 0) {

            if (viewModel != null) {
                // read ViewModel.isLoading
                ViewModelIsLoading = viewModel.getLoadingState();
            }
            updateRegistration(1, ViewModelIsLoading);

            if (ViewModelIsLoading != null) {
                // read ViewModel.isLoading.get()
                isLoading = ViewModelIsLoading.get();
            }
        }
        // Mask 0xc is view model or full rebind. With a null view model both values stay null and
        // are passed on as null.
        if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {
                // read ViewModel.programmeHeader
                viewModelProgrammeHeader = viewModel.programmeHeader;
                // read ViewModel.errorState
                viewModelErrorState = viewModel.getErrorState();
            }
        }
        // For example, a loading change sets only 0x2, which fails 0xc. The included bindings keep
        // their view models and only the progress bar visibility is updated.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView01.setViewModel(viewModelErrorState);
            this.title.setViewModel(viewModelProgrammeHeader);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindings.setViewVisibility(this.mboundView2, isLoading, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full rebind, so setViewModel alone does not attach another scroll
            // listener.
            ScrollProgressHelper.attachScrollListener(this.recyclerView, mCallback1);
        }
        executeBindingsOn(title);
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void _internalCallbackOnPercentChanged(int sourceId, int callbackArg) {
        // localize variables for thread safety
        ViewProgrammeHeroTitleBinding title = this.title;
        // title is read into a local before the null check, and sourceId is ignored; the percent
        // is passed through unchanged.
        if (title != null) {
            title.setScrollPercent(callbackArg);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
