/*
 * Fills an onboarding dialog from an OnboardingViewModel: an image, a title, a body, and primary
 * and secondary buttons under a FrameLayout root. The constructor maps six views, builds three
 * ClickCallbacks numbered 1 to 3, and calls invalidateAll, so the first pass sets every text and
 * attaches the listeners. executeBindings takes a snapshot of the flags and clears them, copies
 * four strings from the model, and derives whether a secondary button exists. On a full rebind it
 * also wires the image and both buttons. Clicks return through _internalCallbackOnClick, which
 * dispatches by callback number to the model held at click time.
 */
package nz.co.zentebex.zentebex.databinding;

import app.binding.ViewBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.player.OnboardingViewModel;

import com.welveza.android.widget.Button;
import com.welveza.android.widget.TextView;

import databinding.adapters.TextViewBindings;

import callback.ClickCallback;

public class DialogOnboardingBindingImpl extends DialogOnboardingBinding
    implements ClickCallback.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final AppCompatImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final Button mboundView4;

  @NonNull
  private final Button mboundView5;

  @NonNull
  private final View.OnClickListener mCallback54;

  @NonNull
  private final View.OnClickListener mCallback55;

  @NonNull
  private final View.OnClickListener mCallback53;

  // 1L: view model changed, 2L: full rebind requested
  private long mDirtyFlags = -1L;

  public DialogOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogOnboardingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    mboundView0 = (FrameLayout) bindings[0];
    mboundView0.setTag(null);
    mboundView1 = (AppCompatImageView) bindings[1];
    mboundView1.setTag(null);
    mboundView2 = (TextView) bindings[2];
    mboundView2.setTag(null);
    mboundView3 = (TextView) bindings[3];
    mboundView3.setTag(null);
    mboundView4 = (Button) bindings[4];
    mboundView4.setTag(null);
    mboundView5 = (Button) bindings[5];
    mboundView5.setTag(null);
    setRootTag(root);
    mCallback54 = new ClickCallback(this, 2);
    mCallback55 = new ClickCallback(this, 3);
    // Number 1 goes to the image (onImageClick), 2 to the first button (onPrimaryButtonClick) and
    // 3 to the second button (onSecondaryButtonClick), matching the branches in
    // _internalCallbackOnClick.
    mCallback53 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking and clearing the flags in one lock means a setViewModel arriving during this pass
      // schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    OnboardingViewModel viewModel = mViewModel;
    // Mask 3 matches the model bit (1) or the full-rebind bit (2). After invalidateAll the flags
    // are 2, so every text is recomputed.
    long viewModelChanged = 3L & dirtyFlags;
    // Only a non-null secondaryButtonText turns this true, and an empty string still counts as
    // present.
    boolean hasSecondaryButton = false;
    String primaryButtonText;
    String secondaryButtonText;
    String title;
    String body;
    if (viewModelChanged != 0L) {
      if (viewModel != null) {
        primaryButtonText = viewModel.primaryButtonText;
        secondaryButtonText = viewModel.secondaryButtonText;
        title = viewModel.title;
        body = viewModel.body;
      } else {
        // With no model, all four texts become null and hasSecondaryButton stays false.
        body = null;
        primaryButtonText = null;
        secondaryButtonText = null;
        title = null;
      }
      if (secondaryButtonText != null) {
        hasSecondaryButton = true;
      }
    } else {
      body = null;
      primaryButtonText = null;
      secondaryButtonText = null;
      title = null;
    }
    // Listeners are attached only on a full rebind. A model swap reuses them, since they read
    // mViewModel when clicked.
    if ((dirtyFlags & 2L) != 0L) {
      mboundView1.setOnClickListener(mCallback53);
      mboundView4.setOnClickListener(mCallback54);
      mboundView5.setOnClickListener(mCallback55);
    }
    if (viewModelChanged != 0L) {
      TextViewBindings.setTextIfChanged(mboundView2, title);
      TextViewBindings.setTextIfChanged(mboundView3, body);
      TextViewBindings.setTextIfChanged(mboundView4, primaryButtonText);
      TextViewBindings.setTextIfChanged(mboundView5, secondaryButtonText);
      // The secondary button's visibility comes from hasSecondaryButton. A model whose
      // secondaryButtonText is null, for example, passes false here, right after the button's text
      // was set to null.
      ViewBindings.setViewVisibility(mboundView5, hasSecondaryButton, null);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero flag, including the initial -1, means bindings are still pending.
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable OnboardingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    // 13 matches setVariable's id, so both entry points notify the same property.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field change ever requests a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet;
    if (13 == variableId) {
      setViewModel((OnboardingViewModel) variable);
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
    // Source ids outside 1 to 3 fall through silently, and each branch skips the call when no
    // model is set.
    if (sourceId != 1) {
      if (sourceId != 2) {
        if (sourceId == 3) {
          OnboardingViewModel viewModel = mViewModel;
          if (viewModel != null) {
            viewModel.onSecondaryButtonClick();
          }
        }
      } else {
        OnboardingViewModel viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.onPrimaryButtonClick();
        }
      }
    } else {
      OnboardingViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.onImageClick();
      }
    }
  }
}
