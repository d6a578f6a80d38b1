/*
 * Customer list built on BasicDataListAdapter, which creates rows through mOnCreateViewHolder and
 * calls onBindBodyViewHolder for each CustomerBean. isLoadAll is handed straight to that base
 * class. Rows reuse the vendor list layout and show the name, customer id, contact, mobile number
 * and a joined location.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.basic.BasicDataListAdapter;
import com.braralin.supplychain3.bean.CustomerBean;

import java.util.List;

public class CustomerListAdapter extends BasicDataListAdapter<CustomerBean, CustomerListAdapter.BodyViewHolder> {


    public CustomerListAdapter(Context context, List<CustomerBean> list, boolean isLoadAll) {
        super(context, list, isLoadAll);
    }


    @Override
    protected CustomerListAdapter.BodyViewHolder mOnCreateViewHolder(LayoutInflater inflate, ViewGroup parent, int viewType) {
        // Inflated with no parent; attaching the row is left to the list.
        return new CustomerListAdapter.BodyViewHolder(inflate.inflate(R.layout.item_vendor_list, null));
    }

    @Override
    protected void onBindBodyViewHolder(CustomerListAdapter.BodyViewHolder bodyViewHolder, CustomerBean bean, int position) {
        bodyViewHolder.tv_vendorName.setText(bean.getFull_name());
        // The code column of the shared vendor layout carries customer_id.
        bodyViewHolder.tv_vendorCode.setText(bean.getCustomer_id());
        bodyViewHolder.tv_contact.setText(bean.getLinkman());
        bodyViewHolder.tv_phoneNo.setText(bean.getMob_no());

        // Each part becomes "" when it is null or empty, so a missing part never shows up as text,
        // and the parts are joined with no separator. Example: province "A", city null and
        // district "C" give "AC".
        String p = TextUtils.isEmpty(bean.getProvince()) ? "" : bean.getProvince();
        String c = TextUtils.isEmpty(bean.getCity()) ? "" : bean.getCity();
        String s = TextUtils.isEmpty(bean.getDistrict()) ? "" : bean.getDistrict();
        bodyViewHolder.tv_location.setText(p +  c + s);
    }

    protected class BodyViewHolder extends BasicDataListAdapter.BodyViewHolder {

        private TextView tv_vendorName;
        private TextView tv_vendorCode;
        private TextView tv_contact;
        private TextView tv_phoneNo;
        private TextView tv_location;

        public BodyViewHolder(View itemView) {
            super(itemView);
            tv_vendorName = (TextView) itemView.findViewById(R.id.tv_vendorName);
            tv_vendorCode = (TextView) itemView.findViewById(R.id.tv_vendorCode);
            tv_contact = (TextView) itemView.findViewById(R.id.tv_contact);
            tv_phoneNo = (TextView) itemView.findViewById(R.id.tv_phoneNo);
            tv_location = (TextView) itemView.findViewById(R.id.tv_location);
        }
    }

}
