/*
 * Declares the data-binding contract for one activity layout: four view fields, set once by the
 * subclass constructor, and a view model that the subclass stores in mViewModel through
 * setViewModel. The static factories come in pairs: the forms without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take a
 * component. Those forms all pass the same layout id to ViewDataBinding's bind or inflateInternal.
 * The inflate(inflater) form passes no parent and does not attach the result.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.player.ArticlePagerViewModel;

import nz.co.zentebex.zentebex.ui.widget.SafeViewPager;

public abstract class ActivityArticleDetailsBinding extends ViewDataBinding {
   public final FragmentContainerView articleListMiniPlayer;
   public final FrameLayout articleListPlayerWrapper;
   public final LinearLayout toolbar;
   public final SafeViewPager viewPager;
   /**
    * Written by the subclass's setViewModel; it stays null until a view model is set.
    */
   protected ArticlePagerViewModel mViewModel;

   protected ActivityArticleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView articleListMiniPlayer, FrameLayout articleListPlayerWrapper, LinearLayout toolbar, SafeViewPager viewPager) {
      super(_bindingComponent, _root, _localFieldCount);
      this.articleListMiniPlayer = articleListMiniPlayer;
      this.articleListPlayerWrapper = articleListPlayerWrapper;
      this.toolbar = toolbar;
      this.viewPager = viewPager;
   }

   public static ActivityArticleDetailsBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static ActivityArticleDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityArticleDetailsBinding bind(View view, Object component) {
      // The layout id must match the one used by the inflate overloads, or bind would check the
      // view against a different layout.
      return (ActivityArticleDetailsBinding)bind(component, view, 2131558428);
   }

   @Deprecated
   public static ActivityArticleDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (ActivityArticleDetailsBinding)ViewDataBinding.inflateInternal(inflater, 2131558428, root, attachToRoot, component);
   }

   public static ActivityArticleDetailsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityArticleDetailsBinding inflate(LayoutInflater inflater, Object component) {
      // With no parent, the inflated root is not attached anywhere, so the caller must add it to a
      // container itself.
      return (ActivityArticleDetailsBinding)ViewDataBinding.inflateInternal(inflater, 2131558428, (ViewGroup)null, false, component);
   }

   /**
    * Abstract so that the subclass can record a dirty flag and schedule a rebind along with
    * storing the value.
    */
   public abstract void setViewModel(ArticlePagerViewModel viewModel);

   public ArticlePagerViewModel getViewModel() {
      return this.mViewModel;
   }
}
