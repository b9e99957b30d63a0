/*
 * Abstract binding for the livestream player screen. It exposes the video view and the back
 * control as public final fields, set once by the constructor, with static factories that inflate
 * or bind R.layout.fragment_livestream_player. FragmentLivestreamPlayerBindingImpl supplies the
 * mapped views.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brightcove.player.view.BrightcoveVideoView;

import nz.co.zentebex.zentebex.R;

/**
 * This binding is for fragment_livestream_player: the video view and the back button over it. The
 * layout has no variables.
 */
public abstract class FragmentLivestreamPlayerBinding extends ViewDataBinding {
  @NonNull
  public final BrightcoveVideoView brightcoveVideoView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View livestreamPlayerBack;

  /**
   * The Impl passes 0 for _localFieldCount, since this binding observes nothing.
   */
  protected FragmentLivestreamPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BrightcoveVideoView brightcoveVideoView, View livestreamPlayerBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brightcoveVideoView = brightcoveVideoView;
    this.livestreamPlayerBack = livestreamPlayerBack;
  }

  @NonNull
  public static FragmentLivestreamPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivestreamPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLivestreamPlayerBinding>inflateInternal(inflater, R.layout.fragment_livestream_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivestreamPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivestreamPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<FragmentLivestreamPlayerBinding>inflateInternal(inflater, R.layout.fragment_livestream_player, null, false, component);
  }

  public static FragmentLivestreamPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivestreamPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind for this layout id is cast to this type.
    return (FragmentLivestreamPlayerBinding)bind(component, view, R.layout.fragment_livestream_player);
  }
}
