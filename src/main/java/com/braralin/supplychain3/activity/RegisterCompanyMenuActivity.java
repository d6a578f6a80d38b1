/*
 * Shows the three approval sections of a company registration (company info, legal person,
 * authorization letter) with their current status. From here the user can open each section's
 * screen, submit the whole application, or change the administrator. onCreate reads the company
 * object from the intent, binds the views, then queries all three statuses on the app's thread
 * pool. Each web request runs in a background runnable and passes its SoapObject to sendMessage
 * with a what code; handlerMessage routes that code to response or responseModifyAuthorizationRZ,
 * which parse the JSON string in the reply's first property and recolour the status labels through
 * setState.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.ApproveMessageBean;
import com.braralin.supplychain3.bean.CompanyMsgBean;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

public class RegisterCompanyMenuActivity extends BaseActivity {
    private ImageView iv_companyMsgCheck, iv_legalPersonCheck, iv_authorizationCheck;
    private TextView btn_next, tv_companyState, tv_legalPersonState, tv_authorizationState, btn_changeAdmin, btn_requestApprove;
    /**
     * Company data taken from the intent and forwarded unchanged to each section screen; it is
     * null if the extra was not supplied.
     */
    private CompanyMsgBean companyMsg;
    /**
     * Message codes for the three web calls. Submit and status query share one parser, which tells
     * them apart by this value, so all three must stay distinct.
     */
    private final int REQUEST_APPROVE_WHAT = 525;//提交认证申请
    private final int VALIDRZ_INFO_WHAT = 9821;//查询所有认证信息
    private final int CHANGE_ADMIN = 9822;//更换管理员

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_company_menu);

        // initData runs first so companyMsg is set before any click can forward it, and findView
        // must come before initView and initListener because they use the fields it fills.
        initData();
        findView();
        initView();
        initListener();

        // Status is loaded on every creation without showing the loading dialog, though response
        // still hides it.
        requestValidRZInfo(VALIDRZ_INFO_WHAT);
    }

    private void initData() {
        companyMsg = (CompanyMsgBean) getIntent().getSerializableExtra("companyMsg");
    }

    private void findView() {
        btn_next = (TextView) findViewById(R.id.btn_next);

        iv_companyMsgCheck = (ImageView) findViewById(R.id.iv_companyMsgCheck);
        iv_legalPersonCheck = (ImageView) findViewById(R.id.iv_legalPersonCheck);
        iv_authorizationCheck = (ImageView) findViewById(R.id.iv_authorizationCheck);

        tv_companyState = (TextView) findViewById(R.id.tv_companyState);
        tv_legalPersonState = (TextView) findViewById(R.id.tv_legalPersonState);
        tv_authorizationState = (TextView) findViewById(R.id.tv_authorizationState);

        btn_changeAdmin = (TextView) findViewById(R.id.btn_changeAdmin);

        btn_requestApprove = (TextView) findViewById(R.id.btn_requestApprove);
    }

    private void initView() {
        btn_next.setText("去认证");
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(getText(R.string.title_register_start_company_approve));
    }

    private void initListener() {
        btn_next.setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);

        findViewById(R.id.rly_companyMsg).setOnClickListener(this);
        findViewById(R.id.rly_legalPersion).setOnClickListener(this);
        findViewById(R.id.rly_authorization).setOnClickListener(this);

        btn_changeAdmin.setOnClickListener(this);
        btn_requestApprove.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A fresh bundle is built for each click. The three section rows and btn_next forward
        // companyMsg, and btn_next also adds fromAll=true, which the company row's entry to the
        // same screen does not set.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.rly_companyMsg://跳到企业认证
                bundle.putSerializable("companyMsg", companyMsg);
                CommonUtil.gotoActivity(this, RegisterCompanyApproveActivity.class, bundle);
                break;
            case R.id.rly_legalPersion://跳到法人认证
                bundle.putSerializable("companyMsg", companyMsg);
                CommonUtil.gotoActivity(this, RegisterLegalPersonApproveActivity.class, bundle);
                break;
            case R.id.rly_authorization://跳到授权书认证
                bundle.putSerializable("companyMsg", companyMsg);
                CommonUtil.gotoActivity(this, RegisterCertificateOfAuthorizationActivity.class, bundle);
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_changeAdmin://更换管理员
                requestModifyAuthorizationRZ(CHANGE_ADMIN);
                break;
            case R.id.btn_requestApprove://申请提交认证
                requestApplayAuth(REQUEST_APPROVE_WHAT);
                break;
            case R.id.btn_next://跳到企业信息认证
                bundle.putBoolean("fromAll", true);
                bundle.putSerializable("companyMsg", companyMsg);
                CommonUtil.gotoActivity(this, RegisterCompanyApproveActivity.class, bundle);
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        // Submit and status query both reply with an ApproveMessageBean and so share response; the
        // admin change replies with a StatusBean and has its own handler.
        switch (msg.what) {
            case REQUEST_APPROVE_WHAT://提交认证申请
            case VALIDRZ_INFO_WHAT:
                response((SoapObject) msg.obj, msg.what);
                break;
            case CHANGE_ADMIN:
                responseModifyAuthorizationRZ((SoapObject) msg.obj);
                break;
        }
    }

    private void requestValidRZInfo(final int what) {
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // The status query sends only the stored platform ID, with a 60-second timeout.
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("platformId", SPUtil.getPlatformID());
                SoapObject soapObject = WebService3.requestCommon(Config.LoginRegisterWS, "ValidRZInfo",
                        params, "查询所有认证信息是否认证", 60000);
                sendMessage(what, soapObject);
            }
        });
    }

    /**
     * The dialog is hidden before any branch, so it closes on success, server error and parse
     * failure alike.
     */
    private void response(SoapObject result, int what) {
        LoadingDialog.getInstance().hide();
        if (null != result) {
            // The reply's first property carries a JSON string, and a parse failure lands in the
            // catch and shows the network error toast.
            String jsonStr = result.getProperty(0).toString();
            try {
                ApproveMessageBean bean = GsonUtil.GsonToBean(jsonStr, ApproveMessageBean.class);
                // resState 0 means success; any other value only toasts the server message and
                // leaves the labels as they were.
                if (bean.getResState() == 0) {
                    switch (what) {
                        case VALIDRZ_INFO_WHAT:
                            // Each section gets its own success and status pair. For example,
                            // company success 2 shows green 认证通过 and disables submit, while juri
                            // success 0 with status 1 shows blue 录入中.
                            setState(bean.getCompany_Success(), bean.getCompany_Status(), tv_companyState);
                            setState(bean.getJuri_Success(), bean.getJuri_Status(), tv_legalPersonState);
                            setState(bean.getManager_Success(), bean.getManager_Status(), tv_authorizationState);
                            break;
                        case REQUEST_APPROVE_WHAT:
                            // After a successful submit, all three labels are set to success 1 and
                            // status 1, which setState renders as yellow 认证中 without a new status
                            // query.
                            setState(1, 1, tv_companyState);
                            setState(1, 1, tv_legalPersonState);
                            setState(1, 1, tv_authorizationState);
                            ToastUtil.show(this, bean.getResMessage());
                            break;
                    }
                } else {
                    ToastUtil.show(this, bean.getResMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showNetWorkErrer(this);
            }
        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }

    /**
     * 设置认证状态
     * “成功”字段：0未认证 1认证中 2认证成功 3认证失败
     *
     * @param success 认证通过
     * @param state   提交数据
     */
    private void setState(int success, int state, TextView textView) {
        // success chooses the label, and state matters only when success is 0. stateStr starts as
        // null, so an unlisted success value such as 4 ends with empty text in gray0.
        String stateStr = null;
        int textColor = getResources().getColor(R.color.gray0);
        switch (success) {
            case 0:
                // With success 0, state 0 to 2 picks not entered, entering or entered, and any
                // other state shows 未认证. Each branch writes the view, and the lines after the
                // outer switch write the same values again.
                switch (state) {
                    case 0:
                        stateStr = "未录入";
                        textView.setTextColor(textColor);
                        textView.setText(stateStr);
                        break;
                    case 1:
                        stateStr = "录入中";
                        textColor = getResources().getColor(R.color.light_blue);
                        textView.setTextColor(textColor);
                        textView.setText(stateStr);
                        break;
                    case 2:
                        stateStr = "录入完";
                        textColor = getResources().getColor(R.color.light_green);
                        textView.setTextColor(textColor);
                        textView.setText(stateStr);
                        break;
                    default:
                        stateStr = "未认证";
                        textView.setTextColor(textColor);
                        textView.setText(stateStr);
                        break;
                }
                break;
            case 1:
                stateStr = "认证中";
                textColor = getResources().getColor(R.color.yellow);
                break;
            case 2:
                stateStr = "认证通过";
                textColor = getResources().getColor(R.color.green);
                // A passed section ends submission from this screen: the button turns gray and
                // loses its listener, and nothing in this class restores it.
                btn_requestApprove.setTextColor(getResources().getColor(R.color.gray0));
                btn_requestApprove.setOnClickListener(null);
                break;
            case 3:
                stateStr = "认证不通过";
                textColor = getResources().getColor(R.color.red_normal);
                break;
        }
        // This is the only write for success 1 to 3, whose branches just choose the text and
        // colour.
        textView.setTextColor(textColor);
        textView.setText(stateStr);
    }

    /**
     * A blocking loading dialog is shown before posting work. The request runs in a second
     * runnable submitted from the first, and its reply goes back under the given code with a
     * 60-second timeout.
     */
    private void requestApplayAuth(final int what) {
        LoadingDialog.getInstance().show(this, "请求认证中", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                app.getPools().execute(new Runnable() {
                    @Override
                    public void run() {
                        TreeMap<String, Object> params = new TreeMap<>();
                        params.put("platformId", SPUtil.getPlatformID());
                        SoapObject soapObject = WebService3.requestCommon(Config.LoginRegisterWS,
                                "ApplayAuth", params, "提交申请认证", 60000);
                        sendMessage(what, soapObject);
                    }
                });
            }
        });
    }

    private void requestModifyAuthorizationRZ(final int what) {
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // Unlike the other calls, the platform ID is wrapped as a JSON object under
                // Platform_ID and sent as the single jsonEntity parameter, with a 15-second
                // timeout.
                TreeMap<String, Object> jsonMap = new TreeMap<>();
                jsonMap.put("Platform_ID", SPUtil.getPlatformID());
                String jsonStr = GsonUtil.GsonString(jsonMap);

                TreeMap<String, Object> params = new TreeMap<>();
                params.put("jsonEntity", jsonStr);
                SoapObject soapObject = WebService3.requestCommon(Config.LoginRegisterWS,
                        "ModifyAuthorizationRZ", params, "更换管理员", 15000);
                sendMessage(what, soapObject);
            }
        });
    }

    /**
     * On resState 0 the authorization label is reset to success 0 and state 1, shown as blue 录入中.
     * The server message is toasted in both outcomes.
     */
    private void responseModifyAuthorizationRZ(SoapObject result) {
        LoadingDialog.getInstance().hide();
        try {
            String resultStr = result.getProperty(0).toString();
            StatusBean statusBean = GsonUtil.GsonToBean(resultStr, StatusBean.class);
            if (statusBean.getResState() == 0) {
                setState(0, 1, tv_authorizationState);
            }
            ToastUtil.show(getApplicationContext(), statusBean.getResMessage());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showNetWorkErrer(this);
        }
    }
}
