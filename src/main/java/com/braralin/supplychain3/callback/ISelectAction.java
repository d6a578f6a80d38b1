/*
 * No-argument callback, fired once a selection has been made.
 */
package com.braralin.supplychain3.callback;

/**
 * 点击回调
 */
public interface ISelectAction {
    void onSelected();
}
