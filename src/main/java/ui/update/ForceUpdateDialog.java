package ui.update;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.player.ForceUpdateViewModel;

import nz.co.zentebex.zentebex.databinding.DialogForceUpdateBinding;
import nz.co.zentebex.zentebex.model.AppConfiguration;

import ui.list.BaseViewModelFragment;

/**
 * Tells the user that this build is below the configuration's minimum build and offers the
 * update. It cannot be dismissed.
 */
public class ForceUpdateDialog extends BaseViewModelFragment<ForceUpdateViewModel, DialogForceUpdateBinding, Void> {

    /** The required version travels in the arguments, so it survives re-creation. **/
    public static ForceUpdateDialog newInstance(AppConfiguration.Version version) {
        ForceUpdateDialog dialog = new ForceUpdateDialog();
        Bundle args = new Bundle(1);
        args.putParcelable("arg_version", version);
        dialog.setArguments(args);
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    protected ForceUpdateViewModel createViewModel() {
        return new ForceUpdateViewModel(getAppComponent(), requireArguments().getParcelable("arg_version"));
    }

    @Override
    protected void bindViews(DialogForceUpdateBinding binding, Bundle savedState) {
        binding.setVm(viewModel);
    }

    @Override
    protected DialogForceUpdateBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogForceUpdateBinding.inflate(inflater, container, false);
    }
}
