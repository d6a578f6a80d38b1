/*
 * Draws a list of sort options, each with up and down triangle arrows beside its name. chooseMap
 * records a sort state for chosen row positions, and convert picks the arrow images and text color
 * from it. Callers change the map through getChooseMap and then refresh the adapter so rows
 * redraw.
 */
package com.braralin.supplychain3.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.ScreenBean;
import com.braralin.supplychain3.utils.CommonUtil;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class OrderByAdapter extends BaseQuickAdapter<ScreenBean, BaseViewHolder> {

    //位置 -> 排序状态
    Map<Integer, Integer> chooseMap = new TreeMap<>();


    /**
     * Returns the live map, not a copy, so entries the caller puts or removes decide how rows look
     * on their next bind.
     */
    public Map<Integer, Integer> getChooseMap() {
        return chooseMap;
    }

    public OrderByAdapter(List<ScreenBean> orders) {
        super(R.layout.item_order_by, orders);
    }


    @Override
    protected void convert(BaseViewHolder helper, ScreenBean item) {
        helper.setText(R.id.tv_name, item.getName());
        ImageView iv_up = (ImageView) helper.getView(R.id.iv_up);
        ImageView iv_down = (ImageView) helper.getView(R.id.iv_down);
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);

        // The state is keyed by the row's layout position, so it belongs to a position and not to
        // a ScreenBean item.
        int position = helper.getLayoutPosition();
        //如果包含，则取出
        if (chooseMap.containsKey(position)) {
            //取出状态
            int state = chooseMap.get(position);
            // State 0 draws both arrows unpressed with a gray name, which looks the same as a row
            // with no entry.
            if (state == 0) {
                iv_up.setImageResource(R.drawable.shape_triangle);
                iv_down.setImageResource(R.drawable.shape_reverse_triangle_gray);
                CommonUtil.setTextColor(mContext, R.color.gray0, tv_name);
            } else if (state == 1) {
                iv_up.setImageResource(R.drawable.shape_triangle);
                iv_down.setImageResource(R.drawable.shape_reverse_triangle_press);
                CommonUtil.setTextColor(mContext, R.color.colorPrimary_def, tv_name);
            } else if (state == 2) {
                iv_up.setImageResource(R.drawable.shape_triangle_press);
                iv_down.setImageResource(R.drawable.shape_reverse_triangle_gray);
                CommonUtil.setTextColor(mContext, R.color.colorPrimary_def, tv_name);
            }
        } else {
            // A position with no entry is drawn unselected, which also resets a recycled row that
            // showed another state before.
            iv_up.setImageResource(R.drawable.shape_triangle);
            iv_down.setImageResource(R.drawable.shape_reverse_triangle_gray);
            CommonUtil.setTextColor(mContext, R.color.gray0, tv_name);
        }
    }
}
