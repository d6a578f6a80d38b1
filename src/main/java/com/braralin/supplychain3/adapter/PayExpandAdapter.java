/*
 * Shows a payable-payment record as a two-level expandable list. Each entry in the root bean's
 * data list is one group, and that entry's detail list supplies its children. The group header
 * takes the payable number and amounts from the entry's first body line, and each child row shows
 * part, quantity, price and amount fields. Every count and item is read from the root bean on each
 * call, so changes to it show after the list is notified. The currency prefix given to the
 * constructor is put in front of every amount.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.PayBodyBean;
import com.braralin.supplychain3.bean.PayNextLineBean;
import com.braralin.supplychain3.bean.PaySecondBodyBean;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;

public class PayExpandAdapter extends BaseExpandableListAdapter {
    private String mOrderType;

    Context context;
    /**
     * Must hold a non-null data list, and each entry needs a non-null detail list, because the
     * count methods call size() on them without checks.
     */
    PayNextLineBean mRootBean;
    private String mSuffix_Currency;
    public PayExpandAdapter(String Suffix_Currency, Context context, PayNextLineBean payConfirmBean, String orderType) {
        this.context = context;
        this.mRootBean=payConfirmBean;
        this.mOrderType=orderType;
        this.mSuffix_Currency=Suffix_Currency;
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
        // Returns the entry's head object, while getGroupView draws its header from the first item
        // of the body list.
        return mRootBean.getDataList().get(groupPosition).getHead();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mRootBean.getDataList().get(groupPosition).getDetailList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions: group ids are group indexes and child ids are indexes within
        // the group.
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
        GroupViewHolder groupViewHolder;
        // Views are inflated only when the list has nothing to reuse. The holder is stored in the
        // tag so that later reuses skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.expand_prent_cashpay, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tv_arno=(TextView) convertView.findViewById(R.id.tv_arno);
            groupViewHolder.tv_ar_cash=(TextView) convertView.findViewById(R.id.tv_ar_cash);
            groupViewHolder.tv_ar_syscash=(TextView) convertView.findViewById(R.id.tv_ar_syscash);
            convertView.setTag(groupViewHolder);
        }else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // Any failure, such as an empty body list, is only logged. The header fields are then
        // cleared.
        try {
            // Only index 0 of the body list feeds the header, so an empty list throws and the
            // fields are cleared in the catch.
            PayBodyBean bodyListBean = mRootBean.getDataList().get(groupPosition).getBodyList().get(0);
            groupViewHolder.tv_arno.setText("应付单号："+bodyListBean.getAp_no());
            // Both amounts are formatted by CommonUtil.getStringToDAF before the currency prefix
            // is added.
            String ar_amt= CommonUtil.getStringToDAF(bodyListBean.getAp_amt());
            String act_amt= CommonUtil.getStringToDAF(bodyListBean.getRec_amt());
            groupViewHolder.tv_ar_cash.setText("应付金额："+mSuffix_Currency+ar_amt);
            groupViewHolder.tv_ar_syscash.setText("本次应付金额："+mSuffix_Currency+act_amt);
        } catch (Exception e) {
            e.printStackTrace();
            groupViewHolder.tv_arno.setText("");
            groupViewHolder.tv_ar_cash.setText("");
            groupViewHolder.tv_ar_syscash.setText("");
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        // Same reuse pattern as the group view, with a separate holder type for child rows.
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

        try {
            PaySecondBodyBean childbean = mRootBean.getDataList().get(groupPosition).getDetailList().get(childPosition);
            childViewHolder.tv_productName.setText(childbean.getPart_description());
            // The unit label is shown with no value after it.
            childViewHolder.tv_productUnit.setText("单位：");
            childViewHolder.tv_productCode.setText("编号：" + childbean.getPart_id());
            childViewHolder.tv_preDate.setVisibility(View.GONE);
            // Rounded by roundAmt first, then formatted again by roundQtyStr for display.
            double qty = ConvertUtils.roundAmt(childbean.getQuantity());
            childViewHolder.tv_productQty.setText("数量 x" + ConvertUtils.roundQtyStr(qty));
            childViewHolder.tv_productSKU.setText("规格：" + childbean.getPart_specification());
            // The amounts are rounded to doubles and joined with default double formatting, so a
            // value of 100 displays as "100.0".
            double recamt = ConvertUtils.roundAmt(childbean.getRec_amt());
            double apamt= ConvertUtils.roundAmt(childbean.getAp_amt());
            childViewHolder.tv_productColor.setText("单价：" + mSuffix_Currency + ConvertUtils.roundPceStr(childbean.getUnit_price()));
            childViewHolder.tv_aramt.setText("应付金额："+mSuffix_Currency + apamt);
            childViewHolder.tv_actamt.setText("本次付款金额："+mSuffix_Currency + recamt);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the ExpandableListView report child clicks.
        return true;
    }

    /**
     * Group header views, cached in the view tag of a reused header.
     */
    static class GroupViewHolder {
        TextView tv_arno;
        TextView tv_ar_cash;
        TextView tv_ar_syscash;
    }

    /**
     * Child row views, cached in the view tag of a reused child row.
     */
    static class ChildViewHolder {
        private TextView tv_productName;
        private TextView tv_productUnit;
        private TextView tv_productCode;
        private TextView tv_preDate;
        private TextView tv_productSKU;
        private TextView tv_productColor;
        private TextView tv_productQty;
        private TextView tv_aramt;
        private TextView tv_actamt;
    }
}
