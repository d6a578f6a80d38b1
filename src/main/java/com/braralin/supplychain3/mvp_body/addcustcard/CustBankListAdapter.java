/*
 * Renders each bank card bean as one row: bank name, certification status, and the account number
 * passed through StringUtil.change2Star. A selection mark is shown only when the adapter was built
 * in select mode. It registers rl_item, iv_mark and tv_detail as child-click views so that taps
 * reach the activity's OnItemChildClickListener.
 */
package com.braralin.supplychain3.mvp_body.addcustcard;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.widget.MyButton;

import java.util.ArrayList;

/**
 * 银行账户列表
 */

public class CustBankListAdapter extends BaseQuickAdapter<CustBankBean, BaseViewHolder> {
    private boolean isSelect;

    public CustBankListAdapter(boolean isSelect) {
        super(R.layout.item_custbank_list, new ArrayList<CustBankBean>());
        this.isSelect = isSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustBankBean item) {
        helper.setText(R.id.tv_name, item.getBank_name());
        MyButton tv_status = helper.getView(R.id.tv_status);
        ImageView imageView = helper.getView(R.id.iv_mark);
        imageView.setVisibility(isSelect?View.VISIBLE:View.GONE);
        // Only an Is_cetification of exactly "Y" counts as certified; such a row gets the red
        // status and an on/off mark that follows the bean's select flag. Anything else, including
        // an empty value, gets the gray status and the disabled mark.
        if (!TextUtils.isEmpty(item.getIs_cetification()) && item.getIs_cetification().equals("Y")) {
            helper.setText(R.id.tv_status, "已认证");
            tv_status.makeBackgroundColor(R.color.red_normal);
            CommonUtil.setTextColor(mContext, R.color.red_normal, tv_status);
            imageView.setImageResource(item.isSelect() ? R.drawable.ic_circle_on : R.drawable.ic_circle_off);
        } else {
            helper.setText(R.id.tv_status, "未认证");
            tv_status.makeBackgroundColor(R.color.gray0);
            CommonUtil.setTextColor(mContext, R.color.gray0, tv_status);
            imageView.setImageResource(R.drawable.ic_circle_disable);
        }
        helper.setText(R.id.tv_cardno, StringUtil.change2Star(item.getAccount_no()));
        helper.addOnClickListener(R.id.rl_item);
        helper.addOnClickListener(R.id.iv_mark);
        helper.addOnClickListener(R.id.tv_detail);
    }
}
