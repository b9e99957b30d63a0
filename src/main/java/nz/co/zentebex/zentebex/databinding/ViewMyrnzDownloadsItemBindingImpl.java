/*
 * Concrete binding for a download list item: it fills title, source, date, time and duration text
 * from a PlayerViewModel2 and its observable MediaItem, shows or hides dividers, and forwards item
 * clicks to playItem. Setters and field-change callbacks only OR bits into mDirtyFlags and request
 * a rebind. executeBindings snapshots those bits and uses masks so that each group of views is
 * refreshed only when its inputs changed. The included control button binding is kept in step:
 * invalidation, pending checks, the lifecycle owner and binding execution are all passed on to
 * playIcon.
 */
package nz.co.zentebex.zentebex.databinding;

import databinding.adapters.TextViewBindings;
import app.binding.ViewBindings;
import callback.ClickCallback;
import app.viewmodel.PlayerViewModel2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nz.co.zentebex.zentebex.BR;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.model.MediaItem;

public class ViewMyrnzDownloadsItemBindingImpl extends ViewMyrnzDownloadsItemBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots in total; the root at index 0 contains the include of view_control_button,
        // whose binding is placed in slot 9.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"view_control_button"}, new int[]{9}, new int[]{R.layout.view_control_button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback43;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewMyrnzDownloadsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewMyrnzDownloadsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is playIcon and slot 1 is the view model's media item field.
        super(bindingComponent, root, 2
            , (com.welveza.android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (nz.co.zentebex.zentebex.databinding.ViewControlButtonBinding) bindings[9]
            , (com.welveza.android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (nz.co.zentebex.zentebex.ui.widget.HorizontalPriorityTextLayout) bindings[3]
            , (com.welveza.android.widget.TextView) bindings[5]
            , (com.welveza.android.widget.TextView) bindings[2]
            );
        this.date.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        // Links playIcon to this binding as its containing binding.
        setContainedBinding(this.playIcon);
        this.source.setTag(null);
        this.subDivider.setTag(null);
        this.subtitle.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 playIcon changed, 0x2 media item field changed, 0x4 showDivider
                // set, 0x8 view model set and 0x10 full refresh; 0x20 and 0x40 are set only on the
                // local copy in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full refresh reaches the control button.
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
        // Pending work in the included binding counts as pending here.
        if (playIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            // The cast unboxes, so a null variable for id 12 throws NullPointerException.
            setShowDivider((boolean) variable);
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
    public void setShowDivider(boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            // 0x4 appears only in the 0x14 mask, so it drives nothing but the divider's
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PlayerViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in both the 0x18 and 0x1a masks, so a new view model refreshes both the
            // labels and the media item views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        playIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayIcon((ViewControlButtonBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMediaItem((androidx.databinding.ObservableField<MediaItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayIcon(ViewControlButtonBinding PlayIcon, int fieldId) {
        // Any change reported as BR._all sets 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaItem(androidx.databinding.ObservableField<MediaItem> ViewModelMediaItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
        // localize variables for thread safety
        // showDivider
        boolean showDivider = mShowDivider;
        // viewModel
        PlayerViewModel2 viewModel = mViewModel;
        // viewModel.getMediaItemField().get()
        MediaItem viewModelMediaItem = null;
        // java.lang.String viewModelMediaItemTitle
        java.lang.String viewModelMediaItemTitle = null;
        // viewModel.getDurationLabel()
        java.lang.CharSequence viewModelDurationLabel = null;
        // viewModel.getDurationLabel()
        java.lang.CharSequence viewModelTimeLabel = null;
        // viewModel.getDateLabel()
        java.lang.CharSequence viewModelDateLabel = null;
        // androidx.databinding.ObservableField<nz.co.zentebex.zentebex.model.MediaItem> viewModelMediaItem
        androidx.databinding.ObservableField<MediaItem> viewModelMediaItem1 = null;
        // int viewModelMediaItemBroadcastDateJavaLangObjectNullViewGONEVISIBLE
        int viewModelMediaItemBroadcastDateJavaLangObjectNullViewGONEVISIBLE = 0;
        // viewModel.isScheduled()
        boolean viewModelIsScheduled = false;
        // java.lang.String viewModelMediaItemSource
        java.lang.String viewModelMediaItemSource = null;
        // viewModel.getMediaItemField().getBroadcastDate()
        org.threeten.bp.ZonedDateTime viewModelMediaItemBroadcastDate = null;

        // 0x1a is 0x10, 0x8 and 0x2. For example, a media item change (0x2) enters, while a
        // showDivider change alone gives 0x4 & 0x1a = 0 and skips this block.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel != null ? viewModel.getMediaItemField() : null
                if (viewModel != null) {
                    viewModelMediaItem1 = viewModel.getMediaItemField();
                }

                // Moves observation slot 1 to the current media item field, or to null when there
                // is no view model, so later changes to that field come back as onFieldChange case
                // 1.
                updateRegistration(1, viewModelMediaItem1);


                if (viewModelMediaItem1 != null) {
                    // read viewModel.getMediaItemField().get()
                    viewModelMediaItem = viewModelMediaItem1.get();
                }


                // A null media item leaves source, title and broadcast date null, so the text is
                // cleared and the date-dependent views are hidden below.
                if (viewModelMediaItem != null) {
                    // read viewModel.getMediaItemField().getSource()
                    viewModelMediaItemSource = viewModelMediaItem.getSource();
                    // read viewModel.getMediaItemField().getTitle()
                    viewModelMediaItemTitle = viewModelMediaItem.getTitle();
                    // read viewModel.getMediaItemField().getBroadcastDate()
                    viewModelMediaItemBroadcastDate = viewModelMediaItem.getBroadcastDate();
                }

                // read viewModel.getMediaItemField().getBroadcastDate() == null
                boolean viewModelMediaItemBroadcastDateJavaLangObjectNull1 = (viewModelMediaItemBroadcastDate) == (null);
                if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelMediaItemBroadcastDateJavaLangObjectNull1) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }


                // read viewModel.getMediaItemField().getBroadcastDate() == null ? View.GONE : View.VISIBLE
                viewModelMediaItemBroadcastDateJavaLangObjectNullViewGONEVISIBLE = ((viewModelMediaItemBroadcastDateJavaLangObjectNull1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // The labels come from the view model itself, so they are read only when 0x8 or
                // 0x10 is set. A media item change alone leaves them null, but it also skips the
                // block that applies them.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getDateLabel()
                        viewModelDateLabel = viewModel.getDateLabel();
                        // read viewModel.isScheduled()
                        viewModelIsScheduled = viewModel.isScheduled();
                        // read viewModel.getDurationLabel()
                        viewModelDurationLabel = viewModel.getDurationLabel();
                        // read viewModel.getRelativeDateLabel()
                        viewModelTimeLabel = viewModel.getRelativeDateLabel();
                    }
                }
        }
        // Scheduled items show the date and the view in slot 6; both follow isScheduled.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindings.setTextIfChanged(this.date, viewModelDateLabel);
            ViewBindings.setViewVisibility(this.date, viewModelIsScheduled, null);
            ViewBindings.setViewVisibility(this.mboundView6, viewModelIsScheduled, null);
            // The included button gets the same view model and applies it in executeBindingsOn
            // below.
            this.playIcon.setViewModel(viewModel);
            this.subtitle.setPrimaryText(viewModelDurationLabel);
            TextViewBindings.setTextIfChanged(this.time, viewModelTimeLabel);
        }
        // Only the full refresh from invalidateAll sets 0x10, so the click listener and embedded
        // mode are applied once after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback43);
            this.playIcon.setEmbedded(true);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Reached for a full refresh or a showDivider change, mask 0x14.
            ViewBindings.setViewVisibility(this.divider, showDivider, 4);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindings.setTextIfChanged(this.source, viewModelMediaItemSource);
            // subDivider and time are GONE when there is no broadcast date and VISIBLE otherwise,
            // although the time text itself comes from the relative date label.
            this.subDivider.setVisibility(viewModelMediaItemBroadcastDateJavaLangObjectNullViewGONEVISIBLE);
            this.time.setVisibility(viewModelMediaItemBroadcastDateJavaLangObjectNullViewGONEVISIBLE);
            TextViewBindings.setTextIfChanged(this.title, viewModelMediaItemTitle);
        }
        // Runs on every pass, even when no bit here is set, so pending changes inside playIcon are
        // applied together with this binding.
        executeBindingsOn(this.playIcon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        PlayerViewModel2 viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read when the click happens; with no view model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.playItem();
        }
    }
}
