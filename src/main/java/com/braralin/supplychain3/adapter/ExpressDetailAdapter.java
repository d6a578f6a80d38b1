/*
 * Binds UpperOrderBody order lines to rows that can be swiped. Each row shows an image, a
 * description, the part id, the specification, the quantity and the unit. Clicks on the row and on
 * its delete button are registered with the base adapter's child-click mechanism. setSwipe turns
 * left swipe on or off, and rows apply it when they are next bound.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.ImageLoaderUtil1;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import java.util.List;

public class ExpressDetailAdapter extends BaseQuickAdapter<UpperOrderBody, BaseViewHolder> {
    private boolean isSwipe = true;
    private Context context;
    private String suffix_currency;

    public ExpressDetailAdapter(Context context, List<UpperOrderBody> bodyList) {
        super(R.layout.item_order_express_body, bodyList);
        this.context = context;
    }

    public void setSuffix_currency(String suffix_currency) {
        this.suffix_currency = suffix_currency;
    }

    public void setSwipe(boolean swipe) {
        isSwipe = swipe;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final UpperOrderBody bean) {
        ImageView iv_img = (ImageView) helper.getView(R.id.iv_img);
        EasySwipeMenuLayout sw = (EasySwipeMenuLayout) helper.getView(R.id.easySwipeMenuLayout);
        // The swipe flag is applied on every bind, because holders are reused between rows.
        sw.setCanLeftSwipe(isSwipe);

        helper.addOnClickListener(R.id.item);
        helper.addOnClickListener(R.id.btn_delete);
        // When no suffix has been set, the value from SPUtil is loaded and kept in the field.
        // Later binds skip the lookup unless that value is also empty.
        if (TextUtils.isEmpty(suffix_currency)) {
            suffix_currency = SPUtil.getSuffixCurrency();
        }
        // The image comes from the base Config.ImgUrlIP together with the item's drawing file
        // name.
        ImageLoaderUtil1.showImage(Config.ImgUrlIP, bean.getDrawing_file(), iv_img);
        helper.setText(R.id.tv_productName, StringUtil.toOtherStr(bean.getPart_description()));
        // The view ids do not describe their content: tv_price shows the part id, tv_amt the
        // specification and tv_all_amt the quantity.
        helper.setText(R.id.tv_price, "编号：" + StringUtil.toOtherStr(bean.getPart_id()));
        helper.setText(R.id.tv_amt, "规格：" + StringUtil.toOtherStr(bean.getPart_specification()));
        // The quantity goes through ConvertUtils.roundQtyStr before it is shown.
        helper.setText(R.id.tv_all_amt, "数量：" + ConvertUtils.roundQtyStr(bean.getQuantity()));
        helper.setText(R.id.tv_unit, "单位：" + bean.getUnit_name());
    }
}
