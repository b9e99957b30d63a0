/*
 * A concrete binding for fragment_webview that only locates views. The WebView and the ProgressBar
 * are found through the id map and passed up to FragmentWebviewBinding, while the FrameLayout root
 * is kept privately. It declares no variables and observes no fields, so executeBindings has
 * nothing to apply beyond clearing the flag that invalidateAll sets.
 */
package nz.co.zentebex.zentebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.zentebex.zentebex.R;

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have only an id are found through this map: webview goes to slot 1 and
        // progress to slot 2, with slot 0 being the root, which is why mapBindings is given 3
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 1);
        sViewsWithIds.put(R.id.progress, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;

    public FragmentWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order of the superclass parameters, so slot 2 becomes
        // progress and slot 1 becomes webview.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full rebind. executeBindings never tests it; it only keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
