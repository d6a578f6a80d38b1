/*
 * Shows a bottom sheet for editing one order line taken from a NewsDetailBean: quantity, unit
 * price, tax-inclusive unit price, remark and an expected delivery date. initView reads the line
 * and its settings from the fragment arguments and fills the views. It then wires text watchers
 * that keep qty, unitPrice, taxUnitPrice, amount and taxAmount in step as the user types. Those
 * fields are state shared by the watchers and onClick. The confirm button passes their current
 * values, with preDate and the remark, to the OnConfirmListener and then dismisses. When the
 * arguments carry a non-empty "approved" value, every input is disabled and the dialog is
 * view-only.
 */
package com.braralin.supplychain3.fragment;

import android.app.DatePickerDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.NewsDetailBean;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.MyEditText;

import java.util.Calendar;

public class NewsProductUpdateDialogFragment extends DialogFragment implements View.OnClickListener {
    private View rootView;
    private TextView tv_productName, tv_productCode, tv_amount, tv_taxRate, tv_taxAmount, tv_preDate2, btnConfirm;
    /**
     * The two price fields are MyEditText because onFocusChange calls their
     * clearTextChangedListeners when they lose focus.
     */
    private MyEditText et_taxUnitPrice, et_unitPrice;
    private EditText et_qty, et_remark;
    /**
     * These are the line's working numbers, changed by the watchers and the +/- buttons;
     * onConfirmUpdate reports qty, unitPrice, amount and taxAmount from here. taxUnitPrice is set
     * only inside the price watchers.
     */
    private double qty, amount, unitPrice, taxRate, taxAmount, taxUnitPrice;
    private NewsDetailBean.BodyListBean bean;
    private TextView preDateTxt;
    /**
     * preDate is the raw date string sent on confirm. It starts empty and is replaced from the
     * bean, the date picker or onActivityResult.
     */
    private String preDate = "", qtyStr;
    /**
     * orderdType picks which bean date is edited. Only "CustOrder" and "PurchaseOrder" enable date
     * handling.
     */
    private String orderdType, p_no, unitPriceStr, taxUnitPriceStr;
    private TextView tv_eRate;

    public interface OnConfirmListener {
        /**
         * This dialog always passes an empty orderRemark.
         */
        void onConfirmUpdate(double qty, double unitPrice, double amount, double taxUnitPrice, double taxAmount, String preDate, String productRemark, String orderRemark);
    }

    /**
     * onClick calls this without a null check, so setOnConfirmListener must run before the confirm
     * button can be tapped.
     */
    public OnConfirmListener confirmListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before the content is set, so this comes before the
        // inflate.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.dialog_product_update1, container);
        initView();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so its attributes are changed here. The sheet is
        // pinned to the bottom at full width, and the transparent background lets only the
        // layout's own background show.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.Animation_Bottom_Dialog);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void initView() {
        tv_productName = (TextView) rootView.findViewById(R.id.tv_productName);
        tv_productCode = (TextView) rootView.findViewById(R.id.tv_productCode);
        et_qty = (EditText) rootView.findViewById(R.id.et_qty);
        et_unitPrice = (MyEditText) rootView.findViewById(R.id.et_unitPrice);
        tv_amount = (TextView) rootView.findViewById(R.id.tv_amount);
        et_taxUnitPrice = (MyEditText) rootView.findViewById(R.id.et_taxUnitPrice);
        tv_taxRate = (TextView) rootView.findViewById(R.id.tv_taxRate);
        tv_taxAmount = (TextView) rootView.findViewById(R.id.tv_taxAmount);
        preDateTxt = (TextView) rootView.findViewById(R.id.preDateTxt);
        tv_preDate2 = (TextView) rootView.findViewById(R.id.tv_preDate2);
        tv_eRate = (TextView) rootView.findViewById(R.id.tv_eRate);
        btnConfirm = (TextView) rootView.findViewById(R.id.btnConfirm);
        et_remark = (EditText) rootView.findViewById(R.id.et_remark);
        // The arguments are required. A null bundle or a missing "orderdType" fails further down.
        Bundle bundle = getArguments();
        bean = (NewsDetailBean.BodyListBean) bundle.getSerializable("ProductSelectListBean");
        assert bean != null;
        p_no = bundle.getString("p_no");
        orderdType = bundle.getString("orderdType");

