/*
 * Launches the Album picker and reads back the chosen image paths, handing display to the
 * inherited ImageLoaderUtil.showImage. Both selectPhoto overloads start the picker with request
 * code ACTIVITY_REQUEST_SELECT_PHOTO. The caller must forward its onActivityResult arguments to
 * resultOnePhoto, resultOnePhoto2 or resultPhotos, and those act only when that code and RESULT_OK
 * both match. In any other case they return null or an empty list.
 */
package com.braralin.supplychain3.utils;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.network.Config;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.yanzhenjie.album.Album;

import java.util.ArrayList;
import java.util.List;

public class AlbumUtil extends ImageLoaderUtil {

    /**
     * The launch and result methods share this request code, so changing it in only one place
     * would make every result check fail.
     */
    public static final int ACTIVITY_REQUEST_SELECT_PHOTO = 100;

    /**
     * 选择图片
     *
     * @param activity
     * @param selectPhotoMaxNum 图片最大选择数量
     */
    public static void selectPhoto(Activity activity, int selectPhotoMaxNum) {
        Album.startAlbum(activity, ACTIVITY_REQUEST_SELECT_PHOTO, selectPhotoMaxNum,          // 指定选择数量。
                ContextCompat.getColor(activity, R.color.red_normal),      // 指定Toolbar的颜色，要ColorInt。
                ContextCompat.getColor(activity, R.color.red_normal));
    }

    /**
     * 选择图片
     *
     * @param fragment
     * @param selectPhotoMaxNum 图片最大选择数量
     */
    public static void selectPhoto(Fragment fragment, int selectPhotoMaxNum) {
        // The fragment must be attached, since its context supplies the colors.
        Album.startAlbum(fragment, ACTIVITY_REQUEST_SELECT_PHOTO, selectPhotoMaxNum,
                ContextCompat.getColor(fragment.getContext(), R.color.red_normal),
                ContextCompat.getColor(fragment.getContext(), R.color.red_normal));
    }


    /**
     * 返回一个图片，将该图片显示到指定view中
     *
     * @param requestCode
     * @param resultCode
     * @param data
     * @param imageView
     * @param options     指定加载选项
     */
    public static String resultOnePhoto(int requestCode, int resultCode, Intent data, ImageView imageView,
                                        DisplayImageOptions options) {
        String path = null;
        // Expects the parsed result to hold at least one path, and only the first one is used.
        if (requestCode == ACTIVITY_REQUEST_SELECT_PHOTO && resultCode == Activity.RESULT_OK) {
            List<String> pathList = Album.parseResult(data);
            // The returned value includes the prefix. For a first path P, this returns
            // Config.ImgUrlLocal + P, while resultOnePhoto2 returns P alone; both display
            // Config.ImgUrlLocal + P.
            path = Config.ImgUrlLocal + pathList.get(0);
            ImageLoaderUtil.showImage(path, imageView, options);
        }
        return path;
    }

    /**
     * 返回一个图片，将该图片显示到指定view中
     *
     * @param requestCode
     * @param resultCode
     * @param data
     * @param imageView
     * @param options     指定加载选项
     */
    public static String resultOnePhoto2(int requestCode, int resultCode, Intent data, ImageView imageView,
                                         DisplayImageOptions options) {
        String path = null;
        if (requestCode == ACTIVITY_REQUEST_SELECT_PHOTO && resultCode == Activity.RESULT_OK) {
            List<String> pathList = Album.parseResult(data);
            path = pathList.get(0);
            ImageLoaderUtil.showImage(Config.ImgUrlLocal + path, imageView, options);
        }
        return path;
    }

    /**
     * 返回多个图片路径
     *
     * @param requestCode
     * @param resultCode
     * @param data
     * @return
     */
    public static List<String> resultPhotos(int requestCode, int resultCode, Intent data) {
        // Starts as an empty list, so a cancelled or unrelated result returns an empty list, not
        // null.
        List<String> pathList = new ArrayList<>();
        if (requestCode == ACTIVITY_REQUEST_SELECT_PHOTO && resultCode == Activity.RESULT_OK) {
            pathList = Album.parseResult(data);
        }
        return pathList;
    }

    /**
     * 返回多个图片路径
     *
     * @param data
     * @return
     */
    public static List<String> resultPhotos(Intent data) {
        // Does not check the request or result codes; the caller must already have done so.
        return Album.parseResult(data);
    }

}
