/*
 * Binds a favourite-episode list item to a FavouriteEpisodeViewModel. The root view shows the
 * title, subtitle and image and opens the item when clicked. textView2 shows the saved state and
 * toggles it when clicked. Pending work is kept as bits in mDirtyFlags, written under the object's
 * lock by setViewModel, invalidateAll and the saved observable. executeBindings takes those bits
 * and refreshes only the views whose mask matches. Both clicks reach _internalCallbackOnClick
 * through ClickCallback instances keyed by source id, and it reads the current view model at click
 * time.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewBindings;
import callback.ClickCallback;

import nz.co.zentebex.zentebex.BR;
import nz.co.zentebex.zentebex.R;

public class ViewEpisodeItemBindingImpl extends ViewEpisodeItemBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 4 carries no binding expressions but is still found by id, so mapBindings can pass
        // it to the base class as the ripple view.
        sViewsWithIds.put(R.id.ripple, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final nz.co.zentebex.zentebex.ui.widget.PriorityTextLayout mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ViewEpisodeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 5 slots, indices 0 to 4, which the
        // private constructor casts to their concrete types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewEpisodeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved: slot 0, which holds the saved flag registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.welveza.android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (nz.co.zentebex.zentebex.ui.widget.PriorityTextLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickCallback(this, 2);
        mCallback4 = new ClickCallback(this, 1);
        // This runs after the field initializer, so mDirtyFlags ends as 0x4 rather than all ones.
        // 0x4 matches every mask in executeBindings (0x7, 0x6 and 0x4), which forces a full first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh, including the one-time click listener setup.
                // setViewModel sets 0x2 and the saved observable sets 0x1.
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
        // Only variable id 13 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id is ignored and returns false.
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((nz.co.zentebex.zentebex.viewmodel.FavouriteEpisodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.zentebex.zentebex.viewmodel.FavouriteEpisodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the observable registered by updateRegistration(0, ...) in
                // executeBindings, so only the saved flag arrives here.
                return onChangeViewModelIsFavourited((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFavourited(androidx.databinding.ObservableBoolean ViewModelIsFavourited, int fieldId) {
        // Only whole-object notifications mark bit 0x1. A notification for a specific field id
        // returns false and schedules nothing.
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
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // views are updating sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsFavourited = null;
        boolean viewModelIsFavouritedGet = false;
        java.lang.String viewModelSubtitle = null;
        android.graphics.drawable.Drawable textView2TextFavoriteAndroidGraphicsDrawableDrawable = null;
        nz.co.zentebex.zentebex.viewmodel.FavouriteEpisodeViewModel viewModel = mViewModel;
        boolean viewModelHasImage = false;
        java.lang.String textView2Text = null;
        java.lang.String textView2ContentDescription = null;
        java.lang.String viewModelTitle = null;
        java.lang.String mboundView0AndroidStringCardDescriptionViewModelGetTitleViewModelGetSubtitle = null;
        java.lang.String viewModelImageUrl = null;

        // Mask 0x7 covers all three bits, so a new view model, a saved-flag change or a full
        // invalidation each recompute the icon, label and description of textView2.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.isFavourited
                viewModelIsFavourited = viewModel.saved;
            }
            // Registering again on each pass moves the change listener to the current view model's
            // saved observable, or to nothing when the view model is null.
            updateRegistration(0, viewModelIsFavourited);


            if (viewModelIsFavourited != null) {
                // read viewModel.isFavourited.get()
                viewModelIsFavouritedGet = viewModelIsFavourited.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsFavouritedGet) {
                        dirtyFlags |= 0x150L;
                }
                else {
                        dirtyFlags |= 0xa8L;
                }
            }


            // A null view model or observable leaves viewModelIsFavouritedGet false, so the second
            // choice of each conditional (drawable, label, description) is used.
            textView2TextFavoriteAndroidGraphicsDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(textView2.getContext(), viewModelIsFavouritedGet ? 2131230887 : 2131230886);
            textView2Text = textView2.getResources().getString(viewModelIsFavouritedGet ? 2131886377 : 2131886373);
            textView2ContentDescription = viewModelIsFavouritedGet ? textView2.getResources().getString(2131886132) : textView2.getResources().getString(2131886110);
        }

        // Mask 0x6 leaves out bit 0x1, so a change to the saved flag alone leaves title, subtitle
        // and image untouched. For example, dirty 0x1 gives 0x1 & 0x6 == 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.hasImage
                    viewModelHasImage = viewModel.hasImage();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }


                // Title and subtitle are formatted into one string for the root's content
                // description. Both are null when the view model is null.
                mboundView0AndroidStringCardDescriptionViewModelGetTitleViewModelGetSubtitle = mboundView0.getResources().getString(2131886119, viewModelTitle, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindings.loadImage(this.image, viewModelImageUrl);
            ViewBindings.setViewVisibility(this.image, viewModelHasImage, null);
            this.mboundView3.setPrimaryText(viewModelTitle);
            this.mboundView3.setSecondaryText(viewModelSubtitle);
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(mboundView0AndroidStringCardDescriptionViewModelGetTitleViewModelGetSubtitle);
            }
        }
        // Listeners are attached only on a full invalidation. They read mViewModel at click time,
        // so swapping the view model needs no re-attach.
        if ((0x4L & dirtyFlags) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
            this.textView2.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Content descriptions are applied only when the build SDK is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.textView2.setContentDescription(textView2ContentDescription);
            }
            databinding.adapters.TextViewBindings.setDrawableEnd(this.textView2, textView2TextFavoriteAndroidGraphicsDrawableDrawable);
            databinding.adapters.TextViewBindings.setTextIfChanged(this.textView2, textView2Text);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 2 comes from mCallback5 on textView2 and toggles the saved state. Id 1
            // comes from mCallback4 on the root and opens the item.
            case 2: {
                // localize variables for thread safety
                // viewModel
                nz.co.zentebex.zentebex.viewmodel.FavouriteEpisodeViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.toggleSaved();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                nz.co.zentebex.zentebex.viewmodel.FavouriteEpisodeViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onOpen();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
