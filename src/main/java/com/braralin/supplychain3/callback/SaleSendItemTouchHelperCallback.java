package com.braralin.supplychain3.callback;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * 发货扫描设置排序：长按上下拖动换位置
 */
public class SaleSendItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final IItemTouchAction mAction;

    public SaleSendItemTouchHelperCallback(IItemTouchAction action) {
        mAction = action;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        mAction.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mAction.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
