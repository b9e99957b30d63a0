package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Brightcove player SDK's emitter (the SDK is not served by any registry): keeps
 * the listeners by event type and calls them in subscription order.
 */
public class EventEmitterImpl implements EventEmitter {
    private final Map<String, List<EventListener>> listeners = new LinkedHashMap<>();
    private int nextToken;

    @Override
    public int on(String eventType, EventListener listener) {
        List<EventListener> list = listeners.get(eventType);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(eventType, list);
        }
        list.add(listener);
        return nextToken++;
    }

    @Override
    public void emit(String eventType) {
        List<EventListener> list = listeners.get(eventType);
        if (list == null) return;
        Event event = new Event(eventType);
        for (EventListener listener : new ArrayList<>(list)) {
            listener.processEvent(event);
        }
    }
}
