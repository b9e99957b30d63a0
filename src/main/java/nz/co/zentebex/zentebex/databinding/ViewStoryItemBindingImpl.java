/*
 * Binds one programme-clip story row to a ProgrammeClipViewModel. It fills the title, duration,
 * date and time texts, swaps the bookmark icon as the item enters or leaves the playlist, and
 * passes the media item's view model to the included play button. Four bits in mDirtyFlags record
 * what changed: 0x1 the included play button, 0x2 the observed inPlaylist flag, 0x4 a new view
 * model, and 0x8 a full invalidation. executeBindings reads and clears these bits, then refreshes
 * only the views behind them. Both click listeners send their events back to
 * _internalCallbackOnClick, tagged with a source id.
 */
package nz.co.zentebex.zentebex.databinding;

import databinding.adapters.ImageViewBindings;
import databinding.adapters.TextViewBindings;

import app.binding.ViewBindings;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickCallback;
import app.viewmodel.PlayerViewModel2;
import resources.ContextDrawables;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.model.ProgrammeClip;
import nz.co.zentebex.zentebex.ui.widget.HorizontalPriorityTextLayout;
import nz.co.zentebex.zentebex.viewmodel.ProgrammeClipViewModel;

public class ViewStoryItemBindingImpl extends ViewStoryItemBinding implements ClickCallback.ClickHandler {

