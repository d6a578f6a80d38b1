/*
 * Binds each AprrovedDetailBean to an item_approved_detail_list row showing its document type text
 * and count. The list is held by reference, so changes made by the caller appear after a notify
 * call.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.AprrovedDetailBean;

import java.util.List;

/**
 * Grid cells of one approval category: document type and how many wait for approval.
 */
public class ApprovedDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<AprrovedDetailBean> list;
    private final LayoutInflater inflater;

    public ApprovedDetailAdapter(Context context, List<AprrovedDetailBean> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. Child views are
        // not cached and are looked up on every bind.
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_approved_detail_list, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AprrovedDetailBean bean = list.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_detail)).setText(bean.getDetailText());
        ((TextView) holder.itemView.findViewById(R.id.tv_number)).setText(String.valueOf(bean.getDetailNumber()));
    }

    @Override
    public int getItemCount() {
        // The list must not be null; there is no guard here.
        return list.size();
    }
}
