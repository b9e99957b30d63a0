/*
 * Declares the data-binding contract for a layout with a back image, a content frame, a mini
 * player container, a shadow view and a title text. It exposes only final view references, set
 * once by the subclass constructor, and has no view model or binding variables. The static
 * factories without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms that take one. Those forms pass one shared layout id to bind or
 * inflateInternal.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.welveza.android.widget.TextView;

public abstract class ActivityFragmentDisplayBinding extends ViewDataBinding {
   public final AppCompatImageView back;
   public final FrameLayout content;
   public final FragmentContainerView miniPlayer;
   public final View shadow;
   public final TextView title;

   protected ActivityFragmentDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView back, FrameLayout content, FragmentContainerView miniPlayer, View shadow, TextView title) {
      super(_bindingComponent, _root, _localFieldCount);
      this.back = back;
      this.content = content;
      this.miniPlayer = miniPlayer;
      this.shadow = shadow;
      this.title = title;
   }

   public static ActivityFragmentDisplayBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static ActivityFragmentDisplayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityFragmentDisplayBinding bind(View view, Object component) {
      // This id must stay the same as the one in the inflate overloads so that binding and
      // inflating refer to one layout.
      return (ActivityFragmentDisplayBinding)bind(component, view, 2131558429);
   }

   @Deprecated
   public static ActivityFragmentDisplayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      return (ActivityFragmentDisplayBinding)ViewDataBinding.inflateInternal(inflater, 2131558429, root, attachToRoot, component);
   }

   public static ActivityFragmentDisplayBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityFragmentDisplayBinding inflate(LayoutInflater inflater, Object component) {
      // With a null parent and no attachment, the caller must place the returned root view itself.
      return (ActivityFragmentDisplayBinding)ViewDataBinding.inflateInternal(inflater, 2131558429, (ViewGroup)null, false, component);
   }
}
