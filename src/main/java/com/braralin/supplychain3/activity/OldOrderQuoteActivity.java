/*
 * Creates, shows and edits one order-style document whose kind comes from the "orderType" extra
 * (CustOrder, PurchaseOrder, Shipper, PurReceipt or Quote), keeping a header object and a list of
 * body lines that the RecyclerView adapter renders. Lines arrive from a cart JSON extra, scanned
 * part lookups, multi-select events over EventBus, or a chosen upstream document, and every change
 * ends in calculateAll, which refreshes tax fields and totals. Each server call builds a parameter
 * map, runs a SOAP request on the app thread pool and posts the reply with a "what" code that
 * handlerMessage routes to a matching response method on the main thread. Saving chains insert or
 * update, optional attachment linking, a reload of the saved document and then a fetch of its
 * attachment list; the outcome travels back to the caller through RESULT_TAG.
 */
package com.braralin.supplychain3.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.OrderBodyListAdapter2;
import com.braralin.supplychain3.base.BaseConfig;
import com.braralin.supplychain3.base.OrderConfig;
import com.braralin.supplychain3.base.approve.ApproveConfig;
import com.braralin.supplychain3.base.approve.ApproveDialog;
import com.braralin.supplychain3.base.approve.OnApproveListener;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.base.order.FormulaHelper;
import com.braralin.supplychain3.bean.AddressBean;
import com.braralin.supplychain3.bean.CommonDicBean;
import com.braralin.supplychain3.bean.CustomerBean;
import com.braralin.supplychain3.bean.DepartmentBean;
import com.braralin.supplychain3.bean.DocumentBean;
import com.braralin.supplychain3.bean.DocumentListBean;
import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.bean.OrderBean;
import com.braralin.supplychain3.bean.OrderListBean;
import com.braralin.supplychain3.bean.ProductNewListBean;
import com.braralin.supplychain3.bean.ResBean;
import com.braralin.supplychain3.bean.ScanPartBean;
import com.braralin.supplychain3.bean.SelectFromListBean;
import com.braralin.supplychain3.bean.ShipmentsAddressBean;
import com.braralin.supplychain3.bean.ShopDataBean;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.bean.VendorBean;
import com.braralin.supplychain3.bean.upperorder.ResultOrderDeatilBean;
import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.bean.upperorder.UpperOrderHead;
import com.braralin.supplychain3.collector.base.OldScanActivity;
import com.braralin.supplychain3.config.Constants;
import com.braralin.supplychain3.event.ProductSelectNewEvent;
import com.braralin.supplychain3.fragment.SelectFromDialogFragment;
import com.braralin.supplychain3.fragment.dialog.OrderBodyDetailDialog;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.KeyboardChangeHelper;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.MutiApproveView;
import com.google.gson.Gson;
import com.pririra.stepview.StepViewListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

/**
 * Inherits scanner delivery through handleScanResult, the message handler, the thread pool on app
 * and userInfo from OldScanActivity, and implements the adapter's callback so taps and deletes on
 * a line come back to onItemClick and onItemDelete.
 */
