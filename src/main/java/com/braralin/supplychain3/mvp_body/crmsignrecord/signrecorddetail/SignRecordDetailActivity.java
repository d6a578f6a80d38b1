/*
 * Shows the detail of one field sign-in record, identified by the "trans_no" intent extra, and
 * lets the user act on it. onCreate reads the extras, asks the presenter for the detail and logs
 * that browsing started. The presenter answers through responseDetail, responseSum and
 * responseErrorPage, which fill the views. Clicks lead to customer info, the approval dialog, the
 * visit summary screen or the visit plan, or they retry the load. Every return from a started
 * screen and every successful approval requests the detail again, so the page always shows fresh
 * server data.
 */
package com.braralin.supplychain3.mvp_body.crmsignrecord.signrecorddetail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.braralin.supplychain3.adapter.UploadPicAdapter;
import com.braralin.supplychain3.base.approve.ApproveConfig;
import com.braralin.supplychain3.base.approve.ApproveDialog;
import com.braralin.supplychain3.base.approve.OnApproveListener;
import com.braralin.supplychain3.bean.BusinessBean;
import com.braralin.supplychain3.bean.CRMSignOutBean;
import com.braralin.supplychain3.bean.SignRecordBean;
import com.braralin.supplychain3.bean.UploadPicBean;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.mvp_body.addvisitsum.AddVisitSumActivity;
import com.braralin.supplychain3.mvp_body.crmcustinfo.CRMCustInfoActivity;
import com.braralin.supplychain3.mvp_body.crmlist.CRMListActivity;
import com.braralin.supplychain3.mvp_body.crmsignrecord.CRMSignRecordListActivity;
import com.braralin.supplychain3.mvp_body.visitplanlist.visitplandetail.VisitPlanDetailActivity;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.UserLog;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.LabelView;
import com.braralin.supplychain3.widget.MyButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 外勤签到详情
 */

