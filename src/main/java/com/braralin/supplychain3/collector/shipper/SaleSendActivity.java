/*
 * Drives a shipping-document screen that scans three codes in turn (location, source transaction
 * number, part) and gathers the returned lines into a list with a running price total. Each scan
 * and each save runs as a SOAP call on a worker thread. The worker posts its result through
 * sendMessage, so handlerMessage routes it on the UI thread to responseScan or responseAdd, keyed
 * by an integer flag. Saving sends a head bean plus one upload bean per line. OrderInsertPC is
 * used until a successful insert stores trans_no, and OrderUpdatePC after that. After a save the
 * screen either stays, reopens empty, or requests approval and opens the order editor.
 */
package com.braralin.supplychain3.collector.shipper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.CameraScanUpperOrderActivity;
import com.braralin.supplychain3.activity.CustomerListActivity;
import com.braralin.supplychain3.activity.OrderEditActivity;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.CustomerBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.collector.base.OldScanActivity;
import com.braralin.supplychain3.event.RefreshEvent;
import com.braralin.supplychain3.fragment.ChangeNumDialogFragment;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.KeyboardChangeHelper;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.ksoap2.serialization.SoapObject;

/**
 * Acts as the adapter's click listener for row taps and deletes, and as the editor-action listener
 * for the three scan fields; button clicks arrive through onClick.
 */
