// Stand-in for Album (com.yanzhenjie.album): image picking through the system's own picker
// (ACTION_GET_CONTENT, several images when maxCount > 1); parseResult returns local file paths, copying
// content:// images into the app's cache. The colour arguments are for the library's own screen and unused.
package com.yanzhenjie.album;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Album {
    private static Context sContext;

    private Album() {
    }

    private static Intent pickIntent(Context context, int maxCount) {
        sContext = context.getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        // The system picker puts no cap on the count, so more than maxCount images can come back.
        // The library's own screen stops selection at maxCount.
        if (maxCount > 1 && Build.VERSION.SDK_INT >= 18) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        return intent;
    }

    public static void startAlbum(Activity activity, int requestCode, int maxCount, int toolbarColor, int statusBarColor) {
        activity.startActivityForResult(pickIntent(activity, maxCount), requestCode);
    }

    public static void startAlbum(Fragment fragment, int requestCode, int maxCount, int toolbarColor, int statusBarColor) {
        fragment.startActivityForResult(pickIntent(fragment.getContext(), maxCount), requestCode);
    }

    public static List<String> parseResult(Intent data) {
        List<String> paths = new ArrayList<>();
        if (data == null) return paths;
        ClipData clip = Build.VERSION.SDK_INT >= 16 ? data.getClipData() : null;
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) addPath(paths, clip.getItemAt(i).getUri());
        } else {
            addPath(paths, data.getData());
        }
        return paths;
    }

    private static void addPath(List<String> paths, Uri uri) {
        if (uri == null) return;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || sContext == null) {
            paths.add(uri.getPath());
            return;
        }
        File file = new File(sContext.getCacheDir(), "album_" + System.nanoTime() + ".jpg");
        try (InputStream in = sContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            paths.add(file.getAbsolutePath());
        } catch (Exception e) {
            paths.add(uri.getPath());
        }
    }
}
