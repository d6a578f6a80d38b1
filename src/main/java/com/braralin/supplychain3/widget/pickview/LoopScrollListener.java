/*
 * Single-method callback that receives an int item index when an item is selected.
 */
package com.braralin.supplychain3.widget.pickview;

public interface LoopScrollListener{
    void onItemSelect(int item);
}
