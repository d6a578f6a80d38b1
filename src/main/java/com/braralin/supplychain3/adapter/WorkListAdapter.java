/*
 * Builds the work screen as a vertical list of titled groups, each row hosting its own four-column
 * icon grid through a new WorkGridAdapter. Clicks inside a grid become a pair of the group's
 * position and the icon's position, passed to the ItemClick given by setItemClick. Dividers
 * separate groups, except after the last one and, unless BaseConfig.isHK() holds, after the first.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseConfig;
import com.braralin.supplychain3.bean.WorkListBean;
import com.braralin.supplychain3.callback.IItemClick;

import java.util.List;

public class WorkListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<WorkListBean> list;
    private LayoutInflater inflater;

    private ItemClick itemClick;

    public WorkListAdapter(Context context, List<WorkListBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BodyViewHolder(inflater.inflate(R.layout.item_work_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        ((BodyViewHolder) viewHolder).tv_workTitle.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        WorkListBean workListBean = list.get(position);
        ((BodyViewHolder) viewHolder).tv_workTitle.setText(workListBean.getWorkTitle());

        // A new grid adapter and layout manager are created on every bind, so the nested grid
        // always shows the bean bound now, including its badge counts.
        WorkGridAdapter adapter = new WorkGridAdapter(context, workListBean);
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        ((BodyViewHolder) viewHolder).recyclerView.setLayoutManager(manager);
        ((BodyViewHolder) viewHolder).recyclerView.setAdapter(adapter);

        adapter.setIItemClick(new IItemClick() {
            @Override
            public void onItemClick(int childPosition) {
                // Combines the outer row's position with the grid's own position; setItemClick
                // must have been called before any icon is tapped.
                itemClick.onItemClick(position, childPosition);
            }
        });

        ((BodyViewHolder) viewHolder).v_divider.setVisibility(View.VISIBLE);
        if(!BaseConfig.isHK() && (position == 0)) ((BodyViewHolder) viewHolder).v_divider.setVisibility(View.GONE);

        // With a single group, position 0 is also the last, so its divider is hidden whatever isHK
        // returns.
        if(position == (getItemCount() - 1)) ((BodyViewHolder) viewHolder).v_divider.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class BodyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_workTitle;
        private RecyclerView recyclerView;
        private View v_divider;

        private BodyViewHolder(View itemView) {
            super(itemView);

            tv_workTitle = itemView.findViewById(R.id.tv_workTitle);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            v_divider = itemView.findViewById(R.id.v_divider);
        }
    }

    /**
     * Callback receiving the outer group position and the icon position inside that group's grid.
     */
    public interface ItemClick {
        void onItemClick(int parentPosition, int childPosition);
    }

}
