/*
 * Order-entry list callbacks: item click, load more, and approve or delete by index with an id
 * string.
 */
package com.braralin.supplychain3.callback;

public interface CustOrderEntryAction {
    void onItemClick(int i);
    void onLoadMore(boolean isLoading);
    void onApproved(int i, String approvedIds);
    void onDelete(int i, String deleteIds);
}
