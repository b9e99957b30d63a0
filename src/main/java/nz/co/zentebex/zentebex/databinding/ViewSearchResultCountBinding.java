/*
 * Declares the binding type for a view that shows a search result count, with a
 * SearchResultCountViewModel held in a bindable field and static inflate and bind entry points.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward. Every
 * path passes the same layout resource id and casts the binding that ViewDataBinding returns to
 * this type. Storing the view model and refreshing the view are left to the concrete subclass's
 * setViewModel.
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

import search.SearchResultCountViewModel;

/// <summary>
/// 显示搜索结果个数的View对应的视图层面
/// </summary>
public abstract class ViewSearchResultCountBinding extends ViewDataBinding {

  @Bindable
  protected SearchResultCountViewModel mViewModel;

  protected ViewSearchResultCountBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount
        );
  }

  public abstract void setViewModel(@Nullable SearchResultCountViewModel ViewModel);

  @Nullable
  public SearchResultCountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewSearchResultCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchResultCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on this layout id producing a ViewSearchResultCountBinding.
    return (ViewSearchResultCountBinding)ViewDataBinding.inflateInternal(inflater, 2131558656, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewSearchResultCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchResultCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ViewSearchResultCountBinding)ViewDataBinding.inflateInternal(inflater, 2131558656, null, false, bindingComponent);
  }

  public static ViewSearchResultCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchResultCountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an already inflated view instead of inflating one, matched against the same layout id.
    return (ViewSearchResultCountBinding)ViewDataBinding.bind(bindingComponent, view, 2131558656);
  }
}