public class SignRecordDetailActivity extends MVPBaseActivity<SignRecordDetailContract.View, SignRecordDetailPresenter> implements SignRecordDetailContract.View {


    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.tv_customer_name)
    TextView mTvCustomerName;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.ll_look_detail)
    LinearLayout mLlLookDetail;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.ll_detail)
    LinearLayout mLlDetail;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.tv_sign_address)
    TextView mTvSignAddress;
    @BindView(R.id.tv_sign_out_address)
    TextView mTvSignOutAddress;
    @BindView(R.id.tv_visit_address)
    TextView mTvVisitAddress;
    @BindView(R.id.tv_visit_topic)
    TextView mTvVisitTopic;
    @BindView(R.id.tv_sales_dept)
    TextView mTvSalesDept;
    @BindView(R.id.tv_approve_status)
    TextView mTvApproveStatus;
    @BindView(R.id.tv_pic)
    TextView mTvPic;
    @BindView(R.id.tv_visit_startTime)
    TextView mTvVisitStartTime;
    @BindView(R.id.tv_visit_endTime)
    TextView mTvVisitEndTime;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.tv_visit_time)
    TextView mTvVisitTime;
    @BindView(R.id.tv_cc)
    TextView mTvCc;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_visit_detail)
    LinearLayout mLlVisitDetail;
    @BindView(R.id.lb_visit)
    LabelView mLbVisit;
    @BindView(R.id.rl_gosign)
    RelativeLayout mRlGosign;
    @BindView(R.id.errorView)
    LinearLayout mErrorView;
    @BindView(R.id.btn_tryAgain)
    TextView mBtnTryAgain;
    @BindView(R.id.ll_add_sum)
    LinearLayout mLlAddSum;
    @BindView(R.id.tv_add_sum)
    TextView mTvAddSum;
    @BindView(R.id.tv_add_visit)
    TextView mTvAddVisit;
    @BindView(R.id.ll_sign_record)
    LinearLayout mLlSignRecord;
    @BindView(R.id.lb_sum)
    LabelView mLbSum;
    @BindView(R.id.tv_sum_no)
    TextView mTvSumNo;
    @BindView(R.id.tv_sum_date)
    TextView mTvSumDate;
    @BindView(R.id.et_sum_remark)
    EditText mEtSumRemark;
    @BindView(R.id.et_sum_ef)
    EditText mEtSumEf;
    @BindView(R.id.et_sum_idea)
    EditText mEtSumIdea;
    @BindView(R.id.ll_sum)
    LinearLayout mLlSum;
    @BindView(R.id.ll_visit_plan)
    LinearLayout mLlVisitPlan;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.ll_record)
    LinearLayout mLlRecord;
    @BindView(R.id.lb_record)
    LabelView mLbRecord;
    @BindView(R.id.ll_sumbit)
    LinearLayout mLlSumbit;
    @BindView(R.id.tv_approve)
    MyButton mTvApprove;
    @BindView(R.id.tv_unapprove)
    MyButton mTvUnapprove;
    @BindView(R.id.tv_action)
    MyButton mTvAction;


    /**
     * Key of the record being shown; every detail request, approval and browse log uses it.
     */
    private String mTrans_no;   //当此的trans_no
    /**
     * Summary id from the last detail response; empty means no visit summary exists yet.
     */
    private String mSum_id;//拜访总结id
    /**
     * First record of the last detail response; it stays null until a load succeeds with a
     * non-empty list.
     */
    private SignRecordBean mDataListBean;
    /**
     * List mode this screen was opened in; only TYPE_APPRAVE changes which buttons show.
     */
    private int mType;
    /**
     * Request code used when opening the summary screen; onActivityResult ignores it and refreshes
     * for any code.
     */
    private static final int RQ_RECORD = 1002;//新增拜访记录
    /**
     * onClick compares the action button's text against these two strings, so they must match
     * exactly the text that responseDetail writes.
     */
    private final String BTN_ADD_RECORD = "新增拜访总结";
    private final String BTN_QUERY_RECORD = "查看拜访总结";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Views are bound before initView touches mTvTitle, and initData runs before the request
        // because it supplies mTrans_no.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_record_detail2);
        ButterKnife.bind(this);
        initData();
        initView();
        mPresenter.requestDetail(mTrans_no);
        UserLog.goDetail(true,this,"0646","trans_no",mTrans_no);//打开浏览
    }

    @Override
    public void onDestroy() {
        // Logs the end of browsing with the same code and key used in onCreate, before the
        // activity is torn down.
        UserLog.goDetail(false,this,"0646","trans_no",mTrans_no);//关闭浏览
        super.onDestroy();

    }

    private void initData() {
        mTrans_no = getIntent().getStringExtra("trans_no");
        // Falls back to the plain record mode when the caller passes no type.
        mType = getIntent().getIntExtra("type", CRMSignRecordListActivity.TYPE_RECORD);

    }

    private void initView() {
        mTvTitle.setText("外勤跟踪详情");
    }

    /**
     * No messages are handled here.
     */
    @Override
    public void handlerMessage(Message msg) {

    }


    @OnClick({R.id.ll_look_detail, R.id.btn_back, R.id.tv_approve, R.id.tv_unapprove, R.id.tv_action, R.id.ll_sumbit, R.id.ll_visit_plan, R.id.errorView})
    public void onClick(View v) {
        // A new bundle is made for each click, and only the branches that navigate fill it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.ll_look_detail://查看客户详情
                try {
                    // If no record has loaded yet, this throws. The empty catch swallows that and
                    // any other exception, so the click then does nothing.
                    bundle.putString("id", mDataListBean.getCustomer_id());
                    bundle.putInt("type", CRMListActivity.TYPE_CUST);
                    CommonUtil.gotoActivity(this, CRMCustInfoActivity.class, bundle, 0);

                } catch (Exception e) {
                }
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_approve:
                //通过
                approveMethod(true);
                break;
            case R.id.tv_unapprove:
                //拒绝
                approveMethod(false);
                break;
            case R.id.tv_action:
            case R.id.ll_sumbit:
                // The label set in responseDetail decides the branch. With "新增拜访总结" the whole
                // record is passed, and with "查看拜访总结" only the summary id is passed, under the key
                // "trans_no".
                String text = ViewUtils.getText(mTvAction);
                if (BTN_ADD_RECORD.equals(text)) {
                    // 新增拜访总结
                    bundle.putSerializable("bean", mDataListBean);

                } else if (BTN_QUERY_RECORD.equals(text)) {
                    // 查看拜访总结
                    bundle.putString("trans_no", mDataListBean.getSum_id());
                }
                // Both branches open the same screen, and the caller's result triggers a refresh
                // through onActivityResult.
                CommonUtil.gotoActivity(SignRecordDetailActivity.this, AddVisitSumActivity.class, bundle, RQ_RECORD);
                break;
            case R.id.ll_visit_plan:
                // Nothing opens until a record has loaded, because the plan key comes from it.
                if (mDataListBean == null)
                    break;
                bundle.putString("trans_no", mDataListBean.getPtrans_no());
                Intent intent = new Intent(SignRecordDetailActivity.this, VisitPlanDetailActivity.class);
                // CLEAR_TOP brings back an existing VisitPlanDetailActivity in the task, removing
                // the activities above it, instead of stacking another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtras(bundle);
                startActivityForResult(intent, 0);
                break;
            case R.id.errorView:
                // The error view works as a retry button by repeating the same detail request.
                mPresenter.requestDetail(mTrans_no);
                break;
        }
    }

    /**
     * 审批公共方法
     *
     * @param isApprove true 同意 false 拒绝
     */
    private void approveMethod(boolean isApprove) {
        // Sends the record key, the document type "EmpOutRec", "Y" for approve or "N" for reject,
        // and the record's current approval value to the shared dialog.
        ApproveDialog.show(SignRecordDetailActivity.this, mTrans_no, "EmpOutRec", isApprove ? "Y" : "N", mDataListBean.getApproved(), new OnApproveListener() {
            @Override
            public void onSuccess() {
                // After approval the page reloads, and an "ec_sign_approve" event with an empty
                // payload is posted so other subscribers can refresh.
                mPresenter.requestDetail(mTrans_no);
                //审核成功，发送事件更新列表
                EventBusUtil.sendEvent(new Event<String>("ec_sign_approve", ""));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Refreshes whatever the request or result code, including when the user backs out of the
        // started screen.
        super.onActivityResult(requestCode, resultCode, data);
        //返回后刷新页面
        mPresenter.requestDetail(mTrans_no);
    }

    @Override
    public void responseDetail(CRMSignOutBean bean) {
        // Only the first record of the list is used. An empty or missing list leaves every view as
        // it was.
        if (CommonUtil.isListEnable(bean.getDataList())) {
            mDataListBean = bean.getDataList().get(0);
            mSum_id = mDataListBean.getSum_id();
            // 判断有无拜访总计的同时也判断相应的显示内容
            if (TextUtils.isEmpty(mDataListBean.getPtrans_no()))
                mLlVisitPlan.setVisibility(View.GONE);
            // The summary section and its "查看详情"/"前往总结" entry depend on whether sum_id is empty.
            if (!(TextUtils.isEmpty(mSum_id))) {
                ViewUtils.setText(mTvAddSum, "查看详情");
                mLlAddSum.setVisibility(View.VISIBLE);
                mLlSum.setVisibility(View.VISIBLE);
            } else {
                ViewUtils.setText(mTvAddSum, "前往总结");
                mLlAddSum.setVisibility(View.VISIBLE);
                mLlSum.setVisibility(View.GONE);
            }

            //按钮显示
            if (TextUtils.isEmpty(mDataListBean.getSum_id()))//sum_id不为空代表已新增拜访总结了
                ViewUtils.setText(mTvAction, "新增拜访总结");
            else
                ViewUtils.setText(mTvAction, "查看拜访总结");

            // The transaction date is reformatted to "yyyy-MM-dd" for display.
            ViewUtils.setText(mTvVisitTime, DateUtil.getFormatDate(mDataListBean.getTrans_date(), "yyyy-MM-dd"));
            ViewUtils.setText(mTvCustomerName, mDataListBean.getCustomer_name());
            ViewUtils.setText(mTvApproveStatus, CommonMethod.getSignApproveLable(mDataListBean.getApproved()));
            ViewUtils.setText(mTvStatus, CommonMethod.getSignStatusLable(mDataListBean.getStatus()));
            ViewUtils.setText(mTvSignAddress, mDataListBean.getSign_place());
            ViewUtils.setText(mTvSignOutAddress, mDataListBean.getSign_out_place());
            ViewUtils.setText(mTvVisitAddress, mDataListBean.getCust_add());
            ViewUtils.setText(mTvVisitTopic, mDataListBean.getTopic());
            // Shows salesman and cost center joined by a slash, for example "A/B". Java string
            // concatenation prints "null" for a missing part.
            ViewUtils.setText(mTvSalesDept, mDataListBean.getSalesman_name() + "/" + mDataListBean.getCost_center_name());
            ViewUtils.setText(mTvVisitStartTime, mDataListBean.getSign_time());
            ViewUtils.setText(mTvVisitEndTime, mDataListBean.getSign_out_time());

            // Runs before the approval block at the end of this method, so that block has the last
            // word on mTvApprove's visibility.
            showActionByType();
            ViewUtils.setText(mTvRemark, mDataListBean.getRemark());

            //处理抄送人逻辑
            List<BusinessBean> businessBeanList = new ArrayList<>();
            // Each copy recipient becomes a BusinessBean with id and name, and the names are
            // joined for display. For example, two users x and y give "共2人：x，y".
            if (CommonUtil.isListEnable(bean.getPushNote())) {
                List<String> temp = new ArrayList<>();
                for (int i = 0; i < bean.getPushNote().size(); i++) {
                    String user_name = bean.getPushNote().get(i).getUser_name();
                    String user_id = bean.getPushNote().get(i).getUser_id();
                    BusinessBean businessBean = new BusinessBean();
                    temp.add(user_name);
                    businessBean.setSalesman(user_id);
                    businessBean.setSalesman_name(user_name);
                    businessBeanList.add(businessBean);
                }
                ViewUtils.setText(mTvCc, "共" + temp.size() + "人：" + StringUtil.toListSplit(temp, "，"));
                // The recipient list, which may be empty, is stored on the record so it travels
                // with the bean passed to the summary screen.
                mDataListBean.setListSalesman(businessBeanList);
            } else {
                ViewUtils.setText(mTvCc, "无");
                mDataListBean.setListSalesman(businessBeanList);
            }

            //拜访照片
            List<CRMSignOutBean.DocumentBean> document = bean.getDocument();
            List<UploadPicBean> list = new ArrayList<>();
            // Each document path becomes a read-only picture item, and the count is shown, for
            // example "3张" for three documents.
            if (CommonUtil.isListEnable(document)) {
                for (CRMSignOutBean.DocumentBean documentBean : document) {
                    list.add(new UploadPicBean("", documentBean.getFile_path()));
                }
                ViewUtils.setText(mTvPic, list.size() + "张");
            } else
                ViewUtils.setText(mTvPic, "暂无");
            // Runs on every response, even with an empty list, so the grid always reflects the
            // latest load.
            initPicRV(list);

        /*
        底部按钮
         */
            if (mType == CRMSignRecordListActivity.TYPE_APPRAVE)
                mTvApprove.setVisibility("A".equals(mDataListBean.getStatus()) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Fills the summary block. The summary's own trans_no goes in the number field, and
     * company_status, sum_effect and next_plan go in the three text fields.
     */
    @Override
    public void responseSum(SignRecordBean dataList) {
    /*
    总结单号/日期
    总结
    拜访心得
    下次计划
     */
        ViewUtils.setText(mTvSumNo, dataList.getTrans_no());
        // The creation time is shown as "yyyy-MM-dd HH:mm".
        ViewUtils.setText(mTvSumDate, DateUtil.getFormatDate(dataList.getCreate_time(),
                "", "yyyy-MM-dd HH:mm"));
        ViewUtils.setText(mEtSumRemark, dataList.getCompany_status());
        ViewUtils.setText(mEtSumEf, dataList.getSum_effect());
        ViewUtils.setText(mEtSumIdea, dataList.getNext_plan());
    }

    @Override
    public void responseErrorPage(boolean isShowErrorPage) {
        // The presenter decides when the error page shows; tapping it retries through onClick.
        mErrorView.setVisibility(isShowErrorPage ? View.VISIBLE : View.GONE);
    }

    /**
     * Only approval mode sets up the approve and reject buttons from the record's approval value.
     * Other modes leave the buttons as laid out.
     */
    private void showActionByType() {
        String approved = mDataListBean.getApproved();
        switch (mType) {
            case CRMSignRecordListActivity.TYPE_APPRAVE:
                ApproveConfig.setApproveStatus(null, null, mTvApprove, mTvUnapprove, null, null, null, approved, "", "");
                break;
        }
    }


    private void initPicRV(final List<UploadPicBean> list) {
        // Three columns with vertical scrolling turned off, so the picture grid does not scroll by
        // itself.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(gridLayoutManager1);
        // Each call builds a new adapter over the given list, with image paths resolved against
        // Config.ImgUrlIP, and editing turned off.
        UploadPicAdapter mUploadPicAdapter = new UploadPicAdapter(list, Config.ImgUrlIP);
        mUploadPicAdapter.setCanEdit(false);
        mRecyclerView.setAdapter(mUploadPicAdapter);
        mUploadPicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only taps on an item's rl_item view open the viewer. It gets the same list this
                // adapter was built with and the tapped position.
                switch (view.getId()) {
                    case R.id.rl_item:
                        mPresenter.showPic(list, position);
                        break;
                }

            }
        });
    }

}
