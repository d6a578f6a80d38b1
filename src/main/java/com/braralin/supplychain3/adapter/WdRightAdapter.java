/*
 * Binds setting rows into one of three layouts chosen by each row's write type: a switch row for
 * "C", an editable value row for "E", and a section title row for anything else. When the user
 * flips a switch, "Y" or "N" is written back into the bound SettingBean and the list is refreshed,
 * so edited values live in the adapter's own data items. Taps on the value field are reported
 * through the base adapter's child-click mechanism.
 */
package com.braralin.supplychain3.adapter;

import android.widget.CompoundButton;
import android.widget.Switch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.SettingBean;
import com.braralin.supplychain3.utils.StringUtil;

public class WdRightAdapter extends BaseQuickAdapter<SettingBean, BaseViewHolder> {

    public WdRightAdapter() {
        super(R.layout.item_wd_right);

    }

    @Override
    protected void convert(BaseViewHolder helper, SettingBean item) {

        helper.setText(R.id.tv_lable, item.getDescription());

        Switch switch_on = helper.getView(R.id.sw_on);
        switch (StringUtil.ifNullToStr(item.getWrite_type())) {
            case "C":
                helper.setVisible(R.id.rl_title, false);
                helper.setVisible(R.id.ll_edit, false);
                helper.setVisible(R.id.ll_sw, true);

                helper.setText(R.id.tv_lable1, item.getDescription());
                switch_on.setChecked(item.getParameter_value().equals("Y") ? true : false);
                break;
            case "E":
                helper.setVisible(R.id.rl_title, false);
                helper.setVisible(R.id.ll_edit, true);
                helper.setVisible(R.id.ll_sw, false);
                helper.setText(R.id.et_days, item.getParameter_value());
                // The label after the value field shows the description with a fixed phrase
                // stripped out.
                String val = item.getDescription().replace("默认多少", "");
                helper.setText(R.id.tv_label_end, val);
                break;
            default:
                helper.setVisible(R.id.rl_title, true);
                helper.setVisible(R.id.ll_edit, false);
                helper.setVisible(R.id.ll_sw, false);
                helper.setText(R.id.tv_lable, item.getType_name());
                break;
        }


        // Registers the value field for the base adapter's child-click callback, so the screen
        // that owns this adapter handles editing it.
        helper.addOnClickListener(R.id.et_days);
        helper.setOnCheckedChangeListener(R.id.sw_on, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The isPressed check limits the write-back to real touches: setChecked above runs
                // while a recycled view still carries the listener from its previous item, and
                // would otherwise change that item's value.
                if (switch_on.isPressed()) {
                    item.setParameter_value(isChecked ? "Y" : "N");
                    // Refreshing the whole list rebinds every row from the updated item values.
                    notifyDataSetChanged();
                }
            }
        });
    }


}
