/*
 * Binds menu beans into grid cells of icon plus description; tapping a cell reports its position
 * to OnItemClick. The isHead flag given at construction picks one look for the whole adapter. Head
 * cells get extra padding and a 16sp fake-bold description in the theme's primary colour. Other
 * cells take their description colour from the bean through CommonUtil.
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

public class MenuGridAdapter extends RecyclerView.Adapter{
    private List<MenuBean> list;
    private LayoutInflater inflater;
    private OnItemClick onItemClick;
    private Context context;
    /**
     * Fixed at construction and has no setter, so every holder in one adapter goes through the
     * same branch; for that reason neither branch undoes the other's padding, size or bold.
     */
    private boolean isHead;

    public MenuGridAdapter(Context context, List<MenuBean> list,boolean isHead) {
        this.context = context;
        this.list = list;
        this.isHead=isHead;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return  new BodyViewHolder(inflater.inflate(R.layout.item_menu_grid,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final MenuBean bean = list.get(position);
        BodyViewHolder holder = (BodyViewHolder) viewHolder;
        if(isHead)
        {
            // setPadding takes pixels, so these 40 and 23 pixel gaps change in physical size with
            // screen density.
            holder.ll_root.setPadding(0,40,0,40);
            holder.tv_desc.setPadding(0,23,0,0);
            // The one-argument setTextSize uses sp, so the size also follows the user's font
            // scale.
            holder.tv_desc.setTextSize(16);
            holder.tv_desc.setTextColor(CommonUtil.getColorPrimaryAttr(context));
            // Fake bold thickens the painted strokes, which gives a bold look without loading a
            // bold typeface.
            holder.tv_desc.getPaint().setFakeBoldText(true);
        }
        else
        {
            // The colour is resolved per bean, so cells in a non-head grid can each have a
            // different colour.
            CommonUtil.setTextColor(context,bean.getDescColor(),holder.tv_desc);
        }
        holder.iv_icon.setImageResource(bean.getIconResId());
        holder.tv_desc.setText(bean.getDesc());
        // The whole cell is the click target and captures the position from this bind;
        // setOnItemClick has to be called before the first tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class BodyViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout ll_root;
        private TextView tv_desc;
        private ImageView iv_icon;
        private BodyViewHolder(View itemView) {
            super(itemView);
            ll_root = itemView.findViewById(R.id.ll_root);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_desc = itemView.findViewById(R.id.tv_desc);
        }
    }
}
