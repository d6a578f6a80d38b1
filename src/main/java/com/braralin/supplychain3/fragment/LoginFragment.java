/*
 * Runs the login screen: it reads the account, password and optional server address, checks them,
 * and then sends a login request. The server address is chosen before the request goes out. It can
 * be the fixed default host, a custom address built straight from the input in the YCJ build, or a
 * URL list fetched from the root platform, in which case the login is sent only after that answer
 * arrives. preLoginInfo must run before requestPCAccUserLogin because it fills the userId and
 * userPwd fields and sets the host that the request uses. On success the returned profile and
 * currency settings go into preferences, and the build type picks the next activity.
 */
package com.braralin.supplychain3.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.CommonApproveListActivity;
import com.braralin.supplychain3.activity.ForgetPWDActivity;
import com.braralin.supplychain3.activity.MainActivity;
import com.braralin.supplychain3.activity.SignActivity;
import com.braralin.supplychain3.activity.TicketListActivity;
import com.braralin.supplychain3.adapter.PopupListLoginAdapter;
import com.braralin.supplychain3.base.BaseConfig;
import com.braralin.supplychain3.base.BaseFragment;
import com.braralin.supplychain3.base.limit.LimitBean;
import com.braralin.supplychain3.bean.AccountBean;
import com.braralin.supplychain3.bean.GetUrlBean;
import com.braralin.supplychain3.bean.GetUrlDataBean;
import com.braralin.supplychain3.bean.LoginBean;
import com.braralin.supplychain3.bean.OrderListBean;
import com.braralin.supplychain3.bean.PopupListBean;
import com.braralin.supplychain3.collector.wo_receipt.ScanMenuActivity;
import com.braralin.supplychain3.network.ApiHelper2;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.receive.LoginTaskService;
import com.braralin.supplychain3.utils.BuglyLogUtils;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.PopupListUtil;
import com.braralin.supplychain3.utils.SPHelper;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.InputStream;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Work finished on a background thread comes back to the main thread through the base handler.
 * Each message code picks a response method in handlerMessage.
 */
public class LoginFragment extends BaseFragment {

    /**
     * Message code for the root-platform URL lookup result posted by requestDynamicUrl.
     */
    private static final int WHAT_URL = 1004;

    /**
     * Login started by the user with the typed account. A successful login with this code records
     * the login time.
     */
    public static final int WHAT_LOGIN = 200001;

    /**
     * Login with the fixed demo credentials from Config. A successful login with this code does
     * not record the login time.
     */
    public static final int WHAT_LOGIN_ENJOY = 200002;

    /**
     * Retry against the fixed backup host after a failed SOAP login. responsePCAccUserLogin does
     * not start another retry when it sees this code, so the fallback happens at most once.
     */
    public static final int WHAT_BACKUP_LOGIN = 200003;

    private URL infoUrl = null;

    private InputStream inStream = null;

    private View rootView;

    private TextView btn_forgetPwd;

    private EditText et_userPwd, et_userId, et_ip;

    private CheckBox cb_eye, cb_ip;

    private PopupWindow mPopupWindow;

    private ImageView iv_down;

    private PopupListLoginAdapter mPopupListAdapter;

    private LinearLayout ll_userId;

    /**
     * Account used for the pending request. preLoginInfo sets it for manual and demo logins, and a
     * backup retry reuses the value left by the earlier attempt.
     */
    private String userId;

    private String userPwd;

