/*
 * Shows employees in rows with name, department and a status of 在职 (employed) or 离职 (left). Each
 * row has an invite button, which is hidden in either selection mode. A tap on the button does
 * nothing when BaseConfig.checkIsHK returns true. Otherwise it shows a toast if the employee
 * already has a sub-account, or passes an invitation bundle to LimitDialog.checkLimit with
 * InvitationActivity as the target.
 */
package com.braralin.supplychain3.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.InvitationActivity;
import com.braralin.supplychain3.base.BaseConfig;
import com.braralin.supplychain3.base.basic.BasicDataListAdapter;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.utils.ToastUtil;

import java.util.List;

public class EmployeeListAdapter extends BasicDataListAdapter<EmployeeBean, EmployeeListAdapter.BodyViewHolder> {
    private boolean isSigleSelect;
    private boolean isMultSelect;

    public EmployeeListAdapter(Context mContext, List<EmployeeBean> mDatas, boolean isSigleSelect, boolean isMultSelect) {
        super(mContext, mDatas);
        this.isSigleSelect = isSigleSelect;
        this.isMultSelect = isMultSelect;
    }

    @Override
    protected BodyViewHolder mOnCreateViewHolder(LayoutInflater inflate, ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root's layout params are not resolved
        // against the RecyclerView.
        return new BodyViewHolder(inflate.inflate(R.layout.item_employee_list, null));
    }

    @Override
    protected void onBindBodyViewHolder(BodyViewHolder bodyViewHolder, final EmployeeBean bean, final int position) {
        bodyViewHolder.tv_name.setText(bean.getName());
        bodyViewHolder.tv_dept_name.setText(bean.getDept_name());
        // An active value of "Y" reads as employed. Any other value, including null, reads as
        // left.
        if ("Y".equals(bean.getActive()))
            bodyViewHolder.tv_active.setText("在职");
        else bodyViewHolder.tv_active.setText("离职");

        // The bitwise | on two booleans works as OR here, so the button is GONE whenever either
        // selection flag is true.
        bodyViewHolder.tv_invit.setVisibility(isSigleSelect | isMultSelect ? View.GONE : View.VISIBLE);
        bodyViewHolder.tv_invit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BaseConfig.checkIsHK(mContext)) {//查看香港门店权限
                    // An isHasUserID of "Y" means a sub-account exists, so only a toast is shown.
                    // Any other value, including null, continues to the invitation.
                    if ("Y".equals(bean.getIsHasUserID())) {//只有没有子账号的时候才可以邀请
                        ToastUtil.show(mContext, "已有子账号");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("invite_type", "invite_colleagues");
                        bundle.putBoolean("auto_get_code", true);
                        bundle.putString("employee_mob", bean.getMob());
                        // The bundle carries invite_type, auto_get_code and the employee's mobile
                        // number. It is passed together with the strings "0904" and "Add".
                        // mContext must be an Activity for the cast to succeed.
                        LimitDialog.checkLimit((Activity) mContext, InvitationActivity.class, bundle, "0904", "Add");
                    }
                }
            }
        });
    }

    /**
     * Looks up the four text views once per inflated row, so binding only has to set text and
     * listeners.
     */
    protected class BodyViewHolder extends BasicDataListAdapter.BodyViewHolder {

        private TextView tv_name;
        private TextView tv_dept_name;
        private TextView tv_active;
        private TextView tv_invit;

        public BodyViewHolder(View itemView) {
            super(itemView);

            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_dept_name = (TextView) itemView.findViewById(R.id.tv_dept_name);
            tv_active = (TextView) itemView.findViewById(R.id.tv_active);
            tv_invit = (TextView) itemView.findViewById(R.id.tv_invit);
        }
    }
}
