/*
 * Shows a dialog whose texts and auto-cancel flag come from the AlertDialogConfig in its
 * arguments. onCreate reads the config before the binding is inflated, so the layout receives it.
 * Button clicks from the layout come back through onPrimaryButtonClicked and
 * onSecondaryButtonClicked. These report the fragment's tag to callbacks (the parent fragment or
 * the activity), then dismiss the dialog when auto-cancel is on.
 */
package ui.list;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.databinding.FragmentAlertDialogBinding;

public class AlertDialogFragment extends BaseBindingFragment<FragmentAlertDialogBinding, AlertDialogFragment.ButtonListener> {

  private AlertDialogConfig config;

  public static AlertDialogConfig.Builder builder() {
    return AlertDialogConfig.builder();
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new AppCompatDialog(requireContext(), R.style.LinksButton_TextButton_DialogActivity);
  }

  /**
   * The tag given to AlertDialogConfig.Builder.show lets one listener tell several dialogs apart.
   */
  public void onPrimaryButtonClicked() {
    callbacks.onPrimaryClick(getTag());
    if (config.isAutoCancel()) {
      dismiss();
    }
  }

  public void onSecondaryButtonClicked() {
    callbacks.onSecondaryClick(getTag());
    if (config.isAutoCancel()) {
      dismiss();
    }
  }

  @Override
  protected FragmentAlertDialogBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    final FragmentAlertDialogBinding binding = FragmentAlertDialogBinding.inflate(inflater, container, false);
    binding.setConfig(config);
    binding.setCallbacks(this);
    return binding;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    config = requireArguments().getParcelable("arg_config");
  }

  public interface ButtonListener {
    void onPrimaryClick(String tag);
    void onSecondaryClick(String tag);
  }
}
