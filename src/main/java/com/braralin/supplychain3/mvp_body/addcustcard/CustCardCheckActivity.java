/*
 * Shows a customer's bank card details passed in through the intent, sends an SMS code after a
 * picture-code dialog, and submits that code to certify the card. onCreate binds the views and
 * then fills them from the "bean" and "orderType" extras. The verification button opens
 * PictureCodeDialog, and its confirm callback calls requestSMS. A successful SMS request starts a
 * 60-second countdown that keeps the button disabled. The save button needs a non-empty code, then
 * calls requestCheckCard; on success the activity returns RESULT_OK and finishes. onDestroy
 * cancels the countdown.
 */
package com.braralin.supplychain3.mvp_body.addcustcard;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.MyButton;
import com.braralin.supplychain3.widget.dialog.PictureCodeDialog;

import java.util.TreeMap;

import retrofit2.Call;

/**
 * 客户银行卡认证
 */
public class CustCardCheckActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_right)
    ImageView mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.btn_tryAgain)
    TextView mBtnTryAgain;
    @BindView(R.id.errorView)
    LinearLayout mErrorView;
    @BindView(R.id.tv_customer)
    TextView mTvCustomer;
    @BindView(R.id.tv_cardNo)
    TextView mTvCardNo;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_userName)
    TextView mTvUserName;
    @BindView(R.id.et_verificationCode)
    EditText mEtVerificationCode;
    @BindView(R.id.tv_verificationCode)
    MyButton mTvVerificationCode;
    @BindView(R.id.tv_save)
    MyButton mTvSave;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;
    @BindView(R.id.ll_cust)
    LinearLayout mLlCust;

    /**
     * Card details from the "bean" extra, read once in initData; the phone, account number and
     * customer id feed every later request.
     */
    private CustBankBean mBean;
    /**
     * Also chooses the request type: "BankCard" sends 2, anything else sends 1.
     */
    private String mOrderType;//银行卡类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custcardcheck);
        // Binding must come before initData, because initData writes into the bound text views.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initView() {
        mTvTitle.setText("银行卡认证");
    }

    private void initData() {
        // Both extras are read without a null check, and later code calls methods on them, so the
        // caller must supply both.
        mBean = (CustBankBean) getIntent().getSerializableExtra("bean");
        mOrderType = getIntent().getStringExtra("orderType");

        ViewUtils.setText(mTvCustomer, mBean.getCustomer_id());
        ViewUtils.setText(mTvCardNo, mBean.getAccount_no());
        ViewUtils.setText(mTvPhone, mBean.getTel_no());
        ViewUtils.setText(mTvUserName, mBean.getAccount_name());

        // For "BankCard" the customer row is hidden, though its text was still set above.
        if (mOrderType.equals("BankCard")){
            mLlCust.setVisibility(View.GONE);
        }
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    @OnClick({R.id.tv_save, R.id.tv_verificationCode, R.id.btn_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                // An empty code field shows its own hint as the toast and skips the request.
                if (ViewUtils.isTextViewEmpty(mEtVerificationCode)) {
                    ToastUtil.show(this, mEtVerificationCode.getHint().toString());
                    break;
                }
                requestCheckCard();
                break;
            case R.id.tv_verificationCode:
                // The dialog receives the card's phone under "mobile" and cannot be dismissed by
                // cancel; the SMS is only requested when it calls onConfirm.
                PictureCodeDialog pictureCodeDialog = new PictureCodeDialog();
                Bundle bundle = new Bundle();
                bundle.putString("mobile", mBean.getTel_no());
                pictureCodeDialog.setArguments(bundle);
                pictureCodeDialog.setCancelable(false);
                pictureCodeDialog.show(getFragmentManager(), "PictureCodeDialog");
                // The listener is attached after show(), which the dialog must allow before it can
                // confirm.
                pictureCodeDialog.setOnDialogListener(new PictureCodeDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        requestSMS();
                    }
                });
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }

    private void requestCheckCard() {
        // The outer map carries the credentials and the method name; TreeMap keeps the keys
        // sorted.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "CertificationMyBankCard");

        // The inner fields are serialized by GsonUtil and sent as one string under "paramJson".
        TreeMap<String, Object> paramJson = new TreeMap<>();
        paramJson.put("user_id", SPUtil.getUserID());
        paramJson.put("user_pwd", SPUtil.getUserPwd());
        paramJson.put("mobile", mBean.getTel_no());
        paramJson.put("verify_code", getText(mEtVerificationCode));
        paramJson.put("account_no", mBean.getAccount_no());
        paramJson.put("customer_id", mBean.getCustomer_id());

        // For example, orderType "BankCard" gives type 2, and any other value gives type 1.
        if (mOrderType.equals("BankCard")){
            paramJson.put("type", 2);
        }else {
            paramJson.put("type", 1);
        }

        params.put("paramJson", GsonUtil.GsonString(paramJson));

        LoadingDialog.getInstance().show(this, "正在加载...", false);
        ApiHelper.getInstance(this).requestExecuteRoute(params, new Json2BeanCallBack<ResCommBean>() {
            @Override
            public void onResultBean(ResCommBean resCommBean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                // A resState of 0 counts as success, returning RESULT_OK to the caller; the server
                // message is toasted in every case.
                if (resCommBean.getResState() == 0) {
                    CustCardCheckActivity.this.setResult(RESULT_OK);
                    CustCardCheckActivity.this.finish();
                }
                ToastUtil.show(CustCardCheckActivity.this, resCommBean.getResMessage());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                // On a network failure the loading dialog is hidden first, then the error is
                // shown.
                NetException.showError(CustCardCheckActivity.this, t);
            }
        });
    }


    private void requestSMS() {
        // The SMS request sends only the platform ID and the card's phone number.
        TreeMap<String, Object> api_map = new TreeMap<>();
        api_map.put("platform_ID", SPUtil.getPlatformID());
        api_map.put("mobile", mBean.getTel_no());

        LoadingDialog.getInstance().show(this, "正在加载...", false);
        ApiHelper.getInstance(this).requestComSendCheckCode(api_map, new Json2BeanCallBack<ResCommBean>() {
            @Override
            public void onResultBean(ResCommBean resCommBean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                // Only a successful send starts the countdown and greys out the button; on failure
                // the user can ask again at once.
                if (resCommBean.getResState() == 0) {
                    timer.start();
                    setTVStatus(false);
                }
                ToastUtil.show(CustCardCheckActivity.this, resCommBean.getResMessage());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(CustCardCheckActivity.this, t);
            }
        });
    }


    /**
     * 验证码计时器
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        // The countdown runs 60 000 ms in 1 000 ms ticks; integer division truncates, so 45 300 ms
        // left shows "45秒".
        @Override
        public void onTick(long millisUntilFinished) {
            mTvVerificationCode.setEnabled(false);
            mTvVerificationCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            mTvVerificationCode.setEnabled(true);
            mTvVerificationCode.setText("获取验证码");
            setTVStatus(true);
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from writing into the views after the activity is gone.
        timer.cancel();
        super.onDestroy();
    }


    /**
     * true gives the theme's primary colour and enables the button; false gives gray0 and disables
     * it.
     */
    private void setTVStatus(boolean fag) {
        if (fag) {
            mTvVerificationCode.setTextColor(CommonUtil.getColorPrimaryAttr(this));
        } else {
            CommonUtil.setTextColor(this, R.color.gray0, mTvVerificationCode);
        }
        mTvVerificationCode.setEnabled(fag);
    }

}
