/*
 * Collects the details for a new bank card: card number, account holder, credential type and
 * number, reserved phone and SMS code, and submits them to the web service. The bank is filled in
 * either from BankListActivity's result or by a lookup that runs when the card number reaches 8
 * characters. Each network call runs on the app's thread pool and posts its reply with
 * FLAG_REQUEST1, 2 or 3, which handlerMessage handles. FLAG_TIMESPAN messages drive the countdown
 * on the verify-code button. Submission checks the fields in order, AES-encrypts the personal
 * fields, and on success sets RESULT_OK and closes. The static instance points to the live
 * activity while it exists.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.BankListAdapter;
import com.braralin.supplychain3.adapter.CredentialsAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.BankListBean;
import com.braralin.supplychain3.bean.CredentialsListBean;
import com.braralin.supplychain3.bean.ResBean;
import com.braralin.supplychain3.network.OldWebService;
import com.braralin.supplychain3.utils.AESUtil;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.zxing.BGAQRCodeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

public class BankCardAddActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate. onDestroy clears it only if it still points to this activity, so a newer
     * instance is not wiped out when an older one is destroyed.
     */
    public static BankCardAddActivity instance = null;
    /**
     * FLAG_REQUESTCODE and FLAG_RESULTCODE are a pair with BankListActivity. onActivityResult
     * reads the bank only when both match.
     */
    public static final int FLAG_REQUESTCODE = 12312;
    public static final int FLAG_RESULTCODE = 12313;
    /**
     * FLAG_TIMESPAN and FLAG_REQUEST1 to 3 are message "what" codes sent to handlerMessage.
     */
    public static final int FLAG_TIMESPAN=12711;
    public static final int FLAG_REQUEST1 = 15811;
    public static final int FLAG_REQUEST2 = 15812;
    public static final int FLAG_REQUEST3 = 15813;
    private EditText et_bankNo, et_accountName, et_credentialsNo, et_phoneNo, et_verifyCode;
    private TextView tv_selectBank, tv_selectCredentials;
    private Button btn_getVerifyCode, btn_submit;
    /**
     * Sent as Bank_id. It is set by a pick from the bank list, or by a lookup that returns a
     * different bank name.
     */
    private String bankId;
    private List<BankListBean> bankList;
    private BankListAdapter bankListAdapter;
    private CredentialsAdapter credentialsAdapter;// 证件类型adapter
    private List<CredentialsListBean> credentialsList;
    /**
     * Seconds left in the verify-code countdown. 120 marks a fresh start and 0 marks the end.
     */
    private int timeSpan=0;
    /**
     * ID of the chosen credential type, sent as Credential_type. The default "0" is the first list
     * entry, and only that type gets the ID-card format check in addBankCard.
     */
    private String credentialType="0";
    /**
     * Passed to BankListActivity so it can mark the current bank. -1 means no row, and it is reset
     * to -1 when a lookup changes the bank.
     */
    private int selectPosition=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_add);

        et_bankNo = (EditText) findViewById(R.id.et_bankNo);
        et_accountName = (EditText) findViewById(R.id.et_accountName);
        et_credentialsNo = (EditText) findViewById(R.id.et_credentialsNo);
        et_phoneNo = (EditText) findViewById(R.id.et_phoneNo);
        et_verifyCode = (EditText) findViewById(R.id.et_verifyCode);
        tv_selectBank = (TextView) findViewById(R.id.tv_selectBank);
        tv_selectCredentials = (TextView) findViewById(R.id.tv_selectCredentials);
        btn_getVerifyCode = (Button) findViewById(R.id.btn_getVerifyCode);
        btn_submit = (Button) findViewById(R.id.btn_submit);

        ((TextView) findViewById(R.id.tv_title)).setText("添加银行卡");
        findViewById(R.id.btn_back).setOnClickListener(this);
        tv_selectBank.setOnClickListener(this);
        tv_selectCredentials.setOnClickListener(this);
        btn_getVerifyCode.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        et_bankNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The lookup fires only when the length becomes exactly 8. Typing digit 8 triggers
                // it and digit 9 does not, while pasting a longer number skips 8 entirely and
                // triggers nothing.
                if (s.length()==8){
                    getBankInfoByBankNo(s.toString());
                }
                if (s.length()==0){
                    tv_selectBank.setText("");
                }
            }
        });
        instance=this;
        // The IDs "0" to "9" are the values sent as Credential_type.
        credentialsList = new ArrayList<>();
        credentialsList.add(new CredentialsListBean("0", "身份证"));
        credentialsList.add(new CredentialsListBean("1", "户口簿"));
        credentialsList.add(new CredentialsListBean("2", "护照"));
        credentialsList.add(new CredentialsListBean("3", "军官证"));
        credentialsList.add(new CredentialsListBean("4", "士兵证"));
        credentialsList.add(new CredentialsListBean("5", "港澳居民来往内地通行证"));
        credentialsList.add(new CredentialsListBean("6", "台湾同胞来往内地通行证"));
        credentialsList.add(new CredentialsListBean("7", "临时身份证"));
        credentialsList.add(new CredentialsListBean("8", "外国人居留证"));
        credentialsList.add(new CredentialsListBean("9", "警官证"));
        credentialsAdapter = new CredentialsAdapter(this, credentialsList);
    }

    @Override
    protected void onDestroy() {
        if (instance==this){
            instance=null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_selectBank:
                Intent intent = new Intent(getApplicationContext(), BankListActivity.class);
                intent.putExtra("selectPosition",selectPosition);
                startActivityForResult(intent,FLAG_REQUESTCODE);
                break;
            case R.id.tv_selectCredentials:
                showPopupWindow2();
                break;
            case R.id.btn_getVerifyCode:
                getVerifyCode();
                break;
            case R.id.btn_submit:
                addBankCard();
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Spaces are removed from the name so it can equal the space-stripped lookup name compared
        // in the FLAG_REQUEST1 branch.
        if (requestCode==FLAG_REQUESTCODE&&resultCode==FLAG_RESULTCODE){
            tv_selectBank.setText(data.getStringExtra("bank_name").replace(" ",""));
            bankId=data.getStringExtra("bank_id");
            selectPosition=data.getIntExtra("select_position",-1);
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what){
            case FLAG_TIMESPAN:
                // Worked trace: after success timeSpan is 120. The first message disables the
                // button, shows "120秒", drops timeSpan to 119 and schedules the next tick in 1000
                // ms. Later ticks decrement first and then show the value: 118, 117 and so on down
                // to 0. The tick that finds 0 re-enables the button as "重新获取".
                if (timeSpan==120) {
                    btn_getVerifyCode.setEnabled(false);
                    btn_getVerifyCode.setText(timeSpan + "秒");
                    timeSpan--;
                    sendMessageDelayed(FLAG_TIMESPAN,1000);
                }else if (timeSpan==0){
                    btn_getVerifyCode.setEnabled(true);
                    btn_getVerifyCode.setText("重新获取");
                }else{
                    timeSpan--;
                    btn_getVerifyCode.setText(timeSpan + "秒");
                    sendMessageDelayed(FLAG_TIMESPAN,1000);
                }
                break;
            // No dialog is shown for this lookup. A null result is ignored. The displayed name
            // and bankId are taken from the reply. An unsuccessful lookup clears the name.
            case FLAG_REQUEST1: // 根据银行卡号获取银行信息
                SoapObject result=(SoapObject)msg.obj;
                if (result!=null){
                    String str=result.getProperty(0).toString();
                    try {
                        JSONObject jo = new JSONObject(str);
                        if (jo.optBoolean("Success")){
                            String lookupName=jo.optString("bank_Name").replace(" ","");
                            // If the looked-up name equals the one already shown, for example one
                            // picked from the list, the list's bankId and selectPosition are kept.
                            // Otherwise both are replaced.
                            if (!lookupName.equals(tv_selectBank.getText().toString())){
                                bankId=jo.optString("bank_id");
                                selectPosition=-1;
                            }
                            tv_selectBank.setText(lookupName);
                        }else{
                            tv_selectBank.setText("");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case FLAG_REQUEST2: // 获取验证码
                LoadingDialog.getInstance().hide();
                SoapObject result2=(SoapObject)msg.obj;
                if (result2!=null){
                    String str=result2.getProperty(0).toString();
                    ResBean resBean=new ResBean();
                    resBean.parseJSON(str);
                    ToastUtil.show(this,resBean.getResMessage());
                    // A resState of 0 means success and starts the countdown. The server message
                    // is shown as a toast in both cases.
                    if (resBean.getResState()==0){
                        timeSpan = 120;
                        sendEmptyMessage(FLAG_TIMESPAN);
                    }
                }else{
                    ToastUtil.show(this,"网络错误");
                }
                break;
            case FLAG_REQUEST3: // 添加银行卡
                LoadingDialog.getInstance().hide();
                SoapObject result3=(SoapObject)msg.obj;
                if (result3!=null){
                    String str=result3.getProperty(0).toString();
                    ResBean resBean=new ResBean();
                    resBean.parseJSON(str);
                    ToastUtil.show(this,resBean.getResMessage());
                    if (resBean.getResState()==0){
                        // RESULT_OK tells the caller that a card was added.
                        setResult(RESULT_OK);
                        finish();
                    }
                }else{
                    ToastUtil.show(this,"网络错误");
                }
                break;
        }
    }

    /**
     * 根据银行卡号获取银行信息
     */
    private void getBankInfoByBankNo(String bank_no){
        // Each endpoint uses its own parameter names and spelling (User_Id, strUserID, User_id).
        // The login values come from SPUtil, with "" as the default.
        final TreeMap<String,Object> param=new TreeMap<>();
        param.put("User_Id", SPUtil.get(this,"userId",""));
        param.put("User_Pwd", SPUtil.get(this,"userPwd",""));
        param.put("bank_no",bank_no);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result= OldWebService.requestCommon("GetBankInfoByBankNo",param,"筛选银行",60000);
                sendMessage(FLAG_REQUEST1,result);
            }
        });
    }

    /***
     * 获取验证码
     */
    private void getVerifyCode() {
        // These checks run before the dialog or the request, so bad input never reaches the
        // network.
        String phoneNo=et_phoneNo.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNo)){
            ToastUtil.show(this,"请输入银行预留手机号码！");
            return;
        }
        if (!StringUtil.isPhone(phoneNo)) {
            ToastUtil.show(this, "手机号码输入有误！");
            return;
        }
        final TreeMap<String,Object> param=new TreeMap<>();
        param.put("strUserID", SPUtil.get(this,"userId",""));
        param.put("strUserPWD", SPUtil.get(this,"userPwd",""));
        param.put("strMobile",phoneNo);
        LoadingDialog.getInstance().show(this,"获取中...",true);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result=OldWebService.requestCommon("GetCodeBySMS",param,"验证码",60000);
                sendMessage(FLAG_REQUEST2,result);
            }
        });
    }

    private void addBankCard(){
        String bankName=tv_selectBank.getText().toString().trim();
        String bankNo=et_bankNo.getText().toString().trim();
        String accountName=et_accountName.getText().toString().trim();
        String credentialsNo=et_credentialsNo.getText().toString().trim();
        String phoneNo=et_phoneNo.getText().toString().trim();
        String valifyCode=et_verifyCode.getText().toString().trim();
        if (bankName.equals("")){
            ToastUtil.show(this,"请选择开户银行！");
            return;
        }
        if (bankNo.equals("")){
            ToastUtil.show(this,"请输入银行卡号！");
            return;
        }
        // Only a minimum of 14 characters is enforced here. No upper limit is checked.
        if (bankNo.length()<14){
            ToastUtil.show(this,"银行卡号输入有误！");
            return;
        }
        if (accountName.equals("")){
            ToastUtil.show(this,"请输入开户姓名！");
            return;
        }
        if (credentialsNo.equals("")){
            ToastUtil.show(this,"请输入证件号码！");
            return;
        }
        // Only the ID-card type gets a format check. Every other type only has to be non-empty.
        if (credentialType.equals("0")){
            if (!CommonUtil.isIDCardNo(credentialsNo)){
                ToastUtil.show(this,"证件号码输入有误！");
                return;
            }
        }
        if (phoneNo.equals("")){
            ToastUtil.show(this,"请输入银行预留手机号码！");
            return;
        }
        if (!StringUtil.isPhone(phoneNo)) {
            ToastUtil.show(this, "手机号码输入有误！");
            return;
        }
        if (valifyCode.equals("")){
            ToastUtil.show(this,"请输入短信验证码！");
            return;
        }
        final TreeMap<String,Object> param=new TreeMap<>();
        param.put("User_id", SPUtil.get(this,"userId",""));
        param.put("User_pwd", SPUtil.get(this,"userPwd",""));
        param.put("Customer_id", SPUtil.get(this,"userId",""));
        try {
            // Each personal field is encrypted, and newlines are removed from the encrypted string
            // before it is put in the request.
            param.put("Account_no",AESUtil.getInstance().encrypt(bankNo).replace("\n",""));
            param.put("Name",AESUtil.getInstance().encrypt(accountName).replace("\n",""));
            param.put("Credential_no",AESUtil.getInstance().encrypt(credentialsNo).replace("\n",""));
            param.put("Tel_no",AESUtil.getInstance().encrypt(phoneNo).replace("\n",""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The credential type, bank id, bank name and SMS code are sent unencrypted.
        param.put("Credential_type",credentialType);
        param.put("Bank_id",bankId);
        param.put("Bank_name",bankName);
        param.put("CheckCode",valifyCode);
        LoadingDialog.getInstance().show(this,"提交中...",false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result=OldWebService.requestCommon("AddBankCardInCustomerPhone",param,"添加银行卡",120000);
                sendMessage(FLAG_REQUEST3,result);
            }
        });

    }

    /**
     * 显示选择证件类型popwindow
     */
    private void showPopupWindow2() {
        // A new popup is built each time it opens. Its size is given in dp and converted to pixels
        // by dp2px.
        View view = getLayoutInflater().inflate(R.layout.layout_popup_select, null);
        final PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setHeight(BGAQRCodeUtil.dp2px(this, 103));
        popupWindow.setWidth(BGAQRCodeUtil.dp2px(this, 256));
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_bg));
        // Together with the background drawable, these settings let a tap outside the popup close
        // it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(view);
        popupWindow.showAsDropDown(findViewById(R.id.tv_selectCredentials), 0, 2);
        ListView listView = (ListView) view.findViewById(R.id.listView);

        listView.setAdapter(credentialsAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                popupWindow.dismiss();
                // The check state lives on the shared adapter, so reopening the popup shows the
                // previous choice.
                credentialsAdapter.setCheckItem(position);
                CredentialsListBean bean=(CredentialsListBean)credentialsAdapter.getItem(position);
                tv_selectCredentials.setText(bean.getCredentialsName());
                credentialType=bean.getID();
                // An ID-card number is limited to 18 characters. Every other credential type
                // allows up to 25.
                if (credentialType.equals("0")){
                    et_credentialsNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                }else {
                    et_credentialsNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
                }
            }
        });
    }
}
