/*
 * Declares the abstract binding for a player layout. It exposes the layout's views as public final
 * fields, including three TintedTextView labels each paired with a bottom-line view, a seek bar,
 * titles, guidelines and a pager, plus one bindable PlayerViewModel whose setter a subclass
 * provides. The protected constructor receives every view already located and stores each one
 * once, so the fields never change after construction. The static inflate and bind overloads all
 * pass the same layout identifier and fall back to the default component when none is given.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveza.android.widget.TextView;

import nz.co.zentebex.zentebex.ui.widget.SafeViewPager;
import nz.co.zentebex.zentebex.util.TintedTextView;
import nz.co.zentebex.zentebex.viewmodel.PlayerViewModel;

public abstract class FragmentPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout controlPanel;

  @NonNull
  public final TintedTextView live;

  @NonNull
  public final View liveBottomLine;

  @NonNull
  public final TintedTextView nowPlaying;

  @NonNull
  public final View nowPlayingBottomLine;

  /**
   * A nested binding object rather than a view; its own fields reach the views it wraps.
   */
  @NonNull
  public final ViewControlButtonBinding playIcon;

  @NonNull
  public final TintedTextView queue;

  @NonNull
  public final View queueBottomLine;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline verticalGuideline1;

  @NonNull
  public final Guideline verticalGuideline2;

  @NonNull
  public final View view;

  @NonNull
  public final SafeViewPager viewPager;

  /**
   * getViewModel returns this field as is, including null.
   */
  @Bindable
  protected PlayerViewModel mViewModel;

  /**
   * The arguments after _localFieldCount are assigned to fields in the order listed. A caller that
   * swaps two parameters of the same type, such as the three TintedTextView labels or the View
   * lines, would wire the wrong view without any compile error.
   */
  protected FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout controlPanel, TintedTextView live, View liveBottomLine,
      TintedTextView nowPlaying, View nowPlayingBottomLine, ViewControlButtonBinding playIcon,
      TintedTextView queue, View queueBottomLine, AppCompatImageView rightArrow, SeekBar seekBar,
      TextView textView, TextView title, Guideline verticalGuideline1,
      Guideline verticalGuideline2, View view, SafeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlPanel = controlPanel;
    this.live = live;
    this.liveBottomLine = liveBottomLine;
    this.nowPlaying = nowPlaying;
    this.nowPlayingBottomLine = nowPlayingBottomLine;
    this.playIcon = playIcon;
    this.queue = queue;
    this.queueBottomLine = queueBottomLine;
    this.rightArrow = rightArrow;
    this.seekBar = seekBar;
    this.textView = textView;
    this.title = title;
    this.verticalGuideline1 = verticalGuideline1;
    this.verticalGuideline2 = verticalGuideline2;
    this.view = view;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable PlayerViewModel viewModel);

  @Nullable
  public PlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout's identifier; the same identifier appears in
    // every overload and in bind below, so all of them must stay in step.
    return ViewDataBinding.inflateInternal(inflater, 2131558497, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, 2131558497, null, false, component);
  }

  /**
   * Binds an existing view hierarchy instead of inflating one; the cast in the overload below
   * expects the view to belong to this layout.
   */
  public static FragmentPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlayerBinding)bind(component, view, 2131558497);
  }
}
