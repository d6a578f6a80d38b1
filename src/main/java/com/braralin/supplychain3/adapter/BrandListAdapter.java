/*
 * Shows brands as rows holding an image, the manufacturer and the brand id, built on
 * BasicDataListAdapter. The adapter builds rows in mOnCreateViewHolder and fills them in
 * onBindBodyViewHolder, and isLoadAll is passed unchanged to the parent constructor. The image URL
 * is Config.ImgUrlIP followed by the bean's image path.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.basic.BasicDataListAdapter;
import com.braralin.supplychain3.bean.BrandBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.ImageLoaderUtil;
import com.braralin.supplychain3.widget.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 品牌列表
 */
public class BrandListAdapter extends BasicDataListAdapter<BrandBean, BrandListAdapter.BodyViewHolder> {

    public BrandListAdapter(Context context, List<BrandBean> list, boolean isLoadAll) {
        super(context, list, isLoadAll);
    }

    @Override
    protected BodyViewHolder mOnCreateViewHolder(LayoutInflater inflate, ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout_* attributes from item_brand_list are
        // not applied to the row.
        return new  BodyViewHolder(inflate.inflate(R.layout.item_brand_list, null));
    }

    @Override
    protected void onBindBodyViewHolder(BodyViewHolder bodyViewHolder, BrandBean brandBean, int i) {
        // The URL is plain string joining, so the image path must already fit directly after the
        // ImgUrlIP prefix.
        ImageLoaderUtil.showImage(Config.ImgUrlIP +brandBean.getImage_path(), bodyViewHolder.iv_image_path);
        bodyViewHolder.tv_manufacturer.setText(brandBean.getManufacturer());
        bodyViewHolder.tv_brand_id.setText(brandBean.getBrand_id());

    }

    /**
     * The holder looks up its three views once, so each bind only sets their content.
     */
    protected class BodyViewHolder extends BasicDataListAdapter.BodyViewHolder {

        private RoundedImageView iv_image_path;
        private TextView tv_manufacturer;
        private TextView tv_brand_id;

        public BodyViewHolder(View itemView) {
            super(itemView);
            iv_image_path = (RoundedImageView) itemView.findViewById(R.id.iv_image_path);
            tv_manufacturer = (TextView)itemView. findViewById(R.id.tv_manufacturer);
            tv_brand_id = (TextView)itemView. findViewById(R.id.tv_brand_id);



        }

    }
}
