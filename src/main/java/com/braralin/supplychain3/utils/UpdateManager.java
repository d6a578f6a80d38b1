/*
 * Drives an app update in two steps on the given activity. showNoticeDialog offers the version and
 * its notes, and accepting it starts showDownloadDialog. That method hands the download to
 * DownloadFileUtil and feeds a progress dialog from its callbacks. On success the saved file is
 * opened through DownloadFileUtil.openFile; on failure a toast reports it.
 */
package com.braralin.supplychain3.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Environment;

import java.io.File;

/**
 * 版本更新: asks whether to install the new version, then downloads the apk with progress and opens it.
 */
public class UpdateManager {
    /**
     * This name is passed to the download and used again on success to build the path of the file
     * to open under the external storage root, so both uses refer to the same folder.
     */
    private static final String SAVE_DIR = "download";
    private final Activity activity;
    private final String apkUrl;
    private final String remark;
    private final String versionNo;
    /** The notice dialog; its cancel goes on with what the caller was doing. */
    public Dialog dialog;

    public UpdateManager(Activity activity, String apkUrl, String remark, String versionNo) {
        this.activity = activity;
        this.apkUrl = apkUrl;
        this.remark = remark;
        this.versionNo = versionNo;
    }

    public void showNoticeDialog() {
        dialog = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + versionNo)
                .setMessage(remark)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        showDownloadDialog();
                    }
                })
                .setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // cancel() rather than dismiss(), so any OnCancelListener the caller put
                        // on dialog runs.
                        d.cancel();
                    }
                })
                .create();
        dialog.show();
    }

    private void showDownloadDialog() {
        final ProgressDialog progress = new ProgressDialog(activity);
        progress.setTitle("正在下载");
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setMax(100);
        // Not cancelable, so back cannot hide the bar while the download continues. It closes only
        // from the success or failure callback.
        progress.setCancelable(false);
        progress.show();
        // Named by version, e.g. versionNo 2.1.0 gives app_2.1.0.apk. The same name locates the
        // file once the download reports success.
        final String fileName = "app_" + versionNo + ".apk";
        DownloadFileUtil.get().download(apkUrl, SAVE_DIR, fileName, new DownloadFileUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                progress.dismiss();
                DownloadFileUtil.openFile(activity, new File(new File(Environment.getExternalStorageDirectory(), SAVE_DIR), fileName));
            }

            @Override
            public void onDownloading(int p) {
                // The bar's max is 100, so p is shown as a percentage.
                progress.setProgress(p);
            }

            @Override
            public void onDownloadFailed() {
                progress.dismiss();
                ToastUtil.show(activity, "下载失败");
            }
        });
    }
}
