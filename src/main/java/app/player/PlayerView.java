package app.player;

import app.viewmodel.ItemViewModel;

/**
 * Playable item with title, now-playing text, image URL and play/pause toggle.
 */
public interface PlayerView extends ItemViewModel {
    String getTitle();
    boolean isLive();
    String getNowPlayingText();
    void togglePlayPause();
    String getImageUrl();
}
