/*
 * Screen for creating, viewing, replying to and deleting a follow-up document addressed to either
 * a vendor or a customer, with all data exchanged through OldWebService SOAP calls. onCreate reads
 * the intent extras and picks one of three modes: a blank new form, a saved document loaded by
 * trans_no, or a read-only notice loaded by NoticeID that can be answered. Each request method
 * shows the loading dialog, runs the SOAP call on the app's thread pool and posts the SoapObject
 * back with sendMessage under a "what" code. handlerMessage routes that code to the matching
 * response method, which hides the dialog and updates the fields and views. The string fields are
 * shared state: onCreate, the pickers and every response write them, and
 * requestCustVendFollowInsert reads them to build the submitted payload.
 */
package com.braralin.supplychain3.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.CustomerBean;
import com.braralin.supplychain3.bean.ResBean;
import com.braralin.supplychain3.bean.SelectFromListBean;
import com.braralin.supplychain3.bean.VendorBean;
import com.braralin.supplychain3.fragment.SelectFromDialogFragment;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.OldWebService;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

/**
 * Registering this activity with setOnClickListener(this) compiles only because BaseActivity is a
 * View.OnClickListener. handlerMessage, sendMessage, setText, setTextChange and app are all
 * inherited from it.
 */
public class CustVendFollowActivity extends BaseActivity {

