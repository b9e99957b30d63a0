/*
 * Typed binding for the activity_home layout. It holds the included binding for one tab item, the
 * main content frame, the mini player container, the tab bar and its shadow, plus a bindable
 * HomeViewModel. Each static inflate and bind overload resolves through
 * ViewDataBinding.inflateInternal or the base bind, called with the activity_home resource id.
 * When no component is passed, DataBindingUtil's default component is used. Setting the model is
 * abstract, so the concrete binding can mark it dirty and schedule a rebind.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import nz.co.zentebex.zentebex.R;

import app.player.HomeViewModel;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * The concrete binding fills this with the fourth of its five included tab items, the one shown
   * as selected when the selected tab index is 3.
   */
  @NonNull
  public final ViewHomeTabItemBinding firstTabItem;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final FragmentContainerView miniPlayer;

  @NonNull
  public final LinearLayout tabBar;

  @NonNull
  public final View tabBarShadow;

  /**
   * Returned by getVm and assigned by the concrete setVm, which also flags the change and requests
   * a rebind.
   */
  @Bindable
  protected HomeViewModel mVm;

  /**
   * The concrete binding passes 3 for _localFieldCount, one for each observable it watches.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewHomeTabItemBinding firstTabItem, FrameLayout mainContent,
      FragmentContainerView miniPlayer, LinearLayout tabBar, View tabBarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTabItem = firstTabItem;
    this.mainContent = mainContent;
    this.miniPlayer = miniPlayer;
    this.tabBar = tabBar;
    this.tabBarShadow = tabBarShadow;
  }

  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for the activity_home layout.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }

  public HomeViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable HomeViewModel vm);
}
