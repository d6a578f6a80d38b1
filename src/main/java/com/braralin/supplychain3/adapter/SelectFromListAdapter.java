/*
 * RecyclerView list of SelectFromListBean entries, each showing its fun_Name. A tap on a row
 * reports that row's position to the IItemClick registered through setIItemClick. The caller then
 * looks the entry up in its own list by that position.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.SelectFromListBean;
import com.braralin.supplychain3.callback.IItemClick;

import java.util.List;

public class SelectFromListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<SelectFromListBean> list;
    private LayoutInflater inflater;

    public void setIItemClick(IItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Dereferenced inside the click handler without a null check, so setIItemClick has to run
     * before rows can be tapped.
     */
    private IItemClick itemClick;

    public SelectFromListAdapter(Context context, List<SelectFromListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view1 = inflater.inflate(R.layout.item_dialog_select_list, parent, false);
        return new BodyViewHolder(view1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The list is read by position on every bind. getItemCount uses the same list, so the list
        // must not be null.
        SelectFromListBean bean = list.get(position);
        ((BodyViewHolder)viewHolder).tv_itemTxt.setText(bean.getFun_Name());
        ((BodyViewHolder)viewHolder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time, not the bean, so it matches the
                // caller's list only while that list is unchanged.
                itemClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class BodyViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private TextView tv_itemTxt;

        private BodyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            tv_itemTxt = itemView.findViewById(R.id.tv_itemTxt);
        }
    }
}
