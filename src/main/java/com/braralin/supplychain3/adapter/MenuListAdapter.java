/*
 * Binds a list of MenuBean entries into RecyclerView rows inflated from item_menu_list. Each row
 * shows an icon, a label coloured through CommonUtil, and separators whose visibility depends on
 * the row's position. The caller builds the adapter with a context and a list, then registers an
 * OnItemClick through setOnItemClick. Every row tap forwards the row's bound position to that
 * listener.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.MenuBean;
import com.braralin.supplychain3.callback.OnItemClick;
import com.braralin.supplychain3.utils.CommonUtil;

import java.util.List;

public class MenuListAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Only the reference is stored, so getItemCount and binding read the caller's list directly,
     * and changes to that list show only after a notify call.
     */
    private List<MenuBean> list;
    private LayoutInflater inflater;

    private OnItemClick onItemClick;

    public MenuListAdapter(Context context, List<MenuBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The click handlers made in onBindViewHolder call this listener directly, so it has to be set
     * before any row can be tapped.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BodyViewHolder(inflater.inflate(R.layout.item_menu_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        MenuBean menuBean = list.get(position);
        BodyViewHolder holder = (BodyViewHolder) viewHolder;
        //第0项和第5项隐藏分割线
        if (position == 0 || position == 5) {
            holder.v_divider.setVisibility(View.GONE);
        } else {
            holder.v_divider.setVisibility(View.VISIBLE);
        }
        // Both branches set the visibility on every bind because recycled holders keep the state
        // of their previous row; a holder reused from row 4 for row 7 would otherwise still show
        // the spacer.
        if (position == 4) {
            holder.v_di.setVisibility(View.VISIBLE);
        } else {
            holder.v_di.setVisibility(View.GONE);
        }
        //设置数据
        holder.iv_icon.setImageResource(menuBean.getIconResId());
        holder.tv_label.setText(menuBean.getDesc());
        //设置文字颜色
        CommonUtil.setTextColor(this.context, menuBean.getDescColor(), holder.tv_label);
        //设置点击事件
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this row was bound, not one queried again at
                // tap time.
                onItemClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's child views once at creation, so binding only sets their content and
     * visibility.
     */
    private class BodyViewHolder extends RecyclerView.ViewHolder {
        private View v_divider;//分割线
        private View v_di;//间隔View，仅在第4项显示
        private ImageView iv_icon;
        private TextView tv_label;
        private LinearLayout ll_item;

        private BodyViewHolder(View itemView) {
            super(itemView);
            v_divider = itemView.findViewById(R.id.v_divider);
            v_di = itemView.findViewById(R.id.v_di);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tv_label = (TextView) itemView.findViewById(R.id.tv_label);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
        }
    }
}
