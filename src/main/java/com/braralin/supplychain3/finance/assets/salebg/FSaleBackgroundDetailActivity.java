/*
 * Shows one asset sale record as four labelled blocks of text: sales order, delivery note,
 * receivable and collection. onCreate inflates the layout and binds the TextView fields through
 * ButterKnife. It then calls init, which reads the record passed in the launching Intent under the
 * key "data" and fills each block through its own setter. All four setters read the single mBean
 * field, so init must assign it before calling any of them. Each row is a fixed Chinese label
 * followed by the bean value, joined by string concatenation.
 */
package com.braralin.supplychain3.finance.assets.salebg;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;

public class FSaleBackgroundDetailActivity extends Activity {

    /**
     * Fields without a suffix form the sales-order block, and setSaleOrder writes them.
     */
    @BindView(R.id.tv_order_name)
    TextView mTvOrderName;
    //物料名称
    @BindView(R.id.tv_material_name)
    TextView mTvMaterialName;

    //订单单号
    @BindView(R.id.tv_order_no)
    TextView mTvOrderNo;
    //货币代号
    @BindView(R.id.tv_monetary_unit)
    TextView mTvMonetaryUnit;
    /**
     * Shows the exchange rate of the sales order.
     */
    @BindView(R.id.tv_rate)
    TextView mTvRate;
    //订单金额
    @BindView(R.id.tv_order_number)
    TextView mTvOrderNumber;
    /**
     * Shows the order amount converted to home currency.
     */
    @BindView(R.id.tv_home_currency_number)
    TextView mTvHomeCurrencyNumber;
    //物料代号
    @BindView(R.id.tv_material_code)
    TextView mTvMaterialCode;
    //订单序号
    @BindView(R.id.tv_order_serial)
    TextView mTvOrderSerial;
    //货币名称
    @BindView(R.id.tv_currency_name)
    TextView mTvCurrencyName;
    //物料数量
    @BindView(R.id.tv_material_amount)
    TextView mTvMaterialAmount;

    /**
     * Fields in this group are written by setDeliverOrder, except mTvHomeCurrencyNumber3,
     * mTvMaterialCode3, mTvOrderSerial3, mTvCurrencyName3 and mTvMaterialAmount3 declared below,
     * which setGatherOrder writes.
     */
    @BindView(R.id.tv_material_name1)
    TextView mTvMaterialName1;

    //发货单单号
    @BindView(R.id.tv_order_no1)
    TextView mTvOrderNo1;
    //货币代号
    @BindView(R.id.tv_monetary_unit1)
    TextView mTvMonetaryUnit1;
    /**
     * Shows the exchange rate of the delivery note.
     */
    @BindView(R.id.tv_rate1)
    TextView mTvRate1;
    //发货单金额
    @BindView(R.id.tv_order_number1)
    TextView mTvOrderNumber1;
    /**
     * Written by setGatherOrder as the collection's home-currency amount, despite sitting among
     * the delivery-note fields.
     */
    @BindView(R.id.tv_home_currency_number3)
    TextView mTvHomeCurrencyNumber3;
    //物料代号
    @BindView(R.id.tv_material_code3)
    TextView mTvMaterialCode3;
    //收款单序号
    @BindView(R.id.tv_order_serial3)
    TextView mTvOrderSerial3;
    //货币名称
    @BindView(R.id.tv_currency_name3)
    TextView mTvCurrencyName3;
    //物料数量
    @BindView(R.id.tv_material_amount3)
    TextView mTvMaterialAmount3;


    /**
     * Every field with suffix 2 is written by setReceivable.
     */
    @BindView(R.id.tv_material_name2)
    TextView mTvMaterialName2;

    //应收单单号
    @BindView(R.id.tv_order_no2)
    TextView mTvOrderNo2;
    //货币代号
    @BindView(R.id.tv_monetary_unit2)
    TextView mTvMonetaryUnit2;
    /**
     * Shows the exchange rate of the receivable.
     */
    @BindView(R.id.tv_rate2)
    TextView mTvRate2;
    //应收单金额
    @BindView(R.id.tv_order_number2)
    TextView mTvOrderNumber2;
    /**
     * Shows the receivable amount converted to home currency.
     */
    @BindView(R.id.tv_home_currency_number2)
    TextView mTvHomeCurrencyNumber2;
    //物料代号
    @BindView(R.id.tv_material_code2)
    TextView mTvMaterialCode2;
    //应收单序号
    @BindView(R.id.tv_order_serial2)
    TextView mTvOrderSerial2;
    //货币名称
    @BindView(R.id.tv_currency_name2)
    TextView mTvCurrencyName2;
    //物料数量
    @BindView(R.id.tv_material_amount2)
    TextView mTvMaterialAmount2;


    /**
     * Material name, number, currency code, rate and amount with suffix 3 are written by
     * setGatherOrder; the suffix-1 fields declared after them go to setDeliverOrder.
     */
    @BindView(R.id.tv_material_name3)
    TextView mTvMaterialName3;

    //收款单单号
    @BindView(R.id.tv_order_no3)
    TextView mTvOrderNo3;
    //货币代号
    @BindView(R.id.tv_monetary_unit3)
    TextView mTvMonetaryUnit3;
    /**
     * Shows the exchange rate of the collection.
     */
    @BindView(R.id.tv_rate3)
    TextView mTvRate3;
    //收款单金额
    @BindView(R.id.tv_order_number3)
    TextView mTvOrderNumber3;
    /**
     * Written by setDeliverOrder as the delivery note's home-currency amount.
     */
    @BindView(R.id.tv_home_currency_number1)
    TextView mTvHomeCurrencyNumber1;
    //物料代号
    @BindView(R.id.tv_material_code1)
    TextView mTvMaterialCode1;
    //发货单序号
    @BindView(R.id.tv_order_serial1)
    TextView mTvOrderSerial1;
    //货币名称
    @BindView(R.id.tv_currency_name1)
    TextView mTvCurrencyName1;
    //物料数量
    @BindView(R.id.tv_material_amount1)
    TextView mTvMaterialAmount1;

