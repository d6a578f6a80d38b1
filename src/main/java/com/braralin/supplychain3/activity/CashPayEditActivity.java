/*
 * Shows how much of an order is still to be settled, lets the user type a settlement amount, and
 * forwards it with the order data to PayTypeActivity. The remaining amount is worked out once in
 * onCreate from the "amount" and "pre_amount" extras and kept in tAmount. The confirm handler
 * checks the typed value against tAmount before moving on. The list of order bodies is not changed
 * here and is passed on to the next screen.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.OrderConfig;
import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ToastUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：收付款结算编辑页面
 */
public class CashPayEditActivity extends BaseActivity {

    private String orderType;
    private String transNo;
    private String amount;
    private String pre_amount;
    private List<UpperOrderBody> orderBodyList;
    private String type2;
    private EditText et_amount;
    /**
     * Amount still open, equal to amount minus pre_amount. For example, "￥100.00" and "30" give
     * 70.0, which is shown as "￥" plus the formatted value.
     */
    private double tAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_pay_edit);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        TextView tv_amount = (TextView) findViewById(R.id.tv_amount);
        TextView tv_cashType = (TextView) findViewById(R.id.tv_cashType);
        et_amount = (EditText) findViewById(R.id.et_amount);
        TextView btnConfirm = (TextView) findViewById(R.id.btnConfirm);

        findViewById(R.id.btn_back).setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        et_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit and hands the current text to CommonUtil.controlInput
                // together with getAmtdigit(), so the digit limit it applies is the same one the
                // rest of the app uses.
                CommonUtil.controlInput(et_amount, s.toString(), getAmtdigit());
            }
        });
        // The launching intent must carry extras with a non-null "amount", because replace is
        // called on that value directly.
        Bundle bundle = getIntent().getExtras();
        orderType = bundle.getString("orderType");
        transNo = bundle.getString("transNo");
        amount = bundle.getString("amount");
        pre_amount = bundle.getString("pre_amount");
        type2 = bundle.getString("type2");
        orderBodyList = (List<UpperOrderBody>) bundle.getSerializable("orderBodyKey");
        // The currency sign is stripped before parsing, so both "￥100" and "100" parse to the same
        // number.
        double dAmount = CommonUtil.stringToDouble(amount.replace("￥", ""));
        double dPreAmount = CommonUtil.stringToDouble(pre_amount);
        tAmount = dAmount - dPreAmount;
        setText(tv_amount, "￥" + CommonUtil.getDoubleToFormat(tAmount));
        setText(tv_cashType, "本次" + OrderConfig.getSPName(orderType) + "金额");
        setText(tv_title, "确认" + OrderConfig.getCashPayType(orderType));
        setText(btnConfirm, "结算");
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btnConfirm:
                // Equal amounts pass: with tAmount 70, an entry of 70 goes through and 70.01 is
                // rejected. What is sent on is the typed string, not the parsed number.
                if (CommonUtil.stringToDouble(getText(et_amount)) > tAmount) {
                    ToastUtil.show(this, "本次" + OrderConfig.getSPName(orderType) + "金额不能大于订单总金额！");
                    return;
                }
                bundle.putString("orderType", orderType);
                bundle.putString("transNo", transNo);
                bundle.putString("amount", getText(et_amount));
                bundle.putString("type2", type2);
                // putSerializable only takes a Serializable, so the cast succeeds only when the
                // list received in onCreate implements it, as an ArrayList does.
                bundle.putSerializable("orderBodyKey", (Serializable) orderBodyList);
                CommonUtil.gotoActivity(this, PayTypeActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Empty because this screen sends no background requests and so gets no messages.
     */
    @Override
    public void handlerMessage(Message msg) {
    }
}
