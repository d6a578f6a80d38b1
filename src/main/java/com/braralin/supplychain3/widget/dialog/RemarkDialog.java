/*
 * Collects a free-text remark in a DialogFragment with a title and cancel and confirm buttons.
 * Each of the three static show() overloads creates and shows the dialog, then stores the title,
 * button texts, required flag and listener; one overload also sets the text box's minimum lines,
 * and another prefills it. initView applies these values when onCreateView runs, and onStart
 * restyles the window to 90% of the screen width. Confirm passes the remark text to the listener,
 * unless input is required and the text is empty.
 */
package com.braralin.supplychain3.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.MyButton;

public class RemarkDialog extends DialogFragment implements View.OnClickListener {
    public OnDialogListener onDialogListener;
    private View rootView;
    private EditText mEt_remark;
    private String titleTxt;
    private String btnTxt1;
    private String btnTxt2;
    /**
     * When true, confirming with an empty remark shows a toast and keeps the dialog open.
     */
    private boolean isRequst;
    private String content;
    /**
     * Minimum visible lines of the remark box; this stays 5 unless the show overload that takes
     * edt_MinLines is used.
     */
    private int edt_MinLines = 5;
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            assert window != null;
            window.setWindowAnimations(R.style.Animation_Bottom_Dialog);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            //宽度设为屏幕的 90%
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // 90% of the display width, truncated: for example, 720 px gives 648 px.
            dialog.getWindow().setLayout((int) ((dm.widthPixels) * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.dialog_remark, container);
        initView();
        return rootView;
    }

    private void initView() {
        TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        TextView btnCancel = (TextView) rootView.findViewById(R.id.btnCancel);
        mEt_remark = (EditText) rootView.findViewById(R.id.et_remark);
        MyButton btnConfirm = (MyButton) rootView.findViewById(R.id.btnConfirm);
        // Sets the minimum line count, so the box keeps that height even when empty.
        mEt_remark.setMinLines(edt_MinLines);
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        tv_title.setText(titleTxt);
        btnCancel.setText(btnTxt1);
        btnConfirm.setText(btnTxt2);
        // Prefills only non-empty content; otherwise the field is left as inflated.
        if(!TextUtils.isEmpty(content))mEt_remark.setText(content);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                dismiss();
                onDialogListener.onCancel();
                break;
            case R.id.btnConfirm:
                // The text comes from ViewUtils.getText, and the required check tests that result
                // with TextUtils.isEmpty.
                String remark = ViewUtils.getText(mEt_remark);
                if (isRequst && TextUtils.isEmpty(remark)) {
                    ToastUtil.show(getActivity(), "您未填写任何内容！");
                    return;
                }
                // Dismissal happens before onConfirm, and only after the required check passes;
                // the return above skips both.
                dismiss();
                onDialogListener.onConfirm(remark);
                break;
            default:
                break;
        }
    }

    public static void show(boolean cancelable, Activity activity, boolean isRequst, String titleTxt, String btnTxt1, String btnTxt2, OnDialogListener onDialogListener) {
        RemarkDialog dialogFragment = new RemarkDialog();
        dialogFragment.setCancelable(cancelable);
        // As in the other overloads, the fields are set after show(), relying on the transaction
        // committing later, before initView reads them.
        dialogFragment.show(activity.getFragmentManager(), "CommonDialog");
        dialogFragment.titleTxt = titleTxt;
        dialogFragment.btnTxt1 = btnTxt1;
        dialogFragment.btnTxt2 = btnTxt2;
        dialogFragment.isRequst = isRequst;
        dialogFragment.onDialogListener = onDialogListener;
    }

    public static void show(boolean cancelable, Activity activity, boolean isRequst, int edt_MinLines, String titleTxt, String btnTxt1, String btnTxt2, OnDialogListener onDialogListener) {
        RemarkDialog dialogFragment = new RemarkDialog();
        dialogFragment.setCancelable(cancelable);
        dialogFragment.show(activity.getFragmentManager(), "CommonDialog");
        dialogFragment.titleTxt = titleTxt;
        dialogFragment.btnTxt1 = btnTxt1;
        dialogFragment.btnTxt2 = btnTxt2;
        dialogFragment.isRequst = isRequst;
        dialogFragment.edt_MinLines = edt_MinLines;
        dialogFragment.onDialogListener = onDialogListener;
    }

    /**
     * The content argument prefills the remark box, and edt_MinLines stays at 5.
     */
    public static void show(boolean cancelable, Activity activity, boolean isRequst, String titleTxt,String content, String btnTxt1, String btnTxt2, OnDialogListener onDialogListener) {
        RemarkDialog dialogFragment = new RemarkDialog();
        dialogFragment.setCancelable(cancelable);
        dialogFragment.show(activity.getFragmentManager(), "CommonDialog");
        dialogFragment.titleTxt = titleTxt;
        dialogFragment.content = content;
        dialogFragment.btnTxt1 = btnTxt1;
        dialogFragment.btnTxt2 = btnTxt2;
        dialogFragment.isRequst = isRequst;
        dialogFragment.onDialogListener = onDialogListener;
    }
    public interface OnDialogListener {
        void onCancel();

        void onConfirm(String remark);
    }
}
