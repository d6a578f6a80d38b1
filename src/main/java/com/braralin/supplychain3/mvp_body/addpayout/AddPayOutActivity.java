/*
 * Builds a screen for creating or editing a pay-out document, which has a header (department,
 * employee, date, currency, remark) and a list of detail lines whose totals are recomputed from
 * that list. On create it reads a trans_no from the Intent. If one is present, the presenter loads
 * the document and responseData fills the header, list, approval steps and edit permissions;
 * otherwise defaults come from SPUtil. Pickers and the line editor are started for a result with
 * request codes, and onActivityResult writes the picked values into the presenter's head bean and
 * the adapter. Saving runs checkInput before the adapter list goes to the presenter, and
 * RESULT_TAG is handed back to the caller whenever the screen closes.
 */
package com.braralin.supplychain3.mvp_body.addpayout;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.AddPayOutItemActivity;
import com.braralin.supplychain3.adapter.PayOutDetailListAdapter;
import com.braralin.supplychain3.base.OrderConfig;
import com.braralin.supplychain3.base.approve.ApproveConfig;
import com.braralin.supplychain3.base.approve.ApproveDialog;
import com.braralin.supplychain3.base.approve.OnApproveListener;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.DepartmentBean;
import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.bean.PayConditionBean;
import com.braralin.supplychain3.bean.PayOutBean;
import com.braralin.supplychain3.bean.json.UpDown;
import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.model.CommomSelect;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.ApproveBottomView;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.MutiApproveView;
import com.pririra.stepview.StepViewListBean;

import java.util.Calendar;
import java.util.List;

