package app.player;

import app.viewmodel.ItemViewModel;

/**
 * Playable item with title, stream URL, image URL and play/pause toggle.
 */
public interface PlayerView extends ItemViewModel {
    String getTitle();
    boolean isLive();
    String getStreamUrl();
    void togglePlayPause();
    String getImageUrl();
}
