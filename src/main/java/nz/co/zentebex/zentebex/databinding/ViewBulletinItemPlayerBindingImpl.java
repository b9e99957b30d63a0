/*
 * Binds a ContentItemViewModel into the player-style bulletin row: title text and visibility,
 * duration text and description, and the nested control button. Changes only set bits in
 * mDirtyFlags and request a rebind. The bits are 0x1 for playIcon, 0x2 for a new view model and
 * 0x4 for invalidateAll. executeBindings snapshots and clears the bits, then refreshes the views.
 * Unlike the full bulletin item, it observes no ObservableBoolean and has a single click target,
 * the root, which calls refreshAudio().
 */
package nz.co.zentebex.zentebex.databinding;

import databinding.adapters.TextViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;

import callback.ClickCallback;

import com.welveza.android.widget.TextView;

import app.viewmodel.PlayerViewModel2;

public class ViewBulletinItemPlayerBindingImpl extends ViewBulletinItemPlayerBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: the root at 0, title at 1, duration at 2 and the included
        // view_control_button at 3. No view is found by id alone, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"view_control_button"},
            new int[] {3},
            new int[] {nz.co.zentebex.zentebex.R.layout.view_control_button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback104;

    public ViewBulletinItemPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewBulletinItemPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 means only playIcon is observed, so onFieldChange has just
        // case 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (nz.co.zentebex.zentebex.databinding.ViewControlButtonBinding) bindings[3]
            , (TextView) bindings[1]
            );
        this.duration.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so its rebinds run through here.
        setContainedBinding(this.playIcon);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits, and the all-ones initial value, with 0x4. Both later
                // masks, 0x6 and 0x4, include it, so the first pass applies everything.
                mDirtyFlags = 0x4L;
        }
        playIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work also includes the included binding's bits.
        if (playIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted, and it goes to setViewModel; other ids return false.
        if (13 == variableId) {
            setViewModel((nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        playIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayIcon((nz.co.zentebex.zentebex.databinding.ViewControlButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayIcon(nz.co.zentebex.zentebex.databinding.ViewControlButtonBinding PlayIcon, int fieldId) {
        // Only fieldId 0 sets bit 0x1, and that bit matches neither mask in executeBindings, so
        // such a pass only runs executeBindingsOn(playIcon).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotted and cleared under the lock, so changes that arrive mid-pass set bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMediaItemTitle = null;
        boolean viewModelHasTitle = false;
        java.lang.CharSequence viewModelMediaItemSubtitleLabel = null;
        nz.co.zentebex.zentebex.model.ContentItem viewModelMediaItem = null;
        java.lang.CharSequence viewModelMediaItemDurationLabel = null;
        nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel ViewModel = mViewModel;
        PlayerViewModel2 viewModelMediaItem_viewmodel_mediaState = null;

        // 0x6 means a new view model or invalidateAll. A null view model or a null
        // getMediaItemViewModel() leaves the texts null, and with no view model hasTitle stays
        // false for title's visibility.
        if ((dirtyFlags & 0x6L) != 0) {


                if (ViewModel != null) {
                    // read viewModel.item
                    viewModelMediaItem = ViewModel.item;
                    // read viewModel.hasTitle()
                    viewModelHasTitle = ViewModel.hasTitle();
                    // read viewModel.mediaState
                    viewModelMediaItem_viewmodel_mediaState = ViewModel.getMediaItemViewModel();
                }


                if (viewModelMediaItem != null) {
                    // read viewModel.item.title
                    viewModelMediaItemTitle = viewModelMediaItem.getTitle();
                }


                if (viewModelMediaItem_viewmodel_mediaState != null) {
                    // read viewModel.mediaState.subtitleLabel
                    viewModelMediaItemSubtitleLabel = viewModelMediaItem_viewmodel_mediaState.getSubtitleLabel();
                    // read viewModel.mediaState.durationLabel
                    viewModelMediaItemDurationLabel = viewModelMediaItem_viewmodel_mediaState.getDurationLabel();
                }
        }
        // duration shows the duration label but is described by the subtitle label, and the
        // description is set only when getBuildSdkInt() is at least 4.
        if ((dirtyFlags & 0x6L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.duration.setContentDescription(viewModelMediaItemSubtitleLabel);
            }
            TextViewBindings.setTextIfChanged(this.duration, viewModelMediaItemDurationLabel);
            // Points the control button at the current getMediaItemViewModel(), or at null.
            this.playIcon.setViewModel(viewModelMediaItem_viewmodel_mediaState);
            TextViewBindings.setTextIfChanged(this.title, viewModelMediaItemTitle);
            ViewBindings.setViewVisibility(this.title, viewModelHasTitle, null);
        }
        // The click listener and embedded flag are applied only on 0x4 passes, since neither
        // depends on the view model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback104);
            this.playIcon.setEmbedded(true);
        }
        // Runs the included binding's pending work on every pass.
        executeBindingsOn(playIcon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel ViewModel = mViewModel;



        // Reads mViewModel at click time, so a click before any model is set does nothing.
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            ViewModel.refreshAudio();
        }
    }

    @Override
    public void setViewModel(@Nullable nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread all properties, and requestRebind schedules that
            // pass rather than binding now.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
