/*
 * Abstract binding for the bookmark list header layout, which exposes no views and no variables,
 * only the static factories. The overloads without a component pass DataBindingUtil's default
 * component to their deprecated twins. Those hand this layout's id to ViewDataBinding to inflate
 * or bind, and return the concrete subclass.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBookmarkListHeaderBinding extends ViewDataBinding {
  protected ViewBookmarkListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The layout is added to root only when attachToRoot is true.
   */
  public static ViewBookmarkListHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBookmarkListHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewBookmarkListHeaderBinding>inflateInternal(inflater, 2131558613, root, attachToRoot, component);
  }

  public static ViewBookmarkListHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBookmarkListHeaderBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent: the caller must add the returned root view itself.
    return ViewDataBinding.<ViewBookmarkListHeaderBinding>inflateInternal(inflater, 2131558613, null, false, component);
  }

  public static ViewBookmarkListHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBookmarkListHeaderBinding bind(View view, Object component) {
    // Casts the base-class result for this layout to this binding type.
    return (ViewBookmarkListHeaderBinding)bind(component, view, 2131558613);
  }
}
