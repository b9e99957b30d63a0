package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.player.OnboardingViewModel;
import app.ui.settings.SettingsFragment;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.databinding.DialogOnboardingBinding;
import nz.co.zentebex.zentebex.ui.common.FragmentDisplayActivity;

import ui.list.BaseActivity;
import ui.list.BaseViewModelFragment;

/**
 * Shown once per onboarding version: offers to choose the notification topics, which opens the
 * settings straight on to the notification settings.
 */
public class OnboardingDialog extends BaseViewModelFragment<OnboardingViewModel, DialogOnboardingBinding, Void>
        implements OnboardingViewModel.Listener {

    /** Raise this to show the onboarding again to everyone who has seen an older one. **/
    static final int ONBOARDING_VERSION = 1;

    /** Shows the dialog over the activity unless this onboarding version has been shown. **/
    public static void showIfNew(BaseActivity<?, ?> activity) {
        AppComponent appComponent = activity.getAppComponent();
        if (appComponent.getPreferences().getOnboardingVersion() >= ONBOARDING_VERSION) return;
        appComponent.getPreferences().setOnboardingVersion(ONBOARDING_VERSION);
        new OnboardingDialog().show(activity.getSupportFragmentManager(), "tag_onboarding");
    }

    @Override
    protected OnboardingViewModel createViewModel() {
        return new OnboardingViewModel(getAppComponent(), this);
    }

    @Override
    protected void bindViews(DialogOnboardingBinding binding, Bundle savedState) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected DialogOnboardingBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogOnboardingBinding.inflate(inflater, container, false);
    }

    @Override
    public void onOpenNotificationSettings() {
        Bundle args = new Bundle(1);
        args.putBoolean("ARG_TO_NOTIFICATION_DIRECTLY", true);
        startActivity(FragmentDisplayActivity.createIntentWithTitleResource(
                requireContext(), R.string.title_settings, SettingsFragment.class, args));
    }
}
