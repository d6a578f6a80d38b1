/*
 * Drives a left-hand module list in which one row is highlighted, with the selection stored as a
 * position key in chooseMap. The first row starts selected. chooseAction replaces the key and
 * redraws, and convert colours each row by whether its layout position is the stored key.
 */
package com.braralin.supplychain3.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.SettingBean;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;

import java.util.HashMap;
import java.util.Map;

public class WdSetLeftAdapter extends BaseQuickAdapter<SettingBean, BaseViewHolder> {

    Map<Integer, Boolean> chooseMap = new HashMap<Integer, Boolean>();

    public WdSetLeftAdapter() {
        super(R.layout.item_approve_left);
        chooseMap.put(0, true);

    }

    public void chooseAction(int position) {
        // Choosing the row that is already selected does nothing, which avoids a full redraw.
        if (!chooseMap.containsKey(position)) {
            chooseMap.clear();
            chooseMap.put(position, true);
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingBean item) {
        helper.setText(R.id.tv_name, CommonMethod.getModLable(item.getModule()));
        helper.setVisible(R.id.tv_num, false);
        // Selection follows the layout position, not the item, so inserting or removing rows moves
        // the highlight to whatever row now sits at that position.
        boolean selectPoint = chooseMap.containsKey(helper.getLayoutPosition());
        helper.setBackgroundColor(R.id.ll_root, selectPoint ? Color.parseColor("#C9E0FF") : mContext.getResources().getColor(R.color.white));
        TextView tv_name = helper.getView(R.id.tv_name);
        CommonUtil.setTextColor(mContext, selectPoint ? R.color.light_blue2 : R.color.gray0, tv_name);
    }
}
