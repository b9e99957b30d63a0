/*
 * Binds one content tile, with its image, title and click tracking, to a ContentItemViewModel.
 * setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2; executeBindings reads and clears the
 * bits and refreshes the views. A tile with a null view model stays in the layout but is made
 * invisible, so it keeps its space. A root click calls trackTileSelected on the current view
 * model.
 */
package nz.co.zentebex.zentebex.databinding;

import app.binding.ViewBindings;

import databinding.adapters.TextViewBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentFrameLayout;

import com.welveza.android.widget.TextView;

import callback.ClickCallback;

public class ViewTileItemBindingImpl extends ViewTileItemBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings fills its three slots from the
        // bound views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final PercentFrameLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    private final TextView mboundView2;
    private final android.view.View.OnClickListener mCallback77;
    /**
     * The constructor's invalidateAll replaces this initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ViewTileItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewTileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in this layout is observed; onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (PercentFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside mask 0x3, so a full invalidation re-reads the view model as
                // well as attaching the click listener.
                mDirtyFlags = 2L;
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
        // Id 13 is the viewModel variable; any other id is reported as unused.
        if (13 == variableId) {
            setViewModel((nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 re-reads the texts, image and visibility, but does not re-attach the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change made
            // during binding schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel viewModel = mViewModel;
        java.lang.String viewModelItemImage = null;
        boolean viewModelJavaLangObjectNull = false;
        nz.co.zentebex.zentebex.model.ContentItem viewModelItem = null;
        int viewModelJavaLangObjectNullViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model, the title and image stay null and are applied as null to
                // the text and image views.
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                }


                // read viewModel == null
                viewModelJavaLangObjectNull = (viewModel) == (null);
            // Sets bits 0x4 or 0x8 on the local copy only; these bits are not read again in this
            // method.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            if((dirtyFlags & 0x3L) != 0) {

                // For example, a row whose second item is null passes null here, so this tile
                // becomes INVISIBLE and still keeps its width in the row.
                if (viewModelJavaLangObjectNull) {
                    viewModelJavaLangObjectNullViewINVISIBLEViewVISIBLE= View.INVISIBLE;
                } else {
                    viewModelJavaLangObjectNullViewINVISIBLEViewVISIBLE= View.VISIBLE;
                }
                }



                if (viewModelItem != null) {
                    // read viewModel.item.image
                    viewModelItemImage = viewModelItem.getImage();
                }
        }
        // The listener is attached only on a full invalidation, which happens once in the
        // constructor.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(viewModelJavaLangObjectNullViewINVISIBLEViewVISIBLE);
            // The image comes from item.getImage(), which is null when there is no view model or
            // no item.
            ViewBindings.loadImage(this.mboundView1, viewModelItemImage);
            TextViewBindings.setTextIfChanged(this.mboundView2, viewModelTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel viewModel = mViewModel;



        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks that arrive while no view model is set are ignored.
        if (viewModelJavaLangObjectNull) {


            viewModel.trackTileSelected();
        }
    }
}
