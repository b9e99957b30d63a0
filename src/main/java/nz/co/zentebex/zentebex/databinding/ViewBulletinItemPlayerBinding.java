/*
 * Declares the typed handle for the view_bulletin_item_player layout, a reduced bulletin row with
 * only a title, a duration and the nested control-button binding. The static inflate and bind
 * methods pass R.layout.view_bulletin_item_player to ViewDataBinding and return the concrete
 * subclass. The non-deprecated overloads supply DataBindingUtil's default component. The subclass
 * implements setViewModel and stores into mViewModel.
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

public abstract class ViewBulletinItemPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  /**
   * A binding for the included control-button layout rather than a View.
   */
  @NonNull
  public final ViewControlButtonBinding playIcon;

  @NonNull
  public final TextView title;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it without rebinding and returns null
   * until it is set.
   */
  protected ContentItemViewModel mViewModel;

  protected ViewBulletinItemPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView duration, ViewControlButtonBinding playIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.playIcon = playIcon;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ContentItemViewModel viewModel);

  @Nullable
  public ContentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewBulletinItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBulletinItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBulletinItemPlayerBinding>inflateInternal(inflater, R.layout.view_bulletin_item_player, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ViewBulletinItemPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBulletinItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBulletinItemPlayerBinding>inflateInternal(inflater, R.layout.view_bulletin_item_player, null, false, component);
  }

  /**
   * Binds an existing view_bulletin_item_player view rather than inflating a new one.
   */
  public static ViewBulletinItemPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBulletinItemPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBulletinItemPlayerBinding)bind(component, view, R.layout.view_bulletin_item_player);
  }
}
