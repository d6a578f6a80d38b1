/*
 * Lets a user create a daily, weekly or monthly work plan, or view and edit an existing one. Each
 * plan has a date range, a summary and a next-period plan, copy recipients and attached files. The
 * period and an optional transaction number come from intent extras. Without a number the form is
 * prefilled with default dates; with one, requestDetail loads the plan and setViewByData fills the
 * form and locks it once it is approved. Save and submit both go through insertOrUpdate, which
 * sends a head bean and a line list of recipients to insert or update. Submit then runs approval,
 * and once the save (or approval) succeeds, UploadPicFragment binds the attachments and the detail
 * is reloaded.
 */
package com.braralin.supplychain3.mvp_body.crmworkplan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.SelectUserActivity;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.AccountBean;
import com.braralin.supplychain3.bean.DocumentBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.TaskBodyBean;
import com.braralin.supplychain3.bean.TaskHeadBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.fragment.UploadPicFragment;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.PopupUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.UserLog;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.utils.WeekUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.MyButton;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.evvito.webservice.callback.CallBackString;
import com.weigan.loopview.LoopView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The state shared between the form and the network calls is mTransNo, mHeadBean, mBodyList and
 * the two recipient lists, which every save and detail load rewrites.
 */
public class CRMWorkPlanEditActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_scan2)
    ImageButton mBtnScan2;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.btn_save)
    MyButton mBtnSave;
    @BindView(R.id.btn_submit)
    MyButton mBtnSubmit;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_name)
    LinearLayout mLlName;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_if_late)
    MyButton mTvIfLate;
    @BindView(R.id.tv_work_sum_up)
    TextView mTvWorkSumUp;
    @BindView(R.id.et_work_sum_up)
    EditText mEtWorkSumUp;
    @BindView(R.id.ll_startTime)
    LinearLayout mLlStartTime;
    @BindView(R.id.tv_endTime)
    TextView mTvEndTime;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.ll_endTime)
    LinearLayout mLlEndTime;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.tv_main_work)
    TextView mTvMainWork;
    @BindView(R.id.et_main_work)
    EditText mEtMainWork;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.tv_cc)
    TextView mTvCc;
    @BindView(R.id.ll_cc)
    LinearLayout mLlCc;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.tv_document)
    TextView mTvDocument;
    @BindView(R.id.ll_addFile)
    LinearLayout mLlAddFile;
    @BindView(R.id.frameLayout)
    FrameLayout mFrameLayout;

    private Context mContext;

    /**
     * Empty means an unsaved plan. A successful insert stores the server's number here, so later
     * saves go to update and approval and file binding target that record.
     */
    private String mTransNo;
    private String mPeriod;
    private boolean isUpdateFileSuccess;

    private TaskHeadBean mHeadBean = new TaskHeadBean();
    /**
     * Line list sent as objLineListJson. It is cleared and refilled from mBodyList_cc on each
     * save, and replaced by the server's body list on each detail load.
     */
    private List<TaskBodyBean> mBodyList = new ArrayList<>();

    /**
     * Recipients as line beans, built either from the user selector result or from a loaded plan's
     * body lines.
     */
    private List<TaskBodyBean> mBodyList_cc = new ArrayList<>();
    private List<Object> CustAdFileEntityJsonList = new ArrayList<>();
    /**
     * Replaced from the result of request code 107 and used only to show the attachment count.
     */
    private List<DocumentBean> documentList = new ArrayList<>();
    private TimePickerDialog timerPicker;

    /**
     * Used only for the approval call in excuteApprove.
     */
    private NetModel mNetModel = new NetModelImpl();

    /**
     * Created in initFragment. Save, approval and detail callbacks call requestBindFile,
     * requestQuery and setOnlyRead on it.
     */
    UploadPicFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm_work_plan_edit);
        ButterKnife.bind(this);
        mContext = this;
        // initData must run before initView, because initView reads mPeriod and mTransNo to choose
        // between a new form and a detail load.
        initData();
        initView();
        initFragment();
    }

    private void initFragment() {
        // The fragment is created with a null argument and placed in frameLayout. It is told which
        // record to work on only later, through requestQuery and requestBindFile.
        mFragment = UploadPicFragment.getInstance(null);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.frameLayout, mFragment);
        fragmentTransaction.commit();
    }

    private void initData() {
        mPeriod = getIntent().getStringExtra("period");
        mTransNo = getIntent().getStringExtra("trans_no"); //有单号，则代表是查看详情
    }

    private void initView() {
        initPlanType();

        // New plan: a day plan gets today as both dates and its end row hidden, a week plan gets
        // the current week's first and last day, and a month plan gets the current month's first
        // and last day. Any other period leaves the dates blank.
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
        } else {//查看详情
            // Existing plan: the form is filled asynchronously from the server rather than from
            // intent data.
            requestDetail();

            // Logs entry into the detail view under code 12004. onDestroy logs the matching exit
            // with false.
            UserLog.goDetail(true,this,"12004","trans_no",mTransNo);
        }
    }

    private void initPlanType() {
        // ifNullToStr keeps a null period out of the switch, so an unknown or missing period
        // leaves the layout's default labels in place.
        switch (StringUtil.ifNullToStr(mPeriod)) {
            case "日计划":
                ViewUtils.setText(mTvWorkSumUp, "今日工作总结");
                ViewUtils.setText(mTvMainWork, "明日工作计划");
                break;
            case "周计划":
                ViewUtils.setText(mTvWorkSumUp, "本周工作总结");
                ViewUtils.setText(mTvMainWork, "下周工作计划");
                break;
            case "月计划":
                ViewUtils.setText(mTvWorkSumUp, "本月工作总结");
                ViewUtils.setText(mTvMainWork, "下月工作计划");
                break;
        }
    }


    @OnClick({R.id.ll_startTime, R.id.ll_endTime, R.id.btn_submit, R.id.ll_cc, R.id.btn_save, R.id.btn_back, 2131755251})
    public void onViewClicked(View view) {
        // Submit calls insertOrUpdate(true), which saves and then approves. Save calls
        // insertOrUpdate(false), which saves and binds files only.
        switch (view.getId()) {
            case R.id.ll_startTime: //开始时间 、周日历
                // A week is picked as one unit that sets both dates, so for a week plan both date
                // rows open the same week selector.
                if ("周计划".equals(mPeriod)) {
                    openWeekSelect();
                } else {
                    showDate(ViewUtils.getText(mTvStartTime), "开始日期");
                }
                break;
            case R.id.ll_endTime: //结束日期
                if ("周计划".equals(mPeriod)) {
                    openWeekSelect();
                } else {
                    showDate(ViewUtils.getText(mTvEndTime), "截止日期");
                }
                break;
            case R.id.btn_submit:
                insertOrUpdate(true);
                break;
            case R.id.ll_cc:
                // The current recipients are passed along so the selector can show them. Request
                // code 1101 is matched in onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putInt("show_mode", 2);
                bundle.putSerializable("list", (Serializable) mCc_list);
                CommonUtil.gotoActivity(this, SelectUserActivity.class, bundle, 1101);
                break;
            case R.id.btn_save: //保存
                insertOrUpdate(false);
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    //选择周的弹框
    private void openWeekSelect() {
        // Builds one label per week of the current year, in the same order as weeksByYear, so a
        // wheel index maps straight back to that week's start and end dates.
        PopupUtil.showSmallCenter(this, R.layout.pop_select_week, new PopupUtil.ShowListener() {
            @Override
            public void onShow(View view, PopupWindow popupWindow) {
                List<String> temp = new ArrayList<>(); //周数数据
                //获取当年的所有周
                final List<String[]> weeksByYear = WeekUtil.getWeeksByYear(DateUtil.getCurrentYear());

                int now_week = -1; //默认选中当前周
                //遍历每一周的开始结束日期
                for (int i = 0; i < weeksByYear.size(); i++) {
                    String[] strings = weeksByYear.get(i);
                    String start = strings[0];
                    String end = strings[1];
                    temp.add("第" + (i + 1) + "周 " + start + " " + end);
                    long _start = DateUtil.getStringToLong2(start, "yyyy-MM-dd");
                    long _end = DateUtil.getStringToLong2(end, "yyyy-MM-dd");
                    String startT = ViewUtils.getText(mTvStartTime);
                    // The week containing the current start date is preselected, or the week
                    // containing today if the start date is empty.
                    long _now = DateUtil.getStringToLong2(TextUtils.isEmpty(startT) ? DateUtil.getTodayDate() : startT, "yyyy-MM-dd");

                    // The range check includes both ends. For example, if entry 2 spans the start
                    // date, now_week becomes 2 and the label reads 第3周. A later match overwrites
                    // an earlier one, and now_week stays -1 if no week matches.
                    if (_now <= _end && _now >= _start) {
                        now_week = i; //找到开始日期所在的周
                    }
                }

                TextView title = view.findViewById(R.id.title);
                final LoopView loopView = view.findViewById(R.id.loopView);
                loopView.setNotLoop(); // 不循环滚动
                loopView.setScaleX(1f); // 设置大小
                loopView.setItems(temp);//设置数据
                loopView.setInitPosition(now_week); //设置选择第几个


                TextView tv_confirm = view.findViewById(R.id.tv_confirm);
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The confirmed index reads the same weeksByYear list the labels were
                        // built from, so start and end are always that week's own pair.
                        int start_position = loopView.getSelectedItem();//选择周数的索引
                        String[] strings = weeksByYear.get(start_position); //取出当前周
                        //设置开始日期，结束日期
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

    @Override
    public void handlerMessage(Message msg) {

    }

    private List<AccountBean> mCc_list = new ArrayList<>();


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned list replaces mCc_list, and mBodyList_cc is rebuilt from it with each line
        // flagged "Y". A cancelled selection leaves both lists unchanged.
        if (requestCode == 1101 && resultCode == RESULT_OK) { //抄送
            mCc_list = (List<AccountBean>) data.getSerializableExtra("list"); //获取抄送人
            List<String> temp = new ArrayList<>();
            mBodyList_cc.clear();
            for (AccountBean bean : mCc_list) {
                temp.add(bean.getUser_Name());
                mBodyList_cc.add(new TaskBodyBean(bean.getUser_ID(), bean.getUser_Name(), "Y"));
            }
            setJoinCCValue(mBodyList_cc); //设置抄送人的列表展示

        } else if (requestCode == 107 && resultCode == 1000) { //附件返回
            // Result code 1000 on request 107 carries the attachment list. For example, three
            // documents show 3个附件文件.
            documentList = (List<DocumentBean>) data.getSerializableExtra("documentList");
            setTextChange(R.id.tv_document, documentList.size() + "个附件文件");
        }

    }


    private void setJoinCCValue(List<TaskBodyBean> list) {
        List<String> temp = new ArrayList<>();
        for (TaskBodyBean taskBodyBean : list) {
            temp.add(taskBodyBean.getExecute_man_name());
        }
        // Names are joined with a full-width comma. Two recipients A and B give 共2人：A，B, and an
        // empty list gives 共0人： followed by the joined empty list.
        String names = StringUtil.toListSplit(temp, "，");
        ViewUtils.setText(mTvCc, "共" + list.size() + "人：" + names);
    }


    /**
     * Copies the form into mHeadBean and appends the recipients to mBodyList. Callers clear
     * mBodyList first, so repeated saves do not pile up duplicate lines.
     */
    private void setRequestData() {
        mHeadBean.setTrans_no(mTransNo);
        mHeadBean.setPeriod(mPeriod);
        mHeadBean.setTrans_date(DateUtil.getSystemDate());
        mHeadBean.setWork_sum_up(ViewUtils.getText(mEtWorkSumUp));
        mHeadBean.setMain_work(ViewUtils.getText(mEtMainWork));
        mHeadBean.setStart_date(ViewUtils.getText(mTvStartTime));
        // A day plan hides its end row, so its end date is always sent as the start date.
        if ("日计划".equals(mPeriod)) {
            mHeadBean.setEnd_date(ViewUtils.getText(mTvStartTime));
        } else {
            mHeadBean.setEnd_date(ViewUtils.getText(mTvEndTime));
        }
        mBodyList.addAll(mBodyList_cc);
    }

    private void insertOrUpdate(boolean executeApprove) {
        // No transaction number means the plan was never saved, so it is inserted. Otherwise the
        // existing record is updated.
        if (TextUtils.isEmpty(mTransNo)) {
            requestInsert(executeApprove);
        } else {
            requestUpdate(executeApprove);
        }
    }

    private void requestInsert(final boolean executeApprove) {
        mBodyList.clear();
        setRequestData();
        // On insert the transaction date from setRequestData is overwritten with getTodayDate.
        // Update keeps getSystemDate.
        mHeadBean.setTrans_date(DateUtil.getTodayDate());

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objHeadJson", GsonUtil.GsonString(mHeadBean));
        params.put("objLineListJson", GsonUtil.GsonString(mBodyList));
        params.put("orderType", "WorkPlan");

        LoadingDialog.getInstance().show(mContext, "正在加载...", false);


        ApiHelper.getInstance(mContext).requestOrderInsertPCOnePC(params, new Json2BeanCallBack<ResCommBean>() {
            @Override
            public void onResultBean(ResCommBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                // The server message is shown whether or not the call succeeded. Only a state of 0
                // continues.
                ToastUtil.show(mContext, bean.getResMessage());
                if (bean.getResState() == 0) {
                    // The number must be stored before excuteApprove or requestBindFile, because
                    // both send mTransNo and the plan had none before this point.
                    mTransNo = bean.getTrans_No();
                    if (executeApprove) {
                        excuteApprove();
                    } else {
                        // Files can only be bound to a saved record, so binding waits for the
                        // number. The detail reload then runs whether or not binding succeeded.
                        mFragment.requestBindFile(mTransNo, "WorkPlan", new UploadPicFragment.CallBack() {
                            @Override
                            public void onBindFileResponse(boolean isSuccess) {
                                requestDetail();
                            }
                        });
                    }
                    // The ec_crm_work_plan event is sent after any successful save, including one
                    // still waiting on approval, so listeners can refresh their plan lists.
                    EventBusUtil.sendEvent(new Event<>("ec_crm_work_plan", ""));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(mContext, t);
            }

        });

    }

    /**
     * Sends the same payload shape as requestInsert, keyed by the existing mTransNo.
     */
    private void requestUpdate(final boolean executeApprove) {
        mBodyList.clear();
        setRequestData();

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objHeadJson", GsonUtil.GsonString(mHeadBean));
        params.put("objLineListJson", GsonUtil.GsonString(mBodyList));
        params.put("orderType", "WorkPlan");


        LoadingDialog.getInstance().show(mContext, "正在加载...", false);

        ApiHelper.getInstance(mContext).requestOrderUpdateOnePC(params, new Json2BeanCallBack<ResCommBean>() {

            @Override
            public void onResultBean(ResCommBean resCommBean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                ToastUtil.show(mContext, resCommBean.getResMessage());
                // Success here does not change mTransNo, because the record already has its
                // number.
                if (resCommBean.getResState() == 0) {
                    if (executeApprove) {
                        excuteApprove();
                    } else {
                        mFragment.requestBindFile(mTransNo, "WorkPlan", new UploadPicFragment.CallBack() {
                            @Override
                            public void onBindFileResponse(boolean isSuccess) {
                                requestDetail();
                            }
                        });
                    }
                    EventBusUtil.sendEvent(new Event<>("ec_crm_work_plan", ""));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(mContext, t);

            }
        });


    }

    /**
     * Public entry point that loads the plan for mTransNo. It is called from initView and after
     * every save, approval or file binding.
     */
    public void requestDetail() {
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("trans_no", mTransNo);
        params.put("pStrV_or_C_PlatID", "");
        params.put("orderType", "WorkPlan");
        params.put("extendCondiction", "");

        ApiHelper.getInstance(this).requestOrderSelectOnePC(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> tCall, Response<String> response, String json) {
                LoadingDialog.getInstance().hide();
                //解析返回数据
                Result<TaskHeadBean> mBean = GsonType.fromJsonObject(json, TaskHeadBean.class);
                // Here the state is compared as the string "0", unlike the numeric getResState on
                // ResCommBean. A failure goes through onError so the server message is shown the
                // same way as a network error.
                if (!"0".equals(mBean.getResState())) { //获取失败
                    onError(null, new Exception(mBean.getResMessage()));
                    return;
                }
                //设置头部的数据
                mHeadBean = mBean.getDataList();
                //body 数据
                mBodyList = mHeadBean.getBodyList();
                //刷新页面
                setViewByData();
                // Asks the fragment to list the files already bound to this record, after the form
                // is filled.
                mFragment.requestQuery(mTransNo, "WorkPlan");
            }

            @Override
            public void onError(Call<String> tCall, Throwable throwable) {
                LoadingDialog.getInstance().hide();
                NetException.showError(mContext, throwable);
            }
        });


    }

    /**
     * Approves the saved plan with approval type "Y", using the user ID and password stored by
     * SPUtil.
     */
    private void excuteApprove() {
        TreeMap<String, Object> params = new TreeMap<>();

        params.put("userID", SPUtil.getUserID()); //工号
        params.put("userPWD", SPUtil.getUserPwd()); //密码
        params.put("trans_no", mTransNo);//单号
        params.put("objOrderType", "WorkPlan");
        params.put("objApproveType", "Y");
        params.put("remark", "");

        // Files are bound and the detail reloaded only when approval succeeds. onError does
        // nothing, so a failed approval leaves the saved but unapproved form as it is.
        mNetModel.requestApproveOnePhone(this, params, new NetModelImpl.CallBack() {
            @Override
            public void onSuccess() {
                //审核成功后绑定附件
                mFragment.requestBindFile(mTransNo, "WorkPlan", new UploadPicFragment.CallBack() {
                    @Override
                    public void onBindFileResponse(boolean isSuccess) {
                        requestDetail();
                    }
                });
            }

            @Override
            public void onError() {

            }
        });
    }

    private void setViewByData() {
        ViewUtils.setText(mTvTitle, mPeriod);

        // mPeriod is replaced with the loaded plan's period before initPlanType, so the labels and
        // the day-plan check below match the record rather than the intent.
        mPeriod = mHeadBean.getPeriod();
        initPlanType();
        ViewUtils.setText(mTvTitle, mHeadBean.getPeriod());
        //姓名赋值
        ViewUtils.setViewVisible(mLlName);
        ViewUtils.setText(mTvName, mHeadBean.getUser_Name());
        //是否补录赋值
        if ("Y".equals(mHeadBean.getIf_late())) {
            ViewUtils.setViewVisible(mTvIfLate);
            ViewUtils.setText(mTvIfLate, "补录");
        }
        ViewUtils.setText(mTvTitle, mHeadBean.getPeriod());
        //内容赋值
        ViewUtils.setText(mEtWorkSumUp, mHeadBean.getWork_sum_up());
        ViewUtils.setText(mEtMainWork, mHeadBean.getMain_work());

        //时间赋值
        ViewUtils.setText(mTvStartTime, DateUtil.getFormatDate(mHeadBean.getStart_date(), ""));
        ViewUtils.setText(mTvEndTime, DateUtil.getFormatDate(mHeadBean.getEnd_date(), ""));
        if ("日计划".equals(mPeriod)) { //日计划只有一个日期，隐藏截止日期
            ViewUtils.setViewGone(mLlEndTime);
        }

        //抄送人赋值
        mBodyList_cc.clear();
        mCc_list.clear();
        for (TaskBodyBean b : mBodyList) {
            mBodyList_cc.add(b);
            mCc_list.add(new AccountBean(b.getExecute_man(), b.getExecute_man_name()));
        }
        setJoinCCValue(mBodyList_cc);

        //是否能操作页面的样式
        setInputView("Y".equals(mHeadBean.getApproved()));
    }

    /**
     * Read-only mode hides the save and submit bar, disables both text fields and the date and
     * recipient rows, and puts the attachment fragment in read-only mode.
     */
    private void setInputView(boolean isApprove) {
        mLlBottom.setVisibility(isApprove ? View.GONE : View.VISIBLE);
        mEtWorkSumUp.setEnabled(!isApprove);
        mEtMainWork.setEnabled(!isApprove);


        mLlCc.setClickable(!isApprove);
        mLlStartTime.setClickable(!isApprove);  //日期弹框-不能点击
        mLlEndTime.setClickable(!isApprove);   //日期弹框-不能点击


        mFragment.setOnlyRead("Y".equals(mHeadBean.getApproved()));  //附件-不能选择和添加附件
    }

    private void showDate(String time, final String type) {
        // Midnight is appended because getStringToLong parses a full date-time. The picker opens
        // on the currently shown date.
        long currTime = DateUtil.getStringToLong(time + " 00:00:00");
        // 3784320000000 ms is 43800 days, which is 120 years of 365 days. The picker therefore
        // spans about 120 years either side of now, ignoring leap days.
        long minYears = 3784320000000L; //往前推120年
        long maxYears = 3784320000000L; //往后推120年

        timerPicker = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY) //显示 年月日
                .setTitleStringId(type)
                .setMinMillseconds(System.currentTimeMillis() - minYears) //往前面拖动120年
                .setMaxMillseconds(System.currentTimeMillis() + maxYears) //往后面拖动120年
                .setThemeColor(getResources().getColor(R.color.red_normal))
                .setCurrentMillseconds(currTime) //设置当前时间
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); //获取选中的时间
                        final String date = sdf.format(millseconds);
                        // The title string passed in also decides which field receives the picked
                        // date.
                        if ("开始日期".equals(type)) {
                            ViewUtils.setText(mTvStartTime, date);
                            // For a month plan, picking a start date also sets the end date to the
                            // last day of that month. The start date itself is not moved to the
                            // 1st, and picking an end date never changes the start.
                            if ("月计划".equals(mPeriod)) {
                                Calendar calendar = Calendar.getInstance(); //获取当前时间日历
                                Date date1 = new Date(); //获取当前时间
                                date1.setTime(millseconds); //重新赋值选中的时间
                                calendar.setTime(date1); //把重新时间日期给日历

                                int year = calendar.get(Calendar.YEAR); //给出制定时间的年
                                int month = calendar.get(Calendar.MONTH); //给出指定时间的月

                                calendar.set(year, month, 1);               //把选中的时间日历的日期改为 1号

                                // roll wraps within the month without carrying into the previous
                                // month. Day 1 rolled back by one becomes the month's last day,
                                // for example 31 in a 31-day month or 28 in a non-leap February.
                                calendar.roll(Calendar.DAY_OF_MONTH, -1);   //在本月内滚动，一号往回滚一天即为本月最后一天

                                String e_date = sdf.format(calendar.getTime());//获取选中月最后一天的时间
                                ViewUtils.setText(mTvEndTime, e_date); //给结束时间赋值选中月的最后一天
                            }

                        } else {
                            ViewUtils.setText(mTvEndTime, date);

                        }

                    }
                })
                .build();

        timerPicker.show(getSupportFragmentManager(), TimePickerDialog.class.getSimpleName());

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        // Mirrors the entry log in initView. mTransNo may be null here for a plan that was opened
        // new and never saved.
        UserLog.goDetail(false,this,"12004","trans_no",mTransNo);
        super.onDestroy();
    }
}
