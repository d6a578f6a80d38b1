/*
 * Flat search-result list of ParaValue2Bean labels. An item counts as selected when its
 * deep-selector id, after StringUtil.ifNullToStr, is a key in getChooseMap().
 */
package com.braralin.supplychain3.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.ParaValue2Bean;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.widget.selector_list.BaseSelectListAdapter;

public class SelectCustLableSearchAdapter extends BaseSelectListAdapter<ParaValue2Bean> {
    public SelectCustLableSearchAdapter() {
        super(R.layout.item_select_dept_view_epee);
    }


    @Override
    protected void onConvert(BaseViewHolder helper, ParaValue2Bean item) {
        helper.setText(R.id.tv_name, item.get_Name());
        boolean isSelect = getChooseMap().containsKey(StringUtil.ifNullToStr(item.getDeepSelectorId()));
        helper.setImageResource(R.id.iv_mark, isSelect ? R.drawable.ic_marked : R.drawable.ic_mark);
        // The mark is shown only when mShowMode is not 0. The status and department views are
        // hidden, because labels have neither.
        helper.setVisible(R.id.iv_mark, mShowMode != 0);
        helper.setVisible(R.id.tv_off, false);
        helper.setVisible(R.id.tv_dept, false);
    }
}
