/*
 * Keeps a notification setting row in sync with a NotificationTopicViewModel in both directions.
 * The switch shows viewModel.enabled and the text view shows viewModel.label, and user edits to
 * either are written back through inverse listeners. Dirty bits record what changed: 0x1 means
 * enabled changed, 0x2 means label changed, 0x4 means a new view model and 0x8 means a full
 * rebind. onFieldChange sets the first two when a registered observable fires and setViewModel
 * sets 0x4. executeBindings copies and clears the bits under the instance lock, then pushes values
 * to the views and registers the current observables.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import app.player.NotificationTopicViewModel;

public class ViewNotificationSettingItemBindingImpl extends ViewNotificationSettingItemBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The tick image has an id but no binding expression, so it is mapped to slot 3 of the
        // bindings array and handed to the base as settingItemTick.
        sViewsWithIds.put(nz.co.zentebex.zentebex.R.id.setting_item_tick, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final com.welveza.android.widget.TextView mboundView1;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.label.get()
            //         is viewModel.label.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = databinding.adapters.TextViewBindings.getTextString(mboundView1);
            // localize variables for thread safety
            boolean viewModelLabelJavaLangObjectNull = false;
            NotificationTopicViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLabel = viewModel.label;

                viewModelLabelJavaLangObjectNull = (viewModelLabel) != (null);
                if (viewModelLabelJavaLangObjectNull) {




                    viewModelLabel.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs when the switch is toggled and writes isChecked into viewModel.enabled; this is skipped
     * if the view model or that observable is null.
     */
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.enabled.get()
            //         is viewModel.enabled.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            androidx.databinding.ObservableBoolean viewModelEnabled = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelEnabledJavaLangObjectNull = false;
            NotificationTopicViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEnabled = viewModel.enabled;

                viewModelEnabledJavaLangObjectNull = (viewModelEnabled) != (null);
                if (viewModelEnabledJavaLangObjectNull) {




                    viewModelEnabled.set(callbackArg_0);
                }
            }
        }
    };

    public ViewNotificationSettingItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root, the text view and the switch at 0 to 2, and the tick at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewNotificationSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved for the observables registered in executeBindings: slot 0
        // for enabled and slot 1 for label.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welveza.android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches the text watcher and the checked-change
                // listener, so it must be set before the first bind.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted; any other id returns false and changes nothing.
        if (13 == variableId) {
            setViewModel((NotificationTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable NotificationTopicViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubscribed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubscribed(androidx.databinding.ObservableBoolean ViewModelSubscribed, int fieldId) {
        // A fieldId of 0 means the observable's whole value changed; only in that case is bit 0x1
        // set, so that the switch is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // The same rule applies to the label observable, setting bit 0x2 so that only the text is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // localize variables for thread safety
        NotificationTopicViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        boolean viewModelEnabledGet = false;
        java.lang.String viewModelLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;

        // 0xf covers every bit. Example: setViewModel alone gives 0x4; 0x4 & 0xd and 0x4 & 0xe are
        // both non-zero, so both observables are read again and registered again. 0x4 & 0x8 is
        // zero, so the listeners are left as they are.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines enabled changed, new view model and full rebind, since each of these
            // can change the switch state.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.enabled
                    viewModelEnabled = viewModel.enabled;
                }

                // Registering slot 0 again moves the observation to the current model's enabled,
                // or drops it when that is null; in that case the switch falls back to false.
                updateRegistration(0, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.enabled.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }
            // 0xe combines label changed, new view model and full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.label
                    viewModelLabel = viewModel.label;
                }

                // Slot 1 now tracks the current label observable; with no model or no label, the
                // text becomes null.
                updateRegistration(1, viewModelLabel);


                if (viewModelLabel != null) {
                    // read viewModel.label.get()
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Only the label bits reach this step, so a change to enabled alone (0x1) leaves the
            // text untouched.
            databinding.adapters.TextViewBindings.setTextIfChanged(this.mboundView1, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full rebind, which happens at construction and
            // again only when invalidateAll is called.
            databinding.adapters.TextViewBindings.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            databinding.adapters.CompoundButtonBindings.setCheckedChangeListener(this.mboundView2, null, mboundView2androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The test matches the one guarding the read above, so the value applied here was read
            // in this same pass.
            databinding.adapters.CompoundButtonBindings.setChecked(this.mboundView2, viewModelEnabledGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
