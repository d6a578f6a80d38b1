/*
 * Variant of the purchase order callbacks that adds an unapprove action; approve and delete
 * likewise pass a position and an id.
 */
package com.braralin.supplychain3.callback;

public interface PurchaseOrderAction1 {
    void onLoadMore(boolean isLoading);

    void onItemClick(int i);

    void onUnApproved(int position, String id);

    void onApproved(int position, String id);

    void onDelete(int position, String deleteId);
}
