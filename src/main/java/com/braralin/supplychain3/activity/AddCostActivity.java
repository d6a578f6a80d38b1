/*
 * Lets the user create, view, edit, approve, unapprove and delete a cost request order of type
 * CustCharge, made of a head record and a list of cost lines. An order number in the launching
 * intent opens the screen in detail mode and loads that order from the web service; without one,
 * an empty head is built for a new order. Each server call runs on the app's thread pool and hands
 * its SoapObject back through sendMessage to handlerMessage, which routes it by its what code to
 * the matching response method. Cost lines, the order type and the payment term are picked in
 * child activities and come back through onActivityResult. RESULT_TAG records the last successful
 * action and is returned to the parent when the screen closes.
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
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.CostDetailListAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.approve.ApproveConfig;
import com.braralin.supplychain3.base.approve.ApproveDialog;
import com.braralin.supplychain3.base.approve.OnApproveListener;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.CommonDicBean;
import com.braralin.supplychain3.bean.CostBodyBean;
import com.braralin.supplychain3.bean.CostDetailBean;
import com.braralin.supplychain3.bean.OrderTypeBean;
import com.braralin.supplychain3.bean.PayConditionBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.callback.AcceptRefuseAction;
import com.braralin.supplychain3.config.Constants;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.ApproveBottomView;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.MutiApproveView;
import com.pririra.stepview.StepViewListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

public class AddCostActivity extends BaseActivity implements AcceptRefuseAction, ApproveBottomView.onApproveAction {

    /**
     * Message what codes that tie each background web call to its response method in
     * handlerMessage.
     */
    private final int what_getDetail = 101;
    private final int what_insert_update = 102;
    private final int what_delete = 103;
    /**
     * Request codes passed to CommonUtil.gotoActivity and matched again in onActivityResult to
     * decide how to read the returned intent.
     */
    private int rq_addItem = 1, rq_editItem = 2, rq_order_type = 3, rq_pay_condition = 4;
    private TextView tv_date, tv_totalQty, tv_totalAmount;
    private TextView tv_orderType, tv_payCondition;
    private EditText et_remark;
    private View ll_empty;
    private RecyclerView recyclerView;
    private CostDetailListAdapter adapter;
    private boolean isDetail_Mode = false;//详情模式
    /**
     * Replaced by the server's head after each detail load, so a later save sends the loaded
     * record together with the user's changes.
     */
    private CostDetailBean.DataListBean headBean;//编辑或者新增主表

    /**
     * Holds the previous and next order numbers for the arrow buttons; only detail loads made with
     * isGetDetails true refresh it, so an approval reload keeps it.
     */
    private CommonDicBean mCommonDic;
    private CostDetailBean bean;//详情返回
    /**
     * Computed only in setViewData from the approval status, so it stays false for a new order;
     * onAcceptClick covers that case by also checking isDetail_Mode.
     */
    private boolean isEdit = false;
    private String mOrderNo;//父activity传入
    /**
     * Cost lines shown by the adapter, which receives this same list instance; the totals and the
     * save payload are both read from it.
     */
    private List<CostBodyBean> list = new ArrayList<>();
    private ApproveBottomView approveView;
    private MutiApproveView mutiApproveView;
    /**
     * Set by requestDetail and read later by responseDetail, which has no other way to know
     * whether to refresh mCommonDic.
     */
    private boolean mIsGetDetails = false;
    /**
     * Overwritten by each successful save, approval or delete; finishMethod hands it to the
     * parent.
     */
    private int RESULT_TAG = RESULT_OK;//回到父节点返回的标志

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_cost);
        // initData must run first because setViews reads mOrderNo to choose the mode, and
        // setTitleBycurrMode then reads the mode that setViews set.
        initData();
        initView();
        setViews();
        setTitleBycurrMode();
    }

    private void setViews() {
        // A non-empty order number means an existing order: load it and show the arrows that step
        // to neighbouring orders.
        if (!TextUtils.isEmpty(mOrderNo)) {
            isDetail_Mode = true;
            requestDetail(true, mOrderNo);
            findViewById(R.id.iv_up).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_down).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_up).setOnClickListener(this);
            findViewById(R.id.iv_down).setOnClickListener(this);

        } else {
            // A new order gets empty beans so that requestSave and the picker results in
            // onActivityResult can write into headBean before anything is saved.
            bean = new CostDetailBean();
            headBean = new CostDetailBean.DataListBean();
        }
    }

    private void initData() {
        mOrderNo = getIntent().getStringExtra("orderNo");
    }

    private void setViewData() {
        CostDetailBean.DataListBean dataList = bean.getDataList();
        // isEdit and the adapter's swipe follow the same approval check, so rows can be swiped or
        // opened for editing only while the order is editable.
        isEdit = ApproveConfig.isCanEdit(dataList.getApproved());
        // 设置数据
        tv_date.setText(DateUtil.getFormatDate(dataList.getTrans_date(), ""));
        et_remark.setText(dataList.getRemark());

        ((TextView)findViewById(R.id.tv_orderno)).setText(dataList.getTrans_no());
        adapter.setIsSwipe(isEditEnable());

        // Whether approve and unapprove are offered depends on the order's approval status and the
        // two flags in the server's commonDic.
        approveView.setApproveStatus(false, dataList.getApproved(),
                bean.getCommonDic().getIsCanApprove(),
                bean.getCommonDic().getIsCanUnApprove());

        tv_orderType.setText(dataList.getTrans_type_name());
        tv_payCondition.setText(dataList.getPayment_term());
    }


    private void setTitleBycurrMode() {
        if (isDetail_Mode) {
            tv_title.setText("费用申请单详情");
            findViewById(R.id.ll_orderno).setVisibility(View.VISIBLE);

        } else {
            tv_title.setText("新增费用申请单");
            findViewById(R.id.ll_orderno).setVisibility(View.GONE);
        }
    }

    private void initView() {
        mutiApproveView = (MutiApproveView) findViewById(R.id.mutiApproveView);
        approveView = (ApproveBottomView) findViewById(R.id.approveView);

        tv_title = (TextView) findViewById(R.id.tv_title);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adapter = new CostDetailListAdapter(this, list);
        // Vertical scrolling is turned off in this layout manager, so the list does not scroll on
        // its own.
        LinearLayoutManager llm = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);
        adapter.setAcceptRefuseAction(this);

        tv_date = (TextView) findViewById(R.id.tv_date);
        // New orders default to the system date; a detail load overwrites it in setViewData, and
        // requestSave sends this text only for new orders.
        tv_date.setText(DateUtil.getSystemDate());

        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_look).setOnClickListener(this);
        findViewById(R.id.imgBtn_add).setOnClickListener(this);
        findViewById(R.id.ll_orderTpye).setOnClickListener(this);
        findViewById(R.id.ll_payway).setOnClickListener(this);
        ll_empty = findViewById(R.id.ll_empty);
        tv_totalQty = (TextView) findViewById(R.id.tv_totalQty);
        tv_totalAmount = (TextView) findViewById(R.id.tv_totalAmount);
        tv_orderType = (TextView) findViewById(R.id.tv_orderType);
        tv_payCondition = (TextView) findViewById(R.id.tv_payCondition);
        et_remark = (EditText) findViewById(R.id.et_remark);
        approveView.setOnApproveAction(this);
    }

    @Override
    public void handlerMessage(Message msg) {
        // Each what code maps to the response method of the request that sent it; for deletes,
        // arg1 carries the position given to requestOrderDeleteOnePC.
        switch (msg.what) {
            case what_getDetail:
                responseDetail((SoapObject) msg.obj);
                break;
            case what_insert_update:
                responseSave((SoapObject) msg.obj);
                break;
            case what_delete:
                responseOrderDeleteOnePC((SoapObject) msg.obj, msg.arg1);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // A fresh bundle per click; only the two picker cases fill it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // 添加费用申请明细
            case R.id.imgBtn_add:
                // Adding lines is blocked once the order's approval status forbids editing.
                if (isEditEnable()) {
                    CommonUtil.gotoActivity(this, AddCostItemActivity.class, null, rq_addItem);
                }

                break;
            // btn_look opens the same add-line screen as imgBtn_add, under the same edit check.
            case R.id.btn_look:
                if (isEditEnable()) {
                    CommonUtil.gotoActivity(this, AddCostItemActivity.class, null, rq_addItem);
                }
                // 选择费用订单类型
                break;
            case R.id.ll_orderTpye:
                if (isEditEnable()) {
                    // The flags in the bundle are read by the picker screen; its selection comes
                    // back under rq_order_type.
                    bundle.putString("from", getClass().getSimpleName());
                    bundle.putBoolean("isSigleSelect", true);
                    bundle.putBoolean("isBack", true);
                    bundle.putBoolean("IS_SwipeView_Enable", false);
                    CommonUtil.gotoActivity(this, OrderTypeListActivity.class, bundle, rq_order_type);
                }

                break;
            case R.id.ll_payway:
                // 选择付款条件
                if (isEditEnable()) {
                    bundle.putString("from", getClass().getSimpleName());
                    bundle.putBoolean("isSigleSelect", true);
                    bundle.putBoolean("isBack", true);
                    bundle.putBoolean("IS_SwipeView_Enable", false);
                    CommonUtil.gotoActivity(this, PayConditionListActivity.class, bundle, rq_pay_condition);
                }

                break;
            case R.id.btn_back:
                finishMethod();
                break;
            case R.id.iv_down:
                // mCommonDic is null until the first detail load, so the arrows do nothing before
                // then.
                if (mCommonDic == null) break;
                String nextNo = mCommonDic.getNextNo();
                if (TextUtils.isEmpty(nextNo)) {
                    ToastUtil.show(this, "没有下一单了");
                    break;
                }
                // Loading with isGetDetails true refreshes mCommonDic, so the next and previous
                // numbers move with the order being shown.
                requestDetail(true, nextNo);
                break;
            case R.id.iv_up:
                if (mCommonDic == null) break;
                String previousNo = mCommonDic.getPreviousNo();
                if (TextUtils.isEmpty(previousNo)) {
                    ToastUtil.show(this, "没有上一单了");
                    break;
                }
                requestDetail(true, previousNo);
                break;
        }
    }


    private boolean isEditEnable() {

        // New orders are always editable; loaded ones only while ApproveConfig allows editing for
        // their approval status, which needs bean to hold loaded data.
        return isDetail_Mode ? ApproveConfig.isCanEdit(bean.getDataList().getApproved()) : true;

    }


    private void requestSave() {
        if (isDetail_Mode) {


        }

        LoadingDialog.getInstance().show(this, "正在加载...", true);
        final TreeMap<String, Object> params = new TreeMap<>();

        if (!isDetail_Mode) {
            // The date is sent only for new orders; an existing order keeps the date in its loaded
            // head.
            headBean.setTrans_date(tv_date.getText().toString());
        }

        // The remark is trimmed, and the lines go as a JSON array of the list as it is now,
        // including any rows added, edited or removed since the load.
        headBean.setRemark(et_remark.getText().toString().trim());
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objHeadJson", GsonUtil.GsonString(headBean));
        params.put("objLineListJson", GsonUtil.GsonString(list));
        params.put("orderType", "CustCharge");
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // The mode is read when the task runs: insert for a new order, update for a loaded
                // one.
                String method;
                if (!isDetail_Mode) {
                    method = "OrderInsertPC";
                } else {
                    method = "OrderUpdatePC";
                }
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, method, params, method + "新增或修改费用申请单", 60000);
                // The result goes back through sendMessage; if it is null, responseSave's catch
                // handles it.
                sendMessage(what_insert_update, result);
            }
        });
    }

    //处理保存返回
    private void responseSave(SoapObject soapObject) {
        try {
            LoadingDialog.getInstance().hide();
            String result = soapObject.getProperty(0).toString();
            ResCommBean resComm = GsonUtil.GsonToBean(result, ResCommBean.class);
            // State 0 means success. A returned order number marks an insert: for example, saving
            // a new order yields its number, the screen switches to detail mode and RESULT_TAG
            // becomes Result_Add; without a number it stays Result_Update.
            if (resComm.getResState() == 0) {
                String trans_no = resComm.getTrans_No();
                RESULT_TAG = Constants.Result_Update;
                if (!TextUtils.isEmpty(trans_no)) {
                    RESULT_TAG = Constants.Result_Add;
                    mOrderNo = trans_no;
                    isDetail_Mode = true;
                    setTitleBycurrMode();
                }
                // The reload refreshes head, lines, approval status and mCommonDic from the
                // server.
                requestDetail(true, mOrderNo);
            }
            // The server's message is shown whether or not the save succeeded.
            ToastUtil.show(this, resComm.getResMessage());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showNetWorkErrer(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A newly added line is appended, then the totals are recomputed.
        if (resultCode == RESULT_OK & requestCode == rq_addItem) {
            CostBodyBean bean = (CostBodyBean) data.getSerializableExtra("bean");
            list.add(bean);
            adapter.notifyDataSetChanged();
            updateTotalView();
        }
        // 如果返回选中的一个数据是修改的
        if (resultCode == RESULT_OK & requestCode == rq_editItem) {
            CostBodyBean bean = (CostBodyBean) data.getSerializableExtra("bean");
            // The position is the one onAcceptClick sent, and the edited line replaces the row at
            // that index.
            int position = data.getIntExtra("position", 0);
            list.set(position, bean);
            adapter.notifyDataSetChanged();
            updateTotalView();
        }
        // Pickers report with BasicDataListActivity.RESULT_CODE rather than RESULT_OK; the chosen
        // id goes into headBean for saving, and the name goes into both the label and headBean.
        if (resultCode == BasicDataListActivity.RESULT_CODE & requestCode == rq_order_type) {
            OrderTypeBean orderTypeBean = (OrderTypeBean) data.getSerializableExtra("selected");
            String type_id = orderTypeBean.getType_id();
            String type_name = orderTypeBean.getType_name();
            tv_orderType.setText(type_name);
            headBean.setTrans_type(type_id);
            headBean.setTrans_type_name(type_name);
        }
        // 选择付款条件返回
        if (resultCode == BasicDataListActivity.RESULT_CODE & requestCode == rq_pay_condition) {
            PayConditionBean payConditionBean = (PayConditionBean) data.getSerializableExtra("selected");
            String id = payConditionBean.getPayment_id();
            String name = payConditionBean.getPayment_term();
            tv_payCondition.setText(name);
            headBean.setPayment_id(id);
            headBean.setPayment_term(name);
        }
    }

    //更新单据数量和金额的总计
    private void updateTotalView() {
        // Sums each line's amount as parsed by CommonUtil.getStringToDecimal; for example, lines
        // parsed as 12.5 and 7.5 give a count of 2 and show ￥20.0, since the double is
        // concatenated as is.
        double temp = 0;
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            CostBodyBean bean = list.get(i);
            String amount = bean.getAmount();
            double stringToDecimal = CommonUtil.getStringToDecimal(amount);
            temp += stringToDecimal;
            count++;
        }
        tv_totalQty.setText("共" + count + "张单据，总计：");
        tv_totalAmount.setText("￥" + temp);
        // An empty list shows the empty-state view instead of the rows.
        if (count == 0) {

            ll_empty.setVisibility(View.VISIBLE);
        } else {
            ll_empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAcceptClick(int position) {
        // isEdit is set only by setViewData; rows of an order not yet saved are always editable.
        if (isEdit || !isDetail_Mode) {
            CostBodyBean bean = list.get(position);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isEdit_Mode", true);
            bundle.putSerializable("bean", bean);
            bundle.putInt("position", position);
            CommonUtil.gotoActivity(this, AddCostItemActivity.class, bundle, rq_editItem);

        }
    }

    @Override
    public void onRefuseClick(int position) {
        // The totals are recomputed from list after the adapter removes the row.
        adapter.removeItem(position);
        updateTotalView();
    }

    @Override
    public void onApprove() {
        showApprove(true);
    }

    private void showApprove(final boolean isApe) {
        // Y approves and N unapproves; the dialog also gets the order number, the CustCharge type
        // and the current approval status.
        String approveFlag = isApe ? "Y" : "N";
        ApproveDialog.show(this, bean.getDataList().getTrans_no(),
                "CustCharge", approveFlag, bean.getDataList().getApproved(), new OnApproveListener() {
                    @Override
                    public void onSuccess() {
                        RESULT_TAG = Constants.Result_Approved;
                        // Reloads with isGetDetails false, which sends an empty extendCondiction
                        // and leaves mCommonDic as it was.
                        requestDetail(false, mOrderNo);

                    }
                });
    }

    @Override
    public void onSave() {
        requestSave();
    }

    @Override
    public void onDetele() {
        CommonDialog deleteDialog = new CommonDialog();
        deleteDialog.setOnDialogListener(new CommonDialog.OnDialogListener() {

            @Override
            public void onConfirm() {
                // Confirming deletes the whole order currently shown, identified by mOrderNo.
                requestOrderDeleteOnePC(mOrderNo, 0);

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
        finishMethod();
    }

    @Override
    public void onCash() {

    }

    public void requestOrderDeleteOnePC(final String trans_no, final int position) {
        LoadingDialog.getInstance().show(this, "正在删除...", false);
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", userInfo);
        // The order number is sent as trans_noJson together with the CustCharge order type.
        params.put("trans_noJson", trans_no);
        params.put("orderType", "CustCharge");
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "OrderDeleteOnePC", params, "删除CustCharge", 60000);
                // The position travels in the message, so the response receives the value it was
                // called with.
                sendMessage(what_delete, result, position);
            }
        });
    }

    private void responseOrderDeleteOnePC(SoapObject result, int position) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            ResCommBean bean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
            // On success the screen closes with Result_Delete, and the server's message is still
            // shown.
            if (bean.getResState() == 0) {
                RESULT_TAG = Constants.Result_Delete;
                finishMethod();

            }
            CommonUtil.showToast(this, bean.getResMessage());
        } else {
            CommonUtil.showToast(this, "网络异常，请稍后重试");
        }
    }


    //获取详情
    private void requestDetail(final boolean isGetDetails, String orderNo) {
        LoadingDialog.getInstance().show(AddCostActivity.this, "正在加载...", false);
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", userInfo);
        params.put("trans_no", orderNo);
        params.put("pStrV_or_C_PlatID", "");
        params.put("orderType", "CustCharge");
        // The flag is stored for responseDetail, which runs later through handlerMessage.
        this.mIsGetDetails = isGetDetails;
        // Full loads pass the objCondition extra from the launching intent; approval reloads pass
        // an empty value.
        if (isGetDetails) {
            params.put("extendCondiction", getIntent().getStringExtra("objCondition"));
        } else {
            params.put("extendCondiction", "");
        }
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "OrderSelectOnePC", params, "费用申请单详情", 60000);
                sendMessage(what_getDetail, result);
            }
        });
    }

    private void responseDetail(SoapObject result) {
        try {
            LoadingDialog.getInstance().hide();
            String json = result.getProperty(0).toString();
            this.bean = GsonUtil.GsonToBean(json, CostDetailBean.class);
            // headBean becomes the loaded head and mOrderNo its number, so later saves, approvals,
            // deletes and the arrows act on the order now shown.
            headBean = bean.getDataList();
            mOrderNo = headBean.getTrans_no();

            if (mIsGetDetails) {
                mCommonDic = bean.getCommonDic();
            }
            setViewData();
            List<CostBodyBean> bodyList = bean.getDataList().getBodyList();
            // The list is cleared and refilled in place because the adapter holds this same
            // instance.
            list.clear();
            list.addAll(bodyList);
            adapter.notifyDataSetChanged();
            updateTotalView();
            // The same JSON is parsed a second time as step data for the multi-level approval
            // view.
            StepViewListBean stepViewListBean = GsonUtil.GsonToBean(json, StepViewListBean.class);
            mutiApproveView.setStepViewData(headBean.getApproved(), stepViewListBean);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showNetWorkErrer(this);
        }
    }

    private void finishMethod() {
        // The parent receives RESULT_TAG, for example Result_Add after a first save, or RESULT_OK
        // if no action succeeded.
        setResult(RESULT_TAG);
        finish();
    }

    @Override
    public void onBackPressed() {
        // finishMethod sets the result before the framework's back handling runs, so the parent
        // also gets RESULT_TAG when the back key is used.
        finishMethod();
        super.onBackPressed();
    }

}
