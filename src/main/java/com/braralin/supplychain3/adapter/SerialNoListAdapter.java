/*
 * Shows serial-numbered products as a tappable checklist: each row prints five labelled fields and
 * a mark image. Tapping a row flips the select flag on the bean itself, redraws the list and tells
 * the registered OnCheckListener. Selection lives only in the DataListBean objects, so callers
 * read the chosen items back from the data list.
 */
package com.braralin.supplychain3.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.SerialNoListBean;

public class SerialNoListAdapter extends BaseQuickAdapter<SerialNoListBean.DataListBean, BaseViewHolder> {
    OnCheckListener mOnCheckListener;

    public SerialNoListAdapter() {
        // Starts with no data; items are supplied later through the base adapter.
        super(R.layout.item_serial_no, null);
    }

    /**
     * Must be set before any row is tapped, because the click handler calls it without a check.
     */
    public void setOnCheckListener(OnCheckListener onCheckListener) {
        mOnCheckListener = onCheckListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SerialNoListBean.DataListBean item) {
        helper.setText(R.id.tv_sno, "序列号：" + item.getSerial_no());
        helper.setText(R.id.tv_name, "产品名称：" + item.getPart_description());
        helper.setText(R.id.tv_size, "规格：" + item.getPart_specification());
        helper.setText(R.id.tv_id, "产品代号：" + item.getPart_id());
        helper.setText(R.id.tv_lno, "批号：" + item.getLot_no());
        ImageView iv_mark = helper.getView(R.id.iv_mark);
        View view = helper.getView(R.id.item);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setSelect(!item.isSelect());
                // A full refresh redraws every row, so the mark image is recomputed from the
                // updated flag at the end of convert.
                notifyDataSetChanged();
                mOnCheckListener.onChecked();
            }
        });

        iv_mark.setImageResource(item.isSelect() ? R.drawable.ic_marked : R.drawable.ic_mark);
    }

    /**
     * Carries no arguments; the receiver inspects the beans to learn what changed.
     */
    public interface OnCheckListener {
        void onChecked();
    }
}
