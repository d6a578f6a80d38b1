/*
 * Drives a screen that creates a new labor ticket order (order type "TICKET") or shows and edits
 * an existing one. The "orderNo" intent extra picks the mode: if it is present, the order is
 * loaded through OrderSelectOnePC; if it is absent, empty head beans are made for a new order. Web
 * service calls run on the app's thread pool and hand their SoapObject back through sendMessage,
 * and handlerMessage routes each one by its what code to a response method on the UI side. The
 * line list is shared with the adapter, along with headBean, bean and mOrderNo, and every change
 * to the lines is followed by updateTotalView. A successful save switches the screen to detail
 * mode and reloads the order from the server.
 */
package com.braralin.supplychain3.activity;

import android.app.Activity;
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
import com.braralin.supplychain3.adapter.TicketDetailListAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.approve.ApproveConfig;
import com.braralin.supplychain3.base.approve.ApproveDialog;
import com.braralin.supplychain3.base.approve.OnApproveListener;
import com.braralin.supplychain3.bean.CommonDicBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.TicketBodyBean;
import com.braralin.supplychain3.bean.TicketDetailBean;
import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.callback.AcceptRefuseAction;
import com.braralin.supplychain3.fragment.ChangeNumDialogFragment;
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

/**
 * Receives the adapter's row callbacks (accept opens a quantity edit, refuse removes the row) and
 * the bottom bar's approve, save, delete and cancel buttons.
 */
public class AddTicketActivity extends BaseActivity implements AcceptRefuseAction, ApproveBottomView.onApproveAction {

    /**
     * Message codes for handlerMessage; each one must differ from the others, and what_delete
     * (103) is declared further down.
     */
    private final int what_getDetail = 101;
    private final int what_insert_update = 102;

    private RecyclerView recyclerView;
    private TicketDetailListAdapter adapter;
    private TextView tv_date;

    private EditText et_remark;
    private MutiApproveView mutiApproveView;
    private TextView tv_employee;

    /**
     * Request codes for onActivityResult. rq_addItem and rq_editItem are compared there, and so is
     * the literal 112 used for upper-order picks.
     */
    private int rq_addItem = 1;
    private int rq_editItem = 2;
    private int rq_order_type = 3;
    private int rq_pay_condition = 4;

    private TextView tv_totalQty;
    private TextView tv_totalAmount;
    private TextView tv_payCondition;
    private View ll_empty;
    private ApproveBottomView approveView;
    /**
     * Starts as true, so the title set in initView is the detail title; setViews switches it to
     * false for new orders. requestSave uses it to choose OrderInsertPC or OrderUpdatePC.
     */
    private boolean isDetail_Mode = true;
    private boolean isEdit = false;
    /**
     * Holds the previous and next order numbers for the arrow buttons. It is replaced only by
     * loads made with isGetDetails true.
     */
    private CommonDicBean mCommonDic;
    /**
     * This same instance is given to the adapter, so it is always changed in place (add, set,
     * clear plus addAll) and never reassigned.
     */
    private List<TicketBodyBean> list = new ArrayList<>();

