/*
 * An untitled dialog with Cancel and Confirm buttons that has no logic of its own: it forwards
 * each tap to a caller-supplied OnDialogListener.
 */
package com.braralin.supplychain3.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.braralin.supplychain3.R;

public class GetReceiveDataByNoticeIDDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Must be set through setOnDialogListener before either button is tapped, because onClick
     * calls it directly.
     */
    public OnDialogListener onDialogListener;

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //去掉标题栏
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated into container, the dialog's own parent, and kept as rootView so initView can
        // find the buttons.
        rootView = inflater.inflate(R.layout.dialog_get_receive_data_by_notice_id, container);
        initView();
        return rootView;
    }

    private void initView() {
        TextView tv_title = rootView.findViewById(R.id.tv_title);
        TextView btnCancel = rootView.findViewById(R.id.btnCancel);
        TextView btnConfirm = rootView.findViewById(R.id.btnConfirm);
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                onDialogListener.onCancel();
                break;
            case R.id.btnConfirm:
                onDialogListener.onConfirm();
                break;
        }
    }

    /**
     * Callers implement both methods; each one maps to exactly one of the two buttons.
     */
    public interface OnDialogListener {
        void onCancel();

        void onConfirm();
    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }
}
