/*
 * Shows a message history as a two-sided list. Records whose send-or-receive flag is "R" use the
 * mine layout, and all other records use the other layout. getItemViewType picks the type from
 * that flag, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills sender,
 * content and creation time the same way in either holder.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.HistoryRecordListBean1;

import java.util.List;

public class HistoryRecordListAdapter1 extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private List<HistoryRecordListBean1> list;
    private static final int TYPE_MINE = 0;
    private static final int TYPE_OTHER = 1;

    public HistoryRecordListAdapter1(Context context, List<HistoryRecordListBean1> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_MINE ? new MineViewHolder(inflater.inflate(R.layout.item_history_record_list_mine, parent, false)) :
                new OtherViewHolder(inflater.inflate(R.layout.item_history_record_list_other, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryRecordListBean1 bean = list.get(position);
        if (getItemViewType(position) == TYPE_MINE) {
            MineViewHolder mineViewHolder = (MineViewHolder) holder;
            mineViewHolder.tv_platform.setText(bean.getSender());
            mineViewHolder.tv_content.setText(bean.getLink_content());
            mineViewHolder.tv_time.setText(bean.getCreate_time());
        } else {
            OtherViewHolder otherViewHolder = (OtherViewHolder) holder;
            otherViewHolder.tv_platform.setText(bean.getSender());
            otherViewHolder.tv_content.setText(bean.getLink_content());
            otherViewHolder.tv_time.setText(bean.getCreate_time());
        }
    }

    public class OtherViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_platform, tv_content, tv_time;

        public OtherViewHolder(View itemView) {
            super(itemView);
            // The other layout uses view IDs ending in 1, so these lookups differ from the ones in
            // MineViewHolder.
            tv_platform = (TextView) itemView.findViewById(R.id.tv_platform1);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content1);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time1);
        }
    }

    public class MineViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_platform, tv_content, tv_time;

        public MineViewHolder(View itemView) {
            super(itemView);
            tv_platform = (TextView) itemView.findViewById(R.id.tv_platform);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The comparison is case-sensitive and the flag must not be null. "r", an empty string or
        // any other value gives the other layout.
        return list.get(position).getSendOrReceiveFlag().equals("R") ? TYPE_MINE : TYPE_OTHER;
    }
}
