/*
 * Concrete binding for the dark-mode layout. It only locates views and has no variables or
 * observed fields. The static table maps each resource id to a slot in the five-element array that
 * mapBindings fills, with slot 0 holding the ScrollView root, and the private constructor passes
 * slots 1 to 4 to the base class in its parameter order. executeBindings only clears the dirty
 * flags, so a bind pass changes no view.
 */
package nz.co.zentebex.zentebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nz.co.zentebex.zentebex.R;

public class FragmentDarkModeBindingImpl extends FragmentDarkModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            // These slot numbers must match the indexes read in the constructor: group 1, system
            // default 2, always off 3, always on 4.
            sViewsWithIds.put(R.id.dark_mode_group, 1);
            sViewsWithIds.put(R.id.system_default, 2);
            sViewsWithIds.put(R.id.always_off, 3);
            sViewsWithIds.put(R.id.always_on, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    // dirty bits: 0x1 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDarkModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDarkModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is alwaysOff, alwaysOn, group, systemDefault, which is why the slots
        // are read as 3, 4, 1, 2 rather than in ascending order.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            );
            android.widget.ScrollView _n_0 = (android.widget.ScrollView) bindings[0];
                this.mboundView0 = _n_0;
            this.mboundView0.setTag(null);
        setRootTag(root);
            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the initial-bind bit is set. hasPendingBindings reports true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                    if (mDirtyFlags == 0) {
                        return false;
                    }
            }
            return true;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to copy into views, so clearing the mask is the whole bind pass.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
}
