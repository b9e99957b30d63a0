/*
 * Declares typed handles for the dark-mode settings layout (a radio group and three radio buttons)
 * and the static entry points that either inflate R.layout.fragment_dark_mode or wrap an already
 * inflated view. Every inflate overload ends in ViewDataBinding.inflateInternal, and the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies the views through the protected constructor, which stores them in final fields.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.zentebex.zentebex.R;

public abstract class FragmentDarkModeBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton alwaysOff;

  @NonNull
  public final RadioButton alwaysOn;

  @NonNull
  public final RadioGroup darkModeGroup;

  @NonNull
  public final RadioButton systemDefault;

  /**
   * _localFieldCount tells the base class how many observed-field slots to reserve. The subclass
   * in this document passes 0, because this layout observes nothing.
   */
  protected FragmentDarkModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton alwaysOff, RadioButton alwaysOn, RadioGroup darkModeGroup,
      RadioButton systemDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alwaysOff = alwaysOff;
    this.alwaysOn = alwaysOn;
    this.darkModeGroup = darkModeGroup;
    this.systemDefault = systemDefault;
  }

  @NonNull
  public static FragmentDarkModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false gives the inflated views their layout params from root
    // without adding them to root.
    return ViewDataBinding.<FragmentDarkModeBinding>inflateInternal(inflater, R.layout.fragment_dark_mode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDarkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDarkModeBinding>inflateInternal(inflater, R.layout.fragment_dark_mode, null, false, component);
  }

  public static FragmentDarkModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDarkModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_dark_mode layout.
    return (FragmentDarkModeBinding)bind(component, view, R.layout.fragment_dark_mode);
  }
}
