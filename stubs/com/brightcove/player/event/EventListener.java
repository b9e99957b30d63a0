package com.brightcove.player.event;

/**
 * Stand-in for the Brightcove player SDK's event listener (the SDK is not served by any registry).
 */
public interface EventListener {
    void processEvent(Event event);
}
