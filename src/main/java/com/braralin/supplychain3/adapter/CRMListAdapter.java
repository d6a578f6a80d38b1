/*
 * Binds each CrmSalesBean to a row of the item_sale_cule layout in a BaseQuickAdapter list. The
 * type given at construction decides which person lines are visible, showSelect toggles the
 * selection mark, and canSwipe enables the row's left-swipe menu. Taps on the delete button and on
 * the row are registered as child clicks, so the host handles them through the adapter's
 * item-child-click listener.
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

public class CRMListAdapter extends BaseQuickAdapter<CrmSalesBean, BaseViewHolder> {

    /**
     * One of the CRMListActivity type constants; a value outside the four cases below leaves
     * tv_sales and tv_man as the recycled view last had them.
     */
    private int type;
    private boolean canSwipe;
    private boolean showSelect = false;

    public CRMListAdapter(int type, boolean canSwipe) {
        super(R.layout.item_sale_cule);
        this.type = type;
        this.canSwipe = canSwipe;
    }

    /**
     * Only stores the flag; convert reads it at bind time, so rows already shown change only after
     * the list is refreshed.
     */
    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, CrmSalesBean item) {
        BGABadgeView tv_num = helper.getView(R.id.tv_num);
        // The badge shows the adapter position plus one, so position 0 reads "1".
        tv_num.showTextBadge(helper.getAdapterPosition() + 1 + "");
        helper.setVisible(R.id.iv_mark, showSelect);
        helper.setImageResource(R.id.iv_mark,item.isSelect()?R.drawable.ic_marked:R.drawable.ic_mark);
        helper.setText(R.id.tv_name, "联系人：" + item.getLinkman());
        helper.setText(R.id.tv_create_date, "创建时间：" + DateUtil.getFormatDate(item.getCreate_time(), "", "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_last_date, "跟进时间：" + DateUtil.getFormatDate(item.getFolow_time(), "", "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_sales, "业务员：" + item.getSalesman_name());
        helper.setText(R.id.tv_man, "制表人：" + item.getCreate_man_name());
        // Each case sets both views because recycled rows keep their last visibility; sale and
        // customer lists show the salesman line, while clue pool and high seas hide it.
        switch (type) {
            case CRMListActivity.TYPE_SALE:
                helper.setVisible(R.id.tv_sales, true);
                helper.setVisible(R.id.tv_man, true);
                break;
            case CRMListActivity.TYPE_CLUE_POOL:
                helper.setVisible(R.id.tv_sales, false);
                helper.setVisible(R.id.tv_man, true);
                break;
            case CRMListActivity.TYPE_HIGH_SEAS:
                helper.setVisible(R.id.tv_sales, false);
                helper.setVisible(R.id.tv_man, true);
                break;
            case CRMListActivity.TYPE_CUST:
                helper.setVisible(R.id.tv_sales, true);
                helper.setVisible(R.id.tv_man, true);
                break;
        }
        helper.setText(R.id.tv_from, "线索来源：" + item.getCustomer_source());
        helper.setText(R.id.tv_descr, "描述：" + item.getCue_detail());
        helper.setText(R.id.tv_status, Constants.getCrmStatus(item.getStatus()));
        // TextUtils.isEmpty is true for null as well as "", so a missing status hides the label.
        helper.setVisible(R.id.tv_status, !TextUtils.isEmpty(item.getStatus()));
        // Registering these ids routes taps to the adapter's child-click listener instead of the
        // item-click listener.
        helper.addOnClickListener(R.id.btn_delete);
        helper.addOnClickListener(R.id.item);
        EasySwipeMenuLayout easySwipeMenuLayout = helper.getView(R.id.easySwipeMenuLayout);
        // Applied on every bind, so recycled rows always follow the adapter's canSwipe setting.
        easySwipeMenuLayout.setCanLeftSwipe(canSwipe);
    }
}
