/*
 * Concrete binding for the bookmark list header. The layout's single root text view carries no
 * expressions, so there are no includes, no id map, no observed fields and no variables. Dirty
 * tracking still runs: invalidateAll sets bit 0x1, and executeBindings only clears it.
 */
package nz.co.zentebex.zentebex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welveza.android.widget.TextView;

public class ViewBookmarkListHeaderBindingImpl extends ViewBookmarkListHeaderBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  private final TextView mboundView0;

  private long mDirtyFlags = -1L;

  public ViewBookmarkListHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot, index 0, holds the root text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ViewBookmarkListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (com.welveza.android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Every variable id is reported as accepted, and its value is discarded.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are ever registered here, so no field change applies.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views; clearing the flags makes hasPendingBindings return
      // false.
      mDirtyFlags = 0;
    }
  }
}
