// Stand-in for FlycoTabLayout's CustomTabEntity (com.flyco.tablayout), written from the project's callers.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
