package com.brightcove.player.event;

/**
 * Stand-in for the Brightcove player SDK's event (the SDK is not served by any registry): one
 * emitted event, named by its type.
 */
public class Event {
    private final String type;

    public Event(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
