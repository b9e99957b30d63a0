/*
 * Binds a ContentItemViewModel onto a LinearLayout root that includes two child layouts, each with
 * its own binding. A view model comes in through setViewModel, or through setVariable with id 13,
 * which sets a dirty bit and requests a rebind. executeBindings then builds the root's content
 * description from the model, passes the same model to both child bindings and runs their pending
 * bindings. A click on the root calls refreshAudio on whichever view model is current at click
 * time. Dirty bits live in mDirtyFlags and are read and cleared under the object's lock.
 */
package nz.co.zentebex.zentebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickCallback;

import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;

/**
 * Implementing ClickHandler lets this object be handed to the ClickCallback that the constructor
 * attaches to the root.
 */
public class ViewArticleLeadBindingImpl extends ViewArticleLeadBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: index 0 is the root, and its two included layouts fill slots 1 and
        // 2 in the order of the name array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_article_lead_common", "view_topic_banner"},
            new int[] {1, 2},
            new int[] {2131558610, 2131558663});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ViewArticleLeadCommonBinding commonBinding;
    @NonNull
    private final ViewTopicBannerBinding topicBannerBinding;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener20;

    public ViewArticleLeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 3-element array whose indices match the slots
        // declared in sIncludes; the private constructor then casts each element to its view or
        // child binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewArticleLeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, so the view model is held as
        // a plain reference.
        super(bindingComponent, root, 0
            );
        final LinearLayout bindingObj = (LinearLayout) bindings[0];
        this.mboundView0 = bindingObj;
        // Clears the tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        final ViewArticleLeadCommonBinding bindingObj1 = (ViewArticleLeadCommonBinding) bindings[1];
        this.commonBinding = bindingObj1;
        // Registers each included binding as a child of this one.
        setContainedBinding(this.commonBinding);
        final ViewTopicBannerBinding bindingObj2 = (ViewTopicBannerBinding) bindings[2];
        this.topicBannerBinding = bindingObj2;
        setContainedBinding(this.topicBannerBinding);
        setRootTag(root);
        // listeners
        this.clickListener20 = new ClickCallback(this, 1);
        // Sets the full-rebind bit so the first executeBindings binds content and also attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value becomes just bit 1; 0x2
                // still falls inside both masks that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        // The children keep their own dirty flags, so they are invalidated separately.
        commonBinding.invalidateAll();
        topicBannerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because executeBindings runs the
        // children's bindings as its last steps.
        if (commonBinding.hasPendingBindings()) {
            return true;
        }
        if (topicBannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted; any other id leaves state untouched and returns false.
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
            // Bit 0 is ORed in so that a pending full rebind (bit 1) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded to both children as well as stored by the base class.
        commonBinding.setLifecycleOwner(lifecycleOwner);
        topicBannerBinding.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock; a setViewModel that arrives during binding
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelDateText = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelMediaId = null;
        java.lang.String androidDateTextTitleViewModelDateTextViewModelSubtitleViewModelMediaId = null;
        ContentItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;

        // 0x3 covers bits 0 and 1, so a new view model or a full rebind both refresh the content.
        // Example: after setViewModel alone, dirtyFlags is 0x1, this block runs, but the 0x2 check
        // below is false and the listener is not set again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all four values stay null and are still passed to the
                // format call.
                if (viewModel != null) {
                    // read viewModel.dateText
                    viewModelDateText = viewModel.getDateText();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.mediaId
                    viewModelMediaId = viewModel.getTopicsText();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }


                // Formats title, date text, subtitle and the topics text (held in the variable
                // named for mediaId) into one string taken from the root's resources.
                androidDateTextTitleViewModelDateTextViewModelSubtitleViewModelMediaId = mboundView0.getResources().getString(2131886112, viewModelTitle, viewModelDateText, viewModelSubtitle, viewModelMediaId);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(androidDateTextTitleViewModelDateTextViewModelSubtitleViewModelMediaId);
            }
            // Both children receive the same view model instance; their own bindings are executed
            // at the end of this method.
            this.commonBinding.setViewModel(viewModel);
            this.topicBannerBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(this.clickListener20);
        }
        // Runs the children's pending bindings now, after they received the new view model above,
        // so they update in the same pass.
        executeBindingsOn(commonBinding);
        executeBindingsOn(topicBannerBinding);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ContentItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is checked at click time; a click while none is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.refreshAudio();
        }
    }
    // bit 0: viewModel changed, bit 1: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
