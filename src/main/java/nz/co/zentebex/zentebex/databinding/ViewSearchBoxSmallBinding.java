/*
 * Holds a SearchInputViewModel for a search-box layout that exposes no named views, and leaves
 * setViewModel to a subclass. The static inflate and bind methods create or wrap the view. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * deprecated overload.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.zentebex.zentebex.viewmodel.SearchInputViewModel;

public abstract class ViewSearchBoxSmallBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel and returned by getViewModel. It is null until then.
   */
  protected SearchInputViewModel mViewModel;

  protected ViewSearchBoxSmallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SearchInputViewModel viewModel);

  @Nullable
  public SearchInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewSearchBoxSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchBoxSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind call here shares one numeric constant, different from the queue row's
    // constant, so each binding builds only its own layout.
    return ViewDataBinding.<ViewSearchBoxSmallBinding>inflateInternal(inflater, 2131558655, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchBoxSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchBoxSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<ViewSearchBoxSmallBinding>inflateInternal(inflater, 2131558655, null, false, component);
  }

  public static ViewSearchBoxSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchBoxSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast relies on the base class returning this binding type for
    // that constant.
    return (ViewSearchBoxSmallBinding)bind(component, view, 2131558655);
  }
}
