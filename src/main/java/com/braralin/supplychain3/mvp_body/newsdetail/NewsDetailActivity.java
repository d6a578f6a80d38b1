/*
 * Shows one received notice and drives the answer to it through the presenter. onCreate reads the
 * intent extras, lets the presenter set up and starts the first load. setViewByData, setTotalView
 * and onRefreshResult are the view callbacks that fill the screen, while AcceptOrderSuccess and
 * responseRefuseTheNotice switch which button row is offered. Taps go through onClick to presenter
 * requests, and the result code handed back on close comes from the presenter's result tag.
 */
package com.braralin.supplychain3.mvp_body.newsdetail;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.DocumentActivity;
import com.braralin.supplychain3.activity.SelectOrderNoticeListActivity;
import com.braralin.supplychain3.adapter.NewsBodyListAdapter;
import com.braralin.supplychain3.base.OrderConfig;
import com.braralin.supplychain3.bean.NewsDetailBean;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.classic.common.MultipleStatusView;

import java.util.Calendar;

/**
 * One received notice (an order sent by a partner): its head, lines and the accept / modify / refuse flow.
 * Bill status "1", "3" or "9" (not yet answered) offers accept, modify and refuse; "5" (modifying) offers submit and end.
 */
public class NewsDetailActivity extends MVPBaseActivity<NewsDetailContract.View, NewsDetailPresenter> implements NewsDetailContract.View,
        SwipeRefreshLayout.OnRefreshListener, NewsBodyListAdapter.ProductSelectListAction {

    TextView mTvTitle;
    ImageView mIvArrowDown;
    ImageButton mBtnRight;
    TextView mBtnRight1;
    ImageView mBtnScan;
    ImageView mBtnScan1;
    CheckBox mCbFlash;
    TextView mBtnBack;
    ImageView mIvUp;
    ImageView mIvDown;
    RelativeLayout mTitleBar;
    MultipleStatusView mMainMultiplestatusview;
    TextView mTvVendorName;
    TextView mTvDate;
    TextView mTvStatus;
    TextView mTvPreDateTxt;
    TextView mTvPreDate1;
    ImageView mIvArrowPreDate;
    LinearLayout mLlPreDate;
    TextView mTvSendDateTxt;
    TextView mTvSendeDate;
    LinearLayout mLlSendDate;
    RelativeLayout mLine1;
    RelativeLayout mLine2;
    TextView mTvTransNo;
    RecyclerView mRecyclerView;
    TextView mAddressTxt;
    TextView mTvContact;
    TextView mTvPhoneNo;
    TextView mTvAddress;
    ImageView mIvArrowRight;
    TextView mTvSelectAddress;
    RelativeLayout mRlAddress;
    LinearLayout mLlSelectPayType;
    LinearLayout mLlHistoryRecord;
    EditText mEtRemark;
    TextView mTvTotalQty;
    TextView mTvTotalAmount;
    ScrollView mScrollView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    TextView mBtnAccept;
    TextView mBtnUpdate;
    TextView mBtnRefuse;
    LinearLayout mLlBtn1;
    TextView mBtnConfirm;
    TextView mBtnCancel;
    LinearLayout mLlBtn2;
    LinearLayout mLlTotal;

    /**
     * Set once from the intent in onCreate and reused when opening the history list and the
     * attachment screen.
     */
    private String mFromOrderdType;
    private String mSendPlatform;
    private NewsBodyListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        // Binding must come before any view field is used; every view field above stays null until
        // it runs.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mFromOrderdType = intent.getStringExtra("FromOrderdType");
        mSendPlatform = intent.getStringExtra("SendPlatform");
        String secondTitleName = intent.getStringExtra("secondTitleName");
        mTvTitle.setText(secondTitleName == null ? "消息详情" : secondTitleName);
        // initData runs before getBodyList, so the adapter is built on the list the presenter
        // prepared; later updates only notify the adapter.
        mPresenter.initData(intent.getStringExtra("NoticeID"), mFromOrderdType, mSendPlatform, secondTitleName, intent.getStringExtra("OrderType"));
        mAdapter = new NewsBodyListAdapter(this, mPresenter.getBodyList(), mFromOrderdType);
        mAdapter.setProductSelectListAction(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Both button rows start hidden, so no action is offered until setViewByData has read the
        // bill status.
        mLlBtn1.setVisibility(View.GONE);
        mLlBtn2.setVisibility(View.GONE);
        // The loading state stays until onRefreshResult switches to content or error.
        mMainMultiplestatusview.showLoading();
        mPresenter.requestGetContentByNoticeID();
    }

    @Override
    public void onRefresh() {
        mPresenter.requestGetContentByNoticeID();
    }

    /**
     * Fills the head fields and picks the actions from the bill status. For example, status "3"
     * shows the accept/modify/refuse row, hides the submit/end row and locks the remark. Status
     * "5" does the reverse and makes the remark editable. Any other value, such as "7", hides both
     * rows.
     */
    @Override
    public void setViewByData() {
        NewsDetailBean.DataListBean head = mPresenter.getHeadBean();
        String billStatus = mPresenter.getExtendBean().getBillstatus();
        // The vendor name is shown when present; when it is null or empty, the customer name is
        // shown instead.
        mTvVendorName.setText(head.getVendor_name() != null && !head.getVendor_name().isEmpty() ? head.getVendor_name() : head.getCustomer_name());
        mTvDate.setText(DateUtil.getFormatDate(head.getTrans_date(), "yyyy-MM-dd"));
        mTvStatus.setText(mPresenter.getExtendBean().getProcessstatus());
        mTvTransNo.setText(head.getTrans_no());
        mTvPreDate1.setText(DateUtil.getFormatDate(head.getEst_recv_date(), "yyyy-MM-dd"));
        mTvSendeDate.setText(DateUtil.getFormatDate(head.getEst_ship_date(), "yyyy-MM-dd"));
        mTvContact.setText(head.getRec_man());
        mTvPhoneNo.setText(head.getMob_no());
        mTvAddress.setText(head.getRec_addr());
        mEtRemark.setText(head.getRemark());
        mAdapter.setBillStatus(billStatus);
        mAdapter.setSuffixCurrency(mPresenter.getSuffixCurrency());
        mAdapter.notifyDataSetChanged();
        mPresenter.calculate();
        boolean open = "1".equals(billStatus) || "3".equals(billStatus) || "9".equals(billStatus);
        mLlBtn1.setVisibility(open ? View.VISIBLE : View.GONE);
        mLlBtn2.setVisibility("5".equals(billStatus) ? View.VISIBLE : View.GONE);
        mEtRemark.setEnabled("5".equals(billStatus));
    }

    /**
     * Totals are recomputed from every body line rather than taken from the argument. Two lines
     * with quantities "2" and "3.5" and all_amt "10" and "7" give a quantity of 5.5 and an amount
     * of 17, the amount shown after the currency suffix.
     */
    @Override
    public void setTotalView(String s) {
        double qty = 0, amount = 0;
        for (NewsDetailBean.BodyListBean b : mPresenter.getBodyList()) {
            qty += ConvertUtils.toDouble(b.getQuantity());
            amount += ConvertUtils.toDouble(b.getAll_amt());
        }
        mTvTotalQty.setText(ConvertUtils.toString(qty));
        mTvTotalAmount.setText(mPresenter.getSuffixCurrency() + ConvertUtils.toString(amount));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshResult(boolean isLoadSuccess) {
        // The spinner stops whether or not the load worked; only the status view depends on the
        // result.
        mSwipeRefreshLayout.setRefreshing(false);
        if (isLoadSuccess) mMainMultiplestatusview.showContent();
        else mMainMultiplestatusview.showError();
    }

    @Override
    public void closeActivity() {
        // closeActivity and the back key both hand the presenter's result tag to the caller, so
        // the caller learns of a change however the screen is left.
        setResult(mPresenter.getRESULT_TAG());
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(mPresenter.getRESULT_TAG());
        super.onBackPressed();
    }

    @Override
    public void responseGetCustAdFileByPlatIDSuccess(int position) {
        // The attachment row is shown only for a positive value; zero or less hides it.
        findViewById(R.id.ll_addFile).setVisibility(position > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void AcceptOrderSuccess() {
        // After acceptance neither row is shown, so the notice can't be answered a second time
        // from this screen.
        mLlBtn1.setVisibility(View.GONE);
        mLlBtn2.setVisibility(View.GONE);
    }

    @Override
    public void responseRefuseTheNotice() {
        // Modify mode: the same rows and remark state that setViewByData gives status "5", reached
        // here without a reload.
        mLlBtn1.setVisibility(View.GONE);
        mLlBtn2.setVisibility(View.VISIBLE);
        mEtRemark.setEnabled(true);
    }

    @Override
    public void onItemClick(int position) {
        mPresenter.onItemClick(position, getFragmentManager());
    }

    @Override
    public void onItemDelete(int position) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The partner's codes were mapped to own parts: receiving again now accepts without asking.
        if (requestCode == 115 && resultCode == 225) mPresenter.requestGetReceiveDataByNoticeID();
    }

    /**
     * Each tap maps to one presenter request. Refuse and cancel both end the notice. Modify goes
     * through requestRefuseTheNotice, whose reply opens modify mode. Confirm sends the contact,
     * phone and address as shown in their labels, plus the edited remark.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btnAccept:
                mPresenter.requestGetReceiveDataByNoticeID();
                break;
            case R.id.btnUpdate:
                mPresenter.requestRefuseTheNotice();
                break;
            case R.id.btnRefuse:
            case R.id.btnCancel:
                mPresenter.requestEndTheNotice();
                break;
            case R.id.btnConfirm:
                mPresenter.requestSaveAndSubmitTTheNotice(mTvContact.getText().toString(), mTvPhoneNo.getText().toString(),
                        mTvAddress.getText().toString(), mEtRemark.getText().toString());
                break;
            case R.id.ll_preDate:
                // The expected receive date can be changed only in modify mode, when the second
                // row is visible, and only once the head has loaded.
                if (mLlBtn2.getVisibility() == View.VISIBLE && mPresenter.getHeadBean() != null) selectPreDate();
                break;
            case R.id.ll_historyRecord:
            case R.id.btn_right1:
                // Before the first load there is no head and so no trans_no, so the tap is
                // ignored.
                if (mPresenter.getHeadBean() == null) break;
                Intent history = new Intent(this, SelectOrderNoticeListActivity.class);
                history.putExtra("orderdType", mFromOrderdType);
                history.putExtra("trans_no", mPresenter.getHeadBean().getTrans_no());
                startActivity(history);
                break;
            case R.id.ll_addFile:
                if (mPresenter.getHeadBean() == null) break;
                Intent doc = new Intent(this, DocumentActivity.class);
                doc.putExtra("form", "GetCustAdFileByPlatID");
                doc.putExtra("TransNo", mPresenter.getHeadBean().getTrans_no());
                doc.putExtra("TransType", OrderConfig.getTransType(mFromOrderdType));
                doc.putExtra("StrV_or_C_PlatID", mSendPlatform);
                startActivity(doc);
                break;
        }
    }

    /**
     * Opens a date picker on the current expected receive date and writes the choice back into the
     * presenter's head bean and the label.
     */
    private void selectPreDate() {
        Calendar c = DateUtil.getStringToCalendar(mPresenter.getHeadBean().getEst_recv_date(), "");
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months start at 0, so one is added: year Y, month index 2, day 5
                // becomes "Y-3-5" before DateUtil formats it with the yyyy-MM-dd pattern.
                String date = DateUtil.getFormatDate(String.format("%d-%d-%d", year, month + 1, day), "yyyy-MM-dd");
                mPresenter.getHeadBean().setEst_recv_date(date);
                mTvPreDate1.setText(date);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }
}
