/*
 * Bottom dialog that shows a daily rate, a repayment date and a day count, and recomputes interest
 * each time the entered amount changes. init fills the rows from the two constructor values and
 * stores the day count in mDistanceDay. It then hooks the amount row's text listener to
 * getInterest, which reads that count. The back and confirm buttons forward to the OnClick set
 * with setOnclik, and init attaches them only if that callback is already set; otherwise neither
 * button gets a listener.
 */
package com.braralin.supplychain3.finance.widget;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.finance.assets.assetslist.Constant;
import com.braralin.supplychain3.fragment.dialog.BaseDetailDialog;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.widget.BasicItemLayout;
import com.braralin.supplychain3.widget.MyButton;

@SuppressLint("ValidFragment")
public class ExtractBottomDialog extends BaseDetailDialog {
    @BindView(R.id.iv_get_back)
    ImageView mIvBack;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.vline)
    View mVline;
    @BindView(R.id.bil_amount_get)
    BasicItemLayout mBilAmountGet;
    @BindView(R.id.bil_get_investrate)
    BasicItemLayout mBilGetInvestrate;
    @BindView(R.id.bil_interest)
    BasicItemLayout mBilInterest;
    @BindView(R.id.bil_borrow_day)
    BasicItemLayout mBilBorrowDay;
    @BindView(R.id.bil_get_repaydate)
    BasicItemLayout mBilGetRepaydate;
    @BindView(R.id.bil1_content)
    LinearLayout mBil1Content;
    @BindView(R.id.mb_confirm)
    MyButton mMbConfirm;
    //资金利率
    private double mInverstrate;
    //还款日期
    private String mRepayDate;
    /**
     * Day count that Constant.getDistanceDay gives for mRepayDate, narrowed to int in init;
     * getInterest multiplies by it, so interest stays 0 until init has run.
     */
    private int mDistanceDay;
    protected OnClick mOnClick;

    public ExtractBottomDialog(double investrate, String repayDate) {
        this.mInverstrate = investrate;
        this.mRepayDate = repayDate;
    }

    @Override
    protected int getLayoutById() {
        return R.layout.dialog_f_get;
    }

    @Override
    protected void init() {

        // The rate is shown as stored, with a per-day suffix: 0.05 becomes "0.05%/天".
        mBilGetInvestrate.setRightText(mInverstrate + "%/天");
        mBilGetRepaydate.setRightText(DateUtil.getFormatDate(mRepayDate, ""));
        // Computed before the text listener is attached, so the first recompute already uses the
        // real day count.
        mDistanceDay = (int) Constant.getDistanceDay(mRepayDate);
        mBilBorrowDay.setRightText(mDistanceDay + "天");
        // Every edit of the amount re-runs getInterest and writes its result into the interest
        // row.
        mBilAmountGet.setAfterTextChange(new BasicItemLayout.AfterTextChange() {
            @Override
            public void afterTextChange() {
                mBilInterest.setRightText(getInterest());
            }
        });
        if (mOnClick == null) {
            new RuntimeException("mOnclick not set");
        } else {
            mIvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnClick.clickBack();
                }
            });
            mMbConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnClick.clickConfirm(mBilAmountGet.getRightText());
                }
            });
        }

    }

    /**
     * mInverstrate is a percent per day. For example, 0.05 × 10000 × 30 days / 100 gives 150. An
     * empty or unfinished amount (such as ".") counts as 0.
     */
    public String getInterest(){
        String amount = mBilAmountGet.getRightText();
        double money = ConvertUtils.toDouble(amount, 0);
        double interest = mInverstrate * money * mDistanceDay / 100;
        return Constant.convertMoney(interest);

    }
    /**
     * Only affects the buttons if called before init, since init reads mOnClick once when it
     * attaches the listeners.
     */
    public void setOnclik(OnClick onclik) {
        mOnClick = onclik;

    }

    /**
     * clickConfirm receives the raw amount text as typed, not the parsed number used for interest.
     */
    public interface OnClick {

        void clickConfirm(String mount);

        void clickBack();

    }
}
