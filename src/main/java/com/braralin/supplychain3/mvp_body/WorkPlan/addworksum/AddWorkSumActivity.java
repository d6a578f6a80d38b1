/*
 * Lets the user write a summary against an existing work plan, and reads the plan number, period
 * label, plan bean and a department-power flag from the launching intent. It fills the header and
 * a list of business opportunities, then asks the presenter for plan details, which return through
 * setViewByData. Opportunities picked elsewhere arrive as EventBus events; each is either appended
 * or written over a chosen row, duplicate business ids are rejected, and the amount total is
 * recomputed. Saving fills the presenter's head bean, hands over the adapter rows and calls
 * insertOrUpdate; responseInsertSuccess then closes the screen.
 */
package com.braralin.supplychain3.mvp_body.WorkPlan.addworksum;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.AddCustContactActivity;
import com.braralin.supplychain3.bean.BusinessBean;
import com.braralin.supplychain3.bean.WorkPlanBean;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.MyButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加工作总结界面
 */
public class AddWorkSumActivity extends MVPBaseActivity<AddWorkSumContract.View, AddWorkSumPresenter>
        implements AddWorkSumContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.btn_scan2)
    ImageButton mBtnScan2;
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
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_if_late)
    MyButton mTvIfLate;
    @BindView(R.id.ll_name)
    LinearLayout mLlName;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.ll_startTime)
    LinearLayout mLlStartTime;
    @BindView(R.id.tv_tag1)
    TextView mTvTag1;
    @BindView(R.id.tv_plan)
    TextView mTvPlan;
    @BindView(R.id.ll_endTime)
    LinearLayout mLlEndTime;
    @BindView(R.id.tv_work_sum_up)
    TextView mTvWorkSumUp;
    @BindView(R.id.et_work_sum_up)
    EditText mEtWorkSumUp;
    @BindView(R.id.tv_main_work)
    TextView mTvMainWork;
    @BindView(R.id.imgBtn_add)
    ImageButton mImgBtnAdd;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_new)
    MyButton mBtnNew;
    @BindView(R.id.tv_amt)
    TextView mTvAmt;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;

    /**
     * Period label from the intent, such as 日计划; it drives the title, the tag and the summary
     * heading, and initView calls replaceAll on it, so it must be present.
     */
    String mPeriod;
    /**
     * Plan number from the intent; it is passed to requestDetail on create and set on the head
     * bean when saving.
     */
    String mTransNo;
    /**
     * Plan bean from the intent; its main work text and body list fill the screen before the
     * detail request answers.
     */
    private WorkPlanBean mData;
    /**
     * Its data list is the one source read for duplicate checks, the amount total and the body
     * list that gets saved.
     */
    WorkSumAdapter mAdapter;

    /**
     * When true, the save and add buttons are hidden and the adapter is built with the same flag.
     */
    boolean mIsDeptPower;

    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate, so the bus stops delivering events to this
        // activity once it is destroyed.
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread, so the adapter can be changed directly; the list code appends
     * several opportunities, and the single code appends or replaces one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<Object> message) {
        switch (message.getCode()) {
            case "ec_crm_biz_more":
                // The whole list is rejected if any member shares a business id with an existing
                // row, so a partial add never happens.
                List<BusinessBean> list = (List<BusinessBean>) message.getData();
                boolean bMore = checkOnlyBiz(list);
                if (bMore) {
                    for (BusinessBean b : list) {
                        // calculate sums business_amt, so each incoming value from getBusiness_atm
                        // is copied there before the rows are added.
                        b.setBusiness_amt(b.getBusiness_atm());
                    }
                    mAdapter.addData(list);
                    calculate();
                }
                break;
            case "ec_crm_biz":
                List<BusinessBean> temp = new ArrayList<>();
                BusinessBean data = (BusinessBean) message.getData();
                temp.add(data);
                boolean b = checkOnlyBiz(temp);
                if (b) {
                    data.setBusiness_amt(data.getBusiness_atm());
                    // -1 means the add button started the selection; otherwise reChoose holds the
                    // row index. Example: choose on row 2 sets reChoose to 2, so the returned bean
                    // replaces the bean at index 2 and the list is redrawn.
                    if (reChoose == -1) {
                        mAdapter.addData(data);
                    } else {
                        mAdapter.getData().set(reChoose, data);
                        mAdapter.notifyDataSetChanged();
                    }
                    calculate();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Compares every current row with every incoming bean by business id. On the first match it
     * shows a toast and returns false; an empty incoming list or an empty adapter gives true.
     */
    private boolean checkOnlyBiz(List<BusinessBean> list) {
        for (BusinessBean bean : mAdapter.getData()) {
            for (BusinessBean bean1 : list) {
                if (bean.getBusiness_id().equals(bean1.getBusiness_id())) {
                    ToastUtil.show(this, "已存在该商机！");
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_worksum);
        ButterKnife.bind(this);
        EventBusUtil.register(this);
        initData();
        initPlanType();
        initView();
        mPresenter.requestDetail(mTransNo);
    }

    private void initData() {
        mPeriod = getIntent().getStringExtra("period");
        mTransNo = getIntent().getStringExtra("trans_no");
        mData = (WorkPlanBean) getIntent().getSerializableExtra("bean");
        mIsDeptPower = getIntent().getBooleanExtra("isDeptPower", false);

    }

    private void initView() {
        // The title swaps 计划 for 总结, so 周计划 shows as 周总结.
        ViewUtils.setText(mTvTitle, mPeriod.replaceAll("计划", "总结"));
        ViewUtils.setText(mTvTag1, mPeriod);
        ViewUtils.setText(mTvPlan, mData.getMain_work());

        // Users with department power only view the summary: there is no save and no way to add
        // rows.
        if(mIsDeptPower){
            ViewUtils.setViewGone(mBtnRight1);
            ViewUtils.setViewGone(mBtnNew);
        }else {
            ViewUtils.setViewVisible(mBtnRight1);
            ViewUtils.setText(mBtnRight1, "保存");
        }

        // Turns off the list's own vertical scrolling.
        LinearLayoutManager llm = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(llm);
        List<BusinessBean> bodyList = mData.getBodyList();
        //如果为空，说明没有提交总结
        boolean notSum = TextUtils.isEmpty(mData.getWork_sum_up());
        if (notSum) {
            // For a plan without a summary, each row's plan_no and plan_line_no are copied from
            // its own trans_no and line_no, which links the rows to the plan lines they came from;
            // rows of an already summarized plan keep their stored values.
            if (CommonUtil.isListEnable(bodyList)) {
                for (BusinessBean b : bodyList) {
                    b.setPlan_no(b.getTrans_no());
                    b.setPlan_line_no(b.getLine_no());
                }
            }
        }
        mAdapter = new WorkSumAdapter(bodyList, mIsDeptPower);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Maps the three period labels to the summary heading; any other value leaves the heading as
     * the layout sets it.
     */
    private void initPlanType() {
        switch (StringUtil.ifNullToStr(mPeriod)) {
            case "日计划":
                ViewUtils.setText(mTvWorkSumUp, "今日工作总结");
                break;
            case "周计划":
                ViewUtils.setText(mTvWorkSumUp, "本周工作总结");
                break;
            case "月计划":
                ViewUtils.setText(mTvWorkSumUp, "本月工作总结");
                break;
            default:
                break;
        }
    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_new, R.id.btn_right1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_new:
                // Resets to -1 so the next selected opportunity is appended instead of written
                // over a row chosen earlier; this path passes true to selectBizPlan, while row
                // replacement passes false.
                reChoose = -1;
                mPresenter.selectBizPlan(true);
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right1:
                boolean isEmpty = checkInput();
                // checkInput returns true when the text is empty, so the save runs only for a
                // non-empty summary.
                if (!isEmpty) {
                    WorkPlanBean mHeadBean = mPresenter.getHeadBean();
                    mHeadBean.setTrans_no(mTransNo);
                    mHeadBean.setPeriod(mPeriod);
                    mHeadBean.setWork_sum_up(ViewUtils.getText(mEtWorkSumUp));
                    // The adapter's own data list is handed to the presenter, including rows added
                    // or replaced through events.
                    mPresenter.setBodyList(mAdapter.getData());
                    mPresenter.insertOrUpdate(mTransNo);
                }
                break;
            default:
                break;
        }
    }

    /**
     * When the summary is empty, the edit text's hint is shown as the toast message.
     */
    private boolean checkInput() {
        boolean isEmpty = TextUtils.isEmpty(ViewUtils.getText(mEtWorkSumUp));
        if (isEmpty) {
            ToastUtil.show(this, ViewUtils.getTextHint(mEtWorkSumUp));
        }
        return isEmpty;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btn_delete:
                mAdapter.remove(position);
                break;
            case R.id.btn_choose:
                // The row index is stored so that onMessageEvent writes the next single selection
                // over this row.
                reChoose = position;
                mPresenter.selectBizPlan(false);
                break;
            case R.id.btn_show:
                BusinessBean businessBean = mAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The first entry of the row's cust_details supplies the order number passed to
                // the contact screen.
                bundle.putString("orderNo", businessBean.getCust_details().get(0).getTrans_no());
                CommonUtil.gotoActivity(this, AddCustContactActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void responseInsertSuccess(String trans_no) {
        // The screen closes only after the presenter reports a successful save, so the typed
        // summary stays in place until then.
        finish();
    }

    /**
     * -1 selects append mode, and any other value is the index of the row to replace; onClick and
     * onItemChildClick set it, and onMessageEvent reads it.
     */
    private int reChoose = -1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded so the presenter can handle the outcome of screens it started.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    private void calculate() {
        double total = 0;
        for (BusinessBean b : mAdapter.getData()) {
            total += ConvertUtils.toDouble(b.getBusiness_amt());
        }
        ViewUtils.setText(mTvAmt, "￥" + ConvertUtils.roundAmtStr(total));
    }

    @Override
    public void setViewByData(WorkPlanBean dataList) {
        // Fills the summary text and recomputes the total from the current rows, then shows either
        // the start date alone or a range of start 至 end when an end date exists.
        ViewUtils.setText(mEtWorkSumUp, dataList.getWork_sum_up());
        calculate();
        if (TextUtils.isEmpty(dataList.getEnd_date())) {
            ViewUtils.setText(mTvStartTime, DateUtil.getFormatDate(dataList.getStart_date(), ""));
        } else {
            ViewUtils.setText(mTvStartTime, DateUtil.getFormatDate(dataList.getStart_date(), "") + " 至 " + DateUtil.getFormatDate(dataList.getEnd_date(), ""));
        }
    }

}
