/*
 * Shows the tax id, name and rate of each TaxBean in a list, building on BasicDataListAdapter.
 * This class supplies only the row layout, its view holder and the binding of the three text
 * fields. The rate is turned from a fraction into a percentage figure before it is formatted.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.basic.BasicDataListAdapter;
import com.braralin.supplychain3.bean.TaxBean;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.StringUtil;

import java.util.List;

public class TaxListAdapter2 extends BasicDataListAdapter<TaxBean, TaxListAdapter2.BodyViewHolder> {

    public TaxListAdapter2(Context context, List<TaxBean> list) {
        super(context, list);
    }

    @Override
    protected BodyViewHolder mOnCreateViewHolder(LayoutInflater inflate, ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row's root layout parameters from the XML are not
        // applied.
        return new BodyViewHolder(inflate.inflate(R.layout.item_tax_list2, null));
    }

    @Override
    protected void onBindBodyViewHolder(BodyViewHolder bodyViewHolder, TaxBean bean, int position) {
        bodyViewHolder.tv_tax_id.setText(bean.getTax_id());
        bodyViewHolder.tv_tax_name.setText(bean.getTax_name());
        // The rate string is read as a fraction and scaled by 100, so "0.13" becomes 13.0 before
        // CommonUtil formats it for display.
        double taxRate = StringUtil.string2Double(bean.getTax_rate()) * 100;
        bodyViewHolder.tv_tax_rate.setText(CommonUtil.getDoubleToFormat(taxRate));
    }

    /**
     * Extends the base adapter's holder and looks up the three text views once per inflated row.
     */
    class BodyViewHolder extends BasicDataListAdapter.BodyViewHolder {
        private TextView tv_tax_id;
        private TextView tv_tax_name;
        private TextView tv_tax_rate;

        public BodyViewHolder(View itemView) {
            super(itemView);
            tv_tax_id = (TextView) itemView.findViewById(R.id.tv_tax_id);
            tv_tax_name = (TextView) itemView.findViewById(R.id.tv_tax_name);
            tv_tax_rate = (TextView) itemView.findViewById(R.id.tv_tax_rate);
        }
    }
}
