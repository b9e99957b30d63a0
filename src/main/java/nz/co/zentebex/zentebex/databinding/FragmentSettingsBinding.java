/*
 * Declares the settings screen binding, which holds no views of its own, only the
 * SettingsViewModel variable, plus static inflate and bind helpers that all use one id.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.player.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  // variables
  protected SettingsViewModel mViewModel;

  protected FragmentSettingsBinding(Object bindingComponent, View root, int localFieldCount
      ) {
    // Only the local field count is forwarded; there are no view fields to set.
    super(bindingComponent, root, localFieldCount);
  }
  public abstract void setViewModel(SettingsViewModel ViewModel);
  public SettingsViewModel getViewModel() {
    // Returns mViewModel, which stays null until a subclass stores a view model.
    return mViewModel;
  }
  public static FragmentSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, 2131558499, root, attachToRoot, bindingComponent);
  }
  public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentSettingsBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, 2131558499, null, false, bindingComponent);
  }
  public static FragmentSettingsBinding bind(View view) {
    // Binds an existing view through the default component; the two-argument form casts the base
    // bind result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentSettingsBinding bind(View view, Object bindingComponent) {
    return (FragmentSettingsBinding)bind(bindingComponent, view, 2131558499);
  }
}
