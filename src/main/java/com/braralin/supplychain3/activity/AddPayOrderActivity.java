/*
 * Screen for creating a vendor payment order, either a prepayment with a typed amount (isPre) or a
 * settlement built from upper orders picked on another screen. Clicks open the vendor list, the
 * upper-order picker and the payment-method list with request codes 111, 1001 and 1002, and
 * onActivityResult stores what each returns. For settlements, mRootBean holds the picked orders:
 * child clicks edit it in place, and total() refills result_bodyList and result_detailList from
 * it. Confirm serializes an AddPayBean and calls the SOAP method PaymentInsert on a pool thread.
 * The result comes back through message 203026 to responsePayInsert, which opens
 * PayDetailActivity.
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
import com.braralin.supplychain3.adapter.PayExpandAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.AddPayBean;
import com.braralin.supplychain3.bean.GetAcceptBean;
import com.braralin.supplychain3.bean.PayBodyBean;
import com.braralin.supplychain3.bean.PayNextLineBean;
import com.braralin.supplychain3.bean.PaySecondBodyBean;
import com.braralin.supplychain3.bean.ProductSelectListBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.VendorBean;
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
 * 新增 付款单
 */
public class AddPayOrderActivity extends BaseActivity {

    /**
     * total() appends every detail row to this list and nothing in the file clears it.
     */
    private List<PaySecondBodyBean> list = new ArrayList<>();
    private TextView tv_cashType;
    private String customer_or_vendor_id;
    private String customer_or_vendor_name;
    private PayExpandAdapter mAdapter;
    private ExpandableListView expand_list;
    /**
     * One detail list per picked order, in mRootBean order; total() refills it and it is sent as
     * the second-body list of a settlement.
     */
    private List<List<PaySecondBodyBean>> result_detailList = new ArrayList<>();
    /**
     * The first body row of each picked order, filled by total() and sent as the body list of a
     * settlement.
     */
    private  List<PayBodyBean> result_bodyList = new ArrayList<>();
    private String mOrderType;
    private TextView tv_transNo;
    /**
     * Orders returned by the upper-order picker; null until one comes back, and edited in place by
     * the child-click dialog.
     */
    private PayNextLineBean mRootBean;
    private LinearLayout ll_empty;
    /**
     * Read from the launching intent; it chooses the layout, the payment_type code, the upper
     * order type and the shape of the request JSON.
     */
    private boolean isPre;
    private EditText et_amount;
    private TextView tv_orderType;
    private TextView tx_orderType;
    private TextView tv_who;
    private TextView tv_accentway;
    private TextView tv_customer;
    private TextView tv_accent;
    /**
     * Type id of the chosen payment method, set from result 1002; until then an empty string is
     * sent as pay_type.
     */
    private String mPayPay_accent_Tpye="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // findViews must run before initViews because initViews writes to the fields it assigns,
        // and initData must run before initViews because the layout depends on isPre.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_cashpayorder);
        findViews();
        initData();
        initViews();
    }

    private void initViews() {
        findViewById(R.id.tv_hide).setVisibility(View.GONE);
        String title ;
        // Prepayment shows the amount entry and hides the totals and empty view; settlement hides
        // the amount entry because the amount comes from the picked orders.
        if(isPre){
            ((TextView)findViewById(R.id.tv_title)).setText("新增预付款单");
            title = "预付";
            findViewById(R.id.ll_total).setVisibility(View.GONE);
            findViewById(R.id.ll_empty).setVisibility(View.GONE);
        }else{
            ((TextView)findViewById(R.id.tv_title)).setText("新增付款单");
            title ="应付";
            findViewById(R.id.ll_total).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_cashType).setVisibility(View.GONE);
            findViewById(R.id.rl_inputamt).setVisibility(View.GONE);
        }
        tv_orderType.setText(title);
        tv_cashType.setText(title+"金额");
        tv_who.setText("供应商：");
        tv_accentway.setText("付款方式");
        tv_customer.setHint("选择供应商");
        tx_orderType.setText("付款类型");
        initExpandableListViewLinstener();
    }

    private void initData() {
        // Assumes the launching intent carries extras; orderType and isPre are read without a
        // fallback bundle.
        Bundle bundle = getIntent().getExtras();
        mOrderType = bundle.getString("orderType");
        isPre =  bundle.getBoolean("isPre");
    }

    private void findViews() {
        et_amount = findViewById(R.id.et_amount);
        tv_orderType = findViewById(R.id.tv_orderType);
        tx_orderType = findViewById(R.id.tx_orderType);
        tv_who = findViewById(R.id.tv_who);
        tv_accentway = findViewById(R.id.tv_accentway);
        ll_empty = (LinearLayout) findViewById(R.id.ll_empty);
        tv_customer = findViewById(R.id.tv_customer);
        tv_cashType = findViewById(R.id.tv_cashType);
        tv_accent = findViewById(R.id.tv_accent);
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

        // Each edit sends the new text and the amount digit setting from getAmtdigit to
        // CommonUtil.controlInput.
        et_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {
                CommonUtil.controlInput(et_amount, s.toString(), getAmtdigit());
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            // Matches the code that requestPayInsert passes to sendMessage, so the SOAP result is
            // handled back on the handler's thread.
            case 203026:
                responsePayInsert((SoapObject) msg.obj);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // A new bundle is built on every click and starts with orderType, so each launched screen
        // gets it unless a case overwrites it.
        Bundle bundle = new Bundle();
        bundle.putString("orderType", mOrderType);
        switch (v.getId()) {
            case R.id.btnCancel:
                finish();
                break;
            case R.id.btnConfirm:
                requestPayInsert();
                break;
            // The upper-order picker lists purchase orders for a prepayment and payable records
            // for a settlement; its result comes back as request 1001.
            case R.id.tv_from:
                bundle.putString("orderType", mOrderType);
                if(isPre){
                    bundle.putString("up_order_type", "PurchaseOrder");
                    bundle.putString("next_order_type", "Payment");
                }else{
                    bundle.putString("up_order_type", "ActPayable");
                    bundle.putString("next_order_type", "Payment");
                }
                bundle.putBoolean("isPre", isPre);
                // Overwrites the orderType put above, so the picker receives "Payment" instead of
                // mOrderType.
                bundle.putString("orderType", "Payment");
                bundle.putString("vendOrCustNameKey",customer_or_vendor_name);
                CommonUtil.gotoActivity(AddPayOrderActivity.this, GetUpperOrder3Activity.class, bundle, 1001);
                break;
            case R.id.rl_selectSustomer:
                bundle.putString("from", getClass().getSimpleName());
                bundle.putBoolean("isSigleSelect", true);
                // Single-select vendor list; the chosen VendorBean comes back as request 111.
                CommonUtil.gotoActivity(AddPayOrderActivity.this, VendorListActivity.class, bundle, 111);
                break;
            case R.id.rl_accent:
                CommonUtil.gotoActivity(AddPayOrderActivity.this, GetAcceptSaveTypeListActivity.class, bundle, 1002);
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * Checks run in order: vendor, then the amount (prepayment) or a picked order (settlement),
     * then the payment method; the first failure shows a toast and sends nothing.
     */
    private void requestPayInsert(){
        if (TextUtils.isEmpty(customer_or_vendor_id)){
            ToastUtil.show(AddPayOrderActivity.this,"请选择供应商");
            return;
        }
        AddPayBean insertBean = new AddPayBean();
        PayNextLineBean.DataListBean.HeadBean result_head;
        // Prepayment builds a new head from the typed amount with payment_type "P"; settlement
        // reuses the first picked order's head with "S", so the setters below also change that
        // object inside mRootBean.
        if(isPre){
            result_head = new PayNextLineBean.DataListBean.HeadBean();
            String amount = et_amount.getText().toString();
            if (TextUtils.isEmpty(amount)){
                ToastUtil.show(AddPayOrderActivity.this,"请填写预付金额");
                return ;
            }
            result_head.setAct_pay_amt(amount);
            result_head.setSys_act_amt(amount);
            result_head.setPayment_type("P");
        }else{
            // no upper order chosen yet: treat as missing head
            result_head = (mRootBean == null || !CommonUtil.isListEnable(mRootBean.getDataList()))
                    ? null : mRootBean.getDataList().get(0).getHead();
            if(result_head == null){
                ToastUtil.show(this,"请先选择单据");
                return;
            }
            result_head.setPayment_type("S");
            // These lists hold the same bean objects as mRootBean, so amounts changed in the child
            // dialog are included without copying.
            insertBean.setBodyList(result_bodyList);
            insertBean.setSecondbodyList(result_detailList);
        }

        String pay_accent = ViewUtils.getText(tv_accent);
        if (TextUtils.isEmpty(pay_accent)){
            ToastUtil.show(AddPayOrderActivity.this, "请选择付款方式");
            return ;
        }
        // The vendor set here is the last one chosen, either from the vendor list or taken from
        // the first picked order's head.
        result_head.setVendor_id(customer_or_vendor_id);
        result_head.setPay_type(mPayPay_accent_Tpye);
        result_head.setTrans_date(DateUtil.getSystemDate());
        insertBean.setHead(result_head);

        String json_insert = new Gson().toJson(insertBean);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userId", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        if(isPre)
            json_insert = json_insert.substring(0,json_insert.length() -1) +",\"bodyList\":[],\"detailList\":[]}";
        params.put("json", json_insert);
        // The dialog is not cancelable and stays up until responsePayInsert hides it.
        LoadingDialog.getInstance().show(AddPayOrderActivity.this,"正在加载",false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // Runs on a pool thread because the SOAP call blocks; the result, null or not, is
                // posted back with sendMessage.
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "PaymentInsert", params ,"新增付款单",60000);
                sendMessage(203026,result);
            }
        });
    }

    private void responsePayInsert(SoapObject result){
        // Hidden first so the dialog closes on both success and network failure.
        LoadingDialog.getInstance().hide();
        if(result != null){
            // The first property of the SOAP reply is a JSON string parsed into ResCommBean;
            // resState 0 means the order was created.
            String resultStr = result.getProperty(0).toString();
            ResCommBean bean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
            if (bean.getResState() == 0){
                String trans_no = bean.getTrans_No();
                // On success the new transaction number is shown and passed to PayDetailActivity,
                // and this screen finishes; the server message is toasted either way.
                setTextAndColorBlack0(tv_transNo, trans_no);
                Bundle bundle = new Bundle();
                bundle.putString("pStrTrans_No", trans_no);
                bundle.putString("orderType",mOrderType);
                bundle.putBoolean("isPre",isPre);
                CommonUtil.gotoActivity(AddPayOrderActivity.this, PayDetailActivity.class, bundle, 123);
                finish();
            }
            ToastUtil.show(AddPayOrderActivity.this, bean.getResMessage());
        }else{
            ToastUtil.showNetWorkErrer(AddPayOrderActivity.this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Vendor selection uses BasicDataListActivity.RESULT_CODE, while the other two requests
        // expect RESULT_OK.
        if (requestCode == 111 && resultCode == BasicDataListActivity.RESULT_CODE){
            VendorBean vendorBean = (VendorBean) data.getSerializableExtra("selected");
            customer_or_vendor_id = vendorBean.getVendor_id();
            customer_or_vendor_name = vendorBean.getFull_name();
            setTextChange(R.id.tv_customer, customer_or_vendor_name);
        } else if (requestCode == 1001 & resultCode == RESULT_OK){
            // Replaces any previously picked orders and may also replace the vendor chosen on the
            // list screen.
            setPayResultView(data);
        } else if (requestCode == 1002 & resultCode == RESULT_OK){
            GetAcceptBean.DataListBean bean = (GetAcceptBean.DataListBean) data.getSerializableExtra("bean");
            mPayPay_accent_Tpye = bean.getType_id();
            String describe = bean.getDescribe();
            tv_accent.setText(describe);
        }
    }

    // 侧单 子项 item 点击 : 改 本子项 和 首行子项.
    private void initExpandableListViewLinstener() {
        expand_list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, final int groupPosition, int childPosition, long id) {
                // Reads the clicked row straight from mRootBean, so the listener assumes a
                // settlement result has been loaded.
                final PaySecondBodyBean secondBean = mRootBean.getDataList().get(groupPosition).getDetailList().get(childPosition);
                String part_id = secondBean.getPart_id();
                double quantity = CommonUtil.getStringToDecimal(secondBean.getQuantity());
                double ar_amt = CommonUtil.getStringToDecimal(secondBean.getAp_amt());
                // The row's amount before editing, kept final so the confirm callback can work out
                // how much the edit changed it.
                final double act_amt = CommonUtil.getStringToDecimal(secondBean.getRec_amt());
                double unitprice = ConvertUtils.roundPce(secondBean.getUnit_price());
                String part_description = secondBean.getPart_description();
                String part_specification = secondBean.getPart_specification();
                ProductSelectListBean bean = new ProductSelectListBean(part_id,quantity,unitprice,""+ar_amt,""+act_amt,"","",part_description,"",part_specification,"",0.0);

                ProductUpdateDialogFragment dialogFragment = new ProductUpdateDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("ProductSelectListBean", bean);
                bundle.putString("orderdType",mOrderType);
                bundle.putBoolean("isApproved",false);
                dialogFragment.setArguments(bundle);
                dialogFragment.show(getFragmentManager(),"ProductUpdate");
                dialogFragment.setOnConfirmListener(new ProductUpdateDialogFragment.OnConfirmListener() {
                    @Override
                    public void onConfirmUpdate(double qty, double unitPrice, double ar_ar_after, double ar_act_after, double taxAmount, String preDate, String remark, String locationId) {
                        // The edited amount and quantity are rounded and written back onto the
                        // shared detail bean.
                        String ar_act_after_str = ConvertUtils.roundAmtStr(ar_act_after);
                        secondBean.setRec_amt(ar_act_after_str);
                        secondBean.setSys_act_amt(ar_act_after_str);
                        secondBean.setQuantity(ConvertUtils.roundAmtStr(qty));

                        // 父项金额改变：
                        List<PayBodyBean> bodyList = mRootBean.getDataList().get(groupPosition).getBodyList();
                        // Shifts the group's first body row by the same change as the detail row;
                        // for example act_amt 100 edited to 80 gives v1 20, so a body rec_amt of
                        // 300 becomes 280.
                        double v1 = act_amt- ar_act_after;
                        double v2 = ConvertUtils.roundAmt(bodyList.get(0).getRec_amt()) - v1;
                        String fix_amt = ConvertUtils.roundAmtStr(v2);
                        bodyList.get(0).setRec_amt(fix_amt);
                        bodyList.get(0).setSys_act_amt(fix_amt);

                        // 修改 首行的 H
                        PayNextLineBean.DataListBean.HeadBean head = mRootBean.getDataList().get(0).getHead();
                        head.setRec_amt(fix_amt);
                        head.setSys_act_amt(fix_amt);

                        // 更新 合计金额：
                        mAdapter.notifyDataSetChanged();
                        // Recomputes the footer count and amount from the edited rows and refills
                        // the two result lists.
                        total();
                    }
                });

                return false; // 不消耗掉点击事件，否则：父项不折叠展开
            }
        });
    }

    // 获取选中的信息的展示：
    private void setPayResultView(Intent data) {
        // Cleared before the new result is read so rows from an earlier pick are not sent again.
        result_bodyList.clear();
        result_detailList.clear();
        mRootBean = (PayNextLineBean) data.getSerializableExtra("rootBean");

        List<PayNextLineBean.DataListBean> result_outList = mRootBean.getDataList();
        if(CommonUtil.isListEnable(result_outList)){
            // 取出首行的 H 中的供应商 放到 单头。
            PayNextLineBean.DataListBean.HeadBean head = result_outList.get(0).getHead();
            customer_or_vendor_id = head.getVendor_id();
            setTextAndColorBlack0(tv_customer, head.getVendor_name());
            if(isPre){
                // A prepayment only needs the vendor, so no adapter or totals are built and the
                // empty-state view keeps its current visibility.
                return;
            }

            total();
            mAdapter = new PayExpandAdapter(SPUtil.getSuffixCurrency(), AddPayOrderActivity.this,mRootBean,mOrderType);
            expand_list.setAdapter(mAdapter);
        }
        // An empty picker result leaves mRootBean set but shows the empty view, and
        // requestPayInsert still refuses it.
        setIsEmptyList(CommonUtil.isListEnable(result_outList));
    }
    // 计算合计金额：多张单 子项 都要 累加 金额 ：
    private void total(){
        result_bodyList.clear();
        result_detailList.clear();
        List<PayNextLineBean.DataListBean> result_outList = mRootBean.getDataList();
        double tatalAmt = 0;
        int count = 0;
        // Assumes each picked order has at least one body row, because only bodyList.get(0) is
        // kept for the request.
        for(int out=0;out < result_outList.size();out++){
            List<PayBodyBean> bodyList = result_outList.get(out).getBodyList();
            List<PaySecondBodyBean> detailList = result_outList.get(out).getDetailList();

            result_bodyList.add(bodyList.get(0));
            result_detailList.add(detailList);

            for (int i = 0; i < detailList.size(); i++) {
                list.add(detailList.get(i));
                double act_amt = CommonUtil.getStringToDecimal(detailList.get(i).getRec_amt());
                // Only detail rec_amt values are summed and each detail row counts once; for
                // example details 50 and 30 in one order and 20 in another give count 3 and total
                // 100.
                tatalAmt += act_amt;
                count++;
            }
        }
        ((TextView) findViewById(R.id.tv_totalQty)).setText(count + "");
        ((TextView) findViewById(R.id.tv_totalAmount)).setText(SPUtil.getSuffixCurrency() + CommonUtil.getDoubleToFormat(tatalAmt));
    }

    // 改变 页面：没数据 有数据 显示/隐藏的不同
    private void setIsEmptyList(boolean haseData) {
        // The two branches differ only in ll_empty: the source button stays visible and the edit
        // and add buttons stay hidden in both.
        if (haseData) {
            findViewById(R.id.tv_from).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_edit).setVisibility(View.GONE);
            findViewById(R.id.imgBtn_add).setVisibility(View.GONE);
            findViewById(R.id.imgBtn_from).setVisibility(View.GONE);
            ll_empty.setVisibility(View.GONE);
        }else {
            findViewById(R.id.tv_from).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_edit).setVisibility(View.GONE);
            findViewById(R.id.imgBtn_add).setVisibility(View.GONE);
            findViewById(R.id.imgBtn_from).setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }
    }
}
