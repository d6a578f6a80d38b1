/*
 * Drives a single follow-up message form that either creates a new record or edits an existing
 * one. All record data lives in the presenter's head bean, and the activity acts only as its
 * screen. onCreate lets the presenter read the intent first, because both the add-or-edit layout
 * choice and the detail request depend on the transaction number that step yields. The presenter
 * pushes data back through resultTransDate, resultReceiverName and setViewByData. The button
 * handlers copy the form into the head bean with setDataByView before asking the presenter to save
 * or send, and pressing back hands the presenter's result code to the caller.
 */
package com.braralin.supplychain3.mvp_body.custvendfollow;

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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.FollowHeadBean;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.CommonDialog;

public class CustVendFollowActivity extends MVPBaseActivity<CustVendFollowContract.View, CustVendFollowPresenter> implements CustVendFollowContract.View {
    /**
     * Title bar and error-view widgets; every field in this block and below is assigned by the
     * companion binding class when ButterKnife.bind runs, so all are null before that call in
     * onCreate.
     */
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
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
    @BindView(R.id.btn_tryAgain)
    TextView mBtnTryAgain;
    @BindView(R.id.errorView)
    LinearLayout mErrorView;
    /**
     * Header block: the number and type rows only carry data for an existing record, so
     * updateViewByAddOrEdit hides the number row when the transaction number is empty.
     */
    @BindView(R.id.tv_transNo)
    TextView mTvTransNo;
    @BindView(R.id.tv_transType)
    TextView mTvTransType;
    @BindView(R.id.ll_transNo)
    LinearLayout mLlTransNo;
    @BindView(R.id.tv_transDate)
    TextView mTvTransDate;
    @BindView(R.id.iv_transDate)
    ImageView mIvTransDate;
    @BindView(R.id.ll_transDate)
    LinearLayout mLlTransDate;

    /**
     * Receiver, phone and body inputs; checkData requires a receiver name and content, and checks
     * the phone only when the message channel is ticked.
     */
    @BindView(R.id.tv_followName)
    TextView mTvFollowName;
    @BindView(R.id.iv_followName)
    ImageView mIvFollowName;
    @BindView(R.id.ll_follow)
    LinearLayout mLlFollow;
    @BindView(R.id.et_phoneNo)
    EditText mEtPhoneNo;
    @BindView(R.id.tv_followOrder)
    TextView mTvFollowOrder;
    @BindView(R.id.ll_followOrder)
    LinearLayout mLlFollowOrder;
    @BindView(R.id.et_content)
    EditText mEtContent;

