/*
 * Abstract binding for the live list screen. It holds the included error card's binding, the
 * recycler view and the bound LivePlayerViewModel, and offers static factories that inflate or
 * bind R.layout.fragment_live_on_rnz. Overloads without a component pass DataBindingUtil's default
 * component. FragmentLiveOnRnzBindingImpl implements setViewModel and fills these fields from the
 * mapped views.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.viewmodel.LivePlayerViewModel;

/**
 * This binding is for fragment_live_on_rnz: the list of stations and bulletins, its loading
 * indicator and the included error card. viewModel is the only variable.
 */
public abstract class FragmentLiveOnRnzBinding extends ViewDataBinding {
  @NonNull
  public final ViewErrorBinding error;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected LivePlayerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks (2 in the Impl, for the
   * loading flag and the error card).
   */
  protected FragmentLiveOnRnzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewErrorBinding error, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable LivePlayerViewModel viewModel);

  @Nullable
  public LivePlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLiveOnRnzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveOnRnzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call only casts; the layout id fixes which layout is inflated.
    return ViewDataBinding.<FragmentLiveOnRnzBinding>inflateInternal(inflater, R.layout.fragment_live_on_rnz, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveOnRnzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveOnRnzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<FragmentLiveOnRnzBinding>inflateInternal(inflater, R.layout.fragment_live_on_rnz, null, false, component);
  }

  public static FragmentLiveOnRnzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveOnRnzBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id, and the result is cast to this type.
    return (FragmentLiveOnRnzBinding)bind(component, view, R.layout.fragment_live_on_rnz);
  }
}
