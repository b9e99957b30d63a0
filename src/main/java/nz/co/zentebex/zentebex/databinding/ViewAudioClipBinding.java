/*
 * Abstract binding for one audio-clip row layout. It holds public references to the row's views,
 * including a nested control-button binding in place of a plain view, and the AudioInfoViewModel
 * variable. Its static factories inflate the layout or bind an existing view. Each overload
 * without a component passes DataBindingUtil's default component to its deprecated twin, which
 * asks ViewDataBinding for this layout and returns the concrete subclass. The view model is stored
 * here, but only the subclass's setViewModel writes it, and that call also schedules a rebind.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.player.AudioInfoViewModel;

import com.welveza.android.widget.TextView;

public abstract class ViewAudioClipBinding extends ViewDataBinding {
  public final ImageView addToQueue;

  public final TextView date;

  public final View divider;

  /**
   * A binding for an included layout rather than a view; the concrete class registers it as a
   * contained binding, so its rebinds and lifecycle owner follow this binding.
   */
  public final ViewControlButtonBinding playIcon;

  public final TextView time;

  public final LinearLayout title;

  public final View titleDivider;

  /**
   * Null until the subclass's setViewModel runs; getViewModel returns it unchanged.
   */
  protected AudioInfoViewModel mViewModel;

  protected ViewAudioClipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addToQueue, TextView date, View divider, ViewControlButtonBinding playIcon,
      TextView time, LinearLayout title, View titleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToQueue = addToQueue;
    this.date = date;
    this.divider = divider;
    this.playIcon = playIcon;
    this.time = time;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  public abstract void setViewModel(AudioInfoViewModel viewModel);

  public AudioInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; in both cases the returned
   * binding wraps the layout's own root view.
   */
  public static ViewAudioClipBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAudioClipBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewAudioClipBinding>inflateInternal(inflater, 2131558612, root, attachToRoot, component);
  }

  public static ViewAudioClipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAudioClipBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attach, so no parent layout params are applied and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ViewAudioClipBinding>inflateInternal(inflater, 2131558612, null, false, component);
  }

  public static ViewAudioClipBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAudioClipBinding bind(View view, Object component) {
    // Casts the base-class result for this layout to this binding type.
    return (ViewAudioClipBinding)bind(component, view, 2131558612);
  }
}
