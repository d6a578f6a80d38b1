/*
 * Shows a form for creating or editing a visit plan, working in edit mode when the launching
 * intent carries a non-empty trans_no and in create mode otherwise. The presenter owns a
 * SignRecordBean. This activity writes ids from intent extras and events into that bean, and the
 * result* callbacks only update the text on screen. In create mode, today's 8:30–18:00 window is
 * prefilled. Unless a customer id arrived from the intent, the default salesman and department are
 * requested through NetModel, and the reply arrives as an EventBus event. Saving validates the
 * visible fields, copies the remark into the bean, and calls update or save depending on the mode.
 */
package com.braralin.supplychain3.mvp_body.addvisitplan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.AccountBean;
import com.braralin.supplychain3.bean.BusinessBean;
import com.braralin.supplychain3.bean.DefSalesBean;
import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.bean.SignRecordBean;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.UserLog;
import com.braralin.supplychain3.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the View of the add-visit-plan contract: clicks go to the presenter, and the presenter's
 * results come back through the overridden result and response methods.
 */
public class AddVisitPlanActivity extends MVPBaseActivity<AddVisitPlanContract.View, AddVisitPlanPresenter> implements AddVisitPlanContract.View {

    /**
     * True only when trans_no was non-empty at start; it is also set to true after a successful
     * add, just before the activity finishes.
     */
    private boolean isEdit;
    /**
     * Record number of the plan being edited; it is null or empty for a new plan, and it is also
     * passed to UserLog when the screen opens and closes.
     */
    private String mTrans_no;

