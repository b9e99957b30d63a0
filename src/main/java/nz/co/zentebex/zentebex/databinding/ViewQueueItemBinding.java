/*
 * Holds typed references to the nine named views of one queue-row layout, plus the
 * QueueItemViewModel bound to it. The constructor only stores the views it is given. Filling them
 * and reacting to model changes is left to a subclass such as ViewQueueItemBindingImpl, which also
 * supplies setViewModel. The static inflate and bind methods are the entry points. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() on to the deprecated
 * overload, which does the work.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.player.QueueItemViewModel;

import com.welveza.android.widget.TextView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import nz.co.zentebex.zentebex.ui.widget.HorizontalPriorityTextLayout;
import nz.co.zentebex.zentebex.ui.widget.MediaItemControlIcon;

public abstract class ViewQueueItemBinding extends ViewDataBinding {
  public final View divider;

  public final MaterialProgressBar downloadingProgress;

  public final AppCompatImageView dragHandle;

  public final MediaItemControlIcon playIcon;

  public final AppCompatImageView queueButton;

  public final TextView source;

  public final HorizontalPriorityTextLayout subtitle;

  public final TextView title;

  public final View titleDivider;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
   * model is set.
   */
  protected QueueItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * ViewQueueItemBindingImpl passes 10, one per slot 0–9.
   */
  protected ViewQueueItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, MaterialProgressBar downloadingProgress, AppCompatImageView dragHandle,
      MediaItemControlIcon playIcon, AppCompatImageView queueButton, TextView source,
      HorizontalPriorityTextLayout subtitle, TextView title, View titleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.downloadingProgress = downloadingProgress;
    this.dragHandle = dragHandle;
    this.playIcon = playIcon;
    this.queueButton = queueButton;
    this.source = source;
    this.subtitle = subtitle;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  /**
   * Null is accepted. The shown implementation then binds default values: null text, false flags
   * and zero numbers.
   */
  public abstract void setViewModel(@Nullable QueueItemViewModel viewModel);

  @Nullable
  public QueueItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewQueueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQueueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind call in this class uses the same numeric constant, so all of them
    // build or wrap the same layout. Changing it in one place alone would make them disagree.
    return ViewDataBinding.<ViewQueueItemBinding>inflateInternal(inflater, 2131558654, root, attachToRoot, component);
  }

  @NonNull
  public static ViewQueueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQueueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the row comes back detached and without layout
    // params from a parent.
    return ViewDataBinding.<ViewQueueItemBinding>inflateInternal(inflater, 2131558654, null, false, component);
  }

  public static ViewQueueItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQueueItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast relies on the base class returning this
    // binding type for that constant.
    return (ViewQueueItemBinding)bind(component, view, 2131558654);
  }
}
