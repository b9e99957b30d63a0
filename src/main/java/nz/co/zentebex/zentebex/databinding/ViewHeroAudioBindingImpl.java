/*
 * Binds the audio hero layout to a ContentItemViewModel and coordinates two included child
 * bindings: the common hero section and the listen bar. Setting the view model marks bit 0x1 and
 * invalidateAll marks 0x2. executeBindings then updates the description, the date and topics row
 * and the content description, and passes the view model to the common child. It always runs both
 * children's pending bindings last. invalidateAll, hasPendingBindings and setLifecycleOwner all
 * forward to both children, and a click on the root calls refreshAudio on the current view model.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewBindings;
import callback.ClickCallback;

import nz.co.zentebex.zentebex.R;

public class ViewHeroAudioBindingImpl extends ViewHeroAudioBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The root, index 0, contains two includes: view_hero_common at index 3 and
        // view_listen_bar at index 4. mapBindings therefore returns child bindings in those slots
        // rather than views.
        sIncludes.setIncludes(0, 
            new String[] {"view_hero_common", "view_listen_bar"},
            new int[] {3, 4},
            new int[] {R.layout.view_hero_common, R.layout.view_listen_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 5 is the divider, found by id only. Together with the includes this gives the six
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.hero_divider, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final nz.co.zentebex.zentebex.databinding.ViewHeroCommonBinding mboundView01;
    @Nullable
    private final nz.co.zentebex.zentebex.databinding.ViewListenBarBinding mboundView02;
    @NonNull
    private final nz.co.zentebex.zentebex.ui.widget.HorizontalPriorityTextLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;

    public ViewHeroAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewHeroAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are used, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.welveza.android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.heroDescription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (nz.co.zentebex.zentebex.databinding.ViewHeroCommonBinding) bindings[3];
        // setContainedBinding links each child to this parent binding before it is driven through
        // executeBindingsOn.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (nz.co.zentebex.zentebex.databinding.ViewListenBarBinding) bindings[4];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (nz.co.zentebex.zentebex.ui.widget.HorizontalPriorityTextLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated together with this binding, so a full refresh also redraws the
        // included sections.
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
        // Pending work in either child counts as pending for the whole layout, even when this
        // binding's own flags are clear.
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
        if (13 == variableId) {
            setViewModel((nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings use the same lifecycle owner as this one.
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
            // Flags are taken and cleared under the lock, so a setViewModel during the pass sets
            // 0x1 again and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelDateText = null;
        nz.co.zentebex.zentebex.model.ContentItem viewModelItem = null;
        java.lang.String viewModelItemSynopsis = null;
        nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel viewModel = mViewModel;
        boolean viewModelHasSummary = false;
        java.lang.String mboundView0ContentDescription = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelSecondaryText = null;
        java.lang.String viewModelTitle = null;

        // Mask 0x3 means either a new view model or a full invalidation reads every view model
        // value again. No narrower mask exists because nothing here is observed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                    // read viewModel.dateText
                    viewModelDateText = viewModel.getDateText();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.secondaryText
                    viewModelSecondaryText = viewModel.getTopicsText();
                    // read viewModel.hasSummary
                    viewModelHasSummary = viewModel.hasSummary();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }


                // The synopsis stays null when the view model or its item is null, and that null
                // is passed to the description.
                if (viewModelItem != null) {
                    // read viewModel.item.synopsis
                    viewModelItemSynopsis = viewModelItem.getSynopsis();
                }


                // Four values fill the root's content description in this order: title, date text,
                // subtitle, and the topics text read through getTopicsText.
                mboundView0ContentDescription = mboundView0.getResources().getString(2131886112, viewModelTitle, viewModelDateText, viewModelSubtitle, viewModelSecondaryText);
        }
        if ((0x3L & dirtyFlags) != 0) {

            databinding.adapters.TextViewBindings.setTextIfChanged(this.heroDescription, viewModelItemSynopsis);
            ViewBindings.setViewVisibility(this.heroDescription, viewModelHasSummary, null);
            // Only the common child receives the view model. The listen bar child is updated
            // through executeBindingsOn but gets no variable from here.
            this.mboundView01.setViewModel(viewModel);
            this.mboundView1.setPrimaryText(viewModelDateText);
            this.mboundView1.setSecondaryText(viewModelSecondaryText);
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(mboundView0ContentDescription);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached once on a full invalidation. The listener reads mViewModel at click time.
            this.mboundView0.setOnClickListener(mCallback49);
        }
        // Runs on every pass, whatever this binding's own flags are.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel viewModel = mViewModel;



        // Captured once in a local, so the null check and refreshAudio use the same object. With
        // no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.refreshAudio();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
