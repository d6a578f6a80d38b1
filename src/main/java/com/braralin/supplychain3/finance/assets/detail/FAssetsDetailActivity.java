/*
 * Shows one asset's details and lets the user act on it. init reads the asset id and rate from the
 * launching Intent and asks the presenter for the detail. setData stores the returned FDetailBean,
 * which setBaseData and the setAssetsDetail/setFinanceDetail view callbacks read to fill rows,
 * totals and the tv_down/tv_pay bottom bar, so setData has to come first. Both bottom buttons go
 * through clickDown, which chooses a presenter call, an amount dialog or the period screen from
 * the user type and asset status. Row arrows open the background, financier and period screens.
 */
package com.braralin.supplychain3.finance.assets.detail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.finance.assets.assetsbg.FAssetsBackgroundActivity;
import com.braralin.supplychain3.finance.assets.assetslist.Constant;
import com.braralin.supplychain3.finance.assets.period.FGetPeriodActivity;
import com.braralin.supplychain3.finance.assets.salebg.FSaleBackgroundActivity;
import com.braralin.supplychain3.finance.widget.ExtractBottomDialog;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.BasicItemLayout;
import com.braralin.supplychain3.widget.MyButton;
import com.braralin.supplychain3.widget.NumberProgressBar;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class FAssetsDetailActivity extends MVPBaseActivity<FDetailContract.View, FDetailPresenter> implements FDetailContract.View, View.OnClickListener, BasicItemLayout.OnArrowClickListener {


    /**
     * Asset id from the launching Intent; passed to every presenter call and to each screen opened
     * from here.
     */
    private String mAssetId;

    @BindView(R.id.btn_back)
    TextView mIvBack;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.tv_down)
    TextView mTvDown;
    @BindView(R.id.progress)
    NumberProgressBar mProgress;
    @BindView(R.id.bil_assets_back)
    BasicItemLayout mBilAssetsBack;
    @BindView(R.id.bil_deal_bg)
    BasicItemLayout mBilDealBg;
    @BindView(R.id.bil_assetid)
    BasicItemLayout mBilAssetid;
    @BindView(R.id.bil_investrate)
    BasicItemLayout mBilInvestrate;
    @BindView(R.id.bil_paytime)
    BasicItemLayout mBilPaytime;
    @BindView(R.id.bil_repaydate)
    BasicItemLayout mBilRepaydate;
    @BindView(R.id.bil_get_period)
    BasicItemLayout mBilGetPriod;
    @BindView(R.id.bil_apply)
    BasicItemLayout mBilApply;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.mb_total_amount)
    MyButton mMbTotalAmount;
    @BindView(R.id.tv_finance_amount)
    TextView mTvFinanceAmount;
    @BindView(R.id.v_fill)
    RelativeLayout mVFill;
    @BindView(R.id.bit_assetname)
    BasicItemLayout mBitAssetname;
    @BindView(R.id.btl_assettype)
    BasicItemLayout mBtlAssettype;
    @BindView(R.id.bil_finance_amount_num)
    TextView mBilFinanceAmountNum;
    @BindView(R.id.bil_finance)
    BasicItemLayout mBilFinance;

    /**
     * Financier name for the finance row; only setAssetsDetail3 assigns it, so Intents started
     * before that carry null.
     */
    private String mFinancierName;
    /**
     * Display label from Constant.convertAssetType, set in setBaseData and forwarded to the period
     * screen as tagAssetType.
     */
    private String mAssetType;
    /**
     * Rate taken from the Intent extra, 0 when absent; this value, not the bean's, is forwarded to
     * the period screen.
     */
    private Double mInvestrate;
    /**
     * Detail handed over by setData; null before that and again after onDestroy, which the click
     * handlers and setBaseData check.
     */
    private FDetailBean mBean;
    /**
     * Latest amount dialog, kept so dismissDialog can close it; each dialog() call replaces it.
     */
    private ExtractBottomDialog getDialog;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_f_assets_detail);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The detail is requested before listeners are attached; clicks that need mBean do nothing
        // until setData has stored it.
        mAssetId = getIntent().getStringExtra("assetId");
        mInvestrate = getIntent().getDoubleExtra("investrate",0);
        mProgress.setProgress(100);
        mPresenter.requestDetailData(mAssetId);
        setClick();
    }

    private void setClick() {
        mIvBack.setOnClickListener(this);
        mTvDown.setOnClickListener(this);
        mTvPay.setOnClickListener(this);
        mBilAssetsBack.setOnArrowListener(this);
        mBilDealBg.setOnArrowListener(this);
        mBilGetPriod.setOnArrowListener(this);
        mBilFinance.setOnArrowListener(this);
        mBilApply.setOnArrowListener(this);
    }

    @Override
    public void onArrowClick(View v) {
        // Rows that need mBean ignore the tap until the detail has arrived; the asset background
        // row needs nothing from it.
        switch (v.getId()) {
            case R.id.bil_deal_bg:
                Intent intent = new Intent(this,FSaleBackgroundActivity.class);
                intent.putExtra("assetId",mAssetId);
                startActivity(intent);
                break;
            case R.id.bil_assets_back:
                Intent intent2 = new Intent(this,FAssetsBackgroundActivity.class);
                startActivity(intent2);
                break;
            case R.id.bil_finance:
                if(mBean == null){
                    break;
                }
                // User type 2 opens the financier's home page; any other type opens the asset
                // creator's.
                if(SPUtil.getUserType() == 2){
                    mPresenter.requestFinancierHome(mBean.getFinancieruserid(),this,mBean.getFinanciername());
                }else {
                    mPresenter.requestFinancierHome(mBean.getCreateuserid(),this,mBean.getCreateusername());
                }
                break;
            // bil_get_period and bil_apply open the same period screen with the same extras,
            // differing only in tagClass, "period" or "apply".
            case R.id.bil_get_period:
                if(mBean == null){
                    break;
                }
                Intent getIntent = new Intent(this,FGetPeriodActivity.class);
                getIntent.putExtra("assetId",mAssetId);
                getIntent.putExtra("investrate",mInvestrate);
                getIntent.putExtra("tagAssetType",mAssetType);
                getIntent.putExtra("financier",mFinancierName);
                getIntent.putExtra("mFinancierUserId",mBean.getFinancieruserid());
                getIntent.putExtra("createUserName",mBean.getCreateusername());
                getIntent.putExtra("createUserID",mBean.getCreateuserid());
                getIntent.putExtra("tagClass","period");
                startActivity(getIntent);
                break;
            case R.id.bil_apply:
                if(mBean == null){
                    break;
                }
                Intent agreIntent = new Intent(this,FGetPeriodActivity.class);
                agreIntent.putExtra("assetId",mAssetId);
                agreIntent.putExtra("investrate",mInvestrate);
                agreIntent.putExtra("tagAssetType",mAssetType);
                agreIntent.putExtra("mFinancierUserId",mBean.getFinancieruserid());
                agreIntent.putExtra("financier",mFinancierName);
                agreIntent.putExtra("createUserName",mBean.getCreateusername());
                agreIntent.putExtra("createUserID",mBean.getCreateuserid());
                agreIntent.putExtra("tagClass","apply");
                startActivity(agreIntent);
                break;
            default:
                break;
        }
    }

    /**
     * setAssetsDetail1 and setAssetsDetail2 share the middle-section layout from assetsMiddleShow;
     * the first also shows the bottom bar with the detail_down action, the second hides the bar.
     */
    @Override
    public void setAssetsDetail1() {
        assetsMiddleShow();
        mVFill.setVisibility(View.VISIBLE);
        mTvDown.setVisibility(View.VISIBLE);
        mTvDown.setText(getResources().getString(R.string.detail_down));
    }

    @Override
    public void setAssetsDetail2() {
        assetsMiddleShow();
        mVFill.setVisibility(View.GONE);
    }

    /**
     * Hides the period, financier and apply rows and shows the financing total; reads mBean, so
     * setData must have run first.
     */
    private void assetsMiddleShow() {
        mBilGetPriod.setVisibility(View.GONE);
        mBilFinance.setVisibility(View.GONE);
        mBilApply.setVisibility(View.GONE);
        mTvFinanceAmount.setVisibility(View.VISIBLE);
        mTvFinanceAmount.setText("融资总额");
        mBilFinanceAmountNum.setText(Constant.convertMoney(mBean.getAmount()));
    }

    /**
     * The unsold remainder decides the buttons. With amount 1000 and saledamount 400, 600 is left,
     * so tv_down reads detail_get and tv_pay appears unless nothing has sold and no periods were
     * asked for. With nothing left, tv_down reads detail_pay and tv_pay is hidden.
     */
    @Override
    public void setAssetsDetail3(String amount) {
        if(mBean.getAmount() - mBean.getSaledamount() > 0){
            mVFill.setVisibility(View.VISIBLE);
            mTvDown.setVisibility(View.VISIBLE);
            mTvDown.setText(getResources().getString(R.string.detail_get));
            if(mBean.getSaledamount() == 0 && mBean.getAskforpaytimes() == 0){
                mTvPay.setVisibility(View.GONE);
            }else {
                mTvPay.setVisibility(View.VISIBLE);
                mTvPay.setText(getResources().getString(R.string.detail_pay));
            }
        }else {
            mVFill.setVisibility(View.VISIBLE);
            mTvDown.setVisibility(View.VISIBLE);
            mTvDown.setText(getResources().getString(R.string.detail_pay));
            mTvPay.setVisibility(View.GONE);
        }
        mFinancierName = mBean.getFinanciername();
        mBilFinance.setRightText(""+ mFinancierName);
        mMbTotalAmount.setVisibility(View.VISIBLE);
        mBilGetPriod.setRightText(mBean.getAskforpaytimes() + "期");
        mMbTotalAmount.setText("融资总额：" + Constant.convertMoney(mBean.getAmount()));
        mBilApply.setRightText(mBean.getApplyforpaytimes() + "期");
    }

    /**
     * Works like setAssetsDetail3 with nothing left to sell: tv_down always offers detail_pay, and
     * tv_pay and the financier row are not touched.
     */
    @Override
    public void setAssetsDetail4(String amount) {
        mVFill.setVisibility(View.VISIBLE);
        mTvDown.setVisibility(View.VISIBLE);
        mTvDown.setText(getResources().getString(R.string.detail_pay));
        mMbTotalAmount.setVisibility(View.VISIBLE);
        mBilGetPriod.setRightText(mBean.getAskforpaytimes() + "期");
        mMbTotalAmount.setText("融资总额：" + Constant.convertMoney(mBean.getAmount()));
        mBilApply.setRightText(mBean.getApplyforpaytimes() + "期");
    }

    /**
     * The financier row is relabelled detail_assets and shows the creator's name, the period and
     * apply rows are hidden, and the bottom bar offers detail_buy.
     */
    @Override
    public void setFinanceDetail1() {
        mBilApply.setVisibility(View.GONE);
        mTvFinanceAmount.setVisibility(View.VISIBLE);
        mTvFinanceAmount.setText("融资总额");
        mBilFinanceAmountNum.setText(Constant.convertMoney(mBean.getAmount()));
        mBilGetPriod.setVisibility(View.GONE);
        mBilFinance.setTvLeftText(getString(R.string.detail_assets));
        mBilFinance.setRightText(mBean.getCreateusername());
        mVFill.setVisibility(View.VISIBLE);
        mTvDown.setVisibility(View.VISIBLE);
        mTvDown.setText(getResources().getString(R.string.detail_buy));
    }

    @Override
    public void setFinanceDetail2() {

    }

    /**
     * Compares the repay date with now. From the repay date on, tv_down reads detail_gathering and
     * tv_pay offers detail_payee only if periods were asked for. Before it, the bar shows
     * detail_payee when periods were asked for and is hidden when none were.
     */
    @Override
    public void setFinanceDetail3(String repayDate, String amount) {
        mBilFinance.setTvLeftText(getResources().getString(R.string.detail_assets));
        mBilFinance.setRightText(mBean.getCreateusername());
        mBilGetPriod.setRightText(mBean.getAskforpaytimes() + "期");
        mBilApply.setRightText(mBean.getApplyforpaytimes() + "期");
        Calendar date = DateUtil.getStringToCalendar(repayDate, "");
        Calendar today = Calendar.getInstance();
        mVFill.setVisibility(View.VISIBLE);
        mTvDown.setVisibility(View.VISIBLE);

        // A remaining time of zero counts as due, so a repay date equal to now takes this first
        // branch.
        if((date.getTimeInMillis() - today.getTimeInMillis()) - 0 <= 0){
            if(mBean.getAskforpaytimes() == 0){
                mTvPay.setVisibility(View.GONE);
            }else {
                mTvPay.setVisibility(View.VISIBLE);
                mTvPay.setText(getResources().getString(R.string.detail_payee));
            }
            mTvDown.setText(getResources().getString(R.string.detail_gathering));
        }else if(date.getTimeInMillis() - today.getTimeInMillis() - 0 > 0){
            if(mBean.getAskforpaytimes() == 0){
                mVFill.setVisibility(View.GONE);
            }else {
                mVFill.setVisibility(View.VISIBLE);
                mTvDown.setVisibility(View.VISIBLE);
                mTvDown.setText(getResources().getString(R.string.detail_payee));
            }
        }
        mMbTotalAmount.setVisibility(View.VISIBLE);
        mMbTotalAmount.setText("融资总额：" + Constant.convertMoney(mBean.getAmount()));
    }

    @Override
    public void setFinanceDetail4(String amount) {
        mBilFinanceAmountNum.setText(Constant.convertMoney(ConvertUtils.toDouble(amount)));
        mBilFinance.setTvLeftText(getResources().getString(R.string.detail_assets));
        if(mBean.getAskforpaytimes() == 0){
            mVFill.setVisibility(View.GONE);
        }else {
            mVFill.setVisibility(View.VISIBLE);
            mTvDown.setVisibility(View.VISIBLE);
            mTvDown.setText(getResources().getString(R.string.detail_payee));
        }
        mMbTotalAmount.setVisibility(View.VISIBLE);
        mMbTotalAmount.setText("融资总额：" + Constant.convertMoney(mBean.getAmount()));
    }

    /**
     * Fills the static rows and puts the page in its base state: bar, total button, pay button and
     * background row hidden, headline showing the sold amount. It also sets mAssetType, which the
     * period-screen Intents carry.
     */
    @Override
    public void setBaseData() {
        if(mBean != null){
            mBilAssetsBack.setVisibility(View.GONE);
            mVFill.setVisibility(View.GONE);
            mTvTitle.setText(mBean.getAssetname());
            mMbTotalAmount.setVisibility(View.GONE);
            mTvPay.setVisibility(View.GONE);
            mTvFinanceAmount.setVisibility(View.VISIBLE);
            mBilFinanceAmountNum.setText(Constant.convertMoney(mBean.getSaledamount()));
            mBitAssetname.setRightText(mBean.getAssetname());
            mAssetType = Constant.convertAssetType(mBean.getAssettype());

            mBtlAssettype.setRightText(mAssetType);
            mBilAssetid.setRightText(mBean.getAssetid());
            mBilInvestrate.setRightText(String.valueOf(mBean.getInvestrate()) + getResources().getString(R.string.detail_unit));
            // Pay window reads start, then the detail_time string, then end, each formatted by
            // DateUtil with an empty pattern argument.
            mBilPaytime.setRightText(DateUtil.getFormatDate(mBean.getPaybegintime(), "") + getResources().getString(R.string.detail_time) +
                    DateUtil.getFormatDate(mBean.getPayendtime(), ""));
            mBilRepaydate.setRightText(DateUtil.getFormatDate(mBean.getRepaydate(), ""));
        }
    }

    /**
     * Only stores the bean; the display methods read it without fetching it, so it must be set
     * before any of them runs.
     */
    @Override
    public void setData(FDetailBean mBean) {
        this.mBean = mBean;
    }


    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * Both bottom buttons go to clickDown, which tells them apart by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay:
            case R.id.tv_down:
                clickDown(v);
                break;
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * User type 1: PUTAWAY confirms the asset; OUT_OF_PRINT asks for repayment from tv_down or
     * opens the period screen from tv_pay; FINISHED opens the period screen. Other user types:
     * PUTAWAY takes the asset down; OUT_OF_PRINT on tv_down opens the amount dialog while any
     * amount is unsold, otherwise the period screen; FINISHED opens the period screen. Other
     * statuses, or a null mBean, do nothing.
     */
    private void clickDown(View v) {
        if(mBean != null){
            if(SPUtil.getUserType() == 1){
                switch (mBean.getStatus()){
                    case Constant.PUTAWAY:
                        mPresenter.confirmAsset(mAssetId);
                        break;
                    case Constant.OUT_OF_PRINT:
                        if(v.getId() == R.id.tv_down){
                            mPresenter.askForRePayAsset(mAssetId,this);
                        }else if(v.getId() == R.id.tv_pay){
                            startPeriodActivity();
                        }
                        break;
                    case Constant.FINISHED:
                        startPeriodActivity();
                        break;
                    default:
                        break;
                }
            }else {
                switch (mBean.getStatus()){
                    case Constant.PUTAWAY:
                        mPresenter.downAssets(mAssetId);
                        break;
                    case Constant.OUT_OF_PRINT:
                        if(v.getId() == R.id.tv_down){
                            // With amount 1000 and saledamount 1000 nothing is left, so the period
                            // screen opens instead of the dialog.
                            if (mBean.getAmount() - mBean.getSaledamount() > 0) {
                                dialog();
                            } else {
                                startPeriodActivity();
                            }
                        }else if(v.getId() == R.id.tv_pay){
                            startPeriodActivity();
                        }
                        break;
                    case Constant.FINISHED:
                        startPeriodActivity();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Opens the period screen without a tagClass extra, unlike the row arrows; reads mBean, so
     * callers need it set.
     */
    public void startPeriodActivity() {
        Intent intent = new Intent(this,FGetPeriodActivity.class);
        intent.putExtra("assetId", mAssetId);
        intent.putExtra("investrate",mInvestrate);
        intent.putExtra("tagAssetType", mAssetType);
        intent.putExtra("financier", mFinancierName);
        intent.putExtra("mFinancierUserId",mBean.getFinancieruserid());
        intent.putExtra("createUserName",mBean.getCreateusername());
        intent.putExtra("createUserID",mBean.getCreateuserid());
        startActivity(intent);
    }

    /**
     * Builds the dialog from the bean's rate and repay date. The back action dismisses it. Confirm
     * sends the amount to the presenter but does not close the dialog itself; dismissDialog does
     * that.
     */
    public void dialog() {
        getDialog = new ExtractBottomDialog(mBean.getInvestrate(), mBean.getRepaydate());
        getDialog.show(getFragmentManager(), "get");
        getDialog.setOnclik(new ExtractBottomDialog.OnClick() {
            @Override
            public void clickBack() {
                getDialog.dismiss();
            }

            @Override
            public void clickConfirm(String amount) {
                // An empty amount is ignored and the dialog stays open.
                if(!TextUtils.isEmpty(amount)){
                   mPresenter.askForPayAsset(amount,mAssetId);
                }
            }
        });
    }

    @Override
    public void dismissDialog() {
        if(getDialog != null){
            getDialog.dismiss();
        }
    }

    /**
     * Closes the amount dialog and asks for the detail again so this page is reloaded, then opens
     * the period screen.
     */
    @Override
    public void toFGetPeriodActivity() {
        dismissDialog();
        mPresenter.requestDetailData(mAssetId);
        startPeriodActivity();
    }

    /**
     * Only hides the bottom bar; no other view is changed.
     */
    @Override
    public void downAssetsSuccess() {
        mVFill.setVisibility(View.GONE);
    }

    /**
     * Posts a plain String on the default EventBus before finishing, so String subscribers can
     * reload the asset list.
     */
    @Override
    public void finishThis() {
        EventBus.getDefault().post("refresh the asset list");
        finish();
    }


    /**
     * Drops the bean, so clicks and setBaseData arriving afterwards find null and do nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mBean = null;
    }
}
