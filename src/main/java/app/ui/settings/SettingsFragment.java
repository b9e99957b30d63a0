/*
 * Settings screen whose view model calls back into this fragment through
 * SettingsViewModel.Listener. Each callback opens a page in FragmentDisplayActivity with an
 * extra_title. Dark mode and notifications open their own fragments. Privacy, terms,
 * acknowledgements and the store-review fallback open InfoFragment with extra_type codes 0 to 3.
 * Created with ARG_TO_NOTIFICATION_DIRECTLY set, it goes straight to notification settings.
 */
package app.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.player.SettingsViewModel;
import app.ui.info.InfoFragment;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.databinding.FragmentSettingsBinding;
import nz.co.zentebex.zentebex.ui.common.FragmentDisplayActivity;

import ui.list.BaseViewModelFragment;

public class SettingsFragment extends BaseViewModelFragment<SettingsViewModel, FragmentSettingsBinding, Void> implements SettingsViewModel.Listener {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments there is no redirect to check.
        if(getArguments() == null) return;

        if (getArguments().getBoolean("ARG_TO_NOTIFICATION_DIRECTLY")) {
            // Opens notification settings during creation, before this screen's views exist.
            onNotificationsClicked();
        }
    }

    @Override protected SettingsViewModel createViewModel() {
        return new SettingsViewModel(getAppComponent(), this);
    }

    @Override protected FragmentSettingsBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSettingsBinding.inflate(inflater, container, false);
    }

    @Override protected void bindViews(FragmentSettingsBinding binding, Bundle savedInstanceState) {
        binding.setViewModel(viewModel);
    }

    @Override public void onDarkModeClicked() {
        Intent intent = FragmentDisplayActivity.createIntent(requireActivity(), DarkModeFragment.class, new Bundle())
                .putExtra("extra_title", getString(R.string.dark_mode_title));
        startActivity(intent);
    }

    @Override public void onNotificationsClicked() {
        Bundle bundle = new Bundle();
        if (getArguments() != null) {
            // Passes the redirect flag on as ARG_FROM_ONBOARDING, so the notification screen
            // animates the top topic. Clearing the arguments afterwards stops a recreated fragment
            // from redirecting again, and makes later taps pass false.
            bundle.putBoolean("ARG_FROM_ONBOARDING", getArguments().getBoolean("ARG_TO_NOTIFICATION_DIRECTLY"));
            getArguments().clear();
        }
        Intent intent = FragmentDisplayActivity.createIntent(requireActivity(),
                NotificationSettingsFragment.class, bundle)
                .putExtra("extra_title", getString(R.string.notifications_title));
        startActivity(intent);
    }

    @Override public void onPrivacyClicked() {
        // Codes 0 to 3 passed to openSettingsPage select both the page type and its title.
        openSettingsPage(0);
    }

    @Override public void onTermsClicked() {
        openSettingsPage(1);
    }

    @Override public void onAcknowledgementsClicked() {
        openSettingsPage(2);
    }

    @Override
    public void openAppInPlayStore() {
        if (getActivity() != null) {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.playstore_url)));
            // NEW_TASK opens the store link in a separate task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                getActivity().startActivity(intent, null);
            } catch (Exception ex) {
                openSettingsPage(3);
            }
        } else {
            openSettingsPage(3);
        }
    }

    private void openSettingsPage(int extraType) {
        String pageTitle;
        switch (extraType) {
            case 0:
                pageTitle = getString(R.string.privacy_title);
                break;
            case 1:
                pageTitle = getString(R.string.terms_title);
                break;
            case 2:
                pageTitle = getString(R.string.acknowledgements_title);
                break;
            case 3:
                pageTitle = getString(R.string.playstore_review_title);
                break;
            // An unknown code still opens InfoFragment, with a null title.
            default:
                pageTitle = null;
                break;
        }

        // The 2 is only a capacity hint; a single entry is stored.
        Bundle bundle = new Bundle(2);
        bundle.putInt("extra_type", extraType);

        Intent intent = FragmentDisplayActivity.createIntent(requireActivity(), InfoFragment.class, bundle)
                .putExtra("extra_title", pageTitle);
        startActivity(intent);
    }
}
