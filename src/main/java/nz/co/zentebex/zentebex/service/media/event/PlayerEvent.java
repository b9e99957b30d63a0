package nz.co.zentebex.zentebex.service.media.event;

import events.PlayerEvent2;

/**
 * Events from the player instance
 */
public enum PlayerEvent implements PlayerEvent2 {
    /**
     * Posted by ExoMediaPlayer when buffering starts and when playback ends.
     */
    BUFFER_STARTED, PLAYBACK_ENDED
}
