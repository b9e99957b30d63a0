/*
 * Declares the typed handle for the view_bulletin_item layout. Its public final fields hold the
 * layout's views and the nested control-button binding, and mViewModel holds the bound
 * ContentItemViewModel. Callers get an instance from the static inflate or bind methods, which
 * pass R.layout.view_bulletin_item to ViewDataBinding and return the concrete subclass for that
 * layout. That subclass implements setViewModel and does the rebinding.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveza.android.widget.TextView;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;

public abstract class ViewBulletinItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView duration;

  /**
   * A binding object for the included control-button layout, not a View; the subclass drives its
   * view model and flags.
   */
  @NonNull
  public final ViewControlButtonBinding playIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView updated;

  /**
   * Written only by the subclass's setViewModel; getViewModel reads it back without rebinding and
   * returns null before the first set.
   */
  protected ContentItemViewModel mViewModel;

  protected ViewBulletinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, TextView duration, ViewControlButtonBinding playIcon, TextView title,
      View titleDivider, TextView updated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.duration = duration;
    this.playIcon = playIcon;
    this.title = title;
    this.titleDivider = titleDivider;
    this.updated = updated;
  }

  public abstract void setViewModel(@Nullable ContentItemViewModel viewModel);

  @Nullable
  public ContentItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false the caller must add the view
   * itself.
   */
  @NonNull
  public static ViewBulletinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBulletinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBulletinItemBinding>inflateInternal(inflater, R.layout.view_bulletin_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static ViewBulletinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBulletinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBulletinItemBinding>inflateInternal(inflater, R.layout.view_bulletin_item, null, false, component);
  }

  /**
   * Wraps an already inflated view_bulletin_item view instead of inflating a new one.
   */
  public static ViewBulletinItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBulletinItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBulletinItemBinding)bind(component, view, R.layout.view_bulletin_item);
  }
}
