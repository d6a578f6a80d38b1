/*
 * Dialog for entering a verification code that shows the target phone number and starts a
 * 60-second resend countdown as soon as its view is created. The number comes from the "mobile"
 * argument when it is non-empty, and otherwise from SPUtil. While the countdown runs, the resend
 * label is disabled. A non-empty code goes to onConfirm, and resend restarts the countdown and
 * calls reSend. A listener must be set before the user taps next or resend, because both paths
 * call it without a null check.
 */
package com.braralin.supplychain3.widget.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ViewUtils;

public class VCodeDialog extends DialogFragment implements View.OnClickListener {


    private View rootView;
    private TextView tv_vstatus;
    private TextView edt_vcode;
    public OnDialogListener onDialogListener;
    public static final String Mobile = "mobile";
    /**
     * Runs for 60 s, ticking each second. Integer division truncates the remaining time, so 59,400
     * ms left shows 59. The callbacks write to tv_vstatus, so the timer must not start before
     * initView has assigned it.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tv_vstatus.setEnabled(false);
            tv_vstatus.setText(millisUntilFinished / 1000 + "秒后可重发");
        }

        @Override
        public void onFinish() {
            tv_vstatus.setEnabled(true);
            tv_vstatus.setText("发送验证码");
        }

    };

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            assert window != null;
            window.setWindowAnimations(R.style.Animation_Bottom_Dialog);
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            DisplayMetrics dm = new DisplayMetrics();

            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            // Width is 90% of the screen, e.g. 1080 px wide gives 972 px; height follows the
            // content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.9), RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.dialog_vcode, container);
        // initView has to run before timer.start, because the timer's first tick writes to
        // tv_vstatus.
        initView();
        timer.start();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cancelling the timer stops ticks from writing to views that are being destroyed.
        timer.cancel();
        super.onDestroyView();
    }

    private void initView() {

        TextView tv_phone = (TextView) rootView.findViewById(R.id.tv_phone);
        // A non-empty "mobile" argument wins; a missing bundle or an empty value falls back to the
        // stored number.
        if (getArguments()!=null&&!TextUtils.isEmpty(getArguments().getString(Mobile))){
            ViewUtils.setText(tv_phone, getArguments().getString(Mobile));
        }else {
            ViewUtils.setText(tv_phone, SPUtil.getMob_No());
        }

        TextView btnCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        TextView tv_next = (TextView) rootView.findViewById(R.id.tv_next);

        tv_vstatus = (TextView) rootView.findViewById(R.id.tv_vstatus);
        // Declared as a TextView, so any text-input view with this id works; only getText is used.
        edt_vcode = (TextView) rootView.findViewById(R.id.edt_vcode);
        btnCancel.setOnClickListener(this);
        tv_next.setOnClickListener(this);
        tv_vstatus.setOnClickListener(this);
        rootView.findViewById(R.id.iv_close).setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_next:
                // A blank entry shows a prompt and does not call the listener.
                final String vcode = edt_vcode.getText().toString();
                if (TextUtils.isEmpty(vcode)) {
                    Toast.makeText(getActivity(), "请输入验证码", Toast.LENGTH_SHORT).show();
                } else {
                    onDialogListener.onConfirm(vcode);
                }
                break;
            case R.id.tv_vstatus:
                // The label is disabled while the countdown runs, and disabled views get no
                // clicks, so this case can be reached only after onFinish has enabled it again.
                timer.start();
                onDialogListener.reSend();

                break;
        }
    }


    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    /**
     * onConfirm receives the non-empty entered code; reSend is called each time the resend label
     * is tapped, after the countdown restarts.
     */
    public interface OnDialogListener {
        void onConfirm(String vcode);

        void reSend();
    }
}
