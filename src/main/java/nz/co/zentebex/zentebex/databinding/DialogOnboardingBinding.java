/*
 * Declares the typed binding for the onboarding dialog. Static bind and inflate overloads without
 * a component fetch DataBindingUtil's default component and forward to the @Deprecated overloads.
 * Those overloads pass one fixed layout id to ViewDataBinding and cast the result. The
 * OnboardingViewModel is kept in mViewModel: a subclass stores it through setViewModel, and
 * getViewModel returns it.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.player.OnboardingViewModel;

public abstract class DialogOnboardingBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs. The subclass reads it for texts, visibility and click dispatch.
   */
  protected OnboardingViewModel mViewModel;

  @NonNull
  public static DialogOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogOnboardingBinding) ViewDataBinding.bind(component, view, 2131558476);
  }

  @NonNull
  public static DialogOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogOnboardingBinding) ViewDataBinding.inflateInternal(inflater, 2131558476, root,
        attachToRoot, component);
  }

  @NonNull
  public static DialogOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view that has no parent layout params.
    return (DialogOnboardingBinding) ViewDataBinding.inflateInternal(inflater, 2131558476, null,
        false, component);
  }

  protected DialogOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * DialogOnboardingBindingImpl stores the model, sets dirty bit 1, notifies property 13 and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }
}
