/*
 * Binds each ProductNewListBean to a material row, with the function id deciding which extra
 * sections appear. Items whose is_display is N get a gray background and have their quantity
 * labelled 超领数量 in red. The send status picks the label and color of the quantity-over-available
 * line. Each row holds a nested list of the item's users, through a new PartBodyUserAdapter, that
 * does not scroll vertically. The name and specification come from the fallbacks in getPartName
 * and getSpec, and the delete button and the whole row report taps to the child click listener.
 */
package com.braralin.supplychain3.collector.wo_receipt.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.PartBodyUserAdapter;
import com.braralin.supplychain3.bean.ProductNewListBean;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.StringUtil;

public class ScanPartAdapter extends BaseQuickAdapter<ProductNewListBean, BaseViewHolder> {
    /**
     * Function id from the constructor. It is compared with 1102, 1103 and 1104 to show sections,
     * and it is passed to getQtyByFunId.
     */
    String funId;

    public ScanPartAdapter(String funId) {
        super(R.layout.item_scan_part);
        this.funId = funId;
    }

    @Override protected void convert(BaseViewHolder helper, ProductNewListBean item) {
        TextView tv_old_qty = helper.getView(R.id.tv_old_qty);
        TextView tv_qty = helper.getView(R.id.tv_qty);
        // The background and the quantity styling both depend on is_display equal to N. Any other
        // value, including null, counts as displayed.
        helper.setBackgroundRes(R.id.item,"N".equals(item.getIs_display())?R.color.gray7:R.color.white);
        // getQtyByFunId returns the item's quantity for any funId.
        String qty = getQtyByFunId(funId,item);
        String old_qty = item.getOld_qty();
        helper.setText(R.id.tv_remark, "备注：" + StringUtil.ifNullToStr(item.getRemark()));
        helper.setText(R.id.tv_qty_on_hand, "物料库存：" + StringUtil.ifNullToStr(item.getQty_on_hand()));
        helper.setText(R.id.tv_name, getPartName(item));
        helper.setText(R.id.tv_part_id, "物料代号：" + CommonUtil.getText(item.getPart_id()));
        helper.setText(R.id.tv_size, "规格：" + getSpec(item));
        helper.setText(R.id.tv_location, "仓库：" + StringUtil.ifNullToStr(item.getLocation_name()));
        helper.setText(R.id.tv_line_no, "序列号：" + CommonUtil.getText(item.getSerial_no()));
        helper.setText(R.id.tv_lot, "批号：" + CommonUtil.getText(item.getLot_no()));
        helper.setText(R.id.tv_upper_no, "上级单号：" + CommonUtil.getText(item.getUpper_no()));
        helper.setText(R.id.tv_pre_line_no, "序号：" + CommonUtil.getText(item.getLine_no()));
        // The send-status branch below replaces this text with one that adds the quantity before
        // the slash.
        helper.setText(R.id.tv_old_qty, "可发数量：" + old_qty);
        helper.setText(R.id.tv_titck_line_no, "工序代号：" + item.getOperation_id());
        helper.setText(R.id.tv_picking,
                "产品名称：" + StringUtil.ifNullToStr(item.getPart_description()));
        helper.setText(R.id.tv_seq, "加工顺序：" + StringUtil.ifNullToStr(item.getOperation_seq()));
        if ("N".equals(item.getIs_display())) {
            helper.setText(R.id.tv_qty, "超领数量：" + qty);
            CommonUtil.setTextColor(mContext, R.color.red, tv_qty);
        } else {
            helper.setText(R.id.tv_qty, "数量：" + qty);
            CommonUtil.setTextColor(mContext, R.color.http_blue, tv_qty);
        }

        // Status 3 is shown in green and status 2 in red. Any other value uses the plain available
        // label: quantity 5 with old quantity 8 and status 1 shows 可发数量：5/8 in gray.
        if (item.getSendStatus()==3){
            helper.setText(R.id.tv_old_qty, "已发完：" + qty + "/" + old_qty);
            CommonUtil.setTextColor(mContext, R.color.green, tv_old_qty);
        }else if (item.getSendStatus()==2){
            helper.setText(R.id.tv_old_qty, "超过可发数量：" + qty + "/" + old_qty);
            CommonUtil.setTextColor(mContext, R.color.red, tv_old_qty);
        }else{
            helper.setText(R.id.tv_old_qty, "可发数量：" + qty + "/" + old_qty);
            CommonUtil.setTextColor(mContext, R.color.gray0, tv_old_qty);
        }
        helper.setText(R.id.tv_out_qty,"报废数量：" + StringUtil.ifNullToStr(item.getRejected_qty()));
        helper.setText(R.id.tv_descr,
                "工序名称：" + StringUtil.ifNullToStr(item.getOperation_description()));
        helper.setText(R.id.tv_sales,
                "员工：" + StringUtil.ifNullToStr(item.getEmployee_name()));
        helper.setText(R.id.tv_dept,
                "部门：" + StringUtil.ifNullToStr(item.getDepartment_name()));
        helper.setText(R.id.tv_put_date,
                "发放日期：" + StringUtil.ifNullToStr(DateUtil.getFormatDate(item.getPut_date(),"")));
        helper.setText(R.id.tv_dem_date,
                "需求日期：" + StringUtil.ifNullToStr(DateUtil.getFormatDate(item.getDem_date(),"")));

        // Section visibility by funId: the operation code shows for 1102 and 1103, ll_titket only
        // for 1103, ll_picking for 1103 and 1104, and ll_send_job only for 1102.
        helper.setVisible(R.id.tv_titck_line_no, "1103".equals(funId) || "1102".equals(funId));
        helper.setVisible(R.id.iv_upper, item.isUpper_no_status());
        // The available-quantity line shows only when the item has a non-empty upper order number.
        helper.setVisible(R.id.tv_old_qty,!TextUtils.isEmpty(item.getUpper_no()));
        helper.setVisible(R.id.ll_titket, "1103".equals(funId));
        helper.setVisible(R.id.ll_picking, "1104".equals(funId)|| "1103".equals(funId));
        helper.setVisible(R.id.ll_send_job,"1102".equals(funId));
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        PartBodyUserAdapter bodyAdapter = new PartBodyUserAdapter();
        recyclerView.setAdapter(bodyAdapter);
        // Vertical scrolling is off so vertical drags go to the outer list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The item's user list becomes the rows of the freshly created body adapter.
        bodyAdapter.setNewData(item.getUser_list());
        // Taps on the delete button and on the whole row go to the child click listener, which
        // tells them apart by view id.
        helper.addOnClickListener(R.id.btn_delete);
        helper.addOnClickListener(R.id.item);


    }


    /**
     * Returns part_specification, or specification when part_specification is null or empty. If
     * both are empty, the result is empty too.
     */
    private String getSpec(ProductNewListBean item) {
        String part_specification = item.getPart_specification();
        String specification = item.getSpecification();
        if (TextUtils.isEmpty(part_specification)) {
            part_specification = specification;
        }
        return part_specification;

    }

    /**
     * Picks the first non-empty value of description and para_description, otherwise
     * part_description, whatever it holds. For example, an empty description with para_description
     * Bolt gives Bolt. It is public and static, so it can be called without an adapter instance.
     */
    public static String getPartName(ProductNewListBean item) {
        String temp = "";
        if (!TextUtils.isEmpty(item.getDescription())) {
            temp = item.getDescription();
        } else if (!TextUtils.isEmpty(item.getPara_description())) {
            temp = item.getPara_description();
        } else {
            temp = item.getPart_description();
        }
        return temp;

    }
    /**
     * Ignores funId and returns getQuantity for every function id.
     */
    public String getQtyByFunId(String funId,ProductNewListBean item) {
        return item.getQuantity();
    }


}
