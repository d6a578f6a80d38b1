/*
 * List callback with item clicks that carry the view, and deletion of a position by an id string.
 */
package com.braralin.supplychain3.callback;

import android.view.View;

public interface CommonListEditAction {

    void onLoadMore(boolean isLoading);

    void onItemClick(View view, int i);

    void onDelete(int position, String deleteId);

}
