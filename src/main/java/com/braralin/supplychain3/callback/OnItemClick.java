/*
 * Single-method callback that receives a clicked item's index.
 */
package com.braralin.supplychain3.callback;

public interface OnItemClick {
    void onItemClick(int i);
}
