/*
 * Lists AddressBean delivery addresses through BasicDataListAdapter, using the same row layout as
 * the other address adapters. The base class, given the context, the list and the isLoadAll flag,
 * creates holders through mOnCreateViewHolder and binds each bean by position in
 * onBindBodyViewHolder.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.basic.BasicDataListAdapter;
import com.braralin.supplychain3.bean.AddressBean;

import java.util.List;

public class ShippingAddressListAdapter extends BasicDataListAdapter<AddressBean,ShippingAddressListAdapter.BodyViewHolder> {


    public ShippingAddressListAdapter(Context context, List<AddressBean> list, boolean isLoadAll) {
        super(context, list, isLoadAll);
    }

    @Override
    protected ShippingAddressListAdapter.BodyViewHolder mOnCreateViewHolder(LayoutInflater inflate, ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching means the layout_* attributes on the
        // item's root are applied.
        return new ShippingAddressListAdapter.BodyViewHolder(inflate.inflate(R.layout.item_shopaddress_list,parent,false));
    }

    @Override
    protected void onBindBodyViewHolder(ShippingAddressListAdapter.BodyViewHolder bodyViewHolder, AddressBean bean, int position) {
        bodyViewHolder.tv_contact.setText(bean.getContact());
        bodyViewHolder.tv_phoneNo.setText(bean.getMobile());
        // Visibility is set both ways because holders are recycled; a row that once held the
        // default address would otherwise keep its badge for a non-default one.
        bodyViewHolder.tv_default.setVisibility(bean.is_Default() ? View.VISIBLE : View.GONE);
        bodyViewHolder.tv_address.setText(bean.getAddress_Name());
    }

    /**
     * Finds the four TextViews once, when a row is inflated, and keeps them for every later bind
     * of that holder.
     */
    protected class BodyViewHolder extends BasicDataListAdapter.BodyViewHolder {
        private TextView tv_contact;
        private TextView tv_phoneNo;
        private TextView tv_default;
        private TextView tv_address;

        public BodyViewHolder(View itemView) {
            super(itemView);
            tv_contact = (TextView) itemView.findViewById(R.id.tv_contact);
            tv_phoneNo = (TextView) itemView.findViewById(R.id.tv_phoneNo);
            tv_default = (TextView) itemView.findViewById(R.id.tv_default);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
        }
    }
}
