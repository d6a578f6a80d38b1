/*
 * Shows bank names in a list. setCheckItem stores one position and redraws. getView paints that
 * row red_normal with ic_checked at its right end, and every other row gray9 with no drawable.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.BankListBean;

import java.util.List;

/**
 * Banks to pick from; the checked one is shown in red with a tick. -1 checks none.
 */
public class BankListAdapter extends BaseAdapter {
    private Context context;
    private List<BankListBean> list;
    private LayoutInflater inflater;
    /**
     * -1 matches no row, so nothing is checked until setCheckItem is called; a position past the
     * end behaves the same.
     */
    private int checkItemPosition = -1;

    public BankListAdapter(Context context, List<BankListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its inflated layout, so every attribute below is reset on each
        // bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_select_list2, parent, false);
        }
        TextView tv_bankName = (TextView) convertView.findViewById(R.id.tv_bankName);
        tv_bankName.setText(list.get(position).getBankName());
        boolean checked = position == checkItemPosition;
        // Colour and drawable are set in both the checked and unchecked cases, so a recycled row
        // that was checked loses its tick.
        tv_bankName.setTextColor(context.getResources().getColor(checked ? R.color.red_normal : R.color.gray9));
        tv_bankName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                checked ? context.getResources().getDrawable(R.drawable.ic_checked) : null, null);
        return convertView;
    }
}
