/*
 * Shows one visit plan, loaded from the "trans_no" intent extra through the presenter, and sends
 * the user on to sign-in, sign-out, sign-record or summary screens based on the plan's status
 * code. The presenter calls back responsePlanBean, responseDetail, responseSumDetail and
 * responseErrorPage. These fill the views and store the status, customer id, sign record number,
 * summary number and salesman list that onClick reads later. When any launched screen returns,
 * onActivityResult reloads the detail, so the page reflects edits, signing or summaries made
 * there.
 */
package com.braralin.supplychain3.mvp_body.visitplanlist.visitplandetail;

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
import com.braralin.supplychain3.bean.BusinessBean;
import com.braralin.supplychain3.bean.CRMSignOutBean;
import com.braralin.supplychain3.bean.SignRecordBean;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.mvp_body.addvisitplan.AddVisitPlanActivity;
import com.braralin.supplychain3.mvp_body.addvisitsum.AddVisitSumActivity;
import com.braralin.supplychain3.mvp_body.crmcustinfo.CRMCustInfoActivity;
import com.braralin.supplychain3.mvp_body.crmcustinfo.CRMCustInfoBean;
import com.braralin.supplychain3.mvp_body.crmlist.CRMListActivity;
import com.braralin.supplychain3.mvp_body.crmsign.CRMSignActivity;
import com.braralin.supplychain3.mvp_body.crmsignrecord.CRMSignRecordListActivity;
import com.braralin.supplychain3.mvp_body.crmsignrecord.signrecorddetail.SignRecordDetailActivity;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.LabelView;

import java.util.ArrayList;
import java.util.List;

