/*
 * Asks the user to retype a picture code before continuing. onCreateView binds views with
 * ButterKnife, shows the phone number and draws a code bitmap from the CodeUtils instance. Clicks
 * on the four bound views either close the dialog, redraw the code or check the typed text; only a
 * match dismisses the dialog and calls onConfirm. onStart styles the window and sets its width,
 * and onDestroyView releases the bindings.
 */
package com.braralin.supplychain3.widget.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Bitmap;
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.utils.CodeUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;

public class PictureCodeDialog extends DialogFragment implements View.OnClickListener {

    private View rootView;
    /**
     * Argument key for the phone number shown in the dialog.
     */
    public static final String Mobile = "mobile";
    public OnDialogListener onDialogListener;
    @BindView(R.id.et_ivcode)
    EditText mEtIvcode;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.iv_code)
    ImageView mIvCode;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    Unbinder unbinder;
    private CodeUtils mCodeUtils;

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
            // The width is 90% of the display width in pixels, truncated: 1080 px gives 972 px;
            // the height wraps the content.
            dialog.getWindow().setLayout((int) ((dm.widthPixels) * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.dialog_picture_code, container);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        createCode();
        return rootView;
    }

    /**
     * Called at creation and on each tap of the picture, replacing the image; checkBitmapCode
     * compares the input against mCodeUtils.getCode() on this same instance.
     */
    private void createCode() {
        mCodeUtils = CodeUtils.getInstance();
        Bitmap bitmap = mCodeUtils.createBitmap();
        mIvCode.setImageBitmap(bitmap);
    }


    private void initView() {
        // A non-empty "mobile" argument takes priority; otherwise the number comes from
        // SPUtil.getMob_No().
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString(Mobile))) {
            ViewUtils.setText(mTvPhone, getArguments().getString(Mobile));
        } else {
            ViewUtils.setText(mTvPhone, SPUtil.getMob_No());
        }

    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    @OnClick({R.id.tv_cancel, R.id.iv_close, R.id.iv_code, R.id.tv_next})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_code:
                createCode();
                break;
            case R.id.tv_next:
                if (checkBitmapCode()) {
                    dismiss();
                    onDialogListener.onConfirm();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 检查图形验证码
     */
    private boolean checkBitmapCode() {
        // Input is trimmed and compared ignoring case, so " ab1C" matches the code "AB1c". Empty
        // input shows the field's hint as a toast and a mismatch shows an error toast; both return
        // false and keep the dialog open.
        boolean flag = false;
        String bitmapCode = mEtIvcode.getText().toString().trim();
        if (TextUtils.isEmpty(bitmapCode)) {
            ToastUtil.show(getActivity(), mEtIvcode.getHint().toString());
        } else if (!mCodeUtils.getCode().equalsIgnoreCase(bitmapCode)) {
            ToastUtil.show(getActivity(), "输入图形验证码不正确");
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view bindings made in onCreateView.
        unbinder.unbind();
    }

    public interface OnDialogListener {
        void onConfirm();
    }
}
