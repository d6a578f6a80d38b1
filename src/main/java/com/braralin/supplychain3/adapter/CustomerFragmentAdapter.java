/*
 * Lists customers for invitation on top of BaseCtmVedFragmentAdapter, which supplies the inflater
 * and the listAction callback and calls mOnCreateViewHolder and onBindBodyViewHolder. Each row
 * shows the name, contact and mobile number. It also shows either an invite button or an invited
 * marker, depending on whether the customer has a web_id. Tapping invite forwards the row position
 * to listAction.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.InviteCustVendorBean;

import java.util.List;

public class CustomerFragmentAdapter extends BaseCtmVedFragmentAdapter<InviteCustVendorBean, CustomerFragmentAdapter.BodyViewHolder> {

    public CustomerFragmentAdapter(Context context, List<InviteCustVendorBean> list) {
        super(context, list);
    }

    @Override
    protected void onBindBodyViewHolder(final CustomerFragmentAdapter.BodyViewHolder holder, InviteCustVendorBean bean, final int position) {

        holder.tv_vendorName.setText(bean.getFull_name());
        holder.tv_contact.setText(bean.getLinkman());
        // TextUtils.isEmpty treats null and "" alike. A missing web_id means the customer is not
        // yet invited, so the invite button shows; otherwise only the invited marker shows.
        if(TextUtils.isEmpty(bean.getWeb_id())){
            holder.tv_invite.setVisibility(View.VISIBLE);
            holder.tv_invited.setVisibility(View.GONE);
        }else{
            holder.tv_invite.setVisibility(View.GONE);
            holder.tv_invited.setVisibility(View.VISIBLE);
        }

        // The location view is filled with the mobile number.
        holder.tv_location.setText(bean.getMob_no());


        // Only the invite button is clickable here. The listener is replaced on every bind, so a
        // recycled row reports its current position.
        holder.tv_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listAction.onItemClick(position);
            }
        });

    }

    @Override
    protected CustomerFragmentAdapter.BodyViewHolder mOnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent; attaching the row is left to the RecyclerView.
        return new CustomerFragmentAdapter.BodyViewHolder(inflater.inflate(R.layout.item_vendor_customer_invite, null));
    }

    protected class BodyViewHolder extends BaseCtmVedFragmentAdapter.BodyViewHolder {

        private TextView tv_vendorName;
        private TextView tv_contact;
        private TextView tv_location;
        private TextView tv_invited;
        private TextView tv_invite;
        private View item;

        public BodyViewHolder(View itemView) {
            super(itemView);
            tv_vendorName = (TextView) itemView.findViewById(R.id.tv_vendorName);
            tv_contact = (TextView) itemView.findViewById(R.id.tv_contact);
            tv_location = (TextView) itemView.findViewById(R.id.tv_location);
            tv_invited = (TextView) itemView.findViewById(R.id.tv_invited);
            tv_invite = (TextView) itemView.findViewById(R.id.tv_invite);
            item = itemView.findViewById(R.id.item);
        }
    }


}
