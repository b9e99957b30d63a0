/*
 * Fills the image and title views of a shared layout from a ContentItemViewModel. setViewModel
 * stores the model and sets bit 0, and invalidateAll sets bit 1. executeBindings copies and clears
 * the flags under the lock, then reads the model's item and hasTitle. It loads the item's image
 * into image with the item title as its content description, sets the title text, and sets the
 * title's visibility from hasTitle. Nothing is observed, so the views change only when a new model
 * is set or everything is invalidated.
 */
package nz.co.zentebex.zentebex.databinding;

import app.binding.ViewBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.welveza.android.widget.TextView;

import databinding.adapters.TextViewBindings;

import nz.co.zentebex.zentebex.model.ContentItem;
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;

public class ViewArticleLeadCommonBindingImpl extends ViewArticleLeadCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final PercentRelativeLayout rootLayout;

    public ViewArticleLeadCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the image and 2 the title, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewArticleLeadCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // image and title go to the superclass's public fields; a local field count of 0 means no
        // observable registrations.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.image.setTag(null);
        final PercentRelativeLayout bindingObj = (PercentRelativeLayout) bindings[0];
        this.rootLayout = bindingObj;
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts with only bit 1 set, so the first executeBindings binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 13 is the only variable here; any other id returns false without changing state.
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
            // ORed in so that a pending full rebind is kept.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentItem viewModelItem = null;
        boolean viewModelHasTitle = false;
        java.lang.String androidContentDescriptionViewModelItemTitle = null;
        java.lang.String viewModelItemTitle = null;
        java.lang.String viewModelItemImage = null;
        ContentItemViewModel viewModel = mViewModel;

        // Either bit, 0x1 for a changed model or 0x2 for a full rebind, triggers the same reads;
        // there is no partial update path.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves item null, hasTitle false and both strings null.
                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                    // read viewModel.hasTitle
                    viewModelHasTitle = viewModel.hasTitle();
                }


                // The item comes straight from the model's item field and may itself be null,
                // which also leaves title and image null.
                if (viewModelItem != null) {
                    // read viewModel.item.title
                    viewModelItemTitle = viewModelItem.getTitle();
                    // read viewModel.item.image
                    viewModelItemImage = viewModelItem.getImage();
                }


                // read android.contentDescription = viewModel.item.title
                androidContentDescriptionViewModelItemTitle = viewModelItemTitle;
        }
        // Example: with a null model, the image's content description and the title text are set
        // to null, loadImage receives null, and false is passed to setViewVisibility.
        if ((dirtyFlags & 0x3L) != 0) {

            if (getBuildSdkInt() >= 4) {
                // The item title doubles as the image's content description.
                this.image.setContentDescription(androidContentDescriptionViewModelItemTitle);
            }
            ViewBindings.loadImage(this.image, viewModelItemImage);
            TextViewBindings.setTextIfChanged(this.title, viewModelItemTitle);
            // Visibility follows the model's hasTitle, not whether the item's title is null.
            ViewBindings.setViewVisibility(this.title, viewModelHasTitle, null);
        }
    }
    // bit 0: viewModel changed, bit 1: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
