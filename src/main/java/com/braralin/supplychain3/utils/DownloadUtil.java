/*
 * Downloads one file through the system DownloadManager into the app's external Downloads
 * directory under a fixed name. startDownload registers an inner receiver and enqueues the
 * request, keeping its id. On completion the receiver unregisters itself, clears isDownloading and
 * looks up the finished file by the broadcast's download id. While isDownloading is set, another
 * startDownload call only shows a toast and does not enqueue again.
 */
package com.braralin.supplychain3.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

public class DownloadUtil {

    private DownloadManager downloadManager;
    private String savePath = "";
    private String fileName = "企业管理员账号授权书认证.docx";
    private DownloadManager.Request request;
    private long downId;
    /**
     * Set in startDownload and cleared only in the receiver's completion branch.
     */
    private boolean isDownloading = false;
    private DownloadCompleteReceiver completeReceiver;
    public String downloadUrl;
    private Context mContext;

    /**
     * 参数1：context上下文
     * 参数2：下载链接
     */
    public DownloadUtil(Context context, String downloadUrl) {
        this.downloadUrl = downloadUrl;
        mContext = context;
        downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    private void registerReceiver() {
        completeReceiver = new DownloadCompleteReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        mContext.registerReceiver(completeReceiver, intentFilter);
    }


    public void startDownload() {
        if (isDownloading == true) {
            ToastUtil.show(mContext,"正在下载，请稍等");
        } else {
            isDownloading = true;
            // A receiver is registered for each download and paired with the unregisterReceiver
            // call in onReceive. This line runs only when no download is in progress, so only one
            // receiver is registered at a time.
            registerReceiver();
            request = new DownloadManager.Request(Uri.parse(downloadUrl));
            request.setTitle(fileName)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, fileName)
                    .allowScanningByMediaScanner();
            // downId is the id that stopDownload later removes.
            downId = downloadManager.enqueue(request);
        }
    }

    public void stopDownload() {
        downloadManager.remove(downId);
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    public class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                mContext.unregisterReceiver(this);
                isDownloading = false;

                DownloadManager.Query query = new DownloadManager.Query();
                // The id comes from the broadcast, and 0 is the fallback when the extra is
                // missing.
                long id = intent.getLongExtra
                        (DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                query.setFilterById(id);
                Cursor c = downloadManager.query(query);
                // If the query returns no row, the cursor is closed and nothing else happens.
                if (c.moveToFirst()) {
                    String filename = c.getString(c.getColumnIndex
                            (DownloadManager.COLUMN_LOCAL_URI));
                    if (filename != null) {
                        ToastUtil.show(mContext,"下载完成");
                    }
                    Log.d("=====", "下载完成的文件名为：" + filename);
                    if (filename != null) {
                        // Keeps the text between the last slash and the last dot, so
                        // ".../Download/report.docx" becomes "report". The result is only logged.
                        filename = filename.substring(filename.lastIndexOf("/") + 1, filename.lastIndexOf("."));
                        Log.d("=====", "截取后的文件名onReceive: " + filename);
                    }
                }
                c.close();
            } else if (intent.getAction().equals(DownloadManager.ACTION_NOTIFICATION_CLICKED)) {
                //监听通知栏点击
                if (isDownloading) {
                    // Tapping the notification during a download only repeats the wait toast.
                    ToastUtil.show(mContext,"正在下载，请稍等");
                }
            }
        }
    }
}
