/*
 * Binds a layout whose root is a RelativeLayout and hands five child views to the abstract parent;
 * it has no variables and watches no fields. The public constructor has mapBindings collect the
 * views into a six-slot array. The private constructor passes slots 1 to 5 to the parent, keeps
 * slot 0 as the root, then marks the binding dirty. executeBindings only clears that flag, since
 * there is nothing to compute.
 */
package nz.co.zentebex.zentebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public class ActivityFragmentDisplayBindingImpl extends ActivityFragmentDisplayBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each key is a view id and each value is the slot in the bindings array where mapBindings
        // stores that view. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361897, 1);
        sViewsWithIds.put(2131362538, 2);
        sViewsWithIds.put(2131361960, 3);
        sViewsWithIds.put(2131362218, 4);
        sViewsWithIds.put(2131362439, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityFragmentDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers the root plus the five mapped ids, so the array reaches slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFragmentDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered. The casts fix which view type each slot
        // must hold.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.welveza.android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings found the root by its tag. The tag is cleared here, and setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so this call replaces the all-ones starting
        // value with the single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock that invalidateAll uses, so hasPendingBindings
            // turns false once a pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