    /**
     * Used only to ask for the default salesman in create mode; its answer comes back as the
     * ec_def_sales event.
     */
    private NetModel mNetModel;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.tv_cust)
    TextView mTvCust;
    @BindView(R.id.tv_partner)
    TextView mTvPartner;
    @BindView(R.id.tv_visit_linkman)
    TextView mTvVisitLinkman;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.rl_startTime)
    RelativeLayout mRlStartTime;
    @BindView(R.id.tv_endTime)
    TextView mTvEndTime;
    @BindView(R.id.rl_endTime)
    RelativeLayout mRlEndTime;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.tv_sales)
    TextView mTvSales;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.rl_sales)
    RelativeLayout mRlSales;
    @BindView(R.id.tv_dept)
    TextView mTvDept;
    @BindView(R.id.rl_dept)
    RelativeLayout mRlDept;
    @BindView(R.id.rl_visit_linkman)
    RelativeLayout mRlVisitLinkman;
    @BindView(R.id.rl_cust)
    RelativeLayout mRlCust;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.ll_partner)
    LinearLayout mLlPartner;
    @BindView(R.id.rl_type)
    RelativeLayout mRlType;
    @BindView(R.id.ll_biz)
    LinearLayout mLlBiz;
    @BindView(R.id.tv_biz)
    TextView mTvBiz;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView and fromCrm write into them.
        setContentView(R.layout.activity_add_visit_plan);
        ButterKnife.bind(this);
        // Registering before requestDefSales lets the ec_def_sales reply be handled by
        // onMessageEvent.
        EventBusUtil.register(this);
        mNetModel = new NetModelImpl();
        // initData must run first because it sets isEdit, which initView and the branch below
        // read.
        initData();
        initView();
        if (isEdit) {
            mPresenter.requestDetail();
        } else {
            // An intent with CUST_ID already supplies the salesman and department (applied in
            // fromCrm), so the default-sales lookup is skipped.
            if (TextUtils.isEmpty(getIntent().getStringExtra("CUST_ID"))) {
                mNetModel.requestDefSales(this);
            }
        }
        // Runs after initView, so when CRM extras are present they fill the customer, sales and
        // department in place of any blanks.
        fromCrm();
        //进入详情记录
        UserLog.goDetail(true, this, "0647", "trans_no", mTrans_no);
    }

    //来自crm
    private void fromCrm() {
        // Customer, salesman and department ids are copied into the bean only when CUST_ID is
        // non-empty; the business extras below are handled on their own.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("CUST_ID"))) {
            String custId = getIntent().getStringExtra("CUST_ID");
            String custName = getIntent().getStringExtra("CUST_NAME");
            String salesId = getIntent().getStringExtra("salesId");
            String salesName = getIntent().getStringExtra("salesName");
            String deptId = getIntent().getStringExtra("deptId");
            String deptName = getIntent().getStringExtra("deptName");
            ViewUtils.setText(mTvCust, custName);
            ViewUtils.setText(mTvSales, salesName);
            ViewUtils.setText(mTvDept, deptName);
            SignRecordBean bean = mPresenter.getSignRecordBean();
            bean.setCustomer_id(custId);
            bean.setSalesman(salesId);
            bean.setSalesdept(deptId);
        }
        String bizId = getIntent().getStringExtra("bizId");
        if (!TextUtils.isEmpty(bizId)) {
            mLlBiz.setVisibility(View.VISIBLE);
            ViewUtils.setText(mTvBiz, getIntent().getStringExtra("bizName"));
            // In edit mode the business label is shown but the bean's business_id is left as is.
            if (!isEdit) {
                mPresenter.getSignRecordBean().setBusiness_id(bizId);
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the destroyed activity no longer gets
        // events.
        EventBusUtil.unregister(this);
        // Closes the detail log opened in onCreate, using the same code and trans_no.
        UserLog.goDetail(false, this, "0647", "trans_no", mTrans_no);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<Object> e) {
        // Each case casts getData to the bean type its code carries; any other code is ignored.
        switch (e.getCode()) {
            case "ec_def_sales":
                // The default salesman and department ids go into the bean, and only their names
                // are shown.
                DefSalesBean.DataListBean bean = (DefSalesBean.DataListBean) e.getData();
                SignRecordBean signRecordBean = mPresenter.getSignRecordBean();
                signRecordBean.setSalesman(bean.getSalesman());
                signRecordBean.setSalesdept(bean.getSalesdept());
                ViewUtils.setText(mTvSales, bean.getSalesman_name());
                ViewUtils.setText(mTvDept, bean.getDept_name());
                break;
            case "ec_crm_biz":
                // Picks up a business chosen elsewhere in CRM, overwriting the bean's business_id
                // even in edit mode.
                BusinessBean data = (BusinessBean) e.getData();
                String business_id = data.getBusiness_id();
                String business_name = data.getBusiness_name();
                mPresenter.getSignRecordBean().setBusiness_id(business_id);
                ViewUtils.setText(mTvBiz, business_name);
                break;
        }
    }

    private void initView() {
        // The title and the Save button text depend on the mode; in edit mode the times come later
        // from responseDetailSuccess.
        mTvTitle.setText(isEdit ? "编辑拜访计划" : "新增拜访计划");
        mBtnRight1.setText("保存");
        mBtnRight1.setVisibility(View.VISIBLE);
        if (!isEdit) {
            // For example, today followed by " 8:30" and by " 18:00"; the same strings are stored
            // in the bean, so checkInput compares exactly what is shown.
            String st = DateUtil.getTodayDate() + " 8:30";
            String end = DateUtil.getTodayDate() + " 18:00";
            ViewUtils.setText(mTvStartTime, st);
            ViewUtils.setText(mTvEndTime, end);
            SignRecordBean signRecordBean = mPresenter.getSignRecordBean();
            signRecordBean.setPlan_begin_time(st);
            signRecordBean.setPlan_end_time(end);
        }
    }


    private void initData() {
        mTrans_no = getIntent().getStringExtra("trans_no");
        // Both null and empty count as create mode.
        isEdit = !TextUtils.isEmpty(mTrans_no);
        mPresenter.setTrans_no(mTrans_no);
    }


    //检查是否可以提交
    private boolean checkInput() {
        // Fields are checked in this order: customer, type, start, end, remark. The first empty
        // one shows its own hint as a toast and stops the check. Partner, linkman, sales and
        // department are not required.
        if (TextUtils.isEmpty(ViewUtils.getText(mTvCust))) {
            ToastUtil.show(this, mTvCust.getHint().toString());
            return false;
        }

        if (TextUtils.isEmpty(ViewUtils.getText(mTvType))) {
            ToastUtil.show(this, mTvType.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(ViewUtils.getText(mTvStartTime))) {
            ToastUtil.show(this, mTvStartTime.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(ViewUtils.getText(mTvEndTime))) {
            ToastUtil.show(this, mTvEndTime.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(ViewUtils.getText(mEtRemark))) {
            ToastUtil.show(this, mEtRemark.getHint().toString());
            return false;
        }
        //比较日期大小
        if (DateUtil.compareDate(mPresenter.getSignRecordBean().getPlan_begin_time(), mPresenter.getSignRecordBean().getPlan_end_time(), "yyyy-MM-dd HH:mm") == 1) {
            ToastUtil.show(this, "开始时间不能大于结束时间");
            return false;
        }
        return true;
    }


    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.rl_cust, R.id.btn_back, R.id.btn_right1, R.id.rl_startTime, R.id.rl_endTime, R.id.rl_dept, R.id.rl_visit_linkman, R.id.rl_type, R.id.rl_sales, R.id.ll_partner})
    public void onClick(View v) {
        // Most rows only ask the presenter to open a picker, and the chosen value comes back
        // through the result methods.
        switch (v.getId()) {
            case R.id.rl_cust:
                mPresenter.selectCustomer();
                break;
            case R.id.rl_visit_linkman:
                // A linkman can only be chosen once a customer is shown, because linkmen are
                // picked per customer.
                if (TextUtils.isEmpty(ViewUtils.getText(mTvCust))) {
                    ToastUtil.show(this, mTvCust.getHint().toString());
                    return;
                }
                mPresenter.selectCustLinkMan();
                break;
            case R.id.rl_type:
                mPresenter.selectType();
                break;
            case R.id.rl_startTime:
                mPresenter.selectStartTime();
                break;
            case R.id.rl_endTime:
                mPresenter.selectEndTime();
                break;
            case R.id.rl_sales:
                mPresenter.selectSales();
                break;
            case R.id.rl_dept:
                mPresenter.selectDept();
                break;
            case R.id.ll_partner:
                mPresenter.selectPartner();
                break;
            case R.id.btn_back:
                doFinish();
                break;
            case R.id.btn_right1:
                if (checkInput()) {
                    // The remark is copied into the bean only here, at save time, so editing the
                    // remark does not change the bean until then.
                    mPresenter.getSignRecordBean().setTopic(ViewUtils.getText(mEtRemark));
                    if (isEdit) {
                        mPresenter.requestUpdate();
                    } else {
                        mPresenter.requestSave();
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key behaves like the title-bar back button and returns RESULT_OK even if
        // nothing was saved.
        doFinish();
    }

    private void doFinish() {
        setResult(RESULT_OK);
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on so the presenter can handle the pickers it started.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    //客户
    @Override
    public void resultCustomer(String full_name) {
        ViewUtils.setText(mTvCust, full_name);
    }


    @Override
    public void resultSales(String name) {
        ViewUtils.setText(mTvSales, name);
    }

    @Override
    public void resultDept(String dept_name) {
        ViewUtils.setText(mTvDept, dept_name);
    }

    //开始结束日期
    @Override
    public void resultDate(boolean isStartTime, String date) {
        TextView tv = isStartTime ? mTvStartTime : mTvEndTime;
        ViewUtils.setText(tv, date);
    }

    //选择拜访类别
    @Override
    public void resultVisitType(String fun_name) {
        ViewUtils.setText(mTvType, fun_name);
    }


    @Override
    public void responseAddSuccess() {
        // Marks the record as existing before the screen closes with RESULT_OK.
        isEdit = true;
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void responseDetailSuccess(SignRecordBean bean) {
        // Fills every form field from the loaded record; the start and end times are reformatted
        // to yyyy-MM-dd HH:mm to match the format checkInput compares.
        ViewUtils.setText(mTvCust, bean.getCustomer_name());
        ViewUtils.setText(mTvType, bean.getVisit_name());
        ViewUtils.setText(mTvStartTime, DateUtil.getFormatDate(bean.getPlan_begin_time(), "", "yyyy-MM-dd HH:mm"));
        ViewUtils.setText(mTvEndTime, DateUtil.getFormatDate(bean.getPlan_end_time(), "", "yyyy-MM-dd HH:mm"));
        ViewUtils.setText(mEtRemark, bean.getTopic());
        ViewUtils.setText(mTvSales, bean.getSalesman_name());
        ViewUtils.setText(mTvDept, bean.getDept_name());
        ViewUtils.setText(mTvVisitLinkman, bean.getLink_man());
        //同行人

        List<String> nameList = new ArrayList<>();
        List<String> idList = new ArrayList<>();
        List<AccountBean> employeeBeanList = new ArrayList<>();
        List<EmployeeBean> sales = new ArrayList<>();
        // When listSalesman is empty or unusable, all three lists stay empty and the presenter
        // receives empty lists.
        if (CommonUtil.isListEnable(bean.getListSalesman())) {
            for (BusinessBean businessBean : bean.getListSalesman()) {
                String salesman = businessBean.getSalesman();
                String salesman_name = businessBean.getSalesman_name();
                idList.add(salesman);
                nameList.add(salesman_name);
                AccountBean employeeBean = new AccountBean(businessBean.getSalesman(), businessBean.getSalesman_name());
                employeeBeanList.add(employeeBean);
            }
        }
        // The names are joined with a full-width comma, so partners A and B are shown as "A，B".
        resultPartner(StringUtil.toListSplit(nameList, "，"));
        mPresenter.setPartner_idList(idList);
        mPresenter.setEyee_list(employeeBeanList);
        // The record's main salesman is wrapped as a one-item sales list for the presenter, even
        // if its name or id is empty.
        EmployeeBean employeeBean = new EmployeeBean();
        employeeBean.setName(bean.getSalesman_name());
        employeeBean.setEmployee_id(bean.getSalesman());
        sales.add(employeeBean);
        mPresenter.setSales_list(sales);
    }

    //客户联系人
    @Override
    public void resultLinkMan(String link_man) {
        ViewUtils.setText(mTvVisitLinkman, link_man);
    }

    @Override
    public void resultPartner(String name) {
        ViewUtils.setText(mTvPartner, name);
    }

}
