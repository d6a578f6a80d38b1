/*
 * Binds each FunBean group to a left-list row with its name and a count badge, and highlights the
 * row at selectPoint. The adapter reads selectPoint only while binding, so the activity must set
 * it and then refresh the rows.
 */
package com.braralin.supplychain3.mvp_body.newspageapprove;

import android.graphics.Color;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.FunBean;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;

public class ApproveLeftAdapter extends BaseQuickAdapter<FunBean,BaseViewHolder>{
    /**
     * -1 matches no layout position, so no row is highlighted until the activity sets one.
     */
    private int selectPoint = -1;

    public ApproveLeftAdapter(){
        super(R.layout.item_approve_left);
    }

    public int getSelectPoint(){
        return selectPoint;
    }

    public void setSelectPoint(int point){
        selectPoint = point;
    }

    @Override
    protected void convert(BaseViewHolder helper, FunBean item) {
        helper.setText(R.id.tv_name,item.getWeb_type_name());
        BGABadgeView tv_num = helper.getView(R.id.tv_num);
        String index = "" + item.getTotal();
        tv_num.showTextBadge(CommonMethod.cutNum(index));
        // The badge is hidden when the total is zero or negative and shown otherwise.
        helper.setVisible(R.id.tv_num,ConvertUtils.toInt(Integer.valueOf(item.getTotal())).intValue() > 0);
        // Example: with selectPoint 2, the third row gets the light blue background and
        // light_blue2 text, and every other row gets white and gray0.
        helper.setBackgroundColor(R.id.ll_root, helper.getLayoutPosition()==selectPoint ? Color.parseColor("#C9E0FF") : mContext.getResources().getColor(R.color.white));
        TextView tv_name = helper.getView(R.id.tv_name);
        CommonUtil.setTextColor(mContext,helper.getLayoutPosition()==selectPoint ? R.color.light_blue2 : R.color.gray0, tv_name);
    }
}
