/*
 * Binds vendor invite entries into a list whose paging and shared fields (inflater, listAction)
 * come from BaseCtmVedFragmentAdapter. Each row shows the vendor's name, contact and mobile
 * number. It shows an invite button or an invited label depending on whether web_id is empty. A
 * tap on the invite button reports the row position through listAction.onItemClick.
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

public class VendorFragmentAdapter extends BaseCtmVedFragmentAdapter<InviteCustVendorBean, VendorFragmentAdapter.BodyViewHolder> {
    public VendorFragmentAdapter(Context context, List<InviteCustVendorBean> list) {
        super(context, list);
    }

    @Override
    protected void onBindBodyViewHolder(BodyViewHolder holder, InviteCustVendorBean bean, int position) {
        holder.tv_vendorName.setText(bean.getFull_name());
        holder.tv_contact.setText(bean.getLinkman());

        // An empty or null web_id shows the invite button; any other value shows the invited label
        // in its place.
        if (TextUtils.isEmpty(bean.getWeb_id())){
            holder.tv_invite.setVisibility(View.VISIBLE);
            holder.tv_invited.setVisibility(View.GONE);
        }else {
            holder.tv_invite.setVisibility(View.GONE);
            holder.tv_invited.setVisibility(View.VISIBLE);
        }

        // tv_location receives the mobile number.
        holder.tv_location.setText(bean.getMob_no());

        // The listener is set again on every bind so that the captured position matches the row's
        // current data.
        holder.tv_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listAction.onItemClick(position);
            }
        });
    }

    @Override
    protected BodyViewHolder mOnCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout_* attributes of the row layout's root.
        return new BodyViewHolder(inflater.inflate(R.layout.item_vendor_customer_invite, null));
    }

    public class BodyViewHolder extends BaseCtmVedFragmentAdapter.BodyViewHolder {
        private TextView  tv_vendorName,tv_contact,tv_location,tv_invited,tv_invite;
        private View item;
        private BodyViewHolder(View itemView) {
            super(itemView);
            tv_vendorName =  itemView.findViewById(R.id.tv_vendorName);
            tv_contact =  itemView.findViewById(R.id.tv_contact);
            tv_location =  itemView.findViewById(R.id.tv_location);
            tv_invited =  itemView.findViewById(R.id.tv_invited);
            tv_invite =  itemView.findViewById(R.id.tv_invite);
            item =  itemView.findViewById(R.id.item);
        }
    }
}
