/*
 * Fills one sign-record row per item with a 1-based position badge, the sign-in and sign-out
 * times, the place, customer and salesman lines, and a status label. The label's text and color
 * depend on the list mode given to the constructor. In approval mode they come from the item's
 * approval value, and the approve buttons appear only for items whose status is A. In the other
 * modes they come from the status value. Clicks on the row and its three buttons go to the
 * adapter's child-click listener.
 */
package com.braralin.supplychain3.mvp_body.crmsignrecord.signrecord;

import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.approve.ApproveConfig;
import com.braralin.supplychain3.mvp_body.crmsignrecord.CRMSignRecordListActivity;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.widget.MyButton;

/**
 * Binds com.braralin.supplychain3.bean.SignRecordBean, not the SignRecordBean in this package.
 */
public class SignRecordAdapter extends BaseQuickAdapter<com.braralin.supplychain3.bean.SignRecordBean, BaseViewHolder> {
    /**
     * Fixed at construction and compared against the activity's TYPE_ constants on every bind.
     */
    private int mType;

    public SignRecordAdapter(int type) {
        super(R.layout.item_sign_record);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, com.braralin.supplychain3.bean.SignRecordBean item) {
        BGABadgeView tv_num = helper.getView(R.id.tv_num);
        // Position 0 shows badge 1; the text is rebuilt on every bind, so recycled rows are
        // renumbered.
        tv_num.showTextBadge("" + (helper.getAdapterPosition() + 1));
        helper.addOnClickListener(R.id.root);
        helper.addOnClickListener(R.id.btn_visitsum);
        helper.addOnClickListener(R.id.btn_approve);
        helper.addOnClickListener(R.id.btn_unApprove);
        helper.setText(R.id.tv_startTime, "签到时间：" + item.getSign_time());
        helper.setText(R.id.tv_endTime, "签退时间：" + item.getSign_out_time());
        helper.setText(R.id.tv_address, "签到地址：" + item.getSign_place());
        helper.setText(R.id.tv_customer, "客户：" + item.getCustomer_name());
        helper.setText(R.id.tv_sales, "业务员：" + item.getSalesman_name());
        MyButton tv_status = helper.getView(R.id.tv_status);
        TextView btn_approve = helper.getView(R.id.btn_approve);
        TextView btn_unApprove = helper.getView(R.id.btn_unApprove);
        /** 说明： 审核列表(type 2)且状态为A时显示审核按钮区域**/
        helper.setVisible(R.id.ll_approve, CRMSignRecordListActivity.TYPE_APPRAVE == mType && "A".equals(item.getStatus())
        );
        // Any mode other than approve or record falls to the last branch, where the mark icon is
        // visible only in select mode.
        if (CRMSignRecordListActivity.TYPE_APPRAVE == mType) {
            //审核
            ApproveConfig.setApproveStatus(null, null, btn_approve, btn_unApprove
                    , null, null, null, item.getApproved()
                    , "", "");
            // Both text and color come from the approval value here, not from status.
            helper.setText(R.id.tv_status, CommonMethod.getSignApproveLable(item.getApproved()));
            setTextColorByApprove(tv_status, item.getApproved());

        } else if (CRMSignRecordListActivity.TYPE_RECORD == mType) {
            helper.setText(R.id.tv_status, CommonMethod.getSignStatusLable(item.getStatus()));
            setTextColorByStatus(tv_status, item.getStatus());
        } else {
            helper.setVisible(R.id.iv_mark, CRMSignRecordListActivity.TYPE_SELECT == mType);
            helper.setText(R.id.tv_status, CommonMethod.getSignStatusLable(item.getStatus()));
            setTextColorByStatus(tv_status, item.getStatus());
        }
        // Set on every bind whatever the mode, so a recycled row never keeps the previous item's
        // mark.
        helper.setImageResource(R.id.iv_mark, item.isSelect() ? R.drawable.ic_marked : R.drawable.ic_mark);

    }

    /**
     * Only Y gives green and everything else gives the default color; status must not be null,
     * because switching on a null String throws NullPointerException.
     */
    private void setTextColorByStatus(MyButton tv_status, String status) {
        int color;
        switch (status) {
            case "Y":
                color = R.color.green;
                break;
            default:
                color = R.color.colorPrimary_def;
                break;
        }
        CommonUtil.setTextColor(mContext, color, tv_status);
        tv_status.makeBackgroundColor(color);
    }

    /**
     * For example, R or V gives gray0, Y gives green, and A or any other value gives the default;
     * a null value throws NullPointerException in the switch.
     */
    private void setTextColorByApprove(MyButton tv_status, String status) {
        int color;
        switch (status) {
            case "R":
            case "V":
                color = R.color.gray0;
                break;
            case "Y":
                color = R.color.green;
                break;
            default:
                color = R.color.colorPrimary_def;
                break;
        }
        CommonUtil.setTextColor(mContext, color, tv_status);
        tv_status.makeBackgroundColor(color);
    }
}
