/*
 * Shows one payment or prepayment record and lets the user edit, save, delete, approve or
 * unapprove it. onCreate reads the intent extras and requests the record through PaymentSelectOne
 * on the app thread pool. Each worker posts its SoapObject with sendMessage, and handlerMessage
 * passes it by what code to a response method. The head response fills the header, the approval
 * bar and the previous/next numbers. For non-prepayments it also starts a second request whose
 * grouped detail is merged with the head body rows into payNextLineBean for the expandable list.
 * Every successful change sets is_result_refresh and reloads, so finishMethod later reports
 * RESULT_OK to the caller.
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
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.PayExpandAdapter;
import com.braralin.supplychain3.adapter.ProductSelectByCashListAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.OrderConfig;
import com.braralin.supplychain3.base.approve.ApproveConfig;
import com.braralin.supplychain3.base.approve.ApproveDialog;
import com.braralin.supplychain3.base.approve.OnApproveListener;
import com.braralin.supplychain3.bean.GetAcceptBean;
import com.braralin.supplychain3.bean.PayBodyBean;
import com.braralin.supplychain3.bean.PayHeadBean;
import com.braralin.supplychain3.bean.PayNextLineBean;
import com.braralin.supplychain3.bean.PayOrderDetailBean;
import com.braralin.supplychain3.bean.PaySecondBodyBean;
import com.braralin.supplychain3.bean.ProductSelectListBean;
import com.braralin.supplychain3.bean.ResBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.UpdatePayBean;
import com.braralin.supplychain3.fragment.ProductUpdateDialogFragment;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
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

/**
 * 付款单明细
 */
public class PayDetailActivity extends BaseActivity implements ApproveBottomView.onApproveAction {

    //region 控件
    private TextView tv_title, tv_transNo, tx_amt1, tx_amt2, tx_amt3, tv_way, tv_accent, tv_date, tv_customerName,
            tv_totalQty, tv_totalAmount, tv_cashType, tv_amt1, tv_amt2_suff, tv_amt3, tv_status;
    /**
     * et_amt2 supplies the agio (tail difference) amount and et_amount the actual prepaid amount;
     * requestPayUpdate copies both into the head before serializing.
     */
    private EditText et_remark, et_amt2, et_amount;

    /**
     * Bottom action bar; its approve, save, delete, unapprove, cancel and cash callbacks come back
     * to the onApprove…onCash methods of this activity.
     */
    private ApproveBottomView approveView;

    private RecyclerView rcv_showApprove;
    /**
     * Receives the approval status and the step list parsed from the same head response JSON.
     */
    private MutiApproveView mutiApproveView;
    private ShowStepAdapter stepAdapter;

    /**
     * Each group holds one head body row and that row's PaySecondBodyBean lines; setExpandView
     * builds a new expandAdapter on every detail response.
     */
    private ExpandableListView expand_list;
    private PayExpandAdapter expandAdapter;

    //endregion

    //region 对象
    /**
     * 适配器
     */
    private ProductSelectByCashListAdapter adapter;


    /**
     * 第二部分body对象
     */
    private PayOrderDetailBean secondBean;
     /**
      * Latest parsed head response. Most methods dereference it without a null check, so they may
      * run only after a PaymentSelectOne response has been parsed; getSuffix_Currency is the
      * exception.
      */
     private PayHeadBean payHeadBean;

    /**
     * 第二部分点击产品时每项数据
     */
    private PayNextLineBean payNextLineBean;

    //endregion

    //region 全局变量
    public static final int GET_STEP_APPROVE__WHAT = 0;

    /**
     * Message code for the detail response; the other codes in handlerMessage are literals: 2 for
     * the head, 203006 for delete, 203027 for update, 205004 for approval, and 0 for approval
     * steps.
     */
    final int what_second = 103;
    /**
     * 付款单号码
     */
    private String pStrTrans_no = "";
    /**
     * 单据类型
     */
    private String mOrderType = "";
    /**
     * (预)付
     */
    private String str_amtType = "";
    /**
     * 付款类型ID
     */
    private String mAccenttype_id = "";
    /**
     * 付款类型名称
     */
    private String mAccenttype_name = "";

    /**
     * 是否预付款
     */
    private boolean isPre = false;
    /**
     * true:可编辑状态   false:不可编辑状态
     */
    private boolean isEditStatus = false;
    /**
     * 刷新上个界面标识
     */
    private boolean is_result_refresh = false;

    /**
     * Neighbour record numbers read from commonList; an empty value makes iv_up or iv_down show a
     * "no more" toast instead of loading.
     */
    private String PreviousNo = "";
    private String NextNo = "";

