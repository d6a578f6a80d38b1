/*
 * Feeds an ExpandableListView from one CashNextLineBean: each entry of its data list is a group,
 * whose header row is filled from the first element of its body list and whose children are the
 * elements of its detail list. Rows get text only when the order type is "Cash"; for other types
 * the inflated or recycled views are left as they are. Every amount is prefixed with the currency
 * suffix passed to the constructor. View holders kept in each row's tag let recycled rows skip the
 * findViewById lookups.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.CashBodyBean;
import com.braralin.supplychain3.bean.CashNextLineBean;
import com.braralin.supplychain3.bean.CashSecondBodyBean;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;

public class CashExpandAdapter extends BaseExpandableListAdapter {
    Context context;
    /**
     * Read on every count and bind call; the count methods have no try block, so a null data or
     * detail list throws from there.
     */
    CashNextLineBean mRootBean;
    /**
     * Replaced by the constructor argument; getGroupView compares with "Cash".equals, which
     * tolerates null, while getChildView calls mOrderType.equals, so a null type throws there and
     * is caught and printed.
     */
    private String mOrderType = "";
    private String mSuffix_Currency;

    public CashExpandAdapter(String suffix_Currency, Context context, CashNextLineBean rootBean, String orderType) {
        this.context = context;
        this.mRootBean = rootBean;
        this.mOrderType = orderType;
        this.mSuffix_Currency = suffix_Currency;

    }

    @Override
    public int getGroupCount() {
        return mRootBean.getDataList().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mRootBean.getDataList().get(groupPosition).getDetailList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the head object, which getGroupView does not use; the header text comes from the
        // body list instead.
        return mRootBean.getDataList().get(groupPosition).getHead();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mRootBean.getDataList().get(groupPosition).getDetailList().get(childPosition);
    }

    /**
     * Ids are the positions themselves, and child ids restart at 0 in every group.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Holder pattern: a new row is inflated and its views looked up once, and a recycled row
        // reuses the holder from its tag.
        GroupViewHolder groupViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.expand_prent_cashpay, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tv_arno = (TextView) convertView.findViewById(R.id.tv_arno);
            groupViewHolder.tv_ar_cash = (TextView) convertView.findViewById(R.id.tv_ar_cash);
            groupViewHolder.tv_ar_syscash = (TextView) convertView.findViewById(R.id.tv_ar_syscash);

            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        // Any failure while binding, such as an empty body list, is only printed. The row's
        // texts are then cleared.
        try {
            // Only the first body entry feeds the header, even when the body list holds more.
            CashBodyBean bodyListBean = mRootBean.getDataList().get(groupPosition).getBodyList().get(0);
            if ("Cash".equals(mOrderType)) {

                groupViewHolder.tv_arno.setText("应收单号：" + bodyListBean.getAr_no());
                String ar_amt = CommonUtil.getStringToDAF(bodyListBean.getAr_amt());
                String act_amt = CommonUtil.getStringToDAF(bodyListBean.getAct_amt());

                // Text is label, then currency suffix, then the formatted amount, so the suffix
                // appears directly before the number.
                groupViewHolder.tv_ar_cash.setText("应收金额：" + mSuffix_Currency + ar_amt);
                groupViewHolder.tv_ar_syscash.setText("本次收款金额：" + mSuffix_Currency + act_amt);


            }

        } catch (Exception e) {
            e.printStackTrace();
            // Clearing stops a recycled row from showing the previous group's numbers after a
            // failure.
            groupViewHolder.tv_arno.setText("");
            groupViewHolder.tv_ar_cash.setText("");
            groupViewHolder.tv_ar_syscash.setText("");
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.expand_child_cashpay, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tv_productName = (TextView) convertView.findViewById(R.id.tv_productName);
            childViewHolder.tv_productUnit = (TextView) convertView.findViewById(R.id.tv_productUnit);
            childViewHolder.tv_productCode = (TextView) convertView.findViewById(R.id.tv_productCode);
            childViewHolder.tv_preDate = (TextView) convertView.findViewById(R.id.tv_preDate);
            childViewHolder.tv_productSKU = (TextView) convertView.findViewById(R.id.tv_productSKU);
            childViewHolder.tv_productColor = (TextView) convertView.findViewById(R.id.tv_productColor);
            childViewHolder.tv_productQty = (TextView) convertView.findViewById(R.id.tv_productQty);
            childViewHolder.tv_actamt = (TextView) convertView.findViewById(R.id.tv_actamt);
            childViewHolder.tv_aramt = (TextView) convertView.findViewById(R.id.tv_aramt);

            convertView.setTag(childViewHolder);

        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // Unlike the group row, a failure here is only printed, and a recycled child keeps the
        // previous child's text.
        try {
            CashSecondBodyBean childbean = mRootBean.getDataList().get(groupPosition).getDetailList().get(childPosition);
            if (mOrderType.equals("Cash")) {
                childViewHolder.tv_productName.setText(childbean.getPart_description());
                // Only the label is set; no unit value is appended.
                childViewHolder.tv_productUnit.setText("单位：");
                childViewHolder.tv_productCode.setText("编号：" +childbean.getPart_id());

                // Nothing in this adapter makes tv_preDate visible again, so it stays hidden in
                // recycled children too.
                childViewHolder.tv_preDate.setVisibility(View.GONE);
                // Shown as "数量 x" followed by the quantity after rounding and getDecimalValue
                // formatting.
                double qty = ConvertUtils.roundAmt(childbean.getQuantity());
                childViewHolder.tv_productQty.setText("数量" + " x" + CommonUtil.getDecimalValue(qty));
                childViewHolder.tv_productSKU.setText("规格：" +childbean.getPart_specification());
                double ar_amt = ConvertUtils.roundAmt(childbean.getAr_amt());
                double actamt = ConvertUtils.roundAmt(childbean.getAct_amt());

                childViewHolder.tv_productColor.setText("单价：" + mSuffix_Currency + ConvertUtils.roundPceStr(childbean.getUnit_price()));
                // These doubles are concatenated directly, so Java's double-to-string applies; a
                // rounded 5 shows as "5.0", unlike the header's strings from getStringToDAF.
                childViewHolder.tv_aramt.setText("应收金额：" + mSuffix_Currency + ar_amt);
                childViewHolder.tv_actamt.setText("本次收款金额：" + mSuffix_Currency + actamt);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holds the three header texts looked up once per inflated group row.
     */
    static class GroupViewHolder {
        TextView tv_arno;
        TextView tv_ar_cash;
        TextView tv_ar_syscash;

    }


    /**
     * Holds the nine child texts looked up once per inflated child row.
     */
    static class ChildViewHolder {
        private TextView tv_productName;
        private TextView tv_productUnit;
        private TextView tv_productCode;
        private TextView tv_preDate;
        private TextView tv_productQty;
        private TextView tv_productSKU;
        private TextView tv_productColor;
        private TextView tv_actamt;
        private TextView tv_aramt;

    }

}
