/*
 * Shows products with a checkbox and quantity controls, keeping the checked state in a map keyed
 * by layout position. Each bind derives the check from the bean's selected quantity. Checkbox
 * changes and add and reduce taps go to ProductListAction with the row position and its quantity
 * EditText, which the host reads and edits. orderType decides whether the reference price shown is
 * the buy cost or the sale cost.
 */
package com.braralin.supplychain3.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.ProductNewListBean;
import com.braralin.supplychain3.callback.ProductListAction;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductNewListAdapter extends BaseQuickAdapter<ProductNewListBean, BaseViewHolder> {

    private String orderType;
    private ProductListAction productListAction;
    /**
     * Maps layout position to checked state; it can be replaced through setMap and read back
     * through getMap.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    private String selectMode;//产品选择模式

    public ProductNewListAdapter(String orderType, @Nullable List<ProductNewListBean> data, String selectMode) {
        super(R.layout.item_product_list, data);
        // Runs after super has stored the data, so getData already returns the initial list.
        initMap();//默认全部不选，后期会根据数量>0去做选中状态
        this.orderType = orderType;
        this.selectMode = selectMode;
    }

    public void setMap(Map<Integer, Boolean> map) {
        this.map = map;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ProductNewListBean bean) {
        View itemView = helper.getView(R.id.item);
        itemView.setTag(helper.getLayoutPosition());
        final CheckBox checkBox = helper.getView(R.id.checkBox);
        final EditText et_qty = helper.getView(R.id.et_qty);
        et_qty.setText(""+bean.getSelectQty());
        // Attached before setChecked below, so restoring the state on a recycled checkbox fires it
        // too.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Uses the layout position at the time of the change, not at bind time.
                map.put(helper.getLayoutPosition(),isChecked);
                bean.setSelected(isChecked);
                productListAction.onSelected(helper.getLayoutPosition(), isChecked, et_qty);
            }
        });

        //没选数量的话不选中
        if(bean.getSelectQty()>0){//选数量大于0，选中
            map.put(helper.getLayoutPosition(), true);
        }else {
            map.put(helper.getLayoutPosition(), false);
        }

        if(map.get(helper.getLayoutPosition())==null){
            map.put(helper.getLayoutPosition(), false);
        }
        checkBox.setChecked(map.get(helper.getLayoutPosition()));//第一次map里存值默认为null,取值时要做处理

        helper.setText(R.id.tv_productName, bean.getDescription());
        helper.setText(R.id.tv_productType, bean.getProduct_code_name());
        helper.setText(R.id.tv_productUnit, "单位："+bean.getUnit_name());
        helper.setText(R.id.tv_productCode, "编号："+bean.getPart_id());
        helper.setText(R.id.tv_productSKU, "规格："+bean.getSpecification());
        helper.setText(R.id.tv_productBrand, "品牌："+bean.getBrand_name());
        helper.setText(R.id.tv_productStock, "库存：" + ConvertUtils.roundAmtStr(bean.getQty_on_hand()));
        // A null orderType sets neither price label, leaving whatever text the layout or recycled
        // view already had.
        if (orderType != null){
            switch (orderType){
                // Purchase-side types show the buy cost. Every other type, including any unlisted
                // one, shows the sale cost.
                case "PurchaseOrder":
                case "PurReceipt":
                case "ActPayable"://付款单也是参考进价
                    helper.setText(R.id.tv_productReferencePrice, "参考进价："+CommonUtil.getStringToDAF(bean.getUnit_buy_cost()));
                    break;
                default:
                    helper.setText(R.id.tv_productReferencePrice, "参考售价："+CommonUtil.getStringToDAF(bean.getUnit_sale_cost()));
                    break;
            }
        }
        helper.setText(R.id.tv_productWarehouse, "仓库："+bean.getLocation_name());

        helper.getView(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add and reduce pass the EditText so the host can change the shown quantity
                // directly; the bean is not updated here.
                productListAction.addQty(helper.getLayoutPosition(), et_qty);
            }
        });

        helper.getView(R.id.btn_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productListAction.reduceQty(helper.getLayoutPosition(), et_qty);
            }
        });

    }



    private void initMap(){
        // Seeds false for each item present at construction. Rows added later get their entry on
        // their first bind.
        for(int i=0; i<getData().size(); i++){//最初要注意隐藏内容的默认值(所有的item都没选)
            map.put(i,false);
        }
    }

    public Map<Integer, Boolean> getMap() {
        return map;
    }

    /**
     * Needed before the first bind, because binding a row with a positive quantity checks its box
     * and so calls onSelected.
     */
    public void setProductListAction(ProductListAction productListAction){
        this.productListAction = productListAction;
    }

}
