package events;

import nz.co.zentebex.zentebex.model.MediaItem;

/**
 * Plays an item, or the current item again when the item is null; playingQueue tells whether the
 * item is played as part of the queue.
 */
public final class PlayEvent implements PlayerEvent2 {
    private final MediaItem item;
    private final boolean playingQueue;

    public PlayEvent(MediaItem item, boolean playingQueue) {
        this.item = item;
        this.playingQueue = playingQueue;
    }

    public MediaItem getItem() {
        return item;
    }

    public boolean isPlayingQueue() {
        return playingQueue;
    }

    @Override
    public String toString() {
        return "PlayEvent(item=" + item + ", playingQueue=" + playingQueue + ")";
    }
}
