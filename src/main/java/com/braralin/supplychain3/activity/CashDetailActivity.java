/*
 * Shows one cash receipt record and lets the user edit, save, delete, approve and page through
 * neighbouring records. Each server call runs on the app's thread pool and posts its SoapObject
 * back with sendMessage; handlerMessage then routes it by its what code to the matching response
 * method on the UI side. The head request must finish first, because setHeadView starts the
 * second-level detail request for non-prepaid receipts. setExpandView then joins cashHeadBean's
 * body rows with secondBean's detail lists into cashNextLineBean, which the adapter, the edit
 * dialog callback and requestCashUpdate all share. A successful save or delete sets
 * is_result_refresh, so finishing the screen returns RESULT_OK to the caller.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.CashExpandAdapter;
import com.braralin.supplychain3.adapter.ProductSelectByCashListAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.OrderConfig;
import com.braralin.supplychain3.base.approve.ApproveConfig;
import com.braralin.supplychain3.base.approve.ApproveDialog;
import com.braralin.supplychain3.base.approve.OnApproveListener;
import com.braralin.supplychain3.bean.CashBodyBean;
import com.braralin.supplychain3.bean.CashHeadBean;
import com.braralin.supplychain3.bean.CashNextLineBean;
import com.braralin.supplychain3.bean.CashOrderDetailBean;
import com.braralin.supplychain3.bean.CashSecondBodyBean;
import com.braralin.supplychain3.bean.GetAcceptBean;
import com.braralin.supplychain3.bean.ProductSelectListBean;
import com.braralin.supplychain3.bean.ResBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.UpdateCashBean;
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
import com.braralin.supplychain3.widget.ApproveBottomView;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.MutiApproveView;
import com.google.gson.Gson;
import com.pririra.stepview.ShowStepAdapter;
import com.pririra.stepview.StepViewListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

//收款单详情
public class CashDetailActivity extends BaseActivity implements ApproveBottomView.onApproveAction {

    /**
     * Every requestCashPaySelectOne call posts its result with this code, whether it comes from
     * the first load, paging, a save or an approval.
     */
    private final int WHAT_REQUEST_LIST = 1;//收款单详情和表头
    public static final int GET_STEP_APPROVE__WHAT = 0;//审批流程状态

    private TextView tv_title;
    private TextView tv_transNo;
    private TextView tv_customerName;
    private TextView tv_date;
    private TextView tv_totalQty;
    private TextView tv_rec_unit;
    private TextView tv_rec_man;
    private TextView tv_status;
    private TextView tv_cashType;
    private TextView tv_amt1;
    private TextView tv_amt2_suff;
    private TextView tv_amt3;
    private TextView tv_way;
    private TextView tv_accent;
    private TextView tv_totalAmount;
    private TextView tv_hide;
    private EditText et_amount;
    private TextView tx_amt1;
    private TextView tx_amt2;
    private TextView tx_amt3;
    private EditText et_amt2;
    private EditText et_remark;
    private MutiApproveView mutiApproveView;
    private ApproveBottomView approveView;
    private ExpandableListView expand_list;
    private LinearLayout ll_rec_info;

    private RecyclerView rcv_showApprove;//显示审批流程
    private ShowStepAdapter stepAdapter;
    private ProductSelectByCashListAdapter adapter;                                        //商品列表
    private CashExpandAdapter expandAdapter;                                        //商品列表

    /**
     * Overwritten by setHeadView with the trans_no of the loaded record, so after paging to the
     * previous or next record, save, delete and refresh all target the record on screen.
     */
    private String pStrTrans_no = "";//传输的订单号
    private String mOrderType = "";//传输的 订单类型
    private String str_amtType = "";//收款类型：应收、预收
    private String mAccenttype_id = "";//编辑收款方式
    private String mAccenttype_name = "";//编辑收款方式
    /**
     * Read from the intent extra "isPre". It chooses the prepaid layout, skips the second-level
     * request and changes the JSON shape that requestCashUpdate sends.
     */
    private boolean isPre = false;//是否为预收款
    /**
     * True only when the head's approved value is exactly "N". It gates the payment-method picker
     * and the child-click edit listener.
     */
    private boolean isEditStatus = false;//是否能编辑
    /**
     * Set after a successful update or delete. finishMethod then reports RESULT_OK so the opener
     * can reload its list.
     */
    private boolean is_result_refresh = false;//是否需要刷新数据
    /**
     * Filled from commonList in setApprovedView, and only when the latest load asked for details.
     * An empty value makes the up or down arrow show a toast instead of loading.
     */
    private String PreviousNo = "", NextNo = "";
    /**
     * Stores the isGetDetails flag of the latest load. The response then knows whether to refresh
     * PreviousNo and NextNo; a refresh after approval passes false and keeps the old neighbours.
     */
    private boolean mIsGetDetails = false;   //获取详情
    private boolean hideItem = true;//是否隐藏字段
    /**
     * Parsed from the CashSelectOne response. Its bodyList holds the first-level rows, and row i
     * pairs with secondBean's detail list i.
     */
    private CashHeadBean cashHeadBean;         //收款单表头
    private CashOrderDetailBean secondBean;//收款单二级数据
    /**
     * Built in setExpandView from the same bean objects that cashHeadBean and secondBean hold.
     * Edits made through the dialog therefore show up in the list and in the saved JSON.
     */
    private CashNextLineBean cashNextLineBean;//合并一二级数据


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run before initData, because initData changes views that initViews looks
        // up. The first load passes true, so the intent's jsonCondition is sent and the neighbour
        // numbers are read.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashpay_detail);
        initViews();
        initData();
        requestCashPaySelectOne(true, pStrTrans_no);
    }

    //初始化二级点击事件
    private void initExpandableListViewLinstener() {
        // Installed only when the record is editable (see setHeadView). A later call replaces the
        // previous listener.
        expand_list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, final int groupPosition, int childPosition, long id) {

                // groupPosition indexes the merged group list and childPosition indexes that
                // group's detail rows, so this is the exact bean the adapter displays.
                final CashSecondBodyBean secondBean = cashNextLineBean.getDataList().get(groupPosition).getDetailList().get(childPosition);

                String part_id = secondBean.getPart_id();
                double quantity = CommonUtil.getStringToDecimal(secondBean.getQuantity());                 //数量
                double ar_amt = CommonUtil.getStringToDecimal(secondBean.getAr_amt());                     //应收金额
                final double act_amt = CommonUtil.getStringToDecimal(secondBean.getAct_amt());               //金额
                double unitprice = ConvertUtils.roundPce(secondBean.getUnit_price());             //单价
                String part_description = secondBean.getPart_description();
                String part_specification = secondBean.getPart_specification();

                // Builds the dialog's input bean from the detail row. Fields the dialog needs but
                // this receipt does not have are passed as empty strings or 0.0.
                ProductSelectListBean bean = new ProductSelectListBean(part_id, quantity, unitprice,
                        ar_amt + "", act_amt + "", "", "", part_description, "",
                        part_specification, "", 0.0);
                final ProductUpdateDialogFragment dialogFragment = new ProductUpdateDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("ProductSelectListBean", bean);
                bundle.putString("orderdType", mOrderType);
                dialogFragment.setArguments(bundle);
                // The dialog is told the record is approved when ApproveConfig says the head's
                // approval state cannot be edited.
                bundle.putBoolean("isApproved", !ApproveConfig.isCanEdit(cashHeadBean.getHead().getApproved()));
                dialogFragment.show(getFragmentManager(), "ProductUpdate");
                dialogFragment.setOnConfirmListener(new ProductUpdateDialogFragment.OnConfirmListener() {
                    @Override
                    public void onConfirmUpdate(double qty, double unitPrice, double ar_ar_after, double ar_act_after, double taxAmount, String preDate, String remark, String locationId) {
                        //更改收款单详情中的实收金额
                        //更改二级数据
                        String ar_act_after_str = ConvertUtils.roundAmtStr(ar_act_after);
                        // The new amount goes into both act_amt and sys_act_amt, so the two stay
                        // equal for this row.
                        secondBean.setAct_amt(ar_act_after_str);
                        secondBean.setSys_act_amt(ar_act_after_str);
                        secondBean.setQuantity(ConvertUtils.roundAmtStr(qty));

                        //同时更改一级数据
                        List<CashBodyBean> bodyList = cashNextLineBean.getDataList().get(groupPosition).getBodyList();
                        // The difference between the old and new child amounts is taken off the
                        // group's first-level row. Example: a child goes from 100 to 80, so
                        // diffAmt is 20 and a body row of 300 becomes 280.
                        double diffAmt = act_amt - ar_act_after;
                        double bodyAmt = ConvertUtils.roundAmt(bodyList.get(0).getAct_amt()) - diffAmt;
                        String fix_amt = ConvertUtils.roundAmtStr(bodyAmt);
                        // Only index 0 is changed, because setExpandView gives each group exactly
                        // one body row.
                        bodyList.get(0).setAct_amt(fix_amt);
                        bodyList.get(0).setSys_act_amt(fix_amt);

                        //同时更改表头金额
                        CashHeadBean.HeadBean head = cashHeadBean.getHead();
                        // The head briefly takes this group's amount. total() right after sums all
                        // body rows and overwrites the head amounts with that sum.
                        head.setAct_amt(fix_amt);
                        head.setSys_act_amt(fix_amt);
                        expandAdapter.notifyDataSetChanged();
                        total();
                    }
                });
                // Returning false leaves the click unconsumed by this listener.
                return false;
            }
        });

    }


    @Override
    public void handlerMessage(Message msg) {
        // Each what code matches the flag that a request method passes to sendMessage.
        switch (msg.what) {
            case WHAT_REQUEST_LIST:
                responseCashPaySelectOne(msg.what, (SoapObject) msg.obj);
                break;
            // 2 is the flag setHeadView passes when it asks for the second-level details.
            case 2:
                responsePaymentOrCashSelectOneForSecondMX(msg.what, (SoapObject) msg.obj);
                break;
            // The same code that requestDeleteCashPayDelete posts with.
            case 203006:
                responseDeleteCashPayDelete((SoapObject) msg.obj);
                break;
            // onSave passes Config.CashUpdate as the flag to requestCashUpdate, which posts with
            // it.
            case Config.CashUpdate:
                responseCashUpdate((SoapObject) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_hide:
                hideItem = !hideItem;
                hideShowItem();
                break;
            case R.id.rl_accent:
                // Opens the payment-method list only for editable records. The choice comes back
                // in onActivityResult under request code 1002.
                if (isEditStatus) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderType", "Cash");
                    CommonUtil.gotoActivity(CashDetailActivity.this, GetAcceptSaveTypeListActivity.class, bundle, 1002);
                }
                break;
            case R.id.btn_back:
                finishMethod();
                break;
            case R.id.iv_down:
                if (TextUtils.isEmpty(NextNo)) {
                    ToastUtil.show(this, "没有下一单了");
                    return;
                }
                // Paging passes true, so the intent's jsonCondition is sent again and the new
                // record's neighbour numbers replace the old ones.
                requestCashPaySelectOne(true, NextNo);
                break;
            case R.id.iv_up:
                if (TextUtils.isEmpty(PreviousNo)) {
                    ToastUtil.show(this, "没有上一单了");
                    return;
                }
                requestCashPaySelectOne(true, PreviousNo);
                break;

            default:
                break;
        }
    }

    private void hideShowItem() {
        // The toggle text and the extra-fields panel always change together: hidden fields show
        // "显示更多字段", shown fields show "隐藏更多字段".
        tv_hide.setVisibility(View.VISIBLE);
        tv_hide.setText(hideItem ? "显示更多字段" : "隐藏更多字段");
        ll_rec_info.setVisibility(hideItem ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result for request 1002. The chosen item arrives as the serializable
        // extra "bean".
        if ((resultCode == RESULT_OK) & (requestCode == 1002)) {
            GetAcceptBean.DataListBean bean = (GetAcceptBean.DataListBean) data.getSerializableExtra("bean");
            // The choice is kept only in these fields and in the label. requestCashUpdate copies
            // it into the head when the user saves.
            mAccenttype_id = bean.getType_id();
            mAccenttype_name = bean.getDescribe();
            tv_accent.setText(mAccenttype_name);
        }
    }

    /**
     * 更新收款单
     */
    private void requestCashUpdate(final int flag) {

        // The editable values are written into cashHeadBean's head in place, so the on-screen
        // model keeps them even if the save fails.
        LoadingDialog.getInstance().showLoading(this, false);
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userId", SPUtil.get(this, "userId", ""));
        params.put("userPWD", SPUtil.get(this, "userPwd", ""));
        UpdateCashBean updateCashBean = new UpdateCashBean();
        //更新表头中对应的value值
        CashHeadBean.HeadBean head = cashHeadBean.getHead();
        head.setAccept_type(mAccenttype_id);
        head.setAccept_type_name(mAccenttype_name);
        head.setAgio_amt(et_amt2.getText().toString());
        // For a prepaid receipt the typed amount becomes both head amounts. Otherwise the head
        // amounts were already set by total() from the body rows.
        if (isPre) {
            String amount = et_amount.getText().toString();
            head.setAct_amt(amount);
            head.setSys_act_amt(amount);//本位币
        } else {
            // These are the same body beans the edit dialog changed, so edited amounts are saved.
            updateCashBean.setBodyList(cashHeadBean.getBodyList());
            List<CashNextLineBean.DataListBean> dataList = cashNextLineBean.getDataList();

            // One inner list per group, in group order, so index i lines up with body row i, as in
            // setExpandView.
            List<List<CashSecondBodyBean>> tempsecond = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                List<CashSecondBodyBean> detailList = dataList.get(i).getDetailList();
                tempsecond.add(detailList);
            }
            updateCashBean.setSecondbodyList(tempsecond);
        }
        updateCashBean.setHead(head);
        String json = new Gson().toJson(updateCashBean);
        if (isPre) {
            //预收款补上空的 bodyList 和 detailList
            json = json.substring(0, json.length() - 1) + ",\"bodyList\":[],\"detailList\":[]}";
        }
        params.put("json", json);

        // The network call runs off the UI thread. The result returns through sendMessage with the
        // caller's flag.
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "CashUpdate", params, "更新收款单", 60000);
                sendMessage(flag, result);
            }
        });
    }

    private void responseCashUpdate(SoapObject result) {
        LoadingDialog.getInstance().hide();
        // A null result is treated as a network failure.
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            ResCommBean bean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
            // resState 0 means success, and the record is reloaded with details. The server
            // message is toasted in both cases.
            if (bean.getResState() == 0) {
                is_result_refresh = true;
                requestCashPaySelectOne(true, pStrTrans_no);//更新成功，并且更新数据
            }
            ToastUtil.show(this, bean.getResMessage());
        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }


    /**
     * 收款单和表头 请求数据
     */
    private void requestCashPaySelectOne(final boolean isGetDetails, String trans_no) {


        // This loader serves the first load, paging, the refresh after a save and the refresh
        // after an approval.
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userId", SPUtil.get(this, "userId", ""));
        params.put("userPWD", SPUtil.get(this, "userPwd", ""));
        params.put("pStrTrans_No", trans_no);
        params.put("pStrV_or_C_PlatID", "");

        // Must be set before the request goes out, because responseCashPaySelectOne and
        // setApprovedView read it when the result arrives.
        mIsGetDetails = isGetDetails;
        // The intent's jsonCondition is sent only for detail loads. An approval refresh sends an
        // empty one.
        if (isGetDetails && getIntent().getStringExtra("jsonCondition") != null) {
            params.put("jsonCondition", getIntent().getStringExtra("jsonCondition"));
        } else {
            params.put("jsonCondition", "");
        }

        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "CashSelectOne", params, "获取收款单", 60000);
                sendMessage(WHAT_REQUEST_LIST, result);
            }
        });
    }

    private void responseCashPaySelectOne(int flag, SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();

            try {
                // The same response string is parsed twice: once as the receipt head and body,
                // once as the approval step data.
                cashHeadBean = GsonUtil.GsonToBean(resultStr, CashHeadBean.class);
                StepViewListBean stepViewListBean = GsonUtil.GsonToBean(resultStr, StepViewListBean.class);
                // The step view is filled before resState is checked, so it updates even when the
                // server reports an error.
                mutiApproveView.setStepViewData(cashHeadBean.getHead().getApproved(), stepViewListBean);

                // setHeadView runs before setApprovedView. It updates pStrTrans_no and
                // isEditStatus and starts the second-level request for non-prepaid receipts.
                if (cashHeadBean.getResState() == 0) {
                    setHeadView(cashHeadBean);
                    setApprovedView();
                } else {
                    CommonUtil.showToast(this, cashHeadBean.getResMessage());
                }
            } catch (Exception e) {
                CommonUtil.showToast(this, "数据解析失败");
                e.printStackTrace();
            }
        } else {
            CommonUtil.showToast(this, "网络异常，请稍后重试");
        }
    }

    private void initViews() {

        // The up and down arrows are shown and wired here; onClick handles them with PreviousNo
        // and NextNo.
        findViewById(R.id.iv_up).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_down).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_up).setOnClickListener(this);
        findViewById(R.id.iv_down).setOnClickListener(this);
        mutiApproveView = (MutiApproveView) findViewById(R.id.mutiApproveView);

        setText(R.id.tx_date, "收款日期：");
        setText(R.id.tx_way, "收款类型：");
        setText(R.id.tx_accent, "收款方式：");
        approveView = (ApproveBottomView) findViewById(R.id.approveView);
        approveView.setOnApproveAction(this);
        expand_list = (ExpandableListView) findViewById(R.id.expand_list);

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_cashType = (TextView) findViewById(R.id.tv_cashType);
        tv_customerName = (TextView) findViewById(R.id.tv_customerName);
        tv_transNo = (TextView) findViewById(R.id.tv_transNo);
        tv_status = (TextView) findViewById(R.id.tv_status);
        tv_amt1 = (TextView) findViewById(R.id.tv_amt1);
        et_amt2 = (EditText) findViewById(R.id.et_amt2);
        tv_amt2_suff = (TextView) findViewById(R.id.tv_amt2_suff);
        tv_amt3 = (TextView) findViewById(R.id.tv_amt3);
        tv_way = (TextView) findViewById(R.id.tv_way);
        tv_accent = (TextView) findViewById(R.id.tv_accent);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_totalQty = (TextView) findViewById(R.id.tv_totalQty);
        tv_totalAmount = (TextView) findViewById(R.id.tv_totalAmount);
        et_remark = (EditText) findViewById(R.id.et_remark);
        et_amount = (EditText) findViewById(R.id.et_amount);
        tx_amt1 = (TextView) findViewById(R.id.tx_amt1);
        tx_amt2 = (TextView) findViewById(R.id.tx_amt2);
        tx_amt3 = (TextView) findViewById(R.id.tx_amt3);

        tv_rec_unit = (TextView) findViewById(R.id.tv_rec_unit);
        tv_rec_man = (TextView) findViewById(R.id.tv_rec_man);

        tv_hide = (TextView) findViewById(R.id.tv_hide);
        ll_rec_info = (LinearLayout) findViewById(R.id.ll_rec_info);

        tv_hide.setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);

        findViewById(R.id.btn_right).setOnClickListener(this);
        findViewById(R.id.rl_accent).setOnClickListener(this);
        // After each edit, the amount text and the digit count from getAmtdigit go to
        // CommonUtil.controlInput, which works on et_amount.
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
        initStepView();
    }

    private void initData() {
        // The intent must carry extras with orderType, pStrTrans_No and isPre.
        Bundle bundle = getIntent().getExtras();
        mOrderType = bundle.getString("orderType");
        pStrTrans_no = bundle.getString("pStrTrans_No");
        isPre = bundle.getBoolean("isPre");
        // Prepaid receipts show the linked-order panel and hide the discount input and the totals
        // row.
        if (isPre) {//预收款
            tx_amt1.setText("订单金额");
            tx_amt2.setVisibility(View.GONE);
            et_amt2.setVisibility(View.GONE);
            findViewById(R.id.ll_total).setVisibility(View.GONE);
            findViewById(R.id.ll_pre_order).setVisibility(View.VISIBLE);
            tv_cashType.setText("预收金额");
            tv_title.setText("预收款单详情");
        } else {//应收款 后面有下面列表
            tv_title.setText("收款单详情");
            findViewById(R.id.tv_cashType).setVisibility(View.GONE);
            findViewById(R.id.rl_inputamt).setVisibility(View.GONE);
            findViewById(R.id.ll_pre_order).setVisibility(View.GONE);
            findViewById(R.id.ll_total).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tx_amt1)).setText("应收金额");
            ((TextView) findViewById(R.id.tx_amt3)).setText("本次收款金额");
        }

    }

    private String getSuffix_Currency() {
        // Uses the head's currency suffix once a record is loaded and the suffix is non-empty;
        // otherwise falls back to SPUtil.getSuffixCurrency().
        return cashHeadBean != null && !TextUtils.isEmpty(cashHeadBean.getHead().getSuffix_currency()) ? cashHeadBean.getHead().getSuffix_currency() : SPUtil.getSuffixCurrency();
    }


    private void initStepView() {
        rcv_showApprove = (RecyclerView) findViewById(R.id.rcv_showApprove);
        rcv_showApprove.setLayoutManager(new LinearLayoutManager(this));
        rcv_showApprove.setAdapter(stepAdapter);
    }


    /**
     * Still called by setHeadView for every non-prepaid load; its result returns as what code 2.
     */
    @Deprecated
    private void requestPaymentOrCashCashSelectOneForSecondMX(final int flag) {

        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userId", SPUtil.get(this, "userId", ""));
        params.put("userPWD", SPUtil.get(this, "userPwd", ""));
        params.put("pStrTrans_No", pStrTrans_no);
        params.put("pStrAp_No", "");
        params.put("pStrV_or_C_PlatID", "");
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "CashSelectOneForSecondMX", params, "获取收款单商品明细", 60000);
                sendMessage(flag, result);
            }
        });
    }


    /**
     * Hides the loading dialog started by the head request, since both requests share it.
     * Exceptions here are only printed.
     */
    private void responsePaymentOrCashSelectOneForSecondMX(int flag, SoapObject result) {
        LoadingDialog.getInstance().hide();
        try {
            if (result != null) {
                String resultStr = result.getProperty(0).toString();
                secondBean = GsonUtil.GsonToBean(resultStr, CashOrderDetailBean.class);

                if (secondBean.getResState() == 0) {
                    // setExpandView reads both cashHeadBean and secondBean, so it can only run
                    // after both responses have arrived.
                    setExpandView();
                } else {
                    CommonUtil.showToast(this, secondBean.getResMessage());
                }
            } else {
                CommonUtil.showToast(this, "网络异常，请稍后重试");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pairs body row i with detail list i. bodyList must have at least as many rows as there are
     * detail lists, or bodyList.get(i) throws. Example: two body rows and two detail lists give
     * two groups, each with one body row and its details.
     */
    private void setExpandView() {
        List<CashBodyBean> bodyList = cashHeadBean.getBodyList();
        List<List<CashSecondBodyBean>> secondBeanBodyList = secondBean.getBodyList();

        List<CashNextLineBean.DataListBean> rootList = new ArrayList<>();

        for (int i = 0; i < secondBeanBodyList.size(); i++) {
            List<CashBodyBean> tempbody = new ArrayList<>();
            tempbody.add(bodyList.get(i));//添加子类数据


            CashNextLineBean.DataListBean dataListBean = new CashNextLineBean.DataListBean(tempbody, secondBeanBodyList.get(i));
            rootList.add(dataListBean);
        }
        cashNextLineBean = new CashNextLineBean(rootList);
        // A new adapter is built on every load, so paging replaces the previous record's list.
        expandAdapter = new CashExpandAdapter(getSuffix_Currency(), this, cashNextLineBean, mOrderType);

        expand_list.setAdapter(expandAdapter);
        total();
    }

    /**
     * 按照料号统计
     */
    private void totalPartNums() {
        // Counts detail rows across all groups. Example: groups with 3 and 2 rows show 5.
        int count = 0;
        List<List<CashSecondBodyBean>> secondBeanBodyList = secondBean.getBodyList();
        for (int i = 0; i < secondBeanBodyList.size(); i++) {
            List<CashSecondBodyBean> secondBodyListBeen = secondBeanBodyList.get(i);
            for (int j = 0; j < secondBodyListBeen.size(); j++) {
                count++;
            }
        }
        tv_totalQty.setText(count + "");
    }

    /**
     * Sums ar_amt and act_amt over all body rows. Example: rows (100, 60) and (50, 50) show 150
     * receivable and 110 collected.
     */
    private void total() {
        //按照单号统计的
        int count = 0;
        List<CashBodyBean> bodyList = cashHeadBean.getBodyList();
        double ar_amt = 0;
        double act_amt = 0;
        if (CommonUtil.isListEnable(bodyList)) {
            for (int i = 0; i < bodyList.size(); i++) {
                count++;
                ar_amt += CommonUtil.getStringToDecimal(bodyList.get(i).getAr_amt());
                act_amt += CommonUtil.getStringToDecimal(bodyList.get(i).getAct_amt());
            }
        }
        tv_amt1.setText(getSuffix_Currency() + CommonUtil.getDoubleToFormat(ar_amt));
        tv_totalAmount.setText(getSuffix_Currency() + CommonUtil.getDoubleToFormat(act_amt));
        String act_amt_str = ConvertUtils.roundAmtStr(act_amt);
        // The sum is written back into the head, so a later save sends the total of the body rows.
        cashHeadBean.getHead().setSys_act_amt(act_amt_str);
        cashHeadBean.getHead().setAct_amt(act_amt_str);
        tv_amt3.setText(getSuffix_Currency() + CommonUtil.getDoubleToFormat(act_amt));

        // Needs secondBean loaded. total() runs only from setExpandView and from the dialog
        // callback, and both come after the second-level response.
        totalPartNums();

    }

    /**
     * 删除收款单
     */
    private void requestDeleteCashPayDelete() {
        LoadingDialog.getInstance().show(this, "正在删除...", false);
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userId", SPUtil.get(this, "userId", ""));
        params.put("userPWD", SPUtil.get(this, "userPwd", ""));
        params.put("pStrTrans_No", pStrTrans_no);

        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                String methodName = "CashDelete";
                String methodDesp = "删除收款单";
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, methodName, params, methodDesp, 60000);
                sendMessage(203006, result);
            }
        });
    }


    private void responseDeleteCashPayDelete(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            // ResBean parses the result text itself instead of going through GsonUtil.
            ResBean resBean = new ResBean();
            resBean.parseJSON(resultStr);
            ToastUtil.show(this, resBean.getResMessage());
            // On success the screen closes with RESULT_OK. The server message is toasted either
            // way.
            if (resBean.getResState() == 0) {
                is_result_refresh = true;
                finishMethod();
            }
        } else {
            ToastUtil.show(this, "网络异常，请稍后重试");
        }
    }

    private void setHeadView(CashHeadBean bean) {

        CashHeadBean.HeadBean head = bean.getHead();
        tv_amt2_suff.setText(getSuffix_Currency());
        // Adopts the server's record number, which makes paging switch the record that later calls
        // work on.
        pStrTrans_no = head.getTrans_no();
        tv_transNo.setText("单号：" + pStrTrans_no);
        String approvedStatus = OrderConfig.getApprovedStatus(head.getApproved());
        // Throws if approved is null. Any value other than "N" leaves the record read-only.
        isEditStatus = head.getApproved().equals("N");
        tv_status.setText(approvedStatus);
        tv_date.setText(DateUtil.getFormatDate(head.getTrans_date(), "yyyy-MM-dd")); //收款日期
        et_remark.setText(head.getRemark());
        String agioAmt = ConvertUtils.roundAmtStr(head.getAgio_amt());
        et_amt2.setText(agioAmt);

        tv_customerName.setText("客户：" + head.getCustomer_name());

        String actamt = getSuffix_Currency() + ConvertUtils.roundAmtStr(head.getAct_amt());
        String allamt = getSuffix_Currency() + ConvertUtils.roundAmtStr(head.getOriginalall_amt());

        // For prepaid receipts, tv_amt1 shows the order's original total and tv_amt3 shows the
        // amount collected.
        if (isPre) {
            str_amtType = "预收";//收款类型
            tv_amt1.setText(allamt);
            tv_amt3.setText(actamt);        //现收款

            //预收款的订单信息
            List<CashBodyBean> bodyList = bean.getBodyList();
            // The linked order number is read from the first body row only when the list is
            // non-empty.
            if (CommonUtil.isListEnable(bodyList)) {
                CashBodyBean cashBodyBean = bodyList.get(0);
                ((TextView) findViewById(R.id.tv_arno)).setText("订单单号：" + cashBodyBean.getOrder_no());
            }
            ((TextView) findViewById(R.id.tv_ar_cash)).setText("订单金额：" + allamt);
            ((TextView) findViewById(R.id.tv_ar_syscash)).setText("本次收款金额：" + actamt);
        } else {
            str_amtType = "应收";
        }

        tv_accent.setText(head.getAccept_type_name());
        et_amount.setText(CommonUtil.getStringToDAF(head.getAct_amt()));

        tv_way.setText(str_amtType);
        ViewUtils.setText(tv_rec_unit, head.getRec_inc());
        ViewUtils.setText(tv_rec_man, head.getRec_man());

        // Resets the picker selection to the loaded record's own values, so a choice that was not
        // saved is dropped on reload or paging.
        mAccenttype_id = head.getAccept_type();
        mAccenttype_name = head.getAccept_type_name();

        if (!isPre) {//如果为应收款需要获取另外的二级数据。
            requestPaymentOrCashCashSelectOneForSecondMX(2);//需要等收款单的表头的表头数据加载完，才能走这个二级数据才能进入
        }

        // Re-registering on each editable load is harmless, because the listener is replaced.
        if (isEditStatus) {
            initExpandableListViewLinstener();
        }
    }

    /**
     * 审批相关设置
     */
    private void setApprovedView() {
        // Both flags stay empty unless commonList has a matching entry. The value is the last
        // character of that entry; for example, an entry ending in "Y" yields "Y".
        String IsCanApprove = "";
        String IsCanUnApprove = "";
        //确定ApproveBottomView底部界面上按钮
        List<String> commonList = cashHeadBean.getCommonList();
        for (int i = 0; i < commonList.size(); i++) {
            if (commonList.get(i).contains("IsCanApprove")) {
                String temp = commonList.get(i);
                IsCanApprove = temp.substring(temp.length() - 1, temp.length());
            }
            if (commonList.get(i).contains("IsCanUnApprove")) {
                String temp = commonList.get(i);
                IsCanUnApprove = temp.substring(temp.length() - 1, temp.length());
            }
            //如果是获取详情的时候
            if (mIsGetDetails) {//标识
                //赋前后单数据：上一条、下一条记录编号
                if (commonList.get(i).contains("PreviousNo")) {
                    String temp = commonList.get(i);
                    int limit = temp.indexOf("|");
                    PreviousNo = temp.substring(limit + 1, temp.length());
                }
                if (commonList.get(i).contains("NextNo")) {
                    String temp = commonList.get(i);
                    int limit = temp.indexOf("|");
                    NextNo = temp.substring(limit + 1, temp.length());
                }
            }
        }
        approveView.setApproveStatus(false, cashHeadBean.getHead().getApproved(), IsCanApprove, IsCanUnApprove);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK. Back goes through finishMethod so a pending refresh result
        // still reaches the caller.
        if (keyCode == 4) {
            finishMethod();
        }
        return false;
    }

    private void finishMethod() {
        // RESULT_OK is set only after a change the caller should reload for.
        if (is_result_refresh) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void onApprove() {
        showApprove(true);
    }

    @Override
    public void onSave() {
        // Config.CashUpdate is the what code that brings the result back to responseCashUpdate.
        requestCashUpdate(Config.CashUpdate);
    }

    @Override
    public void onDetele() {
        // Deletion starts only after the user confirms in the dialog.
        CommonDialog deleteDialog = new CommonDialog();
        deleteDialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                requestDeleteCashPayDelete();
            }
        });
        deleteDialog.show(getFragmentManager(), "deleteDialog");
    }

    @Override
    public void onUnApprove() {
        showApprove(false);
    }

    @Override
    public void onCancel() {
        // Closes without setting a result, even when is_result_refresh is true.
        finish();
    }

    @Override
    public void onCash() {

    }

    /**
     * "Y" asks for approval and "N" for unapproval. On success the record is reloaded with false,
     * so jsonCondition is not sent and the current neighbour numbers are kept.
     */
    private void showApprove(boolean isApe) {
        // 审核操作
        String approveFlag = isApe ? "Y" : "N";
        ApproveDialog.show(this, cashHeadBean.getHead().getTrans_no(), mOrderType, approveFlag, cashHeadBean.getHead().getApproved(), new OnApproveListener() {
            @Override
            public void onSuccess() {
                requestCashPaySelectOne(false, pStrTrans_no);
            }
        });
    }

}
