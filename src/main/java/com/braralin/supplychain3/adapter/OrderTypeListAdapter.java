/*
 * Shows each OrderTypeBean's type name in the simple basic-data row layout. Creating and binding
 * rows goes through BasicDataListAdapter's hooks, and the isLoadAll flag is passed to that base
 * class unchanged.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.basic.BasicDataListAdapter;
import com.braralin.supplychain3.bean.OrderTypeBean;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class OrderTypeListAdapter extends BasicDataListAdapter<OrderTypeBean,OrderTypeListAdapter.BodyViewHolder> {


    public OrderTypeListAdapter(Context context, List<OrderTypeBean> data, boolean isLoadAll) {
        super(context, data, isLoadAll);
    }

    @Override
    protected BodyViewHolder mOnCreateViewHolder(LayoutInflater inflate, ViewGroup parent, int viewType) {
        // Because the root is null, the item layout's own root layout_* attributes are not applied
        // from a parent.
        return new BodyViewHolder(inflate.inflate(R.layout.item_basic_simple_list,null));
    }

    @Override
    protected void onBindBodyViewHolder(BodyViewHolder bodyViewHolder, OrderTypeBean bean, int i) {
          bodyViewHolder.tv_name.setText(bean.getType_name());
    }

    /**
     * Keeps references to the name view and the swipe menu, looked up once per inflated row.
     */
    protected class BodyViewHolder extends BasicDataListAdapter.BodyViewHolder {
        private TextView tv_name;
        private SwipeMenuLayout swipeMenuLayout;

        public BodyViewHolder(View itemView) {
            super(itemView);
            tv_name=itemView.findViewById(R.id.tv_name);
            swipeMenuLayout=itemView.findViewById(R.id.swipeMenuLayout);
        }
    }


}
