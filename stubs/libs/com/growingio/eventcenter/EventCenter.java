package com.growingio.eventcenter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plain stand-in for GrowingIO's event center (GrowingIO analytics service, not served): posted
 * events are kept, in order, and go nowhere else.
 */
public class EventCenter {
    private static final EventCenter INSTANCE = new EventCenter();
    private final List<Object> events = new CopyOnWriteArrayList<>();

    public static EventCenter getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        events.add(event);
    }

    public List<Object> getEvents() {
        return events;
    }
}