    private int responseGetIPState;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SPHelper.setAlertSysDialog(getActivity(), true);
        // The inflated view is cached, so a recreated view reuses it and the listeners and adapter
        // are only set up once.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_login, container, false);
            initView();
            initAccounts();
            // The IP row is shown on every build. Whether the address field inside it is visible
            // depends on cb_ip.
            rootView.findViewById(R.id.ll_ip).setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued handler messages so that a login or URL result posted by a worker thread is
        // not handled after the fragment is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void handlerMessage(Message msg) {
        // Results from the SOAP calls arrive here with a SoapObject in msg.obj. That object may be
        // null when the call failed, and the response methods handle that case.
        switch (msg.what) {
            case WHAT_URL:
                responseDynamicURL((SoapObject) msg.obj);
                break;
            case WHAT_LOGIN:
            case WHAT_LOGIN_ENJOY:
            case WHAT_BACKUP_LOGIN:
                responsePCAccUserLogin(msg.what, (SoapObject) msg.obj);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Pressing the arrow a second time while the popup is open closes it. Otherwise the
            // saved accounts are reloaded from preferences each time before the list is shown.
            case R.id.btn_forgetPwd:
                CommonUtil.gotoActivity(mActivity, ForgetPWDActivity.class);
                break;
            case R.id.iv_down:
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                } else {
                    List<PopupListBean> loginDataMap = SPHelper.getAccountsMap(getActivity());
                    mPopupListAdapter.setNewData(loginDataMap);
                    mPopupWindow = PopupListUtil.showPopupListView(getActivity(), ll_userId, mPopupListAdapter);
                }
                break;
            case R.id.btn_login:
                // preLoginInfo returns true when it has stopped the login: either the input is
                // invalid, or a URL lookup was started that will send the login itself later.
                if (!preLoginInfo(WHAT_LOGIN)) {
                    requestPCAccUserLogin(WHAT_LOGIN);
                }
                break;
            case R.id.btn_enjoy:
                // The default host is set before validation. preLoginInfo may still replace it
                // with a custom address when the IP box is checked.
                Config.setHost("service.example");
                if (!preLoginInfo(WHAT_LOGIN_ENJOY)) {
                    requestPCAccUserLogin(WHAT_LOGIN_ENJOY);
                }
                break;
        }
    }

    private void initAccounts() {
        // The adapter starts empty and is filled each time the drop-down opens.
        mPopupListAdapter = new PopupListLoginAdapter(null);
        mPopupListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    PopupListBean popupListBean = mPopupListAdapter.getData().get(position);
                    String uid = popupListBean.getId();
                    String upwd = popupListBean.getPwd();
                    // The delete icon asks for confirmation first. A tap anywhere else on the row
                    // copies that saved account and password into the input fields.
                    if (R.id.iv_delete == view.getId()) {
                        CommonDialog dialog = new CommonDialog();
                        dialog.show(getActivity().getFragmentManager(), "DeleteDialog");
                        dialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
                            @Override
                            public void onConfirm() {
                                //判断是不是只有一个元素
                                if (mPopupListAdapter.getItemCount() == 1) {
                                    mPopupWindow.dismiss();
                                }
                                mPopupListAdapter.remove(position);
                                // The account is removed from the on-screen list and also from
                                // saved preferences, so it does not come back the next time the
                                // list opens.
                                SPHelper.deleteAccount(getActivity(), uid);
                            }
                        });
                    } else {
                        mPopupWindow.dismiss();
                        ViewUtils.setText(et_userId, uid);
                        ViewUtils.setText(et_userPwd, upwd);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initView() {
        Activity activity = getActivity();
        ll_userId = rootView.findViewById(R.id.ll_userId);
        et_userId = rootView.findViewById(R.id.et_userId);
        et_ip = rootView.findViewById(R.id.et_ip);
        et_userPwd = rootView.findViewById(R.id.et_userPwd);
        btn_forgetPwd = rootView.findViewById(R.id.btn_forgetPwd);
        iv_down = rootView.findViewById(R.id.iv_down);
        rootView.findViewById(R.id.btn_login).setOnClickListener(this);
        rootView.findViewById(R.id.btn_enjoy).setOnClickListener(this);
        cb_eye = rootView.findViewById(R.id.cb_eye);
        cb_ip = rootView.findViewById(R.id.cb_ip);

        btn_forgetPwd.setOnClickListener(this);
        iv_down.setOnClickListener(this);
        //获取传递过来的用户信息
        Serializable accountSer = activity.getIntent().getSerializableExtra("AccountBean");
        if (accountSer != null) {
            AccountBean accountBean = (AccountBean) accountSer;
            et_userId.setText(accountBean.getMobile());
            SPUtil.setLoginAccount(accountBean.getMobile());
        } else {
            et_userId.setText(SPUtil.getLoginAccount(activity));
        }
        // When the last stored user is the demo account, the password field is left empty.
        if (!SPUtil.getUserID().equals(Config.USER_ID_ENJOY)) {
            //如果很长时间没登录则密码清空
            if (SPHelper.getOvertimeLogin(getActivity()) > 3) {
                SPUtil.setUserPwd("");
            }
            et_userPwd.setText((String) SPUtil.get(activity, "userPwd", ""));
        }
        cb_eye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton cb, boolean ischecked) {
                CommonUtil.checkEyeVisible(ischecked, et_userPwd);
            }
        });
        cb_ip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton cb, boolean ischecked) {
                // Checking the box fills an empty address field with the last cached IP. Text the
                // user has already typed is kept.
                if (ischecked) {
                    if (TextUtils.isEmpty(ViewUtils.getText(et_ip))) {
                        ViewUtils.setText(et_ip, SPHelper.getLoginCacheIp(getActivity(), ""));
                    }
                }
                ViewUtils.setViewVisibleOrGone(et_ip, ischecked);
            }
        });
        // The saved dynamic-URL flag restores the box state. Checking it here fires the listener
        // above, which fills in the cached IP and shows the field.
        cb_ip.setChecked(SPHelper.isDynamicUrl(getActivity()));

    }

    /**
     * Older SOAP version of the login call. It runs on the app thread pool with a 15-second
     * timeout and posts the result under the given code, which handlerMessage sends on to
     * responsePCAccUserLogin.
     */
    @Deprecated
    private void requestPCAccUserLoginOLD(final int what) {
        LoadingDialog.getInstance().show(getActivity(), "正在登录...", false);
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userId", userId);
        params.put("userPWD", userPwd);
        params.put("loginFlag", "Normal");
        params.put("sessionGUID", "");
        params.put("type", Config.APP_TYPE);
        params.put("ip", "");
        params.put("port", "");
        // The ScannerCollector business type is sent only from the YCJ build and only when a
        // custom IP is in use.
        if (BaseConfig.isYCJ()) {
            if (cb_ip.isChecked()) {
                params.put("business_type", "ScannerCollector");
            }
        }
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.LoginRegisterWS, "PCAccUserLogin", params, "用户登录", 15000);
                sendMessage(what, result);
            }
        });
    }

    /**
     * Sends the login through ApiHelper2 with the userId and userPwd that preLoginInfo already
     * set. The server chosen in Config is used, and the result is handled in the callback below.
     */
    private void requestPCAccUserLogin(final int what) {
        LoadingDialog.getInstance().show(getActivity(), "正在登录...", false);
        // Keys in the TreeMap stay sorted by name, so the parameters always go out in the same
        // order.
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userId", userId);
        params.put("userPWD", userPwd);
        params.put("loginFlag", "Normal");
        params.put("sessionGUID", "");
        params.put("type", Config.APP_TYPE);
        params.put("ip", "");
        params.put("port", "");

        if (BaseConfig.isYCJ()) {
            if (cb_ip.isChecked()) {
                params.put("business_type", "ScannerCollector");
            }
        }

        ApiHelper2.getInstance(getContext()).requestPCAccUserLogin(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                LoadingDialog.getInstance().hide();
                try {
                    // A ResState of 0 means success. Any other value shows the server's message
                    // and leaves the user on this screen.
                    LoginBean loginBean = GsonUtil.GsonToBean(resultStr, LoginBean.class);
                    LoginBean.SysCurrency scBean = loginBean.getSysCurrency();
                    if (loginBean.getResState() == 0) {
                        // Saves whether a custom IP was used, so the next launch restores the
                        // checkbox.
                        loginSuccessSetIp();
                        if (what == WHAT_LOGIN || what == WHAT_BACKUP_LOGIN) {
                            SPHelper.setLoginTime(getActivity());
                        }
                        // 设置Bugly信息
                        CrashReport.setUserId(loginBean.getUser_ID());
                        // 与存储的不一致时先清除Local_ID、customer_id、customerName
                        if (!loginBean.getUser_ID().equals(SPUtil.getUserID())) {
                            SPUtil.put(getActivity(), "Local_ID", "");
                            SPUtil.put(getActivity(), "customer_id", "");
                            SPUtil.put(getActivity(), "customerName", "");
                        }
                        // COL builds send the user with the fixed user ID to the ticket list and
                        // everyone else to the shipper list. YCJ builds open the scan menu, and
                        // all other builds open the main screen.
                        if (BaseConfig.isCOL()) {
                            if (loginBean.getUser_ID().equals("1000000001")) {
                                CommonUtil.gotoActivity(getActivity(), TicketListActivity.class);
                            } else {
                                gotoShipperListActivity();
                            }
                        } else if (BaseConfig.isYCJ()) {
                            CommonUtil.gotoActivity(getActivity(), ScanMenuActivity.class);
                        } else {
                            CommonUtil.gotoActivity(getActivity(), MainActivity.class);
                        }
                        SPUtil.put("Platform_ID", loginBean.getPlatform_ID());
                        SPUtil.put("User_Name", loginBean.getUser_Name());
                        SPUtil.put("userId", loginBean.getUser_ID());
                        SPUtil.put("userPwd", loginBean.getUser_PWD());
                        // Saves the account as typed, not the ID the server returned, with the
                        // password the server returned, so the drop-down shows what the user
                        // entered.
                        SPHelper.setAccounts(getActivity(), userId, loginBean.getUser_PWD(), loginBean.getUser_Name());
                        SPUtil.put("Company_Name", loginBean.getCompany_Name());
                        SPUtil.put("Company_Logo", loginBean.getCompany_Logo());
                        SPUtil.put("Company_Icon", loginBean.getCompany_Icon());
                        SPUtil.put("Link_Man", loginBean.getLink_Man());
                        SPUtil.setMob_No(loginBean.getMob_No());
                        SPUtil.put("State", loginBean.getState());
                        SPUtil.put("City", loginBean.getCity());
                        SPUtil.put("Chn_Addr", loginBean.getChn_Addr());
                        SPUtil.put("Zip_Code", loginBean.getZip_Code());
                        SPUtil.setShowErpCode(loginBean.getUse_code_login_erp());
                        SPUtil.setSuffixCurrency(getActivity(), scBean.getSuffix_currency());
                        SPUtil.setCurrencyName(getActivity(), scBean.getName());
                        SPUtil.put(getActivity(), "currency_id", scBean.getCurrency_id());
                        SPUtil.put(getActivity(), "exchange_rage_digit", scBean.getExchange_rage_digit());
                        //设置汇率和小数位数
                        SPUtil.setExchange_rate(loginBean.getSysCurrency().getExchange_rate());
                        SPUtil.setPrice_digit(loginBean.getSysCurrency().getPrice_digit());
                        SPUtil.setQty_digit(loginBean.getSysCurrency().getDec_digit());
                        SPUtil.setAmount_digit(loginBean.getSysCurrency().getAmount_digit());
                        SPUtil.setLoginAccount(getText(et_userId));

                        SPHelper.resetNextDialog(getContext());
                        setLoginPoint();

                        // The hosting activity is closed after the next activity is started, so
                        // Back does not return to the login screen.
                        getActivity().finish();
                    } else {
                        ToastUtil.show(getActivity(), loginBean.getResMessage());
                    }
                } catch (Exception e) {
                    // A parse or preference failure is sent through onError with a null Call, so
                    // the user sees the same error as for a network failure.
                    onError(null, e);
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                BuglyLogUtils.loginLog(getActivity(), t);
                LoadingDialog.getInstance().hide();
                NetException.showError(getActivity(), t);
            }
        });
    }

    /**
     * Returns true when the login must not be sent now. That happens when a toast reports invalid
     * input, or when a URL lookup has been started that will send the login later. On false, the
     * host has been set and the login can go out at once.
     */
    private boolean preLoginInfo(int what) {
        String requestIp = ViewUtils.getText(et_ip);
        // For WHAT_BACKUP_LOGIN neither field is changed, so the values from the previous attempt
        // stay in place.
        switch (what) {
            case WHAT_LOGIN:
                userId = et_userId.getText().toString().trim();
                userPwd = et_userPwd.getText().toString().trim();
                break;
            case WHAT_LOGIN_ENJOY:
                userId = Config.USER_ID_ENJOY;
                userPwd = Config.USER_PWD_ENJOY;
                break;
        }

        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show(getActivity(), "请输入您的账号！");
            return true;
        }
        if (TextUtils.isEmpty(userPwd)) {
            ToastUtil.show(getActivity(), "请输入您的密码！");
            return true;
        }

        if (cb_ip.isChecked() && TextUtils.isEmpty(requestIp)) {
            ToastUtil.show(getActivity(), "请输入IP地址");
            return true;
        }

        if (cb_ip.isChecked() && !TextUtils.isEmpty(requestIp) && !StringUtil.isRequestUrl(requestIp)) {
            ToastUtil.show(getActivity(), "IP地址不合法");
            return true;
        }

        // A custom address is used only when the box is checked and text is present. Both
        // conditions were already checked above, so here it reduces to whether the box is checked.
        boolean enableIP = cb_ip.isChecked() && !TextUtils.isEmpty(requestIp);

        // The YCJ build skips the root-platform lookup. It builds both service URLs by adding the
        // service file names directly to the typed address, with no slash handling, and then
        // continues to log in at once.
        if (enableIP && BaseConfig.isYCJ()) {
            List<GetUrlDataBean> dataList = new ArrayList<>();
            dataList.add(new GetUrlDataBean("LoginRegisterWS", requestIp + "/LoginRegisterWS.asmx"));
            dataList.add(new GetUrlDataBean("CONSUPPLYCHAINWS", requestIp + "/CONSUPPLYCHAINWS.asmx"));
            setDynUrlCache(dataList);
            //缓存登录IP
            SPHelper.setLoginCacheIp(getActivity(), requestIp);

        } else if (enableIP) {
            // Other builds resolve the address through the root platform, and responseDynamicURL
            // sends the login once the URL list arrives. The IP is cached even if that lookup
            // fails.
            requestDynamicUrl(requestIp); //请求动态的url，成功后再登录
            //缓存登录IP
            SPHelper.setLoginCacheIp(getActivity(), requestIp);
            return true;
        } else {
            Config.setHost("service.example");
        }

        return false;
    }

    /**
     * Handles the SOAP login result posted to the handler. Its success path mirrors the Retrofit
     * callback, but it closes SignActivity instead of the current activity.
     */
    private void responsePCAccUserLogin(final int what, SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            try {
                // The JSON body is expected as the first property of the SOAP result.
                final String resultStr = result.getProperty(0).toString();
                LoginBean loginBean = GsonUtil.GsonToBean(resultStr, LoginBean.class);
                LoginBean.SysCurrency scBean = loginBean.getSysCurrency();
                if (loginBean.getResState() == 0) {
                    loginSuccessSetIp();
                    if (what == WHAT_LOGIN || what == WHAT_BACKUP_LOGIN) {
                        SPHelper.setLoginTime(getActivity());
                    }
                    // 设置Bugly信息
                    CrashReport.setUserId(loginBean.getUser_ID());
                    // 与存储的不一致时先清除Local_ID、customer_id、customerName
                    if (!loginBean.getUser_ID().equals(SPUtil.getUserID())) {
                        SPUtil.put(getActivity(), "Local_ID", "");
                        SPUtil.put(getActivity(), "customer_id", "");
                        SPUtil.put(getActivity(), "customerName", "");
                    }
                    if (BaseConfig.isCOL()) {
                        if (loginBean.getUser_ID().equals("1000000001")) {
                            CommonUtil.gotoActivity(getActivity(), TicketListActivity.class);
                        } else {
                            gotoShipperListActivity();
                        }
                    } else if (BaseConfig.isYCJ()) {
                        CommonUtil.gotoActivity(getActivity(), ScanMenuActivity.class);
                    } else {
                        CommonUtil.gotoActivity(getActivity(), MainActivity.class);
                    }
                    SPUtil.put("Platform_ID", loginBean.getPlatform_ID());
                    SPUtil.put("User_Name", loginBean.getUser_Name());
                    SPUtil.put("userId", loginBean.getUser_ID());
                    SPUtil.put("userPwd", loginBean.getUser_PWD());
                    SPHelper.setAccounts(getActivity(), userId, loginBean.getUser_PWD(), loginBean.getUser_Name());
                    SPUtil.put("Company_Name", loginBean.getCompany_Name());
                    SPUtil.put("Company_Logo", loginBean.getCompany_Logo());
                    SPUtil.put("Company_Icon", loginBean.getCompany_Icon());
                    SPUtil.put("Link_Man", loginBean.getLink_Man());
                    SPUtil.setMob_No(loginBean.getMob_No());
                    SPUtil.put("State", loginBean.getState());
                    SPUtil.put("City", loginBean.getCity());
                    SPUtil.put("Chn_Addr", loginBean.getChn_Addr());
                    SPUtil.put("Zip_Code", loginBean.getZip_Code());
                    SPUtil.setShowErpCode(loginBean.getUse_code_login_erp());
                    SPUtil.setSuffixCurrency(getActivity(), scBean.getSuffix_currency());
                    SPUtil.setCurrencyName(getActivity(), scBean.getName());
                    SPUtil.put(getActivity(), "currency_id", scBean.getCurrency_id());
                    SPUtil.put(getActivity(), "exchange_rage_digit", scBean.getExchange_rage_digit());
                    //设置汇率和小数位数
                    SPUtil.setExchange_rate(loginBean.getSysCurrency().getExchange_rate());
                    SPUtil.setPrice_digit(loginBean.getSysCurrency().getPrice_digit());
                    SPUtil.setQty_digit(loginBean.getSysCurrency().getDec_digit());
                    SPUtil.setAmount_digit(loginBean.getSysCurrency().getAmount_digit());
                    SPUtil.setLoginAccount(getText(et_userId));

                    SPHelper.resetNextDialog(getContext());
                    setLoginPoint();
                    SignActivity.instance.finish();
                } else {
                    ToastUtil.show(getActivity(), loginBean.getResMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
                NetException.showError(getActivity(), e);
            }
        } else {
            ToastUtil.show(getActivity(), "连接服务器异常");
            boolean enableIP = cb_ip.isChecked() && !TextUtils.isEmpty(ViewUtils.getText(et_ip));
            // A failure with a custom IP does not switch hosts in any build. The backup host is
            // tried only when no custom IP is used and this attempt was not already the backup
            // one.
            if (enableIP && BaseConfig.isYCJ()) {
                // 采集器使用自定义IP时不切换备用地址
            } else if (!enableIP && what != WHAT_BACKUP_LOGIN) {
                //备用登录
                Config.setHost("203.0.113.10");
                // The retry goes through the Retrofit path. Its failures end in onError, so there
                // is no further fallback.
                requestPCAccUserLogin(WHAT_BACKUP_LOGIN);
            }
        }
    }

    /**
     * Starts LoginTaskService only in the YCJ build, and only when the IP box is checked.
     */
    private void setLoginPoint() {
        if (BaseConfig.isYCJ()) {
            if (cb_ip.isChecked()) {
                Intent i = new Intent(getActivity(), LoginTaskService.class);
                getActivity().startService(i);
            }
        }
    }

    /**
     * Stores true only when the box is checked and the address field has text. That flag decides
     * the checkbox state on the next launch.
     */
    private void loginSuccessSetIp() {
        String requestIp = ViewUtils.getText(et_ip);
        boolean enableIP = cb_ip.isChecked() && !TextUtils.isEmpty(requestIp);
        if (enableIP) {
            SPHelper.setDynamicUrl(getActivity(), true);
        } else {
            SPHelper.setDynamicUrl(getActivity(), false);
        }
    }

    //跳转到出货单列表页面
    private void gotoShipperListActivity() {
        // A fixed JSON permission list is used instead of a server query. It holds eight entries
        // for function 0204: Add, Anti, Appr, Delete, Nextstep, Print, Select and Update, each
        // marked valid.
        String result = "{\"ResComm\":{\"ResState\":0,\"ResMessage\":\"模块查询成功，操作功能查询成功\"},\"DataList\":[{\"User_ID\":\"demo_user\",\"User_Name\":\"管理员\",\"Role_ID\":\"admin\",\"Fun_ID\":\"0204\",\"Fun_Name\":\"销售发货\",\"Power_ID\":\"Add\",\"Remark\":\"新增\",\"Valid_Flag\":true},{\"User_ID\":\"demo_user\",\"User_Name\":\"管理员\",\"Role_ID\":\"admin\",\"Fun_ID\":\"0204\",\"Fun_Name\":\"销售发货\",\"Power_ID\":\"Anti\",\"Remark\":\"反审批\",\"Valid_Flag\":true},{\"User_ID\":\"demo_user\",\"User_Name\":\"管理员\",\"Role_ID\":\"admin\",\"Fun_ID\":\"0204\",\"Fun_Name\":\"销售发货\",\"Power_ID\":\"Appr\",\"Remark\":\"审批\",\"Valid_Flag\":true},{\"User_ID\":\"demo_user\",\"User_Name\":\"管理员\",\"Role_ID\":\"admin\",\"Fun_ID\":\"0204\",\"Fun_Name\":\"销售发货\",\"Power_ID\":\"Delete\",\"Remark\":\"删除\",\"Valid_Flag\":true},{\"User_ID\":\"demo_user\",\"User_Name\":\"管理员\",\"Role_ID\":\"admin\",\"Fun_ID\":\"0204\",\"Fun_Name\":\"销售发货\",\"Power_ID\":\"Nextstep\",\"Remark\":\"产生下级单据\",\"Valid_Flag\":true},{\"User_ID\":\"demo_user\",\"User_Name\":\"管理员\",\"Role_ID\":\"admin\",\"Fun_ID\":\"0204\",\"Fun_Name\":\"销售发货\",\"Power_ID\":\"Print\",\"Remark\":\"打印\",\"Valid_Flag\":true},{\"User_ID\":\"demo_user\",\"User_Name\":\"管理员\",\"Role_ID\":\"admin\",\"Fun_ID\":\"0204\",\"Fun_Name\":\"销售发货\",\"Power_ID\":\"Select\",\"Remark\":\"查看\",\"Valid_Flag\":true},{\"User_ID\":\"demo_user\",\"User_Name\":\"管理员\",\"Role_ID\":\"admin\",\"Fun_ID\":\"0204\",\"Fun_Name\":\"销售发货\",\"Power_ID\":\"Update\",\"Remark\":\"修改\",\"Valid_Flag\":true}],\"PageInfo\":\"\"}";
        LimitBean limitBean = GsonUtil.GsonToBean(result, LimitBean.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PowerList", (Serializable) limitBean.getDataList());
        bundle.putString("orderType", "Shipper");
        // An empty OrderListBean is passed along with the permission list and the Shipper order
        // type.
        bundle.putSerializable("BasicDataListBean", new OrderListBean());
        CommonUtil.gotoActivity(getActivity(), CommonApproveListActivity.class, bundle);
    }

    private void requestDynamicUrl(String inputUrl) {
        String host;
        try {
            // The input must be a full URL with a scheme. Only its host part is sent to the root
            // platform, so any port or path is dropped. Input that cannot be parsed stops the
            // lookup with a toast.
            URL url = new URL(inputUrl);
            host = url.getHost();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            ToastUtil.show(getActivity(), "IP地址不合法！");
            return;
        }

        final String rootgUrl = Config.getRootgUrl();
        // Without a configured root platform URL there is nowhere to look up the addresses, so the
        // login is abandoned.
        if (TextUtils.isEmpty(rootgUrl)) {
            ToastUtil.show(getActivity(), "根平台地址未配置，不能使用IP连接！");
            return;
        }

        LoadingDialog.getInstance().show(getActivity(), "请求连接...", false);

        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("app_id", CommonUtil.getAppProcessName(getActivity()));
        params.put("ip", host);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the app thread pool with a 60-second timeout, longer than the 15 seconds
                // used for login. The result is posted back under WHAT_URL.
                SoapObject result = WebService3.requestCommon(rootgUrl, "GetAppConfigInfoPhone", params, "根平台配置URL", 60000);
                sendMessage(WHAT_URL, result);
            }
        });

    }

    private void responseDynamicURL(SoapObject obj) {
        LoadingDialog.getInstance().hide();
        try {
            if (obj != null) {
                String result = obj.getProperty(0).toString();
                GetUrlBean getUrlBean = GsonUtil.GsonToBean(result, GetUrlBean.class);
                // The URL list is applied, and the login sent, only when the lookup reports
                // success and returns a non-empty list. Otherwise the server's message is shown
                // and no login is made.
                if (getUrlBean.isSuccess() && CommonUtil.isListEnable(getUrlBean.getData().getDataList())) {
                    List<GetUrlDataBean> dataList = getUrlBean.getData().getDataList();
                    setDynUrlCache(dataList);
                    // The lookup path is only reached from a manual login, so the follow-up login
                    // always uses the WHAT_LOGIN code.
                    requestPCAccUserLogin(WHAT_LOGIN);
                } else {
                    ToastUtil.show(getActivity(), getUrlBean.getMsg());
                }
            } else {
                ToastUtil.showNetWorkErrer(getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
            NetException.showError(getActivity(), e);
        }
    }

    /**
     * Saves the URL list so it can be restored later, then applies it to Config so the next
     * request uses these addresses.
     */
    private void setDynUrlCache(List<GetUrlDataBean> dataList) {
        SPHelper.setDynamicUrlJson(getActivity(), dataList);
        Config.setHostDynamic(dataList);
    }
}
