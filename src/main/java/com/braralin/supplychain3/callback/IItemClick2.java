/*
 * Click callback that passes both the clicked view and its position.
 */
package com.braralin.supplychain3.callback;

import android.view.View;

/**
 * item点击事件
 */
public interface IItemClick2{
    void onItemClick(View view, int position);
}
