/*
 * A bottom-anchored dialog for editing one order line: the UpperOrderBody passed in the arguments,
 * holding quantity, unit price, discount, remark and either a date or a warehouse. initView reads
 * the arguments, seeds the numeric fields from the bean and fills the views. It then attaches text
 * watchers that recompute the amount, the tax-inclusive amount and the net amount as the user
 * types. onClick handles the plus and minus buttons, picking a date or a warehouse, and sending a
 * follow-up. Its confirm branch writes the working values back into the bean and hands it to
 * OnConfirmListener, so setOnConfirmListener must be called before the user can confirm.
 */
package com.braralin.supplychain3.fragment;

import android.app.DatePickerDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.CustVendFollowActivity;
import com.braralin.supplychain3.activity.LocationCategoryActivity;
import com.braralin.supplychain3.base.BaseConfig;
import com.braralin.supplychain3.base.OrderConfig;
import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.ImageLoaderUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.MyEditText;

import java.util.Calendar;

public class ProductUpdateDialogFragment2 extends DialogFragment implements View.OnClickListener {

    private View rootView;
    private TextView tv_productName,tv_productCode,btnConfirm;
    private EditText et_qty,et_remark,et_disc_amt;
    private MyEditText et_taxUnitPrice,et_unitPrice;
    private TextView tv_amount,tv_taxRate,tv_taxAmount,tv_upperNo,preDateTxt;
    private LinearLayout ll_upperNo;

    /**
     * preDate holds the chosen date string for the date-based order types. After a warehouse is
     * picked it holds the location description instead. On confirm it is written into the due,
     * receive and ship date fields.
     */
    private String qtyStr,unitPriceStr,taxUnitPriceStr,discAmtStr,preDate = "", p_no;
    /**
     * Working values shared by the watchers and onClick. qty carries the sign, while the quantity
     * box shows its absolute value. taxRate is used as a fraction, as in unitPrice*(1+taxRate).
     */
    private double qty,unitPrice,taxRate,taxUnitPrice,taxAmount,amount,discAmt,arAmt;
    private UpperOrderBody bean;

    /**
     * Called from the confirm branch of onClick with the updated bean. Set it through
     * setOnConfirmListener.
     */
    public OnConfirmListener confirmListener;

    private TextView tv_ar_amt,tv_exchange_rate;
    private TextView tv_preDate2;

    /**
     * orderdType comes from the "orderType" argument and picks which rows, labels and picker
     * apply. upperType comes from "funId" and decides the sign rule in the discount watcher. The
     * exchange rate is only displayed.
     */
    private String mCurrExchange_rate,orderdType,upperType;
    private TextView tv_negative;
    /**
     * Kept in a field so the same watcher instance can be removed when the discount box loses
     * focus.
     */
    private TextWatcher discAmtWatcher;
    /**
     * Set when the bean's quantity is negative. Each recalculation negates the typed absolute
     * value again when this flag is set.
     */
    boolean isNegative = false;
    /**
     * Only these two views are bound by ButterKnife; all others are looked up in initView.
     */
    @BindView(R.id.ll_customerOrderNo)
    LinearLayout llCustomerOrderNo;
    @BindView(R.id.tv_customerOrderNo)
    TextView tvCustomerOrderNo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        rootView = inflater.inflate(R.layout.dialog_product_update, container);
        // Binding must happen before initView, because the "Shipper" branch there uses
        // llCustomerOrderNo and tvCustomerOrderNo.
        ButterKnife.bind(this, rootView);
        initView();

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The dialog window exists once the dialog has started, which is why the layout is
        // adjusted here rather than in onCreateView. The transparent background lets the layout's
        // own background show at the screen bottom.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;    //底部显示，默认居中
        // Full width so the sheet spans the screen at the bottom.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.Animation_Bottom_Dialog);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void initView(){
        btnConfirm = (TextView)rootView.findViewById(R.id.btnConfirm);
        tv_productName = (TextView)rootView.findViewById(R.id.tv_productName);
        tv_productCode = (TextView)rootView.findViewById(R.id.tv_productCode);
        et_qty = (EditText) rootView.findViewById(R.id.et_qty);
        et_unitPrice = (MyEditText) rootView.findViewById(R.id.et_unitPrice);
        tv_amount = (TextView)rootView.findViewById(R.id.tv_amount);
        et_taxUnitPrice = (MyEditText) rootView.findViewById(R.id.et_taxUnitPrice);
        tv_taxRate = (TextView)rootView.findViewById(R.id.tv_taxRate);
        tv_taxAmount = (TextView)rootView.findViewById(R.id.tv_taxAmount);
        preDateTxt = (TextView)rootView.findViewById(R.id.preDateTxt);
        tv_preDate2 = (TextView)rootView.findViewById(R.id.tv_preDate2);
        et_remark = (EditText)rootView.findViewById(R.id.et_remark);