    @BindView(R.id.et_curQty)
    EditText mEtCurQty;
    @BindView(R.id.tv_curDate)
    TextView mTvCurDate;
    @BindView(R.id.iv_curDate)
    ImageView mIvCurDate;
    @BindView(R.id.et_reason)
    EditText mEtReason;
    @BindView(R.id.et_nextQty)
    EditText mEtNextQty;
    @BindView(R.id.tv_nextDate)
    TextView mTvNextDate;
    @BindView(R.id.iv_nextDate)
    ImageView mIvNextDate;
    @BindView(R.id.ll_curAndNext)
    LinearLayout mLlCurAndNext;
    @BindView(R.id.ll_historyRecord)
    LinearLayout mLlHistoryRecord;
    /**
     * Sending-channel boxes; each is stored in the head bean as "Y" or "N", and at least one must
     * be ticked before a save is allowed.
     */
    @BindView(R.id.cb_wx)
    CheckBox mCbWx;
    @BindView(R.id.cb_msg)
    CheckBox mCbMsg;
    @BindView(R.id.cb_st)
    CheckBox mCbSt;
    @BindView(R.id.cb_app)
    CheckBox mCbApp;
    /**
     * btn1 saves after validation, btn2 sends, and btn3 deletes after confirmation; btn3 is
     * visible only for an existing record.
     */
    @BindView(R.id.btn1)
    TextView mBtn1;
    @BindView(R.id.btn2)
    TextView mBtn2;
    @BindView(R.id.btn3)
    TextView mBtn3;
    @BindView(R.id.ll_btn1)
    LinearLayout mLlBtn1;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cust_vend_follow_add);
        // Binding must happen before anything touches a view field, since updateViewByAddOrEdit
        // below writes to several of them.
        ButterKnife.bind(this);
        // Must precede every getTransNo call, because the number comes from the intent parsed
        // here.
        mPresenter.initParams(getIntent());
        updateViewByAddOrEdit();
        initViews();
        // Only an existing record (non-empty number) is fetched; a new one keeps the defaults set
        // in updateViewByAddOrEdit, where the date shows today.
        if (!TextUtils.isEmpty(mPresenter.getTransNo())) {
            mPresenter.requestDetail();
        }
    }

    private void initViews() {

    }

    /**
     * Chooses the add or edit layout from the transaction number. When it is empty, the number row
     * and delete button are hidden and today's date is prefilled; otherwise both are shown and the
     * date is left for setViewByData to fill.
     */
    private void updateViewByAddOrEdit() {
        mTvTitle.setText("业务消息单");
        if (TextUtils.isEmpty(mPresenter.getTransNo())) {
            mLlTransNo.setVisibility(View.GONE);
            mBtn3.setVisibility(View.GONE);
            ViewUtils.setText(mTvTransDate, DateUtil.getSystemDate());
        } else {
            mLlTransNo.setVisibility(View.VISIBLE);
            mBtn3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @OnClick({R.id.btn_back,R.id.ll_transDate,R.id.ll_follow
            ,R.id.tv_curDate,R.id.tv_nextDate,R.id.cb_msg,R.id.ll_historyRecord,R.id.btn1,R.id.btn2,R.id.btn3,R.id.btn_tryAgain})
    @Override
    public void onClick(android.view.View v) {
        // Routes by view id; every id listed in @OnClick reaches this switch through the binding
        // class.
        switch (v.getId()) {
            case R.id.ll_transDate:
                mPresenter.selectDate();
                break;
            case R.id.ll_follow:
                mPresenter.selectReceiver();
                break;
            case R.id.btn1:
                // Save runs validation first; only when checkData returns true is the form copied
                // into the head bean and handed to the presenter.
                if (checkData()) {
                    setDataByView();
                    mPresenter.requestSave();
                }
                break;
            case R.id.btn2:
                // Send refreshes the head bean from the form before the presenter sends it, so
                // edits that were never saved are still included.
                setDataByView();
                mPresenter.requestSend();
                break;
            case R.id.btn3:
                CommonDialog dialog = new CommonDialog();
                dialog.show(getFragmentManager(), "DeleteDialog");
                // requestDelete runs only from the dialog's onConfirm callback, so nothing is
                // deleted until the user confirms.
                dialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.requestDelete();
                    }
                });
                break;
            case R.id.btn_back:
                // This button finishes without calling setResult, unlike onBackPressed below.
                finish();
                break;

        }
    }

    /**
     * Writes form state into the presenter's head bean in place. An empty date field falls back to
     * today, so a blank date stores DateUtil.getSystemDate() rather than an empty string.
     */
    private void setDataByView() {
        FollowHeadBean.DataListBean head = mPresenter.getHead();
        head.setTrans_date(ViewUtils.isTextViewEmpty(mTvTransDate) ? DateUtil.getSystemDate() : ViewUtils.getText(mTvTransDate));
        head.setMob_no(ViewUtils.getText(mEtPhoneNo));
        head.setLink_content(ViewUtils.getText(mEtContent));

        // Channels map to "Y"/"N" flags, the same strings isCheck reads back in setViewByData.
        head.setIf_send_wechat(mCbWx.isChecked() ? "Y" : "N");
        head.setIf_send_mob(mCbMsg.isChecked() ? "Y" : "N");
        head.setIf_send_pc(mCbSt.isChecked() ? "Y" : "N");
        head.setIf_send_app(mCbApp.isChecked() ? "Y" : "N");
    }

    /**
     * Checks run in order and only the first failure is toasted. For example, with no receiver and
     * no content, only the receiver message appears. The method returns true only when every check
     * passes.
     */
    private boolean checkData() {
        if (ViewUtils.isTextViewEmpty(mTvFollowName)) {
            ToastUtil.show(this, "未选择接收方！");

        } else if (ViewUtils.isTextViewEmpty(mEtContent)) {
            ToastUtil.show(this, "请填写正文！");

        } else//  至少一种发送方式
            if (!(mCbWx.isChecked() || mCbMsg.isChecked() || mCbSt.isChecked() || mCbApp.isChecked())) {
                ToastUtil.show(this, "请选择至少一种发送方式！");
            } else if (mCbMsg.isChecked() && !StringUtil.isPhone(ViewUtils.getText(mEtPhoneNo))) {
                ToastUtil.show(this, "手机号格式有误");
            } else {
                return true;
            }
        return false;
    }

    @Override
    public void resultTransDate(String trans_date) {
        ViewUtils.setText(mTvTransDate, trans_date);
    }

    @Override
    public void resultReceiverName(String full_name) {
        ViewUtils.setText(mTvFollowName, full_name);
    }

    @Override
    public void setViewByData() {
        // Fills every form field from the head bean after the presenter has loaded it.
        FollowHeadBean.DataListBean head = mPresenter.getHead();
        ViewUtils.setText(mTvTransNo, "单号：" + head.getTrans_no());
        ViewUtils.setText(mTvTransType, head.getTrans_type());

        ViewUtils.setText(mTvTransDate, DateUtil.getFormatDate(head.getTrans_date(), ""));
        ViewUtils.setText(mEtPhoneNo, head.getMob_no());
        ViewUtils.setText(mEtContent, head.getLink_content());
        // A non-empty vendor id means the receiver is a vendor; otherwise the customer name is
        // shown, even when that name is empty.
        if (!TextUtils.isEmpty(head.getVendor_id())) {
            ViewUtils.setText(mTvFollowName, head.getVendor_name());
        } else {
            ViewUtils.setText(mTvFollowName, head.getCustomer_name());
        }

        mCbWx.setChecked(isCheck(head.getIf_send_wechat()));
        mCbMsg.setChecked(isCheck(head.getIf_send_mob()));
        mCbSt.setChecked(isCheck(head.getIf_send_pc()));
        mCbApp.setChecked(isCheck(head.getIf_send_app()));
    }

    private boolean isCheck(String YN) {
        // True only for exactly "Y": null, "", "N" and "y" all give false, and isEmpty guards
        // against null before equals runs.
        return !TextUtils.isEmpty(YN) && YN.equals("Y");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded unchanged so the presenter can interpret each result by its request code.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        // The presenter's result code is set before finishing so the calling screen receives it.
        setResult(mPresenter.getRESULT_TAG());
        finish();
        super.onBackPressed();
    }

}
