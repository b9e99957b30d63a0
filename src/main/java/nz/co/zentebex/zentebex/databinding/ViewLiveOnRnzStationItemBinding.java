/*
 * Declares the binding contract for a station item layout. It exposes the next-label text view,
 * the station container and the station divider as fields, and a LiveStationItemViewModel as its
 * bindable model. The static inflate and bind factories resolve to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.view_live_on_rnz_station_item, and use the default
 * component when none is given. A subclass implements setViewModel and applies the model to these
 * views.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveza.android.widget.TextView;

import nz.co.zentebex.zentebex.R;

import app.player.LiveStationItemViewModel;

@SuppressWarnings("unchecked")
public abstract class ViewLiveOnRnzStationItemBinding extends ViewDataBinding {
  /**
   * Passed in through the constructor. This and the fields below are final, so they point at the
   * same views for the life of the binding.
   */
  @NonNull
  public final TextView nextLabel;

  @NonNull
  public final LinearLayout stationContainer;

  @NonNull
  public final View stationDivider;

  /**
   * Holds the last model given to setViewModel, and getViewModel returns it. It is null until a
   * model is set.
   */
  @Bindable
  protected LiveStationItemViewModel mViewModel;

  /**
   * The subclass maps the three views from the inflated layout before calling this constructor.
   */
  protected ViewLiveOnRnzStationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nextLabel, LinearLayout stationContainer, View stationDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextLabel = nextLabel;
    this.stationContainer = stationContainer;
    this.stationDivider = stationDivider;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind, not to update the views
   * inline.
   */
  public abstract void setViewModel(@Nullable LiveStationItemViewModel viewModel);

  @Nullable
  public LiveStationItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewLiveOnRnzStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveOnRnzStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewLiveOnRnzStationItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_live_on_rnz_station_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveOnRnzStationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveOnRnzStationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must attach the root.
    return (ViewLiveOnRnzStationItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_live_on_rnz_station_item, null, false, component);
  }

  /**
   * The view must come from R.layout.view_live_on_rnz_station_item for the cast in the overload
   * below to succeed.
   */
  public static ViewLiveOnRnzStationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveOnRnzStationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewLiveOnRnzStationItemBinding) ViewDataBinding.bind(component, view, R.layout.view_live_on_rnz_station_item);
  }
}
