/*
 * Declares the abstract binding that has no view fields of its own and keeps only the current
 * QueueEditViewModel. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those inflate or bind the
 * layout resource this class owns, and setViewModel is left to the subclass.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.player.QueueEditViewModel;

public abstract class ViewQueueEditBinding extends ViewDataBinding {
  /**
   * Set only by the subclass's setViewModel, and null until then.
   */
  protected QueueEditViewModel mViewModel;

  protected ViewQueueEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(QueueEditViewModel viewModel);

  public QueueEditViewModel getViewModel() {
    return mViewModel;
  }

  public static ViewQueueEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewQueueEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewQueueEditBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQueueEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewQueueEditBinding>inflateInternal(inflater, 2131558653, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewQueueEditBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ViewQueueEditBinding>inflateInternal(inflater, 2131558653, null, false, component);
  }

  @Deprecated
  public static ViewQueueEditBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from this same layout resource.
    return (ViewQueueEditBinding)bind(component, view, 2131558653);
  }
}
