package com.braralin.supplychain3.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.NewsItemBean;
import com.braralin.supplychain3.utils.ConvertUtils;

import java.util.List;

/**
 * The message groups of the home page: one row per notice class with its latest message and unread count.
 */
public class NewsPageMsgAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    public NewsPageMsgAdapter(List<NewsItemBean> data) {
        super(R.layout.item_news_page_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsItemBean item) {
        helper.setText(R.id.tv_name, item.getNoticClassifyName());
        helper.setText(R.id.tv_msg, item.getMsg());
        helper.setText(R.id.tv_time, item.getSendTime());
        helper.setText(R.id.tv_num, item.getNotReadQty());
        helper.setVisible(R.id.tv_num, ConvertUtils.toInt(item.getNotReadQty()) > 0);
    }
}
