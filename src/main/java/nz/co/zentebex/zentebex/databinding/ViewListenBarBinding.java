/*
 * Declares the binding contract for the listen bar. It exposes the bookmark button, two divider
 * views, the listen text, and a nested binding for the included play control. It also holds three
 * bindable inputs: hide, hideBottomDivider and a PlayerViewModel2. The static factories resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.view_listen_bar, using the
 * default component when none is passed. The subclass implements the three setters and turns them
 * into visibility, text, icon and click handling.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveza.android.widget.TextView;

import nz.co.zentebex.zentebex.R;

import app.viewmodel.PlayerViewModel2;

@SuppressWarnings("unchecked")
public abstract class ViewListenBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton bookmark;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView listen;

  /**
   * This is the binding of an included layout, not a plain view. Its state is driven from this
   * binding's passes.
   */
  @NonNull
  public final ViewControlButtonBinding playIcon;

  @NonNull
  public final View topDivider;

  /**
   * When true, the subclass hides the whole bar on its next pass.
   */
  @Bindable
  protected boolean mHide;

  /**
   * When true, the subclass hides only the bottom divider.
   */
  @Bindable
  protected boolean mHideBottomDivider;

  /**
   * Null until set. The subclass guards each read and each click against null.
   */
  @Bindable
  protected PlayerViewModel2 mViewModel;

  /**
   * The subclass maps the views and passes them in. The four factories below return instances of
   * that subclass.
   */
  protected ViewListenBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton bookmark, View bottomDivider, TextView listen,
      ViewControlButtonBinding playIcon, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmark = bookmark;
    this.bottomDivider = bottomDivider;
    this.listen = listen;
    this.playIcon = playIcon;
    this.topDivider = topDivider;
  }

  /**
   * Like the other setters, this stores the value and schedules a rebind, and the views change
   * only when the pass runs.
   */
  public abstract void setHide(boolean hide);

  public boolean getHide() {
    return mHide;
  }

  public abstract void setHideBottomDivider(boolean hideBottomDivider);

  public boolean getHideBottomDivider() {
    return mHideBottomDivider;
  }

  public abstract void setViewModel(@Nullable PlayerViewModel2 viewModel);

  @Nullable
  public PlayerViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewListenBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListenBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewListenBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_listen_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewListenBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListenBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, and the caller must add its root to a parent.
    return (ViewListenBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_listen_bar, null, false, component);
  }

  public static ViewListenBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewListenBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewListenBarBinding) ViewDataBinding.bind(component, view, R.layout.view_listen_bar);
  }
}
