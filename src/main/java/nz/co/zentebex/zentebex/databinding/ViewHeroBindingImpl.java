/*
 * Binds a ContentItemViewModel to a hero layout that nests two included bindings: the shared hero
 * header and the topic banner held as heroTitleContainer. Setting the view model sets a dirty bit
 * and requests a rebind. executeBindings later clears the bits and reads the view model once. It
 * then writes the description text, its visibility, the banner divider state and a formatted
 * content description, passes the same view model to both child bindings and runs their bindings.
 * Clicks on the root layout come back through a ClickCallback into _internalCallbackOnClick, which
 * asks the view model to refresh audio. Every method here that touches the dirty-flag word does so
 * under the instance lock.
 */
package nz.co.zentebex.zentebex.databinding;

import app.binding.ViewBindings;
import databinding.adapters.TextViewBindings;
import callback.ClickCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nz.co.zentebex.zentebex.BR;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.model.ContentItem;
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;

public class ViewHeroBindingImpl extends ViewHeroBinding implements ClickCallback.ClickHandler {

    /**
     * Describes the two layouts included inside view slot 0: their tags, their slots 2 and 3 in
     * the bindings array and their layout resources. mapBindings uses this to create the header
     * and banner child bindings; the 5 is the total slot count.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts =
        new ViewDataBinding.IncludedLayouts(5);
    /**
     * Views located by id rather than by tag; the single entry puts one view into slot 4, which
     * the constructor passes to the superclass as its plain View argument.
     */
    private static final android.util.SparseIntArray mViewsWithIds;
    /**
     * Root LinearLayout; it receives the formatted content description and the click listener.
     */
    private final android.widget.LinearLayout mboundView0;

    static {
        includedLayouts.setIncludes(0, new String[]{"view_hero_common", "view_topic_banner"}, new int[]{2, 3}, new int[]{R.layout.view_hero_common,R.layout.view_topic_banner});
        mViewsWithIds = new android.util.SparseIntArray();
        mViewsWithIds.put(2131362121, 4);
    }
    // views
    @NonNull
    private final ViewHeroCommonBinding mboundView01;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ViewHeroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 4 using the include and id tables, and the private
        // constructor unpacks that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, mViewsWithIds));
    }
    private ViewHeroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, slot 0 being the banner child, whose change reports arrive
        // through onFieldChange. The views are slot 1 for the description, slot 4 for the
        // id-mapped view and slot 3 for the banner.
        super(bindingComponent, root, 1
            , (com.welveza.android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (nz.co.zentebex.zentebex.databinding.ViewTopicBannerBinding) bindings[3]
            );
        // Clears the tag that located this view during mapping.
        this.heroDescription.setTag(null);
        // Registers the banner as a child of this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.heroTitleContainer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (nz.co.zentebex.zentebex.databinding.ViewHeroCommonBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings writes every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full-invalidation bit. It alone gates the click listener, and it also
            // falls inside the 0x6 view-model mask, so every view is rewritten. The children are
            // invalidated too because their output is applied through executeBindingsOn.
            mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        heroTitleContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either child still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (heroTitleContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value)  {
        boolean variableSet = true;
        // Id 13 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns
        // false to tell the caller nothing was set.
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
            // Bit 0x2 is the view-model bit. It matches the 0x6 mask in executeBindings, so every
            // value derived from the model is refreshed, but not the click listener, which needs
            // 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        heroTitleContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the banner child; any other id reports no change.
                return onChangeHeroTitleContainer((nz.co.zentebex.zentebex.databinding.ViewTopicBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeroTitleContainer(nz.co.zentebex.zentebex.databinding.ViewTopicBannerBinding ViewHeroTitleContainer, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; specific field ids
        // are ignored. Bit 0x1 is outside the 0x6 and 0x4 masks, so it triggers a pass that
        // rewrites none of this binding's own views and only runs the children.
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
            // The flags are copied and cleared under the lock, so changes made during the pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentItem viewModelItem = null;
        java.lang.CharSequence viewModelDateText = null;
        boolean viewModelHasSummary = false;
        java.lang.String viewModelItemSynopsis = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelMediaId = null;
        java.lang.String viewModelTitle = null;
        nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel viewModel = mViewModel;
        boolean viewModelHasSummaryNot = false;
        java.lang.String androidRootResourcesGetStringViewModelTitleViewModelDateTextViewModelSubtitleViewModelMediaId = null;

        // Example: after setViewModel alone dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so values
        // are read. After only a banner change (0x1) this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model every string stays null and hasSummary stays false, yet
                // these values are still written below.
                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                    // read viewModel.dateText
                    viewModelDateText = viewModel.getDateText();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.mediaId
                    viewModelMediaId = viewModel.getTopicsText();
                    // read viewModel.hasSummary
                    viewModelHasSummary = viewModel.hasSummary();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }


                // A null item leaves the synopsis null.
                if (viewModelItem != null) {
                    // read viewModel.item.synopsis
                    viewModelItemSynopsis = viewModelItem.getSynopsis();
                }

                // read !viewModel.hasSummary
                viewModelHasSummaryNot = !viewModelHasSummary;
                // content description built from title, date text, subtitle and media id
                androidRootResourcesGetStringViewModelTitleViewModelDateTextViewModelSubtitleViewModelMediaId = mboundView0.getResources().getString(2131886112, viewModelTitle, viewModelDateText, viewModelSubtitle, viewModelMediaId);
        }
        // This uses the same mask as the read block, so views are written only in a pass where the
        // values were actually computed.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindings.setTextIfChanged(this.heroDescription, viewModelItemSynopsis);
            ViewBindings.setViewVisibility(this.heroDescription, viewModelHasSummary, null);
            // The banner's bottom divider is hidden exactly when there is no summary, the inverse
            // of the description's visibility input.
            this.heroTitleContainer.setHideBottomDivider(viewModelHasSummaryNot);
            this.heroTitleContainer.setViewModel(viewModel);
            this.mboundView01.setViewModel(viewModel);
            if(getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(androidRootResourcesGetStringViewModelTitleViewModelDateTextViewModelSubtitleViewModelMediaId);
            }
        }
        // mCallback1 never changes, so the listener is attached only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // The children run their pending bindings after receiving the new view model, so they
        // render in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(heroTitleContainer);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // viewModel
            nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A click that arrives before any view model is set does nothing.
            if (viewModelJavaLangObjectNull) {




                viewModel.refreshAudio();
            }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heroTitleContainer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
