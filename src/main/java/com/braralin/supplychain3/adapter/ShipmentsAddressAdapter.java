/*
 * Displays ShipmentsAddressBean records in the shop-address row layout on top of
 * BasicDataListAdapter, which receives the context, the list and the isLoadAll flag from the
 * constructor. The base class asks mOnCreateViewHolder for row holders and hands each bean with
 * its position to onBindBodyViewHolder, which fills in contact, phone and address.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.basic.BasicDataListAdapter;
import com.braralin.supplychain3.bean.ShipmentsAddressBean;

import java.util.List;

public class ShipmentsAddressAdapter extends BasicDataListAdapter<ShipmentsAddressBean,ShipmentsAddressAdapter.BodyViewHolder> {


    public ShipmentsAddressAdapter(Context context, List<ShipmentsAddressBean> list, boolean isLoadAll) {
        super(context, list, isLoadAll);
    }

    @Override
    protected ShipmentsAddressAdapter.BodyViewHolder mOnCreateViewHolder(LayoutInflater inflate, ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching it means the layout_* attributes on the
        // item's root are applied.
        return new ShipmentsAddressAdapter.BodyViewHolder(inflate.inflate(R.layout.item_shopaddress_list,parent,false));
    }

    @Override
    protected void onBindBodyViewHolder(ShipmentsAddressAdapter.BodyViewHolder bodyViewHolder, ShipmentsAddressBean bean, int position) {
        bodyViewHolder.tv_phoneNo.setText(bean.getMob_no());
        bodyViewHolder.tv_address.setText(bean.getAddress());
        // These records carry no default flag, so the default badge in the shared layout is always
        // hidden for them.
        bodyViewHolder.tv_default.setVisibility(View.GONE);
        bodyViewHolder.tv_contact.setText(bean.getContact_man());
    }

    /**
     * Finds the four TextViews once, when a row is inflated, so that binding a recycled row does
     * not search the view tree again.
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
