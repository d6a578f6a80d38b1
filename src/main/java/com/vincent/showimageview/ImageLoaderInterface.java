package com.vincent.showimageview;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * Extends Serializable, so implementations and their fields must be serializable wherever an
 * instance is serialized.
 */
public interface ImageLoaderInterface extends Serializable {
    /**
     * 加载网络图片
     *
     * @param context
     * @param networkUrl
     * @param imageView
     */
    void displayNetImage(Context context, String networkUrl, ImageView imageView);

    /**
     * 加载本地图片
     *
     * @param context
     * @param filePath
     * @param imageView
     */
    void displayLocalImage(Context context, String filePath, ImageView imageView);
}
