/*
 * Declares the typed view handles and the two bindable variables for the view_topic_banner layout,
 * with static factories that inflate that layout or attach to a view already built from it.
 * Callers get an instance from inflate or bind, then call setViewModel and setHideBottomDivider.
 * The concrete subclass implements those setters, stores the values in the protected fields and
 * refreshes the bookmark button, date, time and dividers. The factory variants that take no
 * component pass the default component from DataBindingUtil.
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
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;

public abstract class ViewTopicBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton bookmark;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView time;

  @NonNull
  public final View topDivider;

  /**
   * Read by getHideBottomDivider and written only by the subclass setter, so it stays false until
   * setHideBottomDivider runs.
   */
  @Bindable
  protected boolean mHideBottomDivider;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was last set, null included.
   */
  @Bindable
  protected ContentItemViewModel mViewModel;

  /**
   * The subclass passes these four views in after finding them in the inflated layout.
   * _localFieldCount is how many observable fields the subclass listens to.
   */
  protected ViewTopicBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton bookmark, TextView date, TextView time, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmark = bookmark;
    this.date = date;
    this.time = time;
    this.topDivider = topDivider;
  }

  public abstract void setHideBottomDivider(boolean hideBottomDivider);

  public boolean getHideBottomDivider() {
    return mHideBottomDivider;
  }

  public abstract void setViewModel(@Nullable ContentItemViewModel viewModel);

  @Nullable
  public ContentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewTopicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_topic_banner and returns the binding that the component creates for
    // that layout; root and attachToRoot have the same meaning as for LayoutInflater.
    return ViewDataBinding.<ViewTopicBannerBinding>inflateInternal(inflater, R.layout.view_topic_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTopicBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ViewTopicBannerBinding>inflateInternal(inflater, R.layout.view_topic_banner, null, false, component);
  }

  public static ViewTopicBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopicBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists, looked up against R.layout.view_topic_banner, and casts
    // the result to this type.
    return (ViewTopicBannerBinding)bind(component, view, R.layout.view_topic_banner);
  }
}
