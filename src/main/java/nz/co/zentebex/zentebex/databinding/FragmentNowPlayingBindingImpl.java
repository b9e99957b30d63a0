/*
 * Connects a now-playing layout to a NowPlayingViewModel. It maps 27 views once and listens to up
 * to 16 observable values reachable from the view model, then writes their current values into
 * view visibility, text, images and a background colour. A change to any observed value, to the
 * view model or to the whole binding sets a bit in mDirtyFlags. executeBindings later takes and
 * clears those bits under the object lock and refreshes only the views whose bits are set. Clicks
 * on nine views come back through ClickCallback into _internalCallbackOnClick, which forwards them
 * to the view model's player or download item.
 */
package nz.co.zentebex.zentebex.databinding;

import databinding.adapters.ColorBindings;
import databinding.adapters.TextViewBindings;
import app.binding.ViewBindings;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import callback.ClickCallback;

import app.player.DownloadItemViewModel;
import app.player.NowPlayingViewModel;

import resources.ContextDrawables;

import app.viewmodel.PlayerViewModel2;
import app.viewmodel.SelectableItem;

import nz.co.zentebex.zentebex.BR;
import nz.co.zentebex.zentebex.model.MediaItem;

/**
 * Implements ClickCallback.ClickHandler so that each ClickCallback built in the constructor can
 * route a click back here, tagged with a small integer source id.
 */
public class FragmentNowPlayingBindingImpl extends FragmentNowPlayingBinding implements ClickCallback.ClickHandler {

