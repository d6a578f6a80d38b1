/*
 * Callback that receives a clicked list position together with the item at it.
 */
package com.quavivio;

public interface ClickInterface {
    void clickPosition(int position, ISelectAble iSelectAble);
}
