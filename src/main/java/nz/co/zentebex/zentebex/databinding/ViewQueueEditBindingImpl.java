/*
 * Binds a QueueEditViewModel to a LinearLayout that holds two buttons. The first button is enabled
 * only while the model's canDownloadAll is true, and that value is tracked through one observable
 * slot. Clicks on the first and second buttons call onPrimaryAction and onSecondaryAction. Dirty
 * bits 0x1 (canDownloadAll changed), 0x2 (model replaced) and 0x4 (full rebind) decide what
 * executeBindings refreshes.
 */
package nz.co.zentebex.zentebex.databinding;

import callback.ClickCallback;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.player.QueueEditViewModel;

import com.welveza.android.widget.Button;

public class ViewQueueEditBindingImpl extends ViewQueueEditBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;

    private final Button mboundView1;

    private final Button mboundView2;

    // listeners
    private final View.OnClickListener mCallback32;

    private final View.OnClickListener mCallback31;

    /**
     * Replaced by 0x4 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewQueueEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewQueueEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, holds canDownloadAll.
        super(bindingComponent, root, 1
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        // listeners
        mCallback32 = new ClickCallback(this, 2);
        // Ids 1 and 2 are the sourceId values the click handler switches on: 1 for the first
        // button and 2 for the second.
        mCallback31 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 passes both masks executeBindings checks, 0x7 and 0x4.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted; any other id returns false.
        if (13 == variableId) {
            setViewModel((QueueEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(QueueEditViewModel ViewModel) {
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
                return onChangeViewModelCanDownloadAll((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCanDownloadAll(ObservableBoolean ViewModelCanDownloadAll, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabled = false;
        QueueEditViewModel viewModel = mViewModel;
        ObservableBoolean viewModelCanDownloadAll = null;

        // Any of the three bits re-reads canDownloadAll and registers it again, so a replaced
        // model's field is observed instead of the old one.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.canDownloadAll
            if (viewModel != null) {
                viewModelCanDownloadAll = viewModel.canDownloadAll;
            }
            updateRegistration(0, viewModelCanDownloadAll);

            // A null model or a null field leaves enabled false, so the first button is disabled.
            if (viewModelCanDownloadAll != null) {
                enabled = viewModelCanDownloadAll.get();
            }
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback31);
            this.mboundView2.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setEnabled(enabled);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
            // Only ids 1 and 2 reach the model, and nothing happens while no view model is set.
            if (sourceId != 1) {
                if (sourceId == 2) {
                    QueueEditViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.onSecondaryAction();
                    }
                }
            }
            else {
                QueueEditViewModel viewModel1 = mViewModel;
                if (viewModel1 != null) {
                    viewModel1.onPrimaryAction();
                }
            }
    }
}
