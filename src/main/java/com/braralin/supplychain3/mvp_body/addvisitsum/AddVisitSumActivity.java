/*
 * Android screen for creating a visit summary, or for showing and editing an existing one.
 * onCreate reads the intent extras and sets up the views, then asks the presenter for the record's
 * detail when a transaction number was passed. After that it pre-fills fields from CRM customer
 * extras and from a passed sign record. The presenter owns the SignRecordBean being edited, and
 * the activity writes into it from EventBus events, rating clicks and setData just before saving.
 * The presenter answers through the View callbacks, which fill the text views; an approved record
 * locks the inputs and hides the save button.
 */
package com.braralin.supplychain3.mvp_body.addvisitsum;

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
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.MyButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddVisitSumActivity extends MVPBaseActivity<AddVisitSumContract.View, AddVisitSumPresenter>
        implements AddVisitSumContract.View {
    /**
     * The three sales codes are passed to selectSales and come back in reslutSales, where they
     * decide which text view gets the chosen employee's name.
     */
    public static final int SALES_VISIT = 1;
    public static final int SALES_ONE = 2;
    public static final int SALES_TWO = 3;

    /**
     * Intent extra keys for the link man's department and job; initData reads them, and
     * responseDetailSuccess shows them beside the link man name.
     */
    public static final String KEY_LINK_MAN_DEPT = "key_link_man_dept";
    public static final String KEY_LINK_MAN_JOB = "key_link_man_job";
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_hide)
    TextView mTvHide;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.tv_plan)
    TextView mTvPlan;
    @BindView(R.id.tv_visit_linkman)
    TextView mTvVisitLinkman;
    @BindView(R.id.ll_visit_linkman)
    LinearLayout mLlVisitLinkman;
    @BindView(R.id.rl_plan)
    RelativeLayout mRlPlan;
    @BindView(R.id.et_company_status)
    EditText mEtCompanyStatus;
    @BindView(R.id.et_effect)
    EditText mEtEffect;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.et_next_plan)
    EditText mEtNextPlan;
    @BindView(R.id.tv_one)
    MyButton mTvOne;
    @BindView(R.id.tv_two)
    MyButton mTvTwo;
    @BindView(R.id.tv_three)
    MyButton mTvThree;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_document)
    TextView mTvDocument;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.tv_visit_time)
    TextView mTvVisitTime;
    @BindView(R.id.tv_transNo)
    TextView mTvTransNo;
    @BindView(R.id.tv_userName)
    TextView mTvUserName;
    @BindView(R.id.tv_create_time)
    TextView mTvCreateTime;
    @BindView(R.id.rl_create_time)
    RelativeLayout mRlCreateTime;
    @BindView(R.id.rl_sign_time)
    RelativeLayout mRlSignTime;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.rl_type)
    RelativeLayout mRlType;
    @BindView(R.id.rl_sales1)
    RelativeLayout mRlSales1;
    @BindView(R.id.tv_sale1)
    TextView mTvSale1;
    @BindView(R.id.rl_sales2)
    RelativeLayout mRlSales2;
    @BindView(R.id.tv_sale2)
    TextView mTvSale2;
    @BindView(R.id.rl_visit_person)
    RelativeLayout mRlVisitPerson;
    @BindView(R.id.rl_endTime)
    RelativeLayout mRlEndTime;
    @BindView(R.id.tv_biz)
    TextView mTvBiz;
    @BindView(R.id.ll_biz)
    LinearLayout mLlBiz;
    @BindView(R.id.tv_visit_person)
    TextView mTvVisitPerson;
    @BindView(R.id.tv_partner)
    TextView mTvPartner;
    @BindView(R.id.ll_partner)
    LinearLayout mLlPartner;
    @BindView(R.id.ll_addFile)
    LinearLayout mLlAddFile;

    /**
     * Used only by initView, and only for a new record, to request the default salesperson.
     */
    private NetModel mNetModel = new NetModelImpl();
    /**
     * Starts true, so the extra rows are hidden on first display; the tv_hide click flips it and
     * reapplies visibility.
     */
    private boolean hideItem = true;

    /**
     * An empty value means a new record: it picks the title, whether the detail is requested, and
     * whether save inserts or updates. responseInsertSuccess sets it, so a second save after an
     * insert goes to requestUpdate.
     */
    private String mTrans_no;
    /**
     * Kept so resultDeptJob can rebuild the link man text when the department and job arrive
     * separately from the name.
     */
    private String mLink_man;
    private String mLink_man_dept;
    private String mLink_man_job;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_visit_sum);
        // Views must be bound before initView and the callbacks touch them; the EventBus
        // registration is undone in onDestroy.
        ButterKnife.bind(this);
        EventBusUtil.register(this);
        // initData must run before initView and the detail request, because both branch on
        // mTrans_no.
        initData();
        initView();
        // The detail arrives asynchronously, so the CRM and sign-record pre-fills below run first;
        // responseDetailSuccess later rewrites every view it covers.
        if (!TextUtils.isEmpty(mTrans_no))
            mPresenter.requestDetail(mTrans_no);
        fromCrm();
        fromSignRecord();
    }

    /**
     * With hideItem true the type and end-time rows are GONE and the sign-time row is GONE too;
     * its condition is written negated but gives the same result.
     */
    private void hideShowItem() {
        mTvHide.setText(hideItem ? "显示更多字段" : "隐藏更多字段");
        mRlType.setVisibility(hideItem ? View.GONE : View.VISIBLE);
        mRlEndTime.setVisibility(hideItem ? View.GONE : View.VISIBLE);
        mRlSignTime.setVisibility(!hideItem ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs only when a "bean" extra is present. It hands the record to the presenter, keeps its
     * link man name, and asks for link man details only when the record's number is non-empty.
     */
    private void fromSignRecord() {
        if (getIntent().getSerializableExtra("bean") != null) {
            SignRecordBean signBean = (SignRecordBean) getIntent().getSerializableExtra("bean");
            mPresenter.setRecodeData(signBean);
            mLink_man = signBean.getLink_man();
            String number = signBean.getNumber();
            String customer_id = signBean.getCustomer_id();
            if (!TextUtils.isEmpty(number)) {
                mPresenter.getLinkMan(number,customer_id);
            }

        }
    }

    /**
     * A non-empty CUST_ID means the screen was opened for a CRM customer. The customer,
     * salesperson and department extras then go straight into the presenter's bean, and the visit
     * person view shows the salesperson.
     */
    private void fromCrm() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("CUST_ID"))) {
            String custId = getIntent().getStringExtra("CUST_ID");
            String custName = getIntent().getStringExtra("CUST_NAME");
            String salesId = getIntent().getStringExtra("salesId");
            String salesName = getIntent().getStringExtra("salesName");
            String deptId = getIntent().getStringExtra("deptId");
            String deptName = getIntent().getStringExtra("deptName");

            //拜访人员
            ViewUtils.setText(mTvVisitPerson, salesName);

            SignRecordBean bean = mPresenter.getBean();

            bean.setCustomer_id(custId);
            bean.setCustomer_name(custName);
            bean.setSalesman(salesId);
            bean.setSalesman_name(salesName);
            bean.setDept_name(deptName);
            bean.setSalesdept(deptId);
        }

        // Checked independently of CUST_ID. The business name is always shown, but the id is
        // written to the bean only for a new record, so an existing record's business is kept.
        String bizId = getIntent().getStringExtra("bizId");
        if (!TextUtils.isEmpty(bizId)) {
            mLlBiz.setVisibility(View.VISIBLE);
            ViewUtils.setText(mTvBiz, getIntent().getStringExtra("bizName"));
            if (TextUtils.isEmpty(mTrans_no))
                mPresenter.getBean().setBusiness_id(bizId);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Delivered on the main thread so it can update views. Each case casts the event data to the
     * type its code implies, so a mismatched payload throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<Object> e) {
        switch (e.getCode()) {
            case "ec_def_sales":
                // Copies the chosen salesperson and department into the bean, then shows the name
                // as the visit person.
                DefSalesBean.DataListBean person = (DefSalesBean.DataListBean) e.getData();
                SignRecordBean sumBeans = mPresenter.getBean();
                String salesman_name = person.getSalesman_name();
                sumBeans.setSalesman(person.getSalesman());
                sumBeans.setSalesman_name(salesman_name);
                sumBeans.setDept_name(person.getDept_name());
                sumBeans.setSalesdept(person.getSalesdept());

                //拜访人员
                ViewUtils.setText(mTvVisitPerson, salesman_name);
                break;
            case "ec_crm_biz":
                // Stores only the business id on the bean; the name is just displayed.
                BusinessBean data = (BusinessBean) e.getData();
                String business_id = data.getBusiness_id();
                String business_name = data.getBusiness_name();

                mPresenter.getBean().setBusiness_id(business_id);
                //商机
                ViewUtils.setText(mTvBiz, business_name);
                break;
            default:
                break;
        }
    }

    /**
     * Reads the transaction number and the link man department and job from the launching intent;
     * any of them may be null.
     */
    private void initData() {
        mTrans_no = getIntent().getStringExtra("trans_no");
        mLink_man_dept = getIntent().getStringExtra(KEY_LINK_MAN_DEPT);
        mLink_man_job = getIntent().getStringExtra(KEY_LINK_MAN_JOB);
    }

    private void initView() {
        hideShowItem();
        mBtnRight1.setText("保存");
        mBtnRight1.setVisibility(View.VISIBLE);
        // For a new record, fills the creator with the stored user name and the create time with
        // the current minute before anything is saved.
        if (TextUtils.isEmpty(mTrans_no)) {
            mTvTitle.setText("新增拜访总结");
            ViewUtils.setText(mTvCreateTime, DateUtil.getTodayDate("yyyy-MM-dd HH:mm"));
            ViewUtils.setText(mTvUserName, SPUtil.getUserName());
            mNetModel.requestDefSales(this);
        } else {
            mTvTitle.setText("拜访总结详情");
        }

        // The order of addition fixes the rating index: tv_one is 0, tv_two is 1, tv_three is 2.
        mMyButtonList.add(mTvOne);
        mMyButtonList.add(mTvTwo);
        mMyButtonList.add(mTvThree);
    }

    /**
     * -1 means no rating chosen yet; otherwise 0 to 2, an index into mMyButtonList.
     */
    private int currentRating = -1;
    private List<MyButton> mMyButtonList = new ArrayList<>();

    /**
     * Fills the chosen button orange with white text and turns the others into gray outlines. It
     * then stores the one-based rating as text, so index 2 becomes self_point "3". With -1 every
     * button is outlined and the bean is left alone.
     */
    private void selectRating() {

        for (int i = 0; i < mMyButtonList.size(); i++) {
            MyButton myButton = mMyButtonList.get(i);
            if (i == currentRating) {
                myButton.makeIsOnlyStroke(false);
                myButton.makeBackgroundColor(R.color.orange1);
                CommonUtil.setTextColor(this, R.color.white, myButton);
            } else {
                myButton.makeIsOnlyStroke(true);
                myButton.makeBackgroundColor(R.color.gray0);
                CommonUtil.setTextColor(this, R.color.gray0, myButton);
            }

        }
        if (currentRating != -1)
            mPresenter.getBean().setSelf_point(currentRating + 1 + "");
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.ll_addFile, R.id.tv_hide, R.id.rl_type, R.id.ll_partner, R.id.rl_plan
            , R.id.ll_visit_linkman, R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.rl_sales1, R.id.rl_sales2, R.id.rl_visit_person, R.id.btn_back, R.id.btn_right1})
    public void onClick(View v) {
        switch (v.getId()) {
            // Passes the approval flag so the document screen knows whether the record is locked;
            // mTrans_no is null for an unsaved record.
            case R.id.ll_addFile:
                mPresenter.gotoDocument(mTrans_no, mIsApprove);
                break;
            case R.id.tv_hide:
                hideItem = !hideItem;
                hideShowItem();
                break;
            case R.id.rl_type:
                mPresenter.selectType();
                break;
            case R.id.ll_partner:
                mPresenter.selectPartner();
                break;
            case R.id.rl_plan:
                mPresenter.selectPlan();
                break;
            // A link man can be picked only after a plan (customer) is chosen; otherwise the plan
            // field's hint is shown as the prompt.
            case R.id.ll_visit_linkman:
                if (TextUtils.isEmpty(ViewUtils.getText(mTvPlan))) {
                    ToastUtil.show(this, mTvPlan.getHint().toString());
                    break;
                }
                mPresenter.selectCustLinkMan();
                break;
            case R.id.tv_one:
                // Each rating button sets its own index and redraws all three.
                currentRating = 0;
                selectRating();
                break;
            case R.id.tv_two:
                currentRating = 1;
                selectRating();
                break;
            case R.id.tv_three:
                currentRating = 2;
                selectRating();
                break;
            case R.id.rl_sales1:
                mPresenter.selectSales(SALES_ONE);
                break;
            case R.id.rl_sales2:
                mPresenter.selectSales(SALES_TWO);
                break;
            case R.id.rl_visit_person:
                mPresenter.selectSales(SALES_VISIT);
                break;
            case R.id.btn_back:
                finish();
                break;
            // Saves only when checkInput passes. setData copies the text fields into the bean
            // first, and the emptiness of mTrans_no then picks insert or update.
            case R.id.btn_right1:
                if (checkInput()) {
                    setData();
                    if (TextUtils.isEmpty(mTrans_no))
                        mPresenter.requestSave();
                    else
                        mPresenter.requestUpdate();
                }
                break;
        }
    }

    /**
     * Only the free-text fields and the user and date are copied here; pickers, events and the
     * rating have already written the other fields. trans_date is reset to today on every save,
     * updates included.
     */
    private void setData() {
        SignRecordBean bean = mPresenter.getBean();

        bean.setUser_id(SPUtil.getUserID());
        bean.setTrans_date(DateUtil.getTodayDate());
        bean.setOthers(ViewUtils.getText(mEtRemark));
        bean.setSum_effect(ViewUtils.getText(mEtEffect));
        bean.setCompany_status(ViewUtils.getText(mEtCompanyStatus));
        bean.setNext_plan(ViewUtils.getText(mEtNextPlan));

    }

    /**
     * Checks the required fields in a fixed order: plan, company status, effect, next plan. It
     * toasts the hint of the first empty one and stops there, so only one message appears at a
     * time; the remark is optional.
     */
    private boolean checkInput() {
        boolean valid = false;
        if (TextUtils.isEmpty(ViewUtils.getText(mTvPlan))) {
            ToastUtil.show(this, mTvPlan.getHint().toString());
        } else if (TextUtils.isEmpty(ViewUtils.getText(mEtCompanyStatus))) {
            ToastUtil.show(this, mEtCompanyStatus.getHint().toString());
        } else if (TextUtils.isEmpty(ViewUtils.getText(mEtEffect))) {
            ToastUtil.show(this, mEtEffect.getHint().toString());
        } else if (TextUtils.isEmpty(ViewUtils.getText(mEtNextPlan))) {
            ToastUtil.show(this, mEtNextPlan.getHint().toString());
        } else {
            valid = true;
        }
        return valid;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results go to the presenter, which reports back through reslutPlan, resultType,
        // reslutSales or resultPartner.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Fills the customer, the visit time taken from the plan's create_time, and the visit type
     * from the chosen plan.
     */
    @Override
    public void reslutPlan(SignRecordBean bean) {
        //客户名称
        ViewUtils.setText(mTvPlan, bean.getCustomer_name());
        //拜访时间
        ViewUtils.setText(mTvVisitTime, DateUtil.getFormatDate(bean.getCreate_time(),
                "yyyy-MM-dd HH:mm"));
        //拜访类型
        ViewUtils.setText(mTvType, bean.getVisit_name());
    }

    @Override
    public void resultType(String fun_name) {
        //拜访类型
        ViewUtils.setText(mTvType, fun_name);
    }

    /**
     * Routes the picked name by the code given to selectSales; any other code changes nothing.
     */
    @Override
    public void reslutSales(EmployeeBean employeeBean, int salesType) {
        String name = employeeBean.getName();
        switch (salesType) {
            case SALES_VISIT:
                ViewUtils.setText(mTvVisitPerson, name);
                break;
            case SALES_ONE:
                ViewUtils.setText(mTvSale1, name);
                break;
            case SALES_TWO:
                ViewUtils.setText(mTvSale2, name);
                break;
        }
    }

    @Override
    public void responseDetailSuccess(SignRecordBean bean) {

        // Fills every field from the loaded record, overwriting anything the CRM or sign-record
        // pre-fill put there.
        ViewUtils.setText(mTvPlan, bean.getCustomer_name());
        //单号
        ViewUtils.setText(mTvTransNo, bean.getTrans_no());
        //创建人
        ViewUtils.setText(mTvUserName, bean.getCreate_name());
        //创建时间
        ViewUtils.setText(mTvCreateTime,
                DateUtil.getFormatDate(bean.getCreate_time(), "",
                        "yyyy-MM-dd HH:mm"));
        //拜访时间
        ViewUtils.setText(mTvVisitTime,
                DateUtil.getFormatDate(bean.getVisit_time(), "", "yyyy-MM-dd HH:mm"));
        //拜访类型
        ViewUtils.setText(mTvType, bean.getVisit_name());
        //拜访员工
        ViewUtils.setText(mTvVisitPerson, bean.getSalesman_name());
        ViewUtils.setText(mTvSale1, bean.getSalesman_name1());
        ViewUtils.setText(mTvSale2, bean.getSalesman_name2());

        //备注
        ViewUtils.setText(mEtRemark, bean.getOthers());
        //拜访效果
        ViewUtils.setText(mEtEffect, bean.getSum_effect());
        //被拜访公司情况
        ViewUtils.setText(mEtCompanyStatus, bean.getCompany_status());
        //下次计划
        ViewUtils.setText(mEtNextPlan, bean.getNext_plan());

        // The name comes from the record, but the department and job still come from the intent
        // extras until resultDeptJob replaces them.
        mLink_man = bean.getLink_man();
        resultLinkMan(mLink_man, mLink_man_dept, mLink_man_job);

        //陪访人
        List<String> nameList = new ArrayList<>();
        List<AccountBean> employeeBeanList = new ArrayList<>();
        List<String> idList = new ArrayList<>();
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
        //陪访人名字
        resultPartner(StringUtil.toListSplit(nameList, "，"));
        //陪访人id
        mPresenter.setPartner_idList(idList);
        //陪访人员bean
        mPresenter.setEyee_list(employeeBeanList);
        // A positive self_point selects the matching button; for example "2" gives currentRating 1
        // and highlights tv_two. Zero or a non-positive value leaves every button unselected.
        String self_point = bean.getSelf_point();
        if (ConvertUtils.roundAmt(self_point) > 0) {
            currentRating = Integer.parseInt(self_point) - 1;
            selectRating();
        }
        // As in fromSignRecord, the link man lookup runs only when the record's number is
        // non-empty.
        String number = bean.getNumber();
        String customer_id = bean.getCustomer_id();
        if (!TextUtils.isEmpty(number)) {
            mPresenter.getLinkMan(number,customer_id);
        }

        // Only the exact string "Y" counts as approved; this also decides the flag passed to
        // gotoDocument.
        mIsApprove = "Y".equals(bean.getApproved());
        whenApproved(mIsApprove);

    }

    /**
     * False until a detail response says otherwise, so new records always stay editable.
     */
    private boolean mIsApprove;

    /**
     * Makes the plan, link man, visit person, partner and type pickers and the four text fields
     * non-interactive when approved, and hides save.
     */
    private void whenApproved(boolean isApprove) {
        mRlPlan.setClickable(!isApprove);
        mLlVisitLinkman.setClickable(!isApprove);
        ViewUtils.setEditTextClickable(mEtCompanyStatus, !isApprove);
        ViewUtils.setEditTextClickable(mEtEffect, !isApprove);
        ViewUtils.setEditTextClickable(mEtNextPlan, !isApprove);
        ViewUtils.setEditTextClickable(mEtRemark, !isApprove);
        mRlVisitPerson.setClickable(!isApprove);
        mLlPartner.setClickable(!isApprove);
        mRlType.setClickable(!isApprove);
        mBtnRight1.setVisibility(isApprove ? View.GONE : View.VISIBLE);

    }

    @Override
    public void resultPartner(String s) {
        //陪访人员
        ViewUtils.setText(mTvPartner, s);
    }

    @Override
    public void resultLinkMan(String link_man, String department, String job) {
        // Each missing part shows as 无; for example a name "A" with no department and job "B"
        // displays "A/无/B".
        String s = TextUtils.isEmpty(link_man) ? "无" : link_man;
        String s1 = TextUtils.isEmpty(department) ? "无" : department;
        String s2 = TextUtils.isEmpty(job) ? "无" : job;
        ViewUtils.setText(mTvVisitLinkman, s + "/" + s1 + "/" + s2);
    }

    @Override
    public void resultDeptJob(String department, String job) {
        // Uses the stored link man name, so it shows the right name only after fromSignRecord or
        // responseDetailSuccess has set mLink_man.
        resultLinkMan(mLink_man, department, job);
    }

    @Override
    public void responseDocumentSize(int size) {
        // For a count of 3 the document row shows "3个附件文件".
        setTextChange(R.id.tv_document, size + "个附件文件");
    }

    @Override
    public void responseInsertSuccess(String trans_no) {
        // Storing the new number switches later saves to requestUpdate and gives gotoDocument a
        // number to attach files to.
        mTrans_no = trans_no;
        ViewUtils.setText(mTvTransNo, mTrans_no);
    }

}
