package app.player;

import app.viewmodel.BaseViewModel;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.DarkModeSettings;

/**
 * The dark mode screen's state: the kept setting, and a newly checked option kept and applied.
 */
public class AppNavigator extends BaseViewModel {
    private final AppComponent appComponent;

    public AppNavigator(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public DarkModeSettings getDarkModeSettings() {
        return appComponent.getPreferences().getDarkModeSettings();
    }

    /**
     * Only the option that became checked counts; the one unchecked by the same tap changes
     * nothing.
     */
    public void onDarkModeSettingsChanged(DarkModeSettings settings, boolean checked) {
        if (!checked) return;
        appComponent.getPreferences().setDarkModeSettings(settings);
        appComponent.setDarkMode(settings);
    }
}
