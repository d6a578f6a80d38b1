/*
 * Builds a work ticket on a scanner device. The user scans or types an employee id, then
 * work-order sequence codes in the form "transNo-lineNo", and each is checked by a SOAP scan
 * request whose reply comes back through handlerMessage under the request's what code. Accepted
 * sequence rows are appended to mList, which the adapter shows, and mUpTransLineNoList records
 * each row's code at the same index. mStr carries the scan parameters from one request to the
 * next. The New, Save and Approve buttons all send the whole list through OrderInsertPC or
 * OrderUpdatePC on a pool thread, and the what code decides what follows a successful save.
 */
package com.braralin.supplychain3.collector.ticket;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.AddTicketActivity;
import com.braralin.supplychain3.base.approve.ApproveDialog;
import com.braralin.supplychain3.base.approve.OnApproveListener;
import com.braralin.supplychain3.bean.OrderBean;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.collector.base.BaseScanActivity;
import com.braralin.supplychain3.fragment.ChangeNumDialogFragment;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

public class TicketScanActivity extends BaseScanActivity implements TextView.OnEditorActionListener, TicketScanAdapter.ProductSelectListAction {

    /**
     * Message.what codes: each request posts its result under one of these, and handlerMessage
     * uses it to pick the response handler.
     */
    private static final int WHAT_SCAN_EMPLOYEE = 1000;
    private static final int WHAT_SCAN_TRANS_LINE_NO = 1001;
    private static final int WHAT_INSERT_UPDATE = 1002;
    private static final int WHAT_REFRESH = 1003;
    private static final int WHAT_APPROVE = 1004;

    private TextView btn_right1;
    private EditText mEtEmployeeId;
    private EditText mEtUpTransLineNo;
    private EditText mEtBaseQty;

    /**
     * Last employee id the server accepted; it is used to restore mStr when a later employee scan
     * is rejected.
     */
    private String mEmployeeId;
    /**
     * Halves of the last scanned sequence code, split at the first hyphen.
     */
    private String mUpTransNo;
    private String mUpLineNo;
    /**
     * Stays empty until the first successful save returns a number; while empty, saves insert and
     * the details button does nothing.
     */
    private String mTransNo;

    /**
     * Shared scan parameters: employee_id, trans_no and line_no stay in the map between requests,
     * so a line scan also sends the current employee id, and an employee scan also sends the last
     * line.
     */
    private TreeMap<String, Object> mStr = new TreeMap<>();
    private List<TicketScanBean.DataListBean> mList = new ArrayList<>();//明细
    private TicketScanAdapter mAdapter;

    private String mOrderType = "TICKET";

    private List<String> mUpTransLineNoList = new ArrayList<>();//记录工单序号（预防多次扫描相同序号）

    private boolean isCanEdit = true;//是否可修改

    @Override
    protected int getLayoutById() {
        return R.layout.activity_scan_ticket;
    }

    @Override
    protected String setTitle() {
        return "工票录入";
    }

    @Override
    protected void initView() {
        btn_right1 = findViewById(R.id.btn_right1);
        mEtEmployeeId = findViewById(R.id.et_employee_id);
        mEtUpTransLineNo = findViewById(R.id.et_up_trans_line_no);
        mEtBaseQty = findViewById(R.id.et_base_qty);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        mEtEmployeeId.requestFocus();

        btn_right1.setText("详情");
        btn_right1.setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        mEtEmployeeId.setOnEditorActionListener(this);
        mEtUpTransLineNo.setOnEditorActionListener(this);

        findViewById(R.id.btn_confirm).setOnClickListener(this);
        findViewById(R.id.btn_new).setOnClickListener(this);
        findViewById(R.id.btn_sure).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);

