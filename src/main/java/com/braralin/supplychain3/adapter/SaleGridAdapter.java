/*
 * Shows a sales home grid in which position 0 is a banner header and each later position is one
 * SaleGridBean card. Banner images come from setBannerData, which replaces the banner list and
 * rebinds every row. A banner tap opens its link in CrmWebBIActivity when the link contains
 * "http", and otherwise hands it to NetModel.gotoMsgDeatil. Card taps go to the IItemClick set
 * through setIItemClick, carrying the adapter position, which is one more than the list index.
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

public class SaleGridAdapter extends RecyclerView.Adapter {
    private static final int TYPE_HEADER = 0;//头部banner的类型
    private static final int TYPE_BODY = 1;

    private Context context;
    private LayoutInflater inflater;
    private List<SaleGridBean> list;

    private IItemClick iItemClick;
    /**
     * Starts empty, so the header can be bound before any banner data arrives.
     */
    private List<BannerBean> bannerList = new ArrayList<>();
    private NetModel mNetModel = new NetModelImpl();

    public SaleGridAdapter(Context context, List<SaleGridBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setIItemClick(IItemClick iItemClick) {
        this.iItemClick = iItemClick;
    }

    /**
     * Keeps the caller's list by reference and rebinds every row, including the header that reads
     * it.
     */
    public void setBannerData(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(inflater.inflate(R.layout.header_banner_sale, parent, false));
        } else {
            return new BodyViewHolder(inflater.inflate(R.layout.item_sale_grid, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Position 0 is always the header, even when the grid list is empty.
        if (position == 0) {
            // Banner setup is skipped unless CommonUtil.isListEnable accepts bannerList; in that
            // case the header keeps its views as inflated.
            if (CommonUtil.isListEnable(bannerList)) {
                ((HeaderViewHolder) viewHolder).iv_banner.setImageResource(R.drawable.ic_sale_banner);
                BGABanner banner = ((HeaderViewHolder) viewHolder).mBGABanner;
                //设置滚动的图片资源
                banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                    @Override
                    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                        // Each banner model is a relative image path; the base URL is added only
                        // when a page is filled.
                        ImageLoaderUtil1.showImage(Config.AppBannerUrlIP + model, itemView);
                    }
                });

                // This local list shadows the grid list field. It holds only the image paths, in
                // bannerList order, so a clicked page index maps back to its bean.
                List<String> list = new ArrayList<>();
                for (BannerBean bannerBean : bannerList) {
                    list.add(bannerBean.getImg_path());
                }
                banner.setDelegate(new BGABanner.Delegate() {
                    @Override
                    public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                        // The click position is the banner page index, used against bannerList;
                        // the link comes from the bean's getContext value.
                        String url = bannerList.get(position).getContext();

                        Bundle bundle = new Bundle();
                        // A null or empty link makes the tap do nothing.
                        if (!TextUtils.isEmpty(url)) {
                            // Any link containing "http" opens in the web page activity with an
                            // empty title; an "https" link matches too.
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
            // Offset by one for the header, so position 1 shows list item 0.
            final SaleGridBean bean = list.get(position - 1);
            ((BodyViewHolder) viewHolder).iv_saleLogo.setImageResource(bean.getSaleLogoResId());
            ((BodyViewHolder) viewHolder).tv_saleTitle.setText(bean.getSaleTitle());
            ((BodyViewHolder) viewHolder).tv_saleDetail.setText(bean.getSaleDetail());

            ((BodyViewHolder) viewHolder).rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the adapter position, not the list index; to reach the same bean,
                    // the handler subtracts one, as the bind above does.
                    iItemClick.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One header plus the cards; an empty list still yields the header row.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_BODY;
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_banner;
        private BGABanner mBGABanner;

        private HeaderViewHolder(View itemView) {
            super(itemView);
            iv_banner = (ImageView) itemView.findViewById(R.id.iv_banner);
            mBGABanner = (BGABanner) itemView.findViewById(R.id.banner);
        }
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
}
