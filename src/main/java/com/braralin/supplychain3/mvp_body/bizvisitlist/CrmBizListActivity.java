/*
 * Shows a paged, pull-to-refresh list of either business opportunities or visit summaries, picked
 * by the "orderType" intent extra, with a side-drawer filter and an optional sort bar. Intent
 * extras and the drawer's current choices are turned by getParamMap into a request map: a
 * "paramJson" JSON string plus a "methodType" name. The presenter stores that map and runs the
 * refresh and load-more requests. Every refresh trigger (keyword search, drawer search or reset,
 * sort tap, approval menu, approval success, delete success, a "ec_commom_update" event) rebuilds
 * the map first through onRefresh. Row taps either open a detail page, toggle multi-selection, or
 * return a single chosen item through EventBus and close.
 */
package com.braralin.supplychain3.mvp_body.bizvisitlist;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.BusinessListAdapter;
import com.braralin.supplychain3.adapter.OrderByAdapter;
import com.braralin.supplychain3.adapter.VisitSumListAdapter;
import com.braralin.supplychain3.base.approve.BizApproveDialog;
import com.braralin.supplychain3.base.approve.OnApproveListener;
import com.braralin.supplychain3.base.basic.BasicDataListBean;
import com.braralin.supplychain3.bean.BusinessBean;
import com.braralin.supplychain3.bean.BusinessListBean;
import com.braralin.supplychain3.bean.JumpBiParam;
import com.braralin.supplychain3.bean.ScreenBean;
import com.braralin.supplychain3.bean.SignRecordBean;
import com.braralin.supplychain3.bean.VisitSumListBean;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.mvp_body.addcrmbusiness.AddCRMBusinessActivity;
import com.braralin.supplychain3.mvp_body.addvisitsum.AddVisitSumActivity;
import com.braralin.supplychain3.mvp_body.crmcustinfo.CRMCustInfoActivity;
import com.braralin.supplychain3.mvp_body.crmlist.CRMListActivity;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.SearchBarUtils;
import com.braralin.supplychain3.utils.UserLog;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.ClearEditText;
import com.braralin.supplychain3.widget.MultiSearchView;
import com.braralin.supplychain3.widget.MyButton;
import com.braralin.supplychain3.widget.popwindow.MyPopWindow;
import com.braralin.supplychain3.widget.popwindow.PopMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CrmBizListActivity
        extends MVPBaseActivity<CrmBizListContract.View, CrmBizListPresenter>
        implements CrmBizListContract.View,
        BaseQuickAdapter.OnItemChildClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        MultiSearchView.CallBack {

    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;
    @BindView(R.id.btn_scan2)
    ImageButton mBtnScan2;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_scan_search)
    ImageView mBtnScanSearch;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.btn_search)
    TextView mBtnSearch;
    @BindView(R.id.et_search)
    ClearEditText mEtSearch;
    @BindView(R.id.ll_search_bar)
    LinearLayout mLlSearchBar;
    @BindView(R.id.MultiSearchView)
    MultiSearchView mMultiSearchView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.draw_layout)
    DrawerLayout mDrawLayout;
    @BindView(R.id.tv_cancel)
    MyButton mTvCancel;
    @BindView(R.id.tv_confirm)
    MyButton mTvConfirm;
    @BindView(R.id.rv_orderBy)
    RecyclerView mRvOrderBy;

    /**
     * Not read anywhere in this class; the filter group it matches is built from a separate
     * literal in initDataByType and getParamMap.
     */
    private final String MY_BIZ = "我的商机";
    /**
     * Either "Business" or "VisitSum", read from the intent in initData; every switch in the class
     * branches on it, so it must be set before initView and initDataByType run.
     */
    private String mOrderType;
    private boolean mIsMoreSelect;
    private boolean mIsSelect;
    /**
     * When set, a "customer_id" filter is added to business requests, so the list shows only one
     * customer's opportunities.
     */
    private String mCust_id;//选择商机 某一个客户
    /**
     * Approval mode: the adapter shows approve buttons, the title opens the status menu, and
     * business requests are sent as "GetApproveBusinessList" with only the approval status and
     * sort order.
     */
    private boolean mIsBizApprove;
    /**
     * Only created for "Business" lists; it stays null for visit summaries, and getOrderBy then
     * sends no sort order.
     */
    private OrderByAdapter mOrderByAdapter;
    private BaseQuickAdapter mAdapter;
    /**
     * Optional parameters passed in when this screen is opened from a report; null when no "bean"
     * extra is given, and then getParamMap skips the jump filters.
     */
    private JumpBiParam mJumpBiParam;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biz_list);
        ButterKnife.bind(this);
        EventBusUtil.register(this);

        // The order matters: initData sets mOrderType and flags, and initView needs them to build
        // the adapter and hand the presenter its first parameters. initDataByType then builds the
        // filters and the sort bar, and only after that does onRefresh send a request that
        // includes them.
        initData();
        initView();
        initDataByType();
        onRefresh();
        reUserLog(true);
    }

    /**
     * Logs entering (true) or leaving (false) the list with a fixed code per list type; other
     * types log nothing.
     */
    private void reUserLog(boolean flag) {
        switch (mOrderType) {
            case "Business":
                UserLog.goList(flag, this, "0649");
                break;
            case "VisitSum":
                UserLog.goList(flag, this, "0648");
                break;
            default:
                break;
        }
    }

    /**
     * 设置搜索栏不同数据
     */
    private void initDataByType() {
        // The "by creation time" group is shared by both list types. Each group's right list holds
        // the choices the drawer shows under that heading.
        List<ScreenBean> screenLeftList = new ArrayList<>();
        ScreenBean bean1 = new ScreenBean("按创建时间");
        bean1.setRightList(mMultiSearchView.getTimeListData());
        switch (mOrderType) {
            case "Business":

                ScreenBean bean0 = new ScreenBean("按顺序");
                bean0.setRightList(mMultiSearchView.getOrderByData());

                ScreenBean bean2 = new ScreenBean("按预计成交日");
                bean2.setRightList(mMultiSearchView.getTimeListData());
                ScreenBean bean6 = new ScreenBean("按最近联系日期");
                bean6.setRightList(mMultiSearchView.getTimeListData());

                ScreenBean bean3 = new ScreenBean("按商机状态");
                bean3.setRightList(mPresenter.getBizStatus());

                // The amount group holds a single edit-type entry. getParamMap reads its start and
                // end values as the minimum and maximum amount.
                ScreenBean amtBean = new ScreenBean("按商机金额");
                List<ScreenBean> amtList = new ArrayList<>();
                ScreenBean ab = new ScreenBean(ScreenBean.TYPE_EDIT, "");
                amtList.add(ab);
                amtBean.setRightList(amtList);

                screenLeftList.add(bean3);
                screenLeftList.add(bean2);
                screenLeftList.add(bean1);
                screenLeftList.add(bean6);
                screenLeftList.add(amtBean);

                // A single fixed entry with ID "Y". Once it is chosen, getParamMap sends
                // "if_myself" = "Y".
                ScreenBean bean4 = new ScreenBean("我的商机");
                List<ScreenBean> allData = new ArrayList<>();
                allData.add(new ScreenBean(ScreenBean.TYPE_DEF, "我的商机", "Y"));
                bean4.setRightList(allData);
                screenLeftList.add(bean4);
                // eg:添加顺序
                List<ScreenBean> orders = new ArrayList<>();
                orders.add(new ScreenBean(ScreenBean.TYPE_DEF, "金额", "business_atm"));
                orders.add(new ScreenBean(ScreenBean.TYPE_DEF, "预交日", "pre_fixture_date"));
                orders.add(new ScreenBean(ScreenBean.TYPE_DEF, "最近联系日期", "lately_follow_date"));

                mRvOrderBy.setVisibility(View.VISIBLE);
                mOrderByAdapter = new OrderByAdapter(orders);
                mOrderByAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Each tap moves a column through three states: 1 (descending), 2
                        // (ascending), then cleared. Tapping another column drops the old choice
                        // and starts the new one at 1, so at most one column is ever sorted.
                        // Example: tapping "amount" (position 0) three times gives {0:1}, then
                        // {0:2}, then {}. Each tap refreshes the list straight away.
                        Map<Integer, Integer> chooseMap = mOrderByAdapter.getChooseMap();
                        if (chooseMap.size() == 0) {
                            chooseMap.put(position, 1);
                        } else {
                            boolean currSelect = chooseMap.containsKey(position);
                            if (currSelect) {
                                int state = chooseMap.get(position);
                                if (state == 0) {
                                    chooseMap.put(position, 1);
                                } else if (state == 1) {
                                    chooseMap.put(position, 2);
                                } else if (state == 2) {
                                    chooseMap.clear();
                                }
                            } else {
                                chooseMap.clear();
                                chooseMap.put(position, 1);
                            }
                        }
                        mOrderByAdapter.notifyDataSetChanged();
                        onRefresh();
                    }
                });
                mRvOrderBy.setLayoutManager(new GridLayoutManager(this, orders.size()));
                mRvOrderBy.setAdapter(mOrderByAdapter);
                break;
            case "VisitSum":
                screenLeftList.add(bean1);
                break;
            default:
                break;
        }

        // setCallBack wires onReset and onSearch below, and these refresh the list whenever the
        // drawer is used.
        mMultiSearchView.setData(screenLeftList);
        mMultiSearchView.setCallBack(this);
    }

    /**
     * 获取商机的上个界面传入的数据
     */
    private void initData() {
        // The booleans default to false, so a plain launch shows a browse list with an add button
        // and no selection.
        mOrderType = getIntent().getStringExtra("orderType");
        mIsSelect = getIntent().getBooleanExtra("isSelect", false);
        mIsMoreSelect = getIntent().getBooleanExtra("isMoreSelect", false);
        mIsBizApprove = getIntent().getBooleanExtra("biz_approve", false);

        mJumpBiParam = (JumpBiParam) getIntent().getSerializableExtra("bean");
        mCust_id = getIntent().getStringExtra("CUST_ID");
    }

    private void initView() {
        // Multi-select swaps the add button for a confirm button, which calls onMoreSelectResult.
        if (mIsMoreSelect) {
            mBtnRight1.setVisibility(View.VISIBLE);
            mBtnRight1.setText("确定");
            mBtnRight.setVisibility(View.INVISIBLE);
        } else {
            mBtnRight.setVisibility(View.VISIBLE);
        }
        mBtnMultiSearch.setVisibility(View.VISIBLE);

        // getAdapter and getParamMap run here before initDataByType creates mOrderByAdapter, so
        // the first parameters carry no sort order; onCreate's later onRefresh replaces them.
        mAdapter = getAdapter();
        RefreshUtils mRefreshUtils = new RefreshUtils.Builder(this)
                .initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();

        // getListBean also sets the title and, in approval mode, the initial approval status "N"
        // that getParamMap reads.
        mPresenter.initParam(mRefreshUtils, getParamMap(), getListBean());
        mAdapter.setOnItemChildClickListener(this);

        // The callback only triggers a refresh; the keyword itself is read from mEtSearch inside
        // getParamMap.
        SearchBarUtils.bindIn_search_bar(this, new SearchBarUtils.SearchCallBack() {
            @Override
            public void searchAction(String keyword) {
                onRefresh();
            }

            @Override
            public void onTextEmpty() {
            }

            @Override
            public void onScanAction() {

            }
        });
    }

    @Override
    protected void showMenu(View view) {
        // The menu is built once and reused. mMenu, titleTypeName and mApprovedType are fields
        // this class uses without declaring them.
        if (mMenu == null) {
            mMenu = new MyPopWindow(this);
            mMenu.addItem("全部", 0);
            mMenu.addItem("待批", 1);
            mMenu.addItem("已批", 2);
            mMenu.addItem("退回", 4);
            mMenu.setOnItemSelectedListener(new PopMenu.OnItemSelectedListener() {
                @Override
                public void selected(View view, PopMenu.Item item, int position) {
                    // The chosen text goes into the title, and the item id becomes the approval
                    // status sent as "approved". Menu ids 0, 1, 2 and 4 give "A", "N", "Y" and
                    // "R".
                    titleTypeName = item.text;
                    ViewUtils.setText(mTvTitle, "商机-" + titleTypeName);
                    switch (item.id) {
                        case 0:// 全部
                            mApprovedType = "A";
                            break;
                        case 1:// 待批
                            mApprovedType = "N";
                            break;
                        case 2:// 已批
                            mApprovedType = "Y";
                            break;
                        case 3:
                            mApprovedType = "V";
                            break;
                        case 4:// 退回
                            mApprovedType = "R";
                            break;
                        default:
                            break;
                    }
                    onRefresh();
                }

                @Override
                public void onDismiss() {

                }
            });
        }
        mMenu.showAsDropDown(view, 60, 0);
    }

    /**
     * Builds the request from scratch on every call. For business lists, report-jump filters go in
     * first; drawer choices may then overwrite them, and customer or business ids come last.
     * Approval mode then throws all of that away. The TreeMaps keep the keys sorted, so the JSON
     * key order is fixed.
     */
    private Map<String, Object> getParamMap() {
        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> paramJson = new TreeMap<>();
        // The keyword is always sent, even when the search box is empty.
        paramJson.put("keyword", ViewUtils.getText(mEtSearch));

        Map<String, ScreenBean> search = mMultiSearchView.getSearch();
        switch (mOrderType) {
            case "Business":
                if (mJumpBiParam != null) {
                    String mCreateTimeBegin = "";
                    String mCreateTimeEnd = "";
                    String mFromTime = "";
                    String mToTime = "";
                    // In the default branch, "PreDate" sends the jump range as FromTime/ToTime
                    // (expected deal date); any other time type sends it as the creation range.
                    String timeType = mJumpBiParam.getTimeType();
                    paramJson.put("TimeType", timeType);
                    if ("PreDate".equals(timeType)) {
                        mFromTime = mJumpBiParam.getFromTime();
                        mToTime = mJumpBiParam.getToTime();
                    } else {
                        mCreateTimeBegin = mJumpBiParam.getFromTime();
                        mCreateTimeEnd = mJumpBiParam.getToTime();
                    }
                    // Sales jumps filter by department or salesperson, defaulting to department
                    // when no source type is given. When "is_submit" is "Y", the line number goes
                    // out as "cust_line_no"; otherwise the same value goes out as "level_id".
                    if (JumpBiParam.JUMP_TYPE_SALES == mJumpBiParam.getJumpType()) {
                        String source;
                        if (TextUtils.isEmpty(mJumpBiParam.getSource_type())) {
                            source = "D";
                        } else {
                            source = mJumpBiParam.getSource_type();
                        }
                        // D 查部门 E 查业务员
                        switch (source) {
                            case "D":
                                paramJson.put("salesdept", mJumpBiParam.getDeptOrEmpId());
                                break;
                            case "E":
                                paramJson.put("salesman", mJumpBiParam.getDeptOrEmpId());
                                break;
                            default:
                                break;
                        }
                        paramJson.put("stage_id", mJumpBiParam.getStage_id());
                        paramJson.put("is_submit", mJumpBiParam.getIs_submit());
                        if ("Y".equals(mJumpBiParam.getIs_submit())) {
                            paramJson.put("cust_line_no", mJumpBiParam.getCust_line_no());
                        } else {
                            paramJson.put("level_id", mJumpBiParam.getCust_line_no());
                        }
                    } else if (JumpBiParam.JUMP_TYPE_BIZ_BI == mJumpBiParam.getJumpType()) {
                        // A report type is sent by default. When an id is also given, the type is
                        // blanked and the id becomes a department, salesperson or customer filter.
                        // In either case the jump range goes out as FromTime/ToTime.
                        paramJson.put("BItype", CommonMethod.getBiTypeValue(mJumpBiParam.getBItype()));
                        if (!TextUtils.isEmpty(mJumpBiParam.getId())) {
                            //按部门、业务员、客户
                            paramJson.put("BItype", "");
                            switch (mJumpBiParam.getBItype()) {
                                case "Dept":
                                    paramJson.put("salesdept", mJumpBiParam.getId());
                                    break;
                                case "SalesMan":
                                    paramJson.put("salesman", mJumpBiParam.getId());
                                    break;
                                case "Customer":
                                    paramJson.put("customer_id", mJumpBiParam.getId());
                                    break;
                                default:
                                    break;
                            }
                        }

                        mFromTime = mJumpBiParam.getFromTime();
                        mToTime = mJumpBiParam.getToTime();
                    } else if (JumpBiParam.JUMP_TYPE_ACT == mJumpBiParam.getJumpType()) {
                        // Activity jumps always filter by creation time, and take the range from
                        // the start and end dates instead of from/to.
                        paramJson.put("TimeType", "CreateTime");
                        paramJson.put("salesdept", mJumpBiParam.getSalesdept());
                        paramJson.put("salesman", mJumpBiParam.getSalesman());

                        mCreateTimeBegin = mJumpBiParam.getStart_date();
                        mCreateTimeEnd = mJumpBiParam.getEnd_date();
                    }

                    paramJson.put("status", mJumpBiParam.getStatus());
                    // Writes all four time keys, so any range the jump does not use is sent as an
                    // empty string.
                    setTimeParam(paramJson, mCreateTimeBegin, mCreateTimeEnd, mFromTime, mToTime);
                }
                // Drawer choices are keyed by group heading. Any group left unchosen is null and
                // adds nothing, except that the final setTimeParam call below always resets all
                // four time keys.
                if (search != null) {
                    Map<String, String> orderByMap = new TreeMap<>();
                    String orderByValue = "";
                    String mFromTime = "";
                    String mToTime = "";
                    String mPreFromTime = "";
                    String mPreToTime = "";

                    ScreenBean orderBy = search.get("按顺序");
                    ScreenBean cratetime = search.get("按创建时间");
                    ScreenBean preDate = search.get("按预计成交日");
                    ScreenBean status = search.get("按商机状态");
                    // Contact-date and amount ranges use their own keys; they do not take part in
                    // TimeType or in the shared time keys.
                    ScreenBean contactTime = search.get("按最近联系日期");
                    ScreenBean amt = search.get("按商机金额");
                    ScreenBean myBiz = search.get("我的商机");
                    if (orderBy != null) {
                        orderByValue = orderBy.getID();
                    }
                    if (cratetime != null) {
                        orderByMap.put("create_time", orderByValue);
                        paramJson.put("TimeType", "CreateTime");
                        mFromTime = cratetime.getStartTime();
                        mToTime = cratetime.getEndTime();
                    }
                    if (contactTime != null) {
                        paramJson.put("follow_time_begin", contactTime.getStartTime());
                        paramJson.put("follow_time_end", contactTime.getEndTime());
                    }
                    if (amt != null) {
                        if (!TextUtils.isEmpty(amt.getStartTime())) {
                            paramJson.put("min_amt", amt.getStartTime());
                        }
                        if (!TextUtils.isEmpty(amt.getEndTime())) {
                            paramJson.put("max_amt", amt.getEndTime());
                        }
                    }
                    // Because this check runs after the creation-time check, "PreDate" wins
                    // TimeType when both ranges are chosen; each range still keeps its own keys.
                    if (preDate != null) {
                        orderByMap.put("pre_fixture_date", orderByValue);
                        paramJson.put("TimeType", "PreDate");
                        mPreFromTime = preDate.getStartTime();
                        mPreToTime = preDate.getEndTime();
                    }
                    if (status != null) {
                        paramJson.put("status", status.getID());
                    }
                    if (myBiz != null) {
                        paramJson.put("if_myself", myBiz.getID());
                    }
                    // This overwrites any time range written by the report-jump block above. A
                    // drawer with no time choices therefore clears the jump's times to empty
                    // strings.
                    setTimeParam(paramJson, mFromTime, mToTime, mPreFromTime, mPreToTime);
                }
                // 客户详情,进入选择商机
                if (!TextUtils.isEmpty(mCust_id)) {
                    paramJson.put("customer_id", mCust_id);
                }
                // Runs after the customer filter, so a "CUST_ID" extra re-puts the same customer
                // id. A "bizId" extra instead adds a "business_id" filter.
                setParamJson(paramJson);

                // Approval lists ignore the keyword, the jump filters, the drawer filters and the
                // ids. Only "approved" and "orderBy" reach the server.
                if (mIsBizApprove) {
                    paramJson.clear();
                    paramJson.put("approved", mApprovedType);
                }
                paramJson.put("orderBy", getOrderBy());
                params.put("paramJson", GsonUtil.GsonString(paramJson));
                params.put("methodType", mIsBizApprove ? "GetApproveBusinessList" : "GetBusinessList");
                break;
            case "VisitSum":
                // Visit summaries always send FromTime and ToTime. A drawer creation-time range
                // takes priority over the activity jump's start and end dates, and both are empty
                // when neither is given.
                String mFromTime = "";
                String mToTime = "";

                if (mJumpBiParam != null) {
                    if (JumpBiParam.JUMP_TYPE_ACT == mJumpBiParam.getJumpType()) {
                        paramJson.put("salesdept", mJumpBiParam.getSalesdept());
                        paramJson.put("salesman", mJumpBiParam.getSalesman());

                        mFromTime = mJumpBiParam.getStart_date();
                        mToTime = mJumpBiParam.getEnd_date();
                    }
                }

                if (search != null) {
                    ScreenBean cratetime = search.get("按创建时间");
                    if (cratetime != null) {
                        paramJson.put("TimeType", "CreateTime");
                        mFromTime = cratetime.getStartTime();
                        mToTime = cratetime.getEndTime();
                    }
                }
                paramJson.put("FromTime", mFromTime);
                paramJson.put("ToTime", mToTime);
                setParamJson(paramJson);
                params.put("paramJson", GsonUtil.GsonString(paramJson));
                params.put("methodType", "GetVisitSumList");
                break;
            default:
                break;
        }
        return params;
    }

    /**
     * Returns a one-entry map of sort field to "desc" or "asc", or null when nothing is chosen.
     * Example: chooseMap {1:2} gives {"pre_fixture_date":"asc"}. The loop stops after the first
     * key; the click handler above keeps at most one.
     */
    private Object getOrderBy() {
        Map<String, Object> objMap = new TreeMap<>();
        if (mOrderByAdapter != null && mOrderByAdapter.getChooseMap().size() > 0) {
            String orderBy = "";
            Map<Integer, Integer> chooseMap = mOrderByAdapter.getChooseMap();
            for (int i : chooseMap.keySet()) {
                int state = chooseMap.get(i);
                if (state == 1) {
                    orderBy = "desc";
                } else if (state == 2) {
                    orderBy = "asc";
                }
                objMap.put(mOrderByAdapter.getData().get(i).getID(), orderBy);
                break;
            }
        }
        if (objMap.size() <= 0) {
            objMap = null;
        }
        return objMap;
    }

    /**
     * Two pairs of keys: creation range, and FromTime/ToTime. Callers choose which meaning
     * FromTime/ToTime carries.
     */
    private void setTimeParam(TreeMap<String, Object> paramJson, String create_time_begin, String create_time_end, String FromTime, String ToTime) {
        paramJson.put("create_time_begin", create_time_begin);
        paramJson.put("create_time_end", create_time_end);

        paramJson.put("FromTime", FromTime);
        paramJson.put("ToTime", ToTime);
    }

    /**
     * A business id takes precedence; the customer id is added only when no business id was
     * passed.
     */
    private void setParamJson(TreeMap<String, Object> paramJson) {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("bizId"))) {
            paramJson.put("business_id", getIntent().getStringExtra("bizId"));
        } else if (!TextUtils.isEmpty(getIntent().getStringExtra("CUST_ID"))) {
            paramJson.put("customer_id", getIntent().getStringExtra("CUST_ID"));
        }
    }

    /**
     * Returns the bean the presenter gets through initParam: a business list bean or a
     * visit-summary list bean. The screen title is set as a side step. An unknown type returns
     * null and gives an empty title.
     */
    private BasicDataListBean getListBean() {
        String title = "";
        BasicDataListBean bean = null;
        switch (mOrderType) {
            case "Business":
                bean = new BusinessListBean();
                title = "商机列表";
                if (mIsBizApprove) {
                    title = "商机-待批";
                    // Approval lists open on the pending status, which matches the "N" menu item.
                    // The arrow marks the title as a menu.
                    mApprovedType = "N";
                    mIvArrowDown.setVisibility(View.VISIBLE);
                }
                break;
            case "VisitSum":
                bean = new VisitSumListBean();
                title = "拜访总结列表";
                break;
            default:
                break;
        }
        ViewUtils.setText(mTvTitle, title);
        return bean;
    }

    private BaseQuickAdapter getAdapter() {
        BaseQuickAdapter temp = null;
        switch (mOrderType) {
            case "Business":
                // The business adapter gets all three mode flags, so it can draw select boxes and
                // approve buttons.
                temp = new BusinessListAdapter(this, mIsSelect, mIsMoreSelect, mIsBizApprove);
                break;
            case "VisitSum":
                temp = new VisitSumListAdapter();
                break;
            default:
                break;
        }
        return temp;
    }


    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * Both types use the same CRM bundle setup and differ only in the target screen.
     */
    private void goAddPage() {
        Bundle bundle = new Bundle();
        switch (mOrderType) {
            case "Business":
                CommonMethod.setCrmParams(bundle, this);
                CommonUtil.gotoActivity(this, AddCRMBusinessActivity.class, bundle);
                break;
            case "VisitSum":
                CommonMethod.setCrmParams(bundle, this);
                CommonUtil.gotoActivity(this, AddVisitSumActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Businesses open the customer info screen in business mode, keyed by business id and customer
     * id. Visit summaries reopen the add screen with the record number and contact details, so
     * that screen also shows existing records.
     */
    private void goDetailPage(View view, int position, Object bean) {
        Bundle bundle = new Bundle();
        switch (mOrderType) {
            case "Business":
                BusinessBean bean1 = (BusinessBean) bean;
                bundle.putString("id", getTransNo(position));
                bundle.putInt("type", CRMListActivity.TYPE_BIZ);
                bundle.putString("customer_id", bean1.getCustomer_id());

                CommonUtil.gotoActivity(this, CRMCustInfoActivity.class, bundle);
                break;
            case "VisitSum":
                SignRecordBean bean2 = (SignRecordBean) bean;
                bundle.putString("trans_no", getTransNo(position));
                bundle.putString("key_link_man_dept", bean2.getLink_man_dept());
                bundle.putString("key_link_man_job", bean2.getLink_man_job());
                CommonUtil.gotoActivity(this, AddVisitSumActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Reads the row's id from the adapter data at that position: the business id or the visit
     * record number.
     */
    private String getTransNo(int position) {
        String Id = "";
        switch (mOrderType) {
            case "Business":
                BusinessBean bean = (BusinessBean) mAdapter.getData().get(position);
                Id = bean.getBusiness_id();
                break;
            case "VisitSum":
                SignRecordBean signRecordBean = (SignRecordBean) mAdapter.getData().get(position);
                Id = signRecordBean.getTrans_no();
                break;
            default:
                break;
        }
        return Id;
    }

    /**
     * Rebuilds the parameters before every refresh, so the latest keyword, drawer, sort and
     * approval choices are used. Load-more reuses whatever was stored here.
     */
    @Override
    public void onRefresh() {
        mPresenter.setParamMap(getParamMap());
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.onLoadMoreRequested();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks on the delete and approve buttons are handled first. Any other child view counts
        // as a row tap.
        Object bean = mAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.btn_delete:
                // On success the presenter calls responseDeleteSuccess, which refreshes the list.
                mPresenter.requestDelete(getTransNo(position), mOrderType);
                break;
            case R.id.btn_approve:// 通过批注
                if (mIsBizApprove) {
                    BusinessBean item = (BusinessBean) bean;

                    // Only approval mode shows this dialog. Its success callback refreshes the
                    // list, so an approved row drops out of a filtered status view.
                    BizApproveDialog.show(this, item.getBusiness_id(), item.getLine_no(), item.getStage_id(), "BusProcess", "Y", "N", new OnApproveListener() {
                        @Override
                        public void onSuccess() {
                            onRefresh();
                        }
                    });
                }
                break;
            default:
                // Multi-select only toggles the row's flag; nothing is sent until the confirm
                // button calls onMoreSelectResult. This branch casts to BusinessBean.
                if (mIsMoreSelect) {
                    BusinessBean selectBean = (BusinessBean) mAdapter.getData().get(position);
                    selectBean.setSelect(!selectBean.isSelect());
                    mAdapter.notifyDataSetChanged();
                    break;
                }
                // Single select returns the row and closes; with neither mode set, the detail page
                // opens.
                if (mIsSelect) {
                    onSelectResult(position);
                    break;
                }
                goDetailPage(view, position, bean);
                break;
        }
    }

    /**
     * Marks the chosen business and posts it as "ec_crm_biz" for the screen that asked for it,
     * then finishes.
     */
    private void onSelectResult(int position) {
        switch (mOrderType) {
            case "Business":
                BusinessBean selectBean = (BusinessBean) mAdapter.getData().get(position);
                selectBean.setSelect(true);
                mAdapter.notifyDataSetChanged();
                EventBusUtil.sendEvent(new Event<>("ec_crm_biz", selectBean));
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Gathers every business flagged as selected, across all pages loaded so far. The
     * "ec_crm_biz_more" event is posted only when the list is usable by CommonUtil's check, and
     * the screen closes either way.
     */
    private void onMoreSelectResult() {
        switch (mOrderType) {
            case "Business":
                List<BusinessBean> temp = new ArrayList<>();
                List<BusinessBean> data = mAdapter.getData();
                for (BusinessBean businessBean : data) {
                    if (businessBean.isSelect()) {
                        temp.add(businessBean);
                    }
                }
                if (CommonUtil.isListEnable(temp)) {
                    EventBusUtil.sendEvent(new Event<>("ec_crm_biz_more", temp));
                }
                finish();

                break;
            default:
                break;
        }
    }


    /**
     * Runs on the main thread, because the handler touches views through onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<Object> e) {
        // Only "ec_commom_update" is handled, by refreshing the list; every other event code is
        // ignored.
        switch (e.getCode()) {
            case "ec_commom_update":
                onRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in onCreate, so no events reach a destroyed
        // activity.
        EventBusUtil.unregister(this);
        reUserLog(false);
    }

    @Override
    public void responseDeleteSuccess() {
        onRefresh();
    }

    /**
     * Reset and search both go through onRefresh, which reads the drawer's state itself, so the
     * position and range arguments aren't used.
     */
    @Override
    public void onReset() {
        onRefresh();
        mDrawLayout.closeDrawers();
    }

    @Override
    public void onSearch(int left_position, int right_position, String from, String to) {
        onRefresh();
        mDrawLayout.closeDrawers();

    }

    @Override
    @OnClick({R.id.btn_multi_search, R.id.btn_right, R.id.btn_back, R.id.tv_title, R.id.btn_right1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title:
                // The title works as a status menu only in approval mode; elsewhere the tap does
                // nothing.
                if (mIsBizApprove) {
                    showMenu(mTvTitle);
                }
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right:
                goAddPage();
                break;
            case R.id.btn_multi_search:
                // 打开drawerlayout
                mMultiSearchView.openOrClose(mDrawLayout);
                break;
            case R.id.btn_right1:
                onMoreSelectResult();
                break;
            default:
                break;
        }
    }
}
