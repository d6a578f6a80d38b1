/*
 * Screen for creating or editing a business opportunity (商机). The intent extra "trans_no" picks
 * the mode: a non-empty value means edit, and the presenter is asked for the record, which comes
 * back through responseDetailSuccess; an empty value means create, with today as the start date
 * and, unless a "salesId" extra is given, a request for the default salesperson that comes back as
 * an "ec_def_sales" EventBus event. Selections, CRM extras and events write ids into the
 * presenter's BusinessBean, while the result* callbacks only update labels. Saving runs
 * checkInput, then setData, then requestSave, and saveSuccess closes the screen with RESULT_OK.
 */
package com.braralin.supplychain3.mvp_body.addcrmbusiness;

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
import com.braralin.supplychain3.bean.BusinessBean;
import com.braralin.supplychain3.bean.DefSalesBean;
import com.braralin.supplychain3.bean.ProductNewListBean;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.event.ProductSelectNewEvent;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mvp模式，新增商机-编辑，初始化用户及部门
 */
public class AddCRMBusinessActivity extends MVPBaseActivity<AddCRMBusinessContract.View, AddCRMBusinessPresenter>
        implements AddCRMBusinessContract.View{


    @BindView(R.id.ll_cust)
    LinearLayout mLlCust;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.btn_tryAgain)
    TextView mBtnTryAgain;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.errorView)
    LinearLayout mErrorView;
    @BindView(R.id.tv_customerName)
    TextView mTvCustomerName;
    @BindView(R.id.et_bussName)
    EditText mEtBussName;
    @BindView(R.id.tv_sales)
    TextView mTvSales;
    @BindView(R.id.ll_sales)
    LinearLayout mLlSales;
    @BindView(R.id.tv_sales_dept)
    TextView mTvSalesDept;
    @BindView(R.id.ll_sales_dept)
    LinearLayout mLlSalesDept;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.ll_startTime)
    LinearLayout mLlStartTime;
    @BindView(R.id.tv_pre_date)
    TextView mTvPreDate;
    @BindView(R.id.ll_pre_date)
    LinearLayout mLlPreDate;
    @BindView(R.id.et_worth)
    EditText mEtWorth;
    @BindView(R.id.tv_from)
    TextView mTvFrom;
    @BindView(R.id.ll_from)
    LinearLayout mLlFrom;
    @BindView(R.id.tv_btype)
    TextView mTvBtype;
    @BindView(R.id.ll_btype)
    LinearLayout mLlBtype;

    @BindView(R.id.ll_part)
    LinearLayout mLlPart;
    @BindView(R.id.et_descr)
    EditText mEtDescr;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_process)
    TextView mTvProcess;
    @BindView(R.id.ll_process)
    LinearLayout mLlProcess;
    @BindView(R.id.tv_partName)
    TextView mTvPartName;


    /**
     * Document number from the "trans_no" extra, null or empty for a new record; it picks the
     * title in initView, the load-or-default branch in onCreate, and whether the stage picker may
     * open.
     */
    private String mTrans_no;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_business);
        ButterKnife.bind(this);
        // Subscribing before any presenter request is made means this activity is already
        // registered when the default-salesperson or product-selection events are posted; the
        // matching unregister is in onDestroy.
        EventBusUtil.register(this);
        // initData must run first because initView and the branch below both read mTrans_no, which
        // it fills.
        initData();
        initView();
        if (!TextUtils.isEmpty(mTrans_no)){ //编辑
            mPresenter.requestDetail();
        }else{ //新增
            //初始化用户及部门
            String salesId = getIntent().getStringExtra("salesId");
            // When the caller passes salesId, the salesperson and department come from the intent
            // extras in fromCrm instead of the default request.
            if ( TextUtils.isEmpty(salesId) ){
                //没有传入salesId时请求默认业务员
                mPresenter.requestDefSales();
            }
        }
        //从crm跳转
        fromCrm();
    }

    private void fromCrm() {
        // Runs in both modes but only acts when a CUST_ID extra is present; names go to the labels
        // and ids go to the bean.
        if ( !TextUtils.isEmpty(getIntent().getStringExtra("CUST_ID")) ){
            String custId = getIntent().getStringExtra("CUST_ID");
            String custName = getIntent().getStringExtra("CUST_NAME");
            String salesId = getIntent().getStringExtra("salesId");
            String salesName = getIntent().getStringExtra("salesName");
            String deptId = getIntent().getStringExtra("deptId");
            String deptName = getIntent().getStringExtra("deptName");
            ViewUtils.setText(mTvCustomerName,custName);
            ViewUtils.setText(mTvSales,salesName);
            ViewUtils.setText(mTvSalesDept,deptName);
            // checkInput tests these labels, not the ids, so the label text and the bean ids must
            // be set together.
            BusinessBean bean = mPresenter.getBean();
            bean.setCustomer_id(custId);
            bean.setSalesman(salesId);
            bean.setSalesdept(deptId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<Object> event){
        switch (event.getCode()){
            case "ec_def_sales":
                //默认业务员及部门
                DefSalesBean.DataListBean bean = (DefSalesBean.DataListBean) event.getData();
                BusinessBean bean1 = mPresenter.getBean();
                bean1.setSalesman(bean.getSalesman());
                bean1.setSalesdept(bean.getSalesdept());
                ViewUtils.setText(mTvSales, bean.getSalesman_name());
                ViewUtils.setText(mTvSalesDept, bean.getDept_name());
                break;
            default:;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ProductSelectNewEvent event){
        List<ProductNewListBean> goodsList = event.getSelectList();

        // Only the first selected product is used; a list that fails isListEnable leaves the
        // current product label and part_id unchanged.
        if (CommonUtil.isListEnable(goodsList)){
            ProductNewListBean bean = goodsList.get(0);
            String part_id = bean.getPart_id();
            String description = bean.getDescription();
            ViewUtils.setText(mTvPartName,description);
            mPresenter.getBean().setPart_id(part_id);
        }
    }

    private void initData(){
        mTrans_no = getIntent().getStringExtra("trans_no");
        // The presenter gets the same value, null when the extra is missing, so both sides agree
        // on create versus edit.
        mPresenter.initParams(mTrans_no);
    }

    private void initView() {
        if (TextUtils.isEmpty(mTrans_no)){
            mTvTitle.setText("新增商机");
            // The start date is written to both the label and the bean, so a new record saves with
            // today's date even if the user never opens the date picker.
            String todayDate = DateUtil.getTodayDate();
            ViewUtils.setText(mTvStartTime, todayDate);
            mPresenter.getBean().setFind_date(todayDate);
            //新增商机时需要，status为空,商机阶段需要显示初始阶段
            mPresenter.getBean().setStatus("");
        }else{
            mTvTitle.setText("编辑商机");
        }
        mBtnRight1.setVisibility(View.VISIBLE);
        mBtnRight1.setText("保存");

        // Passes the amount-digit setting from getAmtdigit to the worth field so the amount typed
        // follows that precision.
        CommonMethod.controlInput(mEtWorth, getAmtdigit());
    }


    @Override
    public void handlerMessage(Message msg) {

    }


    @OnClick({R.id.ll_cust, R.id.ll_part, R.id.ll_sales, R.id.ll_sales_dept, R.id.ll_startTime, R.id.ll_pre_date, R.id.ll_from, R.id.ll_btype, R.id.ll_process, R.id.btn_back, R.id.btn_right1})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_cust: //客户
                mPresenter.selectCust();
                break;
            case R.id.ll_part: //产品
                mPresenter.selectPart();
                break;
            case R.id.ll_sales: //业务员
                mPresenter.selectSales();
                break;
            case R.id.ll_sales_dept: //部门
                mPresenter.selectDept();
                break;
            case R.id.ll_startTime: //开始日期
                mPresenter.selectStartTime();
                break;
            case R.id.ll_pre_date: //预计成交
                mPresenter.selectPreDate();
                break;
            case R.id.ll_from: //商机来源
                mPresenter.selectFrom();
                break;
            case R.id.ll_btype: //商机类型
                mPresenter.selectType();
                break;
            case R.id.ll_process: //商机阶段
                // The stage can only be picked for a new record; in edit mode the tap does nothing
                // and the loaded process name stays.
                if (TextUtils.isEmpty(mTrans_no)){
                    mPresenter.selectProcess();
                }
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right1: //保存
                // Validation comes first so the bean is not touched when a required field is
                // empty; setData must run before requestSave so the bean holds the current text.
                if (checkInput()){
                    setData();
                    mPresenter.requestSave();
                }
                break;
        }
    }

    /**
     * 保存数据
     */
    private void setData() {
        BusinessBean bean = mPresenter.getBean();
        // The free-text fields are copied into the bean only here at save time, while picker
        // fields reach the bean as each selection is made.
        bean.setBusiness_name(ViewUtils.getText(mEtBussName));
        bean.setBusiness_detail(ViewUtils.getText(mEtDescr));
        bean.setRemark(ViewUtils.getText(mEtRemark));
        bean.setBusiness_atm(ViewUtils.getText(mEtWorth));
    }

    /**
     * 检查必传项
     */
    private boolean checkInput() {
        // Checks run in fixed order and stop at the first empty field, showing its hint as the
        // toast; for example, with a customer chosen but an empty name, the name hint is shown and
        // false is returned. Start date, source, type, product, description and remark are not
        // required.
        boolean checkSuccess = false;
        if (TextUtils.isEmpty(ViewUtils.getText(mTvCustomerName))){
            ToastUtil.show(this, mTvCustomerName.getHint().toString());
        }else if(TextUtils.isEmpty(ViewUtils.getText(mEtBussName))){
            ToastUtil.show(this, mEtBussName.getHint().toString());
        }else if(TextUtils.isEmpty(ViewUtils.getText(mTvSales))){
            ToastUtil.show(this, mTvSales.getHint().toString());
        }else if(TextUtils.isEmpty(ViewUtils.getText(mTvSalesDept))){
            ToastUtil.show(this, mTvSalesDept.getHint().toString());
        }else if(TextUtils.isEmpty(ViewUtils.getText(mTvPreDate))){
            ToastUtil.show(this, mTvPreDate.getHint().toString());
        }else if(TextUtils.isEmpty(ViewUtils.getText(mEtWorth))){
            ToastUtil.show(this, mEtWorth.getHint().toString());
        }else if(TextUtils.isEmpty(ViewUtils.getText(mTvProcess))){
            ToastUtil.show(this, mTvProcess.getHint().toString());
        }else{
            checkSuccess = true;
        }
        return checkSuccess;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each activity result is passed on to the presenter unfiltered after the superclass
        // handling.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void resultCustomer(String full_name) { //客户
        // Like the other result callbacks, this only sets the displayed text that checkInput later
        // reads.
        ViewUtils.setText(mTvCustomerName, full_name);
    }

    @Override
    public void resultSales(String name) { //业务员
        ViewUtils.setText(mTvSales, name);
    }

    @Override
    public void resultDept(String dept_name) { //部门
        ViewUtils.setText(mTvSalesDept, dept_name);
    }

    @Override
    public void resultDate(boolean isStartTime, String date) {
        // One callback serves both date pickers; the flag picks the start-date label when true and
        // the expected-deal label otherwise.
        ViewUtils.setText(isStartTime?mTvStartTime:mTvPreDate, date);
    }

    @Override
    public void resultFrom(String fun_name) {
        ViewUtils.setText(mTvFrom, fun_name);
    }


    @Override
    public void resultType(String fun_name) {
        ViewUtils.setText(mTvBtype, fun_name);
    }


    @Override
    public void saveSuccess() {
        // RESULT_OK tells the starting screen the save succeeded before this one closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void responseDetailSuccess(BusinessBean bean) {
        // The title is set again here because the detail response is what confirms edit mode.
        mTvTitle.setText("编辑商机");
        ViewUtils.setText(mTvCustomerName, bean.getCustomer_name());
        ViewUtils.setText(mEtBussName, bean.getBusiness_name());
        ViewUtils.setText(mTvSales, bean.getSalesman_name());
        ViewUtils.setText(mTvSalesDept, bean.getDept_name());
        ViewUtils.setText(mTvStartTime, DateUtil.getFormatDate(bean.getFind_date(),""));
        ViewUtils.setText(mTvPreDate, DateUtil.getFormatDate(bean.getPre_fixture_date(),""));
        // The stored amount is shown after roundAmtStr, so the worth field may differ in form from
        // the raw value and is saved back in that form.
        ViewUtils.setText(mEtWorth, ConvertUtils.roundAmtStr(bean.getBusiness_atm()));
        // Source is stored as a 1-based numeric code and read as an index into the biz_from array;
        // code "2" gives index 1, the second entry. An empty code leaves the label as it was.
        if (!TextUtils.isEmpty(bean.getBusiness_source())){
            String[] source = getContext().getResources().getStringArray(R.array.biz_from);
            ViewUtils.setText(mTvFrom, source[Integer.parseInt(bean.getBusiness_source())-1]);
        }
        // Type uses the same 1-based scheme against biz_type; code "1" shows the first entry.
        if (!TextUtils.isEmpty(bean.getBusiness_type())){
            String[] type = getContext().getResources().getStringArray(R.array.biz_type);
            ViewUtils.setText(mTvBtype, type[Integer.parseInt(bean.getBusiness_type())-1]);
        }
        ViewUtils.setText(mEtDescr, bean.getBusiness_detail());
        ViewUtils.setText(mEtRemark, bean.getRemark());
        ViewUtils.setText(mTvProcess, bean.getProcess_name());
        ViewUtils.setText(mTvPartName, bean.getPart_description());
    }

    @Override
    public void resultProcess(String process_name) {
        // Sets only the stage label, which checkInput requires to be non-empty before saving.
        ViewUtils.setText(mTvProcess, process_name);
    }
}
