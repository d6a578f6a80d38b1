/*
 * Binds each order body line of an invoice into a row with its drawing image, description,
 * invoiced quantity, tax-inclusive unit price, invoiced amount and total with tax.
 * BaseQuickAdapter calls convert once per visible item. ConvertUtils formats each figure, and
 * every money figure is prefixed with the currency string given to the constructor.
 */
package com.braralin.supplychain3.adapter;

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

public class InvoiceBodyListAdapter extends BaseQuickAdapter<OrderBodyBean, BaseViewHolder> {

    /**
     * Currency prefix, set once in the constructor and placed before each of the three money
     * figures; the quantity gets no prefix.
     */
    String mSuffix_currency;

    public InvoiceBodyListAdapter(String suffix_currency, List<OrderBodyBean> data) {
        super(R.layout.item_order_body_list, data);
        mSuffix_currency = suffix_currency;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBodyBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        // The configured image host and the bean's drawing file are passed to the loader
        // separately.
        ImageLoaderUtil1.showImage(Config.ImgUrlIP, item.getDrawing_file(), iv_img);
        helper.setText(R.id.tv_descr, StringUtil.toOtherStr(item.getPart_description()));
        // The quantity is shown as "x" followed by the formatted number, for example "x3" style
        // text.
        helper.setText(R.id.tv_productQty, "x" + ConvertUtils.roundQtyStr(item.getInvoice_qty()));
        helper.setText(R.id.tv_productCode, "含税单价：" + mSuffix_currency + ConvertUtils.roundPceStr(item.getTax_price()));
        helper.setText(R.id.tv_productSKU, "开票金额：" + mSuffix_currency + ConvertUtils.roundAmtStr(item.getInvoice_amt()));
        helper.setText(R.id.tv_productColor, "税价总计：" + mSuffix_currency + ConvertUtils.roundAmtStr(item.getAll_amt()));
    }
}
