/*
 * Bottom dialog for repaying an outstanding amount. init shows the unpaid principal and computes
 * interest as principal × days to the pay date × daily rate / 100. It then shows principal plus
 * interest as the repayment amount. The confirm button reports the principal through the OnClick
 * set with setOnclick, and a tap does nothing when no callback is set. Views are bound in
 * onCreateView and released in onDestroyView through the stored Unbinder.
 */
package com.braralin.supplychain3.finance.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.finance.assets.assetslist.Constant;
import com.braralin.supplychain3.fragment.dialog.BaseDetailDialog;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.widget.BasicItemLayout;
import com.braralin.supplychain3.widget.MyButton;

@SuppressLint("ValidFragment")
public class PayBillBottomDialog extends BaseDetailDialog {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.vline)
    View mVline;
    @BindView(R.id.total_repay)
    BasicItemLayout mTotalRepay;
    @BindView(R.id.invetrate)
    BasicItemLayout mInvetrate;
    @BindView(R.id.repay_amount)
    BasicItemLayout mBilRepayAmount;
    @BindView(R.id.title_dialog)
    TextView mTitleDialog;
    @BindView(R.id.bil1_repay_content)
    LinearLayout mBil1RepayContent;
    @BindView(R.id.mb_bill_confirm)
    MyButton mMbBillConfirm;

    /**
     * Set in onCreateView and used in onDestroyView, so onDestroyView relies on onCreateView
     * having run first.
     */
    Unbinder unbinder;
    private OnClick mOnClick;
    private double mNotRepay;
    //还款日期
    private String mPayDate;
    //日利率
    private double mInvestrate;
    private String mTransNo;
    private Context mContext;
    /**
     * Both values are derived once in init from constructor values and do not change afterwards.
     */
    private double mInterestNum;
    private double mRepayTotal;

    public PayBillBottomDialog(Context context, String transNo, double notRepay, String payDate, double investrate){
        this.mPayDate = payDate;
        this.mInvestrate = investrate;
        this.mTransNo = transNo;
        this.mContext = context;
        this.mNotRepay = notRepay;
    }

    public void setOnclick(OnClick onclick) {
        mOnClick = onclick;
    }

    @Override
    protected int getLayoutById() {
        return R.layout.dialog_f_repay;
    }

    @Override
    protected void init() {
        mTotalRepay.setRightText("" +  Constant.convertMoney(mNotRepay));
        mInvetrate.setRightText(""+ mInvestrate);
        // Example: 10000 unpaid, 30 days, rate 0.05 gives 10000 × 30 × 0.05 / 100 = 150 interest,
        // so mRepayTotal is 10150.
        mInterestNum = mNotRepay * Constant.getDistanceDay(mPayDate) * ConvertUtils.toDouble(mInvestrate) / 100;
        mInvetrate.setRightText(Constant.convertMoney(mInterestNum));
        mRepayTotal = mNotRepay + mInterestNum;
        mMbBillConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is checked at tap time, so setOnclick may also be called after
                // init; without it the tap is ignored.
                if (mOnClick != null) {
                    mOnClick.clickConfirm(mNotRepay);
                }
            }
        });
        mBilRepayAmount.setRightText(Constant.convertMoney(mRepayTotal));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view the base class inflated and keeps the Unbinder
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind on the same binding would throw.
        unbinder.unbind();
    }

    public interface OnClick {

        void clickConfirm(double money);

    }
}
