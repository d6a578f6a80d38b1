/*
 * Shows a saved bank card for editing and saves the edits back over SOAP. onCreate fills the
 * fields from Intent extras. The bank can be re-picked through BankListActivity, whose answer
 * lands in onActivityResult, or through a bank popup; the credential type is picked from a popup
 * over a fixed ten-entry list. addBankCard validates the input, encrypts the personal fields and
 * runs the request on the app's thread pool, and sendMessage hands the reply to handlerMessage as
 * FLAG_REQUEST3. On server success that branch sets RESULT_OK and finishes, so
 * BankCardListActivity reloads its cards.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputFilter;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

public class BankCardDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set to the current screen in onCreate; handlerMessage passes it to BankListAdapter as its
     * context.
     */
    public static BankCardDetailActivity instance = null;
    /**
     * Request code for BankListActivity; its answer is applied only when it also comes back with
     * FLAG_RESULTCODE.
     */
    public static final int FLAG_REQUESTCODE = 12312;
    public static final int FLAG_RESULTCODE = 12313;
    /**
     * Message codes that handlerMessage switches on: FLAG_REQUEST1 carries the bank list reply and
     * FLAG_REQUEST3 the save reply.
     */
    public static final int FLAG_REQUEST1 = 15811;
    public static final int FLAG_REQUEST2 = 15812;
    public static final int FLAG_REQUEST3 = 15813;
    public static final int FLAG_TIMESPAN = 12711;

    private EditText et_accountName,et_credentialsNo,et_phoneNo,et_bankNo;
    private TextView tv_selectBank,tv_selectCredentials;
    private Button btn_submit;

    private List<CredentialsListBean> credentialsList;//证件类型数据源
    private List<BankListBean> bankList; //开户银行数据源
    private CredentialsAdapter credentialsAdapter;
    private BankListAdapter bankListAdapter;

    /**
     * Card number as received from the list screen; addBankCard sends this value, not the current
     * text of et_bankNo.
     */
    private String bankCardNo;
    /**
     * Stays "0" unless the incoming extra or the credential popup picks another ID; only "0"
     * triggers the ID-card number check and the 18-character limit.
     */
    private String bankId, credentialType = "0";    //0 身份证   1 户口簿   2 护照    3 军官证   4 士兵证    5 港澳居民来往内地通行证   6 台湾同胞来往内地通行证    7 临时身份证  8 外国人居留证  9 警官证
    /**
     * Index last picked in BankListActivity, sent back to it on the next visit; -1 means nothing
     * picked yet.
     */
    private int selectPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_detail);

        et_bankNo = findViewById(R.id.et_bankNo);
        et_accountName = findViewById(R.id.et_accountName);
        et_credentialsNo = findViewById(R.id.et_credentialsNo);
        et_phoneNo = findViewById(R.id.et_phoneNo);
        tv_selectBank = findViewById(R.id.tv_selectBank);
        tv_selectCredentials = findViewById(R.id.tv_selectCredentials);
        btn_submit = findViewById(R.id.btn_submit);

        ((TextView) findViewById(R.id.tv_title)).setText("银行卡详情");

        // Plain-text values: BankCardListActivity decrypts them before putting them into the
        // Intent.
        bankCardNo = getIntent().getStringExtra("bankCardNo");
        et_bankNo.setText(bankCardNo);
        et_accountName.setText(getIntent().getStringExtra("accountName"));
        et_credentialsNo.setText(getIntent().getStringExtra("credentialNo"));
        et_phoneNo.setText(getIntent().getStringExtra("telNo"));
        tv_selectBank.setText(getIntent().getStringExtra("bankName"));
        // The card's current bank ID, so a save without re-picking the bank sends it unchanged.
        bankId = getIntent().getStringExtra("bankId");

        findViewById(R.id.btn_back).setOnClickListener(this);
        tv_selectBank.setOnClickListener(this);
        tv_selectCredentials.setOnClickListener(this);
        btn_submit.setOnClickListener(this);

        instance = this;
        // Fixed list of the ten credential types; each ID is the value later sent as
        // Credential_type.
        credentialsList = new ArrayList<>();
        credentialsList.add(new CredentialsListBean("0","身份证"));
        credentialsList.add(new CredentialsListBean("1","户口簿"));
        credentialsList.add(new CredentialsListBean("2","护照"));
        credentialsList.add(new CredentialsListBean("3","军官证"));
        credentialsList.add(new CredentialsListBean("4","士兵证"));
        credentialsList.add(new CredentialsListBean("5","港澳居民来往内地通行证"));
        credentialsList.add(new CredentialsListBean("6","台湾同胞来往内地通行证"));
        credentialsList.add(new CredentialsListBean("7","临时身份证"));
        credentialsList.add(new CredentialsListBean("8","外国人居留证"));
        credentialsList.add(new CredentialsListBean("9","警官证"));
        credentialsAdapter = new CredentialsAdapter(this, credentialsList);
        // The card's own credential type, as BankCardListActivity passes it: until another is
        // picked, it is the one shown, validated and saved.
        for (CredentialsListBean bean : credentialsList) {
            // If the extra is missing or matches no ID, credentialType stays "0" and the label
            // keeps its layout text.
            if (bean.getID().equals(getIntent().getStringExtra("credentialType"))) {
                credentialType = bean.getID();
                tv_selectCredentials.setText(bean.getCredentialsName());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_selectBank:
                // BankListActivity gets the last picked index; its answer arrives in
                // onActivityResult under FLAG_REQUESTCODE.
                Intent intent = new Intent(getApplicationContext(), BankListActivity.class);
                intent.putExtra("selectPosition",selectPosition);
                startActivityForResult(intent, FLAG_REQUESTCODE);
                break;

            case R.id.tv_selectCredentials:
                showPopupWindow2();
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
        // Only a pick returned with FLAG_RESULTCODE changes the bank; any other result code leaves
        // the current bank name and ID in place.
        if (requestCode == FLAG_REQUESTCODE && resultCode == FLAG_RESULTCODE) {
            // Spaces are removed from the bank name, the same as in the bank popup and on the list
            // screen.
            tv_selectBank.setText(data.getStringExtra("bank_name").replace(" ",""));
            bankId = data.getStringExtra("bank_id");
            selectPosition = data.getIntExtra("select_position",-1);
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what){
            // Rebuilds the bank list and its adapter from DataList on each reply, then opens the
            // bank popup. If parsing throws part-way, the banks already added stay and the popup
            // still opens.
            case FLAG_REQUEST1:
                LoadingDialog.getInstance().hide();
                SoapObject result1 = (SoapObject)msg.obj;
                if(result1 != null) {
                    bankList = new ArrayList<>();
                    bankListAdapter = new BankListAdapter(instance, bankList);
                    // The reply's first property holds a JSON string; a missing DataList array
                    // leaves the bank list empty.
                    String str = result1.getProperty(0).toString();
                    try {
                        JSONArray ja = new JSONObject(str).optJSONArray("DataList");
                        if(ja != null) {
                            for (int i = 0; i < ja.length(); i++) {
                                BankListBean item = new BankListBean();
                                item.parseJSON(ja.optString(i));
                                bankList.add(item);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    showPopupWindow1();
                }else{
                    ToastUtil.show(this, "网络错误");
                }
                break;
            // The server's message is shown whatever the outcome; only ResState 0 returns
            // RESULT_OK and closes the screen, otherwise the user stays on it to correct the
            // input.
            case FLAG_REQUEST3:
                LoadingDialog.getInstance().hide();
                SoapObject result3 = (SoapObject)msg.obj;
                if(result3 != null) {
                    String str = result3.getProperty(0).toString();
                    ResBean resBean = new ResBean();
                    resBean.parseJSON(str);
                    ToastUtil.show(this, resBean.getResMessage());
                    if(resBean.getResState() == 0){
                        setResult(RESULT_OK);
                        finish();
                    }
                }else{
                    ToastUtil.show(this, "网络错误");
                }
                break;
        }
    }

    /**
     *保存银行账户
     */
    private void addBankCard() {
        // The bank name is read from the label, so it is empty only if no name was passed in or
        // picked.
        String bankName = tv_selectBank.getText().toString().trim();
        String accountName = et_accountName.getText().toString().trim();
        String credentialsNo = et_credentialsNo.getText().toString().trim();
        String phoneNo = et_phoneNo.getText().toString().trim();
        // Checks run in this order and the first failure shows its toast and stops; nothing is
        // sent until all of them pass.
        if(bankName.equals("")){
            ToastUtil.show(this,"请选择开户银行！");
        }
        else if(accountName.equals("")){
            ToastUtil.show(this,"请输入开户姓名！");
        }
        else if(credentialsNo.equals("")){
            ToastUtil.show(this,"请输入证件号码！");
        }
        else if(credentialType.equals("0") && !CommonUtil.isIDCardNo(credentialsNo)){
            ToastUtil.show(this,"证件号码输入有误！");
        }
        else if(phoneNo.equals("")){
            ToastUtil.show(this,"请输入银行预留手机号码！");
        }
        else if(!StringUtil.isPhone(phoneNo)){
            ToastUtil.show(this,"手机号码输入有误！");
        }
        else {
            // TreeMap keeps the parameters sorted by key.
            final TreeMap<String, Object> param = new TreeMap<>();
            param.put("User_id", SPUtil.get(this,"userId",""));
            param.put("User_pwd", SPUtil.get(this,"userPwd",""));
            param.put("Customer_id", SPUtil.get(this,"userId",""));
            try {
                // The four personal fields are encrypted and any line breaks in the cipher text
                // are removed. If an encryption throws, the exception is only logged, the keys
                // after it in this block are not added, and the request is still sent.
                param.put("Account_no", AESUtil.getInstance().encrypt(bankCardNo).replace("\n",""));
                param.put("Name", AESUtil.getInstance().encrypt(accountName).replace("\n",""));
                param.put("Credential_no", AESUtil.getInstance().encrypt(credentialsNo).replace("\n",""));
                param.put("Tel_no", AESUtil.getInstance().encrypt(phoneNo).replace("\n",""));
            }catch (Exception e){e.printStackTrace();}
            param.put("Credential_type", credentialType);
            param.put("Bank_id", bankId);
            param.put("Bank_name", bankName);
            // handlerMessage hides this dialog when the FLAG_REQUEST3 reply arrives.
            LoadingDialog.getInstance().show(this,"保存中...",false);
            // The SOAP call runs on a pool thread and sendMessage returns its result to
            // handlerMessage; a null result is shown there as a network error.
            app.getPools().execute(new Runnable() {
                @Override
                public void run() {
                    SoapObject result = OldWebService.requestCommon("EditBankCardInCustomerPhone",param,"银行卡详情",120000);
                    sendMessage(FLAG_REQUEST3,result);
                }
            });
        }
    }

    /**
     *弹出开户银行选择列表
     */
    private void showPopupWindow1() {
        View view = getLayoutInflater().inflate(R.layout.layout_popup_select, null);
        // Being focusable and outside-touchable lets a tap outside the popup close it.
        final PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setHeight(BGAQRCodeUtil.dp2px(this,259));
        popupWindow.setWidth(BGAQRCodeUtil.dp2px(this,256));
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_bg));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(view);
        popupWindow.showAsDropDown(findViewById(R.id.tv_selectBank),0,2);

        ListView listView = view.findViewById(R.id.listView);
        // Uses bankListAdapter, so it relies on the FLAG_REQUEST1 branch having built it first.
        listView.setAdapter(bankListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap closes the popup, marks the row and takes the bank's ID; the name loses
                // its spaces, the same as a BankListActivity result.
                popupWindow.dismiss();
                bankListAdapter.setCheckItem(position);
                BankListBean bean = (BankListBean)bankListAdapter.getItem(position);
                tv_selectBank.setText(bean.getBankName().replace(" ",""));
                bankId = bean.getBankId();
            }
        });
    }

    /**
     *弹出证件选择列表
     */
    private void showPopupWindow2() {
        View view = getLayoutInflater().inflate(R.layout.layout_popup_select, null);
        final PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setHeight(BGAQRCodeUtil.dp2px(this,103));
        popupWindow.setWidth(BGAQRCodeUtil.dp2px(this,256));
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popup_bg));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(view);
        popupWindow.showAsDropDown(findViewById(R.id.tv_selectCredentials),0,2);

        ListView listView = view.findViewById(R.id.listView);
        listView.setAdapter(credentialsAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a type also swaps the length limit on the number field: 18 characters
                // for type "0" and 25 for any other.
                popupWindow.dismiss();
                credentialsAdapter.setCheckItem(position);
                CredentialsListBean bean = (CredentialsListBean) credentialsAdapter.getItem(position);
                tv_selectCredentials.setText(bean.getCredentialsName());
                credentialType = bean.getID();
                if(credentialType.equals("0")) {
                    // setFilters replaces whatever filters the field had before.
                    et_credentialsNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                }
                else {
                    et_credentialsNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
                }
            }
        });
    }
}
