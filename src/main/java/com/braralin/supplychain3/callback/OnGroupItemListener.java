/*
 * Checkbox listener for a grouped list: a group's change is given by group index, and a child's
 * change by both group and child index.
 */
package com.braralin.supplychain3.callback;

public interface OnGroupItemListener {
    //groupcheckbox被选中改变回调
    void onGroupCheckedChanged(boolean isChecked, int groupPosition);


    //chilecheckbox被选中改变回调
    void onChildCheckedChanged(boolean isChecked, int groupPosition, int childPosition);
}