        et_disc_amt = (EditText)rootView.findViewById(R.id.et_disc_amt);
        tv_ar_amt = (TextView)rootView.findViewById(R.id.tv_ar_amt);
        ll_upperNo =(LinearLayout) rootView.findViewById(R.id.ll_upperNo);
        tv_upperNo = (TextView)rootView.findViewById(R.id.tv_upperNo);
        tv_negative =(TextView)rootView.findViewById(R.id.tv_negative);
        tv_exchange_rate =(TextView)rootView.findViewById(R.id.tv_exchange_rate);

        // The upper order number row starts hidden in the layout and is shown only when
        // BaseConfig.isCOL() is false.
        if(!BaseConfig.isCOL()){
            ll_upperNo.setVisibility(View.VISIBLE);
        }

        // Expected argument keys: "ProductSelectListBean", "p_no", "currExchange_rate",
        // "orderType", "funId" and "isApproved". getArguments() must not be null here.
        Bundle bundle = getArguments();
        bean = (UpperOrderBody) bundle.getSerializable("ProductSelectListBean");
        // Java only evaluates assert when assertions are enabled. Otherwise a missing bean fails
        // at its first use below.
        assert bean != null;
        p_no = bundle.getString("p_no");
        mCurrExchange_rate = bundle.getString("currExchange_rate");
        tv_exchange_rate.setText(mCurrExchange_rate);
        orderdType = bundle.getString("orderType","");
        upperType = bundle.getString("funId","");
        ImageLoaderUtil.showImage(Config.ImgUrlIP + bean.getDrawing_file(),(ImageView)rootView.findViewById(R.id.imageView));

        // An approved line has its inputs, plus/minus buttons and picker row disabled. The confirm
        // button is relabelled "close", and the send-message button appears when an order number
        // exists. The confirm branch still runs the same write-back for either label.
        boolean isApproved = bundle.getBoolean("isApproved");
        if(isApproved){
            et_qty.setEnabled(false);
            et_unitPrice.setEnabled(false);
            et_taxUnitPrice.setEnabled(false);
            et_remark.setEnabled(false);
            rootView.findViewById(R.id.btn_add).setEnabled(false);
            rootView.findViewById(R.id.btn_reduce).setEnabled(false);
            rootView.findViewById(R.id.ll_selectPreDate).setEnabled(false);
            if(!TextUtils.isEmpty(p_no)){
                rootView.findViewById(R.id.btnSendMsg).setVisibility(View.VISIBLE);
            }
            btnConfirm.setText("关闭");
        }else {
            btnConfirm.setText("保存");
        }

        setText(tv_productName,bean.getPart_description());
        TextView tv_psize = (TextView)rootView.findViewById(R.id.tv_psize);
        tv_psize.setText("规格："+ bean.getPart_specification());

        // Working values are seeded from the bean's strings. Prices go through
        // ConvertUtils.roundPce, and the other values go through CommonUtil.getStringToDecimal.
        qty = CommonUtil.getStringToDecimal(bean.getQuantity());
        amount = CommonUtil.getStringToDecimal(bean.getAmount());
        unitPrice = ConvertUtils.roundPce(bean.getUnit_price());
        taxRate = CommonUtil.getStringToDecimal(bean.getTax_rate());
        discAmt = CommonUtil.getStringToDecimal(bean.getDisc_amt());
        taxUnitPrice = ConvertUtils.roundPce(bean.getTax_price());

