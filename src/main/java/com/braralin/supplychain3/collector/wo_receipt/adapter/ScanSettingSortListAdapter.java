/*
 * Shows each SettingBean's description in a row and lets the user reorder rows by dragging a
 * handle. Pressing the handle passes the row's holder to the callback given at construction. As
 * rows are dragged, onItemMove moves the bean in the backing list and tells the RecyclerView,
 * which keeps the data order in step with the screen.
 */
package com.braralin.supplychain3.collector.wo_receipt.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.SettingBean;
import com.braralin.supplychain3.callback.ItemTouchHelperListener;

/**
 * 扫描顺序列表：按住右侧把手拖动换位置
 */
public class ScanSettingSortListAdapter extends BaseQuickAdapter<SettingBean, BaseViewHolder> implements ItemTouchHelperListener {
    private OnLongClick mOnLongClick;

    public interface OnLongClick {
        void OnLongClick(BaseViewHolder helper);
    }

    public ScanSettingSortListAdapter(OnLongClick onLongClick) {
        super(R.layout.item_scan_setting_sort);
        mOnLongClick = onLongClick;
    }

    @Override
    protected void convert(final BaseViewHolder helper, SettingBean item) {
        helper.setText(R.id.tv_name, item.getDescription());
        helper.getView(R.id.iv_move).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the press itself is reported. Returning false leaves the touch unconsumed,
                // so other handlers still receive it.
                if (event.getAction() == MotionEvent.ACTION_DOWN && mOnLongClick != null) {
                    mOnLongClick.OnLongClick(helper);
                }
                return false;
            }
        });
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // Removing and then inserting at the target index keeps the other beans in their relative
        // order. For example, moving 0 to 2 in [A,B,C] gives [B,C] and then [B,C,A].
        SettingBean from_bean = mData.remove(fromPosition);
        mData.add(toPosition, from_bean);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDissmiss(RecyclerView.ViewHolder source) {
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder source) {
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder source) {
    }
}
