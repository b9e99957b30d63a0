/*
 * Declares the typed handle for the view_control_button layout, which carries three bindable
 * properties: an embedded flag, a hide flag and a PlayerViewModel2. Each getter returns its stored
 * protected field, and the concrete subclass implements the abstract setters. Both bulletin
 * bindings include it, call setEmbedded(true) on full invalidation and call setViewModel with
 * their view model's getMediaItemViewModel() result.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.zentebex.zentebex.R;

import app.viewmodel.PlayerViewModel2;

public abstract class ViewControlButtonBinding extends ViewDataBinding {
  /**
   * Read back by getEmbedded and false by Java default until a setter stores a value.
   */
  protected boolean mEmbedded;

  protected boolean mHide;

  /**
   * Null by Java default; getViewModel returns it as stored.
   */
  protected PlayerViewModel2 mViewModel;

  protected ViewControlButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEmbedded(boolean embedded);

  public boolean getEmbedded() {
    return mEmbedded;
  }

  public abstract void setHide(boolean hide);

  public boolean getHide() {
    return mHide;
  }

  /**
   * Both bulletin bindings call this from executeBindings with getMediaItemViewModel(), which can
   * be null.
   */
  public abstract void setViewModel(@Nullable PlayerViewModel2 viewModel);

  @Nullable
  public PlayerViewModel2 getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil's default component to the deprecated overload.
   */
  @NonNull
  public static ViewControlButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewControlButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewControlButtonBinding>inflateInternal(inflater, R.layout.view_control_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewControlButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewControlButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewControlButtonBinding>inflateInternal(inflater, R.layout.view_control_button, null, false, component);
  }

  /**
   * Binds an existing view_control_button view rather than inflating a new one.
   */
  public static ViewControlButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewControlButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewControlButtonBinding)bind(component, view, R.layout.view_control_button);
  }
}
