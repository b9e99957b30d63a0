package com.brightcove.player.event;

/**
 * Stand-in for the Brightcove player SDK's event emitter (the SDK is not served by any registry):
 * listeners subscribe to an event type and are called when that type is emitted.
 */
public interface EventEmitter {
    int on(String eventType, EventListener listener);

    void emit(String eventType);
}
