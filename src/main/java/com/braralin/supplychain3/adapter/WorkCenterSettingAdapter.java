/*
 * Lists functions with an on/off switch that mirrors each FunBean's valid flag, and hides rows
 * whose module id is "WPL" or "OTH". User toggles write "Y" or "N" back into the bean without
 * redrawing, so callers read the edited flags from the adapter's items.
 */
package com.braralin.supplychain3.adapter;

import android.widget.CompoundButton;
import android.widget.Switch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.FunBean;

public class WorkCenterSettingAdapter extends BaseQuickAdapter<FunBean, BaseViewHolder> {
    public WorkCenterSettingAdapter() {
        super(R.layout.item_work_center_setting);
    }

    @Override
    protected void convert(BaseViewHolder helper, FunBean item) {
        helper.setText(R.id.tv_name, item.getFun_name());
        helper.setText(R.id.tv_desc, item.getFun_name() + "让你的工作更加方便快捷");
        if ("WPL".equals(item.getMod_id()) | "OTH".equals(item.getMod_id())) {
            helper.setVisible(R.id.root, false);
        } else {
            helper.setVisible(R.id.root, true);
        }
        if ("Y".equals(item.getValid_flag())) {
            helper.setChecked(R.id.sw_on, true);
        } else {
            helper.setChecked(R.id.sw_on, false);
        }

        Switch switch_on = helper.getView(R.id.sw_on);
        switch_on.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The isPressed check stops the setChecked calls above from changing the bean:
                // they run while a recycled view still holds the listener from its previous item.
                if (switch_on.isPressed()) {
                    item.setValid_flag(isChecked ? "Y" : "N");
                }
            }
        });

    }


}
