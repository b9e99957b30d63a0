package events;

/**
 * An event for the playback state machine: a command (MediaControlEvent), a report from the
 * player (PlayerEvent, PlayingChangedEvent, ErrorEvent), a system signal (MiscEvent) or a request
 * with data (PlayEvent, SeekEvent, RewindEvent, FastForwardEvent, MetadataEvent).
 */
public interface PlayerEvent2 {
}
