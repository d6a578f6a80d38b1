/*
 * Edits a single order document of one of four kinds: customer order, purchase order, shipment or
 * purchase receipt, chosen by the orderType extra. The header lives in item1 and the lines in
 * list. With no transNo the screen starts empty, or prefilled from shopping-cart JSON; with one,
 * it loads the record through OrderSelectOnePC. Lines are appended from the product picker (via
 * EventBus), from a scan, or from an upstream document, and each path then rebuilds the adapter
 * and recomputes totals. Most server calls run on the app pool and post their SoapObject through
 * sendMessage, and handlerMessage routes each code to a response method. Saving inserts or
 * updates, may upload new attachment links, then reloads, so trans_no and the approval flag decide
 * what can be edited.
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
import com.braralin.supplychain3.bean.DefSalesBean;
import com.braralin.supplychain3.bean.DepartmentBean;
import com.braralin.supplychain3.bean.DocumentBean;
import com.braralin.supplychain3.bean.DocumentListBean;
import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.bean.OrderBean;
import com.braralin.supplychain3.bean.OrderListBean;
import com.braralin.supplychain3.bean.PayConditionBean;
import com.braralin.supplychain3.bean.ProductNewListBean;
import com.braralin.supplychain3.bean.ResBean;
import com.braralin.supplychain3.bean.ScanPartBean;
import com.braralin.supplychain3.bean.SelectFromListBean;
import com.braralin.supplychain3.bean.SettingBean;
import com.braralin.supplychain3.bean.ShipmentsAddressBean;
import com.braralin.supplychain3.bean.ShopDataBean;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.bean.VendorBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.bean.upperorder.ResultOrderDeatilBean;
import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.bean.upperorder.UpperOrderHead;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.collector.base.OldScanActivity;
import com.braralin.supplychain3.collector.bluetooth.ShipperPrintActivity;
import com.braralin.supplychain3.config.Constants;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.ProductSelectNewEvent;
import com.braralin.supplychain3.fragment.SelectFromDialogFragment;
import com.braralin.supplychain3.fragment.dialog.OrderBodyDetailDialog;
import com.braralin.supplychain3.model.CommomSelect;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp_body.visitplanlist.GetHavePlanDayBean;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.network.RequestMap;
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
import com.evvito.webservice.callback.CallBackString;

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

import retrofit2.Call;
import retrofit2.Response;

/**
 * 订单编辑页面
 */
public class OrderEditActivity extends OldScanActivity implements OrderBodyListAdapter2.ProductSelectListAction {

    /**
     * Request code for PayScanActivity. onActivityResult accepts it only together with
     * PayScanActivity.SCAN_RESULTCODE, then runs the same part query as a hardware scan.
     */
    public static final int requestcode_scan = 1001;
    /**
     * Message codes that the request methods pass to sendMessage and that handlerMessage switches
     * on. They must differ from each other and from 209006, 209101 and Config.GetSysBillFlowList,
     * because duplicate constant case labels do not compile.
     */
    public static final int what_delete = 1;
    public static final int what_entity = 2;
    public static final int what_insert_update = 0;
    public static final int what_querypart = 4;

    /**
     * Rebuilt by setAdapter each time list is replaced. updateBody calls notifyDataSetChanged on
     * it, so setAdapter must run before calculateAll whenever list is non-empty.
     */
    private OrderBodyListAdapter2 adapter;

    private String orderType; //订单类型
    /**
     * Empty or null means a new order. It is filled from the server after a successful insert and
     * reassigned from every loaded header, including records reached with the up/down arrows.
     */
    private String trans_no = ""; //订单号，用于判断是新增还是编辑
    private String custOrVendName;
    /**
     * Kept as a full "date 00:00:00" string. Save writes it to the header's ship and receive
     * dates, and for Shipper it also becomes the transaction date.
     */
    private String preDate = ""; //预交日
    /**
     * Header of the order. On every successful load it is replaced by the server's object, so
     * references to the old instance go stale. Its approved flag gates every edit action through
     * ApproveConfig.isCanEdit.
     */
    private UpperOrderHead item1 = new UpperOrderHead();
    /**
     * Order lines shown by the adapter. A successful load replaces it with the header's BodyList,
     * while picker, scan, cart and upstream paths append to it.
     */
    private List<UpperOrderBody> list = new ArrayList<>();
    private RecyclerView recyclerView;
    private ScrollView scrollView;
    private LinearLayout ll_bottom_btn, ll_address, ll_dept;
    private TextView tv_companyName, tv_selectCompanyName, tv_transDate, tv_blockStatus,
            tv_dept, tv_sendDate, tv_preDate1, tv_contact, tv_phoneNo,
            tv_totalQty, tv_status0, tv_suff, tv_employee_lable,
            tv_totalAmount, tv_address, tv_selectAddress, tv_transNo, tv_payway, tv_employee, tv_hide;

    private TextView btn_save, btn_delete, btn_approve, btn_unApprove, btn_cancel, btn_pay;
    public LinearLayout ll_preDate, ll_employee, ll_payway;
    /**
     * Recomputed from zero by calculateAll. The print action formats and forwards both totals.
     */
    private double totalQty = 0;
    private double totalAmount = 0;
    private EditText et_rec_unit, et_remark;
    private MutiApproveView mutiApproveView;
    /**
     * selectTaxType is handed to SelectTaxInfoActivity and stored back from its result, and it
     * falls back to -1 when the result lacks it.
     */
    private int currentSelect = -1, selectTaxType = 0;  //当前选中的商品，商品税信息选择
    /**
     * Once isTaxChange is true, updateBody rebuilds the tax-dependent fields of every line on each
     * later calculateAll. Nothing in this class sets it back to false.
     */
    private boolean isIncludeTax = true, isTaxChange = false;
    private String TransType;
    /**
     * Carries the previous and next order numbers for the arrows. It is set only by loads
     * requested with details, and stays null until the first such load.
     */
    private CommonDicBean dicBean;
    /**
     * Filled from the DataList of GetSysBillFlowList. The dialog's click handler indexes into it
     * by position.
     */
    private List<SelectFromListBean> selectFromList = new ArrayList<>(); //来自...的选项
    private String upperType;
    /**
     * Platform id of a loaded purchase order or receipt, copied into the platform id of each line
     * added afterwards.
     */
    private String web_id;

    /**
     * Attachment entries. Entries without a trans_no have not been linked to the order on the
     * server yet. A successful attachment query replaces the whole list.
     */
    private List<DocumentBean> documentList = new ArrayList<>();
    /**
     * Rows sent to AddCustAdFile. The list is cleared and rebuilt before each upload.
     */
    private List<Object> CustAdFileEntityJsonList = new ArrayList<>();
    private List<DocumentBean> curDocumentList = new ArrayList<>();
    /**
     * Becomes true after a successful attachment upload. From then on the attachment screen for an
     * existing order no longer receives the local entries.
     */
    private boolean isUpdateFileSuccess;

    /**
     * Set by requestOrderSelectOnePC and read by its response to decide whether to take over the
     * previous/next data.
     */
    private boolean mIsGetDetails = false;
    private String shopData;
    /**
     * Result code passed to setResult when the screen closes. The initial -1 equals
     * Activity.RESULT_OK. Add, update, approve and delete replace it with a Constants code.
     */
    private int RESULT_TAG = -1;
    /**
     * Vendor platform id and vendor part ids gathered from the cart. They are sent to
     * ShoppingCartDeleteApp after a successful save.
     */
    private TreeMap<String, Object> paramJsonMap = new TreeMap<>();
    /**
     * Last selection returned by SelectEmployeeActivity. It is passed back on the next open and is
     * null before any selection.
     */
    private List<EmployeeBean> mSales_list;
    private static final int RQ_SALES = 1002;
    private static final int RQ_PAY_CONDITION = 1003;

