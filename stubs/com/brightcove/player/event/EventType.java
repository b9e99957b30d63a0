package com.brightcove.player.event;

/**
 * Stand-in for the Brightcove player SDK's event names (the SDK is not served by any registry).
 */
public final class EventType {
    /** A video has been set on the view and can start. **/
    public static final String DID_SET_VIDEO = "didSetVideo";

    private EventType() {
    }
}
