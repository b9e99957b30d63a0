/*
 * Typed binding for the activity_fragment_fullscreen_nomargin layout, carrying one FrameLayout
 * named container. Every static factory ends in ViewDataBinding.inflateInternal or the base bind,
 * called with that layout's resource id. Overloads without a component argument fill in
 * DataBindingUtil's default component, and the deprecated overloads take the component explicitly.
 * The concrete subclass handles dirty tracking; this class only holds the view.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.zentebex.zentebex.R;

public abstract class ActivityFragmentFullscreenNomarginBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected ActivityFragmentFullscreenNomarginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public static ActivityFragmentFullscreenNomarginBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates detached, with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFragmentFullscreenNomarginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFragmentFullscreenNomarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; either way the binding for the
    // new view is returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fragment_fullscreen_nomargin, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityFragmentFullscreenNomarginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFragmentFullscreenNomarginBinding>inflateInternal(inflater, R.layout.activity_fragment_fullscreen_nomargin, null, false, component);
  }

  public static ActivityFragmentFullscreenNomarginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFragmentFullscreenNomarginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout, because bind looks
    // up the binding by that layout id.
    return (ActivityFragmentFullscreenNomarginBinding)bind(component, view, R.layout.activity_fragment_fullscreen_nomargin);
  }
}
