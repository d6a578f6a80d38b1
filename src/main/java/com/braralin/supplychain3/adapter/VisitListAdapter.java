/*
 * Fills the shared basic-data list with visit types, one name per row. The item_basic_simple_list
 * layout holds only tv_name. Paging and the isLoadAll flag are handled by BasicDataListAdapter.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.basic.BasicDataListAdapter;
import com.braralin.supplychain3.bean.VisitBean;

import java.util.List;

/**
 * 拜访类型列表
 */
public class VisitListAdapter extends BasicDataListAdapter<VisitBean, VisitListAdapter.BodyViewHolder> {
    public VisitListAdapter(Context context, List<VisitBean> list, boolean isLoadAll) {
        super(context, list, isLoadAll);
    }

    @Override
    protected BodyViewHolder mOnCreateViewHolder(LayoutInflater inflate, ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout_* attributes of the row layout's root.
        return new BodyViewHolder(inflate.inflate(R.layout.item_basic_simple_list, null));
    }

    @Override
    protected void onBindBodyViewHolder(BodyViewHolder bodyViewHolder, VisitBean bean, int position) {
        // Only the visit name is shown; no other field of the bean reaches the row.
        bodyViewHolder.tv_name.setText(bean.getVisit_name());
    }

    protected class BodyViewHolder extends BasicDataListAdapter.BodyViewHolder {
        private TextView tv_name;
        public BodyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
