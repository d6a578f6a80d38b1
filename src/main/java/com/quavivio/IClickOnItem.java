/*
 * Callback for a click at a list position with the item there.
 */
package com.quavivio;

public interface IClickOnItem {
    void clickPosition(int position, ISelectAble iSelectAble);
}
