/*
 * Lists ID document kinds by name. setCheckItem records one position and redraws, and only that
 * row shows the selection image. The default of -1 matches no row.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.CredentialsListBean;

import java.util.List;

/**
 * The kinds of ID document to pick from; the checked one is marked. -1 checks none.
 */
public class CredentialsAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private final List<CredentialsListBean> mList;
    /**
     * -1 means no row is checked; any position not in the list has the same effect.
     */
    private int mCheckItem = -1;

    public CredentialsAdapter(Context context, List<CredentialsListBean> list) {
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    public void setCheckItem(int position) {
        mCheckItem = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list shows empty and getItem and getView are not
        // reached.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_credentials_list, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(mList.get(position).getCredentialsName());
        // INVISIBLE rather than GONE keeps the image's space, so names line up whether or not
        // their row is checked.
        convertView.findViewById(R.id.iv_selectImg).setVisibility(position == mCheckItem ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
