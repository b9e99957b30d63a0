/*
 * Declares the typed binding for the force-update dialog. Static bind and inflate overloads
 * without a component fetch DataBindingUtil's default component and forward to the @Deprecated
 * overloads. Those overloads pass one fixed layout id to ViewDataBinding and cast the result. The
 * bound ForceUpdateViewModel lives in mVm: a subclass stores it through setVm, and getVm returns
 * it.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.player.ForceUpdateViewModel;

public abstract class DialogForceUpdateBinding extends ViewDataBinding {
  /**
   * Null until setVm runs. The subclass reads it on each rebind and each click.
   */
  protected ForceUpdateViewModel mVm;

  @NonNull
  public static DialogForceUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForceUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogForceUpdateBinding) ViewDataBinding.bind(component, view, 2131558475);
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogForceUpdateBinding) ViewDataBinding.inflateInternal(inflater, 2131558475, root,
        attachToRoot, component);
  }

  @NonNull
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false returns a detached view that has no parent layout
    // params.
    return (DialogForceUpdateBinding) ViewDataBinding.inflateInternal(inflater, 2131558475, null,
        false, component);
  }

  protected DialogForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * DialogForceUpdateBindingImpl stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setVm(@Nullable ForceUpdateViewModel Vm);

  @Nullable
  public ForceUpdateViewModel getVm() {
    return mVm;
  }
}
