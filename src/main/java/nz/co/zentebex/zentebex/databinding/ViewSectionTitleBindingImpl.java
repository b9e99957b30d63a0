/*
 * Shows a section header: a text view with the section's title, plus a button. The button's
 * visibility comes from the view model's isVisible, its content description is a formatted string
 * holding the title, and a click calls the view model's onClick. setViewModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind; executeBindings then reads viewModel.section, its
 * title and isVisible and updates the views. Nothing inside the view model is observed, so a
 * change to its section or visibility shows only after setViewModel or invalidateAll runs again.
 */
package nz.co.zentebex.zentebex.databinding;

import databinding.adapters.TextViewBindings;

import app.binding.ViewBindings;

import callback.ClickCallback;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welveza.android.widget.Button;
import com.welveza.android.widget.TextView;

import nz.co.zentebex.zentebex.model.Section;
import nz.co.zentebex.zentebex.viewmodel.SectionHeaderViewModel;

/**
 * Acts as its own click handler: the ClickCallback built in the constructor routes button clicks
 * to _internalCallbackOnClick.
 */
public class ViewSectionTitleBindingImpl extends ViewSectionTitleBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button mboundView2;
    // variables
    @Nullable
    private final View.OnClickListener mCallback3;

    public ViewSectionTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSectionTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never reports a change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes both the 0x3 content mask and the 0x2 listener mask, so a full
                // invalidation does both; setViewModel's 0x1 skips the listener because 0x1 & 0x2
                // is 0.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is handled; any other returns false.
        if (13 == variableId) {
            setViewModel((SectionHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SectionHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change made during this pass is kept for the
            // next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean viewModelSectionIsVisible = false;
        java.lang.String viewModelSectionTitle = null;
        java.lang.String androidStringFormatViewModelSectionTitle = null;
        Section viewModelSection = null;
        SectionHeaderViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the section and title stay null and the button gets
                // false, while the description string is still formatted, with a null argument.
                if (viewModel != null) {
                    // read viewModel.section
                    viewModelSection = viewModel.section;
                    // read viewModel.isVisible
                    viewModelSectionIsVisible = viewModel.isVisible();
                }


                // A model whose section is null leaves the title null, so the text view is given
                // null.
                if (viewModelSection != null) {
                    // read viewModel.section.title
                    viewModelSectionTitle = viewModelSection.getTitle();
                }


                // content description of the button, formatted with the section title
                androidStringFormatViewModelSectionTitle = mboundView2.getResources().getString(2131886142, viewModelSectionTitle);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindings.setTextIfChanged(this.mboundView1, viewModelSectionTitle);
            ViewBindings.setViewVisibility(this.mboundView2, viewModelSectionIsVisible, null);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.mboundView2.setContentDescription(androidStringFormatViewModelSectionTitle);
            }
        }
        // Attached only on a full pass; since the handler reads mViewModel on each click, a new
        // model needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SectionHeaderViewModel viewModel = mViewModel;



        // The model is read at click time; with none set the click is ignored, and sourceId is not
        // checked since this binding has a single click source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
