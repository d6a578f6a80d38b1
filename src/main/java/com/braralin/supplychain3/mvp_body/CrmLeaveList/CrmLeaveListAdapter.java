/*
 * Binds each TaskHeadBean to an item_leave row: the name with the leave type, the rounded hours,
 * the start and end times, and the status view and buttons set through ApproveConfig from the
 * bean's approval values. Clicks on the row and on its three buttons are registered as child
 * clicks for the activity to handle.
 */
package com.braralin.supplychain3.mvp_body.CrmLeaveList;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.approve.ApproveConfig;
import com.braralin.supplychain3.bean.TaskHeadBean;
import com.braralin.supplychain3.utils.ConvertUtils;

public class CrmLeaveListAdapter extends BaseQuickAdapter<TaskHeadBean, BaseViewHolder> {
    public CrmLeaveListAdapter() {
        super(R.layout.item_leave);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskHeadBean item) {

        // Example: user name A with vacation type B renders as "A  [ B ]", with two spaces before
        // the bracket.
        helper.setText(R.id.tv_name, item.getUser_Name() + "  [ " + item.getVacation_type() + " ]");
        // Hours go through ConvertUtils.roundAmt before display.
        helper.setText(R.id.tv_askhours, "请假工时：" + ConvertUtils.roundAmt(item.getVacation_hour()));
        helper.setText(R.id.tv_startTime, "开始时间：" + item.getStart_date());
        helper.setText(R.id.tv_endTime, "结束时间：" + item.getEnd_date());

        // These ids must match the cases in CrmLeaveListActivity.onItemChildClick; an id
        // registered here but missing there does nothing.
        helper.addOnClickListener(R.id.item);
        helper.addOnClickListener(R.id.btn_delete);

        helper.addOnClickListener(R.id.btn_approve);
        helper.addOnClickListener(R.id.btn_unApprove);

        TextView tv_status = (TextView) helper.getView(R.id.tv_status);
        TextView btn_delete = (TextView) helper.getView(R.id.btn_delete);
        TextView btn_approve = (TextView) helper.getView(R.id.btn_approve);
        TextView btn_unApprove = (TextView) helper.getView(R.id.btn_unApprove);


        // Passes the status view and three buttons, null for the next three view arguments, and
        // the bean's approved, can-approve and can-unapprove values, so these views are set for
        // each row from its own bean.
        ApproveConfig.setApproveStatus(tv_status, btn_delete, btn_approve, btn_unApprove
                , null, null, null,
                item.getApproved(), item.getIsCanApprove(), item.getIsCanUnApprove());


    }
}