    /**
     * Document date. It starts as DateUtil.getSystemDate(), is replaced by the date picker or by a
     * loaded record, and is sent as "trans_date".
     */
    private String trans_date = "";
    /**
     * At most one of vendor_id and customer_id is meant to name the recipient: onActivityResult
     * clears the other one, and requestCustVendFollowInsert refuses to submit when both are empty.
     */
    private String vendor_id = "";
    private String customer_id = "";
    /**
     * A non-empty NoticeID switches onCreate into notice mode and makes the retry button reload
     * the notice. It is also sent as "noticeID" on insert, and it stays null when the extra is
     * absent.
     */
    private String NoticeID;
    /**
     * Set to "0" by btn1 (save) or "1" by btn2 (send) just before requestCustVendFollowInsert. The
     * insert response reads it to decide whether btn2 is also disabled.
     */
    private String isSendMsg;
    /**
     * An empty trans_no means the next submit calls CustVendFollowInsert, and a non-empty one
     * means CustVendFollowUpdate. It is filled from the insert response and cleared again when a
     * reply form is prepared.
     */
    private String trans_no = "";
    /**
     * "手工消息" when there is no source order and "合同业务" when p_no is present, unless it is
     * overwritten with the value a loaded record carries.
     */
    private String trans_type = "";
    private String p_line_no = "";
    private String p_no = "";
    /**
     * Holds the source type code ("CustOrder", "PurcOrder", "Shipper" or "PurReceipt"). When p_no
     * is set, this code decides which selection list ll_follow opens.
     */
    private String p_trans_type = "";
    private String p_trans_type_name = "";
    /**
     * cur_date and next_date stay empty until picked or loaded, and are sent as they are.
     */
    private String cur_date = "";
    private String next_date = "";
    /**
     * The four sending channels map to if_send_wechat, if_send_mob, if_send_pc and if_send_app as
     * "Y" or "N". At least one must be checked before submitting.
     */
    private CheckBox cb_wx, cb_msg, cb_st, cb_app;
    /**
     * The request codes tell onActivityResult whether the returned "selected" extra is a
     * VendorBean or a CustomerBean.
     */
    public static final int SELECTED_VENDER_REQUEST_CODE = 111;
    public static final int SELECTED_CUSTOMER_REQUEST_CODE = 112;
    /**
     * VENDOR_TYPE and CUSTOMER_TYPE equal the positions of "供应商" (0) and "客户" (1) in the recipient
     * chooser. That lets the chooser's click position be passed straight to
     * go2selectedVendorOrCustomer.
     */
    public static final int VENDOR_TYPE = 0;
    public static final int CUSTOMER_TYPE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cust_vend_follow_add);

        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.ll_transDate).setOnClickListener(this);
        findViewById(R.id.ll_follow).setOnClickListener(this);
        findViewById(R.id.tv_curDate).setOnClickListener(this);
        findViewById(R.id.tv_nextDate).setOnClickListener(this);
        cb_wx = (CheckBox) findViewById(R.id.cb_wx);
        cb_msg = (CheckBox) findViewById(R.id.cb_msg);
        cb_st = (CheckBox) findViewById(R.id.cb_st);
        cb_app = (CheckBox) findViewById(R.id.cb_app);
        // cb_msg gets its own click handler so that checking SMS can be undone when no phone
        // number has been entered.
        cb_msg.setOnClickListener(this);
        findViewById(R.id.ll_historyRecord).setOnClickListener(this);
        findViewById(R.id.btn1).setOnClickListener(this);
        findViewById(R.id.btn2).setOnClickListener(this);
        findViewById(R.id.btn3).setOnClickListener(this);
        findViewById(R.id.btn_tryAgain).setOnClickListener(this);

        //单号日期
        trans_date = DateUtil.getSystemDate();
        // The document date is shown before any mode is chosen. A detail or notice load later
        // replaces it with the stored date.
        setTextChange(R.id.tv_transDate, trans_date);

        // getStringExtra returns null for missing extras, so these fields may hold null. The
        // checks below use TextUtils.isEmpty, which treats null and "" alike.
        trans_no = getIntent().getStringExtra("trans_no");
        p_line_no = getIntent().getStringExtra("p_line_no");       // 来源业务联系单
        p_no = getIntent().getStringExtra("p_no");                 // 来源订单号
        p_trans_type = getIntent().getStringExtra("p_trans_type"); // 来源业务类型
        p_trans_type_name = getIntent().getStringExtra("p_trans_type_name");
        vendor_id = getIntent().getStringExtra("vendor_id");
        customer_id = getIntent().getStringExtra("customer_id");
        if (!TextUtils.isEmpty(vendor_id)) {
            setTextChange(R.id.tv_followName, getIntent().getStringExtra("vendor_name"));
        }
        // If both ids arrive, the customer name is written second and is the one left on screen.
        if (!TextUtils.isEmpty(customer_id)) {
            setTextChange(R.id.tv_followName, getIntent().getStringExtra("customer_name"));
        }
        setText(R.id.et_phoneNo, getIntent().getStringExtra("mob_no"));

        //通知单
        NoticeID = getIntent().getStringExtra("NoticeID");
        // Mode choice. With no NoticeID, trans_no decides between a new form and loading a saved
        // document. With a NoticeID, the notice is loaded read-only.
        if (TextUtils.isEmpty(NoticeID)) { //（手动输入）
            ((TextView) findViewById(R.id.tv_title)).setText("业务联系单");
            if (TextUtils.isEmpty(trans_no)) {                                                                  //（新建单据）
                // A new form is shown at once. In the other modes scrollView becomes visible only
                // after a load succeeds, so a failed load leaves just the error view.
                findViewById(R.id.scrollView).setVisibility(View.VISIBLE);
                // The source order row and the quantity/date rows are shown only when the form was
                // opened from an order.
                if (TextUtils.isEmpty(p_no)) {
                    trans_type = "手工消息";
                } else {
                    trans_type = "合同业务";
                    setTextChange(R.id.tv_followOrder, p_trans_type_name + " | " + p_no);
                    findViewById(R.id.ll_followOrder).setVisibility(View.VISIBLE);
                    findViewById(R.id.ll_curAndNext).setVisibility(View.VISIBLE);
                }
            } else {                                                                                            //（单据详情）
                requestCustVendFollowEntity();
            }
        } else {
            ((TextView) findViewById(R.id.tv_title)).setText("手工消息详情");
            // Notice mode shows the history entry and hides btn1. It relabels btn2 as "回复", and
            // onClick tells the send and reply roles apart by that label.
            findViewById(R.id.ll_historyRecord).setVisibility(View.VISIBLE);

            findViewById(R.id.btn1).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.btn2)).setText("回复");
            requestGetContentByNoticeID();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sets result 222, the same code btn_back uses, then finishes. super still handles
        // the key afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(222);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        // This Intent is only filled and used by the history record case.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_transDate:
                // The picker opens on the current trans_date. Calendar months are 0-based, which
                // is why the listener adds one.
                Calendar c = DateUtil.getStringToCalendar(trans_date, "");
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The picker's month is 0-based, so monthOfYear 2 with dayOfMonth 5
                        // becomes the unpadded text "year-3-5". DateUtil.getFormatDate then
                        // reformats it with the "yyyy-MM-dd" pattern before it is stored and
                        // shown.
                        String dateStr = String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth);
                        trans_date = DateUtil.getFormatDate(dateStr, "yyyy-MM-dd");
                        setTextChange(R.id.tv_transDate, trans_date);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
            // Without a source order, the user picks the recipient kind from a two-item dialog
            // whose position is passed on as the type. With a source order, the kind is fixed by
            // p_trans_type.
            case R.id.ll_follow:
                if (TextUtils.isEmpty(p_no)) {
                    List<SelectFromListBean> selectFromList = new ArrayList<>();
                    selectFromList.add(new SelectFromListBean("供应商"));
                    selectFromList.add(new SelectFromListBean("客户"));
                    SelectFromDialogFragment fromDialogFragment = new SelectFromDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "请选择接收方");
                    bundle.putSerializable("SelectFromList", (Serializable) selectFromList);
                    fromDialogFragment.setArguments(bundle);
                    fromDialogFragment.show(getFragmentManager(), "SelectFromDialog");

                    fromDialogFragment.setOnDialogListener(new SelectFromDialogFragment.OnDialogListener() {
                        @Override
                        public void onItemClick(int position) {
                            go2selectedVendorOrCustomer(position);
                        }
                    });
                } else {
                    // Sales orders go to the customer list and purchase orders to the vendor list.
                    // Shipper, PurReceipt and any other code open nothing, so the recipient cannot
                    // be changed for them.
                    switch (p_trans_type) {
                        case "CustOrder":  // 销售订单
                            go2selectedVendorOrCustomer(CUSTOMER_TYPE);
                            break;
                        case "PurcOrder":  // 采购订单
                            go2selectedVendorOrCustomer(VENDOR_TYPE);
                            break;
                        case "Shipper"://销售发货单
                            break;
                        case "PurReceipt"://采购收货单
                            break;
                        default:
                            break;
                    }
                }
                break;
            case R.id.tv_curDate:
                // Same picker flow as the document date, but it writes cur_date and tv_curDate.
                Calendar c1 = DateUtil.getStringToCalendar(cur_date, "");
                DatePickerDialog datePickerDialog1 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String dateStr = String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth);
                        cur_date = DateUtil.getFormatDate(dateStr, "yyyy-MM-dd");
                        setTextChange(R.id.tv_curDate, cur_date);
                    }
                }, c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH));
                datePickerDialog1.show();
                break;
            case R.id.tv_nextDate:
                // Same picker flow again, writing next_date and tv_nextDate.
                Calendar c2 = DateUtil.getStringToCalendar(next_date, "");
                DatePickerDialog datePickerDialog2 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String dateStr = String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth);
                        next_date = DateUtil.getFormatDate(dateStr, "yyyy-MM-dd");
                        setTextChange(R.id.tv_nextDate, next_date);
                    }
                }, c2.get(Calendar.YEAR), c2.get(Calendar.MONTH), c2.get(Calendar.DAY_OF_MONTH));
                datePickerDialog2.show();
                break;
            case R.id.ll_historyRecord:
                // Forwards the platform and order identifiers received in the launching intent
                // unchanged to the history list.
                intent.setClass(getApplicationContext(), HistoryRecordListActivity1.class);
                intent.putExtra("SendPlatform", getIntent().getStringExtra("SendPlatform"));
                intent.putExtra("ReceivePlatform", getIntent().getStringExtra("ReceivePlatform"));
                intent.putExtra("OrderID", getIntent().getStringExtra("OrderID"));
                intent.putExtra("ExpandOrderID", getIntent().getStringExtra("ExpandOrderID"));
                startActivity(intent);
                break;
            case R.id.cb_msg:
                // A CheckBox has already toggled when its click listener runs. If the phone field
                // is empty, a check that was just made is undone and a toast explains why.
                // Unchecking is never blocked.
                String phoneNoTxt = ((EditText) findViewById(R.id.et_phoneNo)).getText().toString().trim();
                if (TextUtils.isEmpty(phoneNoTxt)) {
                    cb_msg.setChecked(false);
                    CommonUtil.showToast(this, "手机号不能为空！");
                }
                break;
            case R.id.btn1:
                // Saves the document without sending it.
                isSendMsg = "0";
                requestCustVendFollowInsert();
                break;
            case R.id.btn2:
                // btn2 reads "发送" in edit mode and sends ("1"). Under its notice-mode label it
                // instead looks up the sending platform's vendor so that a reply form can be
                // prepared.
                if (((TextView) findViewById(R.id.btn2)).getText().toString().trim().equals("发送")) {
                    isSendMsg = "1";
                    requestCustVendFollowInsert();
                } else {
                    requestGetVendorListByConditionPhone();
                }
                break;
            case R.id.btn3:
                // Deletion runs only after the confirm dialog. btn3 is made visible only after a
                // detail load, which has set trans_no.
                CommonDialog dialog = new CommonDialog();
                dialog.show(getFragmentManager(), "DeleteDialog");

                dialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        requestCustVendFollowDeleteOnePhone(trans_no);
                    }
                });
                break;
            case R.id.btn_back:
                setResult(222);
                finish();
                break;
            case R.id.btn_tryAgain:
                // Hides the error view and repeats whichever load the current mode uses.
                findViewById(R.id.errorView).setVisibility(View.GONE);
                if (TextUtils.isEmpty(NoticeID)) {
                    requestCustVendFollowEntity();
                } else {
                    requestGetContentByNoticeID();
                }
                break;
        }
    }

    /**
     * Maps a type to the list screen and its request code. Only the two type constants are
     * handled.
     */
    private void go2selectedVendorOrCustomer(int type) {
        Class<?> clazz = null;
        int requestCode = -1;
        switch (type) {
            case VENDOR_TYPE:
                clazz = VendorListActivity.class;
                requestCode = SELECTED_VENDER_REQUEST_CODE;
                break;
            case CUSTOMER_TYPE:
                clazz = CustomerListActivity.class;
                requestCode = SELECTED_CUSTOMER_REQUEST_CODE;
                break;
        }

        Bundle bundle = new Bundle();
        // Tells the list screen which caller opened it and asks for single selection.
        bundle.putString("from", getClass().getSimpleName());
        bundle.putBoolean("isSigleSelect", true);
        CommonUtil.gotoActivity(this, clazz, bundle, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying BasicDataListActivity.RESULT_CODE are read. Picking one party
        // clears the other id, so the next submit names exactly one recipient.
        if (resultCode == BasicDataListActivity.RESULT_CODE) {
            switch (requestCode) {
                case SELECTED_VENDER_REQUEST_CODE:
                    VendorBean vendorBean = (VendorBean) data.getSerializableExtra("selected");
                    vendor_id = vendorBean.getVendor_id();
                    customer_id = "";
                    setTextChange(R.id.tv_followName, vendorBean.getFull_name());
                    break;
                case SELECTED_CUSTOMER_REQUEST_CODE:
                    CustomerBean customerBean = (CustomerBean) data.getSerializableExtra("selected");
                    customer_id = customerBean.getCustomer_id();
                    vendor_id = "";
                    setTextChange(R.id.tv_followName, customerBean.getFull_name());
                    break;
            }
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        // Code 202100 carries the answer to both the insert and the update call, because
        // requestCustVendFollowInsert posts both under it.
        switch (msg.what) {
            case 202100://新增业务联系
                responseCustVendFollowInsert((SoapObject) msg.obj);
                break;
            case Config.CustVendFollowEntity:
                responseCustVendFollowEntity((SoapObject) msg.obj);
                break;
            case Config.CustVendFollowDeleteOnePhone:
                responseCustVendFollowDeleteOnePhone((SoapObject) msg.obj);
                break;
            case Config.GetContentByNoticeID:
                responseGetContentByNoticeID((SoapObject) msg.obj);
                break;
            case Config.GetVendorListByConditionPhone:
                responseGetVendorListByConditionPhone((SoapObject) msg.obj);
                break;
        }
    }

    //新增业务联系单
    private void requestCustVendFollowInsert() {
        // Validation happens before the loading dialog appears, so a rejected submit leaves the
        // screen unchanged.
        if (TextUtils.isEmpty(vendor_id) && TextUtils.isEmpty(customer_id)) {
            CommonUtil.showToast(this, "未选择接收方！");
            return;
        }
        if (!cb_wx.isChecked() && !cb_msg.isChecked() && !cb_st.isChecked() && !cb_app.isChecked()) {
            CommonUtil.showToast(this, "请选择至少一种发送方式！");
            return;
        }

        // A TreeMap keeps its keys sorted, so Gson writes the header JSON with keys in
        // alphabetical order.
        TreeMap<String, Object> heads = new TreeMap<>();
        heads.put("trans_no", trans_no);                                                                            //单号
        heads.put("trans_type", trans_type);                                                                        //单据类型
        heads.put("trans_date", trans_date);                                                                        //单据日期
        heads.put("vendor_id", vendor_id);                                                                          //跟进人ID 供应商
        heads.put("customer_id", customer_id);                                                                      //跟进人ID 客户
        // customer_name and vendor_name both take the same tv_followName text. Which one applies
        // follows from whether vendor_id or customer_id is set.
        heads.put("customer_name", ((TextView) findViewById(R.id.tv_followName)).getText().toString().trim());      //跟进人 客户
        heads.put("vendor_name", ((TextView) findViewById(R.id.tv_followName)).getText().toString().trim());        //跟进人 供应商
        heads.put("mob_no", ((EditText) findViewById(R.id.et_phoneNo)).getText().toString().trim());                //手机号
        heads.put("p_line_no", p_line_no);                                                                          //来源业务联系单
        heads.put("p_trans_type", p_trans_type);                                                                    //来源业务类型
        heads.put("p_no", p_no);                                                                                    //来源订单号
        heads.put("cur_qty", ((EditText) findViewById(R.id.et_curQty)).getText().toString().trim());                //当前数量
        heads.put("cur_date", cur_date);                                                                            //当前日期
        heads.put("overdue_reason", ((EditText) findViewById(R.id.et_reason)).getText().toString().trim());         //逾期原因
        heads.put("next_qty", ((EditText) findViewById(R.id.et_nextQty)).getText().toString().trim());              //下期数量
        heads.put("next_date", next_date);                                                                          //下期日期
        heads.put("link_content", ((EditText) findViewById(R.id.et_content)).getText().toString().trim());          //内容
        heads.put("if_send_wechat", cb_wx.isChecked() ? "Y" : "N");                                                 //微信发送  Y/N
        heads.put("if_send_mob", cb_msg.isChecked() ? "Y" : "N");                                                   //短信发送  Y/N
        heads.put("if_send_pc", cb_st.isChecked() ? "Y" : "N");                                                     //电脑软件发送
        heads.put("if_send_app", cb_app.isChecked() ? "Y" : "N");                                                   //手机软件发送

        Gson gson = new Gson();
        String pObjHeadJson = gson.toJson(heads);

        LoadingDialog.getInstance().show(this, "正在提交...", false);
        final TreeMap<String, Object> params = new TreeMap<>();
        // Credentials come from SPUtil with "" as the fallback. The key spelling
        // "UserID"/"UserPWD" here differs from the "userID"/"userPWD" used by some other calls in
        // this screen.
        params.put("UserID", SPUtil.get(this, "userId", ""));
        params.put("UserPWD", SPUtil.get(this, "userPwd", ""));
        params.put("pObjHeadJson", pObjHeadJson);
        params.put("isSendMsg", isSendMsg);
        params.put("noticeID", NoticeID);
        // Runs off the main thread. trans_no is read inside run to choose between insert and
        // update, and the result returns through sendMessage to handlerMessage.
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                String methodName;
                String methodNameTxt;
                if (TextUtils.isEmpty(trans_no)) {                  //（新建）
                    methodName = "CustVendFollowInsert";
                    methodNameTxt = "新增业务联系单";
                } else {                                            //（修改）
                    methodName = "CustVendFollowUpdate";
                    methodNameTxt = "修改业务联系单";
                }
                SoapObject result = OldWebService.requestCommon(methodName, params, methodNameTxt, 60000);
                sendMessage(202100, result);
            }
        });
    }

    //业务联系单详情
    private void requestCustVendFollowEntity() {
        // Loads a saved document by trans_no. The response also serves as the refresh after a
        // successful insert or update.
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.get(this, "userId", ""));
        params.put("userPWD", SPUtil.get(this, "userPwd", ""));
        params.put("trans_no", trans_no);                   //单号
        params.put("strV_or_C_PlatID", "");
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = OldWebService.requestCommon("CustVendFollowEntity", params, "业务联系单详情", 60000);
                sendMessage(Config.CustVendFollowEntity, result);
            }
        });
    }

    //删除业务联系单指定联系信息
    private void requestCustVendFollowDeleteOnePhone(final String transNo) {
        // Deletes by the given number, which the confirm dialog passes as the current trans_no.
        LoadingDialog.getInstance().show(this, "正在删除...", false);
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.get(this, "userId", ""));
        params.put("userPWD", SPUtil.get(this, "userPwd", ""));
        params.put("transNo", transNo);                     //单号
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = OldWebService.requestCommon("CustVendFollowDeleteOnePhone", params, "业务联系单删除", 60000);
                sendMessage(Config.CustVendFollowDeleteOnePhone, result);
            }
        });
    }

    //查看手工消息
    private void requestGetContentByNoticeID() {
        // Loads the notice named by NoticeID, with an empty FromOrderdType.
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("UserID", SPUtil.get(this, "userId", ""));
        params.put("UserPWD", SPUtil.get(this, "userPwd", ""));
        params.put("NoticeID", NoticeID);                                       //消息NoticeID
        params.put("FromOrderdType", "");
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = OldWebService.requestCommon("GetContentByNoticeID", params, "消息详情", 60000);
                sendMessage(Config.GetContentByNoticeID, result);
            }
        });
    }

    //查询供应商资料
    private void requestGetVendorListByConditionPhone() {
        TreeMap<String, Object> heads;
        heads = new TreeMap<>();
        // The search condition is only the sending platform id taken from the launching intent,
        // serialized the same way as the insert header.
        heads.put("web_id", getIntent().getStringExtra("SendPlatform"));               //平台ID

        Gson gson = new Gson();
        String pObjHeadJson = gson.toJson(heads);

        final String methodName = "GetVendorListByConditionPhone", methodNameTxt = "查询供应商资料";

        LoadingDialog.getInstance().show(this, "正在处理...", false);
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.get(this, "userId", ""));                               //请求者ID
        params.put("userPWD", SPUtil.get(this, "userPwd", ""));                             //请求者密码
        params.put("searchCondition", pObjHeadJson);                                        //请求信息
        params.put("pageIndex", -1);                                                        //页面索引
        params.put("pageSize", -1);                                                         //一页显示的页面数据量
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = OldWebService.requestCommon(methodName, params, methodNameTxt, 60000);
                sendMessage(Config.GetVendorListByConditionPhone, result);
            }
        });
    }

    //新增业务联系单
    private void responseCustVendFollowInsert(SoapObject result) {
        // The dialog is hidden first so that every outcome, including a null result from a network
        // failure, clears it.
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            ResBean resBean = new ResBean();
            // trans_no is still empty here for a new document, matching the insert branch chosen
            // in the request. parseJSONComm1 also yields the new number, and it must be stored
            // before the detail reload below, which uses it.
            if (TextUtils.isEmpty(trans_no)) {
                resBean.parseJSONComm1(resultStr);
                trans_no = resBean.getTransNo();
            } else {
                resBean.parseJSON(resultStr);
            }

            // The server message is shown whether or not the call succeeded.
            ToastUtil.show(this, resBean.getResMessage());
            if (resBean.getResState() == 0) {
                // On success, the saved record is reloaded, the form is locked and Save is greyed
                // out. After a send ("1"), the send button is locked as well.
                requestCustVendFollowEntity(); //查看详情
                setCanNotEdit();
                findViewById(R.id.btn1).setBackgroundResource(R.drawable.select_btn_bg_gray);
                findViewById(R.id.btn1).setClickable(false);
                if (isSendMsg.equals("1")) {
                    findViewById(R.id.btn2).setBackgroundResource(R.drawable.select_btn_bg_gray);
                    findViewById(R.id.btn2).setClickable(false);
                }
            }
        } else {
            ToastUtil.show(this, "网络异常，请稍后重试");
        }
    }

    // 查看详情
    private void responseCustVendFollowEntity(SoapObject result) {
        // The dialog is hidden first. Every failure shows errorView so that btn_tryAgain can
        // repeat the load.
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            ResBean resBean = new ResBean();
            resBean.parseJSON(resultStr);
            if (resBean.getResState() == 0) {
                try {
                    JSONObject jsonRoot = new JSONObject(resultStr);
                    // The record sits under "DataList" as a single object. optString returns ""
                    // for missing keys, so absent ids come out empty rather than null.
                    JSONObject joHead = jsonRoot.optJSONObject("DataList");

                    trans_no = joHead.optString("trans_no");                                  //单号
                    trans_type = joHead.optString("trans_type");                              //单据类型
                    // Dates are passed through DateUtil.getFormatDate with an empty pattern before
                    // they are stored and shown.
                    trans_date = DateUtil.getFormatDate(joHead.optString("trans_date"), "");  //单据日期
                    vendor_id = joHead.optString("vendor_id");                                //供应商id
                    customer_id = joHead.optString("customer_id");                            //客户id
                    String mob_no = joHead.optString("mob_no");                               //手机号
                    p_line_no = joHead.optString("p_line_no");                                //来源业务联系单
                    p_trans_type = joHead.optString("p_trans_type");                          //来源业务类型
                    p_no = joHead.optString("p_no");                                          //来源订单号
                    String cur_qty = joHead.optString("cur_qty");                             //当前数量
                    cur_date = DateUtil.getFormatDate(joHead.optString("cur_date"), "");      //当前日期
                    String next_qty = joHead.optString("next_qty");                           //下期数量
                    String overdue_reason = joHead.optString("overdue_reason");               //逾期原因
                    next_date = DateUtil.getFormatDate(joHead.optString("next_date"), "");    //下期日期
                    String link_content = joHead.optString("link_content");                   //内容

                    setText(R.id.tv_transNo, "单号：" + trans_no);         //单号
                    setText(R.id.tv_transType, trans_type);                     //单据类型
                    setTextChange(R.id.tv_transDate, trans_date);               //单据日期
                    // The displayed name follows vendor_id. When it is empty, the customer name is
                    // used.
                    if (!TextUtils.isEmpty(vendor_id)) {
                        setTextChange(R.id.tv_followName, joHead.optString("vendor_name"));          //供应商名
                    } else {
                        setTextChange(R.id.tv_followName, joHead.optString("customer_name"));        //客户名
                    }
                    setText(R.id.et_phoneNo, mob_no);                   //手机号

                    // Turns the type code into its display label. An empty or unknown code leaves
                    // p_trans_type_name at its previous value, and the source order rows then keep
                    // their earlier visibility.
                    if (!TextUtils.isEmpty(p_trans_type)) {
                        switch (p_trans_type) {
                            case "CustOrder":  // 销售订单
                                p_trans_type_name = "销售订单";
                                break;
                            case "PurcOrder":  // 采购订单
                                p_trans_type_name = "采购订单";
                                break;
                            case "Shipper": //销售发货单
                                p_trans_type_name = "销售发货";
                                break;
                            case "PurReceipt": //采购收货单
                                p_trans_type_name = "采购收货";
                                break;
                        }
                        findViewById(R.id.ll_followOrder).setVisibility(View.VISIBLE);
                        findViewById(R.id.ll_curAndNext).setVisibility(View.VISIBLE);
                    }

                    setTextChange(R.id.tv_followOrder, p_trans_type_name + " | " + p_no);  //来源订单编号、来源订单类型
                    setTextChange(R.id.et_curQty, cur_qty);      //当前数量
                    setTextChange(R.id.tv_curDate, cur_date);    //当前日期
                    setTextChange(R.id.et_reason, overdue_reason);//逾期原因
                    setTextChange(R.id.et_nextQty, next_qty);    //下期数量
                    setTextChange(R.id.tv_nextDate, next_date);  //下期日期
                    setText(R.id.et_content, link_content);     //内容

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // These steps run even if parsing threw part-way, so the number row, the channel
                // defaults and the delete button still appear.
                findViewById(R.id.ll_transNo).setVisibility(View.VISIBLE);

                // A loaded document does not restore its channel flags. The boxes are reset so
                // that only the PC channel is checked.
                cb_wx.setChecked(false);        //微信发送  Y/N
                cb_msg.setChecked(false);       //短信发送  Y/N
                cb_st.setChecked(true);      //电脑软件发送
                cb_app.setChecked(false);       //手机软件发送

                findViewById(R.id.btn3).setVisibility(View.VISIBLE);
                findViewById(R.id.scrollView).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.errorView).setVisibility(View.VISIBLE);
                ToastUtil.show(this, resBean.getResMessage());
            }
        } else {
            findViewById(R.id.errorView).setVisibility(View.VISIBLE);
            ToastUtil.show(this, "网络异常，请稍后重试");
        }
    }

    //删除业务联系单指定联系信息
    private void responseCustVendFollowDeleteOnePhone(SoapObject result) {
        // Success returns RESULT_OK and closes the screen, unlike the 222 code used for back. On
        // failure the screen stays open with the message shown.
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            ResBean resBean = new ResBean();
            resBean.parseJSON(resultStr);
            ToastUtil.show(this, resBean.getResMessage());
            if (resBean.getResState() == 0) {
                setResult(RESULT_OK);
                finish();
            }
        } else {
            ToastUtil.show(this, "网络异常，请稍后重试");
        }
    }

    //手工消息详情
    private void responseGetContentByNoticeID(SoapObject result) {
        // Same flow as the detail response, but it uses parseJSONComm and reads the record from
        // the "Head" object.
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            ResBean resBean = new ResBean();
            resBean.parseJSONComm(resultStr);
            if (resBean.getResState() == 0) {
                try {
                    JSONObject jsonRoot = new JSONObject(resultStr);
                    JSONObject joHead = jsonRoot.optJSONObject("Head");

                    trans_no = joHead.optString("trans_no");                                  //单号
                    trans_type = joHead.optString("trans_type");                              //单据类型
                    trans_date = DateUtil.getFormatDate(joHead.optString("trans_date"), "");  //单据日期
                    vendor_id = joHead.optString("vendor_id");                                //供应商id
                    customer_id = joHead.optString("customer_id");                            //客户id
                    String mob_no = joHead.optString("mob_no");                               //手机号
                    p_line_no = joHead.optString("p_line_no");                                //来源业务联系单
                    p_trans_type = joHead.optString("p_trans_type");                          //来源业务类型
                    p_no = joHead.optString("p_no");                                          //来源订单号
                    String cur_qty = joHead.optString("cur_qty");                             //当前数量
                    cur_date = DateUtil.getFormatDate(joHead.optString("cur_date"), "");      //当前日期
                    String next_qty = joHead.optString("next_qty");                           //下期数量
                    String overdue_reason = joHead.optString("overdue_reason");               //逾期原因
                    next_date = DateUtil.getFormatDate(joHead.optString("next_date"), "");    //下期日期
                    String link_content = joHead.optString("link_content");                   //内容

                    setText(R.id.tv_transNo, "单号：" + trans_no);         //单号
                    setText(R.id.tv_transType, trans_type);                     //单据类型
                    setTextChange(R.id.tv_transDate, trans_date);               //单据日期
                    if (!TextUtils.isEmpty(vendor_id)) {
                        setTextChange(R.id.tv_followName, joHead.optString("vendor_name"));          //供应商名
                    } else {
                        setTextChange(R.id.tv_followName, joHead.optString("customer_name"));        //客户名
                    }
                    setText(R.id.et_phoneNo, mob_no);               //手机号

                    // Each source type is swapped for its counterpart (CustOrder↔PurcOrder,
                    // Shipper↔PurReceipt) while the label keeps the original kind. For example, a
                    // "CustOrder" notice stores "PurcOrder" but shows "销售订单", so a later ll_follow
                    // tap in reply mode opens the vendor list.
                    if (!TextUtils.isEmpty(p_trans_type)) {
                        switch (p_trans_type) {
                            case "CustOrder":  // 销售订单
                                p_trans_type = "PurcOrder";
                                p_trans_type_name = "销售订单";
                                break;
                            case "PurcOrder":  // 采购订单
                                p_trans_type = "CustOrder";
                                p_trans_type_name = "采购订单";
                                break;
                            case "Shipper": //销售发货单
                                p_trans_type = "PurReceipt";
                                p_trans_type_name = "销售发货";
                                break;
                            case "PurReceipt": //采购收货单
                                p_trans_type = "Shipper";
                                p_trans_type_name = "采购收货";
                                break;
                        }
                        findViewById(R.id.ll_followOrder).setVisibility(View.VISIBLE);
                        findViewById(R.id.ll_curAndNext).setVisibility(View.VISIBLE);
                    }

                    setTextChange(R.id.tv_followOrder, p_trans_type_name + " | " + p_no);  //来源订单编号、来源订单类型
                    setText(R.id.et_curQty, cur_qty);      //当前数量
                    setText(R.id.tv_curDate, cur_date);    //当前日期
                    setText(R.id.et_reason, overdue_reason);//逾期原因
                    setText(R.id.et_nextQty, next_qty);    //下期数量
                    setText(R.id.tv_nextDate, next_date);  //下期日期
                    setText(R.id.et_content, link_content);     //内容

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A notice is read-only until a reply is started. setCanEdit in the vendor lookup
                // response undoes this.
                setCanNotEdit();
                findViewById(R.id.scrollView).setVisibility(View.VISIBLE);
                // trans_type is recomputed from p_no after the server value has been displayed. A
                // reply therefore submits the local label, not the type shown on screen.
                if (TextUtils.isEmpty(p_no)) {
                    trans_type = "手工消息";
                } else {
                    trans_type = "合同业务";
                    findViewById(R.id.ll_followOrder).setVisibility(View.VISIBLE);
                    findViewById(R.id.ll_curAndNext).setVisibility(View.VISIBLE);
                }
            } else {
                findViewById(R.id.errorView).setVisibility(View.VISIBLE);
                ToastUtil.show(this, resBean.getResMessage());
            }
        } else {
            findViewById(R.id.errorView).setVisibility(View.VISIBLE);
            ToastUtil.show(this, "网络异常，请稍后重试");
        }
    }

    //查询供应商资料
    private void responseGetVendorListByConditionPhone(SoapObject result) {
        // Prepares a reply. The first vendor found for the sending platform becomes the recipient,
        // and the form turns into an editable new document.
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            ResBean resBean = new ResBean();
            resBean.parseJSONComm(resultStr);
            if (resBean.getResState() == 0) {
                try {
                    JSONObject jsonRoot = new JSONObject(resultStr);
                    JSONArray jaHead = jsonRoot.optJSONArray("DataList");
                    // An empty DataList makes getJSONObject(0) throw JSONException. That is
                    // caught, so the form still switches to reply mode with the earlier recipient
                    // data.
                    JSONObject joHead = jaHead.getJSONObject(0);
                    vendor_id = joHead.optString("vendor_id");   //供应商ID
                    setTextChange(R.id.tv_followName, joHead.optString("full_name"));
                    setText(R.id.et_phoneNo, joHead.optString("mob_no"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                ((TextView) findViewById(R.id.tv_title)).setText("业务联系单");
                // The title, the visible buttons and the "发送" label are reset so that btn2 now
                // sends instead of starting another lookup.
                setCanEdit();

                findViewById(R.id.btn1).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_historyRecord).setVisibility(View.GONE);
                ((TextView) findViewById(R.id.btn2)).setText("发送");

                // Clearing trans_no makes the next submit an insert. The dates and free-text
                // fields are blanked, while p_no and the source type are kept so the reply stays
                // linked to the order.
                trans_no = "";                                //单号
                trans_date = DateUtil.getSystemDate();        //单据日期
                setTextChange(R.id.tv_transDate, trans_date);
                setText(R.id.et_curQty, "");      //当前数量
                cur_date = "";
                setText(R.id.tv_curDate, cur_date);    //当前日期
                setText(R.id.et_reason, "");//逾期原因
                next_date = "";
                setText(R.id.tv_nextDate, next_date);
                setText(R.id.et_nextQty, "");    //下期数量
                setText(R.id.et_content, "");     //内容

            } else {
                ToastUtil.show(this, resBean.getResMessage());
            }
        } else {
            ToastUtil.show(this, "网络异常，请稍后重试");
        }
    }

    /**
     * Locks the form by removing clicks from the pickers and channel boxes and focus from the text
     * fields. The edit icons are hidden too, with GONE for the date and recipient icons and
     * INVISIBLE for the quantity-date icons.
     */
    private void setCanNotEdit() {
        findViewById(R.id.ll_transDate).setClickable(false);
        findViewById(R.id.iv_transDate).setVisibility(View.GONE);
        findViewById(R.id.ll_follow).setClickable(false);
        findViewById(R.id.iv_followName).setVisibility(View.GONE);
        findViewById(R.id.et_phoneNo).setFocusable(false);
        findViewById(R.id.et_curQty).setFocusable(false);
        findViewById(R.id.tv_curDate).setClickable(false);
        findViewById(R.id.et_reason).setFocusable(false);
        findViewById(R.id.tv_curDate).setClickable(false);
        findViewById(R.id.iv_curDate).setVisibility(View.INVISIBLE);
        findViewById(R.id.et_nextQty).setFocusable(false);
        findViewById(R.id.tv_nextDate).setClickable(false);
        findViewById(R.id.iv_nextDate).setVisibility(View.INVISIBLE);
        findViewById(R.id.et_content).setFocusable(false);

        findViewById(R.id.cb_wx).setClickable(false);
        findViewById(R.id.cb_msg).setClickable(false);
        findViewById(R.id.cb_st).setClickable(false);
        findViewById(R.id.cb_app).setClickable(false);
    }

    /**
     * Reverses setCanNotEdit. Each EditText also needs setFocusableInTouchMode(true), because
     * setFocusable(false) clears touch-mode focusability and setFocusable(true) alone does not
     * restore it, so taps would not reach the field.
     */
    private void setCanEdit() {
        findViewById(R.id.ll_transDate).setClickable(true);
        findViewById(R.id.iv_transDate).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_follow).setClickable(true);
        findViewById(R.id.iv_followName).setVisibility(View.VISIBLE);
        findViewById(R.id.et_phoneNo).setFocusable(true);
        findViewById(R.id.et_phoneNo).setFocusableInTouchMode(true);
        findViewById(R.id.et_curQty).setFocusable(true);
        findViewById(R.id.et_curQty).setFocusableInTouchMode(true); //设置能获得焦点
        findViewById(R.id.tv_curDate).setClickable(true);
        findViewById(R.id.et_reason).setFocusable(true);
        findViewById(R.id.et_reason).setFocusableInTouchMode(true);
        findViewById(R.id.tv_curDate).setClickable(true);
        findViewById(R.id.iv_curDate).setVisibility(View.VISIBLE);
        findViewById(R.id.et_nextQty).setFocusable(true);
        findViewById(R.id.et_nextQty).setFocusableInTouchMode(true);
        findViewById(R.id.tv_nextDate).setClickable(true);
        findViewById(R.id.iv_nextDate).setVisibility(View.VISIBLE);
        findViewById(R.id.et_content).setFocusable(true);
        findViewById(R.id.et_content).setFocusableInTouchMode(true);

        // Checkbox states are left as they are. Only their clickability returns.
        findViewById(R.id.cb_wx).setClickable(true);
        findViewById(R.id.cb_msg).setClickable(true);
        findViewById(R.id.cb_st).setClickable(true);
        findViewById(R.id.cb_app).setClickable(true);
    }
}
