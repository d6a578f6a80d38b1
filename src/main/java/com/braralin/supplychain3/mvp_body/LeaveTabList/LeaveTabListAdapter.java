/*
 * Shows leave requests as list rows. Each row has a badge with its 1-based position, the user name
 * with the leave type in brackets, rounded leave hours, and the start and end dates. It registers
 * child clicks for the row and for the delete, approve and unapprove buttons. The item's approved
 * state and can-approve and can-unapprove flags go to ApproveConfig.setApproveStatus, which sets
 * the status text and those buttons.
 */
package com.braralin.supplychain3.mvp_body.LeaveTabList;

import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.approve.ApproveConfig;
import com.braralin.supplychain3.bean.TaskHeadBean;
import com.braralin.supplychain3.utils.ConvertUtils;

public class LeaveTabListAdapter extends BaseQuickAdapter<TaskHeadBean, BaseViewHolder> {

    public LeaveTabListAdapter() {
        super(R.layout.item_leave);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskHeadBean item) {
        BGABadgeView tv_num = helper.getView(R.id.tv_num);
        // getAdapterPosition counts from zero, so adding 1 makes the first row show "1".
        tv_num.showTextBadge("" + (helper.getAdapterPosition() + 1));

        helper.setText(R.id.tv_name, item.getUser_Name() +
                "  [ " + item.getVacation_type() + " ]");
        helper.setText(R.id.tv_askhours, "请假工时：" + ConvertUtils.roundAmt(item.getVacation_hour()));
        helper.setText(R.id.tv_startTime, "开始时间：" + item.getStart_date());
        helper.setText(R.id.tv_endTime, "结束时间：" + item.getEnd_date());

        // Clicks on these ids are passed to the adapter's child-click listener, where the view id
        // tells which action was pressed.
        helper.addOnClickListener(R.id.item);
        helper.addOnClickListener(R.id.btn_delete);
        helper.addOnClickListener(R.id.btn_approve);
        helper.addOnClickListener(R.id.btn_unApprove);

        TextView tv_status = helper.getView(R.id.tv_status);

        TextView btn_delete = helper.getView(R.id.btn_delete);
        TextView btn_approve = helper.getView(R.id.btn_approve);
        TextView btn_unApprove = helper.getView(R.id.btn_unApprove);
        //设置审批状态
        ApproveConfig.setApproveStatus(tv_status, btn_delete, btn_approve, btn_unApprove, null, null, null, item.getApproved(),
                item.getIsCanApprove(), item.getIsCanUnApprove());
    }
}
