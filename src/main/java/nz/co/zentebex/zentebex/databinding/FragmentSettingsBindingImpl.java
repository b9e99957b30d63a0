/*
 * Binds the settings screen: six text views get click listeners that call clickFirst through
 * clickSixth on a SettingsViewModel, and a seventh text view shows a string formatted from
 * R.string.version_and_build_number. The constructor maps eight views from the layout, creates the
 * listeners and calls invalidateAll, which schedules executeBindings. A dirty-flag word, guarded
 * by synchronized(this), records what must be rebuilt: bit 0x1 for a new view model and bit 0x2
 * for a full rebind. executeBindings reads and clears the flags in one locked step, then applies
 * only the parts those bits select.
 */
package nz.co.zentebex.zentebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.player.SettingsViewModel;

import com.welveza.android.widget.TextView;

import callback.ClickCallback;

import databinding.adapters.TextViewBindings;

import nz.co.zentebex.zentebex.R;

/**
 * Implements ClickCallback.ClickHandler so that this object can be passed to each ClickCallback;
 * the handler method is _internalCallbackOnClick.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements ClickCallback.ClickHandler {

    /**
     * Both are null because the layout has no included layouts and no views that are found by id
     * alone, so mapBindings gets null for both.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    // state
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills an array of 8 slots: index 0 is the ScrollView root and 1–7 are the text
     * views, which the private constructor casts in that order.
     */
    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding observes no observable fields, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (ScrollView) bindings[0];
        // Each view's tag has served to locate it during mapBindings, so it is cleared once the
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Ties this binding to the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback38 = new ClickCallback(this, 4);
        mCallback39 = new ClickCallback(this, 5);
        mCallback36 = new ClickCallback(this, 2);
        mCallback37 = new ClickCallback(this, 3);
        // The ids 1–6 match the case labels in _internalCallbackOnClick. For example, mCallback35
        // carries 1 and is set on mboundView1, so a tap there leads to clickFirst.
        mCallback35 = new ClickCallback(this, 1);
        mCallback40 = new ClickCallback(this, 6);
        // Must come after every final field is set, because it schedules executeBindings, which
        // reads these views and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit 2 rather than OR-ing it in, because executeBindings
            // tests the masks 0x3 and 0x2, and both include 2, so the view-model bit is covered
            // anyway.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll or setViewModel until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 13 is handled. Any other id returns false so the caller can tell the
        // value was not applied, and a value of the wrong type fails the cast.
        if (13 == variableId) {
            setViewModel((SettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        // Bit 0x1 makes the next executeBindings recompute the formatted text, but the click
        // listeners are not reattached, because that needs bit 0x2.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered (the local field count is 0), so no change ever marks this
        // binding dirty from here.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Each case copies mViewModel to a local before the null check, so the call uses the same
        // reference that was tested; with no view model set, a click does nothing. sourceId n
        // calls the nth click method, e.g. 4 calls clickFourth.
        switch (sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel
                SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickFourth();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickFifth();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickSecond();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickThird();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickFirst();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                SettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickSixth();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means a change made while binding runs sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsViewModel viewModel = mViewModel;

        java.lang.String stringFormatResViewModelVersionAndViewModelBuildNumberString = null;
        java.lang.String viewModelVersionAndViewModelBuildNumber = null;

        // Mask 0x3 is a new view model or a full rebind. When viewModel is null, the format
        // argument stays null, but getString still runs and the text is still set below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    viewModelVersionAndViewModelBuildNumber = "4.2.0(156)";
                }


                // read @string/version_and_build_number
                stringFormatResViewModelVersionAndViewModelBuildNumberString = mboundView7.getResources().getString(R.string.version_and_build_number, viewModelVersionAndViewModelBuildNumber);
        }
        // Listeners do not depend on the view model, so they are set only on a full rebind (bit
        // 0x2), as after construction, and not when setViewModel sets only 0x1.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback35);
            this.mboundView2.setOnClickListener(mCallback36);
            this.mboundView3.setOnClickListener(mCallback37);
            this.mboundView4.setOnClickListener(mCallback38);
            this.mboundView5.setOnClickListener(mCallback39);
            this.mboundView6.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same 0x3 test as the block that computed the string, so the value passed is
            // always the one computed in this pass.
            TextViewBindings.setTextIfChanged(this.mboundView7, stringFormatResViewModelVersionAndViewModelBuildNumberString);
        }
    }
}
