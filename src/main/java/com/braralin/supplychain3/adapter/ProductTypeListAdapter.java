/*
 * Adapts a list of product types to the shared BasicDataListAdapter base, which holds the data.
 * This class only supplies holder creation and binding, and each row shows the type's description
 * in a one-line layout.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.basic.BasicDataListAdapter;
import com.braralin.supplychain3.bean.ProductTypeBean;

import java.util.List;

public class ProductTypeListAdapter extends BasicDataListAdapter<ProductTypeBean, ProductTypeListAdapter.BodyViewHolder> {

    public ProductTypeListAdapter(Context context, List<ProductTypeBean> data, boolean isLoadAll) {
        super(context, data, isLoadAll);
    }

    @Override
    protected ProductTypeListAdapter.BodyViewHolder mOnCreateViewHolder(LayoutInflater inflate, ViewGroup parent, int viewType) {
        return new ProductTypeListAdapter.BodyViewHolder(inflate.inflate(R.layout.item_basic_simple_list, parent, false));
    }

    @Override
    protected void onBindBodyViewHolder(ProductTypeListAdapter.BodyViewHolder bodyViewHolder, ProductTypeBean bean, int position) {
        bodyViewHolder.tv_name.setText(bean.getDescription());
    }

    /**
     * Extends the base holder so the base adapter can handle it, and adds the single name view.
     */
    protected class BodyViewHolder extends BasicDataListAdapter.BodyViewHolder {

        private TextView tv_name;

        public BodyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

}
