/*
 * Binds each sales process to a row with a 1-based number badge, its name and its stage count. A
 * mark icon shows only in picker mode. Taps on delete and on the row go to the activity's
 * item-child listener.
 */
package com.braralin.supplychain3.mvp_body.crmcuststage;

import android.widget.ImageView;

import cn.bingoogolapple.badgeview.BGABadgeView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.SaleStepDataListBean;

public class CRMCustStageListAdapter extends BaseQuickAdapter<SaleStepDataListBean,BaseViewHolder> {

    /**
     * Set by the activity right after construction; convert reads it, so a later change only shows
     * after a redraw.
     */
    private boolean isSelect;

    public CRMCustStageListAdapter() {
        super(R.layout.item_crm_cust_stage_list);
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleStepDataListBean item) {
        BGABadgeView tv_num = (BGABadgeView) helper.getView(R.id.tv_num);
        tv_num.showTextBadge(""+(helper.getAdapterPosition()+1));
        helper.setVisible(R.id.iv_mark,isSelect);
        ImageView iv_mark = (ImageView) helper.getView(R.id.iv_mark);
        iv_mark.setImageResource(item.isSelect()? R.drawable.ic_marked: R.drawable.ic_mark);
        helper.setText(R.id.tv_process_name,item.getProcess_name());
        // Shows the size of the body list; for example, three stages show 3个.
        helper.setText(R.id.tv_stage_name,"阶段流程："+item.getBodyList().size()+"个");
        helper.addOnClickListener(R.id.btn_delete);
        helper.addOnClickListener(R.id.root);
    }
}
