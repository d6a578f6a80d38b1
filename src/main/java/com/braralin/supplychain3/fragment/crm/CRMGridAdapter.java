/*
 * Renders a list of CRMGridBean entries as icon-and-label cells inflated from item_work_grid. Each
 * tap is reported by position to the IItemClick given through setIItemClick. The constructor keeps
 * the caller's list reference, and getItemCount follows its size.
 */
package com.braralin.supplychain3.fragment.crm;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.callback.IItemClick;

import java.util.List;

public class CRMGridAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<CRMGridBean> list;
    private LayoutInflater inflater;
    private IItemClick iItemClick;

    public CRMGridAdapter(Context context, List<CRMGridBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Must be set before any cell is tapped, since the click handler calls it directly.
     */
    public void setIItemClick(IItemClick iItemClick) {
        this.iItemClick = iItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BodyViewHolder(inflater.inflate(R.layout.item_work_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BodyViewHolder bodyViewHolder = ((BodyViewHolder) holder);
        CRMGridBean CRMGridBean = list.get(position);
        bodyViewHolder.iv_icon.setImageResource(CRMGridBean.getIconResId());
        bodyViewHolder.tv_iconDescr.setText(CRMGridBean.getIconDesc());
        bodyViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iItemClick.onItemClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Looks up the icon and label views once per inflated cell so binding does not search again.
     */
    private class BodyViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_icon;
        private TextView tv_iconDescr;

        private BodyViewHolder(View itemView) {
            super(itemView);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tv_iconDescr = (TextView) itemView.findViewById(R.id.tv_iconDescr);
        }
    }

}
