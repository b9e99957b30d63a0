/*
 * Turns each settings row's click into one call on the Listener, which the hosting screen
 * implements; the view model keeps no changing state and does no work of its own besides
 * forwarding.
 */
package app.player;

import app.viewmodel.BaseViewModel;

import nz.co.zentebex.zentebex.AppComponent;

/**
 * The settings screen's six rows, in layout order: dark mode, notifications, privacy, terms,
 * acknowledgements and rating the app.
 */
public class SettingsViewModel extends BaseViewModel {

    public interface Listener {
        void onDarkModeClicked();

        void onNotificationsClicked();

        void onPrivacyClicked();

        void onTermsClicked();

        void onAcknowledgementsClicked();

        void openAppInPlayStore();
    }

    private final AppComponent appComponent;
    private final Listener listener;

    public SettingsViewModel(AppComponent appComponent, Listener listener) {
        this.appComponent = appComponent;
        this.listener = listener;
    }

    /**
     * The clickN methods go by position, not by meaning, so a row moved in the layout must be
     * matched by moving the listener call here.
     */
    public void clickFirst() {
        listener.onDarkModeClicked();
    }

    public void clickSecond() {
        listener.onNotificationsClicked();
    }

    public void clickThird() {
        listener.onPrivacyClicked();
    }

    public void clickFourth() {
        listener.onTermsClicked();
    }

    public void clickFifth() {
        listener.onAcknowledgementsClicked();
    }

    public void clickSixth() {
        listener.openAppInPlayStore();
    }
}
