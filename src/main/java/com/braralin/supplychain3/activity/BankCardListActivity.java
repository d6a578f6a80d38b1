/*
 * Lists the user's bank cards and lets the user open, add or delete them. getBankCardList and
 * deleteBankCard each run a SOAP call on the app's thread pool and post the result through
 * sendMessage to handlerMessage. On FLAG_REQUEST1 that method refills the list and picks the empty
 * or error view; on FLAG_REQUEST2 it drops the deleted cards locally. The detail and add screens
 * are both started with FLAG_FORRESULT, and RESULT_OK from either triggers a full reload. The 管理
 * button toggles an edit mode in which rows can be checked and the delete button replaces the add
 * button.
 */
package com.braralin.supplychain3.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.BankCardListAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.BankCardListBean;
import com.braralin.supplychain3.bean.ResBean;
import com.braralin.supplychain3.network.OldWebService;
import com.braralin.supplychain3.utils.AESUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

public class BankCardListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code shared by the add and detail screens; onActivityResult reloads when either
     * returns RESULT_OK.
     */
    public static final int FLAG_FORRESULT = 12311;
    public static final int FLAG_REQUEST1 = 15811;
    public static final int FLAG_REQUEST2 = 15812;

    private List<BankCardListBean> list;
    /**
     * Card numbers of the cards chosen for deletion, in the encrypted form stored in the beans,
     * sent as the DeleteBankCard array.
     */
    private List<String> pAccountNos;
    /**
     * Beans chosen at the last delete; the FLAG_REQUEST2 branch removes them from list once the
     * server confirms.
     */
    private List<BankCardListBean> deleteList;
    private BankCardListAdapter adapter;
    private ListView listView;
    /**
     * True while edit mode is on; starts false.
     */
    private boolean isVisible;
    private TextView btn_edit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_list);

        btn_edit = findViewById(R.id.btn_right1);
        btn_edit.setText("管理");
        listView = findViewById(R.id.listView);

        ((TextView) findViewById(R.id.tv_title)).setText("银行账户");
        btn_edit.setVisibility(View.VISIBLE);

        findViewById(R.id.btn_back).setOnClickListener(this);
        btn_edit.setOnClickListener(this);
        findViewById(R.id.btn_add).setOnClickListener(this);
        findViewById(R.id.btn_delete).setOnClickListener(this);
        findViewById(R.id.tv_errorView).setOnClickListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Card fields come from the bean encrypted and are decrypted here, so the detail
                // screen gets plain text; the bank name loses its spaces.
                BankCardListBean bean = (BankCardListBean)adapter.getItem(position);
                Intent intent = new Intent(getApplicationContext(),BankCardDetailActivity.class);
                // If any decryption throws, the exception is only logged and the detail screen
                // does not open.
                try{
                    intent.putExtra("id",bean.getId());
                    intent.putExtra("bankCardNo", AESUtil.getInstance().decrypt(bean.getBankCardNo()));
                    intent.putExtra("accountName", AESUtil.getInstance().decrypt(bean.getAccountName()));
                    intent.putExtra("credentialNo", AESUtil.getInstance().decrypt(bean.getCredentialNo()));
                    intent.putExtra("telNo", AESUtil.getInstance().decrypt(bean.getTelNo()));
                    intent.putExtra("credentialType",bean.getCredentialType());
                    intent.putExtra("bankId",bean.getBankId());
                    intent.putExtra("bankName",bean.getBankName().replace(" ",""));
                    startActivityForResult(intent, FLAG_FORRESULT);
                }catch (Exception e){e.printStackTrace();}
            }
        });

        // The adapter keeps this same list instance, so handlerMessage clears and refills it
        // rather than replacing it.
        list = new ArrayList<>();
        adapter = new BankCardListAdapter(this,list);
        listView.setAdapter(adapter);

        getBankCardList();
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what){
            // On a usable reply the list is refilled and tv_emptyView becomes the list's empty
            // view. On a null reply or bad JSON, tv_emptyView is hidden and tv_errorView takes its
            // place, so a tap on it retries.
            case FLAG_REQUEST1:
                LoadingDialog.getInstance().hide();
                SoapObject result1 = (SoapObject)msg.obj;
                if(result1 != null) {
                    String str = result1.getProperty(0).toString();
                    try {
                        JSONArray ja = new JSONObject(str).optJSONArray("DataList");
                        // Clearing happens only after the top-level JSON has parsed, so if that
                        // throws the previous cards stay on screen. A missing DataList leaves the
                        // list empty, which shows the empty view.
                        list.clear();
                        if(ja != null) {
                            for (int i = 0; i < ja.length(); i++) {
                                BankCardListBean item = new BankCardListBean();
                                item.parseJSON(ja.optString(i));
                                list.add(item);
                            }
                        }
                        findViewById(R.id.tv_errorView).setVisibility(View.GONE);
                        listView.setEmptyView(findViewById(R.id.tv_emptyView));
                        adapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        findViewById(R.id.tv_emptyView).setVisibility(View.GONE);
                        listView.setEmptyView(findViewById(R.id.tv_errorView));
                    }
                }else{
                    findViewById(R.id.tv_emptyView).setVisibility(View.GONE);
                    listView.setEmptyView(findViewById(R.id.tv_errorView));
                }
                break;
            case FLAG_REQUEST2:
                LoadingDialog.getInstance().hide();
                SoapObject result2 = (SoapObject)msg.obj;
                if(result2 != null) {
                    String str = result2.getProperty(0).toString();
                    ResBean resBean = new ResBean();
                    resBean.parseJSON(str);
                    // On success the chosen beans are removed locally without a reload; on failure
                    // the server's message is shown and the list is unchanged.
                    if(resBean.getResState() == 0){
                        list.removeAll(deleteList);
                        adapter.notifyDataSetChanged();
                    }
                    else{
                        ToastUtil.show(this, resBean.getResMessage());
                    }
                }else{
                    ToastUtil.show(this, "网络错误");
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_errorView:
                // Hides the error view and reloads; handlerMessage shows it again if this attempt
                // also fails.
                findViewById(R.id.tv_errorView).setVisibility(View.GONE);
                getBankCardList();
                break;
            case R.id.btn_add:
                Intent intent = new Intent(getApplicationContext(),BankCardAddActivity.class);
                startActivityForResult(intent,FLAG_FORRESULT);
                break;
            case R.id.btn_delete:
                // Rebuilt on each press from the beans' isChoosed flags; with none checked, only a
                // toast appears and nothing is sent.
                pAccountNos = new ArrayList<>();
                deleteList = new ArrayList<>();
                for (int i = 0; i <list.size(); i++) {
                    BankCardListBean bcBean = list.get(i);
                    if(bcBean.isChoosed()) {
                        deleteList.add(bcBean);
                        pAccountNos.add(bcBean.getBankCardNo());
                    }
                }
                if(deleteList.size() > 0){
                    final Dialog dialog = new Dialog(this, R.style.MyDialog2);
                    dialog.show();

                    Window window = dialog.getWindow();
                    assert window != null;
                    window.setContentView(R.layout.dialog_delete_shopcart);
                    ((TextView)window.findViewById(R.id.tv_diologTitle)).setText("确定删除选中的银行卡吗？");
                    window.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.cancel();
                        }
                    });
                    window.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Only the sure button sends the delete; cancel just closes the
                            // dialog.
                            deleteBankCard(pAccountNos);
                            dialog.cancel();
                        }
                    });
                }
                else{
                    ToastUtil.show(this,"还没选择要删除的银行卡呢");
                }
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right1:
                // Edit mode swaps the add and delete buttons, flips the adapter's show flag and
                // redraws the rows.
                isVisible = !isVisible;
                btn_edit.setText(isVisible ? "完成" : "管理");
                findViewById(R.id.btn_add).setVisibility(isVisible ? View.GONE : View.VISIBLE);
                findViewById(R.id.btn_delete).setVisibility(isVisible ? View.VISIBLE : View.GONE);

                if(adapter != null) {
                    boolean isShow = adapter.isShow();
                    adapter.setShow(isShow ? false : true);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result leaves the current list as it is.
        if(requestCode == FLAG_FORRESULT && resultCode == RESULT_OK){
            getBankCardList();
        }
    }

    /**
     * Loads all cards using the stored userId and userPwd; the reply reaches handlerMessage as
     * FLAG_REQUEST1.
     */
    private void getBankCardList(){
        final TreeMap<String, Object> param = new TreeMap<>();
        param.put("strUserID", SPUtil.get(this,"userId",""));
        param.put("strUserPWD", SPUtil.get(this,"userPwd",""));
        LoadingDialog.getInstance().show(this,"加载中...",false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = OldWebService.requestCommon("GetCustomerBankCardList",param,"银行卡",60000);
                sendMessage(FLAG_REQUEST1,result);
            }
        });
    }

    /**
     * Sends the chosen card numbers as the pAccountNoList array along with the stored credentials;
     * the reply arrives as FLAG_REQUEST2, which hides the loading dialog.
     */
    private void deleteBankCard(final List<String> pAccountNos){
        final TreeMap<String, Object> param = new TreeMap<>();
        param.put("strUserID", SPUtil.get(this,"userId",""));
        param.put("strUserPWD", SPUtil.get(this,"userPwd",""));
        LoadingDialog.getInstance().show(this,"删除中...",false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = OldWebService.requestArray("DeleteBankCard",param,"pAccountNoList",pAccountNos,"删除银行卡",60000);
                sendMessage(FLAG_REQUEST2,result);
            }
        });
    }
}
