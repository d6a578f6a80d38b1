/*
 * Shows the detail of one bill and lets the user pay it or repay it. On creation it reads the bill
 * bean and the asset id from the launching intent. When the caller tag is anything but
 * "FAssetsPayListActivity", the other asset fields come from the extras. Otherwise an AssetDetails
 * request fetches them and setBaseView1 copies them into the same fields. Both paths end in
 * setBaseView, which branches on SPUtil.getUserType() and then on the bill status to decide labels
 * and visible rows. The pay button sends PayAsset, asks the presenter to repay, or opens a bottom
 * dialog whose confirmed total is posted as RePayAsset.
 */
package com.braralin.supplychain3.finance.assets.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.finance.assets.assetsbg.BaseBean;
import com.braralin.supplychain3.finance.assets.assetslist.Constant;
import com.braralin.supplychain3.finance.assets.period.GetPeriodBean;
import com.braralin.supplychain3.finance.assets.salebg.FSaleBackgroundActivity;
import com.braralin.supplychain3.finance.widget.PayBillBottomDialog;
import com.braralin.supplychain3.network.ApiHelper3;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.BasicItemLayout;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.NumberProgressBar;

import java.util.TreeMap;

import retrofit2.Call;

/**
 * Implements OnArrowClickListener so that the sale-back and financier rows, once registered in
 * setBaseView, send their arrow taps to onArrowClick.
 */
public class RepayBillsActivity extends BaseActivity implements BasicItemLayout.OnArrowClickListener {

