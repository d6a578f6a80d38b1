/*
 * Drives a screen for creating, viewing and editing a receivable or payable document, chosen by
 * the orderType extra. Without an order number the screen starts blank and editable. With one, it
 * loads the order from a SOAP service, and its approval status decides what can be edited. Lines
 * come from product-picker events or from imported upstream orders and are appended to selectList.
 * calculate() then recomputes tax fields, copies each line and refreshes the totals. Each SOAP
 * call runs in a background Runnable and posts its SoapObject through sendMessage, and
 * handlerMessage routes it by request code to responseResult or responseGetSysBillFlowList.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.ProductSelectListAdapter2;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.OrderConfig;
import com.braralin.supplychain3.base.approve.ApproveConfig;
import com.braralin.supplychain3.base.approve.ApproveDialog;
import com.braralin.supplychain3.base.approve.OnApproveListener;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.base.order.FormulaHelper;
import com.braralin.supplychain3.bean.CommonDicBean;
import com.braralin.supplychain3.bean.CustomerBean;
import com.braralin.supplychain3.bean.ProductNewListBean;
import com.braralin.supplychain3.bean.SelectFromListBean;
import com.braralin.supplychain3.bean.VendorBean;
import com.braralin.supplychain3.bean.upperorder.ResultOrderDeatilBean;
import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.bean.upperorder.UpperOrderHead;
import com.braralin.supplychain3.config.Constants;
import com.braralin.supplychain3.event.ProductSelectNewEvent;
import com.braralin.supplychain3.fragment.SelectFromDialogFragment;
import com.braralin.supplychain3.fragment.SelectProductDialogFragment;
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
import com.pririra.stepview.ShowStepAdapter;
import com.pririra.stepview.StepViewListBean;

import java.io.Serializable;
import java.util.ArrayList;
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
 * Implements the adapter's item callbacks, so the line list can open a line editor or confirm a
 * removal. Every button registered with this as listener is handled in onClick.
 */
public class ActRecPayAddActivity extends BaseActivity implements  ProductSelectListAdapter2.ProductSelectListAction{

    private TextView tv_hide, tv_invoice_date, tv_date, tv_rec_unit, tv_rec_man, tv_blockStatus;
    public LinearLayout ll_bottom_btn, ll_rec_info;
    /**
     * upperType is set from the chosen bill flow entry just before the upstream-order screen
     * opens.
     */
    private String orderType, upperType;
    /**
     * True while the line list is in edit mode. It blocks adding, importing and opening lines, and
     * calculate() resets it when the list becomes empty.
     */
    private boolean isEditStatus;
    private TextView tv_edit;
    private ProductSelectListAdapter2 adapter;
    /**
     * Lines shown and saved. The adapter holds this same list object, so calculate() refills it in
     * place with clear and addAll rather than reassigning it. setDetailData swaps it for the
     * loaded order's list and then builds a new adapter.
     */
    private List<UpperOrderBody> selectList = new ArrayList<UpperOrderBody>();

    /**
     * Header of the loaded or imported order. It is null on a new order with nothing imported, and
     * then the currency symbol and exchange rate fall back to defaults.
     */
    private UpperOrderHead head;
    /**
     * isIncludeTax and selectTaxType are passed to the tax screen so it opens on the current
     * choice, and both are updated from that screen's result.
     */
    private boolean isIncludeTax = true;
    /**
     * Set only by a successful tax selection and read by calculate().
     */
    private boolean isTaxChange = false;
    private int selectTaxType = 0;
    /**
     * Holds the previous and next order numbers used by the up and down arrows. It is refreshed
     * only by successful replies that follow requestDetail(true).
     */
    private CommonDicBean mCommonDic;

    private TextView tv_vendorName, tv_approved;
    private EditText et_invoiceNo, et_remark, et_discount;
    private View ll_selectTaxInfo;
    /**
     * tax_id and tax_rate go into the saved header and into new lines. cur_tax_id keeps the tax id
     * of the loaded order.
     */
    private String tax_id, tax_rate, cur_tax_id;

    //选中的供应商或者客户
    private String custOrVendId, custOrVendName;
    /**
     * Request codes for the customer and vendor pickers. Each picker's result is read only when
     * the result code equals BasicDataListActivity.RESULT_CODE.
     */
    public static final int SELECTED_CUSTOMER_REQUEST_CODE = 111;
    public static final int SELECTED_VENDOR_REQUEST_CODE = 112;

    private RecyclerView recyclerView;

    /**
     * Counterparty label: customer for receivables, vendor for payables. It is used as the field
     * title and the picker hint.
     */
    private String targetType;

    private TextView btn_save, btn_delete, btn_cancel;

    /**
     * Filled from the bill flow reply. The source dialog reports clicks by index into this list.
     */
    private List<SelectFromListBean> selectFromList = new ArrayList<SelectFromListBean>();
    private ImageButton imgBtn_from, imgBtn_add;
    private TextView btn_look, btn_approve, btn_pay, btn_unApprove;

    /**
     * Latest batch of lines from a product event or an import. setRecyclerView appends it to
     * selectList, so selectList, not this list, is what gets saved.
     */
    private List<UpperOrderBody> bodyList = new ArrayList<UpperOrderBody>();
    private double totalQty = 0;
    /**
     * Net of goods amounts and discounts from the last calculate(). The pay button sends its
     * absolute value.
     */
    private double totalAmount = 0;
    private double totalDiscAmt;
    /**
     * Approval status of the loaded order. It drives button states, editability and the approval
     * dialogs.
     */
    private String approved;

