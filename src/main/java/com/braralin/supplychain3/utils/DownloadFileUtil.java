/*
 * One shared instance, returned by get(), owns an OkHttpClient and a Handler on the main looper.
 * download() enqueues an asynchronous request, and its response is read on a background thread.
 * The body is streamed into saveDir/fileName under external storage. Every listener call is posted
 * through the Handler, so the listener only ever runs on the main thread. openFile() is static and
 * separate: it offers a file to a viewer through a FileProvider content URI.
 */
package com.braralin.supplychain3.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file into a folder of external storage, reporting progress on the main thread, and opens a file with
 * the app that shows its type.
 */
public class DownloadFileUtil {
    private static DownloadFileUtil instance;
    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static synchronized DownloadFileUtil get() {
        if (instance == null) {
            instance = new DownloadFileUtil();
        }
        return instance;
    }

    public void download(String url, final String saveDir, final String fileName, final OnDownloadListener listener) {
        mClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File dir = new File(Environment.getExternalStorageDirectory(), saveDir);
                File file = new File(dir, fileName);
                try (InputStream in = response.body().byteStream()) {
                    // Because && binds tighter than ||, this throws when the reply is not a
                    // success, or when the folder is missing and cannot be created. Either way the
                    // catch below deletes the file and reports failure.
                    if (!response.isSuccessful() || !dir.isDirectory() && !dir.mkdirs()) throw new IOException("download " + response.code());
                    long total = response.body().contentLength(), sum = 0;
                    byte[] buf = new byte[8192];
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        for (int len; (len = in.read(buf)) != -1; ) {
                            out.write(buf, 0, len);
                            sum += len;
                            // Percent of the body read so far, for example 4096 of 16384 bytes
                            // gives 25. An unknown length (-1) or 0 always reports 0. One update
                            // is posted per read, which is at most 8192 bytes.
                            final int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onDownloading(progress);
                                }
                            });
                        }
                    }
                    // This is posted after the output stream is closed, so the file is complete
                    // when the listener runs. The Handler runs posts in order, so success comes
                    // after the last progress update.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadSuccess();
                        }
                    });
                } catch (IOException e) {
                    // Removes a partly written file so a failed download leaves no truncated copy
                    // behind.
                    file.delete();
                    failed(listener);
                }
            }
        });
    }

    private void failed(final OnDownloadListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFailed();
            }
        });
    }

    public static void openFile(Context context, File file) {
        String name = file.getName();
        String ext = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        // The authority is the package name plus ".fileprovider", so a FileProvider must be
        // declared under that authority. Its paths must also cover the file, or getUriForFile
        // throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // The read grant lets the chosen app open the content URI. NEW_TASK allows starting it
        // from a context that is not an activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(context, "没有可以打开该文件的应用");
        }
    }

    public interface OnDownloadListener {
        void onDownloadSuccess();

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
