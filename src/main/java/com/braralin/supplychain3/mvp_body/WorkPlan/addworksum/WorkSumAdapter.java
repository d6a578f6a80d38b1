/*
 * Binds each BusinessBean line of a work summary into an item_work_sum_plan row. The row shows the
 * business, customer, amount, expected date and, when present, the first customer-contact record.
 * Its summary field writes each edit back into the bound item through a TextWatcher that is kept
 * in the EditText's tag, so a recycled row can detach it before rebinding. When isDeptPower is
 * true the summary is read-only and no watcher is attached. Taps on the delete, choose and show
 * buttons are registered as child clicks for the adapter's listener.
 */
package com.braralin.supplychain3.mvp_body.WorkPlan.addworksum;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.BusinessBean;
import com.braralin.supplychain3.bean.CustContactDetailBean;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.ViewUtils;

import java.util.List;

public class WorkSumAdapter extends BaseQuickAdapter<BusinessBean, BaseViewHolder> {

    /**
     * When true, the summary field is made unclickable and the choose button stays hidden,
     * whatever plan_no holds.
     */
    boolean isDeptPower;

    public WorkSumAdapter(List<BusinessBean> bodyList, boolean isDeptPower) {
        super(R.layout.item_work_sum_plan, bodyList);
        this.isDeptPower = isDeptPower;
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessBean item) {
        // Numbering is 1-based from the layout position, e.g. position 0 shows "1".
        helper.setText(R.id.btn_no, (helper.getLayoutPosition() + 1) + "");
        helper.setText(R.id.tv_name, item.getBusiness_name());
        helper.setText(R.id.tv_cust, item.getCustomer_name());
        helper.setText(R.id.tv_plan, item.getWork_plan());
        helper.setText(R.id.tv_qty, "联系单数量：" + ConvertUtils.toInt(item.getCust_fl_num()));
        EditText et_qty = helper.getView(R.id.tv_remark);
        // Rows are recycled, so the watcher stored in the tag is removed before the text is set.
        // Otherwise the text and later edits would also write into the item the row showed before.
        if (et_qty.getTag() instanceof TextWatcher) {
            et_qty.removeTextChangedListener((TextWatcher) et_qty.getTag());
        }
        helper.setText(R.id.tv_remark, item.getSum_up());
        helper.setText(R.id.tv_amt, "￥" + ConvertUtils.roundAmtStr(item.getBusiness_amt()));
        helper.setText(R.id.tv_date, "预计成交日期：" + DateUtil.getFormatDate(item.getPre_fixture_date(), ""));

        // The delete button is always hidden here, though its click is still registered below.
        helper.setVisible(R.id.btn_delete, false);

        // Only the first contact detail is shown; when the list is not usable, the contact block
        // and its show button are both hidden.
        if (CommonUtil.isListEnable(item.getCust_details())) {
            CustContactDetailBean.DataListBean bean = item.getCust_details().get(0);
            helper.setVisible(R.id.ll_cust, true);
            helper.setVisible(R.id.btn_show, true);
            helper.setText(R.id.tv_link_no, "单号：" + bean.getTrans_no());
            helper.setText(R.id.tv_edit, "制单人：" + bean.getUser_Name());
            helper.setText(R.id.tv_content, "内容：" + bean.getContent());
            helper.setText(R.id.tv_link_date, "日期：" + DateUtil.getFormatDate(bean.getTrans_date(), ""));
        } else {
            helper.setVisible(R.id.ll_cust, false);
            helper.setVisible(R.id.btn_show, false);
        }

        // A non-empty plan_no shows the plan icon and end-time row and hides the choose button; an
        // empty plan_no does the reverse.
        helper.setVisible(R.id.iv_plan, !TextUtils.isEmpty(item.getPlan_no()));
        helper.setVisible(R.id.ll_endTime, !TextUtils.isEmpty(item.getPlan_no()));
        helper.setVisible(R.id.btn_choose, TextUtils.isEmpty(item.getPlan_no()));
        helper.addOnClickListener(R.id.btn_delete);
        helper.addOnClickListener(R.id.btn_choose);
        helper.addOnClickListener(R.id.btn_show);

        ViewUtils.setEditTextClickable(et_qty, isDeptPower ? false : true);
        // This check runs after the plan_no visibility above, so it overrides the choose button's
        // state for read-only rows; the old watcher is already removed, so nothing is written
        // back.
        if (isDeptPower) {
            helper.setVisible(R.id.btn_choose, false);
        } else {
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Stores the whole current text after each edit, which keeps item always equal
                    // to what the field shows.
                    item.setSum_up(editable.toString());
                }
            };
            et_qty.addTextChangedListener(watcher);
            // The tag lets the next bind of this EditText find and remove this watcher.
            et_qty.setTag(watcher);
        }
    }
}
