/*
 * Edits one merchant's payment-channel settings (applicant name and phone, plus an Alipay
 * authentication number for channel "1") and saves them through a SOAP call. The MerchantBean
 * passed in the intent decides four things: whether a save adds or updates, which channel logo and
 * title are shown, whether the fields are read-only, and which image path is saved. With no bean
 * the screen creates one on save. Both save buttons validate the input, then requestData
 * serializes the bean on a pooled thread and posts the reply through sendMessage; handlerMessage
 * routes it to responseResult. Text edits set a dirty flag so that leaving asks for confirmation,
 * and the account-licence screen returns image paths that are saved with the bean.
 */
package com.braralin.supplychain3.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.basic.BasicActivity;
import com.braralin.supplychain3.base.basic.BasicDataListBean;
import com.braralin.supplychain3.bean.CompanyMsgBean;
import com.braralin.supplychain3.bean.MerchantBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.ZToolBar;

import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

/**
 * Listens to the app bar's scroll offset to show or hide the toolbar title, and to the three input
 * fields to track unsaved edits.
 */
public class BusinessSettingActivity extends BasicActivity implements AppBarLayout.OnOffsetChangedListener, TextWatcher {

    /**
     * Message code that handlerMessage drops instead of passing to responseResult.
     */
    private static final int VALIDRZINFO_WHAT = 5919;
    private EditText edt_name, edt_phone, edt_alipayNo;
    private View lly_alipayNo;
    private String netPhotoPath, photoPath;
    private CommonDialog exitDialog;
    /**
     * isShowEixtDialog becomes true on the first edit after the text listeners are attached, and
     * decides whether leaving asks for confirmation.
     */
    private boolean isShowEixtDialog, isSubmit, isAdd;
    /**
     * Toolbar title kept when the bean's value matches none of the channel cases in setLogoImg;
     * every matching case replaces it.
     */
    private String title = "快捷支付";
    private CollapsingToolbarLayout ctl_title;
    private AppBarLayout appBarLayout;
    private ZToolBar zToolBar;
    private TextView tv_companyState, tv_legalPersonState, tv_accountLicenceState, tv_logIn, lable_logIn;
    private MerchantBean merchantBean;
    private CompanyMsgBean companyMsg;

    // 1. 提供状态常量
    public enum State {EXPANDED, COLLAPSED, IDLE}

    //提供状态常量
    private State mCurrentState = State.IDLE;

