/*
 * Shows a two-level menu in which each MenuListBean becomes a row with a heading and a nested
 * three-column grid of its sub-items, drawn by a MenuGridAdapter. A tap inside a nested grid is
 * turned into an (outer row, inner item) pair and passed to the OnItemClick1 registered through
 * setOnItemClick. The separator line under a row is hidden on the last row only.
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
import com.braralin.supplychain3.bean.MenuListBean;
import com.braralin.supplychain3.callback.OnItemClick;

import java.util.List;

public class MenuListAdapter1 extends RecyclerView.Adapter {

    private Context context;
    private List<MenuListBean> list;
    private LayoutInflater inflater;

    private OnItemClick1 onItemClick1;

    public MenuListAdapter1(Context context, List<MenuListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClick(OnItemClick1 onItemClick1) {
        this.onItemClick1 = onItemClick1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BodyViewHolder(inflater.inflate(R.layout.item_menu_list1, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        MenuListBean menuBean = list.get(position);
        BodyViewHolder holder = (BodyViewHolder) viewHolder;
        //设置数据
        holder.tv_menuType.setText(menuBean.getMenuType());
        // Comparing with getItemCount() - 1 means only the final row loses the line; with three
        // groups, rows 0 and 1 show it and row 2 hides it.
        if (position == getItemCount() - 1) {
            holder.v_line.setVisibility(View.GONE);
        } else {
            holder.v_line.setVisibility(View.VISIBLE);
        }
        //设置子菜单及点击事件
        MenuGridAdapter adapter = new MenuGridAdapter(this.context, menuBean.getList(), false);
        // A new layout manager and grid adapter are made on every bind, so a recycled row's nested
        // list is fully replaced by the current group's sub-items.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(this.context, 3));
        holder.recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position1) {
                // position is the outer group captured at bind time and position1 is the index
                // inside that group's grid; the second sub-item of the third group arrives as (2,
                // 1).
                onItemClick1.onItemClick(position,position1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class BodyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_menuType;
        private RecyclerView recyclerView;
        private View v_line;

        private BodyViewHolder(View itemView) {
            super(itemView);
            tv_menuType = (TextView) itemView.findViewById(R.id.tv_menuType);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            v_line = itemView.findViewById(R.id.v_line);
        }
    }

    /**
     * Callback for nested taps, carrying the group index first and the sub-item index second.
     */
    public interface OnItemClick1 {
        void onItemClick(int position, int position1);
    }
}
