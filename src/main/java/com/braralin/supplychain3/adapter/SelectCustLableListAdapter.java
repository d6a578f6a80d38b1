/*
 * Two-level adapter for customer labels. ParaValueBean groups form the first list and
 * ParaValue2Bean entries the second. Groups show only their name with the count button hidden, and
 * a group flagged is_gone is collapsed to zero size. Entries show their name and a selection mark,
 * with the department text hidden.
 */
package com.braralin.supplychain3.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.ParaValue2Bean;
import com.braralin.supplychain3.bean.ParaValueBean;
import com.braralin.supplychain3.widget.deepview.BaseDSListAdapter;

public class SelectCustLableListAdapter extends BaseDSListAdapter<ParaValueBean, ParaValue2Bean> {
    public SelectCustLableListAdapter()
    {
        super(null, R.layout.item_select_dept_view_dept, R.layout.item_select_dept_view_epee);
    }
    @Override
    protected void bindList1View(BaseViewHolder helper, ParaValueBean item) {
        helper.setText(R.id.tv_name, item.get_Name());
        helper.setVisible(R.id.btn_qty, false);
        if (item.is_gone()) {
            // A 0x0 layout hides the row while it keeps its place in the adapter. The else branch
            // restores full width so a recycled row reappears.
            helper.itemView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
        } else {
            helper.itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void bindList2View(BaseViewHolder helper, ParaValue2Bean item, boolean isSelect) {
        helper.setText(R.id.tv_name, item.get_Name());
        helper.setImageResource(R.id.iv_mark, isSelect ? R.drawable.ic_marked : R.drawable.ic_mark);
        // The mark icon is shown only when mShowMode is not 0.
        helper.setVisible(R.id.iv_mark, mShowMode != 0);
        helper.setVisible(R.id.tv_dept, false);
    }
}
