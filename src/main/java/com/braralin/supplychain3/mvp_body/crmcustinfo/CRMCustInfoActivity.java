/*
 * Shows the detail screen for one CRM record, which can be a sales lead, a lead-pool entry, a
 * high-seas or owned customer, a visit plan or a business opportunity, chosen by the "type" extra.
 * The intent extras are read into fields and handed to the presenter. The view then switches
 * layout sections by type, and the presenter loads the record and calls back into
 * responseGetCustomerAboutDataSuccess. That callback fills the header and, on the first response
 * only, builds the tab fragments; later refreshes (swipe, edit result) push the new bean into
 * those same fragments. Any edit or status change sets a flag so that leaving the screen returns
 * RESULT_OK to the caller.
 */
package com.braralin.supplychain3.mvp_body.crmcustinfo;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.config.Constants;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.mvp_body.addcrmbusiness.AddCRMBusinessActivity;
import com.braralin.supplychain3.mvp_body.addsaleclue.AddSaleClueActivity;
import com.braralin.supplychain3.mvp_body.addvisitplan.AddVisitPlanActivity;
import com.braralin.supplychain3.mvp_body.crmlist.CRMListActivity;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.UserLog;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.CustomViewPager;
import com.braralin.supplychain3.widget.MyButton;
import com.braralin.supplychain3.widget.dialog.RemarkDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the contract's View for the presenter and as the swipe-to-refresh listener. Each field
 * below is bound by ButterKnife in onCreate, and each layout section is shown or hidden by mType.
 */
