/*
 * Pages through images in a ViewPager, with one zoomable PinchImageView per path. The constructor
 * builds all the views at once, so page positions map one-to-one to mImagePathList and
 * mImageViewList, and each view is its own page key. When a page is created, its path gets the
 * local base or one of two remote bases put in front and goes to ImageLoaderUtil. remove deletes
 * from both lists at the same index to keep them aligned.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.ImageLoaderUtil;
import com.braralin.supplychain3.widget.pinchimageview.PinchImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageDetailAdapter extends PagerAdapter {


    private List<String> mImagePathList;
    private List<ImageView> mImageViewList;
    private Context mContext;
    private boolean mIsLocalPath;


    public ImageDetailAdapter(Context context, List<String> imagePathList, boolean isLocalPath) {
        mContext = context;
        mImagePathList = imagePathList;
        mIsLocalPath = isLocalPath;
        createImageView();
    }

    private void createImageView() {
        // A null path list leaves the view list null, and getCount then reports 0 pages.
        if (mImagePathList != null) {
            mImageViewList = new ArrayList<>();
            int len = mImagePathList.size();
            for (int i = 0; i < len; i++) {
                PinchImageView imageView = new PinchImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                mImageViewList.add(imageView);
            }
        }
    }

    @Override
    public int getCount() {
        return mImageViewList == null ? 0 : mImageViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = mImageViewList.get(position);

        String url;
        if (mIsLocalPath) {
            url = Config.ImgUrlLocal;
        } else {
            // isNormal is read only here, so setNormal affects only pages created after it is
            // called.
            if (isNormal) {
                url = Config.ImgUrlIP;
            } else {
                url = Config.ImgApproveUrlIP;
            }

        }
        ImageLoaderUtil.showImage(url + mImagePathList.get(position), imageView);
        container.addView(imageView);
        return imageView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public List<String> getDataList() {
        return mImagePathList;
    }

    public List<String> remove(int position) {
        // A position at or past the end leaves both lists unchanged. Either way the current path
        // list is returned.
        if (position < mImagePathList.size()) {
            mImagePathList.remove(position);
            mImageViewList.remove(position);
            notifyDataSetChanged();
        }
        return mImagePathList;
    }

    private boolean isNormal = true;

    public void setNormal(boolean post) {
        isNormal = post;
    }
}
