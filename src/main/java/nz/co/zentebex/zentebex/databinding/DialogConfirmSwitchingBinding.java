/*
 * Declares the typed binding for the confirm-switching dialog. Static bind and inflate factories
 * turn an existing view or an inflated layout into an instance. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the @Deprecated overloads. Those
 * overloads pass one fixed layout id to ViewDataBinding and cast the result. The
 * ConfirmSwitchingViewModel is held in mViewModel: a subclass stores it through setViewModel, and
 * getViewModel reads it back.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.player.ConfirmSwitchingViewModel;

public abstract class DialogConfirmSwitchingBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs. getViewModel returns it unchanged, and the subclass reads it on
   * every rebind and click.
   */
  protected ConfirmSwitchingViewModel mViewModel;

  @NonNull
  public static DialogConfirmSwitchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmSwitchingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogConfirmSwitchingBinding) ViewDataBinding.bind(component, view, 2131558474);
  }

  @NonNull
  public static DialogConfirmSwitchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmSwitchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogConfirmSwitchingBinding) ViewDataBinding.inflateInternal(inflater, 2131558474,
        root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmSwitchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmSwitchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the inflated view unattached, so LayoutInflater gives
    // it no parent layout params.
    return (DialogConfirmSwitchingBinding) ViewDataBinding.inflateInternal(inflater, 2131558474,
        null, false, component);
  }

  protected DialogConfirmSwitchingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * DialogConfirmSwitchingBindingImpl implements this by storing the model, setting its dirty bit
   * and requesting a rebind.
   */
  public abstract void setViewModel(@Nullable ConfirmSwitchingViewModel viewModel);

  @Nullable
  public ConfirmSwitchingViewModel getViewModel() {
    return mViewModel;
  }
}
