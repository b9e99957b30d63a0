/*
 * Declares the binding type for a section title view, with a SectionHeaderViewModel held in a
 * bindable field and static inflate and bind factories. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward. Every path uses the same layout resource id
 * and casts the result to this type. Assigning the view model and refreshing the views are left to
 * the subclass's setViewModel.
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

import nz.co.zentebex.zentebex.viewmodel.SectionHeaderViewModel;

/// <summary>
/// 节目分组的标题View对应的视图层面
/// </summary>
public abstract class ViewSectionTitleBinding extends ViewDataBinding {

  @Bindable
  protected SectionHeaderViewModel mViewModel;

  protected ViewSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount
        );
  }

  public abstract void setViewModel(@Nullable SectionHeaderViewModel ViewModel);

  @Nullable
  public SectionHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on this layout id producing a ViewSectionTitleBinding.
    return (ViewSectionTitleBinding)ViewDataBinding.inflateInternal(inflater, 2131558657, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return (ViewSectionTitleBinding)ViewDataBinding.inflateInternal(inflater, 2131558657, null, false, bindingComponent);
  }

  public static ViewSectionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSectionTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view rather than inflating, checked against the same layout id.
    return (ViewSectionTitleBinding)ViewDataBinding.bind(bindingComponent, view, 2131558657);
  }
}
