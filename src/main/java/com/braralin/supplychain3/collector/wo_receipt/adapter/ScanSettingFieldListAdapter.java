/*
 * Binds rows for field settings, each row having a show switch, two read-only switches showing
 * whether the field may be edited, a name and a drag handle. Taps on the show switch reach
 * CallBack with the row position after a short delay. Pressing the handle passes the holder to
 * OnLongClick. Through ItemTouchHelperListener, onItemMove keeps mData in the same order as the
 * rows being dragged, so whoever reads the list afterwards gets the new order.
 */
package com.braralin.supplychain3.collector.wo_receipt.adapter;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.SettingBean;
import com.braralin.supplychain3.callback.ItemTouchHelperListener;
import com.braralin.supplychain3.utils.CommonMethod;

public class ScanSettingFieldListAdapter extends BaseQuickAdapter<SettingBean, BaseViewHolder> implements ItemTouchHelperListener {

    /**
     * May be null, and the touch handler checks for that; CallBack has no such check and must be
     * supplied.
     */
    private OnLongClick OnLongClick;
    public interface OnLongClick {
         void OnLongClick(BaseViewHolder helper);
    }

    public interface CallBack {
        void changeShowSW(int position,boolean isChecked);
    }

    CallBack CallBack;

    public ScanSettingFieldListAdapter(OnLongClick onLongClick, CallBack callBack) {
        super(R.layout.item_scan_setting_field);
        OnLongClick = onLongClick;
        CallBack = callBack;
    }

    @Override
    protected void convert(final BaseViewHolder helper, SettingBean item) {

        final Switch sw_show = helper.getView(R.id.sw_show);
        SwitchCompat sw_edit = helper.getView(R.id.sw_edit);
        Switch sw_edit2 = helper.getView(R.id.sw_edit2);

        String value = item.getParameter_value();
        //是否显示修改开关状态
        sw_show.setChecked(CommonMethod.getIntValue(value) > 0);
        //是否可修改开关状态
        boolean isCanEdit = CommonMethod.getIntValue(item.getBelong_class()) > 0;
        // Exactly one of the two edit switches is visible: the SwitchCompat when belong_class
        // parses above zero, and the plain Switch otherwise. Both are disabled, so they only
        // display the state.
        sw_edit.setChecked(isCanEdit);
        sw_edit.setEnabled(false);
        sw_edit2.setChecked(isCanEdit);
        sw_edit2.setEnabled(false);
        sw_edit.setVisibility(isCanEdit ? View.VISIBLE : View.GONE);
        sw_edit2.setVisibility(isCanEdit ? View.GONE : View.VISIBLE);

        sw_show.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                if (sw_show.isPressed()) {//自定义判断
                    // The position is read when the runnable runs, 200 ms after the tap, not at
                    // bind time.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CallBack.changeShowSW(helper.getLayoutPosition(),isChecked);
                        }
                    }, 200);

                }
            }
        });
        helper.setText(R.id.tv_name, item.getDescription());
        helper.getView(R.id.iv_move).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN triggers the callback. Returning false leaves the touch
                // unconsumed, so the view still gets its normal handling.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (OnLongClick != null) {
                            OnLongClick.OnLongClick(helper);
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Removes the item, then inserts it at the target index. Moving 0 to 2 in [A, B, C] gives [B,
     * C, A]. notifyItemMoved moves the row without rebinding it.
     */
    @Override
    public void onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        SettingBean from_bean = mData.get(fromPosition);
        mData.remove(fromPosition);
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
