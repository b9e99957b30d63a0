/*
 * Keeps live station metadata current while a station is the current item. The media service's
 * state stream is narrowed to item changes, and for each change switchMap replaces the previous
 * poll. A station starts a 60-second schedule poll, and anything else yields an empty stream that
 * stops polling. Each polled schedule is mapped to the station's media item and posted back to the
 * media service as a MetadataEvent.
 */
package app.media;

import com.welveza.android.Logger;

import radio.auto.MediaState;

import events.MetadataEvent;

import app.util.AppSchedulers;

import android.annotation.SuppressLint;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.LiveSchedule;
import nz.co.zentebex.zentebex.model.LiveStation;
import nz.co.zentebex.zentebex.model.MediaItem;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

public class LiveMetadataController {
    @SuppressLint("CheckResult")
    public static void bindLiveMetadata(AppComponent appComponent) {
        appComponent.getMediaService().stateStream()
            .distinctUntilChanged(LiveMetadataController::isSameStation)
            .switchMap(state -> metaUpdatesFor(appComponent, state))
            .compose(AppSchedulers.transformer())
            .subscribe(item -> onLiveStationUpdated(appComponent, item));
    }

    private static boolean isSameStation(MediaState prev, MediaState curr) {
        return MediaItem.equalOrBothNull(prev.getCurrentItem(),  curr.getCurrentItem());
    }

    private static ObservableSource<LiveSchedule> fetchSchedule(AppComponent appComponent, Long id) {
        return appComponent.getRadioBroker().getLiveSchedule().toObservable();
    }

    private static MediaItem toLiveMediaItem(MediaState state, LiveSchedule schedule) {
        LiveStation station = schedule.findStationById(state.getCurrentItem().getId());
        return Objects.requireNonNull(station).getMediaItem();
    }

    private static ObservableSource<MediaItem> metaUpdatesFor(
        AppComponent appComponent, MediaState state
    ) {
        if (state.getCurrentItem() != null && state.getCurrentItem().isStation()) {
            Logger.i("Start updating meta for live station: %s", state.getCurrentItem());
            // interval waits one full period before its first tick, so the first fetch happens
            // after 60 seconds and not right away.
            return Observable.interval(
                    60L,
                    TimeUnit.SECONDS, Schedulers.computation())
                .switchMap(id -> fetchSchedule(appComponent, id))
                .map(schedule -> toLiveMediaItem(state, schedule))
                .onErrorResumeWith(Observable.empty());
        }
        else {
            Logger.i("Stop updating meta for live station");
            return Observable.empty();
        }
    }

    private static void onLiveStationUpdated(AppComponent appComponent, MediaItem item) {
        Logger.d("Get updated live station: %s", item);
        appComponent.getMediaService().post(new MetadataEvent(item));
    }

}