    @BindView(R.id.tv_pay)
    TextView mTvBillPay;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.v_fill)
    RelativeLayout mVFill;
    @BindView(R.id.bill_finance_amount_num)
    TextView mBillFinanceAmountNum;
    @BindView(R.id.ll_head)
    LinearLayout mLlHead;
    @BindView(R.id.progress)
    NumberProgressBar mProgress;
    @BindView(R.id.bit_bill_assetname)
    BasicItemLayout mBitBillAssetname;
    @BindView(R.id.btl_bill_assettype)
    BasicItemLayout mBtlBillAssettype;
    @BindView(R.id.bil_bill_assetid)
    BasicItemLayout mBilBillAssetid;
    @BindView(R.id.bil_principle_total)
    BasicItemLayout mBilPrincipleTotal;
    @BindView(R.id.bil_payed_principle)
    BasicItemLayout mBilPayedPrinciple;
    @BindView(R.id.bil_bill_investrate)
    BasicItemLayout mBilBillInvestrate;
    @BindView(R.id.bil_bill_not_pay)
    BasicItemLayout mBilBillNotPay;
    @BindView(R.id.bil_bill_payed_interest)
    BasicItemLayout mBilBillPayedInterest;
    @BindView(R.id.bil_bill_deposit_date)
    BasicItemLayout mBilBillDepositDate;
    @BindView(R.id.bil_bill_repay_date)
    BasicItemLayout mBilBillRepayDate;
    @BindView(R.id.bil_bill_finance)
    BasicItemLayout mBilBillFinance;
    @BindView(R.id.tv_finance_amount)
    TextView mTvFinanceAmount;
    @BindView(R.id.bil_bill_sale_back)
    BasicItemLayout mBilBillSaleBack;
    @BindView(R.id.bil_bill_payed_total)
    BasicItemLayout mBilBillPayedTotal;
    /**
     * Outstanding principal: apply amount minus repaid capital. It fills the header amount and is
     * passed to the bottom pay dialog.
     */
    private double mNotRepay;
    /**
     * Interest estimate computed in setBaseView as days since the pay date times the daily rate
     * times the apply amount divided by 100.
     */
    private double notPay;
    private GetPeriodBean.DataListBean mBean;
    private String mAssetId;
    private String mTransNo;
    private String mAssetType;
    /**
     * Daily rate as a percent, shown with a per-day suffix. It is boxed, and setBaseView unboxes
     * it in arithmetic, so it must be set before that call.
     */
    private Double mInvastrate;
    private String mFinancierName;
    private String mCreateUserId;
    private String mFinanceUserId;
    private String mCreateUserName;
    /**
     * Set in setBaseView to the financier id for user type 2 and to the creator id otherwise. It
     * is read by the financier arrow.
     */
    private String mUserId;
    private String mCompanyName;
    /**
     * Assigned only in click's non-type-1 branch, and kept in a field because both callbacks in
     * confirm dismiss it.
     */
    PayBillBottomDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_f_repay_bills);
        ButterKnife.bind(this);
        init();
    }


    /**
     * With no extras nothing is loaded or rendered. The bean from "data" is read on both paths,
     * and its trans_no is replaced by the "trans_no" extra on the extras path.
     */
    private void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String tag = bundle.getString("tag");
            mAssetId = bundle.getString("assetId");
            mBean = (GetPeriodBean.DataListBean) getIntent().getSerializableExtra("data");
            mTransNo = mBean.getTrans_no();
            // A missing tag counts as not coming from the pay list, so the extras must then carry
            // every field that setBaseView reads.
            if (tag == null || !tag.equals("FAssetsPayListActivity")) {
                mInvastrate = bundle.getDouble("investrate", 0);
                mAssetType = bundle.getString("tagAssetType");
                mFinancierName = bundle.getString("financier");
                mCreateUserId = bundle.getString("createUserID");
                mCreateUserName = bundle.getString("createUserName");
                mTransNo = bundle.getString("trans_no");
                mFinanceUserId = bundle.getString("mFinancierUserId");
                setBaseView();
            } else {
                // The pay-list path has only the asset id and bean, so the rest arrives
                // asynchronously and rendering waits for the response.
                requestDetailData(mAssetId);
            }
        }
    }

    /**
     * Needs mBean, mInvastrate, mAssetType and the name and id fields already set. It also
     * registers both arrow listeners, so it may be called only once per screen.
     */
    private void setBaseView() {
        mNotRepay = mBean.getApplyamount() - mBean.getRepayedcapitalamount();
        notPay = ConvertUtils.toDouble(ConvertUtils.toDouble
                (Constant.getDistanceDay(mBean.getPaydate())))
                * mInvastrate * ConvertUtils.toDouble(mBean.getApplyamount()) * 0.01;
        // User type 2 sees principal totals, the deposit date and an interest-plus-principal
        // total. Other types see the asset side instead.
        if (SPUtil.getUserType() == 2) {
            mUserId = mFinanceUserId;
            mCompanyName = mFinancierName;
            mTvFinanceAmount.setText("未还金额");
            mBilBillFinance.setRightText(mFinancierName);
            mBilPrincipleTotal.setRightText(mBean.getApplyamount() + "");//本金总额
            mBilBillRepayDate.setTvLeftText("最后还款日");
            mBilBillRepayDate.setRightText(DateUtil.getFormatDate(mBean.getActrepaydate(), ""));
            mBilPayedPrinciple.setRightText(mBean.getRepayedcapitalamount() + "");
            mBilBillDepositDate.setRightText(DateUtil.getFormatDate(mBean.getPaydate(), ""));
            // Example: 50 interest plus 9000 outstanding principal gives 9050 before
            // ConvertUtils.roundAmtStr formats it.
            mBilBillPayedTotal.setRightText(ConvertUtils.roundAmtStr(notPay + mNotRepay));
            // A status other than 0, 1 or 2 matches no case and leaves the rows as the layout
            // defines them.
            switch (mBean.getStatus())
            {
                case 0:
                    mBilBillPayedInterest.setVisibility(View.GONE);
                    mBilBillNotPay.setVisibility(View.GONE);
                    mVFill.setVisibility(View.GONE);
                    break;
                case 1:
                    // The raw double is shown without rounding here, unlike the total above.
                    mBilBillNotPay.setRightText(String.valueOf(notPay));//未还利息
                    mBilBillPayedInterest.setVisibility(View.GONE);
                    // In this branch, status 1 is the only case that shows the pay bar, and it
                    // labels the bar for repaying.
                    mVFill.setVisibility(View.VISIBLE);
                    mTvBillPay.setText("还款");
                    break;
                case 2:
                    mBilBillPayedInterest.setRightText(mBean.getRepayedinterestamount() + "");//已还利息总额
                    mBilBillNotPay.setVisibility(View.GONE);
                    mVFill.setVisibility(View.GONE);
                    break;
            }
        } else {
            // Non-type-2 users never see the total, deposit date or principal rows. The financier
            // row is relabelled to show the creator.
            mBilBillPayedTotal.setVisibility(View.GONE);
            mUserId = mCreateUserId;
            mCompanyName = mCreateUserName;
            mTvFinanceAmount.setText("提取额度");
            mBilBillFinance.setTvLeftText("资产方");
            mBilBillFinance.setRightText(mCreateUserName);
            mBilBillDepositDate.setVisibility(View.GONE);

            mBilPayedPrinciple.setVisibility(View.GONE);
            mBilPrincipleTotal.setVisibility(View.GONE);

            switch (mBean.getStatus()) {
                // Status 0 does not touch mVFill, so the pay bar keeps its layout visibility and
                // gets the pay label. The dates show the expected repay date.
                case 0:
                    mBilBillPayedInterest.setVisibility(View.GONE);
                    mBilBillNotPay.setVisibility(View.GONE);
                    mTvBillPay.setText("支付");
                    mBilBillRepayDate.setTvLeftText("预计还款日");
                    mBilBillRepayDate.setRightText(DateUtil.getFormatDate(mBean.getRepaydate(), ""));
                    break;
                case 1:
                    mBilBillNotPay.setRightText(String.valueOf(notPay));
                    mBilBillPayedInterest.setVisibility(View.GONE);
                    mVFill.setVisibility(View.GONE);
                    mBilBillRepayDate.setTvLeftText("预计还款日");
                    mBilBillRepayDate.setRightText(DateUtil.getFormatDate(mBean.getRepaydate(), ""));
                    break;
                case 2:
                    mBilBillPayedInterest.setRightText(mBean.getRepayedinterestamount() + "");
                    mBilBillNotPay.setVisibility(View.GONE);
                    mVFill.setVisibility(View.GONE);
                    // Settled bills switch the date row to the actual repay date instead of the
                    // expected one.
                    mBilBillRepayDate.setTvLeftText("实际还款日");
                    mBilBillRepayDate.setRightText(DateUtil.getFormatDate(mBean.getActrepaydate(), ""));
                    break;
            }
        }
        // These rows are filled the same way for every user type and status. The progress bar is
        // fixed at 100 rather than derived from the amounts.
        mTvTitle.setText("账单详情");
        mBillFinanceAmountNum.setText(Constant.convertMoney(mNotRepay));
        mProgress.setProgress(100);
        mBitBillAssetname.setRightText(mBean.getAssetname());
        mBtlBillAssettype.setRightText(mAssetType);
        mBilBillAssetid.setRightText(mAssetId);
        mBilBillInvestrate.setRightText(mInvastrate + "%/天");
        mBilBillSaleBack.setOnArrowListener(this);
        mBilBillFinance.setOnArrowListener(this);
    }

    @OnClick(R.id.tv_pay)
    public void click(View v) {
        if (SPUtil.getUserType() == 1) {
            final FDetailPresenter presenter = new FDetailPresenter();
            if (mBean.getStatus() == 0) {
                final CommonDialog dialog = new CommonDialog();
                Bundle bundle = new Bundle();
                bundle.putString("title", "确认支付吗？");
                dialog.setArguments(bundle);
                dialog.setOnDialogListener2(new CommonDialog.OnDialogListener2() {
                    @Override
                    public void onConfirm() {
                        // Uses the bean's trans_no, not mTransNo, which on the extras path may
                        // hold a different value.
                        payMoney(mAssetId, mBean.getTrans_no(), RepayBillsActivity.this);
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.show(getFragmentManager(), "d");
            } else {
                presenter.askForRePayAsset(mAssetId, this);
            }
        } else {
            // The dialog gets the trans no, outstanding principal, pay date and daily rate. It
            // returns the total to repay through clickConfirm.
            mDialog = new PayBillBottomDialog(this, mBean.getTrans_no(), mNotRepay, mBean.getPaydate(), mInvastrate);
            mDialog.setOnclick(new PayBillBottomDialog.OnClick() {
                @Override
                public void clickConfirm(double repayTotal) {
                    confirm(repayTotal);
                }
            });
            mDialog.show(getFragmentManager(), "pay");
        }
    }

    @OnClick(R.id.btn_back)
    public void back(View v) {
        finish();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * Sends a RePayAsset request for the total picked in the bottom dialog. On success it shows a
     * toast, dismisses the dialog and closes the screen.
     */
    public void confirm(double repayTotal) {
        LoadingDialog.getInstance().show(RepayBillsActivity.this, "正在加载...", false);
        // The inner map becomes a JSON string under "paramJson", and the outer map adds
        // credentials and fixed paging of index 0, size 1. TreeMap orders both by key.
        TreeMap<String, Object> paramJson = new TreeMap<String, Object>();
        TreeMap<String, Object> params = new TreeMap<String, Object>();

        paramJson.put("Amount", repayTotal);
        paramJson.put("Trans_no", mBean.getTrans_no());

        params.put("paramJson", GsonUtil.GsonString(paramJson));
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "RePayAsset");
        params.put("PageIndex", 0);
        params.put("PageSize", 1);

        ApiHelper3.getInstance(this).requestExecuteRouteWithPage(params, new Json2BeanCallBack<BaseBean>() {
            @Override
            public void onResultBean(BaseBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                // Result state "0" means success. Any other state is sent through this callback's
                // own onFailure, so the loader and dialog close and the server message is shown.
                if (bean.getResState().equals("0")) {
                    Toast.makeText(RepayBillsActivity.this, "还款成功", Toast.LENGTH_SHORT).show();
                    mDialog.dismiss();
                    finish();
                } else {
                    onFailure(null, new Exception(bean.getResMessage()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                mDialog.dismiss();
                NetException.showError(RepayBillsActivity.this, t);
            }
        });
    }

    //支付
    public void payMoney(String assetId, String trans_no, final Context con) {
        // Sends PayAsset with the asset id and trans no. The passed context is used for the
        // loader, the toast and the error display.
        LoadingDialog.getInstance().show(con, "正在加载...", false);

        TreeMap<String, Object> paramJson = new TreeMap<String, Object>();
        TreeMap<String, Object> params = new TreeMap<String, Object>();

        paramJson.put("AssetID", assetId);
        paramJson.put("Trans_no", trans_no);

        params.put("paramJson", GsonUtil.GsonString(paramJson));
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "PayAsset");
        params.put("PageIndex", 0);
        params.put("PageSize", 1);

        ApiHelper3.getInstance(con).requestExecuteRouteWithPage(params, new Json2BeanCallBack<BaseBean>() {
            @Override
            public void onResultBean(BaseBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                // A null bean counts as failure and falls back to a fixed message instead of the
                // server's.
                if (bean != null && bean.getResState().equals("0")) {
                    Toast.makeText(con, "支付成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    onFailure(null, new Exception(bean != null ? bean.getResMessage() : "支付失败"));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(con, t);
            }
        });
    }

    //资产详情
    public void requestDetailData(String assetId) {
        // Requests the asset details for the current user type. A successful reply feeds
        // setBaseView1, a failed state reports the server message, and a null bean only hides the
        // loader.
        LoadingDialog.getInstance().show(RepayBillsActivity.this, "正在加载...", false);
        TreeMap<String, Object> paramJson = new TreeMap<String, Object>();
        TreeMap<String, Object> params = new TreeMap<String, Object>();

        paramJson.put("UserType", SPUtil.getUserType());
        paramJson.put("AssetID", assetId);

        params.put("paramJson", GsonUtil.GsonString(paramJson));
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "AssetDetails");
        params.put("PageIndex", 0);
        params.put("PageSize", 1);

        ApiHelper3.getInstance(this).requestExecuteRouteWithPage(params, new Json2BeanCallBack<FDetailBean>() {
            @Override
            public void onResultBean(FDetailBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                if (bean != null) {
                    if (bean.getResState().equals("0")) {
                        setBaseView1(bean);
                    } else {
                        onFailure(null, new Exception(bean.getResMessage()));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(RepayBillsActivity.this, t);
            }
        });
    }

    /**
     * Fills the same fields the extras path would, converting the asset type code through
     * Constant.convertAssetType, and then renders. mTransNo keeps the bean's value here.
     */
    private void setBaseView1(FDetailBean bean) {
        mFinancierName = bean.getFinanciername();
        mCreateUserName = bean.getCreateusername();
        mInvastrate = bean.getInvestrate();
        mAssetType = Constant.convertAssetType(bean.getAssettype());
        mCreateUserId = bean.getCreateuserid();
        mFinanceUserId = bean.getFinancieruserid();
        setBaseView();
    }

    @Override
    public void onArrowClick(View view) {
        switch (view.getId()) {
            case R.id.bil_bill_sale_back:
                Intent intent = new Intent(this, FSaleBackgroundActivity.class);
                intent.putExtra("assetId", mAssetId);
                startActivity(intent);
                break;
            case R.id.bil_bill_finance:
                final FDetailPresenter presenter = new FDetailPresenter();
                presenter.requestFinancierHome(mUserId, this, mCompanyName);
                break;
        }
    }
}
