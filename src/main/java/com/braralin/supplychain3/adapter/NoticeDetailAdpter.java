/*
 * Binds UpperOrderBody lines into item_body_invoice rows: image, description, tax-inclusive price,
 * an estimated receive or ship date, total amount, quantity and unit. Left swipe to reveal delete
 * is on by default and is applied at each bind. Taps on the row and on its delete button are
 * registered as child clicks of the BaseQuickAdapter. The currency prefix comes from
 * setSuffix_currency or, when that is empty, from SPUtil.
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
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.ImageLoaderUtil1;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import java.util.List;

/**
 * Lines of a shipping / receiving notice; they swipe left to reveal a delete button unless
 * setSwipe(false) was called.
 */
public class NoticeDetailAdpter extends BaseQuickAdapter<UpperOrderBody, BaseViewHolder> {

    private String suffix_currency;

    /**
     * Read at every bind, so setSwipe affects only rows bound afterwards; rows already visible
     * change only after a redraw.
     */
    private boolean isSwipe = true;

    private Context context;

    /**
     * "ReceNotice" selects the estimated receive date. Any other value, null included, shows the
     * estimated ship date.
     */
    private String orderType;

    public NoticeDetailAdpter(Context context, List<UpperOrderBody> data, String orderType) {
        super(R.layout.item_body_invoice, data);
        this.context = context;
        this.orderType = orderType;
    }

    public void setSuffix_currency(String suffix_currency) {
        this.suffix_currency = suffix_currency;
    }

    public void setSwipe(boolean swipe) {
        isSwipe = swipe;
    }

    @Override
    protected void convert(BaseViewHolder helper, UpperOrderBody item) {
        EasySwipeMenuLayout sw = helper.getView(R.id.easySwipeMenuLayout);
        sw.setCanLeftSwipe(isSwipe);
        helper.addOnClickListener(R.id.item);
        helper.addOnClickListener(R.id.btn_delete);
        // The fallback runs lazily: once filled from SPUtil the field is non-empty, and later
        // binds reuse it.
        if (TextUtils.isEmpty(suffix_currency))
            suffix_currency = SPUtil.getSuffixCurrency();
        // The image path from the line is combined with Config.ImgUrlIP by the loader.
        ImageLoaderUtil1.showImage(Config.ImgUrlIP, item.getDrawing_file(), (ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_productName, StringUtil.toOtherStr(item.getPart_description()));
        helper.setText(R.id.tv_price, "含税单价：" + suffix_currency + ConvertUtils.roundPceStr(item.getTax_price()));
        // For example, with orderType "ReceNotice" this shows "预计收货：" followed by est_recv_date
        // formatted as yyyy-MM-dd.
        helper.setText(R.id.tv_amt, ("ReceNotice".equals(orderType) ? "预计收货：" + DateUtil.getFormatDate(item.getEst_recv_date(), "yyyy-MM-dd")
                : "预计发货：" + DateUtil.getFormatDate(item.getEst_ship_date(), "yyyy-MM-dd")));
        helper.setText(R.id.tv_all_amt, "税价总计：" + suffix_currency + ConvertUtils.roundAmtStr(item.getAll_amt()));
        helper.setText(R.id.tv_numb, "数量：" + ConvertUtils.roundQtyStr(item.getQuantity()));
        helper.setText(R.id.tv_unit, "单位：" + item.getUnit_name());
    }
}
