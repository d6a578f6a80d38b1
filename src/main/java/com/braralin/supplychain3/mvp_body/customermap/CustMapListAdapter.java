/*
 * Binds each CustomerBean to the map list row: name, customer code, contact, mobile number, a
 * joined address, and a mark icon that reflects isChoose.
 */
package com.braralin.supplychain3.mvp_body.customermap;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.CustomerBean;

public class CustMapListAdapter extends BaseQuickAdapter<CustomerBean, BaseViewHolder> {

    public CustMapListAdapter() {
        super(R.layout.item_vendor_list_map);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerBean bean) {
        helper.setText(R.id.tv_vendorName, bean.getFull_name());
        helper.setText(R.id.tv_vendorCode, bean.getCustomer_id());
        helper.setText(R.id.tv_contact, bean.getLinkman());
        helper.setText(R.id.tv_phoneNo, bean.getMob_no());

        // Missing address parts become empty strings, so "null" is never printed. For example,
        // province "A", empty city, district "B" and address "C" give "ABC", with no separators.
        String p = TextUtils.isEmpty(bean.getProvince()) ? "" : bean.getProvince();
        String c = TextUtils.isEmpty(bean.getCity()) ? "" : bean.getCity();
        String d = TextUtils.isEmpty(bean.getDistrict()) ? "" : bean.getDistrict();
        String de = TextUtils.isEmpty(bean.getCust_add()) ? "" : bean.getCust_add();
        helper.setText(R.id.tv_location, p + c + d + de);


        // The icon is set on every bind because rows are reused, and a stale mark would otherwise
        // remain.
        helper.setVisible(R.id.iv_mark,true);
        ImageView imageView = helper.getView(R.id.iv_mark);
        imageView.setImageResource(bean.isChoose()? R.drawable.ic_marked:R.drawable.ic_mark);
    }
}
