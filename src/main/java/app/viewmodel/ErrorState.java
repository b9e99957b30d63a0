/*
 * Holds the current error for data binding. Setting one updates the error field, the hasError flag
 * and the derived isNoInternet flag, and logs an analytics event. retry forwards to an optional
 * listener; PagedListViewModel passes its reload.
 */
package app.viewmodel;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.exception.NoInternetException;
import nz.co.zentebex.zentebex.ui.util.databinding.DataBindings;
import nz.co.zentebex.zentebex.util.analytics.AnalyticsUtil;

public class ErrorState implements ItemViewModel {

    public final ObservableField<Throwable> error = new ObservableField<>();
    public final ObservableBoolean hasError = new ObservableBoolean();
    /**
     * True only while the stored error is a NoInternetException; derived from the error field.
     */
    public final ObservableBoolean isNoInternet = DataBindings.toBooleanField(error,
            error -> error instanceof NoInternetException);

    @Nullable
    private final RetryListener retryListener;
    private final AppComponent appComponent;

    public ErrorState(@Nullable RetryListener retryListener, AppComponent appComponent) {
        this.retryListener = retryListener;
        this.appComponent = appComponent;
    }

    public void retry() {
        if (retryListener != null) retryListener.onRetry();
    }

    public void setError(Throwable error) {
        this.error.set(error);
        this.hasError.set(error != null);


        // Only a real error is tracked: for example, an IOException is logged with the title
        // "IOException", while clearing with null sends nothing.
        if (error != null) {
            appComponent.getAnalyticsTracker().forEvent(AnalyticsUtil.Event.EXCEPTION)
                    .withParam(AnalyticsUtil.Param.TITLE, error.getClass().getSimpleName())
                    .build();
        }
    }

    public interface RetryListener {
        void onRetry();
    }
}
