/*
 * Binds a ConfirmSwitchingViewModel to a dialog made of a message text view, two buttons and a
 * second text view under a FrameLayout root. The constructor maps the five views, clears their
 * tags, builds three ClickCallback listeners numbered 1 to 3, and calls invalidateAll, so the
 * first executeBindings both sets the message and attaches the listeners. setViewModel and
 * setVariable set the model bit and request a rebind. executeBindings takes a snapshot of
 * mDirtyFlags and clears it under the lock, then applies only the work those flags cover. Clicks
 * come back through _internalCallbackOnClick, which reads mViewModel at click time.
 */
package nz.co.zentebex.zentebex.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.player.ConfirmSwitchingViewModel;

import com.welveza.android.widget.Button;
import com.welveza.android.widget.TextView;

import databinding.adapters.TextViewBindings;

import callback.ClickCallback;

public class DialogConfirmSwitchingBindingImpl extends DialogConfirmSwitchingBinding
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
  private final Button mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final View.OnClickListener mCallback23;

  @NonNull
  private final View.OnClickListener mCallback24;

  @NonNull
  private final View.OnClickListener mCallback22;

  // 1L: view model changed, 2L: full rebind requested
  private long mDirtyFlags = -1L;

  public DialogConfirmSwitchingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogConfirmSwitchingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    mboundView0 = (FrameLayout) bindings[0];
    mboundView0.setTag(null);
    mboundView1 = (TextView) bindings[1];
    mboundView1.setTag(null);
    mboundView2 = (Button) bindings[2];
    mboundView2.setTag(null);
    mboundView3 = (Button) bindings[3];
    mboundView3.setTag(null);
    mboundView4 = (TextView) bindings[4];
    mboundView4.setTag(null);
    setRootTag(root);
    // Source ids 1, 2 and 3 go to the first button, the second button and the last text view.
    // _internalCallbackOnClick dispatches on these same numbers, so the two must stay in step.
    mCallback23 = new ClickCallback(this, 2);
    mCallback24 = new ClickCallback(this, 3);
    mCallback22 = new ClickCallback(this, 1);
    // Replaces the initial -1 with 2, so the pending pass takes the full path, including listener
    // setup.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and zeroing the flags inside one lock keeps a concurrent setViewModel from being
      // lost: its bit lands after the snapshot and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ConfirmSwitchingViewModel viewModel = mViewModel;
    // Mask 3 covers the model bit (1) and the full-rebind bit (2), so the message is recomputed on
    // either. After invalidateAll, for example, flags are 2, and 2 & 3 = 2, which is nonzero.
    long viewModelChanged = dirtyFlags & 3L;
    String message;
    if (viewModelChanged != 0L) {
      boolean showAlternateMessage;
      if (viewModel != null) {
        showAlternateMessage = viewModel.showAlternateMessage;
      } else {
        // A null model falls back to the default message instead of leaving the text stale.
        showAlternateMessage = false;
      }
      if (viewModelChanged != 0L) {
        dirtyFlags |= showAlternateMessage ? 8L : 4L;
      }
      Resources resources;
      int messageRes;
      if (showAlternateMessage) {
        resources = mboundView1.getResources();
        messageRes = 2131886618;
      } else {
        resources = mboundView1.getResources();
        messageRes = 2131886617;
      }
      message = resources.getString(messageRes);
    } else {
      message = null;
    }
    if ((3L & dirtyFlags) != 0L) {
      // message is null only when mask 3 did not match, and in that case this call is skipped.
      TextViewBindings.setTextIfChanged(mboundView1, message);
    }
    // Listeners are attached only on a full rebind (bit 2). A model swap sets bit 1 alone and
    // keeps the existing listeners, which look up mViewModel when clicked.
    if ((dirtyFlags & 2L) != 0L) {
      mboundView2.setOnClickListener(mCallback22);
      mboundView3.setOnClickListener(mCallback23);
      mboundView4.setOnClickListener(mCallback24);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, including the initial -1 before invalidateAll.
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable ConfirmSwitchingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    // 13 is the same variable id that setVariable matches, so both routes notify the same
    // property.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field ever triggers a rebind here.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet;
    // Any other id is left alone and reported as false, which tells the caller this layout has no
    // such variable.
    if (13 == variableId) {
      setViewModel((ConfirmSwitchingViewModel) variable);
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
    // Source ids outside 1 to 3 are ignored. Each branch skips the call when no model is set, so
    // clicks before setViewModel do nothing.
    if (sourceId != 1) {
      if (sourceId != 2) {
        if (sourceId == 3) {
          ConfirmSwitchingViewModel viewModel = mViewModel;
          if (viewModel != null) {
            viewModel.onTextClick();
          }
        }
      } else {
        ConfirmSwitchingViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onSecondaryButtonClick();
        }
      }
    } else {
      ConfirmSwitchingViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.onPrimaryButtonClick();
      }
    }
  }
}
