/*
 * Generic contract for a view that toggles edit mode, fills its texts from a T and switches text
 * colour.
 */
package com.braralin.supplychain3.callback;

public interface IEditState<T> {
    void setIsEdit(boolean edit);

    void setViewsText(T data);

    void setTextColorGray0();

    void setTextColorBlack0();
}
