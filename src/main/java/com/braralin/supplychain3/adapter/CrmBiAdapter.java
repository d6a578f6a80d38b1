/*
 * Binds CRM statistics rows. The type string given at construction selects which block of
 * item_crm_bi is visible: "OrderJY" shows the two-value order block, and any other type shows the
 * single-value block. Each value is joined with its unit, then styled so that the last character
 * is small and the rest large.
 */
package com.braralin.supplychain3.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.CrmBiDataBean;

public class CrmBiAdapter extends BaseQuickAdapter<CrmBiDataBean, BaseViewHolder> {

    private String mType;

    public CrmBiAdapter(String type) {
        super(R.layout.item_crm_bi);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CrmBiDataBean item) {
        // With the constant on the left, a null type simply counts as non-order.
        boolean isOrder = "OrderJY".equals(mType);
        helper.setVisible(R.id.ll_normal, !isOrder);
        helper.setVisible(R.id.ll_order, isOrder);
        helper.setText(R.id.tv_name, item.getName());
        if (isOrder) {
            helper.setText(R.id.tv_value1, setSpanByValue(item.getValue() + item.getUnit1()));
            helper.setText(R.id.tv_value2, setSpanByValue(item.getValue2() + item.getUnit2()));
        } else {
            helper.setText(R.id.tv_value0, setSpanByValue(item.getValue() + item.getUnit1()));
        }
    }

    /**
     * Requires a non-empty string, since an empty one would give a span end of −1. For example,
     * "12" + "万" = "12万" gets the large style on indices 0 to 2 ("12") and the small style on
     * index 2 to 3 ("万"). A unit of several characters would have only its last character made
     * small.
     */
    private SpannableString setSpanByValue(String value) {
        SpannableString spannableString = new SpannableString(value);
        spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.crm_bi_text_large),
                0,spannableString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.crm_bi_text_small),
                spannableString.length() - 1, spannableString.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
