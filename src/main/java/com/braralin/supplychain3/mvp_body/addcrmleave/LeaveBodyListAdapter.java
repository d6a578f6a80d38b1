/*
 * Renders one list row for each approval step of a leave request: the approver's name, a remark
 * and a colored status badge chosen by the step's approval code, and a status label. A reminder
 * button appears only on pending steps that belong to someone other than the signed-in user.
 * Clicks on that button reach whatever child-click listener the adapter's owner registers.
 */
package com.braralin.supplychain3.mvp_body.addcrmleave;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.approve.ApproveConfig;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.MyButton;
import com.pririra.stepview.MutiApproveMarkListBean;

public class LeaveBodyListAdapter extends BaseQuickAdapter<MutiApproveMarkListBean, BaseViewHolder> {
    public LeaveBodyListAdapter() {
        // Each row is inflated from item_crm_task_body, which must contain the ids used in
        // convert.
        super(R.layout.item_crm_task_body);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MutiApproveMarkListBean item) {
        helper.setText(R.id.tv_name, item.getUser_name());
        String remark = "";
        // Must not be null, since a switch on a null String throws a NullPointerException.
        String approved = item.getApproved();
        MyButton btn_status = helper.getView(R.id.btn_status);
        // Setting red first means rows whose code matches no case still show red, and a recycled
        // row never keeps a previous row's color.
        btn_status.makeBackgroundColor(R.color.red_normal);
        // The code picks the remark field and badge color; for example "Y" with an app remark of
        // "ok" shows "ok" on green, and "R" shows the back remark on gray.
        switch (approved) {
            case "":
            case "N":
                if (!TextUtils.isEmpty(item.getRep_remark())) {
                    remark = item.getRep_remark();
                }
                btn_status.makeBackgroundColor(R.color.red_normal);
                break;
            case "Y":
                if (!TextUtils.isEmpty(item.getApp_remark())) {
                    remark = item.getApp_remark();
                }
                btn_status.makeBackgroundColor(R.color.green1);
                break;
            case "R":
                if (!TextUtils.isEmpty(item.getBack_remark())) {
                    remark = item.getBack_remark();
                }
                btn_status.makeBackgroundColor(R.color.gray0);
                break;
            case "V":
                if (!TextUtils.isEmpty(item.getBad_remark())) {
                    remark = item.getBad_remark();
                }
                btn_status.makeBackgroundColor(R.color.gray0);
                break;
            // An unrecognised code falls back to the app remark and stays red from the default set
            // above.
            default:
                if (!TextUtils.isEmpty(item.getApp_remark())) {
                    remark = item.getApp_remark();
                }
                break;
        }
        // When the chosen remark is empty, the row shows an empty string rather than another
        // remark field.
        helper.setText(R.id.tv_msg, remark);
        helper.setText(R.id.tv_status, ApproveConfig.getApproveLable(approved));
        // Offer a reminder only for other users' steps that are still pending
        if (!SPUtil.getUserID().equals(item.getUser_id()) && (TextUtils.isEmpty(approved) || "N".equals(approved))) {
            // For example, a pending "N" step for a different user shows the button, while the
            // same step for the signed-in user, or any "Y" step, hides it.
            helper.setVisible(R.id.btn_notice, true);
        } else {
            helper.setVisible(R.id.btn_notice, false);
        }
        // Registered on every bind so that recycled rows also forward button clicks to the
        // adapter's child-click listener.
        helper.addOnClickListener(R.id.btn_notice);
    }
}
