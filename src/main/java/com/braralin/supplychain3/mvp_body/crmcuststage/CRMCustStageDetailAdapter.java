/*
 * Binds each stage to a numbered timeline row. The row's position decides whether the connector
 * lines above and below it are shown. The row shows its 1-based number, the stage name, and the
 * equity edge as a percent.
 */
package com.braralin.supplychain3.mvp_body.crmcuststage;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.SaleStepBean;

import java.util.List;

public class CRMCustStageDetailAdapter extends BaseQuickAdapter<SaleStepBean,BaseViewHolder> {

    public CRMCustStageDetailAdapter(List<SaleStepBean> data) {
        super(R.layout.item_crm_cust_stage_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleStepBean item) {
        // The first row hides its top line but keeps the space (INVISIBLE), while the last row
        // removes its bottom line entirely (GONE). With a single stage, both rules apply to the
        // same row.
        if(helper.getLayoutPosition() == 0){
            helper.getView(R.id.tv_topLine).setVisibility(View.INVISIBLE);
        }else{
            helper.getView(R.id.tv_topLine).setVisibility(View.VISIBLE);
        }
        if(helper.getLayoutPosition() == getData().size()-1){
            helper.getView(R.id.tv_bottomLine).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.tv_bottomLine).setVisibility(View.VISIBLE);
        }
        // The number is the layout position plus one, so position 0 shows 1 and position 2 shows
        // 3.
        helper.setText(R.id.tv_dot,""+(helper.getLayoutPosition()+1));
        helper.setText(R.id.tv_stage_name,item.getStage_name());
        // An empty or null value clears the text view, with no "%".
        if(!TextUtils.isEmpty(item.getEquityedge())){
            helper.setText(R.id.tv_equity_edge,item.getEquityedge()+"%");
        }else{
            helper.setText(R.id.tv_equity_edge,"");
        }
    }
}