    /**
     * Title bar text, set once in init.
     */
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * The record shown on this screen, read from the Intent extra. If the extra is missing it is
     * null, and the first setter call throws a NullPointerException.
     */
    private FSaleBackgroundBean.DataListBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because binding looks the ids up in the inflated
        // views.
        setContentView(R.layout.activity_sale_bg_detail);
        ButterKnife.bind(this);
        // init must run after bind, since it writes to the bound fields.
        init();
    }

    private void init() {
        mTvTitle.setText("资产交易详情");
        // The caller must put a serializable FSaleBackgroundBean.DataListBean under the key
        // "data"; any other type makes this cast fail.
        mBean = (FSaleBackgroundBean.DataListBean) getIntent().getSerializableExtra("data");
        // The four setters are independent of each other. Each reads only mBean and writes only
        // its own block of views.
        setSaleOrder();
        setDeliverOrder();
        setReceivable();
        setGatherOrder();
    }

    /**
     * Fills the sales-order block from the order_ values. Part description and part id are shared
     * by all four blocks. A null value shows as the text null, because the label is joined by
     * concatenation.
     */
    private void setSaleOrder() {
        mTvMaterialName.setText("物料名称：" + mBean.getPart_description());
        mTvOrderNo.setText("订单单号：" + mBean.getOrder_trans_no());
        mTvMonetaryUnit.setText("货币代号：" + mBean.getOrder_currency_id());
        mTvRate.setText("汇率：" + mBean.getOrder_exchange_rate());
        mTvOrderNumber.setText("订单金额：" + mBean.getOrder_all_amt());
        mTvHomeCurrencyNumber.setText("订单本币金额：" + mBean.getOrder_sys_all_amt());
        mTvMaterialCode.setText("物料代号：" + mBean.getPart_id());
        mTvOrderSerial.setText("订单序号：" + mBean.getOrder_line_no());
        mTvCurrencyName.setText("货币名称：" + mBean.getOrder_currency_name());
        mTvMaterialAmount.setText("物料数量：" + mBean.getOrder_quantity());

    }

    /**
     * Fills the delivery-note block from the shipper_ values.
     */
    private void setDeliverOrder() {
        mTvMaterialName1.setText("物料名称：" + mBean.getPart_description());
        mTvOrderNo1.setText("发货单单号：" + mBean.getShipper_trans_no());
        mTvMonetaryUnit1.setText("货币代号：" + mBean.getShipper_currency_id());
        mTvRate1.setText("汇率：" + mBean.getShipper_exchange_rate());
        mTvOrderNumber1.setText("发货单金额：" + mBean.getShipper_all_amt());
        mTvHomeCurrencyNumber1.setText("发货单本币金额：" + mBean.getShipper_sys_all_amt());
        mTvMaterialCode1.setText("物料代号：" + mBean.getPart_id());
        mTvOrderSerial1.setText("发货单序号：" + mBean.getShipper_line_no());
        mTvCurrencyName1.setText("货币名称：" + mBean.getShipper_currency_name());
        mTvMaterialAmount1.setText("物料数量：" + mBean.getShipper_quantity());
    }


    /**
     * Fills the receivable block from the recv_ values, using the ar amounts as the bill amount.
     */
    private void setReceivable() {
        mTvMaterialName2.setText("物料名称：" + mBean.getPart_description());
        mTvOrderNo2.setText("应收单单号：" + mBean.getRecv_trans_no());
        mTvMonetaryUnit2.setText("货币代号：" + mBean.getRecv_currency_id());
        mTvRate2.setText("汇率：" + mBean.getRecv_exchange_rate());
        mTvOrderNumber2.setText("应收单金额：" + mBean.getRecv_ar_amt());
        mTvHomeCurrencyNumber2.setText("应收单本币金额：" + mBean.getRecv_sys_ar_amt());
        mTvMaterialCode2.setText("物料代号：" + mBean.getPart_id());
        mTvOrderSerial2.setText("应收单序号：" + mBean.getRecv_line_no());
        mTvCurrencyName2.setText("货币名称：" + mBean.getRecv_currency_name());
        mTvMaterialAmount2.setText("物料数量：" + mBean.getRecv_quantity());
    }

    /**
     * Fills the collection block from the cash_ values, using the act amounts as the bill amount.
     */
    private void setGatherOrder() {
        mTvMaterialName3.setText("物料名称：" + mBean.getPart_description());
        mTvOrderNo3.setText("收款单单号：" + mBean.getCash_trans_no());
        mTvMonetaryUnit3.setText("货币代号：" + mBean.getCash_currency_id());
        mTvRate3.setText("汇率：" + mBean.getCash_exchange_rate());
        mTvOrderNumber3.setText("收款单金额：" + mBean.getCash_act_amt());
        mTvHomeCurrencyNumber3.setText("收款单本币金额：" + mBean.getCash_sys_act_amt());
        mTvMaterialCode3.setText("物料代号：" + mBean.getPart_id());
        mTvOrderSerial3.setText("收款单序号：" + mBean.getCash_line_no());
        mTvCurrencyName3.setText("货币名称：" + mBean.getCash_currency_name());
        mTvMaterialAmount3.setText("物料数量：" + mBean.getCash_quantity());

    }

    /**
     * The back button in the layout closes this screen, returning to the activity below it in the
     * task.
     */
    @OnClick(R.id.btn_back)
    public void back(View view) {
        finish();
    }
}
