/*
 * Binds one live-station list row to a LiveStationItemViewModel and fills in the station title,
 * description and background, the current and first programme names, and the programme time range.
 * It also drives an included control-button binding from the item's media view model. Three dirty
 * bits track what must be redrawn: 0x1 when the observed playback-state field changes, 0x2 when a
 * new view model is set, and 0x4 for the one-time listener setup. setViewModel and onFieldChange
 * only set bits and request a rebind. executeBindings later snapshots and clears the bits, reads
 * the model once and writes only the views those bits cover, and both click sources end in
 * onPlayClicked.
 */
package nz.co.zentebex.zentebex.databinding;

import app.binding.ViewBindings;
import databinding.adapters.ColorBindings;
import databinding.adapters.TextViewBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;

import callback.ClickCallback;

import app.viewmodel.PlayerViewModel2;

import nz.co.zentebex.zentebex.model.LiveProgramme;
import nz.co.zentebex.zentebex.model.LiveStation;
import nz.co.zentebex.zentebex.service.media.PlaybackState;

import app.player.LiveStationItemViewModel;

public class ViewLiveOnRnzStationItemBindingImpl extends ViewLiveOnRnzStationItemBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots; slot 1 (the FrameLayout) hosts the included control-button
        // layout, whose binding lands in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"view_control_button"},
            new int[] {11},
            new int[] {nz.co.zentebex.zentebex.R.layout.view_control_button});
        // Views that have ids but no expressions go into slots 12 and 13, so the base constructor
        // can receive them as public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nz.co.zentebex.zentebex.R.id.progressContainer, 12);
        sViewsWithIds.put(nz.co.zentebex.zentebex.R.id.descriptionTV, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.welveza.android.widget.TextView mboundView10;
    @NonNull
    private final nz.co.zentebex.zentebex.databinding.ViewControlButtonBinding mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView2;
    @NonNull
    private final com.welveza.android.widget.TextView mboundView3;
    @NonNull
    private final com.welveza.android.widget.TextView mboundView4;
    @NonNull
    private final com.welveza.android.widget.TextView mboundView5;
    @NonNull
    private final com.welveza.android.widget.TextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * The two listeners are created once in the constructor and attached only in the
     * executeBindings pass that has bit 0x4 set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ViewLiveOnRnzStationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-entry array indexed by the slot
        // numbers used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewLiveOnRnzStationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 reserves one local observable field: id 0, the playback-state field
        // registered in executeBindings. Slots 13, 12 and 8 become the base class's description
        // text, progress container and station divider.
        super(bindingComponent, root, 1
            , (com.welveza.android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on every bound view; only the root gets its tag back, through
        // setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.welveza.android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (nz.co.zentebex.zentebex.databinding.ViewControlButtonBinding) bindings[11];
        // Registering the included binding as a child ties its rebinds to this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.welveza.android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.welveza.android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.welveza.android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.welveza.android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.stationDivider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new ClickCallback(this, 1);
        // The source ids pick the branch in _internalCallbackOnClick: 1 for the root layout and 2
        // for the image button.
        mCallback48 = new ClickCallback(this, 2);
        // This must run after the listeners exist, because the first executeBindings pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but 0x4 falls inside both the 0x6 and 0x7 masks, so the
                // next pass rewrites every view and attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it has to be invalidated on its own.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending if this binding has a dirty bit or the included binding has
            // unfinished work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (13 == variableId) {
            setViewModel((LiveStationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveStationItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside both the 0x6 and 0x7 masks, so a new model refreshes the text
            // and visibility and also re-reads and re-registers the playback-state field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included control-button binding observe with the same
        // lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the only registered field, the playback-state ObservableField; every
        // other id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMediaItemViewModelPlaybackState((androidx.databinding.ObservableField<nz.co.zentebex.zentebex.service.media.PlaybackState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMediaItemViewModelPlaybackState(androidx.databinding.ObservableField<nz.co.zentebex.zentebex.service.media.PlaybackState> ViewModelMediaItemViewModelPlaybackState, int fieldId) {
        // Only field id 0 sets bit 0x1; returning true tells the base class to schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelMediaItemViewModelPlaybackStateIsNone = false;
        boolean viewModelProgrammeFirstNotNull = false;
        LiveStationItemViewModel viewModel = mViewModel;
        ObservableField<PlaybackState> viewModelMediaItemViewModelPlaybackState = null;
        PlaybackState viewModelMediaItemViewModelPlaybackStateGet = null;
        java.lang.String viewModelStationTitle = null;
        LiveStation viewModelStation = null;
        boolean viewModelShowDescription = false;
        java.lang.String androididTextInt0StationTitle = null;
        int viewModelBgResId = 0;
        boolean viewModelShowTimeRange = false;
        boolean viewModelShowSchedule = false;
        PlayerViewModel2 viewModelMediaItemViewModel = null;
        LiveProgramme viewModelProgrammeNow = null;
        java.lang.String viewModelStationDescription = null;
        LiveProgramme viewModelProgrammeFirst = null;
        java.lang.CharSequence viewModelProgrammeNowTimeRange = null;
        java.lang.String viewModelProgrammeNowName = null;
        java.lang.String viewModelProgrammeFirstName = null;

        // A playback change alone (0x1) skips the inner 0x6 block, so station and programme text
        // are not re-read; only the playback-derived flag is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDescription
                        viewModelShowDescription = viewModel.showDescription;
                        // read viewModel.station
                        viewModelStation = viewModel.station;
                        // read viewModel.programmeNow
                        viewModelProgrammeNow = viewModel.programmeNow;
                        // read viewModel.showSchedule
                        viewModelShowSchedule = viewModel.showSchedule;
                        // read viewModel.showTimeRange
                        viewModelShowTimeRange = viewModel.showTimeRange;
                        // read viewModel.getBgResId()
                        viewModelBgResId = viewModel.getBgResId();
                        // read viewModel.programmeFirst
                        viewModelProgrammeFirst = viewModel.programmeFirst;
                    }


                    // read viewModel.programmeFirst != null
                    viewModelProgrammeFirstNotNull = viewModelProgrammeFirst != null;
                // With a null station, the title and description stay null and are passed on as
                // null text. The resource format string still receives a null title.
                if (viewModelStation != null) {
                    // read viewModel.station.name
                    viewModelStationTitle = viewModelStation.getTitle();
                    // read viewModel.station.description
                    viewModelStationDescription = viewModelStation.getDescription();
                }
                if (viewModelProgrammeNow != null) {
                    // read viewModel.programmeNow.timeRange
                    viewModelProgrammeNowTimeRange = viewModelProgrammeNow.getTimeText();
                    // read viewModel.programmeNow.name
                    viewModelProgrammeNowName = viewModelProgrammeNow.getTitle();
                }
                if (viewModelProgrammeFirst != null) {
                    // read viewModel.programmeFirst.name
                    viewModelProgrammeFirstName = viewModelProgrammeFirst.getTitle();
                }
                    // play button content description with the station name
                    androididTextInt0StationTitle = mboundView2.getResources().getString(2131886128, viewModelStationTitle);
            }


            // This read sits outside the 0x6 block so that a playback-only pass (0x1) still
            // reaches the current playback-state field.
            if (viewModel != null) {
                // read viewModel.mediaItemViewModel
                viewModelMediaItemViewModel = viewModel.mediaItemViewModel;
            }


            if (viewModelMediaItemViewModel != null) {
                // read viewModel.mediaItemViewModel.playbackState
                viewModelMediaItemViewModelPlaybackState = viewModelMediaItemViewModel.playbackState;
            }
            // The listener for local field 0 is moved onto the current field, or dropped when it
            // is null, so a field from a replaced model no longer triggers rebinds.
            updateRegistration(0, viewModelMediaItemViewModelPlaybackState);


            // If the view model, media view model or field is null, the state stays null, which is
            // not NONE, so the flag computed below is false.
            if (viewModelMediaItemViewModelPlaybackState != null) {
                // read viewModel.mediaItemViewModel.playbackState.get()
                viewModelMediaItemViewModelPlaybackStateGet = viewModelMediaItemViewModelPlaybackState.get();
            }


                // read viewModel.mediaItemViewModel.playbackState.get() == PlaybackState.NONE
                viewModelMediaItemViewModelPlaybackStateIsNone = (viewModelMediaItemViewModelPlaybackStateGet == PlaybackState.NONE);
        }
        // Listeners are attached only on the 0x4 pass that invalidateAll sets.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback47);
            this.mboundView2.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindings.setTextIfChanged(this.mboundView10, viewModelProgrammeFirstName);
            this.mboundView11.setViewModel(viewModelMediaItemViewModel);
            TextViewBindings.setTextIfChanged(this.mboundView3, viewModelStationTitle);
            TextViewBindings.setTextIfChanged(this.mboundView4, viewModelProgrammeNowName);
            ViewBindings.setViewVisibility(this.mboundView4, viewModelShowSchedule, null);
            TextViewBindings.setTextIfChanged(this.mboundView5, viewModelProgrammeNowTimeRange);
            ViewBindings.setViewVisibility(this.mboundView5, viewModelShowTimeRange, null);
            TextViewBindings.setTextIfChanged(this.mboundView6, viewModelStationDescription);
            ViewBindings.setViewVisibility(this.mboundView6, viewModelShowDescription, null);
            // Without a view model the resource id stays 0, and that 0 is still handed to
            // createColorDrawable.
            ViewBindings.setBackground(this.mboundView7, ColorBindings.createColorDrawable(viewModelBgResId));
            // The first-programme container and the station divider share one condition: both get
            // true only when programmeFirst is non-null.
            ViewBindings.setViewVisibility(this.mboundView9, viewModelProgrammeFirstNotNull, null);
            ViewBindings.setViewVisibility(this.stationDivider, viewModelProgrammeFirstNotNull, null);
            // The content description is written only when getBuildSdkInt() returns 4 or more.
            if (getBuildSdkInt() >= 4) {
                 this.mboundView2.setContentDescription(androididTextInt0StationTitle);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // One flag drives both views. For state NONE the control button gets setHide(true) and
            // the image button's visibility helper gets true; any other state, including null,
            // passes false to both.
            this.mboundView11.setHide(viewModelMediaItemViewModelPlaybackStateIsNone);
            ViewBindings.setViewVisibility(this.mboundView2, viewModelMediaItemViewModelPlaybackStateIsNone, null);
        }
        // The included binding runs its pending work in this same pass, so the control button
        // shows the media view model that was just set.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources call onPlayClicked; a click made while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                LiveStationItemViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onPlayClicked();
                }
                break;
            }
            case 2: {
                LiveStationItemViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onPlayClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mediaItemViewModel.playbackState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
