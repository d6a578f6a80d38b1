/*
 * Shows the visit plans of one chosen day under a month calendar, with the days that have plans
 * marked on it. On creation it reads the launch extras into the presenter, builds the adapter and
 * RefreshUtils, hands them to the presenter and asks for the planned days. When that reply
 * arrives, the days are marked and the list loads if the current day is one of them. Clicking a
 * calendar day updates FromTime, which every refresh and load-more request passes to the
 * presenter. Launched with isSelect true, the screen acts as a picker that returns one plan;
 * otherwise a row opens that plan's detail screen.
 */
package com.braralin.supplychain3.mvp_body.visitplanlist;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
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
import com.braralin.supplychain3.bean.SignRecordBean;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.mvp_body.addvisitplan.AddVisitPlanActivity;
import com.braralin.supplychain3.mvp_body.visitplanlist.visitplandetail.VisitPlanDetailActivity;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.RefreshUtils;
import com.braralin.supplychain3.utils.UserLog;
import com.braralin.supplychain3.utils.ViewUtils;
import com.necer.ncalendar.calendar.NCalendar;
import com.necer.ncalendar.listener.OnCalendarChangedListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class VisitPlanListActivity extends MVPBaseActivity<VisitPlanListContract.View, VisitPlanListPresenter> implements VisitPlanListContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.btn_last_month)
    Button mBtnLastMonth;
    @BindView(R.id.btn_next_month)
    Button mBtnNextMonth;
    @BindView(R.id.nCalendar)
    NCalendar mNCalendar;
    private VisitPlanAdapter mAdapter;
    /**
     * True when a caller launched this screen to pick a plan; it switches both row clicks and the
     * adapter's mark icon.
     */
    private boolean mIsSelect;
    private String mOrderType;
    /**
     * Starts empty, so contains checks made before the first planned-days reply simply return
     * false.
     */
    private List<String> mPlanDayList = new ArrayList<> ();
    /**
     * The selected day, sent with every refresh and load-more request. It starts as today and
     * changes only on a calendar click.
     */
    private String FromTime;

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_list);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy. Between the two, ec_crm_plan events reach
        // onMessageEvent.
        EventBusUtil.register(this);

        // initView passes the RefreshUtils to the presenter before the planned-days request,
        // because that request's reply can call onRefresh. Both calls need mPresenter to be
        // non-null here.
        initData();
        initView();
        mPresenter.requestGetHavePlanDay();
        UserLog.goList(true, this, "0647");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        UserLog.goList(false, this, "0647");
    }

    private void initData() {
        // isSelect defaults to false; status and CUST_ID go straight to the presenter and may be
        // null if the launcher did not set them.
        mIsSelect = getIntent().getBooleanExtra("isSelect", false);
        mOrderType = getIntent().getStringExtra("orderType");
        String status = getIntent().getStringExtra("status");
        String customer_id = getIntent().getStringExtra("CUST_ID");
        mPresenter.setStatus(status);
        mPresenter.setCustomer_id(customer_id);
    }

    private void initView() {

        mBtnRight.setVisibility(View.VISIBLE);
        mTvTitle.setText("拜访计划");

        // Starting at today lets the first planned-days reply load today's list when today has
        // plans.
        FromTime = DateUtil.getTodayDate();
        mAdapter = new VisitPlanAdapter(mOrderType);
        mAdapter.setSelect(mIsSelect);
        // Declared final so the calendar listener below can show the empty view on days without
        // plans.
        final RefreshUtils mRefreshUtils = new RefreshUtils.Builder(this).initViews(mRecyclerView, null).initAdapter(mAdapter).setOnRefreshListener(this).setOnLoadMoreListener(this).build();
        mPresenter.initParam(mRefreshUtils);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SignRecordBean signRecordBean = mAdapter.getData().get(position);

                // In select mode only visit summaries or plans with status "N" can be picked
                if (mIsSelect) {
                    if ("VisitSum".equals(mOrderType) || "N".equals(signRecordBean.getStatus())) {
                    } else {
                        return;
                    }
                }
                // A pick toggles the item's flag, returns the bean with RESULT_OK and closes the
                // screen, so each launch returns one plan.
                if (mIsSelect) {
                    signRecordBean.setSelect(!signRecordBean.isSelect());
                    mAdapter.notifyDataSetChanged();
                    Intent intent = new Intent();
                    intent.putExtra("bean", signRecordBean);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // The detail screen receives only the plan's trans_no.
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("trans_no", signRecordBean.getTrans_no());
                    CommonUtil.gotoActivity(VisitPlanListActivity.this, VisitPlanDetailActivity.class, bundle2);
                }
            }
        });

        mNCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChanged(DateTime dateTime) {
                // Paging the calendar updates only the month header; the list and FromTime stay as
                // they were.
                ViewUtils.setText(mTvTime, dateTime.getYear() + "年" + dateTime.getMonthOfYear() + "月");
            }

            @Override
            public void onCalendarClick(DateTime dateTime) {
                ViewUtils.setText(mTvTime, dateTime.getYear() + "年" + dateTime.getMonthOfYear() + "月");
                // Month and day are not zero-padded here, so the value is normalised to yyyy-MM-dd
                // before the lookup below. The match works only if the server's day strings use
                // that same form.
                FromTime = dateTime.getYear() + "-" + dateTime.getMonthOfYear() + "-" + dateTime.getDayOfMonth();

                if (mPlanDayList.contains(DateUtil.getFormatDate(FromTime, "yyyy-MM-dd"))) {
                    onRefresh();
                } else {
                    // On a day with no plans, the list is cleared and the no-data view shown
                    // instead of calling the presenter.
                    mAdapter.setNewData(null);
                    mRefreshUtils.setNoDataView();
                }
            }
        });

    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_right, R.id.btn_last_month, R.id.btn_next_month})
    public void onClick(View v) {
        // Only the btn_right branch uses this bundle; CommonMethod.setCrmParams fills it before
        // AddVisitPlanActivity opens.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_last_month:
                mNCalendar.toLastPager();
                break;
            case R.id.btn_next_month:
                mNCalendar.toNextPager();
                break;
            case R.id.btn_right:
                CommonMethod.setCrmParams(bundle, VisitPlanListActivity.this);
                CommonUtil.gotoActivity(VisitPlanListActivity.this, AddVisitPlanActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void responseGetHavePlanDaySuccess(GetHavePlanDayBean bean) {
        // A null or empty reply leaves the previous day list and calendar points as they were.
        if (CommonUtil.isListEnable(bean.getDataList())) {
            // The field now refers to the reply's own list, and every later calendar click checks
            // against it.
            mPlanDayList = bean.getDataList();
            mNCalendar.setPoint(mPlanDayList);

            // The list loads by itself only when the selected day has plans. Otherwise it stays
            // empty until a day is clicked.
            if (mPlanDayList.contains(DateUtil.getFormatDate(FromTime, "yyyy-MM-dd"))) {
                onRefresh();
            }
        }

    }

    @Override
    public void onRefresh() {
        // Refresh and load-more both pass the current FromTime, so a load-more request continues
        // whichever day was last chosen.
        mPresenter.onRefresh(FromTime);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.onLoadMoreRequested(FromTime);
    }


    /**
     * Runs on the main thread. An ec_crm_plan event fetches the planned days again, which re-marks
     * the calendar and reloads the list if the selected day has plans; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<String> e) {
        switch (e.getCode()) {
            case "ec_crm_plan":
                mPresenter.requestGetHavePlanDay();
                break;
        }
    }
}
