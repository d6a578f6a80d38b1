/*
 * Builds the screen for creating or editing a work plan whose period is a day, week or month plan.
 * The period and the optional transaction number come from the launching Intent, and an empty
 * transaction number means a new plan. The screen shows a date range, a summary text and a list of
 * business rows with a running total. Rows arrive through EventBus events after the presenter's
 * selection flow, and are added or put in place of an existing row. Saving copies the form into
 * the presenter's head bean and body list before calling insertOrUpdate. On success the screen
 * closes and opens the detail screen.
 */
package com.braralin.supplychain3.mvp_body.WorkPlan.addworkplan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.BusinessBean;
import com.braralin.supplychain3.bean.WorkPlanBean;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.mvp_body.WorkPlan.editworkplan.WorkPlanDetailActivity;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.PopupUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.UserLog;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.utils.WeekUtil;
import com.braralin.supplychain3.widget.MyButton;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.weigan.loopview.LoopView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 新建编辑工作计划主页
 */
public class AddWorkPlanActivity extends MVPBaseActivity<AddWorkPlanContract.View, AddWorkPlanPresenter> implements AddWorkPlanContract.View, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * mPeriod holds the period text ("日计划", "周计划" or "月计划") that picks the date widgets and
     * titles; mTransNo is empty for a new plan and is replaced by the number returned after a
     * successful insert.
     */
    String mPeriod;
    String mTransNo;
    @BindView(R.id.ll_startTime)
    LinearLayout mLlStartTime;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.ll_endTime)
    LinearLayout mLlEndTime;
    @BindView(R.id.tv_endTime)
    TextView mTvEndTime;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.btn_new)
    MyButton mBtnNew;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.tv_amt)
    TextView mTvAmt;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.et_work_sum_up)
    EditText mEtWorkSumUp;
    @BindView(R.id.ll_name)
    LinearLayout mLlName;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.tv_main_work)
    TextView mTvMainWork;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.btn_scan2)
    ImageButton mBtnScan2;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.tv_work_sum_up)
    TextView mTvWorkSumUp;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.tv_if_late)
    MyButton mTvIfLate;
    //定义底部弹窗
    private TimePickerDialog timerPicker;
    /**
     * Holds the selected business rows; calculate, checkOnlyBiz and the save step all read its
     * data list directly, so the adapter must exist before any event or detail response arrives.
     */
    private BizPlanAdapter mAdapter;
    /**
     * Set to a row index by the btn_choose child click and reset to -1 by btn_new, so a later
     * single-row "ec_crm_biz" event either appends or overwrites that index.
     */
    private int reChoose = -1;//默认值为-1，说明为新添加进入选择

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initData must run before initPlanType and initView, because both read mPeriod and
        // mTransNo; initView creates mAdapter before requestDetail, whose response fills the
        // adapter through setViewByData.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm_work_plan_add);
        ButterKnife.bind(this);
        EventBusUtil.register(this);
        initData();
        initPlanType();
        initView();
        mPresenter.requestDetail(mTransNo);
    }

    @Override
    public void onDestroy() {
        EventBusUtil.unregister(this);
        // Logs the detail exit with the current transaction number before the activity is torn
        // down.
        UserLog.goDetail(false, this, "12004", "trans_no", mTransNo);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result handling is delegated entirely to the presenter, which owns whatever screens it
        // started.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs on the main thread, so adapter and TextView changes here are made directly without
     * posting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<Object> e) {
        switch (e.getCode()) {
            // Multi-select result: the whole batch is rejected if any incoming business id already
            // exists in the list, otherwise every item is appended and the total recomputed.
            case "ec_crm_biz_more":
                List<BusinessBean> list = (List<BusinessBean>) e.getData();
                if (checkOnlyBiz(list)) {
                    for (BusinessBean businessBean : list) {
                        // The total reads getBusiness_amt, so each incoming bean's getBusiness_atm
                        // value is copied into it before the rows are added.
                        businessBean.setBusiness_amt(businessBean.getBusiness_atm());
                    }
                    mAdapter.addData(list);
                    calculate();
                }
                break;
            // Single-select result, wrapped in a one-item list so the same duplicate check
            // applies; when reChoose points at a row, that row is overwritten instead of
            // appending.
            case "ec_crm_biz":
                List<BusinessBean> temp = new ArrayList<>();
                BusinessBean data = (BusinessBean) e.getData();
                temp.add(data);
                // The row being replaced still counts during this check, so choosing the same
                // business again for that row is also rejected.
                if (checkOnlyBiz(temp)) {
                    data.setBusiness_amt(data.getBusiness_atm());
                    if (reChoose == -1) {
                        mAdapter.addData(data);
                    } else {
                        mAdapter.getData().set(reChoose, data);
                        mAdapter.notifyDataSetChanged();
                    }
                    calculate();
                }
                break;
        }
    }

    /**
     * Compares every existing row with every incoming bean by business id and returns false at the
     * first match after showing a toast; an empty incoming list or an empty adapter returns true.
     */
    private boolean checkOnlyBiz(List<BusinessBean> list) {
        for (BusinessBean businessBean : mAdapter.getData()) {
            for (BusinessBean bean : list) {
                if (businessBean.getBusiness_id().equals(bean.getBusiness_id())) {
                    ToastUtil.show(AddWorkPlanActivity.this, "已存在该商机！");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Only the three known period strings change the summary label; a null period becomes a string
     * through StringUtil and falls through, leaving the layout's text.
     */
    private void initPlanType() {
        switch (StringUtil.ifNullToStr(mPeriod)) {
            case "日计划":
                ViewUtils.setText(mTvWorkSumUp, "今日工作计划");
                break;
            case "周计划":
                ViewUtils.setText(mTvWorkSumUp, "本周工作计划");
                break;
            case "月计划":
                ViewUtils.setText(mTvWorkSumUp, "本月工作计划");
                break;
        }
    }

    private void initView() {
        ViewUtils.setViewVisible(mBtnRight1);
        ViewUtils.setText(mBtnRight1, "保存");
        // Turns off the RecyclerView's own vertical scrolling through an anonymous layout manager.
        LinearLayoutManager llm = new LinearLayoutManager(AddWorkPlanActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(llm);
        mAdapter = new BizPlanAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        updateViewByTransNo();
    }

    /**
     * For a new plan the default range depends on the period: a day plan uses today for both dates
     * and hides the end row, a week plan the current week's first and last day, a month plan the
     * current month's first and last day. Editing only changes the title, because the dates come
     * later from setViewByData.
     */
    private void updateViewByTransNo() {
        if (TextUtils.isEmpty(mTransNo)) {
            ViewUtils.setText(mTvTitle, "新建" + mPeriod);
            switch (mPeriod) {
                case "日计划":
                    ViewUtils.setText(mTvStartTime, DateUtil.getSystemDate());
                    ViewUtils.setText(mTvEndTime, DateUtil.getSystemDate());
                    ViewUtils.setViewGone(mLlEndTime);
                    break;
                case "周计划":
                    ViewUtils.setText(mTvStartTime, DateUtil.getWeekFristDay());
                    ViewUtils.setText(mTvEndTime, DateUtil.getWeekLastDay());
                    break;
                case "月计划":
                    ViewUtils.setText(mTvStartTime, DateUtil.getMonthFristDay());
                    ViewUtils.setText(mTvEndTime, DateUtil.getMonthLastDay());
                    break;
            }
        } else {
            ViewUtils.setText(mTvTitle, "编辑" + mPeriod);
        }
    }

    private void initData() {
        mPeriod = getIntent().getStringExtra("period");
        mTransNo = getIntent().getStringExtra("trans_no");
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    /**
     * 底部弹窗选择时间
     */
    private void showDate(String time, final String type) {
        // The shown date text is given a midnight time so it parses to milliseconds for the
        // picker's initial position.
        long currTime = DateUtil.getStringToLong(time + " 00:00:00");
        // 3784320000000 ms is 43,800 days, 365 × 120, so the picker spans roughly 120 years on
        // either side of now.
        long minYears = 3784320000000L;//约一百二十年前
        long maxYears = 3784320000000L;//比系统时间晚约一百二十年
        timerPicker = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId(type)
                .setMinMillseconds(System.currentTimeMillis() - minYears)
                .setMaxMillseconds(System.currentTimeMillis() + maxYears)
                .setThemeColor(getResources().getColor(R.color.red_normal))
                .setCurrentMillseconds(currTime)
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String date = sdf.format(millseconds);
                        // The type string doubles as the dialog title and as the switch between
                        // start and end; any title other than "开始日期" writes the end date.
                        if ("开始日期".equals(type)) {
                            ViewUtils.setText(mTvStartTime, date);
                            if ("月计划".equals(mPeriod)) {
                                // For a month plan, picking a start date also sets the end to that
                                // month's last day.
                                Calendar calendar = Calendar.getInstance();
                                Date date1 = new Date();
                                date1.setTime(millseconds);
                                calendar.setTime(date1);
                                int year = calendar.get(Calendar.YEAR);
                                int month = calendar.get(Calendar.MONTH);
                                // Setting the day to 1 and then rolling DATE by -1 wraps within
                                // the same month without changing it, so the calendar lands on
                                // that month's last day, for example day 30 in a 30-day month.
                                calendar.set(year, month, 1);
                                calendar.roll(Calendar.DATE, -1);
                                String e_date = sdf.format(calendar.getTime());
                                ViewUtils.setText(mTvEndTime, e_date);
                            }
                        } else {
                            ViewUtils.setText(mTvEndTime, date);
                        }
                    }
                })
                .build();
        timerPicker.show(getSupportFragmentManager(), TimePickerDialog.class.getSimpleName());
    }

    @OnClick({R.id.ll_startTime, R.id.ll_endTime, R.id.btn_new, R.id.btn_back, R.id.btn_right1})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_startTime://开始日期
                // Week plans always pick a whole week from a list, so both date rows open the same
                // week selector instead of a day picker.
                if ("周计划".equals(mPeriod)) {
                    openWeekSelect();
                } else {
                    showDate(ViewUtils.getText(mTvStartTime), "开始日期");
                }
                break;
            case R.id.ll_endTime://截止日期
                if ("周计划".equals(mPeriod)) {
                    openWeekSelect();
                } else {
                    showDate(ViewUtils.getText(mTvEndTime), "截止日期");
                }
                break;
            case R.id.btn_new://获取商机列表
                // Resetting reChoose makes the next single-row result append rather than overwrite
                // a previously chosen row.
                reChoose = -1;
                mPresenter.selectBizPlan(true);
                break;
            case R.id.btn_back://返回
                finish();
                break;
            case R.id.btn_right1://保存
                // checkInput returns true when the summary is empty, so saving proceeds only when
                // it is not.
                if (!checkInput()) {
                    WorkPlanBean mHeadBean = mPresenter.getHeadBean();
                    mHeadBean.setTrans_no(mTransNo);
                    mHeadBean.setPeriod(mPeriod);
                    if (TextUtils.isEmpty(mTransNo)) {
                        // The transaction date is set only for a new plan; an edited plan keeps
                        // whatever the presenter's head bean already holds.
                        mHeadBean.setTrans_date(DateUtil.getSystemDate());
                    }
                    mHeadBean.setMain_work(ViewUtils.getText(mEtWorkSumUp));
                    mHeadBean.setStart_date(ViewUtils.getText(mTvStartTime));
                    // A day plan hides the end row, so its end date is taken from the start text.
                    if ("日计划".equals(mPeriod)) {
                        mHeadBean.setEnd_date(ViewUtils.getText(mTvStartTime));
                    } else {
                        mHeadBean.setEnd_date(ViewUtils.getText(mTvEndTime));
                    }
                    // The body list is handed over before insertOrUpdate, which receives the same
                    // mTransNo that was written into the head bean.
                    mPresenter.setBodyList(mAdapter.getData());
                    mPresenter.insertOrUpdate(mTransNo);
                }
                break;
        }
    }

    /**
     * Shows the summary field's hint text as the toast message when the field is empty.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(ViewUtils.getText(mEtWorkSumUp))) {
            ToastUtil.show(AddWorkPlanActivity.this, ViewUtils.getTextHint(mEtWorkSumUp));
            return true;
        }
        return false;
    }

    private void openWeekSelect() {
        PopupUtil.showSmallCenter(AddWorkPlanActivity.this, R.layout.pop_select_week, new PopupUtil.ShowListener() {
            @Override
            public void onShow(View view, PopupWindow popupWindow) {
                List<String> temp = new ArrayList<>();
                // Builds one label per week of the current year, as "第N周 start end", and marks the
                // week containing the shown start date, or today when no start date is set.
                final List<String[]> weeksByYear = WeekUtil.getWeeksByYear(DateUtil.getCurrentYear());
                // Stays -1 when no week's range contains the reference date; when ranges overlap,
                // the last matching week wins because the loop keeps overwriting it.
                int now_week = -1;
                for (int i = 0; i < weeksByYear.size(); i++) {
                    String[] strings = weeksByYear.get(i);
                    String start = strings[0];
                    String end = strings[1];
                    temp.add("第" + (i + 1) + "周 " + start + " " + end);
                    long _start = DateUtil.getStringToLong2(start, "yyyy-MM-dd");
                    long _end = DateUtil.getStringToLong2(end, "yyyy-MM-dd");
                    String startT = ViewUtils.getText(mTvStartTime);
                    // This reference date does not depend on the loop, yet it is parsed again on
                    // every iteration.
                    long _now = DateUtil.getStringToLong2(TextUtils.isEmpty(startT) ? DateUtil.getTodayDate() : startT, "yyyy-MM-dd");
                    if (_now <= _end && _now >= _start) {
                        now_week = i;
                    }
                }
                TextView view1 = view.findViewById(R.id.title);
                final LoopView loopView = view.findViewById(R.id.loopView);
                loopView.setNotLoop();
                loopView.setScaleX(1);
                loopView.setItems(temp);
                loopView.setInitPosition(now_week);
                TextView tv_confirm = view.findViewById(R.id.tv_confirm);
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selected wheel index lines up with weeksByYear because the labels
                        // were added in the same order, so both dates come from that week's start
                        // and end strings.
                        int start_position = loopView.getSelectedItem();
                        String[] strings = weeksByYear.get(start_position);
                        ViewUtils.setText(mTvStartTime, strings[0]);
                        ViewUtils.setText(mTvEndTime, strings[1]);
                        popupWindow.dismiss();
                    }
                });
                TextView tv_cancel = view.findViewById(R.id.tv_cancel);
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Delete removes the row and recomputes the total; choose records the position so the next
     * single-row event puts the new pick in its place.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btn_delete://删除
                mAdapter.remove(position);
                calculate();
                break;
            case R.id.btn_choose://选择
                reChoose = position;
                mPresenter.selectBizPlan(false);
                break;
        }
    }

    private void calculate() {
        double total = 0;
        for (BusinessBean b : mAdapter.getData()) {
            total += ConvertUtils.toDouble(b.getBusiness_amt());
        }
        ViewUtils.setText(mTvAmt, "￥" + ConvertUtils.roundAmtStr(total));
    }

    @Override
    public void responseInsertSuccess(String trans_no) {
        // The activity finishes before starting the detail screen, so going back from the detail
        // screen does not return to this form.
        mTransNo = trans_no;
        finish();
        Bundle bundle = new Bundle();
        bundle.putString("trans_no", trans_no);
        bundle.putString("period", mPeriod);
        //直接进入详情页
        CommonUtil.gotoActivity(AddWorkPlanActivity.this, WorkPlanDetailActivity.class, bundle);
    }

    @Override
    public void setViewByData(WorkPlanBean dataList) {
        ViewUtils.setText(mEtWorkSumUp, dataList.getMain_work());
        mAdapter.setNewData(dataList.getBodyList());
        calculate();
        switch (mPeriod) {
            case "日计划":
                ViewUtils.setText(mTvStartTime, DateUtil.getFormatDate(dataList.getStart_date(), ""));
                ViewUtils.setViewGone(mLlEndTime);
                break;
            case "周计划":
                ViewUtils.setText(mTvStartTime, DateUtil.getFormatDate(dataList.getStart_date(), ""));
                ViewUtils.setText(mTvEndTime, DateUtil.getFormatDate(dataList.getEnd_date(), ""));
                break;
            case "月计划":
                ViewUtils.setText(mTvStartTime, DateUtil.getFormatDate(dataList.getStart_date(), ""));
                ViewUtils.setText(mTvEndTime, DateUtil.getFormatDate(dataList.getEnd_date(), ""));
                break;
        }
    }
}
