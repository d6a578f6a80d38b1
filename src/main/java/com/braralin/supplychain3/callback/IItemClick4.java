/*
 * Click callback that passes the item object itself, untyped, together with its view.
 */
package com.braralin.supplychain3.callback;

import android.view.View;

public interface IItemClick4 {
    void onItemClick(Object bean, View view);
}
