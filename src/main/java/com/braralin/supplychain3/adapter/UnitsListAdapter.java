/*
 * Shows units of measure as one-line text rows within BasicDataListAdapter. The base adapter takes
 * the list and the isLoadAll flag; this subclass only inflates the simple row and writes each
 * unit's description.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.basic.BasicDataListAdapter;
import com.braralin.supplychain3.bean.UnitBean;

import java.util.List;

public class UnitsListAdapter extends BasicDataListAdapter<UnitBean, UnitsListAdapter.BodyViewHolder> {
    public UnitsListAdapter(Context context, List<UnitBean> list, boolean isLoadAll) {
        super(context, list, isLoadAll);
    }

    @Override
    protected BodyViewHolder mOnCreateViewHolder(LayoutInflater inflate, ViewGroup parent, int viewType) {
        // With a null root the inflated view gets no layout params from the parent, so
        // RecyclerView supplies default ones when it adds the row.
        return new BodyViewHolder(inflate.inflate(R.layout.item_basic_simple_list,null));
    }

    @Override
    protected void onBindBodyViewHolder(BodyViewHolder bodyViewHolder, UnitBean unitBean, int position) {
        // The row shows only the unit's description.
        bodyViewHolder.tv_name.setText(unitBean.getDescription());
    }

    /**
     * Extends the base holder and adds the single name view.
     */
    protected class BodyViewHolder extends BasicDataListAdapter.BodyViewHolder {
        private TextView tv_name;
        public BodyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

}
