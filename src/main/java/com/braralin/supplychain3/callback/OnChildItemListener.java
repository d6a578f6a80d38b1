/*
 * Listener for a change in a child checkbox, given the new checked state and the child's index.
 */
package com.braralin.supplychain3.callback;

public interface OnChildItemListener {
    //chilecheckbox被选中改变回调
    void onChildCheckedChanged(boolean isChecked, int childPosition);
}