    /**
     * Describes the one included layout. Entry 0 (the root) holds a view_empty layout, and its
     * binding is placed at index 26 of the 27-entry array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null, so no view is looked up by resource id. Every bound view comes from the indexed
     * bindings array alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 is the size of the bindings array: indices 0–25 are plain views and 26 is the
        // included empty-state binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[]{"view_empty"},
            new int[]{26},
            new int[]{nz.co.zentebex.zentebex.R.layout.view_empty});
        sViewsWithIds = null;
    }
    /**
     * Bits 0–15 match observable slots 0–15 (bit = 1 << slot; for example, slot 9 is 0x200). Bit
     * 16 (0x10000) means a new view model was set, and bit 17 (0x20000) means invalidateAll. The
     * starting value -1 is replaced by 0x20000 when the constructor calls invalidateAll. Every
     * read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The included empty-state binding taken from index 26. It is set up, invalidated, given the
     * lifecycle owner and executed together with this binding.
     */
    @NonNull
    private final nz.co.zentebex.zentebex.databinding.ViewEmptyBinding mboundView01;
    /**
     * Root content container, shown only while the empty state reports not empty.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;
    /**
     * Click target with source id 1 (playback toggle). It shares its visibility rule with
     * mboundView11.
     */
    @NonNull
    private final com.welveza.android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    /**
     * Click target with source id 2 (add to playlist). Its text and start drawable follow the
     * in-playlist state, and its visibility follows playable.
     */
    @NonNull
    private final com.welveza.android.widget.TextView mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final com.welveza.android.widget.TextView mboundView14;
    @NonNull
    private final com.welveza.android.widget.TextView mboundView15;
    @NonNull
    private final com.welveza.android.widget.TextView mboundView16;
    /**
     * Layout shown while a download is in progress. It holds the progress text in mboundView18 and
     * is itself click target 6.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final com.welveza.android.widget.TextView mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    /**
     * Its background is a colour drawable that switches with viewModel.isFavourite.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final com.welveza.android.widget.TextView mboundView20;
    @NonNull
    private final android.view.View mboundView21;
    @NonNull
    private final com.welveza.android.widget.TextView mboundView22;
    @NonNull
    private final android.view.View mboundView23;
    @NonNull
    private final com.welveza.android.widget.TextView mboundView24;
    @NonNull
    private final android.view.View mboundView25;
    /**
     * Receives the media item image and is visible only when isFavourite is true. mboundView4 gets
     * the opposite visibility.
     */
    @NonNull
    private final com.welveza.android.widget.ImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final com.welveza.android.widget.TextView mboundView5;
    @NonNull
    private final com.welveza.android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final com.welveza.android.widget.TextView mboundView9;
    /**
     * Each listener is built once in the constructor and attached only on a pass that has bit
     * 0x20000. The number in a field name is not its source id: mCallback87 carries id 1,
     * mCallback88 id 2, up to mCallback95 with id 9.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    /**
     * mapBindings walks the root view and fills the 27-entry array before the private constructor
     * casts each entry to its view type.
     */
    public FragmentNowPlayingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentNowPlayingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots. It matches the local ids 0–15 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 16);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from the array. The same pattern
        // repeats for every plain view below.
        this.mboundView0.setTag(null);
        this.mboundView01 = (nz.co.zentebex.zentebex.databinding.ViewEmptyBinding) bindings[26];
        // Registers the include as a child of this binding, so the include's own observable
        // changes can lead to a rebind of the parent.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.welveza.android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.welveza.android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.welveza.android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.welveza.android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.welveza.android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.welveza.android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.welveza.android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.welveza.android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.welveza.android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.view.View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (com.welveza.android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.welveza.android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.welveza.android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.welveza.android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view, so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback87 = new ClickCallback(this, 1);
        mCallback94 = new ClickCallback(this, 8);
        mCallback90 = new ClickCallback(this, 4);
        mCallback88 = new ClickCallback(this, 2);
        mCallback95 = new ClickCallback(this, 9);
        mCallback91 = new ClickCallback(this, 5);
        mCallback89 = new ClickCallback(this, 3);
        mCallback92 = new ClickCallback(this, 6);
        mCallback93 = new ClickCallback(this, 7);
        // Runs last, after every view field and listener is assigned, because the first binding
        // pass reads all of them. With no view model yet, that pass writes false/null values
        // everywhere and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // The include is invalidated too, so a full refresh also reaches the empty-state views.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((app.player.NowPlayingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.player.NowPlayingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Tells property listeners of this binding that variable 13 changed, before the rebind is
        // requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMediaItemViewModelCanGoToArticle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDownloadItemViewModelShowDownloadingButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDownloadItemViewModelShowDownload((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMediaItemViewModelInQueue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelHasNowPlayingImage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelDownloadItemViewModelShowDownloadButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelDownloadItemViewModelDownloadProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelDownloadItemViewModelShowDownloadedButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelMediaItemViewModelCanAddToPlaylist((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelHasShare((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelEmptyViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelNextPlayingTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelMediaItemViewModelMediaItem((androidx.databinding.ObservableField<nz.co.zentebex.zentebex.model.MediaItem>) object, fieldId);
            case 13 :
                return onChangeViewModelMediaItemViewModelCanGoToProgramme((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelDownloadItemViewModelShowDownloadRetryButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelHasNext((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << slot only when fieldId is BR._all, the id these observable
     * wrappers report on change. Returning true makes the base class schedule a rebind. Any other
     * fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelMediaItemViewModelCanGoToArticle(androidx.databinding.ObservableBoolean ViewModelMediaItemViewModelCanGoToArticle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadItemViewModelShowDownloadingButton(androidx.databinding.ObservableBoolean ViewModelDownloadItemViewModelShowDownloadingButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadItemViewModelShowDownload(androidx.databinding.ObservableBoolean ViewModelDownloadItemViewModelShowDownload, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaItemViewModelInQueue(androidx.databinding.ObservableBoolean ViewModelMediaItemViewModelInQueue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is viewModel.isFavourite. Bit 0x10 refreshes the background colour of mboundView2 and
     * the two image visibilities.
     */
    private boolean onChangeViewModelHasNowPlayingImage(androidx.databinding.ObservableBoolean ViewModelHasNowPlayingImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadItemViewModelShowDownloadButton(androidx.databinding.ObservableBoolean ViewModelDownloadItemViewModelShowDownloadButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 only re-formats the progress text in mboundView18. A stream of progress updates
     * therefore leaves every other view untouched.
     */
    private boolean onChangeViewModelDownloadItemViewModelDownloadProgress(androidx.databinding.ObservableInt ViewModelDownloadItemViewModelDownloadProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadItemViewModelShowDownloadedButton(androidx.databinding.ObservableBoolean ViewModelDownloadItemViewModelShowDownloadedButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaItemViewModelCanAddToPlaylist(androidx.databinding.ObservableBoolean ViewModelMediaItemViewModelCanAddToPlaylist, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasShare(androidx.databinding.ObservableBoolean ViewModelHasShare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is emptyState.isEmpty. Bit 0x400 re-reads emptyState and toggles the root
     * ScrollView.
     */
    private boolean onChangeViewModelEmptyViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelEmptyViewModelIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is viewModel.title, which is written into mboundView9 on the next pass.
     */
    private boolean onChangeViewModelNextPlayingTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelNextPlayingTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is the player's media item field. Bit 0x1000 refreshes the image, title and source
     * label in mboundView3, mboundView5 and mboundView6.
     */
    private boolean onChangeViewModelMediaItemViewModelMediaItem(androidx.databinding.ObservableField<nz.co.zentebex.zentebex.model.MediaItem> ViewModelMediaItemViewModelMediaItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaItemViewModelCanGoToProgramme(androidx.databinding.ObservableBoolean ViewModelMediaItemViewModelCanGoToProgramme, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloadItemViewModelShowDownloadRetryButton(androidx.databinding.ObservableBoolean ViewModelDownloadItemViewModelShowDownloadRetryButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 is viewModel.showControls. Its bit 0x8000 is part of mask 0x38008, so inPlaylist is
     * also read again, because mboundView10 and mboundView11 depend on both values.
     */
    private boolean onChangeViewModelHasNext(androidx.databinding.ObservableBoolean ViewModelHasNext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A notification that arrives while
        // views are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NowPlayingViewModel viewModel = mViewModel;
        boolean mediaItemHasSource;
        boolean showContent;
        String viewModelTitle;
        String mediaItemTitle;
        String mediaItemImage;
        boolean playable;
        boolean showDownloadRetryButton;
        String queueButtonText;
        boolean hideNowPlayingImage;
        String sourceLabel;
        SelectableItem emptyViewModel;
        boolean showDownloadingButton;
        boolean showDownloadButton;
        boolean isFavourite;
        boolean showDownload;
        boolean showDownloadedButton;
        Drawable queueButtonDrawable;
        boolean inQueue;
        ObservableBoolean viewModelShowControls;
        int backgroundColor;
        String downloadingText;
        boolean hasPrimaryLink;
        boolean hasSecondaryLink;
        boolean isDownloaded;
        boolean showControls;
        // 0x3ffff covers bits 0–17. When none is set, only the include has work. The else branch
        // then assigns defaults, and no view update below fires, because each update mask shares
        // no bit with that state.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Example: a pass with only 0x10 runs this block, while a pass with only 0x200 skips
            // it. Its default values are then harmless, because the matching view update at the
            // background block uses the same mask.
            long favouriteDirty = dirtyFlags & 0x30010L;
            if (favouriteDirty != 0) {
                // read viewModel.isFavourite
                ObservableBoolean viewModelIsFavourite;
                if (viewModel != null) {
                    viewModelIsFavourite = viewModel.isFavourite;
                } else {
                    viewModelIsFavourite = null;
                }
                // Points slot 4 at the current observable, so changes from a previous view model's
                // observable no longer arrive. Passing null drops the listener for that slot.
                updateRegistration(4, viewModelIsFavourite);
                if (viewModelIsFavourite != null) {
                    isFavourite = viewModelIsFavourite.get();
                } else {
                    isFavourite = false;
                }
                if (favouriteDirty != 0) {
                    dirtyFlags |= isFavourite ? 0x800000L : 0x400000L;
                }
                // Example: isFavourite true gives hideNowPlayingImage false and the first colour
                // resource, so mboundView3 is shown and mboundView4 hidden. False gives the
                // reverse and the second colour.
                hideNowPlayingImage = !isFavourite;
                backgroundColor = ViewDataBinding.getColorFromResource(mboundView2, isFavourite ? 2131100559 : 2131100508);
            } else {
                hideNowPlayingImage = false;
                isFavourite = false;
                backgroundColor = 0;
            }
            // Mask 0x340e6 covers slots 1, 2, 5, 6, 7 and 14, all of which hang off
            // viewModel.queue. The queue is read once, and each inner mask picks the values to
            // refresh. The queue reference itself is not observed, so a replaced queue is only
            // noticed on a pass that re-reads it.
            if ((dirtyFlags & 0x340e6L) != 0) {
                // read viewModel.queue
                DownloadItemViewModel queue;
                if (viewModel != null) {
                    queue = viewModel.queue;
                } else {
                    queue = null;
                }
                if ((dirtyFlags & 0x30002L) != 0) {
                    ObservableBoolean queueShowDownloadingButton;
                    if (queue != null) {
                        queueShowDownloadingButton = queue.showDownloadingButton;
                    } else {
                        queueShowDownloadingButton = null;
                    }
                    // The registration happens even when the observable is null, so a queue
                    // removed from the view model also removes the old listener from slot 1.
                    updateRegistration(1, queueShowDownloadingButton);
                    if (queueShowDownloadingButton != null) {
                        showDownloadingButton = queueShowDownloadingButton.get();
                    } else {
                        showDownloadingButton = false;
                    }
                } else {
                    showDownloadingButton = false;
                }
                if ((dirtyFlags & 0x30004L) != 0) {
                    ObservableBoolean queueShowDownload;
                    if (queue != null) {
                        queueShowDownload = queue.showDownload;
                    } else {
                        queueShowDownload = null;
                    }
                    updateRegistration(2, queueShowDownload);
                    if (queueShowDownload != null) {
                        showDownload = queueShowDownload.get();
                    } else {
                        showDownload = false;
                    }
                } else {
                    showDownload = false;
                }
                if ((dirtyFlags & 0x30020L) != 0) {
                    ObservableBoolean queueShowDownloadButton;
                    if (queue != null) {
                        queueShowDownloadButton = queue.showDownloadButton;
                    } else {
                        queueShowDownloadButton = null;
                    }
                    updateRegistration(5, queueShowDownloadButton);
                    if (queueShowDownloadButton != null) {
                        showDownloadButton = queueShowDownloadButton.get();
                    } else {
                        showDownloadButton = false;
                    }
                } else {
                    showDownloadButton = false;
                }
                if ((dirtyFlags & 0x30040L) != 0) {
                    ObservableInt queueDownloadProgress;
                    if (queue != null) {
                        queueDownloadProgress = queue.downloadProgress;
                    } else {
                        queueDownloadProgress = null;
                    }
                    updateRegistration(6, queueDownloadProgress);
                    // A missing observable counts as 0 progress. Example: 42 is boxed and passed
                    // as the single format argument of the string resource that mboundView18
                    // shows.
                    int downloadProgress = queueDownloadProgress != null ? queueDownloadProgress.get() : 0;
                    downloadingText = mboundView18.getResources().getString(2131886570, Integer.valueOf(downloadProgress));
                } else {
                    downloadingText = null;
                }
                if ((dirtyFlags & 0x30080L) != 0) {
                    ObservableBoolean queueShowDownloadedButton;
                    if (queue != null) {
                        queueShowDownloadedButton = queue.showDownloadedButton;
                    } else {
                        queueShowDownloadedButton = null;
                    }
                    updateRegistration(7, queueShowDownloadedButton);
                    if (queueShowDownloadedButton != null) {
                        showDownloadedButton = queueShowDownloadedButton.get();
                    } else {
                        showDownloadedButton = false;
                    }
                } else {
                    showDownloadedButton = false;
                }
                if ((dirtyFlags & 0x34000L) != 0) {
                    ObservableBoolean queueShowDownloadRetryButton;
                    if (queue != null) {
                        queueShowDownloadRetryButton = queue.showDownloadRetryButton;
                    } else {
                        queueShowDownloadRetryButton = null;
                    }
                    updateRegistration(14, queueShowDownloadRetryButton);
                    if (queueShowDownloadRetryButton != null) {
                        showDownloadRetryButton = queueShowDownloadRetryButton.get();
                    } else {
                        showDownloadRetryButton = false;
                    }
                } else {
                    showDownloadRetryButton = false;
                }
            } else {
                showDownloadButton = false;
                showDownloadRetryButton = false;
                downloadingText = null;
                showDownloadingButton = false;
                showDownload = false;
                showDownloadedButton = false;
            }
            // Slot 9, viewModel.isDownloaded, controls mboundView24 (click id 9) and mboundView25
            // together.
            if ((dirtyFlags & 0x30200L) != 0) {
                // read viewModel.isDownloaded
                ObservableBoolean viewModelIsDownloaded;
                if (viewModel != null) {
                    viewModelIsDownloaded = viewModel.isDownloaded;
                } else {
                    viewModelIsDownloaded = null;
                }
                updateRegistration(9, viewModelIsDownloaded);
                if (viewModelIsDownloaded != null) {
                    isDownloaded = viewModelIsDownloaded.get();
                } else {
                    isDownloaded = false;
                }
            } else {
                isDownloaded = false;
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                // read viewModel.title
                ObservableField<String> viewModelTitleField;
                if (viewModel != null) {
                    viewModelTitleField = viewModel.title;
                } else {
                    viewModelTitleField = null;
                }
                updateRegistration(11, viewModelTitleField);
                if (viewModelTitleField != null) {
                    viewModelTitle = viewModelTitleField.get();
                } else {
                    viewModelTitle = null;
                }
            } else {
                viewModelTitle = null;
            }
            // The emptyState object is kept in emptyViewModel for the include. Only its isEmpty
            // flag is observed, through slot 10.
            if ((dirtyFlags & 0x30400L) != 0) {
                // read viewModel.emptyState
                if (viewModel != null) {
                    emptyViewModel = viewModel.emptyState;
                } else {
                    emptyViewModel = null;
                }
                ObservableBoolean emptyViewModelIsEmpty;
                if (emptyViewModel != null) {
                    emptyViewModelIsEmpty = emptyViewModel.isEmpty;
                } else {
                    emptyViewModelIsEmpty = null;
                }
                updateRegistration(10, emptyViewModelIsEmpty);
                // A null emptyState or null isEmpty counts as not empty. Example: isEmpty true
                // gives showContent false and hides mboundView1, while the include receives the
                // same emptyState object.
                showContent = !(emptyViewModelIsEmpty != null ? emptyViewModelIsEmpty.get() : false);
            } else {
                showContent = false;
                emptyViewModel = null;
            }
            // Mask 0x3b109 covers slots 0, 3, 8, 12, 13 and 15, plus bits 16–17. All of them
            // except showControls come from viewModel.mediaPlayer. Bit 15 is included because the
            // in-playlist read below must also run when showControls changes.
            if ((dirtyFlags & 0x3b109L) != 0) {
                // read viewModel.mediaPlayer
                PlayerViewModel2 mediaPlayer;
                if (viewModel != null) {
                    mediaPlayer = viewModel.mediaPlayer;
                } else {
                    mediaPlayer = null;
                }
                if ((dirtyFlags & 0x30001L) != 0) {
                    ObservableBoolean mediaPlayerHasPrimaryLink;
                    if (mediaPlayer != null) {
                        mediaPlayerHasPrimaryLink = mediaPlayer.hasPrimaryLink;
                    } else {
                        mediaPlayerHasPrimaryLink = null;
                    }
                    updateRegistration(0, mediaPlayerHasPrimaryLink);
                    if (mediaPlayerHasPrimaryLink != null) {
                        hasPrimaryLink = mediaPlayerHasPrimaryLink.get();
                    } else {
                        hasPrimaryLink = false;
                    }
                } else {
                    hasPrimaryLink = false;
                }
                // inPlaylist is read under bit 3 or bit 15, because the visibility of mboundView10
                // and mboundView11 combines it with showControls.
                if ((dirtyFlags & 0x38008L) != 0) {
                    ObservableBoolean mediaPlayerInQueue;
                    if (mediaPlayer != null) {
                        mediaPlayerInQueue = mediaPlayer.inPlaylist;
                    } else {
                        mediaPlayerInQueue = null;
                    }
                    updateRegistration(3, mediaPlayerInQueue);
                    if (mediaPlayerInQueue != null) {
                        inQueue = mediaPlayerInQueue.get();
                    } else {
                        inQueue = false;
                    }
                    if ((dirtyFlags & 0x30008L) != 0) {
                        dirtyFlags |= inQueue ? 0x280000L : 0x140000L;
                    }
                    // Example: only inPlaylist changes (0x8) and it is now true. The showControls
                    // block further down is skipped and leaves showControls false, so bit
                    // 0x2000000 makes the later step fetch the real value before
                    // showInQueueControls is built.
                    if ((dirtyFlags & 0x38008L) != 0) {
                        if (inQueue) {
                            dirtyFlags |= 0x2000000L;
                        } else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                    if ((dirtyFlags & 0x30008L) != 0) {
                        if (inQueue) {
                            // The start drawable and the text of mboundView12 each switch between
                            // two resources on inQueue. The click still calls addToPlaylist in
                            // both states.
                            queueButtonDrawable = ContextDrawables.getDrawable(mboundView12.getContext(), 2131230864);
                        } else {
                            queueButtonDrawable = ContextDrawables.getDrawable(mboundView12.getContext(), 2131230863);
                        }
                        queueButtonText = mboundView12.getResources().getString(inQueue ? 2131886588 : 2131886153);
                    } else {
                        queueButtonDrawable = null;
                        queueButtonText = null;
                    }
                } else {
                    inQueue = false;
                    queueButtonDrawable = null;
                    queueButtonText = null;
                }
                if ((dirtyFlags & 0x30100L) != 0) {
                    ObservableBoolean mediaPlayerPlayable;
                    if (mediaPlayer != null) {
                        mediaPlayerPlayable = mediaPlayer.playable;
                    } else {
                        mediaPlayerPlayable = null;
                    }
                    updateRegistration(8, mediaPlayerPlayable);
                    if (mediaPlayerPlayable != null) {
                        playable = mediaPlayerPlayable.get();
                    } else {
                        playable = false;
                    }
                } else {
                    playable = false;
                }
                if ((dirtyFlags & 0x31000L) != 0) {
                    ObservableField<MediaItem> mediaItemField;
                    if (mediaPlayer != null) {
                        // The media item field comes from a method on the player rather than a
                        // field. Slot 12 therefore follows whatever field object that call returns
                        // on each pass.
                        mediaItemField = mediaPlayer.getMediaItemField();
                    } else {
                        mediaItemField = null;
                    }
                    updateRegistration(12, mediaItemField);
                    MediaItem mediaItem;
                    if (mediaItemField != null) {
                        mediaItem = mediaItemField.get();
                    } else {
                        mediaItem = null;
                    }
                    String mediaItemSource;
                    // With no media item, title, image and source are null and hasSource is false.
                    // The label is still formatted, but mboundView6 is hidden in that case.
                    if (mediaItem != null) {
                        mediaItemSource = mediaItem.getSource();
                        mediaItemTitle = mediaItem.getTitle();
                        mediaItemImage = mediaItem.getImage();
                        mediaItemHasSource = mediaItem.hasSource();
                    } else {
                        mediaItemSource = null;
                        mediaItemTitle = null;
                        mediaItemImage = null;
                        mediaItemHasSource = false;
                    }
                    sourceLabel = mboundView6.getResources().getString(2131886380, mediaItemSource);
                } else {
                    mediaItemHasSource = false;
                    sourceLabel = null;
                    mediaItemTitle = null;
                    mediaItemImage = null;
                }
                if ((dirtyFlags & 0x32000L) != 0) {
                    ObservableBoolean mediaPlayerHasSecondaryLink;
                    if (mediaPlayer != null) {
                        mediaPlayerHasSecondaryLink = mediaPlayer.hasSecondaryLink;
                    } else {
                        mediaPlayerHasSecondaryLink = null;
                    }
                    updateRegistration(13, mediaPlayerHasSecondaryLink);
                    if (mediaPlayerHasSecondaryLink != null) {
                        hasSecondaryLink = mediaPlayerHasSecondaryLink.get();
                    } else {
                        hasSecondaryLink = false;
                    }
                } else {
                    hasSecondaryLink = false;
                }
            } else {
                playable = false;
                mediaItemHasSource = false;
                hasSecondaryLink = false;
                sourceLabel = null;
                hasPrimaryLink = false;
                queueButtonText = null;
                inQueue = false;
                queueButtonDrawable = null;
                mediaItemTitle = null;
                mediaItemImage = null;
            }
            // showControls is read under bit 15 or bits 16–17. viewModelShowControls is kept in an
            // outer variable so the later re-read can reuse it.
            if ((dirtyFlags & 0x38000L) != 0) {
                // read viewModel.showControls
                if (viewModel != null) {
                    viewModelShowControls = viewModel.showControls;
                } else {
                    viewModelShowControls = null;
                }
                updateRegistration(15, viewModelShowControls);
                if (viewModelShowControls != null) {
                    showControls = viewModelShowControls.get();
                } else {
                    showControls = false;
                }
            } else {
                showControls = false;
                viewModelShowControls = null;
            }
        } else {
            showDownloadRetryButton = false;
            showContent = false;
            playable = false;
            emptyViewModel = null;
            showDownload = false;
            showDownloadingButton = false;
            queueButtonText = null;
            queueButtonDrawable = null;
            showDownloadButton = false;
            showDownloadedButton = false;
            downloadingText = null;
            backgroundColor = 0;
            showControls = false;
            viewModelTitle = null;
            mediaItemHasSource = false;
            sourceLabel = null;
            viewModelShowControls = null;
            isDownloaded = false;
            hasSecondaryLink = false;
            hideNowPlayingImage = false;
            isFavourite = false;
            inQueue = false;
            hasPrimaryLink = false;
            mediaItemTitle = null;
            mediaItemImage = null;
        }
        // showControls is read again when the in-queue state depends on it
        if ((dirtyFlags & 0x2000000L) != 0) {
            // When viewModel is null, viewModelShowControls keeps whatever the earlier block left,
            // which is the same null read from the same model.
            if (viewModel != null) {
                viewModelShowControls = viewModel.showControls;
            }
            updateRegistration(15, viewModelShowControls);
            if (viewModelShowControls != null) {
                showControls = viewModelShowControls.get();
            }
        }
        long inQueueDirty = dirtyFlags & 0x38008L;
        boolean showInQueueControls;
        if (inQueueDirty != 0) {
            // Example: inQueue true with showControls true shows mboundView10 and mboundView11.
            // inQueue false hides them whatever showControls says.
            showInQueueControls = inQueue ? showControls : false;
        } else {
            showInQueueControls = false;
        }
        // batch finished
        if ((dirtyFlags & 0x30000L) != 0) {
            // The include gets the emptyState object only when the view model is new or on a full
            // invalidation. A change to isEmpty alone leaves the include's model as it was.
            this.mboundView01.setViewModel(emptyViewModel);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            ViewBindings.setViewVisibility(this.mboundView1, showContent, null);
        }
        // Listener attachment and compound drawable tints do not depend on data, so they run only
        // under bit 0x20000. Setting a new view model does not redo them.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.mboundView10.setOnClickListener(mCallback87);
            this.mboundView12.setOnClickListener(mCallback88);
            this.mboundView14.setOnClickListener(mCallback89);
            // All six tinted text views use one colour resource, wrapped in a color state list.
            ViewBindings.setCompoundDrawableTint(this.mboundView14, ColorBindings.createColorStateList(ViewDataBinding.getColorFromResource(this.mboundView14, 2131099809)));
            this.mboundView15.setOnClickListener(mCallback90);
            ViewBindings.setCompoundDrawableTint(this.mboundView15, ColorBindings.createColorStateList(ViewDataBinding.getColorFromResource(this.mboundView15, 2131099809)));
            this.mboundView16.setOnClickListener(mCallback91);
            ViewBindings.setCompoundDrawableTint(this.mboundView16, ColorBindings.createColorStateList(ViewDataBinding.getColorFromResource(this.mboundView16, 2131099809)));
            this.mboundView17.setOnClickListener(mCallback92);
            this.mboundView20.setOnClickListener(mCallback93);
            ViewBindings.setCompoundDrawableTint(this.mboundView20, ColorBindings.createColorStateList(ViewDataBinding.getColorFromResource(this.mboundView20, 2131099809)));
            this.mboundView22.setOnClickListener(mCallback94);
            ViewBindings.setCompoundDrawableTint(this.mboundView22, ColorBindings.createColorStateList(ViewDataBinding.getColorFromResource(this.mboundView22, 2131099809)));
            this.mboundView24.setOnClickListener(mCallback95);
            ViewBindings.setCompoundDrawableTint(this.mboundView24, ColorBindings.createColorStateList(ViewDataBinding.getColorFromResource(this.mboundView24, 2131099809)));
        }
        if (inQueueDirty != 0) {
            // The playback toggle and its neighbour mboundView11 are shown only when both
            // in-playlist state and showControls are true.
            ViewBindings.setViewVisibility(this.mboundView10, showInQueueControls, null);
            ViewBindings.setViewVisibility(this.mboundView11, showInQueueControls, null);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            TextViewBindings.setDrawableStart(this.mboundView12, queueButtonDrawable);
            TextViewBindings.setTextIfChanged(this.mboundView12, queueButtonText);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            // playable controls both the add-to-playlist view and mboundView19, independently of
            // the text and drawable set just above.
            ViewBindings.setViewVisibility(this.mboundView12, playable, null);
            ViewBindings.setViewVisibility(this.mboundView19, playable, null);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            ViewBindings.setViewVisibility(this.mboundView13, showDownload, null);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            ViewBindings.setViewVisibility(this.mboundView14, showDownloadButton, null);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            ViewBindings.setViewVisibility(this.mboundView15, showDownloadedButton, null);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            ViewBindings.setViewVisibility(this.mboundView16, showDownloadRetryButton, null);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // The four download views (14–17) each follow their own flag from the queue item.
            // Every one of them, when clicked, calls onDownloadClicked.
            ViewBindings.setViewVisibility(this.mboundView17, showDownloadingButton, null);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            TextViewBindings.setTextIfChanged(this.mboundView18, downloadingText);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            // The colour picked from isFavourite becomes a new colour drawable on mboundView2 on
            // every pass that has bit 0x10.
            ViewBindings.setBackground(this.mboundView2, ColorBindings.createColorDrawable(backgroundColor));
            ViewBindings.setViewVisibility(this.mboundView3, isFavourite, null);
            ViewBindings.setViewVisibility(this.mboundView4, hideNowPlayingImage, null);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            ViewBindings.setViewVisibility(this.mboundView20, hasPrimaryLink, null);
            ViewBindings.setViewVisibility(this.mboundView21, hasPrimaryLink, null);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            ViewBindings.setViewVisibility(this.mboundView22, hasSecondaryLink, null);
            ViewBindings.setViewVisibility(this.mboundView23, hasSecondaryLink, null);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            ViewBindings.setViewVisibility(this.mboundView24, isDownloaded, null);
            ViewBindings.setViewVisibility(this.mboundView25, isDownloaded, null);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            // The media item image is loaded into mboundView3, the same view whose visibility
            // follows isFavourite.
            ViewBindings.loadImage(this.mboundView3, mediaItemImage);
            TextViewBindings.setTextIfChanged(this.mboundView5, mediaItemTitle);
            TextViewBindings.setTextIfChanged(this.mboundView6, sourceLabel);
            ViewBindings.setViewVisibility(this.mboundView6, mediaItemHasSource, null);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            ViewBindings.setViewVisibility(this.mboundView7, showControls, null);
            ViewBindings.setViewVisibility(this.mboundView8, showControls, null);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            TextViewBindings.setTextIfChanged(this.mboundView9, viewModelTitle);
        }
        // The include's pending bindings run after this binding's own updates on every pass, so an
        // emptyState handed over above is applied in the same pass.
        executeBindingsOn(this.mboundView01);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read at click time, so a click always reaches the current view model. Each
        // step is null-checked, and a null view model, player or queue makes the click do nothing.
        switch(sourceId) {
            // Id 1 comes from mboundView10, shown only for an in-playlist item while controls are
            // on.
            case 1: {
                NowPlayingViewModel nowPlayingViewModel = mViewModel;
                if (nowPlayingViewModel != null) {
                    PlayerViewModel2 nowPlayingViewModelMediaPlayer = nowPlayingViewModel.mediaPlayer;
                    if (nowPlayingViewModelMediaPlayer != null) {
                        nowPlayingViewModelMediaPlayer.togglePlayback();
                    }
                }
                break;
            }
            // Id 2 comes from mboundView12. The same addToPlaylist call runs whether the view
            // currently shows the in-playlist text or the other text.
            case 2: {
                NowPlayingViewModel nowPlayingViewModel = mViewModel;
                if (nowPlayingViewModel != null) {
                    PlayerViewModel2 nowPlayingViewModelMediaPlayer = nowPlayingViewModel.mediaPlayer;
                    if (nowPlayingViewModelMediaPlayer != null) {
                        nowPlayingViewModelMediaPlayer.addToPlaylist();
                    }
                }
                break;
            }
            // Ids 3–6 come from mboundView14, mboundView15, mboundView16 and mboundView17, shown
            // by showDownloadButton, showDownloadedButton, showDownloadRetryButton and
            // showDownloadingButton. All four make the same onDownloadClicked call on the queue
            // item.
            case 3: {
                NowPlayingViewModel nowPlayingViewModel = mViewModel;
                if (nowPlayingViewModel != null) {
                    DownloadItemViewModel nowPlayingViewModelQueue = nowPlayingViewModel.queue;
                    if (nowPlayingViewModelQueue != null) {
                        nowPlayingViewModelQueue.onDownloadClicked();
                    }
                }
                break;
            }
            case 4: {
                NowPlayingViewModel nowPlayingViewModel = mViewModel;
                if (nowPlayingViewModel != null) {
                    DownloadItemViewModel nowPlayingViewModelQueue = nowPlayingViewModel.queue;
                    if (nowPlayingViewModelQueue != null) {
                        nowPlayingViewModelQueue.onDownloadClicked();
                    }
                }
                break;
            }
            case 5: {
                NowPlayingViewModel nowPlayingViewModel = mViewModel;
                if (nowPlayingViewModel != null) {
                    DownloadItemViewModel nowPlayingViewModelQueue = nowPlayingViewModel.queue;
                    if (nowPlayingViewModelQueue != null) {
                        nowPlayingViewModelQueue.onDownloadClicked();
                    }
                }
                break;
            }
            case 6: {
                NowPlayingViewModel nowPlayingViewModel = mViewModel;
                if (nowPlayingViewModel != null) {
                    DownloadItemViewModel nowPlayingViewModelQueue = nowPlayingViewModel.queue;
                    if (nowPlayingViewModelQueue != null) {
                        nowPlayingViewModelQueue.onDownloadClicked();
                    }
                }
                break;
            }
            // Id 7 comes from mboundView20, visible only while the player reports a primary link.
            case 7: {
                NowPlayingViewModel nowPlayingViewModel = mViewModel;
                if (nowPlayingViewModel != null) {
                    PlayerViewModel2 nowPlayingViewModelMediaPlayer = nowPlayingViewModel.mediaPlayer;
                    if (nowPlayingViewModelMediaPlayer != null) {
                        nowPlayingViewModelMediaPlayer.onPlayClicked();
                    }
                }
                break;
            }
            // Id 8 comes from mboundView22, visible only while the player reports a secondary
            // link.
            case 8: {
                NowPlayingViewModel nowPlayingViewModel = mViewModel;
                if (nowPlayingViewModel != null) {
                    PlayerViewModel2 nowPlayingViewModelMediaPlayer = nowPlayingViewModel.mediaPlayer;
                    if (nowPlayingViewModelMediaPlayer != null) {
                        nowPlayingViewModelMediaPlayer.onOpenClicked();
                    }
                }
                break;
            }
            // Id 9 comes from mboundView24, visible only while viewModel.isDownloaded is true.
            case 9: {
                NowPlayingViewModel nowPlayingViewModel = mViewModel;
                if (nowPlayingViewModel != null) {
                    PlayerViewModel2 nowPlayingViewModelMediaPlayer = nowPlayingViewModel.mediaPlayer;
                    if (nowPlayingViewModelMediaPlayer != null) {
                        nowPlayingViewModelMediaPlayer.onShareClicked();
                    }
                }
                break;
            }
            // Only ids 1–9 are ever given to a ClickCallback here, and any other id is ignored.
            default:
                break;
        }
    }
}
