/*
 * Binds one bookmark row: the item title, the topics text and its visibility, a divider switched
 * by showDivider, and a row click that calls refreshAudio. No observables are registered, so the
 * row changes only when setShowDivider (bit 0x1) or setViewModel (bit 0x2) marks it dirty and
 * requests a rebind. invalidateAll sets 0x4, which drives the first full bind and attaches the
 * click listener. executeBindings snapshots and clears the mask, then updates only the views tied
 * to the bits that were set.
 */
package nz.co.zentebex.zentebex.databinding;

import app.binding.ViewBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

public class ViewMyrnzBookmarkItemBindingImpl extends ViewMyrnzBookmarkItemBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views; the four slots, 0–3, become the
        // mboundView fields.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final com.welveza.android.widget.TextView mboundView1;
    private final com.welveza.android.widget.TextView mboundView2;
    private final android.view.View mboundView3;
    // variables
    private final android.view.View.OnClickListener mCallback41;

    public ViewMyrnzBookmarkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewMyrnzBookmarkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why the onFieldChange switch has no cases and always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welveza.android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.welveza.android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the masks 0x7, 0x6, 0x4 and 0x5, so a full invalidate runs
                // every block of executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 12 unboxes to boolean for showDivider and id 13 is cast to ContentItemViewModel; any
        // other id returns false.
        if (12 == variableId) {
            setShowDivider((boolean) variable);
        }
        else if (13 == variableId) {
            setViewModel((nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setViewModel(nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showDivider = false;
        boolean viewModelHasFormattedDate = false;
        nz.co.zentebex.zentebex.model.ContentItem viewModelItem = null;
        java.lang.String viewModelFormattedDate = null;
        nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel viewModel = mViewModel;
        java.lang.String viewModelItemGetTitle = null;

        // 0x7 means any bit is set, and showDivider is copied for the divider block.
        if ((dirtyFlags & 0x7L) != 0) {
            // read showDivider
            showDivider = mShowDivider;


            // Runs when the model changed or on a full invalidate. It reads the item,
            // hasFormattedDate() and getTopicsText(); a null model leaves a null title, null text
            // and false.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                    // read viewModel.hasFormattedDate()
                    viewModelHasFormattedDate = viewModel.hasFormattedDate();
                    // read viewModel.getTopicsText()
                    viewModelFormattedDate = viewModel.getTopicsText();
                }


                if (viewModelItem != null) {
                    // read viewModel.item.getTitle()
                    viewModelItemGetTitle = viewModelItem.getTitle();
                }
            }
        }
        // Title and topics text go to the two text views, and the second view is shown only when
        // hasFormattedDate() is true.
        if ((dirtyFlags & 0x6L) != 0) {

                databinding.adapters.TextViewBindings.setTextIfChanged(this.mboundView1, viewModelItemGetTitle);
                databinding.adapters.TextViewBindings.setTextIfChanged(this.mboundView2, viewModelFormattedDate);
                    ViewBindings.setViewVisibility(this.mboundView2, viewModelHasFormattedDate, null);
        }
        // The click listener is attached only on the full-invalidate pass.
        if ((dirtyFlags & 0x4L) != 0) {

                this.mboundView0.setOnClickListener(mCallback41);
        }
        // Mask 0x5 leaves out the model bit, so calling setViewModel alone does not touch the
        // divider; View.INVISIBLE is passed as the third argument.
        if ((dirtyFlags & 0x5L) != 0) {

                ViewBindings.setViewVisibility(this.mboundView3, showDivider, android.view.View.INVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel viewModel = mViewModel;

        // A click with no model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.refreshAudio();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showDivider
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
