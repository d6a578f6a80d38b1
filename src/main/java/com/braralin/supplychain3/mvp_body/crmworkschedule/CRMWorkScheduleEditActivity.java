/*
 * Shows, creates, edits and approves a single work schedule entry. The intent's trans_no decides
 * the mode: an empty one opens a blank form, and any other value makes requestDetail load the
 * entry so setViewByData can fill both the read-only detail block and the hidden edit form.
 * Participants come back from SelectUserActivity and times come from the preset lists or the wheel
 * picker. setRequestData copies the typed values into mHeadBean and mBodyList, which the insert or
 * update request posts as JSON. Each successful save reloads the entry and posts an
 * "ec_crm_work_schedule" event, and checkTime gates every time value before it reaches a label.
 */
package com.braralin.supplychain3.mvp_body.crmworkschedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.UserLog;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.evvito.webservice.callback.CallBackString;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class CRMWorkScheduleEditActivity extends BaseActivity {
    /**
     * These three labels serve as dialog titles and as the type keys switched on in checkTime and
     * customerTime. Being final and set from literals makes them compile-time constants, which the
     * case labels require.
     */
    private final String TIME_ST = "开始时间";
    private final String TIME_END = "截止时间";
    private final String TIME_NOTICE = "提醒时间";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_create_name)
    TextView mTvCreateName;
    @BindView(R.id.tv_create_time)
    TextView mTvCreateTime;
    @BindView(R.id.ll_detail)
    LinearLayout mLlDetail;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.ll_add)
    LinearLayout mLlAdd;
    @BindView(R.id.tv_join)
    TextView mTvJoin;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.ll_startTime)
    LinearLayout mLlStartTime;
    @BindView(R.id.tv_endTime)
    TextView mTvEndTime;
    @BindView(R.id.ll_endTime)
    LinearLayout mLlEndTime;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.ll_notice)
    LinearLayout mLlNotice;
    @BindView(R.id.ll_join)
    LinearLayout mLlJoin;


    /**
     * Empty or null means a new entry. It is set from the intent, then from the insert response,
     * and sent with every detail, update and approve request.
     */
    private String mTransNo;
    /**
     * Header posted on save; it is replaced by the loaded header on each successful detail
     * response.
     */
    private TaskHeadBean mHeadBean = new TaskHeadBean();
    /**
     * Participant rows as sent in objLineListJson. setRequestData appends to this list, so each
     * request clears it first, and requestDetail swaps in the server's body list.
     */
    private List<TaskBodyBean> mBodyList = new ArrayList<>();
    /**
     * Participants as currently edited. It is rebuilt from the picker result or from the loaded
     * rows, and checkInput refuses to save while it is empty.
     */
    private List<TaskBodyBean> mBodyList_join = new ArrayList<>();
    private NetModel mNetModel = new NetModelImpl();
    /**
     * Each custom pick builds a new picker, so this only holds the most recent one.
     */
    private TimePickerDialog timerPicker;
    private Context mContext;
    /**
     * The same participants as AccountBean objects, handed to SelectUserActivity under "list" and
     * replaced by the list it returns.
     */
    private List<AccountBean> mJoin_list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm_work_schedule_edit);
        ButterKnife.bind(this);
        mContext = this;
        // The views must be bound before initView touches them, and initData must run first
        // because initView branches on mTransNo.
        initData();
        initView();
        // Paired with the call in onDestroy, which passes false with the same code and key. For a
        // new entry mTransNo is still empty here.
        UserLog.goDetail(true, this, "12005", "trans_no", mTransNo);
    }

    @Override
    public void onDestroy() {
        UserLog.goDetail(false, this, "12005", "trans_no", mTransNo);
        super.onDestroy();
    }


    private void initData() {
        mTransNo = getIntent().getStringExtra("trans_no");
    }


    private void initView() {
        mBtnRight.setImageResource(R.drawable.ic_edit);

        // New entry: only the save button shows, and the start label gets
        // DateUtil.getTimeToPoint(0) as its default. Existing entry: the edit button and detail
        // block show and the form is hidden. The fields stay empty until requestDetail answers.
        if (TextUtils.isEmpty(mTransNo)) {
            ViewUtils.setText(mTvTitle, "新建日程");
            ViewUtils.setViewVisible(mBtnRight1);
            ViewUtils.setText(mTvStartTime, DateUtil.getTimeToPoint(0));
        } else {
            ViewUtils.setText(mTvTitle, "日程");
            ViewUtils.setViewVisible(mBtnRight);
            ViewUtils.setViewGone(mLlAdd);
            ViewUtils.setViewVisible(mLlDetail);
            requestDetail();
        }
    }


    /**
     * ButterKnife routes all eight bound views here. The participant and time rows only respond
     * while clickable, and setViewByData turns that off in read mode.
     */
    @OnClick({R.id.btn_back, R.id.btn_right, R.id.btn_right1, R.id.btn_submit
            , R.id.ll_join
            , R.id.ll_startTime, R.id.ll_endTime, R.id.ll_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right:
                //编辑
                ViewUtils.setText(mTvTitle, "编辑日程");
                ViewUtils.setViewGone(mBtnRight);
                ViewUtils.setViewVisible(mBtnRight1);
                ViewUtils.setViewGone(mLlDetail);
                ViewUtils.setViewVisible(mLlAdd);
                // setViewByData made these rows unclickable; re-enabling them lets the participant
                // and time pickers open again. The approve bar is hidden while editing.
                mLlJoin.setClickable(true);
                mLlStartTime.setClickable(true);
                mLlEndTime.setClickable(true);
                mLlNotice.setClickable(true);
                ViewUtils.setViewGone(mLlBottom);
                break;
            case R.id.btn_right1:
                //保存
                saveTask();
                break;
            case R.id.btn_submit:
                submit();
                break;
            case R.id.ll_join:
                //参与人员
                Bundle bundle = new Bundle();
                // The picker gets show_mode 2 and the current participant list. Request code 1101
                // is matched again in onActivityResult.
                bundle.putInt("show_mode", 2);
                bundle.putSerializable("list", (Serializable) mJoin_list);
                CommonUtil.gotoActivity(CRMWorkScheduleEditActivity.this, SelectUserActivity.class, bundle, 1101);
                break;
            case R.id.ll_startTime:
                //开始时间
                showTime(ViewUtils.getText(mTvStartTime), TIME_ST);
                break;
            case R.id.ll_endTime:
                //截止时间
                showTime(ViewUtils.getText(mTvEndTime), TIME_END);
                break;
            case R.id.ll_notice:
                //提醒时间
                String endTime = ViewUtils.getText(mTvEndTime);
                // The reminder presets are offsets from the end time, so none can be offered until
                // an end time exists.
                if (TextUtils.isEmpty(endTime)) {
                    ToastUtil.show(mContext, "请先选择截止时间");
                } else {
                    noticeTime(endTime, TIME_NOTICE);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker's OK result is handled, so a cancel keeps the previous participants.
        // Each returned account becomes a new TaskBodyBean with flag "N". mBodyList_join is
        // replaced wholesale, so people removed in the picker drop out.
        if (requestCode == 1101 && resultCode == RESULT_OK) {
            mJoin_list = (List<AccountBean>) data.getSerializableExtra("list");
            List<String> temp = new ArrayList<>();
            mBodyList_join.clear();
            for (AccountBean bean : mJoin_list) {
                temp.add(bean.getUser_Name());
                mBodyList_join.add(new TaskBodyBean(bean.getUser_ID(), bean.getUser_Name(), "N"));
            }
            setJoinCCValue(mBodyList_join);
        }
    }

    private void setJoinCCValue(List<TaskBodyBean> list) {
        List<String> temp = new ArrayList<>();
        for (TaskBodyBean taskBodyBean : list) {
            temp.add(taskBodyBean.getExecute_man_name());
        }
        // Joins the names with a full-width comma and prefixes the count: two rows named A and B
        // show as 共2人：A，B.
        String names = StringUtil.toListSplit(temp, "，");
        ViewUtils.setText(mTvJoin, "共" + list.size() + "人：" + names);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {

    }

    //设置请求数据
    private void setRequestData() {
        // Copies label and field text into the header. The labels hold minute-level text, and
        // after the "no reminder" option the reminder label is empty, so an empty remind date is
        // sent.
        mHeadBean.setTrans_no(mTransNo);
        mHeadBean.setStart_date(ViewUtils.getText(mTvStartTime));
        mHeadBean.setEnd_date(ViewUtils.getText(mTvEndTime));
        mHeadBean.setRemind_date(ViewUtils.getText(mTvNotice));

        mHeadBean.setTopic(ViewUtils.getText(mEtName));
        mHeadBean.setRemark(ViewUtils.getText(mEtContent));

        // Appends rather than replaces, so callers must clear mBodyList first or the rows would
        // repeat on a second save.
        mBodyList.addAll(mBodyList_join);
    }

    /**
     * Inserts when there is no transaction number yet and updates otherwise. Nothing is sent
     * unless checkInput passes.
     */
    private void saveTask() {
        if (checkInput()) {
            if (TextUtils.isEmpty(mTransNo)) {
                requestInsert();
            } else {
                requestUpdate();
            }
        }
    }

    private boolean checkInput() {
        boolean result = false;
        // Each failure toasts the hint of the offending field rather than a fixed message, so the
        // layout's hint text is the user-visible error. Only the first failing check is reported.
        if (TextUtils.isEmpty(ViewUtils.getText(mEtName))) {
            ToastUtil.show(mContext, mEtName.getHint().toString());
        } else if (mBodyList_join.size() == 0) {
            ToastUtil.show(mContext, mTvJoin.getHint().toString());
        } else {
            result = true;
        }

        return result;
    }

    //新建日程
    private void requestInsert() {
        mBodyList.clear();
        setRequestData();
        // Only inserts stamp a transaction date; updates keep the date loaded from the server.
        mHeadBean.setTrans_date(DateUtil.getTodayDate());
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objHeadJson", GsonUtil.GsonString(mHeadBean));
        params.put("objLineListJson", GsonUtil.GsonString(mBodyList));
        params.put("orderType", "WorkSchedule");
        // The loading dialog cannot be cancelled and is hidden in both callbacks.
        LoadingDialog.getInstance().show(mContext, "正在加载...", false);
        ApiHelper.getInstance(mContext).requestOrderInsertPCOnePC(params, new Json2BeanCallBack<ResCommBean>() {
            @Override
            public void onResultBean(ResCommBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                ToastUtil.show(mContext, bean.getResMessage());
                // resState 0 means success, and the message is toasted either way. The returned
                // number switches the screen from create to existing mode, so the detail load that
                // follows and any later save take the update path.
                if (bean.getResState() == 0) {
                    mTransNo = bean.getTrans_No();
                    requestDetail();
                    // Subscribers to ec_crm_work_schedule are told the entry changed; the payload
                    // is empty.
                    EventBusUtil.sendEvent(new Event<String>("ec_crm_work_schedule", ""));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(mContext, t);
            }
        });
    }


    //修改日程
    private void requestUpdate() {
        mBodyList.clear();
        setRequestData();
        // Same request shape as requestInsert, but it keeps the existing trans_no and transaction
        // date. On success the entry is reloaded, which also returns the screen to read mode.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objHeadJson", GsonUtil.GsonString(mHeadBean));
        params.put("objLineListJson", GsonUtil.GsonString(mBodyList));
        params.put("orderType", "WorkSchedule");
        LoadingDialog.getInstance().show(mContext, "正在加载...", false);
        ApiHelper.getInstance(mContext).requestOrderUpdateOnePC(params, new Json2BeanCallBack<ResCommBean>() {
            @Override
            public void onResultBean(ResCommBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                ToastUtil.show(mContext, bean.getResMessage());
                if (bean.getResState() == 0) {
                    requestDetail();
                    EventBusUtil.sendEvent(new Event<String>("ec_crm_work_schedule", ""));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(mContext, t);
            }
        });
    }

    //请求数据
    public void requestDetail() {
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        TreeMap<String, Object> params = new TreeMap<String, Object>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("trans_no", mTransNo);
        params.put("pStrV_or_C_PlatID", "");
        params.put("orderType", "WorkSchedule");
        params.put("extendCondiction", "");
        ApiHelper.getInstance(this).requestOrderSelectOnePC(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String result) {
                LoadingDialog.getInstance().hide();
                Result<TaskHeadBean> mBean = GsonType.fromJsonObject(result, TaskHeadBean.class);
                // Here resState is compared as the string "0". Any other value is routed into
                // onError with the server's message, so a failure goes through the same
                // hide-and-show-error path as a network error.
                if (!"0".equals(mBean.getResState())) {
                    onError(null, new Exception(mBean.getResMessage()));
                    return;
                }
                // Replaces the header and makes mBodyList the header's own body list.
                // setViewByData then copies those rows into the edit lists.
                mHeadBean = mBean.getDataList();
                mBodyList = mHeadBean.getBodyList();
                setViewByData();
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(mContext, t);
            }
        });
    }

    //隐藏编辑 显示详情
    private void setViewByData() {
        // Puts the screen in read mode: the detail block shows, the form is hidden, and the picker
        // rows stay unclickable until the edit button re-enables them.
        ViewUtils.setText(mTvTitle, "日程");
        ViewUtils.setViewGone(mBtnRight1);
        ViewUtils.setViewVisible(mBtnRight);
        ViewUtils.setViewGone(mLlAdd);
        ViewUtils.setViewVisible(mLlDetail);

        mLlJoin.setClickable(false);
        mLlStartTime.setClickable(false);
        mLlEndTime.setClickable(false);
        mLlNotice.setClickable(false);

        // The loaded values go into both the edit fields and the detail labels, so switching to
        // edit mode starts from the saved text.
        ViewUtils.setText(mEtName, mHeadBean.getTopic());
        ViewUtils.setText(mEtContent, mHeadBean.getRemark());

        ViewUtils.setText(mTvName, mHeadBean.getTopic());
        ViewUtils.setText(mTvContent, mHeadBean.getRemark());
        ViewUtils.setText(mTvCreateName, mHeadBean.getUser_Name());
        ViewUtils.setText(mTvCreateTime, DateUtil.getFormatDate(mHeadBean.getTrans_date(), ""));
        // Server dates are reformatted to "yyyy-MM-dd HH:mm". checkTime compares in that same
        // pattern, and customerTime parses it back after adding seconds.
        ViewUtils.setText(mTvStartTime, DateUtil.getFormatDate(mHeadBean.getStart_date(), "", "yyyy-MM-dd HH:mm"));
        ViewUtils.setText(mTvEndTime, DateUtil.getFormatDate(mHeadBean.getEnd_date(), "", "yyyy-MM-dd HH:mm"));
        ViewUtils.setText(mTvNotice, DateUtil.getFormatDate(mHeadBean.getRemind_date(), "", "yyyy-MM-dd HH:mm"));

        // Both participant lists are rebuilt from the loaded rows, so a later save or picker visit
        // starts from the saved participants rather than stale ones.
        mBodyList_join.clear();
        mJoin_list.clear();
        for (TaskBodyBean b : mBodyList) {
            mBodyList_join.add(b);
            mJoin_list.add(new AccountBean(b.getExecute_man(), b.getExecute_man_name()));
        }
        setJoinCCValue(mBodyList_join);

        // Unless the approved flag is "Y", the approve bar appears. Once approved, both edit and
        // save buttons are hidden and the entry stays read-only.
        if (!"Y".equals(mHeadBean.getApproved()))
            ViewUtils.setViewVisible(mLlBottom);
        else {
            ViewUtils.setViewGone(mBtnRight);
            ViewUtils.setViewGone(mBtnRight1);
        }
    }

    //审批
    public void submit() {
        // Approves with the stored user id and password and objApproveType "Y". On success the
        // edit, save and approve controls are hidden. The error callback is empty, so a failure
        // leaves the screen as it was.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("trans_no", mTransNo);
        params.put("objOrderType", "WorkSchedule");
        params.put("objApproveType", "Y");
        params.put("remark", "");
        mNetModel.requestApproveOnePhone(this, params, new NetModelImpl.CallBack() {
            @Override
            public void onSuccess() {
                ViewUtils.setViewGone(mBtnRight);
                ViewUtils.setViewGone(mBtnRight1);
                ViewUtils.setViewGone(mLlBottom);
            }

            @Override
            public void onError() {

            }
        });
    }


    //选择时间

    //自定义时间
    private void customerTime(String time, String type) {
        long currTime = 0;

        // A label that already holds a time seeds the wheel with it, passed to
        // DateUtil.getStringToLong with ":00" seconds appended. An empty label falls back by type:
        // getTimeToPoint gets 5 for start, 60 for end and 45 for reminder.
        if (!TextUtils.isEmpty(time))
            currTime = DateUtil.getStringToLong(time + ":00");
        else {
            switch (type) {
                case TIME_ST:
                    currTime = DateUtil.getStringToLong(DateUtil.getTimeToPoint(5) + ":00");
                    break;
                case TIME_END:
                    currTime = DateUtil.getStringToLong(DateUtil.getTimeToPoint(60) + ":00");
                    break;
                case TIME_NOTICE:
                    currTime = DateUtil.getStringToLong(DateUtil.getTimeToPoint(45) + ":00");
                    break;
            }
        }

        // Both bounds span 120 × 365 days: 120 × 365 × 86,400,000 = 3,784,320,000,000 ms, about
        // 120 years either side of now. The 120L literal forces long arithmetic; in int the
        // product would overflow.
        long minYears = 120L * 365 * 1000 * 60 * 60 * 24;
        long maxYears = 120L * 365 * 1000 * 60 * 60 * 24;
        timerPicker = new TimePickerDialog.Builder()
                .setType(Type.ALL)
                .setTitleStringId(type)
                .setMinMillseconds(System.currentTimeMillis() - minYears)
                .setMaxMillseconds(System.currentTimeMillis() + maxYears)
                .setThemeColor(getResources().getColor(R.color.red_normal))
                .setCurrentMillseconds(currTime)
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // The chosen instant is formatted to minutes and must still pass checkTime
                        // before any label changes.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String date = sdf.format(millseconds);

                        checkTime(date, type);
                    }
                })
                .build();

        timerPicker.show(getSupportFragmentManager(), TimePickerDialog.class.getSimpleName());
    }

    private void checkTime(String date, String type) {
        // Checks a candidate time against the current start and end labels and writes it to the
        // label named by type only if it passes. A rejected value leaves the label unchanged and
        // shows a toast.
        String from = ViewUtils.getText(mTvStartTime);
        String to = ViewUtils.getText(mTvEndTime);

        switch (type) {
            case TIME_ST:
            case TIME_END:
                // The candidate replaces one side of the range while the other side comes from its
                // label, so a new start is checked against the shown end and a new end against the
                // shown start. The code treats a compareDate result of 1 as the first time being
                // later, so equal start and end pass.
                if (TIME_ST.equals(type)) {
                    from = date;
                } else {
                    to = date;
                }
                if (DateUtil.compareDate(from, to, "yyyy-MM-dd HH:mm") == 1) {
                    ToastUtil.show(mContext, "开始时间不能大于截止时间");
                } else {
                    if (TIME_ST.equals(type)) {
                        ViewUtils.setText(mTvStartTime, from);
                    } else {
                        ViewUtils.setText(mTvEndTime, to);
                    }
                }
                break;
            case TIME_NOTICE:
                // A reminder is kept only when it is strictly later than the start and not later
                // than the end. Any result other than 1 rejects it, so a reminder equal to the
                // start fails. With start 09:00 and end 18:00, 08:45 and 09:00 fail, while 17:45
                // and 18:00 pass.
                if (DateUtil.compareDate(date, from, "yyyy-MM-dd HH:mm") != 1) {
                    ToastUtil.show(mContext, "提醒时间不能小于开始时间");
                } else if (DateUtil.compareDate(date, to, "yyyy-MM-dd HH:mm") == 1) {
                    ToastUtil.show(mContext, "提醒时间不能大于截止时间");
                } else {
                    ViewUtils.setText(mTvNotice, date);
                }
                break;
        }
    }

    /*type 0：今日早上（08:00） 1：今日下午（13:00） 2：今日傍晚（17:00） 3：今日晚上（20:00） 4：明天早上（09:00） 5：自定义时间*/
    private void showTime(final String time, final String type) {
        // Preset items carry ids "0" to "5". onItemClick maps the clicked position back to its
        // bean and switches on that id, so the ids and the switch cases must stay in step.
        List<SelectFromListBean> selectFromList = new ArrayList<SelectFromListBean>();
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

                // A preset is today's or tomorrow's date plus a fixed clock time, so option "1"
                // gives today's date followed by " 13:00". It still goes through checkTime for the
                // given type.
                String systemDate = DateUtil.getSystemDate();
                String tomorrowDate = DateUtil.getTomorrowDate();

                switch (bean.getFun_id()) {
                    //今日早上（08:00）
                    case "0":
                        String selectDate = systemDate + " 08:00";
                        checkTime(selectDate, type);
                        break;
                    //今日下午（13:00）
                    case "1":
                        selectDate = systemDate + " 13:00";
                        checkTime(selectDate, type);
                        break;
                    //今日傍晚（17:00）
                    case "2":
                        selectDate = systemDate + " 17:00";
                        checkTime(selectDate, type);
                        break;
                    //今日晚上（20:00）
                    case "3":
                        selectDate = systemDate + " 20:00";
                        checkTime(selectDate, type);
                        break;
                    //明天早上（09:00）
                    case "4":
                        selectDate = tomorrowDate + " 09:00";
                        checkTime(selectDate, type);
                        break;
                    //自定义时间
                    case "5":
                        // Custom time opens the wheel picker seeded with the label's current text.
                        customerTime(time, type);
                        break;

                }
            }
        });
    }


    /*type 0：不提醒 1：截止前15分钟 2：截止前1小时 3：截止前3小时 4：截止前1天 5：自定义时间*/
    private void noticeTime(final String time, final String type) {
        // time is the end label's text. Every preset except "0" and "5" subtracts a fixed number
        // of minutes from it.
        List<SelectFromListBean> selectFromList = new ArrayList<SelectFromListBean>();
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

                switch (bean.getFun_id()) {
                    //不提醒
                    case "0":
                        // Choosing no reminder empties the label and shows 不提醒 as its hint, so
                        // setRequestData sends an empty remind date.
                        ViewUtils.setText(mTvNotice, "");
                        mTvNotice.setHint("不提醒");
                        break;
                    //截止前15分钟
                    case "1":
                        // Offsets are in minutes: 15, 60, 180 and 60 × 24 = 1440. For an end at
                        // 18:00, option "2" yields 17:00, which checkTime accepts only if it is
                        // after the start.
                        String selectDate = DateUtil.getTimeByMinute(time, -15, "yyyy-MM-dd HH:mm");
                        checkTime(selectDate, type);
                        break;
                    //截止前1小时
                    case "2":
                        selectDate = DateUtil.getTimeByMinute(time, -60, "yyyy-MM-dd HH:mm");
                        checkTime(selectDate, type);
                        break;
                    //截止前3小时
                    case "3":
                        selectDate = DateUtil.getTimeByMinute(time, -180, "yyyy-MM-dd HH:mm");
                        checkTime(selectDate, type);
                        break;
                    //截止前1天
                    case "4":
                        selectDate = DateUtil.getTimeByMinute(time, -60 * 24, "yyyy-MM-dd HH:mm");
                        checkTime(selectDate, type);
                        break;
                    //自定义时间
                    case "5":
                        // A custom reminder seeds the wheel with the end time, not with the
                        // current reminder.
                        customerTime(time, type);
                        break;

                }
            }
        });

    }
}
