/*
 * Binds a ContentItemViewModel, and the PlayerViewModel2 it exposes, onto a row: title, source,
 * date, time, priority text, dividers, an included control-button binding, and an add-to-queue
 * button whose icon and description follow the queue state. setViewModel sets bit 3. The player
 * view model's inPlaylist and media item field are registered as local fields 0 and 1, so their
 * changes set bits 0 and 1 through onFieldChange. executeBindings takes and clears the flags, then
 * recomputes only the groups whose mask bits are set. Row clicks call refreshAudio and addToQueue
 * clicks call addToPlaylist, both on the objects current at click time.
 */
package nz.co.zentebex.zentebex.databinding;

import databinding.adapters.ImageViewBindings;
import databinding.adapters.TextViewBindings;

import app.binding.ViewBindings;

import resources.ContextDrawables;

import callback.ClickCallback;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.viewmodel.PlayerViewModel2;

import com.welveza.android.widget.TextView;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.model.MediaItem;
import nz.co.zentebex.zentebex.model.PlayableItem;
import nz.co.zentebex.zentebex.ui.widget.HorizontalPriorityTextLayout;
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;

public class ViewAudioArticleBindingImpl extends ViewAudioArticleBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 to 8 are the views cast in the private constructor, 9 is the included
        // control-button binding inside slot 1, and 10 and 11 are filled by id lookup.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"view_control_button"},
            new int[] {9},
            new int[] {2131558617});
        // title_divider and divider are looked up by id into slots 10 and 11, which the
        // constructor passes on as titleDivider and divider.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_divider, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout innerLayout;
    @NonNull
    private final ViewControlButtonBinding controlButtonBinding;
    @NonNull
    private final TextView sourceView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final HorizontalPriorityTextLayout priorityTextLayout;
    @NonNull
    private final View bottomDivider;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener100;
    @Nullable
    private final View.OnClickListener clickListener101;

    public ViewAudioArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 matches the slot count declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewAudioArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two observable slots used by updateRegistration(0,
        // …) and updateRegistration(1, …); note that time comes from slot 5 and date from slot 7.
        super(bindingComponent, root, 2
            , (ImageView) bindings[8]
            , (TextView) bindings[7]
            , (View) bindings[11]
            , (TextView) bindings[5]
            , (View) bindings[10]
            );
        this.addToQueue.setTag(null);
        this.date.setTag(null);
        final LinearLayout bindingObj = (LinearLayout) bindings[0];
        this.rootLayout = bindingObj;
        this.rootLayout.setTag(null);
        final LinearLayout bindingObj1 = (LinearLayout) bindings[1];
        this.innerLayout = bindingObj1;
        this.innerLayout.setTag(null);
        // Slot 9 holds the included control-button binding, registered as a child so that its
        // pending work shows in hasPendingBindings.
        final ViewControlButtonBinding bindingObj2 = (ViewControlButtonBinding) bindings[9];
        this.controlButtonBinding = bindingObj2;
        setContainedBinding(this.controlButtonBinding);
        final TextView bindingObj3 = (TextView) bindings[2];
        this.sourceView = bindingObj3;
        this.sourceView.setTag(null);
        final TextView bindingObj4 = (TextView) bindings[3];
        this.titleView = bindingObj4;
        this.titleView.setTag(null);
        final HorizontalPriorityTextLayout bindingObj5 = (HorizontalPriorityTextLayout) bindings[4];
        this.priorityTextLayout = bindingObj5;
        this.priorityTextLayout.setTag(null);
        final View bindingObj6 = (View) bindings[6];
        this.bottomDivider = bindingObj6;
        this.bottomDivider.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener100 = new ClickCallback(this, 1);
        // Ids 1 and 2 are the cases that _internalCallbackOnClick switches on: 1 for the row
        // listener, 2 for the addToQueue listener.
        this.clickListener101 = new ClickCallback(this, 2);
        // Starts with only bit 4, the full-rebind bit, so the first pass reads everything and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags and is invalidated separately.
        controlButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (controlButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is unboxed to boolean, so passing null for it throws a NullPointerException; id 13
        // sets the view model, and any other id returns false.
        if (5 == variableId) {
            setHideBottomDivider((boolean) variable);
        }
        else if (13 == variableId) {
            setViewModel((ContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideBottomDivider(boolean HideBottomDivider) {
        this.mHideBottomDivider = HideBottomDivider;
    }
    @Override
    public void setViewModel(@Nullable ContentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is ORed in so that observable bits or a full-rebind bit already pending are
            // kept.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        controlButtonBinding.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 is the inPlaylist
        // ObservableBoolean and 1 the media item ObservableField.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMediaItemViewModelInQueue((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMediaItemViewModelMediaItem((ObservableField<MediaItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMediaItemViewModelInQueue(ObservableBoolean ViewModelMediaItemViewModelInQueue, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports when it is set. Other property
        // ids return false, and then no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediaItemViewModelMediaItem(ObservableField<MediaItem> ViewModelMediaItemViewModelMediaItem, int fieldId) {
        if (fieldId == 0) {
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
            // Copy and clear under the lock; changes that arrive mid-pass set bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelMediaItemViewModelInQueue = null;
        boolean viewModelMediaItemViewModelInQueueGet = false;
        ContentItemViewModel viewModel = mViewModel;
        java.lang.String viewModelMediaItemViewModelMediaItemSource = null;
        ObservableField<MediaItem> viewModelMediaItem = null;
        MediaItem viewModelMediaItemViewModelMediaItemGet = null;
        Drawable addToQueueDrawable = null;
        int addToQueueDrawableRes = 0;
        PlayerViewModel2 viewModelMediaItem1 = null;
        java.lang.CharSequence viewModelMediaItemViewModelDateText = null;
        java.lang.CharSequence viewModelMediaItemViewModelTimeText = null;
        boolean viewModelMediaItemViewModelIsLive = false;
        java.lang.String androidDateTextTitleViewModelDateTextViewModelSubtitleViewModelMediaId = null;
        PlayableItem viewModelPlayableItem = null;
        java.lang.String viewModelMediaItemTitle1 = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelMediaId = null;
        java.lang.CharSequence viewModelPrimaryText = null;
        java.lang.CharSequence viewModelDateText = null;
        boolean viewModelIsLive = false;
        java.lang.String addToQueueContentDescription = null;

        // 0x1b is bits 0, 1, 3 and 4, the union of every group mask below, so this outer test only
        // skips work when none of them is set.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x18 is bit 3 or bit 4, a new view model or a full rebind. Example: an inPlaylist
            // toggle alone gives 0x1, so this block, the text and visibility updates under 0x18
            // and the source update under 0x1a are all skipped, and only the add-to-queue icon and
            // description are recomputed.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playableItem
                        viewModelPlayableItem = viewModel.getItem();
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                        // read viewModel.mediaId
                        viewModelMediaId = viewModel.getTopicsText();
                        // read viewModel.primaryText
                        viewModelPrimaryText = viewModel.getDurationText();
                        // read viewModel.dateText
                        viewModelDateText = viewModel.getDateText();
                        // read viewModel.isLive
                        viewModelIsLive = viewModel.isPlayable();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModelPlayableItem != null) {
                            // read viewModel.playableItem.title
                            viewModelMediaItemTitle1 = viewModelPlayableItem.getTitle();
                        }
                    }


                    // Formats title, date text, subtitle and topics text into the row's content
                    // description; all four are null when the model is null.
                    androidDateTextTitleViewModelDateTextViewModelSubtitleViewModelMediaId = rootLayout.getResources().getString(2131886112, viewModelTitle, viewModelDateText, viewModelSubtitle, viewModelMediaId);
            }
            // Read whenever any group bit is set, because the observable registrations below need
            // the current PlayerViewModel2 even when only one observable fired.
            if (viewModel != null) {
                // read viewModel.mediaItemViewModel
                viewModelMediaItem1 = viewModel.getMediaItemViewModel();
            }


            if ((dirtyFlags & 0x18L) != 0) {

                    // A null player view model leaves date and time text null and isScheduled
                    // false.
                    if (viewModelMediaItem1 != null) {
                        // read viewModel.mediaItemViewModel.dateText
                        viewModelMediaItemViewModelDateText = viewModelMediaItem1.getDateLabel();
                        // read viewModel.mediaItemViewModel.timeText
                        viewModelMediaItemViewModelTimeText = viewModelMediaItem1.getRelativeDateLabel();
                        // read viewModel.mediaItemViewModel.isLive
                        viewModelMediaItemViewModelIsLive = viewModelMediaItem1.isScheduled();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {



                    if (viewModelMediaItem1 != null) {
                        // read viewModel.mediaItemViewModel.inQueue
                        viewModelMediaItemViewModelInQueue = viewModelMediaItem1.inPlaylist;
                    }
                    // Registers inPlaylist into slot 0 each time this group runs, so a new model's
                    // observable takes over the slot; null is passed when the player view model is
                    // null.
                    updateRegistration(0, viewModelMediaItemViewModelInQueue);


                    if (viewModelMediaItemViewModelInQueue != null) {
                        // read viewModel.mediaItemViewModel.inQueue.get()
                        viewModelMediaItemViewModelInQueueGet = viewModelMediaItemViewModelInQueue.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelMediaItemViewModelInQueueGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                    // True selects one description string and one drawable resource, false the
                    // other pair; both are resolved again from addToQueue's resources on every
                    // pass through this group.
                    addToQueueContentDescription = ((viewModelMediaItemViewModelInQueueGet) ? (addToQueue.getResources().getString(2131886133)) : (addToQueue.getResources().getString(2131886111)));
                    addToQueueDrawableRes = ((viewModelMediaItemViewModelInQueueGet) ? (2131230864) : (2131230863));

                    // ContextDrawables.getDrawable turns the chosen resource id into a Drawable
                    // through addToQueue's context.
                    addToQueueDrawable = ContextDrawables.getDrawable(addToQueue.getContext(), addToQueueDrawableRes);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModelMediaItem1 != null) {
                        // read viewModel.mediaItemViewModel.mediaItem
                        viewModelMediaItem = viewModelMediaItem1.getMediaItemField();
                    }
                    // Slot 1 follows the media item field in the same way, so replacing the
                    // MediaItem inside it sets bit 1 and refreshes only the source text.
                    updateRegistration(1, viewModelMediaItem);


                    if (viewModelMediaItem != null) {
                        // read viewModel.mediaItemViewModel.mediaItem.get()
                        viewModelMediaItemViewModelMediaItemGet = viewModelMediaItem.get();
                    }


                    // A null field, or a field holding null, leaves the source text null.
                    if (viewModelMediaItemViewModelMediaItemGet != null) {
                        // read viewModel.mediaItemViewModel.mediaItem.get().source
                        viewModelMediaItemViewModelMediaItemSource = viewModelMediaItemViewModelMediaItemGet.getSource();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners and setEmbedded(true) never change, so they are applied only on a full
            // rebind.
            this.addToQueue.setOnClickListener(this.clickListener101);
            this.rootLayout.setOnClickListener(this.clickListener100);
            this.controlButtonBinding.setEmbedded(true);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindings.setTextIfChanged(this.date, viewModelMediaItemViewModelDateText);
            ViewBindings.setViewVisibility(this.date, viewModelMediaItemViewModelIsLive, 4);
            // The included control button receives the PlayerViewModel2, not the
            // ContentItemViewModel.
            this.controlButtonBinding.setViewModel(viewModelMediaItem1);
            ViewBindings.setViewVisibility(this.sourceView, viewModelIsLive, null);
            TextViewBindings.setTextIfChanged(this.titleView, viewModelMediaItemTitle1);
            // The primary text is the view model's duration text.
            this.priorityTextLayout.setPrimaryText(viewModelPrimaryText);
            ViewBindings.setViewVisibility(this.bottomDivider, viewModelMediaItemViewModelIsLive, null);
            TextViewBindings.setTextIfChanged(this.time, viewModelMediaItemViewModelTimeText);

            if (getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(androidDateTextTitleViewModelDateTextViewModelSubtitleViewModelMediaId);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.addToQueue.setContentDescription(addToQueueContentDescription);
            }
            // Icon and description are set together from the same in-queue value, so after a pass
            // they always agree.
            ImageViewBindings.setImageDrawable(this.addToQueue, addToQueueDrawable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // sourceView's text comes from the media item's source, while its visibility is set
            // from isPlayable in the 0x18 group above.
            TextViewBindings.setTextIfChanged(this.sourceView, viewModelMediaItemViewModelMediaItemSource);
        }
        // Control-button bindings run last, after setViewModel and setEmbedded may have given it
        // new values in this pass.
        executeBindingsOn(controlButtonBinding);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Row click: calls refreshAudio on the current view model, or does nothing when none
            // is set.
            case 1: {
                // viewModel
                ContentItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.refreshAudio();
                }
                break;
            }
            // addToQueue click: the view model and its player view model are both fetched at click
            // time, and if either is null the click does nothing.
            case 2: {
                // viewModel
                ContentItemViewModel viewModel = mViewModel;
                // viewModel.mediaItemViewModel
                PlayerViewModel2 viewModelMediaItemViewModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.mediaItemViewModel != null
                boolean viewModelMediaItemViewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelMediaItemViewModel = viewModel.getMediaItemViewModel();

                    viewModelMediaItemViewModelJavaLangObjectNull = (viewModelMediaItemViewModel) != (null);
                    if (viewModelMediaItemViewModelJavaLangObjectNull) {




                        viewModelMediaItemViewModel.addToPlaylist();
                    }
                }
                break;
            }
        }
    }
    // bit 0: inQueue changed, bit 1: mediaItem changed, bit 3: viewModel changed, bit 4: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
