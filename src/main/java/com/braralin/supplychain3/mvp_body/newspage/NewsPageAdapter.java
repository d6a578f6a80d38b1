/*
 * Binds the news page's rows, each a NewsPageBean whose item type selects one of seven layouts
 * registered in the constructor. convert fills a row according to its type: the banner carousel
 * with its images and click routing, task tiles with a count badge, invitation tiles, and an
 * embedded message list that switches between error, list and empty states. Banner and message
 * clicks open activities directly from here. Clicks on the invite tile, the error view and the
 * work tile go to the host through the adapter's child-click listener. TOBE, MYWORK and LINE rows
 * only show their layout.
 */
package com.braralin.supplychain3.mvp_body.newspage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.badgeview.BGABadgeView;
import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.CpyNewsActivity;
import com.braralin.supplychain3.activity.CrmWebBIActivity;
import com.braralin.supplychain3.activity.NewsActivity;
import com.braralin.supplychain3.adapter.NewsPageMsgAdapter;
import com.braralin.supplychain3.bean.BannerBean;
import com.braralin.supplychain3.bean.NewsItemBean;
import com.braralin.supplychain3.bean.NewsPageBean;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.ImageLoaderUtil1;

import java.util.ArrayList;
import java.util.List;

public class NewsPageAdapter extends BaseMultiItemQuickAdapter<NewsPageBean, BaseViewHolder> {
    /**
     * Used only for banner targets that do not contain http, to open the matching message detail.
     */
    private NetModel mNetModel;

