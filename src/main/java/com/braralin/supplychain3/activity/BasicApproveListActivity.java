package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.BaseConfig;
import com.braralin.supplychain3.base.OrderConfig;
import com.braralin.supplychain3.base.approve.ApproveDialog;
import com.braralin.supplychain3.base.approve.OnApproveListener;
import com.braralin.supplychain3.base.basic.BasicCursorBean;
import com.braralin.supplychain3.base.basic.BasicDataListBean;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.CursorHelper;
import com.braralin.supplychain3.bean.CustomerBean;
import com.braralin.supplychain3.bean.CustomerListBean;
import com.braralin.supplychain3.bean.JumpBiParam;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.ScreenBean;
import com.braralin.supplychain3.bean.VendorBean;
import com.braralin.supplychain3.bean.VendorListBean;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.callback.OnOrderAdapterListener;
import com.braralin.supplychain3.collector.shipper.SaleSendActivity;
import com.braralin.supplychain3.collector.wo_receipt.WoReceiptScanActivity;
import com.braralin.supplychain3.config.Constants;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.SearchBarUtils;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.MultiSearchView;
import com.evvito.webservice.callback.CallBackString;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 需要审批列表界面，采购单，销售单...
 */
public abstract class BasicApproveListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, MultiSearchView.CallBack {

    /**
     * Request code for PayScanActivity; its result becomes the search keyword in onActivityResult.
     */
    private static final int RQ_SCAN = 3001;

    /**
     * Request codes that subclasses use when starting the add, detail and scan screens;
     * onActivityResult reacts only to the add and detail codes.
     */
    public int mRequestCode_add = 101, mRequestCode_detail = 102, mRequestCode_scan = 103;

    private RefreshUtils mRefreshUtils;
    private BaseQuickAdapter mAdapter;

    /**
     * mObjCondition keeps the JSON condition of the most recent list request.
     */
    public String mOrderType, mCust_id, mBiz_id, mCust_name, mObjCondition;
    private BasicDataListBean mBasicDataListBean;
    private JumpBiParam mJumpBiParam;
    /**
     * Set only when the screen is opened with isFromWarn; merged into every list request's
     * condition.
     */
    private TreeMap<String, Object> mWarn_params;


    /**
     * Keeps the paging cursor (trans_date and create_time of the last loaded row) and the
     * single-row cursor (of the row above the one acted on).
     */
    private CursorHelper mCursorHelper;
    String mKeyword = "";
    private int mPageSize = 10;
    private boolean mIsNoMoreData;
    /**
     * Rows currently loaded; compared with the server total to detect the end of the list, and
     * lowered whenever a row is removed.
     */
    private int mCrrentRecord = 0;
    /**
     * Index of the row last acted on, set by calculateCursor and used by single-row refresh and by
     * removal after a delete result.
     */
    private int mRefresh_single_position;
    public ImageView mBtn_scan;
    MultiSearchView mMultiSearchView;
    private EditText mEt_search;
    private DrawerLayout mDrawLayout;

