/*
 * Declares an empty public class with no fields or methods.
 */
package com.braralin.supplychain3.config;

public class Tips {
}
