/*
 * Abstract binding for the news screen. It exposes five views as public final fields, set once by
 * the constructor in a fixed argument order. It also holds two @Bindable model fields with getters
 * and abstract setters, and offers static inflate and bind factories for R.layout.fragment_news.
 * The overloads without a component pass DataBindingUtil's default component.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.player.NewsCategoryViewModel;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.ui.widget.SafeViewPager;
import nz.co.zentebex.zentebex.ui.widget.TabLayout;
import nz.co.zentebex.zentebex.viewmodel.SearchInputViewModel;

/**
 * This binding is for fragment_news: the search bar with its divider, the category tabs with their
 * divider and the pager of categories. vm and searchVm are the variables.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final View searchBarDivider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View tabLayoutDivider;

  /**
   * A SafeViewPager from the app's widget package, not the platform pager.
   */
  @NonNull
  public final SafeViewPager viewPager;

  /**
   * Holds the category model; getVm returns it as stored, and it stays null until a subclass sets
   * it.
   */
  @Bindable
  protected NewsCategoryViewModel mVm;

  /**
   * Holds the search input model, and it starts null like mVm.
   */
  @Bindable
  protected SearchInputViewModel mSearchVm;

  /**
   * Subclasses must pass the views in this order, because each parameter is stored in the field of
   * the same name.
   */
  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout searchBar, View searchBarDivider, TabLayout tabLayout, View tabLayoutDivider,
      SafeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBar = searchBar;
    this.searchBarDivider = searchBarDivider;
    this.tabLayout = tabLayout;
    this.tabLayoutDivider = tabLayoutDivider;
    this.viewPager = viewPager;
  }

  /**
   * Abstract; the behavior on a null argument depends on the subclass.
   */
  public abstract void setVm(@Nullable NewsCategoryViewModel vm);

  @Nullable
  public NewsCategoryViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract, like setVm; getSearchVm only reads what a subclass stores in mSearchVm.
   */
  public abstract void setSearchVm(@Nullable SearchInputViewModel searchVm);

  @Nullable
  public SearchInputViewModel getSearchVm() {
    return mSearchVm;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the given component to inflateInternal along with this layout's id.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned view to a parent
    // itself.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind for this layout id is cast to this type.
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
