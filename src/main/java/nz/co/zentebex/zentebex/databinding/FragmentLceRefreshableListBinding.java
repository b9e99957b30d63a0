/*
 * Base binding for a list layout whose RecyclerView sits in a SwipeRefreshLayout, with included
 * empty and error child bindings. The protected constructor stores the four views passed by a
 * concrete subclass, which also implements setViewModel to store mViewModel and schedule a rebind.
 * getViewModel returns the last stored model, or null before one is set. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_lce_refreshable_list, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The bind
 * overloads wrap a view that has already been inflated from that layout.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import nz.co.zentebex.zentebex.R;

import app.viewmodel.ItemListViewModel;

public abstract class FragmentLceRefreshableListBinding extends ViewDataBinding {
  @NonNull
  public final ViewEmptyBinding empty;

  @NonNull
  public final ViewErrorBinding error;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Exposed so that callers can wire the refresh gesture and its spinner themselves.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected ItemListViewModel mViewModel;

  protected FragmentLceRefreshableListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewEmptyBinding empty, ViewErrorBinding error,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.error = error;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations must assign mViewModel, since getViewModel reads that field.
   */
  public abstract void setViewModel(@Nullable ItemListViewModel viewModel);

  @Nullable
  public ItemListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLceRefreshableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLceRefreshableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLceRefreshableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller is responsible for
    // adding the returned root view.
    return ViewDataBinding.<FragmentLceRefreshableListBinding>inflateInternal(inflater, R.layout.fragment_lce_refreshable_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLceRefreshableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLceRefreshableListBinding>inflateInternal(inflater, R.layout.fragment_lce_refreshable_list, null, false, component);
  }

  public static FragmentLceRefreshableListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLceRefreshableListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a fragment_lce_refreshable_list layout.
    return (FragmentLceRefreshableListBinding)bind(component, view, R.layout.fragment_lce_refreshable_list);
  }
}
