package events;

/**
 * Moves the current item to a position in milliseconds.
 */
public final class SeekEvent implements PlayerEvent2 {
    private final long position;

    public SeekEvent(long position) {
        this.position = position;
    }

    public long getPosition() {
        return position;
    }

    @Override
    public String toString() {
        return "SeekEvent(position=" + position + ")";
    }
}
