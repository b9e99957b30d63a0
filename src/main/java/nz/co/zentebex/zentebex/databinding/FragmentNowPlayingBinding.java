/*
 * Declares the abstract binding for a now-playing layout that carries one bindable
 * NowPlayingViewModel, leaving setViewModel to a subclass. Every inflate overload ends in
 * inflateInternal with the same layout identifier, and bind wraps a view that is already inflated.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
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

import app.player.NowPlayingViewModel;

public abstract class FragmentNowPlayingBinding extends ViewDataBinding {
  @Bindable
  protected NowPlayingViewModel mViewModel;

  /**
   * Only the local field count is forwarded, because this binding exposes no view fields.
   */
  protected FragmentNowPlayingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NowPlayingViewModel viewModel);

  @Nullable
  public NowPlayingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNowPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with a non-null root and true the inflated view is added
    // to root.
    return ViewDataBinding.inflateInternal(inflater, 2131558496, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNowPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, for callers that attach the root view themselves.
    return ViewDataBinding.<FragmentNowPlayingBinding>inflateInternal(inflater, 2131558496, null, false, component);
  }

  public static FragmentNowPlayingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNowPlayingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNowPlayingBinding)bind(component, view, 2131558496);
  }
}
