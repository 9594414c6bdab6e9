/*
 * Cannot be instantiated. unregister accepts any object, null included, and does nothing.
 */
package d6;

/**
 * Event bus of the saved screen. The screen only unregisters itself on stop and destroy; nothing in
 * this app registers a subscriber or posts an event, so there is nothing to remove.
 */
public final class EventBus {
    private EventBus() {
    }

    public static void unregister(Object subscriber) {
    }
}
