/*
 * Drives a form for creating or editing one CRM record: a sales lead, a lead-pool entry, a
 * high-seas customer or a customer, chosen by the "type" intent extra. On creation it reads the
 * intent extras and passes the type and the convert-to-customer flag to the presenter. It then
 * adjusts labels and row visibility for that type and, in edit mode, asks the presenter for the
 * record, which returns through setViewByData. Pickers are delegated to the presenter, which
 * reports choices back through the result* callbacks, with picker screen results forwarded via
 * onActivityResult. Saving validates the inputs, copies them into the presenter's bean, then
 * requests an update or an insert; the success callbacks set RESULT_OK and finish.
 */
package com.braralin.supplychain3.mvp_body.addsaleclue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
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
import com.braralin.supplychain3.bean.CrmSalesBean;
import com.braralin.supplychain3.bean.CustomerBean;
import com.braralin.supplychain3.config.Constants;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.mvp_body.crmlist.CRMListActivity;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.RecordTextView;

/**
 * One form serves all four record types; behaviour branches on mType, isEditMode and mIsTrunCust
 * rather than on separate screens.
 */
public class AddSaleClueActivity extends MVPBaseActivity<AddSaleClueContract.View, AddSaleCluePresenter> implements AddSaleClueContract.View {

    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.ll_remark)
    LinearLayout mLlRemark;
    @BindView(R.id.tx_from)
    RecordTextView mTxFrom;
    @BindView(R.id.tv_from)
    TextView mTvFrom;
    @BindView(R.id.ll_from)
    LinearLayout mLlFrom;
    @BindView(R.id.et_clue_descr)
    EditText mEtClueDescr;
    @BindView(R.id.tv_no_lable)
    RecordTextView mTvNoLable;
    @BindView(R.id.et_no)
    EditText mEtNo;
    @BindView(R.id.ll_no)
    LinearLayout mLlNo;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.ll_progress)
    LinearLayout mLlProgress;
    @BindView(R.id.tv_clue_descr)
    TextView mTvClueDescr;
    @BindView(R.id.iv_cust)
    ImageView mIvCust;
    @BindView(R.id.tv_custType)
    TextView mTvCustType;
    @BindView(R.id.ll_custType)
    LinearLayout mLlCustType;
    @BindView(R.id.tv_cpyName_lable)
    RecordTextView mTvCpyNameLable;
    @BindView(R.id.et_cpyName)
    EditText mEtCpyName;
    @BindView(R.id.ll_cpyName)
    LinearLayout mLlCpyName;
    @BindView(R.id.tv_sales_dept)
    TextView mTvSalesDept;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.ll_sales_dept)
    LinearLayout mLlSalesDept;
    @BindView(R.id.tv_sales_lable)
    RecordTextView mTvSalesLable;
    @BindView(R.id.tv_sales)
    TextView mTvSales;
    @BindView(R.id.ll_sales)
    LinearLayout mLlSales;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.et_linkman)
    EditText mEtLinkman;
    @BindView(R.id.ll_linkman)
    LinearLayout mLlLinkman;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.et_cpyAddress)
    EditText mEtCpyAddress;
    @BindView(R.id.et_dept)
    EditText mEtDept;
    @BindView(R.id.ll_dept)
    LinearLayout mLlDept;
    @BindView(R.id.et_position)
    EditText mEtPosition;
    @BindView(R.id.ll_position)
    LinearLayout mLlPosition;
    @BindView(R.id.tv_phone_lable)
    RecordTextView mTvPhoneLable;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.et_tel)
    EditText mEtTel;
    @BindView(R.id.ll_phone)
    LinearLayout mLlPhone;
    @BindView(R.id.et_email)
    EditText mEtEmail;
    @BindView(R.id.et_wechat)
    EditText mEtWechat;
    @BindView(R.id.et_qq)
    EditText mEtQq;
    @BindView(R.id.et_postNo)
    EditText mEtPostNo;
    @BindView(R.id.et_http)
    EditText mEtHttp;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.btn_tryAgain)
    TextView mBtnTryAgain;
    @BindView(R.id.errorView)
    LinearLayout mErrorView;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    /**
     * Record type from the "type" extra, defaulting to 0; it selects labels in initViewByType and
     * bean fields in setViewByData.
     */
    private int mType;
    /**
     * Record id from the intent; a non-empty value turns on edit mode in initData.
     */
    private String mId;
    private boolean isEditMode = false;
    private boolean mIsTrunCust;
    private boolean isUpdateSuccess = false;
    /**
     * Starts true, so the code field stays read-only and is neither validated nor copied until
     * resultAutoCode reports false.
     */
    private boolean mIsAutoCode = true;

    /**
     * initData must run before initViewByType, because the latter reads mType, isEditMode and
     * mIsTrunCust, and the presenter needs initParam before any request it makes.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_saleclue);
        ButterKnife.bind(this);
        initData();
        initView();
        initViewByType();
        if(isEditMode) {
            mPresenter.requestDetail(mId);
        }
    }

    /**
     * Labels beginning with an asterisk mark required fields, and checkInput tests the label text
     * for that asterisk, so editing a label here also changes validation. For example,
     * TYPE_HIGH_SEAS prefixes the company name label, so saving with an empty company name is
     * refused.
     */
    private void initViewByType() {
        String title = "";
        switch (mType) {
            case CRMListActivity.TYPE_SALE:
                mLlRemark.setVisibility(View.VISIBLE);

                mTxFrom.setText("*线索来源");
                mTvFrom.setHint("选择线索来源");
                //设置线索描述
                mTvClueDescr.setText("线索描述");
                mEtClueDescr.setHint("填写线索描述");

                mTvCpyNameLable.setText("公司名称");
                mTvPhoneLable.setText("手机");

                // For lead types the title word, and whether converting adds extra required
                // fields, comes from whenTrunCust.
                title = whenTrunCust();
                break;
            case CRMListActivity.TYPE_CLUE_POOL:
                mLlRemark.setVisibility(View.VISIBLE);

                //设置线索描述
                mTvClueDescr.setText("线索描述");
                mEtClueDescr.setHint("填写线索描述");
                mTvCpyNameLable.setText("公司名称");
                title = whenTrunCust();
                break;
            case CRMListActivity.TYPE_HIGH_SEAS:
                title = "客户";
                //设置客户描述
                mTvClueDescr.setText("客户描述");
                mEtClueDescr.setHint("填写客户描述");

                mTvCpyNameLable.setText("*公司名称");
                mLlCustType.setVisibility(View.VISIBLE);
                break;
            case CRMListActivity.TYPE_CUST:
                title = "客户";

                mTxFrom.setText("*客户来源");
                mTvFrom.setHint("选择客户来源");
                //设置客户描述
                mTvClueDescr.setText("客户描述");
                mEtClueDescr.setHint("填写客户描述");

                mTvCpyNameLable.setText("*公司名称");
                mLlCustType.setVisibility(View.VISIBLE);
                mLlProgress.setVisibility(View.VISIBLE);
                // Only a new customer fetches the default salesperson and the auto-code setting;
                // in edit mode these come from the loaded record.
                if(!isEditMode) {
                    mPresenter.requestDefSales();
                    mPresenter.requestAutoCode();
                }
                break;
        }
        // The title is the edit or add prefix, then the type word, then a fixed suffix; an unknown
        // mType leaves the type word empty.
        String s = isEditMode ? "修改" : "新增";
        mTvTitle.setText(s + title + "详情");
    }

    /**
     * When converting a lead to a customer, it shows the customer picker icon and the customer
     * type and progress rows. It also stars the company name and phone labels, so checkInput
     * requires both.
     */
    @NonNull
    private String whenTrunCust() {
        String title;
        if(mIsTrunCust) {
            mIvCust.setVisibility(View.VISIBLE);
            title = "转为客户";

            mTvCpyNameLable.setText("*公司名称");
            mTvPhoneLable.setText("*手机");
            mLlCustType.setVisibility(View.VISIBLE);
            mLlProgress.setVisibility(View.VISIBLE);
        }else {
            title = "线索";
        }
        return title;
    }


    /**
     * An id extra that is absent or empty means a new record; the conversion flag defaults to
     * false.
     */
    private void initData() {
        mType = getIntent().getIntExtra("type", 0);
        mId = getIntent().getStringExtra("id");
        mIsTrunCust = getIntent().getBooleanExtra("isTrunCust", false);
        if(!TextUtils.isEmpty(mId))
            isEditMode = true;
        mPresenter.initParam(mType, mIsTrunCust);
    }

    private void initView() {
        // The code field starts non-editable; resultAutoCode re-enables it when codes are entered
        // by hand.
        ViewUtils.setEditTextClickable(mEtNo, false);

        mBtnRight1.setVisibility(View.VISIBLE);
        mBtnRight1.setText("保存");
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    /**
     * True for every type other than customer and high-seas, so lead and lead-pool records read
     * the company name from full_name instead of full_nameA.
     */
    private boolean isClueOrderType() {
        return !((mType == CRMListActivity.TYPE_CUST)|(mType == CRMListActivity.TYPE_HIGH_SEAS));
    }

    @Override
    @OnClick({R.id.btn_back, R.id.tv_sales_dept, R.id.btn_right1, R.id.tv_from,
            R.id.tv_sales, R.id.iv_cust, R.id.ll_custType, R.id.ll_progress, R.id.tv_city})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_sales:
                mPresenter.selectSales();
                break;
            case R.id.tv_sales_dept:
                mPresenter.selectSalesDept();
                break;
            case R.id.tv_from:
                mPresenter.selectClueFrom();
                break;
            case R.id.iv_cust:
                mPresenter.selectCustomer();
                break;
            case R.id.ll_custType:
                mPresenter.selectCustType();
                break;
            case R.id.tv_city:
                mPresenter.selectCity();
                break;
            case R.id.ll_progress:
                mPresenter.selectProgress();
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
            // Bean values are copied only after validation passes, so a rejected save leaves the
            // presenter's bean unchanged.
            case R.id.btn_right1:
                if(checkInput()) {
                    setBeanValueByInput();
                    if(isEditMode) {
                        mPresenter.requestUpdate();
                    }else{
                        mPresenter.requestInsert();
                    }
                }
                break;
        }

    }

    /**
     * Lead and customer records keep the code, department and website in different bean fields
     * (data_id/customer_id, dept_name/salesdept_name, url/utl). Only lead types fill the remark.
     */
    @Override
    public void setViewByData(CrmSalesBean bean) {
        switch (mType) {
            case CRMListActivity.TYPE_SALE:
            case CRMListActivity.TYPE_CLUE_POOL:
                ViewUtils.setText(mEtClueDescr, bean.getCue_detail());
                ViewUtils.setText(mEtNo, bean.getData_id());
                ViewUtils.setText(mTvSalesDept, bean.getDept_name());
                ViewUtils.setText(mEtHttp, bean.getUrl());
                ViewUtils.setText(mEtRemark, bean.getRemark());

                break;
            case CRMListActivity.TYPE_HIGH_SEAS:
            case CRMListActivity.TYPE_CUST:
                ViewUtils.setText(mEtClueDescr, bean.getCue_detail());
                ViewUtils.setText(mEtNo, bean.getCustomer_id());
                ViewUtils.setText(mTvSalesDept, bean.getSalesdept_name());
                ViewUtils.setText(mEtHttp, bean.getUtl());

                break;
        }

        // Called before the shared fields so a converting lead with no salesperson triggers the
        // default-salesperson request.
        setSales(bean);

        ViewUtils.setText(mTvCustType, bean.getCustomer_code_name());
        ViewUtils.setText(mEtLinkman, bean.getLinkman());
        ViewUtils.setText(mEtPhone, bean.getMob_no());
        ViewUtils.setText(mEtDept, bean.getDepartment());
        ViewUtils.setText(mEtPosition, bean.getJob());
        if(isClueOrderType()) {
            ViewUtils.setText(mEtCpyName, bean.getFull_name());
        }else{
            ViewUtils.setText(mEtCpyName, bean.getFull_nameA());
        }
        ViewUtils.setText(mEtCpyAddress, bean.getCust_add());
        ViewUtils.setText(mTvFrom, bean.getCustomer_source());

        // The status code is mapped to display text by Constants.getCrmStatus rather than shown
        // raw.
        ViewUtils.setText(mTvStatus, Constants.getCrmStatus(bean.getStatus()));
        ViewUtils.setText(mEtPostNo, bean.getFacsimile());
        ViewUtils.setText(mEtTel, bean.getTelephone());
        ViewUtils.setText(mEtEmail, bean.getE_mail());
        ViewUtils.setText(mEtWechat, bean.getWx_number());
        ViewUtils.setText(mEtQq, bean.getQq_number());
        ViewUtils.setText(mTvProgress, bean.getProgress_status_name());

    }

    /**
     * The salesperson text is set first; the default is requested only when converting and the
     * loaded name is empty, and the presenter answers that request separately.
     */
    private void setSales(CrmSalesBean bean) {
        ViewUtils.setText(mTvSales, bean.getSalesman_name());
        //转为客户时如果销售员为空，则设置默认销售员
        if(mIsTrunCust && TextUtils.isEmpty(bean.getSalesman_name())) {
            mPresenter.requestDefSales();
        }
    }

    /**
     * Writes the views into the presenter's own bean in place rather than building a new one.
     * Picker-chosen values such as source, salesperson, department, customer type and progress are
     * not read back from the views here.
     */
    private void setBeanValueByInput() {
        CrmSalesBean bean = mPresenter.getBean();
        // The hand-entered code is copied only in manual mode, so an auto-coded record keeps
        // whatever id the bean already holds.
        if(!mIsAutoCode) {
            bean.setCustomer_id(ViewUtils.getText(mEtNo));
        }
        bean.setLinkman(ViewUtils.getText(mEtLinkman));
        bean.setMob_no(ViewUtils.getText(mEtPhone));
        bean.setCue_detail(ViewUtils.getText(mEtClueDescr));
        bean.setDepartment(ViewUtils.getText(mEtDept));
        bean.setJob(ViewUtils.getText(mEtPosition));

        // The company name fills full_name, full_nameA and short_name, and the website fills both
        // url and utl, so whichever field the record type reads is set.
        bean.setFull_name(ViewUtils.getText(mEtCpyName));
        bean.setFull_nameA(ViewUtils.getText(mEtCpyName));
        bean.setShort_name(ViewUtils.getText(mEtCpyName));
        bean.setCust_add(ViewUtils.getText(mEtCpyAddress));
        bean.setFacsimile(ViewUtils.getText(mEtPostNo));
        bean.setTelephone(ViewUtils.getText(mEtTel));
        bean.setE_mail(ViewUtils.getText(mEtEmail));
        bean.setUrl(ViewUtils.getText(mEtHttp));
        bean.setUtl(ViewUtils.getText(mEtHttp));
        bean.setWx_number(ViewUtils.getText(mEtWechat));
        bean.setQq_number(ViewUtils.getText(mEtQq));
        bean.setRemark(ViewUtils.getText(mEtRemark));

    }

    /**
     * Rules run in a fixed order; the first failure shows one toast and returns false, so the user
     * only sees the earliest problem. Most messages reuse the field's hint as the prompt text.
     */
    private boolean checkInput() {
        boolean result = false;

        // The code is required only in manual-code mode, which resultAutoCode sets.
        if(!mIsAutoCode && TextUtils.isEmpty(ViewUtils.getText(mEtNo))) {
            ToastUtil.show(this, "请填写代号！");
        }else if(mLlCustType.getVisibility() == View.VISIBLE && ViewUtils.isTextViewEmpty(mTvCustType)) {
            ToastUtil.show(this, ViewUtils.getTextHint(mTvCustType));
        } else if(ViewUtils.isTextViewEmpty(mEtLinkman)) {
            ToastUtil.show(this, ViewUtils.getTextHint(mEtLinkman));
        } else if(!ViewUtils.isTextViewEmpty(mEtPhone) && !StringUtil.isPhone(ViewUtils.getText(mEtPhone))) {
            ToastUtil.show(this, "手机号格式不正确！");
        } else if(ViewUtils.getText(mTvPhoneLable).contains("*") && ViewUtils.isTextViewEmpty(mEtPhone)) {
            ToastUtil.show(this, ViewUtils.getTextHint(mEtPhone));
        } else if(ViewUtils.getText(mTvCpyNameLable).contains("*") && ViewUtils.isTextViewEmpty(mEtCpyName)) {
            ToastUtil.show(this, ViewUtils.getTextHint(mEtCpyName));
        } else if(ViewUtils.isTextViewEmpty(mTvFrom)) {
            ToastUtil.show(this, ViewUtils.getTextHint(mTvFrom));
        } else if(ViewUtils.getText(mTvSalesLable).contains("*") && ViewUtils.isTextViewEmpty(mTvSales)) {
            ToastUtil.show(this, ViewUtils.getTextHint(mTvSales));
        }else {
            result = true;
        }
        return result;
    }

    @Override
    public void setClueFrom(String value) {
        ViewUtils.setText(mTvFrom, value);
    }

    @Override
    public void resultDept(String description) {
        ViewUtils.setText(mTvSalesDept, description);
    }

    @Override
    public void resultEmployee(String name) {
        ViewUtils.setText(mTvSales, name);
    }

    @Override
    public void insertSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void resultCustType(String name) {
        ViewUtils.setText(mTvCustType, name);
    }

    /**
     * Returns the customer code and progress status to the caller so the previous screen can
     * update without reloading.
     */
    @Override
    public void resultUpdateSuccess(CrmSalesBean bean) {
        Intent intent = new Intent();
        intent.putExtra("cust_code", bean.getCustomer_code());
        intent.putExtra("progress_status", bean.getProgress_status());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void updateStatus() {
        ViewUtils.setText(mTvStatus, "已分配");
    }

    /**
     * With manual coding, the code field gets a prompt and becomes editable. From then on
     * checkInput requires it and setBeanValueByInput copies it.
     */
    @Override
    public void resultAutoCode(boolean isAuto) {
        mIsAutoCode = isAuto;
        if(!mIsAutoCode) {
            mEtNo.setHint("请填写代号");
        }

        ViewUtils.setEditTextClickable(mEtNo, !isAuto);
    }

    @Override
    public void resultProgress(String name) {
        ViewUtils.setText(mTvProgress, name);
    }

    /**
     * Only the company name field is filled from the chosen customer; the bean returned by getBean
     * is not used here.
     */
    @Override
    public void resultCustName(CustomerBean bean) {
        mPresenter.getBean();
        ViewUtils.setText(mEtCpyName, bean.getFull_name());
    }

    /**
     * The city is prepended with no separator: address "Road 5" and city "X" give "XRoad 5", and
     * picking a city twice prepends it twice.
     */
    @Override
    public void resultCity(String city) {
        String text = ViewUtils.getText(mEtCpyAddress);
        ViewUtils.setText(mEtCpyAddress, city + text);
    }


    /**
     * Results from the picker screens the presenter opened are passed back to the presenter so it
     * can report the chosen values through the result* callbacks.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.onActivityResult(requestCode,resultCode,data);
    }


    /**
     * Sets RESULT_OK on back only when isUpdateSuccess is true; otherwise the activity's default
     * result is left in place.
     */
    @Override
    public void onBackPressed() {
        if(isUpdateSuccess) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }
}