    private final int what_delete = 103;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData must run before setViews, which reads mOrderNo. initView must run before it
        // too, because setViews sets the title and registers listeners on views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_ticket);
        initData();
        initView();
        setViews();

    }

    private void setViews() {
        // TextUtils.isEmpty treats both a missing extra (null) and "" as a new order.
        if (!TextUtils.isEmpty(mOrderNo)) {
            isDetail_Mode = true;
            requestDetail(true, mOrderNo);
            findViewById(R.id.iv_up).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_down).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_up).setOnClickListener(this);
            findViewById(R.id.iv_down).setOnClickListener(this);

        } else {
            isDetail_Mode = false;
            setTitleBycurrMode();
            // Empty beans give requestSave a headBean to fill with the date and remark before the
            // first insert.
            bean = new TicketDetailBean();
            headBean = new TicketDetailBean.DataListBean();
        }
    }

    private TicketDetailBean bean;

    private String mOrderNo;
    private TicketDetailBean.DataListBean headBean;

    private void initData() {
        mOrderNo = getIntent().getStringExtra("orderNo");
    }

    private void setViewData() {
        TicketDetailBean.DataListBean dataList = bean.getDataList();
        // isEdit comes from the approval status and gates quantity changes in onAcceptClick.
        isEdit = ApproveConfig.isCanEdit(dataList.getApproved());
        tv_date
                .setText(DateUtil.getFormatDate(dataList.getTrans_date(), ""));

        et_remark.setText(dataList.getRemark());
        ((TextView) findViewById(R.id.tv_orderno)).setText(mOrderNo);
        adapter.setIsSwipe(false);

        // The bottom bar's buttons follow the approval status and the can-approve and
        // can-unapprove flags from the response's common dictionary.
        approveView.setApproveStatus(false, dataList.getApproved(),
                bean.getCommonDic().getIsCanApprove(), bean.getCommonDic().getIsCanUnApprove());
    }

    private void setTitleBycurrMode() {
        if (isDetail_Mode) {
            tv_title.setText("工票单详情");
            findViewById(R.id.ll_orderno).setVisibility(View.VISIBLE);
        } else {
            tv_title.setText("新增工票单");
            findViewById(R.id.ll_orderno).setVisibility(View.GONE);
        }
    }

    private void initView() {
        mutiApproveView = (MutiApproveView) findViewById(R.id.mutiApproveView);
        approveView = (ApproveBottomView) findViewById(R.id.approveView);
        tv_title = (TextView) findViewById(R.id.tv_title);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        setTitleBycurrMode();
        adapter = new TicketDetailListAdapter(this, list);
        // Vertical scrolling is switched off on the layout manager, so the list does not scroll by
        // itself.
        LinearLayoutManager llm = new LinearLayoutManager(this) {
            public boolean canScrollVertically() {
                return false;
            }
        };

        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);

        recyclerView.setAdapter(adapter);
        adapter.setAcceptRefuseAction(this);
        tv_date = (TextView) findViewById(R.id.tv_date);
        // New orders default to today's date; for loaded orders setViewData overwrites it with the
        // stored transaction date.
        tv_date.setText(DateUtil.getSystemDate());

        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_look).setOnClickListener(this);
        findViewById(R.id.imgBtn_add).setOnClickListener(this);
        findViewById(R.id.ll_employee).setOnClickListener(this);
        findViewById(R.id.ll_payway).setOnClickListener(this);

        ll_empty = findViewById(R.id.ll_empty);
        tv_totalQty = (TextView) findViewById(R.id.tv_totalQty);
        tv_totalAmount = (TextView) findViewById(R.id.tv_totalAmount);

        tv_employee = (TextView) findViewById(R.id.tv_employee);
        tv_payCondition = (TextView) findViewById(R.id.tv_payCondition);
        et_remark = (EditText) findViewById(R.id.et_remark);

        approveView.setOnApproveAction(this);

    }

    @SuppressWarnings("unchecked")
    @Override
    public void handlerMessage(Message msg) {
        // msg.obj is the raw SoapObject, which can be null when a request fails; every response
        // method handles that, either by a null check or by catching the exception.
        switch (msg.what) {
            case what_getDetail:
                responseDetail((SoapObject) msg.obj);
                break;

            case what_insert_update:
                responseSave((SoapObject) msg.obj);
                break;

            case what_delete:
                // arg1 carries the position that was passed to requestOrderDeleteOnePC.
                responseOrderDeleteOnePC((SoapObject) msg.obj, msg.arg1);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the add case fills this bundle.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.imgBtn_add:
                // Pick lines from an upper dispatch order
                bundle.putString("orderType", "TICKET");
                bundle.putString("up_order_type", "LABOR_PGD");
                bundle.putString("next_order_type", "TICKET");
                // Request code 112 matches the branch in onActivityResult that turns the returned
                // UpperOrderBody list into ticket lines.
                CommonUtil.gotoActivity(this, GetUpperOrder3Activity.class, bundle, 112);
                break;
            case R.id.iv_up:
                // mCommonDic stays null until the first detail load returns, so the arrows do
                // nothing before then.
                if (mCommonDic == null) break;
                String previous = mCommonDic.getPreviousNo();
                if(TextUtils.isEmpty(previous)){
                    ToastUtil.show(this,"没有上一单了");
                    return;
                } else {
                    // Loading with isGetDetails true refreshes mCommonDic, so the arrows then
                    // point to the new order's neighbours; responseDetail also resets mOrderNo.
                    requestDetail(true,previous);
                }
                break;
            case R.id.iv_down:
                if (mCommonDic == null) break;
                String next = mCommonDic.getNextNo();
                if(TextUtils.isEmpty(next)){
                    ToastUtil.show(this,"没有下一单了");
                    return;
                } else {
                    requestDetail(true,next);
                }
                break;
            case R.id.btn_back:
                // Result code 113 is also set in onCancel. A successful delete finishes without
                // setting a result.
                setResult(113);
                finish();
        }
    }

    private boolean isEditEnable() {
        // A new order is always editable; a loaded one is editable only when the approval status
        // allows it.
        return isDetail_Mode ? ApproveConfig.isCanEdit(bean.getDataList().getApproved()) : true;
    }

    private void requestSave() {
        // The loading dialog is hidden again in responseSave.
        LoadingDialog.getInstance().show(this, "正在加载...", true);
        final TreeMap<String, Object> params = new TreeMap<>();
        if (!isDetail_Mode) {
            // Only a new order takes its date from the view; an existing order keeps the date
            // loaded into headBean.
            headBean.setTrans_date(tv_date.getText().toString());
        }
        headBean.setRemark(et_remark.getText().toString().trim());
        params.put("userInfo", SPUtil.getUserInfo());
        // BodyList is named for skipping in the head JSON, because the lines are sent separately
        // as objLineListJson.
        params.put("objHeadJson", GsonUtil.GsonStringSkip(headBean, new String[]{"BodyList"}, null));
        params.put("objLineListJson", GsonUtil.GsonString(list));
        params.put("orderType", "TICKET");
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                String method = "";
                // isDetail_Mode is read when the pool thread runs, not when save was tapped. The
                // call times out after 60000 ms.
                if (!isDetail_Mode) {
                    method = "OrderInsertPC";
                } else {
                    method = "OrderUpdatePC";
                }
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, method, params,
                        method + "新增或修改工票单", 60000);
                sendMessage(what_insert_update, result);
            }
        });
    }

    private void responseSave(SoapObject soapObject) {
        try {
            LoadingDialog.getInstance().hide();
            // A null soapObject throws here and ends in the catch, which shows the network error
            // toast.
            String result = soapObject.getProperty(0).toString();
            ResCommBean resComm = GsonUtil.GsonToBean(result, ResCommBean.class);
            // ResState 0 is success. An insert returns a Trans_No that moves the screen into
            // detail mode; if no Trans_No comes back, the reload uses the current mOrderNo. The
            // server message is shown as a toast whether the save succeeded or failed.
            if (resComm.getResState() == 0) {
                String trans_no = resComm.getTrans_No();
                if (!TextUtils.isEmpty(trans_no)) {
                    mOrderNo = trans_no;
                    isDetail_Mode = true;
                    setTitleBycurrMode();
                }
                requestDetail(true, mOrderNo);
            }
            ToastUtil.show(this, resComm.getResMessage());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showNetWorkErrer(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // rq_addItem, rq_editItem and 112 (upper-order lines) are handled, all need RESULT_OK; the
        // non-short-circuit & still evaluates both sides, but data is read only inside the branch.
        boolean add = (resultCode == Activity.RESULT_OK) & (requestCode == rq_addItem);
        if (add) {
            // The item editor returns the line as a Serializable extra named "bean".
            TicketBodyBean bean = (TicketBodyBean) data.getSerializableExtra("bean");
            list.add(bean);
            adapter.notifyDataSetChanged();
            updateTotalView();
        }
        boolean edit = (resultCode == Activity.RESULT_OK) & (requestCode == rq_editItem);
        if (edit) {
            TicketBodyBean bean = (TicketBodyBean) data.getSerializableExtra("bean");
            // If "position" is missing it defaults to 0, and list.set throws when the index is out
            // of range.
            int position = data.getIntExtra("position", 0);
            list.set(position, bean);
            adapter.notifyDataSetChanged();
            updateTotalView();
        }
        if (requestCode == 112 && resultCode == Activity.RESULT_OK) {
            // Each upper-order body is converted by a JSON round trip, so fields whose names match
            // carry over into TicketBodyBean.
            for (UpperOrderBody u : (List<UpperOrderBody>) data.getSerializableExtra("bodyKey"))
                list.add(GsonUtil.GsonToBean(GsonUtil.GsonString(u), TicketBodyBean.class));
            adapter.notifyDataSetChanged();
            updateTotalView();
        }
    }

    private void updateTotalView() {
        // Adds up produced_qty over every line, and count always ends equal to list.size(). For
        // example, lines with "2" and "3.5" give count 2 and a total of 5.5; a whole total prints
        // as "5.0" because the double is turned into text by concatenation.
        double temp = 0;
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            TicketBodyBean bean = list.get(i);
            String amount = list.get(i).getProduced_qty();
            double stringToDecimal = CommonUtil.getStringToDecimal(amount);
            temp += stringToDecimal;
            count++;
        }
        tv_totalQty.setText("共" + count + "张单据，总计完成数量：");
        tv_totalAmount.setText(temp + "");

        // The empty-state view appears only when there are no lines.
        if (count == 0) {
            ll_empty.setVisibility(View.VISIBLE);
        } else {
            ll_empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAcceptClick(final int position) {
        // Quantities can be changed on a new order or when setViewData found the order editable.
        if (isEdit || !isDetail_Mode) {
            // The dialog edits this bean, which is the same object held in list, so onConfirm only
            // has to refresh that row and the totals.
            final TicketBodyBean bean = list.get(position);
            ChangeNumDialogFragment changeNumDialog = new ChangeNumDialogFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putString("qty", bean.getProduced_qty());
            changeNumDialog.setArguments(bundle1);
            changeNumDialog.setOnDialogListener(new ChangeNumDialogFragment.OnDialogListener() {
                @Override
                public void onConfirm(String qty) {
                    bean.setProduced_qty(qty);
                    adapter.notifyItemChanged(position);
                    updateTotalView();
                }
            });
            changeNumDialog.show(getFragmentManager(), "ChangeNumDialog");
        }
    }

    @Override
    public void onRefuseClick(int position) {
        // After the adapter removes the row, the totals are recomputed from list.
        adapter.removeItem(position);
        updateTotalView();
    }

    @Override
    public void onApprove() {
        showApprove(true);
    }

    private void showApprove(boolean isApe) {
        // "Y" asks the approval dialog to approve and "N" to unapprove.
        final String s = isApe ? "Y" : "N";
        ApproveDialog.show(this, bean.getDataList().getTrans_no(),
                "TICKET", s, bean.getDataList().getApproved(), new OnApproveListener() {
                    @Override
                    public void onSuccess() {
                        // Reloads with isGetDetails false, which sends an empty extendCondiction
                        // and leaves mCommonDic unchanged.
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
                // The position argument only travels through message arg1 and back.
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
        // Same exit as the back button, with result code 113.
        setResult(113);
        finish();
    }

    @Override
    public void onCash() {

    }

    public void requestOrderDeleteOnePC(final String trans_no, final int position) {
        LoadingDialog.getInstance().show(this, "正在删除...", false);
        final TreeMap<String, Object> params = new TreeMap<>();
        // Uses the inherited userInfo field, while requestSave reads SPUtil.getUserInfo().
        params.put("userInfo", userInfo);
        params.put("trans_noJson", trans_no);
        params.put("orderType", "TICKET");
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "OrderDeleteOnePC", params, "删除TICKET", 60 * 1000);
                sendMessage(what_delete, result, position);
            }
        });
    }

    private void responseOrderDeleteOnePC(SoapObject result, int position) {

        LoadingDialog.getInstance().hide();
        // With no response the screen stays open and only a toast is shown.
        if (result == null) {
            CommonUtil.showToast(this, "网络异常，请稍后重试");
            return;
        }
        String string = result.getProperty(0).toString();
        ResCommBean bean = GsonUtil.GsonToBean(string, ResCommBean.class);
        // A successful delete closes the screen, and the server message is still shown as a toast.
        if (bean.getResState() == 0) {
            finish();
        }
        CommonUtil.showToast(this, bean.getResMessage());
    }


    /**
     * Written by requestDetail and read in responseDetail, so it holds the flag from the most
     * recent request at the time the response is handled.
     */
    private boolean mIsGetDetails = false;

    private void requestDetail(boolean isGetDetails, String orderNo) {
        LoadingDialog.getInstance().show(this, "正在加载...", false);

        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", userInfo);
        params.put("trans_no", orderNo);
        params.put("pStrV_or_C_PlatID", "");
        params.put("orderType", "TICKET");
        mIsGetDetails = isGetDetails;
        if (isGetDetails) {
            // Forwards the caller's "objCondition" extra, which may be null if the screen was
            // started without it.
            params.put("extendCondiction", getIntent().getStringExtra("objCondition"));
        } else {
            params.put("extendCondiction", "");
        }
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "OrderSelectOnePC", params, "工票单详情", 60 * 1000);
                sendMessage(what_getDetail, result);
            }
        });
    }

    private void responseDetail(SoapObject result) {
        try {
            LoadingDialog.getInstance().hide();
            String json = result.getProperty(0).toString();
            // bean is replaced as a whole on every load, including after approval and navigation.
            bean = GsonUtil.GsonToBean(json, TicketDetailBean.class);
            if (mIsGetDetails) {
                mCommonDic = bean.getCommonDic();
            }
            headBean = bean.getDataList();
            // mOrderNo must be set before setViewData, which writes it to the order-number view;
            // this keeps the number correct after prev/next navigation.
            mOrderNo = headBean.getTrans_no();
            setViewData();
            List<TicketBodyBean> bodyList = bean.getDataList().getBodyList();
            // Clearing and refilling the shared list keeps the adapter bound to the same instance.
            list.clear();
            list.addAll(bodyList);
            adapter.notifyDataSetChanged();
            updateTotalView();
            // The same JSON is parsed a second time, into StepViewListBean, to feed the approval
            // step view.
            StepViewListBean stepViewListBean = GsonUtil.GsonToBean(json, StepViewListBean.class);
            mutiApproveView.setStepViewData(headBean.getApproved(), stepViewListBean);
        } catch (Exception e) {
            // Any parse or null-result failure ends here. The loading dialog has already been
            // hidden by the first line of the try block.
            e.printStackTrace();
            ToastUtil.showNetWorkErrer(this);
        }
    }
}
