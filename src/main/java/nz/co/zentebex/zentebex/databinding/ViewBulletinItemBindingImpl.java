/*
 * Pushes a ContentItemViewModel into the bulletin item's views and routes clicks back to it.
 * Setters and change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits under the lock and refreshes only the views that the set
 * bits cover. The bits are 0x1 for a playIcon change, 0x2 for an inPlaylist change, 0x4 for a new
 * view model and 0x8 for invalidateAll. The nested playIcon binding receives
 * getMediaItemViewModel() and runs at the end of every pass, and it follows this binding's
 * lifecycle owner and invalidation.
 */
package nz.co.zentebex.zentebex.databinding;

import databinding.adapters.ImageViewBindings;
import databinding.adapters.TextViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;

import callback.ClickCallback;

import com.welveza.android.widget.TextView;

import resources.ContextDrawables;

import app.viewmodel.PlayerViewModel2;

public class ViewBulletinItemBindingImpl extends ViewBulletinItemBinding implements ClickCallback.ClickHandler {

    /**
     * There are ten slots. Slot 0 is the root, which includes view_control_button into slot 8, and
     * the constructor casts the other bound views out of slots 1 to 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"view_control_button"},
            new int[] {8},
            new int[] {nz.co.zentebex.zentebex.R.layout.view_control_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // title_divider is found by its id into slot 9 and is only exposed as titleDivider.
        sViewsWithIds.put(nz.co.zentebex.zentebex.R.id.title_divider, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The queue button: its drawable and content description follow inPlaylist, and a click goes
     * to callback source 2.
     */
    @NonNull
    private final android.widget.ImageButton mboundView4;
    /**
     * Its visibility follows isClickable().
     */
    @NonNull
    private final android.view.View mboundView6;
    /**
     * Its visibility follows isPinned(), the opposite of what bottomDivider receives.
     */
    @NonNull
    private final android.view.View mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback61;