    /**
     * The up and down arrows are shown only when the starting intent allows it; the default is
     * true.
     */
    private boolean mIsShowUpDownBtn;
    private String trans_no;
    /**
     * Remembers the flag of the last requestDetail call. responseResult reads it to decide whether
     * to replace mCommonDic.
     */
    private boolean mIsGetDetails = false;
    private CommonDialog deleteDialog;
    private boolean hideItem = true;
    /**
     * Result code handed to the caller on close. It stays -1 unless a save, delete or approval
     * changes it.
     */
    private int RESULT_TAG = -1;

    /**
     * Order matters here. initData must run first so that orderType and trans_no exist before
     * initView switches on them. findView must run before initView, fromCRM and hideShowItem touch
     * the views.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_rec_pay_add);

        initData();
        findView();
        initView();
        initListener();

        fromCRM();

        hideShowItem();
    }

    /**
     * Pre-fills the counterparty id and name when the intent carries a non-empty CUST_ID. This
     * happens for either order type.
     */
    private void fromCRM() {
        //来自CRM
        if (!TextUtils.isEmpty(getIntent().getStringExtra("CUST_ID"))) {
            custOrVendId = getIntent().getStringExtra("CUST_ID");
            custOrVendName = getIntent().getStringExtra("CUST_NAME");
            tv_vendorName.setText(custOrVendName);
        }
    }

    /**
     * trans_no stays null for a new order, and initView uses that null to choose creation mode
     * over detail mode. A missing orderType falls back to receivables.
     */
    private void initData() {
        trans_no = getIntent().getStringExtra("mId");
        orderType = getIntent().getStringExtra("orderType");
        if (orderType == null) {
            orderType = "ActReceivable";
        }
        mIsShowUpDownBtn = getIntent().getBooleanExtra("up_down", true);

    }

    /**
     * setResult must come before finish so the caller receives RESULT_TAG as set by the last save,
     * delete or approval.
     */
    private void finishMethod() {
        setResult(RESULT_TAG);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishMethod();
        super.onBackPressed();
    }

    private void findView() {
        tv_hide = (TextView) findViewById(R.id.tv_hide);
        tv_invoice_date = (TextView) findViewById(R.id.tv_invoice_date);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_rec_unit = (TextView) findViewById(R.id.tv_rec_unit);
        tv_rec_man = (TextView) findViewById(R.id.tv_rec_man);
        tv_blockStatus = (TextView) findViewById(R.id.tv_blockStatus);
        ll_bottom_btn = (LinearLayout) findViewById(R.id.ll_bottom_btn);
        ll_rec_info=(LinearLayout)findViewById(R.id.ll_rec_info);

        tv_vendorName = (TextView) findViewById(R.id.tv_vendorName);
        tv_approved = (TextView) findViewById(R.id.tv_approved);
        et_invoiceNo = (EditText) findViewById(R.id.et_invoiceNo);
        et_remark = (EditText) findViewById(R.id.et_remark);
        et_discount = (EditText) findViewById(R.id.et_discount);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // This manager is replaced by a non-scrolling one whenever a line adapter is attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        imgBtn_from = (ImageButton) findViewById(R.id.imgBtn_from);
        btn_pay = (TextView) findViewById(R.id.btn_pay);
        btn_approve = (TextView) findViewById(R.id.btn_approve);
        btn_unApprove = (TextView) findViewById(R.id.btn_unApprove);
        btn_save = (TextView) findViewById(R.id.btn_save);
        btn_delete = (TextView) findViewById(R.id.btn_delete);
        btn_cancel = (TextView) findViewById(R.id.btn_cancel);
        btn_look = (TextView) findViewById(R.id.btn_look);
        imgBtn_add = (ImageButton) findViewById(R.id.imgBtn_add);
        tv_edit = (TextView) findViewById(R.id.tv_edit);
        ll_selectTaxInfo = findViewById(R.id.ll_selectTaxInfo);
    }

    private void initView() {
        // Only the two known order types set targetType; with any other value it stays null.
        switch (orderType) {
            case "ActReceivable":
                targetType = "客户";
                break;
            case "ActPayable":
                targetType = "供应商";
                break;
        }

        ((TextView) findViewById(R.id.tv_customer)).setText(targetType);
        tv_vendorName.setHint("选择" + targetType);

        TextView tv_title = (TextView) findViewById(R.id.tv_title);

        // Creation mode shows the buttons and enables editing at once. Detail mode hides the
        // counterparty picker and waits for the reply to requestDetail(true), which then sets the
        // buttons and editability.
        if (trans_no == null) {
            //新增
            ll_bottom_btn.setVisibility(View.VISIBLE);
            tv_title.setText("新增" + OrderConfig.getOrderTypeName(orderType));
            canEdit(true);
        } else {
            //详情
            tv_title.setText(OrderConfig.getOrderTypeName(orderType) + "详情");
            findViewById(R.id.rl_selectVendor).setVisibility(View.GONE);
            findViewById(R.id.rl_detailName).setVisibility(View.VISIBLE);
            TextView tv_customer = (TextView) findViewById(R.id.lable_detailName);
            tv_customer.setText(targetType + ":");
            requestDetail(true);
        }

        // This registration pairs with the unregister in onDestroy. While registered, product
        // selections arrive in onEventMainThread.
        EventBus.getDefault().register(this);
        initDialog();

        // The navigation arrows are wired only for an existing order. Their clicks need mCommonDic
        // from a detail reply and do nothing until it exists.
        if (!TextUtils.isEmpty(trans_no)) {
            findViewById(R.id.iv_up).setVisibility(mIsShowUpDownBtn ? View.VISIBLE : View.GONE);
            findViewById(R.id.iv_down).setVisibility(mIsShowUpDownBtn ? View.VISIBLE : View.GONE);
            findViewById(R.id.iv_up).setOnClickListener(this);
            findViewById(R.id.iv_down).setOnClickListener(this);
        }
    }

