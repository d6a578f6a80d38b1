/*
 * Callback run once the server accepts an approval, after the dialog closes.
 */
package com.braralin.supplychain3.base.approve;

public interface OnApproveListener {
    void onSuccess();
}
