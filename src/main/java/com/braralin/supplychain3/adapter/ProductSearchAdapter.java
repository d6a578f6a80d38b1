/*
 * Shows past product search terms in a ListView through BaseAdapter. getView reuses recycled row
 * views and writes one search term into each.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.ProductSearchBean;

import java.util.List;

/**
 * 产品搜索历史记录列表
 */
public class ProductSearchAdapter extends BaseAdapter {
    /**
     * The adapter reads this list directly and never copies it, so the count and rows follow the
     * caller's list when the ListView next asks.
     */
    private List<ProductSearchBean> list;
    private LayoutInflater inflater;

    public ProductSearchAdapter(Context context, List<ProductSearchBean> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the index, so it does not stay with an entry when the list is reordered
        // or changed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The layout is inflated only when no recycled view is handed in. Otherwise the old view
        // is reused and its text is overwritten.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_product_search, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(list.get(position).getContent());
        return convertView;
    }
}
