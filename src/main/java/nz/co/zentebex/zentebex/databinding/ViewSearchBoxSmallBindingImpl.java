/*
 * Keeps a small search box in step with a SearchInputViewModel. A text field shows the view
 * model's hint and query. An image button next to it calls clearQuery and its visibility follows
 * hasText, and the keyboard's search action calls submitQuery. setViewModel, invalidateAll and the
 * two observable-field callbacks record changes as bits in mDirtyFlags, and executeBindings later
 * updates only the views those bits reach. Text the user types flows back into viewModel.query
 * through the inverse listener, while the search and click callbacks read mViewModel at the moment
 * they fire.
 */
package nz.co.zentebex.zentebex.databinding;

import databinding.adapters.TextViewBindings;

import app.binding.ViewBindings;
import app.binding.ViewBindings.ActionHandler;

import callback.ClickCallback;
import callback.EditorActionCallback;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welveza.android.widget.EditText;

import nz.co.zentebex.zentebex.viewmodel.SearchInputViewModel;

/**
 * Acts as the handler for its own two callbacks: the EditorActionCallback and ClickCallback built
 * in the constructor route back into the _internalCallback methods below.
 */
public class ViewSearchBoxSmallBindingImpl extends ViewSearchBoxSmallBinding implements EditorActionCallback.Listener, ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final AppCompatImageButton mboundView2;
    // variables
    @Nullable
    private final ActionHandler mCallback58;
    /**
     * The click listener is built with source id 2 and the editor-action callback with source id
     * 1; both are attached only on a full pass (bit 0x8).
     */
    @Nullable
    private final View.OnClickListener mCallback59;

    public ViewSearchBoxSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up the three views of the layout (root, text field, button) into an array, which
        // the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSearchBoxSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots: slot 0 for viewModel.hasText and slot 1 for
        // viewModel.query, matching the ids given to updateRegistration and switched on in
        // onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new EditorActionCallback(this, 1);
        // Both callbacks are assigned before invalidateAll schedules the first pass, because that
        // pass (bit 0x8) attaches them to the views.
        mCallback59 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit refreshes everything because the masks in executeBindings overlap: 0x8
                // passes the 0xc, 0xd and 0xe tests for hint, hasText and query, as well as the
                // 0x8-only listener step.
                mDirtyFlags = 0x8L;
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
        // Only this one variable id is accepted; any other id returns false, so the caller knows
        // the variable was not handled here.
        if (13 == variableId) {
            setViewModel((SearchInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchInputViewModel ViewModel) {
        // Bit 0x4 passes all three read masks, so hint, query and hasText are re-read and the
        // observers move to the new model's fields, but the listeners (0x8) are not reattached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for hasText, 1 for query; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowClearButton((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSearchText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowClearButton(ObservableBoolean ViewModelShowClearButton, int fieldId) {
        // Bit 0x1 reaches only the 0xd mask (0x1 & 0xc and 0x1 & 0xe are both 0), so a hasText
        // change refreshes the button's visibility alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(ObservableField<String> ViewModelSearchText, int fieldId) {
        // Bit 0x2 reaches only the 0xe checks (0x2 & 0xd is 0), so a query change pushes the text
        // without touching the hint or the button.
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
            // Copies and clears the flags under the lock, so a change arriving while the views are
            // updated sets fresh bits and is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean viewModelHasTextGet = false;
        androidx.databinding.ObservableBoolean viewModelHasText = null;
        java.lang.String viewModelQueryGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQuery = null;
        java.lang.CharSequence viewModelHint = null;
        nz.co.zentebex.zentebex.viewmodel.SearchInputViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

                // With a null view model every local keeps its default, so the field gets a null
                // hint and text and the visibility call gets false.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.hint;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasText
                        viewModelHasText = viewModel.hasText;
                    }
                    // Runs even when the field is null, so slot 0 drops any field of a previous
                    // model and follows only the current one; slot 1 below works the same way.
                    updateRegistration(0, viewModelHasText);

                    if (viewModelHasText != null) {
                        // read viewModel.hasText.get()
                        viewModelHasTextGet = viewModelHasText.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.query
                        viewModelQuery = viewModel.query;
                    }
                    updateRegistration(1, viewModelQuery);

                    if (viewModelQuery != null) {
                        // read viewModel.query.get()
                        viewModelQueryGet = viewModelQuery.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setHint(viewModelHint);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Typing in the field writes back through mboundView1androidTextAttrChanged, so the
            // field and viewModel.query update each other in both directions.
            TextViewBindings.setTextIfChanged(this.mboundView1, viewModelQueryGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // These are attached only on a full pass and need no reattaching when the model
            // changes, since they look up mViewModel when they fire.
            ViewBindings.setOnEditorAction(this.mboundView1, mCallback58);
            // Only the after-change slot is filled, with the inverse listener, so each edit is
            // copied into viewModel.query.
            TextViewBindings.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindings.setViewVisibility(this.mboundView2, viewModelHasTextGet, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnImeSearch(int sourceId , android.widget.EditText callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nz.co.zentebex.zentebex.viewmodel.SearchInputViewModel viewModel = mViewModel;



        // When no view model is set, the search action does nothing; sourceId is not consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.submitQuery();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nz.co.zentebex.zentebex.viewmodel.SearchInputViewModel viewModel = mViewModel;



        // Same null guard as the search action: the button clears the query only when a view model
        // is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.clearQuery();
        }
    }
    /**
     * Reads the field's current text and stores it in viewModel.query, doing nothing when either
     * the model or its query field is null.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            // write the edited text back into viewModel.query
            java.lang.String data = TextViewBindings.getTextString(mboundView1);
            nz.co.zentebex.zentebex.viewmodel.SearchInputViewModel viewModel = mViewModel;
                    if ((viewModel) != (null)) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelQuery = viewModel.query;
                        if (viewModelQuery != null) {
                            viewModelQuery.set(data);
                        }
                    }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasText
        flag 1 (0x2L): viewModel.query
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
