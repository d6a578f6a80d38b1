/*
 * Shows a titled dialog for entering a whole-number quantity, with add and reduce buttons and
 * confirm and cancel actions. ButterKnife binds the views and routes all four buttons to onClick.
 * The TITLE and QTY arguments set the title and starting value, with 1 as the default. Confirm
 * dismisses the dialog and hands the entered text to the OnDialogListener.
 */
package com.braralin.supplychain3.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.utils.KeyBoardUtils;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;

public class NumDialogFragment extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.btnAdd)
    TextView mBtnAdd;
    @BindView(R.id.btnReduce)
    TextView mBtnReduce;
    @BindView(R.id.etQty)
    EditText mEtQty;
    @BindView(R.id.btnConfirm)
    TextView mBtnConfirm;
    @BindView(R.id.btnCancel)
    TextView mBtnCancel;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * These are the argument keys a caller puts in the Bundle passed to setArguments.
     */
    public static final String TITLE = "title";
    public static final String QTY = "qty";

    private View rootView;
    /**
     * DEF_QTY is both the default start value and the lowest value the reduce button produces.
     */
    private final int DEF_QTY = 1;

    public int mQty = 1;
    private String mTitle = "";

    Unbinder unbinder;


    public NumDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.dialog_update_qty, container);
        // Binding must happen before initData and initView, because initView writes to the bound
        // views. The Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        initData();
        initView();
        return rootView;
    }

    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mTitle = arguments.getString(TITLE);
            // QTY falls back to DEF_QTY when absent. With no arguments at all, mQty stays 1 and
            // mTitle stays "".
            mQty = arguments.getInt(QTY, DEF_QTY);
        }
    }

    private void initView() {
        ViewUtils.setText(mTvTitle, mTitle);
        // The number input class allows only digits, so parseQty normally sees integer text.
        mEtQty.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEtQty.setHint("");
        ViewUtils.setText(mEtQty, mQty);
        // Selecting all on focus makes typing replace the whole value.
        mEtQty.setSelectAllOnFocus(true);
    }

    @OnClick({R.id.btnAdd, R.id.btnReduce, R.id.btnConfirm, R.id.btnCancel})
    @Override
    public void onClick(View view) {
        String edt_qty_value = ViewUtils.getText(mEtQty);
        switch (view.getId()) {
            case R.id.btnAdd:
                Integer addQty = parseQty(edt_qty_value);
                // Empty or non-integer text makes the button do nothing.
                if (addQty == null) {
                    break;
                }
                ViewUtils.setText(mEtQty, "" + (addQty + 1));
                mEtQty.setSelection(mEtQty.length());
                break;

            case R.id.btnReduce:
                Integer reduceQty = parseQty(edt_qty_value);
                if (reduceQty == null) {
                    break;
                }
                // For example, 5 becomes 4, and 1 becomes 0, which is raised back to 1.
                int i = reduceQty - 1;
                if (i < DEF_QTY) {
                    i = DEF_QTY;
                }
                ViewUtils.setText(mEtQty, "" + i);
                mEtQty.setSelection(mEtQty.length());
                break;

            case R.id.btnConfirm:
                // Only emptiness is checked, so a typed 0 is passed on. The listener is called
                // without a null check after dismiss, so it must be set beforehand.
                if (TextUtils.isEmpty(ViewUtils.getText(mEtQty))) {
                    ToastUtil.show(getActivity(), "请输入");
                    return;
                }
                dismiss();
                onDialogListener.onConfirm(mEtQty.getText().toString().trim());
                break;

            case R.id.btnCancel:
                KeyBoardUtils.closeKeyboard(getActivity(), mEtQty);
                dismiss();
                break;

            default:
                break;
        }
    }


    /**
     * Returns null for text Integer.parseInt rejects, including the empty string and values
     * outside the int range.
     */
    private Integer parseQty(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public interface OnDialogListener {
        void onConfirm(String qty);

    }

    public OnDialogListener onDialogListener;

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view references once the view is gone.
        unbinder.unbind();
    }
}
