/*
 * Binds each OrderBodyBean of an order to an item_order_body_list row: the image (Config.ImgUrlIP
 * plus the bean's drawing file), Chinese and English descriptions, part code, specification,
 * tax-inclusive unit price and quantity. The order type and currency suffix are fixed in the
 * constructor and shared by every row, and BaseQuickAdapter calls convert once for each item it
 * binds.
 */
package com.braralin.supplychain3.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.OrderBodyBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.ImageLoaderUtil1;
import com.braralin.supplychain3.utils.StringUtil;

import java.util.List;

public class OrderBodyListAdapter extends BaseQuickAdapter<OrderBodyBean, BaseViewHolder> {

    /**
     * Text put before every formatted tax-inclusive price, for example a currency symbol, set once
     * in the constructor.
     */
    String mSuffix_currency;
    String orderType;

    public OrderBodyListAdapter(String orderType, String suffix_currency, List<OrderBodyBean> list) {
        super(R.layout.item_order_body_list, list);
        mSuffix_currency = suffix_currency;
        this.orderType = orderType;
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderBodyBean bean) {

        ImageView iv_img = helper.getView(R.id.iv_img);

        // Express and express-notice orders hide the tax-inclusive unit price row. Because
        // orderType is fixed for the adapter, all rows of one list behave the same, and other
        // types keep the layout's own visibility.
        switch (orderType) {
            case "SaleExpress":
            case "PurcExpress":
            case "SaleExpressNotice":
            case "PurcExpressNotice":
                helper.setVisible(R.id.tv_productColor, false);
        }

        ImageLoaderUtil1.showImage(Config.ImgUrlIP, bean.getDrawing_file(), iv_img);
        helper.setText(R.id.tv_descr, StringUtil.toOtherStr(bean.getPart_description()));
        helper.setText(R.id.tv_en_descr, StringUtil.ifNullToStr(bean.getEng_description()));
        // The English description line is shown only when that text is non-null and non-empty.
        helper.setVisible(R.id.tv_en_descr, !TextUtils.isEmpty(bean.getEng_description()));
        helper.setText(R.id.tv_productCode, "编号：" + StringUtil.toOtherStr(bean.getPart_id()));
        helper.setText(R.id.tv_productSKU, "规格：" + StringUtil.toOtherStr(bean.getPart_specification()));
        // The price is rounded by roundPceStr and placed after the currency suffix, giving text
        // like "含税单价：" + suffix + price.
        helper.setText(R.id.tv_productColor, "含税单价：" + mSuffix_currency + ConvertUtils.roundPceStr(bean.getTax_price()));
        helper.setText(R.id.tv_productQty, "x" + ConvertUtils.roundQtyStr(bean.getQuantity()));
    }

}
