/*
 * Binds upper-order body lines into swipeable invoice rows showing image, description,
 * tax-inclusive price, amount, total, quantity and unit. The row and its delete button are
 * registered as child-click targets. The screen therefore receives both taps through
 * BaseQuickAdapter's child-click listener and tells them apart by view id. The caller may set the
 * currency prefix; if it is left empty, it is read from SPUtil on the first bind that needs it.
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

public class InvoiceDetailAdpter extends BaseQuickAdapter<UpperOrderBody, BaseViewHolder> {

    /**
     * Currency prefix for the three money figures; may be null until the caller or the first bind
     * fills it.
     */
    private String suffix_currency;

    /**
     * Whether rows can be swiped left to reveal the delete button; true by default.
     */
    private boolean isSwipe = true;

    private Context context;

    public InvoiceDetailAdpter(Context context, List<UpperOrderBody> data) {
        super(R.layout.item_body_invoice, data);
        this.context = context;
    }

    public void setSuffix_currency(String suffix_currency) {
        this.suffix_currency = suffix_currency;
    }


    /**
     * Does not notify the adapter, so rows already bound keep their old swipe setting until they
     * are bound again.
     */
    public void setSwipe(boolean swipe) {
        isSwipe = swipe;
    }

    @Override
    protected void convert(BaseViewHolder helper, UpperOrderBody item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        EasySwipeMenuLayout sw = helper.getView(R.id.easySwipeMenuLayout);
        // Applied on every bind, so a recycled holder always picks up the current setting.
        sw.setCanLeftSwipe(isSwipe);
        // Registering ids here makes taps on these views reach the child-click listener rather
        // than the whole-item click listener.
        helper.addOnClickListener(R.id.item);
        helper.addOnClickListener(R.id.btn_delete);
        // Storing the result means later rows reuse it; if SPUtil also returns an empty value, the
        // lookup repeats on the next bind.
        if (TextUtils.isEmpty(suffix_currency))
            suffix_currency = SPUtil.getSuffixCurrency();
        ImageLoaderUtil1.showImage(Config.ImgUrlIP, item.getDrawing_file(), iv_img);
        helper.setText(R.id.tv_productName, StringUtil.toOtherStr(item.getPart_description()));
        helper.setText(R.id.tv_price, "含税单价：" + suffix_currency + ConvertUtils.roundPceStr(item.getTax_price()));
        helper.setText(R.id.tv_amt, "开票金额：" + suffix_currency + ConvertUtils.roundAmtStr(item.getInvoice_amt()));
        helper.setText(R.id.tv_all_amt, "税价总计：" + suffix_currency + ConvertUtils.roundAmtStr(item.getAll_amt()));
        helper.setText(R.id.tv_numb, "数量：" + ConvertUtils.roundQtyStr(item.getInvoice_qty()));
        // The unit name is concatenated as is, so a null name shows as the text "null".
        helper.setText(R.id.tv_unit, "单位：" + item.getUnit_name());
    }
}
