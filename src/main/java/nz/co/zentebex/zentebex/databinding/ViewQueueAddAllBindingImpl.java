/*
 * Binds a QueueAddAllViewModel to a FrameLayout root holding a clickable RelativeLayout row
 * (mboundView1), a count label (mboundView2) and an action text view. Three observables, visible,
 * clips and hasAdded, each get their own dirty bit through onFieldChange. Two more bits mark a
 * replaced view model and a full rebind. executeBindings turns these bits into narrower masks so
 * each view refreshes only when its inputs change. Clicks on the row call addAll on the current
 * model.
 */
package nz.co.zentebex.zentebex.databinding;

import databinding.adapters.TextViewBindings;
import app.binding.ViewBindings;
import callback.ClickCallback;
import resources.ContextDrawables;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.player.QueueAddAllViewModel;

import com.welveza.android.widget.TextView;

import nz.co.zentebex.zentebex.model.MediaItem;

public class ViewQueueAddAllBindingImpl extends ViewQueueAddAllBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No views are mapped by id in this layout.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final FrameLayout mboundView0;

    private final RelativeLayout mboundView1;

    private final TextView mboundView2;

    // listeners
    private final View.OnClickListener mCallback13;

    /**
     * Bits: 0x1 visible, 0x2 clips, 0x4 hasAdded, 0x8 view model replaced and 0x10 full rebind.
     * Bits from 0x20 up are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ViewQueueAddAllBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 binding slots, indexes 0 to 3, matching the views cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewQueueAddAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 is visible, 1 is clips and 2 is hasAdded, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                ,(TextView) bindings[3]
        );
        this.action.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        // listeners
        mCallback13 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone passes every mask executeBindings uses on source bits: 0x1f, 0x19, 0x1e,
            // 0x1c and 0x10.
            mDirtyFlags = 0x10L;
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
        if (13 == variableId) {
            setViewModel((QueueAddAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(QueueAddAllViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Model replacement is bit 0x8, which falls inside the 0x19, 0x1e and 0x1c masks, so
            // visibility, the label, the description and the action all refresh.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            case 1 :
                // The cast relies on slot 1 only ever being registered with the model's clips
                // list.
                return onChangeViewModelClips((ObservableList<MediaItem>) object, fieldId);
            case 2 :
                return onChangeViewModelHasAdded((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVisible(ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelClips(ObservableList<MediaItem> ViewModelClips, int fieldId) {
        // fieldId 0 marks bit 0x2. Returning true makes the base class schedule a rebind so the
        // count-based texts are rebuilt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasAdded(ObservableBoolean ViewModelHasAdded, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QueueAddAllViewModel viewModel = mViewModel;
        boolean viewModelVisibleVisible = false;
        int clipsSize = 0;
        boolean viewModelHasAddedHasAdded = false;
        String clipsSizeString = null;
        String actionLabel = null;
        Drawable actionDrawable = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Visibility depends only on visible, the model and a full rebind (0x19), so a clips
            // or hasAdded change leaves it alone.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.visible
                ObservableBoolean viewModelVisible = null;
                if (viewModel != null) {
                    viewModelVisible = viewModel.visible;
                }
                updateRegistration(0, viewModelVisible);
                if (viewModelVisible != null) {
                    viewModelVisibleVisible = viewModelVisible.get();
                }
            }
            // clips and hasAdded are read together because the texts below need both the count and
            // the added state.
            if ((dirtyFlags & 0x1eL) != 0) {
                // read viewModel.clips and viewModel.hasAdded
                ObservableList<MediaItem> viewModelClips = null;
                ObservableBoolean viewModelHasAdded = null;
                if (viewModel != null) {
                    viewModelClips = viewModel.clips;
                    viewModelHasAdded = viewModel.hasAdded;
                }
                updateRegistration(1, viewModelClips);
                updateRegistration(2, viewModelHasAdded);
                // A null model or list leaves clipsSize at 0, so the quantity strings are built
                // for zero.
                if (viewModelClips != null) {
                    clipsSize = viewModelClips.size();
                }
                if (viewModelHasAdded != null) {
                    viewModelHasAddedHasAdded = viewModelHasAdded.get();
                }

                // hasAdded picks which text variant to build. True sets 0x40 and 0x100 (the added
                // label and description); false sets 0x20 and 0x80 (the plain ones).
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (viewModelHasAddedHasAdded) {
                        dirtyFlags |= 0x140L;
                    }
                    else {
                        dirtyFlags |= 0xa0L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelHasAddedHasAdded) {
                        dirtyFlags |= 0x1400L;
                    }
                    else {
                        dirtyFlags |= 0xa00L;
                    }
                }

                mboundView2.getResources().getQuantityString(2131755014, clipsSize, Integer.valueOf(clipsSize));
                // The plural form is picked by clipsSize, and the same number is passed as the
                // format argument.
                clipsSizeString = mboundView2.getResources().getQuantityString(2131755014, clipsSize, Integer.valueOf(clipsSize));
                // Only hasAdded, the model or a full rebind touch the action view. A clips-only
                // change (0x2) neither builds nor applies its label and drawable.
                if ((dirtyFlags & 0x1cL) != 0) {
                    actionLabel = action.getResources().getString(viewModelHasAddedHasAdded ? 2131886589 : 2131886583);
                    actionDrawable = ContextDrawables.getDrawable(action.getContext(), viewModelHasAddedHasAdded ? 2131230864 : 2131230863);
                }
            }
        }

        String mboundView2Label = null;
        String mboundView2AddedLabel = null;
        // Example: hasAdded false with 3 clips sets 0x20, so only the plain label is built, from
        // the quantity text for 3. With hasAdded true only the added label is built.
        if ((dirtyFlags & 0x60L) != 0) {
            String clipsQuantity = mboundView2.getResources().getQuantityString(2131755011, clipsSize, Integer.valueOf(clipsSize));
            if ((dirtyFlags & 0x20L) != 0) {
                mboundView2Label = mboundView2.getResources().getString(2131886152, clipsQuantity);
            }
            if ((dirtyFlags & 0x40L) != 0) {
                mboundView2AddedLabel = mboundView2.getResources().getString(2131886586, clipsQuantity);
            }
        }

        String mboundView1AddedDescription = null;
        String mboundView1Description = null;
        // The row's content description follows the same choice: 0x80 builds the plain text and
        // 0x100 the added text, each from the same quantity text.
        if ((dirtyFlags & 0x180L) != 0) {
            String clipsQuantity = mboundView1.getResources().getQuantityString(2131755011, clipsSize, Integer.valueOf(clipsSize));
            if ((dirtyFlags & 0x100L) != 0) {
                mboundView1AddedDescription = mboundView1.getResources().getString(2131886586, clipsQuantity);
            }
            if ((dirtyFlags & 0x80L) != 0) {
                mboundView1Description = mboundView1.getResources().getString(2131886152, clipsQuantity);
            }
        }

        // The plain variants stay unless hasAdded is true, in which case the added ones built
        // above replace them. Outside the 0x1e mask both stay null and are not applied.
        if ((dirtyFlags & 0x1eL) != 0) {
            if (viewModelHasAddedHasAdded) {
                mboundView2Label = mboundView2AddedLabel;
            }
            if (viewModelHasAddedHasAdded) {
                mboundView1Description = mboundView1AddedDescription;
            }
        }
        else {
            mboundView2Label = null;
            mboundView1Description = null;
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindings.setDrawableEnd(this.action, actionDrawable);
            TextViewBindings.setTextIfChanged(this.action, actionLabel);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // The content description is set only on platform version 4 and above.
            if (getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(mboundView1Description);
            }
            // Passes the chosen label, the separate count string and a style resource to
            // mboundView2; the label and count string both derive from the same clipsSize.
            ViewBindings.setHighlightedText(this.mboundView2, mboundView2Label, clipsSizeString, 2131952092);
        }
        // The click listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback13);
        }
        // The row's visibility follows visible; a null model or a null field gives false.
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindings.setViewVisibility(this.mboundView1, viewModelVisibleVisible, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Every click from the one listener calls addAll. Nothing happens while no view model is
        // set.
        QueueAddAllViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.addAll();
        }
    }
}
