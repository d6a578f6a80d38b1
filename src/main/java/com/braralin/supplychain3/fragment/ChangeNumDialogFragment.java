/*
 * Lets the user edit a quantity in a dialog. The "qty" argument is parsed to a number and shown in
 * the EditText, the plus and minus buttons step it by 1, and Confirm dismisses the dialog and
 * hands the trimmed text to onDialogListener. Every edit passes through CommonUtil.controlInput
 * with the digit setting from SPUtil. The listener must be set before Confirm is tapped.
 */
package com.braralin.supplychain3.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.KeyBoardUtils;
import com.braralin.supplychain3.utils.SPUtil;

/**
 * 弹出数字修改框
 */
public class ChangeNumDialogFragment extends DialogFragment implements View.OnClickListener {

    private View rootView;
    private EditText etQty;
    /**
     * Last text seen by the watcher; the buttons re-read the EditText before use instead of
     * relying on this copy.
     */
    private String qty;
    /**
     * Numeric value of the field. It is shown through "" + quantity, so whole numbers carry a
     * decimal part, e.g. 2 is shown as "2.0".
     */
    private double quantity;
    private TextView btnReduce;
    private TextView btnAdd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.dialog_update_qty, container);
        initView();
        return rootView;
    }

    private void initView() {
        etQty = rootView.findViewById(R.id.etQty);
        btnReduce = rootView.findViewById(R.id.btnReduce);
        btnAdd = rootView.findViewById(R.id.btnAdd);
        TextView btnCancel = rootView.findViewById(R.id.btnCancel);
        TextView btnConfirm = rootView.findViewById(R.id.btnConfirm);
        btnReduce.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        qty = getArguments().getString("qty");
        quantity = CommonUtil.getStringToDecimal(qty);
        CommonUtil.setText(etQty, "" + quantity);
        // Selecting all on focus lets a typed value replace the old one in one step.
        etQty.setSelectAllOnFocus(true);
        etQty.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                qty = s.toString();
                CommonUtil.controlInput(etQty, qty, SPUtil.getQty_digit());
                // An emptied field leaves qty as "0", while the field itself stays empty.
                if (TextUtils.isEmpty(qty)) {
                    qty = "0";
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btnAdd:
                qty = etQty.getText().toString().trim();
                // An empty field becomes "1". Otherwise the value is parsed and increased, e.g.
                // "2.0" becomes "3.0".
                if (qty.equals("")) {
                    etQty.setText("1");
                } else {
                    quantity = Double.parseDouble(qty);
                    quantity += 1;
                    CommonUtil.setText(etQty, "" + quantity);
                }
                etQty.setSelection(qty.length());
                break;

            case R.id.btnReduce:
                qty = etQty.getText().toString().trim();
                if (!qty.equals("")) {
                    quantity = Double.parseDouble(qty);
                    // Values below 1, such as 0.5, clear the field instead of going negative, and
                    // break skips the selection step. From "3.0" the result is "2.0". An empty
                    // field is left unchanged.
                    if (quantity < 1) {
                        CommonUtil.setText(etQty, "");
                        break;
                    }
                    quantity -= 1;
                    CommonUtil.setText(etQty, "" + quantity);
                }
                etQty.setSelection(qty.length());
                break;

            case R.id.btnCancel:
                // Cancel closes the keyboard and dismisses without calling the listener.
                KeyBoardUtils.closeKeyboard(getActivity(), etQty);
                dismiss();
                break;

            case R.id.btnConfirm:
                // The dialog is dismissed first; the listener then receives the trimmed field
                // text, which may be empty.
                dismiss();
                onDialogListener.onConfirm(etQty.getText().toString().trim());
                break;
        }
    }


    public interface OnDialogListener {
        void onConfirm(String qty);
    }

    public OnDialogListener onDialogListener;

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }
}
