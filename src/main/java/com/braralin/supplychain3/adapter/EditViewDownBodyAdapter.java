/*
 * Binds FunBean entries to item_edit_view rows and shows each row's title and logo. A mode flag
 * set in the constructor decides the look of every row. With isNomal true, every row gets the
 * select_item_bg background. Otherwise the remark icon is shown, and the icon, the background and
 * the selected state all follow the item's isSelect flag.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.FunBean;
import com.braralin.supplychain3.utils.CommonUtil;

import java.util.List;

public class EditViewDownBodyAdapter extends BaseQuickAdapter<FunBean, BaseViewHolder> {
    private Context context;
    private boolean isNomal;

    public EditViewDownBodyAdapter(boolean isNomal, @Nullable List<FunBean> data, Context context) {
        super(R.layout.item_edit_view, data);
        this.context = context;
        this.isNomal = isNomal;
    }

    @Override
    protected void convert(BaseViewHolder helper, FunBean item) {
        helper.setText(R.id.tv_title, item.getWeb_type_name());
        // The item's getResId value is turned into a drawable id by CommonUtil.getResourceRid,
        // using the context stored at construction.
        helper.setImageResource(R.id.iv_logo, CommonUtil.getResourceRid(context, item.getResId()));

        RelativeLayout ll_nomal = (RelativeLayout) helper.getView(R.id.ll_nomal);
        if (!isNomal) {
            helper.setVisible(R.id.iv_remark, true);
            // A selected item gets ic_off on the select_chanel_normal background. An unselected
            // item gets ic_on on select_chanel_select.
            if (item.isSelect()) {
                helper.setImageResource(R.id.iv_remark, R.drawable.ic_off);
                helper.setBackgroundRes(R.id.ll_nomal, R.drawable.select_chanel_normal);
            } else {
                helper.setImageResource(R.id.iv_remark, R.drawable.ic_on);
                helper.setBackgroundRes(R.id.ll_nomal, R.drawable.select_chanel_select);
            }
            // The view's selected state is also set, so drawables that depend on state match the
            // item.
            ll_nomal.setSelected(item.isSelect());
        } else {
            ll_nomal.setBackgroundResource(R.drawable.select_item_bg);
        }
    }
}
