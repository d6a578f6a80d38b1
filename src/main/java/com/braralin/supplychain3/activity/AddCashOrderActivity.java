/*
 * Builds and submits a new receipt (cash collection) order, in one of two modes chosen by the
 * "isPre" intent extra: an advance receipt with a typed amount, or a receivable receipt built from
 * upstream documents picked in another screen. The customer, the payment method and the upstream
 * data come back through onActivityResult. That upstream data is held in mRootBean, shown in an
 * expandable list, and can be edited per row through a dialog that also adjusts the group's body
 * and head amounts. total() rebuilds the body and detail lists that requestCashInsert serialises
 * to JSON and sends on a pool thread. The SOAP reply returns through handlerMessage to
 * responseCashInsert.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.CashExpandAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.AddCashBean;
import com.braralin.supplychain3.bean.CashBodyBean;
import com.braralin.supplychain3.bean.CashNextLineBean;
import com.braralin.supplychain3.bean.CashSecondBodyBean;
import com.braralin.supplychain3.bean.CustomerBean;
import com.braralin.supplychain3.bean.GetAcceptBean;
import com.braralin.supplychain3.bean.ProductSelectListBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.fragment.ProductUpdateDialogFragment;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

/**
 * Single screen for both receipt modes; most visibility and labelling decisions hinge on isPre,
 * which must be read before initViews runs.
 */
public class AddCashOrderActivity extends BaseActivity {
    private TextView tv_customer, tv_cashType, tv_transNo, tv_accent, tv_who, tv_orderType, tx_orderType, tv_accentway,
            tv_hide, tv_rec_unit, tv_rec_man;
    private ExpandableListView expand_list;
    private EditText et_amount;
    /**
     * Receives every detail row each time total() runs.
     */
    private List<CashSecondBodyBean> list = new ArrayList<>();
    private LinearLayout ll_empty, ll_rec_info;
    private String mOrderType;
    /**
     * Customer id sent as the head's customer id; set by the CRM extras, the customer picker or
     * the first upstream head, whichever ran last.
     */
    private String customer_or_vendor_id, customer_or_vendor_name;
    private CashExpandAdapter mCashExpandAdapter;
    private CashNextLineBean mRootBean;// 根据上游单确认得出来的整个CashNextLineBean
    /**
     * One detail list per upstream group, rebuilt by total() and sent as the second body list of a
     * receivable receipt.
     */
    private List<List<CashSecondBodyBean>> result_detailList = new ArrayList<>();
    /**
     * First body row of each upstream group, rebuilt by total() alongside result_detailList.
     */
    private List<CashBodyBean> result_bodyList = new ArrayList<>();
    /**
     * Payment method type id returned by the picker (request 1002); the picker's description goes
     * to tv_accent, which is what requestCashInsert checks for emptiness.
     */
    private String mCashPay_accent_Tpye = "";
    /**
     * hideItem starts true, so the first tap on tv_hide shows the extra receiver fields; isPre
     * selects advance versus receivable mode.
     */
    private boolean hideItem = true, isPre;

