package ui.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.LifecycleViewModel;

/** Base fragment with a view binding and an optional view model.
 * @param <VM> The view model type.
 * @param <VB> The type of binding class generated from the layout XML.
 * @param <Callbacks> The type used to listen to actions invoked from the binding.
 */
public abstract class BaseViewModelFragment
        <VM extends LifecycleViewModel, VB extends ViewDataBinding, Callbacks>
        extends BaseBindingFragment<VB, Callbacks> {

  /** If null, provides no view model functionality. **/
  protected VM viewModel;

  /**
   * True from onStart until onStop.
   */
  private boolean isStarted;

  /** Must be implemented to return a new instance of the view model, or null if not required. **/
  @Nullable
  protected abstract VM createViewModel();

  /** Called when the view is created and a view model exists. **/
  protected abstract void bindViews(VB binding, Bundle savedState);

  /** Called after the binding is unbound, when a view model exists. **/
  protected void onViewDestroyed() {}

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A new view model is created on every onCreate. If it is null, every view model hook below is
    // skipped.
    viewModel = createViewModel();
    // A saved bundle is handed over only on re-creation, never on a first start.
    if (savedInstanceState != null && viewModel != null) viewModel.onRestoreState(savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (viewModel != null) bindViews(binding, savedInstanceState);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The view model writes into outState after the base class has already written to it.
    if (viewModel != null) viewModel.onSaveState(outState);
  }

  @Override
  public void onStart() {
    super.onStart();
    isStarted = true;
    if (viewModel != null) {
      viewModel.onStart();
      if (isMenuVisible()) viewModel.onDestroy();
    }
  }

  @Override
  public void onStop() {
    isStarted = false;
    // The view model is stopped before the base class disposes its subscriptions.
    if (viewModel != null) viewModel.onStop();
    super.onStop();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Runs after the base class has unbound the binding, as the hook's contract states.
    if (viewModel != null) onViewDestroyed();
  }
}