public class AddPayOutActivity extends MVPBaseActivity<AddPayOutContract.View, AddPayOutPresenter>
        implements AddPayOutContract.View, ApproveBottomView.onApproveAction, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_scan2)
    ImageButton mBtnScan2;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.btn_look)
    TextView mBtnLook;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.imgBtn_add)
    ImageButton mImgBtnAdd;
    @BindView(R.id.ll_total)
    LinearLayout mLlTotal;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.imgBtn_from)
    ImageButton mImgBtnFrom;
    @BindView(R.id.tv_totalQty)
    TextView mTvTotalQty;
    @BindView(R.id.tv_amt1)
    TextView mTvAmt1;
    @BindView(R.id.tv_amt2_suff)
    TextView mTvAmt2Suff;
    @BindView(R.id.tv_amt3)
    TextView mTvAmt3;
    @BindView(R.id.tv_totalAmount)
    TextView mTvTotalAmount;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_dept)
    TextView mTvDept;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.ll_dept)
    LinearLayout mLlDept;
    @BindView(R.id.tv_employee)
    TextView mTvEmployee;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.ll_employee)
    LinearLayout mLlEmployee;
    @BindView(R.id.tv_orderno)
    TextView mTvOrderno;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.ll_orderno)
    LinearLayout mLlOrderno;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.ll_date)
    LinearLayout mLlDate;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.ll_payway)
    LinearLayout mLlPayway;
    @BindView(R.id.tv_payCondition)
    TextView mTvPayCondition;
    @BindView(R.id.tv_currency)
    TextView mTvCurrency;
    @BindView(R.id.ll_currency)
    LinearLayout mLlCurrency;
    @BindView(R.id.tv_user)
    TextView mTvUser;
    @BindView(R.id.tv_from)
    TextView mTvFrom;
    @BindView(R.id.approveView)
    ApproveBottomView mApproveView;
    @BindView(R.id.mutiApproveView)
    MutiApproveView mMutiApproveView;
    @BindView(R.id.btn_tryAgain)
    TextView mBtnTryAgain;
    @BindView(R.id.errorView)
    LinearLayout mErrorView;

    /**
     * Holds the detail lines; its data list is the one source for the totals, the input check and
     * the save request.
     */
    private PayOutDetailListAdapter mAdapter;
    /**
     * Used directly for source-order selection and deletion, which do not go through the
     * presenter.
     */
    private NetModel mNetModel = new NetModelImpl();
    /**
     * Document number; empty or null means a new document. insertSuccess sets it after the first
     * save so later saves and the reload after approval address the stored document.
     */
    private String mTransNo;
    /**
     * Code passed to setResult when the screen closes. It starts at -1, becomes 103 after an
     * insert and 100 after an approval, or takes whatever updateResultTag supplies.
     */
    private int RESULT_TAG = -1;

    /**
     * Request codes for the pickers and editors; onActivityResult dispatches on them to decide
     * which header field or list change to apply.
     */
    private static final int RQ_DEPT = 101;//部门
    private static final int RQ_EYEE = 102;//业务员
    private static final int RQ_ADD_ITEM = 103;
    private static final int RQ_FROM = 104;//选择来源单据
    private static final int RQ_CURRENCY = 105;//币种
    /**
     * Document type from the Intent; it picks the title and is forwarded to source-order
     * selection, approval and deletion.
     */
    private String mOrderType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_payout);
        ButterKnife.bind(this);
        // initData must run first because initView reads mOrderType for the title and the branch
        // below tests mTransNo.
        initData();
        initView();

        // For an existing document the fields are filled later in responseData. For a new one, the
        // date and exchange rate are also written into the head bean so it carries the same
        // defaults the screen shows.
        if (!TextUtils.isEmpty(mTransNo)) {
            mPresenter.requestDetail(mTransNo);
        } else {
            ViewUtils.setText(mTvUser, SPUtil.getUserName());
            ViewUtils.setText(mTvCurrency, SPUtil.getCurrencyName());
            ViewUtils.setText(mTvDate, DateUtil.getTodayDate());
            mPresenter.getHeadBean().setTrans_date(DateUtil.getTodayDate());
            mPresenter.getHeadBean().setExchange_rate(SPUtil.getExchange_rate());
        }
    }

    private void initData() {
        mTransNo = getIntent().getStringExtra("trans_no");
        mOrderType = getIntent().getStringExtra("orderType");
    }

    private void setViewEnable() {
        // A new document is always editable; for a loaded one ApproveConfig decides from the
        // approved value held by the presenter's head bean. The same flag gates every picker, the
        // add buttons, row swiping and the remark field.
        boolean isCanCanEdit = !TextUtils.isEmpty(mTransNo) ? ApproveConfig.isCanEdit(mPresenter.getHeadBean().getApproved()) : true;
        mLlCurrency.setClickable(isCanCanEdit);
        mLlDept.setClickable(isCanCanEdit);
        mLlEmployee.setClickable(isCanCanEdit);
        mLlDate.setClickable(isCanCanEdit);
        mBtnLook.setClickable(isCanCanEdit);
        mImgBtnAdd.setClickable(isCanCanEdit);
        mImgBtnFrom.setClickable(isCanCanEdit);
        mAdapter.setIsSwipe(isCanCanEdit);
        ViewUtils.setEditTextClickable(mEtRemark, isCanCanEdit);
    }

    private void initView() {
        ViewUtils.setText(mTvTitle, OrderConfig.getOrderTypeName(mOrderType));

        // Starts with no data; rows arrive from responseData, the line editor or source-order
        // selection.
        mAdapter = new PayOutDetailListAdapter(null);

        // 列表放在ScrollView内，禁止自身纵向滚动
        LinearLayoutManager llm = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.setAdapter(mAdapter);
        mApproveView.setOnApproveAction(this);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_look, R.id.imgBtn_from, R.id.imgBtn_add, R.id.ll_currency, R.id.ll_date,
              R.id.ll_employee, R.id.ll_dept})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBtn_from:
                // Opens source-order selection; the chosen bodies come back under RQ_FROM and are
                // appended as detail lines.
                mNetModel.fromOrder(this, mOrderType, RQ_FROM);
                break;
            case R.id.imgBtn_add:
            case R.id.btn_look: {
                // Both buttons open the line editor with only the head and no isEdit_Mode flag, so
                // the returned line is treated as new and appended.
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("head", mPresenter.getHeadBean());
                CommonUtil.gotoActivity(this, AddPayOutItemActivity.class, bundle1, RQ_ADD_ITEM);
            }
            break;
            case R.id.ll_date:
                // 设置日期简略弹出框
                Calendar c = DateUtil.getStringToCalendar("", "");
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based, so monthOfYear 0 becomes 1; the
                        // unpadded year-month-day string is then reformatted to the yyyy-MM-dd
                        // pattern before it is stored and shown.
                        String time = DateUtil.getFormatDate(String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth), "yyyy-MM-dd");
                        mPresenter.getHeadBean().setTrans_date(time);
                        ViewUtils.setText(mTvDate, time);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
            case R.id.ll_employee:
                // Passes mSelectDeptId, which stays null until a department or an employee has
                // been picked.
                CommomSelect.goSelectEmployee(this, mSelectDeptId, RQ_EYEE);
                break;
            case R.id.ll_dept:
                CommomSelect.goSelectDept(this, RQ_DEPT);
                break;
            case R.id.tv_currency:
                // 币种
                CommomSelect.goSelectCurrency(this, RQ_CURRENCY);
                break;
            case R.id.btn_back:
                finishMethod();
                break;
        }
    }

    /**
     * Department id last chosen, either directly or taken from the picked employee; it is read
     * only as the argument to employee selection.
     */
    private String mSelectDeptId;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RQ_DEPT & resultCode == BasicDataListActivity.RESULT_CODE) {//部门
            // 1.部门listview界面返回
            DepartmentBean selectDepartment = (DepartmentBean) data.getSerializableExtra("selected");
            ViewUtils.setText(mTvDept, selectDepartment.getDescription());
            mSelectDeptId = selectDepartment.getDept_id();
            // The department id is stored in the head as cost_center.
            mPresenter.getHeadBean().setCost_center(selectDepartment.getDept_id());
        } else if (requestCode == RQ_EYEE & resultCode == BasicDataListActivity.RESULT_CODE) {//业务员
            // 业务员
            EmployeeBean employeeBean = (EmployeeBean) data.getSerializableExtra("selected");
            String description = employeeBean.getName();
            String id = employeeBean.getEmployee_id();
            ViewUtils.setText(mTvEmployee, description);
            mPresenter.getHeadBean().setExecutant_man(id);
            //联动部门
            ViewUtils.setText(mTvDept, employeeBean.getDept_name());
            mSelectDeptId = employeeBean.getDept_id();
            mPresenter.getHeadBean().setCost_center(employeeBean.getDept_id());
        } else if (requestCode == RQ_ADD_ITEM & RESULT_OK == resultCode) {
            // 添加单身
            PayOutBean.BodyListBean bean = (PayOutBean.BodyListBean) data.getSerializableExtra("bean");
            // The editor returns the line, its position and isEdit_Mode; edit mode replaces the
            // row at position (0 if absent), otherwise the line is appended. Totals are refreshed
            // in both cases.
            int position = data.getIntExtra("position", 0);
            boolean isEdit_mode = data.getBooleanExtra("isEdit_Mode", false);
            if (isEdit_mode) {
                mAdapter.setData(position, bean);
            } else {
                mAdapter.addData(bean);
            }
            updateTotalView();
        } else if (requestCode == RQ_FROM && RESULT_OK == resultCode) {
            // 选择来源单据
            List<UpperOrderBody> uList = (List<UpperOrderBody>) data.getSerializableExtra("bodyKey");
            if (CommonUtil.isListEnable(uList)) {
                // Source bodies become detail lines by serialising them to JSON and parsing that
                // as BodyListBean, so only fields whose JSON names match carry over and the rest
                // keep their defaults.
                String json = GsonUtil.GsonString(uList);
                List<PayOutBean.BodyListBean> list = GsonUtil.jsonToList(json, PayOutBean.BodyListBean.class);
                mAdapter.addData(list);
                updateTotalView();
            }
        } else if (requestCode == RQ_CURRENCY && BasicDataListActivity.RESULT_CODE == resultCode) {
            // 币种
            PayConditionBean bean = (PayConditionBean) data.getSerializableExtra("selected");
            ViewUtils.setText(mTvCurrency, bean.getName());
            mPresenter.getHeadBean().setCurrency_id(bean.getCurrency_id());
            mPresenter.getHeadBean().setCurrency_name(bean.getName());
            mPresenter.getHeadBean().setExchange_rate(bean.getExchange_rate());
            // A new currency recomputes the system-currency amounts of every existing line from
            // rec_amt and rec_amt2 with the new rate. Totals need no refresh here because
            // updateTotalView sums only the original-currency fields.
            for (PayOutBean.BodyListBean bodyListBean : mAdapter.getData()) {
                bodyListBean.setSys_rec_amt(ConvertUtils.calculateCurrency(bean.getExchange_rate(), bodyListBean.getRec_amt()));
                bodyListBean.setSys_rec_amt2(ConvertUtils.calculateCurrency(bean.getExchange_rate(), bodyListBean.getRec_amt2()));
            }
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void responseData(PayOutBean bean, String resultStr, UpDown commonDic) {
        // Header views are filled from the loaded bean, but setViewEnable reads the approved state
        // from mPresenter.getHeadBean(), not from this argument.
        ViewUtils.setText(mTvDept, bean.getCost_center_name());
        ViewUtils.setText(mTvEmployee, bean.getExecutant_man_name());
        ViewUtils.setText(mTvOrderno, bean.getTrans_no());
        ViewUtils.setText(mTvDate, DateUtil.getFormatDate(bean.getTrans_date(), ""));
        ViewUtils.setText(mEtRemark, bean.getRemark());
        ViewUtils.setText(mTvCurrency,bean.getCurrency_name());
        ViewUtils.setText(mTvUser, bean.getUser_name());
        setViewEnable();
        mAdapter.setNewData(bean.getBodyList());

        // The raw response string is parsed a second time into approval-step data for the
        // multi-step view.
        StepViewListBean stepViewListBean = GsonUtil.GsonToBean(resultStr, StepViewListBean.class);
        mMutiApproveView.setStepViewData(bean.getApproved(), stepViewListBean);

        updateTotalView();
        // The approval bar's buttons depend on the document's approved state and the approve and
        // unapprove permission flags in commonDic.
        mApproveView.setApproveStatus(false, bean.getApproved(), commonDic.getIsCanApprove(), commonDic.getIsCanUnApprove());
    }

    @Override
    public void insertSuccess(String trans_no) {
        // After the first save the new number is kept so the next save and the post-approval
        // reload use it, and the caller receives result 103.
        mTransNo = trans_no;
        RESULT_TAG = RQ_ADD_ITEM;
    }

    @Override
    public void updateResultTag(int result_update) {
        this.RESULT_TAG = result_update;
    }

    private void updateTotalView() {
        // Runs after every list change. ap_amt is summed over all lines, rec_amt2 only over type
        // "I" lines and rec_amt only over type "O" lines; lines with another or empty type add to
        // the count and ap_amt only. Example: lines (I, rec_amt2 50) and (O, rec_amt 30) give
        // count 2, cash 50, pay 30.
        List<PayOutBean.BodyListBean> list = mAdapter.getData();

        //总笔数
        int count = 0;
        double Ap_amt = 0;
        double cash_amt = 0;
        double pay_amt = 0;
        double dis_amt = 0;

        for (int i = 0; i < list.size(); i++) {
            PayOutBean.BodyListBean bean = list.get(i);
            String trans_type = bean.getTrans_type();

            Ap_amt += ConvertUtils.toDouble(bean.getAp_amt());
            dis_amt += ConvertUtils.toDouble(bean.getPay_zk_amt());

            count++;
            if (!TextUtils.isEmpty(trans_type)) {
                if ("I".equals(trans_type)) {
                    cash_amt += ConvertUtils.toDouble(bean.getRec_amt2());
                } else if ("O".equals(trans_type)) {
                    pay_amt += ConvertUtils.toDouble(bean.getRec_amt());
                }
            }
        }

        mTvTotalQty.setText("共" + count + "张单据");
        // The empty placeholder shows only when the list has no lines.
        mLlEmpty.setVisibility(CommonUtil.isListEnable(mAdapter.getData()) ? View.GONE : View.VISIBLE);

        setTextAndColorBlack0(mTvAmt1, ConvertUtils.roundAmtStr(Ap_amt));
        // pay_amt from "O" lines goes to the second amount view and cash_amt from "I" lines to the
        // third.
        setTextAndColorBlack0(mTvAmt2Suff, ConvertUtils.roundAmtStr(pay_amt));
        setTextAndColorBlack0(mTvAmt3, ConvertUtils.roundAmtStr(cash_amt));
    }

    @Override
    public void onApprove() {
        showApprove(true);
    }

    private void showApprove(boolean isApe) {
        // "Y" requests approval and "N" unapproval; on success the result code becomes 100 and the
        // document is reloaded so its status, approval steps and editability refresh.
        String s = isApe ? "Y" : "N";
        ApproveDialog.show(this, mPresenter.getHeadBean().getTrans_no(), mOrderType, s, mPresenter.getHeadBean().getApproved(), new OnApproveListener() {
            @Override
            public void onSuccess() {
                RESULT_TAG = 100;
                mPresenter.requestDetail(mTransNo);
            }
        });
    }

    @Override
    public void onSave() {
        // checkInput returns true when something is missing, so the save request is sent only when
        // it returns false.
        if (!checkInput()) {
            mPresenter.requestSave(mTransNo, mAdapter.getData());
        }
    }

    /**
     * Returns true at the first problem after showing a toast: an empty date (its hint is the
     * message), no detail lines, or a line without item id, trans type, accept type or save type.
     * Lines are numbered from 1 in the message, so the third row is reported as 3.
     */
    private boolean checkInput() {
        if (ViewUtils.isTextViewEmpty(mTvDate)) {
            ToastUtil.show(this, ViewUtils.getTextHint(mTvDate));
            return true;
        } else {
            if (CommonUtil.isListEnable(mAdapter.getData())) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    PayOutBean.BodyListBean bodyListBean = mAdapter.getData().get(i);
                    if (TextUtils.isEmpty(bodyListBean.getItem_id())) {
                        ToastUtil.show(this, "第" + (i + 1) + "明细，【核算项目】" + "为必填字段！");
                        return true;
                    }
                    if (TextUtils.isEmpty(bodyListBean.getTrans_type())) {
                        ToastUtil.show(this, "第" + (i + 1) + "明细，【收付款类型】" + "为必填字段！");
                        return true;
                    }
                    if (TextUtils.isEmpty(bodyListBean.getAccept_type())) {
                        ToastUtil.show(this, "第" + (i + 1) + "明细，【收付款方式】" + "为必填字段！");
                        return true;
                    }
                    if (TextUtils.isEmpty(bodyListBean.getSave_type())) {
                        ToastUtil.show(this, "第" + (i + 1) + "明细，【收付款去向】" + "为必填字段！");
                        return true;
                    }
                }
            } else {
                ToastUtil.show(this, "单身明细为空！");
                return true;
            }

        }
        return false;
    }

    @Override
    public void onDetele() {
        // 删除
        final CommonDialog deleteDialog = new CommonDialog();
        deleteDialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                // Deletion goes straight through NetModel with the current number and type, only
                // after the user confirms in the dialog.
                mNetModel.requestOrderDeleteOnePC(true, AddPayOutActivity.this, mTransNo, mOrderType);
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

    private void finishMethod() {
        // Single exit path that reports RESULT_TAG; the title back button, cancel and the system
        // back key all use it.
        setResult(RESULT_TAG);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Reports RESULT_TAG before the default back handling runs.
        finishMethod();
        super.onBackPressed();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is looked up by position before the switch. Tapping it opens the editor with
        // isEdit_Mode true and that position, so the returned line replaces this row; delete
        // removes the row and refreshes totals at once.
        final PayOutBean.BodyListBean bodyListBean = mAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.item:
                // 跳转到详情页面
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("isEdit_Mode", true);
                bundle1.putSerializable("bean", bodyListBean);
                bundle1.putSerializable("head", mPresenter.getHeadBean());
                bundle1.putInt("position", position);
                CommonUtil.gotoActivity(AddPayOutActivity.this, AddPayOutItemActivity.class, bundle1, RQ_ADD_ITEM);
                break;
            case R.id.btn_delete:
                mAdapter.remove(position);
                updateTotalView();
                break;
        }
    }
}
