/*
 * Keeps the player screen's views in step with a PlayerViewModel. invalidateAll sets the
 * full-rebind bit in mDirtyFlags, while setViewModel and the observable-change handlers OR in
 * their own bits; each then asks for a rebind. executeBindings later takes and clears those bits
 * and rereads only the values whose own bit, the view-model bit or the full-rebind bit is set.
 * Observables read during a pass are registered under local field ids 1 to 5, so their changes
 * return through onFieldChange. Clicks on four views reach _internalCallbackOnClick, and the
 * included control button binding is given its own view model, lifecycle owner, invalidation and
 * pass.
 */
package nz.co.zentebex.zentebex.databinding;

import databinding.adapters.SeekBarBindings;
import databinding.adapters.TextViewBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ViewBindings;

import callback.ClickCallback;

import com.welveza.android.widget.TextView;

import nz.co.zentebex.zentebex.viewmodel.PlayerViewModel;

import app.viewmodel.PlayerViewModel2;

public class FragmentPlayerBindingImpl extends FragmentPlayerBinding implements ClickCallback.ClickHandler {

    /**
     * Describes the include inside binding slot 3: one view_control_button layout whose binding
     * lands in slot 10 of the 20-slot array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(3, new String[]{"view_control_button"},
                new int[]{10},
                new int[]{2131558617});
        sViewsWithIds = new SparseIntArray();
        // Views found only by id are mapped to slots 11 to 19. The nine entries are cast in the
        // constructor to guidelines, tinted text views, plain views and the pager.
        sViewsWithIds.put(2131362571, 11);
        sViewsWithIds.put(2131362572, 12);
        sViewsWithIds.put(2131362180, 13);
        sViewsWithIds.put(2131362181, 14);
        sViewsWithIds.put(2131362333, 15);
        sViewsWithIds.put(2131362334, 16);
        sViewsWithIds.put(2131362393, 17);
        sViewsWithIds.put(2131362394, 18);
        sViewsWithIds.put(2131362577, 19);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with the
     * full-rebind bit 0x80. Every method here reads or writes it under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    /**
     * These are the unnamed views in slots 7, 8 and 9. The two image views get the add-to-queue
     * and bookmark clicks, and the text view shows the duration text. All three are passed !isLive
     * for visibility.
     */
    private final AppCompatImageView mboundView7;
    private final AppCompatImageView mboundView8;
    private final TextView mboundView9;

    // callbacks
    private final View.OnClickListener mCallback11;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: mCallback9 is
     * 1, mCallback10 is 2, mCallback11 is 3 and mCallback12 is 4.
     */
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback9;

