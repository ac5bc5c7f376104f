// Stand-in for com.github.obsessive.library.eventbus.EventCenter (library not served by any
// registry): the event posted on EventBus between screens, written from the app's callers.
package com.github.obsessive.library.eventbus;

/**
 * An event for EventBus: an int code that names what happened and optional data.
 */
public class EventCenter<T> {

    /** What happened; the receivers switch on it. */
    private int eventCode = -1;

    /** Optional payload, may be null. */
    private T data;

    public EventCenter(int eventCode) {
        this(eventCode, null);
    }

    public EventCenter(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return this.eventCode;
    }

    public T getData() {
        return this.data;
    }
}
