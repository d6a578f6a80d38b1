/*
 * Callback for a list screen: a load-more signal carrying a loading flag, and item clicks by
 * index.
 */
package com.braralin.supplychain3.callback;

public interface CommonListAction {

    void onLoadMore(boolean isLoading);

    void onItemClick(int i);
}
