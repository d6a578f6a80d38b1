/*
 * Holds the app's custom permission name constant for push messages.
 */
package com.braralin.supplychain3;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.braralin.supplychain3.permission.JPUSH_MESSAGE";
    }
}