    /**
     * The call order matters. initIntent creates mAdapter and reads mOrderType before initViews
     * hands the adapter to RefreshUtils. initViews finds mMultiSearchView, which initSearch then
     * fills. mBtn_scan is found first because initViews may hide it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list3);
        mBtn_scan = (ImageView) findViewById(R.id.btn_scan2);
        initIntent();
        initViews();
        initListener();
        showScanBtn();
        initSearch();

    }

    /**
     * Builds the drawer's filter groups, whose names are the keys requestListData later reads from
     * getSearch. The approval-state group is left out in query-approval mode, where the title menu
     * picks the state. The customer and vendor groups start with no entries; they are filled the
     * first time the drawer is opened.
     */
    private void initSearch() {
        List<ScreenBean> mScreenLeftList = new ArrayList<>();
        if (!isShowApprovedState) {
            ScreenBean bean2 = new ScreenBean("按审批状态");
            List<ScreenBean> approveStutasData = mMultiSearchView.getApproveStutasData();
            bean2.setRightList(approveStutasData);
            mScreenLeftList.add(bean2);
        }
        ScreenBean bean1 = new ScreenBean("按单据日期");
        bean1.setRightList(mMultiSearchView.getTimeListData());
        mScreenLeftList.add(bean1);
        // Vendor-type orders get a customer group and customer-type orders get a vendor group; any
        // other type gets neither.
        if (CommonMethod.isVenderType(mOrderType)) {
            ScreenBean bean2 = new ScreenBean("按客户");
            mScreenLeftList.add(bean2);
        } else if (CommonMethod.isCustomerType(mOrderType)) {
            ScreenBean bean2 = new ScreenBean("按供应商");
            mScreenLeftList.add(bean2);
        }

        // Only CustCharge lists get the amount group. Its single edit entry's start and end text
        // become the minimum and maximum amount.
        if ("CustCharge".equals(mOrderType)) {
            // add金额
            ScreenBean amtBean = new ScreenBean("按金额");
            List<ScreenBean> amtList = new ArrayList<>();
            // 金额初始值 metaType==1003 时表示金额搜索
            ScreenBean ab = new ScreenBean(ScreenBean.TYPE_EDIT, "");
            amtList.add(ab);
            amtBean.setRightList(amtList);
            mScreenLeftList.add(amtBean);
        }
        mMultiSearchView.setData(mScreenLeftList);
        mMultiSearchView.setCallBack(BasicApproveListActivity.this);
    }


