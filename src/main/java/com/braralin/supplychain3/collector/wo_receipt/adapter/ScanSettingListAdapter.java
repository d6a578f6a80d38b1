/*
 * Shows each setting's description as a one-line row in the item_scan_setting layout; the adapter
 * binds nothing else and sets no listeners of its own.
 */
package com.braralin.supplychain3.collector.wo_receipt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.SettingBean;

public class ScanSettingListAdapter extends BaseQuickAdapter<SettingBean, BaseViewHolder> {

    public ScanSettingListAdapter() {
        super(R.layout.item_scan_setting);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingBean item) {
        helper.setText(R.id.tv_name, item.getDescription());
    }

}
