/*
 * Keeps an open-queue row in step with an ItemCountHeaderViewModel: a count text, a label tinted
 * by whether there are items, and an open button shown only then. Two observables are registered,
 * countText as local field 0 and hasItems as field 1. Their changes, setViewModel and
 * invalidateAll each set their own flag bit, and executeBindings uses the masks 0xd and 0xe to
 * refresh only the views those bits affect. A click anywhere on the root layout reaches
 * _internalCallbackOnClick, which calls onShowAllClicked on the current model.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.View;

public class ViewMyrnzOpenQueueBindingImpl extends ViewMyrnzOpenQueueBinding implements callback.ClickCallback.ClickHandler {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @androidx.annotation.NonNull
    private final com.welveza.android.widget.TextView mboundView3;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback42;

    public ViewMyrnzOpenQueueBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: 0 root layout, 1 label, 2 open button, 3 count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewMyrnzOpenQueueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the two observables registered in executeBindings at indices 0
        // and 1.
        super(bindingComponent, root, 2
            , (nz.co.zentebex.zentebex.util.TintedTextView) bindings[1]
            , (com.welveza.android.widget.Button) bindings[2]
            );
        this.label.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.welveza.android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.open.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no property and sits in every mask, so the next pass refreshes
                // everything and attaches the click listener.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (nz.co.zentebex.zentebex.BR.viewModel == variableId) {
            setViewModel((nz.co.zentebex.zentebex.viewmodel.ItemCountHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable nz.co.zentebex.zentebex.viewmodel.ItemCountHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xe, so a new model re-reads both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(nz.co.zentebex.zentebex.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the count text and index 1 the hasItems flag, matching the updateRegistration
        // calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQueueText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelShowOpenQueue((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQueueText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelQueueText, int fieldId) {
        // Reacts only to BR._all, the id for a change to the whole observable, and sets flag 0x1.
        if (fieldId == nz.co.zentebex.zentebex.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOpenQueue(androidx.databinding.ObservableBoolean ViewModelShowOpenQueue, int fieldId) {
        // Same rule as above for hasItems, which sets flag 0x2.
        if (fieldId == nz.co.zentebex.zentebex.BR._all) {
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
        int viewModelShowOpenQueueViewGONEViewMyrnzOpenQueueColorViewModelShowOpenQueueViewMyrnzOpenQueueColorInt0 = 0;
        boolean viewModelShowOpenQueue = false;
        int viewModelShowOpenQueueViewVISIBLEViewGONE = 0;
        java.lang.CharSequence viewModelQueueTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelQueueText = null;
        androidx.databinding.ObservableBoolean viewModelShowOpenQueueObservable = null;

        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets new
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nz.co.zentebex.zentebex.viewmodel.ItemCountHeaderViewModel viewModel = mViewModel;

        // For example, a countText change sets 0x1: 0x1 & 0xd is nonzero but 0x1 & 0xe is zero, so
        // only the count text is rewritten and the label and button keep their state.
        if ((dirtyFlags & 0xfL) != 0L) {


            // 0xd combines the count text flag 0x1 with the model flag 0x4 and the full-refresh
            // flag 0x8.
            if ((dirtyFlags & 0xdL) != 0L) {
                if (viewModel != null) {
                    // read viewModel.queueText
                    viewModelQueueText = viewModel.countText;
                }
                // Registering each pass follows the current model's countText; a null value drops
                // the old registration at index 0.
                updateRegistration(0, viewModelQueueText);

                if (viewModelQueueText != null) {
                    // read viewModel.queueText.get()
                    viewModelQueueTextGetValue = viewModelQueueText.get();
                }
            }

            // 0xe combines hasItems (0x2), model (0x4) and full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0L) {
                if (viewModel != null) {
                    // read viewModel.showOpenQueue
                    viewModelShowOpenQueueObservable = viewModel.hasItems;
                }
                updateRegistration(1, viewModelShowOpenQueueObservable);

                if (viewModelShowOpenQueueObservable != null) {
                    // read viewModel.showOpenQueue.get()
                    viewModelShowOpenQueue = viewModelShowOpenQueueObservable.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelShowOpenQueue) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }


                // read viewModel.showOpenQueue ? View.VISIBLE : View.GONE
                viewModelShowOpenQueueViewVISIBLEViewGONE = ((viewModelShowOpenQueue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // The label tint picks one of two color resources by hasItems.
                viewModelShowOpenQueueViewGONEViewMyrnzOpenQueueColorViewModelShowOpenQueueViewMyrnzOpenQueueColorInt0 = ((viewModelShowOpenQueue) ? (androidx.databinding.ViewDataBinding.getColorFromResource(label, 2131099715)) : (androidx.databinding.ViewDataBinding.getColorFromResource(label, 2131099823)));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.label.setTintColor(viewModelShowOpenQueueViewGONEViewMyrnzOpenQueueColorViewModelShowOpenQueueViewMyrnzOpenQueueColorInt0);
            this.open.setVisibility(viewModelShowOpenQueueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener goes on the root layout, so a tap anywhere on the row triggers the
            // action, and it is set only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null model leaves the text null, which is still passed to setTextIfChanged.
            databinding.adapters.TextViewBindings.setTextIfChanged(this.mboundView3, viewModelQueueTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        nz.co.zentebex.zentebex.viewmodel.ItemCountHeaderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model set, the click does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.onShowAllClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.queueText
        flag 1 (0x2L): viewModel.showOpenQueue
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
