/*
 * Shows one leave request, keyed by the "trans_no" intent extra, and lets the user edit, approve,
 * un-approve, delete it or remind an approver. onCreate reads the key, sets up the views and calls
 * requestDetail. A successful detail load fills the header fields and button states, then chains
 * requestApproveList, which fills the approver list. Pull-to-refresh, a RESULT_OK return from the
 * editor and a successful approval each call onRefresh, which reruns requestDetail. The callbacks
 * share mTransNo, mHeadBean, mApproved and mBodyList.
 */
package com.braralin.supplychain3.mvp_body.addcrmleave;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.approve.ApproveConfig;
import com.braralin.supplychain3.base.approve.ApproveDialog;
import com.braralin.supplychain3.base.approve.OnApproveListener;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.TaskBodyBean;
import com.braralin.supplychain3.bean.TaskHeadBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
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
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.MyButton;
import com.pririra.stepview.MutiApproveMarkListBean;
import com.evvito.webservice.callback.CallBackString;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The activity is its own pull-to-refresh listener and the adapter's child-click listener, so
 * onRefresh and onItemChildClick are called by the swipe layout and by LeaveBodyListAdapter.
 */
public class CrmLeaveDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Request code passed when opening the editor; onActivityResult checks only the result code,
     * not this value.
     */
    private static final int RQ_EDIT = 1001;
    /**
     * Set once in initData from the intent; every request here uses it as the order key (detail,
     * approvers, delete, approval, remind), and so does the user log.
     */
    private String mTransNo;

    @BindView(R.id.tv_menuType)
    TextView mTvMenuType;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.iv_top_tag)
    ImageView mIvTopTag;
    @BindView(R.id.tv_top_stutas)
    TextView mTvTopStutas;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.tv_top_msg)
    MyButton mTvTopMsg;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.rl_top_msg)
    RelativeLayout mRlTopMsg;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.v_line)
    View mVLine;
    @BindView(R.id.tv_transNo)
    TextView mTvTransNo;
    @BindView(R.id.iv_triangle)
    ImageView mIvTriangle;
    @BindView(R.id.ll_transNo)
    LinearLayout mLlTransNo;
    @BindView(R.id.tv_userName)
    TextView mTvUserName;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_create_time)
    TextView mTvCreateTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.tv_leave_time)
    TextView mTvLeaveTime;

    @BindView(R.id.tv_cc)
    TextView mTvCc;
    @BindView(R.id.ll_cc)
    LinearLayout mLlCc;
    @BindView(R.id.tv_approve_man)
    TextView mTvApproveMan;
    @BindView(R.id.ll_approve_man)
    LinearLayout mLlApproveMan;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.btn_delete)
    TextView mBtnDelete;
    @BindView(R.id.btn_approve)
    TextView mBtnApprove;
    @BindView(R.id.btn_unApprove)
    TextView mBtnUnApprove;
    @BindView(R.id.btn_save)
    TextView mBtnSave;
    @BindView(R.id.btn_pay)
    TextView mBtnPay;
    @BindView(R.id.btn_cancel)
    TextView mBtnCancel;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout mLlBottomBtn;

    private LeaveBodyListAdapter mLeaveBodyListAdapter;
    /**
     * Approval flag copied from the loaded header; "Y" hides the right title button, and the value
     * is handed to ApproveDialog as the current state.
     */
    private String mApproved;
    private TaskHeadBean mHeadBean = new TaskHeadBean();
    /**
     * Replaced by each successful detail load; each row supplies one copy-to name for setCCValue.
     */
    private List<TaskBodyBean> mBodyList = new ArrayList<>();
    /**
     * Used here only for the delete request.
     */
    private NetModel mNetModel = new NetModelImpl();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm_leave);
        ButterKnife.bind(this);
        // Order matters: initData must set mTransNo before requestDetail sends it, and initView
        // must create the adapter and refresh listener before the callbacks touch them.
        initData();
        initView();
        requestDetail();

        // Logs entering the detail screen (true); onDestroy logs leaving with false and the same
        // code and key.
        UserLog.goDetail(true, this, "12006", "trans_no", mTransNo);
    }

    @Override
    public void onDestroy() {
        UserLog.goDetail(false, this, "12006", "trans_no", mTransNo);//跳详情日志
        super.onDestroy();
    }

    /**
     * Shows a non-cancelable loading dialog and posts the query for one order of type
     * "AskVacation"; the empty platform and condition fields are sent as empty strings.
     */
    private void requestDetail() {
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("trans_no", mTransNo);
        params.put("pStrV_or_C_PlatID", "");
        params.put("orderType", "AskVacation");
        params.put("extendCondiction", "");
        ApiHelper.getInstance(this).requestOrderSelectOnePC(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                LoadingDialog.getInstance().hide();
                // Stops the spinner because this request may have been started by a
                // pull-to-refresh.
                mSwipeRefreshLayout.setRefreshing(false);

                Result<TaskHeadBean> mBean = GsonType.fromJsonObject(resultStr, TaskHeadBean.class);
                // A resState other than "0" is routed into this callback's own onError with the
                // server message, so the dialog and spinner are cleared and the error is shown the
                // same way as a network failure.
                if (!"0".equals(mBean.getResState())) {
                    onError(null, new Exception(mBean.getResMessage()));
                    return;
                }
                mHeadBean = mBean.getDataList();
                mApproved = mHeadBean.getApproved();
                mBodyList = mHeadBean.getBodyList();

                // The bottom action bar is shown only after a successful load.
                mLlBottomBtn.setVisibility(View.VISIBLE);
                // ApproveConfig chooses the status text and which action buttons appear from the
                // approval flag and the server's can-approve and can-un-approve flags.
                ApproveConfig.setApproveStatus(mTvStatus, mBtnDelete, mBtnApprove, mBtnUnApprove, mBtnSave,
                        null, mBtnCancel, mHeadBean.getApproved(), mBean.getCommonDic().getIsCanApprove(),//可否审批
                        mBean.getCommonDic().getIsCanUnApprove());//可否反审批
                setViewByData();

                // The approver list is fetched only after the header succeeds, so the two loading
                // dialogs appear one after the other.
                requestApproveList();
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                mSwipeRefreshLayout.setRefreshing(false);
                NetException.showError(CrmLeaveDetailActivity.this, t);
            }
        });
    }

    /**
     * Uses the generic route call: credentials, a methodType naming the server operation, and
     * paramJson as a JSON string holding trans_no.
     */
    private void requestApproveList() {
        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> paramJson = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "getAskVacationApprover");
        paramJson.put("trans_no", mTransNo);
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        LoadingDialog.getInstance().show(this, "正在加载...", false);
        ApiHelper.getInstance(this).requestExecuteRoute(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                LoadingDialog.getInstance().hide();
                // The response data is a JSON array of approval-step beans.
                Result<List<MutiApproveMarkListBean>> mBean = GsonType.fromJsonArray(resultStr, MutiApproveMarkListBean.class);
                if (!"0".equals(mBean.getResState())) {
                    onError(null, new Exception(mBean.getResMessage()));
                    return;
                }
                // The same list drives both the step rows and the approver names in the header.
                mLeaveBodyListAdapter.setNewData(mBean.getDataList());
                setApprMan(mBean.getDataList());
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(CrmLeaveDetailActivity.this, t);
            }
        });
    }

    /**
     * Collects each step's user name and passes them to StringUtil.toListSplit with a full-width
     * comma; if CommonUtil.isListEnable rejects the list, the text view keeps its previous value.
     */
    private void setApprMan(List<MutiApproveMarkListBean> dataList) {
        List<String> list = new ArrayList<>();
        if (CommonUtil.isListEnable(dataList)) {
            for (MutiApproveMarkListBean bean : dataList) {
                list.add(bean.getUser_name());
            }
            ViewUtils.setText(mTvApproveMan, StringUtil.toListSplit(list, "，"));
        }
    }

    private void setViewByData() {
        mLlTransNo.setVisibility(View.VISIBLE);
        ViewUtils.setText(mTvTransNo, mHeadBean.getTrans_no());
        // Shows the user name and leave type joined by a full-width colon.
        ViewUtils.setText(mTvUserName, mHeadBean.getUser_Name() + "：" + mHeadBean.getVacation_type());
        ViewUtils.setText(mTvType, mHeadBean.getVacation_type());
        // The start date goes into the view named for creation time; both dates are reformatted to
        // "yyyy-MM-dd HH:mm".
        ViewUtils.setText(mTvCreateTime, DateUtil.getFormatDate(mHeadBean.getStart_date(), "", "yyyy-MM-dd HH:mm"));
        ViewUtils.setText(mTvEndTime, DateUtil.getFormatDate(mHeadBean.getEnd_date(), "", "yyyy-MM-dd HH:mm"));
        ViewUtils.setText(mTvLeaveTime, mHeadBean.getVacation_hour());
        ViewUtils.setText(mTvContent, mHeadBean.getVacation_reason());

        setCCValue(mBodyList);
        //已审批完成
        if ("Y".equals(mApproved)) {
            mBtnRight1.setVisibility(View.GONE);
        }
    }


    private void initView() {
        // The save button is relabelled and reused as the edit action.
        mBtnSave.setText("编辑");
        ViewUtils.setText(mTvTitle, "请假单详情");

        mSwipeRefreshLayout.setColorSchemeResources(R.color.red_normal);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Overrides canScrollVertically to return false, so the RecyclerView does not handle
        // vertical scroll gestures itself.
        LinearLayoutManager llm = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(llm);
        mLeaveBodyListAdapter = new LeaveBodyListAdapter();
        // Child views inside the rows, such as the remind button, report clicks to
        // onItemChildClick.
        mLeaveBodyListAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(mLeaveBodyListAdapter);
    }

    private void initData() {
        mTransNo = getIntent().getStringExtra("trans_no");
    }


    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reloads the detail, whatever the request code.
        if (resultCode == RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    @OnClick({R.id.btn_save, R.id.btn_right1, R.id.btn_back, R.id.btn_unApprove, R.id.btn_approve, R.id.btn_delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // The bottom edit button and the title-bar button both open the editor with the same
            // key; RQ_EDIT lets the editor's result come back to onActivityResult.
            case R.id.btn_save:
            case R.id.btn_right1:
                //编辑
                Bundle bundle = new Bundle();
                bundle.putString("trans_no", mTransNo);
                CommonUtil.gotoActivity(this, AddCrmLeaveActivity.class, bundle, RQ_EDIT);
                break;
            case R.id.btn_unApprove:
                approveAction("N");
                break;
            case R.id.btn_approve:
                approveAction("Y");
                break;
            case R.id.btn_delete:
                // Deletion is sent only after the user confirms in CommonDialog.
                final CommonDialog dialog = new CommonDialog();
                dialog.show(getFragmentManager(), "DeleteDialog");
                dialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        mNetModel.requestOrderDeleteOnePC(CrmLeaveDetailActivity.this, mTransNo, "AskVacation", new NetModelImpl.CallBack() {
                            @Override
                            public void onSuccess() {
                                // Broadcasts "ec_leave_refresh" so listening screens can reload,
                                // then closes this screen.
                                EventBusUtil.sendEvent(new Event<String>("ec_leave_refresh", ""));
                                finish();
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 审批
     */
    private void approveAction(String approve) {
        // approve is "Y" for approve or "N" for un-approve; ApproveDialog gets the current flag as
        // well and calls onSuccess once its own request succeeds.
        ApproveDialog.show(this, mTransNo, "AskVacation", approve, mApproved, new OnApproveListener() {
            @Override
            public void onSuccess() {
                //审核完成有可能是通过，不通过，或者，反审核
                EventBusUtil.sendEvent(new Event<String>("ec_leave_refresh", ""));
                onRefresh();
            }
        });
    }

    /**
     * 抄送人数据
     */
    private void setCCValue(List<TaskBodyBean> list) {
        // For example, two rows give "共2人：" followed by the two executor names joined with a
        // full-width comma; an empty list gives a count of 0.
        List<String> temp = new ArrayList<>();
        for (TaskBodyBean taskBodyBean : list) {
            temp.add(taskBodyBean.getExecute_man_name());
        }
        String names = StringUtil.toListSplit(temp, "，");
        ViewUtils.setText(mTvCc, "共" + list.size() + "人：" + names);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        requestDetail();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the remind button is handled; position indexes the adapter's current data.
        switch (view.getId()) {
            case R.id.btn_notice:
                //发送提醒
                MutiApproveMarkListBean bean = mLeaveBodyListAdapter.getData().get(position);
                requestNotice(bean.getUser_id());
                break;
        }
    }

    /**
     * Sends a reminder for this order to one approver; send_typeList holds the single value "1".
     */
    private void requestNotice(String user_id) {
        ArrayList<String> send_typeList = new ArrayList<>();
        send_typeList.add("1");
        TreeMap<String, Object> extend_map = new TreeMap<>();
        extend_map.put("send_typeList", send_typeList);

        ArrayList<String> obj = new ArrayList<>();
        obj.add(user_id);
        TreeMap<String, Object> ob2 = new TreeMap<>();
        ob2.put("be_reminded_man", obj);

        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> paramJson = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "AskVacationRemind");
        paramJson.put("trans_no", mTransNo);
        // The extend map and the reminded-user list are each serialized to JSON strings inside
        // paramJson, which is serialized again, so the server receives nested JSON text.
        paramJson.put("extend", GsonUtil.GsonString(extend_map));
        paramJson.put("be_reminded_man", GsonUtil.GsonString(obj));
        params.put("paramJson", GsonUtil.GsonString(paramJson));

        ApiHelper.getInstance(this).requestExecuteRoute(params, new Json2BeanCallBack<ResCommBean>() {
            @Override
            public void onResultBean(ResCommBean resCommBean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                // The server message is shown whether or not resState is 0.
                ToastUtil.show(CrmLeaveDetailActivity.this, resCommBean.getResMessage());
                if (resCommBean.getResState() == 0) {

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(CrmLeaveDetailActivity.this, t);
            }
        });
    }
}
