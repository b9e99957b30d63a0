/*
 * Concrete binding for the downloads header: a LinearLayout root, a tinted text view and a button,
 * all driven by the view model's ObservableBoolean hasItems. Setting the view model, or a change
 * to hasItems, ORs a dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the lock, re-registers hasItems, and picks the text, icon and tint from one of two
 * resource sets, showing the button by the same flag. Clicks on the root go through a
 * ClickCallback to _internalCallbackOnClick, which calls onAction on the current view model.
 */
package nz.co.zentebex.zentebex.databinding;

import databinding.adapters.TextViewBindings;
import app.binding.ViewBindings;
import callback.ClickCallback;
import resources.ContextDrawables;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import nz.co.zentebex.zentebex.BR;
import nz.co.zentebex.zentebex.viewmodel.ActionItemViewModel;

public class ViewMyrnzDownloadsHeaderItemBindingImpl extends ViewMyrnzDownloadsHeaderItemBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final nz.co.zentebex.zentebex.util.TintedTextView mboundView1;
    @NonNull
    private final com.welveza.android.widget.Button mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback30;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewMyrnzDownloadsHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the text view at 1 and the button at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewMyrnzDownloadsHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which updateRegistration later points at hasItems.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (nz.co.zentebex.zentebex.util.TintedTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.welveza.android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits are 0x1 for a hasItems change, 0x2 for a new view model and 0x4 for a
                // full refresh; only 0x4 also installs the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((ActionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 13 is the variable id that setVariable maps to the view model.
        notifyPropertyChanged(13);
        // Because bits are OR-ed, several setter calls made before the rebind runs are handled in
        // one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasItems((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasItems(androidx.databinding.ObservableBoolean ViewModelHasItems, int fieldId) {
        // Only a change reported as BR._all marks the binding dirty; any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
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
            // Copying and then zeroing under the lock means a change arriving during the pass sets
            // fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        nz.co.zentebex.zentebex.viewmodel.ActionItemViewModel viewModel = mViewModel;
        boolean viewModelHasItems = false;
        Drawable viewModelHasItemsDrawable = null;
        String viewModelHasItemsText = null;
        int viewModelHasItemsTintColor = 0;
        // 0x7 covers all three dirty bits, so a hasItems change, a new view model or a full
        // refresh each recompute the text view and the button.
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.hasItems
                ObservableBoolean viewModelHasItems1 = null;
                if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasItems
                        viewModelHasItems1 = viewModel.hasItems;
                    }
                    // Moves observation slot 0 to the current hasItems. With a null view model it
                    // registers null, so the previous field no longer triggers rebinds.
                    updateRegistration(0, viewModelHasItems1);


                    // A missing view model or a missing hasItems leaves viewModelHasItems false,
                    // which selects the second resource of each pair below.
                    if (viewModelHasItems1 != null) {
                        // read viewModel.hasItems.get()
                        viewModelHasItems = viewModelHasItems1.get();
                    }
                    if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelHasItems) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x8L;
                        }
                    }
                }

                // the toggle's icon, label and tint follow viewModel.hasItems
                viewModelHasItemsDrawable = ContextDrawables.getDrawable(mboundView1.getContext(), (viewModelHasItems ? 2131230885 : 2131230884));
                // Each pair follows the same rule: hasItems true takes the first id and false the
                // second, so icon, label and tint always switch together.
                viewModelHasItemsText = mboundView1.getResources().getString((viewModelHasItems ? 2131886400 : 2131886545));
                viewModelHasItemsTintColor = ViewDataBinding.getColorFromResource(mboundView1, (viewModelHasItems ? 2131099715 : 2131099823));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the 0x4 bit from invalidateAll reaches here, so the listener is set on the
            // first pass after construction and not on each view model change.
            this.mboundView0.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindings.setDrawableLeft(this.mboundView1, viewModelHasItemsDrawable);
            TextViewBindings.setTextIfChanged(this.mboundView1, viewModelHasItemsText);
            this.mboundView1.setTintColor(viewModelHasItemsTintColor);
            // The button's visibility follows the same hasItems value that chose the label.
            ViewBindings.setViewVisibility(this.mboundView2, viewModelHasItems, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        nz.co.zentebex.zentebex.viewmodel.ActionItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read at click time, so a view model set after binding still receives the
        // click; with none set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onAction();
        }
    }
}