public class CRMCustInfoActivity extends MVPBaseActivity<CRMCustInfoContract.View, CRMCustInfoPresenter> implements CRMCustInfoContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Tab labels; checkSales compares the selected label against TAB_ORDER, and the response
     * callback picks which of these labels make up mTabs.
     */
    public static final String TAB_INFO = "相关资料";
    public static final String TAB_BIZ = "商务跟进";
    public static final String TAB_ORDER = "相关单据";
    public static final String TAB_ACT = "相关活动";
    public static final String TAB_STEP = "阶段变化";
    /**
     * Request code for every edit screen opened by gotoEdit, so onActivityResult can tell an edit
     * result from results the presenter handles.
     */
    private static final int RQ_EDIT = 701;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_scan2)
    ImageButton mBtnScan2;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    CustomViewPager mViewPager;
    @BindView(R.id.ll_create_man)
    LinearLayout mLlCreateMan;
    @BindView(R.id.ll_type_visit)
    LinearLayout mLlTypeVisit;
    @BindView(R.id.tv_customer_name)
    TextView mTvCustomerName;
    @BindView(R.id.tv_customer_status)
    TextView mTvCustomerStatus;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_contact_mob)
    TextView mTvContactMob;
    @BindView(R.id.tv_last_follow_time)
    TextView mTvLastFollowTime;
    @BindView(R.id.tv_follow_record)
    TextView mTvFollowRecord;
    @BindView(R.id.tv_all_amt1)
    TextView mTvAllAmt1;
    @BindView(R.id.tv_all_amt2)
    TextView mTvAllAmt2;
    @BindView(R.id.tv_all_amt3)
    TextView mTvAllAmt3;
    @BindView(R.id.tv_all_amt4)
    TextView mTvAllAmt4;
    @BindView(R.id.tv_create_name)
    TextView mTvCreateName;
    @BindView(R.id.tv_create_time)
    TextView mTvCreateTime;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.btn_miss)
    MyButton mBtnMiss;
    @BindView(R.id.btn_loser)
    MyButton mBtnLoser;
    @BindView(R.id.btn_winer)
    MyButton mBtnWiner;
    @BindView(R.id.tv_visit_status)
    TextView mTvVisitStatus;
    @BindView(R.id.tv_visit_date)
    TextView mTvVisitDate;
    @BindView(R.id.tv_visit_address)
    TextView mTvVisitAddress;
    @BindView(R.id.tv_sign_address)
    TextView mTvSignAddress;
    @BindView(R.id.tv_visit_startTime)
    TextView mTvVisitStartTime;
    @BindView(R.id.tv_visit_endTime)
    TextView mTvVisitEndTime;
    @BindView(R.id.tv_visit_topic)
    TextView mTvVisitTopic;
    @BindView(R.id.tv_sum_date)
    TextView mTvSumDate;
    @BindView(R.id.tv_sum_no)
    TextView mTvSumNo;
    @BindView(R.id.tv_sum_ef)
    TextView mTvSumEf;
    @BindView(R.id.tv_sum_remark)
    TextView mTvSumRemark;
    @BindView(R.id.tv_sum_idea)
    TextView mTvSumIdea;
    @BindView(R.id.v_line)
    View mVLine;
    @BindView(R.id.ll_amt)
    LinearLayout mLlAmt;
    @BindView(R.id.ll_cpyName)
    LinearLayout mLlCpyName;
    @BindView(R.id.ll_linktel)
    LinearLayout mLlLinktel;
    @BindView(R.id.ll_sales)
    LinearLayout mLlSales;
    @BindView(R.id.tv_salesman)
    TextView mTvSalesman;
    @BindView(R.id.ll_type_biz)
    LinearLayout mLlTypeBiz;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.ll_look_detail)
    LinearLayout mLlLookDetail;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.tv_visit_sales)
    TextView mTvVisitSales;
    @BindView(R.id.tv_visit_linkman)
    TextView mTvVisitLinkman;
    @BindView(R.id.tv_sign_out_address)
    TextView mTvSignOutAddress;
    @BindView(R.id.ll_type_cust)
    LinearLayout mLlTypeCust;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_biz_cust)
    TextView mTvBizCust;
    @BindView(R.id.tv_biz_create_time)
    TextView mTvBizCreateTime;
    @BindView(R.id.tv_biz_date)
    TextView mTvBizDate;
    @BindView(R.id.tv_biz_amt)
    TextView mTvBizAmt;
    @BindView(R.id.tv_biz_flow)
    TextView mTvBizFlow;
    @BindView(R.id.tv_biz_stutas)
    TextView mTvBizStutas;
    @BindView(R.id.tv_biz_part)
    TextView mTvBizPart;
    @BindView(R.id.tv_biz_step)
    TextView mTvBizStep;

    /**
     * Created once, on the first successful load, after mFragments and mTabs are filled, because
     * the adapter reads both.
     */
    private MyPagerAdapter adapter;
    /**
     * One CRMCustInfoAboutFragment per entry of mTabs, in the same order; the fragments are kept
     * for the activity's lifetime and re-fed on refresh.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Record key from the "id" extra; it is sent with every load request, edit intent and log
     * call.
     */
    private String mId;
    private int mType;
    /**
     * Only passed to the fragments for visit plans and opportunities; the other types pass mId in
     * its place.
     */
    private String mCustomerId;
    /**
     * Stays null until the first successful response, and that null check is what separates the
     * initial tab build from a refresh.
     */
    private String[] mTabs;
    /**
     * Set after an edit returns OK or after a popup action succeeds; onBackPressed turns it into
     * RESULT_OK for the caller.
     */
    private boolean isResultFresh = false;
    /**
     * Recomputed on every response from whether the first data row has a salesman; while false,
     * checkSales blocks the order tab.
     */
    private boolean isSetSales;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm_cust_info);
        ButterKnife.bind(this);
        EventBusUtil.register(this);

        // initData must run first: initView switches on mType, and refreshData needs the presenter
        // to have received its parameters.
        initData();
        initView();
        refreshData();
        // Logs entering the detail screen; onDestroy makes the matching call with false.
        reqUserLog(true);
    }

    /**
     * Runs on the main thread. For the "ec_crm_sale_qty" code the payload is assumed to be a
     * CRMCustInfoBean and is handed to the presenter; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<Object> e) {
        switch (e.getCode()) {
            case "ec_crm_sale_qty":
                CRMCustInfoBean bean = (CRMCustInfoBean) e.getData();
                mPresenter.setCanTurnCustomer(bean);
                break;
        }
    }

    /**
     * Picks the log code and key name by record type and sends mId as the key value; flag is true
     * on open and false on destroy. Types not listed log nothing.
     */
    private void reqUserLog(boolean flag) {
        switch (mType) {
            case CRMListActivity.TYPE_SALE:
            case CRMListActivity.TYPE_CLUE_POOL:
                UserLog.goDetail(flag, CRMCustInfoActivity.this, "0641", "Data_id", mId);
                break;
            case CRMListActivity.TYPE_HIGH_SEAS:
            case CRMListActivity.TYPE_CUST:
                UserLog.goDetail(flag, CRMCustInfoActivity.this, "0605", "customer_id", mId);
                break;
            case CRMListActivity.TYPE_Visit_PLAN:
                UserLog.goDetail(flag, CRMCustInfoActivity.this, "0647", "trans_no", mId);
                break;
            case CRMListActivity.TYPE_BIZ:
                UserLog.goDetail(flag, CRMCustInfoActivity.this, "0649", "business_id", mId);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        reqUserLog(false);
    }

    /**
     * Requires an extras bundle carrying "id" and "type"; a missing "type" reads as 0 through
     * Bundle.getInt, and "customer_id" may be absent for types that don't use it.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        mId = bundle.getString("id");
        mType = bundle.getInt("type");
        mCustomerId = bundle.getString("customer_id");
        mPresenter.initParams(mId, mType);
    }

    /**
     * Hides or shows the header sections for the record type and sets the title text. For visit
     * plans the linkman and salesman come straight from the intent rather than from the loaded
     * data. A type matching no case keeps the layout's default visibility.
     */
    private void initView() {

        switch (mType) {
            case CRMListActivity.TYPE_SALE:
            case CRMListActivity.TYPE_CLUE_POOL:
                mLlAmt.setVisibility(View.GONE);
                mLlCpyName.setVisibility(View.VISIBLE);
                mLlLinktel.setVisibility(View.VISIBLE);
                mTvTitle.setText("线索信息");
                break;
            case CRMListActivity.TYPE_HIGH_SEAS:
            case CRMListActivity.TYPE_CUST:
                mLlAmt.setVisibility(View.VISIBLE);
                mLlCpyName.setVisibility(View.GONE);
                mLlLinktel.setVisibility(View.GONE);
                mTvTitle.setText("客户信息");
                break;
            case CRMListActivity.TYPE_Visit_PLAN:
                mTvTitle.setText("拜访计划详情");
                mLlTypeVisit.setVisibility(View.VISIBLE);
                mLlTypeCust.setVisibility(View.GONE);
                String linkman = getIntent().getStringExtra("linkman");
                String salesman = getIntent().getStringExtra("salesman");
                ViewUtils.setText(mTvVisitSales, salesman);
                ViewUtils.setText(mTvVisitLinkman, linkman);
                break;
            case CRMListActivity.TYPE_BIZ:
                mTvTitle.setText("商机详情");
                mLlTypeBiz.setVisibility(View.VISIBLE);
                mLlTypeCust.setVisibility(View.GONE);
                mLlBottom.setVisibility(View.VISIBLE);
                break;

        }

        // The generic title-bar buttons are reused: btn_right opens the presenter's popup menu and
        // btn_multi_search opens the edit screen.
        mBtnRight.setVisibility(View.VISIBLE);
        mBtnRight.setImageResource(R.drawable.ic_title_menu);
        mBtnRight.setPadding(40, 0, 40, 0);

        mBtnMultiSearch.setVisibility(View.VISIBLE);
        mBtnMultiSearch.setImageResource(R.drawable.ic_edit);
        mBtnMultiSearch.setPadding(40, 0, 40, 0);

        // With paging by swipe disabled, tabs change only through the tab layout, so every change
        // passes through checkSales.
        mViewPager.setIsCanScroll(false);

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                checkSales(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.red_normal);
    }

    /**
     * Index of the last tab the user was allowed onto, used to bounce back from a blocked tab.
     */
    private int lastTab = 0;

    /**
     * Refuses the order tab while no salesman is set. Example: tabs {info, business, order}, user
     * on tab 1, taps tab 2 with isSetSales false; a toast is shown, the layout is moved back to
     * tab 1, and lastTab stays 1. Any other tab, or any tab once a salesman exists, simply becomes
     * the new lastTab.
     */
    private void checkSales(int position) {
        if (!isSetSales) {
            if (TAB_ORDER.equals(mTabs[position])) {
                ToastUtil.show(this, "该客户尚未安排业务员，请先领取／分配");
                mTabLayout.setCurrentTab(lastTab);
            } else {
                lastTab = position;
            }
        } else {
            lastTab = position;
        }
    }


    /**
     * One handler for every bound click; a fresh Bundle is built per click and filled only by the
     * branch that launches another screen.
     */
    @OnClick({R.id.ll_look_detail, R.id.ll_type_biz, R.id.ll_top, R.id.btn_miss, R.id.btn_loser, R.id.btn_winer, R.id.btn_back, R.id.btn_right, R.id.btn_multi_search})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_look_detail:
                // For a visit plan, "look detail" opens another instance of this activity in
                // customer mode, keyed by the customer_id of the loaded data's first row. It
                // therefore depends on a successful load having happened.
                if (CRMListActivity.TYPE_Visit_PLAN == mType) {
                    bundle.putString("id",mPresenter.getBean().getDataList().get(0).getCustomer_id());
                    bundle.putInt("type",CRMListActivity.TYPE_CUST);
                    CommonUtil.gotoActivity(this, CRMCustInfoActivity.class, bundle);
                } else {
                    gotoEdit(bundle);
                }
                break;
            case R.id.ll_type_biz:
                mPresenter.goTOCustDetail();
                break;
            // Only sales leads react here, and only once the lead has been converted, meaning its
            // first data row carries a customer_id. Lead-pool entries and other types ignore the
            // tap.
            case R.id.ll_top:
                if (CRMListActivity.TYPE_SALE == mType) {
                    CRMCustInfoBean.DataListBean dataListBean = mPresenter.getBean().getDataList().get(0);
                    if (TextUtils.isEmpty(dataListBean.getCustomer_id())) {
                        ToastUtil.show(this, "请先转换为客户");
                    } else {
                        mPresenter.goTOCustDetail();
                    }
                }
                break;
            // Each of the three closing buttons first asks for a remark; showPop receives the view
            // id so the confirm callback can map it back to the action.
            case R.id.btn_miss:
                showPop(view.getId(), "灭失");
                break;
            case R.id.btn_loser:
                showPop(view.getId(), "输单");
                break;
            case R.id.btn_winer:
                showPop(view.getId(), "赢单");
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_right:
                mPresenter.showPopupWindow(mBtnRight);
                break;
            case R.id.btn_multi_search:
                gotoEdit(bundle);
                break;
        }
    }

    /**
     * Visit plans and opportunities are edited by "trans_no"; every other type goes to
     * AddSaleClueActivity with both id and type. All three use RQ_EDIT so a successful edit
     * triggers a reload.
     */
    private void gotoEdit(Bundle bundle) {
        if (CRMListActivity.TYPE_Visit_PLAN == mType) {
            bundle.putString("trans_no", mId);
            CommonUtil.gotoActivity(this, AddVisitPlanActivity.class, bundle, RQ_EDIT);
        } else if (CRMListActivity.TYPE_BIZ == mType) {
            bundle.putString("trans_no", mId);
            CommonUtil.gotoActivity(this, AddCRMBusinessActivity.class, bundle, RQ_EDIT);
        } else {
            bundle.putString("id", mId);
            bundle.putInt("type", mType);
            CommonUtil.gotoActivity(this, AddSaleClueActivity.class, bundle, RQ_EDIT);
        }
    }

    /**
     * Opens a remark dialog whose prompt is built from the given title. Cancel does nothing;
     * confirm sends the action label and the entered remark to the presenter. The label is picked
     * again from viewId, not taken from the title argument.
     */
    private void showPop(int viewId, String titie) {
        RemarkDialog.show(false, this, true, "请输入" + titie + "备注", "取消", "确定", new RemarkDialog.OnDialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm(String remark) {
                switch (viewId) {
                    case R.id.btn_miss:
                        mPresenter.requestPopItemClick("灭失", remark);
                        break;
                    case R.id.btn_loser:
                        mPresenter.requestPopItemClick("输单", remark);
                        break;
                    case R.id.btn_winer:
                        mPresenter.requestPopItemClick("赢单", remark);
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * Handles a successful load. It stops the refresh spinner and reads row 0 of the data list, so
     * the list must hold at least one row. It then fills the header for the current type and
     * either builds the tabs (first call) or re-feeds the existing fragments (later calls).
     */
    @Override
    public void responseGetCustomerAboutDataSuccess(CRMCustInfoBean bean) {
        mSwipeRefreshLayout.setRefreshing(false);
        CRMCustInfoBean.DataListBean dataListBean = bean.getDataList().get(0);
        isSetSales = !TextUtils.isEmpty(dataListBean.getSalesman());
        switch (mType) {
            case CRMListActivity.TYPE_SALE:
            case CRMListActivity.TYPE_CLUE_POOL:
                ViewUtils.setText(mTvCustomerName, dataListBean.getLinkman());
                ViewUtils.setText(mTvCreateTime, DateUtil.getFormatDate(dataListBean.getCCreate_time(), "", "yyyy-MM-dd HH:mm"));

                setViewData(bean, dataListBean);
                mLlCreateMan.setVisibility(View.VISIBLE);
                break;

            case CRMListActivity.TYPE_HIGH_SEAS:
            case CRMListActivity.TYPE_CUST:

                ViewUtils.setText(mTvCustomerName, dataListBean.getFull_name());
                ViewUtils.setText(mTvCreateTime, DateUtil.getFormatDate(dataListBean.getCreate_time(), "", "yyyy-MM-dd HH:mm"));

                setViewData(bean, dataListBean);
                mLlCreateMan.setVisibility(View.VISIBLE);
                break;
            case CRMListActivity.TYPE_Visit_PLAN:
                ViewUtils.setText(mTvCustomerName, dataListBean.getCustomer_name());
                ViewUtils.setText(mTvVisitStatus, CommonMethod.getVisitPlanStatusLable(dataListBean.getStatus()));
                ViewUtils.setText(mTvVisitDate, dataListBean.getVisit_time());

                ViewUtils.setText(mTvVisitAddress, dataListBean.getCust_add());
                ViewUtils.setText(mTvSignAddress, dataListBean.getSign_place());
                ViewUtils.setText(mTvVisitStartTime, dataListBean.getSign_time());
                ViewUtils.setText(mTvVisitEndTime, dataListBean.getSign_out_time());
                ViewUtils.setText(mTvVisitTopic, dataListBean.getTopic());

                // The sign-out place is read from the top-level bean, while the other visit fields
                // come from the first row.
                ViewUtils.setText(mTvSignOutAddress, bean.getSign_out_place());

                ViewUtils.setText(mTvSalesman, dataListBean.getSalesman_name() + "/" + dataListBean.getDept_name());

                break;

            case CRMListActivity.TYPE_BIZ:
                // The customer name is styled as a link because tapping the opportunity section
                // opens the customer detail.
                setTextGoStyle(mTvBizCust);

                ViewUtils.setText(mTvCustomerName, dataListBean.getBusiness_name());
                ViewUtils.setText(mTvBizCust, dataListBean.getCustomer_name());
                ViewUtils.setText(mTvBizCreateTime, DateUtil.getFormatDate(dataListBean.getCreate_time(), ""));
                ViewUtils.setText(mTvBizDate, DateUtil.getFormatDate(dataListBean.getPre_fixture_date(), ""));
                // The amount is shown as "￥" plus ConvertUtils.roundAmtStr of the raw value.
                ViewUtils.setText(mTvBizAmt, "￥" + ConvertUtils.roundAmtStr(dataListBean.getBusiness_atm()));
                ViewUtils.setText(mTvSalesman, dataListBean.getSalesman_name() + "/" + dataListBean.getDept_name());

                ViewUtils.setText(mTvBizStutas, CommonMethod.getBizStatus(dataListBean.getStatus()));
                ViewUtils.setText(mTvBizPart, dataListBean.getPart_description());
                ViewUtils.setText(mTvBizStep, dataListBean.getProcess_name());

                ViewUtils.setText(mTvBizFlow, DateUtil.getFormatDate(dataListBean.getLately_follow_date(), ""));

                // only an open ("I") opportunity can still be closed
                if (!"I".equals(dataListBean.getStatus())) {
                    // Once the status is not open, the three closing buttons are greyed and made
                    // unclickable; nothing here re-enables them, so a later refresh cannot restore
                    // them on this instance.
                    mBtnMiss.makeBackgroundColor(R.color.gray0);
                    mBtnMiss.setTextColor(getResources().getColor(R.color.gray0));

                    mBtnLoser.makeBackgroundColor(R.color.gray0);
                    mBtnLoser.setTextColor(getResources().getColor(R.color.gray0));

                    mBtnWiner.makeBackgroundColor(R.color.gray0);

                    mBtnMiss.setClickable(false);
                    mBtnLoser.setClickable(false);
                    mBtnWiner.setClickable(false);
                }
                break;
        }

        // First response only: choose the tab set for the type, create one fragment per tab, then
        // attach the adapter. On later responses mTabs is already set, so the else branch only
        // passes the new bean to each fragment.
        if (null == mTabs) {
            switch (mType) {
                case CRMListActivity.TYPE_SALE:
                case CRMListActivity.TYPE_CLUE_POOL:
                    // Leads get a single tab, so equal spacing is turned off and the indicator is
                    // hidden by giving it zero height.
                    mTabs = new String[]{TAB_INFO};
                    mTabLayout.setTabSpaceEqual(false);
                    mTabLayout.setTabPadding(10);
                    mTabLayout.setIndicatorHeight(0);
                    break;
                case CRMListActivity.TYPE_HIGH_SEAS:
                case CRMListActivity.TYPE_CUST:
                    mTabs = new String[]{TAB_INFO, TAB_BIZ, TAB_ORDER};
                    break;
                case CRMListActivity.TYPE_Visit_PLAN:
                    mTabs = new String[]{TAB_INFO, TAB_ORDER};
                    break;
                case CRMListActivity.TYPE_BIZ:
                    mTabs = new String[]{TAB_STEP, TAB_ACT};
                    break;
            }

            for (String tab : mTabs) {

                if (CRMListActivity.TYPE_Visit_PLAN == mType || CRMListActivity.TYPE_BIZ == mType) {
                    mFragments.add(CRMCustInfoAboutFragment.getInstance(tab, mType, mCustomerId, mId, bean));
                } else {
                    mFragments.add(CRMCustInfoAboutFragment.getInstance(tab, mType, mId, mId, bean));
                }

            }

            adapter = new MyPagerAdapter(getSupportFragmentManager());
            // An offscreen limit equal to the tab count keeps every fragment alive, which lets the
            // refresh branch reach all of them through mFragments.
            mViewPager.setOffscreenPageLimit(mTabs.length);
            mViewPager.setAdapter(adapter);
            mTabLayout.setViewPager(mViewPager);
            mTabLayout.setCurrentTab(0);
        } else {
            for (Fragment fragment : mFragments) {
                CRMCustInfoAboutFragment tabfrag = (CRMCustInfoAboutFragment) fragment;
                tabfrag.initData(bean);
            }
        }

    }

    /**
     * Fills the lead/customer header shared by the four list types: status label, last follow-up
     * time and type, the four bean-level totals, salesman, company, mobile and creator.
     */
    private void setViewData(CRMCustInfoBean bean, CRMCustInfoBean.DataListBean dataListBean) {
        ViewUtils.setText(mTvCustomerStatus, Constants.getCrmStatus(dataListBean.getStatus()));

        // The company line becomes a link only when the presenter's current bean has a customer_id
        // on its first row.
        if (!TextUtils.isEmpty(mPresenter.getBean().getDataList().get(0).getCustomer_id())) {
            setTextGoStyle(mTvCompany);
        }

        ViewUtils.setText(mTvLastFollowTime, DateUtil.getFormatDate(dataListBean.getLast_follow_time(), "", "yyyy-MM-dd HH:mm"));
        ViewUtils.setText(mTvFollowRecord, CommonMethod.getFollowRecord(dataListBean.getLast_follow_type()));

        ViewUtils.setText(mTvAllAmt1, ConvertUtils.roundAmtStr(bean.getCustOrder_AllAtm()));
        ViewUtils.setText(mTvAllAmt2, ConvertUtils.roundAmtStr(bean.getCash_AllAtm()));
        ViewUtils.setText(mTvAllAmt3, ConvertUtils.roundAmtStr(bean.getCoReturn_AllAtm()));
        ViewUtils.setText(mTvAllAmt4, ConvertUtils.roundAmtStr(bean.getActReceivable_AllAtm()));

        ViewUtils.setText(mTvSalesman, dataListBean.getSalesman_name());

        ViewUtils.setText(mTvCompany, dataListBean.getFull_nameF());
        ViewUtils.setText(mTvContactMob, dataListBean.getMob_no());
        // Falls back to the alternate creator-name field when the primary one is empty.
        ViewUtils.setText(mTvCreateName, TextUtils.isEmpty(dataListBean.getCreate_man_name()) ? dataListBean.getCreate_man_nameS() : dataListBean.getCreate_man_name());
    }

    /**
     * Marks a TextView as tappable with a right arrow drawable, blue text and underline.
     * Paint.setFlags replaces all existing paint flags, so anti-aliasing has to be switched back
     * on right after.
     */
    private void setTextGoStyle(TextView mTvCompany) {
        Drawable nav_up = getResources().getDrawable(R.drawable.arrow_right);
        mTvCompany.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
        CommonUtil.setTextColor(this, R.color.http_blue, mTvCompany);
        mTvCompany.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvCompany.getPaint().setAntiAlias(true);
    }

    /**
     * Every result goes to the presenter first; this activity itself only reacts to a successful
     * RQ_EDIT, by reloading and marking the screen as changed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RQ_EDIT && resultCode == RESULT_OK) {
            refreshData();
            isResultFresh = true;
        }
    }

    /**
     * Reports RESULT_OK to the opener when an edit or status change happened here, so the opener
     * can tell the record changed.
     */
    @Override
    public void onBackPressed() {
        if (isResultFresh)
            setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * Called by the presenter after a salesman is assigned, updating only the header text;
     * isSetSales changes only on the next load.
     */
    @Override
    public void resultSalesName(String name) {
        ViewUtils.setText(mTvSalesman, name);
    }

    /**
     * Called by the presenter after a popup action succeeds. It marks the screen as changed and
     * broadcasts "ec_crm_todo" with an empty payload. For the one listed action it also returns to
     * the first tab.
     */
    @Override
    public void updateRefreshTag(String popItemName) {
        isResultFresh = true;

        Event<String> stringEvent = new Event<String>("ec_crm_todo", "");
        EventBusUtil.sendEvent(stringEvent);

        switch (popItemName) {
            case "退回公海":
                mTabLayout.setCurrentTab(0);
                break;
        }
    }

    /**
     * Starts a load through the presenter; the result arrives in
     * responseGetCustomerAboutDataSuccess or responseGetCustomerAboutDataError.
     */
    @Override
    public void refreshData() {
        mPresenter.requestGetCustomerAboutData(mType, mId);
    }

    /**
     * On failure only the spinner stops; the header and tabs keep the previously loaded data.
     */
    @Override
    public void responseGetCustomerAboutDataError() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    /**
     * Serves pages straight from the activity's mFragments and titles from mTabs, so both lists
     * must stay the same length and in the same order.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabs[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

}
