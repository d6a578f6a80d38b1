/*
 * Shows one work group's icons in a grid, each labelled by its description and optionally badged
 * with a count. Badges come from the group's list of bills awaiting approval. Each icon's
 * description, shortened for two specific bill types, is compared with each entry's web type name,
 * and a match puts that entry's quantity on a circular badge. Taps are forwarded by position to
 * the IItemClick given through setIItemClick.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import berlin.volders.badger.BadgeShape;
import berlin.volders.badger.Badger;
import berlin.volders.badger.CountBadge;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.FunBean;
import com.braralin.supplychain3.bean.WorkGridBean;
import com.braralin.supplychain3.bean.WorkListBean;
import com.braralin.supplychain3.callback.IItemClick;

import java.util.List;

public class WorkGridAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<WorkGridBean> list;
    private LayoutInflater inflater;
    private WorkListBean workListBean;
    private IItemClick iItemClick;

    /**
     * Scratch value that every bind overwrites; it holds only the name being compared for the icon
     * currently being bound.
     */
    private String type_name = "";

    /**
     * Built once in the constructor, so every badge in the grid shares the same shape and colours.
     */
    CountBadge.Factory circleFactory;

    /**
     * Delegates to the list constructor with the group's icon list, then keeps the bean, which the
     * badge lookup in onBindViewHolder reads.
     */
    WorkGridAdapter(Context context, WorkListBean workListBean) {
        this(context, workListBean.getIconList());
        this.workListBean = workListBean;
    }

    WorkGridAdapter(Context context, List<WorkGridBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);

        // Circle shape anchored to the top end corner, drawn with the red colour resource as
        // background and the white one for the count.
        circleFactory = new CountBadge.Factory(BadgeShape.circle(0.5f, Gravity.TOP | Gravity.END),
                context.getResources().getColor(R.color.red),
                context.getResources().getColor(R.color.white));

    }

    public void setIItemClick(IItemClick iItemClick) {
        this.iItemClick = iItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BodyViewHolder(inflater.inflate(R.layout.item_work_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        WorkGridBean workGridBean = list.get(position);
        ((BodyViewHolder) viewHolder).iv_icon.setImageResource(workGridBean.getWorkIconResId());

        List<FunBean> billApprovedCenterList = workListBean.getBillApprovedCenterList();

        // With no pending bills the loop is skipped, and this bind adds no badge to the icon.
        if (workListBean.getBillApprovedCenterList().size() > 0) {
            int length = billApprovedCenterList.size();
            for (int i = 0; i < length; i++) {
                FunBean funBean = billApprovedCenterList.get(i);
                // Two bill descriptions are mapped to shorter names before comparing; any other
                // description is compared unchanged. For example, an icon described as 采购收货单
                // matches an entry whose web type name is 采购收货.
                switch (workGridBean.getWorkIconDescr()) {
                    case "销售发货单":
                        type_name = "销售发货";
                        break;
                    case "采购收货单":
                        type_name = "采购收货";
                        break;
                    default:
                        type_name = workGridBean.getWorkIconDescr();
                        break;
                }
                if (type_name.equals(funBean.getWeb_type_name())) {
                    // Every entry in the pending list is checked, so the badge is set once for
                    // each matching entry, not only the first.
                    Badger.sett(((BodyViewHolder) viewHolder).iv_icon, circleFactory)
                            .setCountLimit99(funBean.getQuantity());
                }
            }

        }

        ((BodyViewHolder) viewHolder).tv_iconDescr.setText(workGridBean.getWorkIconDescr());
        ((BodyViewHolder) viewHolder).rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound; the listener must have
                // been set through setIItemClick before a tap.
                iItemClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the icon, label and clickable container of one grid cell so binding avoids repeated
     * view lookups.
     */
    private class BodyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_icon;
        private TextView tv_iconDescr;
        private RelativeLayout rl_item;

        private BodyViewHolder(View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_iconDescr = itemView.findViewById(R.id.tv_iconDescr);
            rl_item = itemView.findViewById(R.id.rl_item);
        }
    }

}
