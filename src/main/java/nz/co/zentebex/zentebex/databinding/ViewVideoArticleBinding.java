/*
 * Declares the title handle and the bindable viewModel for the view_video_article layout, with
 * static factories that inflate that layout or attach to a view already built from it. Callers get
 * an instance from inflate or bind and then call setViewModel. The concrete subclass implements
 * that setter to update the title and the banner included in the layout.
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

import com.welveza.android.widget.TextView;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;

public abstract class ViewVideoArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Null until setViewModel runs; getViewModel returns the value last set.
   */
  @Bindable
  protected ContentItemViewModel mViewModel;

  /**
   * The subclass passes the title view in after finding it in the inflated layout.
   */
  protected ViewVideoArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ContentItemViewModel viewModel);

  @Nullable
  public ContentItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewVideoArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_video_article and returns the binding that the component creates for
    // it; root and attachToRoot have the same meaning as for LayoutInflater.
    return ViewDataBinding.<ViewVideoArticleBinding>inflateInternal(inflater, R.layout.view_video_article, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ViewVideoArticleBinding>inflateInternal(inflater, R.layout.view_video_article, null, false, component);
  }

  public static ViewVideoArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists, looked up against R.layout.view_video_article, and casts
    // the result to this type.
    return (ViewVideoArticleBinding)bind(component, view, R.layout.view_video_article);
  }
}
