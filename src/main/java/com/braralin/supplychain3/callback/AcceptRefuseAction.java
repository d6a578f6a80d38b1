/*
 * Callback pair that reports an accept or a refuse action for the item at a position.
 */
package com.braralin.supplychain3.callback;

/**
 * 接受拒绝
 */
public interface AcceptRefuseAction {
    void onAcceptClick(int pos);
    void onRefuseClick(int pos);
}
