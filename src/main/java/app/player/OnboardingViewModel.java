/*
 * Holds the onboarding dialog's four texts, read from string resources once in the constructor. It
 * routes the dialog's clicks to the Listener. The primary action asks the listener to open
 * notification settings and then dismiss the dialog, while the secondary action only dismisses it.
 */
package app.player;

import app.viewmodel.BaseViewModel;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.R;

/**
 * The onboarding dialog's text and buttons: choose the notification topics now, or later.
 */
public class OnboardingViewModel extends BaseViewModel {

    public interface Listener {
        void onOpenNotificationSettings();

        void dismiss();
    }

    public final String title;
    public final String body;
    public final String primaryButtonText;
    public final String secondaryButtonText;

    private final Listener listener;

    /**
     * The strings are resolved here and stored in final fields, so they do not change while this
     * instance is alive.
     */
    public OnboardingViewModel(AppComponent appComponent, Listener listener) {
        this.listener = listener;
        this.title = appComponent.getString(R.string.onboarding_title);
        this.body = appComponent.getString(R.string.onboarding_body);
        this.primaryButtonText = appComponent.getString(R.string.onboarding_primary_button);
        this.secondaryButtonText = appComponent.getString(R.string.onboarding_secondary_button);
    }

    public void onPrimaryButtonClick() {
        // The settings are requested before the dialog is dismissed, and the image click follows
        // the same order through this method.
        listener.onOpenNotificationSettings();
        listener.dismiss();
    }

    public void onSecondaryButtonClick() {
        listener.dismiss();
    }

    /** The picture leads to the same place as the primary button. **/
    public void onImageClick() {
        onPrimaryButtonClick();
    }
}
