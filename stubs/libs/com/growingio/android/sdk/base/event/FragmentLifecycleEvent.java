package com.growingio.android.sdk.base.event;

/**
 * Plain stand-in for GrowingIO's fragment visibility event (GrowingIO analytics service, not
 * served): its type, its fragment or page view, and the flags the page visitors set.
 */
public class FragmentLifecycleEvent {
    public enum EVENT_TYPE {
        ON_DYNAMIC_LAYOUT_VISIBLE
    }

    public final EVENT_TYPE eventType;
    public final Object fragment;
    public boolean isFromSystem = true;
    public Object otherArguments;

    private FragmentLifecycleEvent(EVENT_TYPE eventType, Object fragment) {
        this.eventType = eventType;
        this.fragment = fragment;
    }

    public static FragmentLifecycleEvent createFragmentEvent(EVENT_TYPE eventType, Object fragment) {
        return new FragmentLifecycleEvent(eventType, fragment);
    }
}
