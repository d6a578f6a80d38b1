/*
 * Shows each business-opportunity line of a plan as a numbered row with its name, customer, amount
 * and expected closing date. The row lets the user type a work plan that is written straight back
 * into that row's BusinessBean. The delete and choose buttons are registered as child clicks for
 * the adapter's listener.
 */
package com.braralin.supplychain3.mvp_body.WorkPlan.addworkplan;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.BusinessBean;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;

public class BizPlanAdapter extends BaseQuickAdapter<BusinessBean, BaseViewHolder> {

    public BizPlanAdapter() {
        super(R.layout.item_biz_plan);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BusinessBean item) {
        // Recycled rows reuse this EditText, so a watcher from the row it last showed may still be
        // attached.
        final EditText et_qty = helper.getView(R.id.tv_remark);
        // 先移除复用视图上一个条目的监听，避免填充文字时改写上一个条目
        if (et_qty.getTag() instanceof TextWatcher)
            et_qty.removeTextChangedListener((TextWatcher) et_qty.getTag());
        // Row numbers start at 1, so layout position 0 shows "1".
        helper.setText(R.id.btn_no, "" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.tv_name, item.getBusiness_name());
        helper.setText(R.id.tv_cust, item.getCustomer_name());
        // The text is set after the old watcher is removed and before the new one is added, so
        // filling it fires neither watcher and no bean is overwritten.
        helper.setText(R.id.tv_remark, item.getWork_plan());
        helper.setText(R.id.tv_amt, "￥" + ConvertUtils.roundAmtStr(item.getBusiness_amt()));
        helper.setText(R.id.tv_date, "预计成交日期：" + DateUtil.getFormatDate(item.getPre_fixture_date(), ""));
        helper.addOnClickListener(R.id.btn_delete);
        helper.addOnClickListener(R.id.btn_choose);
        // 监听工作计划输入改变
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 将输入框的内容存入条目
                item.setWork_plan(editable.toString());
            }
        };
        et_qty.addTextChangedListener(watcher);
        // The tag holds this watcher so that the next convert on the same view can remove it.
        et_qty.setTag(watcher);
    }
}