public class OldOrderQuoteActivity extends OldScanActivity implements
        OrderBodyListAdapter2.ProductSelectListAction {

    /**
     * Request codes for the department and employee pickers; the other pickers use literal codes
     * handled in onActivityResult: 111 for the party, 112 for the upstream document, 114 for tax
     * or customer address, 115 for vendor address and 1000 for attachments.
     */
    private static final int REQUESTCODE_DEP = 201;
    private static final int REQUESTCODE_EMY = 202;

    //结果
    private TextView tv_totalQty, tv_suff, tv_totalAmount;
    /**
     * Bottom action buttons; after each load ApproveConfig.setApproveStatus decides which of them
     * show, based on the approval flag and the server's can-approve and can-unapprove answers.
     */
    private TextView btn_delete, btn_approve, btn_save, btn_cancel, btn_unApprove, btn_pay;   //底部按钮
    private TextView tv_companyName, tv_username;
    private TextView tv_selectCompanyName, tv_transDate, tv_transNo, tv_status0;

    private TextView tv_preDate1;
    private TextView tv_sendDate;

    private EditText et_remark;

    private RecyclerView recyclerView;
    private LinearLayout ll_bottom_btn;
    private ScrollView scrollView;
    private MutiApproveView mutiApproveView;
    /**
     * Row for the due or expected date; shown by default and hidden for Shipper and PurReceipt in
     * initView.
     */
    public LinearLayout ll_preDate;

    //联系人
    private TextView tv_contact, tv_phoneNo, tv_address, tv_selectAddress;

    /**
     * Selects the title, the transaction type, the customer or vendor side, the price source for
     * new lines and the orderType parameter sent with every order call.
     */
    private String orderType;
    /**
     * Cart payload as ShopDataBean JSON; when present it seeds the vendor and the lines in
     * initView and changes how finishActivity leaves the screen.
     */
    private String shopData;
    /**
     * Holds the previous and next document numbers used by the arrow buttons; it is only replaced
     * by loads requested with isGetDetails true.
     */
    private CommonDicBean dicBean; //单据下一单上一单

    /**
     * Empty or null means an unsaved document: it picks insert over update, unlocks party
     * selection and decides which initView branch runs. It is filled from the launch extra, from
     * the insert reply and from every successful load.
     */
    private String trans_no = "";//整单主键
    /**
     * Request code for the camera scan screen; the what_ constants below are message codes for
     * sendMessage, matched in handlerMessage together with Config.GetSysBillFlowList, 209101 and
     * 209006, so all of them must stay distinct.
     */
    public static final int requestcode_scan = 1001;
    public static final int what_delete = 1;
    public static final int what_entity = 2;
    public static final int what_querypart = 4;
    public static final int what_insert_update = 0;
    /**
     * Party name from the loaded document, handed to the upstream document picker; it stays null
     * for a document that was never loaded.
     */
    private String custOrVendName;//客户或者供应商名字

    /**
     * Server transaction type used for attachments; set for four order types in initView, while
     * Quote leaves it null.
     */
    private String TransType;

    /**
     * Platform id read from loaded purchase documents and stamped on each line added afterwards.
     */
    private String web_id;
    /**
     * Date text ending in " 00:00:00", written by the date picker or a load; on save it becomes
     * the estimated ship and receive date and, for Shipper, the transaction date.
     */
    private String preDate = "";

    //表头和表身数据
    private UpperOrderHead item1 = new UpperOrderHead();
    /**
     * Body lines belonging to the header item1 above, whose approved flag gates every editing
     * action through ApproveConfig.isCanEdit. A successful load replaces both objects wholesale,
     * and each new adapter is handed this list, so lines appended afterwards go into the loaded
     * list.
     */
    private List<UpperOrderBody> list = new ArrayList<>();

    private OrderBodyListAdapter2 adapter;

    private int currentSelect = -1;
    private String mBundle_cust_id, mBundle_cust_name;//CRM传入的客户主键和名字

    /**
     * Tax choice passed back to SelectTaxInfoActivity so it opens on the current selection.
     * isTaxChange turns true on the first tax pick and nothing here resets it; while it is false
     * updateBody leaves each line's tax values untouched.
     */
    private int selectTaxType = 0;//当前选中的纳税类型
    private boolean isIncludeTax = true;
    private boolean isTaxChange = false;//税信息是否被修改过

    /**
     * Upstream flow options from the last GetSysBillFlowList reply; the dialog's clicked position
     * indexes into it.
     */
    private List<SelectFromListBean> selectFromList = new ArrayList<>();
    /**
     * Attachments; entries whose trans_no is null or empty have not yet been linked to this
     * document on the server.
     */
    private List<DocumentBean> documentList = new ArrayList<>();//上传附件list

    /**
     * Link rows built after a save, one per attachment without trans_no, sent as the paramJson of
     * AddCustAdFile.
     */
    private List<Object> CustAdFileEntityJsonList = new ArrayList<>();//提交给后台图文档关系表数据结构
    /**
     * Becomes true once the link rows are accepted; until then the attachment screen for a saved
     * document also receives the local, unlinked files.
     */
    private boolean isUpdateFileSuccess;//是否更新图文档列表
    private List<DocumentBean> curDocumentList = new ArrayList<>();//原始图文档列表
    private String upperType;
    /**
     * Remembers the isGetDetails flag of the latest load request, because the reply itself does
     * not carry it; responseOrderSelectOnePC reads it to decide whether to update dicBean.
     */
    private boolean mIsGetDetails = false;

    /**
     * Result code handed to setResult in finishMethod; it starts at -1, the value of
     * Activity.RESULT_OK, and is replaced by Constants.Result_Add, Result_Update, Result_Delete or
     * Result_Approved as those actions succeed.
     */
    private int RESULT_TAG = -1;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_order_quote_edit;
    }

    @Override
    protected void initView() {
        // Extras must be read first because trans_no, orderType and shopData steer everything
        // below.
        initData();
        TextView tv_title = findViewById(R.id.tv_title);
        mutiApproveView = findViewById(R.id.mutiApproveView);
        scrollView = findViewById(R.id.scrollView);
        ll_bottom_btn = findViewById(R.id.ll_bottom_btn);
        tv_companyName = findViewById(R.id.tv_companyName);
        tv_selectCompanyName = findViewById(R.id.tv_selectCompanyName);
        tv_transDate = findViewById(R.id.tv_transDate);
        tv_status0 = findViewById(R.id.tv_status0);
        tv_preDate1 = findViewById(R.id.tv_preDate1);
        tv_transNo = findViewById(R.id.tv_transNo);
        recyclerView = findViewById(R.id.recyclerView);
        tv_contact = findViewById(R.id.tv_contact);
        tv_phoneNo = findViewById(R.id.tv_phoneNo);
        tv_address = findViewById(R.id.tv_address);
        tv_selectAddress = findViewById(R.id.tv_selectAddress);
        et_remark = findViewById(R.id.et_remark);
        tv_totalQty = findViewById(R.id.tv_totalQty);
        tv_totalAmount = findViewById(R.id.tv_totalAmount);
        tv_suff = findViewById(R.id.tv_suff);
        ll_preDate = findViewById(R.id.ll_preDate);
        btn_pay = findViewById(R.id.btn_pay);// 支付
        btn_approve = findViewById(R.id.btn_approve);
        btn_unApprove = findViewById(R.id.btn_unApprove);// 销审
        btn_save = findViewById(R.id.btn_save);
        btn_delete = findViewById(R.id.btn_delete);
        btn_cancel = findViewById(R.id.btn_cancel);
        tv_sendDate = findViewById(R.id.tv_sendDate);
        tv_username = findViewById(R.id.tv_username);
        // Shows the signed-in user until a load replaces it with the document's user name.
        ViewUtils.setText(tv_username, SPUtil.getUserName());

        ll_preDate.setVisibility(View.VISIBLE);
        findViewById(R.id.imgBtn_from).setVisibility(View.GONE);
        // Defaults for every type: date row shown, upstream and address rows hidden; the switch
        // below adjusts them per type.
        findViewById(R.id.rl_address).setVisibility(View.GONE);

        // New document: the labels ask for a customer or vendor according to OrderConfig, and the
        // history row is hidden.
        if (TextUtils.isEmpty(trans_no)) {// 单据号为空，代表新增
            setText(tv_companyName, OrderConfig.getC_Or_V_Type(orderType) + "：");
            setText(tv_selectCompanyName, "请选择" + OrderConfig.getC_Or_V_Type(orderType));

            findViewById(R.id.ll_historyRecord).setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            ll_bottom_btn.setVisibility(View.VISIBLE);

            //从购物车来的，载入数据
            if (!TextUtils.isEmpty(shopData)) {
                // The cart vendor becomes the header vendor, and each cart item becomes a body
                // line copying drawing, description, part, spec, unit, price and quantity.
                ShopDataBean sdBean = GsonUtil.GsonToBean(shopData, ShopDataBean.class);
                item1.setVendor_id(sdBean.getVendor_id());
                setTextAndColorBlack0(tv_selectCompanyName, sdBean.getVendor_name());

                List<ShopDataBean.DataListBean> sdList = sdBean.getDataList();
                for (int i = 0; i < sdList.size(); i++) {
                    ShopDataBean.DataListBean goodsBean = sdList.get(i);
                    UpperOrderBody body = new UpperOrderBody();

                    body.setDrawing_file(goodsBean.getDrawing_file());
                    body.setPart_description(goodsBean.getPart_description());
                    body.setPart_id(goodsBean.getPart_id());
                    body.setPart_specification(goodsBean.getPart_specification());
                    body.setUnit(goodsBean.getUnit());
                    body.setUnit_name(goodsBean.getUnit_name());
                    body.setUnit_price(goodsBean.getUnit_price());
                    body.setQuantity(goodsBean.getQuantity());

                    list.add(body);
                }
                // The adapter must exist before calculateAll, because updateBody calls
                // adapter.notifyDataSetChanged for every line.
                setAdapter();
                calculateAll();
            }
        } else {// 单据号存在，代表查看编辑
            // Existing document: enable the previous and next arrows and load it with details so
            // dicBean gets the neighbouring numbers.
            findViewById(R.id.iv_up).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_down).setVisibility(View.VISIBLE);

            findViewById(R.id.iv_up).setOnClickListener(this);
            findViewById(R.id.iv_down).setOnClickListener(this);
            //查询选中的当前单
            requestOrderSelectOnePC(true, trans_no);
        }

        // 设置title
        switch (orderType) {
            // Sets title and TransType per type; Shipper also hides the date row and defaults
            // preDate to today at midnight, shown as the send date, and that value later becomes
            // the Shipper transaction date.
            case "CustOrder":
                TransType = "CUST_ORDER";
                tv_title.setText("订单录入");
                break;
            case "PurchaseOrder":
                TransType = "PURC_ORDER";
                tv_title.setText("采购订单");
                break;
            case "Shipper":
                TransType = "SHIPPER";
                tv_title.setText("销售发货");
                ll_preDate.setVisibility(View.GONE);
                preDate = DateUtil.getSystemDate() + " 00:00:00";
                setTextAndColorGray0(tv_sendDate, DateUtil.getFormatDate(preDate, ""));
                findViewById(R.id.rl_address).setVisibility(View.GONE);
                break;
            case "PurReceipt":
                TransType = "PU_RECEIPT";
                tv_title.setText("采购收货");
                ll_preDate.setVisibility(View.GONE);
                findViewById(R.id.rl_address).setVisibility(View.GONE);
                break;
            case "Quote":
                tv_title.setText("销售报价");
                findViewById(R.id.rl_address).setVisibility(View.GONE);
                break;
        }
        // Collector builds keep the upstream button hidden whatever the type.
        if (BaseConfig.isCOL()) {
            findViewById(R.id.imgBtn_from).setVisibility(View.GONE);
        }
        // All clicks route to onClick, which switches on the view id.
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_tryAgain).setOnClickListener(this);
        findViewById(R.id.rl_selectCompany).setOnClickListener(this);
        findViewById(R.id.ll_selectTaxInfo).setOnClickListener(this);
        findViewById(R.id.imgBtn_from).setOnClickListener(this);
        findViewById(R.id.imgBtn_scan).setOnClickListener(this);
        findViewById(R.id.imgBtn_add).setOnClickListener(this);
        findViewById(R.id.btn_look).setOnClickListener(this);//打开多选界面
        findViewById(R.id.rl_address).setOnClickListener(this);
        findViewById(R.id.ll_addFile).setOnClickListener(this);
        findViewById(R.id.ll_addFile).setVisibility(View.GONE);
        findViewById(R.id.ll_historyRecord).setOnClickListener(this);
        findViewById(R.id.ll_dept).setOnClickListener(this);
        findViewById(R.id.ll_employee).setOnClickListener(this);

        ll_preDate.setOnClickListener(this);
        btn_pay.setOnClickListener(this);
        btn_approve.setOnClickListener(this);
        btn_unApprove.setOnClickListener(this);
        btn_save.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);

        // Shows or hides the bottom buttons as the soft keyboard opens and closes, using the
        // handler.
        KeyboardChangeHelper.showOrHideViewByChange(this, ll_bottom_btn, handler);

        //监听物料选择事件
        EventBus.getDefault().register(this);

        // Runs after the EventBus registration just above, which onEventMainThread needs and
        // onDestroy undoes; it then pre-fills values passed in from CRM.
        fromCrm();
    }

    /**
     * Pre-fills the header from a CRM launch: customer id and name when CUST_ID is given, and
     * salesman plus department when salesId is given. Department values are copied even if their
     * extras are missing, as long as salesId is present.
     */
    private void fromCrm() {
        if (!TextUtils.isEmpty(mBundle_cust_id)) {
            item1.setCustomer_id(mBundle_cust_id);
            setTextAndColorBlack0(tv_selectCompanyName, mBundle_cust_name);
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("salesId"))) {
            String salesId = getIntent().getStringExtra("salesId");
            String salesName = getIntent().getStringExtra("salesName");
            String deptId = getIntent().getStringExtra("deptId");
            String deptName = getIntent().getStringExtra("deptName");
            setTextChange(R.id.tv_user, salesName);
            item1.setSalesman(salesId);
            setTextChange(R.id.tv_bumen, deptName);
            item1.setCost_center(deptId);
        }
    }

    /**
     * Reads the launch extras; the activity must be started with an extras bundle, since
     * getExtras() gives null when none were put and the next call would then fail.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        orderType = bundle.getString("orderType");
        trans_no = bundle.getString("transNo");
        shopData = bundle.getString("ShopData"); // 从购物车来的
        mBundle_cust_id = bundle.getString("CUST_ID");
        mBundle_cust_name = bundle.getString("CUST_NAME");
    }

    @Override
    public void handleScanResult(String scanResult) {
        // Hardware scanner results follow the same part lookup as camera scans.
        Log.v("SC3_scan", scanResult);
        requestRequestQueryPart(scanResult);
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus so no selection event reaches a destroyed screen.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        // A fresh bundle per click; each branch fills only the keys its target screen reads. Most
        // editing branches first check ApproveConfig.isCanEdit on the header's approved flag and
        // do nothing when editing is not allowed.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Opens the tax picker with request code 114; its result is told apart from the
            // customer-address result, which also uses 114, by the result code.
            case R.id.ll_selectTaxInfo: // 进入纳税信息选择
                if (ApproveConfig.isCanEdit(item1.getApproved())) {
                    Intent intent = new Intent(getApplicationContext(), SelectTaxInfoActivity.class);
                    intent.putExtra("isIncludeTax", isIncludeTax);
                    intent.putExtra("selectTaxType", selectTaxType);
                    startActivityForResult(intent, 114);
                }
                break;
            // The scan result comes back in onActivityResult under requestcode_scan.
            case R.id.imgBtn_scan:
                if (ApproveConfig.isCanEdit(item1.getApproved())) {
                    CommonUtil.gotoActivity(this, PayScanActivity.class, requestcode_scan);
                }
                break;
            case R.id.imgBtn_from: // 转单
                // HK builds refuse upstream conversion for Shipper; otherwise an editable document
                // loads the upstream flow list, and the choice continues in
                // responseGetSysBillFlowList.
                if (BaseConfig.isHK() && orderType.equals("Shipper")) {
                    ToastUtil.show(this, "此版本不支持此项功能");
                    break;
                }
                if (ApproveConfig.isCanEdit(item1.getApproved())) {
                    requestGetSysBillFlowList(true);
                }
                break;
            // Opens multi-part selection; chosen parts come back as a ProductSelectNewEvent, not
            // as an activity result.
            case R.id.imgBtn_add:// 物料多选，新界面选择
                if (ApproveConfig.isCanEdit(item1.getApproved())) {
                    CommonMethod.gotoMultPart(this, orderType);
                }
                break;
            case R.id.btn_look:// 物料多选，新界面选择
                if (ApproveConfig.isCanEdit(item1.getApproved())) {
                    CommonMethod.gotoMultPart(this, orderType);
                }
                break;
            // Address only for CustOrder (permission 0605, shipment addresses, code 114) and
            // PurchaseOrder (permission 0610, shipping addresses, code 115); other types do
            // nothing. The limit check's bundle is merged into the picker's extras.
            case R.id.rl_address: // 地址
                if (ApproveConfig.isCanEdit(item1.getApproved())) {
                    bundle.putBoolean("isSigleSelect", true);
                    bundle.putString("from", "Address");
                    switch (orderType) {
                        case "CustOrder":
                            bundle.putString("customerId", item1.getCustomer_id());
                            LimitDialog.checkLimitA(this, "0605", "Select", new LimitDialog.OnCheckLimitListener() {
                                @Override
                                public void isValid(Bundle bundle1) {
                                    bundle.putAll(bundle1);
                                    CommonUtil.gotoActivity(OldOrderQuoteActivity.this,
                                            ShipmentsAddressListActivity.class, bundle, 114);
                                }
                            });
                            break;
                        case "PurchaseOrder"://0610
                            LimitDialog.checkLimitA(this, "0610", "Select", new LimitDialog.OnCheckLimitListener() {
                                @Override
                                public void isValid(Bundle bundle1) {
                                    bundle.putAll(bundle1);
                                    CommonUtil.gotoActivity(OldOrderQuoteActivity.this,
                                            ShippingAddressListActivity.class, bundle, 115);
                                }
                            });
                            break;
                    }
                }
                break;
            // New documents pass only attachments whose trans_no is null. Saved documents pass
            // number and type so the screen reads the server list, mark it read-only with "Y" when
            // editing is not allowed, and add local files only while linking has not succeeded.
            // The loop's local trans_no hides the field of the same name.
            case R.id.ll_addFile://附件文档
                if (TextUtils.isEmpty(trans_no)) {// 新增时只带本地未上传的附件
                    ArrayList<DocumentBean> localList = new ArrayList<DocumentBean>();
                    for (int i = 0, len = documentList.size(); i < len; i++) {
                        DocumentBean bean = documentList.get(i);
                        String trans_no = bean.getTrans_no();
                        if (trans_no == null) {
                            localList.add(bean);
                        }
                    }
                    bundle.putSerializable("documentList", localList);
                    CommonUtil.gotoActivity(this, DocumentActivity.class, bundle, 1000);
                } else {//查询的从数据库拿 还是用documentList，便于之后上传处理
                    bundle.putString("TransNo", trans_no);
                    bundle.putString("TransType", TransType);
                    bundle.putString("form", "GetCustAdFileByCustAdFileID");
                    if (!ApproveConfig.isCanEdit(item1.getApproved())) {
                        bundle.putString("approved", "Y");
                    }
                    //未上传成功时，带上本地未上传的附件
                    if (!isUpdateFileSuccess) {
                        ArrayList<DocumentBean> localList = new ArrayList<DocumentBean>();
                        for (int i = 0, len = documentList.size(); i < len; i++) {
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
            // The employee list is filtered by the current department id from the header, which
            // may be empty.
            case R.id.ll_employee: // 业务员
                if (ApproveConfig.isCanEdit(item1.getApproved())) {
                    bundle.putString("from", getClass().getSimpleName());
                    bundle.putBoolean("isSigleSelect", true);
                    bundle.putBoolean("isBack", true);//是否自动返回（单选时自动置true)
                    bundle.putString("dept_id", item1.getCost_center());
                    CommonUtil.gotoActivity(this, EmployeeListActivity.class, bundle, REQUESTCODE_EMY);
                }
                break;
            case R.id.ll_dept: // 部门
                if (ApproveConfig.isCanEdit(item1.getApproved())) {
                    bundle.putString("from", getClass().getSimpleName());
                    bundle.putBoolean("isSigleSelect", true);
                    bundle.putBoolean("isBack", true);//是否自动返回（单选时自动置true)
                    CommonUtil.gotoActivity(this, DepartmentListActivity.class, bundle, REQUESTCODE_DEP);
                }
                break;
            // Delete asks for confirmation first; the request sends the current trans_no.
            case R.id.btn_delete:
                CommonDialog dialog = new CommonDialog();
                dialog.show(getFragmentManager(), "DeleteDialog");
                dialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        requestOrderDeleteOnePC();
                    }
                });
                break;
            case R.id.rl_selectCompany:
                // The party can be chosen only before the first save. Customer-side types check
                // permission 0605 and vendor-side types 0607; both pickers return under request
                // code 111.
                if (TextUtils.isEmpty(trans_no)) {
                    bundle.putBoolean("isSigleSelect", true);
                    switch (orderType) {
                        case "CustOrder"://0605
                        case "Quote":
                        case "Shipper":
                            bundle.putString("from", "Customer");
                            LimitDialog.checkLimitA(this, "0605", "Select", new LimitDialog.OnCheckLimitListener() {
                                @Override
                                public void isValid(Bundle bundle1) {
                                    bundle.putAll(bundle1);
                                    CommonUtil.gotoActivity(OldOrderQuoteActivity.this,
                                            CustomerListActivity.class, bundle, 111);
                                }
                            });
                            break;
                        case "PurchaseOrder"://0607
                        case "PurReceipt":
                            bundle.putString("from", "Vendor");
                            LimitDialog.checkLimitA(this, "0607", "Select", new LimitDialog.OnCheckLimitListener() {
                                @Override
                                public void isValid(Bundle bundle1) {
                                    bundle.putAll(bundle1);
                                    CommonUtil.gotoActivity(OldOrderQuoteActivity.this,
                                            VendorListActivity.class, bundle, 111);
                                }
                            });
                            break;
                    }
                }
                break;
            case R.id.btn_cancel:
                finishActivity();
                break;
            case R.id.btn_approve:
                // Approval dialog with flag "Y"; on success the result becomes Result_Approved and
                // the document reloads without details, so dicBean keeps its numbers.
                ApproveDialog.show(this, trans_no, orderType, "Y", item1.getApproved(), new OnApproveListener() {
                    @Override
                    public void onSuccess() {
                        RESULT_TAG = Constants.Result_Approved;
                        requestOrderSelectOnePC(false, trans_no);
                    }
                });
                break;
            case R.id.btn_save:
                if (!TextUtils.isEmpty(trans_no)) {
                }
                // requestOrderInsertUpdate itself chooses insert or update from trans_no.
                requestOrderInsertUpdate();
                break;
            case R.id.ll_historyRecord:
                Intent intent = new Intent(getApplicationContext(), SelectOrderNoticeListActivity.class);
                intent.putExtra("orderdType", orderType);
                intent.putExtra("trans_no", trans_no);
                startActivity(intent);
                break;
            case R.id.btn_back: // 返回
                finishActivity();
                break;
            case R.id.ll_preDate:// 预到期日
                // The picker opens at preDate. DatePicker months start at 0, so month index 2
                // becomes "3" in the unpadded "year-3-day" text, which DateUtil reformats with
                // "yyyy-MM-dd" before " 00:00:00" is appended; the header expire date gets the
                // displayed form.
                if (ApproveConfig.isCanEdit(item1.getApproved())) {
                    Calendar c = DateUtil.getStringToCalendar(preDate, "");
                    new DatePickerDialog(
                            this,
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                    String dateStr = String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth);
                                    preDate = DateUtil.getFormatDate(dateStr, "yyyy-MM-dd") + " 00:00:00";
                                    setTextAndColorBlack0(tv_preDate1, DateUtil.getFormatDate(preDate, ""));
                                    item1.setExpire_date(DateUtil.getFormatDate(preDate, ""));
                                }
                            }, c.get(Calendar.YEAR),
                            c.get(Calendar.MONTH),
                            c.get(Calendar.DAY_OF_MONTH)
                    ).show();
                }

                break;
            case R.id.iv_down:
                // dicBean is null until a details load returns; an empty next number means there
                // is no later document and only shows a toast.
                if (dicBean == null) break;
                String nextNo = dicBean.getNextNo();
                if (TextUtils.isEmpty(nextNo)) {
                    ToastUtil.show(this, "没有下一单了");
                } else {
                    requestOrderSelectOnePC(true, nextNo);
                }
                break;
            case R.id.btn_pay:
                // Passes the displayed total, the prepaid amount and "PreForOrder" to the cash
                // payment screen; calculateAll makes the button unclickable when the total does
                // not exceed the prepaid amount.
                bundle.putString("orderType", orderType);
                bundle.putString("transNo", trans_no);
                bundle.putString("amount", getText(tv_totalAmount));
                bundle.putString("pre_amount", CommonUtil.getStringToDAF(item1.getPreamount()));
                bundle.putString("type2", "PreForOrder");
                CommonUtil.gotoActivity(this, CashPayEditActivity.class, bundle);
                break;
            // Retry after a failed load hides the error view and asks again with details.
            case R.id.btn_tryAgain:
                findViewById(R.id.errorView).setVisibility(View.GONE);
                requestOrderSelectOnePC(true, trans_no);
                break;
            case R.id.iv_up:
                if (dicBean == null) break;
                String previousNo = dicBean.getPreviousNo();
                if (TextUtils.isEmpty(previousNo)) {
                    ToastUtil.show(this, "没有上一单了");
                } else {
                    requestOrderSelectOnePC(true, previousNo);
                }
                break;
            case R.id.btn_unApprove:
                // Unapproval with flag "N" reloads without details and leaves RESULT_TAG
                // unchanged.
                ApproveDialog.show(this, trans_no, orderType, "N", item1.getApproved(), new OnApproveListener() {
                    @Override
                    public void onSuccess() {
                        requestOrderSelectOnePC(false, trans_no);
                    }
                });
                break;
        }
    }

    /**
     * 物理返回键返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so finishActivity decides where to go; other keys go to
        // the base class.
        boolean flag = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    /**
     * Without cart data it returns the result and closes. From the cart, a saved document opens
     * the purchase order approval list with an empty OrderListBean and closes both this screen and
     * the cart screen through its static instance; an unsaved one simply closes.
     */
    private void finishActivity() {
        if (TextUtils.isEmpty(shopData)) {
            finishMethod();
        } else {
            if (!TextUtils.isEmpty(trans_no)) {
                Bundle bundle = new Bundle();
                bundle.putString("orderType", "PurchaseOrder");
                bundle.putSerializable("BasicDataListBean",
                        new OrderListBean());

                CommonUtil.gotoActivity(this,
                        CommonApproveListActivity.class, bundle);
                finish();
                ShoppingMallActivity.instance.finish();
            } else {
                finishMethod();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Independent checks follow, one per picker, each keyed on request code and result code;
        // code 114 carries either a tax or a customer address result, separated by result code.
        super.onActivityResult(requestCode, resultCode, data);
        //由customer页面返回
        if (requestCode == 111
                && resultCode == BasicDataListActivity.RESULT_CODE) {
            // The chosen party also brings its tax id, rate and name into the header through
            // setTaxInfo.
            switch (orderType) {
                case "CustOrder":
                case "Quote":
                case "Shipper":
                    //选择客户
                    final CustomerBean customerBean = (CustomerBean) data
                            .getSerializableExtra("selected");
                    item1.setCustomer_id(customerBean.getCustomer_id());
                    setTextAndColorBlack0(tv_selectCompanyName, customerBean.getFull_name());
                    setTaxInfo(customerBean.getTax_id(), customerBean.getTax_rate(), customerBean.getTax_name());
                    break;
                case "PurchaseOrder":
                case "PurReceipt":
                    //选择供应商
                    final VendorBean vendorBean = (VendorBean) data
                            .getSerializableExtra("selected");
                    item1.setVendor_id(vendorBean.getVendor_id());
                    setTextAndColorBlack0(tv_selectCompanyName, vendorBean.getFull_name());
                    setTaxInfo(vendorBean.getTax_id(), vendorBean.getTax_rate(), vendorBean.getTax_name());
                    break;
            }
        }
        //选择了税信息后返回
        if (requestCode == 114 && resultCode == SelectTaxInfoActivity.RESULT_CODE_OK) {
            // Marks tax as changed so calculateAll recalculates every line with the new header
            // rate. Choosing "not included" clears tax id and name and sets the rate to "0".
            isTaxChange = true;//设置过税信息
            // 更新UI，更新数据（item1）
            if (data.getBooleanExtra("is_includeTax", false)) { // 含税
                isIncludeTax = true;

                item1.setTax_id(data.getStringExtra("tax_id"));
                item1.setTax_rate(data.getStringExtra("tax_rate"));

                setTextChange(R.id.tv_taxName, "含税 | " + data.getStringExtra("tax_name"));
            } else { // 不含税
                isIncludeTax = false;

                item1.setTax_id("");
                item1.setTax_rate("0");
                item1.setTax_name("");
                setTextChange(R.id.tv_taxName, "不含税");
            }

            // Falls back to -1 when the picker gives no type.
            selectTaxType = data.getIntExtra("select_taxType", -1);
            // Only with lines, since recalculation touches the adapter, which exists only once
            // lines were added or loaded.
            if (list.size() > 0) {
                calculateAll();
            }
        }
        //选择了地址后返回
        if (requestCode == 114
                && resultCode == BasicDataListActivity.RESULT_CODE) {
            // Customer-side address; contact, phone and address go into the header fields sent on
            // save.
            ShipmentsAddressBean addressBean = (ShipmentsAddressBean) data
                    .getSerializableExtra("selected");
            String address = addressBean.getAddress();
            setText(tv_contact, addressBean.getContact_man());
            setText(tv_phoneNo, addressBean.getMob_no());
            setText(tv_address, address);
            //记录选择
            item1.setRec_man(addressBean.getContact_man());
            item1.setMob_no(addressBean.getMob_no());
            item1.setRec_addr(address);

            findViewById(R.id.ll_address).setVisibility(View.VISIBLE);
            tv_selectAddress.setVisibility(View.GONE);
        }

        // Vendor-side address from a different bean with its own field names, stored in the same
        // header fields.
        if (requestCode == 115
                && resultCode == BasicDataListActivity.RESULT_CODE) {
            AddressBean addressBean = (AddressBean) data
                    .getSerializableExtra("selected");
            setText(tv_contact, addressBean.getContact());
            setText(tv_phoneNo, addressBean.getMobile());
            setText(tv_address, addressBean.getAddress_Name());
            //记录选择
            item1.setRec_man(addressBean.getContact());
            item1.setMob_no(addressBean.getMobile());
            item1.setRec_addr(addressBean.getAddress_Name());

            findViewById(R.id.ll_address).setVisibility(View.VISIBLE);
            tv_selectAddress.setVisibility(View.GONE);
        }

        //选择上级单据后返回
        if (requestCode == 112
                && resultCode == RESULT_OK) {
            // Upstream document: party, tax and remark come from its header, and its lines are
            // appended after any existing ones.
            UpperOrderHead uHead = (UpperOrderHead) data
                    .getSerializableExtra("headKey");
            List<UpperOrderBody> uList = (List<UpperOrderBody>) data
                    .getSerializableExtra("bodyKey");
            Log.v("SC3_uHead", GsonUtil.GsonString(uHead));
            Log.v("SC3_uList", GsonUtil.GsonString(uList));

            switch (orderType) {
                case "CustOrder":
                case "Shipper":
                    item1.setCustomer_id(uHead.getCustomer_id());
                    setTextAndColorBlack0(tv_selectCompanyName, uHead.getCustomer_name());
                    break;
                case "PurchaseOrder":
                case "PurReceipt":
                    item1.setVendor_id(uHead.getVendor_id());
                    setTextAndColorBlack0(tv_selectCompanyName, uHead.getVendor_name());
                    break;

            }
            //上级单据没有税信息时按不含税处理，税率为0
            if (!TextUtils.isEmpty(uHead.getTax_name())) {
                item1.setTax_id(uHead.getTax_id());
                item1.setTax_rate(uHead.getTax_rate());
                setTextChange(R.id.tv_taxName, "含税 | " + uHead.getTax_name());
            } else {
                // Without a tax name the header rate becomes "0" and the label shows no tax, while
                // the tax id stays as it was.
                item1.setTax_rate("0");
                setTextChange(R.id.tv_taxName, "不含税");
            }
            setText(R.id.et_remark, uHead.getRemark());

            // Each line is serialized and parsed back with Gson to build a separate UpperOrderBody
            // before it is appended.
            int len = uList.size();
            for (int i = 0; i < len; i++) {
                UpperOrderBody uBean = uList.get(i);
                String jsonStr = GsonUtil.GsonString(uBean);
                UpperOrderBody body = GsonUtil.GsonToBean(jsonStr, UpperOrderBody.class);
                list.add(body);
            }
            // setAdapter then calculateAll so the new lines show and the totals include them.
            setAdapter();
            calculateAll();
        }

        //选择图文档后返回
        if (requestCode == 1000 && resultCode == 1000) {
            // Replaces the attachment list with the one the document screen returned; the label
            // changes only when the list is not empty.
            documentList = (List<DocumentBean>) data.getSerializableExtra("documentList");
            Log.v("SC3_ff", new Gson().toJson(documentList));
            int documentCount = documentList.size();
            if (documentCount > 0) {
                setTextChange(R.id.tv_document, documentCount + "个附件文件");
            }
        }

        //扫码后返回
        if (requestCode == requestcode_scan
                & resultCode == PayScanActivity.SCAN_RESULTCODE) {
            // Reached for requestcode_scan with PayScanActivity's result code; empty scan text is
            // ignored.
            String scan_result = data.getExtras().getString("scan_result");
            if (!TextUtils.isEmpty(scan_result)) {
                requestRequestQueryPart(scan_result);
            }
        }

        //选择业务员后返回
        if (requestCode == REQUESTCODE_EMY & resultCode == BasicDataListActivity.RESULT_CODE) {
            // Choosing an employee also sets the department to that employee's.
            EmployeeBean employeeBean = (EmployeeBean) data.getSerializableExtra("selected");

            setText(R.id.tv_user, employeeBean.getName());
            item1.setSalesman(employeeBean.getEmployee_id());

            setTextChange(R.id.tv_bumen, employeeBean.getDept_name());
            item1.setCost_center(employeeBean.getDept_id());
        }

        //选择部门后返回
        if (requestCode == REQUESTCODE_DEP & resultCode == BasicDataListActivity.RESULT_CODE) {
            DepartmentBean selectDepartment = (DepartmentBean) data.getSerializableExtra("selected");

            setTextChange(R.id.tv_bumen, selectDepartment.getDescription());

            String select_dept_id = selectDepartment.getDept_id();
            String local_dept_id = item1.getCost_center();
            // A different department clears the salesman only when one was set before: old "D1"
            // and new "D2" clear it, while an empty old value keeps the salesman.
            if (!TextUtils.isEmpty(local_dept_id) && !TextUtils.equals(select_dept_id, local_dept_id)) {// 清空业务员
                item1.setSalesman("");
                setText(R.id.tv_user, "");
            }
            item1.setCost_center(selectDepartment.getDept_id());
        }
    }

    /**
     * Copies the party's tax into the header and label. It does not set isTaxChange, so unless a
     * tax pick happened before, calculateAll only re-sums the lines and their own tax fields stay
     * as they were.
     */
    private void setTaxInfo(String tax_id, String tax_rate, String tax_name) {
        item1.setTax_id(tax_id);
        item1.setTax_rate(tax_rate);
        if (TextUtils.isEmpty(tax_name)) {
            setTextChange(R.id.tv_taxName, "不含税");
        } else {
            setTextChange(R.id.tv_taxName, "含税 | " + tax_name);
        }
        if (list.size() > 0) {
            calculateAll();
        }
    }

    //扫码查询物料
    private void requestRequestQueryPart(final String scan_result) {
        // Looks up the scanned text as a part id on a worker thread with the user's id and
        // password and a 60 second timeout; the reply returns as what_querypart.
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                params.put("pPartID", scan_result);
                SoapObject soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS,
                        "GetPartByPartIDPhone", params, "根据ID查询物料信息", 60000);
                sendMessage(what_querypart, soapObject);
            }
        });
    }

    /**
     * On success only the first part in DataList is taken, with quantity 1, and appended as a new
     * line even if that part is already listed; calculateAll counts distinct part ids, so the
     * shown count does not grow for a repeat. A null reply only hides the loading dialog; an error
     * state shows the server message.
     */
    private void responseRequestQueryPart(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String jsonStr = result.getProperty(0).toString();
            ScanPartBean partListBean = GsonUtil.GsonToBean(jsonStr, ScanPartBean.class);
            if (partListBean.getResState() == 0) {
                List<ProductNewListBean> goodsList = new ArrayList<>();
                ProductNewListBean productNewListBean = partListBean.getDataList().get(0);
                productNewListBean.setSelectQty(1);
                goodsList.add(productNewListBean);
                setProductDatas(goodsList);

            } else {
                ToastUtil.show(this, partListBean.getResMessage());
            }
        }
    }

    // 更改选中物料
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ProductSelectNewEvent event) {
        // Runs on the main thread because the event leads to adapter and view updates.
        List<ProductNewListBean> goodsList = event.getSelectList();
        Log.v("SC3_所选物料", GsonUtil.GsonString(goodsList));
        setProductDatas(goodsList);
    }

    //处理选中的 二合一扫码 物料处理方法
    private void setProductDatas(List<ProductNewListBean> goodsList) {
        // Appends one line per selected product. Unit price defaults to the sale cost and is
        // replaced by the buy cost for PurchaseOrder and PurReceipt, so Quote keeps the sale cost.
        // Tax rate and exchange rate come from the header, dates from the displayed date text, and
        // tax price, amount, total and their base-currency forms are derived through FormulaHelper
        // in that order, since later values read earlier ones.
        for (int i = 0; i < goodsList.size(); i++) {
            ProductNewListBean goodsBean = goodsList.get(i);
            UpperOrderBody body = new UpperOrderBody();

            body.setUnit_price(goodsBean.getUnit_sale_cost());

            body.setDrawing_file(goodsBean.getDrawing_file());
            body.setPart_description(goodsBean.getDescription());
            body.setPart_id(goodsBean.getPart_id());
            body.setPlatform_Id(web_id); //平台号
            body.setTrans_no(trans_no);  //单号
            body.setPart_specification(goodsBean.getSpecification());
            body.setUnit(goodsBean.getUom());
            body.setUnit_name(goodsBean.getUnit_name());
            body.setLocation_id(goodsBean.getLocation_id());
            body.setLocation_name(goodsBean.getLocation_name());

            body.setPart_specification(goodsBean.getSpecification());

            body.setEst_ship_date(ViewUtils.getText(tv_preDate1) + " 00:00:00");
            body.setEst_recv_date(ViewUtils.getText(tv_preDate1) + " 00:00:00");
            // 判断orderType进行赋值金额
            switch (orderType) {
                case "CustOrder":
                case "Shipper":
                    body.setUnit_price(goodsBean.getUnit_sale_cost());
                    break;
                case "PurchaseOrder":
                case "PurReceipt":
                    body.setUnit_price(goodsBean.getUnit_buy_cost());
                    break;
            }
            body.setTax_rate(item1.getTax_rate());
            body.setExchange_rate(getCurrExchange_rate());
            // Quantity from the selection count; scans set it to 1.
            body.setQuantity(ConvertUtils.toString(goodsBean.getSelectQty()));
            body.setTax_price(FormulaHelper.getTaxPrice(body.getUnit_price(), body.getTax_rate()));
            body.setAmount(FormulaHelper.getAmount(body.getUnit_price(), body.getQuantity()));
            body.setAll_amt(FormulaHelper.getAllAmt(body.getUnit_price(), body.getTax_rate(), body.getQuantity()));
            body.setSys_unit_price(FormulaHelper.getSysUnitPrice(body.getUnit_price(), body.getExchange_rate()));
            body.setSys_tax_price(FormulaHelper.getSysTaxPrice(body.getTax_price(), body.getExchange_rate()));
            body.setSys_amount(FormulaHelper.getSysAmount(FormulaHelper.getAmount(body.getUnit_price(), body.getQuantity()),
                    body.getExchange_rate()));
            body.setSys_all_amt(FormulaHelper.getSysAllAmt(body.getAll_amt(), body.getExchange_rate()));
            list.add(body);
        }
        // Adapter and totals are rebuilt once after all lines are appended.
        setAdapter();
        calculateAll();
    }

    //点击查看item详情
    @Override
    public void onItemClick(int position) {
        // Refreshes the line's exchange rate from the header before showing details; the dialog
        // allows edits only when the document is editable, and any change re-runs calculateAll.
        final UpperOrderBody body = list.get(position);
        body.setExchange_rate(getCurrExchange_rate());
        OrderBodyDetailDialog.show(this, body, orderType,
                ApproveConfig.isCanEdit(item1.getApproved()), new OrderBodyDetailDialog.OnConfirmListener() {
                    @Override
                    public void onUpdateData(UpperOrderBody body) {
                        calculateAll();
                    }
                });
    }

    //点击删除
    @Override
    public void onItemDelete(final int position) {
        // Confirms before removing; totals are recomputed after the adapter removes the line.
        CommonDialog dialog = new CommonDialog();
        dialog.show(getFragmentManager(), "DeleteDialog");
        dialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                adapter.removeItem(position);
                calculateAll();
            }
        });
    }

    /**
     * Refuses to save with no lines or with a total that rounds to zero. Insert or update is
     * chosen by trans_no; header dates, remark, user, currency and exchange rate are filled, and
     * the header is sent without its BodyList while the lines go as a separate JSON array. The
     * reply comes back as what_insert_update.
     */
    public void requestOrderInsertUpdate() {
        if (list.size() == 0) {
            CommonUtil.showToast(this, "未选择物料！");
            return;
        }
        if (ConvertUtils.roundAmt(ViewUtils.getText(tv_totalAmount)) == 0) {
            CommonUtil.showToast(this, "未设置单价");
            return;
        }
        String methodName, methodNameTxt;
        if (TextUtils.isEmpty(trans_no)) {
            item1.setTrans_no("");
            methodName = "OrderInsertPC";
            methodNameTxt = "新增";
        } else {
            methodName = "OrderUpdatePC";
            methodNameTxt = "修改";
        }
        // 设置head其他跟trans_date相关的时间
        if (orderType.equals("Shipper")) {
            // Shipper uses the chosen send date as the transaction date; other types use the
            // current time.
            item1.setTrans_date(preDate);
        } else {
            item1.setTrans_date(DateUtil.getSystemTime());
        }
        // Both estimated dates take preDate, which is an empty string if no date was chosen or
        // loaded.
        item1.setEst_ship_date(preDate);
        item1.setEst_recv_date(preDate);

        // Collector builds prefix the remark with the current time and a fixed note, then the
        // user's text if any.
        if (BaseConfig.isCOL()) {
            if (TextUtils.isEmpty(getText(et_remark))) {
                item1.setRemark(DateUtil.getSystemTime() + "由采集器扫描产生;");
            } else {
                item1.setRemark(DateUtil.getSystemTime() + "由采集器扫描产生;" + getText(et_remark));
            }
        } else {
            item1.setRemark(getText(et_remark));
        }
        item1.setUser_id(SPUtil.getUserID());
        item1.setCurrency_id(getCurrency_id());
        item1.setExchange_rate(getCurrExchange_rate());

        LoadingDialog.getInstance().show(this, "正在保存", false);
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", userInfo);
        params.put("objHeadJson", GsonUtil.GsonStringSkip(item1, new String[]{"BodyList"}, null));
        params.put("objLineListJson", GsonUtil.GsonString(list));
        params.put("orderType", orderType);
        // Final copies so the worker Runnable can read them.
        final String method = methodName;
        final String methodTxt = methodNameTxt;
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, method,
                        params, methodTxt + orderType, 60000);
                sendMessage(what_insert_update, result);
            }
        });
    }

    /**
     * Sends the current trans_no as trans_noJson; the reply returns as what_delete.
     */
    public void requestOrderDeleteOnePC() {
        LoadingDialog.getInstance().show(this, "正在删除...", false);
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", userInfo);
        params.put("trans_noJson", trans_no);
        params.put("orderType", orderType);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(
                        Config.CONSUPPLYCHAINWS, "OrderDeleteOnePC",
                        params, "删除" + orderType, 60000);
                sendMessage(what_delete, result);
            }
        });
    }

    /**
     * The parameter hides the field, so any number can be loaded, including neighbours. With
     * details the caller's "objCondition" extra goes as extendCondiction, otherwise an empty
     * string; mIsGetDetails carries the choice to the reply.
     */
    public void requestOrderSelectOnePC(boolean isGetDetails, String trans_no) {
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", userInfo);
        params.put("trans_no", trans_no);//单号
        params.put("pStrV_or_C_PlatID", "");
        params.put("orderType", orderType);
        mIsGetDetails = isGetDetails;
        if (isGetDetails) {
            params.put("extendCondiction", getIntent().getStringExtra("objCondition"));
        } else {
            params.put("extendCondiction", "");
        }
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(
                        Config.CONSUPPLYCHAINWS, "OrderSelectOnePC",
                        params, "查找" + orderType, 60000);
                sendMessage(what_entity, result);
            }
        });
    }

    //获取上一级单据下拉列表
    private void requestGetSysBillFlowList(boolean isShowLoading) {
        // The condition is a hand-built JSON object holding NextFunId from OrderConfig.getFunId,
        // nested as text inside paramJson for the generic ExecuteRoute call with a 15 second
        // timeout.
        if (isShowLoading) {
            LoadingDialog.getInstance().show(this, "加载中...", false);
        }

        TreeMap<String, Object> param = new TreeMap<>();
        param.put("condiction", "{\"NextFunId\":\"" + OrderConfig.getFunId(orderType) + "\"}");
        param.put("connectType", "");
        final String paramJson = GsonUtil.GsonString(param);

        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetSysBillFlowList");
        params.put("paramJson", paramJson);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(
                        Config.CONSUPPLYCHAINWS, "ExecuteRoute",
                        params, "来自选项列表", 15000);
                sendMessage(Config.GetSysBillFlowList, result);
            }
        });
    }

    //更新图文档关系表
    private void requestAddCustAdFilePhone() {
        // Sends the prepared link rows through ExecuteRoute with methodType AddCustAdFile; the
        // reply returns as 209101.
        LoadingDialog.getInstance().show(this, "提交中...", false);
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "AddCustAdFile");
        params.put("paramJson", GsonUtil.GsonString(CustAdFileEntityJsonList));
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS,
                        "ExecuteRoute", params, "新增图文档关系表", 15000);
                sendMessage(209101, result);
            }
        });
    }

    //获取图文档关系列表
    private void requestGetCustAdFileByCustAdFileID(final int what) {
        // Reads TransType and trans_no when the worker runs, so it uses the latest loaded values;
        // the reply is posted with the given what code, 209006 in this class.
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> paramsMap = new TreeMap<>();
                paramsMap.put("transType", TransType);
                paramsMap.put("transNo", trans_no);
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                params.put("methodType", "GetCustAdFileByTypeAndNo");
                params.put("paramJson", GsonUtil.GsonString(paramsMap));
                SoapObject soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "ExecuteRoute", params,
                        "图文档列表查询", 60000);
                sendMessage(what, soapObject);
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        // Runs on the main thread and routes each reply by its what code to the matching response
        // method; each request method posts one of these codes.
        switch (msg.what) {
            //删除
            case what_delete:
                responseOrderDeleteOnePC((SoapObject) msg.obj);
                break;
            case what_entity:
                //查询单个
                responseOrderSelectOnePC((SoapObject) msg.obj);
                break;
            case what_insert_update:
                //插入或更新
                responseOrderInsertUpdate((SoapObject) msg.obj);
                break;
            case what_querypart:
                //扫码查询物料
                responseRequestQueryPart((SoapObject) msg.obj);
                break;
            case Config.GetSysBillFlowList:
                responseGetSysBillFlowList((SoapObject) msg.obj);
                break;
            case 209101:
                responseAddCustAdFilePhone((SoapObject) msg.obj);
                break;
            case 209006:
                responseGetCustAdFileByCustAdFileID((SoapObject) msg.obj);
                break;
        }
    }

    /**
     * On success a new document takes its number from the reply and sets Result_Add, an update
     * sets Result_Update. It reloads at once when there are no attachments; otherwise it builds
     * one link row per attachment without trans_no, using the attachment's index as line_no, so
     * local files at positions 0 and 2 get line numbers 0 and 2. With no new rows it also reloads;
     * else linking runs first. The server message shows on success and failure.
     */
    private void responseOrderInsertUpdate(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (null != result) {
            String resultStr = result.getProperty(0).toString();
            OrderBean bean = GsonUtil.GsonToBean(resultStr, OrderBean.class);
            if (bean.getResState() == 0) {
                if (TextUtils.isEmpty(trans_no)) {// 新增返回
                    RESULT_TAG = Constants.Result_Add;
                    trans_no = bean.getTrans_No();
                } else {// 修改返回
                    RESULT_TAG = Constants.Result_Update;
                }

                if (documentList.size() == 0) { // 没有附件， 直接查询
                    requestOrderSelectOnePC(true, trans_no);
                } else {
                    CustAdFileEntityJsonList.clear();
                    for (int i = 0; i < documentList.size(); i++) {
                        DocumentBean dBean = documentList.get(i);
                        if (TextUtils.isEmpty(dBean.getTrans_no())) {
                            TreeMap<String, Object> tm = new TreeMap<String, Object>();
                            tm.put("line_no", i);
                            tm.put("trans_no", trans_no);
                            tm.put("trans_type", TransType);
                            tm.put("file_path", dBean.getRequestFilePath());
                            tm.put("drawing_id", "");
                            tm.put("or_line_no", 0);
                            tm.put("sec_or_line_no", 0);
                            CustAdFileEntityJsonList.add(tm);
                        }
                    }
                    if (CustAdFileEntityJsonList.size() > 0) {
                        requestAddCustAdFilePhone();
                    } else {
                        requestOrderSelectOnePC(true, trans_no);
                    }
                }
            }
            CommonUtil.showToast(this, bean.getResMessage());
        } else {
            CommonUtil.showToast(this, "网络异常，请稍后重试");
        }
    }

    /**
     * On success the whole header is replaced, the bottom buttons follow the approval state, and
     * per-type fields fill date, party and salesman. Lines become the loaded body list and the
     * adapter is rebuilt read-only when editing is not allowed. The approval step view is parsed
     * from the same reply text, and the attachment list is fetched last. A failed or missing reply
     * shows the error view with its retry button.
     */
    private void responseOrderSelectOnePC(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (null != result) {
            String resultStr = result.getProperty(0).toString();
            ResultOrderDeatilBean resultBean = GsonUtil.GsonToBean(resultStr, ResultOrderDeatilBean.class);
            if (resultBean.getResState() == 0) {
                item1 = resultBean.getDataList();
                ViewUtils.setText(tv_username, item1.getUser_Name());
                trans_no = item1.getTrans_no();
                if (mIsGetDetails) {
                    dicBean = resultBean.getCommonDic();
                }

                tv_status0.setVisibility(View.VISIBLE);
                ApproveConfig.setApproveStatus(tv_status0, btn_delete, btn_approve,
                        btn_unApprove, btn_save, btn_pay, btn_cancel, item1.getApproved(),
                        resultBean.getCommonDic().getIsCanApprove(),
                        resultBean.getCommonDic().getIsCanUnApprove());

                ll_bottom_btn.setVisibility(View.VISIBLE);

                et_remark.setEnabled(ApproveConfig.isCanEdit(item1.getApproved()));

                // The payment button is labeled and shown only for approved CustOrder and
                // PurchaseOrder, and HK builds hide it anyway.
                if (item1.getApproved().equals("Y")) {
                    CommonUtil.setText(btn_pay, OrderConfig.getCashPayType(orderType));
                    if (orderType.equals("CustOrder") || orderType.equals("PurchaseOrder")) {
                        btn_pay.setVisibility(View.VISIBLE);
                    } else {
                        btn_pay.setVisibility(View.GONE);
                    }
                    if (BaseConfig.isHK()) {
                        btn_pay.setVisibility(View.GONE);
                    }
                }

                // Quote stores the raw expire date in preDate and shows salesman and department;
                // CustOrder and the purchase types store the formatted ship or receive date, and
                // the purchase types also keep web_id; Shipper only shows its send date.
                switch (orderType) {
                    case "Quote":
                        String formatDate = DateUtil.getFormatDate(item1.getExpire_date(), "");
                        preDate = item1.getExpire_date();
                        setTextAndColorBlack0(tv_preDate1, formatDate);
                        setTextChange(R.id.tv_user, item1.getSalesman_name());
                        setTextChange(R.id.tv_bumen, item1.getCost_center_name());
                        custOrVendName = item1.getCustomer_name();
                        setTextAndColorBlack0(tv_companyName, custOrVendName);
                        break;
                    case "CustOrder":
                        custOrVendName = item1.getCustomer_name();
                        setTextAndColorBlack0(tv_companyName, custOrVendName);
                        preDate = DateUtil.getFormatDate(item1.getEst_ship_date(), "");
                        setTextAndColorBlack0(tv_preDate1, preDate);
                        break;
                    case "PurchaseOrder":
                    case "PurReceipt":
                        web_id = item1.getWeb_id();
                        custOrVendName = item1.getVendor_name();
                        setTextAndColorBlack0(tv_companyName, custOrVendName);
                        preDate = DateUtil.getFormatDate(item1.getEst_recv_date(), "");
                        setTextAndColorBlack0(tv_preDate1, preDate);
                        break;
                    case "Shipper":
                        custOrVendName = item1.getCustomer_name();
                        setTextAndColorBlack0(tv_companyName, custOrVendName);
                        //设置发货日期
                        setText(tv_sendDate, DateUtil.getFormatDate(item1.getTrans_date(), "yyyy-MM-dd"));
                        break;
                }

                tv_selectCompanyName.setVisibility(View.GONE);
                tv_transNo.setVisibility(View.VISIBLE);
                tv_transDate.setVisibility(View.VISIBLE);

                setText(tv_transDate, DateUtil.getFormatDate(item1.getTrans_date(), "yyyy-MM-dd"));
                // The tax label shows "含税 | name" when a tax id exists and is blank otherwise.
                if (TextUtils.isEmpty(item1.getTax_id())) {
                    setTextChange(R.id.tv_taxName, "");
                } else {
                    setTextChange(R.id.tv_taxName, "含税 | " + item1.getTax_name());
                }

                trans_no = item1.getTrans_no();
                setTextAndColorBlack0(tv_transNo, OrderConfig.getOrderTypeName(orderType) + "号：" + trans_no);

                // From here new lines are appended to the loaded list.
                list = item1.getBodyList();
                setAdapter();
                calculateAll();

                // 联系人
                setText(tv_contact, item1.getRec_man());
                setText(tv_phoneNo, item1.getMob_no());
                setText(tv_address, item1.getRec_addr());

                findViewById(R.id.ll_address).setVisibility(View.VISIBLE);
                tv_selectAddress.setVisibility(View.GONE);

                setText(et_remark, item1.getRemark());

                // Approval steps come from the same reply text parsed as StepViewListBean.
                StepViewListBean stepViewListBean = GsonUtil.GsonToBean(resultStr, StepViewListBean.class);
                mutiApproveView.setStepViewData(item1.getApproved(), stepViewListBean);

                findViewById(R.id.ll_historyRecord).setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);

                // 获取文档
                requestGetCustAdFileByCustAdFileID(209006);
            } else { // 让界面显示上重试
                findViewById(R.id.errorView).setVisibility(View.VISIBLE);
                CommonUtil.showToast(this, resultBean.getResMessage());
            }
        } else {// 让界面显示上重试
            findViewById(R.id.errorView).setVisibility(View.VISIBLE);
            CommonUtil.showToast(this, "网络异常，请稍后重试");
        }
    }

    /**
     * On success the result becomes Result_Delete and the screen leaves through finishActivity;
     * the server message shows either way.
     */
    private void responseOrderDeleteOnePC(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (null != result) {
            String resultStr = result.getProperty(0).toString();
            StatusBean bean = GsonUtil.GsonToBean(resultStr, StatusBean.class);
            if (bean.getResState() == 0) {
                RESULT_TAG = Constants.Result_Delete;
                finishActivity();
            }
            CommonUtil.showToast(this, bean.getResMessage());
        } else {
            CommonUtil.showToast(this, "网络异常，请稍后重试");
        }
    }

    //获取上一级单据下拉列表
    private void responseGetSysBillFlowList(SoapObject result) {
        // Parses DataList into SelectFromListBean items, shows them in a bottom dialog, and on a
        // pick opens GetUpperOrder3Activity with code 112, passing the upstream and next type ids
        // and the current party name. Parsing errors and missing replies only show a toast.
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            try {
                JSONArray ja = new JSONObject(resultStr).getJSONArray("DataList");

                // Cleared first so positions in the dialog match this list.
                selectFromList.clear();
                for (int i = 0; i < ja.length(); i++) {
                    SelectFromListBean item = new SelectFromListBean();
                    item.parseJSON(ja.optString(i));
                    selectFromList.add(item);
                }

                //底部
                SelectFromDialogFragment fromDialogFragment = new SelectFromDialogFragment();
                Bundle bundle = new Bundle();
                //转list出去 到fragment转回来
                bundle.putSerializable("SelectFromList", (Serializable) selectFromList);
                fromDialogFragment.setArguments(bundle);
                fromDialogFragment.show(getFragmentManager(), "SelectFromDialog");

                fromDialogFragment.setOnDialogListener(new SelectFromDialogFragment.OnDialogListener() {
                    @Override
                    public void onItemClick(int position) {
                        SelectFromListBean bean = selectFromList.get(position);
                        Bundle bundle = new Bundle();
                        bundle.putString("orderType", orderType);
                        upperType = bean.getWeb_type_id();
                        bundle.putString("up_order_type", upperType);
                        bundle.putString("next_order_type", bean.getNext_web_type_id());
                        bundle.putString("vendOrCustNameKey", custOrVendName);
                        CommonUtil.gotoActivity(OldOrderQuoteActivity.this,
                                GetUpperOrder3Activity.class, bundle, 112);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtil.show(this, "数据解析异常，请稍后重试");
            }
        } else {
            ToastUtil.show(this, "网络异常，请稍后重试");
        }
    }

    /**
     * Success marks the links done and reloads the document with details; failure only shows the
     * message, leaving the document saved while its attachments are not linked.
     */
    private void responseAddCustAdFilePhone(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            ResBean resBean = new ResBean();
            resBean.parseJSONComm(resultStr);
            if (resBean.getResState() == 0) {
                isUpdateFileSuccess = true;
                requestOrderSelectOnePC(true, trans_no);
            } else {
                ToastUtil.show(this, resBean.getResMessage());
            }
        } else {
            ToastUtil.show(this, "网络异常，请稍后重试");
        }
    }

    /**
     * Success replaces both attachment lists with the server list, sharing one object, and shows
     * its size; any failure shows zero attachments.
     */
    private void responseGetCustAdFileByCustAdFileID(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (null != result) {
            String jsonStr = result.getProperty(0).toString();
            DocumentListBean documentListBean = GsonUtil.GsonToBean(jsonStr, DocumentListBean.class);
            if (documentListBean.getResState() == 0) {
                curDocumentList = documentListBean.getDataList();
                documentList = curDocumentList;// 更新oldlist
                setTextChange(R.id.tv_document, curDocumentList.size() + "个附件文件");
            } else {
                setTextChange(R.id.tv_document, "0个附件文件");
            }
        } else {
            setTextChange(R.id.tv_document, "0个附件文件");
        }
    }

    /**
     * 设置adapter
     */
    private void setAdapter() {
        // Builds a new adapter each time from the current list, read-only when editing is not
        // allowed, with the currency suffix; vertical scrolling is turned off in the layout
        // manager so the outer ScrollView does the scrolling. The activity registers as the line
        // callback.
        adapter = new OrderBodyListAdapter2(this, list, 1, orderType,
                !ApproveConfig.isCanEdit(item1.getApproved()), getSuffixCurrency());
        recyclerView.setAdapter(adapter);
        LinearLayoutManager llm = new LinearLayoutManager(this) {
            //recycleview滚动冲突问题，解决scrollview嵌套recycleview滑动不流畅问题
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(llm);
        adapter.setProductSelectListAction(this);
    }

    /**
     * 计算总金额，即时更新，按钮变色
     */
    private void calculateAll() {
        // 显示空布局
        if (list.size() > 0) {
            findViewById(R.id.ll_empty).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
        }

        // 以结果list为源头，首先保证本地重新计算的正确性
        List<String> partIds = new ArrayList<>();
        // Shows the empty view when there are no lines, runs updateBody on each line and sums
        // their all_amt into the total. The quantity shown is the number of distinct part ids, so
        // lines for parts A, A and B display 2. Totals and currency suffix go to the footer, and
        // the pay button is clickable only when ConvertUtils.subtract of total and prepaid amount
        // is positive.
        double totalAmount = 0;

        partIds.clear();
        for (int i = 0; i < list.size(); i++) {
            UpperOrderBody body = list.get(i);
            // body重新计算，
            if (!partIds.contains(body.getPart_id())) {
                partIds.add(body.getPart_id());
            }
            updateBody(body);
            totalAmount += ConvertUtils.toDouble(body.getAll_amt());
        }

        ViewUtils.setText(tv_totalQty, partIds.size());
        ViewUtils.setText(tv_suff, getSuffixCurrency());
        ViewUtils.setText(tv_totalAmount, ConvertUtils.roundAmtStr(totalAmount));

        // 支付按钮要单独处理了
        double dPreAmount = ConvertUtils.toDouble(item1.getPreamount());// 预付金额
        if (ConvertUtils.subtract(totalAmount, dPreAmount) > 0) {
            btn_pay.setBackgroundResource(R.drawable.select_btn_bg);
            btn_pay.setClickable(true);
        } else {
            btn_pay.setBackgroundResource(R.drawable.select_btn_bg_gray);
            btn_pay.setClickable(false);
        }
    }

    /**
     * 获取当前币别，有值就用目前head的，没有就用默认的
     */
    private String getSuffixCurrency() {
        // Header suffix, or "￥" when it is empty.
        return TextUtils.isEmpty(item1.getSuffix_currency()) ? "￥" : item1.getSuffix_currency();
    }

    /**
     * Header rate, or the stored default when the header has none, as for new documents.
     */
    private String getCurrExchange_rate() {
        return TextUtils.isEmpty(item1.getExchange_rate()) ? SPUtil.getExchange_rate() : item1.getExchange_rate();
    }

    /**
     * Header currency, or the stored "currency_id" preference with "" as fallback.
     */
    private String getCurrency_id() {
        return TextUtils.isEmpty(item1.getCurrency_id()) ? (String) SPUtil.get(this,
                "currency_id", "") : item1.getCurrency_id();
    }

    /**
     * 根据当前选中项，更新body，用于改税信息后的更新
     */
    private void updateBody(UpperOrderBody body) {
        // 改税：税率，含税单价，总金额，本币含税单价，本币总金额
        if (isTaxChange) {
            // 如果选择含税/不含税
            body.setTax_rate(ConvertUtils.roundAmtStr(item1.getTax_rate()));
            // Only after a tax pick: rate, tax price and total are recomputed from the header
            // rate, and the base-currency forms use the stored exchange rate rather than the
            // header's.
            body.setTax_price(FormulaHelper.getTaxPriceTR(item1.getTax_rate(), body.getUnit_price()));
            body.setAll_amt(FormulaHelper.getAllAmtTR(item1.getTax_rate(), body.getAmount()));

            // 本币重置
            body.setSys_tax_price(FormulaHelper.getSysTaxPrice(body.getTax_price(), SPUtil.getExchange_rate()));
            body.setSys_all_amt(FormulaHelper.getSysAllAmt(body.getAll_amt(), SPUtil.getExchange_rate()));
        }
        // The adapter is notified once per line, so it must already exist whenever calculateAll
        // runs.
        adapter.notifyDataSetChanged();
    }

    /**
     * Hands RESULT_TAG to the caller and closes.
     */
    private void finishMethod() {
        setResult(RESULT_TAG);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Sets the result before the base class finishes the activity.
        finishMethod();
        super.onBackPressed();
    }
}
