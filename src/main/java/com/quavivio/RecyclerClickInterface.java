/*
 * Callbacks for the four row actions of the recycler selector, each given the row position and its
 * item.
 */
package com.quavivio;

public interface RecyclerClickInterface {
    void clickPosition(int position, ISelectAble iSelectAble);
    void clickItem(int position, ISelectAble iSelectAble);
    void clickDelete(int position, ISelectAble iSelectAble);
    void clickEdit(int position, ISelectAble iSelectAble);
}
