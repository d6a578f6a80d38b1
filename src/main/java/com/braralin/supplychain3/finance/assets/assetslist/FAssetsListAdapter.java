/*
 * Fills each row of the asset list from a FAssetsListBean.DataListBean. convert sets the asset
 * name and calls configAssetsList, which chooses the status button text by status code, then shows
 * amount, daily rate, type label and pay period, and counts the days left until the repay date.
 * Money and type text come from Constant, date handling from DateUtil.
 */
package com.braralin.supplychain3.finance.assets.assetslist;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.widget.MyButton;

import java.util.Calendar;

public class FAssetsListAdapter extends BaseQuickAdapter<FAssetsListBean.DataListBean, BaseViewHolder>
{
    private String mTag;
    public FAssetsListAdapter(String tag)
    {
        super(R.layout.item_f_assets_list);
        mTag=tag;
    }

    @Override
    protected void convert(BaseViewHolder helper, FAssetsListBean.DataListBean bean)
    {
        helper.setText(R.id.tv_assetname, bean.getAssetname());

        configAssetsList(helper, bean);
    }
    private void configAssetsList(BaseViewHolder helper, FAssetsListBean.DataListBean bean)
    {
        MyButton mbStatus = (MyButton) helper.getView(R.id.mb_status);
        // Rows are reused and OUT_OF_PRINT hides this block, so it is made visible again before
        // each switch.
        helper.getView(R.id.ll_paytime).setVisibility(View.VISIBLE);

        // Codes outside 1 to 4 fall to default and leave the button text as the reused row had it.
        switch (bean.getStatus())
        {
            case Constant.PUTAWAY:// 转让中
                mbStatus.setTextColor(Color.RED);
                mbStatus.makeBackgroundColorDisabled(R.color.red);
                mbStatus.setText(mContext.getResources().getString(R.string.detail_wait_buy));
                break;

            case Constant.SOLD_OUT:// 已售罄
                mbStatus.setText(mContext.getResources().getString(R.string.detail_down));
                break;

            case Constant.OUT_OF_PRINT:
                helper.getView(R.id.ll_paytime).setVisibility(View.GONE);
                mbStatus.setText(mContext.getResources().getString(R.string.detail_financing));
                break;

            case Constant.FINISHED:// 结束募资
                mbStatus.setText(mContext.getResources().getString(R.string.detail_finish));
                break;
            default:
                break;
        }

        helper.setText(R.id.tv_amount, Constant.convertMoney(bean.getAmount()));

        // Example: an investrate of 0.5 shows as "0.5%/天".
        helper.setText(R.id.tv_investrate, bean.getInvestrate() + "%/天");

        String assetType = Constant.convertAssetType(bean.getAssettype());

        helper.setText(R.id.tv_type1, assetType);

        helper.setText(R.id.tv_paybegintime_payendtime, DateUtil.getFormatDate(bean.getPaybegintime(), "")
                + "至" + DateUtil.getFormatDate(bean.getPayendtime(), ""));

        String strDate = DateUtil.getFormatDate(bean.getRepaydate(), "");
        Calendar calendar = DateUtil.getStringToCalendar(strDate, "");
        // Truncating long division with no clamp: 2.5 days ahead shows 剩余2天, and a past date gives
        // a negative count.
        double distanceDay = (calendar.getTimeInMillis() - System.currentTimeMillis()) / (24 * 60 * 60 * 1000);
        helper.setText(R.id.tv_repaydate, strDate + "(剩余" + (int) distanceDay + "天)");
    }
}
