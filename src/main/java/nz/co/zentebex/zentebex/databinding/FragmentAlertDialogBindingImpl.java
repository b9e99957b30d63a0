/*
 * Binds a dialog layout (a frame holding a title text, a body text and two buttons) to an
 * AlertDialogConfig, and sends button clicks to an AlertDialogFragment. setConfig and setCallbacks
 * store the variable, set a dirty bit and request a rebind. executeBindings later copies each
 * config text into its view and makes each view's visibility follow whether that text is non-null.
 * Both click listeners are created once in the constructor and attached on the initial bind, and
 * each click reads mCallbacks when it happens. Dirty bits are read and cleared under the instance
 * lock so that bits set by a concurrent setter are not lost.
 */
package nz.co.zentebex.zentebex.databinding;

import callback.ClickCallback;
import ui.list.AlertDialogConfig;
import ui.list.AlertDialogFragment;

import databinding.adapters.TextViewBindings;

import app.binding.ViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.zentebex.zentebex.BR;

public class FragmentAlertDialogBindingImpl extends FragmentAlertDialogBinding implements ClickCallback.ClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.welveza.android.widget.TextView mboundView1;
    @NonNull
    private final com.welveza.android.widget.TextView mboundView2;
    @NonNull
    private final com.welveza.android.widget.Button mboundView3;
    @NonNull
    private final com.welveza.android.widget.Button mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;

    // dirty bits: 0x1 callbacks, 0x2 config, 0x4 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the layout's five bound views into an array indexed 0 to 4. The private
     * constructor unpacks that array in order: the frame, the two text views, then the two
     * buttons.
     */
    public FragmentAlertDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
            android.widget.FrameLayout _n_0 = (android.widget.FrameLayout) bindings[0];
                this.mboundView0 = _n_0;
            // Clearing the tag removes the marker that mapBindings used to find this view, leaving
            // the tag free for other use.
            this.mboundView0.setTag(null);
            com.welveza.android.widget.TextView _n_1 = (com.welveza.android.widget.TextView) bindings[1];
                this.mboundView1 = _n_1;
            this.mboundView1.setTag(null);
            com.welveza.android.widget.TextView _n_2 = (com.welveza.android.widget.TextView) bindings[2];
                this.mboundView2 = _n_2;
            this.mboundView2.setTag(null);
            com.welveza.android.widget.Button _n_3 = (com.welveza.android.widget.Button) bindings[3];
                this.mboundView3 = _n_3;
            this.mboundView3.setTag(null);
            com.welveza.android.widget.Button _n_4 = (com.welveza.android.widget.Button) bindings[4];
                this.mboundView4 = _n_4;
            this.mboundView4.setTag(null);
        // Ties this binding to the root view so that the binding can later be looked up from the
        // view.
        setRootTag(root);
            // The ids 1 and 2 given here are the sourceId values that _internalCallbackOnClick
            // switches on: 1 is the primary button and 2 is the secondary button.
            this.mCallback98 = new ClickCallback(this, 1);
            this.mCallback99 = new ClickCallback(this, 2);
            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing replaces the all-ones starting value with the
            // initial-bind bit only. Because 0x4 lies inside the 0x6 mask, the config texts are
            // still applied on that first pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                    // A zero mask means every requested change has already been applied.
                    if (mDirtyFlags == 0) {
                        return false;
                    }
            }
            return true;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Dispatches on the BR id. An id that is neither callbacks nor config returns false,
            // and a value of the wrong type fails the cast with ClassCastException.
            if (BR.callbacks == variableId) {
                setCallbacks((AlertDialogFragment) variable);
        }
        else if (BR.config == variableId) {
                setConfig((AlertDialogConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallbacks(@Nullable AlertDialogFragment Callbacks) {
            // executeBindings never tests bit 0x1, because _internalCallbackOnClick reads this
            // field at click time. A new callbacks object therefore takes effect on the next click
            // without any view being touched.
            this.mCallbacks = Callbacks;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callbacks);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable AlertDialogConfig Config) {
            this.mConfig = Config;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so no change notification can mark it dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means that a setter running during
            // this pass sets fresh bits and causes another pass, instead of having its change
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlertDialogConfig config = mConfig;
        java.lang.CharSequence configBody = null;
        java.lang.CharSequence configSecondaryButtonGetSecondaryButton = null;
        java.lang.CharSequence configTitle = null;
        boolean configIsSecondaryButton = false;
        java.lang.CharSequence configPrimaryButtonGetPrimaryButton = null;
        boolean configIsPrimaryButton = false;
        boolean configIsTitle = false;
        boolean configIsBody = false;

        // Mask 0x6 covers a config change and the initial bind. For example, setConfig alone gives
        // flags 0x2, so the texts are refreshed but the listeners are not re-attached.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null config, every text stays null and every visibility flag stays false,
                // so all four views are hidden.
                if (config != null) {
                    // read config.body
                    configBody = config.getBody();
                    // read config.secondaryButton
                    configSecondaryButtonGetSecondaryButton = config.getSecondaryButton();
                    // read config.title
                    configTitle = config.getTitle();
                    // read config.primaryButton
                    configPrimaryButtonGetPrimaryButton = config.getPrimaryButton();
                }


                // read config.body != null
                configIsBody = (configBody) != (null);
                // read config.secondaryButton != null
                configIsSecondaryButton = (configSecondaryButtonGetSecondaryButton) != (null);
                // read config.title != null
                configIsTitle = (configTitle) != (null);
                // read config.primaryButton != null
                configIsPrimaryButton = (configPrimaryButtonGetPrimaryButton) != (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindings.setTextIfChanged(this.mboundView1, configTitle);
            ViewBindings.setViewVisibility(this.mboundView1, configIsTitle, null);
            TextViewBindings.setTextIfChanged(this.mboundView2, configBody);
            ViewBindings.setViewVisibility(this.mboundView2, configIsBody, null);
            TextViewBindings.setTextIfChanged(this.mboundView3, configPrimaryButtonGetPrimaryButton);
            ViewBindings.setViewVisibility(this.mboundView3, configIsPrimaryButton, null);
            TextViewBindings.setTextIfChanged(this.mboundView4, configSecondaryButtonGetSecondaryButton);
            ViewBindings.setViewVisibility(this.mboundView4, configIsSecondaryButton, null);
        }
        // The listeners never change, so they are attached only on the initial bind or after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback98);
            this.mboundView4.setOnClickListener(mCallback99);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // callbacks
            AlertDialogFragment callbacks = mCallbacks;
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;



        // When mCallbacks is null the click is ignored in both cases.
        switch(sourceId) {
            case 1: {

                // callbacks != null
                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {


                    callbacks.onPrimaryButtonClicked();
                }
                break;
            }
            case 2: {

                // callbacks != null
                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {


                    callbacks.onSecondaryButtonClicked();
                }
                break;
            }
        }
    }
}
