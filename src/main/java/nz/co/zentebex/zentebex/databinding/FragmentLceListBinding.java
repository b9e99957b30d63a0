/*
 * Base binding for a list layout that has included empty and error views. It exposes the two child
 * bindings, the RecyclerView and an ItemListViewModel variable. setViewModel is abstract so that a
 * subclass can store mViewModel and schedule a rebind, while getViewModel returns whatever was
 * last stored, which is null before any set. The static inflate and bind overloads load or wrap
 * R.layout.fragment_lce_list, and those without a component use
 * DataBindingUtil.getDefaultComponent().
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

import nz.co.zentebex.zentebex.R;

import app.viewmodel.ItemListViewModel;

public abstract class FragmentLceListBinding extends ViewDataBinding {
  /**
   * Child binding for the included empty-state layout. The subclass passes it a view model and
   * runs its bindings along with this one.
   */
  @NonNull
  public final ViewEmptyBinding empty;

  @NonNull
  public final ViewErrorBinding error;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass's setViewModel, and read back both by getViewModel and during the
   * bind pass.
   */
  protected ItemListViewModel mViewModel;

  protected FragmentLceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewEmptyBinding empty, ViewErrorBinding error, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.error = error;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ItemListViewModel viewModel);

  @Nullable
  public ItemListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLceListBinding>inflateInternal(inflater, R.layout.fragment_lce_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLceListBinding>inflateInternal(inflater, R.layout.fragment_lce_list, null, false, component);
  }

  public static FragmentLceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLceListBinding)bind(component, view, R.layout.fragment_lce_list);
  }
}
