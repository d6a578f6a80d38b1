/*
 * Shows one account per row with its Chinese name and user id, plus a selection icon that is
 * visible only for the account flagged as the default login.
 */
package com.braralin.supplychain3.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.AccountBean;

public class AccountListAdapter extends BaseQuickAdapter<AccountBean, BaseViewHolder> {

    public AccountListAdapter() {
        super(R.layout.item_account_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountBean item) {
        helper.setText(R.id.tv_CH_Name,item.getCH_Name());
        helper.setText(R.id.tv_User_ID,item.getUser_ID());
        helper.setVisible(R.id.iv_selectImg,item.isDefault_Login());
    }
}
