package app.player;

import app.support.IntentLauncher;
import app.viewmodel.BaseViewModel;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.AppConfiguration;

import text.StringUtils;

/**
 * The force-update dialog: the configuration's message and a button that opens the update.
 */
public class ForceUpdateViewModel extends BaseViewModel {

    public final AppConfiguration.Version version;
    private final AppComponent appComponent;

    public ForceUpdateViewModel(AppComponent appComponent, AppConfiguration.Version version) {
        this.appComponent = appComponent;
        this.version = version;
    }

    /**
     * Opens the update address; without one, the app's store page.
     */
    public void onUpdateClick() {
        String url = version.getUpdateUrl();
        if (!StringUtils.hasText(url)) {
            url = "market://details?id=" + appComponent.getContext().getPackageName();
        }
        IntentLauncher.openUrl(appComponent.getContext(), url);
    }
}