    private NetModel mNetModel = new NetModelImpl();
    /**
     * The "if_write_rec_info" setting value. setSysRecInfo acts only when it is "Y". It is loaded
     * only for new purchase orders, so it stays null otherwise.
     */
    private String mIf_write_rec_info;
    private static final int RQ_DEPT = 1004;
    private LinearLayout mLl_rec_unit;
    private String mSelectDeptId;
    /**
     * True hides the receiving-unit row and shows the "show more fields" label. tv_hide toggles
     * it.
     */
    private boolean hideItem = true;
    /**
     * From the "up_down" extra. Outside COL builds it decides whether the previous/next arrows
     * appear.
     */
    private boolean mIsShowUpDownBtn;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_order_edit;
    }

    @Override
    protected void initView() {
        // Must run first, because the rest of initView reads orderType, trans_no and shopData.
        initData();
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        mutiApproveView = (MutiApproveView) findViewById(R.id.mutiApproveView);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        ll_bottom_btn = (LinearLayout) findViewById(R.id.ll_bottom_btn);
        ll_dept = (LinearLayout) findViewById(R.id.ll_dept);
        ll_address = (LinearLayout) findViewById(R.id.ll_address);
        tv_companyName = (TextView) findViewById(R.id.tv_companyName);
        tv_selectCompanyName = (TextView) findViewById(R.id.tv_selectCompanyName);
        tv_transDate = (TextView) findViewById(R.id.tv_transDate);
        tv_employee_lable = (TextView) findViewById(R.id.tv_employee_lable);
        tv_dept = (TextView) findViewById(R.id.tv_dept);
        tv_status0 = (TextView) findViewById(R.id.tv_status0);
        tv_preDate1 = (TextView) findViewById(R.id.tv_preDate1);
        tv_blockStatus = (TextView) findViewById(R.id.tv_blockStatus);
        tv_transNo = (TextView) findViewById(R.id.tv_transNo);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tv_contact = (TextView) findViewById(R.id.tv_contact);
        tv_phoneNo = (TextView) findViewById(R.id.tv_phoneNo);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_selectAddress = (TextView) findViewById(R.id.tv_selectAddress);
        et_remark = (EditText) findViewById(R.id.et_remark);
        et_rec_unit = (EditText) findViewById(R.id.et_rec_unit);
        tv_totalQty = (TextView) findViewById(R.id.tv_totalQty);
        tv_totalAmount = (TextView) findViewById(R.id.tv_totalAmount);
        tv_suff = (TextView) findViewById(R.id.tv_suff);
        ll_preDate = (LinearLayout) findViewById(R.id.ll_preDate);
        ll_employee = (LinearLayout) findViewById(R.id.ll_employee);
        ll_payway = (LinearLayout) findViewById(R.id.ll_payway);
        btn_pay = (TextView) findViewById(R.id.btn_pay);
        btn_approve = (TextView) findViewById(R.id.btn_approve);
        btn_unApprove = (TextView) findViewById(R.id.btn_unApprove);
        btn_save = (TextView) findViewById(R.id.btn_save);
        btn_delete = (TextView) findViewById(R.id.btn_delete);
        btn_cancel = (TextView) findViewById(R.id.btn_cancel);
        tv_employee = (TextView) findViewById(R.id.tv_employee);
        tv_payway = (TextView) findViewById(R.id.tv_payway);
        tv_sendDate = (TextView) findViewById(R.id.tv_sendDate);
        tv_hide = (TextView) findViewById(R.id.tv_hide);
        mLl_rec_unit = (LinearLayout) findViewById(R.id.ll_rec_unit);

        // New order: the header starts blank, the pre-delivery date defaults to tomorrow at
        // midnight and the history entry is hidden. An existing order is filled in by the load
        // response instead.
        if (TextUtils.isEmpty(trans_no)) {
            setText(tv_companyName, OrderConfig.getC_Or_V_Type(orderType) + "：");
            setText(tv_selectCompanyName, "请选择" + OrderConfig.getC_Or_V_Type(orderType));
            preDate = DateUtil.getTomorrowDate() + " 00:00:00";
            setTextAndColorBlack0(tv_preDate1, DateUtil.getFormatDate(preDate, ""));
            findViewById(R.id.ll_historyRecord).setVisibility(View.GONE);

            scrollView.setVisibility(View.VISIBLE);
            ll_bottom_btn.setVisibility(View.VISIBLE);
            // Cart path: the vendor is fixed from the cart, and one line is built per cart item.
            // Tax price is set equal to unit price and the tax-inclusive total equal to the
            // amount, so no tax is applied here.
            if (!TextUtils.isEmpty(shopData)) {
                ShopDataBean sdBean = GsonUtil.GsonToBean(shopData, ShopDataBean.class);
                item1.setVendor_id(sdBean.getVendor_id());
                setTextAndColorBlack0(tv_selectCompanyName, sdBean.getVendor_name());

                List<ShopDataBean.DataListBean> sdList = sdBean.getDataList();
                List<String> pObjProductListStr = new ArrayList<>();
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
                    body.setTax_price(goodsBean.getUnit_price());
                    body.setQuantity(goodsBean.getQuantity());
                    body.setAmount(goodsBean.getAmount());
                    body.setAll_amt(goodsBean.getAmount());
                    // The line date is taken from the displayed date text plus a midnight time.
                    // This relies on tv_preDate1 having just been set above.
                    body.setEst_recv_date(ViewUtils.getText(tv_preDate1) + " 00:00:00");
                    list.add(body);
                    // Vendor part ids are collected in cart order, so the cart entries can be
                    // removed once the order is saved.
                    pObjProductListStr.add(goodsBean.getVendor_part_id());
                }
                paramJsonMap.put("pStrVendor_platform_id", sdBean.getVendor_platform_id());
                paramJsonMap.put("pObjProductListStr", GsonUtil.GsonString(pObjProductListStr));
                Log.v("SC3_map", GsonUtil.GsonString(paramJsonMap));
                // setAdapter has to come before calculateAll, because calculateAll notifies the
                // adapter for every line.
                setAdapter();
                calculateAll();
            }
        } else {
            // Existing order: the arrows or the print button are shown, and the record is loaded
            // with details so the previous/next data arrives too.
            setBtnVisible();
            requestOrderSelectOnePC(true, trans_no);
        }

        // orderType must be present, because a switch on a null String throws
        // NullPointerException. Each branch fixes TransType, which the attachment calls send. An
        // unknown type leaves TransType null and the type-specific rows at their layout defaults.
        switch (orderType) {
            case "CustOrder":
                TransType = "CUST_ORDER";
                tv_title.setText("订单录入");
                ll_employee.setVisibility(View.VISIBLE);
                ll_payway.setVisibility(View.VISIBLE);
                break;
            case "PurchaseOrder":
                TransType = "PURC_ORDER";
                tv_title.setText("采购订单");
                ll_employee.setVisibility(View.VISIBLE);
                ll_dept.setVisibility(View.VISIBLE);
                ViewUtils.setText(tv_employee_lable, "采购员");
                ViewUtils.setTextHint(tv_employee, "选择采购员");

                // Only purchase orders read the auto-fill receiving setting, and the request
                // itself returns at once for existing orders.
                requestGetSysBillSetupCortrolListBySearch();
                break;
            case "Shipper":
                TransType = "SHIPPER";
                tv_title.setText("销售发货");
                ll_preDate.setVisibility(View.GONE);
                // A shipment dates itself today. The same value fills the send date and is later
                // saved as the transaction date.
                preDate = DateUtil.getSystemDate() + " 00:00:00";
                setTextAndColorGray0(tv_sendDate, DateUtil.getFormatDate(preDate, ""));
                break;
            case "PurReceipt":
                TransType = "PU_RECEIPT";
                tv_title.setText("采购收货");
                ll_preDate.setVisibility(View.GONE);
                findViewById(R.id.rl_address).setVisibility(View.GONE);
                break;
        }
        // COL builds hide the "from upstream" button.
        if (BaseConfig.isCOL()) {
            findViewById(R.id.imgBtn_from).setVisibility(View.GONE);
        }

        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_tryAgain).setOnClickListener(this);
        findViewById(R.id.rl_selectCompany).setOnClickListener(this);
        findViewById(R.id.ll_selectTaxInfo).setOnClickListener(this);
        findViewById(R.id.imgBtn_from).setOnClickListener(this);
        findViewById(R.id.imgBtn_scan).setOnClickListener(this);
        findViewById(R.id.imgBtn_add).setOnClickListener(this);
        findViewById(R.id.btn_look).setOnClickListener(this);
        findViewById(R.id.rl_address).setOnClickListener(this);
        findViewById(R.id.ll_addFile).setOnClickListener(this); //增加附件
        findViewById(R.id.ll_historyRecord).setOnClickListener(this);
        tv_hide.setOnClickListener(this);
        ll_preDate.setOnClickListener(this);
        ll_employee.setOnClickListener(this);
        ll_dept.setOnClickListener(this);
        ll_payway.setOnClickListener(this);
        btn_pay.setOnClickListener(this);
        btn_approve.setOnClickListener(this);
        btn_unApprove.setOnClickListener(this);
        btn_save.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);

        //软键盘弹出检测，用于隐藏底部菜单
        KeyboardChangeHelper.showOrHideViewByChange(this, ll_bottom_btn, handler);
        EventBus.getDefault().register(this);

        // An optional CUST_ID/CUST_NAME pair preselects the customer. A later load response
        // replaces item1 as a whole.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("CUST_ID"))) {
            item1.setCustomer_id(getIntent().getStringExtra("CUST_ID"));
            setTextAndColorBlack0(tv_selectCompanyName, getIntent().getStringExtra("CUST_NAME"));
        }
        // Applies the initial collapsed state, with hideItem true.
        hideShowItem();
    }

    /**
     * 设置右边按钮显示
     */
    private void setBtnVisible() {
        if (BaseConfig.isCOL()) {
            findViewById(R.id.btn_right1).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.btn_right1)).setText("打印");
            findViewById(R.id.btn_right1).setOnClickListener(this);
        } else {
            findViewById(R.id.iv_up).setVisibility(mIsShowUpDownBtn ? View.VISIBLE : View.GONE);
            findViewById(R.id.iv_down).setVisibility(mIsShowUpDownBtn ? View.VISIBLE : View.GONE);
            findViewById(R.id.iv_up).setOnClickListener(this);
            findViewById(R.id.iv_down).setOnClickListener(this);
        }
    }

    private void initData() {
        // getExtras() must return a bundle, or the first read throws. transNo and ShopData may be
        // absent, which leaves those fields null.
        Bundle bundle = getIntent().getExtras();
        orderType = bundle.getString("orderType"); //订单类型
        trans_no = bundle.getString("transNo");    //订单号码，如果是编辑，必传
        shopData = bundle.getString("ShopData");   //来自购物车的数据
        mIsShowUpDownBtn = bundle.getBoolean("up_down");
    }

    @Override
    public void handleScanResult(String scanResult) {
        Log.v("SC3_scan", scanResult);
        //查询物料信息的接口
        requestRequestQueryPart(scanResult);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so events stop reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    public void onClick(View view) {
        // One bundle shared by every branch. It is final so the limit and dialog callbacks can
        // fill it later.
        final Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_selectTaxInfo:  //税信息
                // Tax, scan, upstream, add-part, address and date changes are offered only while
                // ApproveConfig.isCanEdit accepts the header's approved flag.
                if (ApproveConfig.isCanEdit(item1.getApproved())) {
                    Intent intent = new Intent(getApplicationContext(), SelectTaxInfoActivity.class);
                    intent.putExtra("isIncludeTax", isIncludeTax);
                    intent.putExtra("selectTaxType", selectTaxType);
                    // Request code 114 is also used for the customer address picker.
                    // onActivityResult tells the two apart by result code.
                    startActivityForResult(intent, 114);
                }
                break;
            case R.id.imgBtn_scan:  //扫一扫
                if (ApproveConfig.isCanEdit(item1.getApproved())) {
                    CommonUtil.gotoActivity(this, PayScanActivity.class, requestcode_scan);
                }
                break;
            case R.id.imgBtn_from:  //来自
                // HK builds refuse the upstream source for shipments. Everything else loads the
                // flow list with a loading dialog.
                if (BaseConfig.isHK() && orderType.equals("Shipper")) {
                    ToastUtil.show(this, "此版本不支持此项功能");
                } else if (ApproveConfig.isCanEdit(item1.getApproved())) {
                    requestGetSysBillFlowList(true);
                }
                break;
            case R.id.imgBtn_add:  //点击列表，加号
            case R.id.btn_look:   //点击列表，多物料
                if (ApproveConfig.isCanEdit(item1.getApproved())) {
                    CommonMethod.gotoMultPart(this, orderType);
                }
                break;
            case R.id.rl_address:  //地址变更
                if (ApproveConfig.isCanEdit(item1.getApproved())) {
                    // Address selection is single-select. Customer orders need a customer first;
                    // purchase orders go straight to the company's shipping addresses under
                    // request code 115.
                    bundle.putBoolean("isSigleSelect", true);
                    bundle.putString("from", "Address");
                    switch (orderType) {
                        case "CustOrder":
                            if (TextUtils.isEmpty(item1.getCustomer_id())) {
                                ToastUtil.show(this, "请先选择客户");
                            } else {
                                bundle.putString("customerId", item1.getCustomer_id());
                                // LimitDialog checks the given permission code. Only when it is
                                // valid are the limit extras merged into the bundle and the
                                // address list opened.
                                LimitDialog.checkLimitA(this, "0605", "Select", new LimitDialog.OnCheckLimitListener() {
                                    @Override
                                    public void isValid(Bundle limitBundle) {
                                        bundle.putAll(limitBundle);
                                        CommonUtil.gotoActivity(OrderEditActivity.this, ShipmentsAddressListActivity.class, bundle, 114);
                                    }
                                });
                            }
                            break;
                        case "PurchaseOrder":
                            LimitDialog.checkLimitA(OrderEditActivity.this, "0610", "Select", new LimitDialog.OnCheckLimitListener() {
                                @Override
                                public void isValid(Bundle limitBundle) {
                                    bundle.putAll(limitBundle);
                                    CommonUtil.gotoActivity(OrderEditActivity.this, ShippingAddressListActivity.class, bundle, 115);
                                }
                            });
                            break;
                    }
                }
                break;
            case R.id.ll_addFile:  //增加文件
                // New order: the attachment screen receives only the entries without a trans_no,
                // which are the ones still held locally.
                if (TextUtils.isEmpty(trans_no)) {//新增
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
                } else { //修改
                    // Existing order: the attachment screen loads the server list itself from
                    // TransNo and TransType. Approved orders are marked "Y" for it.
                    bundle.putString("TransNo", trans_no);
                    bundle.putString("TransType", TransType);
                    bundle.putString("form", "GetCustAdFileByCustAdFileID");
                    if (!ApproveConfig.isCanEdit(item1.getApproved())) {
                        bundle.putString("approved", "Y");
                    }
                    // Until one upload has succeeded, local entries are passed along as well, so
                    // they are not lost from the screen.
                    if (!isUpdateFileSuccess) {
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
            case R.id.tv_hide:
                hideItem = !hideItem;
                hideShowItem();
                break;
            case R.id.ll_payway:
                //付款条件
                bundle.putString("from", getClass().getSimpleName());
                bundle.putBoolean("isSigleSelect", true);
                bundle.putBoolean("isBack", true);
                bundle.putBoolean("IS_SwipeView_Enable", false);
                CommonUtil.gotoActivity(this, PayConditionListActivity.class, bundle, RQ_PAY_CONDITION);
                break;
            case R.id.ll_employee:
                bundle.putInt("show_mode", 1);
                // On the first open this is null, because no selection has been made yet.
                bundle.putSerializable("list", (Serializable) mSales_list);
                CommonUtil.gotoActivity(this, SelectEmployeeActivity.class, bundle, RQ_SALES);
                break;
            case R.id.ll_dept:
                CommomSelect.goSelectDept(this, RQ_DEPT);
                break;
            case R.id.btn_delete:
                // Deletion runs only after the confirmation dialog's confirm callback.
                final CommonDialog dialog = new CommonDialog();
                dialog.show(getFragmentManager(), "DeleteDialog");
                dialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        requestOrderDeleteOnePC();
                    }
                });
                break;
            case R.id.rl_selectCompany:
                // The customer or vendor can change only before the first save. Customer orders
                // and shipments pick from customers with limit "0605"; purchase types pick from
                // vendors with "0607". Both use request code 111.
                if (TextUtils.isEmpty(trans_no)) {  //只有订单是新增状态才可以更换客户
                    bundle.putBoolean("isSigleSelect", true);
                    switch (orderType) {
                        case "CustOrder":
                        case "Shipper":
                            bundle.putString("from", "Customer");
                            LimitDialog.checkLimitA(this, "0605", "Select", new LimitDialog.OnCheckLimitListener() {
                                @Override
                                public void isValid(Bundle limitBundle) {
                                    bundle.putAll(limitBundle);
                                    CommonUtil.gotoActivity(OrderEditActivity.this, CustomerListActivity.class, bundle, 111);
                                }
                            });
                            break;
                        case "PurchaseOrder":
                        case "PurReceipt":
                            bundle.putString("from", "Vendor");
                            LimitDialog.checkLimitA(this, "0607", "Select", new LimitDialog.OnCheckLimitListener() {
                                @Override
                                public void isValid(Bundle limitBundle) {
                                    bundle.putAll(limitBundle);
                                    CommonUtil.gotoActivity(OrderEditActivity.this, VendorListActivity.class, bundle, 111);
                                }
                            });
                            break;
                    }
                }
                break;
            case R.id.btn_cancel:
                finishActivity();
                break;
            case R.id.btn_approve: //审核
                // After approval the record reloads without details, so dicBean and the arrows
                // keep their previous data.
                ApproveDialog.show(this, trans_no, orderType, "Y", item1.getApproved(), new OnApproveListener() {
                    @Override
                    public void onSuccess() {
                        RESULT_TAG = Constants.Result_Approved;//审批
                        requestOrderSelectOnePC(false, trans_no); //刷新界面，不加载详情
                    }
                });
                break;
            case R.id.btn_save:   //保存
                if (!TextUtils.isEmpty(trans_no)) {

                }
                // requestOrderInsertUpdate itself picks insert or update from trans_no.
                requestOrderInsertUpdate();
                break;
            case R.id.btn_right1:      //打印
                // The printer screen receives the header and line objects plus totals already
                // formatted as strings.
                bundle.putSerializable("OrderHead", item1);
                bundle.putSerializable("OrderBodyList", (Serializable) list);
                bundle.putString("TotalQty", ConvertUtils.round1Str(totalQty)); //总数量
                bundle.putString("TotalAmount", ConvertUtils.roundAmtStr(totalAmount)); //总金额
                CommonUtil.gotoActivity(this, ShipperPrintActivity.class, bundle);
                break;
            case R.id.ll_historyRecord:
                Intent intent = new Intent(getApplicationContext(), SelectOrderNoticeListActivity.class);
                intent.putExtra("orderdType", orderType);
                intent.putExtra("trans_no", trans_no);
                startActivity(intent);
                break;
            case R.id.btn_back:  //返回
                finishActivity();
                break;
            case R.id.ll_preDate:  //预交日期
                if (ApproveConfig.isCanEdit(item1.getApproved())) {
                    // The picker opens on the date currently held in preDate.
                    Calendar c = DateUtil.getStringToCalendar(preDate, "");
                    DatePickerDialog dpd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // monthOfYear is zero-based, so 1 is added: the picker's first month
                            // is written as 1 before reformatting to yyyy-MM-dd.
                            String dateStr = String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth);
                            preDate = DateUtil.getFormatDate(dateStr, "yyyy-MM-dd") + " 00:00:00";
                            setTextAndColorBlack0(tv_preDate1, DateUtil.getFormatDate(preDate, ""));

                            // Lines are compared with the new date, using the ship date for
                            // customer orders and the receive date for purchase orders. Other
                            // types compare against "", so any line differs. At the first mismatch
                            // one dialog is shown and the loop stops.
                            if (list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    UpperOrderBody bean = list.get(i);
                                    String curTypePreDate = "";
                                    switch (orderType) {
                                        case "CustOrder":
                                            curTypePreDate = bean.getEst_ship_date();
                                            break;
                                        case "PurchaseOrder":
                                            curTypePreDate = bean.getEst_recv_date();
                                            break;
                                    }
                                    if (!preDate.equals(curTypePreDate)) {
                                        CommonDialog dialog = new CommonDialog();
                                        bundle.putString("title", "单身预交日是否保持一致？");
                                        dialog.setCancelable(false);
                                        dialog.setArguments(bundle);
                                        dialog.show(getFragmentManager(), "SelectProductDialogFragment");
                                        dialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
                                            @Override
                                            public void onConfirm() {
                                                // Confirming writes the new date into the due, ship
                                                // and receive dates of every line, whatever the
                                                // order type.
                                                int len = list.size();
                                                for (int i = 0; i < len; i++) {
                                                    UpperOrderBody body = list.get(i);
                                                    body.setDue_date(preDate);
                                                    body.setEst_ship_date(preDate);
                                                    body.setEst_recv_date(preDate);
                                                }
                                                adapter.notifyDataSetChanged();
                                            }
                                        });
                                        break;
                                    }
                                }
                            }
                        }
                    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                    dpd.show();
                }
                break;
            case R.id.iv_up:  //上一单
                // Ignored until a detailed load has supplied dicBean.
                if (dicBean == null) break;
                String previousNo = dicBean.getPreviousNo();
                if (TextUtils.isEmpty(previousNo)) {
                    ToastUtil.show(this, "没有上一单了");
                } else {
                    // Loads the neighbouring record with details. The response then replaces
                    // trans_no, item1 and list, so this screen shows that order from then on.
                    requestOrderSelectOnePC(true, previousNo);
                }
                break;
            case R.id.iv_down:  //下一单
                if (dicBean == null) break;
                String nextNo = dicBean.getNextNo();
                if (TextUtils.isEmpty(nextNo)) {
                    ToastUtil.show(this, "没有下一单了");
                } else {
                    requestOrderSelectOnePC(true, nextNo);
                }
                break;
            case R.id.btn_pay:  //收款 or 付款
                // The payment screen gets the displayed total text and the already-paid
                // prepayment, marked as an order prepayment by type2.
                bundle.putString("orderType", orderType);
                bundle.putString("transNo", trans_no);
                bundle.putString("amount", getText(tv_totalAmount));
                bundle.putString("pre_amount", CommonUtil.getStringToDAF(item1.getPreamount()));
                bundle.putString("type2", "PreForOrder");//标识预付款，和其他标识区分开
                CommonUtil.gotoActivity(this, CashPayEditActivity.class, bundle);
                break;
            case R.id.btn_tryAgain:
                // Hides the error view and repeats the detailed load for the current trans_no.
                findViewById(R.id.errorView).setVisibility(View.GONE);
                requestOrderSelectOnePC(true, trans_no);
                break;
            case R.id.btn_unApprove:
                // After un-approval the record reloads without details, like after approval.
                ApproveDialog.show(this, trans_no, orderType, "N", item1.getApproved(), new OnApproveListener() {
                    @Override
                    public void onSuccess() {
                        //反审批成功之后刷新界面
                        requestOrderSelectOnePC(false, trans_no);
                    }
                });
        }
    }

    private void hideShowItem() {
        // The toggle exists only for purchase orders, customer orders and shipments. Receipts keep
        // the label and receiving-unit row as the layout has them.
        if ("PurchaseOrder".equals(orderType) || "CustOrder".equals(orderType) || "Shipper".equals(orderType)) {
            tv_hide.setVisibility(View.VISIBLE);
            tv_hide.setText(hideItem ? "显示更多字段" : "隐藏更多字段");
            mLl_rec_unit.setVisibility(hideItem ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so leaving always goes through finishActivity and its
        // cart handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void finishActivity() {
        // The cart case differs only once the order is saved. The approval list for purchase
        // orders opens, and both this screen and the shopping mall screen close.
        // ShoppingMallActivity.instance must be non-null at that point.
        if (TextUtils.isEmpty(shopData)) {
            finishMethod();
        } else {
            //来自购物车且已保存时，跳转到采购订单列表
            if (!TextUtils.isEmpty(trans_no)) {
                Bundle bundle = new Bundle();
                bundle.putString("orderType", "PurchaseOrder");
                bundle.putSerializable("BasicDataListBean", new OrderListBean());
                CommonUtil.gotoActivity(this, CommonApproveListActivity.class, bundle);
                finish();
                ShoppingMallActivity.instance.finish();
            } else {
                finishMethod();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each block below is a separate if, matched on request code and result code. A matched
        // block expects a non-null data intent carrying its extra.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == BasicDataListActivity.RESULT_CODE) {
            switch (orderType) {
                case "CustOrder":
                case "Shipper":
                    // Picking a customer or vendor also takes over its tax settings. Lines already
                    // present are recalculated with them.
                    CustomerBean customerBean = (CustomerBean) data.getSerializableExtra("selected");
                    item1.setCustomer_id(customerBean.getCustomer_id());
                    setTextAndColorBlack0(tv_selectCompanyName, customerBean.getFull_name());
                    //这里需要刷新税信息
                    setTaxInfo(customerBean.getTax_id(), customerBean.getTax_rate(), customerBean.getTax_name());
                    break;
                case "PurchaseOrder":
                case "PurReceipt":
                    VendorBean vendorBean = (VendorBean) data.getSerializableExtra("selected");
                    item1.setVendor_id(vendorBean.getVendor_id());
                    setTextAndColorBlack0(tv_selectCompanyName, vendorBean.getFull_name());
                    //这里需要刷新税信息
                    setTaxInfo(vendorBean.getTax_id(), vendorBean.getTax_rate(), vendorBean.getTax_name());
                    break;
            }
        }
        if (requestCode == 114 && resultCode == SelectTaxInfoActivity.RESULT_CODE_OK) { //税信息变更
            // Any result from the tax screen marks the tax as changed, so every line's tax fields
            // are rebuilt from the header from now on.
            isTaxChange = true;
            if (data.getBooleanExtra("is_includeTax", false)) {  //含税
                isIncludeTax = true;
                item1.setTax_id(data.getStringExtra("tax_id"));
                item1.setTax_rate(data.getStringExtra("tax_rate"));
                setTextChange(R.id.tv_taxName, "含税 | " + data.getStringExtra("tax_name"));
            } else {
                // Excluding tax clears the id and name and sets the rate to "0". Recomputed lines
                // then get a tax price equal to the unit price, given that FormulaHelper applies
                // the header rate as the inline formulas describe.
                isIncludeTax = false;
                item1.setTax_id("");
                item1.setTax_rate("0");
                item1.setTax_name("");
                setTextChange(R.id.tv_taxName, "不含税");
            }
            selectTaxType = data.getIntExtra("select_taxType", -1);
            if (list.size() > 0) calculateAll();
        }
        // Customer address result, told apart from the tax result under code 114 by the result
        // code. Contact, mobile and address go to the header and the address block is shown.
        if (requestCode == 114 && resultCode == BasicDataListActivity.RESULT_CODE) { //收货地址-客户订单
            ShipmentsAddressBean addressBean = (ShipmentsAddressBean) data.getSerializableExtra("selected");
            String address = addressBean.getAddress();
            setText(tv_contact, addressBean.getContact_man());
            setText(tv_phoneNo, addressBean.getMob_no());
            setText(tv_address, address);
            item1.setRec_man(addressBean.getContact_man());
            item1.setMob_no(addressBean.getMob_no());
            item1.setRec_addr(address);
            showAddressView();
        }
        if (requestCode == 115 && resultCode == BasicDataListActivity.RESULT_CODE) { //收货地址-采购订单
            AddressBean addressBean = (AddressBean) data.getSerializableExtra("selected");
            setText(tv_contact, addressBean.getContact());
            setText(tv_phoneNo, addressBean.getMobile());
            setText(tv_address, addressBean.getAddress_Name());
            item1.setRec_man(addressBean.getContact());
            item1.setMob_no(addressBean.getMobile());
            item1.setRec_addr(addressBean.getAddress_Name());
            showAddressView();

        }
        // Upstream extraction: the counterparty and tax come from the upstream header. Its lines
        // are appended after any existing lines rather than replacing them.
        if (requestCode == 112 && resultCode == RESULT_OK) {  //来自
            UpperOrderHead uHead = (UpperOrderHead) data.getSerializableExtra("headKey");
            List<UpperOrderBody> uList = (List<UpperOrderBody>) data.getSerializableExtra("bodyKey");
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
            // Tax is judged by tax_name: an upstream header with a tax id but no name is treated
            // as tax-free.
            if (!TextUtils.isEmpty(uHead.getTax_name())) {//含税
                item1.setTax_id(uHead.getTax_id());
                item1.setTax_rate(uHead.getTax_rate());
                setTextChange(R.id.tv_taxName, "含税 | " + uHead.getTax_name());
            } else {//不含税
                // The tax id and name are cleared and the rate is reset.
                item1.setTax_id("");
                item1.setTax_name("");
                item1.setTax_rate("0");
                setTextChange(R.id.tv_taxName, "不含税");
            }
            item1.setRec_inc(uHead.getRec_inc());
            item1.setRec_man(uHead.getRec_man());
            setText(et_remark, uHead.getRemark());
            setText(tv_contact, item1.getRec_man());
            setText(et_rec_unit, item1.getRec_inc());
            showAddressView();

            int len = uList.size();
            // Each upstream line is rebuilt through a Gson serialize/parse round trip, so new
            // UpperOrderBody instances enter list.
            for (int i = 0; i < len; i++) {
                UpperOrderBody uBean = uList.get(i);
                String jsonStr = GsonUtil.GsonString(uBean);
                UpperOrderBody body = GsonUtil.GsonToBean(jsonStr, UpperOrderBody.class);
                list.add(body);
            }
            setAdapter();
            calculateAll();
        }
        if (requestCode == 1000 && resultCode == 1000) {  //返回数据
            // The attachment screen returns the full list, and the label shows its count.
            documentList = (List<DocumentBean>) data.getSerializableExtra("documentList");
            Log.v("SC3_ff", new Gson().toJson(documentList));
            //显示附件数量
            int documentCount = documentList.size();
            setTextChange(R.id.tv_document, documentCount + "个附件文件");

            //如果是修改，增加文件
            if (!TextUtils.isEmpty(trans_no)) {
                CustAdFileEntityJsonList.clear();
                for (int i = 0; i < documentList.size(); i++) {
                    DocumentBean dBean = documentList.get(i);
                    if (TextUtils.isEmpty(dBean.getTrans_no())) { //如果没有单号，表示是新增的
                        TreeMap<String, Object> tm = new TreeMap<>();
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
                }
            }
        }
        //扫一扫返回
        if (requestCode == requestcode_scan & resultCode == PayScanActivity.SCAN_RESULTCODE) {
            // Blank scan results are ignored.
            String scan_result = data.getExtras().getString("scan_result");
            if (!TextUtils.isEmpty(scan_result)) {
                requestRequestQueryPart(scan_result);
            }
        }
        if (requestCode == RQ_SALES && resultCode == RESULT_OK) {
            //只有采购员需要显示采购部门
            mSales_list = (List<EmployeeBean>) data.getSerializableExtra("list");
            // Only the first selected employee is used. Both salesman and buyer choices also store
            // the employee's department as the cost center.
            if (CommonUtil.isListEnable(mSales_list)) {
                EmployeeBean employeeBean = mSales_list.get(0);
                String employee_id = employeeBean.getEmployee_id();
                String employeeBeanName = employeeBean.getName();
                String dept_id = employeeBean.getDept_id();
                String dept_name = employeeBean.getDept_name();
                switch (orderType) {
                    case "CustOrder":
                    case "Shipper":
                        item1.setSalesman(employee_id);
                        item1.setSalesman_name(employeeBeanName);
                        break;
                    case "PurchaseOrder"://采购员
                        item1.setBuyer(employee_id);
                        item1.setBuyer_name(employeeBeanName);
                        // Purchase orders also show the buyer's department and, when the auto-fill
                        // setting is "Y", copy the buyer and department into the receiving fields.
                        setSysRecInfo(employeeBeanName, dept_name);
                        setTextAndColorBlack0(tv_dept, dept_name);
                        break;
                }
                item1.setCost_center(dept_id);//销售部门，采购部门都存为成本中心
                setTextAndColorBlack0(tv_employee, employeeBeanName);
            }
        }
        if (requestCode == RQ_DEPT & resultCode == BasicDataListActivity.RESULT_CODE) {
            DepartmentBean selectDepartment = (DepartmentBean) data.getSerializableExtra("selected");
            String description = selectDepartment.getDescription();
            mSelectDeptId = selectDepartment.getDept_id();
            item1.setCost_center(mSelectDeptId);
            setTextAndColorBlack0(tv_dept, description);
            // A null employee leaves the receiving contact alone and updates only the receiving
            // unit.
            setSysRecInfo(null, description);
        }
        if (requestCode == RQ_PAY_CONDITION & resultCode == BasicDataListActivity.RESULT_CODE) {
            // The payment term id is stored on the header, and its name is shown.
            PayConditionBean payConditionBean = (PayConditionBean) data.getSerializableExtra("selected");
            String id = payConditionBean.getPayment_id();
            String name = payConditionBean.getPayment_term();
            item1.setPayment_term(id);
            item1.setPayment_term_name(name);
            setTextAndColorBlack0(tv_payway, name);
        }
    }

    /**
     * 显示收货定位地址
     */
    private void showAddressView() {
        ll_address.setVisibility(View.VISIBLE);
        tv_selectAddress.setVisibility(View.GONE);
    }

    /**
     * 更新收货人及收货部门，即收货地址
     *
     * @param employeeBeanName 员工名称
     * @param dept_name        部门名称
     */
    private void setSysRecInfo(String employeeBeanName, String dept_name) {
        // Runs only when the purchase setting is "Y". A null argument skips its own field, so
        // callers can update the contact and the unit independently.
        if ("Y".equals(mIf_write_rec_info)) {
            if (employeeBeanName != null) {
                showAddressView();
                item1.setRec_man(employeeBeanName);
                setTextAndColorBlack0(tv_contact, employeeBeanName);
            }
            if (dept_name != null) {
                setTextAndColorBlack0(et_rec_unit, dept_name);
            }
        }
    }

    private void setTaxInfo(String tax_id, String tax_rate, String tax_name) {
        // The id and rate are stored even when the name is empty, and only the label then reads as
        // tax-free. Lines are recalculated only when some exist.
        item1.setTax_id(tax_id);
        item1.setTax_rate(tax_rate);
        if (TextUtils.isEmpty(tax_name)) {
            setTextChange(R.id.tv_taxName, "不含税");
        } else {
            setTextChange(R.id.tv_taxName, "含税 | " + tax_name);
        }
        if (list.size() > 0) {
            isTaxChange = true;
            calculateAll();
        }
    }

    private void requestRequestQueryPart(final String scan_result) {
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        // The SOAP call runs on the app pool with a 60-second timeout. Its result, possibly null,
        // is handed back through what_querypart.
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                params.put("pPartID", scan_result);
                SoapObject soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "GetPartByPartIDPhone", params, "根据ID查询物料信息", 60 * 1000);
                sendMessage(what_querypart, soapObject);
            }
        });
    }

    private void responseRequestQueryPart(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String jsonStr = result.getProperty(0).toString();
            ScanPartBean partListBean = GsonUtil.GsonToBean(jsonStr, ScanPartBean.class);
            // resState 0 means success. The first part returned is added with quantity 1;
            // otherwise the server message is shown.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ProductSelectNewEvent event) {
        List<ProductNewListBean> goodsList = event.getSelectList();
        Log.v("SC3_所选物料", GsonUtil.GsonString(goodsList));
        setProductDatas(goodsList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<Object> e) {
        // "ec_def_sales" carries the default buyer and department. It fills the buyer, the cost
        // center and, through setSysRecInfo, the receiving fields.
        switch (e.getCode()) {
            case "ec_def_sales":
                DefSalesBean.DataListBean bean = (DefSalesBean.DataListBean) e.getData();
                String salesman_name = bean.getSalesman_name();
                String dept_name = bean.getDept_name();

                item1.setBuyer(bean.getSalesman());
                item1.setBuyer_name(salesman_name);
                item1.setCost_center(bean.getSalesdept());
                setTextAndColorBlack0(tv_employee, salesman_name);
                setTextAndColorBlack0(tv_dept, dept_name);

                setSysRecInfo(salesman_name, dept_name);
                break;
            default:

        }
    }

    private void setProductDatas(List<ProductNewListBean> goodsList) {
        // Each product becomes a new line carrying lot/serial data, location, the current order
        // number and platform id, and the displayed pre-delivery date as both ship and receive
        // date.
        for (int i = 0; i < goodsList.size(); i++) {
            ProductNewListBean goodsBean = goodsList.get(i);
            UpperOrderBody body = new UpperOrderBody();
            //批号、序号信息
            body.setIf_lot(goodsBean.getIf_lot());
            body.setIf_sno(goodsBean.getIf_sno());
            body.setLot_no(goodsBean.getLot_no());
            body.setSerial_no(goodsBean.getSerial_no());
            body.setDrawing_file(goodsBean.getDrawing_file());
            body.setPart_description(goodsBean.getDescription());
            body.setPart_id(goodsBean.getPart_id());
            body.setPlatform_Id(web_id);
            body.setTrans_no(trans_no);
            body.setPart_specification(goodsBean.getSpecification());
            body.setUnit(goodsBean.getUom());
            body.setUnit_name(goodsBean.getUnit_name());
            body.setLocation_id(goodsBean.getLocation_id());
            body.setLocation_name(goodsBean.getLocation_name());
            body.setPart_specification(goodsBean.getSpecification());
            body.setEst_ship_date(ViewUtils.getText(tv_preDate1) + " 00:00:00");
            body.setEst_recv_date(ViewUtils.getText(tv_preDate1) + " 00:00:00");
            body.setEng_description(goodsBean.getEng_description());

            // Sales-side types price a line at the product's sale cost and purchase-side types at
            // its buy cost. Any other type leaves the unit price unset.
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
            // The line takes the header's current tax rate and exchange rate, so the derived
            // prices below follow whichever tax is selected at the moment the line is added.
            body.setTax_rate(item1.getTax_rate());
            body.setExchange_rate(getCurrExchange_rate());
            // The selected quantity becomes the line quantity as text. A scanned part arrives with
            // quantity 1.
            body.setQuantity(ConvertUtils.toString(goodsBean.getSelectQty()));  //数量
            body.setTax_price(FormulaHelper.getTaxPrice(body.getUnit_price(), body.getTax_rate()));  //含税单价=单价*(1+税率)
            body.setAmount(FormulaHelper.getAmount(body.getUnit_price(), body.getQuantity())); //税前合计=单价*数量
            body.setAll_amt(FormulaHelper.getAllAmt(body.getUnit_price(), body.getTax_rate(), body.getQuantity())); //含税合计=单价*(1+税率)*数量
            body.setSys_unit_price(FormulaHelper.getSysUnitPrice(body.getUnit_price(), body.getExchange_rate()));  //本币单价
            body.setSys_tax_price(FormulaHelper.getSysTaxPrice(body.getTax_price(), body.getExchange_rate())); //本币含税单价
            // The local-currency amount converts a freshly computed pre-tax amount, not the stored
            // field, with the same result.
            body.setSys_amount(FormulaHelper.getSysAmount(FormulaHelper.getAmount(body.getUnit_price(), body.getQuantity()), body.getExchange_rate()));  //本币税前合计
            body.setSys_all_amt(FormulaHelper.getSysAllAmt(body.getAll_amt(), body.getExchange_rate())); //本币含税合计
            list.add(body);
        }
        setAdapter();
        calculateAll();
    }

    @Override
    public void onItemClick(final int position) {
        final UpperOrderBody body = list.get(position);
        // The line is given the header's current exchange rate before the detail dialog opens. The
        // dialog is editable only while the order is.
        body.setExchange_rate(getCurrExchange_rate());
        OrderBodyDetailDialog.show(this, body, orderType, ApproveConfig.isCanEdit(item1.getApproved()), new OrderBodyDetailDialog.OnConfirmListener() {
            @Override
            public void onUpdateData(UpperOrderBody body) {
                // The body the callback passes is not used here; calculateAll re-reads every line
                // from list.
                calculateAll();
            }
        });
    }

    @Override
    public void onItemDelete(final int position) {
        final CommonDialog dialog = new CommonDialog();
        dialog.show(getFragmentManager(), "DeleteDialog");
        dialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                // Only after confirmation is the row removed through the adapter and the totals
                // recomputed.
                adapter.removeItem(position);
                calculateAll();
            }
        });
    }

    public void requestOrderInsertUpdate() {
        // Saving needs at least one line and, where the pre-delivery row is visible, a displayed
        // date.
        if (list.size() == 0) {
            CommonUtil.showToast(this, "未选择物料！");
        } else if (ll_preDate.getVisibility() == View.VISIBLE && TextUtils.isEmpty(getText(tv_preDate1))) {
            CommonUtil.showToast(this, "请选择预交日！");
        } else {
            //接口通用，只是传递的值不同
            final String methodName, methodNameTxt;

            // An empty trans_no selects OrderInsertPC and clears the header number. Otherwise
            // OrderUpdatePC updates in place. The label only names the call for WebService3.
            if (TextUtils.isEmpty(trans_no)) {
                item1.setTrans_no("");
                methodName = "OrderInsertPC";
                methodNameTxt = "新增";
            } else {
                methodName = "OrderUpdatePC";
                methodNameTxt = "修改";
            }

            // Shipments save preDate as the transaction date. Every other type saves the current
            // system time.
            if (orderType.equals("Shipper")) {
                item1.setTrans_date(preDate);
            } else {
                item1.setTrans_date(DateUtil.getSystemTime());
            }
            item1.setEst_ship_date(preDate);
            item1.setEst_recv_date(preDate);
            // Remark, receiving unit, user, currency and exchange rate are copied from the screen
            // and defaults into item1 just before sending.
            item1.setRemark(getText(et_remark));
            item1.setRec_inc(getText(et_rec_unit));
            item1.setUser_id(SPUtil.getUserID());
            item1.setCurrency_id(getCurrency_id());
            item1.setExchange_rate(getCurrExchange_rate());
            LoadingDialog.getInstance().show(this, "正在保存", false);
            final TreeMap<String, Object> params = new TreeMap<>();
            params.put("userInfo", userInfo);
            // The header is serialized without BodyList, because the lines travel separately in
            // objLineListJson.
            params.put("objHeadJson", GsonUtil.GsonStringSkip(item1, new String[]{"BodyList"}, null));
            params.put("objLineListJson", GsonUtil.GsonString(list));
            params.put("orderType", orderType);

            app.getPools().execute(new Runnable() {
                @Override
                public void run() {
                    SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, methodName, params, methodNameTxt + orderType, 60 * 1000);
                    sendMessage(what_insert_update, result);
                }
            });
        }
    }

    public void requestOrderDeleteOnePC() {
        LoadingDialog.getInstance().show(this, "正在删除...", false);
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", userInfo);
        // Deletes the order currently loaded, identified by trans_no and orderType.
        params.put("trans_noJson", trans_no);
        params.put("orderType", orderType);
        app.getPools().execute(new Runnable() {
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "OrderDeleteOnePC", params, "删除" + orderType, 60 * 1000);
                sendMessage(what_delete, result);
            }
        });
    }

    public void requestOrderSelectOnePC(boolean isGetDetails, final String trans_no) {
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", userInfo);
        params.put("trans_no", trans_no);
        params.put("pStrV_or_C_PlatID", "");
        params.put("orderType", orderType);
        // The flag is stored in a field that the response reads, so it applies to whichever load
        // answers.
        mIsGetDetails = isGetDetails;
        if (isGetDetails) {//加载详情时带上列表的查询条件
            // A detailed load forwards the list screen's objCondition extra, which may be null, so
            // the server can find neighbours within that list. A plain reload sends "".
            params.put("extendCondiction", getIntent().getStringExtra("objCondition"));
        } else {
            params.put("extendCondiction", "");
        }
        app.getPools().execute(new Runnable() {
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "OrderSelectOnePC", params, "查找" + orderType, 60 * 1000);
                sendMessage(what_entity, result);
            }
        });
    }

    private void requestGetSysBillFlowList(boolean isShowLoading) {
        if (isShowLoading) LoadingDialog.getInstance().show(this, "加载中...", false);
        TreeMap<String, Object> param = new TreeMap<>();
        // The condition JSON is assembled as text around the function id for this order type.
        param.put("condiction", "{\"NextFunId\":\"" + OrderConfig.getFunId(orderType) + "\"}");
        param.put("connectType", "");
        String paramJson = GsonUtil.GsonString(param);
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetSysBillFlowList");
        params.put("paramJson", paramJson);
        app.getPools().execute(new Runnable() {
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "ExecuteRoute", params, "来自选项列表", 15 * 1000);
                sendMessage(Config.GetSysBillFlowList, result);
            }
        });
    }

    private void requestAddCustAdFilePhone() {
        LoadingDialog.getInstance().show(this, "提交中...", false);
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "AddCustAdFile");
        // Sends every row collected in CustAdFileEntityJsonList at once. The answer comes back
        // under message code 209101.
        params.put("paramJson", GsonUtil.GsonString(CustAdFileEntityJsonList));
        app.getPools().execute(new Runnable() {
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "ExecuteRoute", params, "新增图文档关系表", 15 * 1000);
                sendMessage(209101, result);
            }
        });
    }

    //图文档列表查询
    private void requestGetCustAdFileByCustAdFileID(final int what) {
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> paramsMap = new TreeMap<>();
                paramsMap.put("transType", TransType);
                paramsMap.put("transNo", trans_no);
                final TreeMap<String, Object> params = new TreeMap<>();
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                params.put("methodType", "GetCustAdFileByTypeAndNo");
                params.put("paramJson", GsonUtil.GsonString(paramsMap));
                SoapObject soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "ExecuteRoute", params, "图文档列表查询", 60 * 1000);
                sendMessage(what, soapObject);
            }
        });
    }

    /**
     * 购物车产品提交订单成功之后更新购物车状态
     */
    private void requestShoppingCartDeleteApp() {
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "ShoppingCartDeleteApp");
        params.put("paramJson", GsonUtil.GsonString(paramJsonMap));

        // Runs only after a successful save from the cart. A non-zero resState is turned into an
        // exception and shown through the same error path as a network failure.
        ApiHelper.getInstance(this).requestExecuteRoute(params, new Json2BeanCallBack<GetHavePlanDayBean>() {
            @Override
            public void onResultBean(GetHavePlanDayBean bean, String jsonStr) {
                if (bean.getResState() != 0) {
                    onFailure(null, new Exception(bean.getResMessage()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                NetException.showError(OrderEditActivity.this, t);
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        // The codes match the values the request methods pass to sendMessage.
        switch (msg.what) {
            case what_insert_update:
                responseOrderInsertUpdate((SoapObject) msg.obj);
                break;
            case what_delete:
                responseOrderDeleteOnePC((SoapObject) msg.obj);
                break;
            case what_entity:
                responseOrderSelectOnePC((SoapObject) msg.obj);
                break;
            case what_querypart:
                responseRequestQueryPart((SoapObject) msg.obj);
                break;
            case 209006:
                responseGetCustAdFileByCustAdFileID((SoapObject) msg.obj);
                break;
            case 209101:
                responseAddCustAdFilePhone((SoapObject) msg.obj);
                break;
            case Config.GetSysBillFlowList:
                responseGetSysBillFlowList((SoapObject) msg.obj);
                break;
        }
    }

    /**
     * On success it records the result tag, adopts the new number for an insert, then either
     * reloads directly or uploads new attachments first, whose response reloads. The server
     * message is shown in every non-null case.
     */
    private void responseOrderInsertUpdate(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            OrderBean bean = GsonUtil.GsonToBean(resultStr, OrderBean.class);
            if (bean.getResState() == 0) {  //提交订单成功之后，更新购物车
                if (!TextUtils.isEmpty(shopData)) {
                    requestShoppingCartDeleteApp();
                }

                // For a new order the server's trans_No becomes trans_no, so the reload and the
                // attachment rows refer to the saved order.
                if (TextUtils.isEmpty(trans_no)) {//新增
                    RESULT_TAG = Constants.Result_Add;

                    trans_no = bean.getTrans_No();
                } else {//修改
                    RESULT_TAG = Constants.Result_Update;
                }
                //有新增附件时先提交附件，否则直接刷新详情

                if (documentList.size() == 0) {
                    requestOrderSelectOnePC(true, trans_no);//这里加载详情
                } else {
                    CustAdFileEntityJsonList.clear();
                    for (int i = 0; i < documentList.size(); i++) {
                        DocumentBean dBean = documentList.get(i);
                        if (TextUtils.isEmpty(dBean.getTrans_no())) { //如果没有单号，表示是新增的
                            TreeMap<String, Object> tm = new TreeMap<>();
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
     * A successful response replaces item1, list and trans_no, sets the buttons from the approved
     * flag and the server's approve rights, and fills every field. Failure or a null result shows
     * the error view with its retry button.
     */
    private void responseOrderSelectOnePC(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            final String resultStr = result.getProperty(0).toString();
            ResultOrderDeatilBean resultBean = GsonUtil.GsonToBean(resultStr, ResultOrderDeatilBean.class);
            if (resultBean.getResState() == 0) {
                item1 = resultBean.getDataList();
                CommonMethod.showBlockStatus(tv_blockStatus, item1.getBlockchain_status());
                trans_no = item1.getTrans_no();
                // Only a detailed load replaces dicBean, so approve and un-approve refreshes keep
                // the previous/next data.
                if (mIsGetDetails) {//上一单、下一单信息
                    dicBean = resultBean.getCommonDic();
                }

                setBtnVisible();
                tv_status0.setVisibility(View.VISIBLE);
                ApproveConfig.setApproveStatus(tv_status0, btn_delete, btn_approve, btn_unApprove, btn_save, btn_pay, btn_cancel,
                        item1.getApproved(), resultBean.getCommonDic().getIsCanApprove(), resultBean.getCommonDic().getIsCanUnApprove());

                ll_bottom_btn.setVisibility(View.VISIBLE);
                et_remark.setEnabled(ApproveConfig.isCanEdit(item1.getApproved()));
                // An approved order relabels the pay button for its type. Only customer and
                // purchase orders show it, and HK builds never do.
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

                // Customer orders show the ship date and the salesman. Purchase orders and
                // receipts show the receive date, the buyer and the department, and take web_id.
                // Shipments show the transaction date as the send date.
                switch (orderType) {
                    case "CustOrder":
                        custOrVendName = item1.getCustomer_name();
                        setTextAndColorBlack0(tv_companyName, custOrVendName);
                        preDate = DateUtil.getFormatDate(item1.getEst_ship_date(), "");
                        setTextAndColorBlack0(tv_preDate1, preDate);

                        setTextAndColorBlack0(tv_employee, item1.getSalesman_name());
                        break;
                    case "PurchaseOrder":
                    case "PurReceipt":
                        web_id = item1.getWeb_id();
                        custOrVendName = item1.getVendor_name();
                        setTextAndColorBlack0(tv_companyName, custOrVendName);
                        preDate = DateUtil.getFormatDate(item1.getEst_recv_date(), "");
                        setTextAndColorBlack0(tv_preDate1, preDate);

                        setTextAndColorBlack0(tv_employee, item1.getBuyer_name());
                        setTextAndColorBlack0(tv_dept, item1.getCost_center_name());
                        break;
                    case "Shipper":
                        custOrVendName = item1.getCustomer_name();
                        setTextAndColorBlack0(tv_companyName, custOrVendName);
                        setText(tv_sendDate, DateUtil.getFormatDate(item1.getTrans_date(), "yyyy-MM-dd"));
                        break;
                }

                tv_selectCompanyName.setVisibility(View.GONE);
                tv_transNo.setVisibility(View.VISIBLE);
                tv_transDate.setVisibility(View.VISIBLE);

                setText(tv_transDate, DateUtil.getFormatDate(item1.getTrans_date(), "yyyy-MM-dd"));
                // An empty tax id leaves the tax label blank, rather than the "not including tax"
                // text used elsewhere.
                if (TextUtils.isEmpty(item1.getTax_id())) {
                    setTextChange(R.id.tv_taxName, "");
                } else {
                    setTextChange(R.id.tv_taxName, "含税 | " + item1.getTax_name());
                }

                trans_no = item1.getTrans_no();

                //订单号码
                setTextAndColorBlack0(tv_transNo, OrderConfig.getOrderTypeName(orderType) + "号：" + trans_no);

                // The server's lines replace list, and the adapter is rebuilt so its read-only
                // mode matches the new approval state.
                list = item1.getBodyList();
                setAdapter();
                calculateAll();
                setTextAndColorBlack0(tv_payway, item1.getPayment_term_name());

                setText(tv_contact, item1.getRec_man());
                setText(tv_phoneNo, item1.getMob_no());
                setText(tv_address, item1.getRec_addr());
                setText(et_rec_unit, item1.getRec_inc());
                showAddressView();
                setText(et_remark, item1.getRemark());

                // The same response text is parsed again as approval-step data for the approval
                // view.
                StepViewListBean stepViewListBean =
                        GsonUtil.GsonToBean(resultStr, StepViewListBean.class);
                mutiApproveView.setStepViewData(item1.getApproved(), stepViewListBean);

                findViewById(R.id.ll_historyRecord).setVisibility(View.VISIBLE);
                scrollView.setVisibility(View.VISIBLE);
                // Each successful load also refreshes the attachment count from the server.
                requestGetCustAdFileByCustAdFileID(209006);
            } else {
                findViewById(R.id.errorView).setVisibility(View.VISIBLE);
                CommonUtil.showToast(this, resultBean.getResMessage());
            }
        } else {
            findViewById(R.id.errorView).setVisibility(View.VISIBLE);
            CommonUtil.showToast(this, "网络异常，请稍后重试");
        }
    }

    private void responseOrderDeleteOnePC(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            StatusBean bean = GsonUtil.GsonToBean(resultStr, StatusBean.class);
            // After a successful delete the delete result tag is set and the screen closes. The
            // server message is still shown.
            if (bean.getResState() == 0) {
                RESULT_TAG = Constants.Result_Delete; //删除成功

                finishActivity();
            }
            CommonUtil.showToast(this, bean.getResMessage());
        } else {
            CommonUtil.showToast(this, "网络异常，请稍后重试");
        }
    }

    private void responseGetSysBillFlowList(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            try {
                final JSONObject jsonObject = new JSONObject(resultStr);
                // Each DataList entry is parsed into a SelectFromListBean, replacing the previous
                // options, and the choices appear in a dialog.
                JSONArray ja = jsonObject.getJSONArray("DataList");
                selectFromList.clear();
                for (int i = 0; i < ja.length(); i++) {
                    SelectFromListBean item = new SelectFromListBean();
                    item.parseJSON(ja.optString(i));
                    selectFromList.add(item);
                }
                SelectFromDialogFragment fromDialogFragment = new SelectFromDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("SelectFromList", (Serializable) selectFromList);
                fromDialogFragment.setArguments(bundle);
                fromDialogFragment.show(getFragmentManager(), "SelectFromDialog");
                fromDialogFragment.setOnDialogListener(new SelectFromDialogFragment.OnDialogListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The chosen flow row supplies the upstream and next type ids.
                        // GetUpperOrder3Activity is opened under code 112 with the current
                        // counterparty name, which is null for a new order.
                        SelectFromListBean bean = selectFromList.get(position);
                        //跳转到上游单据列表进行提取
                        Bundle bundle = new Bundle();
                        bundle.putString("orderType", orderType);
                        upperType = bean.getWeb_type_id();
                        bundle.putString("up_order_type", upperType);
                        bundle.putString("next_order_type", bean.getNext_web_type_id());
                        bundle.putString("vendOrCustNameKey", custOrVendName);
                        CommonUtil.gotoActivity(OrderEditActivity.this, GetUpperOrder3Activity.class, bundle, 112);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtil.show(this, "数据解析异常");
            }
        } else {
            ToastUtil.show(this, "网络异常，请稍后重试");
        }
    }

    private void responseAddCustAdFilePhone(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            ResBean resBean = new ResBean();
            resBean.parseJSONComm(resultStr);
            // After a successful upload the flag is set, and the order reloads with details, which
            // also refreshes the attachment list.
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

    private void responseGetCustAdFileByCustAdFileID(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String jsonStr = result.getProperty(0).toString();
            DocumentListBean documentListBean = GsonUtil.GsonToBean(jsonStr, DocumentListBean.class);
            if (documentListBean.getResState() == 0) {
                // documentList and curDocumentList now refer to the same server list. An error or
                // null result only resets the count label.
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

    private void setAdapter() {
        // Read-only mode is fixed from the approval flag when the adapter is built, so a change of
        // approval needs a new adapter.
        adapter = new OrderBodyListAdapter2(this, list, 1, orderType, !ApproveConfig.isCanEdit(item1.getApproved()), getSuffixCurrency());
        recyclerView.setAdapter(adapter);
        //禁止列表自身滚动，由外层ScrollView滚动
        LinearLayoutManager llm = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(llm);
        adapter.setProductSelectListAction(this);
    }

    private void calculateAll() { //统计所有合计
        // With no lines the empty placeholder shows, and the totals come out as zero.
        if (list.size() > 0) {
            findViewById(R.id.ll_empty).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
        }

        List<String> partIds = new ArrayList<>();
        totalQty = 0;
        totalAmount = 0;
        partIds.clear();
        // Kinds are counted by distinct part_id. Two lines of one part with quantities 2 and 3 and
        // totals 10 and 15.5 give 1 kind, quantity 5.0 and amount 25.5.
        for (int i = 0; i < list.size(); i++) {
            UpperOrderBody body = list.get(i);
            //统计物料种类
            if (!partIds.contains(body.getPart_id())) {
                partIds.add(body.getPart_id());
            }
            //计算每个明细合计，并刷新
            updateBody(body);

            //计算总数量、总金额
            totalQty += ConvertUtils.toDouble(body.getQuantity());
            totalAmount += ConvertUtils.toDouble(body.getAll_amt());
        }
        // COL builds also show the total quantity. Others show only the number of kinds.
        if (BaseConfig.isCOL()) {
            ViewUtils.setText(tv_totalQty, "共" + partIds.size() + "种商品，合计数量：" + totalQty + "，总计：");
        } else {
            ViewUtils.setText(tv_totalQty, "共" + partIds.size() + "种商品，总计：");
        }

        ViewUtils.setText(tv_suff, getSuffixCurrency());
        ViewUtils.setText(tv_totalAmount, ConvertUtils.roundAmtStr(totalAmount));

        // Payment is enabled only while the total exceeds the prepayment. A total of 25.5 against
        // 20 prepaid leaves 5.5, so it is enabled; against 25.5 prepaid the difference is 0, so it
        // is greyed out.
        double dPreAmount = ConvertUtils.toDouble(item1.getPreamount());
        if (ConvertUtils.subtract(totalAmount, dPreAmount) > 0) {
            btn_pay.setBackgroundResource(R.drawable.select_btn_bg);
            btn_pay.setClickable(true);
        } else {
            btn_pay.setBackgroundResource(R.drawable.select_btn_bg_gray);
            btn_pay.setClickable(false);
        }
    }

    private String getSuffixCurrency() {
        // Falls back to "￥" when the header has no currency suffix.
        return TextUtils.isEmpty(item1.getSuffix_currency()) ? "￥" : item1.getSuffix_currency();
    }

    private String getCurrExchange_rate() {
        // Uses the header's exchange rate and falls back to the stored default when the header has
        // none.
        return TextUtils.isEmpty(item1.getExchange_rate()) ? SPUtil.getExchange_rate() : item1.getExchange_rate();
    }

    private String getCurrency_id() {
        // Uses the header's currency and falls back to the stored "currency_id" preference, then
        // to "".
        return TextUtils.isEmpty(item1.getCurrency_id()) ? (String) SPUtil.get(this, "currency_id", "") : item1.getCurrency_id();
    }

    private void updateBody(UpperOrderBody body) {  //刷新列表
        // The line's pre-tax amount is left alone; only the tax-dependent fields are rebuilt from
        // the header rate. The local-currency fields use the current exchange rate of the header,
        // falling back to the stored one.
        if (isTaxChange) { //税信息变更
            body.setTax_rate(ConvertUtils.roundAmtStr(item1.getTax_rate()));
            body.setTax_price(FormulaHelper.getTaxPriceTR(item1.getTax_rate(), body.getUnit_price()));
            body.setAll_amt(FormulaHelper.getAllAmtTR(item1.getTax_rate(), body.getAmount()));
            body.setSys_tax_price(FormulaHelper.getSysTaxPrice(body.getTax_price(), getCurrExchange_rate()));
            body.setSys_all_amt(FormulaHelper.getSysAllAmt(body.getAll_amt(), getCurrExchange_rate()));
        }
        // calculateAll calls this for every line, so n lines cause n full refreshes of the list.
        adapter.notifyDataSetChanged();
    }

    private void finishMethod() {
        // Reports RESULT_TAG to the caller before closing.
        setResult(RESULT_TAG);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The result code is set before the default back handling, which also closes the screen.
        finishMethod();
        super.onBackPressed();
    }

    /**
     * 读取采购订单是否自动填写收货信息的配置
     */
    private void requestGetSysBillSetupCortrolListBySearch() {
        // Runs only for a new purchase order. It fetches the if_write_rec_info setting with "-1"
        // paging arguments. A "Y" value triggers the default-buyer request, and a failure only
        // hides the loading dialog.
        if (TextUtils.isEmpty(trans_no)) {
            TreeMap<String, Object> paramJson = new TreeMap<>();
            paramJson.put("web_type_id", "PurchaseOrder");
            paramJson.put("parameter", "if_write_rec_info");
            LoadingDialog.getInstance().show(this, "读取配置...", false);
            TreeMap<String, Object> map = RequestMap.getExecuteRouteWithPageMap("GetSysBillSetupCortrolListBySearch",
                    GsonUtil.GsonString(paramJson), "-1", "-1");
            ApiHelper.getInstance(this).requestExecuteRouteWithPage(map, new CallBackString() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                    LoadingDialog.getInstance().hide();
                    Result<List<SettingBean>> listResult = GsonType.fromJsonArray(resultStr, SettingBean.class);
                    if (listResult.isSuccess1()) {
                        List<SettingBean> dataList = listResult.getDataList();
                        if (CommonUtil.isListEnable(dataList)) {
                            for (SettingBean settingBean : dataList) {
                                if ("if_write_rec_info".equals(settingBean.getParameter())) {
                                    mIf_write_rec_info = settingBean.getParameter_value();
                                    if ("Y".equals(mIf_write_rec_info)) {
                                        mNetModel.requestDefSales(OrderEditActivity.this);
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(Call<String> call, Throwable t) {
                    LoadingDialog.getInstance().hide();
                }
            });
        }
    }

}
