/*
 * Declares the binding for R.layout.view_article_details_item. Three views are exposed as public
 * fields, and one ArticleViewModel variable is held in mViewModel, which the subclass assigns in
 * setViewModel. The static factories follow the other binding types: the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and hand off to the deprecated
 * overloads, which call inflateInternal or bind with this layout id.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.player.ArticleViewModel;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.ui.widget.WebView;

public abstract class ViewArticleDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fullScreenView;

  @NonNull
  public final AppCompatImageView leftArrow;

  @NonNull
  public final WebView webview;

  /**
   * Read by getViewModel and written only by the subclass, so it is null until setViewModel has
   * been called.
   */
  protected ArticleViewModel mViewModel;

  /**
   * The WebView parameter is the app's own nz.co.zentebex.zentebex.ui.widget.WebView, not
   * android.webkit.WebView, and the subclass casts its slot to that type.
   */
  protected ViewArticleDetailsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fullScreenView, AppCompatImageView leftArrow, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullScreenView = fullScreenView;
    this.leftArrow = leftArrow;
    this.webview = webview;
  }

  /**
   * Abstract so that the subclass can mark itself dirty and schedule a rebind as well as store the
   * value.
   */
  public abstract void setViewModel(@Nullable ArticleViewModel viewModel);

  @Nullable
  public ArticleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewArticleDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewArticleDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewArticleDetailsItemBinding>inflateInternal(inflater, R.layout.view_article_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewArticleDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewArticleDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewArticleDetailsItemBinding>inflateInternal(inflater, R.layout.view_article_details_item, null, false, component);
  }

  public static ViewArticleDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewArticleDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewArticleDetailsItemBinding)bind(component, view, R.layout.view_article_details_item);
  }
}
