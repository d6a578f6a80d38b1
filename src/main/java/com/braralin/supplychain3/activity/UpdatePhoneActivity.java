/*
 * Lets a signed-in user replace the stored mobile number by proving they own the new one with an
 * SMS code. Tapping next runs checkData, then shows a picture-code dialog; confirming it requests
 * an SMS on a pool thread. Each SOAP reply is posted back with its request code, and
 * handlerMessage routes it by that code. A successful first send opens the VCodeDialog, whose
 * confirm checks the typed code and, on success, starts UpdatePhone2Activity with the new number.
 * mVCodeDialog is shared by openDialog, responseCheck and onDestroy, and stays null until a first
 * send succeeds.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.dialog.PictureCodeDialog;
import com.braralin.supplychain3.widget.dialog.VCodeDialog;

import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

public class UpdatePhoneActivity extends BaseActivity {


    /**
     * 获取短信
     */
    private static final int RQ_GETSMS = 101;
    /**
     * 再次获取短信
     */
    private static final int RQ_ReSend_GETSMS = 102;
    /**
     * 检查验证码是否正确
     */
    private static final int RQ_CHECK = 103;

    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_right)
    ImageView mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.btn_next)
    TextView mBtnNext;

    /**
     * 自己封装的验证码对话框
     */
    private VCodeDialog mVCodeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone_1);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTvTitle.setText("修改手机号码");
        mTvTips.setText("更换手机号后，您的账户信息会转由您的新手机号码接收管理，当前手机号码：" + SPUtil.getMob_No());
    }

    /**
     * Both SMS codes reach responseSMS with msg.what passed through, so it can tell the first send
     * (which opens the code dialog) from a resend (which leaves the open dialog alone); an unknown
     * code is ignored.
     */
    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case RQ_GETSMS:
                responseSMS((SoapObject) msg.obj, msg.what);
                break;
            case RQ_ReSend_GETSMS:
                responseSMS((SoapObject) msg.obj, msg.what);
                break;
            case RQ_CHECK:
                responseCheck((SoapObject) msg.obj);
                break;
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_next})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_next:
                // checkData shows its own toast on failure, so nothing else happens here when it
                // returns false.
                if (checkData()) {
                    PictureCodeDialog pictureCodeDialog = new PictureCodeDialog();
                    // 传递手机号
                    Bundle bundle = new Bundle();
                    bundle.putString("mobile", ViewUtils.getText(mEtPhone));
                    pictureCodeDialog.setArguments(bundle);
                    pictureCodeDialog.setCancelable(false);
                    pictureCodeDialog.show(getFragmentManager(), "PictureCodeDialog");
                    // The SMS request only starts when the picture-code step is confirmed, and the
                    // phone text is read at that moment rather than when the dialog opened.
                    pictureCodeDialog.setOnDialogListener(new PictureCodeDialog.OnDialogListener() {
                        @Override
                        public void onConfirm() {
                            requestSendCheckCodeMessagPC(ViewUtils.getText(mEtPhone), RQ_GETSMS);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mVCodeDialog is only created once an SMS send succeeds, so it may still be null here.
        if (mVCodeDialog != null) {
            mVCodeDialog.dismiss();
        }
    }

    /**
     * 打开自定义的验证码对话框
     */
    private void openDialog() {
        mVCodeDialog = new VCodeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("mobile", ViewUtils.getText(mEtPhone));
        mVCodeDialog.setArguments(bundle);
        mVCodeDialog.setCancelable(false);
        mVCodeDialog.show(getFragmentManager(), "VCodeDialog");
        mVCodeDialog.setOnDialogListener(new VCodeDialog.OnDialogListener() {
            @Override
            public void onConfirm(String vcode) {
                //验证验证码是否正确
                requestCheckMobileCodeStr(vcode);
            }

            @Override
            public void reSend() {
                //重新发送验证码
                requestSendCheckCodeMessagPC(ViewUtils.getText(mEtPhone), RQ_ReSend_GETSMS);
            }
        });
    }

    /**
     * 校验验证码是否正确
     */
    private void requestCheckMobileCodeStr(final String inputVode) {
        // The loading dialog shown here is hidden at the start of responseCheck, which runs for
        // every reply, including a null one.
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("strMobile", ViewUtils.getText(mEtPhone));
                params.put("strCheckCode", inputVode);
                // The last argument is 15 * 1000 = 15000, a quarter of the 60 * 1000 used for
                // sending SMS; the reply, even if null, is posted with RQ_CHECK.
                SoapObject soapObject = WebService3.requestCommon(Config.LoginRegisterWS, "CheckMobileCodeStr", params, "检查验证码正确性", 15 * 1000);
                sendMessage(RQ_CHECK, soapObject);
            }
        });
    }

    private void responseCheck(SoapObject obj) {
        LoadingDialog.getInstance().hide();
        try {
            // Property 0 holds a JSON string, and ResState 0 means success. Any exception,
            // including one from a null SoapObject, is caught, printed and reported in a toast.
            String result = obj.getProperty(0).toString();
            ResCommBean resCommBean = GsonUtil.GsonToBean(result, ResCommBean.class);
            if (resCommBean.getResState() == 0) {
                Bundle bundle = new Bundle();
                bundle.putString("newphone", ViewUtils.getText(mEtPhone));
                CommonUtil.gotoActivity(this, UpdatePhone2Activity.class, bundle);
                // mVCodeDialog is non-null here because the check request is only started from
                // that dialog's confirm callback.
                mVCodeDialog.dismiss();
            } else {
                ToastUtil.show(this, "发送验证码失败by Server");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show(this, "验证码校验失败，请重试");
        }
    }


    /**
     * 获取验证码
     */
    private void requestSendCheckCodeMessagPC(final String phone, final int Flag) {
        // The parameters are built on the calling thread, so phone is captured before the task
        // runs, and the TreeMap iterates its keys in sorted order; strCompanyName is always sent
        // empty and strInviter carries the stored user ID.
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("strMobile", phone);
        params.put("msgType", "CheckMobile");
        params.put("strCompanyName", "");
        params.put("strInviter", SPUtil.getUserID());
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.LoginRegisterWS, "SendCheckCodeMessagPC", params, "获取验证码", 60 * 1000);
                // Flag comes back as msg.what, which is how responseSMS tells RQ_GETSMS from
                // RQ_ReSend_GETSMS.
                sendMessage(Flag, result);
            }
        });
    }

    /**
     * 获取返回值
     */
    private void responseSMS(SoapObject obj, int flag) {
        try {
            String result = obj.getProperty(0).toString();
            ResCommBean resCommBean = GsonUtil.GsonToBean(result, ResCommBean.class);
            // On success with RQ_ReSend_GETSMS nothing is shown, since the code dialog is already
            // open; on failure the server's ResMessage is shown as a toast for either flag.
            if (resCommBean.getResState() == 0) {
                if (flag == RQ_GETSMS) {
                    openDialog();
                }
            } else {
                ToastUtil.show(this, resCommBean.getResMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show(this, "获取验证码失败，请重试");
        }
    }

    /**
     * The checks run in order and stop at the first failure, each with its own toast: empty field,
     * then the StringUtil.isPhone format check, then exact equality with SPUtil.getMob_No(). For
     * example, typing the current number passes the first two checks and is rejected by the third.
     * The method returns true only when all three pass.
     */
    private boolean checkData() {
        boolean result = false;
        String phone = mEtPhone.getText().toString();
        if (ViewUtils.isTextViewEmpty(mEtPhone)) {
            ToastUtil.show(this, "请输入手机号码");
        } else if (!StringUtil.isPhone(phone)) {
            ToastUtil.show(this, "手机号码格式有误");
        } else if (phone.equals(SPUtil.getMob_No())) {
            ToastUtil.show(this, "新手机号码与当前手机号码相同");
        } else {
            result = true;
        }
        return result;
    }
}
