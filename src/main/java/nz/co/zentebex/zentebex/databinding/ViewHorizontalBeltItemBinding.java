/*
 * Declares the binding contract for the horizontal belt item layout. It exposes the card container
 * view and a bindable PlayerView model, and provides static factories that inflate or bind that
 * layout. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.view_horizontal_belt_item. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setViewModel and writes
 * the model into the views.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.zentebex.zentebex.R;

import app.player.PlayerView;

@SuppressWarnings("unchecked")
public abstract class ViewHorizontalBeltItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView beltItemCardContainer;

  /**
   * Holds whatever was last passed to setViewModel, and getViewModel returns it as is. It stays
   * null until a model is set.
   */
  @Bindable
  protected PlayerView mViewModel;

  /**
   * The card is located by the subclass and passed in. _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  protected ViewHorizontalBeltItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView beltItemCardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beltItemCardContainer = beltItemCardContainer;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so the views change on
   * the next binding pass and not at once.
   */
  public abstract void setViewModel(@Nullable PlayerView viewModel);

  @Nullable
  public PlayerView getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewHorizontalBeltItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHorizontalBeltItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding library returning the binding class registered for this
    // layout id.
    return (ViewHorizontalBeltItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_horizontal_belt_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHorizontalBeltItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHorizontalBeltItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view to a
    // hierarchy itself.
    return (ViewHorizontalBeltItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_horizontal_belt_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewHorizontalBeltItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHorizontalBeltItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHorizontalBeltItemBinding) ViewDataBinding.bind(component, view, R.layout.view_horizontal_belt_item);
  }
}
