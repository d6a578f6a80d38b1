/*
 * Binds each customer contact record into one row of item_custcontact_list, showing its
 * transaction number, customer, date, author, progress status, site and the text of its first body
 * entry. It uses the approval helpers to wire and set up the status label and the delete, approve
 * and unapprove buttons. Those button clicks are forwarded to the listener given at construction,
 * while tapping the customer field opens that customer's detail screen.
 */
package com.braralin.supplychain3.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.approve.ApproveConfig;
import com.braralin.supplychain3.bean.CustContactBodyList;
import com.braralin.supplychain3.bean.CustcontactBean2;
import com.braralin.supplychain3.callback.OnOrderAdapterListener;
import com.braralin.supplychain3.mvp_body.crmcustinfo.CRMCustInfoActivity;
import com.braralin.supplychain3.mvp_body.crmlist.CRMListActivity;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;

public class CustContactListAdapter2 extends BaseQuickAdapter<CustcontactBean2, BaseViewHolder> {
    OnOrderAdapterListener onOrderAdapterListener;

    public CustContactListAdapter2(final OnOrderAdapterListener onOrderAdapterListener) {
        super(R.layout.item_custcontact_list);
        this.onOrderAdapterListener = onOrderAdapterListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, final CustcontactBean2 bean) {
        // Position is read once per bind and captured by the approve and delete wiring below, so
        // it matches the row as laid out at bind time.
        int position = holder.getLayoutPosition();
        holder.setText(R.id.tv_transNo, "单号：" + bean.getTrans_no());
        holder.setText(R.id.tv_customer, "客户：" + bean.getCustomer_name());
        holder.setText(R.id.tv_date, DateUtil.getFormatDate(bean.getTrans_date(), ""));
        holder.setText(R.id.tv_user, "制表人：" + bean.getUser_Name());
        // Only the first body entry's contents is shown; when CommonUtil.isListEnable rejects the
        // body list, this stays empty and the row shows the label with nothing after it.
        String contents = "";
        if (CommonUtil.isListEnable(bean.getBodyList())) {
            CustContactBodyList bodyBean = bean.getBodyList().get(0);
            contents = bodyBean.getContents();

        }
        holder.setText(R.id.tv_man, "进度状态：" + bean.getProgress_status_name());
        holder.setText(R.id.tv_content, "内容：" + contents);
        holder.setText(R.id.tv_site, "地址：" + bean.getSite());

        TextView tv_status0 = holder.getView(R.id.tv_status0);
        TextView btn_delete = holder.getView(R.id.btn_delete);
        TextView btn_approve = holder.getView(R.id.btn_approve);
        TextView btn_unApprove = holder.getView(R.id.btn_unApprove);
        // Hands the four approval views, the row position and the transaction number to the shared
        // helper together with the listener, so button clicks report which record they belong to.
        CommonMethod.bindApproveListener(tv_status0, btn_delete, btn_approve, btn_unApprove, position, bean.getTrans_no(), onOrderAdapterListener);
        // The three null arguments fill view slots this row layout does not have; the button
        // states come from the record's approved, can-approve and can-unapprove values.
        ApproveConfig.setApproveStatus(tv_status0, btn_delete, btn_approve, btn_unApprove, null, null, null, bean.getApproved(), bean.getIsCanApprove(), bean.getIsCanUnApprove());

        holder.getView(R.id.tv_cust).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The detail screen receives the customer id under "id" and the customer list type
                // under "type", the same keys used when opening it from the CRM list.
                bundle.putString("id", bean.getCustomer_id());
                bundle.putInt("type", CRMListActivity.TYPE_CUST);
                CommonUtil.gotoActivity(mContext, CRMCustInfoActivity.class, bundle);
            }
        });
    }
}
