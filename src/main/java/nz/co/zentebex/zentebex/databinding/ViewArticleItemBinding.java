/*
 * Declares the binding for R.layout.view_article_item. It exposes no views as fields and carries a
 * single ContentItemViewModel variable in mViewModel, which is set through the abstract
 * setViewModel. The static inflate and bind overloads mirror the other binding types: those
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated variants, which
 * call inflateInternal or bind with this layout id.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;

public abstract class ViewArticleItemBinding extends ViewDataBinding {
  /**
   * Only the root and the local field count are passed up, because no views of this layout are
   * exposed as fields.
   */
  protected ViewArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ContentItemViewModel viewModel);

  @Nullable
  public ContentItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Null until the subclass's setViewModel assigns it; getViewModel returns it as it stands.
   */
  protected ContentItemViewModel mViewModel;

  @NonNull
  public static ViewArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewArticleItemBinding>inflateInternal(inflater, R.layout.view_article_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must attach the returned
    // root itself.
    return ViewDataBinding.<ViewArticleItemBinding>inflateInternal(inflater, R.layout.view_article_item, null, false, component);
  }

  public static ViewArticleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewArticleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewArticleItemBinding)bind(component, view, R.layout.view_article_item);
  }
}