public class SaleSendActivity extends OldScanActivity implements
        SaleSendAdapter.ClickListener,
        TextView.OnEditorActionListener,
        TextWatcher {
    /**
     * Request code for the customer picker; onActivityResult only checks it when the result code
     * equals BasicDataListActivity.RESULT_CODE.
     */
    public static final int SELECTED_CUSTOMER_REQUEST_CODE = 111;
    /**
     * Request codes for the camera scan screen; onActivityResult maps each one to its field and to
     * the matching IP_Scan flag.
     */
    private static final int HUBCODE_SCAN_REQUEST_CODE = 0X01B9;
    private static final int BEFORECODE_SCAN_REQUEST_CODE = 0X01BA;
    private static final int COMBCODE_SCAN_REQUEST_CODE = 0X01BB;
    /**
     * Flags carried as Message.what and routed in responseResult. The first three also equal the
     * positions of hubcode, beforecode and combcode in editTextList, because search() passes the
     * list index directly as the flag.
     */
    private final int GET_LOCATION_FLAG = 0X0;
    private final int GET_TRANS_NO_FLAG = 0X01;
    private final int GET_PART_FLAG = 0X02;
    /**
     * These four save flags all go to responseAdd, which decides what happens after the server
     * accepts the order.
     */
    private final int ADD_SALESEND_FLAG = 0X03;
    /**
     * Reply to the approval request; responseResult only posts a RefreshEvent for it.
     */
    private final int APPROVE_ONE_FLAG = 0X04;
    private final int ADD_AND_APPROVE_FLAG = 0X05;
    private final int ADD_AND_NEW_FLAG = 0X06;
    private final int UPDATE_SALESEND = 0X07;
    /**
     * Working lines of the document; requestOrderInsertUpdate builds its upload beans from this
     * list and refuses to save while it is empty.
     */
    private List<SaleSendBean> dataList = new ArrayList<SaleSendBean>();
    private LinearLayoutManager layoutManager;
    private SaleSendAdapter adapter;
    private RecyclerView recyclerView;
    private TextView tv_customer;
    private TextView tv_count;
    private TextView tv_price;
    private EditText edt_hubcode;
    private EditText edt_beforecode;
    private EditText edt_combcode;
    private EditText edt_count;
    private EditText edt_baseNum;
    private TextView btn_confirm;
    private TextView btn_right1;
    private ImageView btn_scan1;
    private String local_ID;
    private String customerName;
    /**
     * An empty value means no customer has been chosen. Saving is blocked until one is set, and
     * responseScan takes the customer from the first returned row only while this is still empty.
     */
    private String customer_id;
    /**
     * Created fresh on the insert path of requestOrderInsertUpdate; the update path reuses it, so
     * it must already exist from the insert that set trans_no.
     */
    private SaleSendBean saleSendHead;
    private View ll_bottom;
    private String mOrderType;
    private List<EditText> editTextList = new ArrayList<EditText>();
    /**
     * -1 means no row is selected. clickBodyView sets it and clickDelete shifts or clears it so it
     * keeps pointing at the same row after a removal.
     */
    private int selectedIndex=-1;//当前处于选中的索引
    private ImageView btn_hubcode_scan;
    private ImageView btn_beforecode_scan;
    private ImageView btn_combcode_scan;
    private int selectCustomer = -1;
    /**
     * Kept incrementally. Edits subtract a line's old total and add its new one, deletes subtract,
     * and scans add each returned amount; it is never recomputed from the whole list.
     */
    private double totalPrice = 0.0d;//总价格
    private double totalCount = 0.0d;//总数量
    /**
     * Written onto every upload line and the head; replaced with the first returned row's values
     * after each successful scan.
     */
    private String tax_rate = "0.00";
    private String tax_id = "";
    /**
     * Null until an insert succeeds. Once set, confirm and new become updates and the details
     * button opens the order editor.
     */
    private String trans_no;
    /**
     * Set by showExitDialog; when true, confirming the exit dialog also starts a fresh instance of
     * this screen before finishing.
     */
    private boolean isNewScanner = false;//是否新建扫描挂起
    private CommonDialog exitDialog;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_salesend;
    }

    /**
     * initData must run before initViews, because initViews writes the restored location and
     * customer name into the views.
     */
    @Override
    protected void initView() {
        initData();
        findViews();
        initViews();
        initDialog();
    }

    private void initData() {
        // Restores values that saveLocalID persisted after an earlier save, so a new document
        // starts with the same location and customer.
        local_ID = SPUtil.getLocalID();
        customerName = (String) SPUtil.get(getApplicationContext(), "customerName", "");
        customer_id = (String) SPUtil.get(getApplicationContext(), "customer_id", "");
        // Normalised to an empty string so setText and later emptiness checks treat a missing
        // value as blank.
        if (local_ID == null) {
            local_ID = "";
        }
        // Sent as orderType on save and approval, and passed to the order editor.
        mOrderType = "Shipper";//设置订单类型
    }

    private void findViews() {
        edt_hubcode = (EditText) findViewById(R.id.edt_hubcode);
        edt_beforecode = (EditText) findViewById(R.id.edt_beforecode);
        edt_combcode = (EditText) findViewById(R.id.edt_combcode);
        edt_baseNum = (EditText) findViewById(R.id.edt_baseNum);
        edt_count = (EditText) findViewById(R.id.edt_count);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_customer = (TextView) findViewById(R.id.tv_customer);
        tv_count = (TextView) findViewById(R.id.tv_count);
        btn_right1 = (TextView) findViewById(R.id.btn_right1);
        ll_bottom = findViewById(R.id.ll_bottom);
        btn_scan1 = (ImageView) findViewById(R.id.btn_scan1);
        btn_hubcode_scan = (ImageView) findViewById(R.id.btn_hubcode_scan);
        btn_beforecode_scan = (ImageView) findViewById(R.id.btn_beforecode_scan);
        btn_combcode_scan = (ImageView) findViewById(R.id.btn_combcode_scan);
    }

    private void initViews() {
        edt_hubcode.setText(local_ID);
        tv_customer.setText(customerName);
        edt_beforecode.requestFocus();
        edt_hubcode.setOnEditorActionListener(this);
        edt_beforecode.setOnEditorActionListener(this);
        edt_combcode.setOnEditorActionListener(this);
        // The order of this list is the scan sequence. responseScan moves focus to the next entry
        // after a good result, and search uses the index as the request flag.
        editTextList.add(edt_hubcode);
        editTextList.add(edt_beforecode);
        editTextList.add(edt_combcode);
        if (local_ID != null) {
            edt_beforecode.requestFocus();
        }
        ((TextView) findViewById(R.id.tv_title)).setText("销售发货单");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SaleSendAdapter(dataList);

        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);

        btn_right1.setText("详情");
        btn_right1.setVisibility(View.VISIBLE);
        btn_scan1.setVisibility(View.VISIBLE);
        btn_hubcode_scan.setOnClickListener(this);
        btn_beforecode_scan.setOnClickListener(this);
        btn_combcode_scan.setOnClickListener(this);
        adapter.setClickListener(this);
        tv_customer.setOnClickListener(this);
        btn_right1.setOnClickListener(this);
        btn_scan1.setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        findViewById(R.id.btn_sure).setOnClickListener(this);
        findViewById(R.id.btn_new).setOnClickListener(this);
        // Keeps totalPrice in step when the selected row's quantity is typed. If the row
        // contributed 20 before and 30 after the change, a total of 50 goes to 30 and then to 60.
        edt_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // A cleared field is ignored, so the row keeps its last quantity until a non-empty
                // value is typed.
                if (TextUtils.isEmpty(text)) return;
                if (adapter == null) return;
                List<SaleSendBean> dataList = adapter.getDataList();
                // Nothing happens until clickBodyView has set selectedIndex.
                if (dataList.size() <= 0 || selectedIndex < 0) return;
                SaleSendBean saleSendBean = dataList.get(selectedIndex);
                //先将前一个金额减去
                totalPrice -= saleSendBean.getTotolPrice();
                //修改数量
                saleSendBean.setQuantity(text);
                //修改金额
                saleSendBean.setAmount(CommonUtil.getDoubleToFormat(saleSendBean.getTotolPrice()));
                //重新计算
                totalPrice += saleSendBean.getTotolPrice();
                adapter.notifyItemChanged(selectedIndex);
                tv_price.setText(CommonUtil.getDoubleToFormat(totalPrice));
            }
        });
        // Hands ll_bottom and the activity handler to the keyboard helper, which reacts to the
        // soft keyboard showing or hiding.
        KeyboardChangeHelper.showOrHideViewByChange(this, ll_bottom, handler);
    }

    /**
     * One dialog instance is shared by back, cancel and the scan button; confirming always
     * finishes this activity.
     */
    private void initDialog() {
        exitDialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "是否确认退出编辑");
        exitDialog.setArguments(bundle);
        exitDialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                if (isNewScanner) {
                    CommonUtil.gotoActivity(SaleSendActivity.this, SaleSendActivity.class);
                }
                finish();
            }
        });
    }


    private void showExitDialog(boolean isNewScanner) {
        this.isNewScanner = isNewScanner;
        exitDialog.show(getFragmentManager(), "SaleSendActivity");
    }

    /**
     * Replies from worker threads arrive here. For scan requests arg1 carries the id of the field
     * that was scanned, which responseScan uses to move focus.
     */
    @Override
    public void handlerMessage(Message msg) {
        responseResult((SoapObject) msg.obj, msg.what, msg.arg1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_customer:
                // The customer can only be picked while the source transaction field is empty.
                if (TextUtils.isEmpty(getText(edt_beforecode))) {
                    BasicDataListActivity.go2SingleSelected(this, CustomerListActivity.class, null, SELECTED_CUSTOMER_REQUEST_CODE);
                }
                break;
            // Only the insert path leads to a fresh screen (ADD_AND_NEW_FLAG); once trans_no
            // exists this button saves as an update and stays.
            case R.id.btn_new:
                //新建逻辑需要先判断是否是修改状态
                if (trans_no != null) {
                    //更新的状态
                    requestOrderInsertUpdate(UPDATE_SALESEND);
                } else {
                    //新建的状态
                    requestOrderInsertUpdate(ADD_AND_NEW_FLAG);
                }
                break;
            case R.id.btn_cancel:
                showExitDialog(false);
                break;
            case R.id.btn_back:
                showExitDialog(false);
                break;
            case R.id.btn_confirm:
                //新建逻辑需要先判断是否是修改状态
                if (trans_no != null) {
                    //更新的状态
                    requestOrderInsertUpdate(UPDATE_SALESEND);
                } else {
                    //新建的状态
                    requestOrderInsertUpdate(ADD_SALESEND_FLAG);
                }
                break;
            case R.id.btn_hubcode_scan:
                openCamer2Scan(HUBCODE_SCAN_REQUEST_CODE);
                break;
            case R.id.btn_beforecode_scan:
                openCamer2Scan(BEFORECODE_SCAN_REQUEST_CODE);
                break;
            case R.id.btn_combcode_scan:
                openCamer2Scan(COMBCODE_SCAN_REQUEST_CODE);
                break;
            // Always sends ADD_AND_APPROVE_FLAG. requestOrderInsertUpdate still checks trans_no
            // itself to choose between the insert and update service methods.
            case R.id.btn_sure:
                requestOrderInsertUpdate(ADD_AND_APPROVE_FLAG);
                break;
            // Opens the saved order in the editor and closes this screen; does nothing before the
            // first successful insert.
            case R.id.btn_right1:
                if (trans_no != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderType", mOrderType);
                    bundle.putString("transNo", trans_no);
                    LimitDialog.gotoActivity(SaleSendActivity.this, OrderEditActivity.class, bundle, 111);
                    finish();
                }
                break;
            // Opens the exit dialog in new-scan mode, so confirming replaces this screen with a
            // fresh one.
            case R.id.btn_scan1:
                showExitDialog(true);
                break;
        }
    }

    private void openCamer2Scan(int requestCode) {
        CommonUtil.gotoActivity(this, CameraScanUpperOrderActivity.class, null, requestCode);
    }

    /**
     * The customer picker answers with BasicDataListActivity.RESULT_CODE. Camera scans answer
     * RESULT_OK with the code in "barCodeKey", and each code is written into its field before
     * IP_Scan is called with that field's id.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == BasicDataListActivity.RESULT_CODE) {
            switch (requestCode) {
                case SELECTED_CUSTOMER_REQUEST_CODE:
                    CustomerBean customerBean = (CustomerBean) BasicDataListActivity.getResultSelectedItem(data);
                    this.customer_id = customerBean.getCustomer_id();
                    setText(tv_customer, customerBean.getFull_name());
                    break;
            }
        } else if (requestCode == HUBCODE_SCAN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String barStore = data.getStringExtra("barCodeKey");
            setText(edt_hubcode, barStore);
            requestIP_Scan(GET_LOCATION_FLAG, R.id.edt_hubcode);
        } else if (requestCode == BEFORECODE_SCAN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String beforeCode = data.getStringExtra("barCodeKey");
            setText(edt_beforecode, beforeCode);
            requestIP_Scan(GET_TRANS_NO_FLAG, R.id.edt_beforecode);
        } else if (requestCode == COMBCODE_SCAN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String combCode = data.getStringExtra("barCodeKey");
            setText(edt_combcode, combCode);
            requestIP_Scan(GET_PART_FLAG, R.id.edt_combcode);
        }
    }

    @Override
    public void clickHeadView(View view) {
        ToastUtil.show(this, "clickHeadView");
    }

    /**
     * Selects the tapped row, shows its quantity, and opens a dialog to change it.
     */
    @Override
    public void clickBodyView(final View view, final int postion) {
        //修改数量
        selectedIndex = postion;

        List<SaleSendBean> list = adapter.getDataList();
        final SaleSendBean bean = list.get(postion);
        // selectedIndex is set first, so the edt_count watcher fires for this row; with the row's
        // own quantity it subtracts and re-adds the same line total.
        edt_count.setText(bean.getQuantity());
        //将除了当前选择的，其他的置为false
        int len = list.size();
        // Clears the selection on every row so that only the tapped one is marked.
        for (int i = 0; i < len; i++) {
            SaleSendBean saleSendBean = list.get(i);
            saleSendBean.setSelected(false);
        }
        bean.setSelected(true);
        adapter.notifyDataSetChanged();
        ChangeNumDialogFragment changeNumDialog = new ChangeNumDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("qty", bean.getQuantity());
        changeNumDialog.setArguments(bundle);
        // Applies the same subtract-old, add-new adjustment to totalPrice as the edt_count
        // watcher; an empty quantity from the dialog leaves everything unchanged.
        changeNumDialog.setOnDialogListener(new ChangeNumDialogFragment.OnDialogListener() {
            @Override
            public void onConfirm(String qty) {
                if (TextUtils.isEmpty(qty)) return;
                totalPrice -= bean.getTotolPrice();
                bean.setQuantity(qty);
                bean.setAmount(CommonUtil.getDoubleToFormat(bean.getTotolPrice()));
                totalPrice += bean.getTotolPrice();
                tv_price.setText(CommonUtil.getDoubleToFormat(totalPrice));
                adapter.notifyItemChanged(postion);
                CommonUtil.hideSoftInput(SaleSendActivity.this, view);
            }
        });
        changeNumDialog.show(getFragmentManager(), "ChangeNumDialog");
    }

    /**
     * Removes the row and keeps selectedIndex aligned with it. With row 3 selected, deleting row 1
     * moves the selection to 2, and deleting row 3 clears it to -1.
     */
    @Override
    public void clickDelete(RecyclerView.ViewHolder viewHolder) {
        //删除当前行
        int postion = viewHolder.getAdapterPosition();
        List<SaleSendBean> dataList = adapter.getDataList();
        // The bean is read before removal so its total can still be subtracted from totalPrice
        // afterwards.
        SaleSendBean bean = dataList.get(postion);
        dataList.remove(postion);
        if (postion == selectedIndex) {
            selectedIndex = -1;
        } else if (postion < selectedIndex) {
            selectedIndex--;
        }
        adapter.notifyItemRemoved(postion);
        adapter.notifyDataSetChanged();
        tv_count.setText(String.valueOf(dataList.size()));

        double allPrice = bean.getTotolPrice();
        totalPrice -= allPrice;
        tv_price.setText(CommonUtil.getDoubleToFormat(totalPrice));
    }

    @Override
    public void resultEdt(String toString) {
        ToastUtil.show(this, toString);
    }

    /**
     * A hardware scan result gets a newline appended and goes to whichever scan field has focus.
     */
    @Override
    public void handleScanResult(String scanResult) {
        search(scanResult + "\n");
    }

    /**
     * Search, done and next all submit the field's text; returning false lets the keyboard's
     * default action still run.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
            search(getText(v));
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the exit confirmation instead of closing immediately.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog(false);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Shows a loading dialog and unlocks the scan key; responseScan locks it again when the reply
     * is handled.
     */
    private void requestIP_Scan(final int what, final int editTextId) {
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        scanner.unlockScanKey();
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                String endpoint = Config.ServiceURLScran;
                String methodName = "IP_Scan";
                String op = null;
                TreeMap<String, Object> params = new TreeMap<String, Object>();
                TreeMap<String, Object> str = new TreeMap<String, Object>();
                params.put("UserId", SPUtil.getUserID());
                params.put("User_PWD", SPUtil.getUserPwd());
                params.put("trans_id", "SHIPPER");
                // Picks the server operation from the flag. The part scan also sends the current
                // location and source transaction so the part can be resolved within them.
                switch (what) {
                    case GET_LOCATION_FLAG:
                        op = "Scan_location";
                        str.put("location_id", getText(edt_hubcode));
                        break;
                    case GET_TRANS_NO_FLAG:
                        op = "Scan_trans_no";
                        str.put("trans_no", getText(edt_beforecode));
                        break;
                    case GET_PART_FLAG:
                        op = "Scan_part";
                        str.put("location_id", getText(edt_hubcode));
                        str.put("trans_no", getText(edt_beforecode));
                        str.put("part_id", getText(edt_combcode));
                        break;
                }
                params.put("op", op);
                // The scanned fields travel as one JSON string under "str", alongside the
                // credentials and operation name.
                String jsonStr = GsonUtil.GsonString(str);
                params.put("str", jsonStr);
                SoapObject result = WebService3.requestCommon(endpoint, methodName, params, "扫描", 15000);
                // Passes the field id through so the reply can be matched to the field that was
                // scanned.
                sendMessage(what, result, editTextId);
            }
        });
    }

    /**
     * Rejects the save when no customer or no lines exist, then builds one upload bean per line
     * and posts the request on a worker thread.
     */
    public void requestOrderInsertUpdate(final int what) {
        if (TextUtils.isEmpty(customer_id)) {
            CommonUtil.showToast(this, "未选择客户！");
            return;
        }
        if (dataList.size() == 0) {
            CommonUtil.showToast(this, "未选择物料！");
            return;
        }
        List<SaleSendBean> pObjLineJsonList = new ArrayList<SaleSendBean>();
        String currency_id = "", uom = "", remark = "";
        String exchange_rate = "";
        String user_1 = "", user_2 = "", user_3 = "", user_4 = "", user_5 = "";
        String localId = getText(edt_hubcode);
        for (int i = 0, len = dataList.size(); i < len; i++) {
            SaleSendBean bean = dataList.get(i);
            // Head-level values come from the first line only: user_1 to user_5, currency,
            // exchange rate, remark and unit are copied to every upload line and to the head. The
            // typed location is also stored on the first source line.
            if (i == 0) {
                user_1 = bean.getUser_1();
                user_2 = bean.getUser_2();
                user_3 = bean.getUser_3();
                user_4 = bean.getUser_4();
                user_5 = bean.getUser_5();
                currency_id = bean.getCurrency_id();
                exchange_rate = bean.getExchange_rate();
                remark = bean.getRemark();
                uom = bean.getUom();
                if (!TextUtils.isEmpty(localId)) {
                    bean.setLocation_id(localId);
                }
            }
            SaleSendBean uploadBean = new SaleSendBean();
            // After the first insert, every line carries the document's own trans_no; before it,
            // each line keeps the transaction number it was scanned with.
            if (trans_no != null) {//接受后台传过来的头表trans_no
                uploadBean.setTrans_no(trans_no);
            } else {//正常的行表trans_no
                uploadBean.setTrans_no(bean.getTrans_no());
            }
            uploadBean.setPart_id(bean.getPart_id());
            // Every line takes the location currently in the hubcode field, not the location held
            // on the source line.
            uploadBean.setLocation_id(getText(edt_hubcode));
            uploadBean.setQuantity(bean.getQuantity());
            uploadBean.setUnit_price(bean.getUnit_price());
            uploadBean.setAmount(bean.getAmount());
            uploadBean.setRemark(bean.getRemark());//备注
            uploadBean.setOrder_no(bean.getOrder_no());
            uploadBean.setOrder_line_no(bean.getOrder_line_no());
            uploadBean.setUnit(uom);
            uploadBean.setUser_1(user_1);
            uploadBean.setUser_2(user_2);
            uploadBean.setUser_3(user_3);
            uploadBean.setUser_4(user_4);
            uploadBean.setUser_5(user_5);
            uploadBean.setUser_6(bean.getUser_6());
            uploadBean.setUser_7(bean.getUser_7());
            uploadBean.setUser_8(bean.getUser_8());
            uploadBean.setUser_9(bean.getUser_9());
            uploadBean.setUser_10(bean.getUser_10());
            uploadBean.setTax_id(tax_id);
            uploadBean.setTax_rate(tax_rate);
            uploadBean.setParent_line(bean.getParent_line());
            uploadBean.setLot_no(bean.getLot_no());
            uploadBean.setLine_no(bean.getLine_no());
            uploadBean.setShip_to_id(bean.getShip_to_id());
            uploadBean.setAll_amt(bean.getAll_amt());
            uploadBean.setSys_unit_price(bean.getSys_unit_price());
            uploadBean.setSys_amount(bean.getSys_amount());
            uploadBean.setSys_tax_price(bean.getSys_tax_price());
            uploadBean.setTax_price(bean.getTax_price());
            uploadBean.setSys_all_amt(bean.getSys_all_amt());
            uploadBean.setTrans_type(bean.getTrans_type());//保存的类型
            //不是销售订单时，需要在行表上注明预发货单号
            if ("销售订单".equals(bean.getTrans_type())) {
                uploadBean.setNotice_no(null);
                uploadBean.setNotice_line_no("0");
            } else {
                uploadBean.setNotice_no(getText(edt_beforecode));
                uploadBean.setNotice_line_no(bean.getLine_no());
            }
            pObjLineJsonList.add(uploadBean);
        }
        String methodName;
        final String methodNameTxt;
        // An empty trans_no means insert, with a new head bean and an empty head number; otherwise
        // the existing head is updated under trans_no.
        if (TextUtils.isEmpty(trans_no)) {
            saleSendHead = new SaleSendBean();
            saleSendHead.setTrans_no("");
            methodName = "OrderInsertPC";
            methodNameTxt = "新增";
        } else {
            saleSendHead.setTrans_no(trans_no);
            methodName = "OrderUpdatePC";
            methodNameTxt = "修改";
        }
        // The head is dated with the current system date on every save, including updates.
        saleSendHead.setTrans_date(DateUtil.getSystemDate());
        saleSendHead.setTax_id(tax_id);
        saleSendHead.setTax_rate(tax_rate);
        saleSendHead.setCurrency_id(currency_id);
        saleSendHead.setRemark(remark);
        saleSendHead.setUser_1(user_1);
        saleSendHead.setUser_2(user_2);
        saleSendHead.setUser_3(user_3);
        saleSendHead.setUser_4(user_4);
        saleSendHead.setUser_5(user_5);
        saleSendHead.setCustomer_id(customer_id);
        saleSendHead.setExchange_rate(exchange_rate);
        LoadingDialog.getInstance().show(this, "正在保存", false);
        final TreeMap<String, Object> params = new TreeMap<String, Object>();
        // Credentials are sent as one "userInfo" value joining the user id and password with "&".
        params.put("userInfo", SPUtil.getUserID() + "&" + SPUtil.getUserPwd());
        params.put("objHeadJson", GsonUtil.GsonString(saleSendHead));
        params.put("objLineListJson", GsonUtil.GsonString(pObjLineJsonList));
        params.put("orderType", mOrderType);
        // Final copies of the method name and action label, captured by the worker runnable.
        final String s1 = methodName;
        final String s2 = methodNameTxt;
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // The label combines the action text with "Shipper".
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, s1, params, s2 + "Shipper", 15000);
                sendMessage(what, result);
            }
        });
    }


    /**
     * A null result or any exception while handling the reply shows the network error toast.
     * Property 0 holds the JSON reply, and every flag not listed here is a scan reply.
     */
    protected void responseResult(SoapObject result, int what, int editTextId) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            try {
                switch (what) {
                    case ADD_SALESEND_FLAG:
                    case ADD_AND_APPROVE_FLAG:
                    case ADD_AND_NEW_FLAG:
                    case UPDATE_SALESEND:
                        LoadingDialog.getInstance().hide();
                        responseAdd(resultStr, what);
                        break;
                    case APPROVE_ONE_FLAG:
                        LoadingDialog.getInstance().hide();
                        EventBus.getDefault().post(new RefreshEvent());
                        break;
                    default:
                        LoadingDialog.getInstance().hide();
                        responseScan(resultStr, editTextId);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showNetWorkErrer(SaleSendActivity.this);
            }
        } else {
            ToastUtil.showNetWorkErrer(SaleSendActivity.this);
        }
    }

    /**
     * Persists the location, customer id and displayed customer name; initData reads the customer
     * values back when the next screen opens.
     */
    private void saveLocalID() {
        SPUtil.put(this, "Local_ID", getText(edt_hubcode));
        SPUtil.put(this, "customer_id", customer_id);
        SPUtil.put(this, "customerName", getText(tv_customer));
    }

    /*返回添加后的数据处理*/
    private void responseAdd(String resultStr, int what) {
        // A ResState of 0 means success; any other value only shows the server message and leaves
        // the screen as it is.
        ResCommBean resComm = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
        if (resComm.getResState() == 0) {
            switch (what) {
                // Keeps the returned number so later saves from this screen go through
                // OrderUpdatePC.
                case ADD_SALESEND_FLAG:
                    trans_no = resComm.getTrans_No();
                    EventBus.getDefault().post(new RefreshEvent());
                    ToastUtil.show(this, resComm.getResMessage());
                    saveLocalID();
                    break;
                case UPDATE_SALESEND:
                    ToastUtil.show(this, resComm.getResMessage());
                    EventBus.getDefault().post(new RefreshEvent());
                    saveLocalID();
                    break;
                // Saves the defaults, then starts a fresh screen and closes this one, so the next
                // document starts empty.
                case ADD_AND_NEW_FLAG:
                    //清除当前界面的热数据
                    saveLocalID();
                    EventBus.getDefault().post(new RefreshEvent());
                    CommonUtil.gotoActivity(this, SaleSendActivity.class);
                    finish();
                    break;
                // trans_no must be assigned before requestApproveOnePhone, which reads it from the
                // field when it builds its parameters.
                case ADD_AND_APPROVE_FLAG:
                    //电子审批当前订单
                    trans_no = resComm.getTrans_No();
                    ToastUtil.show(this, resComm.getResMessage());
                    requestApproveOnePhone(mOrderType, "Y");
                    saveLocalID();
                    //跳转到订单界面
                    if (trans_no != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderType", mOrderType);
                        bundle.putString("transNo", trans_no);
                        LimitDialog.gotoActivity(SaleSendActivity.this, OrderEditActivity.class, bundle, 111);
                        finish();
                    }
                    break;
            }
        } else {
            ToastUtil.show(SaleSendActivity.this, resComm.getResMessage());
        }
    }

    /**
     * Writes the text into the focused scan field and requests the scan using that field's list
     * index as the flag. Focus on edt_combcode gives index 2, which is GET_PART_FLAG.
     */
    private void search(String string) {
        Log.v("SC3_search", string);
        //自动开始处理
        int len = editTextList.size();
        for (int j = 0; j < len; j++) {
            EditText editText = editTextList.get(j);
            if (editText.hasFocus()) {
                editText.setText(string);
                if (!TextUtils.isEmpty(getText(editText))) {
                    requestIP_Scan(j, editText.getId());
                }
            }
        }
    }

    /**
     * Turns each returned row into a line priced by the base quantity. Matching rows are merged
     * into existing lines and the others are appended, while totals and defaults are updated and
     * focus moves on.
     */
    private void responseScan(String resultStr, int editTextId) {
        scanner.lockScanKey();//锁定扫描
        boolean isExist = false;//判断dataList中是否已经存在了相同的行
        SaleSendListBean resultBean = GsonUtil.GsonToBean(resultStr, SaleSendListBean.class);
        if (resultBean.getResState() == 0) {
            //从后台请求回来
            List<SaleSendBean> resultList = resultBean.getDataList();
            List<SaleSendBean> newList = new ArrayList<SaleSendBean>();
            for (SaleSendBean saleSendBean : resultList) {
                isExist = false;
                // An empty base quantity defaults to "1", so each scan adds at least that many to
                // the line.
                if (TextUtils.isEmpty(getText(edt_baseNum))) {
                    edt_baseNum.setText("1");
                }
                saleSendBean.setQuantity(getText(edt_baseNum));//设置默认值
                double quantity = Double.parseDouble(saleSendBean.getQuantity());
                double unitPrice = ConvertUtils.roundPce(saleSendBean.getUnit_price());
                double taxRate = CommonUtil.getStringToDecimal(saleSendBean.getTax_rate());
                //设置金额
                saleSendBean.setAmount(CommonUtil.getDoubleToFormat(quantity * unitPrice));
                String taxPriceStr = ConvertUtils.roundPceStr(unitPrice * (1 + taxRate));
                saleSendBean.setTax_price(taxPriceStr);
                // Rows without a line number match existing lines by part id, and rows with one
                // match by line number. Every matching existing line gets the base quantity and
                // the new amount added, not just the first.
                for (SaleSendBean dataBean : dataList) {
                    if (saleSendBean.getLine_no() == null) {
                        if (dataBean.getPart_id().equals(saleSendBean.getPart_id())) {
                            double oldCount = Double.parseDouble(dataBean.getQuantity());
                            double addCount = Double.parseDouble(getText(edt_baseNum));
                            double newCount = oldCount + addCount;
                            //设置新的金额
                            double oldPrice = Double.parseDouble(dataBean.getAmount());
                            double addPrice = Double.parseDouble(saleSendBean.getAmount());
                            double newPrice = oldPrice + addPrice;
                            //设置数量
                            dataBean.setQuantity(CommonUtil.getDoubleToFormat(newCount));
                            //设置金额
                            dataBean.setAmount(CommonUtil.getDoubleToFormat(newPrice));
                            isExist = true;
                        }
                    } else {
                        if (saleSendBean.getLine_no().equals(dataBean.getLine_no())) {
                            isExist = true;
                            //进行数据赋值
                            setBodyList(dataBean, saleSendBean, isExist);
                        }
                    }
                }
                // Only rows that matched no existing line are appended as new lines.
                if (!isExist) {
                    newList.add(saleSendBean);
                }
                //数量和金额
                totalCount += Double.parseDouble(saleSendBean.getQuantity());
                totalPrice += Double.parseDouble(saleSendBean.getAmount());
            }
            // isExist is set per returned row. Returned rows that matched no existing row are
            // appended.
            if (!newList.isEmpty()) {
                adapter.addAll(newList);
            }
            adapter.notifyDataSetChanged();
            tv_price.setText(CommonUtil.getDoubleToFormat(totalPrice));
            tv_count.setText(String.valueOf(adapter.getDataList().size()));
            //取第一条的税率、客户和库位
            if (resultList.size() > 0) {
                SaleSendBean tempBean = resultList.get(0);
                tax_id = tempBean.getTax_id();
                tax_rate = tempBean.getTax_rate();
                if (TextUtils.isEmpty(customer_id)) {
                    tv_customer.setText(tempBean.getShort_name());
                    customer_id = tempBean.getCustomer_id();
                }
                if (TextUtils.isEmpty(getText(edt_hubcode))) {
                    edt_hubcode.setText(tempBean.getLocation_id());
                }
            }
            //扫描合理之后，才选择下一个
            int len = editTextList.size();
            for (int i = 0; i < len; i++) {
                if (editTextId == editTextList.get(i).getId()) {
                    if (i < len - 1) {
                        editTextList.get(i + 1).requestFocus();
                    }
                }
            }
        } else {
            // After a failed scan, focus returns to the same field so it can be rescanned.
            int len = editTextList.size();
            for (int i = 0; i < len; i++) {
                EditText editText = editTextList.get(i);
                if (editTextId == editText.getId()) {
                    editText.requestFocus();
                }
            }
        }
        // The server message is shown whether the scan succeeded or failed.
        ToastUtil.show(SaleSendActivity.this, resultBean.getResMessage());
    }

    /**
     * Adds the base quantity and the new row's amount to an existing line. A quantity of 2 plus a
     * base of 1 gives 3, and an amount of 20 plus 10 gives 30.
     */
    private void setBodyList(SaleSendBean dataBean, SaleSendBean saleSendBean, boolean isExist) {
        double oldCount = Double.parseDouble(dataBean.getQuantity());
        double addCount = Double.parseDouble(getText(edt_baseNum));
        double newCount = oldCount + addCount;
        //设置新的金额
        double oldPrice = Double.parseDouble(dataBean.getAmount());
        double addPrice = Double.parseDouble(saleSendBean.getAmount());
        double newPrice = oldPrice + addPrice;
        //设置数量
        dataBean.setQuantity(CommonUtil.getDoubleToFormat(newCount));
        //设置金额
        dataBean.setAmount(CommonUtil.getDoubleToFormat(newPrice));
    }

    /**
     * Approves the document held in trans_no. The reply comes back as APPROVE_ONE_FLAG, which only
     * posts a RefreshEvent.
     */
    private void requestApproveOnePhone(final String objOrderType, final String objApproveType) {
        LoadingDialog.getInstance().show(this, "正在处理...", false);
        final TreeMap<String, Object> params = new TreeMap<String, Object>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("trans_no", trans_no);//单据号
        params.put("objOrderType", objOrderType);
        params.put("objApproveType", objApproveType);
        params.put("remark", "");
        app.getPools().execute(new Runnable() {

            @Override
            public void run() {
                // This call gets 60000 as its final argument, where scans and saves pass 15000.
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "ApproveOnePhone", params, "审批" + mOrderType, 60000);
                sendMessage(APPROVE_ONE_FLAG, result);
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
