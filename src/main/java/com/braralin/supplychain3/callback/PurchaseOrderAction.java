/*
 * Purchase order list callbacks: load more, item click, and approve or delete with a position and
 * id.
 */
package com.braralin.supplychain3.callback;

public interface PurchaseOrderAction {
    void onLoadMore(boolean isLoading);

    void onItemClick(int i);

    void onApproved(int position, String id);

    void onDelete(int position, String deleteId);
}