    public ViewBulletinItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewBulletinItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives slot 0 to playIcon and slot 1 to the inPlaylist
        // ObservableBoolean, matching onFieldChange. The arguments map slots 5, 2, 8, 1, 9 and 3
        // to bottomDivider, duration, playIcon, title, titleDivider and updated.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (TextView) bindings[2]
            , (nz.co.zentebex.zentebex.databinding.ViewControlButtonBinding) bindings[8]
            , (TextView) bindings[1]
            , (android.view.View) bindings[9]
            , (TextView) bindings[3]
            );
        this.bottomDivider.setTag(null);
        this.duration.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        // Links the included binding to this one, so its rebinds are driven from here.
        setContainedBinding(this.playIcon);
        this.title.setTag(null);
        this.updated.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new ClickCallback(this, 1);
        mCallback61 = new ClickCallback(this, 2);
        // Makes the first pass bind everything and replaces the all-ones initial value of
        // mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are dropped. That is harmless
                // because 0x8 falls inside every mask executeBindings tests (0xe, 0xc and 0x8).
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so executeBindingsOn(playIcon) fully rebinds
        // it.
        playIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has dirty bits or the included playIcon binding still
        // has its own.
        synchronized(this) {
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
        // 13 is the only variable id accepted, and it goes to setViewModel; for any other id
        // nothing changes and false is returned.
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
        // Passes the owner down so the included binding observes with the same lifecycle.
        playIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for playIcon and 1 for the inPlaylist flag that
        // executeBindings registers.
        switch (localFieldId) {
            case 0 :
                return onChangePlayIcon((nz.co.zentebex.zentebex.databinding.ViewControlButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMediaItemViewModelInQueue((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayIcon(nz.co.zentebex.zentebex.databinding.ViewControlButtonBinding PlayIcon, int fieldId) {
        // Only fieldId 0 sets bit 0x1, and that bit matches none of the executeBindings masks, so
        // such a pass only runs executeBindingsOn(playIcon).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaItemViewModelInQueue(androidx.databinding.ObservableBoolean ViewModelMediaItemViewModelInQueue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 on its own matches 0xe but not 0xc, so the next pass refreshes just
                    // the queue button.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so a change that arrives while
        // views update sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at null or false. A null view model therefore leaves the texts null
        // and the booleans false, and bottomDivider gets !false, which is true.
        java.lang.String viewModelMediaItemTitle = null;
        java.lang.CharSequence viewModelDateText = null;
        boolean viewModelIsClickable = false;
        boolean viewModelMediaItemViewModelInQueue = false;
        java.lang.CharSequence viewModelMediaItemDurationLabel = null;
        androidx.databinding.ObservableBoolean viewModelMediaItemInPlaylist = null;
        nz.co.zentebex.zentebex.model.ContentItem viewModelMediaItem = null;
        boolean viewModelIsPinned = false;
        boolean viewModelHasTitle = false;
        nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel ViewModel = mViewModel;
        java.lang.CharSequence viewModelMediaItemSubtitleLabel = null;
        PlayerViewModel2 viewModelMediaItem_viewmodel_mediaState = null;
        boolean viewModelProjectionInvViewmodelMediaItemViewModelInQueue_viewModelPinned = false;
        java.lang.String viewModelMediaItemMediaItem_viewmodel_mediaStateContentDescription = null;
        android.graphics.drawable.Drawable viewModelMediaItemViewModelInQueueDrawableBecomeVisibleRes2131230863ViewModelMediaItemViewModelInQueueDrawableHideRes2131230864 = null;

        // 0xe means a new view model, invalidateAll or an inPlaylist change.
        if ((dirtyFlags & 0xeL) != 0) {
            // These properties are read only for 0xc, meaning a new view model or invalidateAll.
            // After an inPlaylist-only change they keep their defaults, but the 0xc block below
            // does not apply them either.
            if ((dirtyFlags & 0xcL) != 0) {

                if (ViewModel != null) {
                    // read viewModel.item
                    viewModelMediaItem = ViewModel.item;
                    // read viewModel.isClickable()
                    viewModelIsClickable = ViewModel.isClickable();
                    // read viewModel.dateText
                    viewModelDateText = ViewModel.getDateText();
                    // read viewModel.hasTitle()
                    viewModelHasTitle = ViewModel.hasTitle();
                    // read viewModel.isPinned()
                    viewModelIsPinned = ViewModel.isPinned();
                }

                if (viewModelMediaItem != null) {
                    // read viewModel.item.title
                    viewModelMediaItemTitle = viewModelMediaItem.getTitle();
                }
                // read !viewModel.isPinned()
                viewModelProjectionInvViewmodelMediaItemViewModelInQueue_viewModelPinned = !viewModelIsPinned;
            }

            // Read for any 0xe bit because the queue button needs inPlaylist even when only that
            // flag changed.
            if (ViewModel != null) {
                // read viewModel.mediaState
                viewModelMediaItem_viewmodel_mediaState = ViewModel.getMediaItemViewModel();
            }

            // The labels are read only under 0xc, the same test that guards applying them to
            // duration.
            if ((dirtyFlags & 0xcL) != 0 && viewModelMediaItem_viewmodel_mediaState != null) {
                // read viewModel.mediaState.durationLabel
                viewModelMediaItemDurationLabel = viewModelMediaItem_viewmodel_mediaState.getDurationLabel();
                // read viewModel.mediaState.subtitleLabel
                viewModelMediaItemSubtitleLabel = viewModelMediaItem_viewmodel_mediaState.getSubtitleLabel();
            }

            if (viewModelMediaItem_viewmodel_mediaState != null) {
                // read viewModel.mediaState.inPlaylist
                viewModelMediaItemInPlaylist = viewModelMediaItem_viewmodel_mediaState.inPlaylist;
            }
            // Re-points slot 1 at the current inPlaylist on every pass, so a new view model moves
            // the observation to its own flag; null is passed when getMediaItemViewModel() returns
            // null.
            updateRegistration(1, viewModelMediaItemInPlaylist);

            // With no observable, the flag stays false and the button gets the false-side drawable
            // and string.
            if (viewModelMediaItemInPlaylist != null) {
                // read viewModel.mediaState.inPlaylist.get()
                viewModelMediaItemViewModelInQueue = viewModelMediaItemInPlaylist.get();
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelMediaItemViewModelInQueue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            // the queue button icon and description depend on whether the item is already queued
            viewModelMediaItemViewModelInQueueDrawableBecomeVisibleRes2131230863ViewModelMediaItemViewModelInQueueDrawableHideRes2131230864 = viewModelMediaItemViewModelInQueue ? ContextDrawables.getDrawable(mboundView4.getContext(), 2131230864) : ContextDrawables.getDrawable(mboundView4.getContext(), 2131230863);
            // The description is chosen by the same inPlaylist value as the drawable, so the two
            // switch together.
            viewModelMediaItemMediaItem_viewmodel_mediaStateContentDescription = ((viewModelMediaItemViewModelInQueue) ? (mboundView4.getResources().getString(2131886133)) : (mboundView4.getResources().getString(2131886111)));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // For a pinned item this passes false, while mboundView7 below gets true.
            ViewBindings.setViewVisibility(this.bottomDivider, viewModelProjectionInvViewmodelMediaItemViewModelInQueue_viewModelPinned, 4);
            TextViewBindings.setTextIfChanged(this.duration, viewModelMediaItemDurationLabel);
            ViewBindings.setViewVisibility(this.mboundView6, viewModelIsClickable, null);
            ViewBindings.setViewVisibility(this.mboundView7, viewModelIsPinned, null);
            // The nested binding receives the same getMediaItemViewModel() object whose inPlaylist
            // is observed above, or null.
            this.playIcon.setViewModel(viewModelMediaItem_viewmodel_mediaState);
            TextViewBindings.setTextIfChanged(this.title, viewModelMediaItemTitle);
            ViewBindings.setViewVisibility(this.title, viewModelHasTitle, null);
            TextViewBindings.setTextIfChanged(this.updated, viewModelDateText);
            // The content description is set only when getBuildSdkInt() is at least 4. duration
            // shows the duration label but uses the subtitle label as its description.
            if(getBuildSdkInt() >= 4) {
                this.duration.setContentDescription(viewModelMediaItemSubtitleLabel);
            }
        }
        // Only invalidateAll sets 0x8, so the listeners and the embedded flag are applied on the
        // first pass and after full invalidations, not on every view model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback60);
            this.mboundView4.setOnClickListener(mCallback61);
            this.playIcon.setEmbedded(true);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Applies for any 0xe bit, so an inPlaylist toggle updates the button without touching
            // the other views.
            if(getBuildSdkInt() >= 4) {
                this.mboundView4.setContentDescription(viewModelMediaItemMediaItem_viewmodel_mediaStateContentDescription);
            }
            ImageViewBindings.setImageDrawable(this.mboundView4, viewModelMediaItemViewModelInQueueDrawableBecomeVisibleRes2131230863ViewModelMediaItemViewModelInQueueDrawableHideRes2131230864);
        }
        // Runs the included binding's pending work on every pass, whatever bits this binding had.
        executeBindingsOn(playIcon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time, so it acts on whichever model is bound then
        // and does nothing when that is null.
        switch(sourceId) {
            // Source 1 is the root view, and it calls refreshAudio() on the bound view model.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel ViewModel = mViewModel;



                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    ViewModel.refreshAudio();
                }
                break;
            }
            // Source 2 is the queue button. It calls addToPlaylist() on getMediaItemViewModel()
            // and is skipped when the view model or that result is null; the click itself touches
            // no views.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.mediaState
                PlayerViewModel2 viewModelMediaItem = null;
                // viewModel.mediaState != null
                boolean viewModelMediaItemJavaLangObjectNull = false;
                // viewModel
                nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel ViewModel = mViewModel;



                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.mediaState
                    viewModelMediaItem = ViewModel.getMediaItemViewModel();


                    viewModelMediaItemJavaLangObjectNull = (viewModelMediaItem) != (null);
                    if (viewModelMediaItemJavaLangObjectNull) {


                        viewModelMediaItem.addToPlaylist();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel viewModel) {
        // Bit 0x4 makes the next pass reread every view model property. notifyPropertyChanged(13)
        // informs property listeners, and requestRebind schedules the pass rather than binding
        // immediately.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
