/*
 * Maps the layout's FrameLayout root, WebView and ProgressBar by view id and hands the last two to
 * the base constructor. The layout has no variables and no observed fields, so executeBindings
 * only clears the dirty flags. invalidateAll sets a single bit and requests a rebind, and after
 * that pass hasPendingBindings reports false.
 */
package nz.co.zentebex.zentebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAckBindingImpl extends FragmentAckBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // view id -> binding index (1: webview, 2: progress)
    sViewsWithIds.put(2131362589, 1);
    sViewsWithIds.put(2131362388, 2);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentAckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the total number of mapped views: the root at index 0 plus the two ids in
    // sViewsWithIds.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentAckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 2 is the progress bar and index 1 the web view, following the table above.
    super(bindingComponent, root, 0, (ProgressBar) bindings[2], (WebView) bindings[1]);
    mboundView0 = (FrameLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so a pass just clears the flags under the lock that
    // hasPendingBindings also takes.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks bindings as pending. The next executeBindings returns it to 0.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