    /**
     * The delete confirmation is built once and reused. Confirming calls requestOrderDeleteOnePC
     * for the current trans_no.
     */
    private void initDialog() {
        deleteDialog = new CommonDialog();
        deleteDialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                requestOrderDeleteOnePC();
            }
        });
    }

    /**
     * Controls that depend on editability are not wired here but in canEdit. These are add,
     * import, view source, the edit toggle and the tax picker.
     */
    private void initListener() {
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.rl_selectVendor).setOnClickListener(this);
        findViewById(R.id.ll_addFile).setOnClickListener(this);
        tv_hide.setOnClickListener(this);
        btn_pay.setOnClickListener(this);
        btn_approve.setOnClickListener(this);
        btn_unApprove.setOnClickListener(this);
        btn_save.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);

        KeyboardChangeHelper.showOrHideViewByChange(this, ll_bottom_btn, handler);
    }


    /**
     * Handles returns from the counterparty pickers, the tax picker and the upstream-order import.
     * The branches are independent ifs, so a request code that matches more than one is checked
     * against each branch's result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == BasicDataListActivity.RESULT_CODE) {
            switch (requestCode) {
                case SELECTED_CUSTOMER_REQUEST_CODE:
                    // The picker returns the chosen bean under the key selected, and only its id
                    // and full name are kept.
                    CustomerBean customerBean = (CustomerBean) data.getSerializableExtra("selected");
                    custOrVendId = customerBean.getCustomer_id();
                    custOrVendName = customerBean.getFull_name();
                    tv_vendorName.setText(custOrVendName);
                    break;
                // This code equals the 112 used for upstream-order import below. The two cases are
                // told apart only by result code: 2331 here, RESULT_OK there.
                case SELECTED_VENDOR_REQUEST_CODE:
                    VendorBean vendorBean = (VendorBean) data.getSerializableExtra("selected");
                    custOrVendId = vendorBean.getVendor_id();
                    custOrVendName = vendorBean.getFull_name();
                    tv_vendorName.setText(custOrVendName);
                    break;
            }
        }

        // Tax selection returns 224. With tax, tax_id and tax_rate come from the result. Without
        // tax, tax_rate becomes "0" and tax_id is cleared.
        if (requestCode == 114) {
            if (resultCode == SelectTaxInfoActivity.RESULT_CODE_OK) {
                isTaxChange = true;
                if (data.getBooleanExtra("is_includeTax", false)) {
                    setTextChange(R.id.tv_taxName, "含税" + " | " + data.getStringExtra("tax_name"));
                    tax_id = data.getStringExtra("tax_id");
                    tax_rate = data.getStringExtra("tax_rate");
                    isIncludeTax = true;
                } else {
                    setTextChange(R.id.tv_taxName, "不含税");
                    tax_id = null;
                    tax_rate = "0";
                    isIncludeTax = false;
                }

                // The tax type index is -1 when the extra is absent. Lines are recalculated only
                // if some exist; otherwise the new rate is used by lines added later in
                // onEventMainThread.
                selectTaxType = data.getIntExtra("select_taxType", -1);
                if (selectList.size() > 0) {
                    calculate();
                }
            }
        }

        // Import from an upstream order. Its header replaces head, so the currency symbol and
        // exchange rate now follow it. The imported lines are appended after any lines already
        // present.
        if (requestCode == 112 && resultCode == RESULT_OK) {
            head = (UpperOrderHead) data.getSerializableExtra("headKey");
            bodyList = (List<UpperOrderBody>) data.getSerializableExtra("bodyKey");

            String taxName = head.getTax_name();

            // An empty tax name on the source header means untaxed: the rate becomes 0.00 and the
            // tax id is cleared.
            if (TextUtils.isEmpty(taxName)) {
                tax_id = null;
                tax_rate = "0.00";
                setTextChange(R.id.tv_taxName, "不含税");
            } else {
                tax_id = head.getTax_id();
                tax_rate = head.getTax_rate();
                setTextChange(R.id.tv_taxName, "含税" + " | " + taxName);
            }

            // The counterparty is copied from the source only when none is shown yet, so an
            // existing choice is kept through an import.
            if (TextUtils.isEmpty(getText(tv_vendorName))) {
                switch (orderType) {
                    case "ActReceivable":
                        custOrVendId = head.getCustomer_id();
                        setText(tv_vendorName, head.getCustomer_name());
                        break;
                    case "ActPayable":
                        custOrVendId = head.getVendor_id();
                        setText(tv_vendorName, head.getVendor_name());
                        break;
                }
            }
            ViewUtils.setText(tv_rec_unit, head.getRec_inc());
            ViewUtils.setText(tv_rec_man, head.getRec_man());
            setRecyclerView(head, bodyList);
        }
    }

    /**
     * Recomputes after any change to the lines or the tax. It toggles the empty view and the edit
     * link, may rewrite tax fields, replaces each line with a copy and writes the three summary
     * fields. It is called from setRecyclerView, setDetailData, tax changes, line edits and
     * deletions.
     */
    private void calculate() {
        if (selectList.size() > 0) {
            findViewById(R.id.tv_edit).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_empty).setVisibility(View.GONE);
        } else {
            findViewById(R.id.tv_edit).setVisibility(View.GONE);
            // An empty list forces edit mode off and resets the link text, so lines added next
            // start in normal mode.
            isEditStatus = false;
            ((TextView) findViewById(R.id.tv_edit)).setText("编辑");
            findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
        }

        totalAmount = 0;
        totalDiscAmt = 0;
        List<UpperOrderBody> ls = new ArrayList<>();
        ls.clear();
        List<String> partIds = new ArrayList<>();
        partIds.clear();

        for (int i = 0; i < selectList.size(); i++) {
            UpperOrderBody bean = selectList.get(i);

            // isTaxChange stays set until an order is loaded. Until then every call rewrites the
            // tax fields with the current tax_rate.
            if (isTaxChange) {
                // The tax fields are derived from tax_rate together with the line's unit price and
                // amount. goods_amt and all_amt get the same taxed total, which is also stored as
                // ar_amt or ap_amt depending on the order type.
                bean.setTax_rate(ConvertUtils.roundAmtStr(tax_rate));
                bean.setTax_price(FormulaHelper.getTaxPriceTR(tax_rate, bean.getUnit_price()));
                bean.setGoods_amt(FormulaHelper.getAllAmtTR(tax_rate, bean.getAmount()));
                bean.setAll_amt(FormulaHelper.getAllAmtTR(tax_rate, bean.getAmount()));
                if (orderType.equals("ActReceivable")) {
                    bean.setAr_amt(bean.getGoods_amt());
                }
                if (orderType.equals("ActPayable")) {
                    bean.setAp_amt(bean.getGoods_amt());
                }
                // System-currency values use the global exchange rate from SPUtil, not the rate on
                // the header.
                bean.setSys_tax_price(FormulaHelper.getSysTaxPrice(bean.getTax_price(), SPUtil.getExchange_rate()));
                bean.setSys_all_amt(FormulaHelper.getSysAllAmt(bean.getGoods_amt(), SPUtil.getExchange_rate()));
            }

            // Each line is rebuilt through a Gson round trip, which gives a separate object.
            // shipper_no and trans_type are then set on the copy explicitly from the source line.
            String jsonStr = GsonUtil.GsonString(bean);
            UpperOrderBody tempBean = GsonUtil.GsonToBean(jsonStr, UpperOrderBody.class);
            String disc_amtStr = bean.getDisc_amt();
            // A missing discount counts as 0.00.
            if (TextUtils.isEmpty(disc_amtStr)) {
                disc_amtStr = "0.00";
            }
            double disc_amt = CommonUtil.getStringToDecimal(disc_amtStr);

            tempBean.setShipper_no(bean.getShipper_no());
            tempBean.setTrans_type(bean.getTrans_type());

            ls.add(tempBean);

            // The quantity total counts distinct part ids, not summed quantities. For example,
            // three lines covering two parts display 2.
            if (!partIds.contains(bean.getPart_id())) {
                partIds.add(bean.getPart_id());
            }
            totalDiscAmt += disc_amt;
            double taxAmount = ConvertUtils.toDouble(bean.getGoods_amt());
            // The discount always moves the total toward zero. Goods of 100 with a discount of 5
            // add 95; goods of -100 with a discount of 5 add -95.
            if (taxAmount < 0) {
                totalAmount += taxAmount + disc_amt;
            } else {
                totalAmount += taxAmount - disc_amt;
            }
        }

        // Refilling the same list object keeps the adapter, which holds this list, pointing at the
        // fresh copies.
        selectList.clear();
        selectList.addAll(ls);

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        setText(R.id.tv_totalQty, partIds.size() + "");
        setText(R.id.tv_totalAmount, getSuffixCurrency() + CommonUtil.getDoubleToFormat(totalAmount));
        // The discount field is overwritten with the sum of the line discounts, so any text typed
        // there is replaced on each recalculation.
        setText(R.id.et_discount, CommonUtil.getDoubleToFormat(totalDiscAmt));
    }

    /**
     * The same symbol is used for the total and passed to every new adapter.
     */
    private String getSuffixCurrency() {
        return head != null ? head.getSuffix_currency() : "￥";
    }

    private String getCurrExchange_rate() {
        return head != null ? head.getExchange_rate() : SPUtil.getExchange_rate();
    }

    /**
     * Converts picked products into lines on the main thread. Each product becomes a line through
     * a Gson round trip, so fields with matching names carry over. Quantity, unit, description and
     * specification are then set explicitly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ProductSelectNewEvent mAllSelectEvent) {
        if (mAllSelectEvent != null) {
            // bodyList holds only this batch. Lines already in selectList stay, because
            // setRecyclerView appends.
            bodyList.clear();
            List<ProductNewListBean> selectList = mAllSelectEvent.getSelectList();
            for (ProductNewListBean goodsBean : selectList) {
                String json = GsonUtil.GsonString(goodsBean);
                UpperOrderBody body = GsonUtil.GsonToBean(json, UpperOrderBody.class);
                String uom = goodsBean.getUom();
                body.setUnit(uom);
                body.setQuantity(String.valueOf(goodsBean.getSelectQty()));
                body.setPart_description(goodsBean.getDescription());
                body.setPart_specification(goodsBean.getSpecification());
                // Payables price a line at the purchase cost and receivables at the sale cost.
                switch (orderType) {
                    case "ActPayable":
                        body.setUnit_price(goodsBean.getUnit_buy_cost());
                        break;
                    case "ActReceivable":
                        body.setUnit_price(goodsBean.getUnit_sale_cost());
                        break;
                }

                // New lines take the current tax_rate. goods_amt and all_amt are the same taxed
                // total, which is copied to ar_amt or ap_amt by order type.
                body.setTax_rate(tax_rate);
                body.setTax_price(FormulaHelper.getTaxPrice(body.getUnit_price(), body.getTax_rate()));
                body.setAmount(FormulaHelper.getAmount(body.getUnit_price(), body.getQuantity()));
                body.setGoods_amt(FormulaHelper.getAllAmt(body.getUnit_price(), body.getTax_rate(), body.getQuantity()));
                body.setAll_amt(FormulaHelper.getAllAmt(body.getUnit_price(), body.getTax_rate(), body.getQuantity()));
                if (orderType.equals("ActReceivable")) {
                    body.setAr_amt(body.getGoods_amt());
                }
                if (orderType.equals("ActPayable")) {
                    body.setAp_amt(body.getGoods_amt());
                }
                body.setSys_tax_price(FormulaHelper.getSysTaxPrice(body.getTax_price(), SPUtil.getExchange_rate()));
                body.setSys_all_amt(FormulaHelper.getSysAllAmt(body.getGoods_amt(), SPUtil.getExchange_rate()));
                bodyList.add(body);
            }
        }
        setRecyclerView(head, bodyList);
    }

    /**
     * Appends the given lines to selectList, rebuilds the adapter with the given head and the
     * current currency, then recalculates. The head parameter shadows the field; callers pass the
     * field, which may be null.
     */
    private void setRecyclerView(UpperOrderHead head, List<UpperOrderBody> bodyList) {
        for (int i = 0; i < bodyList.size(); i++) {
            UpperOrderBody bean = bodyList.get(i);
            selectList.add(bean);
        }
        adapter = new ProductSelectListAdapter2(ActRecPayAddActivity.this, head, selectList, orderType, getSuffixCurrency());

        // Vertical scrolling is switched off on the list's own layout manager.
        LinearLayoutManager llm = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);
        adapter.setProductSelectListAction(this);
        calculate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The bundle is filled only by the branches that start another screen.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();

        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            // Opens the customer list for receivables and the vendor list for any other type, both
            // in single-select mode.
            case R.id.rl_selectVendor:
                bundle.putString("from", this.getClass().getSimpleName());
                bundle.putBoolean("isSigleSelect", true);
                if (orderType.equals("ActReceivable")) {
                    CommonUtil.gotoActivity(this, CustomerListActivity.class, bundle, SELECTED_CUSTOMER_REQUEST_CODE);
                } else {
                    CommonUtil.gotoActivity(this, VendorListActivity.class, bundle, SELECTED_VENDOR_REQUEST_CODE);
                }
                break;
            case R.id.ll_selectTaxInfo:
                Intent intent = new Intent(getApplicationContext(), SelectTaxInfoActivity.class);
                intent.putExtra("isIncludeTax", isIncludeTax);
                intent.putExtra("selectTaxType", selectTaxType);
                startActivityForResult(intent, 114);
                break;
            case R.id.tv_edit:
                // Edit mode turns on the adapter's item animation. While it is on, adding,
                // importing and opening lines are ignored.
                isEditStatus = !isEditStatus;
                if (isEditStatus) {
                    ((TextView) findViewById(R.id.tv_edit)).setText("完成");
                    adapter.openItemAnimation();
                } else {
                    ((TextView) findViewById(R.id.tv_edit)).setText("编辑");
                    adapter.closeItemAnimation();
                }
                break;
            // Both import buttons fetch the bill flow list first, and the chosen entry then opens
            // the upstream-order screen.
            case R.id.imgBtn_from:
                if (!isEditStatus) {
                    requestGetSysBillFlowList();
                }
                break;
            case R.id.imgBtn_add:
                if (!isEditStatus) {
                    showSelectProductDialog();
                }
                break;
            case R.id.btn_look:
                if (!isEditStatus) {
                    requestGetSysBillFlowList();
                }
                break;
            case R.id.tv_hide:
                hideItem = !hideItem;
                hideShowItem();
                break;
            case R.id.btn_save:
                // No order number means insert (ADD_WHAT, result 103). Otherwise it is an update
                // (UPDATE_WHAT, result 102).
                if (TextUtils.isEmpty(trans_no)) {
                    RESULT_TAG = Constants.Result_Add;
                    requestAddOrUpdate(Config.ADD_WHAT);
                } else {
                    RESULT_TAG = Constants.Result_Update;
                    requestAddOrUpdate(Config.UPDATE_WHAT);
                }
                break;
            case R.id.btn_pay:
                bundle.putString("orderType", orderType);
                bundle.putString("transNo", trans_no);
                // The payment screen gets the absolute total, so a total of -250 is sent as 250.
                // It also gets a prepaid amount of zero and the current lines.
                if (totalAmount < 0) {
                    bundle.putString("amount", String.valueOf(-totalAmount));
                } else {
                    bundle.putString("amount", String.valueOf(totalAmount));
                }
                bundle.putString("pre_amount", CommonUtil.getDoubleToFormat(0));
                bundle.putString("type2", "Bill");
                bundle.putSerializable("orderBodyKey", (Serializable) selectList);
                CommonUtil.gotoActivity(this, PayTypeActivity.class, bundle);
                break;
            case R.id.btn_approve:
                // Y approves and N unapproves. On success the caller is told the approval changed,
                // and the order reloads without the extended condition, which leaves mCommonDic
                // unchanged.
                ApproveDialog.show(ActRecPayAddActivity.this, trans_no, orderType, "Y", approved, new OnApproveListener() {
                    @Override
                    public void onSuccess() {
                        RESULT_TAG = Constants.Result_Approved;
                        requestDetail(false);
                    }
                });
                break;
            case R.id.btn_unApprove:
                ApproveDialog.show(ActRecPayAddActivity.this, trans_no, orderType, "N", approved, new OnApproveListener() {
                    @Override
                    public void onSuccess() {
                        RESULT_TAG = Constants.Result_Approved;
                        requestDetail(false);
                    }
                });

                break;
            case R.id.btn_delete:
                deleteDialog.show(getFragmentManager(), "deleteDialog");
                break;
            case R.id.btn_cancel:
                onBackPressed();
                break;
            case R.id.iv_up:
                // trans_no is replaced only when the new value is not empty. Otherwise the toast
                // reports that there are no more orders.
                if (mCommonDic == null) break;
                String previousNo = mCommonDic.getPreviousNo();
                if (TextUtils.isEmpty(previousNo)) {
                    ToastUtil.show(ActRecPayAddActivity.this, "没有上一单了");
                } else {
                    trans_no = previousNo;
                    // Reloading with true refreshes mCommonDic, so the arrows then point around
                    // the order now shown.
                    requestDetail(true);
                }
                break;
            case R.id.iv_down:
                if (mCommonDic == null) break;
                String nextNo = mCommonDic.getNextNo();
                if (TextUtils.isEmpty(nextNo)) {
                    ToastUtil.show(ActRecPayAddActivity.this, "没有下一单了");
                } else {
                    trans_no = nextNo;
                    requestDetail(true);
                }
                break;
        }
    }

    /**
     * Only receivables get the toggle and the extra fields; for payables neither view is changed
     * here. hideItem starts true, so the extra fields start hidden.
     */
    private void hideShowItem() {
        if ("ActReceivable".equals(orderType)) {
            tv_hide.setVisibility(View.VISIBLE);
            tv_hide.setText(hideItem ? "显示更多字段" : "隐藏更多字段");
            ll_rec_info.setVisibility(hideItem?View.GONE:View.VISIBLE);
        }
    }

    /**
     * Only the add choice does anything. It opens the multi-part picker, whose selection comes
     * back as a ProductSelectNewEvent; the scan callback is empty.
     */
    private void showSelectProductDialog() {
        SelectProductDialogFragment productDialogFragment = new SelectProductDialogFragment();
        productDialogFragment.show(getFragmentManager(), "SelectProductDialog");
        productDialogFragment.setOnDialogListener(new SelectProductDialogFragment.OnDialogListener() {
            @Override
            public void onScan() {

            }

            @Override
            public void onAdd() {
                CommonMethod.gotoMultPart(ActRecPayAddActivity.this, orderType);
            }
        });
    }

    @Override
    public void onItemClick(final int position) {
        // Opening a line is blocked in edit mode. The line first gets the current exchange rate.
        // The dialog allows edits only if the approval status permits, and after an edit
        // calculate() reprocesses the list.
        if (!isEditStatus) {
            final UpperOrderBody body = selectList.get(position);
            body.setExchange_rate(getCurrExchange_rate());
            
            OrderBodyDetailDialog.show(ActRecPayAddActivity.this, body, orderType, ApproveConfig.isCanEdit(approved), new OrderBodyDetailDialog.OnConfirmListener() {
                @Override
                public void onUpdateData(UpperOrderBody body) {
                    calculate();
                }
            });
        }
    }

    @Override
    public void onItemDelete(final int position) {
        // Removal waits for confirmation. Then the adapter removes the row, bodyList is emptied
        // and the totals are recalculated.
        final CommonDialog dialog = new CommonDialog();
        dialog.show(getFragmentManager(), "DeleteDialog");
        dialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                adapter.removeItem(position);
                bodyList.clear();
                calculate();
            }
        });
    }

    //处理请求返回的消息
    @Override
    public void handlerMessage(Message msg) {
        // 301001 is the bill flow list. All other codes (ADD_WHAT to DETAIL_WHAT) go to
        // responseResult.
        switch (msg.what) {
            case Config.GetSysBillFlowList:
                responseGetSysBillFlowList((SoapObject) msg.obj);
                break;
            default:
                responseResult((SoapObject) msg.obj, msg.what);
                break;
        }
    }

    /**
     * 新增 或 修改
     *
     * @param what
     */
    private void requestAddOrUpdate(final int what) {
        // Builds and sends the insert or update. A counterparty is required only when adding;
        // lines are required in both cases.
        String targetType = null;
        String targetId = custOrVendId;
        if ("ActPayable".equals(orderType)) {
            targetType = "供应商";
        } else if ("ActReceivable".equals(orderType)) {
            targetType = "客户";
        }

        if (Config.ADD_WHAT == what) {
            if (TextUtils.isEmpty(targetId)) {
                CommonUtil.showToast(this, "未选择" + targetType + "！");
                return;
            }
        }

        if (selectList.size() == 0) {
            CommonUtil.showToast(this, "未选择物料！");
            return;
        }

        // The same id and name go into both the customer and vendor fields whatever the order
        // type. Invoice and transaction dates are stamped with the current time on every save.
        TreeMap<String, Object> heads = new TreeMap<>();
        heads.put("customer_id", custOrVendId);
        heads.put("customer_name", getText(tv_vendorName));
        heads.put("vendor_id", custOrVendId);
        heads.put("vendor_name", getText(tv_vendorName));
        heads.put("tax_id", tax_id);
        heads.put("tax_rate", tax_rate);
        heads.put("remark", getText(et_remark));
        heads.put("invoice_no", getText(et_invoiceNo));
        heads.put("invoice_date", DateUtil.getSystemTime());
        heads.put("user_id", SPUtil.getUserID());
        // The saved exchange rate is the global one from SPUtil, not the rate of a loaded or
        // imported header.
        heads.put("exchange_rate", SPUtil.getExchange_rate());
        heads.put("trans_date", DateUtil.getSystemTime());
        heads.put("trans_no", trans_no);
        heads.put("rec_inc", ViewUtils.getText(tv_rec_unit));
        heads.put("rec_man", ViewUtils.getText(tv_rec_man));
        LoadingDialog.getInstance().show(this, "正在提交...", false);

        // s and s1 are final copies of the method name and label, so the background Runnable can
        // use them.
        final String s, s1;

        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", userInfo);
        params.put("objHeadJson", GsonUtil.GsonString(heads));
        params.put("objLineListJson", GsonUtil.GsonString(selectList));
        params.put("orderType", orderType);

        String methodName;
        String methodNameTxt;

        // The service method is chosen by the same trans_no check that btn_save uses to pick the
        // request code, so an ADD_WHAT request always calls OrderInsertPC.
        if (TextUtils.isEmpty(trans_no)) {
            methodName = "OrderInsertPC";
            methodNameTxt = "新增";
        } else {
            methodName = "OrderUpdatePC";
            methodNameTxt = "修改";
        }

        s = methodName;
        s1 = methodNameTxt;

        // The SOAP call runs off the main thread with a 15-second timeout. Its result, which may
        // be null, is posted under the same what code for handlerMessage.
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, s, params, s1 + "应收单", 15000);
                sendMessage(what, result);
            }
        });
    }

    /**
     * 请求详情
     *
     * @param isGetDetails
     */
    private void requestDetail(boolean isGetDetails) {
        // The flag is stored in mIsGetDetails and read when a later reply succeeds, to decide
        // whether mCommonDic is refreshed. With true, the caller's objCondition extra is sent as
        // the extended condition; otherwise an empty one is sent.
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", userInfo);
        params.put("trans_no", trans_no);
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
                // Detail loads allow a 60-second timeout and always post under DETAIL_WHAT.
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "OrderSelectOnePC", params, "查询" + orderType, 60000);
                sendMessage(Config.DETAIL_WHAT, result);
            }
        });
    }

    /**
     * 处理请求结果 (2100 新增  2101 修改  2102 删除  2103 详情)
     */
    private void responseResult(SoapObject result, int what) {
        // A null result fails at getProperty. That failure, or any parse error, is caught and ends
        // in the network error toast.
        LoadingDialog.getInstance().hide();
        try {
            String resultStr = result.getProperty(0).toString();
            ResultOrderDeatilBean resultBean = GsonUtil.GsonToBean(resultStr, ResultOrderDeatilBean.class);

            // resState 0 means success. Any other value only shows the server's message and
            // changes nothing.
            if (0 == resultBean.getResState()) {
                if (mIsGetDetails) {
                    mCommonDic = resultBean.getCommonDic();
                }
                switch (what) {
                    case Config.ADD_WHAT:
                    case Config.UPDATE_WHAT:
                        // A new order adopts the number returned by the insert, so the reload and
                        // later saves treat it as an update.
                        if (TextUtils.isEmpty(trans_no)) {
                            trans_no = resultBean.getTrans_No();
                        }
                        ToastUtil.show(this, resultBean.getResMessage());
                        requestDetail(true);
                        break;
                    case Config.DELETE_WHAT:
                        // The result code must be set before onBackPressed, because finishMethod
                        // passes it to setResult.
                        RESULT_TAG = Constants.Result_Delete;
                        ToastUtil.show(this, resultBean.getResMessage());
                        onBackPressed();
                        break;
                    case Config.DETAIL_WHAT:
                        setDetailData(resultBean);
                        // The same reply is parsed again as a step list, and the approval trail is
                        // shown only when it has more than one entry.
                        StepViewListBean stepViewListBean = GsonUtil.GsonToBean(resultStr, StepViewListBean.class);
                        RecyclerView rcv_showApprove = (RecyclerView) findViewById(R.id.rcv_showApprove);
                        rcv_showApprove.setVisibility(stepViewListBean.getMutiApproveMarkList().size() <= 1 ? View.GONE : View.VISIBLE);
                        ShowStepAdapter stepAdapter = new ShowStepAdapter(this, approved, stepViewListBean.getMutiApproveMarkList());
                        LinearLayoutManager llm = new LinearLayoutManager(this) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        };
                        rcv_showApprove.setLayoutManager(llm);
                        rcv_showApprove.setAdapter(stepAdapter);
                        break;
                }
            } else {
                ToastUtil.show(this, resultBean.getResMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showNetWorkErrer(this);
        }
    }

    /**
     * Applies a loaded order to the whole screen. isTaxChange is cleared before calculate(), so
     * the stored tax values of the loaded lines are copied rather than rewritten.
     */
    private void setDetailData(ResultOrderDeatilBean resultBean) {
        head = resultBean.getDataList();

        CommonMethod.showBlockStatus(tv_blockStatus, head.getBlockchain_status());
        trans_no = head.getTrans_no();
        switch (orderType) {
            case "ActReceivable":
                custOrVendId = head.getCustomer_id();
                custOrVendName = head.getCustomer_name();
                setText(R.id.tv_detailName, head.getCustomer_name());
                break;
            case "ActPayable":
                custOrVendId = head.getVendor_id();
                custOrVendName = head.getVendor_name();
                setText(R.id.tv_detailName, head.getVendor_name());
                break;
        }

        // selectList is swapped for the order's own list before calculate(), and a new adapter is
        // built over it afterwards.
        selectList = head.getBodyList();

        ViewUtils.setText(tv_invoice_date, DateUtil.getFormatDate(head.getInvoice_date(), ""));
        ViewUtils.setText(tv_date, DateUtil.getFormatDate(head.getTrans_date(), ""));

        isTaxChange = false;
        calculate();

        adapter = new ProductSelectListAdapter2(ActRecPayAddActivity.this, head, selectList, orderType, getSuffixCurrency());

        LinearLayoutManager llm = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.ll_empty).setVisibility(View.GONE);
        adapter.setProductSelectListAction(this);

        // Tax fields are taken from the header after calculate() has run. With no tax name the tax
        // label is cleared.
        cur_tax_id = head.getTax_id();
        tax_id = cur_tax_id;
        tax_rate = head.getTax_rate();
        String taxName = head.getTax_name();
        if (TextUtils.isEmpty(taxName)) {
            setText(R.id.tv_taxName, "");
        } else {
            setText(R.id.tv_taxName, "含税" + " | " + taxName);
        }
        setText(R.id.lable_transNo, "单号:");
        setText(R.id.tv_transNo, head.getTrans_no());
        et_remark.setText(head.getRemark());

        approved = head.getApproved();

        CommonDicBean dicBean = resultBean.getCommonDic();

        // Button states come from the approval status plus the approve and unapprove permissions
        // in the reply.
        ApproveConfig.setApproveStatus(tv_approved, btn_delete, btn_approve, btn_unApprove, btn_save, btn_pay, btn_cancel, approved,
                dicBean.getIsCanApprove(), dicBean.getIsCanUnApprove());

        ll_bottom_btn.setVisibility(View.VISIBLE);
        // Editing is allowed only when the approval status permits. An approved order also
        // relabels the pay button according to the order type.
        canEdit(ApproveConfig.isCanEdit(approved));
        if (approved.equals("Y")) {
            CommonUtil.setText(btn_pay, OrderConfig.getCashPayType(orderType));
        }

        et_invoiceNo.setText(head.getInvoice_no());

        ViewUtils.setText(tv_rec_unit, head.getRec_inc());
        ViewUtils.setText(tv_rec_man, head.getRec_man());
    }

    /**
     * Clearing the listeners is what disables the add, import, view, edit and tax controls. These
     * controls get their listener only here, so a new order is wired by the canEdit(true) call in
     * initView.
     */
    private void canEdit(boolean isCanEdit) {
        if (isCanEdit) {
            et_remark.setFocusable(true);
            et_remark.setSelectAllOnFocus(true);
            et_invoiceNo.setFocusable(true);
            et_invoiceNo.setSelectAllOnFocus(true);

            imgBtn_add.setOnClickListener(this);
            imgBtn_from.setOnClickListener(this);
            btn_look.setOnClickListener(this);
            tv_edit.setOnClickListener(this);
            ll_selectTaxInfo.setOnClickListener(this);
        } else {
            et_remark.setFocusable(false);
            et_invoiceNo.setFocusable(false);

            imgBtn_add.setOnClickListener(null);
            imgBtn_from.setOnClickListener(null);
            btn_look.setOnClickListener(null);
            tv_edit.setOnClickListener(null);
            ll_selectTaxInfo.setOnClickListener(null);
        }
    }

    /**
     * 请求选项列表
     */
    private void requestGetSysBillFlowList() {

        // Asks the route service for the bill flows whose next function id matches this order
        // type. The condition JSON is built by string concatenation and wrapped, together with
        // connectType, into paramJson.
        LoadingDialog.getInstance().show(this, "加载中...", false);
        TreeMap<String, Object> param = new TreeMap<>();
        param.put("condiction", "{\"NextFunId\":\"" + OrderConfig.getFunId(orderType) + "\"}");
        param.put("connectType", "");
        String paramJson = GsonUtil.GsonString(param);

        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetSysBillFlowList");
        params.put("paramJson", paramJson);

        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "ExecuteRoute", params, "来自选项列表", 15000);
                // The reply is posted under GetSysBillFlowList, which handlerMessage sends to
                // responseGetSysBillFlowList.
                sendMessage(Config.GetSysBillFlowList, result);
            }
        });
    }

    /**
     * 响应 选项列表
     *
     * @param result
     */
    private void responseGetSysBillFlowList(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();

            try {
                JSONObject obj = new JSONObject(resultStr);
                JSONArray ja = obj.optJSONArray("DataList");
                selectFromList.clear();

                // A missing DataList leaves the list empty, and the source dialog still opens.
                for (int i = 0; ja != null && i < ja.length(); i++) {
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
                        // Choosing a flow opens the upstream-order screen with request code 112
                        // and passes the counterparty name. Its RESULT_OK return is handled as an
                        // import in onActivityResult.
                        SelectFromListBean bean = selectFromList.get(position);
                        Bundle bundle = new Bundle();
                        bundle.putString("orderType", orderType);
                        upperType = bean.getWeb_type_id();
                        bundle.putString("up_order_type", upperType);
                        bundle.putString("next_order_type", bean.getNext_web_type_id());
                        bundle.putString("vendOrCustNameKey", custOrVendName);      //传供应商或者客户名称
                        CommonUtil.gotoActivity(ActRecPayAddActivity.this, GetUpperOrder3Activity.class, bundle, 112);
                    }
                });

            } catch (JSONException e) {
                // A malformed reply shows the network error toast and opens no dialog.
                e.printStackTrace();
                ToastUtil.showNetWorkErrer(this);
            }
        } else {
            ToastUtil.show(this, "网络异常，请稍后重试");
        }
    }

    /**
     * 请求删除
     */
    public void requestOrderDeleteOnePC() {

        // Public, and called from the confirmation dialog built in initDialog.
        LoadingDialog.getInstance().show(this, "正在删除...", false);

        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", userInfo);
        // The single order number is sent under trans_noJson. The reply returns as DELETE_WHAT,
        // which sets result 101 and closes the screen.
        params.put("trans_noJson", trans_no);
        params.put("orderType", orderType);

        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // Deletion allows a 60-second timeout.
                SoapObject soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "OrderDeleteOnePC", params, "删除" + orderType, 60 * 1000);
                sendMessage(Config.DELETE_WHAT, soapObject);
            }
        });
    }
}
