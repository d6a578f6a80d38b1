/*
 * Shows a modal dialog with two buttons that each start MainActivity, carrying a view id in the
 * currentNavId extra, and then call finishActivityList on the app field of the host. The host must
 * be a RegisterCertificateOfAuthorizationActivity because of the casts. Outside touches, cancel
 * and the back key are all blocked, so the buttons are the only way forward.
 */
package com.braralin.supplychain3.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.MainActivity;
import com.braralin.supplychain3.activity.RegisterCertificateOfAuthorizationActivity;

public class RegisterCompanyMessageSuccessdDialogFragment extends DialogFragment implements View.OnClickListener {
    private LayoutInflater inflater;
    private TextView btn_go_home;
    private TextView btn_go_me;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        inflater = LayoutInflater.from(getContext());
        final Dialog dialog = new Dialog(getActivity());
        // The title feature has to be requested before setContentView below; Android rejects
        // feature requests once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_register_company_message_success, null);
        initView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        // Returning true consumes the back key before the dialog sees it; every other key returns
        // false and gets default handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //不可关闭
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return dialog;
    }

    private void initView(View view) {
        btn_go_home = view.findViewById(R.id.btn_go_home);
        btn_go_me = view.findViewById(R.id.btn_go_me);
        btn_go_home.setOnClickListener(this);
        btn_go_me.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both buttons lead to go2Nav and differ only in the nav id they pass; finishActivityList
        // then runs after the switch.
        switch (v.getId()){
            case R.id.btn_go_home:
               go2Nav(R.id.tv_nav_news);
                break;
            case R.id.btn_go_me:
                go2Nav(R.id.tv_nav_me);
                break;
            default:
                break;
        }
        ((RegisterCertificateOfAuthorizationActivity)getActivity()).app.finishActivityList();
    }

    /**
     * Takes whichever nav id the button passes, R.id.tv_nav_news or R.id.tv_nav_me, and puts it in
     * the Intent as currentNavId.
     */
    private void go2Nav(int nav_me) {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.putExtra("currentNavId",nav_me);
        getActivity().startActivity(intent);
        ((RegisterCertificateOfAuthorizationActivity)getActivity()).app.finishActivityList();
    }
}
