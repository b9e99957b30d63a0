/*
 * Declares the abstract binding that holds the action text view and the current
 * QueueAddAllViewModel, and offers static inflate and bind entry points. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads. Those inflate
 * or bind the one layout resource this class owns, and the concrete subclass supplies
 * setViewModel.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.player.QueueAddAllViewModel;

import com.welveza.android.widget.TextView;

public abstract class ViewQueueAddAllBinding extends ViewDataBinding {
  public final TextView action;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns it unchanged, so it is null
   * until a model is set.
   */
  protected QueueAddAllViewModel mViewModel;

  protected ViewQueueAddAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
  }

  public abstract void setViewModel(QueueAddAllViewModel viewModel);

  public QueueAddAllViewModel getViewModel() {
    return mViewModel;
  }

  public static ViewQueueAddAllBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewQueueAddAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewQueueAddAllBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQueueAddAllBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewQueueAddAllBinding>inflateInternal(inflater, 2131558652, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewQueueAddAllBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ViewQueueAddAllBinding>inflateInternal(inflater, 2131558652, null, false, component);
  }

  @Deprecated
  public static ViewQueueAddAllBinding bind(View view, Object component) {
    // The cast holds only for a view that was inflated from this same layout resource.
    return (ViewQueueAddAllBinding)bind(component, view, 2131558652);
  }
}
