/*
 * Binds a LiveButtonViewModel to a row made of a LinearLayout, a title TextView and a Button.
 * Calling setViewModel raises dirty bit 0x1 and requests a rebind. executeBindings then copies the
 * title into the text view, sets the button's visibility from showDivider, and formats the
 * button's content description with the title. The constructor's invalidateAll raises bit 0x2, so
 * the first pass also attaches the click callback. A click calls openLive() on whichever view
 * model is current at that moment, or does nothing when none is set.
 */
package nz.co.zentebex.zentebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.adapters.TextViewBindings;

import app.binding.ViewBindings;

import callback.ClickCallback;

import com.welveza.android.widget.Button;
import com.welveza.android.widget.TextView;

import nz.co.zentebex.zentebex.viewmodel.LiveButtonViewModel;

public class ViewProgrammeFilterTitleBindingImpl extends ViewProgrammeFilterTitleBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final Button mboundView2;

    /**
     * Pending work as bits: 0x1 means the view model changed, and 0x2 forces every binding,
     * including the click listener. The field starts at -1 (all bits set), and the constructor's
     * invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ViewProgrammeFilterTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the root's tagged views into a three-slot array, which the private constructor
        // reads back as bindings[0] to bindings[2].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewProgrammeFilterTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback2 = new ClickCallback(this, 1);
        // The click callback must exist before this call, because the first executeBindings pass
        // hands it to the button when bit 0x2 is present.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs. 0x2 alone passes both the 0x3 test and the 0x2
                // test in executeBindings, so every view is refreshed.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((LiveButtonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveButtonViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is raised, so the next pass refreshes text, visibility and description
            // but leaves the click listener in place. The listener reads mViewModel only when
            // clicked.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // showDivider and title are read as plain values, not observables, so no field is
        // registered and nothing here can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use. A setter running
        // while views are being updated therefore raises fresh bits for another pass, and those
        // bits are not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // ViewModel
        LiveButtonViewModel ViewModel = mViewModel;
        // ViewModel.title
        CharSequence ViewModelTitle = null;
        // ViewModel.showDivider
        boolean ViewModelShowDividerGet = false;
        // content description of the button, formatted with the title
        String ViewModelOpenLiveContentDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.showDivider
                    ViewModelShowDividerGet = ViewModel.showDivider;
                    // read ViewModel.title
                    ViewModelTitle = ViewModel.title;
                }



                // The description is looked up even when the title is null, and the string
                // resource is formatted with that null argument.
                ViewModelOpenLiveContentDescription = this.mboundView2.getResources().getString(2131886142, ViewModelTitle);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindings.setTextIfChanged(this.mboundView1, ViewModelTitle);
            ViewBindings.setViewVisibility(this.mboundView2, ViewModelShowDividerGet, null);
            if (getBuildSdkInt() >= 4) {
                this.mboundView2.setContentDescription(ViewModelOpenLiveContentDescription);
            }
        }
        // Only invalidateAll raises 0x2, so the listener is attached on the first pass after
        // construction and again only when invalidateAll is called.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback2;
    /**
     * sourceId is not checked. Because the model is read at click time, a model set after binding
     * still receives the click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        LiveButtonViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {


            ViewModel.openLive();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
