/*
 * Binds the mini-player layout to a MediaItemViewModel and keeps its views in step with that
 * model. Calling setViewModel, or a whole-object change in one of the four observables it
 * registers, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears that mask under the lock and updates only the views whose bits are set: title, duration,
 * progress, the visibility pairs and the row's content description. The included control-button
 * binding gets the model's itemLoader and is rebound at the end of every pass. A click on the row
 * view mboundView1 calls onOpenPlayer.
 */
package nz.co.zentebex.zentebex.databinding;

import app.binding.ViewBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

import nz.co.zentebex.zentebex.BR;
import nz.co.zentebex.zentebex.R;

import app.viewmodel.PlayerViewModel2;

/**
 * mCallback84 is a ClickCallback built with this handler and source id 1, and
 * _internalCallbackOnClick below handles its clicks.
 */
public class ViewMiniPlayerBindingImpl extends ViewMiniPlayerBinding implements ClickCallback.ClickHandler {

    /**
     * Describes ten view slots (0–9): layout 4 includes view_control_button at slot 7, and the two
     * id-only image views take slots 8 and 9.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 10 here matches the count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Index 4 is the RelativeLayout mboundView4 that contains the included layout; its binding
        // lands in slot 7 and becomes controlButton.
        sIncludes.setIncludes(4, new String[] {"view_control_button"},
            new int[] {7},
            new int[] {nz.co.zentebex.zentebex.R.layout.view_control_button});
        // These views have ids but no bound expressions; the private constructor passes their
        // slots to the superclass as image views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nz.co.zentebex.zentebex.R.id.player_background, 8);
        sViewsWithIds.put(nz.co.zentebex.zentebex.R.id.mini_player_artwork, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final nz.co.zentebex.zentebex.ui.widget.MiniPlayerProgressBar mboundView2;
    private final android.widget.RelativeLayout mboundView4;
    private final com.welveza.android.widget.TextView mboundView5;
    // variables
    private final android.view.View.OnClickListener mCallback84;

    /**
     * Walks the root's view tree into a 10-slot array and hands it to the private constructor.
     */
    public ViewMiniPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewMiniPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, ids 0–4, which onFieldChange dispatches on; slots
        // 9, 7, 8, 6 and 3 go to the superclass fields.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (nz.co.zentebex.zentebex.databinding.ViewControlButtonBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.welveza.android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Registers the included binding as a child, so changes on it arrive through onFieldChange
        // id 4.
        setContainedBinding(this.controlButton);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view has its layout tag cleared once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (nz.co.zentebex.zentebex.ui.widget.MiniPlayerProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.welveza.android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.titlePlaceholder.setTag(null);
        this.topDivider.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback84 = new ClickCallback(this, 1);
        // Marks every view for the first bind and schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x40 (flag 6). That bit lies in every mask
                // executeBindings tests except 0x100, so this single bit makes the next pass
                // re-read and re-apply everything.
                mDirtyFlags = 0x40L;
        }
        // The child has its own flags, so it is invalidated separately.
        controlButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (controlButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 seekPosition, 1 hasDescription,
        // 2 the media item field, 3 hasItem, 4 controlButton.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMediaItemViewModelProgressSeconds((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelHasProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMediaItemViewModelMediaItem((androidx.databinding.ObservableField<nz.co.zentebex.zentebex.model.MediaItem>) object, fieldId);
            case 3 :
                return onChangeViewModelHasCurrentPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeControlButton((nz.co.zentebex.zentebex.databinding.ViewControlButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMediaItemViewModelProgressSeconds(androidx.databinding.ObservableInt ViewModelMediaItemViewModelProgressSeconds, int fieldId) {
        // Only a BR._all notification counts as a change. It sets this slot's bit and returns true
        // so a rebind follows; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasProgress(androidx.databinding.ObservableBoolean ViewModelHasProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaItemViewModelMediaItem(androidx.databinding.ObservableField<nz.co.zentebex.zentebex.model.MediaItem> ViewModelMediaItemViewModelMediaItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasCurrentPlaying(androidx.databinding.ObservableBoolean ViewModelHasCurrentPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeControlButton(nz.co.zentebex.zentebex.databinding.ViewControlButtonBinding ControlButton, int fieldId) {
        // Bit 0x10 is in none of the masks executeBindings tests, so this change only leads to the
        // pass that ends with executeBindingsOn(controlButton).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        controlButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((nz.co.zentebex.zentebex.viewmodel.MediaItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(nz.co.zentebex.zentebex.viewmodel.MediaItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // 0x20 lies in every data mask, so the next pass re-reads all four observables from the
        // new model and re-registers each slot on it.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nz.co.zentebex.zentebex.viewmodel.MediaItemViewModel viewModel = mViewModel;
        boolean viewModelHasProgressGet = false;
        boolean viewModelHasProgressGetNot = false;
        boolean viewModelHasCurrentPlayingGet = false;
        boolean viewModelHasCurrentPlayingGetNot = false;
        int viewModelMediaItemViewModelProgressSecondsGet = 0;
        int viewModelMediaItemViewModelMediaItemGetDuration = 0;
        PlayerViewModel2 viewModelMediaItemViewModel = null;
        androidx.databinding.ObservableField<nz.co.zentebex.zentebex.model.MediaItem> viewModelMediaItemViewModelMediaItem = null;
        nz.co.zentebex.zentebex.model.MediaItem viewModelMediaItemViewModelMediaItemGet = null;
        java.lang.String viewModelMediaItemViewModelMediaItemGetTitle = null;
        java.lang.String mboundView1ContentDescription = null;

        // 0x6f covers flags 0–3, 5 and 6: any registered observable except controlButton, a new
        // view model, or a full invalidate.
        if ((dirtyFlags & 0x6fL) != 0) {

            // Reads viewModel.hasDescription. A null model or null field leaves false, which hides
            // the progress bar and shows the top divider.
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.ObservableBoolean viewModelHasProgress = null;
                if (viewModel != null) {
                    // read viewModel.hasProgress
                    viewModelHasProgress = viewModel.hasDescription;
                }
                // Called even with null, which moves the slot 1 listener onto whatever object is
                // now current.
                updateRegistration(1, viewModelHasProgress);

                if (viewModelHasProgress != null) {
                    // read viewModel.hasProgress.get()
                    viewModelHasProgressGet = viewModelHasProgress.get();
                }
                // read !viewModel.hasProgress.get()
                viewModelHasProgressGetNot = !viewModelHasProgressGet;
            }
            // Reads viewModel.hasItem, then records the outcome in the local copy only: 0x100 when
            // true, 0x80 when false. For example, a full invalidate (0x40) with hasItem true
            // becomes 0x140, which runs the "playing" description branch below.
            if ((dirtyFlags & 0x6cL) != 0) {
                androidx.databinding.ObservableBoolean viewModelHasCurrentPlaying = null;
                if (viewModel != null) {
                    // read viewModel.hasCurrentPlaying
                    viewModelHasCurrentPlaying = viewModel.hasItem;
                }
                updateRegistration(3, viewModelHasCurrentPlaying);

                if (viewModelHasCurrentPlaying != null) {
                    // read viewModel.hasCurrentPlaying.get()
                    viewModelHasCurrentPlayingGet = viewModelHasCurrentPlaying.get();
                }
                if(viewModelHasCurrentPlayingGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // 0x68 omits the media-item bit, so the negation is only needed when hasItem, the
                // model, or everything changed.
                if ((dirtyFlags & 0x68L) != 0) {
                    // read !viewModel.hasCurrentPlaying.get()
                    viewModelHasCurrentPlayingGetNot = !viewModelHasCurrentPlayingGet;
                }
            }
            // 0x65 covers progress, media item, model and full changes; each of them needs the
            // model's itemLoader.
            if ((dirtyFlags & 0x65L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mediaItemViewModel
                    viewModelMediaItemViewModel = viewModel.itemLoader;
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    androidx.databinding.ObservableInt viewModelMediaItemViewModelProgressSeconds = null;
                    if (viewModelMediaItemViewModel != null) {
                        // read viewModel.mediaItemViewModel.progressSeconds
                        viewModelMediaItemViewModelProgressSeconds = viewModelMediaItemViewModel.seekPosition;
                    }
                    // Slot 0 follows itemLoader.seekPosition; with no loader the progress stays 0.
                    updateRegistration(0, viewModelMediaItemViewModelProgressSeconds);

                    if (viewModelMediaItemViewModelProgressSeconds != null) {
                        // read viewModel.mediaItemViewModel.progressSeconds.get()
                        viewModelMediaItemViewModelProgressSecondsGet = viewModelMediaItemViewModelProgressSeconds.get();
                    }
                }
                // Title and duration come from the item held in getMediaItemField(); with no item,
                // the title is null and the duration 0.
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelMediaItemViewModel != null) {
                        // read viewModel.mediaItemViewModel.mediaItem
                        viewModelMediaItemViewModelMediaItem = viewModelMediaItemViewModel.getMediaItemField();
                    }
                    updateRegistration(2, viewModelMediaItemViewModelMediaItem);

                    if (viewModelMediaItemViewModelMediaItem != null) {
                        // read viewModel.mediaItemViewModel.mediaItem.get()
                        viewModelMediaItemViewModelMediaItemGet = viewModelMediaItemViewModelMediaItem.get();
                    }
                    if (viewModelMediaItemViewModelMediaItemGet != null) {
                        // read viewModel.mediaItemViewModel.mediaItem.get().getTitle()
                        viewModelMediaItemViewModelMediaItemGetTitle = viewModelMediaItemViewModelMediaItemGet.getTitle();
                        // read viewModel.mediaItemViewModel.mediaItem.get().getDuration()
                        viewModelMediaItemViewModelMediaItemGetDuration = viewModelMediaItemViewModelMediaItemGet.getDuration();
                    }
                }
            }
        }
        // Runs only when hasItem was true in this pass. It re-reads the loader and item itself
        // because the blocks above may have been skipped, and formats mini_player_playing_playing
        // with the title, or with null if there is no item.
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                // read viewModel.mediaItemViewModel
                viewModelMediaItemViewModel = viewModel.itemLoader;
            }
            if (viewModelMediaItemViewModel != null) {
                // read viewModel.mediaItemViewModel.mediaItem
                viewModelMediaItemViewModelMediaItem = viewModelMediaItemViewModel.getMediaItemField();
            }
            updateRegistration(2, viewModelMediaItemViewModelMediaItem);

            if (viewModelMediaItemViewModelMediaItem != null) {
                // read viewModel.mediaItemViewModel.mediaItem.get()
                viewModelMediaItemViewModelMediaItemGet = viewModelMediaItemViewModelMediaItem.get();
            }
            if (viewModelMediaItemViewModelMediaItemGet != null) {
                // read viewModel.mediaItemViewModel.mediaItem.get().getTitle()
                viewModelMediaItemViewModelMediaItemGetTitle = viewModelMediaItemViewModelMediaItemGet.getTitle();
            }
            // read @string/mini_player_playing_playing
            mboundView1ContentDescription = mboundView1.getResources().getString(R.string.mini_player_playing_playing, viewModelMediaItemViewModelMediaItemGetTitle);
        }
        // When hasItem is false, the "no item" string replaces the description; when it is true,
        // the string built in the 0x100 branch stays.
        if ((dirtyFlags & 0x6cL) != 0) {
            if (!viewModelHasCurrentPlayingGet) {
                // read @string/mini_player_pause_no_item
                mboundView1ContentDescription = mboundView1.getResources().getString(R.string.mini_player_pause_no_item);
            }
        }
        else {
            mboundView1ContentDescription = null;
        }
        // Set up only on a full invalidate: the control button is marked not embedded and the row
        // gets its click listener.
        if ((dirtyFlags & 0x40L) != 0) {

                this.controlButton.setEmbedded(false);
                this.mboundView1.setOnClickListener(mCallback84);
        }
        // Only a new model or a full invalidate hands the control button the loader, which is null
        // if the model is null.
        if ((dirtyFlags & 0x60L) != 0) {

                this.controlButton.setViewModel(viewModelMediaItemViewModel);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(mboundView1ContentDescription);
            }
        }
        // The duration becomes the bar's maximum; setTextIfChanged applies the title to
        // mboundView5.
        if ((dirtyFlags & 0x64L) != 0) {

                this.mboundView2.setMaxProgress(viewModelMediaItemViewModelMediaItemGetDuration);
                databinding.adapters.TextViewBindings.setTextIfChanged(this.mboundView5, viewModelMediaItemViewModelMediaItemGetTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                this.mboundView2.setProgress(viewModelMediaItemViewModelProgressSecondsGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // The progress bar shows when hasDescription is true and the top divider when it
                // is false, so exactly one of the two is shown.
                ViewBindings.setViewVisibility(this.mboundView2, viewModelHasProgressGet, null);
                ViewBindings.setViewVisibility(this.topDivider, viewModelHasProgressGetNot, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // Title and placeholder use opposite values of hasItem, so one of them is always
                // shown.
                ViewBindings.setViewVisibility(this.mboundView5, viewModelHasCurrentPlayingGet, null);
                ViewBindings.setViewVisibility(this.titlePlaceholder, viewModelHasCurrentPlayingGetNot, null);
        }
        // The child is rebound last, after it may have received a new view model above.
        executeBindingsOn(controlButton);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nz.co.zentebex.zentebex.viewmodel.MediaItemViewModel viewModel = mViewModel;

        // Ignores sourceId because this binding has only one callback; a click before any model is
        // set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onOpenPlayer();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mediaItemViewModel.progressSeconds
        flag 1 (0x2L): viewModel.hasProgress
        flag 2 (0x4L): viewModel.mediaItemViewModel.mediaItem
        flag 3 (0x8L): viewModel.hasCurrentPlaying
        flag 4 (0x10L): controlButton
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.hasCurrentPlaying.get() is false
        flag 8 (0x100L): viewModel.hasCurrentPlaying.get() is true
    flag mapping end*/
}
