/*
 * Keeps a saved-items section in step with its SavedItemsViewModel: a title whose icon, tint and
 * text depend on whether the list is empty, a preview list with its all button, and a text shown
 * when empty. setViewModel and changes to progressState.isEmpty set bits in mDirtyFlags and
 * schedule executeBindings. That pass reads the model, registers the isEmpty observable as local
 * field 0 and updates only the views whose flags are set. A click on the all button goes through
 * ClickCallback to _internalCallbackOnClick, which calls onClearAll on the current model.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.View;

public class ViewMyrnzFavouriteBindingImpl extends ViewMyrnzFavouriteBinding implements callback.ClickCallback.ClickHandler {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps one view id to slot 5, so the title container, which carries no binding tag, is
        // still collected by mapBindings.
        sViewsWithIds.put(2131362540, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final com.welveza.android.widget.TextView mboundView4;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback64;

    public ViewMyrnzFavouriteBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: 0 root layout, 1 title, 2 all button, 3 list, 4 empty text, 5 title
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewMyrnzFavouriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching the single observable, isEmpty, registered at
        // index 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.welveza.android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (nz.co.zentebex.zentebex.util.TintedTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.all.setTag(null);
        this.listView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.welveza.android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag no model property owns; setting it makes the next pass run every
                // block, including attaching the click listener.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (nz.co.zentebex.zentebex.BR.viewModel == variableId) {
            setViewModel((nz.co.zentebex.zentebex.viewmodel.SavedItemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable nz.co.zentebex.zentebex.viewmodel.SavedItemsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 falls in both masks 0x7 and 0x6, so a new model refreshes the items, the
            // empty text and everything driven by isEmpty.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's own viewModel property about the change before the
        // rebind is scheduled.
        notifyPropertyChanged(nz.co.zentebex.zentebex.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelEmptyViewModelIsEmpty, int fieldId) {
        // Marks isEmpty dirty only for BR._all, the id given for a change to the whole observable;
        // returning true tells the library a rebind is needed.
        if (fieldId == nz.co.zentebex.zentebex.BR._all) {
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
        java.util.List viewModelItems = null;
        android.graphics.drawable.Drawable titleDrawableIconDrawable = null;
        boolean viewModelEmptyViewModelIsEmpty = false;
        boolean viewModelEmptyViewModelIsNotEmpty = false;
        java.lang.CharSequence titleStringValue = null;
        app.viewmodel.SelectableItem emptyVM = null;
        java.lang.String titleEmptyViewModelIsEmptyGetRValueStringStringValue = null;
        int titleTintColor = 0;

        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nz.co.zentebex.zentebex.viewmodel.SavedItemsViewModel viewModel = mViewModel;

        // For example, an isEmpty change sets only 0x1: this block runs because 0x1 & 0x7 is
        // nonzero, but the 0x6 tests fail, so the items and the empty text are not re-read.
        if ((dirtyFlags & 0x7L) != 0L) {



                // Items are re-read only when the model changed or everything was invalidated; an
                // isEmpty change alone leaves the preview list as it was.
                if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }


                if (viewModel != null) {
                    // read viewModel.progressState
                    emptyVM = viewModel.getProgressState();
                }
                androidx.databinding.ObservableBoolean isEmpty = null;
                if (emptyVM != null) {
                    // read viewModel.progressState.isEmpty
                    isEmpty = emptyVM.isEmpty;
                }

                // Registering on every pass moves the listener to the current model's isEmpty; a
                // null value drops whatever was registered at index 0.
                updateRegistration(0, isEmpty);

                // With no model, progress state or observable, the flag stays false and the
                // section is drawn as not empty.
                if (isEmpty != null) {
                    // read viewModel.progressState.isEmpty.get()
                    viewModelEmptyViewModelIsEmpty = isEmpty.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEmptyViewModelIsEmpty) {
                        dirtyFlags |= 0x150L;
                }
                else {
                        dirtyFlags |= 0xa8L;
                }
            }
                // The icon, tint and string each pick one of two resources by isEmpty, and all
                // three are applied to title together below.
                titleDrawableIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(title.getContext(), viewModelEmptyViewModelIsEmpty ? 2131230886 : 2131230887);
                titleTintColor = androidx.databinding.ViewDataBinding.getColorFromResource(title, viewModelEmptyViewModelIsEmpty ? 2131099823 : 2131099715);
            if (viewModelEmptyViewModelIsEmpty) {
                    titleEmptyViewModelIsEmptyGetRValueStringStringValue = title.getResources().getString(2131886546);
            } else {
                    titleEmptyViewModelIsEmptyGetRValueStringStringValue = title.getResources().getString(2131886376);
            }
                // Drives the button and list visibility, the opposite of the empty text's
                // visibility.
                viewModelEmptyViewModelIsNotEmpty = !viewModelEmptyViewModelIsEmpty;

                // The empty text comes from progressState.title and, like the items, is read only
                // under mask 0x6.
                if ((dirtyFlags & 0x6L) != 0L && emptyVM != null) {
                    // read viewModel.progressState.title
                    titleStringValue = emptyVM.title;
                }
        }
        // Only a full invalidation attaches the listener, which then stays on the button for later
        // passes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.all.setOnClickListener(mCallback64);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // the list and its button show only when there are items, the empty text otherwise
            app.binding.ViewBindings.setViewVisibility(this.all, viewModelEmptyViewModelIsNotEmpty, null);
            app.binding.ViewBindings.setViewVisibility(this.listView, viewModelEmptyViewModelIsNotEmpty, null);
            app.binding.ViewBindings.setViewVisibility(this.mboundView4, viewModelEmptyViewModelIsEmpty, null);
            // Applying the drawable, text and tint in the same block keeps all three consistent
            // with a single isEmpty value.
            databinding.adapters.TextViewBindings.setDrawableLeft(this.title, titleDrawableIconDrawable);
            databinding.adapters.TextViewBindings.setTextIfChanged(this.title, titleEmptyViewModelIsEmptyGetRValueStringStringValue);
            this.title.setTintColor(titleTintColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Receives the items list, which is null when there is no model, on each model change
            // or full invalidation.
            ui.myrnz.MyRnzFragment.showPreviewIcons(this.listView, viewModelItems);
            databinding.adapters.TextViewBindings.setTextIfChanged(this.mboundView4, titleStringValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        nz.co.zentebex.zentebex.viewmodel.SavedItemsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model set, a click does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.onClearAll();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressState.isEmpty
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
