/*
 * Shows one warning list, chosen by the "type" intent extra: soon-due or overdue sales, purchase,
 * receivable or payable items, or stock above or below its safety level. onCreate reads the extras
 * and creates WarnMsgAdapter or InvListAdapter. It then gives RefreshUtils to the presenter and
 * starts the first load, and the presenter handles refresh and paging from then on. Clicking
 * tv_day opens a day-range dialog; the chosen value goes into the presenter before the list
 * reloads. Tapping a row opens the matching order, receivable/payable or inventory detail screen.
 */
package com.braralin.supplychain3.mvp_body.warnmsg;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.ActRecPayAddActivity;
import com.braralin.supplychain3.activity.OrderEditActivity;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.OrderItemBean;
import com.braralin.supplychain3.bean.SelectFromListBean;
import com.braralin.supplychain3.fragment.SelectFromDialogFragment;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.mvp_body.inventory.InventoryBean;
import com.braralin.supplychain3.mvp_body.inventory.InventoryDetailActivity;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.ViewUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WarnMsgActivity extends MVPBaseActivity<WarnMsgContract.View, WarnMsgPresenter>
        implements WarnMsgContract.View
        , SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    // 销售订单预警
    public static final String WT_C = "销售订单预警";
    // 采购订单预警
    public static final String WT_P = "采购订单预警";
    // 低于安全库存
    public static final String WT_INV_L = "低于安全库存";
    // 高于安全库存
    public static final String WT_INV_H = "高于安全库存";
    // 应收单预警
    public static final String WT_REC = "应收单预警";
    // 应付单预警
    public static final String WT_ACT = "应付单预警";
    // 销售订单逾期
    public static final String WT_OVER_C = "销售订单逾期";
    // 采购订单逾期
    public static final String WT_OVER_P = "采购订单逾期";
    // 应付单逾期
    public static final String WT_OVER_ACT = "应付单逾期";
    // 应收单逾期
    public static final String WT_OVER_REC = "应收单逾期";

    /**
     * Dialog title for types containing 预警, asking within how many days an item becomes overdue.
     */
    private final String WHEN_W_DAY = "多少天内逾期";

    /**
     * Dialog title for every other type that reaches the dialog, asking how many days an item is
     * already overdue.
     */
    private final String WHEN_O_DAY = "已逾期多少天";
    /**
     * These fields are assigned when ButterKnife.bind runs in onCreate, so nothing may touch them
     * before that call.
     */
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    /**
     * Shows the current day filter and opens the day dialog when clicked. It is hidden for the two
     * inventory types, so they never reach showDialog.
     */
    @BindView(R.id.tv_day)
    TextView mTvDay;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Locked closed in initView, so the drawer can't be swiped open on this screen.
     */
    @BindView(R.id.draw_layout)
    DrawerLayout mDrawLayout;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;

    /**
     * Warning type from the "type" extra. It drives the adapter choice, the title, the dialog
     * title, the day-label text and the screen a tapped row opens.
     */
    private String mType;
    /**
     * Created in initData and then used by initView, which passes it to RefreshUtils and attaches
     * the row click listener.
     */
    private BaseQuickAdapter mAdapter;
    private String mOrderType;// 采购订单还是销售订单

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warn_msg);
        ButterKnife.bind(this);
        // initData must come before initView: it creates mAdapter and calls setType on the
        // presenter, and initView and the first load depend on both.
        initData();
        initView();
        // Starts the first load only after initParam has handed the presenter its RefreshUtils.
        onRefresh();
    }

    private void initView() {
        mDrawLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        ViewUtils.setText(mTvTitle, mType);

        // RefreshUtils ties the RecyclerView, the swipe layout and the adapter together. It routes
        // pull-to-refresh and load-more back to this activity's onRefresh and onLoadMoreRequested.
        RefreshUtils mRefreshUtils = new RefreshUtils.Builder(this)
                .initViews(mRecyclerView, mSwipeRefreshLayout)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();
        // Gives the presenter the RefreshUtils before onCreate triggers the first onRefresh.
        mPresenter.initParam(mRefreshUtils);

        mAdapter.setOnItemClickListener(this);
    }

    /**
     * Day count from the "WarnDays" extra. Only the four 预警 types use it, as their starting filter
     * and label.
     */
    private String mWarnDays;

    private void initData() {
        mType = getIntent().getStringExtra("type");
        mOrderType = getIntent().getStringExtra("orderType");
        mWarnDays = getIntent().getStringExtra("WarnDays");

        mPresenter.setType(mType);
        // Soon-due types start filtered to mWarnDays, so "7" shows the label 7天内即将逾期. Inventory
        // types hide the day label. Overdue types start with the label 全部.
        switch (mType) {
            case WT_C:
            case WT_P:
            case WT_REC:
            case WT_ACT:
                mAdapter = new WarnMsgAdapter(mType, mOrderType);
                mPresenter.setNoticeYqDays(mWarnDays);
                ViewUtils.setText(mTvDay, mWarnDays + "天内即将逾期");
                break;
            case WT_INV_L:
            case WT_INV_H:
                mAdapter = new InvListAdapter(mType);
                mTvDay.setVisibility(View.GONE);
                break;
            case WT_OVER_P:
            case WT_OVER_C:
            case WT_OVER_ACT:
            case WT_OVER_REC:
                mAdapter = new WarnMsgAdapter(mType, mOrderType);
                ViewUtils.setText(mTvDay, "全部");
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.btn_back, R.id.tv_day})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_day:
                showDialog();
                break;
        }
    }

    /**
     * Builds the day choices from the R.array.over_day resource and shows them in
     * SelectFromDialogFragment under a title picked from mType. The picked entry is passed to
     * refreshByDay.
     */
    private void showDialog() {
        String[] daList = getContext().getResources().getStringArray(R.array.over_day);
        final List<SelectFromListBean> selectFromList = new ArrayList<>();
        for (int i = 0; i < daList.length; i++) {
            SelectFromListBean mSelectFromListBean = new SelectFromListBean(daList[i]);
            selectFromList.add(mSelectFromListBean);
        }
        SelectFromDialogFragment fromDialogFragment = new SelectFromDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SelectFromList", (Serializable) selectFromList);
        //最后一条是全部
        if (mType.contains("逾期")) {
            selectFromList.add(new SelectFromListBean("全部"));

        }
        // 预警 types get the "within how many days" title. Every other type gets the "days overdue"
        // title, which in practice means the 逾期 types, since the inventory types hide tv_day.
        bundle.putString("title", mType.contains("预警") ? WHEN_W_DAY : WHEN_O_DAY);
        fromDialogFragment.setArguments(bundle);
        fromDialogFragment.show(((Activity) getContext()).getFragmentManager(), "SelectFromDialog");
        fromDialogFragment.setOnDialogListener(new SelectFromDialogFragment.OnDialogListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the same list that was handed to the dialog, including any
                // appended 全部 entry.
                SelectFromListBean mSelectFromListBean = selectFromList.get(position);
                String fun_name = mSelectFromListBean.getFun_Name();
                String days = "";
                // Labels become day counts; for example, 七天 becomes "7". 全部, or any label not
                // listed here, leaves days empty.
                switch (fun_name) {
                    case "三天":
                        days = "3";
                        break;
                    case "七天":
                        days = "7";
                        break;
                    case "十五天":
                        days = "15";
                        break;
                    case "一个月":
                        days = "30";
                        break;
                    case "全部":
                        days = "";
                        break;
                }
                refreshByDay(days);
            }
        });

    }


    /**
     * Shows the refresh spinner, stores the days in the presenter through the setter that fits the
     * type, updates tv_day, then reloads. For example, picking 三天 on an overdue type calls
     * setYqDays("3") and shows 已逾期3天, while an empty value shows 全部.
     */
    private void refreshByDay(String pDays) {
        mSwipeRefreshLayout.setRefreshing(true);
        switch (mType) {
            case WT_C:
            case WT_P:
            case WT_REC:
            case WT_ACT:
                // Soon-due types use the notice-days setter. For "15" the label becomes 15天内即将逾期.
                mPresenter.setNoticeYqDays(pDays);
                ViewUtils.setText(mTvDay, pDays + "天内即将逾期");
                break;
            case WT_OVER_P:
            case WT_OVER_C:
            case WT_OVER_ACT:
            case WT_OVER_REC:
                mPresenter.setYqDays(pDays);
                if (TextUtils.isEmpty(pDays)) {
                    ViewUtils.setText(mTvDay, "全部");
                } else {
                    ViewUtils.setText(mTvDay, "已逾期" + pDays + "天");
                }
                break;
            case WT_INV_L:
            case WT_INV_H:
                // Inventory types have no day filter, so they only reload.
                break;
        }
        onRefresh();
    }

    ////////////////////////////
    //  刷新 加载常见回调
    ////////////////////////////

    @Override
    public void onRefresh() {
        // Reached from onCreate, from refreshByDay and from swipe-to-refresh. In each case the
        // reload is left to the presenter.
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // Called through the load-more listener registered with RefreshUtils in initView.
        mPresenter.onLoadMoreRequested();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        Bundle bundle = new Bundle();
        // Both adapters hold OrderItemBean rows, so this cast fits every type. mType then decides
        // the target screen and the bundle keys it receives.
        OrderItemBean mData = (OrderItemBean) adapter.getData().get(position);
        switch (mType) {
            case WT_ACT:
            case WT_REC:
            case WT_OVER_ACT:
            case WT_OVER_REC:
                // 应付 应收
                if (mType.equals(WT_ACT) | mType.equals(WT_OVER_ACT)) {
                    bundle.putString("orderType", "ActPayable");
                } else {
                    bundle.putString("orderType", "ActReceivable");
                }
                bundle.putString("mId", mData.getTrans_no());
                bundle.putBoolean("up_down", false);
                LimitDialog.gotoActivity(this, ActRecPayAddActivity.class, bundle, 0);
                break;
            case WT_C:
            case WT_P:
            case WT_OVER_C:
            case WT_OVER_P:
                // 销售 采购
                if (mType.equals(WT_C) | mType.equals(WT_OVER_C)) {
                    bundle.putString("orderType", "CustOrder");
                } else {
                    bundle.putString("orderType", "PurchaseOrder");
                }
                bundle.putString("transNo", mData.getTrans_no());
                bundle.putBoolean("up_down", false);
                LimitDialog.gotoActivity(this, OrderEditActivity.class, bundle, 0);
                break;
            case WT_INV_H:
            case WT_INV_L:
                // 高 低 于 安全 库存
                InventoryBean.DataListBean dataBean = new InventoryBean.DataListBean();
                dataBean.setDescription(mData.getDescription());
                dataBean.setPart_id(mData.getPart_id());
                dataBean.setQuantity(mData.getQuantity());
                dataBean.setSpecification(mData.getSpecification());

                dataBean.setUnit_name(mData.getUnit_name());
                dataBean.setUom(mData.getUom());

                bundle.putSerializable("DataListBean", dataBean);
                CommonUtil.gotoActivity(this, InventoryDetailActivity.class, bundle);
        }
    }
}