public class VisitPlanDetailActivity extends MVPBaseActivity<VisitPlanDetailContract.View, VisitPlanDetailPresenter> implements VisitPlanDetailContract.View {
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.ll_look_detail)
    LinearLayout mLlLookDetail;
    @BindView(R.id.tv_visit_status)
    TextView mTvVisitStatus;
    @BindView(R.id.tv_visit_date)
    TextView mTvVisitDate;
    @BindView(R.id.tv_visit_address)
    TextView mTvVisitAddress;
    @BindView(R.id.tv_visit_topic)
    TextView mTvVisitTopic;
    @BindView(R.id.tv_visit_linkman)
    TextView mTvVisitLinkman;
    @BindView(R.id.tv_customer_name)
    TextView mTvCustomerName;
    @BindView(R.id.tv_visit_emp)
    TextView mTvVisitEmp;
    @BindView(R.id.tv_visit_sales)
    TextView mTvVisitSales;
    @BindView(R.id.tv_add_visit)
    TextView mTvAddVisit;
    @BindView(R.id.ll_detail)
    LinearLayout mLlDetail;
    @BindView(R.id.tv_add_sign)
    TextView mTvAddSign;
    @BindView(R.id.ll_sign_record)
    LinearLayout mLlSignRecord;
    @BindView(R.id.ll_add_sign)
    LinearLayout mLlAddSign;
    @BindView(R.id.tv_add_sum)
    TextView mTvAddSum;
    @BindView(R.id.ll_add_sum)
    LinearLayout mLlAddSum;
    @BindView(R.id.lb_record)
    LabelView mLbRecord;
    @BindView(R.id.lb_sum)
    LabelView mLbSum;
    @BindView(R.id.ll_visit_detail)
    LinearLayout mLlVisitDetail;
    @BindView(R.id.ll_record)
    LinearLayout mLlRecord;
    @BindView(R.id.ll_sum)
    LinearLayout mLlSum;
    @BindView(R.id.et_sum_remark)
    EditText mEtSumRemark;
    @BindView(R.id.et_sum_ef)
    EditText mEtSumEf;
    @BindView(R.id.et_sum_idea)
    EditText mEtSumIdea;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.btn_tryAgain)
    TextView mBtnTryAgain;
    @BindView(R.id.errorView)
    LinearLayout mErrorView;
    @BindView(R.id.tv_visit_startTime)
    TextView mTvVisitStartTime;
    @BindView(R.id.tv_visit_endTime)
    TextView mTvVisitEndTime;
    @BindView(R.id.ll_sumbit)
    LinearLayout mLlSumbit;
    @BindView(R.id.tv_sum_no)
    TextView mTvSumNo;
    @BindView(R.id.tv_sum_date)
    TextView mTvSumDate;
    @BindView(R.id.tv_sign_address)
    TextView mTvSignAddress;
    @BindView(R.id.tv_sign_out_address)
    TextView mTvSignOutAddress;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.tv_sales)
    TextView mTvSales;

    /**
     * Plan number taken from the intent; it is used to request the detail, to retry, and to open
     * the edit screen.
     */
    private String mTrans_no;
    private String mCustomer_id;
    /**
     * Sign record number stored by responseDetail and passed to the sign-out, record-detail and
     * new-summary screens.
     */
    private String mSign_trans_no;
    private String mVisit_sum_no;
    /**
     * Status code stored by responsePlanBean; N, I, O, S and Y each pick a layout there and a
     * route in onClick. While it is still null, the record and summary rows do nothing.
     */
    private String mStatus;
    /**
     * Salesmen taken from the sign-out record, rebuilt on each responseDetail and handed to the
     * new-summary screen.
     */
    private List<BusinessBean> mPushNotes = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitplan_detail);
        ButterKnife.bind(this);

        initData();
        initView();
    }

    private void initView() {
        mTvTitle.setText("拜访计划详情");

        mBtnRight.setVisibility(View.VISIBLE);
        mBtnRight.setImageResource(R.drawable.ic_edit);
        mBtnRight.setPadding(40, 0, 40, 0);
    }


    private void initData() {
        mTrans_no = getIntent().getStringExtra("trans_no");
        // Without a trans_no extra, no request is sent and the layout keeps its defaults.
        if (!TextUtils.isEmpty(mTrans_no)) {
            mPresenter.requestVisitPlanDetail(mTrans_no);
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @OnClick({R.id.ll_look_detail, R.id.btn_right, R.id.btn_back,R.id.ll_detail, R.id.ll_record, R.id.ll_sumbit, R.id.errorView})
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.ll_look_detail://查看客户详情
                // Any exception while opening the customer page is swallowed, so the tap simply
                // does nothing.
                try{
                    bundle.putString("id", mCustomer_id);
                    bundle.putInt("type", CRMListActivity.TYPE_CUST);
                    CommonUtil.gotoActivity(this, CRMCustInfoActivity.class, bundle, 0);
                }catch (Exception e){

                }
                break;
            case R.id.ll_detail://修改
            // The edit row and the title-bar edit button both open the plan editor with the same
            // plan number.
            case R.id.btn_right:
                bundle.putString("trans_no", mTrans_no);
                CommonUtil.gotoActivity(this, AddVisitPlanActivity.class, bundle, 0);
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.ll_record://签到记录
                if ("N".equals(mStatus)) {
                    gotoSignByPlan(bundle);
                } else if ("I".equals(mStatus)) {
                    goSignOut(bundle);
                } else if ("O".equals(mStatus) | "Y".equals(mStatus) | "S".equals(mStatus)) {
                    goRecordDetail(bundle);
                }
                break;
            case R.id.ll_sumbit://总结
                if ("N".equals(mStatus)) {
                    gotoSignByPlan(bundle);
                } else if ("I".equals(mStatus)) {
                    goSignOut(bundle);
                } else if ("O".equals(mStatus)) {
                    gotoAddSum(bundle);
                } else if ("S".equals(mStatus) | "Y".equals(mStatus)) {
                    bundle.putString("trans_no", mVisit_sum_no);
                    CommonUtil.gotoActivity(this, AddVisitSumActivity.class, bundle, 0);
                }
                break;
            case R.id.errorView:
                // Tapping the error view retries the same detail request.
                mPresenter.requestVisitPlanDetail(mTrans_no);
                break;
        }
    }

    /**
     * Reuses the presenter's SignRecordBean but overwrites its trans_no with the sign record
     * number and its salesmen with the sign-out list, then passes it as "bean".
     */
    private void gotoAddSum(Bundle bundle) {
        SignRecordBean signRecordBean = mPresenter.getSignRecordBean();
        signRecordBean.setTrans_no(mSign_trans_no);
        signRecordBean.setListSalesman(mPushNotes);
        bundle.putSerializable("bean", signRecordBean);
        CommonUtil.gotoActivity(this, AddVisitSumActivity.class, bundle, 0);
    }

    private void goSignOut(Bundle bundle) {
        bundle.putString("trans_no", mSign_trans_no);
        CommonUtil.gotoActivity(this, CRMSignActivity.class, bundle, 0);
    }

    private void goRecordDetail(Bundle bundle) {
        bundle.putString("trans_no", mSign_trans_no);
        bundle.putInt("type", CRMSignRecordListActivity.TYPE_RECORD);
        CommonUtil.gotoActivity(this, SignRecordDetailActivity.class, bundle, 0);
    }

    /**
     * Builds a fresh bean from the plan number and from the customer name and topic of the first
     * detail row. It copies the salesmen of the presenter's plan bean and sends the bean as
     * "fromPlan". The presenter's detail must hold at least one row.
     */
    private void gotoSignByPlan(Bundle bundle) {
        SignRecordBean signRecordBean = new SignRecordBean();
        CRMCustInfoBean.DataListBean data = mPresenter.getBean().getDataList().get(0);
        signRecordBean.setTrans_no(mTrans_no);
        signRecordBean.setCustomer_name(data.getCustomer_name());
        signRecordBean.setTopic(data.getTopic());
        signRecordBean.setListSalesman(mPresenter.getSignRecordBean().getListSalesman());
        bundle.putSerializable("fromPlan", signRecordBean);
        CommonUtil.gotoActivity(this, CRMSignActivity.class, bundle, 0);
    }

    @Override
    public void responseDetail(CRMCustInfoBean bean) {
        // Both numbers are kept for later taps and for responseSumDetail, which displays
        // mVisit_sum_no.
        mSign_trans_no = bean.getTrans_no();
        mVisit_sum_no = bean.getVisit_sum_no();
        // Only the first data row is read; times and sign-in place come from it, while the
        // sign-out place comes from the outer bean.
        CRMCustInfoBean.DataListBean signRecordBean = bean.getDataList().get(0);
        ViewUtils.setText(mTvSignAddress, signRecordBean.getSign_place());
        ViewUtils.setText(mTvVisitStartTime, signRecordBean.getSign_time());
        ViewUtils.setText(mTvSignOutAddress, bean.getSign_out_place());
        ViewUtils.setText(mTvVisitEndTime, signRecordBean.getSign_out_time());
        // Salesmen are read from the presenter's stored bean rather than from the argument.
        List<CRMSignOutBean.PushNoteBean> listEmpOutRecListSalesMan = mPresenter.getBean().getListEmpOutRecListSalesMan();
        List<String> nameList = new ArrayList<>();
        // Cleared first so repeated reloads after onActivityResult do not duplicate entries.
        mPushNotes.clear();
        if (CommonUtil.isListEnable(listEmpOutRecListSalesMan)) {
            for (CRMSignOutBean.PushNoteBean pushNoteBean : listEmpOutRecListSalesMan) {
                String salesman_name = pushNoteBean.getUser_name();
                nameList.add(salesman_name);
                mPushNotes.add(new BusinessBean(pushNoteBean.getUser_id(), salesman_name));
            }
        }
        // Names are joined with a full-width comma; an empty list gives whatever toListSplit
        // returns for no items.
        ViewUtils.setText(mTvSales, StringUtil.toListSplit(nameList, "，"));
    }

    @Override
    public void responseSignDetail(CRMSignOutBean bean) {

    }

    @Override
    public void responseSumDetail(SignRecordBean dataList) {
        ViewUtils.setText(mTvSumNo, mVisit_sum_no);
        // The creation time is reformatted to "yyyy-MM-dd HH:mm". The summary number shown is the
        // value responseDetail last stored.
        ViewUtils.setText(mTvSumDate, DateUtil.getFormatDate(dataList.getCreate_time(), "", "yyyy-MM-dd HH:mm"));
        ViewUtils.setText(mEtSumRemark, dataList.getCompany_status());
        ViewUtils.setText(mEtSumEf, dataList.getSum_effect());
        ViewUtils.setText(mEtSumIdea, dataList.getNext_plan());
    }

    @Override
    public void responsePlanBean(SignRecordBean bean) {
        // Status and customer id are stored here so onClick and the customer-detail link use the
        // latest plan.
        mStatus = bean.getStatus();
        mCustomer_id = bean.getCustomer_id();
        ViewUtils.setText(mTvVisitStatus, CommonMethod.getVisitPlanStatusLable(mStatus));

        ViewUtils.setText(mTvVisitDate, bean.getVisit_time());
        ViewUtils.setText(mTvVisitAddress, bean.getCust_add());
        ViewUtils.setText(mTvVisitTopic, bean.getTopic());
        ViewUtils.setText(mTvVisitLinkman, bean.getLink_man());
        ViewUtils.setText(mTvCustomerName, bean.getCustomer_name());
        ViewUtils.setText(mTvVisitEmp, bean.getSalesman_name());
        List<String> nameList = new ArrayList<>();
        if (CommonUtil.isListEnable(bean.getListSalesman())) {
            for (BusinessBean businessBean : bean.getListSalesman()) {
                String salesman_name = businessBean.getSalesman_name();
                nameList.add(salesman_name);

            }
        }
        ViewUtils.setText(mTvVisitSales, StringUtil.toListSplit(nameList, "，"));
        if ("N".equals(mStatus)) {
            ViewUtils.setText(mTvAddSign, "前往签到");
            mLlAddSign.setVisibility(View.VISIBLE);
            mLlSignRecord.setVisibility(View.GONE);
            ViewUtils.setText(mTvAddSum, "请先签到签退，再总结");
            mLlAddSum.setVisibility(View.VISIBLE);
            mLlSum.setVisibility(View.GONE);
        } else if ("I".equals(mStatus)) {
            ViewUtils.setText(mTvAddSign, "前往签退");
            mLlAddSign.setVisibility(View.VISIBLE);
            mLlSignRecord.setVisibility(View.VISIBLE);
            ViewUtils.setText(mTvAddSum, "请先签退，再总结");
            mLlAddSum.setVisibility(View.VISIBLE);
            mLlSum.setVisibility(View.GONE);
        } else if ("O".equals(mStatus)) {
            ViewUtils.setText(mTvAddSign, "查看详情");
            mLlAddSign.setVisibility(View.VISIBLE);
            mLlSignRecord.setVisibility(View.VISIBLE);
            ViewUtils.setText(mTvAddSum, "前往总结");
            mLlAddSum.setVisibility(View.VISIBLE);
            mLlSum.setVisibility(View.GONE);
        } else if ("S".equals(mStatus) | "Y".equals(mStatus)) {
            ViewUtils.setText(mTvAddSign, "查看详情");
            mLlAddSign.setVisibility(View.VISIBLE);
            mLlSignRecord.setVisibility(View.VISIBLE);
            ViewUtils.setText(mTvAddSum, "查看详情");
            mLlAddSum.setVisibility(View.VISIBLE);
            mLlSum.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void responseErrorPage(boolean isShowErrorPage) {
        // Only the error view's visibility changes; the detail views keep whatever they last
        // showed.
        mErrorView.setVisibility(isShowErrorPage ? View.VISIBLE : View.GONE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail is reloaded for any request or result code, including a cancelled screen.
        mPresenter.requestVisitPlanDetail(mTrans_no);
    }
}
