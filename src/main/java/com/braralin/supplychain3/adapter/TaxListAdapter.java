/*
 * Lists tax names and marks at most one of them as checked. The host chooses the checked row with
 * setCheckItem and learns of taps through IItemClick. The adapter does not change the checked row
 * itself when a row is tapped.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.TaxListBean;
import com.braralin.supplychain3.callback.IItemClick;

import java.util.List;

/**
 * 税率列表
 */
public class TaxListAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private List<TaxListBean> list;
    /**
     * -1 means no row is checked.
     */
    private int checkItemPosition = -1;
    private IItemClick iItemClick;

    public TaxListAdapter(Context context, List<TaxListBean> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setIItemClick(IItemClick iItemClick) {
        this.iItemClick = iItemClick;
    }

    /**
     * Rebinds every row so the old and new checked rows both get updated icons.
     */
    public void setCheckItem(int v) {
        this.checkItemPosition = v;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BodyViewHolder(inflater.inflate(R.layout.item_tax_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Throws if position is outside list; items are expected to match getItemCount.
        TaxListBean bean = list.get(position);
        BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
        bodyViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position this row was bound at; the listener is replaced on every
                // bind of a recycled holder.
                iItemClick.onItemClick(position);
            }
        });
        // While nothing is checked, the mark icon is left as the layout inflates it. After that,
        // every row gets either the marked or the unmarked icon.
        if (checkItemPosition != -1) {
            if (checkItemPosition == position) {
                bodyViewHolder.iv_mark.setImageResource(R.drawable.ic_marked);
            } else {
                bodyViewHolder.iv_mark.setImageResource(R.drawable.ic_mark);
            }
        }
        bodyViewHolder.tv_taxName.setText(bean.getTax_name());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps its own itemView field along with the mark and name views looked up once per inflated
     * row.
     */
    private class BodyViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private ImageView iv_mark;
        private TextView tv_taxName;

        private BodyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            iv_mark = (ImageView) itemView.findViewById(R.id.iv_mark);
            tv_taxName = (TextView) itemView.findViewById(R.id.tv_taxName);
        }
    }
}
