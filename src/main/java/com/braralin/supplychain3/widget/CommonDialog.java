/*
 * Confirmation DialogFragment with a title and cancel and confirm buttons. The title comes from
 * the "title" argument, or a default delete prompt when no arguments were set. Confirm dismisses
 * the dialog and then calls each listener that is set; cancel notifies only OnDialogListener2.
 */
package com.braralin.supplychain3.widget;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.braralin.supplychain3.R;

/**
 * 通用删除提示弹框
 */

public class CommonDialog extends DialogFragment implements View.OnClickListener {

    private View rootView;
    public OnDialogListener onDialogListener;
    public OnDialogListener2 onDialogListener2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature has to be requested before the content view is set, so this runs before
        // the layout is inflated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);// 设置无标题栏
        rootView = inflater.inflate(R.layout.dialog_common, container);
        initView();
        return rootView;
    }

    private void initView() {
        TextView tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        TextView btnCancel = (TextView) rootView.findViewById(R.id.btnCancel);
        TextView btnConfirm = (TextView) rootView.findViewById(R.id.btnConfirm);
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);

        Bundle bundle = getArguments();
        if (bundle == null) {
            tv_title.setText("你确定要删除吗？");
        } else {
            // If arguments exist but hold no "title" key, getString returns null and the title
            // text is set to null.
            tv_title.setText(bundle.getString("title"));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                // Listeners run after dismiss, so the dialog is already closing when they are
                // called.
                dismiss();
                if (onDialogListener2 != null) onDialogListener2.onCancel();
                break;
            case R.id.btnConfirm:
                dismiss();
                if (onDialogListener != null) onDialogListener.onConfirm();
                if (onDialogListener2 != null) onDialogListener2.onConfirm();
                break;
        }
    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    public void setOnDialogListener2(OnDialogListener2 onDialogListener2) {
        this.onDialogListener2 = onDialogListener2;
    }

    public interface OnDialogListener {
        void onConfirm();
    }

    public interface OnDialogListener2 {
        void onCancel();

        void onConfirm();
    }
}
