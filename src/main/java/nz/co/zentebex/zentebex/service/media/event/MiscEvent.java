/*
 * Lists system happenings (audio focus changes, noisy output, regained internet) as PlayerEvent2
 * values.
 */
package nz.co.zentebex.zentebex.service.media.event;

import events.PlayerEvent2;

/**
 * Events from other system events
 */
public enum MiscEvent implements PlayerEvent2 {
    AUDIO_FOCUS_LOSS,
    AUDIO_FOCUS_LOSS_TRANSIENT,
    AUDIO_FOCUS_GAIN_TRANSIENT,
    AUDIO_BECOMING_NOISY,
    INTERNET_CONNECTED
}
