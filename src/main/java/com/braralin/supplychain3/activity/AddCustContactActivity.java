/*
 * Creates, shows and edits one customer contact record: header fields live in `head`, and a single
 * body line lives in `bean`. Without an "orderNo" extra the screen starts in new mode; it fills
 * today's dates, starts location to fill the site, and prefills customer and salesman from intent
 * extras or from a default-salesman request whose answer arrives as an EventBus event. With an
 * order number, requestDetail loads the record through an ApiHelper callback, and fields stay
 * editable only while the approval state allows it. Save, delete and attachment calls run SOAP
 * requests on the app thread pool and post results back as Handler messages, which handlerMessage
 * dispatches on the main thread. After a successful save, attachments not yet linked are tied to
 * the order number and the record is reloaded; save, approve and delete set RESULT_TAG, which
 * finishMethod returns to the caller.
 */
package com.braralin.supplychain3.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.approve.ApproveConfig;
import com.braralin.supplychain3.base.approve.ApproveDialog;
import com.braralin.supplychain3.base.approve.OnApproveListener;
import com.braralin.supplychain3.base.baidu.LocationHelper;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.BusinessBean;
import com.braralin.supplychain3.bean.CommonDicBean;
import com.braralin.supplychain3.bean.CustContactBodyList;
import com.braralin.supplychain3.bean.CustContactDetailBean;
import com.braralin.supplychain3.bean.CustLinkManBean;
import com.braralin.supplychain3.bean.CustomerBean;
import com.braralin.supplychain3.bean.CustomerListBean;
import com.braralin.supplychain3.bean.DefSalesBean;
import com.braralin.supplychain3.bean.DocumentBean;
import com.braralin.supplychain3.bean.DocumentListBean;
import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.config.Constants;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp_body.bizvisitlist.CrmBizListActivity;
import com.braralin.supplychain3.mvp_body.custlinkman.CustLinkmanListActivity;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.KeyboardChangeHelper;
import com.braralin.supplychain3.utils.SPHelper;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.ApproveBottomView;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.MutiApproveView;
import com.braralin.supplychain3.widget.NextOrderDialog;
import com.google.gson.Gson;
import com.pririra.stepview.StepViewListBean;
import com.evvito.webservice.callback.CallBackString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.ksoap2.serialization.SoapObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 客户联络单新增
 */
public class AddCustContactActivity extends BaseActivity implements ApproveBottomView.onApproveAction {
    /**
     * Message codes posted by the pool threads in requestSubmit and requestOrderDeleteOnePC;
     * handlerMessage switches on them to choose the response method.
     */
    private final int what_insert_update = 102;
    private final int what_delete = 103;
    /**
     * Request codes for the pickers started for a result; onActivityResult matches each one
     * together with the expected result code.
     */
    private final int rq_costomer = 301;
    private final int rq_man = 302;
    private final static int REQUEST_CODE_LINKMAN = 401;
    private int requestCode_linkType = 303;
    private int requestCode_progress = 304;

    /**
     * Latest parsed detail response; setViewDataByDetail reads its CommonDic for the approve bar
     * flags, so it is assigned before the view is repainted.
     */
    private CustContactDetailBean rootbean;
    /**
     * Record header. In new mode initData creates it empty. In detail mode it stays null until the
     * first detail response replaces it, and every later load replaces it again.
     */
    private CustContactDetailBean.DataListBean head;
    /**
     * The only body line; requestSubmit wraps it in a one-element list for objLineListJson.
     */
    private CustContactBodyList bean;

    private ApproveBottomView approveView;
    private TextView tv_progress, tv_biz, tv_linktime,tv_pre_date,tv_date; // 客户状态 商机
    private EditText edt_time, et_remark; // 实际工时 内容
    private TextView tv_customer, tv_man, tv_linkman; // 客户 业务员 联系人
    private TextView tv_linkTpye, tv_orderno;
    private LinearLayout ll_cust, ll_dpt, ll_date, ll_biz;
    private ScrollView scrollView;

