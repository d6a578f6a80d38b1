/*
 * Shows the stored board address for editing. On confirm it passes a non-empty entry to the
 * listener set through setOnDialogListener, and it closes on cancel. The dialog saves nothing
 * itself and does not check the host:port format.
 */
package com.braralin.supplychain3.board;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;

/**
 * Asks for the board server's address (host:port), shown with the current one.
 */
public class IPSettingsDialogFragment extends DialogFragment implements View.OnClickListener {
    private EditText mEtIp;
    private OnDialogListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the layout is added to the dialog, or requesting no title has no effect.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_ip_settings, container, false);
        mEtIp = (EditText) view.findViewById(R.id.et_ip);
        mEtIp.setText(SPUtil.getBoardIP());
        view.findViewById(R.id.btnCancel).setOnClickListener(this);
        view.findViewById(R.id.btnConfirm).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnConfirm) {
            String ip = ViewUtils.getText(mEtIp);
            // An empty entry shows a toast and returns before dismiss(), so the dialog stays open
            // for another try.
            if (TextUtils.isEmpty(ip)) {
                ToastUtil.show(getActivity(), "未输入！");
                return;
            }
            // Without a listener the entry is dropped, but the dialog still closes.
            if (mListener != null) {
                mListener.onConfirm(ip);
            }
        }
        // Cancel comes straight here, as does a confirm that passed the empty check.
        dismiss();
    }

    public void setOnDialogListener(OnDialogListener listener) {
        mListener = listener;
    }

    public interface OnDialogListener {
        void onConfirm(String ip);
    }
}
