/*
 * Shows a drop-down popup list with BaseQuickAdapter, which inflates item_popup_list for every row
 * and calls convert to fill it.
 */
package com.braralin.supplychain3.adapter;

import android.support.annotation.Nullable;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.PopupListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One name per row of a drop-down popup list.
 */
public class PopupListAdapter extends BaseQuickAdapter<PopupListBean, BaseViewHolder> {

    public PopupListAdapter(@Nullable List<PopupListBean> data) {
        // The @Nullable data means the list may be null. It is handed to BaseQuickAdapter with the
        // row layout.
        super(R.layout.item_popup_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopupListBean item) {
        // Each row shows only the bean's name in tv_content.
        helper.setText(R.id.tv_content, item.getName());
    }
}
