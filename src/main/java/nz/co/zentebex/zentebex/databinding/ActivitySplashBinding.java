/*
 * Typed binding for activity_splash: the RnzLoadingView named loading, the logo image, and a
 * bindable SplashViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_splash, and bind casts what the base bind returns for that id. Overloads
 * without a component use DataBindingUtil's default component. setViewModel is abstract, so the
 * concrete class can flag the change and schedule a rebind.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.ui.widget.RnzLoadingView;

import app.player.SplashViewModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final RnzLoadingView loading;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * Returned by getViewModel. The concrete setViewModel assigns it before marking the binding
   * dirty.
   */
  @Bindable
  protected SplashViewModel mViewModel;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RnzLoadingView loading, AppCompatImageView logo) {
    // The concrete binding passes 0 here because it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.logo = logo;
  }

  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding for it is returned
    // either way.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding is the one registered for activity_splash.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }

  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);
}
