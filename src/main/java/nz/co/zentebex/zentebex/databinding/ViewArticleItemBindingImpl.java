/*
 * Binds a vertical container to one ContentItemViewModel. The container includes the common
 * article item layout and a topic banner. Setting the view model marks a dirty bit and schedules a
 * rebind. executeBindings then reads title, date, subtitle, topics text and display mode, builds
 * the container's content description and background color, and passes the same view model to both
 * included bindings before running their bindings in the same pass. A click on the container asks
 * whatever view model is current to refresh audio, and mDirtyFlags is read and written only under
 * the object's lock.
 */
package nz.co.zentebex.zentebex.databinding;

import databinding.adapters.ColorBindings;
import app.binding.ViewBindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

import nz.co.zentebex.zentebex.BR;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;

public class ViewArticleItemBindingImpl extends ViewArticleItemBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes two layouts whose bindings land in slots 1 and 2, so
        // mapBindings fills an array of three.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"view_article_item_common", "view_topic_banner"},
                new int[] {1, 2},
                new int[] {R.layout.view_article_item_common, R.layout.view_topic_banner});
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private final ViewArticleItemCommonBinding mboundView01;
    private final ViewTopicBannerBinding mboundView02;
    /**
     * Created once in the constructor and attached to the root only on a full rebind, because it
     * does not depend on the view model.
     */
    private final android.view.View.OnClickListener mCallback85;

    public ViewArticleItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewArticleItemBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ViewArticleItemCommonBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (ViewTopicBannerBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // listeners
        this.mCallback85 = new ClickCallback(this, 1);
        // Leaves the flags at 0x2 (replacing the initial -1), so the first pass sets the listener
        // and every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every bound section tests 0x3 or 0x2, so 0x2 alone
                // already covers a pending view model change (0x1).
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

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
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is handled; any other id returns false so the caller knows this
        // layout has no such variable.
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
            // Only 0x1 is set, so the next pass updates the bound values but skips re-attaching
            // the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to super, so no observed field exists and no change asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setViewModel that arrives during
        // binding sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitle = null;
        boolean viewModelDisplayModeArticleItemGrey = false;
        nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        int colorValue = 0;
        java.lang.String viewModelUrl = null;
        java.lang.String contentDescription = null;
        nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel.DisplayMode viewModelDisplayMode = null;
        java.lang.CharSequence viewModelDateText = null;

        // Runs for a new view model (0x1) or a full rebind (0x2); for example, a setViewModel
        // right after construction leaves 0x2 | 0x1 = 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every read stays null, displayMode is null and the grey
                // test is false, so the background resolves to transparent.
                if (viewModel != null) {
                    // read viewModel.getDateText()
                    viewModelDateText = viewModel.getDateText();
                    // read viewModel.displayMode
                    viewModelDisplayMode = viewModel.displayMode;
                    // read viewModel.getSubtitle()
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.getTopicsText()
                    viewModelUrl = viewModel.getTopicsText();
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }


                // read (viewModel.displayMode) == (ViewModel.DisplayMode.ARTICLE_ITEM_GREY)
                viewModelDisplayModeArticleItemGrey = (viewModelDisplayMode) == (nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel.DisplayMode.ARTICLE_ITEM_GREY);


                // content description from title, date text, subtitle and url
                contentDescription = mboundView0.getResources().getString(2131886112, viewModelTitle, viewModelDateText, viewModelSubtitle, viewModelUrl);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelDisplayModeArticleItemGrey) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Grey display mode picks the color resource and any other mode picks transparent;
                // the resolved color becomes a ColorDrawable for the container background.
                colorValue = getColorFromResource(mboundView0, viewModelDisplayModeArticleItemGrey ? 2131099677 : android.R.color.transparent);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The content description is applied only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                // api target 4

                this.mboundView0.setContentDescription(contentDescription);
            }
                ViewBindings.setBackground(this.mboundView0, ColorBindings.createColorDrawable(colorValue));
                // Both included bindings get the same view model, and executeBindingsOn below runs
                // their pending bindings in this same pass.
                this.mboundView01.setViewModel(viewModel);
                this.mboundView02.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback85);
        }
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // mViewModel is read at click time, so the click acts on the current model, and a null
        // model makes it a no-op.
        nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel viewModel = mViewModel;
        // viewModel == null
        boolean viewModelNull = (viewModel) == (null);
        if (viewModelNull) {
            return;
        }
        // viewModel.refreshAudio()
        viewModel.refreshAudio();
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
