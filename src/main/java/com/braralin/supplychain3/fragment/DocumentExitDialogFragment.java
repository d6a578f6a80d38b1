/*
 * Asks for confirmation before leaving while documents are still waiting to upload. The positive
 * button dismisses the dialog and calls finishActivity on the host; the negative button only
 * dismisses it. The back key and touches outside the dialog are blocked, so the user must choose a
 * button.
 */
package com.braralin.supplychain3.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;

import com.braralin.supplychain3.activity.DocumentActivity;
import com.braralin.supplychain3.callback.DocumentExitAction;

/**
 * 存在文档未上传时退出确认
 */
public class DocumentExitDialogFragment extends DialogFragment implements DialogInterface.OnClickListener, DialogInterface.OnKeyListener {


    private DocumentExitAction exitAction;

    public void setExitAction(DocumentExitAction exitAction) {
        this.exitAction = exitAction;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage("还有文档未上传，是否坚持退出？");
        builder.setPositiveButton("确定", this);
        builder.setNegativeButton("取消", this);
        AlertDialog alertDialog = builder.create();
        // Routes key presses to onKey, which consumes the back key.
        alertDialog.setOnKeyListener(this);
        alertDialog.setCanceledOnTouchOutside(false);
        return alertDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                dialog.dismiss();
                ((DocumentActivity) getActivity()).finishActivity();
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                dialog.dismiss();
                break;
        }
    }

    /**
     * 拦截Dialog的物理返回键
     *
     * @param dialog
     * @param keyCode
     * @param event
     * @return 是否拦截
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true for the back key consumes it so the dialog stays open; other keys return
        // false and are handled as usual.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
