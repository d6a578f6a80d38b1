/*
 * Reads an approval status string (N, Y, R, V or a level number) and turns it into edit and
 * approve checks, a display label, and the visibility of a form's action buttons. setApproveStatus
 * picks a branch from the status and from the two Y/N permission flags, then applies five
 * visibilities in a fixed order through setBtnVisibility, which skips any null button.
 */
package com.braralin.supplychain3.base.approve;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ViewUtils;

/**
 *  approve 状态 N:未审批, Y:已审批, 数字:已审批的级别, R:已退回, V:已作废
 */
public class ApproveConfig {

    public final static String N = "N";
    public final static String Y = "Y";
    public final static String R = "R";
    public final static String V = "V";

    /**
     * Returns true for null, empty, N or R. Returns false for Y, V or a level number such as "2".
     */
    public static boolean isCanEdit(String approved) {
        return TextUtils.isEmpty(approved) || N.equals(approved) || R.equals(approved);
    }

    /**
     * Returns true only for Y or a level value. Returns false for null, empty, N, R and V.
     */
    public static boolean isNotNRV(String approved) {
        return !TextUtils.isEmpty(approved) && !N.equals(approved) && !R.equals(approved) && !V.equals(approved);
    }

    public static boolean isV(String approved) {
        return !TextUtils.isEmpty(approved) && V.equals(approved);
    }

    /**
     * Buttons and the status view may be null when a screen lacks them. IsCanApprove and
     * IsCanUnApprove are compared against "Y" and "N", so null or any other value falls into the
     * else branches.
     */
    public static void setApproveStatus(TextView tv_approveStatus, TextView btn_delete, TextView btn_approve, TextView btn_unApprove, TextView btn_save, TextView btn_pay, TextView btn_cancel, String approved, String IsCanApprove, String IsCanUnApprove) {

        int GONE = View.GONE;
        int VISIBLE = View.VISIBLE;
        // The cancel button is hidden in every status.
        if (btn_cancel != null) { // 取消按钮隐藏
            btn_cancel.setVisibility(GONE);
        }

        // A null status is handled as N.
        switch (approved == null ? N : approved) {
            case N: // 未审批
                if (N.equals(IsCanApprove)) {
                    // 无审核权限：按第一级待审批处理
                    ViewUtils.setText(tv_approveStatus, "1级-待审批");
                    // Visibility arguments go in the order delete, approve, unApprove, save, pay.
                    // Here approve is hidden but delete and save stay visible.
                    setBtnVisibility(btn_delete, btn_approve, btn_unApprove, btn_save, btn_pay,
                            VISIBLE, GONE, GONE, VISIBLE, GONE);
                } else {
                    ViewUtils.setText(tv_approveStatus, "待审批");
                    setBtnVisibility(btn_delete, btn_approve, btn_unApprove, btn_save, btn_pay,
                            VISIBLE, VISIBLE, GONE, VISIBLE, GONE);
                }
                break;
            case Y: //已经全部审核完成
                ViewUtils.setText(tv_approveStatus, "已审批");
                // Pay stays visible for a fully approved record, and unapprove shows unless
                // IsCanUnApprove is exactly "N".
                if (N.equals(IsCanUnApprove)) {
                    setBtnVisibility(btn_delete, btn_approve, btn_unApprove, btn_save, btn_pay,
                            GONE, GONE, GONE, GONE, VISIBLE);
                } else {
                    setBtnVisibility(btn_delete, btn_approve, btn_unApprove, btn_save, btn_pay,
                            GONE, GONE, VISIBLE, GONE, VISIBLE);
                }
                break;
            case R: //已经退回
                ViewUtils.setText(tv_approveStatus, "已退回");
                setBtnVisibility(btn_delete, btn_approve, btn_unApprove, btn_save, btn_pay,
                        VISIBLE, GONE, GONE, VISIBLE, GONE);
                break;
            case V: //已经作废，隐藏全部按钮
                ViewUtils.setText(tv_approveStatus, "已作废");
                setBtnVisibility(btn_delete, btn_approve, btn_unApprove, btn_save, btn_pay,
                        GONE, GONE, GONE, GONE, GONE);
                break;
            // Example: approved "2" with IsCanApprove Y and IsCanUnApprove N shows "3级-待审批" and
            // only the approve button.
            default:// 数字级别
                if (Y.equals(IsCanApprove) && N.equals(IsCanUnApprove)) {
                    ViewUtils.setText(tv_approveStatus, (CommonUtil.getStringToInt(approved) + 1) + "级-待审批");
                    setBtnVisibility(btn_delete, btn_approve, btn_unApprove, btn_save, btn_pay,
                            GONE, VISIBLE, GONE, GONE, GONE);
                } else if (N.equals(IsCanApprove) && Y.equals(IsCanUnApprove)) {
                    ViewUtils.setText(tv_approveStatus, approved + "级-已审批");
                    setBtnVisibility(btn_delete, btn_approve, btn_unApprove, btn_save, btn_pay,
                            GONE, GONE, VISIBLE, GONE, GONE);
                } else if (Y.equals(IsCanApprove) && Y.equals(IsCanUnApprove)) {
                    ViewUtils.setText(tv_approveStatus, (CommonUtil.getStringToInt(approved) + 1) + "级-待审批");
                    setBtnVisibility(btn_delete, btn_approve, btn_unApprove, btn_save, btn_pay,
                            GONE, VISIBLE, VISIBLE, GONE, GONE);
                } else {
                    ViewUtils.setText(tv_approveStatus, approved + "级-已审批");
                    setBtnVisibility(btn_delete, btn_approve, btn_unApprove, btn_save, btn_pay,
                            GONE, GONE, GONE, GONE, GONE);
                }
                break;
        }
    }

    private static void setBtnVisibility(TextView btnDelete, TextView btnApprove, TextView btnUnApprove, TextView btnSave, TextView btnPay,
                                         int deleteVisibility, int approveVisibility, int unApproveVisibility, int saveVisibility, int payVisibility) {
        if (btnDelete != null) {
            btnDelete.setVisibility(deleteVisibility);
        }
        if (btnApprove != null) {
            btnApprove.setVisibility(approveVisibility);
        }
        if (btnUnApprove != null) {
            btnUnApprove.setVisibility(unApproveVisibility);
        }
        if (btnSave != null) {
            btnSave.setVisibility(saveVisibility);
        }
        if (btnPay != null) {
            btnPay.setVisibility(payVisibility);
        }
    }

    /**
     * Level numbers are not matched here and get "无", while setApproveStatus shows them as level
     * text.
     */
    public static String getApproveLable(String approve) {
        if (TextUtils.isEmpty(approve) || N.equals(approve)) {
            return "待审批";
        }
        if (Y.equals(approve)) {
            return "已审批";
        }
        if (R.equals(approve)) {
            return "已退回";
        }
        if (V.equals(approve)) {
            return "已作废";
        }
        return "无";
    }
}
