/*
 * Shows each SettingBean as one line made of its description, a full-width colon, and its
 * parameter value.
 */
package com.braralin.supplychain3.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.SettingBean;

public class PartBodyUserAdapter extends BaseQuickAdapter<SettingBean,BaseViewHolder> {



    public PartBodyUserAdapter() {
        super(R.layout.item_body_user_);
    }


    @Override
    protected void convert(BaseViewHolder helper, SettingBean item) {
        helper.setText(R.id.tv_1,item.getDescription()+"："+item.getParameter_value());

    }
}
