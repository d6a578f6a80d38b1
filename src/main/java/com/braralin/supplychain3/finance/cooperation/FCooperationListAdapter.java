/*
 * Binds each partner-list row: Msg as the company name, AssetName, and SendTime passed through
 * DateUtil.getFormatDate with an empty second argument.
 */
package com.braralin.supplychain3.finance.cooperation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.utils.DateUtil;

public class FCooperationListAdapter extends BaseQuickAdapter<FCooperationBean.DataListBean, BaseViewHolder> {
    public FCooperationListAdapter() {
        // Rows inflate item_f_cooperation_list, whose view ids convert fills in.
        super(R.layout.item_f_cooperation_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FCooperationBean.DataListBean item) {
        helper.setText(R.id.tv_company_name, item.getMsg());
        helper.setText(R.id.tv_asset_name, item.getAssetName());
        helper.setText(R.id.tv_send_time, DateUtil.getFormatDate(item.getSendTime(), ""));
    }
}
