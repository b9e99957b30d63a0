/*
 * Binds an EpisodeViewModel to a row whose text view shows the broadcast date, with an end icon
 * that follows the episode's observable expanded flag. Bit 0x1 marks an expanded change, 0x2 a new
 * view model and 0x4 a full refresh. Setters and the observable callback only set bits, and
 * executeBindings applies them to the single text view.
 */
package nz.co.zentebex.zentebex.databinding;

import databinding.adapters.TextViewBindings;

import resources.ContextDrawables;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.welveza.android.widget.TextView;

import nz.co.zentebex.zentebex.viewmodel.EpisodeViewModel;

public class ViewEpisodeDateTitleBindingImpl extends ViewEpisodeDateTitleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    /**
     * Starts with every bit set, so work reads as pending until the constructor's invalidateAll
     * narrows it.
     */
    private long mDirtyFlags = -1;

    public ViewEpisodeDateTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: the root row at index 0 and the date text view at 1.
        this (bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewEpisodeDateTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 holds the view model's expanded field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits inside both 0x7 and 0x6, so a full refresh redoes the icon and the
                // date.
                mDirtyFlags = 0x4L;
        }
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted; other ids return false.
        if (13 == variableId) {
            setViewModel((EpisodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(EpisodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 rereads the date and re-registers the expanded field of the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsExpanded((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsExpanded(ObservableBoolean ViewModelIsExpanded, int fieldId) {
        // Whole-value changes only; bit 0x1 is in 0x7 but not 0x6, so toggling expansion swaps the
        // icon without rereading the date.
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
            // Copying and clearing in one locked step keeps changes from during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable viewModelIsExpandedDrawable = null;
        EpisodeViewModel viewModel = mViewModel;
        ObservableBoolean viewModelIsExpanded = null;
        boolean viewModelIsExpandedBoolean = false;
        CharSequence viewModelGetBroadcastDate = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isExpanded
                    viewModelIsExpanded = viewModel.expanded;
                }
                // Registers the view model's expanded field, or null when there is no view model.
                // A null view model leaves the flag false, which selects the collapsed drawable.
                updateRegistration(0, viewModelIsExpanded);

                if (viewModelIsExpanded != null) {
                    // read viewModel.isExpanded.get()
                    viewModelIsExpandedBoolean = viewModelIsExpanded.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsExpandedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the end icon follows the expanded state
                viewModelIsExpandedDrawable = ContextDrawables.getDrawable(mboundView1.getContext(), viewModelIsExpandedBoolean ? 2131230876 : 2131230881);

            // The date is reread only for a new view model or a full refresh, not when only
            // expansion changes.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getBroadcastDate()
                    viewModelGetBroadcastDate = viewModel.getBroadcastDate();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: expanded true picks the first drawable resource and false picks the second.
            TextViewBindings.setDrawableEnd(this.mboundView1, viewModelIsExpandedDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs under mask 0x6, so it is skipped when only bit 0x1 is set.
            TextViewBindings.setTextIfChanged(this.mboundView1, viewModelGetBroadcastDate);
        }
    }
}