        String exchange_rate = bundle.getString("exchange_rate");
        // The exchange rate is only displayed, rounded with the amount rule.
        tv_eRate.setText(ConvertUtils.roundAmtStr(exchange_rate));

        //已审核时只读
        if (!TextUtils.isEmpty(bundle.getString("approved"))) {
            // The +/- buttons and the date row are disabled as well, so no click can change qty or
            // preDate. Confirm is only relabelled and still calls the listener.
            et_qty.setEnabled(false);
            et_unitPrice.setEnabled(false);
            et_taxUnitPrice.setEnabled(false);
            et_remark.setEnabled(false);
            rootView.findViewById(R.id.btn_add).setEnabled(false);
            rootView.findViewById(R.id.btn_reduce).setEnabled(false);
            rootView.findViewById(R.id.ll_selectPreDate).setEnabled(false);
            // The send-message button is shown only when a p_no was passed.
            if (!TextUtils.isEmpty(p_no)) {
                rootView.findViewById(R.id.btnSendMsg).setVisibility(View.VISIBLE);
            }
            btnConfirm.setText("返回");
        }
        setText(tv_productName, "名称：" + bean.getPart_description());
        setText(tv_productCode, "编号：" + bean.getPart_id());
        qty = ConvertUtils.roundQty(bean.getQuantity());
        unitPrice = ConvertUtils.roundPce(bean.getUnit_price());

        taxRate = ConvertUtils.round2(bean.getTax_rate());
        // No watcher is attached yet, so these initial setText calls recompute nothing. qty is a
        // double, so a quantity of 3 shows as "3.0".
        setText(et_qty, qty + "");
        et_qty.setSelection(et_qty.getText().toString().length());
        setText(et_unitPrice, ConvertUtils.roundPceStr(unitPrice));
        // Only amount is computed here, for example 10 × 3 = 30. The tax price and tax amount come
        // from the bean as stored.
        amount = CommonUtil.getDecimalValue(unitPrice * qty);
        setText(tv_amount, ConvertUtils.roundAmtStr(unitPrice * qty) + "");
        setText(et_taxUnitPrice, ConvertUtils.toDouble(bean.getTax_price()) + "");
        setText(tv_taxRate, taxRate + "");
        taxAmount = ConvertUtils.toDouble(bean.getAll_amt());
        setText(tv_taxAmount, taxAmount + "");
        // Customer orders edit the ship date and purchase orders edit the receive date. Any other
        // type leaves preDate empty and tv_preDate2 untouched.
        switch (orderdType) {
            case "CustOrder":
                preDateTxt.setText("预交日");
                preDate = bean.getEst_ship_date();
                if (TextUtils.isEmpty(preDate)) {
                    // The placeholder keeps the layout's text colour, while setTextChange turns a
                    // real date black.
                    setText(tv_preDate2, "选择日期");
                } else {
                    setTextChange(tv_preDate2, DateUtil.getFormatDate(preDate, ""));
                }
                break;
            case "PurchaseOrder":
                preDateTxt.setText("预交日");
                preDate = bean.getEst_recv_date();
                if (TextUtils.isEmpty(preDate)) {
                    setText(tv_preDate2, "选择日期");
                } else {
                    String formatDate = DateUtil.getFormatDate(preDate, "");
                    setTextChange(tv_preDate2, formatDate);
                }
                break;
            default:
                break;
        }

        setText(et_remark, bean.getRemark());

