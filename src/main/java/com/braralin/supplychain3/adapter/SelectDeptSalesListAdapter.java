/*
 * Two-level department and employee adapter. DepartmentBean rows show a name and an employee
 * count, and EmployeeBean rows show a name, a selection mark, active status and department.
 */
package com.braralin.supplychain3.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.DepartmentBean;
import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.widget.deepview.BaseDSListAdapter;

public class SelectDeptSalesListAdapter extends BaseDSListAdapter<DepartmentBean, EmployeeBean> {
    public SelectDeptSalesListAdapter()
    {
        super(null, R.layout.item_select_dept_view_dept, R.layout.item_select_dept_view_epee);
    }

    @Override
    protected void bindList1View(BaseViewHolder helper, DepartmentBean item) {
        helper.setText(R.id.tv_name, item.get_Name());

        String uc = item.getEmployee_count();
        // A missing or empty count is shown as "0".
        if (TextUtils.isEmpty(uc)) {
            uc = "0";
        }
        helper.setText(R.id.btn_qty, uc);

        // Collapsing to 0x0 hides the department row. The else branch restores the size so
        // recycled rows reappear.
        if (item.is_gone()) {
            helper.itemView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
        } else {
            helper.itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void bindList2View(BaseViewHolder helper, EmployeeBean item, boolean isSelect) {
        helper.setText(R.id.tv_name, item.get_Name());
        helper.setImageResource(R.id.iv_mark, isSelect ? R.drawable.ic_marked : R.drawable.ic_mark);
        helper.setVisible(R.id.iv_mark, mShowMode != 0);
        // Only "Y" shows 在职. Any other value, including null, shows 离职.
        helper.setText(R.id.tv_off, "Y".equals(item.getActive()) ? "在职" : "离职");
        helper.setText(R.id.tv_dept, item.getDept_name());
    }
}
