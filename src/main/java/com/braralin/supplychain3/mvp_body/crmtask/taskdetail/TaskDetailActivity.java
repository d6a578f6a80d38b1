/*
 * Shows one task and the actions the current user may take on it. onCreate binds the views, reads
 * trans_no, hands it and the optional Notice_ID to the presenter and requests the detail.
 * setViewByData fills the screen from a result, and responseError only ends the refresh spinner.
 * The task's lines are split into participants and copied recipients, and the buttons shown depend
 * on whether the user created the task, whether it is issued and the user's own status. Clicks
 * either open another screen with trans_no or call a presenter action, and pull-to-refresh,
 * refreshPage and returning from the edit screen all reload the detail.
 */
package com.braralin.supplychain3.mvp_body.crmtask.taskdetail;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.braralin.supplychain3.bean.TaskBodyBean;
import com.braralin.supplychain3.bean.TaskHeadBean;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.mvp_body.crmtask.addtask.AddTaskActivity;
import com.braralin.supplychain3.mvp_body.crmtask.tasklist.TaskBodyListAdapter;
import com.braralin.supplychain3.mvp_body.crmtaskstatuslist.CRMTaskStatusListActivity;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.UserLog;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.MyButton;
import com.braralin.supplychain3.widget.dialog.RemarkDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务详情：传入trans_no（推送时还有Notice_ID）。创建者可提交、编辑和催办，参与人可接收、拒绝和完成。
 */
