/*
 * Binds one queue row to a QueueItemViewModel. It caches the row's views, watches ten observable
 * fields of the model's download and media-item sub-models, and routes eight click listeners back
 * to model methods. Changes are kept as bits in mDirtyFlags. setViewModel, invalidateAll and
 * onFieldChange set bits under a lock. executeBindings takes and clears them, re-reads only the
 * values whose masks match, and pushes those values into the views. Each observable it reads is
 * registered under a fixed slot from 0 to 9. That slot number comes back through onFieldChange and
 * selects the bit to set.
 */
package nz.co.zentebex.zentebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.ViewBindings;
import callback.ClickCallback;
import resources.ContextDrawables;

import databinding.adapters.ImageViewBindings;
import databinding.adapters.TextViewBindings;

import nz.co.zentebex.zentebex.BR;

/**
 * Passed as the handler to each of its own ClickCallback listeners. _internalCallbackOnClick
 * switches on the numbers 1 to 8 those listeners were built with.
 */
public class ViewQueueItemBindingImpl extends ViewQueueItemBinding implements ClickCallback.ClickHandler {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than by tag. mapBindings puts them at array indices 15 and 16,
     * which the constructor passes on as titleDivider and divider.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362541, 15);
        sViewsWithIds.put(2131362000, 16);
    }
    /**
     * Bits 0x1 to 0x200 follow observable slots 0 to 9, bit 0x400 means a new view model, and bit
     * 0x800 means everything. invalidateAll in the constructor replaces this starting value with
     * 0x800, so the first executeBindings still runs every block.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Download-percentage text. It is shown together with downloadingProgress and sends callback 4
     * on click.
     */
    @NonNull
    private final com.welveza.android.widget.TextView mboundView10;
    /**
     * mboundView11, mboundView12 and mboundView13 follow showDownloadButton, showDownloadedButton
     * and showDownloadRetryButton in turn. All three send onDownloadClicked on click (callbacks 5,
     * 6 and 7).
     */
    @NonNull
    private final nz.co.zentebex.zentebex.util.TintedTextView mboundView11;
    @NonNull
    private final nz.co.zentebex.zentebex.util.TintedTextView mboundView12;
    @NonNull
    private final nz.co.zentebex.zentebex.util.TintedTextView mboundView13;
    /**
     * Receives the label from getRelativeDateLabel.
     */
    @NonNull
    private final com.welveza.android.widget.TextView mboundView6;
    /**
     * mboundView7 and mboundView8 both follow isScheduled, and mboundView8 also shows the date
     * label.
     */
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final com.welveza.android.widget.TextView mboundView8;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * mapBindings walks the inflated tree into an array of 17 slots. The private constructor casts
     * views by slot index, so the layout and these indices must agree.
     */
    public ViewQueueItemBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewQueueItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 10 is the number of observable slots and must cover the ids 0–9 used by
        // updateRegistration and onFieldChange. The array indices map as follows: 16 divider, 9
        // downloadingProgress, 4 dragHandle, 1 playIcon, 14 queueButton, 2 source, 5 subtitle, 3
        // title and 15 titleDivider.
        super(bindingComponent, root, 10
            , (android.view.View) bindings[16]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (nz.co.zentebex.zentebex.ui.widget.MediaItemControlIcon) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.welveza.android.widget.TextView) bindings[2]
            , (nz.co.zentebex.zentebex.ui.widget.HorizontalPriorityTextLayout) bindings[5]
            , (com.welveza.android.widget.TextView) bindings[3]
            , (android.view.View) bindings[15]
            );
        // Clears the tags of the views that mapBindings found by tag. divider and titleDivider are
        // skipped because they came in through sViewsWithIds.
        this.downloadingProgress.setTag(null);
        this.dragHandle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.welveza.android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (nz.co.zentebex.zentebex.util.TintedTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (nz.co.zentebex.zentebex.util.TintedTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (nz.co.zentebex.zentebex.util.TintedTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView6 = (com.welveza.android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.welveza.android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.playIcon.setTag(null);
        this.queueButton.setTag(null);
        this.source.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Marks the root so that DataBindingUtil.getBinding can find this binding from the row
        // view.
        setRootTag(root);
        // listeners
        mCallback67 = new ClickCallback(this, 2);
        mCallback70 = new ClickCallback(this, 5);
        mCallback68 = new ClickCallback(this, 3);
        mCallback71 = new ClickCallback(this, 6);
        mCallback69 = new ClickCallback(this, 4);
        mCallback72 = new ClickCallback(this, 7);
        mCallback66 = new ClickCallback(this, 1);
        mCallback73 = new ClickCallback(this, 8);
        // Requests the first full pass, which attaches listeners, tints the drag handle and binds
        // every value once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it here, so several changes made close
        // together fold into one pass.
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
        // Only id 13 is recognised, the same id setViewModel passes to notifyPropertyChanged. Any
        // other id returns false and the value is ignored. A value of the wrong type under id 13
        // fails the cast with ClassCastException.
        if (13 == variableId) {
            setViewModel((app.player.QueueItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.player.QueueItemViewModel ViewModel) {
        // The model is stored before the bit is set, so the rebind that follows reads the new one.
        // Listeners on the old model's observables are swapped later in executeBindings, not here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every value mask but not in the 0x800-only block. A new model therefore
            // refreshes all values without reattaching listeners or re-tinting.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under in executeBindings. Each
        // case casts to the type kept in that slot, so the slot numbers here and in
        // updateRegistration must stay in step. Unknown slots return false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDownloadItemViewModelShowDownloadingButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMediaItemViewModelPlaybackState((androidx.databinding.ObservableField<nz.co.zentebex.zentebex.service.media.PlaybackState>) object, fieldId);
            case 2 :
                return onChangeViewModelShowDragHandle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMediaItemViewModelInQueue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelDownloadItemViewModelShowDownloadButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelDownloadItemViewModelDownloadProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelDownloadItemViewModelShowDownloadedButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelMediaItemViewModelProgressSeconds((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelMediaItemViewModelMediaItem((androidx.databinding.ObservableField<nz.co.zentebex.zentebex.model.MediaItem>) object, fieldId);
            case 9 :
                return onChangeViewModelDownloadItemViewModelShowDownloadRetryButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets the slot's bit only for a whole-value change (BR._all). A true result makes the base
     * class schedule a rebind. Every handler below follows the same rule, slot n setting bit 1<<n:
     * for example, slot 5 sets 0x20.
     */
    private boolean onChangeViewModelDownloadItemViewModelShowDownloadingButton(androidx.databinding.ObservableBoolean ViewModelDownloadItemViewModelShowDownloadingButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaItemViewModelPlaybackState(androidx.databinding.ObservableField<nz.co.zentebex.zentebex.service.media.PlaybackState> ViewModelMediaItemViewModelPlaybackState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4. Only the 0xc04 blocks read it, and they control dragHandle's visibility.
     */
    private boolean onChangeViewModelShowDragHandle(androidx.databinding.ObservableBoolean ViewModelShowDragHandle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds mediaItemViewModel.inPlaylist. Its bit 0x8 drives the queueButton drawable.
     */
    private boolean onChangeViewModelMediaItemViewModelInQueue(androidx.databinding.ObservableBoolean ViewModelMediaItemViewModelInQueue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadItemViewModelShowDownloadButton(androidx.databinding.ObservableBoolean ViewModelDownloadItemViewModelShowDownloadButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20. A progress tick re-formats and sets only mboundView10's text.
     */
    private boolean onChangeViewModelDownloadItemViewModelDownloadProgress(androidx.databinding.ObservableInt ViewModelDownloadItemViewModelDownloadProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadItemViewModelShowDownloadedButton(androidx.databinding.ObservableBoolean ViewModelDownloadItemViewModelShowDownloadedButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds seekPosition. Its bit 0x80 updates only playIcon.setProgress.
     */
    private boolean onChangeViewModelMediaItemViewModelProgressSeconds(androidx.databinding.ObservableInt ViewModelMediaItemViewModelProgressSeconds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100. Only the 0xd00 blocks use it, so a new MediaItem in this field changes
     * playIcon's duration but not title or source.
     */
    private boolean onChangeViewModelMediaItemViewModelMediaItem(androidx.databinding.ObservableField<nz.co.zentebex.zentebex.model.MediaItem> ViewModelMediaItemViewModelMediaItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200. It is also part of the 0xe71 mask, so downloadItemViewModel is fetched
     * before the 0xe00 block runs.
     */
    private boolean onChangeViewModelDownloadItemViewModelShowDownloadRetryButton(androidx.databinding.ObservableBoolean ViewModelDownloadItemViewModelShowDownloadRetryButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the lock means a change that lands mid-pass
        // sets bits for the next pass instead of being wiped unseen. Example: only
        // downloadProgress changed, so dirtyFlags is 0x20. Masks 0xfff and 0xe71 match, inside
        // them only 0xc20 matches, and later only the 0xc20 block sets text.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are bound whenever the model or an inner value is null: text becomes
        // null, flags false and numbers 0.
        int viewModelMediaItemViewModelProgressSecondsAndroidDatabindingObservableFieldsGet = 0;
        android.graphics.drawable.Drawable viewModelMediaItemViewModelInQueueDrawable = null;
        app.player.DownloadItemViewModel viewModelDownloadItemViewModel = null;
        java.lang.String stringFormatViewModelDownloadItemViewModelDownloadProgress = null;
        java.lang.CharSequence viewModelDateLabel = null;
        nz.co.zentebex.zentebex.model.MediaItem viewModelMediaItem = null;
        androidx.databinding.ObservableField<nz.co.zentebex.zentebex.model.MediaItem> viewModelMediaItemViewModelMediaItem = null;
        nz.co.zentebex.zentebex.model.MediaItem viewModelMediaItemViewModelMediaItemGet = null;
        boolean viewModelShowDragHandleGet = false;
        app.viewmodel.PlayerViewModel2 viewModelMediaItemViewModel = null;
        int viewModelDurationSecond = 0;
        java.lang.String viewModelMediaItemViewModelMediaItemSource = null;
        boolean viewModelIsScheduled = false;
        java.lang.CharSequence viewModelDurationLabel = null;
        androidx.databinding.ObservableBoolean viewModelDownloadItemViewModelShowDownloadingButton = null;
        boolean viewModelDownloadItemViewModelShowDownloadingButtonAndroidViewViewVISIBLEAndroidViewViewGONE = false;
        androidx.databinding.ObservableField<nz.co.zentebex.zentebex.service.media.PlaybackState> viewModelMediaItemViewModelPlaybackState = null;
        nz.co.zentebex.zentebex.service.media.PlaybackState viewModelMediaItemViewModelPlaybackStateGet = null;
        androidx.databinding.ObservableBoolean viewModelDownloadItemViewModelShowDownloadButton = null;
        boolean viewModelDownloadItemViewModelShowDownloadButtonAndroidViewViewVISIBLEAndroidViewViewGONE = false;
        androidx.databinding.ObservableBoolean viewModelMediaItemViewModelInQueue = null;
        boolean viewModelMediaItemViewModelInQueueAndroidViewViewVISIBLEAndroidViewViewGONE = false;
        androidx.databinding.ObservableBoolean viewModelShowDragHandle = null;
        java.lang.CharSequence viewModelTimeLabel = null;
        androidx.databinding.ObservableBoolean viewModelDownloadItemViewModelShowDownloadRetryButton = null;
        boolean viewModelDownloadItemViewModelShowDownloadRetryButtonAndroidViewViewVISIBLEAndroidViewViewGONE = false;
        java.lang.String viewModelMediaItemViewModelMediaItemTitle = null;
        androidx.databinding.ObservableInt viewModelDownloadItemViewModelDownloadProgress = null;
        int viewModelDownloadItemViewModelDownloadProgressAndroidDatabindingObservableFieldsGet = 0;
        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        app.player.QueueItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelDownloadItemViewModelShowDownloadedButton = null;
        boolean viewModelDownloadItemViewModelShowDownloadedButtonAndroidViewViewVISIBLEAndroidViewViewGONE = false;
        androidx.databinding.ObservableInt viewModelMediaItemViewModelProgressSeconds = null;

        // 0xfff covers all twelve tracked bits.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc04 combines slot 2's bit with 0x400 and 0x800. Each per-slot mask below follows
            // this pattern with its own bit.
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.showDragHandle
                        viewModelShowDragHandle = viewModel.showDragHandle;
                    }
                // Called even when the value is null, so a listener on the previous model's
                // observable is replaced or dropped. Without this step the row would keep
                // following the old model.
                updateRegistration(2, viewModelShowDragHandle);


                if (viewModelShowDragHandle != null) {
                    // read ViewModel.showDragHandle.get()
                    viewModelShowDragHandleGet = viewModelShowDragHandle.get();
                }
            }
            // Title and source come from getMediaItem(), not from slot 8. They are re-read only
            // for a new model or a full invalidation.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mediaItem
                        viewModelMediaItem = viewModel.getMediaItem();
                    }


                    if (viewModelMediaItem != null) {
                        // read ViewModel.mediaItem.title
                        viewModelMediaItemViewModelMediaItemTitle = viewModelMediaItem.getTitle();
                        // read ViewModel.mediaItem.source
                        viewModelMediaItemViewModelMediaItemSource = viewModelMediaItem.getSource();
                    }
            }
            // 0xe71 joins the download-side bits (slots 0, 4, 5, 6 and 9) with 0x400 and 0x800.
            // downloadItemViewModel is therefore fetched whenever any block inside may need it.
            if ((dirtyFlags & 0xe71L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.downloadItemViewModel
                        viewModelDownloadItemViewModel = viewModel.downloadItemViewModel;
                    }


                // The showDownloadingButton flag feeds both downloadingProgress and mboundView10.
                if ((dirtyFlags & 0xc01L) != 0) {

                        if (viewModelDownloadItemViewModel != null) {
                            // read ViewModel.downloadItemViewModel.showDownloadingButton
                            viewModelDownloadItemViewModelShowDownloadingButton = viewModelDownloadItemViewModel.showDownloadingButton;
                        }
                    updateRegistration(0, viewModelDownloadItemViewModelShowDownloadingButton);


                    if (viewModelDownloadItemViewModelShowDownloadingButton != null) {
                        // read ViewModel.downloadItemViewModel.showDownloadingButton.get()
                        viewModelDownloadItemViewModelShowDownloadingButtonAndroidViewViewVISIBLEAndroidViewViewGONE = viewModelDownloadItemViewModelShowDownloadingButton.get();
                    }
                }
                if ((dirtyFlags & 0xc10L) != 0) {

                        if (viewModelDownloadItemViewModel != null) {
                            // read ViewModel.downloadItemViewModel.showDownloadButton
                            viewModelDownloadItemViewModelShowDownloadButton = viewModelDownloadItemViewModel.showDownloadButton;
                        }
                    updateRegistration(4, viewModelDownloadItemViewModelShowDownloadButton);


                    if (viewModelDownloadItemViewModelShowDownloadButton != null) {
                        // read ViewModel.downloadItemViewModel.showDownloadButton.get()
                        viewModelDownloadItemViewModelShowDownloadButtonAndroidViewViewVISIBLEAndroidViewViewGONE = viewModelDownloadItemViewModelShowDownloadButton.get();
                    }
                }
                // The progress int is passed as the single format argument of a string resource.
                // With a null observable it formats 0. Example: an ObservableInt holding 42 is
                // formatted with 42.
                if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewModelDownloadItemViewModel != null) {
                            // read ViewModel.downloadItemViewModel.downloadProgress
                            viewModelDownloadItemViewModelDownloadProgress = viewModelDownloadItemViewModel.downloadProgress;
                        }
                    updateRegistration(5, viewModelDownloadItemViewModelDownloadProgress);


                    if (viewModelDownloadItemViewModelDownloadProgress != null) {
                        // read ViewModel.downloadItemViewModel.downloadProgress.get()
                        viewModelDownloadItemViewModelDownloadProgressAndroidDatabindingObservableFieldsGet = viewModelDownloadItemViewModelDownloadProgress.get();
                    }


                    // format the download progress text
                    stringFormatViewModelDownloadItemViewModelDownloadProgress = mboundView10.getResources().getString(2131886570, viewModelDownloadItemViewModelDownloadProgressAndroidDatabindingObservableFieldsGet);
                }
                if ((dirtyFlags & 0xc40L) != 0) {

                        if (viewModelDownloadItemViewModel != null) {
                            // read ViewModel.downloadItemViewModel.showDownloadedButton
                            viewModelDownloadItemViewModelShowDownloadedButton = viewModelDownloadItemViewModel.showDownloadedButton;
                        }
                    updateRegistration(6, viewModelDownloadItemViewModelShowDownloadedButton);


                    if (viewModelDownloadItemViewModelShowDownloadedButton != null) {
                        // read ViewModel.downloadItemViewModel.showDownloadedButton.get()
                        viewModelDownloadItemViewModelShowDownloadedButtonAndroidViewViewVISIBLEAndroidViewViewGONE = viewModelDownloadItemViewModelShowDownloadedButton.get();
                    }
                }
                // The retry button reacts to slot 9, a new model or a full invalidation.
                if ((dirtyFlags & 0xe00L) != 0) {

                        if (viewModelDownloadItemViewModel != null) {
                            // read ViewModel.downloadItemViewModel.showDownloadRetryButton
                            viewModelDownloadItemViewModelShowDownloadRetryButton = viewModelDownloadItemViewModel.showDownloadRetryButton;
                        }
                    updateRegistration(9, viewModelDownloadItemViewModelShowDownloadRetryButton);


                    if (viewModelDownloadItemViewModelShowDownloadRetryButton != null) {
                        // read ViewModel.downloadItemViewModel.showDownloadRetryButton.get()
                        viewModelDownloadItemViewModelShowDownloadRetryButtonAndroidViewViewVISIBLEAndroidViewViewGONE = viewModelDownloadItemViewModelShowDownloadRetryButton.get();
                    }
                }
            }
            // 0xd8a joins slots 1, 3, 7 and 8 with 0x400 and 0x800, so mediaItemViewModel is
            // fetched for any change on the media side.
            if ((dirtyFlags & 0xd8aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mediaItemViewModel
                        viewModelMediaItemViewModel = viewModel.mediaItemViewModel;
                    }


                // Slot 1 holds the playbackState field, whose value goes unchanged to
                // playIcon.setPlaybackState.
                if ((dirtyFlags & 0xc02L) != 0) {

                        if (viewModelMediaItemViewModel != null) {
                            // read ViewModel.mediaItemViewModel.playbackState
                            viewModelMediaItemViewModelPlaybackState = viewModelMediaItemViewModel.playbackState;
                        }
                    updateRegistration(1, viewModelMediaItemViewModelPlaybackState);


                    if (viewModelMediaItemViewModelPlaybackState != null) {
                        // read ViewModel.mediaItemViewModel.playbackState.get()
                        viewModelMediaItemViewModelPlaybackStateGet = viewModelMediaItemViewModelPlaybackState.get();
                    }
                }
                // Slot 3 watches inPlaylist, whatever the local names say. True selects the first
                // drawable constant; false, or a null observable, selects the second.
                if ((dirtyFlags & 0xc08L) != 0) {

                        if (viewModelMediaItemViewModel != null) {
                            // read ViewModel.mediaItemViewModel.inQueue
                            viewModelMediaItemViewModelInQueue = viewModelMediaItemViewModel.inPlaylist;
                        }
                    updateRegistration(3, viewModelMediaItemViewModelInQueue);


                    if (viewModelMediaItemViewModelInQueue != null) {
                        // read ViewModel.mediaItemViewModel.inQueue.get()
                        viewModelMediaItemViewModelInQueueAndroidViewViewVISIBLEAndroidViewViewGONE = viewModelMediaItemViewModelInQueue.get();
                    }
                    if((dirtyFlags & 0xc08L) != 0) {
                        if(viewModelMediaItemViewModelInQueueAndroidViewViewVISIBLEAndroidViewViewGONE) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // pick the queue button icon from ViewModel.mediaItemViewModel.inQueue.get()
                        viewModelMediaItemViewModelInQueueDrawable = viewModelMediaItemViewModelInQueueAndroidViewViewVISIBLEAndroidViewViewGONE
                            ? ContextDrawables.getDrawable(queueButton.getContext(), 2131230864)
                            : ContextDrawables.getDrawable(queueButton.getContext(), 2131230863);

                }
                // These four values come from plain getters, not observables, so they refresh only
                // for a new model or a full invalidation. timeLabel is read from
                // getRelativeDateLabel.
                if ((dirtyFlags & 0xc00L) != 0) {

                        if (viewModelMediaItemViewModel != null) {
                            // read ViewModel.mediaItemViewModel.scheduled
                            viewModelIsScheduled = viewModelMediaItemViewModel.isScheduled();
                            // read ViewModel.mediaItemViewModel.dateLabel
                            viewModelDateLabel = viewModelMediaItemViewModel.getDateLabel();
                            // read ViewModel.mediaItemViewModel.durationLabel
                            viewModelDurationLabel = viewModelMediaItemViewModel.getDurationLabel();
                            // read ViewModel.mediaItemViewModel.timeLabel
                            viewModelTimeLabel = viewModelMediaItemViewModel.getRelativeDateLabel();
                        }
                }
                // Slot 7 watches seekPosition. Its int defaults to 0 when the observable is
                // missing.
                if ((dirtyFlags & 0xc80L) != 0) {

                        if (viewModelMediaItemViewModel != null) {
                            // read ViewModel.mediaItemViewModel.progressSeconds
                            viewModelMediaItemViewModelProgressSeconds = viewModelMediaItemViewModel.seekPosition;
                        }
                    updateRegistration(7, viewModelMediaItemViewModelProgressSeconds);


                    if (viewModelMediaItemViewModelProgressSeconds != null) {
                        // read ViewModel.mediaItemViewModel.progressSeconds.get()
                        viewModelMediaItemViewModelProgressSecondsAndroidDatabindingObservableFieldsGet = viewModelMediaItemViewModelProgressSeconds.get();
                    }
                }
                // The MediaItem held by getMediaItemField() supplies only the duration. The
                // duration stays 0 if the field or its value is null.
                if ((dirtyFlags & 0xd00L) != 0) {

                        if (viewModelMediaItemViewModel != null) {
                            // read ViewModel.mediaItemViewModel.getMediaItemField()
                            viewModelMediaItemViewModelMediaItem = viewModelMediaItemViewModel.getMediaItemField();
                        }
                    updateRegistration(8, viewModelMediaItemViewModelMediaItem);


                    if (viewModelMediaItemViewModelMediaItem != null) {
                        // read ViewModel.mediaItemViewModel.getMediaItemField().get()
                        viewModelMediaItemViewModelMediaItemGet = viewModelMediaItemViewModelMediaItem.get();
                    }


                    if (viewModelMediaItemViewModelMediaItemGet != null) {
                        // read ViewModel.mediaItemViewModel.getMediaItemField().get().duration
                        viewModelDurationSecond = viewModelMediaItemViewModelMediaItemGet.getDuration();
                    }
                }
            }
        }
        // Runs only on full invalidation. It attaches the eight listeners, marks playIcon as
        // embedded and tints dragHandle. setViewModel does not re-run it, and the callbacks do not
        // need that because they read mViewModel at click time.
        if ((dirtyFlags & 0x800L) != 0) {

            this.downloadingProgress.setOnClickListener(mCallback68);
            this.mboundView0.setOnClickListener(mCallback66);
            this.mboundView10.setOnClickListener(mCallback69);
            this.mboundView11.setOnClickListener(mCallback70);
            this.mboundView12.setOnClickListener(mCallback71);
            this.mboundView13.setOnClickListener(mCallback72);
            this.playIcon.setOnClickListener(mCallback67);
            this.playIcon.setEmbedded(true);
            this.queueButton.setOnClickListener(mCallback73);
            // The tint is applied only when getBuildSdkInt() reports 8 or higher.
            if(getBuildSdkInt() >= 8) {
                this.dragHandle.setColorFilter(getColorFromResource(this.dragHandle, 2131099794));
            }
        }
        // downloadingProgress and mboundView10 receive the same flag, so they show and hide
        // together.
        if ((dirtyFlags & 0xc01L) != 0) {

            ViewBindings.setViewVisibility(this.downloadingProgress, viewModelDownloadItemViewModelShowDownloadingButtonAndroidViewViewVISIBLEAndroidViewViewGONE, null);
            ViewBindings.setViewVisibility(this.mboundView10, viewModelDownloadItemViewModelShowDownloadingButtonAndroidViewViewVISIBLEAndroidViewViewGONE, null);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            ViewBindings.setViewVisibility(this.dragHandle, viewModelShowDragHandleGet, null);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Gets the string formatted in the 0xc20 block above, or null if that block did not
            // run.
            TextViewBindings.setTextIfChanged(this.mboundView10, stringFormatViewModelDownloadItemViewModelDownloadProgress);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            ViewBindings.setViewVisibility(this.mboundView11, viewModelDownloadItemViewModelShowDownloadButtonAndroidViewViewVISIBLEAndroidViewViewGONE, null);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            ViewBindings.setViewVisibility(this.mboundView12, viewModelDownloadItemViewModelShowDownloadedButtonAndroidViewViewVISIBLEAndroidViewViewGONE, null);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            ViewBindings.setViewVisibility(this.mboundView13, viewModelDownloadItemViewModelShowDownloadRetryButtonAndroidViewViewVISIBLEAndroidViewViewGONE, null);
        }
        // mboundView7 and mboundView8 both follow isScheduled. subtitle takes the duration label
        // as its primary text.
        if ((dirtyFlags & 0xc00L) != 0) {

            TextViewBindings.setTextIfChanged(this.mboundView6, viewModelTimeLabel);
            ViewBindings.setViewVisibility(this.mboundView7, viewModelIsScheduled, null);
            TextViewBindings.setTextIfChanged(this.mboundView8, viewModelDateLabel);
            ViewBindings.setViewVisibility(this.mboundView8, viewModelIsScheduled, null);
            TextViewBindings.setTextIfChanged(this.source, viewModelMediaItemViewModelMediaItemSource);
            this.subtitle.setPrimaryText(viewModelDurationLabel);
            TextViewBindings.setTextIfChanged(this.title, viewModelMediaItemViewModelMediaItemTitle);
        }
        // playIcon's duration, playback state and progress come from separate slots, each with its
        // own block. A seek-position tick, for example, calls only setProgress.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.playIcon.setDuration(viewModelDurationSecond);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.playIcon.setPlaybackState(viewModelMediaItemViewModelPlaybackStateGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.playIcon.setProgress(viewModelMediaItemViewModelProgressSecondsAndroidDatabindingObservableFieldsGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Applies the drawable picked from inPlaylist only when slot 3, the model or
            // everything changed.
            ImageViewBindings.setImageDrawable(this.queueButton, viewModelMediaItemViewModelInQueueDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number a listener was built with. Each case copies mViewModel to a local
        // first and does nothing when the model or the sub-model it needs is null, so a click
        // after the model is cleared is dropped.
        switch(sourceId) {
            // Number 1, the row itself, calls onPlayClicked on mediaItemViewModel.
            case 1: {
                // localize variables for thread safety
                // ViewModel
                app.player.QueueItemViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel.mediaItemViewModel
                app.viewmodel.PlayerViewModel2 viewModelMediaItemViewModel = null;
                // ViewModel.mediaItemViewModel != null
                boolean viewModelMediaItemViewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelMediaItemViewModel = viewModel.mediaItemViewModel;

                    viewModelMediaItemViewModelJavaLangObjectNull = (viewModelMediaItemViewModel) != (null);
                    if (viewModelMediaItemViewModelJavaLangObjectNull) {




                        viewModelMediaItemViewModel.onPlayClicked();
                    }
                }
                break;
            }
            // Number 2, playIcon, calls onItemClicked on the queue item model itself rather than
            // on a sub-model.
            case 2: {
                // localize variables for thread safety
                // ViewModel
                app.player.QueueItemViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClicked();
                }
                break;
            }
            // Numbers 3 to 7 (downloadingProgress, the progress text and the three download
            // buttons) all call downloadItemViewModel.onDownloadClicked(). Which control was
            // tapped is not passed on.
            case 3: {
                // localize variables for thread safety
                // ViewModel
                app.player.QueueItemViewModel viewModel = mViewModel;
                // ViewModel.downloadItemViewModel
                app.player.DownloadItemViewModel viewModelDownloadItemViewModel = null;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel.downloadItemViewModel != null
                boolean viewModelDownloadItemViewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelDownloadItemViewModel = viewModel.downloadItemViewModel;

                    viewModelDownloadItemViewModelJavaLangObjectNull = (viewModelDownloadItemViewModel) != (null);
                    if (viewModelDownloadItemViewModelJavaLangObjectNull) {




                        viewModelDownloadItemViewModel.onDownloadClicked();
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // ViewModel
                app.player.QueueItemViewModel viewModel = mViewModel;
                // ViewModel.downloadItemViewModel
                app.player.DownloadItemViewModel viewModelDownloadItemViewModel = null;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel.downloadItemViewModel != null
                boolean viewModelDownloadItemViewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelDownloadItemViewModel = viewModel.downloadItemViewModel;

                    viewModelDownloadItemViewModelJavaLangObjectNull = (viewModelDownloadItemViewModel) != (null);
                    if (viewModelDownloadItemViewModelJavaLangObjectNull) {




                        viewModelDownloadItemViewModel.onDownloadClicked();
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // ViewModel
                app.player.QueueItemViewModel viewModel = mViewModel;
                // ViewModel.downloadItemViewModel
                app.player.DownloadItemViewModel viewModelDownloadItemViewModel = null;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel.downloadItemViewModel != null
                boolean viewModelDownloadItemViewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelDownloadItemViewModel = viewModel.downloadItemViewModel;

                    viewModelDownloadItemViewModelJavaLangObjectNull = (viewModelDownloadItemViewModel) != (null);
                    if (viewModelDownloadItemViewModelJavaLangObjectNull) {




                        viewModelDownloadItemViewModel.onDownloadClicked();
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // ViewModel
                app.player.QueueItemViewModel viewModel = mViewModel;
                // ViewModel.downloadItemViewModel
                app.player.DownloadItemViewModel viewModelDownloadItemViewModel = null;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel.downloadItemViewModel != null
                boolean viewModelDownloadItemViewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelDownloadItemViewModel = viewModel.downloadItemViewModel;

                    viewModelDownloadItemViewModelJavaLangObjectNull = (viewModelDownloadItemViewModel) != (null);
                    if (viewModelDownloadItemViewModelJavaLangObjectNull) {




                        viewModelDownloadItemViewModel.onDownloadClicked();
                    }
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // ViewModel
                app.player.QueueItemViewModel viewModel = mViewModel;
                // ViewModel.downloadItemViewModel
                app.player.DownloadItemViewModel viewModelDownloadItemViewModel = null;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel.downloadItemViewModel != null
                boolean viewModelDownloadItemViewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelDownloadItemViewModel = viewModel.downloadItemViewModel;

                    viewModelDownloadItemViewModelJavaLangObjectNull = (viewModelDownloadItemViewModel) != (null);
                    if (viewModelDownloadItemViewModelJavaLangObjectNull) {




                        viewModelDownloadItemViewModel.onDownloadClicked();
                    }
                }
                break;
            }
            // Number 8, queueButton, calls onRemoveClicked whichever drawable inPlaylist chose for
            // the button.
            case 8: {
                // localize variables for thread safety
                // ViewModel
                app.player.QueueItemViewModel viewModel = mViewModel;
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRemoveClicked();
                }
                break;
            }
        }
    }

}
