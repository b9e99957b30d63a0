/*
 * Binds the lead audio layout: a vertical container that includes the common lead layout and a
 * listen bar, plus a horizontal text layout showing the date and topics text. One
 * ContentItemViewModel drives everything. executeBindings passes it to the common lead binding,
 * gives its media item view model (a PlayerViewModel2) to the listen bar, builds the container's
 * content description, and then runs both included bindings in the same pass. Clicks on the
 * container call refreshAudio on whatever view model is current, and dirty bits 0x1 (view model
 * set) and 0x2 (full rebind) are guarded by the object's lock.
 */
package nz.co.zentebex.zentebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

import app.viewmodel.PlayerViewModel2;

import nz.co.zentebex.zentebex.BR;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;

public class ViewArticleLeadAudioBindingImpl extends ViewArticleLeadAudioBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root container, 1 the horizontal text layout, and 2 and 3 the
        // included common lead and listen bar bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"view_article_lead_common", "view_listen_bar"},
                new int[] {2, 3},
                new int[] {R.layout.view_article_lead_common, R.layout.view_listen_bar});
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private final ViewArticleLeadCommonBinding mboundView01;
    private final ViewListenBarBinding mboundView02;
    private final nz.co.zentebex.zentebex.ui.widget.HorizontalPriorityTextLayout mboundView1;
    /**
     * Created once in the constructor and set on the container only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback57;

    public ViewArticleLeadAudioBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewArticleLeadAudioBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ViewArticleLeadCommonBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (ViewListenBarBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (nz.co.zentebex.zentebex.ui.widget.HorizontalPriorityTextLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback57 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 (also overwriting the initial -1), then invalidates
                // both included bindings so they rebind too.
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
        // Pending work in either included binding counts as pending here.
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
        // Only id 13 is handled; any other id returns false.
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
        // Only 0x1 is set, so the next pass skips re-attaching the click listener.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during the pass
            // triggers another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelDateText = null;
        java.lang.String viewModelTitle = null;
        nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel viewModel = mViewModel;
        java.lang.String contentDescription = null;
        java.lang.String viewModelUrl = null;
        PlayerViewModel2 viewModelPlayerViewModel = null;
        java.lang.String viewModelSubtitle = null;


        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the texts and the player model stay null, so the listen
                // bar is bound to null and the format call gets null arguments.
                if (viewModel != null) {
                    // read viewModel.getDateText()
                    viewModelDateText = viewModel.getDateText();
                    // read viewModel.getSubtitle()
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.getTopicsText()
                    viewModelUrl = viewModel.getTopicsText();
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.getMediaItemViewModel()
                    viewModelPlayerViewModel = viewModel.getMediaItemViewModel();
                }


                // content description from title, date text, subtitle and url
                contentDescription = mboundView0.getResources().getString(2131886112, viewModelTitle, viewModelDateText, viewModelSubtitle, viewModelUrl);
        }
        // Listener wiring depends on nothing in the view model, so only a full rebind sets it.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            if (getBuildSdkInt() >= 4) {
                // api target 4

                this.mboundView0.setContentDescription(contentDescription);
            }
                this.mboundView01.setViewModel(viewModel);
                // The listen bar gets the media item view model, not the ContentItemViewModel
                // itself.
                this.mboundView02.setViewModel(viewModelPlayerViewModel);
                // The date goes in as primary text and the topics text (held in viewModelUrl) as
                // secondary text.
                this.mboundView1.setPrimaryText(viewModelDateText);
                this.mboundView1.setSecondaryText(viewModelUrl);
        }
        // Runs the included bindings now, after their view models were set above, so the whole
        // item is current when this call returns.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // mViewModel is read at click time, and a null model makes the click a no-op.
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
