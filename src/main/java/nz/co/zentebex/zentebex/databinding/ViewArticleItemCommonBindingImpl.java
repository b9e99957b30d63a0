/*
 * Fills the common article item layout from a ContentItemViewModel and its item. Each pass of
 * executeBindings reads hasSummary, hasUrl and hasTitle plus the item's image, title and synopsis.
 * It then chooses between two presentations: with a URL, the image and the combined
 * title-with-image layout carry the text; without one, the plain title and synopsis views do. Bit
 * 0x1 marks a new view model and 0x2 a full rebind, and both are read and cleared under the
 * object's lock.
 */
package nz.co.zentebex.zentebex.databinding;

import databinding.adapters.TextViewBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;

import nz.co.zentebex.zentebex.BR;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;

public class ViewArticleItemCommonBindingImpl extends ViewArticleItemCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline has no bound expression, so it is found by its id and stored at slot 5 of
        // the six-slot bindings array.
        sViewsWithIds.put(R.id.verticalGuideline, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.welveza.android.widget.TextView mboundView4;

    public ViewArticleItemCommonBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewArticleItemCommonBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot order follows the layout: 1 image, 2 title-with-image, 3 title, 4 synopsis text, 5
        // guideline.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
            (com.welveza.android.widget.TextView) bindings[3],
            (nz.co.zentebex.zentebex.ui.widget.PriorityTextLayout) bindings[2],
            (androidx.constraintlayout.widget.Guideline) bindings[5]
        );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.welveza.android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        this.titleWithImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 stands for a full rebind; there are no included bindings to invalidate here.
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
        // Only id 13 is handled; other ids return false.
        if (13 == variableId) {
            setViewModel((ContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Copying and clearing under the lock means changes made mid-pass schedule a new pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemSynopsis = null;
        nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel viewModel = mViewModel;
        nz.co.zentebex.zentebex.model.ContentItem viewModelItem = null;
        boolean viewModelHasSummary = false;
        boolean viewModelHasUrl = false;
        boolean viewModelHasTitle = false;
        boolean notViewModelHasUrl = false;
        java.lang.String viewModelItemImage = null;
        java.lang.String viewModelItemTitle = null;
        java.lang.String viewModelHasTitleViewModelItemTitleNull = null;
        java.lang.String viewModelHasSummaryViewModelItemSynopsisNull = null;
        boolean viewModelHasTitleNotViewModelHasUrlFalse = false;
        boolean viewModelHasSummaryNotViewModelHasUrlFalse = false;


        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all three checks stay false and item stays null, so every
                // text is null and every visibility flag passed below is false.
                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                    // read viewModel.hasSummary()
                    viewModelHasSummary = viewModel.hasSummary();
                    // read viewModel.hasUrl()
                    viewModelHasUrl = viewModel.hasUrl();
                    // read viewModel.hasTitle()
                    viewModelHasTitle = viewModel.hasTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasSummary) {
                        // Branch bits record the taken arm: a summary adds 0x20 and 0x80, no
                        // summary adds 0x10 and 0x40, a title adds 0x8 and 0x200, and no title
                        // adds 0x4 and 0x100.
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasTitle) {
                        dirtyFlags |= 0x208L;
                }
                else {
                        dirtyFlags |= 0x104L;
                }
            }


            // Item fields are read whenever item is non-null, regardless of hasTitle or
            // hasSummary, so the plain views and the image description get the raw title and
            // synopsis.
            if (viewModelItem != null) {
                // read viewModel.item.getImage()
                viewModelItemImage = viewModelItem.getImage();
                // read viewModel.item.getTitle()
                viewModelItemTitle = viewModelItem.getTitle();
                // read viewModel.item.getSynopsis()
                viewModelItemSynopsis = viewModelItem.getSynopsis();
            }
        }

        // The combined layout's texts are gated: the synopsis appears only when hasSummary is true
        // and the title only when hasTitle is true, otherwise null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.hasSummary() ? viewModel.item.getSynopsis() : null
                viewModelHasSummaryViewModelItemSynopsisNull = ((viewModelHasSummary) ? (viewModelItemSynopsis) : (null));


                // read viewModel.hasTitle() ? viewModel.item.getTitle() : null
                viewModelHasTitleViewModelItemTitleNull = ((viewModelHasTitle) ? (viewModelItemTitle) : (null));
        }

        // !hasUrl is computed only when 0x8 (has title) or 0x20 (has summary) is set, the only
        // cases where a ternary below reads it. Example: a title with no URL adds 0x208, and 0x208
        // & 0x28 = 0x8, so notViewModelHasUrl becomes true and the plain title is flagged visible.
        // With neither title nor summary the flags gain 0x154, and 0x154 & 0x28 = 0, so it stays
        // false.
        if ((dirtyFlags & 0x28L) != 0) {

                // read !viewModel.hasUrl()
                notViewModelHasUrl = !viewModelHasUrl;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.hasTitle() ? !viewModel.hasUrl() : false
                viewModelHasTitleNotViewModelHasUrlFalse = ((viewModelHasTitle) ? (notViewModelHasUrl) : (false));


                // read viewModel.hasSummary() ? !viewModel.hasUrl() : false
                viewModelHasSummaryNotViewModelHasUrlFalse = ((viewModelHasSummary) ? (notViewModelHasUrl) : (false));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The image description is set to the item title only from SDK level 4 up.
            if (getBuildSdkInt() >= 4) {
                // api target 4

                this.image.setContentDescription(viewModelItemTitle);
            }
                // The image and the combined layout take hasUrl as their visibility flag, while
                // the plain title and synopsis need their text and no URL, so the two sets are
                // never both flagged on.
                ViewBindings.loadImage(this.image, viewModelItemImage);
                ViewBindings.setViewVisibility(this.image, viewModelHasUrl, null);
                TextViewBindings.setTextIfChanged(this.mboundView4, viewModelItemSynopsis);
                ViewBindings.setViewVisibility(this.mboundView4, viewModelHasSummaryNotViewModelHasUrlFalse, null);
                TextViewBindings.setTextIfChanged(this.title, viewModelItemTitle);
                ViewBindings.setViewVisibility(this.title, viewModelHasTitleNotViewModelHasUrlFalse, null);
                this.titleWithImage.setPrimaryText(viewModelHasTitleViewModelItemTitleNull);
                this.titleWithImage.setSecondaryText(viewModelHasSummaryViewModelItemSynopsisNull);
                ViewBindings.setViewVisibility(this.titleWithImage, viewModelHasUrl, null);
        }
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
