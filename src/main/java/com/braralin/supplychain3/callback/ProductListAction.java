/*
 * Product list callbacks: load more, checkbox selection together with its view, and raising or
 * lowering an item's quantity.
 */
package com.braralin.supplychain3.callback;

import android.view.View;

/**
 * 产品列表
 */

public interface ProductListAction {
    void onLoadMore(boolean isLoading);

    void onSelected(int i, boolean isChecked, View view);

    void addQty(int i, View view);

    void reduceQty(int i, View view);
}
