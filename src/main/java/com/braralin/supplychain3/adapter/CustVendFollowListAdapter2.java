/*
 * Binds follow-up records to the record row layout through BaseQuickAdapter, which creates the
 * views and holds the data list. convert fills in the order number, type, content and formatted
 * date. Only the delete button is wired, and it reports the row position and trans_no to the
 * OnOrderAdapterListener given at construction.
 */
package com.braralin.supplychain3.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.CustVendFollowListBean;
import com.braralin.supplychain3.callback.OnOrderAdapterListener;
import com.braralin.supplychain3.utils.DateUtil;

public class CustVendFollowListAdapter2 extends BaseQuickAdapter<CustVendFollowListBean,BaseViewHolder> {


    OnOrderAdapterListener onOrderAdapterListener;

    public CustVendFollowListAdapter2(OnOrderAdapterListener onOrderAdapterListener){
        super(R.layout.item_cust_vend_follow_list);
        this.onOrderAdapterListener = onOrderAdapterListener;
    }
    @Override
    protected void convert(BaseViewHolder helper, CustVendFollowListBean bean) {

        // Read at bind time and captured by the listener, so the delete callback gets the layout
        // position the row had when it was bound.
        final int root_position = helper.getLayoutPosition();

        helper.setText(R.id.tv_vendorName,"单号：" + bean.getTrans_no())
        .setText(R.id.tv_approved,bean.getTrans_type())
        .setText(R.id.tv_content,bean.getLink_content())
        .setText(R.id.tv_transDate, DateUtil.getFormatDate(bean.getTrans_date(),""))
        .getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onOrderAdapterListener.onDelete(root_position,bean.getTrans_no());

            }
        });
    }
}
