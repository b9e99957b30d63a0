/*
 * Drives the listen bar from three inputs and one nested binding. Each setter sets its own bit in
 * mDirtyFlags, and executeBindings uses paired masks so that each group of views is computed and
 * applied only when its inputs changed. The model's inPlaylist ObservableBoolean is observed in
 * slot 1 and the included control binding in slot 0. Their whole-object changes come back through
 * onFieldChange as bits 0x2 and 0x1. Clicks on the root and on the bookmark come back to
 * _internalCallbackOnClick as ids 1 and 2 and are forwarded to the model.
 */
package nz.co.zentebex.zentebex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;

import nz.co.zentebex.zentebex.BR;

import databinding.adapters.ImageViewBindings;
import databinding.adapters.TextViewBindings;
import app.binding.ViewBindings;
import callback.ClickCallback;
import resources.ContextDrawables;
import app.viewmodel.PlayerViewModel2;

@SuppressWarnings("unchecked")
public class ViewListenBarBindingImpl extends ViewListenBarBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the seven binding slots. Slot 0, the root, holds the include of
        // view_control_button, and its binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            0,
            new String[] {"view_control_button"},
            new int[] {4},
            new int[] {nz.co.zentebex.zentebex.R.layout.view_control_button});
        // Slots 5 and 6 are filled by id lookup, not by a binding tag. The constructor passes them
        // to the base class and never binds them.
        sViewsWithIds = new android.util.SparseIntArray();
        // topDivider
        sViewsWithIds.put(2131362549, 5);
        // listen
        sViewsWithIds.put(2131362179, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.welveza.android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    /* flag mapping
        flag 0 (0x1L): playIcon
        flag 1 (0x2L): viewModel.inPlaylist
        flag 2 (0x4L): hide
        flag 3 (0x8L): hideBottomDivider
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ViewListenBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the duration text, 2 the bookmark, 3 the bottom divider, 4
        // the included control, and 5 and 6 come from the id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewListenBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the two observed slots, 0 for playIcon and 1 for
        // viewModel.inPlaylist.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.view.View) bindings[3]
            , (com.welveza.android.widget.TextView) bindings[6]
            , (nz.co.zentebex.zentebex.databinding.ViewControlButtonBinding) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.bookmark.setTag(null);
        this.bottomDivider.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welveza.android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Records playIcon as contained in this binding. Its bindings are then run by
        // executeBindingsOn at the end of each pass here.
        setContainedBinding(this.playIcon);
        setRootTag(root);
        // listeners
        mCallback52 = new ClickCallback(this, 2);
        mCallback51 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone opens every block, since each mask (0x24, 0x28, 0x30, 0x32, 0x20)
                // includes it.
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated as well, so a full refresh also repaints the included control.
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
        // Pending work in the child counts too, even when this binding's own flags are clear.
        if (playIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids of hide, hideBottomDivider and viewModel
        if (4 == variableId) {
            setHide((boolean) variable);
        }
        else if (5 == variableId) {
            setHideBottomDivider((boolean) variable);
        }
        else if (13 == variableId) {
            setViewModel((PlayerViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHide(boolean Hide) {
        this.mHide = Hide;
        synchronized(this) {
            // Bit 0x4 passes only the 0x24 mask, so changing hide touches nothing but the root
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHideBottomDivider(boolean HideBottomDivider) {
        this.mHideBottomDivider = HideBottomDivider;
        synchronized(this) {
            // Bit 0x8 passes only the 0x28 mask, so only the bottom divider is updated.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PlayerViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 passes both 0x30 (labels and child model) and 0x32 (bookmark): 0x10 & 0x30
            // = 0x10 and 0x10 & 0x32 = 0x10.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that the included binding uses the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        playIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change needs a rebind. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangePlayIcon((nz.co.zentebex.zentebex.databinding.ViewControlButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelInQueue((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayIcon(nz.co.zentebex.zentebex.databinding.ViewControlButtonBinding PlayIcon, int fieldId) {
        // Only whole-object notifications mark the child dirty. Notifications for a single
        // property id return false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInQueue(ObservableBoolean ViewModelInQueue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 passes only the 0x32 mask. For example, toggling inPlaylist
                    // refreshes just the bookmark description and icon.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // reader variables
        boolean hide = mHide;
        boolean hideBottomDivider = mHideBottomDivider;
        PlayerViewModel2 viewModel = mViewModel;
        boolean showRoot = false;
        boolean showBottomDivider = false;
        java.lang.CharSequence viewModelSubtitleLabel = null;
        java.lang.CharSequence viewModelDurationLabel = null;
        ObservableBoolean viewModelInQueue = null;
        boolean viewModelInQueueGet = false;
        java.lang.String bookmarkContentDescription = null;
        Drawable bookmarkDrawable = null;

        // Each computed value is used by an apply block with the same mask. So when this block is
        // skipped, the false default is never written to a view.
        if ((dirtyFlags & 0x24L) != 0) {
            // read !hide
            showRoot = !hide;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // read !hideBottomDivider
            showBottomDivider = !hideBottomDivider;
        }
        if ((dirtyFlags & 0x30L) != 0) {


            if (viewModel != null) {
                // read viewModel.subtitleLabel
                viewModelSubtitleLabel = viewModel.getSubtitleLabel();
                // read viewModel.durationLabel
                viewModelDurationLabel = viewModel.getDurationLabel();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {


            if (viewModel != null) {
                // read viewModel.inPlaylist
                viewModelInQueue = viewModel.inPlaylist;
            }
            // Re-pointing slot 1 here means that after a model swap, the new model's inPlaylist is
            // the one observed.
            updateRegistration(1, viewModelInQueue);


            if (viewModelInQueue != null) {
                // read viewModel.inPlaylist.get()
                viewModelInQueueGet = viewModelInQueue.get();
            }
            // bookmark description and icon follow whether the item is already in the playlist
            bookmarkContentDescription = viewModelInQueueGet ? bookmark.getResources().getString(2131886133) : bookmark.getResources().getString(2131886111);
            // With no model or no inPlaylist, viewModelInQueueGet stays false, so both lookups
            // take their false branch.
            bookmarkDrawable = ContextDrawables.getDrawable(bookmark.getContext(), viewModelInQueueGet ? 2131230864 : 2131230863);
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.bookmark.setContentDescription(bookmarkContentDescription);
            }
            ImageViewBindings.setImageDrawable(this.bookmark, bookmarkDrawable);
        }
        // Listeners and the embedded flag are set only on a full refresh. Clicks read mViewModel
        // when they happen, so a model change needs no rewiring.
        if ((dirtyFlags & 0x20L) != 0) {

            this.bookmark.setOnClickListener(mCallback52);
            this.mboundView0.setOnClickListener(mCallback51);
            this.playIcon.setEmbedded(true);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // bottomDivider gets View.INVISIBLE as the third argument, while the root below passes
            // null.
            ViewBindings.setViewVisibility(this.bottomDivider, showBottomDivider, android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            ViewBindings.setViewVisibility(this.mboundView0, showRoot, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(viewModelSubtitleLabel);
            }
            // The same text view shows the duration label as its text and uses the subtitle label
            // as its content description.
            TextViewBindings.setTextIfChanged(this.mboundView1, viewModelDurationLabel);
            // The child receives the same model, and executeBindingsOn applies that change in this
            // pass.
            this.playIcon.setViewModel(viewModel);
        }
        // This runs on every pass, so changes pending in the child are flushed even when none of
        // this binding's blocks ran.
        executeBindingsOn(playIcon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PlayerViewModel2 viewModel = mViewModel;


        // Each case checks for a model first, so a click before setViewModel does nothing. An
        // unknown sourceId falls through to nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.addToPlaylist();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.playItem();
                }
                break;
            }
        }
    }
}
