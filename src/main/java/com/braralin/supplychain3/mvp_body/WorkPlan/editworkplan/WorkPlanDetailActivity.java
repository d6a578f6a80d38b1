/*
 * Shows one work plan: its date range, main work, summary, and linked businesses with their total
 * amount, plus buttons to edit the plan or write its summary. onCreate reads period, trans_no and
 * isDeptPower from the intent, sets up the list, then asks the presenter for the plan.
 * setViewByData fills the screen and sets mNotSum, which decides where the edit button leads.
 * Update events for the plan or its summary trigger a reload, so edits made on later screens show
 * up here.
 */
package com.braralin.supplychain3.mvp_body.WorkPlan.editworkplan;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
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
import com.braralin.supplychain3.activity.AddCustContactActivity;
import com.braralin.supplychain3.bean.BusinessBean;
import com.braralin.supplychain3.bean.CustContactDetailBean;
import com.braralin.supplychain3.bean.WorkPlanBean;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.mvp_body.WorkPlan.addworkplan.AddWorkPlanActivity;
import com.braralin.supplychain3.mvp_body.WorkPlan.addworksum.AddWorkSumActivity;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.UserLog;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.MyButton;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkPlanDetailActivity extends MVPBaseActivity<EditWorkPlanContract.View, EditWorkPlanPresenter>
    implements EditWorkPlanContract.View {

  @BindView(R.id.titleBar)
  RelativeLayout mTitleBar;
  @BindView(R.id.btn_back)
  TextView mBtnBack;
  @BindView(R.id.btn_multi_search)
  ImageButton mBtnMultiSearch;
  @BindView(R.id.btn_right)
  ImageButton mBtnRight;
  @BindView(R.id.btn_right1)
  TextView mBtnRight1;
  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.iv_arrowDown)
  ImageView mIvArrowDown;
  @BindView(R.id.btn_scan)
  ImageView mBtnScan;
  @BindView(R.id.btn_scan1)
  ImageView mBtnScan1;
  @BindView(R.id.btn_scan2)
  ImageButton mBtnScan2;
  @BindView(R.id.cb_flash)
  CheckBox mCbFlash;
  @BindView(R.id.iv_down)
  ImageView mIvDown;
  @BindView(R.id.iv_up)
  ImageView mIvUp;
  @BindView(R.id.tv_tag1)
  TextView mTvTag1;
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
  @BindView(R.id.tv_plan)
  TextView mTvPlan;
  @BindView(R.id.ll_endTime)
  LinearLayout mLlEndTime;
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
  @BindView(R.id.tv_sum)
  TextView mTvSum;
  @BindView(R.id.ll_sum)
  LinearLayout mLlSum;
  /**
   * Period label from the intent, shown in both the title and the tag.
   */
  String mPeriod;
  /**
   * Key of the plan to load; also sent on to the edit and summary screens.
   */
  String mTransNo;
  EditPlanAdapter mAdapter;
  /**
   * True when the loaded plan has no summary text. It is false until the first successful load, so
   * the edit button routes to gotoSum, which then reports the missing data.
   */
  private boolean mNotSum;
  /**
   * When true, setViewByData hides both the edit and the write-summary buttons.
   */
  private boolean mIsDeptPower;

  /**
   * Runs on the main thread; both update codes reload the same trans_no, and any other code is
   * ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(Event<String> msg) {
    switch (msg.getCode()) {
      case "crm_plan_update":
      case "crm_plan_sum_update":
        mPresenter.requestDetail(mTransNo);
        break;
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_work_plan);
    ButterKnife.bind(this);
    // Paired with the unregister in onDestroy so events stop reaching a destroyed screen.
    EventBusUtil.register(this);
    // Must run before the log call and the request, which both need mTransNo.
    initData();
    UserLog.goDetail(true, this, "12004", "trans_no", mTransNo);
    initView();
    mPresenter.requestDetail(mTransNo);
  }

  private void initView() {
    ViewUtils.setText(mTvTitle, mPeriod);
    ViewUtils.setText(mTvTag1, mPeriod);
    mBtnRight1.setText("编辑");
    ViewUtils.setText(mBtnNew, "编写总结");
    // This layout manager reports that it cannot scroll vertically, so the list does not handle
    // vertical scrolls itself.
    LinearLayoutManager llm = new LinearLayoutManager(this) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };
    mRecyclerView.setLayoutManager(llm);
    mAdapter = new EditPlanAdapter();
    mRecyclerView.setAdapter(mAdapter);
    // Only btn_show is registered for child clicks, and the adapter shows it only for rows with
    // contact details, so get(0) has an entry to read.
    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BusinessBean businessBean = mAdapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", businessBean.getCust_details().get(0).getTrans_no());
        CommonUtil.gotoActivity(WorkPlanDetailActivity.this, AddCustContactActivity.class, bundle);
      }
    });
  }

  @Override
  public void handlerMessage(Message msg) {

  }

  private void initData() {
    mPeriod = getIntent().getStringExtra("period");
    mTransNo = getIntent().getStringExtra("trans_no");
    mIsDeptPower = getIntent().getBooleanExtra("isDeptPower",false);
  }

  @Override
  public void onDestroy() {
    // Counterpart of the onCreate log call, with false and the same code and key.
    UserLog.goDetail(false, this, "12004", "trans_no", mTransNo);
    EventBusUtil.unregister(this);
    super.onDestroy();
  }

  @OnClick({R.id.btn_new, R.id.btn_back, R.id.btn_right1})
  @Override
  public void onClick(android.view.View v) {
    // Every button gets the same bundle, though back ignores it.
    Bundle bundle = new Bundle();
    bundle.putString("period", mPeriod);
    bundle.putBoolean("isDeptPower", mIsDeptPower);
    bundle.putString("trans_no", mTransNo);
    switch (v.getId()) {
      case R.id.btn_back:
        finish();
        break;
      case R.id.btn_new:
        gotoSum(bundle);
        break;
      case R.id.btn_right1:

        // With no summary the edit button opens the plan editor. Once a summary exists it opens
        // the summary screen, just as btn_new does.
        if (mNotSum) {
          CommonUtil.gotoActivity(this, AddWorkPlanActivity.class, bundle);
        } else {
          gotoSum(bundle);
        }
        break;
    }
  }

  private void gotoSum(Bundle bundle) {
    // Null until a load succeeds. Otherwise the presenter's last loaded plan is passed on as
    // "bean".
    if (mPresenter.getDataList() == null) {
      ToastUtil.show(this, "获取数据失败！");
    } else {
      bundle.putSerializable("bean", mPresenter.getDataList());
      CommonUtil.gotoActivity(this, AddWorkSumActivity.class, bundle);
    }
  }

  @Override
  public void setViewByData(WorkPlanBean dataList) {
    // With no end date only the start date is shown; otherwise both dates, joined by a separator.
    if (TextUtils.isEmpty(dataList.getEnd_date())) {
      ViewUtils.setText(mTvStartTime, DateUtil.getFormatDate(dataList.getStart_date(),""));
    } else {
      ViewUtils.setText(mTvStartTime,
          DateUtil.getFormatDate(dataList.getStart_date(),"") + " 至 " + DateUtil.getFormatDate(dataList.getEnd_date(),""));
    }
    mNotSum = (TextUtils.isEmpty(dataList.getWork_sum_up()));
    // Write-summary is visible only when isDeptPower is false and the summary is empty. For
    // example false with an empty summary shows it, and either condition failing hides it.
    if (!mIsDeptPower && mNotSum) {
      mBtnNew.setVisibility(View.VISIBLE);
    } else {
      mBtnNew.setVisibility(View.GONE);
    }
    // The edit button depends on isDeptPower alone.
    if (!mIsDeptPower) {
      mBtnRight1.setVisibility(View.VISIBLE);
    } else {
      mBtnRight1.setVisibility(View.GONE);
    }

    ViewUtils.setText(mTvPlan, dataList.getMain_work());
    ViewUtils.setText(mTvSum, dataList.getWork_sum_up());
    // The list is replaced before it is totalled, so the amount always matches the rows shown.
    mAdapter.setNewData(dataList.getBodyList());

    calculate();
  }

  private void calculate() {

    // Adds each row's business_amt as a double. For example "100" and "25.5" give 125.5, which is
    // then formatted by roundAmtStr. An empty list gives 0.
    double sum = 0d;
    for (BusinessBean businessBean : mAdapter.getData()) {
      sum += ConvertUtils.toDouble(businessBean.getBusiness_amt());
    }
    ViewUtils.setText(mTvAmt, "￥" + ConvertUtils.roundAmtStr(sum));
  }

}
