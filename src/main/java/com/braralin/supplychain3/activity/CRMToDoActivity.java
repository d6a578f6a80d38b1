/*
 * Shows a screen of CRM to-do counts: clues, customers, business opportunities, customers waiting
 * for contact, and tasks being handled or finished. Tapping a row opens the matching list screen.
 * The counts first arrive as string extras of the launching intent. initData copies them into
 * fields, and initView draws them through setViewQty, which caps large values at "99+" and hides
 * zeros. While the activity is alive it is registered on the event bus, and an "ec_crm_todo" event
 * makes rquestToDoNums fetch fresh counts from the server, overwrite the fields and redraw.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.CrmToDoBean;
import com.braralin.supplychain3.bean.ScreenBean;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.mvp_body.ContactCustomerTabList.ContactCustomerTabListActivity;
import com.braralin.supplychain3.mvp_body.bizvisitlist.CrmBizListActivity;
import com.braralin.supplychain3.mvp_body.crmlist.CRMListActivity;
import com.braralin.supplychain3.mvp_body.crmtask.tasklist.TaskListActivity;
import com.braralin.supplychain3.mvp_body.crmtodolist.CrmToDoListActivity;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class CRMToDoActivity extends BaseActivity {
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
    @BindView(R.id.rl_clue)
    RelativeLayout mRlClue;
    @BindView(R.id.rl_cust)
    RelativeLayout mRlCust;
    @BindView(R.id.tv_clueQty)
    TextView mTvClueQty;

    @BindView(R.id.tv_custQty)
    TextView mTvCustQty;
    @BindView(R.id.iv_clue)
    ImageView mIvClue;
    @BindView(R.id.iv_cust)
    ImageView mIvCust;

    @BindView(R.id.tv_bizQty)
    TextView mTvBizQty;
    @BindView(R.id.rl_biz)
    RelativeLayout mRlBiz;
    @BindView(R.id.iv_biz)
    ImageView mIvBiz;

    @BindView(R.id.iv_accent_task)
    ImageView mIvAccentTask;
    @BindView(R.id.tv_accent_task)
    TextView mTvAccentTask;
    @BindView(R.id.rl_accent_task)
    RelativeLayout mRlAccentTask;
    @BindView(R.id.iv_finish_task)
    ImageView mIvFinishTask;
    @BindView(R.id.tv_finish_task)
    TextView mTvFinishTask;
    @BindView(R.id.rl_finish_task)
    RelativeLayout mRlFinishTask;
    @BindView(R.id.iv_dealing_task)
    ImageView mIvDealingTask;
    @BindView(R.id.tv_dealing_task)
    TextView mTvDealingTask;
    @BindView(R.id.rl_dealing_task)
    RelativeLayout mRlDealingTask;

    @BindView(R.id.btn_scan2)
    ImageButton mBtnScan2;
    @BindView(R.id.iv_contact_cust)
    ImageView mIvContactCust;
    @BindView(R.id.tv_contact_cust)
    TextView mTvContactCust;
    @BindView(R.id.rl_contact_cust)
    RelativeLayout mRlContactCust;
    //线索数量
    private String mCue_qty;
    //客户数量
    private String mCust_qty;
    //业务机会数量
    private String mBiz_qty;
    //待办任务单数量
    private String mTask_dealing="";
    //已办任务单数量
    private String mTask_finish="";
    //待跟进客户数量
    private String mContactCust_qty;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm_todo);
        // Binding has to come before initView, because initView writes to the bound TextViews and
        // they stay null until this call.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy, so the bus stops delivering events to this
        // activity once it is destroyed.
        EventBusUtil.register(this);
        // initData fills the count fields that initView reads, so it has to run first.
        initData();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Runs on the main thread. Only the "ec_crm_todo" code triggers a refresh; every other event
     * code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<String> event) {
        switch (event.getCode()) {
            case "ec_crm_todo":
                rquestToDoNums();
                break;
        }
    }

    private void initView() {
        mTvTitle.setText("CRM待办提醒");
        // An exception from any setViewQty call, such as NumberFormatException for a count that is
        // not an integer, ends the sequence here and is only logged.
        try {
            setViewQty(mTvClueQty,mCue_qty);
            setViewQty(mTvContactCust,mContactCust_qty);
            setViewQty(mTvCustQty,mCust_qty);
            setViewQty(mTvBizQty,mBiz_qty);
            setViewQty(mTvDealingTask,mTask_dealing);
            setViewQty(mTvFinishTask,mTask_finish);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders one count on a badge TextView. The first call stores the view's original text size
     * in pixels, from getTextSize, as the view's tag. For example, "150" parses to 150, which is
     * more than 99, so the text becomes "99+" at size 10 in scaled units. A later "5" restores the
     * stored pixel size and shows "5". A null or empty count skips the parse and takes the else
     * branch.
     */
    private void setViewQty(TextView view, String qty) {
        // The tag is written only once, so a shrunken size is never saved as the original.
        if (view.getTag() == null) {
            view.setTag(view.getTextSize());
        }
        //显示大于99的数据
        if (!TextUtils.isEmpty(qty) && Integer.parseInt(qty)>99){
            view.setTextSize(10);
            ViewUtils.setText(view,"99+");
        }else {
            // COMPLEX_UNIT_PX matches the unit that getTextSize returned, so the restored size
            // equals the first one exactly instead of being read as scaled units.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) view.getTag());
            ViewUtils.setText(view,qty);
        }

        // Visibility is decided separately from the text: the badge is hidden whenever
        // ConvertUtils.roundAmt yields 0 for the count, and shown otherwise.
        if (ConvertUtils.roundAmt(qty)==0){
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

    }

    /**
     * getStringExtra returns null for a missing extra, so a missing count reaches setViewQty as
     * null and skips its 99 check.
     */
    private void initData() {
        mCue_qty = getIntent().getStringExtra("cue_qty");
        mCust_qty = getIntent().getStringExtra("cust_qty");
        mBiz_qty = getIntent().getStringExtra("biz_qty");
        mContactCust_qty = getIntent().getStringExtra("contact_cust_qty");
        mTask_finish = getIntent().getStringExtra("task_finish");
        mTask_dealing = getIntent().getStringExtra("task_dealing");

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * Each row opens its own list screen with a bundle of options. The three task rows build a
     * ScreenBean with a fixed status filter and pass it through LimitDialog.checkLimit with "1203"
     * and "Select", instead of opening TaskListActivity directly. The contact-customer row sends
     * an empty bundle.
     */
    @OnClick({R.id.rl_cust, R.id.rl_clue, R.id.rl_biz, R.id.rl_accent_task, R.id.rl_dealing_task, R.id.rl_finish_task, R.id.rl_contact_cust, R.id.btn_back})
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.rl_cust:
                // The customer and clue rows open the same CrmToDoListActivity; only the "type"
                // int differs, TYPE_HIGH_SEAS here and TYPE_SALE below.
                bundle.putInt("type", CRMListActivity.TYPE_HIGH_SEAS);
                CommonUtil.gotoActivity(this, CrmToDoListActivity.class, bundle);
                break;
            case R.id.rl_clue:
                bundle.putInt("type", CRMListActivity.TYPE_SALE);
                CommonUtil.gotoActivity(this, CrmToDoListActivity.class, bundle);
                break;
            case R.id.rl_biz:
                bundle.putString("orderType", "Business");
                bundle.putBoolean("biz_approve", true);
                CommonUtil.gotoActivity(this, CrmBizListActivity.class, bundle);
                break;
            case R.id.rl_accent_task:
                ScreenBean bean = new ScreenBean(ScreenBean.TYPE_DEF, "我参与的任务", "E");//类型固定：A完成NE未办结
                bundle.putSerializable("bean", bean);
                LimitDialog.checkLimit(this, TaskListActivity.class, bundle, "1203", "Select");
                break;
            case R.id.rl_dealing_task:
                ScreenBean bean3 = new ScreenBean(ScreenBean.TYPE_DEF, "我参与的任务", "N,E");//类型固定：A完成NE未办结
                bundle.putSerializable("bean", bean3);
                LimitDialog.checkLimit(this, TaskListActivity.class, bundle, "1203", "Select");
                break;
            case R.id.rl_finish_task:
                ScreenBean bean2 = new ScreenBean(ScreenBean.TYPE_DEF, "我参与的任务", "A");//类型固定：A完成NE未办结
                bundle.putSerializable("bean", bean2);
                LimitDialog.checkLimit(this, TaskListActivity.class, bundle, "1203", "Select");
                break;
            case R.id.rl_contact_cust:
                CommonUtil.gotoActivity(this, ContactCustomerTabListActivity.class, bundle);
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server for current counts through requestExecuteRoute. It sends the stored user ID
     * and password, the method "GetDealingData" and an empty paramJson, with the keys held in a
     * TreeMap so they are kept in sorted order. Both callbacks hide the shared LoadingDialog.
     */
    private void rquestToDoNums() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("userID", SPUtil.getUserID());
        map.put("userPWD", SPUtil.getUserPwd());
        map.put("methodType", "GetDealingData");
        map.put("paramJson", "");
        ApiHelper.getInstance(this).requestExecuteRoute(map, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String results) {
                LoadingDialog.getInstance().hide();
                CrmToDoBean bean = GsonUtil.GsonToBean(results, CrmToDoBean.class);
                // Fields and badges change only when resState is 0 and the data list is non-empty;
                // in every other case they keep their earlier values. Only the first list entry is
                // read.
                if (bean.getResState() == 0 && CommonUtil.isListEnable(bean.getDataList())) {
                    CrmToDoBean.DataListBean dataBean = bean.getDataList().get(0);
                    dataBean.getAllQty();
                    //线索数量
                    mCue_qty = dataBean.getCue_Qty();
                    //客户数量
                    mCust_qty  = dataBean.getCust_Qty();
                    //待跟进客户数量
                    mContactCust_qty = dataBean.getWait_ContactCustomer_Qty( );
                    //待办任务单数量
                    mTask_dealing = dataBean.getWait_Dealing_Task_Qty();
                    //已办任务单数量
                    mTask_finish  = dataBean.getWait_Finish_Task_Qty();
                    // Redraws the badges from the fields just replaced.
                    initView();
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
            }
        });
    }
}
