/*
 * Binds the bookmarks header. A TintedTextView swaps its icon, text and tint according to
 * viewModel.hasItems, a button shows only when hasItems is true, and a click on the root calls
 * onToggle. One observable, hasItems, is registered in slot 0. Its whole-object change sets 0x1,
 * setViewModel sets 0x2 and invalidateAll sets 0x4. Every data block tests mask 0x7, so any of
 * these bits recomputes and re-applies all four view values together.
 */
package nz.co.zentebex.zentebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

import nz.co.zentebex.zentebex.BR;
import nz.co.zentebex.zentebex.R;

public class ViewMyrnzBookmarksHeaderItemBindingImpl extends ViewMyrnzBookmarksHeaderItemBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the chosen drawable, text and tint colour on every data pass.
     */
    private final nz.co.zentebex.zentebex.util.TintedTextView mboundView1;
    /**
     * Its visibility is set directly from an int, VISIBLE or GONE.
     */
    private final com.welveza.android.widget.Button mboundView2;
    // variables
    private final android.view.View.OnClickListener mCallback50;

    public ViewMyrnzBookmarksHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewMyrnzBookmarksHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for hasItems.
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
        mCallback50 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone drives the first pass: all data blocks (mask 0x7) plus the one-time
                // click listener (mask 0x4).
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
        // Only slot 0 exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasItems((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasItems(androidx.databinding.ObservableBoolean ViewModelHasItems, int fieldId) {
        // Only BR._all counts; it marks hasItems dirty and returns true so a rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted, cast to ToggleActionViewModel; any other id returns
        // false.
        if (13 == variableId) {
            setViewModel((nz.co.zentebex.zentebex.viewmodel.ToggleActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(nz.co.zentebex.zentebex.viewmodel.ToggleActionViewModel ViewModel) {
        // Bit 0x2 makes the next pass read hasItems from the new model and move the slot 0
        // listener onto it.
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
        boolean viewModelHasItems = false;
        int viewModelHasItemsViewGONEViewVISIBLE = 0;
        int androidgetColorAndroidColorPinkDarkAndroidgetColorAndroidColorGrayLight = 0;
        androidx.databinding.ObservableBoolean viewModelHasItems1 = null;
        java.lang.String mboundView1AndroidStringPinkClearAllAndroidStringSaveLater = null;
        nz.co.zentebex.zentebex.viewmodel.ToggleActionViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelHasItemsViewModelHasItemsGetMboundView1AndroidDrawableIcBookmarksRemove24dpMboundView1AndroidDrawableIcBookmarksAdd24dp = null;

        // A null model or a null hasItems field leaves false, giving the add icon, the save_later
        // text, the gray_light tint and a GONE button.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasItems
                    viewModelHasItems1 = viewModel.hasItems;
                }
                // Registering even null keeps the listener on the current model's field and drops
                // the previous one.
                updateRegistration(0, viewModelHasItems1);


                if (viewModelHasItems1 != null) {
                    // read viewModel.hasItems.get()
                    viewModelHasItems = viewModelHasItems1.get();
                }
                // Records the outcome in the local copy only: 0x10, 0x40, 0x100 and 0x400 for
                // true, and 0x8, 0x20, 0x80 and 0x200 for false.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelHasItems) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.hasItems ? View.VISIBLE : View.GONE
                    viewModelHasItemsViewGONEViewVISIBLE = ((viewModelHasItems) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.hasItems ? @color/pink_dark : @color/gray_light
                    androidgetColorAndroidColorPinkDarkAndroidgetColorAndroidColorGrayLight = ((viewModelHasItems) ? (getColorFromResource(mboundView1, R.color.pink_dark)) : (getColorFromResource(mboundView1, R.color.gray_light)));
                    // read viewModel.hasItems ? @drawable/ic_bookmarks_remove_24dp : @drawable/ic_bookmarks_add_24dp
                    viewModelHasItemsViewModelHasItemsGetMboundView1AndroidDrawableIcBookmarksRemove24dpMboundView1AndroidDrawableIcBookmarksAdd24dp = ((viewModelHasItems) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_bookmarks_remove_24dp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_bookmarks_add_24dp)));
                // For example, with hasItems true the text is pink_clear_all next to
                // ic_bookmarks_remove_24dp in pink_dark and the button is VISIBLE; with false it
                // is save_later next to ic_bookmarks_add_24dp in gray_light.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelHasItems) {
                        // read @string/pink_clear_all
                        mboundView1AndroidStringPinkClearAllAndroidStringSaveLater = mboundView1.getResources().getString(R.string.pink_clear_all);
                    }
                    else {
                        // read @string/save_later
                        mboundView1AndroidStringPinkClearAllAndroidStringSaveLater = mboundView1.getResources().getString(R.string.save_later);
                    }
                }
        }
        // The click listener goes on the root view only during the full-invalidate pass.
        if ((dirtyFlags & 0x4L) != 0) {

                this.mboundView0.setOnClickListener(mCallback50);
        }
        // All four values are applied together, so icon, text, tint and button visibility always
        // agree with the same hasItems reading.
        if ((dirtyFlags & 0x7L) != 0) {

                databinding.adapters.TextViewBindings.setDrawableLeft(this.mboundView1, viewModelHasItemsViewModelHasItemsGetMboundView1AndroidDrawableIcBookmarksRemove24dpMboundView1AndroidDrawableIcBookmarksAdd24dp);
                databinding.adapters.TextViewBindings.setTextIfChanged(this.mboundView1, mboundView1AndroidStringPinkClearAllAndroidStringSaveLater);
                this.mboundView1.setTintColor(androidgetColorAndroidColorPinkDarkAndroidgetColorAndroidColorGrayLight);
                this.mboundView2.setVisibility(viewModelHasItemsViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nz.co.zentebex.zentebex.viewmodel.ToggleActionViewModel viewModel = mViewModel;

        // A click before any model is set does nothing; otherwise onToggle runs.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onToggle();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3, 5, 7, 9 (0x8L, 0x20L, 0x80L, 0x200L): viewModel.hasItems.get() is false
        flags 4, 6, 8, 10 (0x10L, 0x40L, 0x100L, 0x400L): viewModel.hasItems.get() is true
    flag mapping end*/
}
