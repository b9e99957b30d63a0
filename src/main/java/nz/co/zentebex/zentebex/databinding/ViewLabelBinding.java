/*
 * Declares the binding contract for the label layout, whose only bindable state is a HeaderItem
 * model. The static inflate and bind factories resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.view_label. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. A subclass implements setViewModel and puts the
 * model's label into the text view.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.zentebex.zentebex.R;

import app.viewmodel.HeaderItem;

@SuppressWarnings("unchecked")
public abstract class ViewLabelBinding extends ViewDataBinding {

  /**
   * Holds the model from the last setViewModel call, or null before one is made.
   */
  @Bindable
  protected HeaderItem mViewModel;

  /**
   * Takes no view fields because the layout exposes no named views to callers.
   */
  protected ViewLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations record the model and schedule a rebind, not an immediate view update.
   */
  public abstract void setViewModel(@Nullable HeaderItem viewModel);

  @Nullable
  public HeaderItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_label, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned detached, and the caller must attach it.
    return (ViewLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_label, null, false, component);
  }

  /**
   * Binds to an existing view that must have been inflated from R.layout.view_label.
   */
  public static ViewLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLabelBinding) ViewDataBinding.bind(component, view, R.layout.view_label);
  }
}