    /**
     * Request code for the customer picker; its result is recognised by
     * BasicDataListActivity.RESULT_CODE rather than RESULT_OK.
     */
    public static final int SELECTED_CUSTOMER_REQUEST_CODE = 111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_cashpayorder);
        findViews();
        initData();
        initViews();
        fromCRM();
    }

    /**
     * When opened with a "CUST_ID" extra, preselects that customer, so the picker step can be
     * skipped.
     */
    private void fromCRM() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("CUST_ID"))) {

            customer_or_vendor_id = getIntent().getStringExtra("CUST_ID");
            customer_or_vendor_name = getIntent().getStringExtra("CUST_NAME");


            setTextAndColorBlack0(tv_customer, customer_or_vendor_name);

        }
    }

    /**
     * Advance mode hides the totals and empty-state areas and keeps the amount input. Receivable
     * mode shows the totals but hides the amount row, since the amount comes from the upstream
     * rows.
     */
    private void initViews() {
        String cashType;
        if (isPre) {
            ((TextView) findViewById(R.id.tv_title)).setText("新增预收款单");
            cashType = "预收";
            findViewById(R.id.ll_total).setVisibility(View.GONE);
            findViewById(R.id.ll_empty).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(R.id.tv_title)).setText("新增收款单");
            cashType = "应收";
            findViewById(R.id.ll_total).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);

            findViewById(R.id.tv_cashType).setVisibility(View.GONE);
            findViewById(R.id.rl_inputamt).setVisibility(View.GONE);
        }

        tv_orderType.setText(cashType);
        tv_cashType.setText(cashType + "金额");
        tv_who.setText("客户：");
        tv_accentway.setText("收款方式");
        tv_customer.setHint("选择客户");
        tx_orderType.setText("收款类型");
        initExpandableListViewLinstener();
    }

    /**
     * Reads the order type passed on to other screens, and the mode flag.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        mOrderType = bundle.getString("orderType");
        isPre = bundle.getBoolean("isPre");
    }

    private void findViews() {
        tv_rec_unit = (TextView) findViewById(R.id.tv_rec_unit);
        tv_rec_man = (TextView) findViewById(R.id.tv_rec_man);
        tv_hide = (TextView) findViewById(R.id.tv_hide);

        ll_rec_info = (LinearLayout) findViewById(R.id.ll_rec_info);
        tv_hide.setOnClickListener(this);

        et_amount = (EditText) findViewById(R.id.et_amount);
        tv_orderType = (TextView) findViewById(R.id.tv_orderType);
        tx_orderType = (TextView) findViewById(R.id.tx_orderType);
        tv_who = (TextView) findViewById(R.id.tv_who);
        tv_accentway = (TextView) findViewById(R.id.tv_accentway);
        ll_empty = (LinearLayout) findViewById(R.id.ll_empty);
        tv_customer = (TextView) findViewById(R.id.tv_customer);
        tv_cashType = (TextView) findViewById(R.id.tv_cashType);
        tv_accent = (TextView) findViewById(R.id.tv_accent);
        expand_list = (ExpandableListView) findViewById(R.id.expand_list);
        tv_transNo = (TextView) findViewById(R.id.tv_transNo);
        findViewById(R.id.rl_selectSustomer).setOnClickListener(this);
        findViewById(R.id.btnConfirm).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.tv_from).setOnClickListener(this);
        findViewById(R.id.imgBtn_from).setOnClickListener(this);
        findViewById(R.id.tv_edit).setOnClickListener(this);
        findViewById(R.id.imgBtn_add).setOnClickListener(this);
        findViewById(R.id.rl_accent).setOnClickListener(this);
        tv_hide.setOnClickListener(this);
        // Each edit passes the current text and the amount-digit setting to
        // CommonUtil.controlInput, which governs what the amount field may hold.
        et_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                CommonUtil.controlInput(et_amount, s.toString(), getAmtdigit());
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case 203026:
                responseCashInsert((SoapObject) msg.obj);
                break;

            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("orderType", mOrderType);
        switch (v.getId()) {
            case R.id.btnCancel:
                finish();
                break;
            case R.id.btnConfirm:
                requestCashInsert();
                break;
            case R.id.tv_hide:
                hideItem = !hideItem;
                hideShowItem();
                break;
            case R.id.tv_from:
                bundle.putString("orderType", mOrderType);
                // Advance receipts draw on customer orders and receivable receipts on receivable
                // documents; both target "Cash", and orderType is overwritten to "Cash" for the
                // picker.
                if (isPre) {
                    bundle.putString("up_order_type", "CustOrder");
                    bundle.putString("next_order_type", "Cash");
                } else {

                    bundle.putString("up_order_type", "ActReceivable");
                    bundle.putString("next_order_type", "Cash");
                }
                bundle.putBoolean("isPre", isPre);
                bundle.putString("orderType", "Cash");
                bundle.putString("vendOrCustNameKey", customer_or_vendor_name);
                // The chosen documents come back under request code 1001 and are handled by
                // setCashResultView.
                CommonUtil.gotoActivity(AddCashOrderActivity.this, GetUpperOrder3Activity.class, bundle,
                        1001);
                break;
            case R.id.rl_selectSustomer:
                BasicDataListActivity.go2SingleSelected(this, CustomerListActivity.class, null,
                        SELECTED_CUSTOMER_REQUEST_CODE);
                break;
            case R.id.rl_accent:
                CommonUtil.gotoActivity(this, GetAcceptSaveTypeListActivity.class, bundle, 1002);
                break;
            case R.id.btn_back:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * Toggles the receiver unit and person area together with the wording of its own link.
     */
    private void hideShowItem() {
        tv_hide.setVisibility(View.VISIBLE);
        tv_hide.setText(hideItem ? "显示更多字段" : "隐藏更多字段");
        ll_rec_info.setVisibility(hideItem ? View.GONE : View.VISIBLE);
    }

    /**
     * Tapping a detail row opens an edit dialog on that row. On confirm, the row's actual amount
     * and quantity are replaced and the difference is passed into the group's first body row and
     * its head. The totals are then recomputed.
     */
    private void initExpandableListViewLinstener() {

        expand_list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
                                        long id) {
                // mRootBean must already be set, which holds once the adapter exists because
                // setCashResultView creates both.
                List<CashSecondBodyBean> detailList = mRootBean.getDataList().get(groupPosition).getDetailList();
                final CashSecondBodyBean secondBean = detailList.get(childPosition);
                final String part_id = secondBean.getPart_id();
                double quantity = CommonUtil.getStringToDecimal(secondBean.getQuantity());
                final double ar_amt = CommonUtil.getStringToDecimal(secondBean.getAr_amt());
                final double act_amt = CommonUtil.getStringToDecimal(secondBean.getAct_amt());
                double unitprice = ConvertUtils.roundPce(
                        secondBean.getUnit_price());
                String part_description = secondBean.getPart_description();
                String part_specification = secondBean.getPart_specification();

                // The row is wrapped as a product bean so the shared product edit dialog can be
                // reused, with amounts passed as strings.
                final ProductSelectListBean bean = new ProductSelectListBean(part_id, quantity, unitprice, ar_amt + "",
                        act_amt + "", "", "", part_description, "", part_specification,
                        "", 0);
                ProductUpdateDialogFragment dialogFragment = new ProductUpdateDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("ProductSelectListBean", bean);
                bundle.putString("orderdType", mOrderType);
                bundle.putBoolean("isApproved", false);

                dialogFragment.setArguments(bundle);
                dialogFragment.show(getFragmentManager(), "ProductUpdate");
                dialogFragment.setOnConfirmListener(
                        new ProductUpdateDialogFragment.OnConfirmListener() {
                    @Override
                    public void onConfirmUpdate(double qty, double unitPrice, double ar_ar_after, double ar_act_after, double taxAmount,
                                                String preDate, String remark, String locationId) {
                        String ar_act_after_str = ConvertUtils.roundAmtStr(ar_act_after);
                        secondBean.setAct_amt(ar_act_after_str);
                        secondBean.setSys_act_amt(ar_act_after_str);
                        secondBean.setQuantity(ConvertUtils.roundAmtStr(qty));
                        List<CashBodyBean> bodyList = mRootBean.getDataList().get(groupPosition).getBodyList();
                        // Example: the row was 100 and is changed to 80, so v1 is 20; a body
                        // amount of 500 becomes 480, and the head is set to the same 480.
                        double v1 = act_amt - ar_act_after;
                        // Only body row 0 is adjusted, matching total(), which sends only the
                        // first body row of each group.
                        double v2 = ConvertUtils.roundAmt(bodyList.get(0).getAct_amt()) - v1;
                        String fix_amt = ConvertUtils.roundAmtStr(v2);
                        bodyList.get(0).setAct_amt(fix_amt);
                        bodyList.get(0).setSys_act_amt(fix_amt);
                                /*
                                根据一行的改变而改变表头
                                 */
                        CashNextLineBean.DataListBean.HeadBean head = mRootBean.getDataList().get(groupPosition).getHead();

                        head.setAct_amt(fix_amt);
                        head.setSys_act_amt(fix_amt);
                                /*
                                每行数量的变化所改变的底部和头部的变化
                                 */
                        mCashExpandAdapter.notifyDataSetChanged();
                        total();
                    }
                });

                // Returning false leaves the click unconsumed by this listener.
                return false;
            }
        });
    }

    /**
     * Checks run in order: customer, then the mode's own data, then the payment method. Each
     * failure shows a toast and sends nothing.
     */
    private void requestCashInsert() {
        if (TextUtils.isEmpty(customer_or_vendor_id)) {
            ToastUtil.show(this, "请选择客户");
        } else {
            AddCashBean insertBean = new AddCashBean();
            CashNextLineBean.DataListBean.HeadBean result_head;
            // Advance mode builds a new head from the typed amount with cash type "P".
            if (isPre) {
                result_head = new CashNextLineBean.DataListBean.HeadBean();
                String amount = et_amount.getText().toString();
                if (TextUtils.isEmpty(amount)) {
                    ToastUtil.show(this, "请填写预收金额");
                    return;
                }
                result_head.setAct_amt(amount);
                result_head.setSys_act_amt(amount);
                result_head.setCash_type("P");
            } else {
                // 有上游单，对应数据进行上传
                if (mRootBean == null || !CommonUtil.isListEnable(mRootBean.getDataList())) {
                    ToastUtil.show(AddCashOrderActivity.this, "请先选择单据");
                    return;
                }
                // Receivable mode reuses the first group's head as the order head with cash type
                // "S"; the body lists come from the last total() run.
                result_head = mRootBean.getDataList().get(0).getHead();
                if (result_head == null) {
                    ToastUtil.show(AddCashOrderActivity.this, "请先选择单据");
                    return;
                }
                result_head.setCash_type("S");
                insertBean.setBodyList(result_bodyList);
                insertBean.setSecondbodyList(result_detailList);
            }
            String accept = ViewUtils.getText(tv_accent);
            if (TextUtils.isEmpty(accept)) {
                ToastUtil.show(AddCashOrderActivity.this, "请选择收款方式");
            } else {
                result_head.setCustomer_id(customer_or_vendor_id);
                result_head.setAccept_type(mCashPay_accent_Tpye);
                result_head.setTrans_date(DateUtil.getSystemDate());
                insertBean.setHead(result_head);
                Gson gson = new Gson();
                String json_insert = gson.toJson(insertBean);
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("userId", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                // Removes the final closing brace and appends empty arrays, so {"head":{...}}
                // becomes {"head":{...},"bodyList":[],"detailList":[]}. Advance requests therefore
                // always carry these two keys.
                if (isPre) {
                    json_insert = json_insert.substring(0, json_insert.length() - 1) + ",\"bodyList\":[],"
                            + "\"detailList\":[]}";
                }
                params.put("jsonData", json_insert);
                // 发送请求
                LoadingDialog.getInstance().show(this, "正在加载", false);
                // The SOAP call, with a 60000 timeout, runs on the app pool. Its result, which may
                // be null, is posted back with code 203026 so that UI work happens in
                // handlerMessage.
                app.getPools().execute(new Runnable() {
                    public void run() {
                        SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "CashInsert", params,
                                "新增收款单", 60000);
                        sendMessage(203026, result);
                    }
                });

            }
        }
    }

    /**
     * A null result is treated as a network error. Otherwise property 0 holds JSON, and resState 0
     * means success.
     */
    private void responseCashInsert(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            ResCommBean bean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
            // On success, shows the new transaction number and opens the detail screen for it,
            // passing the mode and order type along.
            if (bean.getResState() == 0) {
                String trans_no = bean.getTrans_No();
                setTextAndColorBlack0(tv_transNo, trans_no);
                Bundle bundle = new Bundle();
                bundle.putString("pStrTrans_No", trans_no);
                bundle.putString("orderType", mOrderType);
                bundle.putBoolean("isPre", isPre);
                CommonUtil.gotoActivity(this, CashDetailActivity.class, bundle, 123);
                finish();
            }
            // The server message is shown whatever resState was.
            ToastUtil.show(this, bean.getResMessage());
        } else {
            ToastUtil.showNetWorkErrer(this);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The customer picker reports with its own result code, so it is checked before the
        // RESULT_OK branches.
        if (resultCode == BasicDataListActivity.RESULT_CODE) {
            switch (requestCode) {
                case SELECTED_CUSTOMER_REQUEST_CODE:
                    // 自动关闭了，数据返回了
                    CustomerBean customerBean = (CustomerBean) BasicDataListActivity
                            .getResultSelectedItem(data);
                    customer_or_vendor_id = customerBean.getCustomer_id();
                    customer_or_vendor_name = customerBean.getFull_name();

                    setTextAndColorBlack0(tv_customer, customer_or_vendor_name);
                    break;
                default:
                    break;
            }
        } else {
            // Request 1001 returns upstream documents and 1002 returns a payment method; both need
            // RESULT_OK.
            boolean bool = (requestCode == 1001) & (resultCode == RESULT_OK);
            // 来自引用
            if (bool) {
                setCashResultView(data);
            } else if ((requestCode == 1002) & (resultCode == RESULT_OK)) {
                // 收款方式
                GetAcceptBean.DataListBean bean = (GetAcceptBean.DataListBean) data
                        .getSerializableExtra("bean");
                mCashPay_accent_Tpye = bean.getType_id();
                String describe = bean.getDescribe();
                tv_accent.setText(describe);

            }
        }
    }

    /**
     * Replaces mRootBean with the chosen documents and takes customer and receiver details from
     * the first group's head.
     */
    private void setCashResultView(Intent data) {
        mRootBean = (CashNextLineBean) data.getSerializableExtra("rootBean");
        List<CashNextLineBean.DataListBean> result_outList = mRootBean.getDataList();
        if (CommonUtil.isListEnable(result_outList)) {
            CashNextLineBean.DataListBean.HeadBean head = result_outList.get(0).getHead();
            customer_or_vendor_id = head.getCustomer_id();
            setTextAndColorBlack0(tv_customer, head.getCustomer_name());
            ViewUtils.setText(tv_rec_unit, head.getRec_inc());
            ViewUtils.setText(tv_rec_man, head.getRec_man());
            // Advance mode returns here, so no list adapter is built and the empty-state controls
            // are left as they were.
            if (isPre) {
                return;
            } else {
                // total() runs before the adapter is attached, so the footer and the request lists
                // match the new data.
                total();
                mCashExpandAdapter = new CashExpandAdapter(SPUtil.getSuffixCurrency(), this, mRootBean,
                        mOrderType);
                expand_list.setAdapter(mCashExpandAdapter);
            }
        }
        // Reached in receivable mode, and in advance mode only when no groups came back.
        setIsEmptyList(CommonUtil.isListEnable(result_outList));
    }

    /**
     * 统计总和两个
     */
    private void total() {

        // Cleared first, because total() also runs after every row edit and would otherwise
        // duplicate entries.
        result_bodyList.clear();
        result_detailList.clear();
        double tatalAmt = 0;
        int count = 0;
        List<CashNextLineBean.DataListBean> result_outList = mRootBean.getDataList();
        for (int out = 0; out < result_outList.size(); out++) {
            List<CashBodyBean> bodyList = result_outList.get(out).getBodyList();
            List<CashSecondBodyBean> detailList = result_outList.get(out).getDetailList();

            // Assumes each group has at least one body row.
            result_bodyList.add(bodyList.get(0));
            result_detailList.add(detailList);

            for (int i = 0; i < detailList.size(); i++) {
                list.add(detailList.get(i));
                double act_amt = CommonUtil.getStringToDecimal(detailList.get(i).getAct_amt());
                tatalAmt += act_amt;
                count++;
            }
        }

        ((TextView) findViewById(R.id.tv_totalQty)).setText(count + "");
        ((TextView) findViewById(R.id.tv_totalAmount)).setText(
                SPUtil.getSuffixCurrency() + CommonUtil.getDoubleToFormat(tatalAmt));

    }

    /**
     * Both branches show only the "from" link and hide the other add controls; they differ only in
     * whether the empty placeholder is shown.
     */
    private void setIsEmptyList(boolean haseData) {
        if (haseData) {
            findViewById(R.id.tv_from).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_edit).setVisibility(View.GONE);
            findViewById(R.id.imgBtn_add).setVisibility(View.GONE);
            findViewById(R.id.imgBtn_from).setVisibility(View.GONE);
            ll_empty.setVisibility(View.GONE);
        } else {
            findViewById(R.id.tv_from).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_edit).setVisibility(View.GONE);
            findViewById(R.id.imgBtn_add).setVisibility(View.GONE);
            findViewById(R.id.imgBtn_from).setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }
    }

}
