/*
 * Enumerates playback states, each holding the matching PlaybackStateCompat integer state code.
 */
package nz.co.zentebex.zentebex.service.media;

public enum PlaybackState {
    NONE(0),
    PLAYING(3),
    ERROR(7),
    BUFFERING(6),
    PAUSED(2),
    STOPPED(1);

    final int code;

    PlaybackState(int code) {
        this.code = code;
    }
}
