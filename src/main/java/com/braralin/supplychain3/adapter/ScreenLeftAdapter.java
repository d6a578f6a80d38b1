/*
 * Binds each ScreenBean name into a BaseQuickAdapter row. A selected item gets a white background
 * with red text, and any other item gets gray7 with black0 text.
 */
package com.braralin.supplychain3.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.ScreenBean;

import java.util.List;

    public class ScreenLeftAdapter extends BaseQuickAdapter<ScreenBean, BaseViewHolder> {

        public ScreenLeftAdapter(@Nullable List<ScreenBean> data) {
            super(R.layout.item_screen_left_adapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ScreenBean item) {
            helper.setText(R.id.tv_name, item.getName());
            TextView tvName = helper.getView(R.id.tv_name);
            tvName.setBackgroundColor(item.isSelect()?mContext.getResources().getColor(R.color.white):mContext.getResources().getColor(R.color.gray7));
            tvName.setTextColor(item.isSelect()?mContext.getResources().getColor(R.color.red_normal):mContext.getResources().getColor(R.color.black0));

            // Registers the name view as a child click target, so taps are reported through the
            // adapter's item child click listener rather than the plain item click.
            helper.addOnClickListener(R.id.tv_name);
        }
    }
