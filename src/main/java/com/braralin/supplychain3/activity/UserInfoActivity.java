/*
 * Shows the signed-in user's account details and links to the screens that edit them, and handles
 * logout. On create, GetPersonalInfo runs on the app thread pool; the reply comes back through
 * handlerMessage and fills the account, name and phone fields. The phone number is also stored in
 * SPUtil, from which onNewIntent re-reads it, while onRestart re-reads the user name.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.BaseConfig;
import com.braralin.supplychain3.bean.UserInfoBean;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_merchantName,tv_contact, tv_tel, tv_zipCode,tv_address,tv_loginAccount;
    private View errorView;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ViewUtils.setText(tv_tel,SPUtil.getMob_No());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        app.addActivity(this);
        tv_merchantName = findViewById(R.id.tv_merchantName);
        tv_contact = findViewById(R.id.tv_contact);
        tv_tel = findViewById(R.id.tv_tel);
        tv_zipCode = findViewById(R.id.tv_zipCode);
        tv_address = findViewById(R.id.tv_address);
        tv_loginAccount = findViewById(R.id.tv_loginAccount);
        errorView=findViewById(R.id.errorView);
        ((TextView) findViewById(R.id.tv_title)).setText("个人信息");
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.rl_contact).setOnClickListener(this);
        findViewById(R.id.rl_tel).setOnClickListener(this);
        findViewById(R.id.rl_zipCode).setOnClickListener(this);
        findViewById(R.id.rl_address).setOnClickListener(this);
        findViewById(R.id.btn_quit).setOnClickListener(this);
        findViewById(R.id.rl_accountManager).setOnClickListener(this);
        findViewById(R.id.rl_resetPwd).setOnClickListener(this);
        findViewById(R.id.rl_userAcount).setOnClickListener(this);
        errorView.setOnClickListener(this);
        requestGetPersonalInfo(true);
    }

    NetModelImpl netModel = new NetModelImpl();
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_quit:

                // The extra logout request is sent only when BaseConfig.isYCJ(); local logout and
                // finish follow either way.
                if (BaseConfig.isYCJ()) {
                    netModel.requestPCAccUserLogout2(UserInfoActivity.this);
                }

                CommonMethod.loginOut(this);
                finish();
                break;
            case R.id.rl_userAcount:
            	CommonUtil.gotoActivity(this, UpdateNickNameActivity.class);
             	break;
            case R.id.rl_tel:      //修改手机号
            	CommonUtil.gotoActivity(this, UpdatePhoneActivity.class);
                break;
            case R.id.rl_accountManager:
            	CommonUtil.gotoActivity(this, AccountListActivity.class);
    			break;
            case R.id.rl_resetPwd:
            	CommonUtil.gotoActivity(this, ReSetPwdByOldActivity.class);
    			break;
            // Tapping the error view starts the same load as onCreate.
            case R.id.errorView:
            	requestGetPersonalInfo(true);
            	break;
            default:
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        String userName= SPUtil.getUserName();
        ViewUtils.setText(tv_merchantName,userName);
    }

    @Override
    public void handlerMessage(Message msg) {
        // Every message is treated as the personal-info reply, because requestGetPersonalInfo is
        // the only sender in this activity.
        responseGetPersonalInfo((SoapObject) msg.obj);
    }

    
    /**给控件赋值*/
    private void setViewInfo(UserInfoBean.DataListBean data){
		String user_id = data.getUser_ID();
		String user_name = data.getUser_Name();
		String user_telphone = data.getUser_Telphone();
		setTextViewText(user_id, tv_loginAccount);
		setTextViewText(user_name, tv_merchantName);
		setTextViewText(user_telphone, tv_tel);
		// Caching the phone lets onNewIntent refresh tv_tel from SPUtil without another request.
		SPUtil.put(SPUtil.Mob_No, user_telphone);
    }
    private void setTextViewText(String str,TextView tv){
    	// Empty or null values leave the view's current text as it is.
    	if(!TextUtils.isEmpty(str)){
			tv.setText(str);
		}
    }
    private void requestGetPersonalInfo(final boolean isShowLoading) {
    	if (isShowLoading) {
    		LoadingDialog.getInstance().show(this,"正在加载...",false); 
		}
        app.getPools().execute(new Runnable() {

            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                // The call has a 15-second timeout; a null result on failure is passed on
                // unchanged and dealt with in the response handler.
                SoapObject soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "GetPersonalInfo", params, "获取个人信息", 15000);
                sendMessage(1, soapObject);
            }
        });
    }

    private void responseGetPersonalInfo(SoapObject result) {
        LoadingDialog.getInstance().hide();
        // Any failure, including a null SoapObject, unparseable JSON or an empty DataList, ends in
        // the network-error toast; a non-zero ResState leaves the fields untouched.
        try {
                String resultJson=result.getProperty(0).toString();
                UserInfoBean bean=GsonUtil.GsonToBean(resultJson, UserInfoBean.class);
                if(bean.getResState() == 0){
                	// Only the first DataList entry is used.
                	setViewInfo(bean.getDataList().get(0));
                }
         } catch (Exception e) {
            ToastUtil.showNetWorkErrer(this);
        }
    }
}
