/*
 * Declares the view handles and the bindable viewModel for the view_video_article_with_audio
 * layout, with static factories that inflate that layout or attach to a view already built from
 * it. The layout holds a title, a date, a time, a duration layout, an add-to-queue icon, a bottom
 * divider, and a playIcon that is itself a ViewControlButtonBinding. Callers get an instance from
 * inflate or bind and then call setViewModel. A concrete subclass implements that setter to
 * refresh these views.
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

import com.welveza.android.widget.TextView;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.ui.widget.HorizontalPriorityTextLayout;
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;

public abstract class ViewVideoArticleWithAudioBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addToQueue;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView date;

  @NonNull
  public final HorizontalPriorityTextLayout duration;

  /**
   * A nested binding rather than a plain view, so its views and variables are reached through this
   * object.
   */
  @NonNull
  public final ViewControlButtonBinding playIcon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * The only bindable variable of this layout; it stays null until setViewModel runs.
   */
  @Bindable
  protected ContentItemViewModel mViewModel;

  /**
   * The subclass passes these seven handles in after finding them in the inflated layout.
   * _localFieldCount is how many observable fields the subclass listens to.
   */
  protected ViewVideoArticleWithAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addToQueue, View bottomDivider, TextView date,
      HorizontalPriorityTextLayout duration, ViewControlButtonBinding playIcon, TextView time,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToQueue = addToQueue;
    this.bottomDivider = bottomDivider;
    this.date = date;
    this.duration = duration;
    this.playIcon = playIcon;
    this.time = time;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ContentItemViewModel viewModel);

  @Nullable
  public ContentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewVideoArticleWithAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoArticleWithAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_video_article_with_audio and returns the binding that the component
    // creates for it; root and attachToRoot have the same meaning as for LayoutInflater.
    return ViewDataBinding.<ViewVideoArticleWithAudioBinding>inflateInternal(inflater, R.layout.view_video_article_with_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoArticleWithAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoArticleWithAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ViewVideoArticleWithAudioBinding>inflateInternal(inflater, R.layout.view_video_article_with_audio, null, false, component);
  }

  public static ViewVideoArticleWithAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoArticleWithAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists, looked up against R.layout.view_video_article_with_audio,
    // and casts the result to this type.
    return (ViewVideoArticleWithAudioBinding)bind(component, view, R.layout.view_video_article_with_audio);
  }
}
