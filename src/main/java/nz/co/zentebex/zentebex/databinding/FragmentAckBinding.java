/*
 * Declares the binding for a layout that holds a WebView and a ProgressBar and has no data
 * variables. The bind and inflate overloads without a component fetch DataBindingUtil's default
 * one. They forward to the @Deprecated overloads, which pass a fixed layout id to ViewDataBinding
 * and cast the result. The constructor stores the two views it is given in public final fields, so
 * callers use them directly instead of looking them up.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAckBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views and never reassigned.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * The same as progress: filled by the subclass from its bindings array and fixed for the
   * binding's lifetime.
   */
  @NonNull
  public final WebView webview;

  @NonNull
  public static FragmentAckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAckBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAckBinding) ViewDataBinding.bind(component, view, 2131558488);
  }

  @NonNull
  public static FragmentAckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentAckBinding) ViewDataBinding.inflateInternal(inflater, 2131558488, root,
        attachToRoot, component);
  }

  @NonNull
  public static FragmentAckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view that has no parent layout params.
    return (FragmentAckBinding) ViewDataBinding.inflateInternal(inflater, 2131558488, null, false,
        component);
  }

  /**
   * Takes progress before webview. The subclass's id table numbers webview 1 and progress 2, so
   * the subclass passes index 2 first.
   */
  protected FragmentAckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.webview = webview;
  }
}
