/*
 * Binds a SelectableItem to a row holding an icon, a title and a subtitle, and drives the row's
 * visibility from the item's observable isEmpty flag. Bit 0x1 marks an isEmpty change, 0x2 a new
 * view model and 0x4 a full refresh. Setters and the observable callback only mark bits and
 * request a rebind. executeBindings then takes the mask under the lock and updates only the views
 * whose bits are set.
 */
package nz.co.zentebex.zentebex.databinding;

import databinding.adapters.ImageViewBindings;
import databinding.adapters.TextViewBindings;

import app.binding.ViewBindings;

import app.viewmodel.SelectableItem;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.welveza.android.widget.TextView;

public class ViewEmptyBindingImpl extends ViewEmptyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final AppCompatImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    /**
     * Starts with every bit set so work is reported as pending until the first pass; the
     * constructor narrows it through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ViewEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: the root row at index 0, the icon at 1, and the title and
        // subtitle text views at 2 and 3.
        this (bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 holds the view model's isEmpty field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks used in executeBindings, 0x7 and 0x6, so a full
                // refresh updates every view.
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
        // 13 is the only variable this layout accepts; any other id returns false.
        if (13 == variableId) {
            setViewModel((SelectableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SelectableItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 refreshes the icon and texts through mask 0x6 and, through 0x7, moves the
            // isEmpty registration to the new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(ObservableBoolean ViewModelIsEmpty, int fieldId) {
        // Only whole-value changes (fieldId 0) mark bit 0x1, which falls inside 0x7 but not 0x6,
        // so an isEmpty flip refreshes visibility without touching the texts.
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
            // Copying and clearing together means a change during this pass leaves bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelIsEmpty = null;
        SelectableItem viewModel = mViewModel;
        Drawable viewModelIcon = null;
        boolean viewModelIsEmptyBoolean = false;
        CharSequence viewModelTitle = null;
        CharSequence viewModelSubtitle = null;
        String mboundView0ContentDescription = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty;
                }
                // Registration runs even for a null field, so slot 0 always tracks the current
                // item's isEmpty. A null item leaves the flag false.
                updateRegistration(0, viewModelIsEmpty);

                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyBoolean = viewModelIsEmpty.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // icon, title and subtitle are read as plain fields and are not observed. Changing
                // them on the same item shows nothing until setViewModel or invalidateAll sets 0x2
                // or 0x4.
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.icon;
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle;
                }

                    // Formats the title and subtitle into a single string resource used as the
                    // row's content description.
                    mboundView0ContentDescription = mboundView0.getResources().getString(2131886118, viewModelTitle, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The description is applied only when getBuildSdkInt() reports level 4 or above.
            if (getBuildSdkInt() >= 4) {
                mboundView0.setContentDescription(mboundView0ContentDescription);
            }
            ImageViewBindings.setImageDrawable(this.mboundView1, viewModelIcon);
            TextViewBindings.setTextIfChanged(this.mboundView2, viewModelTitle);
            TextViewBindings.setTextIfChanged(this.mboundView3, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for 0x1 alone as well as for a new item or a full refresh.
            ViewBindings.setViewVisibility(this.mboundView0, viewModelIsEmptyBoolean, null);
        }
    }
}