        et_qty.setSelection(et_qty.getText().toString().length());
        ViewUtils.setText(et_unitPrice,ConvertUtils.roundPceStr(bean.getUnit_price()));
        ViewUtils.setText(tv_amount,"￥"+ConvertUtils.roundAmtStr(bean.getAmount()));
        ViewUtils.setText(et_taxUnitPrice,ConvertUtils.roundPceStr(bean.getTax_price()));
        ViewUtils.setText(tv_taxRate,ConvertUtils.roundAmtStr(bean.getTax_rate()));
        // Receivable and payable lines show goods_amt as the tax-inclusive amount; every other
        // type shows all_amt.
        switch (orderdType){
            case "ActReceivable":
            case "ActPayable":
                ViewUtils.setText(tv_taxAmount,"￥"+ConvertUtils.roundAmtStr(bean.getGoods_amt()));
                break;
            default:
                ViewUtils.setText(tv_taxAmount,"￥"+ConvertUtils.roundAmtStr(bean.getAll_amt()));
        }

        // Concatenating a double gives text such as "0.0" for a zero discount.
        setText(et_disc_amt,""+ discAmt);

        if(qty < 0){
            isNegative = true;
            tv_negative.setVisibility(View.VISIBLE);
        }else {
            isNegative = false;
        }

        // Initial net amount. Example: unitPrice 10, taxRate 0.13, qty 2 gives 22.6; a discount of
        // 2.6 leaves 20. For qty -2 the total is -22.6 and the discount is added, giving -20. The
        // result is capped at 0 so the sign of arAmt never flips.
        taxAmount = unitPrice*(1+taxRate)*qty;
        if(taxAmount <0){
            arAmt = CommonUtil.getDecimalValue(taxAmount+discAmt);
            if(arAmt>0){
                arAmt = 0;
            }
        }else {
            arAmt = CommonUtil.getDecimalValue(taxAmount-discAmt);
            if(arAmt<0){
                arAmt = 0;
            }
        }
        // The quantity watcher is attached further down, so these setText calls do not trigger a
        // recalculation.
        setText(et_qty,ConvertUtils.roundQtyStr(Math.abs(qty)));
        setText(tv_ar_amt,"￥"+CommonUtil.formatNormalDouble(arAmt));
        setText(tv_upperNo,"上级单号："+ OrderConfig.getUpperOrderNo(bean));

        // Sets the picker row label and value by order type. "Shipper" has no break, so it also
        // runs the "PurReceipt" warehouse branch after showing the customer order number.
        switch (orderdType){
            case "PurchaseOrder":
            case "CustOrder": //销售订单 采购订单
                preDateTxt.setText("预交日：");
                if (orderdType.equals("CustOrder")) {
                    preDate = bean.getEst_ship_date();
                } else {
                    preDate = bean.getEst_recv_date();
                }

                // An empty date leaves only a hint. A set date is shown through setTextChange,
                // which also switches the text to the chosen-value colour.
                if(TextUtils.isEmpty(preDate)){
                    tv_preDate2.setHint("选择日期：");
                }else{
                    setTextChange(tv_preDate2,DateUtil.getFormatDate(preDate,""));
                }
                break;
            case "Shipper"://发货单
                if(!BaseConfig.isCOL()){
                    llCustomerOrderNo.setVisibility(View.VISIBLE);
                }
                tvCustomerOrderNo.setText("客户单号："+bean.getCust_co());
            case "PurReceipt"://仓库
                preDateTxt.setText("仓库");
                // With no location on the bean, placeholder text is shown instead of a location
                // name.
                if(TextUtils.isEmpty(bean.getLocation_name())){
                    CommonUtil.setText(tv_preDate2,"选择仓库");

                }else {
                    setTextChange(tv_preDate2,bean.getLocation_name());
                }
                break;

            case "ActReceivable":
            case "ActPayable": //应收单 应付单
                // Receivable and payable lines swap the amount row for an editable discount and a
                // visible net amount row. They also reuse the amount label as the discount label.
                et_disc_amt.setVisibility(View.VISIBLE);
                tv_amount.setVisibility(View.GONE);
                rootView.findViewById(R.id.ll_ar_amt).setVisibility(View.VISIBLE);
                ((TextView)rootView.findViewById(R.id.lable_amount)).setText("折扣金额");
                preDateTxt.setText("预计收款日");
                preDate = bean.getDue_date();
                if(TextUtils.isEmpty(preDate)){
                    tv_preDate2.setHint("选择预计收款日");
                }else {
                    setTextChange(tv_preDate2,preDate);
                }
                break;
        }

