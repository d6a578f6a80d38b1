/*
 * Builds the "me" menu list. Each row is a single TextView with the bean's icon on the left, a
 * right arrow on the right and the bean's description as text. Tapping a row reports its position
 * to the click callback. Divider visibility is fixed by position. The rows form a first block at
 * positions 0 to 4 and a second block from position 5 to the end.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.MeListBean;
import com.braralin.supplychain3.callback.IItemClick;

import java.util.List;

public class MeListAdapter extends RecyclerView.Adapter{
    private List<MeListBean> list;
    private LayoutInflater inflater;
    private IItemClick iItemClick;
    private Context context;

    public MeListAdapter(Context context, List<MeListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setIItemClick(IItemClick iItemClick) {
        this.iItemClick = iItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return  new BodyViewHolder(inflater.inflate(R.layout.item_me_list,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final MeListBean bean = list.get(position);
        // The bean's icon id must name a drawable resource, since the result is used immediately.
        Drawable drawableMeIcon = ContextCompat.getDrawable(context, bean.getMeIconResId());
        // setCompoundDrawables draws each drawable within its current bounds, so they are set to
        // the minimum size here; with empty bounds the icons would draw at zero size.
        drawableMeIcon.setBounds(0, 0, drawableMeIcon.getMinimumWidth(), drawableMeIcon.getMinimumHeight());// 设置边界
        Drawable drawableArrow = ContextCompat.getDrawable(context, R.drawable.ic_arrow_right);
        drawableArrow.setBounds(0, 0, drawableArrow.getMinimumWidth(), drawableArrow.getMinimumHeight());// 设置边界
        ((BodyViewHolder)viewHolder).tv_item.setCompoundDrawables(drawableMeIcon, null, drawableArrow, null);//图标画在左边，箭头画在右边
        ((BodyViewHolder)viewHolder).tv_item.setText(bean.getMeIconDescr());
        ((BodyViewHolder)viewHolder).tv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iItemClick.onItemClick(position);
            }
        });
        ((BodyViewHolder)viewHolder).v_dividerHead.setVisibility(
                (position == 0 || position == 5) ? View.VISIBLE : View.GONE);
        ((BodyViewHolder)viewHolder).v_divider.setVisibility(
                (position == 4 || position == getItemCount() - 1) ? View.GONE : View.VISIBLE);
    }

    /**
     * getItemCount also feeds the divider rule. For example, with 8 rows, head dividers show at 0
     * and 5 and the bottom dividers are hidden at 4 and 7, giving blocks 0 to 4 and 5 to 7.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the text row plus the two divider views that onBindViewHolder shows or hides by
     * position.
     */
    private class BodyViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_item;
        private View v_dividerHead, v_divider;
        private BodyViewHolder(View itemView) {
            super(itemView);
            v_dividerHead = itemView.findViewById(R.id.v_dividerHead);
            tv_item = (TextView) itemView.findViewById(R.id.tv_item);
            v_divider = itemView.findViewById(R.id.v_divider);
        }
    }
}
