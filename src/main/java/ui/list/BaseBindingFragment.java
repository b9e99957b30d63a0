package ui.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.ViewDataBinding;

import util.BindingUtil;
import io.reactivex.rxjava3.disposables.Disposable;
import nz.co.zentebex.zentebex.App;
import nz.co.zentebex.zentebex.AppComponent;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/** Base class for a fragment with a view binding. Provides callbacks, inflates binding in onCreateView,
 * and unbinds it in onDestroyView.
 * @param <VB> The type of binding class generated from the layout XML.
 * @param <Callbacks> The type used to listen to actions invoked from the binding.
 */
public abstract class BaseBindingFragment<VB extends ViewDataBinding, Callbacks> extends AppCompatDialogFragment {
  /** The fragment's view binding. Its lifecycle is synchronised with the fragment view's. **/
  protected VB binding;
  /** Either the parent fragment or the activity, set while attached. **/
  protected Callbacks callbacks;

  private CompositeDisposable disposables;

  @Override
  public void onStop() {
    // Nulling the container means a later addDisposable starts a new one instead of reusing the
    // disposed one.
    if (disposables != null) {
      disposables.dispose();
      disposables = null;
    }
    super.onStop();
  }

  public Disposable addDisposable(Disposable disposable) {
    // The container is created lazily on first use. The argument is returned so calls can be
    // chained.
    if (disposables == null) disposables = new CompositeDisposable();
    disposables.add(disposable);
    return disposable;
  }

  public final AppComponent getAppComponent() {
    return App.getInstance(requireContext());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (getParentFragment() != null) {
      // Callbacks is erased at runtime, so this cast is unchecked. A host that does not implement
      // it fails only when a callback is invoked.
      callbacks = (Callbacks) getParentFragment();
    } else {
      callbacks = (Callbacks) getActivity();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = (VB) BindingUtil.requireBinding(inflateBinding(inflater, container));
    return binding.getRoot();
  }

  protected abstract VB inflateBinding(LayoutInflater inflater, ViewGroup container);

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinds after the base class. The field still holds the binding afterwards.
    binding.unbind();
  }

  @Override
  public void onDetach() {
    // Cleared before the base call, so callbacks is null from here on.
    callbacks = null;
    super.onDetach();
  }
}
