/*
 * Binds the lines of an order into swipeable rows through BaseQuickAdapter, which calls convert
 * for each row it shows. Each row shows name, code, unit, warehouse, quantity and specification,
 * hides the colour and tax fields, and loads the drawing image through ImageLoaderUtil1. Taps on
 * the row content and on the delete button are registered as child clicks, so the owner receives
 * them through BaseQuickAdapter's child-click listener.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.ImageLoaderUtil1;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import java.util.List;

public class PypkBodyListAdapter2 extends BaseQuickAdapter<UpperOrderBody, BaseViewHolder> {

    private Context context;
    /**
     * Read on every bind; setSwipe does not notify, so rows already shown keep their old setting
     * until they are rebound.
     */
    private boolean isSwipe = true;
    /**
     * Must be non-null, because convert switches on it and a switch on a null String throws
     * NullPointerException.
     */
    private String orderdType;

    public PypkBodyListAdapter2(Context context, List<UpperOrderBody> data, String orderdType) {
        super(R.layout.item_pypk_body_detail, data);
        this.context = context;
        this.orderdType = orderdType;
    }

    public void setSwipe(boolean swipe) {
        isSwipe = swipe;
    }

    @Override
    protected void convert(BaseViewHolder helper, UpperOrderBody bean) {
        EasySwipeMenuLayout sw = helper.getView(R.id.easySwipeMenuLayout);
        sw.setCanLeftSwipe(isSwipe);
        helper.addOnClickListener(R.id.ll_content);
        helper.addOnClickListener(R.id.btn_delete);

        helper.setText(R.id.tv_productName, bean.getPart_description());
        helper.setText(R.id.tv_productCode, "编号：" + bean.getPart_id());
        helper.setText(R.id.tv_productUnit, "单位：" + bean.getUnit_name());
        // Shows the warehouse by default; in the Requisition case below, the same view is reused
        // for the required date.
        helper.setText(R.id.tv_preDate, "仓库：" + bean.getLocation_name());
        helper.setVisible(R.id.tv_productColor, false);
        helper.setVisible(R.id.tv_taxAmount, false);
        helper.setText(R.id.tv_productQty, "数量：" + ConvertUtils.roundQtyStr(bean.getQuantity()));
        helper.setText(R.id.tv_productSKU, "规格：" + bean.getPart_specification());

        // Only "Requisition" changes the row; every other type keeps the warehouse text set above.
        switch (orderdType) {
            case "Requisition"://请购
                helper.setVisible(R.id.tv_preDate, true);
                helper.setText(R.id.tv_preDate, "需用日期："
                        + DateUtil.getFormatDate(bean.getRequired_date(), "yyyy-MM-dd"));
                break;
            default:
                break;
        }
        ImageView imageView = (ImageView) helper.getView(R.id.imageView);
        ImageLoaderUtil1.showImage(Config.ImgUrlIP + bean.getDrawing_file(), imageView);
    }
}