    public FragmentPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 20-slot array using sIncludes and sViewsWithIds; the
        // private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 gives one field per case in onFieldChange. The slots listed
        // here are handed to the base class, which keeps them as named fields.
        super(bindingComponent, root, 6
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (nz.co.zentebex.zentebex.util.TintedTextView) bindings[13]
                , (android.view.View) bindings[14]
                , (nz.co.zentebex.zentebex.util.TintedTextView) bindings[15]
                , (android.view.View) bindings[16]
                , (nz.co.zentebex.zentebex.databinding.ViewControlButtonBinding) bindings[10]
                , (nz.co.zentebex.zentebex.util.TintedTextView) bindings[17]
                , (android.view.View) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.SeekBar) bindings[5]
                , (com.welveza.android.widget.TextView) bindings[6]
                , (com.welveza.android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (android.view.View) bindings[4]
                , (nz.co.zentebex.zentebex.ui.widget.SafeViewPager) bindings[19]
        );
        // Clears the tag of each view held from bindings; the root instead gets this binding's tag
        // through setRootTag below.
        this.controlPanel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.welveza.android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.playIcon);
        this.rightArrow.setTag(null);
        this.seekBar.setTag(null);
        this.textView.setTag(null);
        this.title.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ClickCallback(this, 3);
        // Source ids are 3 for addToQueue, 4 for bookmarkCurrent, and 2 and 1 for closePlayer.
        // executeBindings attaches them to mboundView7, mboundView8, rightArrow and title.
        mCallback12 = new ClickCallback(this, 4);
        mCallback10 = new ClickCallback(this, 2);
        mCallback9 = new ClickCallback(this, 1);
        // Schedules the first pass with every view and property due.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 rather than ORing it in, which is safe because every block in
                // executeBindings also runs for 0x80. The next pass therefore rebinds all views,
                // including the click listeners. The included binding is invalidated as well; its
                // pass runs through executeBindingsOn at the end of executeBindings.
                mDirtyFlags = 0x80L;
        }
        playIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while own bits remain or while the included binding still has
            // work.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted, cast to PlayerViewModel; a value of another type throws
        // ClassCastException. Any other id returns false and changes nothing.
        if (13 == variableId) {
            setViewModel((PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 reruns every property block in executeBindings but not the listener block,
            // which needs 0x80.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        playIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id. Id 0 is the control button binding, and ids 1 to 5 are the
        // observables registered in executeBindings. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePlayIcon((nz.co.zentebex.zentebex.databinding.ViewControlButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTotalText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPlayableViewModelMediaItem((androidx.databinding.ObservableField<nz.co.zentebex.zentebex.model.MediaItem>) object, fieldId);
            case 5 :
                return onChangeViewModelPlayableViewModelProgressSeconds((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayIcon(nz.co.zentebex.zentebex.databinding.ViewControlButtonBinding PlayIcon, int fieldId) {
        // Each onChange handler sets its own bit and returns true only when fieldId is 0; any
        // other fieldId returns false. No mask in executeBindings tests 0x1, so a playIcon change
        // only leads to the executeBindingsOn(playIcon) call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLive(androidx.databinding.ObservableBoolean ViewModelIsLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalText(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressText(androidx.databinding.ObservableField<java.lang.String> ViewModelProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayableViewModelMediaItem(androidx.databinding.ObservableField<nz.co.zentebex.zentebex.model.MediaItem> ViewModelPlayableViewModelMediaItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayableViewModelProgressSeconds(androidx.databinding.ObservableInt ViewModelPlayableViewModelProgressSeconds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step. A change arriving during this pass
        // sets fresh bits, so a later pass handles it instead of the change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: isLive is false, the
        // texts are null, and the duration and position are 0.
        boolean isLive = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTotalText = null;
        nz.co.zentebex.zentebex.model.MediaItem viewModelPlayableViewModelMediaItemGet = null;
        PlayerViewModel2 ViewModelPlayableViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelProgressText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLx = false;
        java.lang.String viewModelTotalTextGet = null;
        java.lang.String viewModelProgressTextGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPlayableViewModelProgressSeconds = 0;
        int viewModelPlayableViewModelMediaItemGetDuration = 0;
        androidx.databinding.ObservableField<nz.co.zentebex.zentebex.model.MediaItem> ViewModelPlayableViewModelMediaItem = null;
        androidx.databinding.ObservableBoolean ViewModelIsLive = null;
        androidx.databinding.ObservableInt ViewModelPlayableViewModelProgressSeconds = null;

        // Mask 0xc2 is isLive, viewModel or full rebind. Registering the current observable under
        // id 1, even when it is null, keeps the watched object matched to the current view model.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (mViewModel != null) {
                    // read ViewModel.isLive
                    ViewModelIsLive = mViewModel.isLive;
                }
                updateRegistration(1, ViewModelIsLive);

                if (ViewModelIsLive != null) {
                    // read ViewModel.isLive.get()
                    isLive = ViewModelIsLive.get();
                }
            // With a null view model isLive stays false, so this value is true.
            androidxDatabindingViewDataBindingSafeUnboxIsLx = !isLive;
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (mViewModel != null) {
                    // read ViewModel.durationText
                    ViewModelTotalText = mViewModel.durationText;
                }
                updateRegistration(2, ViewModelTotalText);

                if (ViewModelTotalText != null) {
                    // read ViewModel.durationText.get()
                    viewModelTotalTextGet = ViewModelTotalText.get();
                }
        }
        // 0xf0 covers both values derived from mediaPlayer, and the inner masks split them. For
        // example, a seekPosition change (0x20) passes 0xf0 and 0xe0 but fails 0xd0, so only the
        // seek progress is reread while the media item and duration stay as they are.
        if ((dirtyFlags & 0xf0L) != 0) {

                if (mViewModel != null) {
                    // read ViewModel.mediaPlayer
                    ViewModelPlayableViewModel = mViewModel.mediaPlayer;
                }

                if ((dirtyFlags & 0xd0L) != 0) {

                        if (ViewModelPlayableViewModel != null) {
                            // read ViewModel.mediaPlayer.mediaItem
                            ViewModelPlayableViewModelMediaItem = ViewModelPlayableViewModel.getMediaItemField();
                        }
                        updateRegistration(4, ViewModelPlayableViewModelMediaItem);

                        if (ViewModelPlayableViewModelMediaItem != null) {
                            // read ViewModel.mediaPlayer.mediaItem.get()
                            viewModelPlayableViewModelMediaItemGet = ViewModelPlayableViewModelMediaItem.get();
                        }

                        // Without a media item the duration stays 0, and that 0 becomes the seek
                        // bar maximum.
                        if (viewModelPlayableViewModelMediaItemGet != null) {
                            // read ViewModel.mediaPlayer.mediaItem.get().duration
                            viewModelPlayableViewModelMediaItemGetDuration = viewModelPlayableViewModelMediaItemGet.getDuration();
                        }
                }

                if ((dirtyFlags & 0xe0L) != 0) {

                        if (ViewModelPlayableViewModel != null) {
                            // read ViewModel.mediaPlayer.seekPosition
                            ViewModelPlayableViewModelProgressSeconds = ViewModelPlayableViewModel.seekPosition;
                        }
                        updateRegistration(5, ViewModelPlayableViewModelProgressSeconds);

                        if (ViewModelPlayableViewModelProgressSeconds != null) {
                            // read ViewModel.mediaPlayer.seekPosition.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelPlayableViewModelProgressSeconds = ViewModelPlayableViewModelProgressSeconds.get();
                        }
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (mViewModel != null) {
                    // read ViewModel.positionText
                    ViewModelProgressText = mViewModel.positionText;
                }
                updateRegistration(3, ViewModelProgressText);

                if (ViewModelProgressText != null) {
                    // read ViewModel.positionText.get()
                    viewModelProgressTextGet = ViewModelProgressText.get();
                }
        }
        // Listeners and the embedded flag are set only on a full rebind, so setViewModel alone
        // does not reattach them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView7.setOnClickListener(mCallback11);
            this.mboundView8.setOnClickListener(mCallback12);
            this.playIcon.setEmbedded(false);
            this.rightArrow.setOnClickListener(mCallback10);
            this.title.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The five playback views receive !isLive and `view` receives isLive, so the two
            // groups always get opposite values.
            ViewBindings.setViewVisibility(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxIsLx, null);
            ViewBindings.setViewVisibility(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxIsLx, null);
            ViewBindings.setViewVisibility(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxIsLx, null);
            ViewBindings.setViewVisibility(this.seekBar, androidxDatabindingViewDataBindingSafeUnboxIsLx, null);
            ViewBindings.setViewVisibility(this.textView, androidxDatabindingViewDataBindingSafeUnboxIsLx, null);
            ViewBindings.setViewVisibility(this.view, isLive, null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindings.setTextIfChanged(this.mboundView9, viewModelTotalTextGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // On a new view model or a full rebind, the control button gets mediaPlayer; it gets
            // null when the view model is null.
            this.playIcon.setViewModel(ViewModelPlayableViewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // setMax runs before the progress is set. SeekBar clamps progress to its maximum, so
            // this order keeps a new position from being cut to an old, smaller maximum in the
            // same pass.
            this.seekBar.setMax(viewModelPlayableViewModelMediaItemGetDuration);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            SeekBarBindings.setSeekBarProgress(this.seekBar, androidxDatabindingViewDataBindingSafeUnboxViewModelPlayableViewModelProgressSeconds);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindings.setTextIfChanged(this.textView, viewModelProgressTextGet);
        }
        // Runs any pending pass of the included control button binding after this one has given it
        // a view model.
        executeBindingsOn(playIcon);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        PlayerViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull1 = false;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull2 = false;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull3 = false;

        // mViewModel is read once into a local, so the null check and the call see the same
        // object. A null view model makes every click do nothing. Cases 1 and 2 both call
        // closePlayer, and an unknown sourceId does nothing.
        switch(sourceId) {
            case 3: {
                // ViewModel != null
                ViewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull1) {

                    viewModel.addToQueue();
                }
                break;
            }
            case 4: {
                // ViewModel != null
                ViewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull2) {

                    viewModel.bookmarkCurrent();
                }
                break;
            }
            case 2: {
                // ViewModel != null
                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {

                    viewModel.closePlayer();
                }
                break;
            }
            case 1: {
                // ViewModel != null
                ViewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull3) {

                    viewModel.closePlayer();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): playIcon
        flag 1 (0x2L): viewModel.isLive
        flag 2 (0x4L): viewModel.durationText
        flag 3 (0x8L): viewModel.positionText
        flag 4 (0x10L): viewModel.mediaPlayer.mediaItem
        flag 5 (0x20L): viewModel.mediaPlayer.seekPosition
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): full rebind
    flag mapping end*/
}
