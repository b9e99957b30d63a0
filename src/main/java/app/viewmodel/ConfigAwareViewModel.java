/*
 * On each start, fetches the app configuration from the broker on a background scheduler and keeps
 * it only when isFeatureEnabled passes. It then hands the configuration's minimum build to the
 * ForceUpdateListener on the main thread. The subscription goes through addDisposable, so onStop
 * cancels it.
 */
package app.viewmodel;

import app.util.AppSchedulers;

import nz.co.zentebex.zentebex.api.RadioBroker;
import nz.co.zentebex.zentebex.model.AppConfiguration;

import ui.list.ForceUpdateListener;

/**
 * Subscribes to the appConfiguration observable on start
 */
public abstract class ConfigAwareViewModel extends BaseViewModel {

    protected final RadioBroker radioBroker;
    protected final ForceUpdateListener eventHandler;

    public ConfigAwareViewModel(RadioBroker radioBroker, ForceUpdateListener eventHandler) {
        this.radioBroker = radioBroker;
        this.eventHandler = eventHandler;
    }

    protected static boolean isFeatureEnabled(AppConfiguration configuration) {
        return configuration.isUpdateRequired(156);
    }


    protected void subscribeConfig() {
        addDisposable(radioBroker.fetchAppConfiguration()
                .filter(ConfigAwareViewModel::isFeatureEnabled)
                .map(AppConfiguration::getMinimumBuild)
                .observeOn(AppSchedulers.mainThread())
                .subscribeOn(AppSchedulers.background())
                .subscribe(eventHandler::onForceUpdate));
    }

    @Override
    public void onStart() {
        // super.onStart must run first: it sets the started flag, and addDisposable disposes at
        // once anything added while not started.
        super.onStart();

        subscribeConfig();
    }
}