        mAdapter = new TicketScanAdapter(this, mList);
        // The list's own vertical scrolling is turned off.
        LinearLayoutManager llm = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setProductSelectListAction(this);
    }

    @Override
    public void onClick(View view) {
        // New, Save and Approve all save the current list first; the what code passed decides
        // whether the form is reset, left as is, or approval follows.
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_new:
                requestOrderInsertUpdate(WHAT_REFRESH);
                break;
            case R.id.btn_confirm:
                requestOrderInsertUpdate(WHAT_INSERT_UPDATE);
                break;
            case R.id.btn_sure:
                requestOrderInsertUpdate(WHAT_APPROVE);
                break;
            case R.id.btn_right1:
                // Details opens only after a save has assigned a ticket number.
                if (!TextUtils.isEmpty(mTransNo)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", mTransNo);
                    CommonUtil.gotoActivity(this, AddTicketActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the Done action triggers a lookup, and returning true consumes every editor action,
        // including the others.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            switch (textView.getId()) {
                case R.id.et_employee_id:
                    String inputStr = getText(mEtEmployeeId);
                    if (!TextUtils.isEmpty(inputStr)) {
                        requestEmployeeId(inputStr);
                    }
                    break;
                case R.id.et_up_trans_line_no:
                    inputStr = getText(mEtUpTransLineNo);
                    if (!TextUtils.isEmpty(inputStr)) {
                        requestUpTransLineNo(inputStr);
                    }
                    break;
            }
        }
        return true;
    }

    @Override
    public void handleScanResult(String scanResult) {
        // Scanner input goes to whichever field has focus; the base-quantity field only gets a
        // warning.
        if (mEtEmployeeId.hasFocus()) {
            requestEmployeeId(scanResult);
        }
        if (mEtUpTransLineNo.hasFocus()) {
            requestUpTransLineNo(scanResult);
        }
        if (mEtBaseQty.hasFocus()) {
            CommonUtil.showToast(this, "当前焦点在基数上！");
        }
    }

    @Override
    public void onItemClick(int position) {
        // Editing is blocked once the ticket is approved. The confirmed quantity string replaces
        // the row's value as typed, and hours and labor are recomputed only at the next save.
        if (isCanEdit) {
            final TicketScanBean.DataListBean item = mList.get(position);
            ChangeNumDialogFragment changeNumDialog = new ChangeNumDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("qty", item.getProduced_qty());
            changeNumDialog.setArguments(bundle);
            changeNumDialog.setOnDialogListener(new ChangeNumDialogFragment.OnDialogListener() {
                @Override
                public void onConfirm(String qty) {
                    item.setProduced_qty(qty);
                    mAdapter.notifyItemChanged(position);
                }
            });
            changeNumDialog.show(getFragmentManager(), "ChangeNumDialog");
        }
    }

    @Override
    public void onItemDelete(final int position) {
        // The same index is removed from the adapter's list and from the code record; both are
        // appended together in responseIP_Scan, so this keeps them aligned.
        CommonDialog dialog = new CommonDialog();
        dialog.show(getFragmentManager(), "DeleteDialog");
        dialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                mAdapter.removeItem(position);

                mUpTransLineNoList.remove(position);
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        super.handlerMessage(msg);
        // Any what code not listed falls through, after the base class has handled the message.
        switch (msg.what) {
            case WHAT_SCAN_EMPLOYEE:
            case WHAT_SCAN_TRANS_LINE_NO:
                responseIP_Scan((SoapObject) msg.obj, msg.what);
                break;
            case WHAT_INSERT_UPDATE:
            case WHAT_REFRESH:
            case WHAT_APPROVE:
                responseOrderInsertUpdate((SoapObject) msg.obj, msg.what);
                break;
        }
    }

    private void requestEmployeeId(String inputStr) {
        // Sent for confirmation. The response handler stores the accepted value and copies it into
        // the field.
        mStr.put("employee_id", inputStr);
        // Any trans_no and line_no left in mStr from earlier scans are sent along with this
        // request.
        requestIP_Scan(WHAT_SCAN_EMPLOYEE, mOrderType, "SCAN_EMPLOYEE", mStr);
    }

    private void requestUpTransLineNo(String inputStr) {
        // The split uses the first hyphen: "W123-5" gives transNo "W123" and lineNo "5", while
        // "A-B-C" gives "A" and "B-C".
        if (!inputStr.contains("-")) {
            CommonUtil.showToast(this, "序号为空！");
        } else {
            mUpTransNo = inputStr.substring(0, inputStr.indexOf("-"));
            mUpLineNo = inputStr.substring(inputStr.indexOf("-") + 1);
            mStr.put("trans_no", mUpTransNo);
            mStr.put("line_no", mUpLineNo);

            //如果该序号为已经扫描的记录，则将其数量加上基数
            if (mUpTransLineNoList.size() > 0) {
                // A code already in the record raises the matching row's quantity by the base
                // quantity instead of calling the server; for example, 3 with base 2 becomes 5.
                if (mUpTransLineNoList.contains(inputStr)) {
                    for (TicketScanBean.DataListBean item : mList) {
                        if (mUpTransNo.equals(item.getTrans_no())
                                && mUpLineNo.equals(item.getLine_no())) {
                            int produced_qty = ConvertUtils.toInt(item.getProduced_qty());
                            produced_qty += ConvertUtils.toInt(getText(mEtBaseQty));
                            item.setProduced_qty(produced_qty + "");
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // Codes not yet scanned, and the first scan of all, go to the server for their
                    // row data.
                    requestIP_Scan(WHAT_SCAN_TRANS_LINE_NO, mOrderType, "SCAN_TRANS_LINE_NO", mStr);
                }
            } else {
                requestIP_Scan(WHAT_SCAN_TRANS_LINE_NO, mOrderType, "SCAN_TRANS_LINE_NO", mStr);
            }
        }
    }

    /**
     * 员工、工单序号扫码返回
     */
    private void responseIP_Scan(SoapObject result, int what) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            switch (what) {
                case WHAT_SCAN_EMPLOYEE:
                    StatusBean bean = GsonUtil.GsonToBean(resultStr, StatusBean.class);
                    // A resState of 0 means accepted: the employee is shown, focus moves on to the
                    // sequence field, and every row already in the list is reassigned to this
                    // employee.
                    if (bean.getResState() == 0) {
                        mEmployeeId = (String) mStr.get("employee_id");
                        mEtEmployeeId.setText(mEmployeeId);
                        mEtEmployeeId.setSelection(mEmployeeId.length());
                        mEtUpTransLineNo.requestFocus();
                        if (mList.size() > 0) {
                            for (TicketScanBean.DataListBean item : mList) {
                                item.setEmployee_id(mEmployeeId);
                            }
                        }
                    } else {
                        // On rejection, mStr is set back to the last accepted employee, or the key
                        // is removed, so the rejected id is not sent with later line scans.
                        if (TextUtils.isEmpty(mEmployeeId)) {
                            mStr.remove("employee_id");
                        } else {
                            mStr.put("employee_id", mEmployeeId);
                        }
                        CommonUtil.showToast(this, bean.getResMessage());
                    }
                    break;
                case WHAT_SCAN_TRANS_LINE_NO:
                    TicketScanBean ticketScanBean = GsonUtil.GsonToBean(resultStr, TicketScanBean.class);
                    List<TicketScanBean.DataListBean> dataList = ticketScanBean.getDataList();

                    if (ticketScanBean.getResState() == 0) {
                        // Only the first returned row is used. It gets the employee and the
                        // quantity and is appended.
                        TicketScanBean.DataListBean item = dataList.get(0);

                        // The field then shows only the transNo part of the scanned code.
                        mEtUpTransLineNo.setText(mUpTransNo);
                        mEtUpTransLineNo.setSelection(mUpTransNo.length());

                        // With no accepted employee, the row's own employee is only displayed;
                        // mEmployeeId and mStr stay unchanged.
                        if (TextUtils.isEmpty(mEmployeeId)) {
                            mEtEmployeeId.setText(item.getEmployee_id());
                        } else {
                            item.setEmployee_id(mEmployeeId);
                        }

                        // An empty base quantity defaults to 1 and is written back to the field,
                        // so later repeat scans of a code add 1.
                        if (TextUtils.isEmpty(getText(mEtBaseQty))) {
                            mEtBaseQty.setText("1");
                            item.setProduced_qty("1");
                        } else {
                            item.setProduced_qty(getText(mEtBaseQty));
                        }
                        mList.add(item);
                        mAdapter.notifyDataSetChanged();

                        // The code is stored in its hyphenated form so that contains() matches the
                        // raw scanned string on a repeat scan.
                        mUpTransLineNoList.add(mUpTransNo + "-" + mUpLineNo);
                    } else {
                        CommonUtil.showToast(this, ticketScanBean.getResMessage());
                    }
                    break;
            }
        } else {
            CommonUtil.showToast(this, "网络异常，请稍后重试");
        }
    }

    /**
     * 保存
     */
    public void requestOrderInsertUpdate(final int what) {
        // Nothing is sent and no loading dialog is shown when the list is empty.
        if (mList.size() == 0) {
            CommonUtil.showToast(this, "请先录入工序！");
            return;
        }
        LoadingDialog.getInstance().show(this, "正在保存", false);

        //创建传给服务器的对象
        TreeMap<String, Object> objHeadJson = new TreeMap<>();
        // On the first save this holds null or an empty string, matching the insert path below.
        objHeadJson.put("trans_no", mTransNo);
        objHeadJson.put("trans_date", DateUtil.getSystemDate());
        objHeadJson.put("user_id", SPUtil.getUserID());
        objHeadJson.put("approved", "N");
        objHeadJson.put("ticket_type", "1");
        objHeadJson.put("trans_type", "N_TICKET");

        //明细
        List<TicketOrderBean> objLineList = new ArrayList<>();
        for (TicketScanBean.DataListBean bean : mList) {
            // Hours and labor are recomputed on each row from its current quantity and stored back
            // on the bean before it is serialized.
            bean.setHours_worked(TicketHelper.getHoursWorked(bean.getHr_per_unit(),
                    bean.getProduced_qty(), bean.getOperation_unit()));

            bean.setLabor_per_sum(TicketHelper.getLaborPerSum(bean.getHr_per_unit(),
                    bean.getProduced_qty(), bean.getOperation_unit(), bean.getLabor_per_hr(),
                    bean.getLabor_per_unit(), bean.getCount_salary_type()));

            // A JSON round trip copies the fields whose names match; the fields named differently
            // in TicketOrderBean are set explicitly after it.
            TicketOrderBean orderLine = GsonUtil.GsonToBean(GsonUtil.GsonString(bean), TicketOrderBean.class);

            orderLine.setDept_id(bean.getDepartment());
            orderLine.setWo_line_no(bean.getWo_line());
            orderLine.setPgd_no(bean.getTrans_no());
            orderLine.setPgd_line_no(bean.getLine_no());
            orderLine.setEquipment_id(bean.getEquipment());
            orderLine.setDescription(bean.getPart_description());
            objLineList.add(orderLine);
        }
        String methodName;
        String methodNameTxt;
        if (TextUtils.isEmpty(mTransNo)) {
            methodName = "OrderInsertPC";
            methodNameTxt = "新增";
        } else {
            methodName = "OrderUpdatePC";
            methodNameTxt = "修改";
        }

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", userInfo);
        params.put("objHeadJson", GsonUtil.GsonString(objHeadJson));
        params.put("objLineListJson", GsonUtil.GsonString(objLineList));
        params.put("orderType", mOrderType);

        final String finalMethodName = methodName;
        final String finalMethodNameTxt = methodNameTxt;
        // The call runs off the main thread with a 60-second timeout, and its result is posted
        // back under the same what code so handlerMessage can route it.
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                SoapObject result = WebService3.requestCommon(
                        Config.CONSUPPLYCHAINWS, finalMethodName, params, finalMethodNameTxt + "工票单", 60 * 1000);
                sendMessage(what, result);
            }
        });
    }

    /**
     * 订单保存时返回
     */
    private void responseOrderInsertUpdate(SoapObject result, int what) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            OrderBean bean = GsonUtil.GsonToBean(resultStr, OrderBean.class);
            if (bean.getResState() == 0) {
                // Only the first successful save stores the returned number, and that switches
                // later saves to update.
                if (TextUtils.isEmpty(mTransNo)) {
                    mTransNo = bean.getTrans_No();
                    btn_right1.setVisibility(View.VISIBLE);
                }
                switch (what) {
                    case WHAT_INSERT_UPDATE:
                        break;
                    // Reset for a new ticket: every field, map and list is cleared, including
                    // mTransNo, so the next save inserts again.
                    case WHAT_REFRESH:
                        btn_right1.setVisibility(View.GONE);
                        mEtEmployeeId.setText("");
                        mEtUpTransLineNo.setText("");
                        mEtBaseQty.setText("");
                        mStr.clear();
                        mEmployeeId = "";
                        mUpTransNo = "";
                        mUpLineNo = "";
                        mList.clear();
                        mAdapter.notifyDataSetChanged();
                        mTransNo = "";

                        mUpTransLineNoList.clear();
                        break;
                    case WHAT_APPROVE:
                        // Approval is asked for only after the save succeeds; once approved, the
                        // inputs can no longer take focus and row quantity editing stops.
                        ApproveDialog.show(this, mTransNo, mOrderType, "Y", "",
                                new OnApproveListener() {
                                    @Override
                                    public void onSuccess() {
                                        mEtEmployeeId.setFocusable(false);
                                        mEtUpTransLineNo.setFocusable(false);
                                        mEtBaseQty.setFocusable(false);
                                        isCanEdit = false;
                                    }
                                });
                        break;
                }
            }
            // The server's message is shown whether or not the save succeeded.
            CommonUtil.showToast(this, bean.getResMessage());
        } else {
            CommonUtil.showToast(this, "网络异常，请稍后重试");
        }
    }
}
