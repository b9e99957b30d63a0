package events;

/**
 * The player is ready and plays (or is paused) at the given position in milliseconds.
 */
public final class PlayingChangedEvent implements PlayerEvent2 {
    private final boolean playing;
    private final long position;

    public PlayingChangedEvent(boolean playing, long position) {
        this.playing = playing;
        this.position = position;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getPosition() {
        return position;
    }

    @Override
    public String toString() {
        return "PlayingChangedEvent(playing=" + playing + ", position=" + position + ")";
    }
}
