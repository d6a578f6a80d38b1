/*
 * Reads a ProductSelectListBean, an approval flag and an order type from its arguments, fills the
 * labels and inputs, and on confirm reports the typed amount and remark through OnConfirmListener
 * before closing. The caller must set the listener; without one, confirm only closes the dialog.
 */
package com.braralin.supplychain3.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.ProductSelectListBean;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;

/**
 * Edits the amount of one line of a receipt or payment. The callers pack the line into a ProductSelectListBean:
 * est_recv_date holds the receivable (payable) amount and location_id the amount received (paid) now.
 * When "isApproved" is true the line is shown read only.
 */
public class ProductUpdateDialogFragment extends DialogFragment implements View.OnClickListener {

    private View rootView;
    private EditText et_amount;
    private EditText et_remark;
    private ProductSelectListBean bean;
    private boolean isApproved;
    private OnConfirmListener onConfirmListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the dialog's content is set, which DialogFragment does after
        // onCreateView returns; it removes the title bar.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.dialog_cash_line_update, container);
        initView();
        return rootView;
    }

    private void initView() {
        Bundle bundle = getArguments();
        // The caller must supply an arguments bundle with these keys; without arguments
        // getArguments returns null and this line throws.
        bean = (ProductSelectListBean) bundle.getSerializable("ProductSelectListBean");
        isApproved = bundle.getBoolean("isApproved");
        // A missing orderdType defaults to "", which selects the receipt labels; any value that
        // contains "Pay", such as "xPay", selects the payment labels.
        boolean isPay = bundle.getString("orderdType", "").contains("Pay");
        ((TextView) rootView.findViewById(R.id.lable_ar_amt)).setText(isPay ? "应付金额" : "应收金额");
        ((TextView) rootView.findViewById(R.id.lable_amount)).setText(isPay ? "本次付款" : "本次收款");
        ((TextView) rootView.findViewById(R.id.tv_productName)).setText(bean.getPart_description());
        ((TextView) rootView.findViewById(R.id.tv_productCode)).setText(bean.getPart_specification());
        ((TextView) rootView.findViewById(R.id.tv_qty)).setText(ConvertUtils.roundAmtStr(bean.getQuantity()));
        ((TextView) rootView.findViewById(R.id.tv_ar_amt)).setText(ConvertUtils.roundAmtStr(bean.getEst_recv_date()));
        et_amount = rootView.findViewById(R.id.et_amount);
        et_remark = rootView.findViewById(R.id.et_remark);
        et_amount.setText(ConvertUtils.roundAmtStr(bean.getLocation_id()));
        // An approved line can be viewed but not edited; onClick also ignores confirm in that
        // case.
        et_amount.setEnabled(!isApproved);
        et_remark.setEnabled(!isApproved);
        rootView.findViewById(R.id.btnCancel).setOnClickListener(this);
        rootView.findViewById(R.id.btnConfirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Confirm reports only when the line is still editable and a listener is set; cancel never
        // reports.
        if (view.getId() == R.id.btnConfirm && !isApproved && onConfirmListener != null) {
            // Arguments in order: quantity and unit price from the bean, the receivable amount
            // parsed from est_recv_date, the typed amount, zero tax, an empty date, the typed
            // remark, and an empty location id.
            onConfirmListener.onConfirmUpdate(bean.getQuantity(), bean.getUnit_price(),
                    CommonUtil.getStringToDecimal(bean.getEst_recv_date()),
                    CommonUtil.getStringToDecimal(et_amount.getText().toString()), 0,
                    "", et_remark.getText().toString(), "");
        }
        // Every click closes the dialog, including confirm on an approved line, and the dialog
        // closes only after the listener returns.
        dismiss();
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirmUpdate(double qty, double unitPrice, double ar_ar_after, double ar_act_after, double taxAmount,
                             String preDate, String remark, String locationId);
    }
}
