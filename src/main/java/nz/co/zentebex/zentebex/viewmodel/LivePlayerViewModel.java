/*
 * Builds the live player's list: news bulletins, the radio stations and a first-online programme,
 * each group under its own header, plus the set of saved programme IDs as filters. onStart starts
 * both the filter subscription and the first schedule load, and the error state retries by calling
 * loadSchedule again. Each load waits for internet, fetches the schedule off the main thread and
 * replaces the whole list on success, while loading and emptyState report progress and failure.
 */
package nz.co.zentebex.zentebex.viewmodel;

import android.annotation.SuppressLint;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.player.LiveStationItemViewModel;
import app.util.AppSchedulers;
import app.util.ConnectivityUtils;
import app.viewmodel.BaseViewModel;
import app.viewmodel.ErrorState;
import app.viewmodel.HeaderItem;
import app.viewmodel.ItemViewModel;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Collections;
import java.util.Set;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.model.ContentItem;
import nz.co.zentebex.zentebex.model.LiveSchedule;
import nz.co.zentebex.zentebex.model.LiveStation;
import nz.co.zentebex.zentebex.util.ObservableArrayList;
import nz.co.zentebex.zentebex.util.analytics.AnalyticsUtil;

public class LivePlayerViewModel extends BaseViewModel {

    public interface LiveNavigator extends ProgrammeItemViewModel.ProgrammeItemListener, ContentItemViewModel.ContentItemListener {
    }

    public final ObservableArrayList<ItemViewModel> items = new ObservableArrayList<>();

    /**
     * Starts as an empty set, so bindings see no filters before the first emission of saved
     * programme IDs.
     */
    public final ObservableField<Set<String>> filters = new ObservableField<>(Collections.emptySet());

    public final ObservableBoolean loading = new ObservableBoolean();
    public final ErrorState emptyState;

    private final LiveNavigator navigator;
    private final AppComponent appComponent;

    public LivePlayerViewModel(AppComponent appComponent, LiveNavigator navigator) {
        this.appComponent = appComponent;
        this.navigator = navigator;

        // The error state's retry calls loadSchedule, so a retry goes through the same
        // connectivity wait and full rebuild.
        emptyState = new ErrorState(this::loadSchedule, appComponent);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onStart() {
        super.onStart();

        // The subscription is kept through doOnSubscribe, and the IDs are delivered on the ui
        // scheduler before being set on filters.
        appComponent.getSettings().getProgrammeIds()
                .doOnSubscribe(this::addDisposable)
                .observeOn(AppSchedulers.ui()).subscribe(filters::set);

        // Call loadSchedule for first time
        loadSchedule();
    }

    /* package */ void loadSchedule() {
        // The schedule request starts only after waitForInternet completes; toMaybe lets it follow
        // the Completable and be observed as a Maybe.
        ConnectivityUtils.waitForInternet(appComponent.getContext())
                .andThen(appComponent.getRadioBroker().getLiveSchedule().toMaybe())
                .subscribeOn(AppSchedulers.io()).observeOn(AppSchedulers.mainThread())
                .subscribe(new MaybeObserver<LiveSchedule>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);

                        // The spinner shows only while no rows exist yet, so a retry or reload
                        // over existing rows keeps them on screen; any earlier error is cleared.
                        loading.set(items.isEmpty());
                        emptyState.setError(null);
                    }

                    @Override
                    public void onSuccess(LiveSchedule liveItems) {
                        // Old rows are detached as children before clearing and the new ones are
                        // attached as a batch through addChildren once the list is built.
                        removeChildren(items);

                        items.suspendNotifications();
                        items.clear();

                        // The bulletins header appears only when bulletins exist, whereas the live
                        // stations header is added on every load, even with no stations.
                        if (!liveItems.getBulletins().isEmpty()) {
                            items.add(new HeaderItem(appComponent.getString(R.string.live_bulletins_header)));
                            for (ContentItem bulletin : liveItems.getBulletins()) {
                                items.add(ContentItemViewModel.createWithMode(appComponent, bulletin, navigator,
                                        ContentItemViewModel.DisplayMode.BULLETIN_ON_PLAYER));
                            }
                        }

                        items.add(new HeaderItem(appComponent.getString(R.string.podcast_live_btn)));
                        for (LiveStation station : liveItems.getRadioStations()) {
                            items.add(new LiveStationItemViewModel(station, appComponent));
                        }

                        // The first-online header and its row appear only when the schedule
                        // carries such an item.
                        if (liveItems.getFirstOnlineItem() != null) {
                            items.add(new HeaderItem(appComponent.getString(R.string.first_onlines_header)));

                            items.add(new ProgrammeItemViewModel(appComponent,
                                    liveItems.getFirstOnlineItem(), navigator));
                        }

                        items.resumeAndNotify();
                        addChildren(items);

                        loading.set(false);
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // Rows from the last successful load stay in place when a load fails.
                        emptyState.setError(ex);
                        loading.set(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Screen tracking for the live player is sent when this view model is destroyed, not when
        // it starts.
        appComponent.getAnalyticsTracker().trackScreen(AnalyticsUtil.Screen.PLAYER_LIVE_ON_RNZ).build();
    }
}