    /**
     * Each addItemType pairs a NewsPageBean type constant with its layout, and convert switches on
     * the same constants, so a new row type needs an entry in both places.
     */
    public NewsPageAdapter(List<NewsPageBean> data) {
        super(data);
        mNetModel = new NetModelImpl();
        addItemType(NewsPageBean.BANNER, R.layout.header_banner_sale);
        addItemType(NewsPageBean.TASK, R.layout.item_news_task);
        addItemType(NewsPageBean.TOBE, R.layout.item_news_task_tobe);
        addItemType(NewsPageBean.INVIT, R.layout.item_news_page_invite);
        addItemType(NewsPageBean.NEWS, R.layout.view_recyclerview);
        addItemType(NewsPageBean.LINE, R.layout.item_news_page_line);
        addItemType(NewsPageBean.MYWORK, R.layout.item_news_page_mywork);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsPageBean item) {
        switch (helper.getItemViewType()) {
            //banner
            case NewsPageBean.BANNER:
                final List<BannerBean> bannerList = item.getBannerList();
                // When isListEnable rejects the banner list, the banner view is left as it was.
                if (CommonUtil.isListEnable(bannerList)) {
                    BGABanner bgaBanner = (BGABanner) helper.getView(R.id.banner);
                    bgaBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                        @Override
                        public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                            // Each model is one of the image paths collected below, and it is
                            // passed to the loader together with Config.AppBannerUrlIP.
                            ImageLoaderUtil1.showImage(Config.AppBannerUrlIP, model, itemView);
                        }
                    });
                    // Paths are collected in bannerList order, so a banner position indexes the
                    // same BannerBean in the click handler.
                    List<String> list = new ArrayList<>();
                    for (BannerBean bannerBean : bannerList) {
                        list.add(bannerBean.getImg_path());
                    }
                    bgaBanner.setData(list, null);
                    bgaBanner.setDelegate(new BGABanner.Delegate() {
                        @Override
                        public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {

                            // The click target is read from the captured bannerList by position,
                            // not from the clicked model.
                            final String url = bannerList.get(position).getContext();

                            Bundle bundle = new Bundle();
                            if (!TextUtils.isEmpty(url)){
                                // A target containing the substring http anywhere opens in the web
                                // activity with an empty title. Any other non-empty value goes to
                                // NetModel as a message reference, and an empty target does
                                // nothing.
                                if (url.contains("http")) {
                                    bundle.putString("title", "");
                                    bundle.putString("url", url);
                                    CommonUtil.gotoActivity(mContext, CrmWebBIActivity.class, bundle);
                                }else {
                                    mNetModel.gotoMsgDeatil(mContext,url);
                                }
                            }

                        }
                    });

                }
                break;
            case NewsPageBean.TASK:
                helper.setImageResource(R.id.iv_res, item.getDrawableId());
                helper.setText(R.id.tv_name, item.getLable());
                // noticeNum is a string. cutNum shapes the badge text, and the badge shows only
                // when the string converts to a number above zero, so "0" hides it and "12" shows
                // it.
                String noticeNum = item.getNoticeNum();
                BGABadgeView tv_num = helper.getView(R.id.tv_num);
                tv_num.showTextBadge(CommonMethod.cutNum(noticeNum));
                helper.setVisible(R.id.tv_num, ConvertUtils.toInt(noticeNum)>0);
                break;
            //待办任务
            case NewsPageBean.TOBE:
                break;
            //应用邀请
            case NewsPageBean.INVIT:
                // For invitation rows the drawable id is used as the tile's background rather than
                // as an icon.
                helper.setBackgroundRes(R.id.rl_invite_item, item.getDrawableId());
                helper.setText(R.id.tv_name, item.getLable());
                break;
            case NewsPageBean.MYWORK:
                break;
            //消息列表
            case NewsPageBean.NEWS:
                RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView);
                recyclerView.setFocusableInTouchMode(false);
                recyclerView.requestFocus();

                List<NewsItemBean> msgs = item.getMsgs();
                // The error flag is checked first, so an error hides the list even when messages
                // are present, and the break skips the rest of this case.
                if (item.isLoadMsgError()){
                    helper.setVisible(R.id.ll_loading, false);
                    helper.setVisible(R.id.errorView, true);
                    helper.setVisible(R.id.recyclerView, false);
                    break;
                }
                if (CommonUtil.isListEnable(msgs)) {
                    helper.setVisible(R.id.ll_loading, false);
                    helper.setVisible(R.id.errorView, false);
                    helper.setVisible(R.id.recyclerView, true);
                    // Every bind of this row creates a new inner adapter and layout manager.
                    final NewsPageMsgAdapter newsPageMsgAdapter = new NewsPageMsgAdapter(msgs);
                    recyclerView.setAdapter(newsPageMsgAdapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    newsPageMsgAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Bundle bundle = new Bundle();

                            // The tapped item is read from the inner adapter's own data rather
                            // than from the captured msgs list.
                            NewsItemBean newsItemBean = newsPageMsgAdapter.getData().get(position);
                            // System and Activity notices open the company news screen with the
                            // send platform. Every other classification opens the general news
                            // screen with the classification name.
                            if ("System".equals(newsItemBean.getNoticClassify()) | "Activity".equals(newsItemBean.getNoticClassify())) {
                                bundle.putString("Ven_cus_short_name", newsItemBean.getNoticClassifyName());
                                bundle.putString("SendPlatform", newsItemBean.getCurrentSendPlatform());
                                bundle.putString("NoticClassify", newsItemBean.getNoticClassify());
                                CommonUtil.gotoActivity(mContext, CpyNewsActivity.class, bundle);
                            } else {
                                bundle.putString("NoticClassifyName", newsItemBean.getNoticClassifyName());
                                bundle.putString("NoticClassify", newsItemBean.getNoticClassify());
                                CommonUtil.gotoActivity(mContext, NewsActivity.class, bundle);
                            }
                        }
                    });
                } else {
                    //空数据
                    helper.setVisible(R.id.errorView, false);
                    // With no messages the list area stays visible and ll_loading is not changed
                    // in this branch.
                    helper.setVisible(R.id.recyclerView, true);
                }
                break;
            case NewsPageBean.LINE:
                break;
        }

        // These child-click registrations run for every row type, and the host handles them in its
        // item-child click listener.
        helper.addOnClickListener(R.id.rl_invite_item);
        helper.addOnClickListener(R.id.errorView);
        helper.addOnClickListener(R.id.rl_work_item);

    }
}
