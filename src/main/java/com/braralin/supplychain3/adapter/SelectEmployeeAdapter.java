/*
 * Flat employee list for search results. An item is marked selected when its deep-selector id,
 * after StringUtil.ifNullToStr, is a key in getChooseMap(). The row also shows active status and
 * department.
 */
package com.braralin.supplychain3.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.widget.selector_list.BaseSelectListAdapter;

public class SelectEmployeeAdapter extends BaseSelectListAdapter<EmployeeBean> {
    public SelectEmployeeAdapter() {
        super(R.layout.item_select_dept_view_epee);
    }


    @Override
    protected void onConvert(BaseViewHolder helper, EmployeeBean item) {
        helper.setText(R.id.tv_name, item.get_Name());
        boolean isSelect = getChooseMap().containsKey(StringUtil.ifNullToStr(item.getDeepSelectorId()));
        helper.setImageResource(R.id.iv_mark, isSelect ? R.drawable.ic_marked : R.drawable.ic_mark);
        helper.setVisible(R.id.iv_mark, mShowMode != 0);
        // Only an active value of exactly "Y" shows 在职. Anything else, null included, shows 离职.
        helper.setText(R.id.tv_off, "Y".equals(item.getActive()) ? "在职" : "离职");
        helper.setText(R.id.tv_dept, item.getDept_name());
    }
}
