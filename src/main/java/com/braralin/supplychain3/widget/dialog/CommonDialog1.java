/*
 * Shows a title with cancel and confirm buttons as a DialogFragment. The static show() creates and
 * shows the dialog, then stores the texts and listener that initView applies once onCreateView
 * runs. Either button dismisses the dialog and then calls the matching listener method.
 */
package com.braralin.supplychain3.widget.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.widget.MyButton;

public class CommonDialog1 extends DialogFragment implements View.OnClickListener {

    private View rootView;
    private String titleTxt;
    private String btnTxt1;
    private String btnTxt2;
    public OnDialogListener onDialogListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.dialog_common, container);
        initView();
        return rootView;
    }

    private void initView() {
        TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        TextView btnCancel = (TextView) rootView.findViewById(R.id.btnCancel);
        MyButton btnConfirm = (MyButton) rootView.findViewById(R.id.btnConfirm);

        // A null or empty first label hides the cancel button, leaving only the confirm button.
        if (TextUtils.isEmpty(btnTxt1)) {
            btnCancel.setVisibility(View.GONE);
        }
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        tv_title.setText(titleTxt);
        btnCancel.setText(btnTxt1);
        btnConfirm.setText(btnTxt2);
    }

    @Override
    public void onClick(View view) {
        // In both cases dismiss() runs before the listener call, so the listener sees a dialog
        // that is already closing.
        switch (view.getId()) {
            case R.id.btnCancel:
                dismiss();
                onDialogListener.onCancel();
                break;
            case R.id.btnConfirm:
                dismiss();
                onDialogListener.onConfirm();
                break;
            default:
                break;
        }
    }

    public static void show(boolean cancelable, Activity activity, String titleTxt, String btnTxt1, String btnTxt2, OnDialogListener onDialogListener) {
        CommonDialog1 dialogFragment = new CommonDialog1();
        dialogFragment.setCancelable(cancelable);
        // The fields are set after show(); this relies on the fragment transaction committing
        // later, before onCreateView calls initView.
        dialogFragment.show(activity.getFragmentManager(), "CommonDialog");
        dialogFragment.titleTxt = titleTxt;
        dialogFragment.btnTxt1 = btnTxt1;
        dialogFragment.btnTxt2 = btnTxt2;
        dialogFragment.onDialogListener = onDialogListener;
    }

    public interface OnDialogListener {
        void onCancel();

        void onConfirm();
    }
}
