/*
 * Works out the station's display facts once, in the constructor. These are the current programme,
 * the one after it, and whether the schedule, time range and description should show. A child
 * PlayerViewModel2 for the station's media item drives the play button's state. Tapping play hands
 * the same media item to the media controller.
 */
package app.player;

import app.viewmodel.BaseViewModel;
import app.viewmodel.PlayerViewModel2;

import java.util.List;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.LiveProgramme;
import nz.co.zentebex.zentebex.model.LiveStation;

import text.StringUtils;

/**
 * One station on the live tab: its name and description, the programme on now with its times,
 * the one after it, and a play button that follows the station's playback state.
 */
public class LiveStationItemViewModel extends BaseViewModel {

    public final LiveStation station;
    public final LiveProgramme programmeNow;
    public final LiveProgramme programmeFirst;
    public final boolean showSchedule;
    public final boolean showTimeRange;
    public final boolean showDescription;
    public final PlayerViewModel2 mediaItemViewModel;

    private final AppComponent appComponent;

    public LiveStationItemViewModel(LiveStation station, AppComponent appComponent) {
        this.station = station;
        this.appComponent = appComponent;
        List<LiveProgramme> schedule = station.getSchedule();
        this.programmeNow = station.getFirstProgramme();
        // The next programme is schedule index 1. It is null when the schedule is null or has
        // fewer than two entries; for example, a one-entry schedule gives null here.
        this.programmeFirst = schedule != null && schedule.size() > 1 ? schedule.get(1) : null;
        this.showSchedule = programmeNow != null;
        // programmeNow is checked first so that getTimeText is never called on null, and a blank
        // time text also hides the range.
        this.showTimeRange = programmeNow != null && StringUtils.isNotBlank(programmeNow.getTimeText());
        this.showDescription = StringUtils.isNotBlank(station.getDescription());
        // Registered with addChild, so the player view model is attached to this one.
        this.mediaItemViewModel = addChild(new PlayerViewModel2(appComponent, station.getMediaItem(), null));
    }

    /**
     * The station's colour.
     */
    public int getBgResId() {
        return station.getLogoResId(appComponent.getContext());
    }

    public void onPlayClicked() {
        appComponent.getMediaController().play(station.getMediaItem(), false);
    }
}