public class TaskDetailActivity extends MVPBaseActivity<TaskDetailContract.View, TaskDetailPresenter>
        implements TaskDetailContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Request code for the edit screen; onActivityResult reloads whenever it sees this code,
     * whatever the result code.
     */
    private static final int RQ_EDIT = 1201;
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
    @BindView(R.id.tv_topic)
    TextView mTvTopic;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.tv_userName)
    TextView mTvUserName;
    @BindView(R.id.tv_create_time)
    TextView mTvCreateTime;
    @BindView(R.id.v_line)
    View mVLine;
    @BindView(R.id.tv_menuType)
    TextView mTvMenuType;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_join)
    TextView mTvJoin;
    @BindView(R.id.ll_join)
    LinearLayout mLlJoin;
    @BindView(R.id.tv_cc)
    TextView mTvCc;
    @BindView(R.id.ll_cc)
    LinearLayout mLlCc;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.tv_endTime)
    TextView mTvEndTime;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_submit)
    MyButton mBtnSubmit;
    @BindView(R.id.btn_refuse)
    MyButton mBtnRefuse;
    @BindView(R.id.btn_accept)
    MyButton mBtnAccept;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.btn_finish)
    MyButton mBtnFinish;
    @BindView(R.id.tv_top_stutas)
    TextView mTvTopStutas;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.iv_top_tag)
    ImageView mIvTopTag;
    @BindView(R.id.iv_triangle)
    ImageView mIvTriangle;
    @BindView(R.id.tv_top_msg)
    MyButton mTvTopMsg;
    @BindView(R.id.rl_top_msg)
    RelativeLayout mRlTopMsg;
    @BindView(R.id.tv_over_day)
    TextView mTvOverDay;
    @BindView(R.id.tv_finish_qty)
    TextView mTvFinishQty;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Holds only the participant lines and not the copied recipients, so an adapter position
     * indexes that list.
     */
    private TaskBodyListAdapter mAdapter;
    /**
     * Null if the starting Intent has no trans_no extra; it goes into every navigation bundle and
     * into both log calls.
     */
    private String mTransNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm_task_detail);
        // Binding must come before initView, which uses the bound fields.
        ButterKnife.bind(this);
        mTransNo = getIntent().getStringExtra("trans_no");
        initView();
        // initParam runs before requestDetail so the request carries this task's number; Notice_ID
        // is null when the Intent lacks it.
        mPresenter.initParam(mTransNo, getIntent().getStringExtra("Notice_ID"));
        mPresenter.requestDetail();
        // Logs entry with the same code and key as the exit call in onDestroy, which is made
        // before super.onDestroy.
        UserLog.goDetail(true, this, "1203", "trans_no", mTransNo);
    }

    @Override
    protected void onDestroy() {
        UserLog.goDetail(false, this, "1203", "trans_no", mTransNo);
        super.onDestroy();
    }

    private void initView() {
        ViewUtils.setText(mTvTitle, "任务详情");
        mBtnRight.setImageResource(R.drawable.ic_edit);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.red_normal);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The list never scrolls vertically on its own.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new TaskBodyListAdapter();
        // Taps on buttons inside rows come back to onItemChildClick.
        mAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setViewByData(Result<TaskHeadBean> headBeanResult) {
        // Stops the pull-to-refresh spinner before filling the screen.
        mSwipeRefreshLayout.setRefreshing(false);
        TaskHeadBean head = headBeanResult.getDataList();
        List<TaskBodyBean> join = new ArrayList<>();
        List<String> joinNames = new ArrayList<>(), ccNames = new ArrayList<>();
        int finished = 0;
        // Lines whose If_cc is Y are copied recipients; all others are participants, and only
        // participants count toward progress. Example: three lines, one copied and two
        // participants of which one has status TASK_Y, give progress 1/2, 1 finished, two names in
        // the participant text and one in the copy text.
        for (TaskBodyBean body : head.getBodyList()) {
            if ("Y".equals(body.getIf_cc())) {
                ccNames.add(body.getExecute_man_name());
            } else {
                join.add(body);
                joinNames.add(body.getExecute_man_name());
                if (CommonMethod.TASK_Y.equals(body.getStatus())) finished++;
            }
        }
        ViewUtils.setText(mTvTopic, head.getTopic());
        ViewUtils.setText(mTvStatus, CommonMethod.getTaskHeadStutas(head.getStatus()));
        ViewUtils.setText(mTvProgress, "任务进度：" + finished + "/" + join.size());
        ViewUtils.setText(mTvFinishQty, "已完成" + finished + "人");
        ViewUtils.setText(mTvUserName, head.getUser_Name());
        ViewUtils.setText(mTvCreateTime, DateUtil.getFormatDate(head.getCreate_time(), "", "yyyy-MM-dd HH:mm"));
        ViewUtils.setText(mTvContent, head.getRemark());
        // The names are joined with a full-width comma after the count of people.
        ViewUtils.setText(mTvJoin, "共" + joinNames.size() + "人：" + StringUtil.toListSplit(joinNames, "，"));
        ViewUtils.setText(mTvCc, "共" + ccNames.size() + "人：" + StringUtil.toListSplit(ccNames, "，"));
        ViewUtils.setText(mTvStartTime, DateUtil.getFormatDate(head.getStart_date(), "", "yyyy-MM-dd HH:mm"));
        ViewUtils.setText(mTvEndTime, DateUtil.getFormatDate(head.getEnd_date(), "", "yyyy-MM-dd HH:mm"));
        ViewUtils.setText(mTvNotice, DateUtil.getFormatDate(head.getRemind_date(), "", "yyyy-MM-dd HH:mm"));
        // 未完成且已过截止时间：显示逾期天数
        String end = DateUtil.getFormatDate(head.getEnd_date(), "", "yyyy-MM-dd HH:mm");
        // Overdue needs a non-empty formatted end date, a head status other than TASK_Y, and a
        // comparison of now against that end date that returns exactly 1; any other result hides
        // the label.
        boolean over = !TextUtils.isEmpty(end) && !CommonMethod.TASK_Y.equals(head.getStatus())
                && DateUtil.compareDate(DateUtil.getTodayDate("yyyy-MM-dd HH:mm"), end, "yyyy-MM-dd HH:mm") == 1;
        mTvOverDay.setVisibility(over ? View.VISIBLE : View.GONE);
        if (over) ViewUtils.setText(mTvOverDay, "已逾期");
        // Replaces the rows with the participant lines only, in their original order.
        mAdapter.setNewData(join);

        // The creator test compares the saved user id with the task's user_id.
        boolean isCreator = SPUtil.getUserID().equals(head.getUser_id());
        boolean issued = "Y".equals(head.getApproved());
        String my = head.getMy_status();
        // The user counts as a participant only when my_status is non-empty, and only then is the
        // personal status strip shown.
        boolean isJoin = !TextUtils.isEmpty(my);
        mRlTopMsg.setVisibility(isJoin ? View.VISIBLE : View.GONE);
        ViewUtils.setText(mTvTopStutas, "我的任务状态：" + CommonMethod.getTaskBodyStutas(my));
        // Editing and submitting are open only to the creator and only while Approved is not Y.
        mBtnRight.setVisibility(isCreator && !issued ? View.VISIBLE : View.GONE);
        mBtnSubmit.setVisibility(isCreator && !issued ? View.VISIBLE : View.GONE);
        // Accept and refuse show together for an issued task when the user's status is TASK_N or
        // TASK_E; finish shows only at TASK_A. Example: an issued task with my_status TASK_E shows
        // accept and refuse but not finish.
        boolean canAccept = issued && isJoin && (CommonMethod.TASK_N.equals(my) || CommonMethod.TASK_E.equals(my));
        mBtnAccept.setVisibility(canAccept ? View.VISIBLE : View.GONE);
        mBtnRefuse.setVisibility(canAccept ? View.VISIBLE : View.GONE);
        mBtnFinish.setVisibility(issued && CommonMethod.TASK_A.equals(my) ? View.VISIBLE : View.GONE);
        // Reads the submit and finish visibility set just above, so it must stay after those
        // lines; the bar is hidden when no action is available.
        mLlBottom.setVisibility(mBtnSubmit.getVisibility() == View.VISIBLE || canAccept
                || mBtnFinish.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        // Row buttons for pressing a participant show only to the creator once the task is issued.
        mAdapter.setShowNoticeBtn(isCreator && issued);
    }

    @Override
    public void responseError() {
        // On failure only the spinner stops; the data already shown stays in place.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void refreshPage() {
        mPresenter.requestDetail();
    }

    @Override
    public void onRefresh() {
        mPresenter.requestDetail();
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads even when the edit screen was cancelled, since resultCode is not checked.
        if (requestCode == RQ_EDIT) onRefresh();
    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_right, R.id.ll_join, R.id.btn_submit, R.id.btn_refuse, R.id.btn_accept, R.id.btn_finish})
    public void onClick(View v) {
        // Built on every click but used only by the edit and participant list cases.
        Bundle bundle = new Bundle();
        bundle.putString("trans_no", mTransNo);
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right:
                // Opened for a result with RQ_EDIT, so closing the edit screen reloads this one.
                CommonUtil.gotoActivity(this, AddTaskActivity.class, bundle, RQ_EDIT);
                break;
            case R.id.ll_join:
                CommonUtil.gotoActivity(this, CRMTaskStatusListActivity.class, bundle);
                break;
            case R.id.btn_submit:
                mPresenter.submit();
                break;
            case R.id.btn_accept:
                // Accept and Finish send no remark and no line number; only Refuse carries a
                // remark and only Press carries a line number.
                mPresenter.requestAction("Accept", "", "");
                break;
            case R.id.btn_finish:
                mPresenter.requestAction("Finish", "", "");
                break;
            case R.id.btn_refuse:
                // The refusal is sent only from onConfirm, with the typed reason; cancelling sends
                // nothing.
                RemarkDialog.show(false, this, true, "请输入拒绝原因", "取消", "确定", new RemarkDialog.OnDialogListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm(String remark) {
                        mPresenter.requestAction("Refuse", remark, "");
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes getData, which is the participant list set in setViewByData, so it
        // picks that participant's line_no.
        if (view.getId() == R.id.btn_notice) {
            // 催办该参与人
            mPresenter.requestAction("Press", "", mAdapter.getData().get(position).getLine_no());
        }
    }
}
