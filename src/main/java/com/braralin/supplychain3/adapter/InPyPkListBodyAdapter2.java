/*
 * Renders one body line of an order inside the horizontal list that InPyPkListAdapter2 builds for
 * each order. Each line shows the description, part id, specification, rounded quantity and an
 * image loaded from the configured image host plus the line's image path.
 */
package com.braralin.supplychain3.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.InPyPkBodyListBean;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.ImageLoaderUtil1;

import java.util.List;

class InPyPkListBodyAdapter2 extends BaseQuickAdapter<InPyPkBodyListBean, BaseViewHolder> {

    public InPyPkListBodyAdapter2(List<InPyPkBodyListBean> bodylist,String orderType) {
        // The given list becomes the adapter's data, so the parent's body list is shown as is.
        super(R.layout.item_wo_receipt_list_body, bodylist);
    }

    @Override
    protected void convert(BaseViewHolder holder, InPyPkBodyListBean bean) {
        holder.setText(R.id.tv_descr, bean.getPart_description());
        holder.setText(R.id.tv_productCode, "编号：" + bean.getPart_id());
        holder.setText(R.id.tv_productSKU, "规格：" + bean.getPart_specification());
        // The colour field of this row layout is always hidden for these lines.
        holder.setVisible(R.id.tv_productColor,false);
        holder.setText(R.id.tv_productQty, "数量：x" + ConvertUtils.roundQtyStr(bean.getQuantity()));

        //显示图片
        ImageView iv_img = holder.getView(R.id.iv_img);
        ImageLoaderUtil1.showImage(Config.ImgUrlIP,bean.getImg_path(),iv_img);

    }

}