    /**
     * Tells mapBindings that slot 1 (the RelativeLayout) holds an included view_control_button
     * layout, whose binding is stored at index 7 of the 10-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views that have ids but no binding expressions to slots 8 and 9, so mapBindings
     * can find them by id.
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;

    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback75;
    private final HorizontalPriorityTextLayout mboundView3;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x8 before
     * the first bind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"view_control_button"},
                new int[]{7}, new int[]{R.layout.view_control_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spacing1, 8);
        sViewsWithIds.put(R.id.offset, 9);
    }

    public ViewStoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the view tree once to fill a 10-element array. Each view lands at the index the
        // constructor casts it from below, so the indices here and in the include and id tables
        // must agree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewStoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observed local fields: 0 is the included play button and 1
        // is the inPlaylist ObservableBoolean. onFieldChange switches on exactly these ids.
        super(bindingComponent, root, 2
                , (android.widget.ImageButton) bindings[6]
                , (com.welveza.android.widget.TextView) bindings[5]
                , (android.view.View) bindings[9]
                , (nz.co.zentebex.zentebex.databinding.ViewControlButtonBinding) bindings[7]
                , (com.welveza.android.widget.TextView) bindings[4]
                , (com.welveza.android.widget.TextView) bindings[2]
                , (android.view.View) bindings[8]
        );
        // Clears the tags that mapBindings used to find each bound view.
        this.bookmark.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (HorizontalPriorityTextLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the included binding as a child so its changes reach this binding through
        // onChangePlayIcon.
        setContainedBinding(this.playIcon);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new ClickCallback(this, 2);
        mCallback75 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x8 is enough for a full rebind, because 0x8 falls inside every mask
            // that executeBindings tests (0xe, 0xc and 0x8). The included play button is
            // invalidated as well.
            mDirtyFlags = 8L;
        }
        playIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row still counts as pending while the included play button has work left, even when
        // this binding's own flags are clear.
        if (playIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes the same lifecycle.
        playIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Returns true only when the change was recorded as a dirty bit; any other local
                // field id is ignored.
                return onChangePlayIcon((nz.co.zentebex.zentebex.databinding.ViewControlButtonBinding) object, fieldId);
            case 1:
                return onChangeViewModelMediaItemViewModelInQueue((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangePlayIcon(nz.co.zentebex.zentebex.databinding.ViewControlButtonBinding PlayIcon, int fieldId) {
        // Only field id 0 (a whole-object change) marks the row dirty; changes to other properties
        // of the included binding are left to that binding.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelMediaItemViewModelInQueue(androidx.databinding.ObservableBoolean ViewModelMediaItemViewModelInQueue, int fieldId) {
        // A change to inPlaylist sets 0x2. On its own, that bit refreshes just the bookmark icon
        // and its description.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 13 is the viewModel variable. Any other id returns false so the caller knows this
        // layout does not use it.
        if (13 == variableId) {
            setViewModel((ProgrammeClipViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProgrammeClipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Marks 0x4, which falls inside the 0xc and 0xe masks, so every text field and the
            // bookmark are re-read on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies the flags and clears them under the lock. A change that arrives while views
            // are being updated sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgrammeClipViewModel viewModel = mViewModel;
        ObservableBoolean viewModelMediaItemViewModelInQueue = null;
        String bookmarkContentDescription = null;
        CharSequence viewModelPrimaryText = null;
        CharSequence viewModelMediaItemViewModelDateLabel = null;
        String viewModelClipTitle = null;
        CharSequence viewModelMediaItemViewModelTimeLabel = null;
        boolean viewModelMediaItemViewModelDateVisible = false;
        PlayerViewModel2 viewModelMediaItemViewModel = null;
        Drawable bookmarkDrawable = null;

        // Mask 0xe is set by any of the inPlaylist, view model or full-invalidate bits. Only a
        // play button change (0x1) skips this block. For example, when only inPlaylist flips,
        // dirtyFlags is 0x2: this block runs, but the 0xc checks fail, so the texts are left
        // alone.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                ProgrammeClip viewModelClip = null;
                if (viewModel != null) {
                    // With a null view model, the texts stay null and the date visibility stays
                    // false.
                    viewModelPrimaryText = viewModel.getDurationText();
                    viewModelClip = viewModel.clip;
                }
                if (viewModelClip != null) {
                    viewModelClipTitle = viewModelClip.getTitle();
                }
            }
            if (viewModel != null) {
                viewModelMediaItemViewModel = viewModel.getMediaItemViewModel();
            }
            // Date, relative time and scheduled state are read only for a new view model or a full
            // invalidation, not for a playlist change alone.
            if ((dirtyFlags & 0xcL) != 0 && viewModelMediaItemViewModel != null) {
                viewModelMediaItemViewModelDateLabel = viewModelMediaItemViewModel.getDateLabel();
                viewModelMediaItemViewModelTimeLabel = viewModelMediaItemViewModel.getRelativeDateLabel();
                viewModelMediaItemViewModelDateVisible = viewModelMediaItemViewModel.isScheduled();
            }
            if (viewModelMediaItemViewModel != null) {
                viewModelMediaItemViewModelInQueue = viewModelMediaItemViewModel.inPlaylist;
            }
            // Points local field 1 at the current inPlaylist observable on every pass. A new view
            // model can bring a different observable, and this is what routes its changes to
            // onChangeViewModelMediaItemViewModelInQueue.
            updateRegistration(1, viewModelMediaItemViewModelInQueue);

            boolean viewModelMediaItemViewModelInQueueGet = false;
            // A missing media item view model or observable counts as not queued, so the bookmark
            // shows its not-queued drawable and description.
            if (viewModelMediaItemViewModelInQueue != null) {
                viewModelMediaItemViewModelInQueueGet = viewModelMediaItemViewModelInQueue.get();
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelMediaItemViewModelInQueueGet) {
                    dirtyFlags |= 0xa0L;
                } else {
                    dirtyFlags |= 0x50L;
                }
            }

            // bookmark icon and description follow whether the item is queued
            bookmarkDrawable = ContextDrawables.getDrawable(this.bookmark.getContext(),
                    viewModelMediaItemViewModelInQueueGet ? 2131230864 : 2131230863);
            bookmarkContentDescription = this.bookmark.getResources().getString(
                    viewModelMediaItemViewModelInQueueGet ? 2131886133 : 2131886111);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The content description is applied only when the build SDK level check passes; the
            // drawable is applied either way.
            if (getBuildSdkInt() >= 4) {
                this.bookmark.setContentDescription(bookmarkContentDescription);
            }
            ImageViewBindings.setImageDrawable(this.bookmark, bookmarkDrawable);
        }
        // Listeners and the embedded flag are attached only under the full-invalidate bit, which
        // the constructor sets once. Later view model changes do not re-attach them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.bookmark.setOnClickListener(mCallback76);
            this.mboundView0.setOnClickListener(mCallback75);
            this.playIcon.setEmbedded(true);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindings.setTextIfChanged(this.date, viewModelMediaItemViewModelDateLabel);
            ViewBindings.setViewVisibility(this.date, viewModelMediaItemViewModelDateVisible, 4);
            this.mboundView3.setPrimaryText(viewModelPrimaryText);
            // Passes null to the included play button when the view model or its media item is
            // missing.
            this.playIcon.setViewModel(viewModelMediaItemViewModel);
            TextViewBindings.setTextIfChanged(this.time, viewModelMediaItemViewModelTimeLabel);
            TextViewBindings.setTextIfChanged(this.title, viewModelClipTitle);
        }
        // Runs unconditionally so that any pending work in the included play button, including a
        // 0x1 change, is flushed in the same pass.
        ViewDataBinding.executeBindingsOn(playIcon);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Bookmark tap: adds the media item to the playlist. It does nothing if the view model
            // or media item view model is null.
            case 2: {
                ProgrammeClipViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    PlayerViewModel2 viewModelMediaItemViewModel = viewModel.getMediaItemViewModel();
                    if (viewModelMediaItemViewModel != null) {
                        viewModelMediaItemViewModel.addToPlaylist();
                    }
                }
                break;
            }
            // Root row tap: calls refreshAudio on the view model, if one is set.
            case 1: {
                ProgrammeClipViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.refreshAudio();
                }
                break;
            }
        }
    }
}
