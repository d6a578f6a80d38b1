/*
 * List callbacks: load more, item click, delete by position, and two numbered per-item actions.
 */
package com.braralin.supplychain3.callback;

public interface OrderListAction {

    void onLoadMore(boolean isLoading);

    void onItemClick(int i);

    void onAction0(int i);

    void onDelete(int position);

    void onAction1(int i);
}
