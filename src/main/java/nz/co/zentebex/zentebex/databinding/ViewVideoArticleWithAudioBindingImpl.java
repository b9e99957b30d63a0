/*
 * Binds a ContentItemViewModel to a row layout that shows a title, a date, a relative time, a
 * duration and an add-to-queue button, and also drives an included control-button binding held in
 * playIcon. Setting the view model, or a change in its media item's inPlaylist ObservableBoolean,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then copies and clears those
 * bits and refreshes only the views tied to them. Clicks on the root view and on addToQueue reach
 * _internalCallbackOnClick through two ClickCallback instances, and playIcon's invalidation,
 * pending state, lifecycle owner and binding pass follow this binding's own.
 */
package nz.co.zentebex.zentebex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ViewBindings;

import callback.ClickCallback;

import com.welveza.android.widget.TextView;

import nz.co.zentebex.zentebex.BR;
import nz.co.zentebex.zentebex.ui.widget.HorizontalPriorityTextLayout;
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;

import app.viewmodel.PlayerViewModel2;

public class ViewVideoArticleWithAudioBindingImpl extends ViewVideoArticleWithAudioBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots, one per mapped view; layout slot 1 contains the included
        // view_control_button layout, which lands in slot 8 and becomes playIcon.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_control_button"},
            new int[] {8},
            new int[] {2131558617});
        // Views that carry an id but no binding expression are listed here so mapBindings still
        // places them; this one goes to slot 9, passed to the superclass as a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361908, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final View mboundView5;
    /**
     * Listener with source id 1, attached to the root LinearLayout; routed to refreshAudio in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback102;
    /**
     * Listener with source id 2, attached to addToQueue; routed to addToPlaylist in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback103;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ViewVideoArticleWithAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views found by mapBindings and clears their tags so the tags used for binding
     * lookup don't remain on the inflated views; setContainedBinding links playIcon so its changes
     * report back through onFieldChange as local field 0.
     */
    private ViewVideoArticleWithAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[7]
            , (View) bindings[9]
            , (TextView) bindings[6]
            , (HorizontalPriorityTextLayout) bindings[3]
            , (ViewControlButtonBinding) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.addToQueue.setTag(null);
        this.date.setTag(null);
        this.duration.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.playIcon);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new ClickCallback(this, 1);
        mCallback103 = new ClickCallback(this, 2);
        // Replaces the initial -1 in mDirtyFlags with 0x8, so the first executeBindings attaches
        // listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 is set, yet it satisfies both the 0xe and 0xc masks in
                // executeBindings, so a full rebind still runs; playIcon is invalidated separately
                // because it keeps its own flags.
                mDirtyFlags = 8L;
        }
        playIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags first and then the included playIcon, so pending work in
            // either reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (playIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 13 is the same id setViewModel reports through notifyPropertyChanged; any
        // other id returns false, so the caller learns the variable was not accepted.
        if (13 == variableId) {
            setViewModel((ContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) selects the title, label, visibility and playIcon updates in
            // executeBindings.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to the included binding lets lifecycle-aware observers inside playIcon
        // work as well.
        this.playIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registrations: 0 is playIcon from setContainedBinding, and 1
        // is the inPlaylist observable registered in executeBindings; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePlayIcon((ViewControlButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMediaItemViewModelInQueue((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayIcon(ViewControlButtonBinding PlayIcon, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; a change to a single
        // property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaItemViewModelInQueue(ObservableBoolean ViewModelMediaItemViewModelInQueue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 1 (0x2) alone refreshes only the addToQueue icon and description: for
                    // example 0x2 & 0xe is non-zero, but 0x2 & 0xc is zero, so the title and
                    // labels are skipped.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits and causes a later rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentItemViewModel viewModel = mViewModel;
        PlayerViewModel2 viewModelPlayerViewModel = null;
        java.lang.String viewModelMediaItemViewModelTitle = null;
        CharSequence viewModelDateLabel = null;
        CharSequence durationLabel = null;
        CharSequence timeLabel = null;
        boolean viewModelHasTitle = false;
        boolean viewModelIsScheduled = false;
        ObservableBoolean viewModelMediaItemViewModelInQueue = null;
        boolean viewModelMediaItemViewModelInQueueGet = false;
        java.lang.String addToQueueContentDescription = null;
        Drawable addToQueueDrawable = null;

        if ((dirtyFlags & 0xeL) != 0) {
            // The title and hasTitle are read only when the view model itself changed or on a full
            // rebind (mask 0xc).
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.title
                viewModelMediaItemViewModelTitle = viewModel.getTitle();
                // read viewModel.hasTitle
                viewModelHasTitle = viewModel.hasTitle();
            }
            // The media item is read for any of flags 1 to 3, so its inPlaylist observable can be
            // re-registered even when only flag 1 fired.
            if (viewModel != null) {
                // read viewModel.mediaItemViewModel
                viewModelPlayerViewModel = viewModel.getMediaItemViewModel();
            }
            if ((dirtyFlags & 0xcL) != 0 && viewModelPlayerViewModel != null) {
                viewModelDateLabel = viewModelPlayerViewModel.getDateLabel();
                durationLabel = viewModelPlayerViewModel.getDurationLabel();
                timeLabel = viewModelPlayerViewModel.getRelativeDateLabel();
                viewModelIsScheduled = viewModelPlayerViewModel.isScheduled();
            }
            // read viewModel.mediaItemViewModel.inQueue
            if (viewModelPlayerViewModel != null) {
                viewModelMediaItemViewModelInQueue = viewModelPlayerViewModel.inPlaylist;
            }
            // Registering under local id 1 swaps the listener over to the current observable; with
            // no media item, null is passed and the earlier listener is dropped.
            updateRegistration(1, viewModelMediaItemViewModelInQueue);
            if (viewModelMediaItemViewModelInQueue != null) {
                viewModelMediaItemViewModelInQueueGet = viewModelMediaItemViewModelInQueue.get();
            }
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags |= viewModelMediaItemViewModelInQueueGet ? 0xa0L : 0x50L;
            }
            // The content description and the icon drawable both switch on the same in-queue
            // value, so the button's look and its accessibility text stay matched.
            addToQueueContentDescription = addToQueue.getResources().getString(
                    viewModelMediaItemViewModelInQueueGet ? 2131886133 : 2131886111);
            addToQueueDrawable = viewModelMediaItemViewModelInQueueGet
                    ? AppCompatResources.getDrawable(addToQueue.getContext(), 2131230864)
                    : AppCompatResources.getDrawable(addToQueue.getContext(), 2131230863);
        }
        // batch finished
        if ((0x8L & dirtyFlags) != 0) {
            this.addToQueue.setOnClickListener(mCallback103);
            this.mboundView0.setOnClickListener(mCallback102);
            this.playIcon.setEmbedded(true);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            databinding.adapters.ImageViewBindings.setImageDrawable(this.addToQueue, addToQueueDrawable);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.addToQueue.setContentDescription(addToQueueContentDescription);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            databinding.adapters.TextViewBindings.setTextIfChanged(this.date, viewModelDateLabel);
            // The date view and mboundView5 both take their visibility from isScheduled, and the
            // title's visibility follows hasTitle.
            ViewBindings.setViewVisibility(this.date, viewModelIsScheduled, 4);
            this.duration.setPrimaryText(durationLabel);
            ViewBindings.setViewVisibility(this.mboundView5, viewModelIsScheduled, null);
            // Handing the media item to playIcon makes the included button bind to the same
            // PlayerViewModel2 this row shows.
            this.playIcon.setViewModel(viewModelPlayerViewModel);
            databinding.adapters.TextViewBindings.setTextIfChanged(this.time, timeLabel);
            databinding.adapters.TextViewBindings.setTextIfChanged(this.title, viewModelMediaItemViewModelTitle);
            ViewBindings.setViewVisibility(this.title, viewModelHasTitle, null);
        }
        // Runs on every pass, whatever the flags, so playIcon flushes its own pending bindings in
        // step with this binding.
        ViewDataBinding.executeBindingsOn(playIcon);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ContentItemViewModel viewModel = mViewModel;
        // viewModel.mediaItemViewModel != null
        boolean viewModelMediaItemViewModelJavaLangObjectNull = false;
        // viewModel.mediaItemViewModel
        PlayerViewModel2 viewModelPlayerViewModel = null;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.refreshAudio();
                }
                break;
            }
            // An add-to-queue click needs both the view model and its media item; if either is
            // null the click does nothing.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelPlayerViewModel = viewModel.getMediaItemViewModel();
                    // viewModel.mediaItemViewModel != null
                    viewModelMediaItemViewModelJavaLangObjectNull = (viewModelPlayerViewModel) != (null);
                    if (viewModelMediaItemViewModelJavaLangObjectNull) {
                        viewModelPlayerViewModel.addToPlaylist();
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): playIcon
        flag 1 (0x2L): viewModel.mediaItemViewModel.inQueue
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of viewModel.mediaItemViewModel.inQueue
    flag mapping end*/
}
