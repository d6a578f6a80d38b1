/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.braralin.supplychain3.base.order;

public class BaseOrderListActivity {
}
