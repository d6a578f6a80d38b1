/*
 * Order adapter callbacks: unapprove, approve or delete by index with an ids string, and body-row
 * clicks that carry the main and body ids.
 */
package com.braralin.supplychain3.callback;

public interface OnOrderAdapterListener {
    void onUnApproved(int i, String ids);

    void onApproved(int i, String ids);

    void onDelete(int i, String ids);

    void onBodyItemClick(int position, String mainId, String bodyId);
}
