/*
 * Shows CRM customer or clue rows in item_sale_cule through BaseQuickAdapter's convert callback.
 * The type passed to the constructor decides whether the salesman line is visible, canSwipe turns
 * the swipe menu on or off, and setShowSelect switches the selection marks. Delete and row taps
 * are registered as child clicks for the adapter's listener.
 */
package com.braralin.supplychain3.adapter;

import android.text.TextUtils;

import cn.bingoogolapple.badgeview.BGABadgeView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.CrmSalesBean;
import com.braralin.supplychain3.config.Constants;
import com.braralin.supplychain3.mvp_body.crmlist.CRMListActivity;
import com.braralin.supplychain3.utils.DateUtil;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public class CRMCustAdapter extends BaseQuickAdapter<CrmSalesBean, BaseViewHolder> {

    private boolean showSelect = false;

    /**
     * Only the flag changes; rows already on screen show the change after the adapter is notified.
     */
    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }

    private int type;
    private boolean canSwipe; //是否可左滑

    public CRMCustAdapter(int type,boolean canSwipe) {
        super(R.layout.item_sale_cule);
        this.type = type;
        this.canSwipe = canSwipe;
    }

    @Override
    protected void convert(BaseViewHolder helper, CrmSalesBean item) {
        BGABadgeView tv_num = helper.getView(R.id.tv_num);
        // The badge number is 1-based, so adapter position 0 shows 1.
        tv_num.showTextBadge(String.valueOf(helper.getAdapterPosition() + 1));
        helper.setVisible(R.id.iv_mark, showSelect);
        // The mark image follows each bean's select flag even when the mark is hidden.
        helper.setImageResource(R.id.iv_mark, item.isSelect() ? R.drawable.ic_marked : R.drawable.ic_mark);

        helper.setText(R.id.tv_name, "" + item.getFull_nameA());
        helper.setText(R.id.tv_create_date, "创建时间：" + DateUtil.getFormatDate(item.getCreate_timeS(), "", "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_last_date, "跟进时间：" + DateUtil.getFormatDate(item.getFolow_time(), "", "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_sales, "业务员：" + item.getSalesman_name());
        helper.setText(R.id.tv_man, "制表人：" + item.getCreate_man_nameS());
        // A type outside these four cases leaves tv_sales as the recycled holder last had it.
        switch (type) {
            case CRMListActivity.TYPE_SALE:
            case CRMListActivity.TYPE_CUST:
                helper.setVisible(R.id.tv_sales, true);
                break;
            case CRMListActivity.TYPE_CLUE_POOL:
            case CRMListActivity.TYPE_HIGH_SEAS:
                helper.setVisible(R.id.tv_sales, false);
                break;
        }
        helper.setText(R.id.tv_from, "客户来源：" + item.getCustomer_source());
        helper.setText(R.id.tv_descr, "客户描述：" + item.getCue_detail());
        helper.setText(R.id.tv_status, Constants.getCrmStatus(item.getStatus()));
        // The status badge is hidden when the status is null or empty, even though its text is
        // still set above.
        helper.setVisible(R.id.tv_status, !TextUtils.isEmpty(item.getStatus()));
        helper.addOnClickListener(R.id.btn_delete);
        helper.addOnClickListener(R.id.item);

        EasySwipeMenuLayout easySwipeMenuLayout = helper.getView(R.id.easySwipeMenuLayout);
        // Swiping is set on every bind because holders are reused across rows.
        easySwipeMenuLayout.setCanLeftSwipe(canSwipe);
    }


}
