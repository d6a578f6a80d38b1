/*
 * Shows customer label rows in a BaseQuickAdapter list. For each item, convert puts its data name
 * into tv_name and the text built by getDesc into tv_descr. getDesc turns the item's extend
 * entries into one line each, written as "*description：value".
 */
package com.braralin.supplychain3.mvp_body.CustomerLableList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.CustLableResultBean;
import com.braralin.supplychain3.utils.CommonUtil;

import java.util.List;

public class CustomerLableListAdapter extends BaseQuickAdapter<CustLableResultBean.DicBean.DataBean, BaseViewHolder> {

    public CustomerLableListAdapter() {
        super(R.layout.item_customer_lable);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustLableResultBean.DicBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getData_name());
        helper.setText(R.id.tv_descr, getDesc(item.getExtend()));
    }

    /**
     * Two entries (A, 1) and (B, 2) give "*A：1\n*B：2", with no newline after the last entry. An
     * extend list that isListEnable rejects gives an empty string, so tv_descr is blank.
     */
    private String getDesc(List<CustLableResultBean.DicBean.DataBean.ExtendBean> extend) {
        String temp = "";
        if (CommonUtil.isListEnable(extend)) {
            for (int i = 0; i < extend.size(); i++) {
                CustLableResultBean.DicBean.DataBean.ExtendBean extendBean = extend.get(i);
                String desc = "*" + extendBean.getDescription();
                String value = extendBean.getPara_group_valueString();
                temp = temp + desc + "：" + value;
                if (i != extend.size() - 1) {
                    temp = temp + "\n";
                }
            }
        }
        return temp;
    }
}
