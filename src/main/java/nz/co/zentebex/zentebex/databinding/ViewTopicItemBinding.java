/*
 * Declares the icon, synopsis and title handles and the bindable viewModel for the view_topic_item
 * layout, with static factories that inflate that layout or attach to a view already built from
 * it. Callers get an instance from inflate or bind and then call setViewModel. The concrete
 * subclass implements that setter and fills the three views from the model. The factory variants
 * that take no component use the default component from DataBindingUtil.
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
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;

public abstract class ViewTopicItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView synopsis;

  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel runs; getViewModel returns the value last set.
   */
  @Bindable
  protected ContentItemViewModel mViewModel;

  /**
   * The subclass passes the three views in after finding them in the inflated layout.
   * _localFieldCount is how many observable fields the subclass listens to.
   */
  protected ViewTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView synopsis, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.synopsis = synopsis;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ContentItemViewModel viewModel);

  @Nullable
  public ContentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_topic_item and returns the binding that the component creates for it;
    // root and attachToRoot have the same meaning as for LayoutInflater.
    return ViewDataBinding.<ViewTopicItemBinding>inflateInternal(inflater, R.layout.view_topic_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ViewTopicItemBinding>inflateInternal(inflater, R.layout.view_topic_item, null, false, component);
  }

  public static ViewTopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists, looked up against R.layout.view_topic_item, and casts the
    // result to this type.
    return (ViewTopicItemBinding)bind(component, view, R.layout.view_topic_item);
  }
}
