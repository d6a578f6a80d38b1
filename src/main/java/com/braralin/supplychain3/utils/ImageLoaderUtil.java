/*
 * Wraps Universal Image Loader's ImageLoader with preset DisplayImageOptions. initOption builds a
 * round or a normal option set. showImage uses the options it is given, or falls back to a normal
 * set built lazily and held in the static options field. showImage2 and showImage3 use options2
 * and options3, which are built eagerly and differ only in their empty-URI and failure placeholder
 * drawables. Every call goes through ImageLoader.getInstance(), which must have been initialised
 * before use.
 */
package com.braralin.supplychain3.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.braralin.supplychain3.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class ImageLoaderUtil {

    public final static int OPTION_TYPE_ROUND = 1;
    public final static int OPTION_TYPE_NORNAL = 2;

    /**
     * Stays null until the first showImage call without options. It is then built once with
     * OPTION_TYPE_NORNAL and reused by every later call.
     */
    private static DisplayImageOptions options;
    /**
     * Unlike initOption, these presets also cache on disk and honour JPEG EXIF orientation.
     */
    private static DisplayImageOptions options2 = new DisplayImageOptions.Builder()
            .cacheInMemory(true)                            // 是否緩存都內存中
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .cacheInMemory(true)                            //设置下载的图片是否缓存在内存中
            .cacheOnDisk(true)                              //设置下载的图片是否缓存在SD卡中
            .considerExifParams(true)                       //是否考虑JPEG图像EXIF参数（旋转，翻转）
            .showImageForEmptyUri(R.drawable.img_system)    // 设置图片Uri为空或是错误的时候显示的图片
            .showImageOnFail(R.drawable.img_system)         // 设置图片加载或解码过程中发生错误显示的图片
            .build();

    private static DisplayImageOptions options3 = new DisplayImageOptions.Builder()
            .cacheInMemory(true)                            // 是否緩存都內存中
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .cacheInMemory(true)                            //设置下载的图片是否缓存在内存中
            .cacheOnDisk(true)                              //设置下载的图片是否缓存在SD卡中
            .considerExifParams(true)                       //是否考虑JPEG图像EXIF参数（旋转，翻转）
            .showImageForEmptyUri(R.drawable.img_activity)    // 设置图片Uri为空或是错误的时候显示的图片
            .showImageOnFail(R.drawable.img_activity)         // 设置图片加载或解码过程中发生错误显示的图片
            .build();

    /**
     * Every type caches in memory and decodes as ARGB_8888; only the switch differs. An unknown
     * value gets just that base.
     */
    public static DisplayImageOptions initOption(int option) {

        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

        // 设置下载的图片是否缓存在内存中
        builder.cacheInMemory(true);

        // 设置图片的解码类型
        builder.bitmapConfig(Bitmap.Config.ARGB_8888);

        switch (option) {
            case OPTION_TYPE_ROUND:
                // The RoundedBitmapDisplayer argument is the corner radius in pixels. This type
                // sets no placeholder images.
                builder.displayer(new RoundedBitmapDisplayer(90));// 圆角显示
                break;
            case OPTION_TYPE_NORNAL:
                // 设置图片Uri为空或是错误的时候显示的图片
                builder.showImageForEmptyUri(R.drawable.img_good1);

                // 设置图片加载或解码过程中发生错误显示的图片
                builder.showImageOnFail(R.drawable.img_good1);

                // 设置图片在下载期间显示的图片
                builder.showImageOnLoading(R.drawable.img_loading);
                break;

            default:
                break;
        }
        return builder.build();
    }

    /**
     * 加载图片
     *
     * @param imagePath 图片的Uri
     * @param imageView 放置加载到的ImageView
     * @param options   指定加载选项
     */
    public static void showImage(String imagePath, ImageView imageView, DisplayImageOptions options) {
        // A null options argument goes to the two-argument overload, so the shared default set is
        // used instead.
        if (options == null) {
            showImage(imagePath, imageView);
        } else
            ImageLoader.getInstance().displayImage(imagePath, imageView, options);
    }

    /**
     * 加载图片，默认不使圆角
     *
     * @param imagePath 图片的Uri
     * @param imageView 放置加载到的ImageView
     */
    @Deprecated
    public static void showImage(String imagePath, ImageView imageView) {
        if (options == null) {
            options = ImageLoaderUtil.initOption(OPTION_TYPE_NORNAL);
        }
        ImageLoader.getInstance().displayImage(imagePath, imageView, options);
    }

    /**
     * 加载图片，默认不使圆角
     *
     * @param imagePath 图片的Uri
     * @param imageView 放置加载到的ImageView
     */
    public static void showImage2(String imagePath, ImageView imageView) {
        ImageLoader.getInstance().displayImage(imagePath, imageView, options2);
    }

    /**
     * 加载图片，默认不使圆角
     *
     * @param imagePath 图片的Uri
     * @param imageView 放置加载到的ImageView
     */
    public static void showImage3(String imagePath, ImageView imageView) {
        ImageLoader.getInstance().displayImage(imagePath, imageView, options3);
    }
}
