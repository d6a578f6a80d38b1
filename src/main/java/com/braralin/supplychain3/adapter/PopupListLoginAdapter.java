/*
 * Lists saved entries in a popup, each row showing the name and id separated by two spaces. Taps
 * on the delete icon and on the row both go to the adapter's child-click listener, so the host
 * tells them apart by view id.
 */
package com.braralin.supplychain3.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.PopupListBean;

import java.util.List;

public class PopupListLoginAdapter extends BaseQuickAdapter<PopupListBean, BaseViewHolder> {

    public PopupListLoginAdapter(@Nullable List<PopupListBean> data) {
        super(R.layout.item_popup_list_login, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopupListBean item) {
        helper.setText(R.id.tv_content, item.getName()+"  "+item.getId());
        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.root);
    }

}
