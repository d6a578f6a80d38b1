// Stand-in for FlycoTabLayout's OnTabSelectListener (com.flyco.tablayout), written from the project's callers.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
