/*
 * Adapts a live station to the PlayerView interface used by station rows and belts. Selecting it
 * starts the station's stream through the media controller and moves the navigator to the
 * now-playing player tab.
 */
package nz.co.zentebex.zentebex.viewmodel;

import app.zentebex.data.LiveScheduleKt;
import app.player.PlayerView;
import app.util.TimeFormatter;
import app.viewmodel.BaseViewModel;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.model.LiveStation;

public final class LiveStationViewModel extends BaseViewModel implements PlayerView {
  private final AppComponent appComponent;
  private final ProgrammeItemViewModel.ProgrammeItemListener navigator;
  private final LiveStation liveStation;

  public LiveStationViewModel(AppComponent appComponent,
      ProgrammeItemViewModel.ProgrammeItemListener navigator, LiveStation liveStation) {
    this.appComponent = appComponent;
    this.navigator = navigator;
    this.liveStation = liveStation;
  }

  private void playStation() {
    // Playback is requested before navigating, so the player tab opens with the station already
    // asked for.
    appComponent.getMediaController().play(liveStation.getMediaItem(), false);
    navigator.navigateToPlayerTab(PlayerViewModel.Tab.NOW_PLAYER);
  }

  @Override
  public String getTitle() {
    return liveStation.getTitle();
  }

  @Override
  public boolean isLive() {
    // Always reports live, whatever the player's state.
    return true;
  }

  @Override
  public String getNowPlayingText() {
    // The now-playing text is the title of the programme currently on air, as worked out from the
    // station.
    return TimeFormatter.getCurrentProgrammeTitle(liveStation);
  }

  @Override
  public void togglePlayPause() {
    // Every toggle starts playback again; nothing here pauses.
    playStation();
  }

  @Override
  public String getImageUrl() {
    // Cover, else the station image
    String cover = LiveScheduleKt.coverUrl(liveStation);
    return cover == null ? liveStation.getImage() : cover;
  }
}
