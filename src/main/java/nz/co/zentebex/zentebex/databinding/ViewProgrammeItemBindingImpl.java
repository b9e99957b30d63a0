/*
 * Binds a ProgrammeItemViewModel to an item layout made of a root ConstraintLayout, an image icon,
 * title and subtitle text views, a PriorityTextLayout and a favourite text view (mboundView5). The
 * setters and observer callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and pushes only the values they mark to the
 * views. Clicks on the root and on the favourite view return through _internalCallbackOnClick,
 * which calls open or toggleFavourite on the current view model.
 */
package nz.co.zentebex.zentebex.databinding;

import databinding.adapters.TextViewBindings;
import app.binding.ViewBindings;
import callback.ClickCallback;
import resources.ContextDrawables;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.welveza.android.widget.TextView;

import nz.co.zentebex.zentebex.model.Programme;
import nz.co.zentebex.zentebex.ui.widget.PriorityTextLayout;
import nz.co.zentebex.zentebex.viewmodel.ProgrammeItemViewModel;

public class ViewProgrammeItemBindingImpl extends ViewProgrammeItemBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Two views are found by id rather than by binding tag; mapBindings puts them in binding slots
     * 6 and 7, which the private constructor passes to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362541, 6);
        sViewsWithIds.put(2131362000, 7);
    }

    // views
    private final ConstraintLayout mboundView0;

    /**
     * The favourite view takes its text, end drawable and content description from
     * viewModel.favourited, and it is the source of click id 2.
     */
    private final TextView mboundView5;

    // listeners
    private final View.OnClickListener mCallback62;

    private final View.OnClickListener mCallback63;

    /**
     * Dirty bits: 0x1 means favourited changed, 0x2 means the view model was replaced and 0x4
     * means a full rebind. executeBindings adds higher bits only to its local copy. The
     * constructor's invalidateAll call replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;

    public ViewProgrammeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the number of binding slots mapBindings fills, indexes 0 to 7, as the private
        // constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewProgrammeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, which holds favourited, is
        // registered in executeBindings.
        super(bindingComponent, root, 1
                ,(View) bindings[7]
                ,(AppCompatImageView) bindings[1]
                ,(TextView) bindings[4]
                ,(TextView) bindings[3]
                ,(PriorityTextLayout) bindings[2]
                ,(View) bindings[6]
        );
        // Each bound view's binding tag is cleared once the view is held in a field.
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.titleContainer.setTag(null);

        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback62 = new ClickCallback(this, 1);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick tells apart: 1 for the
        // root and 2 for the favourite view.
        mCallback63 = new ClickCallback(this, 2);
        // Marks a full rebind so the first executeBindings pushes every value and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4 instead of OR-ing it in, because the full-rebind bit alone passes every
            // mask executeBindings checks on source bits (0x7, 0x6 and 0x4).
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any dirty bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted. Any other id leaves the binding unchanged and returns
        // false so the caller knows nothing was applied.
        if (13 == variableId) {
            setViewModel((ProgrammeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProgrammeItemViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model. notifyPropertyChanged lets observers of this binding see the change.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the favourited ObservableBoolean registered in executeBindings; no
        // other slot is tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFavourite((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsFavourite(ObservableBoolean ViewModelIsFavourite, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Returning true tells the base class that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives while
            // bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgrammeItemViewModel viewModel = mViewModel;
        String viewModelImageUrl = null;
        Programme viewModelProgramme = null;
        boolean viewModelSubtitleAvailable = false;
        boolean viewModelImageAvailable = false;
        String programmeSubtitle = null;
        String programmeTitle = null;
        boolean programmeSubtitleMissing = false;
        String mboundView0ContentDescription = null;
        String mboundView5ContentDescription = null;
        Drawable mboundView5Drawable = null;
        String mboundView5Text = null;
        boolean viewModelImageAvailableNot = false;

        // 0x7 covers every source bit, so this block runs on any change. The inner 0x6 part
        // re-reads the model only when it was replaced or a full rebind is pending. A
        // favourited-only change (0x1) goes straight to the favourite state.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // With no view model every value keeps its default: null texts and false flags.
                // The icon and title container are then hidden and the plain title is shown.
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.programme.getImage();
                    viewModelProgramme = viewModel.programme;
                    viewModelSubtitleAvailable = viewModel.hasMedia;
                    viewModelImageAvailable = viewModel.hasImage;
                }

                // Records hasMedia as 0x100 or 0x80, and only in the local flags; these bits never
                // reach mDirtyFlags.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelSubtitleAvailable) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }

                if (viewModelProgramme != null) {
                    programmeSubtitle = viewModelProgramme.getSubtitle();
                    programmeTitle = viewModelProgramme.getTitle();
                }

                viewModelImageAvailableNot = !viewModelImageAvailable;
                programmeSubtitleMissing = programmeSubtitle == null;
                // The format gets the title and the subtitle as read, before the description can
                // replace a missing subtitle below, so a missing subtitle reaches it as null.
                mboundView0ContentDescription = mboundView0.getResources().getString(2131886130, programmeTitle, programmeSubtitle);

                // Bit 0x10 marks a missing subtitle and later triggers reading the description;
                // 0x8 marks a subtitle that is present.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (programmeSubtitleMissing) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
            }
            // read viewModel.isFavourite
            ObservableBoolean viewModelIsFavourite = null;
            if (viewModel != null) {
                viewModelIsFavourite = viewModel.favourited;
            }
            // Observes the current favourited value in slot 0, so its changes come back through
            // onFieldChange as bit 0x1. A null model leaves nothing observed in that slot.
            updateRegistration(0, viewModelIsFavourite);

            // A null model or a null field counts as not favourite.
            boolean isFavourite = false;
            if (viewModelIsFavourite != null) {
                isFavourite = viewModelIsFavourite.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (isFavourite) {
                    dirtyFlags |= 0x1440L;
                } else {
                    dirtyFlags |= 0xa20L;
                }
            }

            // Each of the three favourite-view outputs picks one of two resources by isFavourite.
            // For a favourited-only change (flags 0x1), these are the only values recomputed.
            mboundView5ContentDescription = mboundView5.getResources().getString(isFavourite ? 2131886132 : 2131886110);
            if (isFavourite) {
                mboundView5Drawable = ContextDrawables.getDrawable(mboundView5.getContext(), 2131230887);
            }
            else {
                mboundView5Drawable = ContextDrawables.getDrawable(mboundView5.getContext(), 2131230886);
            }
            mboundView5Text = mboundView5.getResources().getString(isFavourite ? 2131886377 : 2131886373);
        }

        // the description stands in for a missing subtitle
        String programmeDescription = null;
        // Example: a model rebind with a null subtitle sets 0x10 above, so the description is read
        // here and used as the subtitle below. A favourited-only pass never sets 0x10 and skips
        // this step.
        if ((dirtyFlags & 0x10L) != 0 && viewModelProgramme != null) {
            programmeDescription = viewModelProgramme.getDescription();
        }

        boolean subtitleVisible = false;
        if ((dirtyFlags & 0x6L) != 0) {
            // The subtitle shows only when hasMedia is true and hasImage is false. For example,
            // hasMedia true with hasImage true hides it, because the title container shows the
            // subtitle instead.
            subtitleVisible = viewModelSubtitleAvailable ? viewModelImageAvailableNot : false;
            if (programmeSubtitleMissing) {
                programmeSubtitle = programmeDescription;
            }
        }
        else {
            // Without the 0x6 bits the text views are not touched below, so this null is never
            // applied.
            programmeSubtitle = null;
        }

        // hasImage chooses between two layouts. When true, the icon and titleContainer show, with
        // the title as primary text and the subtitle as secondary text. When false, the plain
        // title text view shows.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.loadImage(this.icon, viewModelImageUrl);
            ViewBindings.setViewVisibility(this.icon, viewModelImageAvailable, null);
            TextViewBindings.setTextIfChanged(this.subtitle, programmeSubtitle);
            ViewBindings.setViewVisibility(this.subtitle, subtitleVisible, null);
            TextViewBindings.setTextIfChanged(this.title, programmeTitle);
            ViewBindings.setViewVisibility(this.title, viewModelImageAvailableNot, null);
            this.titleContainer.setPrimaryText(programmeTitle);
            this.titleContainer.setSecondaryText(programmeSubtitle);
            ViewBindings.setViewVisibility(this.titleContainer, viewModelImageAvailable, null);
            // The content description is set only on platform version 4 and above.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(mboundView0ContentDescription);
            }
        }
        // The listener objects never change, so they are attached only on a full rebind and not
        // when the model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback62);
            this.mboundView5.setOnClickListener(mCallback63);
        }
        // Runs on every pass with any source bit, so the favourite view refreshes both when the
        // model is replaced and when favourited changes.
        if ((dirtyFlags & 0x7L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.mboundView5.setContentDescription(mboundView5ContentDescription);
            }
            TextViewBindings.setDrawableEnd(this.mboundView5, mboundView5Drawable);
            TextViewBindings.setTextIfChanged(this.mboundView5, mboundView5Text);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
            // sourceId 1 (a root click) opens the item and sourceId 2 (the favourite view) toggles
            // the favourite. Either click is ignored while no view model is set.
            if (sourceId != 1) {
                if (sourceId == 2) {
                    ProgrammeItemViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.toggleFavourite();
                    }
                }
            }
            else {
                ProgrammeItemViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.open();
                }
            }
    }
}