    /**
     * The scan button is shown only for these three order types and only outside query-approval
     * mode; initViews also hides it in that mode.
     */
    private void showScanBtn() {
        switch (mOrderType) {
            case "WoReceipt"://委外订单收货
            case "Shipper"://发货通知单
            case "PurReceipt"://本地采购单收货
                if (!isShowApprovedState) {
                    mBtn_scan.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * mAdapter is created here, before initViews, because RefreshUtils needs it.
     */
    private void initIntent() {
        mOrderType = getIntent().getStringExtra("orderType");
        mCust_id = getIntent().getStringExtra("CUST_ID");
        mBiz_id = getIntent().getStringExtra("bizId");
        mCust_name = getIntent().getStringExtra("CUST_NAME");
        mBasicDataListBean = (BasicDataListBean) getIntent().getSerializableExtra("BasicDataListBean");
        mAdapter = setAdapterByOrderType();
        mJumpBiParam = (JumpBiParam) getIntent().getSerializableExtra("bean");
        boolean isFromWarn = getIntent().getBooleanExtra("isFromWarn", false);
        // With isFromWarn, noticeYqDays wins when non-empty. Otherwise YqDays is stored through
        // StringUtil.ifNullToStr, so one of the two keys is always present.
        if (isFromWarn) {
            mWarn_params = new TreeMap<>();
            String noticeYqDays = getIntent().getStringExtra("noticeYqDays");//预警
            String YqDays = getIntent().getStringExtra("YqDays");//过期单据
            if (!TextUtils.isEmpty(noticeYqDays)) {
                mWarn_params.put("noticeYqDays", noticeYqDays);
            } else {
                mWarn_params.put("YqDays", StringUtil.ifNullToStr(YqDays));
            }
        }
    }

    /**
     * Starts exactly one first load. In query-approval mode it comes through setFilterRequest with
     * state "N"; otherwise onRefresh is called directly.
     */
    private void initViews() {
        mMultiSearchView = (MultiSearchView) findViewById(R.id.MultiSearchView);
        findViewById(R.id.btn_scan_search).setVisibility(View.VISIBLE);
        findViewById(R.id.btn_multi_search).setVisibility(View.VISIBLE);
        findViewById(R.id.btn_scan_search).setOnClickListener(this);
        findViewById(R.id.btn_multi_search).setOnClickListener(this);
        mEt_search = findViewById(R.id.et_search);
        tv_title = (TextView) findViewById(R.id.tv_title);
        mDrawLayout = findViewById(R.id.draw_layout);
        tv_title.setText(getTitleValue());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        mCursorHelper = new CursorHelper();
        mRefreshUtils = new RefreshUtils.Builder(this).initViews(recyclerView, swipeRefreshLayout)
                .initAdapter(mAdapter).setOnRefreshListener(this).setOnLoadMoreListener(this).build();

        if (isShowApprovedState) {
            // 查询审批
            showIVArrowDown(true);
            tv_title.setOnClickListener(this);
            setFilterRequest(1, "N");
            mBtn_scan.setVisibility(View.GONE);
            // In query-approval mode the add button stays only for WorkOrder lists.
            if (!"WorkOrder".equals(mOrderType)) {
                findViewById(R.id.btn_right).setVisibility(View.INVISIBLE);// 查询审批时添加按钮隐藏
            } else {
                findViewById(R.id.btn_right).setVisibility(View.VISIBLE);// 生产单可添加
            }

        } else {
            // 审批列表显示添加按钮，查询审批不显示，除生产单
            findViewById(R.id.btn_right).setVisibility(View.VISIBLE);
            onRefresh();
        }
    }

    private void initListener() {
        // The click position is used directly as the index into mAdapter's data, while the
        // OnOrderAdapterListener callbacks subtract the header count first.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                calculateCursor(position);
                BasicCursorBean bean = (BasicCursorBean) mAdapter.getData().get(position);
                goDetailActivity(position, bean.getTrans_no());
            }
        });
        SearchBarUtils.bindIn_search_bar(this, new SearchBarUtils.SearchCallBack() {
            @Override
            public void searchAction(String keyword) {
                mKeyword = keyword;
                onRefresh();
            }

            @Override
            public void onTextEmpty() {
                mKeyword = "";
            }

            @Override
            public void onScanAction() {
            }
        });
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_right).setOnClickListener(this);
        mBtn_scan.setOnClickListener(this);
    }

    /**
     * Existing rows are cleared before reloading, so rows of the previous approval state are not
     * shown while the new list loads.
     */
    @Override
    protected void setFilterRequest(int id, String approvedType) {
        super.setFilterRequest(id, approvedType);
        mApprovedType = approvedType;
        mAdapter.setNewData(null);
        onRefresh();
    }

    protected abstract String getTitleValue();

    /**
     * 请求网络
     *
     * @param pullType
     */
    private void requestListData(final int pullType) {
        // Load-more relies on the list's own footer, so the blocking dialog appears only for full
        // and single-row loads.
        if (pullType != RefreshUtils.Load_More) {
            LoadingDialog.getInstance().showLoading(this, false);
        }
        TreeMap<String, Object> mObjCondition_map = new TreeMap<>();
        if (mWarn_params != null) {
            mObjCondition_map.putAll(mWarn_params);
        }
        mObjCondition_map.put("keyword", mKeyword);//先把关键字加入
        String contact_start_date = null, contact_end_date = null;
        if (mJumpBiParam != null) {
            if (JumpBiParam.JUMP_TYPE_ACT == mJumpBiParam.getJumpType()) {
                mObjCondition_map.put("trans_date_begin", mJumpBiParam.getStart_date());
                mObjCondition_map.put("trans_date_end", mJumpBiParam.getEnd_date());
                contact_start_date = mJumpBiParam.getContact_start_date();
                contact_end_date = mJumpBiParam.getContact_end_date();
            } else {
                // A non-ACT jump writes its approval state into the mApprovedType field, so the
                // value persists past this request.
                mApprovedType = mJumpBiParam.getApprove();
                mObjCondition_map.put("trans_date_begin", mJumpBiParam.getFromTime());
                mObjCondition_map.put("trans_date_end", mJumpBiParam.getToTime());
                if ("转换为订单".equals(mJumpBiParam.getBItype())) {
                    mObjCondition_map.put("transCustOrder", "transCustOrder");
                }
            }
        } else {
            if (!TextUtils.isEmpty(mCust_id)) {
                // With no business id the customer id goes under both customer_id and cust_id;
                // otherwise only business_id is sent and the customer id is not.
                if (TextUtils.isEmpty(mBiz_id)) {
                    // 客户
                    mObjCondition_map.put("customer_id", mCust_id);
                    mObjCondition_map.put("cust_id", mCust_id);
                } else {
                    mObjCondition_map.put("business_id", mBiz_id);
                }
            }
        }
        String min_amt = null, max_amt = null;
        Map<String, ScreenBean> search = mMultiSearchView.getSearch();
        if (search != null) {
            ScreenBean time = search.get("按单据日期");
            ScreenBean approveS = search.get("按审批状态");
            ScreenBean customer = search.get("按客户");
            ScreenBean vendor = search.get("按供应商");
            ScreenBean amt = search.get("按金额");
            if (time != null) {
                mObjCondition_map.put("trans_date_begin", time.getStartTime());
                // The chosen end date is passed through DateUtil.getDayX with an offset of 1
                // before being sent as trans_date_end.
                mObjCondition_map.put("trans_date_end", DateUtil.getDayX(time.getEndTime(), 1));
            }
            if (approveS != null) {
                mApprovedType = approveS.getID();
            }
            if (customer != null) {
                mObjCondition_map.put("customer_id", customer.getID());
            }
            if (vendor != null) {
                mObjCondition_map.put("vendor_id", vendor.getID());
            }
            // The amount bounds do not go into objCondition; they are passed to CursorHelper,
            // which builds extendCondiction.
            if (amt != null) {
                if (!TextUtils.isEmpty(amt.getStartTime())) {
                    min_amt = amt.getStartTime();
                }
                if (!TextUtils.isEmpty(amt.getEndTime())) {
                    max_amt = amt.getEndTime();
                }
            }
        }
        mObjCondition_map.put("approved", mApprovedType);
        mObjCondition = GsonUtil.GsonString(mObjCondition_map);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objCondition", mObjCondition);
        // PageIndex stays "0" on every request; paging is done by the cursor in extendCondiction,
        // which starts after the last loaded row.
        params.put("PageIndex", "0");
        params.put("orderType", mOrderType);
        params.put("orderByJson", "");
        // A single-row refresh asks for one row starting after the row above the target. For rows
        // A, B, C with B acted on, the cursor comes from A, so the reply is B if it still matches,
        // or otherwise C.
        if (pullType == RefreshUtils.Load_One) {
            // 单条刷新
            params.put("PageSize", "1");
            params.put("extendCondiction", mCursorHelper.getCursorByLoadOne(mJumpBiParam, min_amt, max_amt, contact_start_date, contact_end_date));
        } else {
            params.put("PageSize", mPageSize);
            params.put("extendCondiction", mCursorHelper.getCursorByNormal(mJumpBiParam, min_amt, max_amt, contact_start_date, contact_end_date));
        }
        ApiHelper.getInstance(this).requestOrderSelectListPC(params, new CallBackString(){
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                LoadingDialog.getInstance().hide();
                // The reply is parsed into the runtime class of the BasicDataListBean passed in
                // the intent, so that extra decides the concrete row type. A non-zero resState is
                // sent down the error path.
                BasicDataListBean orderRoot = GsonUtil.GsonToBean(resultStr, mBasicDataListBean.getClass());
                if (orderRoot.getResState() != 0) {
                    onError(null, new Exception(orderRoot.getResMessage()));
                } else {
                    todoByResult(orderRoot, pullType);
                }
            }
            @Override
            public void onError(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(BasicApproveListActivity.this, t);
                mRefreshUtils.setOnRefreshError(pullType);
            }
        });
    }

    /**
     * Applies a reply according to pullType, updates the header count and title, and keeps
     * mCrrentRecord and the paging cursor in step with the rows shown.
     */
    private void todoByResult(BasicDataListBean orderRoot, int pullType) {
        List<BasicCursorBean> dataList = orderRoot.getDataList();
        String totleRecords = "0";
        try {
            totleRecords = String.valueOf(orderRoot.getTotleRecords());
            // The total header is inflated and added only once, on the first reply; later replies
            // just update its number. Any exception here leaves the title total at "0".
            if (mAdapter.getHeaderLayoutCount() == 0 & mHeadView == null) {
                mHeadView = (LinearLayout) LayoutInflater.from(BasicApproveListActivity.this).inflate(R.layout.head_list_total, null);
                setTotalItems(orderRoot.getTotleRecords());
                mAdapter.addHeaderView(mHeadView);
            } else {
                setTotalItems(orderRoot.getTotleRecords());
            }
        } catch (Exception e) {
        }
        setTitleText(tv_title, getTitleValue(), titleTypeName, totleRecords);
        // An empty first page still goes through setOnRefreshSuccess with no data and no-more set,
        // so the empty view is shown. An empty later page only ends load-more; an empty single-row
        // refresh also drops that row, which no longer matches the filter.
        if (RefreshUtils.Load_Pull == pullType & !CommonUtil.isListEnable(dataList)) {// 第一次加载为空时，也提示无数据
            mRefreshUtils.setOnRefreshSuccess(pullType, null, true);
        } else if (!CommonUtil.isListEnable(dataList)) {
            if (pullType == RefreshUtils.Load_One) removeItem(mRefresh_single_position);
            mRefreshUtils.getAdapter().loadMoreComplete();
            mRefreshUtils.getAdapter().loadMoreEnd();
        } else {
            // A single-row refresh writes the one returned row over the row at
            // mRefresh_single_position, or drops that row when another one came back. It then hands
            // the whole adapter list back, so the rest of the list is kept and mIsNoMoreData stays
            // as it was.
            if (pullType == RefreshUtils.Load_One) {
                List<BasicCursorBean> data = mAdapter.getData();
                // The returned row replaces the target only when its trans_no matches. A different
                // trans_no means the target no longer matches the filter and the next row moved
                // up.
                if (TextUtils.equals(data.get(mRefresh_single_position).getTrans_no(), dataList.get(0).getTrans_no())) {
                    data.set(mRefresh_single_position, dataList.get(0));
                } else {
                    data.remove(mRefresh_single_position);
                    mCrrentRecord--;
                }
                dataList.clear();
                dataList.addAll(data);
            } else {
                if (CommonUtil.isListEnable(dataList)) {
                    // The last row's date and create time become the cursor for the next
                    // load-more.
                    mCursorHelper.setLastCursorParams(dataList.get(dataList.size() - 1).getTrans_date(), dataList.get(dataList.size() - 1).getCreate_time());
                }
                mCrrentRecord += dataList.size();
                // The end is reached once the loaded count equals the server total. For example,
                // with a total of 23 and pages of 10, mCrrentRecord goes 10, 20, 23, and the third
                // page sets no-more.
                mIsNoMoreData = !(mCrrentRecord != orderRoot.getTotleRecords());
            }
            mRefreshUtils.setOnRefreshSuccess(pullType, dataList, mIsNoMoreData);
        }
    }

    private LinearLayout mHeadView;

    private void setTotalItems(int totleRecords) {
        if (mHeadView != null) {
            TextView tv_total = (TextView) mHeadView.findViewById(R.id.tv_total);
            ViewUtils.setText(tv_total, totleRecords);
        }
    }

    /**
     * Adds the delta to the number currently shown in the header rather than reloading the total.
     * A delete passes -1, so 23 becomes 22.
     */
    private void updateTotalItems(int red) {
        if (mHeadView != null) {
            TextView tv_total = (TextView) mHeadView.findViewById(R.id.tv_total);
            int total = ConvertUtils.toInt(ViewUtils.getText(tv_total));
            total = total + red;
            ViewUtils.setText(tv_total, total);
        }
    }

    @Override
    public void onRefresh() {// SwipeRefreshLayout
        mCrrentRecord = 0;
        mCursorHelper.setLastCursorParams("", "");
        requestListData(RefreshUtils.Load_Pull);
    }

    @Override
    public void onLoadMoreRequested() {//recyclerview
        requestListData(RefreshUtils.Load_More);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title:
                showMenu(tv_title);
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right:
                goAddActivity();
                break;
            case R.id.btn_scan_search:
                CommonUtil.gotoActivity(this, PayScanActivity.class, RQ_SCAN);
                break;
            // BaseConfig.isCOL chooses the screen: SaleSendActivity is started for a result with
            // mRequestCode_scan, while WoReceiptScanActivity is started without one.
            case R.id.btn_scan2:
                Bundle bundle = new Bundle();
                if (BaseConfig.isCOL()) {
                    // 发货单扫码
                    bundle.putString("orderType", mOrderType);
                    LimitDialog.gotoActivity(this, SaleSendActivity.class, bundle, mRequestCode_scan);
                } else {
                    // 委外单扫码
                    bundle.putString("funId", OrderConfig.getFunId(mOrderType));
                    CommonUtil.gotoActivity(this, WoReceiptScanActivity.class, bundle);
                }
                break;
            case R.id.btn_multi_search:
                // Customer and vendor entries are fetched when the drawer button is pressed while
                // their list is still null. A failed or empty load leaves it null, so the fetch is
                // tried again next time.
                if (mVendorList == null && CommonMethod.isCustomerType(mOrderType)) {
                    requestVendorList();
                }
                if (mCustomerList == null && CommonMethod.isVenderType(mOrderType)) {
                    requestCustomerList();
                }
                if (mDrawLayout.isDrawerVisible(Gravity.RIGHT)) {
                    mDrawLayout.closeDrawers();
                } else {
                    mDrawLayout.openDrawer(Gravity.RIGHT);
                }
                break;
            default:
                break;
        }
    }

    protected abstract void goAddActivity();

    protected abstract BaseQuickAdapter setAdapterByOrderType();

    /**
     * Row callbacks from the subclass adapters. Their positions count the header view, so each
     * subtracts getHeaderLayoutCount before using the index on the data list.
     */
    OnOrderAdapterListener mOnOrderAdapterListener = new OnOrderAdapterListener() {
        @Override
        public void onDelete(int position, final String transNo) {
            CommonDialog dialog = new CommonDialog();
            dialog.show(getFragmentManager(), "DeleteDialog");
            dialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
                @Override
                public void onConfirm() {
                    final int point = position - mAdapter.getHeaderLayoutCount();
                    calculateCursor(point);
                    deleteOrderBytno(transNo, point);
                }
            });
        }

        @Override
        public void onApproved(int position, String approved) {
            final int point = position - mAdapter.getHeaderLayoutCount();
            calculateCursor(point);
            approveAction(approved, point);
        }

        @Override
        public void onUnApproved(int position, String approved) {
            final int point = position - mAdapter.getHeaderLayoutCount();
            calculateCursor(point);
            approveAction(approved, point);
        }

        @Override
        public void onBodyItemClick(int position, String trans_no, String orderType) {
            final int point = position - mAdapter.getHeaderLayoutCount();
            calculateCursor(point);
            goDetailActivity(point, trans_no);
        }
    };

    protected abstract void goDetailActivity(final int position, String trans_no);

    /**
     * Records the row index and sets the single-row cursor from the row above it. For the first
     * row the cursor is empty, so a Load_One request returns the list's first row.
     */
    public void calculateCursor(int position) {
        List<BasicCursorBean> data = mAdapter.getData();
        mRefresh_single_position = position;
        if (position == 0) {
            mCursorHelper.setSingleCursorParams("", "");
        } else {
            mCursorHelper.setSingleCursorParams(data.get(position - 1).getTrans_date(), data.get(position - 1).getCreate_time());
        }
    }

    /**
     * 审批
     *
     * @param approved
     * @param position
     */
    private void approveAction(String approved, final int position) {
        // The row's current approved value goes to ApproveDialog along with the requested action.
        final BasicCursorBean bean = (BasicCursorBean) mAdapter.getData().get(position);
        ApproveDialog.show(this, bean.getTrans_no(), mOrderType, approved, bean.getApproved(), new OnApproveListener() {
            @Override
            public void onSuccess() {
                // In query-approval mode the whole list is reloaded; otherwise only the affected
                // row is fetched again.
                if (BasicApproveListActivity.this.isShowApprovedState) {//查询审批，刷全部
                    onRefresh();
                } else {
                    requestListData(RefreshUtils.Load_One);
                }
            }
        });
    }


    /**
     * 删除订单
     *
     * @param no
     * @param position
     */
    private void deleteOrderBytno(String no, final int position) {
        ApiHelper.getInstance(this).requestOrderDeleteOnePC(no, mOrderType, new Json2BeanCallBack<ResCommBean>() {
            @Override
            public void onResultBean(ResCommBean bean, String jsonStr) {
                // On success the row is removed and the header total is lowered by one; a non-zero
                // resState is shown through onFailure.
                if (bean.getResState() == 0) {
                    removeItem(position);
                    updateTotalItems(-1);
                } else {
                    onFailure(null, new Exception(bean.getResMessage()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                NetException.showError(BasicApproveListActivity.this, t);
            }
        });
    }

    /**
     * When the last loaded row goes, the no-data view replaces the empty list.
     */
    private void removeItem(int position) {
        mAdapter.remove(position);
        mCrrentRecord--;
        if (mCrrentRecord == 0) {
            mRefreshUtils.setNoDataView();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == mRequestCode_detail | requestCode == mRequestCode_add) {
            // Codes below 100 are ignored, which covers the standard RESULT_OK (-1) and
            // RESULT_CANCELED (0).
            if (resultCode < 100) return;
            // A full reload is used in query-approval mode, or when the list is empty and there is
            // no row to refresh.
            if (isShowApprovedState | mAdapter.getData().size() == 0) {
                onRefresh();
                return;
            }
            // These branches act on mRefresh_single_position, which calculateCursor set when the
            // detail screen was opened from a row.
            if (resultCode == Constants.Result_Approved | resultCode == Constants.Result_Update) {
                requestListData(RefreshUtils.Load_One);
            } else if (resultCode == Constants.Result_Delete) {
                removeItem(mRefresh_single_position);
            } else if (resultCode == Constants.Result_Add) {
                onRefresh();
            }
        } else if (requestCode == RQ_SCAN && resultCode == PayScanActivity.SCAN_RESULTCODE) {
            String scan_result = data.getExtras().getString("scan_result");
            if (!TextUtils.isEmpty(scan_result)) {
                mKeyword = scan_result;
                setText(mEt_search, mKeyword);
                onRefresh();
            }
        }
    }

    @Override
    public void onReset() {
        // Outside query-approval mode the approval state is cleared; in that mode it belongs to
        // the title menu and is kept.
        if (!isShowApprovedState) mApprovedType = "";
        onRefresh();
        mDrawLayout.closeDrawers();
    }

    @Override
    public void onSearch(int left_position, int right_position, String start, String end) {
        onRefresh();
        mDrawLayout.closeDrawers();
    }

    private List<CustomerBean> mCustomerList;
    private List<VendorBean> mVendorList;

    /**
     * The list is kept only when resState is 0 and it is non-empty. Each customer becomes a drawer
     * entry whose ID is sent as customer_id once selected.
     */
    private void requestCustomerList() {
        LoadingDialog.getInstance().showLoading(this, false);
        mNet.requestCustomerList(BasicApproveListActivity.this, new NetModelImpl.DetailCallBack() {
            @Override
            public void onSuccess(String resultjson) {
                LoadingDialog.getInstance().hide();
                CustomerListBean result = GsonUtil.GsonToBean(resultjson, CustomerListBean.class);
                if (result.getResState() == 0 && CommonUtil.isListEnable(result.getDataList())) {
                    mCustomerList = result.getDataList();
                    List<ScreenBean> screenList = new ArrayList<>();
                    for (CustomerBean d : mCustomerList) {
                        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, d.getFull_name(), d.getCustomer_id()));
                    }
                    // The entries are attached only to the first group named for customers.
                    for (ScreenBean bean : mMultiSearchView.getData()) {
                        if ("按客户".equals(bean.getName())) {
                            bean.setRightList(screenList);
                            mAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(String error) {
                LoadingDialog.getInstance().hide();
            }
        });
    }

    /**
     * Mirrors requestCustomerList for vendors: each vendor becomes a drawer entry whose ID is sent
     * as vendor_id, attached to the vendor group.
     */
    private void requestVendorList() {
        LoadingDialog.getInstance().showLoading(this, false);
        mNet.requestVendorList(BasicApproveListActivity.this, new NetModelImpl.DetailCallBack() {
            @Override
            public void onSuccess(String resultjson) {
                LoadingDialog.getInstance().hide();
                VendorListBean result = GsonUtil.GsonToBean(resultjson, VendorListBean.class);
                if (result.getResState() == 0 && CommonUtil.isListEnable(result.getDataList())) {
                    mVendorList = result.getDataList();
                    List<ScreenBean> screenList = new ArrayList<>();
                    for (VendorBean d : mVendorList) {
                        screenList.add(new ScreenBean(ScreenBean.TYPE_DEF, d.getFull_name(), d.getVendor_id()));
                    }
                    for (ScreenBean bean : mMultiSearchView.getData()) {
                        if ("按供应商".equals(bean.getName())) {
                            bean.setRightList(screenList);
                            mAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(String error) {
                LoadingDialog.getInstance().hide();
            }
        });
    }
}
