/*
 * Shows one stage of a CRM business process as a read-only form and lets the user either record
 * the stage or approve it. onCreate binds the layout, then initData reads the Intent extras,
 * initView copies the stage bean into the fields and locks them, and initViewByStatus picks which
 * action button shows. Submit opens a remark dialog whose confirmed text goes to request, which
 * posts an UpdateBusProcess call and closes the screen when the server reports success; approve
 * hands the Intent's ids to BizApproveDialog, which closes the screen on success.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;
import android.os.Message;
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
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.approve.BizApproveDialog;
import com.braralin.supplychain3.base.approve.OnApproveListener;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.mvp_body.crmcustinfo.CRMCustInfoBean;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.MyButton;
import com.braralin.supplychain3.widget.dialog.RemarkDialog;
import com.evvito.webservice.callback.CallBackString;

import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class BizStepDetailActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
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
    @BindView(R.id.et_stage_name)
    EditText mEtStageName;
    @BindView(R.id.et_days)
    EditText mEtDays;
    @BindView(R.id.tv_if_approved)
    TextView mTvIfApproved;
    @BindView(R.id.ll_if_approved)
    LinearLayout mLlIfApproved;
    @BindView(R.id.et_linkman_qty)
    EditText mEtLinkmanQty;
    @BindView(R.id.tv_last)
    TextView mTvLast;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_sales)
    TextView mTvSales;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.et_step_remark)
    EditText mEtStepRemark;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.btn_cancel)
    MyButton mBtnCancel;
    @BindView(R.id.btn_submit)
    MyButton mBtnSubmit;
    @BindView(R.id.btn_approve)
    MyButton mBtnApprove;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    /**
     * Stage record from the "bean" extra; when it is absent, initView leaves the fields as laid
     * out and request sends nothing.
     */
    private CRMCustInfoBean.AboutDataBean.TableNameBean mBean;
    /**
     * Sent as business_id by request and, with the two numbers below, passed to the approve
     * dialog.
     */
    private String mBizId;
    /**
     * Used only by the approve dialog; request takes line_no and trans_no from mBean instead.
     */
    private String mLine_no;
    private String mTrans_no;
    private String mStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: binding needs the content view, both init methods write to fields that
        // stay null until ButterKnife.bind runs, and initData comes first because initView reads
        // mBean.
        setContentView(R.layout.activity_crm_biz_process);
        ButterKnife.bind(this);
        initData();
        initView();
        initViewByStatus();
    }

    private void initData() {
        mBean = (CRMCustInfoBean.AboutDataBean.TableNameBean) getIntent().getSerializableExtra("bean");
        mBizId = getIntent().getStringExtra("bizId");
        mLine_no = getIntent().getStringExtra("line_no");
        mTrans_no = getIntent().getStringExtra("trans_no");
        mStatus = getIntent().getStringExtra("status");
    }

    /**
     * A missing "status" extra is treated like any other unknown value.
     * "N" and "I" show submit, "S" shows approve and "Y" hides both. Any other value keeps the
     * layout's defaults.
     */
    private void initViewByStatus() {
        // A switch on a null String throws NullPointerException, so the status goes through
        // ifNullToStr first.
        switch (StringUtil.ifNullToStr(mStatus)) {
            case "N":
                mBtnSubmit.setVisibility(View.VISIBLE);
                break;
            case "Y":
                mBtnSubmit.setVisibility(View.GONE);
                mBtnApprove.setVisibility(View.GONE);
                break;
            case "S":
                mBtnApprove.setVisibility(View.VISIBLE);
                break;
            case "I":
                mBtnSubmit.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void initView() {
        if (mBean != null) {
            mTvTitle.setText("阶段" + mBean.getLine_no());
            ViewUtils.setText(mEtStageName, mBean.getStage_name());
            ViewUtils.setText(mEtDays, mBean.getDays());
            // 天 means days, so a value of 5 shows as 5天.
            ViewUtils.setText(mTvLast, mBean.getRetenteDays() + "天");
            ViewUtils.setText(mTvSales, mBean.getFinishName());
            ViewUtils.setText(mTvDate, DateUtil.getFormatDate(mBean.getFinishTime(), ""));
            ViewUtils.setText(mEtRemark, mBean.getRequirements());
            ViewUtils.setText(mEtStepRemark, mBean.getRemark());
            // 需要 means required and 不需要 not required; a null or any other value clears the text,
            // since equals is called on the literal.
            if ("Y".equals(mBean.getIf_approved())) {
                ViewUtils.setText(mTvIfApproved, "需要");
            } else if ("N".equals(mBean.getIf_approved())) {
                ViewUtils.setText(mTvIfApproved, "不需要");
            } else {
                ViewUtils.setText(mTvIfApproved, "");
            }
            ViewUtils.setText(mEtLinkmanQty, mBean.getLinkmanQty());
        }

        // These run whether or not mBean is set; the text the user types for a submit comes from
        // the remark dialog, not from these fields.
        ViewUtils.setEditTextClickable(mEtStageName, false);
        ViewUtils.setEditTextClickable(mEtRemark, false);
        ViewUtils.setEditTextClickable(mEtDays, false);
        ViewUtils.setEditTextClickable(mEtLinkmanQty, false);
        ViewUtils.setEditTextClickable(mEtStepRemark, false);
    }

    /**
     * Overrides the base message hook with nothing; this screen acts on no messages.
     */
    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * The binding class wires all four ids to this method; any other view falls to default and is
     * ignored.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_back, R.id.btn_approve, R.id.btn_submit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // The prompt reads "please enter stage record" with cancel and confirm buttons;
                // cancel does nothing and confirm passes the typed text to request.
                RemarkDialog.show(false, this, true, "请输入阶段记录", "取消", "确定", new RemarkDialog.OnDialogListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm(String remark) {
                        request(remark);
                    }
                });
                break;
            case R.id.btn_cancel:
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_approve:
                // Passes the ids from the Intent extras, not from mBean, and finishes this screen
                // once the dialog reports success.
                BizApproveDialog.show(this, mBizId, mLine_no, mTrans_no, "BusProcess", "Y", "N", new OnApproveListener() {
                    @Override
                    public void onSuccess() {
                        finish();
                    }
                });
                break;
            default:
                break;

        }
    }

    private void request(String remark) {
        // Without the bean there is no transaction or line number to send.
        if (mBean == null) {
            return;
        }
        // TreeMap keeps keys sorted, so the outer map goes out as methodType, paramJson, userID,
        // userPWD, and the nested JSON string lists business_id, line_no, remark, trans_no.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "UpdateBusProcess");

        TreeMap<String, Object> paramJson = new TreeMap<>();
        paramJson.put("business_id", mBizId);
        paramJson.put("trans_no", mBean.getTrans_no());
        paramJson.put("line_no", mBean.getLine_no());
        paramJson.put("remark", remark);
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        ApiHelper.getInstance(this).requestExecuteRoute(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                // The loading dialog is hidden on both the success and the error path.
                LoadingDialog.getInstance().hide();
                ResCommBean bean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
                // A resState of 0 is taken as success and closes the screen; the server's message
                // is shown as a toast either way.
                if (bean.getResState() == 0) {
                    finish();
                }
                ToastUtil.show(BizStepDetailActivity.this, bean.getResMessage());
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                // On failure only the dialog is hidden; the user stays on the form and sees no
                // message.
                LoadingDialog.getInstance().hide();
            }
        });
    }
}
