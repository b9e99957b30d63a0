package app.player;

import androidx.databinding.ObservableBoolean;

import app.util.AppSchedulers;
import app.viewmodel.ConfigAwareViewModel;
import app.viewmodel.ErrorState;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.AppConfiguration;

import ui.list.ForceUpdateListener;

/**
 * The start screen: fetches the app configuration, then hands on to home, or asks for the update
 * when this build is older than the configuration's minimum. A failed fetch shows the error with
 * a retry.
 */
public class SplashViewModel extends ConfigAwareViewModel implements ErrorState.RetryListener {

    public interface Listener extends ForceUpdateListener {
        void onFinished();
    }

    public static final class State {
        public final ObservableBoolean finished = new ObservableBoolean();
    }

    public final ObservableBoolean started = new ObservableBoolean();
    public final State state = new State();
    public final ErrorState errorState;

    private final Listener listener;

    public SplashViewModel(AppComponent appComponent, Listener listener) {
        super(appComponent.getRadioBroker(), listener);
        this.listener = listener;
        this.errorState = new ErrorState(this, appComponent);
    }

    @Override
    public void onStart() {
        started.set(true);
        super.onStart();
    }

    /**
     * One fetch decides both ways out of the splash.
     */
    @Override
    protected void subscribeConfig() {
        addDisposable(radioBroker.fetchAppConfiguration()
                .subscribeOn(AppSchedulers.background())
                .observeOn(AppSchedulers.mainThread())
                .subscribe(this::onConfiguration, errorState::setError));
    }

    private void onConfiguration(AppConfiguration configuration) {
        if (isFeatureEnabled(configuration)) {
            eventHandler.onForceUpdate(configuration.getMinimumBuild());
            return;
        }
        state.finished.set(true);
        listener.onFinished();
    }

    @Override
    public void onRetry() {
        errorState.setError(null);
        subscribeConfig();
    }
}