        et_qty.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                qtyStr = s.toString();
                unitPriceStr = et_unitPrice.getText().toString().trim();
                CommonUtil.controlInput(et_qty, qtyStr, SPUtil.getQty_digit());
                if (!TextUtils.isEmpty(qtyStr)) {
                    // Totals are recomputed only when both texts are present. With qty 3, unit
                    // price 10 and taxRate 0.13, amount is 30 and taxAmount is 10 × 1.13 × 3 =
                    // 33.9 before getDecimalValue. The tax unit price does not depend on quantity,
                    // so it is left alone.
                    if (!TextUtils.isEmpty(unitPriceStr)) {
                        unitPrice = Double.parseDouble(unitPriceStr);
                        qty = Double.parseDouble(qtyStr);
                        amount = CommonUtil.getDecimalValue(unitPrice * qty);
                        taxAmount = CommonUtil.getDecimalValue(unitPrice * (1 + taxRate) * qty);
                        setText(tv_amount, amount + "");
                        setText(tv_taxAmount, taxAmount + "");
                    }
                } else {
                    // An empty quantity sets qty to 0, so later price edits compute zero totals.
                    // unitPrice keeps its value.
                    qty = 0;
                    setText(tv_amount, "");
                    setText(tv_taxAmount, "");
                }

            }
        });

        et_unitPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // A watcher is added each time this field gains focus, and
                // clearTextChangedListeners is called when it loses focus. Recomputing from this
                // field's text is therefore tied to the user editing it, not to the tax-price
                // watcher writing into it.
                if (hasFocus) {
                    et_unitPrice.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            unitPriceStr = s.toString();
                            CommonUtil.controlInput(et_unitPrice, unitPriceStr, SPUtil.getPrice_digit());
                            if (!TextUtils.isEmpty(unitPriceStr)) {
                                unitPrice = Double.parseDouble(unitPriceStr);
                                amount = CommonUtil.getDecimalValue(unitPrice * qty);
                                // Example: unitPrice 10, taxRate 0.13 and qty 3 give taxUnitPrice
                                // 11.3, amount 30 and taxAmount 33.9, each passed through
                                // getDecimalValue.
                                taxUnitPrice = CommonUtil.getDecimalValue(unitPrice * (taxRate + 1));
                                taxAmount = CommonUtil.getDecimalValue(unitPrice * qty * (taxRate + 1));
                                setText(tv_amount, amount + "");
                                setText(et_taxUnitPrice, taxUnitPrice + "");
                                setText(tv_taxAmount, taxAmount + "");
                            } else {
                                setText(tv_amount, "");
                                setText(et_taxUnitPrice, "");
                                setText(tv_taxAmount, "");
                            }
                        }
                    });
                } else {
                    et_unitPrice.clearTextChangedListeners();
                }
            }
        });

        et_taxUnitPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // This mirrors the unit-price handling in reverse: the tax-inclusive price is what
                // the user types, and the net price is derived from it.
                if (hasFocus) {
                    et_taxUnitPrice.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            taxUnitPriceStr = s.toString();
                            CommonUtil.controlInput(et_taxUnitPrice, taxUnitPriceStr, SPUtil.getPrice_digit());
                            if (!TextUtils.isEmpty(taxUnitPriceStr)) {
                                taxUnitPrice = Double.parseDouble(et_taxUnitPrice.getText().toString().trim());
                                // Example: taxUnitPrice 11.3, taxRate 0.13 and qty 3 give
                                // unitPrice 11.3 / 1.13 = 10, amount 30 and taxAmount 33.9.
                                unitPrice = CommonUtil.getDecimalValue(taxUnitPrice / (taxRate + 1));
                                amount = CommonUtil.getDecimalValue(taxUnitPrice * qty / (taxRate + 1));
                                taxAmount = CommonUtil.getDecimalValue(taxUnitPrice * qty);
                                setText(et_unitPrice, unitPrice + "");
                                setText(tv_amount, amount + "");
                                setText(tv_taxAmount, taxAmount + "");
                            } else {
                                setText(et_unitPrice, "");
                                setText(tv_amount, "");
                                setText(tv_taxAmount, "");
                            }
                        }
                    });
                } else {
                    et_taxUnitPrice.clearTextChangedListeners();
                }
            }
        });

        rootView.findViewById(R.id.btn_add).setOnClickListener(this);
        rootView.findViewById(R.id.btn_reduce).setOnClickListener(this);
        rootView.findViewById(R.id.ll_selectPreDate).setOnClickListener(this);
        rootView.findViewById(R.id.outside).setOnClickListener(this);
        rootView.findViewById(R.id.inside).setOnClickListener(this);
        rootView.findViewById(R.id.iv_img).setOnClickListener(this);
        // iv_img gets a listener but is hidden. onClick has no case for iv_img or inside, so
        // clicks on them fall to default and do nothing.
        rootView.findViewById(R.id.iv_img).setVisibility(View.GONE);
        btnConfirm.setOnClickListener(this);
        rootView.findViewById(R.id.btnSendMsg).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnConfirm:
                String remark = et_remark.getText().toString().trim();
                // The tax unit price is read back from its field rather than from taxUnitPrice.
                // That field stays 0 unless a price watcher has run.
                confirmListener.onConfirmUpdate(qty, unitPrice, amount, ConvertUtils.toDouble(ViewUtils.getText(et_taxUnitPrice)), taxAmount, preDate, remark, "");
                dismiss();
                break;
            case R.id.btn_add:
                // An empty field becomes "1", and "2.0" becomes "3.0". The new text fires the
                // et_qty watcher, which refreshes the totals.
                qtyStr = et_qty.getText().toString().trim();
                if (!qtyStr.equals("")) {
                    qty = Double.parseDouble(qtyStr);
                    qty += 1;
                    setText(et_qty, qty + "");
                } else {
                    setText(et_qty, "1");
                }
                et_qty.setSelection(et_qty.getText().length());
                break;
            case R.id.btn_reduce:
                qtyStr = et_qty.getText().toString().trim();
                if (!qtyStr.equals("")) {
                    qty = Double.parseDouble(qtyStr);
                    // Below 0.1 the method returns at once, without moving the cursor. Otherwise
                    // one is subtracted and the result is clamped at 0, so 3 becomes 2.0 and 0.5
                    // becomes 0.0.
                    if (qty < 0.1) {
                        return;
                    }
                    qty = Math.max(0, qty - 1);
                    setText(et_qty, qty + "");
                }
                et_qty.setSelection(et_qty.getText().length());
                break;
            case R.id.ll_selectPreDate:
                if (orderdType.equals("CustOrder") || orderdType.equals("PurchaseOrder")) {
                    Calendar c;
                    // The picker opens on the current preDate as DateUtil parses it.
                    c = DateUtil.getStringToCalendar(preDate, "");
                    new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // monthOfYear counts from zero, hence the +1. The unpadded date is
                            // reformatted with "yyyy-MM-dd" and midnight is appended, so preDate
                            // keeps a date-time form while the label uses DateUtil's default
                            // format.
                            String dateStr = String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth);
                            preDate = DateUtil.getFormatDate(dateStr, "yyyy-MM-dd") + " 00:00:00";
                            setTextChange(tv_preDate2, DateUtil.getFormatDate(preDate, ""));
                        }
                    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                }
                break;
            case R.id.outside:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the 111/221 request and result pair is handled. Its "description" extra replaces
        // preDate and is shown as it arrives, without reformatting.
        if (requestCode == 111 && resultCode == 221) {
            preDate = data.getStringExtra("description");
            setTextChange(tv_preDate2, preDate);
        }

    }

    private void setText(TextView textView, String Str) {
        textView.setText(Str);
    }

    /**
     * Black text marks a chosen value, as opposed to the "选择日期" placeholder.
     */
    public void setTextChange(TextView textView, String Str) {
        textView.setText(Str);
        textView.setTextColor(getResources().getColor(R.color.black0));
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
