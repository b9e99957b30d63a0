package app.ui;

import nz.co.zentebex.zentebex.model.MediaItem;

/**
 * Picking a media item in a player page (the queue): the pick goes up to the page's listener.
 */
public interface MediaItemPicker {

    interface Listener {
        void onMediaItemSelected(MediaItem item);
    }
}
