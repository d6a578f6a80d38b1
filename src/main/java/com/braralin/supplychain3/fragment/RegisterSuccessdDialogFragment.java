/*
 * Shows the registration-success dialog and keeps it up until the user picks one of its two
 * buttons. Touching outside, cancelling and the back key are all blocked, the last through onKey.
 * One button opens RegisterCompanyMessageActivity with a "from" marker and closes the dialog; the
 * other opens MainActivity on the sale tab and finishes the host activity.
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
import com.braralin.supplychain3.activity.RegisterCompanyMessageActivity;
import com.braralin.supplychain3.utils.CommonUtil;

/**
 * 注册成功对话框
 */
public class RegisterSuccessdDialogFragment extends DialogFragment implements View.OnClickListener, DialogInterface.OnKeyListener
{
    /**
     * 获取到的实例 进行操作
     */
    private LayoutInflater inflater;
    private TextView btn_identification;
    private TextView btn_platform;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // 注意使用的是getContext()方法
        inflater = LayoutInflater.from(getContext());
        // A plain Dialog with its own content view, so the title feature must be removed before
        // setContentView is called.
        Dialog dialog = new Dialog(getActivity());
        // 去掉Dialog标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_register_success, null);
        initView(view);
        // 设置点击外部不消失
        dialog.setCanceledOnTouchOutside(false);
        // 设置dialog不可取消
        dialog.setCancelable(false);
        dialog.setContentView(view);
        // Routes key events to onKey, which consumes the back key; with setCancelable(false), only
        // a button closes the dialog.
        dialog.setOnKeyListener(this);
        return dialog;
    }

    private void initView(View view)
    {
        btn_identification = (TextView) view.findViewById(R.id.btn_identification);
        btn_platform = (TextView) view.findViewById(R.id.btn_platform);

        btn_identification.setOnClickListener(this);
        btn_platform.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // One bundle is built per click, but only the identification branch uses it.
        Bundle bundle = new Bundle();
        switch (v.getId())
        {
            case R.id.btn_identification://马上认证

                // Marks the launch as coming from this result screen, so the next activity can
                // tell where it was opened from.
                bundle.putString("from", "fromResult");
                CommonUtil.gotoActivity(getActivity(),
                        RegisterCompanyMessageActivity.class, bundle, 5313);
                dismiss();
                break;
            case R.id.btn_platform:

                // Passes the sale tab's view id as "currentNavId" for MainActivity to pick its
                // starting tab, then finishes the registration activity so back won't return to
                // it.
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("currentNavId", R.id.tv_nav_sale);
                startActivity(intent);
                getActivity().finish();
                break;
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        // Returning true consumes the back key, so the dialog stays; every other key is left to
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
}
