/*
 * Drives the error card layout from an ErrorState. The root is shown only while the hasError
 * observable is true, the icon and message switch on the isNoInternet observable, and a click on
 * the root calls retry. Four dirty bits record what changed: 0x1 for hasError, 0x2 for
 * isNoInternet, 0x4 for a new view model and 0x8 for a full invalidation, each written under the
 * object's lock. executeBindings takes and clears these bits and refreshes only the views whose
 * mask matches.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewBindings;
import callback.ClickCallback;

import nz.co.zentebex.zentebex.BR;

public class ViewErrorBindingImpl extends ViewErrorBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds is null because every view this class uses is reached through the three
        // mapped indices.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final com.welveza.android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    public ViewErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: slot 0 for hasError and slot 1 for isNoInternet.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.welveza.android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sets no observable bits but matches every mask in executeBindings (0xf, 0xd,
                // 0xe and 0x8), which forces a full first bind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((app.viewmodel.ErrorState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel.ErrorState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the dirty bit: slot 0 maps to 0x1 and slot 1 maps to 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsNoConnectionError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowError(androidx.databinding.ObservableBoolean ViewModelShowError, int fieldId) {
        // Only whole-object notifications count. Any other field id leaves the flags unchanged and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNoConnectionError(androidx.databinding.ObservableBoolean ViewModelIsNoConnectionError, int fieldId) {
        if (fieldId == BR._all) {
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
        // Copying and clearing under the lock means changes made during the pass set new bits and
        // trigger another rebind rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowError = false;
        boolean viewModelIsNoConnectionError = false;
        android.graphics.drawable.Drawable mboundView1AndroidGraphicsDrawableViewModelIsNoConnectionErrorDrawableIcErrorWhiteIcWarningYellow = null;
        app.viewmodel.ErrorState viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsNoConnectionError1 = null;
        androidx.databinding.ObservableBoolean viewModelShowError1 = null;
        java.lang.String mboundView2AndroidStringViewModelIsNoConnectionErrorCardErrorNo_InternetMessageCardErrorGeneric = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1|0x4|0x8, so a change to isNoInternet alone (0x2) skips this block
            // and leaves visibility as it was.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showError
                        viewModelShowError1 = viewModel.hasError;
                    }
                    // Registering again moves the listener to the current view model's hasError
                    // observable, or clears slot 0 when the view model is null.
                    updateRegistration(0, viewModelShowError1);


                    if (viewModelShowError1 != null) {
                        // read viewModel.showError.get()
                        viewModelShowError = viewModelShowError1.get();
                    }

            }
            // Mask 0xe is 0x2|0x4|0x8. For example, a new view model sets 0x4, and 0x4 & 0xe is
            // nonzero, so both observables are read and registered again.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNoConnectionError
                        viewModelIsNoConnectionError1 = viewModel.isNoInternet;
                    }
                    updateRegistration(1, viewModelIsNoConnectionError1);


                    if (viewModelIsNoConnectionError1 != null) {
                        // read viewModel.isNoConnectionError.get()
                        viewModelIsNoConnectionError = viewModelIsNoConnectionError1.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsNoConnectionError) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }


                    // When isNoInternet is false, or cannot be read because the view model or
                    // observable is null, the second choice of each conditional sets the icon and
                    // message.
                    mboundView1AndroidGraphicsDrawableViewModelIsNoConnectionErrorDrawableIcErrorWhiteIcWarningYellow = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), viewModelIsNoConnectionError ? 2131231048 : 2131230912);
                    mboundView2AndroidStringViewModelIsNoConnectionErrorCardErrorNo_InternetMessageCardErrorGeneric = viewModelIsNoConnectionError ? mboundView2.getResources().getString(2131886303) : mboundView2.getResources().getString(2131886301);
            }
        }
        if ((0x8L & dirtyFlags) != 0) {

            // Attached once on a full invalidation. The listener reads mViewModel when clicked, so
            // later view model changes need no re-attach.
            this.mboundView0.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or observable passes false here.
            ViewBindings.setViewVisibility(this.mboundView0, viewModelShowError, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            databinding.adapters.ImageViewBindings.setImageDrawable(this.mboundView1, mboundView1AndroidGraphicsDrawableViewModelIsNoConnectionErrorDrawableIcErrorWhiteIcWarningYellow);
            databinding.adapters.TextViewBindings.setTextIfChanged(this.mboundView2, mboundView2AndroidStringViewModelIsNoConnectionErrorCardErrorNo_InternetMessageCardErrorGeneric);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        app.viewmodel.ErrorState viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
