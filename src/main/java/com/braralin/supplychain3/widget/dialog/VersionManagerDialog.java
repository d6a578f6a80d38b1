/*
 * Shows, as soon as it is created, a modal alert that the back key and outside touches cannot
 * dismiss. Its single button forwards to the IItemClick listener, which decides what happens next.
 * The listener is set after creation, which works because the click can only come later.
 */
package com.braralin.supplychain3.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.braralin.supplychain3.callback.IItemClick;

/**
 * 版本停用: tells that this version may no longer be used; its button is the only way on (the item click).
 */
public class VersionManagerDialog {
    /**
     * May stay null, and then the button only closes the alert.
     */
    private IItemClick iItemClick;

    /**
     * Private constructor; the alert is built and shown right away, so getInstance displays it.
     */
    private VersionManagerDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("当前版本已停用，请下载安装最新版本")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the positive button's constant, passed on as the item index.
                        if (iItemClick != null) iItemClick.onItemClick(which);
                    }
                })
                .show();
    }

    /**
     * Each call creates and shows another alert; nothing tracks one already on screen.
     */
    public static VersionManagerDialog getInstance(Activity activity) {
        return new VersionManagerDialog(activity);
    }

    public void setIItemClick(IItemClick iItemClick) {
        this.iItemClick = iItemClick;
    }
}
