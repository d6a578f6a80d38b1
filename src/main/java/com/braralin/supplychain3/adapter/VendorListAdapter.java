/*
 * Binds vendor records into rows of the shared basic-data list. BasicDataListAdapter supplies the
 * list handling and receives the isLoadAll flag, while this class only creates the row holder and
 * fills its five texts. The location text is built by joining province, city and district.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.basic.BasicDataListAdapter;
import com.braralin.supplychain3.bean.VendorBean;
import com.braralin.supplychain3.utils.StringUtil;

import java.util.List;

public class VendorListAdapter extends BasicDataListAdapter<VendorBean, VendorListAdapter.BodyViewHolder> {
    /**
     * isLoadAll is passed unchanged to BasicDataListAdapter, which decides what it means for
     * paging.
     */
    public VendorListAdapter(Context context, List<VendorBean> list, boolean isLoadAll) {
        super(context, list, isLoadAll);
    }

    @Override
    protected BodyViewHolder mOnCreateViewHolder(LayoutInflater inflate, ViewGroup parent, int viewType) {
        // A null parent is passed, so the layout_* attributes of the item_vendor_list root are
        // ignored.
        return new BodyViewHolder(inflate.inflate(R.layout.item_vendor_list, null));
    }

    @Override
    protected void onBindBodyViewHolder(BodyViewHolder bodyViewHolder, VendorBean bean, int position) {
        bodyViewHolder.tv_vendorName.setText(bean.getFull_name());
        bodyViewHolder.tv_vendorCode.setText(bean.getVendor_id());
        bodyViewHolder.tv_contact.setText(bean.getLinkman());
        bodyViewHolder.tv_phoneNo.setText(bean.getMob_no());
        // Each part goes through StringUtil.ifNullToStr, and the three parts are joined with no
        // separator between them.
        bodyViewHolder.tv_location.setText(StringUtil.ifNullToStr(bean.getProvince())+StringUtil.ifNullToStr(bean.getCity())+StringUtil.ifNullToStr(bean.getDistrict()));
    }

    protected class BodyViewHolder extends BasicDataListAdapter.BodyViewHolder {
        private TextView  tv_vendorName,tv_vendorCode,tv_contact,tv_phoneNo,tv_location;

        public BodyViewHolder(View itemView) {
            super(itemView);
            tv_vendorName = itemView.findViewById(R.id.tv_vendorName);
            tv_vendorCode = itemView.findViewById(R.id.tv_vendorCode);
            tv_contact = itemView.findViewById(R.id.tv_contact);
            tv_phoneNo = itemView.findViewById(R.id.tv_phoneNo);
            tv_location = itemView.findViewById(R.id.tv_location);
        }
    }
}
