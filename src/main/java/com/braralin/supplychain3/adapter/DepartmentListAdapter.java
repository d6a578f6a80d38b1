/*
 * Department list built on BasicDataListAdapter, which inflates rows through mOnCreateViewHolder
 * and binds each DepartmentBean through onBindBodyViewHolder. Each row shows the description,
 * department id, fax, address and telephone, and the adapter adds no click handling of its own.
 * The constructor uses the base class's two-argument form, without an isLoadAll flag.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.basic.BasicDataListAdapter;
import com.braralin.supplychain3.bean.DepartmentBean;

import java.util.List;

public class DepartmentListAdapter extends BasicDataListAdapter<DepartmentBean, DepartmentListAdapter.BodyViewHolder> {

    public DepartmentListAdapter(Context context, List<DepartmentBean> list) {
        super(context, list);
    }


    @Override
    protected BodyViewHolder mOnCreateViewHolder(LayoutInflater inflate, ViewGroup parent, int viewType) {
        // Inflated with no parent; attaching the row is left to the list.
        return new BodyViewHolder(inflate.inflate(R.layout.item_department_list, null));
    }

    @Override
    protected void onBindBodyViewHolder(BodyViewHolder bodyViewHolder, DepartmentBean bean, int position) {
        // Values go to the views exactly as the bean returns them; nothing is formatted or
        // defaulted here.
        bodyViewHolder.tv_description.setText(bean.getDescription());
        bodyViewHolder.tv_dept_id.setText(bean.getDept_id());
        bodyViewHolder.tv_fax.setText(bean.getFax());
        bodyViewHolder.tv_address.setText(bean.getAddress());
        bodyViewHolder.tv_telephone.setText(bean.getTelephone());
    }

    protected class BodyViewHolder extends BasicDataListAdapter.BodyViewHolder {

        private TextView tv_description;
        private TextView tv_dept_id;
        private TextView tv_fax;
        private TextView tv_telephone;
        private TextView tv_address;

        public BodyViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on each bind.
            tv_description = (TextView) itemView.findViewById(R.id.tv_description);
            tv_dept_id = (TextView) itemView.findViewById(R.id.tv_dept_id);
            tv_fax = (TextView) itemView.findViewById(R.id.tv_fax);
            tv_telephone = (TextView) itemView.findViewById(R.id.tv_telephone);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
        }
    }

}