    /**
     * True once an order number exists, either from the intent or after an insert. It selects
     * OrderUpdatePC over OrderInsertPC and gates editing through isEditEnable.
     */
    private boolean isDetail_Mode = false;
    /**
     * Attachments for this record; entries whose trans_no is empty or null are local files not yet
     * linked to the order. The document screen result or the server attachment list replaces the
     * whole list.
     */
    private List<DocumentBean> documentList = new ArrayList<>(); // 选择的附件文件
    /**
     * Link rows rebuilt on each successful save, one for each unlinked attachment, and sent in one
     * request by requestAddCustAdFilePhone.
     */
    private List<Object> CustAdFileEntityJsonList = new ArrayList<>();
    /**
     * Set once the link request succeeds; after that, the detail-mode attachment screen no longer
     * receives the local list.
     */
    private boolean isUpdateFileSuccess;
    private MutiApproveView mutiApproveView;
    private List<DocumentBean> curDocumentList = new ArrayList<>();
    private String mOrderNo;
    private String TransType = "CUST_FL";
    /**
     * Previous/next navigation data, taken only from detail loads made with isGetDetails true.
     * While it is null the up and down arrows do nothing.
     */
    private CommonDicBean mCommonDic;
    /**
     * Flag of the most recent requestDetail call, read inside its async callback; a newer call
     * overwrites it before an older response arrives.
     */
    private boolean mIsGetDetails = false;
    /**
     * Starts at -1, the value of Activity.RESULT_OK, so leaving without a save, approve or delete
     * still returns RESULT_OK.
     */
    private int RESULT_TAG = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initData sets the mode and creates head in new mode. initView binds the
        // views that setTitleBycurrMode and fromCRM then write to, and fromCRM uses the head
        // created in initData.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addcustcontact);
        EventBusUtil.register(this);
        initData();
        initView();
        setTitleBycurrMode();
        fromCRM();
    }

    /**
     * Prefill rules. In new mode a CUST_ID extra supplies customer and salesman, and the
     * customer's progress is then fetched. Without it, the default salesman is requested and
     * arrives as the "ec_def_sales" event.
     */
    private void fromCRM() {
        // 新增时带入客户或默认业务员
        if (TextUtils.isEmpty(mOrderNo)) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("CUST_ID"))) {
                head.setCustomer_id(getIntent().getStringExtra("CUST_ID"));
                head.setCustomer_name(getIntent().getStringExtra("CUST_NAME"));
                setTextAndColorBlack0(tv_customer, head.getCustomer_name());
                String salesName = getIntent().getStringExtra("salesName");
                setTextAndColorBlack0(tv_man, salesName);
                head.setSalesman(getIntent().getStringExtra("salesId"));
                head.setSalesman_name(salesName);
                getDefProgress();
            } else {
                //  获取默认业务员
                NetModel netModel = new NetModelImpl();
                netModel.requestDefSales(this);
            }
        }

        // The business label is shown in both modes, but the id is stored only for a new record,
        // so a loaded record keeps its own business.
        String bizId = getIntent().getStringExtra("bizId");
        if (!TextUtils.isEmpty(bizId)) {
            ViewUtils.setText(tv_biz, getIntent().getStringExtra("bizName"));
            if (TextUtils.isEmpty(mOrderNo)) {
                head.setBusiness_id(bizId);
            }
            // is_cust_biz only retitles the screen; it runs after setTitleBycurrMode and
            // overwrites the title set there.
            if (getIntent().getBooleanExtra("is_cust_biz", false)) {
                ViewUtils.setText(tv_title, isDetail_Mode ? "商机联络单详情" : "新增商机联络单");
            }
        }

    }

    /**
     * Looks up the chosen customer by id and copies the progress status of the first returned
     * entry into head and its label. On a non-zero resState or a failure, only the loading dialog
     * is closed.
     */
    private void getDefProgress() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("pCustomerId", head.getCustomer_id());
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        ApiHelper.getInstance(this).requestMethod("GetCustomerByCustomerIDPhone", params, new Json2BeanCallBack<CustomerListBean>() {
            @Override
            public void onResultBean(CustomerListBean customerListBean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                if (customerListBean.getResState() == 0) {
                    CustomerBean bean = customerListBean.getDataList().get(0);
                    head.setProgress_status(bean.getProgress_status());
                    ViewUtils.setText(tv_progress, bean.getProgress_status_name());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
            }
        });
    }

    /**
     * Runs on the main thread. "ec_def_sales" carries a DefSalesBean.DataListBean answering
     * fromCRM's default request. "ec_crm_biz" carries a BusinessBean from the business picker,
     * which is opened without a request code. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<Object> e) {
        switch (e.getCode()) {
            case "ec_def_sales":
                // 默认业务员
                DefSalesBean.DataListBean bean = (DefSalesBean.DataListBean) e.getData();
                setTextAndColorBlack0(tv_man, bean.getSalesman_name());
                head.setSalesman(bean.getSalesman());
                head.setSalesman_name(bean.getSalesman_name());
                break;
            case "ec_crm_biz":
                // 商机
                BusinessBean data = (BusinessBean) e.getData();
                String business_id = data.getBusiness_id();
                String business_name = data.getBusiness_name();
                head.setBusiness_id(business_id);
                ViewUtils.setText(tv_biz, business_name);
                break;
        }
    }

    /**
     * Stops the location service started in new mode and undoes the EventBus registration made in
     * onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocationHelper.stopLocationService();
        EventBusUtil.unregister(this);
    }


    /**
     * An order number means detail mode and an immediate load; otherwise empty head and body
     * objects are created for a new record.
     */
    private void initData() {
        mOrderNo = getIntent().getStringExtra("orderNo");
        if (!TextUtils.isEmpty(mOrderNo)) {
            isDetail_Mode = true;
            requestDetail(true, mOrderNo);
        } else {
            bean = new CustContactBodyList();
            head = new CustContactDetailBean.DataListBean();
        }
    }

    /**
     * Every registered click goes to onClick. The approve bar and the handler are handed to
     * KeyboardChangeHelper.
     */
    private void initView() {
        mutiApproveView = (MutiApproveView) findViewById(R.id.mutiApproveView);
        approveView = (ApproveBottomView) findViewById(R.id.approveView);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_progress = (TextView) findViewById(R.id.tv_progress);
        tv_biz = (TextView) findViewById(R.id.tv_biz);
        tv_customer = (TextView) findViewById(R.id.tv_customer);
        tv_orderno = (TextView) findViewById(R.id.tv_orderno);
        tv_linkman = (TextView) findViewById(R.id.tv_linkman);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_man = (TextView) findViewById(R.id.tv_man);
        tv_linktime = (TextView) findViewById(R.id.tv_linktime);
        tv_pre_date = (TextView) findViewById(R.id.tv_pre_date);

        scrollView = findViewById(R.id.scrollView);
        ll_cust = findViewById(R.id.ll_cust);
        ll_dpt = findViewById(R.id.ll_dpt);
        ll_biz = findViewById(R.id.ll_biz);
        edt_time = (EditText) findViewById(R.id.edt_time);
        et_remark = (EditText) findViewById(R.id.et_remark);
        tv_linkTpye = findViewById(R.id.tv_linkTpye);
        ll_date = findViewById(R.id.ll_date);
        tv_pre_date.setOnClickListener(this);
        findViewById(R.id.iv_up).setOnClickListener(this);
        findViewById(R.id.iv_down).setOnClickListener(this);
        findViewById(R.id.ll_cust).setOnClickListener(this);
        findViewById(R.id.ll_dpt).setOnClickListener(this);
        findViewById(R.id.ll_date).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.ll_addFile).setOnClickListener(this);
        findViewById(R.id.ll_linkTpye).setOnClickListener(this);
        findViewById(R.id.ll_progress).setOnClickListener(this);
        findViewById(R.id.tv_linkman).setOnClickListener(this);
        findViewById(R.id.ll_biz).setOnClickListener(this);
        approveView.setOnApproveAction(this);
        KeyboardChangeHelper.showOrHideViewByChange(this, approveView, handler);
        ll_biz.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the main thread with the SoapObject a worker thread posted. 209101 and 209006 are
     * the codes given to sendMessage for the attachment link request and the attachment list
     * query.
     */
    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case what_insert_update:
                responseSubmit((SoapObject) msg.obj);
                break;
            case what_delete:
                responseOrderDeleteOnePC((SoapObject) msg.obj, 0);
                break;
            case 209101:
                responseAddCustAdFilePhone((SoapObject) msg.obj);
                break;
            case 209006:
                responseGetCustAdFileByCustAdFileID((SoapObject) msg.obj);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // A fresh Bundle per click, filled only by the branch that opens another screen.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // New mode: only attachments without trans_no go to the document screen under request
            // 1000, and onActivityResult takes the returned list.
            case R.id.ll_addFile:
                if (TextUtils.isEmpty(mOrderNo)) {
                    ArrayList<DocumentBean> localList = new ArrayList<>();
                    int len = documentList.size();
                    for (int i = 0; i < len; i++) {
                        DocumentBean bean = documentList.get(i);
                        String trans_no = bean.getTrans_no();
                        if (trans_no == null) {
                            localList.add(bean);
                        }
                    }
                    bundle.putSerializable("documentList", localList);
                    CommonUtil.gotoActivity(this, DocumentActivity.class, bundle, 1000);
                } else {
                    // Detail mode: the document screen loads the server list by TransNo and
                    // TransType. "approved" = "Y" is added when the record can no longer be
                    // edited. Local unlinked files are added only until the link upload has
                    // succeeded.
                    bundle.putString("TransNo", mOrderNo);
                    bundle.putString("TransType", TransType);
                    bundle.putString("form", "GetCustAdFileByCustAdFileID");
                    if (!ApproveConfig.isCanEdit(head.getApproved())) {
                        bundle.putString("approved", "Y");
                    }
                    if (!isUpdateFileSuccess) {
                        // 未提交到服务器的附件列表
                        ArrayList<DocumentBean> localList = new ArrayList<>();
                        int len = documentList.size();
                        for (int i = 0; i < len; i++) {
                            DocumentBean bean = documentList.get(i);
                            String trans_no = bean.getTrans_no();
                            if (trans_no == null) {
                                localList.add(bean);
                            }
                        }
                        bundle.putSerializable("documentList", localList);
                    }
                    CommonUtil.gotoActivity(this, DocumentActivity.class, bundle, 1000);
                }
                break;
            case R.id.ll_cust:
                if (isEditEnable()) {
                    bundle.putString("from", "Customer");
                    bundle.putBoolean("isSigleSelect", true);
                    // Permission check with code "0605" and "Select". The customer list opens only
                    // from the isValid callback, with the bundle it returns merged into the picker
                    // extras.
                    LimitDialog.checkLimitA(this, "0605", "Select" ,new LimitDialog.OnCheckLimitListener() {
                        @Override
                        public void isValid(Bundle bundle1) {
                            bundle.putAll(bundle1);
                            CommonUtil.gotoActivity(AddCustContactActivity.this, CustomerListActivity.class, bundle, rq_costomer);
                        }
                    });


                }
                break;
            case R.id.tv_pre_date:
                if (isEditEnable()) {
                   selectTime(tv_pre_date);
                }
                break;
            case R.id.ll_date:
                if (isEditEnable()) {
                    selectTime(tv_linktime);
                }
                break;
            case R.id.ll_progress:
                if (isEditEnable()) {
                    bundle.putBoolean("isSelectMode", true);
                    CommonUtil.gotoActivity(this, ProgressStatusListActivity.class, bundle, requestCode_progress);
                }
                break;
            // Not gated by isEditEnable and started without a request code; the chosen business
            // comes back through the "ec_crm_biz" event.
            case R.id.ll_biz:
                bundle.putBoolean("isSelect", true);
                bundle.putString("orderType", "Business");
                bundle.putString("CUST_ID", head.getCustomer_id());
                CommonUtil.gotoActivity(this, CrmBizListActivity.class, bundle);
                break;
            case R.id.tv_linkman:
                if (isEditEnable()) {
                    // The linkman list is filtered by customer_id, so a customer has to be chosen
                    // first.
                    if (TextUtils.isEmpty(head.getCustomer_id())) {
                        ToastUtil.show(this, "请先选择客户");
                        return;
                    }
                    bundle.putString("customer_id", head.getCustomer_id());
                    bundle.putString("customer_name", head.getCustomer_name());
                    bundle.putBoolean("isSelect", true);
                    CommonUtil.gotoActivity(this, CustLinkmanListActivity.class, bundle, REQUEST_CODE_LINKMAN);
                }
                break;
            case R.id.ll_dpt:
                if (isEditEnable()) {
                    bundle.putString("from", getClass().getSimpleName());
                    bundle.putBoolean("isSigleSelect", true);
                    bundle.putBoolean("isBack", true);
                    CommonUtil.gotoActivity(this, EmployeeListActivity.class, bundle, rq_man);
                }
                break;
            case R.id.ll_linkTpye:
                if (isEditEnable()) {
                    bundle.putString("title_name_key", "联系方式");
                    // Offers the contact types from a string array resource; the chosen name
                    // returns under requestCode_linkType.
                    bundle.putSerializable("list_key", (Serializable) Arrays.asList(getResources().getStringArray(R.array.contact_type)));
                    CommonUtil.gotoActivity(this, CommonListStrinActivity.class, bundle, requestCode_linkType);
                }
                break;
            case R.id.btn_back:
                finishMethod();
                break;
            // Browsing uses mCommonDic from the last load. requestDetail(true, ...) refreshes it,
            // so each press moves one more record along.
            case R.id.iv_down:
                if (mCommonDic == null) break;
                String nextNo = mCommonDic.getNextNo();
                if (TextUtils.isEmpty(nextNo)) {
                    ToastUtil.show(this, "没有下一单了");
                } else {
                    requestDetail(true, nextNo);
                }
                break;
            case R.id.iv_up:
                if (mCommonDic == null) break;
                String previousNo = mCommonDic.getPreviousNo();
                if (TextUtils.isEmpty(previousNo)) {
                    ToastUtil.show(this, "没有上一单了");
                } else {
                    requestDetail(true, previousNo);
                }
                break;
        }
    }

    private void selectTime(final TextView textView) {
        // Opens the picker at the date parsed from the label's current text.
        Calendar c1 = DateUtil.getStringToCalendar(ViewUtils.getText(textView), "");
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, so 0 (January) becomes 1 before the "y-M-d" string is
                // normalised to yyyy-MM-dd.
                String date = DateUtil.getFormatDate(String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth), "yyyy-MM-dd");
                ViewUtils.setText(textView, date);
            }
        }, c1.get(Calendar.YEAR), c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picking a customer replaces linkman and progress with that customer's values and clears
        // the business, which belonged to the previous customer.
        if (requestCode == rq_costomer && resultCode == BasicDataListActivity.RESULT_CODE) {
            CustomerBean customerBean = (CustomerBean) data.getSerializableExtra("selected");
            head.setCustomer_id(customerBean.getCustomer_id());
            head.setCustomer_name(customerBean.getFull_name());
            setTextAndColorBlack0(tv_customer, customerBean.getFull_name());
            ViewUtils.setText(tv_linkman, customerBean.getLinkman());
            head.setCustomer_link_man(customerBean.getLinkman());
            ViewUtils.setText(tv_progress, customerBean.getProgress_status_name());
            head.setProgress_status(customerBean.getProgress_status());
            ViewUtils.setText(tv_biz, "");
            head.setBusiness_id("");
            head.setProgress_status(customerBean.getProgress_status());
            ViewUtils.setText(tv_progress, customerBean.getProgress_status_name());
        }

        if (requestCode == rq_man && resultCode == BasicDataListActivity.RESULT_CODE) {
            EmployeeBean employeeBean = (EmployeeBean) data.getSerializableExtra("selected");
            String name = employeeBean.getName();
            setTextAndColorBlack0(tv_man, name);
            head.setSalesman(employeeBean.getEmployee_id());
            head.setSalesman_name(name);
        }
        // 获取附件文件
        if (requestCode == 1000 && resultCode == 1000) {
            documentList = (List<DocumentBean>) data.getSerializableExtra("documentList");
            Log.v("SC3_ff", new Gson().toJson(documentList));
            int documentCount = documentList.size();
            if (documentCount > 0) {
                setTextChange(R.id.tv_document, documentCount + "个附件文件");
            }
        }
        // 联系方式
        if (requestCode == requestCode_linkType && resultCode == RESULT_OK) {
            String typeName = data.getStringExtra("typeName");
            tv_linkTpye.setText(typeName);
            bean.setContact_type(typeName);
        }
        // 进度状态
        if (requestCode == requestCode_progress && resultCode == RESULT_OK) {
            String id = data.getStringExtra("id");
            String name = data.getStringExtra("name");
            tv_progress.setText(name);
            head.setProgress_status(id);
        }
        // Only the linkman's name is kept; the header stores no linkman id.
        if (requestCode == REQUEST_CODE_LINKMAN && resultCode == RESULT_OK) {
            // 联系人
            CustLinkManBean custLinkManBean = (CustLinkManBean) data.getSerializableExtra("bean");
            String type_name = custLinkManBean.getLink_man();
            tv_linkman.setText(type_name);
            head.setCustomer_link_man(type_name);
        }
    }

    /**
     * New records are always editable; loaded ones defer to ApproveConfig on the header's approved
     * flag.
     */
    private boolean isEditEnable() {
        return isDetail_Mode ? ApproveConfig.isCanEdit(head.getApproved()) : true;
    }

    private void requestSubmit() {
        // 提交网络请求
        if (checkData()) {
            LoadingDialog.getInstance().show(this, "正在加载...", false);
            // Insert for a new record, update once an order number exists.
            String methodName = "";
            if (!isDetail_Mode) {
                methodName = "OrderInsertPC";
            } else {
                methodName = "OrderUpdatePC";
            }
            TreeMap<String, Object> params = new TreeMap<>();
            // Form values are copied into bean and head just before serialising, so the labels and
            // edit fields are what is saved.
            bean.setSucceed_date(tv_pre_date.getText().toString());
            bean.setActual_hours(edt_time.getText().toString());
            bean.setContents(et_remark.getText().toString());
            bean.setContact_type(tv_linkTpye.getText().toString());
            bean.setContact_date(tv_linktime.getText().toString());
            head.setTrans_date(tv_date.getText().toString());
            params.put("userInfo", SPUtil.getUserInfo());
            params.put("objHeadJson", GsonUtil.GsonString(head));
            List<CustContactBodyList> list = new ArrayList<>();
            list.add(bean);
            params.put("objLineListJson", GsonUtil.GsonString(list));
            params.put("orderType", "CustomerFollow");
            // Copied into an effectively final local so the Runnable can capture it; the response
            // comes back as what_insert_update.
            String finalMethodName = methodName;
            app.getPools().execute(new Runnable() {
                @Override
                public void run() {
                    SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, finalMethodName, params, finalMethodName + "新增或修改客户联系单", 60000);
                    sendMessage(what_insert_update, result);
                }
            });
        }
    }

    private void responseSubmit(SoapObject soapObject) {
        try {
            // A null SoapObject is reported as a network error. A parse exception is printed and
            // swallowed, leaving the loading dialog hidden.
            LoadingDialog.getInstance().hide();
            if (soapObject == null) {
                ToastUtil.show(this, "网络异常，请稍后重试");
                return;
            }
            String result = soapObject.getProperty(0).toString();
            ResCommBean resComm = GsonUtil.GsonToBean(result, ResCommBean.class);
            if (resComm.getResState() == 0) {
                String trans_no = resComm.getTrans_No();
                if (!TextUtils.isEmpty(trans_no)) {//保存成功，切换为详情模式
                    // A non-empty trans_no means an insert just created the order. RESULT_TAG
                    // becomes Result_Add (103) and the screen switches to detail mode with that
                    // number. An update gets Result_Update (102). finishMethod hands the tag
                    // back to the caller as the result code.
                    RESULT_TAG = Constants.Result_Add;
                    mOrderNo = trans_no;
                    isDetail_Mode = true;
                    setTitleBycurrMode();
                } else {
                    RESULT_TAG = Constants.Result_Update;
                }
                // Without attachments the saved record is reloaded straight away.
                if (documentList.size() == 0) {
                    requestDetail(true, mOrderNo);
                } else {
                    // 提交文件关系
                    CustAdFileEntityJsonList.clear();
                    for (int i = 0; i < documentList.size(); i++) {
                        DocumentBean dBean = documentList.get(i);
                        if (TextUtils.isEmpty(dBean.getTrans_no())) {
                            TreeMap<String, Object> tm = new TreeMap<>();
                            tm.put("line_no", i);
                            tm.put("trans_no", mOrderNo);
                            tm.put("trans_type", TransType);
                            tm.put("file_path", dBean.getRequestFilePath());
                            tm.put("drawing_id", "");
                            tm.put("or_line_no", 0);
                            tm.put("sec_or_line_no", 0);
                            CustAdFileEntityJsonList.add(tm);
                        }
                    }
                    // If every attachment was already linked, nothing is uploaded and the record
                    // is reloaded.
                    if (CustAdFileEntityJsonList.size() > 0) {
                        requestAddCustAdFilePhone();
                    } else {
                        requestDetail(true, mOrderNo);
                    }
                }
            }
            // The server message is shown for both success and a non-zero resState.
            ToastUtil.show(this, resComm.getResMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Detail mode shows the order number row and the navigation arrows. New mode fills both date
     * labels with today and starts location, whose callback writes the address into head's site.
     * After an insert this runs again and takes the detail branch only.
     */
    private void setTitleBycurrMode() {
        findViewById(R.id.ll_orderno).setVisibility(isDetail_Mode ? View.VISIBLE : View.GONE);
        if (isDetail_Mode) {
            tv_title.setText("客户联络单详情");
            findViewById(R.id.iv_up).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_down).setVisibility(View.VISIBLE);
        } else {
            tv_title.setText("新增客户联络单");
            tv_linktime.setText(DateUtil.getSystemDate());
            tv_date.setText(DateUtil.getSystemDate());
            LocationHelper.startLocationService(getApplicationContext(), new LocationHelper.LocationCallBack() {
                @Override
                public void onSuccess(BDLocation location) {
                    String locationAddress = location.getAddrStr();
                    Log.v("SC3_当前定位地址", locationAddress);
                    head.setSite(locationAddress);
                }
            });
        }
    }

    /**
     * Checks customer, salesman, hours and content in that order. The first empty one shows a
     * toast and makes the result false; the hours message is the field's hint text.
     */
    private boolean checkData() {
        boolean flag = false;
        if (TextUtils.isEmpty(getText(tv_customer))) {
            ToastUtil.show(this, "请选择客户");
        } else if (TextUtils.isEmpty(getText(tv_man))) {
            ToastUtil.show(this, "请选择业务员");
        } else if (TextUtils.isEmpty(getText(edt_time))) {
            ToastUtil.show(this, ViewUtils.getTextHint(edt_time));
        } else if (TextUtils.isEmpty(getText(et_remark))) {
            ToastUtil.show(this, "请填写内容");
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * With isGetDetails true, the caller's objCondition extra is sent and the response's CommonDic
     * is kept for navigation. False, used after approving, sends an empty condition, keeps the old
     * CommonDic and then calls gotoNextOrder.
     */
    private void requestDetail(boolean isGetDetails, String orderNo) {
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", userInfo);
        params.put("trans_no", orderNo);
        params.put("pStrV_or_C_PlatID", "");
        params.put("orderType", "CustomerFollow");
        mIsGetDetails = isGetDetails;
        if (isGetDetails) {
            params.put("extendCondiction", getIntent().getStringExtra("objCondition"));
        } else {
            params.put("extendCondiction", "");
        }
        ApiHelper.getInstance(this).requestOrderSelectOnePC(params, new CallBackString() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response, String json) {
                        LoadingDialog.getInstance().hide();
                        rootbean = GsonUtil.GsonToBean(json, CustContactDetailBean.class);
                        if (rootbean.getResState() == 0) {
                            if (mIsGetDetails) {
                                mCommonDic = rootbean.getCommonDic();
                            }
                            // The response replaces head and mOrderNo. bean is replaced only when
                            // the body list is non-empty, so an empty body keeps the previous
                            // line.
                            head = rootbean.getDataList();
                            mOrderNo = head.getTrans_no();
                            List<CustContactBodyList> bodyList = head.getBodyList();
                            if (CommonUtil.isListEnable(bodyList)) {
                                bean = bodyList.get(0);
                            }
                            setViewDataByDetail();

                            // Approval steps are parsed from the same JSON as the record.
                            StepViewListBean stepViewListBean = GsonUtil.GsonToBean(json, StepViewListBean.class);
                            mutiApproveView.setStepViewData(head.getApproved(), stepViewListBean);
                            // Every successful load also refreshes the attachment list, answered
                            // under 209006.
                            requestGetCustAdFileByCustAdFileID(209006);

                            if (!mIsGetDetails) {
                                gotoNextOrder();
                            }
                        } else {
                            // A non-zero resState is routed to onError with the server message so
                            // it is shown the same way as a network failure.
                            onError(null, new Exception(rootbean.getResMessage()));
                        }
                    }

                    @Override
                    public void onError(Call<String> call, Throwable t) {
                        LoadingDialog.getInstance().hide();
                        NetException.showError(AddCustContactActivity.this, t);
                    }
                });

    }

    private void gotoNextOrder() {
        // Reads the navigation data kept from an earlier isGetDetails load.
        final String nextNo = mCommonDic.getNextNo();
        // With no next record the screen closes, returning RESULT_TAG.
        if (TextUtils.isEmpty(nextNo)) {
            ToastUtil.show(this, "没有下一单了");
            finishMethod();
        } else {
            // If the preference asks, a dialog offers the next record and cancelling stays here.
            // Otherwise the other preference can auto-advance. With neither set, the screen stays
            // on the current record.
            if (SPHelper.isShowNextDialog(this)) {
                NextOrderDialog dialog = new NextOrderDialog();
                Bundle bundle = new Bundle();
                bundle.putString("title", "是否进入下一单");
                dialog.setArguments(bundle);
                dialog.show(getFragmentManager(), "NextOrderDialog");
                dialog.setOnDialogListener2(new NextOrderDialog.OnDialogListener2() {
                    @Override
                    public void onConfirm() {
                        requestDetail(true, nextNo);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            } else if (SPHelper.isGo2NextOrder(this)) {
                requestDetail(true, nextNo);
            }
        }
    }

    private void setViewDataByDetail() {
        // Header fields and approve bar state. The remark, hours and contact type fields take
        // their focusability from isEditEnable, which blocks typing once the record is locked.
        if (head != null) {
            tv_customer.setText(head.getCustomer_name());
            tv_man.setText(head.getSalesman_name());
            approveView.setApproveStatus(false, head.getApproved(), rootbean.getCommonDic().getIsCanApprove(), rootbean.getCommonDic().getIsCanUnApprove());

            tv_orderno.setText(head.getTrans_no());
            tv_date.setText(DateUtil.getFormatDate(head.getTrans_date(), ""));
            et_remark.setFocusable(isEditEnable());
            et_remark.setFocusableInTouchMode(isEditEnable());
            edt_time.setFocusable(isEditEnable());
            edt_time.setFocusableInTouchMode(isEditEnable());
            tv_linkTpye.setFocusable(isEditEnable());
            tv_linkTpye.setFocusableInTouchMode(isEditEnable());
            tv_progress.setText(head.getProgress_status_name());
            tv_linkman.setText(head.getCustomer_link_man());
            tv_biz.setText(head.getBusiness_name());
        }
        // Body line values; the hours value is rounded by ConvertUtils before it is shown.
        if (bean != null) {
            tv_pre_date.setText(DateUtil.getFormatDate(bean.getSucceed_date(), ""));
            et_remark.setText(bean.getContents());
            edt_time.setText(ConvertUtils.roundAmtStr(bean.getActual_hours()));
            tv_linkTpye.setText(bean.getContact_type());
            String formatDate = DateUtil.getFormatDate(bean.getContact_date(), "");
            tv_linktime.setText(formatDate);
        }
    }

    private void showApprove(boolean isApe) {
        // true approves ("Y"), false withdraws approval ("N").
        final String mode = isApe ? "Y" : "N";
        String objectID = head.getTrans_no();
        String approved = head.getApproved();
        ApproveDialog.show(this, objectID, "CustomerFollow", mode, approved, new OnApproveListener() {
            @Override
            public void onSuccess() {
                // After success the record is reloaded with isGetDetails false, which ends in
                // gotoNextOrder.
                RESULT_TAG = Constants.Result_Approved;
                requestDetail(false, mOrderNo);
            }
        });
    }

    @Override
    public void onApprove() {
        showApprove(true);
    }

    @Override
    public void onSave() {
        requestSubmit();
    }

    @Override
    public void onDetele() {
        CommonDialog deleteDialog = new CommonDialog();
        deleteDialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                requestOrderDeleteOnePC(mOrderNo, 0);
            }
        });
        deleteDialog.show(getFragmentManager(), "deleteDialog");
    }

    /**
     * No action for this screen.
     */
    @Override
    public void onCash() {

    }

    @Override
    public void onUnApprove() {
        showApprove(false);
    }

    @Override
    public void onCancel() {
        finishMethod();
    }

    public void requestOrderDeleteOnePC(String trans_no, int position) {
        // Sends the single order number as trans_noJson. position travels through the message to
        // the response unchanged.
        LoadingDialog.getInstance().show(this, "正在删除...", false);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", userInfo);
        params.put("trans_noJson", trans_no);
        params.put("orderType", "CustomerFollow");
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "OrderDeleteOnePC", params, "删除CustomerFollow", 60000);
                sendMessage(what_delete, result, position);
            }
        });
    }

    private void responseOrderDeleteOnePC(SoapObject result, int position) {
        LoadingDialog.getInstance().hide();
        // On success RESULT_TAG becomes Result_Delete and the screen closes. The server message is
        // shown whether or not it succeeded.
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            ResCommBean bean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
            if (bean.getResState() == 0) {
                RESULT_TAG = Constants.Result_Delete;
                finishMethod();
            }
            CommonUtil.showToast(this, bean.getResMessage());
        } else {
            CommonUtil.showToast(this, "网络异常，请稍后重试");
        }
    }

    // 提交附件文件和订单号的关系
    private void requestAddCustAdFilePhone() {
        // Sends every link row in one JSON array through ExecuteRoute; the result is posted as
        // 209101.
        LoadingDialog.getInstance().show(this, "提交中...", false);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "AddCustAdFile");
        params.put("paramJson", GsonUtil.GsonString(CustAdFileEntityJsonList));
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "ExecuteRoute", params, "新增图文档关系表", 15000);
                sendMessage(209101, result);
            }
        });
    }

    private void requestGetCustAdFileByCustAdFileID(final int what) {
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // Built on the worker thread, so it reads whatever mOrderNo holds when the task
                // runs.
                TreeMap<String, Object> paramsMap = new TreeMap<>();
                paramsMap.put("transType", TransType);
                paramsMap.put("transNo", mOrderNo);

                TreeMap<String, Object> params = new TreeMap<>();
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                params.put("methodType", "GetCustAdFileByTypeAndNo");
                params.put("paramJson", GsonUtil.GsonString(paramsMap));

                SoapObject soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "ExecuteRoute", params, "图文档列表查询", 60000);
                sendMessage(what, soapObject);
            }
        });
    }

    private void responseAddCustAdFilePhone(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            ResCommBean resBean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
            // On success the record is reloaded, which also refetches the now-linked attachments.
            // On failure the order stays saved and only the message is shown.
            if (resBean.getResState() == 0) {
                isUpdateFileSuccess = true;
                requestDetail(true, mOrderNo);
            } else {
                ToastUtil.show(this, resBean.getResMessage());
            }
        } else {
            ToastUtil.show(this, "网络异常，请稍后重试");
        }
    }

    private void responseGetCustAdFileByCustAdFileID(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String jsonStr = result.getProperty(0).toString();
            DocumentListBean documentListBean = GsonUtil.GsonToBean(jsonStr, DocumentListBean.class);
            // The server list becomes documentList, so the next save links only entries whose
            // trans_no is empty. Any failure shows zero attachments.
            if (documentListBean.getResState() == 0) {
                curDocumentList = documentListBean.getDataList();
                documentList = curDocumentList;
                setTextChange(R.id.tv_document, curDocumentList.size() + "个附件文件");
            } else {
                setTextChange(R.id.tv_document, "0个附件文件");
            }
        } else {
            setTextChange(R.id.tv_document, "0个附件文件");
        }
    }

    @Override
    public void onBackPressed() {
        finishMethod();
        super.onBackPressed();
    }

    private void finishMethod() {
        // The caller receives RESULT_TAG as the result code and no data Intent.
        setResult(RESULT_TAG);
        finish();
    }
}
