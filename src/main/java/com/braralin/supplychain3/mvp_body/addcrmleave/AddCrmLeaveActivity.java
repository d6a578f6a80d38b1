/*
 * Edits a leave request: it loads an existing one when a "trans_no" extra is present, lets the
 * user fill in the type, start and end times, hours, reason and a list of copied users, then
 * passes everything to the presenter to save or submit. Views are wired through ButterKnife, and
 * every tappable row or button goes through onClick. Persistence and the vacation-type choice
 * belong to the presenter, which calls back through setVacation_type, resultDetailData and
 * responseTransNo. The copied users are kept in two parallel lists: one for the selector screen
 * and one for saving.
 */
package com.braralin.supplychain3.mvp_body.addcrmleave;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.braralin.supplychain3.bean.AccountBean;
import com.braralin.supplychain3.bean.TaskBodyBean;
import com.braralin.supplychain3.bean.TaskHeadBean;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.TimeUtils;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.MyButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddCrmLeaveActivity extends MVPBaseActivity<AddCrmLeaveContract.View, AddCrmLeavePresenter> implements AddCrmLeaveContract.View {
    /**
     * Request code used to launch the user selector; onActivityResult acts only on results that
     * carry this code together with RESULT_OK.
     */
    private static final int RQ_CC = 0x3E9;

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
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.ll_leave_type)
    LinearLayout mLlLeaveType;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.ll_startTime)
    LinearLayout mLlStartTime;
    @BindView(R.id.tv_endTime)
    TextView mTvEndTime;
    @BindView(R.id.ll_endTime)
    LinearLayout mLlEndTime;
    @BindView(R.id.et_name)
    EditText mEtName;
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
    @BindView(R.id.tv_menuType)
    TextView mTvMenuType;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.btn_save)
    MyButton mBtnSave;
    @BindView(R.id.btn_submit)
    MyButton mBtnSubmit;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    /**
     * Empty or null means a new form. Set from the intent at start-up and later by
     * responseTransNo.
     */
    private String mTrans_no;
    /**
     * Copied users as sent to requestInsertOrUpdate; also the source of the summary text in mTvCc.
     */
    private List<TaskBodyBean> mBodyList_cc = new ArrayList<>();
    /**
     * The same users as AccountBean, passed to the selector so it receives the current picks;
     * rebuilt whenever mBodyList_cc is rebuilt.
     */
    private List<AccountBean> mCc_list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm_leave_edit);
        ButterKnife.bind(this);
        // initData must run first: the presenter needs the number before requestDetail, and the
        // check below reads mTrans_no.
        initData();
        initView();
        if(!TextUtils.isEmpty(mTrans_no)){
            mPresenter.requestDetail();
        }
    }

    private void initData() {
        mTrans_no = getIntent().getStringExtra("trans_no");
        mPresenter.setTransNo(mTrans_no);
    }

    private void initView() {
        mBtnRight1.setText("保存");
        mBtnRight1.setVisibility(View.VISIBLE);
        ViewUtils.setText(mTvTitle, "请假单");
        // Each edit to the hours field goes to CommonUtil.controlInput with the argument 2.
        mEtName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                          int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                CommonUtil.controlInput(mEtName,arg0.toString(),2);
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection or another request code leaves both user lists unchanged.
        if (requestCode == RQ_CC && resultCode == RESULT_OK) {
            mCc_list = (List<AccountBean>) data.getSerializableExtra("list");
            List<String> temp = new ArrayList<>();
            mBodyList_cc.clear();
            for (AccountBean bean : mCc_list) {
                temp.add(bean.getUser_Name());
                // The selector's AccountBeans are turned into TaskBodyBeans with "Y" as the third
                // argument, which keeps the saving list in step with mCc_list.
                mBodyList_cc.add(new TaskBodyBean(bean.getUser_ID(), bean.getUser_Name(), "Y"));
            }
            setCCValue(mBodyList_cc);
        }
    }

    /**
     * Shows a count and the names in mTvCc, joined with a full-width comma; for users A and B the
     * text is "共2人：A，B".
     */
    private void setCCValue(List<TaskBodyBean> list) {
        List<String> temp = new ArrayList<>();
        for (TaskBodyBean taskBodyBean : list) {
            temp.add(taskBodyBean.getExecute_man_name());
        }
        String names = StringUtil.toListSplit(temp, "，");
        ViewUtils.setText(mTvCc, "共" + list.size() + "人：" + names);
    }

    @Override
    @OnClick({R.id.btn_back, R.id.ll_leave_type, R.id.ll_startTime, R.id.ll_endTime, R.id.ll_cc, R.id.btn_right1, R.id.btn_save, R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_startTime:
                TimeUtils.showTime(this,ViewUtils.getText(mTvStartTime),new TimeCallBack(v.getId()));
                break;
            case R.id.ll_endTime:
                TimeUtils.showTime(this,ViewUtils.getText(mTvEndTime),new TimeCallBack(v.getId()));
                break;
            case R.id.btn_submit:
                // The presenter's number decides: with no number the form is first saved with
                // isSubmit true, and with a number the existing record is submitted directly.
                if(TextUtils.isEmpty(mPresenter.getTransNo())){
                    saveAction(true);
                }else{
                    mPresenter.submitTask();
                }
                break;
            case R.id.ll_cc:
                Bundle bundle_cc = new Bundle();
                // The selector is opened in show_mode 2 and given the current selection under
                // "list"; its result comes back under the same key.
                bundle_cc.putInt("show_mode", 2);
                bundle_cc.putSerializable("list", (Serializable) mCc_list);
                CommonUtil.gotoActivity(this, SelectUserActivity.class, bundle_cc, RQ_CC);
                break;
            case R.id.ll_leave_type:
                mPresenter.selectVacationType();
                break;
            case R.id.btn_save:
            // The title-bar text button and the bottom save button do the same thing.
            case R.id.btn_right1:
                saveAction(false);
                break;
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Nothing is sent unless isCheckInput passes. The values are written into the presenter's own
     * head bean, so the presenter reads them from there rather than from parameters.
     */
    private void saveAction(boolean isSubmit) {
        if (isCheckInput()) {
            TaskHeadBean headBean = mPresenter.getHeadBean();
            headBean.setStart_date(ViewUtils.getText(mTvStartTime));
            headBean.setEnd_date(ViewUtils.getText(mTvEndTime));
            headBean.setVacation_reason(ViewUtils.getText(mEtRemark));
            headBean.setVacation_hour(ViewUtils.getText(mEtName));
            mPresenter.requestInsertOrUpdate(mBodyList_cc, isSubmit);
        }
    }

    /**
     * Checks type, then hours, then reason, and stops at the first empty one, showing that field's
     * hint as a toast. The start and end times are not checked here.
     */
    private boolean isCheckInput() {
        boolean flag = false;
        if (TextUtils.isEmpty(ViewUtils.getText(mTvType))) {
            ToastUtil.show(this, mTvType.getHint().toString());
        } else if (TextUtils.isEmpty(ViewUtils.getText(mEtName))) {
            ToastUtil.show(this, mEtName.getHint().toString());
        } else if (TextUtils.isEmpty(ViewUtils.getText(mEtRemark))) {
            ToastUtil.show(this, mEtRemark.getHint().toString());
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    public void setVacation_type(String funName) {
        ViewUtils.setText(mTvType,funName);
    }

    @Override
    public void resultDetailData(TaskHeadBean headBean) {
        ViewUtils.setText(mTvType,headBean.getVacation_type());
        // Dates are reformatted to "yyyy-MM-dd HH:mm", the same pattern checkTime compares with,
        // so loaded times and newly picked times stay comparable.
        ViewUtils.setText(mTvStartTime,DateUtil.getFormatDate(headBean.getStart_date(),"","yyyy-MM-dd HH:mm"));
        ViewUtils.setText(mTvEndTime,DateUtil.getFormatDate(headBean.getEnd_date(),"","yyyy-MM-dd HH:mm"));
        ViewUtils.setText(mEtName,headBean.getVacation_hour());
        ViewUtils.setText(mEtRemark,headBean.getVacation_reason());
        // The loaded body list becomes the saving list, and mCc_list is then filled from it so the
        // selector receives these users.
        mBodyList_cc = headBean.getBodyList();
        setCCValue(mBodyList_cc);
        for (TaskBodyBean b : mBodyList_cc) {
            mCc_list.add(new AccountBean(b.getExecute_man(), b.getExecute_man_name()));
        }
    }

    @Override
    public void responseTransNo(String transNo) {
        // Stores the number the presenter returns in the activity's own field.
        mTrans_no = transNo;
    }

    /**
     * Builds the pair of times with the edited side replaced by the new value, then compares them.
     * For example, with an end of 09:00 on the same day, a new start of 10:00 is rejected with a
     * toast, and the view keeps its old text.
     */
    private void checkTime(String time, int viewId) {
        String startT = ViewUtils.getText(mTvStartTime);
        String endT = ViewUtils.getText(mTvEndTime);
        if(R.id.ll_startTime == viewId){
            startT = time;
        }else{
            endT = time;
        }
        // Only a compareDate result of 1 counts as start after end; any other result, including an
        // empty side, accepts the new time.
        if(DateUtil.compareDate(startT,endT,"yyyy-MM-dd HH:mm") == 1){
            ToastUtil.show(this,"开始时间不能大于截止时间");
        }else{
            if(R.id.ll_startTime == viewId){
                ViewUtils.setText(mTvStartTime,startT);
            }else{
                ViewUtils.setText(mTvEndTime,endT);
            }
        }
    }

    /**
     * Remembers which row opened the picker, so that checkTime knows whether the returned time is
     * the start or the end.
     */
    class TimeCallBack implements TimeUtils.CallBack{
        int viewId;

        TimeCallBack(int viewId) {
            this.viewId = viewId;
        }

        @Override
        public void resultTime(String time) {
            checkTime(time, viewId);
        }
    }
}
