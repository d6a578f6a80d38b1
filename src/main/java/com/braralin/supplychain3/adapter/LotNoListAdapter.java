/*
 * Lists lot-number records with their product name, specification, code and stock, and lets the
 * user pick exactly one. The selection lives in each bean's isSelect flag. A tap clears the flag
 * on every bean in the adapter's data, sets it on the tapped bean, rebinds all rows and then calls
 * OnCheckListener.
 */
package com.braralin.supplychain3.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.SerialNoListBean;
import com.braralin.supplychain3.utils.ConvertUtils;

public class LotNoListAdapter extends BaseQuickAdapter<SerialNoListBean.DataListBean, BaseViewHolder> {

    public LotNoListAdapter() {
        // Starts with no rows; BaseQuickAdapter substitutes an empty list for null, and rows
        // arrive later through its data methods.
        super(R.layout.item_lot_no, null);
    }

    OnCheckListener mOnCheckListener;

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        mOnCheckListener = onCheckListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SerialNoListBean.DataListBean item) {
        helper.setText(R.id.tv_lno, "批号：" + item.getLot_no());
        helper.setText(R.id.tv_name, "产品名称：" + item.getPart_description());
        helper.setText(R.id.tv_size, "规格：" + item.getPart_specification());
        helper.setText(R.id.tv_id, "产品代号：" + item.getPart_id());
        helper.setText(R.id.tv_inventory, "库存：" + ConvertUtils.round1Str(item.getQuantity()));
        LinearLayout ll_item = helper.getView(R.id.item);
        ImageView iv_mark = helper.getView(R.id.iv_mark);
        // The icon is chosen from the bean flag on every bind, so recycled rows always match the
        // data.
        iv_mark.setImageResource(item.isSelect() ? R.drawable.ic_marked : R.drawable.ic_mark);
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (SerialNoListBean.DataListBean bean : getData())
                    bean.setSelect(false);
                item.setSelect(true);
                // A full rebind is needed because the previously selected row may be anywhere in
                // the list and must lose its mark.
                notifyDataSetChanged();
                // Called after the flags are updated, so the listener can scan getData() for the
                // one selected bean; setOnCheckListener has to be called before the first tap.
                mOnCheckListener.onChecked();
            }
        });
    }

    public interface OnCheckListener {

        void onChecked();
    }
}
