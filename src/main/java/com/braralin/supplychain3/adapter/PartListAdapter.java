/*
 * Shows parts in a list built on BasicDataListAdapter, which receives the context and list and
 * calls back here to create and fill each body row. This class only inflates item_part_list and
 * copies four text fields of a PartBean into it.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.basic.BasicDataListAdapter;
import com.braralin.supplychain3.bean.PartBean;

import java.util.List;

/**
 * Material (part) list: name, code, specification and unit of each part.
 */
public class PartListAdapter extends BasicDataListAdapter<PartBean, PartListAdapter.BodyViewHolder> {

    public PartListAdapter(Context context, List<PartBean> list) {
        // The base adapter holds the list and context. This class keeps no state of its own.
        super(context, list);
    }

    @Override
    protected BodyViewHolder mOnCreateViewHolder(LayoutInflater inflate, ViewGroup parent, int viewType) {
        // Called by the base adapter for body rows. The row is inflated with the parent but not
        // attached, so RecyclerView can add it itself.
        return new BodyViewHolder(inflate.inflate(R.layout.item_part_list, parent, false));
    }

    @Override
    protected void onBindBodyViewHolder(BodyViewHolder bodyViewHolder, PartBean bean, int position) {
        // The base adapter has already resolved the PartBean for this position. Binding only
        // copies its text fields into the holder's cached views.
        bodyViewHolder.tv_description.setText(bean.getDescription());
        bodyViewHolder.tv_part_id.setText(bean.getPart_id());
        bodyViewHolder.tv_specification.setText(bean.getSpecification());
        bodyViewHolder.tv_unit_name.setText(bean.getUnit_name());
    }

    /**
     * Looks up the four TextViews once when the row is created, so binding a recycled row does not
     * search the view tree again.
     */
    protected class BodyViewHolder extends BasicDataListAdapter.BodyViewHolder {

        private TextView tv_description;
        private TextView tv_part_id;
        private TextView tv_specification;
        private TextView tv_unit_name;

        public BodyViewHolder(View itemView) {
            super(itemView);
            tv_description = (TextView) itemView.findViewById(R.id.tv_description);
            tv_part_id = (TextView) itemView.findViewById(R.id.tv_part_id);
            tv_specification = (TextView) itemView.findViewById(R.id.tv_specification);
            tv_unit_name = (TextView) itemView.findViewById(R.id.tv_unit_name);
        }
    }
}
