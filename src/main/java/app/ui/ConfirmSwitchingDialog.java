/*
 * Shows a confirmation dialog whose layout is bound to a ConfirmSwitchingViewModel built from the
 * fragment's arguments. createViewModel builds the view model, inflateBinding creates the layout
 * binding, and bindViews attaches the view model to it. The dialog passes itself to the view model
 * as its listener.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;

import ui.list.BaseViewModelFragment;

import nz.co.zentebex.zentebex.databinding.DialogConfirmSwitchingBinding;
import nz.co.zentebex.zentebex.model.MediaItem;

import app.player.ConfirmSwitchingViewModel;

public class ConfirmSwitchingDialog extends BaseViewModelFragment<ConfirmSwitchingViewModel, DialogConfirmSwitchingBinding, Void> implements ConfirmSwitchingViewModel.Listener {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog window uses a fixed theme resource rather than the fragment's own theme.
        return new AppCompatDialog(requireContext(), 2131951931);
    }

    @Override
    protected void bindViews(DialogConfirmSwitchingBinding binding, Bundle savedInstanceState) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected ConfirmSwitchingViewModel createViewModel() {
        Bundle arguments = requireArguments();
        // requireArguments throws if the fragment was created without arguments. Within the
        // bundle, a missing item key reads as null and a missing boolean key reads as false.
        return new ConfirmSwitchingViewModel(getAppComponent(), this, (MediaItem) arguments.getParcelable("extra_item_to_play"), arguments.getBoolean("arg_from_queue_or_live"), arguments.getBoolean("arg_queue_mode"));
    }

    @Override
    protected DialogConfirmSwitchingBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogConfirmSwitchingBinding.inflate(inflater, container, false);
    }
}
