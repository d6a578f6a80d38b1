/*
 * Binds each body FunBean to a grid cell with its name, an icon resolved through
 * CommonUtil.getResourceRid from the bean's getResId value, and a quantity badge.
 */
package com.braralin.supplychain3.mvp_body.newspageapprove;

import android.content.Context;
import android.view.Gravity;

import berlin.volders.badger.BadgeShape;
import berlin.volders.badger.CountBadge;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.FunBean;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;

public class ApproveRightAdapter extends BaseQuickAdapter<FunBean,BaseViewHolder> {
    CountBadge.Factory circleFactory;
    Context context;

    public ApproveRightAdapter(Context context) {
        super(R.layout.item_work_grid);
        circleFactory = new CountBadge.Factory(BadgeShape.circle(0.5f, Gravity.TOP | Gravity.END),context.getResources().getColor(R.color.red), context.getResources().getColor(R.color.white));
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FunBean item) {
        helper.setText(R.id.tv_iconDescr,item.getWeb_type_name());
        BGABadgeImageView iv_icon = helper.getView(R.id.iv_icon);
        int quantity = item.getQuantity();
        helper.setImageResource(R.id.iv_icon, CommonUtil.getResourceRid(context,item.getResId()));
        // Example: quantity 3 shows a badge, while 0 or less hides it; hiding it also clears a
        // badge left over from a recycled cell.
        if(quantity > 0){
            iv_icon.showTextBadge(CommonMethod.cutNum(quantity + ""));
        }else {
            iv_icon.hiddenBadge();
        }
    }
}
