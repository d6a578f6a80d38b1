/*
 * Lets the user create or edit a work task with a title, content, start, end and reminder times,
 * participants and CC recipients. When the launching intent carries "trans_no", initData loads the
 * task through requestDetail and setViewByData fills the views; otherwise the screen starts blank
 * with a start time five minutes ahead. Time rows open a preset list or a picker, and every chosen
 * time passes through checkTime before it is shown. Save and submit both run checkInput and then
 * insert or update; isSubmitTask decides whether a successful save is followed by submitTask,
 * which approves the task and opens its detail screen, or by a reload.
 */
package com.braralin.supplychain3.mvp_body.crmtask.addtask;

import android.app.Activity;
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
import com.braralin.supplychain3.activity.SelectUserActivity;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.AccountBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.SelectFromListBean;
import com.braralin.supplychain3.bean.TaskBodyBean;
import com.braralin.supplychain3.bean.TaskHeadBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.fragment.SelectFromDialogFragment;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp_body.crmtask.taskdetail.TaskDetailActivity;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.MyButton;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.evvito.webservice.callback.CallBackString;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 传入trans_no时为编辑任务，不传入时为新增任务
 */
public class AddTaskActivity extends BaseActivity {
    /**
     * Request codes passed to SelectUserActivity, so that onActivityResult can tell a participant
     * selection from a CC selection.
     */
    private static final int RQ_JOIN = 1101;
    private static final int RQ_CC = 1102;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.ll_startTime)
    LinearLayout mLlStartTime;
    @BindView(R.id.tv_endTime)
    TextView mTvEndTime;
    @BindView(R.id.rl_endTime)
    LinearLayout mRlEndTime;
    @BindView(R.id.ll_notice)
    LinearLayout mLlNotice;
    @BindView(R.id.ll_dept)
    LinearLayout mLlDept;
    @BindView(R.id.tv_join)
    TextView mTvJoin;
    @BindView(R.id.ll_join)
    LinearLayout mLlJoin;
    @BindView(R.id.tv_cc)
    TextView mTvCc;
    @BindView(R.id.ll_cc)
    LinearLayout mLlCc;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.btn_save)
    MyButton mBtnSave;
    @BindView(R.id.btn_submit)
    MyButton mBtnSubmit;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    /**
     * Titles for the time dialogs, which also serve as the type key that customerTime, checkTime
     * and noticeTime switch on, so callers must pass these same constants.
     */
    private final String TIME_ST = "开始时间";
    private final String TIME_END = "截止时间";
    private final String TIME_NOTICE = "提醒时间";
    /**
     * Used only by submitTask for the approval request.
     */
    private NetModel mNetModel = new NetModelImpl();
    private TimePickerDialog timerPicker;//时间选择器对话框
    /**
     * Header sent as objHeadJson. requestDetail replaces it with the server copy, and
     * setRequestData overwrites its times, topic and remark from the views before each send.
     */
    private TaskHeadBean mHeadBean = new TaskHeadBean();
    /**
     * Lines sent as objLineListJson. After a load it holds the server lines; before a send it is
     * cleared and rebuilt as participant lines followed by CC lines.
     */
    private List<TaskBodyBean> mBodyList = new ArrayList<>();
    /**
     * Participant lines (if_cc "N") and CC lines (if_cc "Y"). checkInput requires at least one
     * participant line, and both lists are cleared after a successful save so that the reload can
     * refill them.
     */
    private List<TaskBodyBean> mBodyList_join = new ArrayList<>();
    private List<TaskBodyBean> mBodyList_cc = new ArrayList<>();
    /**
     * Account lists handed to SelectUserActivity as the current selection and replaced by the list
     * it returns.
     */
    private List<AccountBean> mJoin_list = new ArrayList<>();
    private List<AccountBean> mCc_list = new ArrayList<>();
    /**
     * Set by the submit button and cleared by the save button or when approval succeeds. A successful save
     * checks it to decide between approving and reloading.
     */
    private boolean isSubmitTask = false;
    /**
     * Empty means a new task. It comes from the intent, or from the insert response after a first
     * save, so later saves go through requestUpdate.
     */
    private String mTransNo;//单据号

    /**
     * 获取当前时间往后加delay_Mins分钟后的时间字符串
     *
     * @param delay_Mins
     * @return
     */
    public static String getPreDate(int delay_Mins) {
        // Calendar rolls the hour and day over as needed: called at 23:58 with 5, the result is
        // the next day at 00:03. The pattern has no seconds, so callers that parse the result
        // append ":00".
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, delay_Mins);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(calendar.getTime());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm_task_edit);
        ButterKnife.bind(this);
        // initData must run first because initView reads mTransNo to choose the title and decide
        // whether to prefill the start time.
        initData();
        initView();
    }

    /**
     * 初始化控件方法
     */
    private void initView() {
        if (TextUtils.isEmpty(mTransNo)) {
            mTvTitle.setText("新增任务");
            // Only a new task gets a default start time. An edited task gets its times from
            // setViewByData once the asynchronous detail request returns.
            ViewUtils.setText(mTvStartTime, AddTaskActivity.getPreDate(5));
        } else {
            mTvTitle.setText("编辑任务");
        }
    }

    /**
     * 初始化数据方法
     */
    private void initData() {
        mTransNo = getIntent().getStringExtra("trans_no");
        // The request is asynchronous, so the views are filled later from its callback, not here.
        if (!TextUtils.isEmpty(mTransNo))
            requestDetail();
    }

    /**
     * 请求详情后给各个控件赋值
     */
    private void setViewByData() {
        if (!TextUtils.isEmpty(mTransNo)) {
            mTvTitle.setText("编辑任务");
        }
        ViewUtils.setText(mEtName, mHeadBean.getTopic());//任务主题
        ViewUtils.setText(mEtContent, mHeadBean.getRemark());//任务内容
        // Server dates are reformatted with "yyyy-MM-dd HH:mm", the same pattern that checkTime
        // compares with and that setRequestData sends back.
        ViewUtils.setText(mTvStartTime, DateUtil.getFormatDate(mHeadBean.getStart_date(), "", "yyyy-MM-dd HH:mm"));//开始时间
        ViewUtils.setText(mTvEndTime, DateUtil.getFormatDate(mHeadBean.getEnd_date(), "", "yyyy-MM-dd HH:mm"));//结束时间
        ViewUtils.setText(mTvNotice, DateUtil.getFormatDate(mHeadBean.getRemind_date(), "", "yyyy-MM-dd HH:mm"));//提醒时间
        // The account lists are rebuilt from scratch. A line goes to CC only when if_cc is exactly
        // "Y"; any other value, null included, counts as a participant.
        mCc_list.clear();
        mJoin_list.clear();
        for (TaskBodyBean bodyBean : mBodyList) {
            if ("Y".equals(bodyBean.getIf_cc())) {
                mBodyList_cc.add(bodyBean);
                mCc_list.add(new AccountBean(bodyBean.getExecute_man(), bodyBean.getExecute_man_name()));
            } else {
                mBodyList_join.add(bodyBean);
                mJoin_list.add(new AccountBean(bodyBean.getExecute_man(), bodyBean.getExecute_man_name()));
            }
        }
        // Refreshes both summary texts from the lines just split.
        setJoinCCValue(true, mBodyList_join);
        setJoinCCValue(false, mBodyList_cc);
    }

    /**
     * 请求任务详情
     */
    public void requestDetail() {
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("trans_no", mTransNo);
        params.put("pStrV_or_C_PlatID", "");
        params.put("orderType", "WorkTask");
        params.put("extendCondiction", "");
        ApiHelper.getInstance(this).requestOrderSelectOnePC(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                LoadingDialog.getInstance().hide();
                Result<TaskHeadBean> mBean = GsonType.fromJsonObject(resultStr, TaskHeadBean.class);
                // Any resState other than "0" is routed through this callback's own onError, so
                // the loading dialog is hidden and the message shown exactly as for a network
                // failure.
                if (!"0".equals(mBean.getResState())) {
                    onError(null, new Exception(mBean.getResMessage()));
                    return;
                }
                // The server's lines replace mBodyList, and setViewByData then splits them into
                // participant and CC lists.
                mHeadBean = mBean.getDataList();
                mBodyList = mHeadBean.getBodyList();
                setViewByData();
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(AddTaskActivity.this, t);
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.ll_startTime, R.id.rl_endTime, R.id.btn_submit, R.id.ll_cc, R.id.ll_join, R.id.btn_save, R.id.ll_notice, R.id.btn_back})
    public void onClick(View v) {
        // A fresh bundle is built on each click, but only the participant and CC cases fill it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.ll_startTime:
                showTime(ViewUtils.getText(mTvStartTime), TIME_ST);
                break;
            case R.id.rl_endTime:
                showTime(ViewUtils.getText(mTvEndTime), TIME_END);
                break;
            case R.id.btn_submit:
                // The flag must be set before saveTask because the asynchronous save callback
                // reads it to decide whether to submit.
                isSubmitTask = true;
                saveTask();
                break;
            case R.id.ll_cc:
                // The current selection goes to SelectUserActivity with show_mode 2, and the
                // result returns to onActivityResult under RQ_CC.
                bundle.putInt("show_mode", 2);
                bundle.putSerializable("list", (Serializable) mCc_list);
                CommonUtil.gotoActivity(this, SelectUserActivity.class, bundle, RQ_CC);
                break;
            case R.id.ll_join:
                bundle.putInt("show_mode", 2);
                bundle.putSerializable("list", (Serializable) mJoin_list);
                CommonUtil.gotoActivity(this, SelectUserActivity.class, bundle, RQ_JOIN);
                break;
            case R.id.btn_save:
                isSubmitTask = false;
                saveTask();
                break;
            case R.id.ll_notice:
                // The reminder presets count back from the end time, so an end time is required
                // first.
                String endTime = ViewUtils.getText(mTvEndTime);
                if (TextUtils.isEmpty(endTime)) {
                    ToastUtil.show(this, "请先选择截止时间");
                    return;
                }
                noticeTime(endTime, TIME_NOTICE);
                break;
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void saveTask() {
        if (checkInput()) {
            // With no transaction number the task is inserted, otherwise the existing one is
            // updated.
            if (TextUtils.isEmpty(mTransNo)) {
                requestSave();
            } else {
                requestUpdate();
            }
        }
    }

    private boolean checkInput() {
        // The views' hint texts serve as the error messages. Checks stop at the first failure:
        // first the title, then at least one participant.
        if (TextUtils.isEmpty(ViewUtils.getText(mEtName))) {
            ToastUtil.show(this, mEtName.getHint().toString());
        } else if (mBodyList_join.size() == 0) {
            ToastUtil.show(this, mTvJoin.getHint().toString());
        } else {
            return true;
        }
        return false;
    }

    private void requestUpdate() {
        // setRequestData appends to mBodyList, so clearing first keeps lines from an earlier load
        // or send from being sent twice.
        mBodyList.clear();
        setRequestData();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objHeadJson", GsonUtil.GsonString(mHeadBean));
        params.put("objLineListJson", GsonUtil.GsonString(mBodyList));
        params.put("orderType", "WorkTask");
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        ApiHelper.getInstance(this).requestOrderUpdateOnePC(params, new Json2BeanCallBack<ResCommBean>() {
            @Override
            public void onResultBean(ResCommBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                // The server message is shown whether or not the update succeeded.
                ToastUtil.show(AddTaskActivity.this, bean.getResMessage());
                if (0 == bean.getResState()) {//保存成功后,
                    // Clearing here lets the reload in setViewByData refill these lists without
                    // duplicating the lines.
                    mBodyList_cc.clear();
                    mBodyList_join.clear();
                    // Posts an event under the key "ec_crm_task" on the event bus after each
                    // successful save.
                    EventBusUtil.sendEvent(new Event<String>("ec_crm_task", ""));
                    if (isSubmitTask) {//如果点击的是提交
                        submitTask();
                    } else {//重新加载当前单据
                        requestDetail();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(AddTaskActivity.this, t);
            }
        });
    }

    public void submitTask() {
        TreeMap<String, Object> params = new TreeMap<>();
        // Approval uses the stored user ID and password rather than userInfo, and sends
        // objApproveType "Y" for mTransNo.
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("trans_no", mTransNo);
        params.put("objOrderType", "WorkTask");//任务：WorkTask
        params.put("objApproveType", "Y");
        params.put("remark", "");
        mNetModel.requestApproveOnePhone(this, params, new NetModelImpl.CallBack() {
            @Override
            public void onSuccess() {
                // Reset so that a later save on a reused instance does not submit again.
                isSubmitTask = false;
                Bundle bundle = new Bundle();
                bundle.putString("trans_no", mTransNo);
                Intent intent = new Intent(AddTaskActivity.this, TaskDetailActivity.class);
                // CLEAR_TOP removes the activities above an existing TaskDetailActivity in the
                // task, and finish then closes this editor.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError() {

            }
        });
    }

    private void requestSave() {
        mBodyList.clear();
        setRequestData();
        // The transaction date is set only on insert. An update keeps whatever date the loaded
        // header carries.
        mHeadBean.setTrans_date(DateUtil.getTodayDate());
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objHeadJson", GsonUtil.GsonString(mHeadBean));
        params.put("objLineListJson", GsonUtil.GsonString(mBodyList));
        params.put("orderType", "WorkTask");
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        ApiHelper.getInstance(this).requestOrderInsertPCOnePC(params, new Json2BeanCallBack<ResCommBean>() {
            @Override
            public void onResultBean(ResCommBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                if (0 == bean.getResState()) {//保存成功后,
                    mBodyList_cc.clear();
                    mBodyList_join.clear();
                    ToastUtil.show(AddTaskActivity.this, bean.getResMessage());
                    EventBusUtil.sendEvent(new Event<String>("ec_crm_task", ""));
                    // The server-assigned number is stored before submitTask or requestDetail
                    // runs, because both send mTransNo. It also makes every later save an update.
                    mTransNo = bean.getTrans_No();
                    if (isSubmitTask) {//如果点击的是提交
                        submitTask();
                    } else {//重新加载当前单据
                        requestDetail();
                    }
                } else {
                    // A failed state passes the server message to the callback's onError path.
                    onError(null, new Exception(bean.getResMessage()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(AddTaskActivity.this, t);
            }
        });
    }

    private void setRequestData() {
        // Times are taken as displayed, in "yyyy-MM-dd HH:mm", so only values already accepted by
        // checkTime reach the header.
        mHeadBean.setStart_date(ViewUtils.getText(mTvStartTime));
        mHeadBean.setEnd_date(ViewUtils.getText(mTvEndTime));
        mHeadBean.setRemind_date(ViewUtils.getText(mTvNotice));
        mHeadBean.setTopic(ViewUtils.getText(mEtName));
        mHeadBean.setRemark(ViewUtils.getText(mEtContent));
        // Participants are appended first, then CC. Because this appends, callers must clear
        // mBodyList beforehand.
        mBodyList.addAll(mBodyList_join);
        mBodyList.addAll(mBodyList_cc);
    }

    /**
     * 自定义时间
     */
    private void customerTime(String time, final String type) {
        // The picker starts at the shown time when there is one. Otherwise it starts at a default
        // offset: 5 minutes ahead for the start, 60 for the end and 45 for the reminder. A type
        // matching no case leaves 0.
        long currTime = 0;
        if (!TextUtils.isEmpty(time)) {
            // ":00" completes the seconds so that the minute-precision text can be converted to
            // milliseconds.
            currTime = DateUtil.getStringToLong(time + ":00");
        } else {
            switch (type) {
                case TIME_ST:
                    currTime = DateUtil.getStringToLong(getPreDate(5) + ":00");
                    break;
                case TIME_END:
                    currTime = DateUtil.getStringToLong(getPreDate(60) + ":00");
                    break;
                case TIME_NOTICE:
                    currTime = DateUtil.getStringToLong(getPreDate(45) + ":00");
                    break;
                default:
                    break;
            }
        }

        //120年的毫秒数
        long minYears = 120L * 365 * 24 * 60 * 60 * 1000;
        // The picker range is now ±120 years of 365 days. The L suffix keeps the product in long:
        // 120·365·24·3600·1000 ≈ 3.78e12, far beyond the int range.
        long maxYears = 120L * 365 * 24 * 60 * 60 * 1000;
        timerPicker = new TimePickerDialog.Builder().setType(Type.ALL)
                .setTitleStringId(type)
                .setMinMillseconds(System.currentTimeMillis() - minYears)
                .setMaxMillseconds(System.currentTimeMillis() + maxYears)
                .setThemeColor(getResources().getColor(R.color.red_normal))
                .setCurrentMillseconds(currTime)
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // The picked instant is cut to minute precision and validated by checkTime
                        // rather than written straight into a view.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String date = sdf.format(millseconds);
                        checkTime(date, type);
                    }
                })
                .build();
        timerPicker.show(getSupportFragmentManager(), TimePickerDialog.class.getSimpleName());
    }

    /**
     * 判断时间是否符合要求
     *
     * @param date
     * @param type
     */
    private void checkTime(String date, String type) {
        // Both current values are read so that a new start can be compared with the existing end,
        // and a new end with the existing start.
        String from = ViewUtils.getText(mTvStartTime);
        String to = ViewUtils.getText(mTvEndTime);
        switch (type) {
            case TIME_ST:
            case TIME_END:
                if (TIME_ST.equals(type)) {
                    from = date;
                } else {
                    to = date;
                }
                // A result of 1 is rejected with the message that the start may not be later than
                // the end. A rejected value is dropped and the view keeps its old value.
                if (DateUtil.compareDate(from, to, "yyyy-MM-dd HH:mm") == 1) {
                    ToastUtil.show(this, "开始时间不能大于截止时间");
                } else {
                    if (TIME_ST.equals(type)) {
                        ViewUtils.setText(mTvStartTime, from);
                    } else {
                        ViewUtils.setText(mTvEndTime, to);
                    }
                }
                break;
            case TIME_NOTICE:
                // The reminder must compare as 1 against the start, so a reminder equal to the
                // start is rejected, and must not compare as 1 against the end. With start 09:00
                // and end 12:00, "1 hour before" gives 11:00 and is accepted; "1 day before" gives
                // 12:00 the day before and is rejected as earlier than the start.
                if (DateUtil.compareDate(date, from, "yyyy-MM-dd HH:mm") != 1) {
                    ToastUtil.show(this, "提醒时间不能小于开始时间");
                } else if (DateUtil.compareDate(date, to, "yyyy-MM-dd HH:mm") == 1) {
                    ToastUtil.show(this, "提醒时间不能大于截止时间");
                } else {
                    ViewUtils.setText(mTvNotice, date);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 选择提醒的时间
     */
    private void noticeTime(final String time, final String type) {
        // Presets 1–4 subtract 15, 60, 180 and 1440 minutes from the end time and validate the
        // result through checkTime.
        final List<SelectFromListBean> selectFromList = new ArrayList<>();
        selectFromList.add(new SelectFromListBean("0", "不提醒"));
        selectFromList.add(new SelectFromListBean("1", "截止前15分钟"));
        selectFromList.add(new SelectFromListBean("2", "截止前1小时"));
        selectFromList.add(new SelectFromListBean("3", "截止前3小时"));
        selectFromList.add(new SelectFromListBean("4", "截止前1天"));
        selectFromList.add(new SelectFromListBean("5", "自定义时间"));
        SelectFromDialogFragment fromDialogFragment = new SelectFromDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SelectFromList", (Serializable) selectFromList);
        bundle.putString("title", "选择时间");
        fromDialogFragment.setArguments(bundle);
        fromDialogFragment.show(getFragmentManager(), "SelectFromDialog");
        fromDialogFragment.setOnDialogListener(new SelectFromDialogFragment.OnDialogListener() {
            @Override
            public void onItemClick(int position) {
                SelectFromListBean bean = selectFromList.get(position);
                String selectDate;
                switch (bean.getFun_id()) {
                    case "0":
                        ViewUtils.setText(mTvNotice, "");
                        // "No reminder" empties the text and shows it as the hint, so
                        // setRequestData sends the empty reminder value.
                        mTvNotice.setHint("不提醒");
                        break;
                    case "1":
                        selectDate = DateUtil.getTimeByMinute(time, -15, "yyyy-MM-dd HH:mm");
                        checkTime(selectDate, type);
                        break;
                    case "2":
                        selectDate = DateUtil.getTimeByMinute(time, -60, "yyyy-MM-dd HH:mm");
                        checkTime(selectDate, type);
                        break;
                    case "3":
                        selectDate = DateUtil.getTimeByMinute(time, -180, "yyyy-MM-dd HH:mm");
                        checkTime(selectDate, type);
                        break;
                    case "4":
                        selectDate = DateUtil.getTimeByMinute(time, -1440, "yyyy-MM-dd HH:mm");
                        checkTime(selectDate, type);
                        break;
                    case "5":
                        // The custom picker is seeded with the end time passed in, not with the
                        // current reminder.
                        customerTime(time, type);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    //选择时间
    private void showTime(final String time, final String type) {
        final List<SelectFromListBean> selectFromList = new ArrayList<>();
        selectFromList.add(new SelectFromListBean("0", "今日早上（08:00）"));
        selectFromList.add(new SelectFromListBean("1", "今日下午（13:00）"));
        selectFromList.add(new SelectFromListBean("2", "今日傍晚（17:00）"));
        selectFromList.add(new SelectFromListBean("3", "今日晚上（20:00）"));
        selectFromList.add(new SelectFromListBean("4", "明天早上（09:00）"));
        selectFromList.add(new SelectFromListBean("5", "自定义时间"));
        SelectFromDialogFragment fromDialogFragment = new SelectFromDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SelectFromList", (Serializable) selectFromList);
        bundle.putString("title", "选择时间");
        fromDialogFragment.setArguments(bundle);
        fromDialogFragment.show(getFragmentManager(), "SelectFromDialog");
        fromDialogFragment.setOnDialogListener(new SelectFromDialogFragment.OnDialogListener() {
            @Override
            public void onItemClick(int position) {
                SelectFromListBean bean = selectFromList.get(position);
                String selectDate;
                // Dates are read at click time, so a dialog left open past midnight uses the new
                // day. For example, "0" becomes today's date plus " 08:00".
                String systemDate = DateUtil.getSystemDate();
                String tomorrowDate = DateUtil.getTomorrowDate();
                switch (bean.getFun_id()) {
                    case "0":
                        selectDate = systemDate + " 08:00";
                        // Presets still pass through checkTime, so an end preset earlier than the
                        // current start is rejected.
                        checkTime(selectDate, type);
                        break;
                    case "1":
                        selectDate = systemDate + " 13:00";
                        checkTime(selectDate, type);
                        break;
                    case "2":
                        selectDate = systemDate + " 17:00";
                        checkTime(selectDate, type);
                        break;
                    case "3":
                        selectDate = systemDate + " 20:00";
                        checkTime(selectDate, type);
                        break;
                    case "4":
                        selectDate = tomorrowDate + " 09:00";
                        checkTime(selectDate, type);
                        break;
                    case "5":
                        // The custom picker is seeded with this row's current value, or with a
                        // default offset when the row is empty.
                        customerTime(time, type);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RQ_JOIN && resultCode == Activity.RESULT_OK) {
            // The returned list replaces both the account list and the participant lines. The
            // lines are built with if_cc "N", which matches the split in setViewByData.
            mJoin_list = (List<AccountBean>) data.getSerializableExtra("list");
            mBodyList_join.clear();
            List<String> temp = new ArrayList<>();
            for (AccountBean bean : mJoin_list) {
                temp.add(bean.getUser_Name());
                mBodyList_join.add(new TaskBodyBean(bean.getUser_ID(), bean.getUser_Name(), "N"));
            }
            setJoinCCValue(true, mBodyList_join);
        } else if (requestCode == RQ_CC && resultCode == Activity.RESULT_OK) {
            // The same happens for CC, with lines flagged "Y" so that a reload sorts them back
            // into CC.
            mCc_list = (List<AccountBean>) data.getSerializableExtra("list");
            mBodyList_cc.clear();
            List<String> temp = new ArrayList<>();
            for (AccountBean bean : mCc_list) {
                temp.add(bean.getUser_Name());
                mBodyList_cc.add(new TaskBodyBean(bean.getUser_ID(), bean.getUser_Name(), "Y"));
            }
            setJoinCCValue(false, mBodyList_cc);
        }
    }

    /**
     * 设置参与人和抄送人
     *
     * @param isJoin
     * @param list
     */
    private void setJoinCCValue(boolean isJoin, List<TaskBodyBean> list) {
        // Names are joined with a full-width comma. Two lines named A and B display as "共2人：A，B".
        List<String> temp = new ArrayList<>();
        for (TaskBodyBean taskBodyBean : list) {
            temp.add(taskBodyBean.getExecute_man_name());
        }
        String names = StringUtil.toListSplit(temp, "，");
        ViewUtils.setText(isJoin ? mTvJoin : mTvCc, "共" + list.size() + "人：" + names);
    }
}
