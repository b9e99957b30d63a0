/*
 * Shows a ForceUpdateViewModel's version message in a text view and wires one button under a
 * FrameLayout root. The constructor maps three views, creates one ClickCallback numbered 1, and
 * calls invalidateAll. executeBindings then reads vm.version, takes its message, sets the text,
 * and on a full rebind attaches the button listener. setVm, or setVariable with id 14, sets the
 * model bit and requests another pass. A click calls onUpdateClick on whichever model is held at
 * that moment.
 */
package nz.co.zentebex.zentebex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.player.ForceUpdateViewModel;

import com.welveza.android.widget.Button;
import com.welveza.android.widget.TextView;

import databinding.adapters.TextViewBindings;

import nz.co.zentebex.zentebex.model.AppConfiguration;

import callback.ClickCallback;

public class DialogForceUpdateBindingImpl extends DialogForceUpdateBinding
    implements ClickCallback.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final Button mboundView2;

  @NonNull
  private final View.OnClickListener mCallback97;

  // 1L: view model changed, 2L: full rebind requested
  private long mDirtyFlags = -1L;

  public DialogForceUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogForceUpdateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    mboundView0 = (FrameLayout) bindings[0];
    mboundView0.setTag(null);
    mboundView1 = (TextView) bindings[1];
    mboundView1.setTag(null);
    mboundView2 = (Button) bindings[2];
    mboundView2.setTag(null);
    setRootTag(root);
    mCallback97 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The snapshot and reset happen together under the lock, so a setVm that arrives mid-pass
      // sets a fresh bit and is not dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ForceUpdateViewModel vm = mVm;
    // Mask 3 matches the model bit or the full-rebind bit. After setVm alone the flags are 1: the
    // text updates, but the listener is not reattached.
    long vmChanged = 3L & dirtyFlags;
    // Stays null when either the model or its version is null, so the text view is then given
    // null.
    String message = null;
    if (vmChanged != 0L) {
      AppConfiguration.Version version;
      if (vm != null) {
        version = vm.version;
      } else {
        version = null;
      }
      if (version != null) {
        message = version.getMessage();
      }
    }
    if (vmChanged != 0L) {
      TextViewBindings.setTextIfChanged(mboundView1, message);
    }
    // Only a full rebind (bit 2) attaches the listener, so this happens once after construction or
    // after invalidateAll.
    if ((dirtyFlags & 2L) != 0L) {
      mboundView2.setOnClickListener(mCallback97);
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
  public void setVm(@Nullable ForceUpdateViewModel Vm) {
    this.mVm = Vm;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    // 14 is the id setVariable matches, so both setters notify the same property.
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so field changes never cause a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet;
    if (14 == variableId) {
      setVm((ForceUpdateViewModel) variable);
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // sourceId goes unchecked because this binding creates only one callback. With a null model
    // the click is a no-op.
    ForceUpdateViewModel vm = mVm;
    if (vm != null) {
      vm.onUpdateClick();
    }
  }
}
