package com.braralin.supplychain3.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.braralin.supplychain3.R;

/**
 * The "no data" row of a list (in_empty_view): a picture, a text and an add button that each
 * adapter shows or hides.
 */
public class EmptyViewHolder extends RecyclerView.ViewHolder {

    public View iv_noData_order;
    public View tv_noData;
    public View btn_add;

    public EmptyViewHolder(View itemView) {
        super(itemView);
        iv_noData_order = itemView.findViewById(R.id.iv_noData_order);
        tv_noData = itemView.findViewById(R.id.tv_noData);
        btn_add = itemView.findViewById(R.id.btn_add);
    }
}
