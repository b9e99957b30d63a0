/*
 * Binds a programme clip article row to a ContentItemViewModel. The text view shows the playable
 * item's title, the root gets a content description and a click listener, and an included topic
 * banner binding receives the same view model. Dirty bit 0x1 marks a new view model and 0x2 marks
 * a full rebind. The included binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one. A click on the root calls refreshAudio on
 * whichever view model is current at that moment.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.View;

import callback.ClickCallback;
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;

public class ViewProgrammeClipArticleBindingImpl extends ViewProgrammeClipArticleBinding implements ClickCallback.ClickHandler {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots; the included view_topic_banner layout sits inside the root at index
        // 0 and occupies slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_topic_banner"},
            new int[] {2},
            new int[] {nz.co.zentebex.zentebex.R.layout.view_topic_banner});
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final com.welveza.android.widget.TextView mboundView1;
    @androidx.annotation.NonNull
    private final nz.co.zentebex.zentebex.databinding.ViewTopicBannerBinding mboundView01;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback;

    public ViewProgrammeClipArticleBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The slots come back as the root at 0, the text view at 1 and the banner's binding at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewProgrammeClipArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (nz.co.zentebex.zentebex.databinding.ViewTopicBannerBinding) bindings[2];
        // Links the banner binding to this one as its parent.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (com.welveza.android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The banner is invalidated as well, so a full rebind here also refreshes it.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner counts as pending here, because it is executed from this
        // binding's executeBindings.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((ContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ContentItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the banner observes with the same lifecycle owner as this row.
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
        java.lang.String viewModelTitle = null;
        java.lang.String mboundView0ContentDescription = null;
        java.lang.String viewModelGetTitle = null;
        // localize variables for thread safety
        java.lang.String viewModelPlayableItemGetTitle = null;
        ContentItemViewModel viewModel = mViewModel;
        nz.co.zentebex.zentebex.model.PlayableItem viewModelPlayableItem = null;
        boolean viewModelPlayableItemJavaLangObjectNull = false;
        java.lang.String viewModelGetSubtitle = null;
        java.lang.String viewModelGetContentDetail = null;
        java.lang.CharSequence viewModelGetDateText = null;

        // Both bits lead to reading the model. Example: setViewModel(null) gives 0x1; every read
        // is skipped and the item is null, so the title stays null, and the text view, the content
        // description and the banner all receive nulls.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getDateText()
                    viewModelGetDateText = viewModel.getDateText();
                    // read viewModel.getPlayableItem()
                    viewModelPlayableItem = viewModel.getItem();
                    // read viewModel.getSubtitle()
                    viewModelGetSubtitle = viewModel.getSubtitle();
                    // read viewModel.getTopicsText()
                    viewModelGetContentDetail = viewModel.getTopicsText();
                    // read viewModel.getTitle()
                    viewModelGetTitle = viewModel.getTitle();
                }


                // read viewModel.getPlayableItem() != null
                viewModelPlayableItemJavaLangObjectNull = (viewModelPlayableItem) != (null);
            // The text view uses the playable item's own title rather than viewModel.getTitle();
            // the latter only feeds the content description.
            if (viewModelPlayableItemJavaLangObjectNull) {


                // read viewModel.getPlayableItem().getTitle()
                viewModelPlayableItemGetTitle = viewModelPlayableItem.getTitle();
            }


            // content description built from title, date text, subtitle and detail
            mboundView0ContentDescription = mboundView0.getResources().getString(2131886112, viewModelGetTitle, viewModelGetDateText, viewModelGetSubtitle, viewModelGetContentDetail);
            viewModelTitle = viewModelPlayableItemGetTitle;
        }
        // Only a full rebind attaches the click listener; setViewModel alone leaves the listener
        // in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(mboundView0ContentDescription);
            }
            // The executeBindingsOn call below then runs the banner's pending bindings in this
            // same pass.
            this.mboundView01.setViewModel(viewModel);
            databinding.adapters.TextViewBindings.setTextIfChanged(this.mboundView1, viewModelTitle);
        }
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ContentItemViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read at click time, so no listener change is needed when the model
        // changes; with no model set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.refreshAudio();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
