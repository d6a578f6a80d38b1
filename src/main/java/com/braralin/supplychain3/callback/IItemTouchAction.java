/*
 * Callbacks for dismissing an item by position and for moving an item from one position to
 * another.
 */
package com.braralin.supplychain3.callback;

public interface IItemTouchAction{

    void onItemDismiss(int position);

    void onItemMove(int fromPosition, int toPosition);

}
