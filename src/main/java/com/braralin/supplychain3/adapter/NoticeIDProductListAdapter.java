/*
 * Lists a received notice's products in a RecyclerView with one fixed header row before them. Row
 * type, row count and binding all come from the adapter position: position 0 is the header and
 * every later position p reads list entry p - 1. A tap on a product row is passed to the listener
 * set through setOnItemListener. The list, platform and document number are set in the constructor
 * and only read afterwards.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.NoticeIDProductListBean;

import java.util.List;

/**
 * A header (sender platform and document number) then one row per received product: the partner's code and
 * the own part chosen for it. Positions count the header, so row i of the list is position i + 1.
 */
public class NoticeIDProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType; onCreateViewHolder uses them to pick the header or
     * the row layout.
     */
    private static final int TYPE_HEAD = 0, TYPE_BODY = 1;
    private final List<NoticeIDProductListBean> list;
    private final LayoutInflater inflater;
    private final String sendPlatform;
    private final String transNo;
    /**
     * Stays null until setOnItemListener is called. Until then, taps on rows do nothing.
     */
    private OnItemListener onItemListener;

    public interface OnItemListener {
        void onItemClick(int position);
    }

    public NoticeIDProductListAdapter(Context context, List<NoticeIDProductListBean> list, String sendPlatform, String transNo) {
        this.list = list;
        this.sendPlatform = sendPlatform;
        this.transNo = transNo;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, so an empty list still shows the header as its single
        // row.
        return position == 0 ? TYPE_HEAD : TYPE_BODY;
    }

    @Override
    public int getItemCount() {
        // The extra row is the header. With 3 products the adapter reports 4 positions, 0 to 3.
        return list.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // view. Views are then looked up by id on every bind.
        return new RecyclerView.ViewHolder(inflater.inflate(viewType == TYPE_HEAD ? R.layout.head_notice_id_product_list
                : R.layout.item_notice_id_product_list, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        View v = holder.itemView;
        // The header binds two plain strings and gets no click listener, so tapping it never
        // reaches onItemListener.
        if (position == 0) {
            ((TextView) v.findViewById(R.id.tv_sendPlatform)).setText(sendPlatform);
            ((TextView) v.findViewById(R.id.tv_transNo)).setText(transNo);
            return;
        }
        // Shifts past the header. For example, position 1 binds list.get(0) and position 3 binds
        // list.get(2).
        NoticeIDProductListBean bean = list.get(position - 1);
        ((TextView) v.findViewById(R.id.tv_oldPartId)).setText(bean.getOld_part_id());
        ((TextView) v.findViewById(R.id.tv_oldDescription)).setText(bean.getOld_description());
        ((TextView) v.findViewById(R.id.tv_partId)).setText(bean.getPart_id());
        ((TextView) v.findViewById(R.id.tv_description)).setText(bean.getDescription());
        // A fresh listener is set on each bind, so a recycled view always reports the position it
        // was last bound to.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The value passed is the adapter position, which counts the header. A caller that
                // wants the list entry must subtract 1.
                if (onItemListener != null) onItemListener.onItemClick(position);
            }
        });
    }
}
