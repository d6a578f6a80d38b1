package com.braralin.supplychain3.event;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's screens register in onCreate and unregister in onDestroy; events go to the default bus.
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        // A second register of the same subscriber would throw, so it is skipped.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void sendEvent(Event event) {
        EventBus.getDefault().post(event);
    }
}