    /**
     * Holds the flag of the most recent select request so setApprovedView knows whether to refresh
     * PreviousNo and NextNo; a reload with false keeps the old neighbours.
     */
    private boolean mIsGetDetails = false;
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashpay_detail);

        // initViews must run before initData, because initData relabels and hides views that
        // initViews looked up.
        initViews();
        initData();

        // pStrTrans_no was set from the extras by initData, so the first load targets the record
        // passed by the caller.
        requestPayPaySelectOne(true, pStrTrans_no);
    }

    /**
     * expandable的点击事件
     */
    private void initExpandableListViewLinstener() {
        // Installed from setHeadView only when the record loads as editable; setting it again on a
        // reload replaces the earlier listener.
        expand_list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, final int groupPosition, int childPosition, long id) {

                // The group and child positions index payNextLineBean, which setExpandView builds
                // in the same order the adapter shows. It is read at click time, after the
                // asynchronous detail response has filled it.
                final PaySecondBodyBean secondBean = payNextLineBean.getDataList().get(groupPosition).getDetailList().get(childPosition);

                // Amounts arrive as strings and are parsed to doubles; act_amt is kept final
                // because the confirm callback needs the line's amount before the edit.
                String part_id = secondBean.getPart_id();
                double quantity = CommonUtil.getStringToDecimal(secondBean.getQuantity());
                double ar_amt = CommonUtil.getStringToDecimal(secondBean.getAp_amt());
                final double act_amt = CommonUtil.getStringToDecimal(secondBean.getRec_amt());
                double unitprice = ConvertUtils.roundPce(secondBean.getUnit_price());

                String part_description = secondBean.getPart_description();
                String part_specification = secondBean.getPart_specification();
                // Builds the dialog input from the line; the fields this screen does not use are
                // passed as empty strings and 0.00.
                ProductSelectListBean bean = new ProductSelectListBean(part_id, quantity, unitprice, ""+ar_amt, ""+act_amt,
                        "", "", part_description, "", part_specification, "",0.00);

                ProductUpdateDialogFragment dialogFragment = new ProductUpdateDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("ProductSelectListBean", bean);
                bundle.putString("orderdType", mOrderType);
                // The dialog opens read-only when ApproveConfig reports that the head's approval
                // status cannot be edited.
                bundle.putBoolean("isApproved", !ApproveConfig.isCanEdit(payHeadBean.getHead().getApproved()));
                dialogFragment.setArguments(bundle);
                dialogFragment.show(getFragmentManager(), "ProductUpdate");
                // The listener is attached to the fragment object after show; it runs later, when
                // the user confirms.
                dialogFragment.setOnConfirmListener(new ProductUpdateDialogFragment.OnConfirmListener() {
                    @Override
                    public void onConfirmUpdate(double qty, double unitPrice, double ar_ar_after, double ar_act_after, double taxAmount, String preDate, String remark, String locationId) {

                        // The new actual amount goes into both rec_amt and sys_rec_amt of the
                        // line, and the quantity is rounded the same way.
                        String ar_act_after_str = ConvertUtils.roundAmtStr(ar_act_after);
                        secondBean.setRec_amt(ar_act_after_str);
                        secondBean.setSys_rec_amt(ar_act_after_str);
                        secondBean.setQuantity(ConvertUtils.roundAmtStr(qty));

                        List<PayBodyBean> bodyList =  payNextLineBean.getDataList().get(groupPosition).getBodyList();
                        double v1 = act_amt - ar_act_after;
                        double v2 = ConvertUtils.roundAmt(bodyList.get(0).getRec_amt()) - v1;

                        String fix_amt = ConvertUtils.roundAmtStr(v2);
                        bodyList.get(0).setRec_amt(fix_amt);
                        bodyList.get(0).setSys_rec_amt(fix_amt);
                        PayHeadBean.HeadBean head = payHeadBean.getHead();
                        double head_amt = 0;
                        // The head amount is rebuilt as the sum of every head body rec_amt. This
                        // picks up the change above because setExpandView put the same PayBodyBean
                        // object into the group list.
                        for (PayBodyBean body : payHeadBean.getBodyList()) {
                            head_amt += CommonUtil.getStringToDecimal(body.getRec_amt());
                        }
                        String head_amt_str = ConvertUtils.roundAmtStr(head_amt);
                        head.setRec_amt(head_amt_str);
                        head.setSys_rec_amt(head_amt_str);

                        // total() runs after the list refresh and rewrites the head's act_pay_amt
                        // and sys_act_amt from the same body sums.
                        expandAdapter.notifyDataSetChanged();
                        total();
                    }
                });

                // Returning false leaves the click unconsumed by this listener.
                return false;
            }
        });

    }

    /**
     * 初始化控件
     */
    private void initViews() {
        tv_amt2_suff = (TextView) findViewById(R.id.tv_amt2_suff);
        // The previous/next arrows are shown and routed to onClick, where they load PreviousNo or
        // NextNo.
        findViewById(R.id.iv_up).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_down).setVisibility(View.VISIBLE);
        findViewById(R.id.iv_up).setOnClickListener(this);
        findViewById(R.id.iv_down).setOnClickListener(this);

        mutiApproveView = (MutiApproveView)findViewById(R.id.mutiApproveView);

        approveView = (ApproveBottomView) findViewById(R.id.approveView);
        approveView.setOnApproveAction(this);

        tx_amt1 = (TextView) findViewById(R.id.tx_amt1);
        tx_amt2 = (TextView) findViewById(R.id.tx_amt2);
        tx_amt3 = (TextView) findViewById(R.id.tx_amt3);
        // Shared layout labels are given payment wording here, while initData sets the labels that
        // depend on the prepayment mode.
        setText(R.id.tx_date, "付款日期：");
        setText(R.id.tx_way, "付款类型：");
        setText(R.id.tx_accent, "付款方式：");
        setText(R.id.tx_totalamt, "付款金额");

        expand_list = (ExpandableListView) findViewById(R.id.expand_list);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_cashType = (TextView) findViewById(R.id.tv_cashType);
        tv_customerName = (TextView) findViewById(R.id.tv_customerName);
        tv_transNo = (TextView) findViewById(R.id.tv_transNo);
        tv_status = (TextView) findViewById(R.id.tv_status);
        tv_amt1 = (TextView) findViewById(R.id.tv_amt1);
        et_amt2 = (EditText) findViewById(R.id.et_amt2);
        tv_amt3 = (TextView) findViewById(R.id.tv_amt3);
        tv_way = (TextView) findViewById(R.id.tv_way);
        tv_accent = (TextView) findViewById(R.id.tv_accent);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_totalQty = (TextView) findViewById(R.id.tv_totalQty);
        tv_totalAmount = (TextView) findViewById(R.id.tv_totalAmount);
        et_remark = (EditText) findViewById(R.id.et_remark);
        et_amount = (EditText) findViewById(R.id.et_amount);

        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_right).setOnClickListener(this);
        findViewById(R.id.rl_accent).setOnClickListener(this);

        // Only afterTextChanged acts; it passes the current text and the digit count from
        // getAmtdigit to CommonUtil.controlInput on every edit.
        et_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 实际付款金额限制
                CommonUtil.controlInput(et_amount, s.toString(), getAmtdigit());
            }
        });

        // Sets up the approval-step list and starts its request from within view initialisation.
        initStepView();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The extras must be present; a missing "isPre" reads as false, which selects the ordinary
        // payment layout.
        Bundle bundle = getIntent().getExtras();
        mOrderType = bundle.getString("orderType");
        pStrTrans_no = bundle.getString("pStrTrans_No");
        isPre = bundle.getBoolean("isPre");
        // Prepayment layout: the tail-difference field and the totals block are hidden, and the
        // order block and amount input stay visible.
        if (isPre) {
            tx_amt1.setText("订单金额");
            tx_amt2.setVisibility(View.GONE);
            et_amt2.setVisibility(View.GONE);
            tx_amt3.setText("本次预付金额");

            findViewById(R.id.ll_total).setVisibility(View.GONE);
            findViewById(R.id.ll_pre_order).setVisibility(View.VISIBLE);
            tv_cashType.setText("预付金额");
            tv_title.setText("预付款单详情");
        } else {
            // Ordinary payment layout: the cash-type label, amount input row and order block are
            // hidden, and the totals block is shown.
            tv_title.setText("付款单详情");
            findViewById(R.id.tv_cashType).setVisibility(View.GONE);
            findViewById(R.id.rl_inputamt).setVisibility(View.GONE);
            findViewById(R.id.ll_pre_order).setVisibility(View.GONE);
            findViewById(R.id.ll_total).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tx_amt1)).setText("应付金额");
            ((TextView) findViewById(R.id.tx_amt3)).setText("本次付款金额");
        }
    }


    /**
     * 初始化stepView
     */
    private void initStepView() {

        rcv_showApprove = (RecyclerView) findViewById(R.id.rcv_showApprove);

        LinearLayoutManager manager = new LinearLayoutManager(this);

        rcv_showApprove.setLayoutManager(manager);

        rcv_showApprove.setAdapter(stepAdapter);


        requestGetStepApprove();

    }

    /**
     * 获取stepview数据
     */
    private void requestGetStepApprove() {
        // Runs on the app pool; the inner type/transNo map is serialized to JSON and wrapped with
        // the user credentials as paramJson for the ExecuteRoute call.
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {

                TreeMap<String, Object> paramsJsonMap = new TreeMap<>();
                paramsJsonMap.put("type", mOrderType);
                paramsJsonMap.put("transNo", pStrTrans_no);

                String paramJson = GsonUtil.GsonString(paramsJsonMap);

                TreeMap<String, Object> params = new TreeMap<String, Object>();
                params.put("userID", SPUtil.getUserID());                         //用户ID
                params.put("userPWD", SPUtil.getUserPwd());                         //用户密码
                params.put("methodType", "GetMutiApproveMark");     //方法名

                params.put("paramJson", paramJson);

                // Blocking SOAP call with a 60000 ms timeout, followed by a post of what 0 so the
                // result is handled in handlerMessage.
                SoapObject soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "ExecuteRoute", params, "获取多级审批信息", 60000);


                sendMessage(GET_STEP_APPROVE__WHAT, soapObject);
            }
        });
    }

    /**
     * Reads the JSON from property 0; a null result or a parse exception both end in the
     * network-error toast.
     */
    private void responseGetStepApprove(SoapObject result) {

        if (result != null) {
            String resultJson = result.getProperty(0).toString();

            try {
                StepViewListBean bean =  GsonUtil.GsonToBean(resultJson, StepViewListBean.class);
            } catch (Exception e) {
                e.printStackTrace();

                StepViewListBean bean = new StepViewListBean();

                ToastUtil.showNetWorkErrer(this);
            }

        } else {

            ToastUtil.showNetWorkErrer(this);
        }

    }

    @Override
    public void handlerMessage(Message msg) {
        // Routes each worker result by its what code; an unknown code is ignored.
        switch (msg.what) {
            case what_second:
                responsePaymentOrPaySelectOneForSecondMX(msg.what, (SoapObject) msg.obj);
                break;
            case 2:
                responsePayPaySelectOne(msg.what, (SoapObject) msg.obj);
                break;
            case 203006:
                responseDeletePayPayDelete((SoapObject) msg.obj);
                break;
            case 203027:
                responsePayUpdate((SoapObject) msg.obj);
                break;
            case 205004:
                responseApproveOnePhone((SoapObject) msg.obj);
                break;
            case GET_STEP_APPROVE__WHAT:
                responseGetStepApprove((SoapObject) msg.obj);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finishMethod();
                break;

            // The type picker opens only while the record is editable, and its choice comes back
            // through onActivityResult with request code 1002.
            case R.id.rl_accent:
                if (isEditStatus) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderType", "Payment");
                    CommonUtil.gotoActivity(this, GetAcceptSaveTypeListActivity.class, bundle, 1002);
                }
                break;
            case R.id.iv_down:
                // Navigating passes true so the neighbour numbers are re-read for the newly loaded
                // record.
                if (TextUtils.isEmpty(NextNo)) {
                    ToastUtil.show(this, "没有下一单了");
                } else {
                    requestPayPaySelectOne(true, NextNo);
                }
                break;
            case R.id.iv_up:
                if (TextUtils.isEmpty(PreviousNo)) {
                    ToastUtil.show(this, "没有上一单了");
                } else {
                    requestPayPaySelectOne(true, PreviousNo);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stores the picked type's id and description; these reach the server only when the user
        // next saves.
        if (requestCode == 1002 & resultCode == RESULT_OK) {
            GetAcceptBean.DataListBean bean = (GetAcceptBean.DataListBean) data.getSerializableExtra("bean");
            mAccenttype_id = bean.getType_id();
            tv_accent.setText(mAccenttype_name = bean.getDescribe());
        }
    }

    //region 更新付款单
    /**
     * 更新付款单
     */
    private void requestPayUpdate(final int flag) {
        // The loading dialog stays up until responsePayUpdate hides it.
        LoadingDialog.getInstance().showLoading(this, false);
        final TreeMap<String, Object> params = new TreeMap<String, Object>();
        params.put("userId", SPUtil.get(this, "userId", ""));                         //用户ID
        params.put("userPWD", SPUtil.get(this, "userPwd", ""));                         //用户密码
        UpdatePayBean updatePayBean = new UpdatePayBean();
        PayHeadBean.HeadBean head = payHeadBean.getHead();
        // Head fields are overwritten from the screen state just before serializing, so unsaved
        // picker and text edits are sent with the save.
        head.setPay_type(mAccenttype_id);             //（预）付款类型ID
        head.setPay_type_name(mAccenttype_name);      //（预）付款类型名称
        head.setAgio_amt(et_amt2.getText().toString());                   //付款尾差

        // Prepayments send the typed amount as both actual and system amount. Ordinary payments
        // send the head body rows and every group's detail list in group order, which requires the
        // detail response to have arrived.
        if (isPre) {
            String amount = et_amount.getText().toString();
            head.setAct_pay_amt(amount);                        //实际付款金额
            head.setSys_act_amt(amount);                      //系统平台实际付款金额
        }else {
            updatePayBean.setBodyList(payHeadBean.getBodyList());
            List<PayNextLineBean.DataListBean> dataList = payNextLineBean.getDataList();
            List<List<PaySecondBodyBean>> tempsecond = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                List<PaySecondBodyBean> detailList = dataList.get(i).getDetailList();
                tempsecond.add(detailList);
            }
            updatePayBean.setSecondbodyList(tempsecond);
        }

        updatePayBean.setHead(head);

        String json = new Gson().toJson(updatePayBean);
        if (isPre) {
            // For prepayments the closing brace of the Gson object is removed and empty bodyList
            // and detailList arrays are appended, so {…} becomes
            // {…,"bodyList":[],"detailList":[]}.
            json = json.substring(0, json.length() - 1) + ",\"bodyList\":[],\"detailList\":[]}";
        }

        params.put("json", json);                                                                       //付款单json字符串


        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "PaymentUpdate", params, "更新付款单", 60000);
                // flag is the message code; onSave passes 203027, which handlerMessage routes to
                // responsePayUpdate.
                sendMessage(flag, result);
            }
        });
    }

    /**
     * 更新付款单返回
     *
     * @param result
     */
    private void responsePayUpdate(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            ResCommBean bean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
            // resState 0 means success; the record is then reloaded with neighbours. The server
            // message is shown whether or not the save succeeded.
            if (bean.getResState() == 0) {
                //成功
                is_result_refresh = true;
                requestPayPaySelectOne(true, pStrTrans_no);
            }
            ToastUtil.show(this, bean.getResMessage());
        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }
    //endregion


    //region 获取付款单
    /**
     * 获取付款单
     */
    private void requestPayPaySelectOne(boolean IsGetDetails,String trans_no) {
        // The dialog is hidden in responsePayPaySelectOne.
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        final TreeMap<String, Object> params = new TreeMap<String, Object>();
        params.put("userId", SPUtil.get(this, "userId", ""));                         //用户ID
        params.put("userPWD", SPUtil.get(this, "userPwd", ""));                         //用户密码
        params.put("pStrTrans_No", trans_no);                                                                 //付款单号
        params.put("pStrV_or_C_PlatID", "");                                         //平账帐号
        // True forwards the caller's "jsonCondition" extra; false sends an empty condition.
        mIsGetDetails = IsGetDetails;
        if (IsGetDetails) {
            params.put("jsonCondition", getIntent().getStringExtra("jsonCondition"));
        } else {
            params.put("jsonCondition", "");                                         //条件
        }


        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "PaymentSelectOne", params, "获取付款单", 60000);
                sendMessage(2, result);
            }
        });
    }

    /**
     * 获取付款单返回
     *
     * @param result
     */
    private void responsePayPaySelectOne(int flag, SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            try {
                // The same JSON is parsed twice, once as the head and once as the approval step
                // list.
                payHeadBean = GsonUtil.GsonToBean(resultStr, PayHeadBean.class);
                //解析stepview数据

                StepViewListBean stepViewListBean = GsonUtil.GsonToBean(resultStr, StepViewListBean.class);

                // The step view is filled before resState is checked. Any exception here or in
                // setHeadView, including a missing head, ends in the parse-failure toast.
                mutiApproveView.setStepViewData(payHeadBean.getHead().getApproved(), stepViewListBean);

                if (payHeadBean.getResState() == 0) {
                    setHeadView(payHeadBean);
                } else {
                    CommonUtil.showToast(this, payHeadBean.getResMessage());
                }
            } catch (Exception e) {
                CommonUtil.showToast(this, "数据解析失败");
                e.printStackTrace();
            }
        } else {
            CommonUtil.showToast(this, "网络异常，请稍后重试");
        }
    }
    //endregion

    //region 明细
    /**
     * 获取付款单（第二部分明细）
     */
    private void requestPaymentOrPayPaySelectOneForSecondMX() {
        // Uses pStrTrans_no, which setHeadView has just replaced with the loaded record's number,
        // so navigation fetches detail for the new record.
        final TreeMap<String, Object> params = new TreeMap<String, Object>();
        params.put("userId", SPUtil.get(this, "userId", ""));                         //用户ID
        params.put("userPWD", SPUtil.get(this, "userPwd", ""));                         //用户密码
        params.put("pStrTrans_No", pStrTrans_no);                                                                 //付款单号
        params.put("pStrAp_No", "");                                                //应付单号
        params.put("pStrV_or_C_PlatID", "");                                         //平账帐号



        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "PaymentSelectOneForSecondMX", params, "获取付款单商品明细", 60000);
                sendMessage(what_second, result);
            }
        });
    }

    /**
     * 处理获取的第二部分明细
     *
     * @param result
     */
    private void responsePaymentOrPaySelectOneForSecondMX(int flag, SoapObject result) {
        // The head response has already hidden the loading dialog; hiding it again here has no
        // further effect.
        LoadingDialog.getInstance().hide();
        try {
            if (result != null) {
                String resultStr = result.getProperty(0).toString();
                // secondBean is replaced on every response and feeds both setExpandView and
                // totalPartNums.
                secondBean = GsonUtil.GsonToBean(resultStr, PayOrderDetailBean.class);
                if (secondBean.getResState() == 0) {
                    setExpandView();

                } else {
                    CommonUtil.showToast(this, secondBean.getResMessage());
                }
            } else {
                CommonUtil.showToast(this, "网络异常，请稍后重试");
            }
        } catch (Exception e) {
            CommonUtil.showToast(this, "数据解析失败");
            e.printStackTrace();
        }
    }


    /**
     * Pairs detail group i with head body row i by index. The head must have at least as many body
     * rows as there are detail groups, otherwise get(i) throws into the caller's parse-failure
     * toast.
     */
    private void setExpandView() {
        List<PayBodyBean> bodyList = payHeadBean.getBodyList();
        List<List<PaySecondBodyBean>> secondBeanBodyList = secondBean.getBodyList();

        List<PayNextLineBean.DataListBean> rootList = new ArrayList<>();
        for (int i = 0; i < secondBeanBodyList.size(); i++) {
            List<PayBodyBean> tempbody = new ArrayList<>();
            // The body row object is shared, not copied, so edits through the group also show in
            // payHeadBean's body list.
            tempbody.add(bodyList.get(i));
            PayNextLineBean.DataListBean dataListBean = new PayNextLineBean.DataListBean(tempbody, secondBeanBodyList.get(i));
            rootList.add(dataListBean);
        }

        payNextLineBean = new PayNextLineBean(rootList);
        // The adapter is rebuilt on every detail response, so it always points at the newest
        // payNextLineBean.
        expandAdapter = new PayExpandAdapter(getSuffix_Currency(), this, payNextLineBean, mOrderType);

        expand_list.setAdapter(expandAdapter);

        total();
    }


    /**
     * 总产品数量
     */
    private void totalPartNums() {
        // Counts detail lines, not quantities: groups of 2 and 3 lines give 5.
        int count = 0;
        List<List<PaySecondBodyBean>> secondBeanBodyList = secondBean.getBodyList();
        for (int i = 0; i < secondBeanBodyList.size(); i++) {
            List<PaySecondBodyBean> secondBodyListBeen = secondBeanBodyList.get(i);
            for (int j = 0; j < secondBodyListBeen.size(); j++) {
                count++;
            }
        }
        tv_totalQty.setText("" + count);
    }

    /**
     * 统计总金额、总数量
     */
    private void total() {
        // Sums ap_amt as the payable total and rec_amt as the actual total over the head body
        // rows; an empty or disabled list leaves both at 0.
        int count = 0;
        List<PayBodyBean> bodyList = payHeadBean.getBodyList();
        double ar_amt = 0;
        double act_amt = 0;
        if (CommonUtil.isListEnable(bodyList)) {
            for (int i = 0; i < bodyList.size(); i++) {
                count++;
                ar_amt += CommonUtil.getStringToDecimal(bodyList.get(i).getAp_amt());
                act_amt += CommonUtil.getStringToDecimal(bodyList.get(i).getRec_amt());
            }
        }
        // The payable total is formatted like the actual amount below it.
        tv_amt1.setText("￥" + CommonUtil.getDoubleToFormat(ar_amt));

        tv_totalAmount.setText(getSuffix_Currency()+ CommonUtil.getDoubleToFormat(act_amt));

        // The rounded actual total is written back into the head, so a later save sends the
        // recomputed amount.
        String act_amt_str = ConvertUtils.roundAmtStr(act_amt);
        payHeadBean.getHead().setSys_act_amt(act_amt_str);
        payHeadBean.getHead().setAct_pay_amt(act_amt_str);

        tv_amt3.setText("￥" + CommonUtil.getDoubleToFormat(act_amt));

        // Needs secondBean, which holds because total runs only after a detail response or from
        // the edit callback.
        totalPartNums();
    }
    //endregion 明细


    //region 删除
    /**
     * 删除付款单
     */
    private void requestDeletePayPayDelete() {

        // Deletes the record currently held in pStrTrans_no; the result is posted with what
        // 203006.
        LoadingDialog.getInstance().show(this, "正在删除...", false);

        final TreeMap<String, Object> params = new TreeMap<String, Object>();

        params.put("userId", SPUtil.get(this, "userId", ""));                         //用户ID
        params.put("userPWD", SPUtil.get(this, "userPwd", ""));                         //用户密码


        params.put("pStrTrans_No", pStrTrans_no);                                                                 //付款单号

        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                String methodName = "PaymentDelete";
                String methodDesp = "删除付款单";
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, methodName, params, methodDesp, 60 * 1000);
                sendMessage(203006, result);
            }
        });
    }

    /**
     * 删除付款单返回
     *
     * @param result
     */
    private void responseDeletePayPayDelete(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            ResBean resBean = new ResBean();
            resBean.parseJSON(resultStr);
            ToastUtil.show(this, resBean.getResMessage());
            // On success the caller is told to refresh and the screen closes; on failure it stays
            // open with the server message.
            if (resBean.getResState() == 0) {
                is_result_refresh = true;
                finishMethod();
            }
        } else {
            ToastUtil.show(this, "网络异常，请稍后重试");
        }
    }
    //endregion

    /**
     * 设置头部信息
     *
     * @param bean
     */
    private void setHeadView(PayHeadBean bean) {
        PayHeadBean.HeadBean head = bean.getHead();
        tv_amt2_suff.setText(getSuffix_Currency());

        // The loaded record's number replaces pStrTrans_no, so later detail, save, delete and
        // reload requests target this record after prev/next navigation.
        pStrTrans_no = head.getTrans_no();
        tv_transNo.setText("单号：" + pStrTrans_no);
        String approvedStatus = OrderConfig.getApprovedStatus(head.getApproved());

        // 绑定审批状态
        setApprovedView(head.getApproved());
        // The record is editable only when its approval status is exactly "N".
        isEditStatus = head.getApproved().equals("N");
        tv_status.setText(approvedStatus);
        tv_date.setText(DateUtil.getFormatDate(head.getTrans_date(), "yyyy-MM-dd"));
        et_remark .setText(head.getRemark());
        String agioAmt = CommonUtil.getStringToDAF(head.getAgio_amt());
        et_amt2.setText(agioAmt);
        tv_customerName.setText("供应商：" + head.getVendor_name());
        String allamt = "￥"+CommonUtil.getStringToDAF(head.getOriginalall_amt());
        String actamt = "￥" + ConvertUtils.roundAmtStr(head.getAct_pay_amt());
        ((TextView) findViewById(R.id.tv_ar_syscash)).setText("本次付款金额：" + actamt);
        ((TextView) findViewById(R.id.tv_ar_cash)).setText("订单金额：" + allamt);

        // In prepayment mode the amount fields show the order total and the actual amount, and the
        // order number comes from the first body row when the list is usable.
        if (isPre) {
            str_amtType = "预付";
            tv_amt1.setText(allamt);
            tv_amt3.setText(actamt);

            List<PayBodyBean> bodyList = bean.getBodyList();
            if (CommonUtil.isListEnable(bodyList)) {
                PayBodyBean payBodyBean = bodyList.get(0);
                ((TextView) findViewById(R.id.tv_arno)).setText("订单单号：" + payBodyBean.getPo_no());
            }

        } else {
            str_amtType = "应付";
        }

        et_amount.setText(CommonUtil.getStringToDAF(head.getAct_pay_amt()));                //本次付款金额

        //（预）付款方式
        tv_way.setText(str_amtType);
        //（预）付款类型名称
        tv_accent.setText(head.getPay_type_name());
        //（预）付款类型ID
        mAccenttype_id = head.getPay_type();
        // Picker id and name are reset from the server on every load, so an unsaved choice is
        // discarded by a reload.
        mAccenttype_name = head.getPay_type_name();

        //请求第二部分明细
        if (!isPre) {
            // Only non-prepayments load the second-level detail. For prepayments, payNextLineBean
            // stays unset.
            requestPaymentOrPayPaySelectOneForSecondMX();
        }

        // Child clicks open the edit dialog only when this load found the record editable.
        if (isEditStatus) {
            initExpandableListViewLinstener();
        }


    }



    /**
     * 是否能审核
     *
     */
    private void setApprovedView(String approved) {
        // Entries are matched by substring. The approve flags take the last character of the
        // entry. PreviousNo/NextNo take the text after the first "|", or the whole entry when
        // there is no "|", because indexOf gives -1.
        String IsCanApprove = "";
        String IsCanUnApprove = "";
        List<String> commonList = payHeadBean.getCommonList();
        for (int i = 0; i < commonList.size(); i++) {
            if (commonList.get(i).contains("IsCanApprove")) {
                String temp = commonList.get(i);

                IsCanApprove = temp.substring(temp.length()-1, temp.length());

            }
            if (commonList.get(i).contains("IsCanUnApprove")) {
                String temp = commonList.get(i);

                IsCanUnApprove = temp.substring(temp.length()-1, temp.length());
            }

            // Neighbour numbers change only on loads requested with IsGetDetails true.
            if (mIsGetDetails) {
                if (commonList.get(i).contains("PreviousNo")) {
                    String temp = commonList.get(i);
                    int limit = temp.indexOf("|");

                    PreviousNo = temp.substring(limit+1, temp.length());
                }
                if (commonList.get(i).contains("NextNo")) {
                    String temp = commonList.get(i);
                    int limit = temp.indexOf("|");

                    NextNo = temp.substring(limit+1, temp.length());
                }
            }
        }

        // Passes false and the approval status with the two flags, which default to empty when
        // absent from commonList.
        approveView.setApproveStatus(false, payHeadBean.getHead().getApproved(), IsCanApprove, IsCanUnApprove);

    }

    //region 手机端审批与反审批
    /**
     * 手机端审批与反审批返回
     *
     * @param result
     */
    private void responseApproveOnePhone(SoapObject result) {
        // Success marks the caller for refresh and reloads the record with its neighbours; the
        // server message is shown either way.
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            ResBean resBean = new ResBean();
            resBean.parseJSON(resultStr);
            ToastUtil.show(this, resBean.getResMessage());
            if (resBean.getResState() == 0) {
                //成功
                is_result_refresh = true;
                requestPayPaySelectOne(true, pStrTrans_no);
            }
        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }
    //endregion


    //region 其他

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through finishMethod so the caller learns of any change.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishMethod();
        }
        return false;
    }

    /**
     * finish方法
     */
    private void finishMethod() {
        // RESULT_OK is set only after a successful save, delete or approval; otherwise the result
        // stays at its default.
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
        // 203027 is the what code that handlerMessage routes to responsePayUpdate.
        requestPayUpdate(203027);
    }

    @Override
    public void onDetele() {
        // The delete request is sent only after the user confirms in the dialog.
        CommonDialog deleteDialog = new CommonDialog();
        deleteDialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                requestDeletePayPayDelete();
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
        // Closes directly, without the refresh result that finishMethod would set.
        finish();
    }

    @Override
    public void onCash() {

    }

    private void showApprove(boolean isApe) {
        // "Y" requests approval and "N" unapproval. On success the record is reloaded with
        // IsGetDetails false, which keeps the current neighbour numbers.
        String s1 = isApe ? "Y":"N";
        ApproveDialog.show(this, payHeadBean.getHead().getTrans_no(),mOrderType,s1, payHeadBean.getHead().getApproved(), new OnApproveListener() {
            @Override
            public void onSuccess() {
                is_result_refresh = true;
                requestPayPaySelectOne(false, pStrTrans_no);
            }
        });
    }

    private String getSuffix_Currency() {
        // Prefers the loaded record's currency suffix and falls back to the stored setting before
        // the first load or when the record's suffix is empty.
        if ((payHeadBean != null) && (!TextUtils.isEmpty(payHeadBean.getHead().getSuffix_currency()))) {
            return payHeadBean.getHead().getSuffix_currency();
        } else {
            return SPUtil.getSuffixCurrency();
        }
    }

    //endregion 其他

}
