package com.braralin.supplychain3.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.braralin.supplychain3.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Unlike ImageLoaderUtil, this class has placeholders set for every option. Overload choice
 * depends on the argument types: a call with two strings picks the IP-prefix version.
 */
public class ImageLoaderUtil1 {
    /**
     * Default options for product images, using img_good1 for empty or failed images and
     * img_loading while loading.
     */
    private static DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true) // 是否緩存都內存中
            .bitmapConfig(Bitmap.Config.ARGB_8888).cacheInMemory(true) // 设置下载的图片是否缓存在内存中
            .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
            .considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
            .showImageForEmptyUri(R.drawable.img_good1) // 设置图片Uri为空或是错误的时候显示的图片
            .showImageOnFail(R.drawable.img_good1) // 设置图片加载或解码过程中发生错误显示的图片
            .showImageOnLoading(R.drawable.img_loading).build(); // 设置图片在加载中的图片

    /**
     * Used only by showImage(url, ...). ic_sale_banner is shown while loading, on failure and for
     * an empty URI.
     */
    private static DisplayImageOptions options1 = new DisplayImageOptions.Builder().cacheInMemory(true) // 是否緩存都內存中
            .bitmapConfig(Bitmap.Config.ARGB_8888).cacheInMemory(true) // 设置下载的图片是否缓存在内存中
            .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
            .considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
            .showImageForEmptyUri(R.drawable.ic_sale_banner) // 设置图片Uri为空或是错误的时候显示的图片
            .showImageOnFail(R.drawable.ic_sale_banner) // 设置图片加载或解码过程中发生错误显示的图片
            .showImageOnLoading(R.drawable.ic_sale_banner).build(); // 设置图片在加载中的图片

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
     * 加载图片
     *
     * @param IP        图片服务器地址前缀
     * @param imagePath 图片的Uri
     * @param imageView 放置加载到的ImageView
     * @param options   指定的加载特性
     */
    public static void showImage(String IP, String imagePath, ImageView imageView, DisplayImageOptions options) {
        // When options is given, the prefix and path are joined and loaded with those options.
        // The null case uses the default options.
        if (options == null) {
            showImage(IP, imagePath, imageView);
        } else
            ImageLoader.getInstance().displayImage(IP + imagePath, imageView, options);
    }


    /**
     * 加载图片Adapter
     *
     * @param IP         图片服务器地址前缀
     * @param imagePath  图片内容本地
     * @param imageView  需要加载到的控件
     */
    public static void showImage(String IP, String imagePath, ImageView imageView) {
        // For a null or empty path, a fixed drawable URI is loaded with the default options
        // instead of building a URL.
        if (TextUtils.isEmpty(imagePath)) {
            ImageLoader.getInstance().displayImage("drawable://" + R.drawable.img_good1, imageView, options);
        } else {
            // The server prefix and path are joined directly, so the caller supplies any
            // separator.
            ImageLoader.getInstance().displayImage(IP + imagePath, imageView, options);
        }
    }

    /**
     * 加载图片
     *
     * @param url       图片内容网络地址
     * @param imageView 需要加载到的控件
     */
    public static void showImage(String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            ImageLoader.getInstance().displayImage("drawable://" + R.drawable.img_good1, imageView, options);
        } else {
            // A non-empty url uses options1, while an empty one uses the default options.
            ImageLoader.getInstance().displayImage(url, imageView, options1);
        }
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
