/*
 * Keeps a single media control icon in step with a player view model and two boolean variables.
 * Setters and observable-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes the mask under the lock and pushes onto the icon only the values
 * whose bits are set. Bits 0x1, 0x2 and 0x4 track the three observed view-model fields in slots 0,
 * 1 and 2; 0x8, 0x10 and 0x20 track hide, embedded and the view model itself; 0x40 marks a full
 * refresh. The icon's click listener uses this object as its handler, and _internalCallbackOnClick
 * asks the view model to play.
 */
package nz.co.zentebex.zentebex.databinding;

import app.binding.ViewBindings;

import app.binding.ViewBindings;

import callback.ClickCallback;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlayerViewModel2;

import nz.co.zentebex.zentebex.model.MediaItem;
import nz.co.zentebex.zentebex.service.media.PlaybackState;
import nz.co.zentebex.zentebex.ui.widget.MediaItemControlIcon;

public class ViewControlButtonBindingImpl extends ViewControlButtonBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final MediaItemControlIcon mboundView0;
    /**
     * Created once in the constructor with this binding as handler and source id 1.
     * executeBindings hands it to ViewBindings.setOnClick together with whether a media item is
     * present.
     */
    private final View.OnClickListener mCallback21;

    /**
     * Starts with every bit set, so hasPendingBindings reports work before the first pass; the
     * constructor then narrows it to the full-refresh bit through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ViewControlButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this (bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewControlButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the seek position, 1 for the playback state and 2 for the
        // media item, matching the cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3
            );
        // mapBindings was asked for one view, so index 0 is the root icon itself.
        this.mboundView0 = (MediaItemControlIcon) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new ClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings fills every property of the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here: every mask tested in executeBindings
                // (0x48, 0x67, 0x61, 0x62, 0x64, 0x50) contains 0x40, so this single bit refreshes
                // everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means a rebind has not yet consumed the
            // pending changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 4, 3 and 13 route to hide, embedded and viewModel. Any other id returns false so the
        // caller knows this layout has no such variable. A null for id 4 or 3 throws a
        // NullPointerException when it is unboxed for the boolean setter.
        boolean variableSet = true;
        if (4 == variableId) {
            setHide((Boolean) variable);
        }
        else if (3 == variableId) {
            setEmbedded((Boolean) variable);
        }
        else if (13 == variableId) {
            setViewModel((PlayerViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x8, so the next pass recomputes visibility and nothing else.
     * notifyPropertyChanged(4) informs observers of this binding that the hide variable changed.
     */
    @Override
    public void setHide(boolean Hide) {
        this.mHide = Hide;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds only the setEmbedded call on the icon.
     */
    @Override
    public void setEmbedded(boolean Embedded) {
        this.mEmbedded = Embedded;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is part of masks 0x61, 0x62 and 0x64. A new view model therefore rereads all three
     * observable fields and moves each registration to the new instances.
     */
    @Override
    public void setViewModel(PlayerViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressSeconds((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPlaybackState((ObservableField<PlaybackState>) object, fieldId);
            case 2 :
                return onChangeViewModelMediaItem((ObservableField<MediaItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the three handlers reacts only to fieldId 0, the whole-value change of its
     * observable, and ORs in its own bit: 0x1 for progress, 0x2 for playback state and 0x4 for the
     * media item.
     */
    private boolean onChangeViewModelProgressSeconds(ObservableInt ViewModelProgressSeconds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaybackState(ObservableField<PlaybackState> ViewModelPlaybackState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaItem(ObservableField<MediaItem> ViewModelMediaItem, int fieldId) {
        if (fieldId == 0) {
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
            // Copying and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every branch below works from the same values.
        boolean hide = mHide;
        boolean embedded = mEmbedded;
        boolean notHide = false;
        PlayerViewModel2 viewModel = mViewModel;
        ObservableField<PlaybackState> viewModelPlaybackState = null;
        PlaybackState viewModelPlaybackStateGet = null;
        boolean viewModelMediaItemBoolean = false;
        MediaItem viewModelMediaItemGet = null;
        ObservableField<MediaItem> viewModelMediaItem = null;
        int viewModelMediaItemDuration = 0;
        int viewModelProgressSecondsGet = 0;
        ObservableInt viewModelProgressSeconds = null;

        // Example: hide=true gives notHide=false, which is later handed to setViewVisibility.
        if ((dirtyFlags & 0x48L) != 0) {
            // the button is visible while it is not hidden
            notHide = !hide;
        }
        // 0x67 is the union of the three observable masks, so view-model fields are read only when
        // at least one of them is dirty.
        if ((dirtyFlags & 0x67L) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.progressSeconds
                            viewModelProgressSeconds = viewModel.seekPosition;
                        }
                        // Registration runs even when the field is null, so slot 0 follows
                        // whichever observable is current. The value comes from the view model's
                        // seekPosition field, and with no view model the progress stays 0.
                        updateRegistration(0, viewModelProgressSeconds);

                        if (viewModelProgressSeconds != null) {
                            // read viewModel.progressSeconds.get()
                            viewModelProgressSecondsGet = viewModelProgressSeconds.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.playbackState
                            viewModelPlaybackState = viewModel.playbackState;
                        }
                        // With a null view model the state stays null and the icon receives null.
                        updateRegistration(1, viewModelPlaybackState);

                        if (viewModelPlaybackState != null) {
                            // read viewModel.playbackState.get()
                            viewModelPlaybackStateGet = viewModelPlaybackState.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mediaItem
                            viewModelMediaItem = viewModel.getMediaItemField();
                        }
                        updateRegistration(2, viewModelMediaItem);

                        if (viewModelMediaItem != null) {
                            // read viewModel.mediaItem.get()
                            viewModelMediaItemGet = viewModelMediaItem.get();
                        }

                        // An empty media item field gives false here and leaves the duration at 0,
                        // so the icon shows no duration and the click hookup gets false.
                        viewModelMediaItemBoolean = (viewModelMediaItemGet) != (null);

                        if (viewModelMediaItemGet != null) {
                            // read viewModel.mediaItem.get().duration
                            viewModelMediaItemDuration = viewModelMediaItemGet.getDuration();
                        }
                }
        }
        // The icon setters share no bits with each other. A seek-position change (0x1 alone)
        // therefore updates only the progress.
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView0.setPlaybackState(viewModelPlaybackStateGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView0.setProgress(viewModelProgressSecondsGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView0.setDuration(viewModelMediaItemDuration);
            ViewBindings.setOnClick(this.mboundView0, mCallback21, viewModelMediaItemBoolean);
        }
        // Reached for a new embedded value (0x10) or a full refresh.
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView0.setEmbedded(embedded);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ViewBindings.setViewVisibility(this.mboundView0, notHide, null);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        PlayerViewModel2 viewModel = mViewModel;
        // sourceId and the view argument go unused because this layout registers only one
        // listener. With no view model, a click does nothing.
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.playItem();
        }
    }
}
