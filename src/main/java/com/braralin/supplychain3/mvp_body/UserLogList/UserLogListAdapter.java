/*
 * Binds each system log row to item_user_log. Each row shows a one-based row-number badge, the
 * operator, the content, the operation and exit times, and the consume time with an "s" suffix.
 */
package com.braralin.supplychain3.mvp_body.UserLogList;

import cn.bingoogolapple.badgeview.BGABadgeView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.utils.ConvertUtils;

public class UserLogListAdapter extends BaseQuickAdapter<UserLogListBean.DataBean.DataListBean, BaseViewHolder> {

    public UserLogListAdapter() {
        super(R.layout.item_user_log);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserLogListBean.DataBean.DataListBean item) {
        BGABadgeView tv_num = helper.getView(R.id.tv_num);
        // Uses the adapter position, so position 0 shows "1" and the number follows the row's
        // current place in the list.
        tv_num.showTextBadge("" + (helper.getAdapterPosition() + 1));
        helper.setText(R.id.tv_name, "操作人：" + item.getUser_name());
        helper.setText(R.id.tv_remark, item.getContent());
        helper.setText(R.id.tv_date, item.getOperation_time());
        helper.setText(R.id.exit_time, item.getExit_time());
        // The consume time passes through ConvertUtils.round1 before the prefix and the "s" suffix
        // are added.
        helper.setText(R.id.tv_status, "留存"+ ConvertUtils.round1(item.getConsume_time())+"s");
    }
}
