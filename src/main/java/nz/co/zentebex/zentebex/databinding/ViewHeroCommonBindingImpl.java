/*
 * Concrete binding for the hero header that shows the view model's item image and title.
 * setViewModel stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * clears the flags under the lock, reads the item's image and title, and writes both views. No
 * observable fields are watched, so updates happen only when the model object is replaced or the
 * binding is invalidated, as the containing hero binding does in its own invalidateAll.
 */
package nz.co.zentebex.zentebex.databinding;

import app.binding.ViewBindings;
import databinding.adapters.TextViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;

public class ViewHeroCommonBindingImpl extends ViewHeroCommonBinding  {

    /**
     * This layout contains no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // One view is located by id and placed in slot 3, which the constructor passes on as
        // heroShadow.
        viewsWithIds.put(2131362123, 3);
    }
    // views
    @NonNull
    private final androidx.percentlayout.widget.PercentRelativeLayout rootLayout;

    public ViewHeroCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, image 1, title 2, shadow 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private ViewHeroCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (com.welveza.android.widget.TextView) bindings[2]
            );
        this.heroImage.setTag(null);
        this.heroTitle.setTag(null);
        this.rootLayout = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-invalidation bit. It lies inside the 0x3 mask in
            // executeBindings, so image and title are rewritten.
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
    public boolean setVariable(int variableId, @Nullable Object value)  {
        boolean variableSet = true;
        // Id 13 matches the id setViewModel passes to notifyPropertyChanged; other ids return
        // false.
        if (13 == variableId) {
            setViewModel((ContentItemViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ContentItemViewModel ViewModel) {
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
            // Nothing is observed, so every change report is ignored.
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemImage = null;
        nz.co.zentebex.zentebex.model.ContentItem viewModelItem = null;
        nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel viewModel = mViewModel;
        java.lang.String viewModelItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                }


                // With a null model or a null item, image and title stay null and are still handed
                // to loadImage and setTextIfChanged below.
                if (viewModelItem != null) {
                    // read viewModel.item.image
                    viewModelItemImage = viewModelItem.getImage();
                    // read viewModel.item.title
                    viewModelItemTitle = viewModelItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.loadImage(this.heroImage, viewModelItemImage);
            TextViewBindings.setTextIfChanged(this.heroTitle, viewModelItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
