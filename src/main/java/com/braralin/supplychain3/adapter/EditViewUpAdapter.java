/*
 * Drives a grid of FunBean tiles that can be reordered by dragging and whose final entry is an add
 * tile. On that final tile, convert hides the normal views and shows iv_add. On every other tile,
 * a long press is passed to the OnLongClick callback, and a click in edit mode asks the callback
 * to remove the item, throttled by startTime. onItemMove is the ItemTouchHelperListener hook: it
 * moves the entry inside mData and reports the move. setEditMode stores the mode, flags the real
 * items and redraws the grid.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.FunBean;
import com.braralin.supplychain3.callback.ItemTouchHelperListener;
import com.braralin.supplychain3.utils.CommonUtil;

import java.util.List;

/**
 * 可上下拖动的布局
 */
public class EditViewUpAdapter extends BaseQuickAdapter<FunBean, BaseViewHolder> implements ItemTouchHelperListener {
    // 当前点击时间
    private long startTime;
    //两次执点击事件间隔不能少于500毫秒
    private static final long SPACE_TIME = 500;
    /**
     * The last entry of the data list is a placeholder add tile, not a real function. It never
     * shows its title, logo or remark, ignores clicks and long presses, cannot be a drop target,
     * and is skipped by applyEditMode.
     */
    private boolean isEditMode = true;
    OnLongClick mOnLongClick;
    private Context context;

    public EditViewUpAdapter(@Nullable List<FunBean> data, Context context, OnLongClick onLongClick) {
        super(R.layout.item_edit_view, data);
        mOnLongClick = onLongClick;
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FunBean item) {
        // This position is fixed when the tile is bound and is what the long-press check uses. The
        // remove call reads helper.getLayoutPosition() again at click time, so it reports where
        // the tile is after any moves.
        final int position = helper.getLayoutPosition();
        View tv_title = helper.getView(R.id.tv_title);
        if (isLastItem(position)) {
            tv_title.setVisibility(View.INVISIBLE);
            helper.setVisible(R.id.ll_nomal, false);
            helper.setVisible(R.id.iv_add, true);
            helper.setVisible(R.id.iv_remark, false);
            helper.setVisible(R.id.iv_logo, false);
        } else {
            helper.setVisible(R.id.ll_nomal, true);
            tv_title.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.iv_add, false);
            helper.setVisible(R.id.iv_logo, true);
            helper.setImageResource(R.id.iv_logo, CommonUtil.getResourceRid(context, item.getResId()));
            helper.setVisible(R.id.iv_remark, true);
        }
        // The title is set on the add tile too. There it stays hidden, because INVISIBLE keeps the
        // view's space but draws nothing.
        helper.setText(R.id.tv_title, item.getWeb_type_name());
        helper.getView(R.id.rlItemView).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long presses on the last tile are ignored. Returning false leaves the event
                // unconsumed, so Android can still deliver the click when the finger lifts.
                if (mOnLongClick != null && position != getData().size() - 1) {
                    mOnLongClick.OnLongClick(helper);
                }
                return false;
            }
        });

        helper.getView(R.id.rlItemView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLastItem(position)) {
                    if (isEditMode) {
                        // Clicks that come within 500 ms of the last accepted one are dropped. For
                        // example, with startTime at 1000, a click at 1400 is ignored, while a
                        // click at 1600 goes through and sets startTime to 1600. startTime starts
                        // at 0, so the first click always passes.
                        if (System.currentTimeMillis() - startTime > SPACE_TIME) {
                            startTime = System.currentTimeMillis();
                            mOnLongClick.OnRemoveItem(helper.getLayoutPosition(), item);
                        }
                    }
                }
            }
        });
    }

    /**
     * True only for the final index of the data list. For example, in a list of 5 entries only
     * position 4 counts as the last item.
     */
    private boolean isLastItem(int position) {
        if (position == getData().size() - 1) {
            return true;
        } else {
            return false;
        }
    }

    private void applyEditMode(boolean isEdit) {
        isEditMode = isEdit;
        for (int i = 0; i < getData().size() - 1; i++) {
            getData().get(i).setEdit(isEdit);
        }
        // Rebinds every tile after the flags change, because individual item notifications are not
        // sent.
        notifyDataSetChanged();
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Adapter positions are read when the move happens. The remove-then-add shifts the entries
        // in between by one place. For example, moving from 1 to 3 in [A,B,C,D,E] gives
        // [A,C,D,B,E].
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // Refusing this target keeps the add tile at the end, so isLastItem still matches it.
        if (!isLastItem(toPosition)) {
            FunBean temp = mData.get(fromPosition);
            mData.remove(fromPosition);
            mData.add(toPosition, temp);
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    /**
     * The other three listener callbacks do nothing in this adapter.
     */
    @Override
    public void onItemDissmiss(RecyclerView.ViewHolder source) {
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder source) {
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder source) {
    }

    public void setEditMode(boolean editMode) {
        applyEditMode(editMode);
    }

    /**
     * OnLongClick receives the holder of a real tile that was long-pressed. OnRemoveItem receives
     * the current position and the item of a tile clicked in edit mode.
     */
    public interface OnLongClick {
        void OnLongClick(BaseViewHolder helper);

        void OnRemoveItem(int position, FunBean item);
    }

}
