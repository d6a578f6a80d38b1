/*
 * Confirms a new phone number for the signed-in user. The number arrives as the "newphone" intent
 * extra and is displayed read-only. The user must enter the login password, which is checked
 * against the locally stored password before any network call. A matching password triggers a
 * SetUserPassWord request with Mobile and PassWord in paramJson. A result state of 0 saves the
 * number locally and returns to UserInfoActivity.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class UpdatePhone2Activity extends BaseActivity {


    /**
     * Set once in initView from the intent extra. It stays null if the extra is absent, and that
     * value would then be sent as Mobile.
     */
    private String mNewphone;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.btn_next)
    TextView mBtnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone_2);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mNewphone = getIntent().getStringExtra("newphone");
        mTvTitle.setText("确认更改");
        mTvPhone.setText(mNewphone);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @OnClick({R.id.btn_back, R.id.btn_next})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_next:
                if (checkData()) {
                    requestUpdatePhone();
                }
                break;
        }
    }

    private void requestUpdatePhone() {
        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> objCondiction = new TreeMap<>();
        objCondiction.put("Mobile", mNewphone);
        objCondiction.put("PassWord", ViewUtils.getText(mEtPwd));

        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        // The route name is sent exactly as written; the payload carries the new Mobile along with
        // the password.
        params.put("methodType", "SetUserPassWord");
        params.put("paramJson", GsonUtil.GsonString(objCondiction));


        LoadingDialog.getInstance().show(this, "正在加载...", false);
        ApiHelper.getInstance(this).requestExecuteRoute(params,
                new CallBackString() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                        LoadingDialog.getInstance().hide();
                        ResCommBean resCommBean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
                        ToastUtil.show(UpdatePhone2Activity.this, resCommBean.getResMessage());
                        // Only state 0 saves the number and navigates. Otherwise the user stays
                        // here with the server's message.
                        if (resCommBean.getResState() == 0) {
                            //修改成功
                            SPUtil.setMob_No(mNewphone);
                            Intent intent = new Intent(UpdatePhone2Activity.this, UserInfoActivity.class);
                            // CLEAR_TOP finishes this screen and anything above an existing
                            // UserInfoActivity in the task, so back does not return to the
                            // confirmation step.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }

                    }

                    @Override
                    public void onError(Call<String> call, Throwable t) {
                        LoadingDialog.getInstance().hide();
                        NetException.showError(UpdatePhone2Activity.this, t);
                    }
                });
    }

    /**
     * check starts false, and only the last branch sets it true. An empty field gives "请输入登录密码",
     * and a wrong password gives "登录密码不正确".
     */
    private boolean checkData() {
        boolean check = false;
        String pwd = mEtPwd.getText().toString().trim();
        if (ViewUtils.isTextViewEmpty(mEtPwd)) {
            ToastUtil.show(this, "请输入登录密码");
        } else if (!SPUtil.getUserPwd().equals(pwd)) {
            ToastUtil.show(this, "登录密码不正确");
        } else {
            check = true;
        }
        return check;
    }
}
