/*
 * Enumerates the playback commands, from stop and pause to skipping and resuming.
 */
package nz.co.zentebex.zentebex.service.media.event;

import events.PlayerEvent2;

/**
 * Playback control events
 */
public enum MediaControlEvent implements PlayerEvent2 {
    STOP_RETAINING_ITEM, STOP, PAUSE, SKIP_TO_PREVIOUS, SKIP_TO_NEXT, RESUME
}
