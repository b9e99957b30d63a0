/*
 * Binds the load-more row to a CardViewModel. The root FrameLayout is shown from hasMore, the
 * button from the inverse of loading, and the progress bar from loading. Dirty bits 0x1 (hasMore),
 * 0x2 (loading) and 0x4 (view model) mark what to recompute, and 0x8 attaches the click listener
 * once. Observable callbacks and setViewModel only set bits; executeBindings then re-reads just
 * the affected booleans and updates their views. A button click calls onLoadMoreClicked.
 */
package nz.co.zentebex.zentebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;

import callback.ClickCallback;

import app.player.CardViewModel;

public class ViewLoadMoreBindingImpl extends ViewLoadMoreBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings fills slots only from views
        // that carry expressions.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final me.zhanghai.android.materialprogressbar.MaterialProgressBar mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public ViewLoadMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, 1 for the button and 2 for the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewLoadMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 reserves two local observable fields: 0 for hasMore and 1 for loading.
        super(bindingComponent, root, 2
            , (com.welveza.android.widget.Button) bindings[1]
            );
        this.loadMoreBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both the 0xd and 0xe masks, so a full invalidation re-reads
                // both booleans as well as attaching the listener.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((CardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new model re-reads and re-registers both hasMore
            // and loading.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local ids follow the registration slots in executeBindings: 0 for hasMore and 1 for
        // loading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasMore((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasMore(androidx.databinding.ObservableBoolean ViewModelHasMore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        CardViewModel viewModel = mViewModel;
        boolean viewModelHasMoreStatus = false;
        boolean viewModelIsLoadingStatusInverse = false;
        boolean viewModelIsLoadingStatus = false;
        ObservableBoolean viewModelHasMore = null;
        ObservableBoolean viewModelIsLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together: hasMore is re-read when it changed, the model
            // changed or everything was invalidated. A loading-only change (0x2) skips it.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasMore
                        viewModelHasMore = viewModel.hasMore;
                    }
                    updateRegistration(0, viewModelHasMore);


                if (viewModelHasMore != null) {
                    // read viewModel.hasMore.get()
                    viewModelHasMoreStatus = viewModelHasMore.get();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8 together, the same rule applied to loading; a hasMore-only
            // change (0x1) skips it.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.loading;
                    }
                    updateRegistration(1, viewModelIsLoading);


                // With no model or field, the status stays false, so the button gets true and the
                // progress bar gets false.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingStatus = viewModelIsLoading.get();
                }


                    // read !(viewModel.isLoading.get())
                    viewModelIsLoadingStatusInverse = !(viewModelIsLoadingStatus);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.loadMoreBtn.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The button's call passes 4, the value of View.INVISIBLE, as the third argument,
            // where the other calls pass null.
            ViewBindings.setViewVisibility(this.loadMoreBtn, viewModelIsLoadingStatusInverse, 4);
            ViewBindings.setViewVisibility(this.mboundView2, viewModelIsLoadingStatus, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Without a model or field the root receives false.
            ViewBindings.setViewVisibility(this.mboundView0, viewModelHasMoreStatus, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only one listener exists, so sourceId is not checked; a click made while no model is set
        // does nothing.
        CardViewModel viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.onLoadMoreClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasMore
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