    /**
     * Request codes for the three sub-screens; only the account licence code is checked in
     * onActivityResult.
     */
    private final static int ACCOUNT_LICENCE_APPROVE_REQUEST_CODE = 563, COMPANY_APPROVE_REQUEST_CODE = 561, LEGAL_PERSON_APPROVE_REQUEST_CODE = 562;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires for any of the three text fields; prefilled values do not count, because
        // setViewTextAndState runs before initViews adds the listeners.
        isShowEixtDialog = true;
    }

    @Override
    protected int getLayoutById() {
        return R.layout.activity_business_setting;
    }

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        // Read before the layout is set; a missing bean means add mode, and the bean's
        // OpenAccount_Img seeds netPhotoPath so a save without visiting the licence screen keeps
        // the existing image.
        merchantBean = (MerchantBean) getIntent().getSerializableExtra("MerchantBean");
        if (merchantBean != null)
            netPhotoPath = merchantBean.getOpenAccount_Img();
    }

    @Override
    protected void init() {
        findViews();
        initViews();
    }

    private void findViews() {
        ctl_title = (CollapsingToolbarLayout) findViewById(R.id.ctl_title);
        zToolBar = (ZToolBar) findViewById(R.id.zToolBar);
        appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        appBarLayout.addOnOffsetChangedListener(this);

        edt_name = (EditText) findViewById(R.id.edt_name);
        edt_phone = (EditText) findViewById(R.id.edt_phone);
        edt_alipayNo = (EditText) findViewById(R.id.edt_alipayNo);
        lly_alipayNo = findViewById(R.id.lly_alipayNo);
        tv_companyState = (TextView) findViewById(R.id.tv_companyState);
        tv_legalPersonState = (TextView) findViewById(R.id.tv_legalPersonState);
    }

    private void initViews() {
        // setLogoImg must run before initToolBar because it picks the title string the toolbar
        // shows.
        setLogoImg();
        initToolBar();
        setViewTextAndState();
        initDialog();

        findViewById(R.id.btn_save).setOnClickListener(this);
        findViewById(R.id.btn_saveAndSubmit).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.rly_companyMsg).setOnClickListener(this);
        findViewById(R.id.rly_legalPersion).setOnClickListener(this);
        findViewById(R.id.rly_authorization).setOnClickListener(this);
        edt_alipayNo.addTextChangedListener(this);
        edt_phone.addTextChangedListener(this);
        edt_name.addTextChangedListener(this);
    }

    // 弹出提示框
    private void initDialog() {
        exitDialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "是否确认退出编辑");
        exitDialog.setArguments(bundle);

        exitDialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                finish();// 完成当前界面，返回前一个界面
            }
        });
    }

    private void showEixtDialog() {
        // With no edits the screen closes at once; otherwise the dialog's onConfirm finishes it.
        if (isShowEixtDialog)
            exitDialog.show(getFragmentManager(), "exitDialog");
        else finish();
    }

    // 设置logo
    private void setLogoImg() {
        int titleDrawable = 0;
        // A null bean switches on an empty string, which matches no case, so titleDrawable stays 0
        // and title keeps its default. Only channel "1" shows the Alipay number row, and that
        // visibility later decides whether requestData saves the field; channels "1" and "2" also
        // show login and user-ID rows filled from the bean.
        switch (merchantBean == null ? "" : merchantBean.getValue()) {
            case "1":
                titleDrawable = R.drawable.pay_alipay_title;
                lly_alipayNo.setVisibility(View.VISIBLE);
                findViewById(R.id.lly_login).setVisibility(View.VISIBLE);
                findViewById(R.id.lly_userId).setVisibility(View.VISIBLE);
                title = "支付宝";
                setText(R.id.lb_login, "支付宝登录账号");
                setText(R.id.lb_userId, "使用者ID");
                setText(R.id.tv_userId, merchantBean.getLogin_No());
                setText(R.id.tv_login, merchantBean.getPayNumber());
                break;
            case "2":
                titleDrawable = R.drawable.pay_weixin_title;
                findViewById(R.id.lly_login).setVisibility(View.VISIBLE);
                findViewById(R.id.lly_userId).setVisibility(View.VISIBLE);
                title = "微信";
                setText(R.id.lb_login, "微信登录账号");
                setText(R.id.lb_userId, "微信支付商户号");
                setText(R.id.tv_userId, merchantBean.getLogin_No());
                setText(R.id.tv_login, merchantBean.getPayNumber());
                break;
            case "3":
                titleDrawable = R.drawable.pay_ccb_title;
                title = "建设银行龙支付";
                break;
            case "4":
                titleDrawable = R.drawable.pay_unionpay_title;
                title = "银联";
                break;
        }

        ((ImageView) findViewById(R.id.iv_title)).setImageResource(titleDrawable);
    }

    // 初始化Toolbar
    private void initToolBar() {
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) zToolBar.getLayoutParams();
        layoutParams.setMargins(0, CommonUtil.getStatusBarHeight() / 2, 0, 0);
        zToolBar.setLayoutParams(layoutParams);
        zToolBar.setTitleText(title);
        zToolBar.setBackBtnListener(this);

        setSupportActionBar(zToolBar);
    }

    private void setViewTextAndState() {
        if (merchantBean != null) {
            edt_name.setText(merchantBean.getApply_Name());
            edt_phone.setText(merchantBean.getApply_Phone());
            edt_alipayNo.setText(merchantBean.getAlipay_Authen_Number());
        }
        // Beans whose isCanEdit is false are shown read-only; a new merchant is always editable.
        if (merchantBean != null && !merchantBean.isCanEdit()) {
            canNotEdit();
        }
    }

    // 不可编辑
    private void canNotEdit() {
        // Clearing focusability blocks typing, and hiding lly_btns removes both save buttons, so a
        // read-only bean cannot be sent from this screen.
        edt_name.setFocusable(false);
        setTextColor(edt_name, R.color.gray0);
        edt_phone.setFocusable(false);
        setTextColor(edt_phone, R.color.gray0);
        edt_alipayNo.setFocusable(false);
        setTextColor(edt_alipayNo, R.color.gray0);
        findViewById(R.id.lly_btns).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rly_companyMsg:
                CommonUtil.gotoActivity(this, RegisterCompanyApproveActivity.class, null, COMPANY_APPROVE_REQUEST_CODE);
                break;
            case R.id.rly_legalPersion:
                CommonUtil.gotoActivity(this, RegisterLegalPersonApproveActivity.class, null, LEGAL_PERSON_APPROVE_REQUEST_CODE);

                break;
            case R.id.rly_authorization:
                Bundle bundle = new Bundle();
                // The licence screen receives the saved image URL and any local path picked
                // earlier in this session; its result is stored in onActivityResult.
                bundle.putString("netWorkFileURL", merchantBean == null ? null : merchantBean.getOpenAccount_Img());
                bundle.putString("localFileURL", photoPath);
                CommonUtil.gotoActivity(this, AccountLicenceActivity.class, bundle, ACCOUNT_LICENCE_APPROVE_REQUEST_CODE);
                break;
            case R.id.btn_save:// 保存
                btnAddOrUpdate(false);
                break;
            case R.id.btn_back:// 返回
                showEixtDialog();
                break;
            case R.id.btn_saveAndSubmit:// 提交
                btnAddOrUpdate(true);
                break;
        }
    }

    // 保存或修改
    private void btnAddOrUpdate(boolean isSubmit) {
        // A null bean means add, otherwise update; either way nothing is sent unless checkData
        // passes, and requestData builds the bean when it is null.
        if (merchantBean == null) {// 新增商户信息
            if (checkData())
                requestData(ADD_DETAIL_WHAT, isSubmit);
        } else {
            if (checkData())// 检测用户输入的数据
                requestData(UPDATA_DETAIL_WHAT, isSubmit);
        }
    }

    // 按下返回健时
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key gets the same dirty check as the on-screen back button; returning
        // true consumes the event so the default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showEixtDialog();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private boolean checkData() {
        // Checks run in order and stop at the first failure, which gets its own toast: empty name,
        // then empty phone, then a phone that StringUtil.isPhone rejects. The Alipay number is not
        // checked.
        boolean flag = false;
        if (TextUtils.isEmpty(getText(edt_name))) {
            ToastUtil.show(getApplicationContext(), "请输入申请人姓名");
        } else if (TextUtils.isEmpty(getText(edt_phone))) {
            ToastUtil.show(getApplicationContext(), "请输入申请人手机号");
        } else if (!StringUtil.isPhone(getText(edt_phone))) {
            ToastUtil.show(getApplicationContext(), "手机号格式错误");
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * 设置顶部标题栏的颜色
     *
     * @param color    颜色值
     * @param activity 需要设置透明状态栏的activity
     */
    @Override
    public void setStatusBarColor(@ColorInt int color, Activity activity) {
        // Below API 21 nothing changes. Otherwise the translucent flag is cleared and the decor
        // view is laid out fullscreen together with an extra raw visibility bit, and the window
        // draws the given color behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); //取消透明
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | 0x08000000); //全屏显示
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); //添加Flag表示可以经过系统重绘来改变状态栏颜色
            window.setStatusBarColor(color);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means fully expanded, so the toolbar title is hidden; an offset whose
        // magnitude reaches getTotalScrollRange means collapsed, so the title is shown. With a
        // range of 300, offsets 0, -150 and -300 give EXPANDED, IDLE and COLLAPSED.
        if (verticalOffset == 0) {
            if (mCurrentState != State.EXPANDED) {
                zToolBar.hideTitleView();
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {
                zToolBar.showTitleView();
            }
            mCurrentState = State.COLLAPSED;
        } else {
            if (mCurrentState != State.IDLE) {
            }
            mCurrentState = State.IDLE;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a confirmed licence result is kept: netPhotoPath is sent as OpenAccount_Img on the
        // next save, and photoPath is handed back to the licence screen when it is reopened.
        if (requestCode == ACCOUNT_LICENCE_APPROVE_REQUEST_CODE && resultCode == RESULT_OK) {
            netPhotoPath = data.getStringExtra("netWorkFileURL");
            photoPath = data.getStringExtra("localFileURL");
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        super.handlerMessage(msg);
        // Every other reply, including add and update, goes to responseResult with position 0.
        if (msg.what != VALIDRZINFO_WHAT) {
            responseResult((SoapObject) msg.obj, msg.what, 0);
        }
    }

    public void requestData(final int what, @Nullable final Boolean isSubmit) {
        // The loading dialog stays up until responseResult hides it.
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                String flag = null, jsonStr;
                TreeMap<String, Object> params = new TreeMap<>();

                // After a failed add, merchantBean stays non-null, so the next save from
                // btnAddOrUpdate is sent with the update code.
                if (merchantBean == null)
                    merchantBean = new MerchantBean();
                // The Alipay number is copied only for channel "1", the only case that makes its
                // row visible.
                if (lly_alipayNo.getVisibility() == View.VISIBLE)
                    merchantBean.setAlipay_Authen_Number(getText(edt_alipayNo));
                merchantBean.setApply_Name(getText(edt_name));
                merchantBean.setApply_Phone(getText(edt_phone));
                merchantBean.setPlatform_ID(SPUtil.getPlatformID());
                merchantBean.setMerchant_RZ_Type(merchantBean.getValue());
                merchantBean.setOpenAccount_Img(netPhotoPath);
                // Save-and-submit sets Auditor_Checked to "1"; a plain save leaves whatever value
                // the bean already has.
                if (isSubmit) merchantBean.setAuditor_Checked("1");
                jsonStr = GsonUtil.GsonString(merchantBean);
                params.put("jsonEntity", jsonStr);

                // The label only names the call for WebService3; both codes go to the same
                // AddOrUpMerchant method with the same 15000 timeout argument.
                switch (what) {
                    case UPDATA_DETAIL_WHAT:
                        flag = "修改商户信息";
                        break;
                    case ADD_DETAIL_WHAT:
                        flag = "新增商户信息";
                        break;
                }

                SoapObject soapObject = WebService3.requestCommon(Config.LoginRegisterWS, "AddOrUpMerchant", params, flag, 15000);
                // The reply is posted under the same what code, which handlerMessage forwards to
                // responseResult.
                sendMessage(what, soapObject);
            }
        });
    }

    @Override
    protected void responseResult(SoapObject result, int what, int position) {
        super.responseResult(result, what, position);

        LoadingDialog.getInstance().hide();

        // A null or malformed reply throws inside the try and ends in the network-error toast.
        // ResState 0 sets RESULT_OK and closes the screen; the server message is shown as a toast
        // on both success and failure.
        try {
            BasicDataListBean bean = GsonUtil.GsonToBean(result.getProperty(0).toString(), BasicDataListBean.class);
            if (bean.getResState() == 0) {
                setResult(RESULT_OK);
                finish();
            }
            ToastUtil.show(getApplicationContext(), bean.getResMessage());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showNetWorkErrer(getApplicationContext());
        }
    }
}
