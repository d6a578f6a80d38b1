/*
 * Single-method callback that receives the clicked item's position.
 */
package com.braralin.supplychain3.callback;

/**
 * 点击回调
 */
public interface IItemClick {
    void onItemClick(int position);
}
