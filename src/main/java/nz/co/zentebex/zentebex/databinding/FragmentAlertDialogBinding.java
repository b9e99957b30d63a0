/*
 * Declares the binding for an alert dialog layout that takes two variables: an AlertDialogFragment
 * used as callbacks, and an AlertDialogConfig. As in the sibling bindings, bind and inflate
 * overloads without a component fetch DataBindingUtil's default one. They forward to the
 * @Deprecated overloads, which pass a fixed layout id to ViewDataBinding and cast the result.
 * Subclasses implement setCallbacks and setConfig, and the getters return the protected fields as
 * stored.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ui.list.AlertDialogConfig;
import ui.list.AlertDialogFragment;

public abstract class FragmentAlertDialogBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setCallbacks stores it. getCallbacks returns it unchanged.
   */
  protected AlertDialogFragment mCallbacks;

  /**
   * Null until setConfig stores a value. getConfig hands back the same reference.
   */
  protected AlertDialogConfig mConfig;

  @NonNull
  public static FragmentAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAlertDialogBinding) ViewDataBinding.bind(component, view, 2131558489);
  }

  @NonNull
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAlertDialogBinding) ViewDataBinding.inflateInternal(inflater, 2131558489, root,
        attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false leaves the view detached, with no parent layout
    // params.
    return (FragmentAlertDialogBinding) ViewDataBinding.inflateInternal(inflater, 2131558489, null,
        false, component);
  }

  protected FragmentAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so each subclass decides how storing the fragment marks bindings dirty and schedules
   * a rebind.
   */
  public abstract void setCallbacks(@Nullable AlertDialogFragment callbacks);

  @Nullable
  public AlertDialogFragment getCallbacks() {
    return mCallbacks;
  }

  /**
   * Like setCallbacks, left to the subclass, which decides how a new config reaches the views.
   */
  public abstract void setConfig(@Nullable AlertDialogConfig config);

  @Nullable
  public AlertDialogConfig getConfig() {
    return mConfig;
  }
}
