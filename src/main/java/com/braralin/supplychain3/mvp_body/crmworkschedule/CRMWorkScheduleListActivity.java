/*
 * Shows work schedule items for one calendar day. On start it asks the presenter for the days that
 * have schedules, marks them on the calendar and loads today's list if today is one of them.
 * Tapping a day loads that day's list when it is marked, and clears the list otherwise. FromTime
 * is the shared selected day: the calendar writes it, and it is passed to every refresh and
 * load-more call. Item taps open the edit screen after a permission check; delete calls the
 * network model and then refreshes. An event bus message reloads the marked days.
 */
package com.braralin.supplychain3.mvp_body.crmworkschedule;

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
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.TaskHeadBean;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.mvp_body.visitplanlist.GetHavePlanDayBean;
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

public class CRMWorkScheduleListActivity extends MVPBaseActivity<CRMWorkScheduleListContract.View, CRMWorkScheduleListPresenter> implements CRMWorkScheduleListContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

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

    private CRMWorkScheduleListAdapter mAdapter;
    /**
     * Day strings with at least one schedule; filled by responseGetWordScheduleListSuccess and
     * checked on each calendar tap.
     */
    private List<String> mPlanDayList = new ArrayList<>();

    private NetModel mNetModel = new NetModelImpl();
    /**
     * Selected day passed to the presenter on refresh and load more; starts as today.
     */
    private String FromTime;

    /**
     * Another screen posts this code after changing schedules, so only the set of marked days is
     * re-fetched here, not the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<String> e) {
        switch (e.getCode()) {
            case "ec_crm_work_schedule":
                mPresenter.requestGetWordScheduleList();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_list);
        ButterKnife.bind(this);
        // Registration is paired with the unregister in onDestroy; without it, events would reach
        // a finished activity.
        EventBusUtil.register(this);
        initData();
        initView();
        // initData must run first so the presenter already has its status, and initView first so
        // initParam has given it the RefreshUtils.
        mPresenter.requestGetWordScheduleList();
        UserLog.goList(true, this, "12005");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        UserLog.goList(false, this, "12005");
    }

    private void initData() {
        String status = getIntent().getStringExtra("status");
        mPresenter.setStatus(status);
    }

    private void initView() {
        mBtnRight.setVisibility(View.VISIBLE);
        mTvTitle.setText("日程");
        // FromTime defaults to today so the first onRefresh, started from the plan-day response,
        // lists today's items.
        FromTime = DateUtil.getTodayDate();
        mAdapter = new CRMWorkScheduleListAdapter();
        final RefreshUtils mRefreshUtils = new RefreshUtils.Builder(this)
                .initViews(mRecyclerView, null)
                .initAdapter(mAdapter)
                .setOnRefreshListener(this)
                .setOnLoadMoreListener(this)
                .build();
        // The presenter keeps this RefreshUtils and pushes page results into it, so the adapter
        // and refresh views are only filled from there.
        mPresenter.initParam(mRefreshUtils);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's current data, so the bean matches the row that
                // was tapped.
                final TaskHeadBean bean = mAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.item:
                        Bundle bundle = new Bundle();
                        bundle.putString("trans_no", bean.getTrans_no());
                        // The edit screen opens only through LimitDialog, with the item's trans_no
                        // and the "Select" action.
                        LimitDialog.checkLimit(CRMWorkScheduleListActivity.this, CRMWorkScheduleEditActivity.class, bundle, "12005", "Select");
                        break;
                    case R.id.btn_delete:
                        // The error callback is empty, so a failed delete leaves the list as it
                        // is; success reloads the selected day.
                        mNetModel.requestOrderDeleteOnePC(CRMWorkScheduleListActivity.this, bean.getTrans_no(), "WorkSchedule", new NetModelImpl.CallBack() {
                            @Override
                            public void onSuccess() {
                                onRefresh();
                            }

                            @Override
                            public void onError() {

                            }
                        });
                        break;
                }
            }
        });
        mNCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChanged(DateTime dateTime) {
                // Paging months only updates the header text; the list and FromTime keep the last
                // clicked day.
                ViewUtils.setText(mTvTime, dateTime.getYear() + "年" + dateTime.getMonthOfYear() + "月");
            }

            @Override
            public void onCalendarClick(DateTime dateTime) {
                ViewUtils.setText(mTvTime, dateTime.getYear() + "年" + dateTime.getMonthOfYear() + "月");
                // Month and day are joined without padding, so the string goes through
                // DateUtil.getFormatDate with pattern yyyy-MM-dd before it is compared with the
                // marked days.
                FromTime = dateTime.getYear() + "-" + dateTime.getMonthOfYear() + "-" + dateTime.getDayOfMonth();
                if (mPlanDayList.contains(DateUtil.getFormatDate(FromTime, "yyyy-MM-dd"))) {
                    onRefresh();
                } else {
                    // Unmarked days skip the network: the list is emptied and RefreshUtils shows
                    // its no-data view.
                    mAdapter.setNewData(null);
                    mRefreshUtils.setNoDataView();
                }
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.btn_right, R.id.btn_last_month, R.id.btn_next_month})
    @Override
    public void onClick(View v) {
        // The Add case passes this empty bundle, so the edit screen gets no trans_no.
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
                LimitDialog.checkLimit(this, CRMWorkScheduleEditActivity.class, bundle, "12005", "Add");
                break;
        }
    }

    /**
     * An empty or missing day list leaves mPlanDayList, the calendar points and the list
     * unchanged.
     */
    @Override
    public void responseGetWordScheduleListSuccess(GetHavePlanDayBean bean) {
        if (CommonUtil.isListEnable(bean.getDataList())) {
            mPlanDayList = bean.getDataList();
            if (CommonUtil.isListEnable(mPlanDayList)) {
                mNCalendar.setPoint(mPlanDayList);
                // Only today is checked here, the day FromTime starts on; other days load when the
                // user taps them.
                if (mPlanDayList.contains(DateUtil.getTodayDate())) {
                    onRefresh();
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Each refresh sends the selected day, so the presenter always queries the day shown on
        // the calendar.
        mPresenter.onRefresh(FromTime);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.onLoadMoreRequested(FromTime);
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}
