/*
 * Abstract binding for the breaking-news layout. It exposes the pulse icon and title views and the
 * BreakingNewsViewModel variable. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins, which ask ViewDataBinding for
 * this layout and return the concrete subclass. mViewModel is stored here but written only by the
 * subclass's setViewModel.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveza.android.widget.TextView;

import nz.co.zentebex.zentebex.viewmodel.BreakingNewsViewModel;

public abstract class ViewBreakingNewsBinding extends ViewDataBinding {
  /**
   * Held for callers only; the concrete binding writes nothing to it.
   */
  public final AppCompatImageView pulseIcon;

  public final TextView title;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  protected BreakingNewsViewModel mViewModel;

  protected ViewBreakingNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView pulseIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pulseIcon = pulseIcon;
    this.title = title;
  }

  public abstract void setViewModel(BreakingNewsViewModel viewModel);

  public BreakingNewsViewModel getViewModel() {
    return mViewModel;
  }

  public static ViewBreakingNewsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBreakingNewsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ViewBreakingNewsBinding>inflateInternal(inflater, 2131558614, root, attachToRoot, component);
  }

  public static ViewBreakingNewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBreakingNewsBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attach: the caller places the returned root view.
    return ViewDataBinding.<ViewBreakingNewsBinding>inflateInternal(inflater, 2131558614, null, false, component);
  }

  public static ViewBreakingNewsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBreakingNewsBinding bind(View view, Object component) {
    // Casts the base-class result for this layout to this binding type.
    return (ViewBreakingNewsBinding)bind(component, view, 2131558614);
  }
}
