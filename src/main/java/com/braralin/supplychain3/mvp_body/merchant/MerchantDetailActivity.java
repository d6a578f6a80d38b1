/*
 * Shows one merchant qualification record, passed in as a serializable MerchantBean extra, and
 * lets the user save or submit it when the record allows editing. The bean's value field picks
 * which payment-account rows and labels appear, and the form is filled from the bean before the
 * presenter is seeded with it. Pictures sit in a three-column grid whose adapter gets its list
 * from the presenter. Grid child clicks and activity results go to the presenter, which calls back
 * notifyPicAdapter and responseUpMerchantSuccess. Leaving through finishActivity always returns
 * RESULT_OK to the caller.
 */
package com.braralin.supplychain3.mvp_body.merchant;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.RegisterCompanyApproveActivity;
import com.braralin.supplychain3.activity.RegisterLegalPersonApproveActivity;
import com.braralin.supplychain3.adapter.UploadPicAdapter;
import com.braralin.supplychain3.bean.CompanyMsgBean;
import com.braralin.supplychain3.bean.MerchantBean;
import com.braralin.supplychain3.bean.UploadPicBean;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.MyButton;
import com.braralin.supplychain3.widget.RecordTextView;

/**
 * 资质认证和详情通用
 */
public class MerchantDetailActivity extends MVPBaseActivity<MechantDetailContract.View, MerchantDetailPresenter>
        implements MechantDetailContract.View {
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_right)
    ImageView mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.et_apply_name)
    EditText mEtApplyName;
    @BindView(R.id.et_apply_phone)
    EditText mEtApplyPhone;
    @BindView(R.id.et_alipay_authen_number)
    EditText mEtAlipayAuthenNumber;
    @BindView(R.id.ll_alipay_authen_number)
    LinearLayout mLlAlipayAuthenNumber;
    @BindView(R.id.et_custome_service_no)
    EditText mEtCustomeServiceNo;
    @BindView(R.id.ll_custome_service_no)
    LinearLayout mLlCustomeServiceNo;
    @BindView(R.id.tv_payNumber)
    TextView mTvPayNumber;
    @BindView(R.id.tv_payNumber_txt)
    RecordTextView mTvPayNumberTxt;
    @BindView(R.id.ll_payNumber)
    LinearLayout mLlPayNumber;
    @BindView(R.id.tv_login_no)
    TextView mTvLoginNo;
    @BindView(R.id.tv_login_no_txt)
    RecordTextView mTvLoginNoTxt;
    @BindView(R.id.ll_login_no)
    LinearLayout mLlLoginNo;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_save)
    MyButton mBtnSave;
    @BindView(R.id.btn_submit)
    MyButton mBtnSubmit;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;

    @BindView(R.id.ll_look1)
    LinearLayout mLlLook1;
    @BindView(R.id.ll_look2)
    LinearLayout mLlLook2;

    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;

    /**
     * Set before each save so that responseUpMerchantSuccess knows whether to close. It keeps the
     * value from the last button pressed.
     */
    private boolean isSubmit;//判断是点击提交还是暂存
    private UploadPicAdapter mUploadPicAdapter;
    /**
     * Comes in through the intent and is edited in place by saveOrSubmit. The same object is
     * handed to the presenter.
     */
    private MerchantBean merchantBean;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_detail);
        ButterKnife.bind(this);

        initData();
    }


    private void initData() {
        // The extra must be present with a non-null value field, because the switch below and
        // saveOrSubmit both dereference it.
        merchantBean = (MerchantBean) getIntent().getSerializableExtra("MerchantBean");

        // Alipay keeps every row and relabels two of them, while WeChat also hides the Alipay
        // authentication number row.
        switch (merchantBean.getValue()) { //value:1（支付宝）2（微信）
            case "1":
                ViewUtils.setText(mTvLoginNoTxt, "支付宝登录账号");
                ViewUtils.setText(mTvPayNumberTxt, "使用者ID");
                break;
            case "2":
                ViewUtils.setViewGone(mLlAlipayAuthenNumber);
                ViewUtils.setText(mTvLoginNoTxt, "微信登录账号");
                ViewUtils.setText(mTvPayNumberTxt, "微信支付商户号");
                break;
            // Any other value hides all four payment-account rows.
            default:
                ViewUtils.setViewGone(mLlAlipayAuthenNumber);
                ViewUtils.setViewGone(mLlCustomeServiceNo);
                ViewUtils.setViewGone(mLlLoginNo);
                ViewUtils.setViewGone(mLlPayNumber);
                break;
        }

        // The title is the merchant type followed by the audit state text in full-width brackets;
        // for example, state "4" gives 审核中 inside them.
        ViewUtils.setText(mTvTitle, merchantBean.getMerchantType() + "（" + getState(merchantBean.getAuditor_Checked()) + "）");
        ViewUtils.setText(mEtApplyName, merchantBean.getApply_Name());
        ViewUtils.setText(mEtApplyPhone, merchantBean.getApply_Phone());
        ViewUtils.setText(mEtAlipayAuthenNumber, merchantBean.getAlipay_Authen_Number());
        ViewUtils.setText(mEtCustomeServiceNo, merchantBean.getCustome_Service_No());
        String loginNo = merchantBean.getLogin_No();
        String payNumber = merchantBean.getPayNumber();

        // This row is shown only when the value is non-empty, which also undoes the hiding done by
        // the default case above.
        if (!TextUtils.isEmpty(loginNo)) {
            ViewUtils.setViewVisible(mLlLoginNo);
            ViewUtils.setText(mTvLoginNo, loginNo);
        }

        if (!TextUtils.isEmpty(payNumber)) {
            ViewUtils.setViewVisible(mLlPayNumber);
            ViewUtils.setText(mTvPayNumber, payNumber);
        }


        // The presenter is seeded with the bean before initPicList is called below.
        mPresenter.initParams(merchantBean);
        // Returning false from canScrollVertically stops the grid from scrolling vertically by
        // itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mRecyclerView.setLayoutManager(gridLayoutManager);

        // The adapter gets the presenter's picture list together with Config.ImgApproveUrlIP.
        // Changes the presenter makes show up once notifyPicAdapter redraws.
        mUploadPicAdapter = new UploadPicAdapter(mPresenter.initPicList(), Config.ImgApproveUrlIP);
        mRecyclerView.setAdapter(mUploadPicAdapter);
        mUploadPicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each child action is passed to the presenter by adapter position. Edit rights
                // are passed along only for a plain item click.
                switch (view.getId()) {
                    case R.id.iv_delete:
                        mPresenter.deletePic(position);
                        break;
                    case R.id.rl_item:
                        mPresenter.onPicClick(position,merchantBean.isCanEdit());
                        break;
                    case R.id.tv_change:
                        mPresenter.selectPic(position);
                        break;
                    case R.id.tv_reUpload:
                        // Re-upload sends the stored local file path of the picture at that
                        // position, together with the position itself.
                        mPresenter.requestUploadRZImgsApp(mPresenter.getUploadPicBeanList().get(position).getLocalpath(), position);
                        break;
                }
            }
        });

        // The bean's edit rights govern both the picture controls and, below, the save/submit bar.
        mUploadPicAdapter.setCanEdit(merchantBean.isCanEdit());
        mUploadPicAdapter.notifyDataSetChanged();

        // 提交/暂存按钮
        ViewUtils.setViewVisibleOrGone(mLlBottom, merchantBean.isCanEdit());
    }

    /**
     * Sets RESULT_OK and finishes before the default back handling, so backing out also reports
     * RESULT_OK.
     */
    @Override
    public void onBackPressed() {
        finishActivity();
        super.onBackPressed();
    }


    /**
     * Save and submit share saveOrSubmit, and isSubmit is set first so the later success callback
     * knows which one ran.
     */
    @OnClick({R.id.btn_submit, R.id.btn_save, R.id.btn_back, R.id.ll_look1, R.id.ll_look2})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_submit:
                isSubmit = true;
                saveOrSubmit();
                break;
            case R.id.btn_save:
                isSubmit = false;
                saveOrSubmit();
                break;
            case R.id.btn_back:
                finishActivity();
                break;
            case R.id.ll_look1:
                // Both look rows open a registration screen with an empty CompanyMsgBean, using
                // request codes 561 and 562. Their results come back through onActivityResult to
                // the presenter.
                bundle.putSerializable("companyMsg", new CompanyMsgBean());
                CommonUtil.gotoActivity(this, RegisterCompanyApproveActivity.class, bundle, 561);
                break;

            case R.id.ll_look2:
                bundle.putSerializable("companyMsg", new CompanyMsgBean());
                CommonUtil.gotoActivity(this, RegisterLegalPersonApproveActivity.class, bundle, 562);
                break;
        }
    }

    /**
     * Copies the form into the bean before sending it. Name and phone are always copied, the
     * Alipay authentication number only for value 1, and the customer service number for values 1
     * and 2.
     */
    private void saveOrSubmit() {
        merchantBean.setApply_Name(ViewUtils.getText(mEtApplyName));
        merchantBean.setApply_Phone(ViewUtils.getText(mEtApplyPhone));
        if (merchantBean.getValue().equals("1")) {
            merchantBean.setAlipay_Authen_Number(ViewUtils.getText(mEtAlipayAuthenNumber));
        }
        if (merchantBean.getValue().equals("1") || merchantBean.getValue().equals("2")) {
            merchantBean.setCustome_Service_No(ViewUtils.getText(mEtCustomeServiceNo));
        }
        // The platform id comes from SPUtil, and the certification type mirrors the value field.
        merchantBean.setPlatform_ID(SPUtil.getPlatformID());
        merchantBean.setMerchant_RZ_Type(merchantBean.getValue());
        //空（暂存）1（提交）
        if (isSubmit) {
            // Submitting sets the state to 1. Saving clears it to an empty string, which getState
            // shows as 未开通.
            merchantBean.setAuditor_Checked("1");
        } else {
            merchantBean.setAuditor_Checked("");
        }
        mPresenter.requestAddOrUpMerchant(merchantBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including those from the 561 and 562 screens, is handed to the presenter
        // after super runs.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void notifyPicAdapter() {
        mUploadPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void responseUpMerchantSuccess() {
        // After a save the screen stays open for further edits, and after a submit it closes with
        // RESULT_OK.
        if (isSubmit) {
            finishActivity();
        }
    }

    private void finishActivity() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * @param auditor_checked 审核状态1（提交）2（审核通过）3（审核不通过）4（审核中）
     * @return 审核状态文字
     */
    private String getState(String auditor_checked) {
        // Null becomes empty because switching on a null String throws. An empty or unknown code
        // falls to the default 未开通, while for example "3" gives 审核不通过.
        auditor_checked = TextUtils.isEmpty(auditor_checked) ? "" : auditor_checked;
        String stateStr;
        switch (auditor_checked) {
            case "1":
                stateStr = "已提交";
                break;
            case "2":
                stateStr = "审核通过";
                break;
            case "3":
                stateStr = "审核不通过";
                break;
            case "4":
                stateStr = "审核中";
                break;
            default:
                stateStr = "未开通";
                break;
        }

        return stateStr;
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(android.view.View v) {

    }
}