        setText(et_remark,bean.getRemark());

        String partId = bean.getPart_id();
        // A null part id is shown as an empty code rather than the text "null".
        if (partId == null) {
            partId = "";
        }
        setText(tv_productCode,"编号："+ partId);

        // Recalculates on every quantity edit. controlInput keeps one decimal, and rewriting the
        // text re-enters this watcher with the shortened value, e.g. "2.55" becomes "2.5". Nothing
        // is computed while the unit price box is empty.
        et_qty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                qtyStr = s.toString();
                controlInput(et_qty,qtyStr,1);
                unitPriceStr = et_unitPrice.getText().toString().trim();
                if(!TextUtils.isEmpty(qtyStr)){
                    if(!TextUtils.isEmpty(unitPriceStr)){
                        unitPrice = Double.parseDouble(unitPriceStr);
                        qty = Double.parseDouble(qtyStr);
                        // The box holds an absolute value, so the stored sign is reapplied before
                        // the totals are computed.
                        qty = isNegative?-qty:qty;
                        amount = CommonUtil.getDecimalValue(unitPrice*qty);
                        // Example: unitPrice 10, qty 3, taxRate 0.13 gives amount 30 and taxAmount
                        // 33.9.
                        taxAmount = CommonUtil.getDecimalValue(unitPrice*(1+taxRate)*qty);//含税金额
                        setText(tv_amount, "￥"+CommonUtil.formatNormalDouble(amount));
                        setText(tv_taxAmount, "￥"+CommonUtil.formatNormalDouble(taxAmount));

                        // The discount is read from the box each time, so a discount typed earlier
                        // still reduces the new net amount.
                        discAmt = CommonUtil.getStringToDecimal(et_disc_amt.getText().toString().trim());
                        arAmt = CommonUtil.getDecimalValue(unitPrice*(1+taxRate)*qty-discAmt);
                        setText(tv_ar_amt, "￥"+CommonUtil.formatNormalDouble(arAmt));
                    }
                }else {
                    // An empty quantity zeroes qty and blanks the three totals.
                    qty = 0;
                    setText(tv_amount, "");
                    setText(tv_taxAmount, "");
                    setText(tv_ar_amt, "");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The price watcher lives only while the box has focus: a new one is added on each focus
        // gain, and clearTextChangedListeners is called on focus loss. Text set while the box is
        // unfocused therefore does not recompute.
        et_unitPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus){
                    et_unitPrice.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            unitPriceStr = s.toString();
                            // Prices keep two decimals; a truncation rewrites the text and
                            // re-enters this method.
                            controlInput(et_unitPrice,unitPriceStr,2);

                            if(!TextUtils.isEmpty(unitPriceStr)) {
                                unitPrice = Double.parseDouble(unitPriceStr);
                                // Forces the sign of qty from isNegative, whatever sign it had.
                                qty = isNegative?-Math.abs(qty):qty;
                                amount = CommonUtil.getDecimalValue(unitPrice*qty);
                                // The tax-inclusive unit price is derived, never typed: 10 at a
                                // rate of 0.13 gives 11.3. It is written into et_taxUnitPrice,
                                // which is not focusable.
                                taxUnitPrice = CommonUtil.getDecimalValue(unitPrice*(1+taxRate));
                                taxAmount = CommonUtil.getDecimalValue(unitPrice*qty*(1+taxRate));//含税金额
                                setText(tv_amount, "￥"+CommonUtil.formatNormalDouble(amount));
                                setText(et_taxUnitPrice, ""+CommonUtil.formatNormalDouble(taxUnitPrice));
                                setText(tv_taxAmount, "￥"+CommonUtil.formatNormalDouble(taxAmount));

                                discAmt = CommonUtil.getStringToDecimal(et_disc_amt.getText().toString().trim());

                                arAmt = CommonUtil.getDecimalValue(unitPrice*(1+taxRate)*qty-discAmt);
                                setText(tv_ar_amt, "￥"+CommonUtil.formatNormalDouble(arAmt));
                            }else {
                                // Clearing the price blanks the derived price and all totals, but
                                // leaves the working numbers unchanged.
                                setText(tv_amount, "");
                                setText(et_taxUnitPrice, "");
                                setText(tv_taxAmount, "");
                                setText(tv_ar_amt, "");
                            }
                        }
                    });
                }else {
                    et_unitPrice.clearTextChangedListeners();
                }
            }

        });


        // Taking focus away from the tax-inclusive price keeps it a computed field driven only by
        // the unit price watcher.
        et_taxUnitPrice.setFocusable(false);
        //折扣金额
        et_disc_amt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus){
                    // As with the price box, this watcher is active only while the discount box
                    // has focus. The stored instance lets it be removed on focus loss.
                    et_disc_amt.addTextChangedListener(discAmtWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            discAmtStr = s.toString();
                            controlInput(et_disc_amt,discAmtStr,2);
                            if(!TextUtils.isEmpty(discAmtStr)){
                                discAmt = Double.parseDouble(et_disc_amt.getText().toString().trim());

                                // The net amount is computed from the absolute quantity and
                                // floored at 0 first. Example: 10 x 1.13 x 2 - 5 = 17.6, while a
                                // discount of 30 gives 0.
                                qty = Math.abs(qty);
                                arAmt = CommonUtil.getDecimalValue(unitPrice*(1+taxRate)*qty-discAmt);
                                if (arAmt<0){
                                    arAmt = 0;
                                }

                                // Return lines ("CoReturn", "PoReturn") make qty and arAmt
                                // negative, so 17.6 becomes -17.6 and the cap at 0 keeps it
                                // non-positive. All other lines take the sign of qty from
                                // isNegative and keep arAmt at 0 or above.
                                switch (upperType){
                                    case "CoReturn":
                                    case "PoReturn":
                                        qty = -qty;
                                        arAmt = -arAmt;
                                        if(arAmt>0){
                                            arAmt = 0;
                                        }
                                        break;
                                    default:
                                        qty = isNegative?-qty:qty;
                                        if(arAmt<0){
                                            arAmt = 0;
                                        }
                                        break;
                                }
                                setText(tv_ar_amt, "￥"+CommonUtil.formatNormalDouble(arAmt));
                            }else {
                                // An emptied discount box is refilled with "0.0". That setText
                                // re-enters this watcher with non-empty text, which runs the
                                // branch above again.
                                discAmt = 0;
                                setText(et_disc_amt, String.valueOf(discAmt));
                                arAmt = CommonUtil.getDecimalValue(unitPrice*(1+taxRate)*qty-discAmt);
                                setText(tv_ar_amt, "￥"+CommonUtil.formatNormalDouble(arAmt));
                            }
                        }
                    });
                }else {
                    et_disc_amt.removeTextChangedListener(discAmtWatcher);
                }
            }

        });

        rootView.findViewById(R.id.btn_add).setOnClickListener(this);
        rootView.findViewById(R.id.btn_reduce).setOnClickListener(this);
        rootView.findViewById(R.id.ll_selectPreDate).setOnClickListener(this);

        // "outside" dismisses the dialog. "inside" has no branch in onClick, so clicks on it do
        // nothing.
        rootView.findViewById(R.id.outside).setOnClickListener(this);
        rootView.findViewById(R.id.inside).setOnClickListener(this);
        rootView.findViewById(R.id.imageView).setOnClickListener(this);
        rootView.findViewById(R.id.btnConfirm).setOnClickListener(this);
        rootView.findViewById(R.id.btnSendMsg).setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_add:
                // Increments the typed value, e.g. "2.5" becomes 3.5, and an empty box starts at
                // 1. The absolute value is written back; the quantity watcher then reapplies the
                // sign and recomputes the totals.
                qtyStr = et_qty.getText().toString().trim();
                if(!TextUtils.isEmpty(qtyStr)){
                    qty = Double.parseDouble(qtyStr);
                    qty++;//由于控制了小数点后1位，不需要担心精度丢失
                    if(isNegative){
                        qty = -qty;
                    }
                }else {
                    qty = isNegative?-1:1;
                }
                setText(et_qty,String.valueOf(Math.abs(qty)));
                // setText ran the quantity watcher, which reassigned qtyStr to the new text, so
                // the cursor lands at its end. String.valueOf gives "3.0" for whole numbers.
                et_qty.setSelection(qtyStr.length());
                break;
            case R.id.outside:
                dismiss();
                break;
            case R.id.btn_reduce:
                // Decrements the absolute value with a floor of 1, e.g. "1.5" gives 0.5, which is
                // raised to 1. An empty box is left as it is.
                qtyStr = et_qty.getText().toString().trim();
                if(!TextUtils.isEmpty(qtyStr)){
                    qty = Double.parseDouble(qtyStr);
                    qty = Math.abs(qty);
                    qty--;
                    if (qty < 1) {
                        qty = 1;
                    }else {
                        qty = isNegative?-qty:qty;
                    }
                    setText(et_qty,String.valueOf(Math.abs(qty)));
                }
                et_qty.setSelection(et_qty.getText().length());
                break;

            case R.id.ll_selectPreDate:
                // Maps the order type to a picker kind: 0 to 3 open a date picker, and 4 and 5
                // open warehouse selection. Any other type keeps -1 and the tap does nothing.
                int po_type = -1;
                switch (orderdType){
                    case "CustOrder":
                        po_type = 0;//销售订单
                        break;
                    case "PurchaseOrder"://采购订单
                        po_type = 1;
                        break;
                    case "ActPayable"://应付单
                        po_type = 2;
                        break;
                    case "ActReceivable"://应收单
                        po_type = 3;
                        break;
                    case "Shipper"://发货
                        po_type = 4;
                        break;
                    case "PurReceipt"://收货
                        po_type = 5;
                        break;
                }
                switch (po_type){
                    case 0: //销售订单
                    case 1: //采购订单
                    case 2: //应付单
                    case 3: //应收单
                        // The picker opens at the stored date parsed by DateUtil.
                        Calendar c = DateUtil.getStringToCalendar(preDate,"");
                        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                                // DatePicker months are zero-based, so a picked month index 2 is
                                // written as 3. The date is normalised to yyyy-MM-dd, and a
                                // midnight time is appended before display.
                                String date = String.format("%d-%d-%d", y,m+1,d);
                                preDate = DateUtil.getFormatDate(date,"yyyy-MM-dd")+" 00:00:00";
                                setTextChange(tv_preDate2,DateUtil.getFormatDate(preDate,""));
                            }
                        },c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH)).show();
                        break;
                    case 4://发货
                    case 5://收货
                        // Opens warehouse selection in select mode. Request code 1000 is what
                        // onActivityResult matches to receive the chosen location.
                        Intent locationIntent = new Intent(getActivity(),LocationCategoryActivity.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putBoolean("isSelectMode", true);
                        locationIntent.putExtras(bundle1);
                        startActivityForResult(locationIntent,1000);
                        break;
                }
                break;

            case R.id.imageView:
                break;
            case R.id.btnConfirm:
                // Confirm copies every working value back into the bean. taxAmount fills both
                // tax_amount and all_amt, and preDate fills all three date fields. The bean then
                // goes to confirmListener before the dialog closes.
                String remark = et_remark.getText().toString().trim();
                bean.setQuantity(CommonUtil.getDoubleToFormat(qty));
                bean.setUnit_price(CommonUtil.getDoubleToFormat(unitPrice));
                bean.setAmount(CommonUtil.getDoubleToFormat(amount));
                bean.setTax_price(CommonUtil.getDoubleToFormat(taxUnitPrice));
                bean.setTax_amount(CommonUtil.getDoubleToFormat(taxAmount));
                bean.setAll_amt(CommonUtil.getDoubleToFormat(taxAmount));

                bean.setDisc_amt(CommonUtil.getDoubleToFormat(discAmt));
                bean.setAr_amt(CommonUtil.getDoubleToFormat(arAmt));
                bean.setDue_date(preDate);
                bean.setEst_recv_date(preDate);
                bean.setEst_ship_date(preDate);
                bean.setRemark(remark);
                confirmListener.onConfirmUpdata(bean);
                dismiss();
                break;
            case R.id.btnSendMsg:
                // Opens the follow-up screen for this order number and line. The transaction type
                // comes from the order type; "PurchaseOrder" is sent as "PurcOrder", and
                // receivable and payable types send empty strings.
                Intent intent = new Intent(getActivity(), CustVendFollowActivity.class);

                intent.putExtra("p_no",p_no);
                intent.putExtra("p_line_no",bean.getLine_no());

                String p_trans_type = "";
                String p_trans_type_name = "";
                switch (orderdType){
                    case "CustOrder": //销售订单
                        p_trans_type = "CustOrder";
                        p_trans_type_name = "销售订单";
                        break;
                    case "PurchaseOrder"://采购订单
                        p_trans_type = "PurcOrder";
                        p_trans_type_name = "采购订单";
                        break;
                    case "Shipper"://发货单
                        p_trans_type = "Shipper";
                        p_trans_type_name = "销售发货单";
                        break;
                    case "PurReceipt"://采购收货单
                        p_trans_type = "PurReceipt";
                        p_trans_type_name = "采购收货单";
                        break;
                }
                intent.putExtra("p_trans_type",p_trans_type);
                intent.putExtra("p_trans_type_name",p_trans_type_name);

                startActivity(intent);
                dismiss();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a result with request code 1000 and result code 221. The location
        // description replaces preDate for display and write-back, and the location id is stored
        // on the bean right away.
        if(requestCode == 1000 && resultCode == 221){
            preDate = data.getStringExtra("description");
            bean.setLocation_id(data.getStringExtra("location_id"));
            setTextChange(tv_preDate2,preDate);
        }
    }

    private void setText(TextView textView,String Str){
        textView.setText(Str);
    }

    /**
     * Used wherever a real value replaces a hint or placeholder, so chosen values get the black0
     * colour.
     */
    public void setTextChange(TextView textView,String Str) {
        textView.setText(Str);
        textView.setTextColor(getResources().getColor(R.color.black0));
    }

    /**
     * Receives the edited bean when the confirm button is tapped.
     */
    public interface OnConfirmListener{
        void onConfirmUpdata(UpperOrderBody bean);
    }

    //控制输入的小数位数
    private void controlInput(EditText tv,String inputStr,int decimalDigits){
        if(inputStr.substring(0).equals(".")){
            setText(tv,"0" +inputStr);
            tv.setSelection(2);
        }
        if (inputStr.contains(".")) {
            // 删除多余的小数位
            if (inputStr.length() - 1 - inputStr.indexOf(".") > decimalDigits) {
                tv.setText(inputStr.subSequence(0, inputStr.indexOf(".") +decimalDigits+1));
                tv.setSelection(tv.length());
            }
        }
    }

    /**
     * Must be called before the dialog is shown, because the confirm branch calls the listener
     * directly.
     */
    public void setOnConfirmListener(OnConfirmListener listener){
        confirmListener = listener;
    }
}
