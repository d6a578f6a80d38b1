/*
 * Drives a purchase home grid. Position 0 is a header with a shop logo and a banner carousel;
 * positions from 1 on show one SaleGridBean each, so the body index is position minus 1 and the
 * count is the list size plus one. setBannerData replaces the banner entries and rebinds
 * everything, and binding the header rebuilds the banner from them. A banner tap either opens the
 * entry's link in CrmWebBIActivity or passes it to NetModel. A body cell tap reports its adapter
 * position to IItemClick.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.CrmWebBIActivity;
import com.braralin.supplychain3.activity.ShoppingMallActivity;
import com.braralin.supplychain3.base.BaseConfig;
import com.braralin.supplychain3.bean.BannerBean;
import com.braralin.supplychain3.bean.SaleGridBean;
import com.braralin.supplychain3.callback.IItemClick;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ImageLoaderUtil1;

import java.util.ArrayList;
import java.util.List;

public class PurchaseGridAdapter extends RecyclerView.Adapter {

    private IItemClick iItemClick;

    public void setIItemClick(IItemClick iItemClick) {
        this.iItemClick = iItemClick;
    }

    /**
     * Header type for position 0 only; getItemViewType returns body for every other position.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_BODY = 1;

    private Context context;
    private List<SaleGridBean> list;

    private LayoutInflater inflater;


    public PurchaseGridAdapter(Context context, List<SaleGridBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Starts empty, so the header binds without a banner until setBannerData supplies entries.
     */
    private List<BannerBean> bannerList = new ArrayList<>();
    private NetModel mNetModel = new NetModelImpl();

    /**
     * Swaps the list reference instead of copying, then rebinds all positions so the header
     * rebuilds its banner.
     */
    public void setBannerData(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Chooses the layout from the view type, which must agree with the position check in
        // onBindViewHolder.
        return viewType == TYPE_HEADER ? new HeaderViewHolder(inflater.inflate(R.layout.header_banner_purchase, parent, false)) :
                new PurchaseGridAdapter.BodyViewHolder(inflater.inflate(R.layout.item_sale_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (position == 0) {

            ((HeaderViewHolder) viewHolder).iv_purchaseLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The shop is reached only when BaseConfig.isApp() is false; otherwise a toast
                    // says this version does not support the feature.
                    if (BaseConfig.isApp()) {
                        CommonUtil.showToast(context,"此版本不支持此项功能");
                    }else {
                        CommonUtil.gotoActivity(context, ShoppingMallActivity.class);
                    }
                }
            });

            // The banner gets its adapter, delegate and data only when CommonUtil.isListEnable
            // accepts bannerList. Otherwise it is left as it was.
            if (CommonUtil.isListEnable(bannerList)) {
                BGABanner banner = ((HeaderViewHolder) viewHolder).mBGABanner;
                banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                    @Override
                    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                        // Banner entries hold only an image path, so the banner base URL from
                        // Config is put in front of it.
                        ImageLoaderUtil1.showImage(Config.AppBannerUrlIP + model, itemView);
                    }
                });

                // This local list of image paths hides the SaleGridBean field inside this block.
                // It is filled in bannerList order, so a banner position indexes straight back
                // into bannerList.
                List<String> list = new ArrayList<>();
                for (BannerBean bannerBean : bannerList) {
                    list.add(bannerBean.getImg_path());
                }

                banner.setDelegate(new BGABanner.Delegate() {
                    @Override
                    public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {

                        // The entry's context value is the tap target. An empty value does
                        // nothing.
                        String url = bannerList.get(position).getContext();
                        Bundle bundle = new Bundle();
                        if (!TextUtils.isEmpty(url)) {
                            // Any value containing "http" anywhere, such as one starting with
                            // "https", opens in CrmWebBIActivity with an empty title. Other values
                            // go to NetModel.gotoMsgDeatil.
                            if (url.contains("http")) {
                                bundle.putString("title", "");
                                bundle.putString("url", url);
                                CommonUtil.gotoActivity(context, CrmWebBIActivity.class, bundle);

                            } else {

                                mNetModel.gotoMsgDeatil(context, url);

                            }
                        }
                    }
                });

                banner.setData(list, null);
            }
        } else {
            // Shifts for the header: position 1 shows list index 0.
            SaleGridBean bean = list.get(position - 1);

            ((PurchaseGridAdapter.BodyViewHolder) viewHolder).iv_saleLogo.setImageResource(bean.getSaleLogoResId());
            ((PurchaseGridAdapter.BodyViewHolder) viewHolder).tv_saleTitle.setText(bean.getSaleTitle());
            ((PurchaseGridAdapter.BodyViewHolder) viewHolder).tv_saleDetail.setText(bean.getSaleDetail());

            ((PurchaseGridAdapter.BodyViewHolder) viewHolder).rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the adapter position, which counts the header, so the first body cell
                    // reports 1. iItemClick is called without a null check and must be set first.
                    iItemClick.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty list still shows the header.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_BODY;
    }

    private class BodyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_saleLogo;
        private TextView tv_saleTitle;
        private TextView tv_saleDetail;
        private RelativeLayout rl_item;

        private BodyViewHolder(View itemView) {
            super(itemView);
            iv_saleLogo = (ImageView) itemView.findViewById(R.id.iv_saleLogo);
            tv_saleTitle = (TextView) itemView.findViewById(R.id.tv_saleTitle);
            tv_saleDetail = (TextView) itemView.findViewById(R.id.tv_saleDetail);
            rl_item = (RelativeLayout) itemView.findViewById(R.id.rl_item);
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_purchaseLogo;
        private BGABanner mBGABanner;

        private HeaderViewHolder(View itemView) {
            super(itemView);
            iv_purchaseLogo = (ImageView) itemView.findViewById(R.id.iv_purchaseLogo);
            mBGABanner = (BGABanner) itemView.findViewById(R.id.banner);
        }
    }
}
