/*
 * Binds one message item to a row of item_f_news_list: the title, asset name, text and formatted
 * send time.
 */
package com.braralin.supplychain3.finance.news;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.utils.DateUtil;

public class FNewsListAdapter extends BaseQuickAdapter<FNewsBean.DataListBean, BaseViewHolder> {
    public FNewsListAdapter() {
        super(R.layout.item_f_news_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FNewsBean.DataListBean item) {
        // The dot is shown only when ReadStatus is "0". INVISIBLE rather than GONE keeps the row
        // layout the same for read and unread items.
        helper.getView(R.id.v_dot).setVisibility(item.getReadStatus().equals("0") ? View.VISIBLE : View.INVISIBLE);
        helper.setText(R.id.tv_news_type, item.getTitle());
        helper.setText(R.id.tv_asset_name, item.getAssetName());
        helper.setText(R.id.tv_news_content, item.getMsg());
        helper.setText(R.id.tv_news_time, DateUtil.getFormatDate(item.getSendTime(), ""));
    }
}
