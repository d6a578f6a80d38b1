/*
 * Empty marker type whose instance alone signals a refresh, carrying no data.
 */
package com.braralin.supplychain3.event;

public class RefreshEvent {
}
