/*
 * Shows one line of an order in a dialog and lets the user change it. The dialog picks which rows
 * to show from the order type, recomputes the derived money fields as the quantity or prices
 * change, and on confirm writes the results back into the order line. show() stores the line, the
 * order type, the edit flag and the callback. init then copies the line's values into string
 * fields, lays out the views for the order type and attaches the listeners. The watchers and the
 * quantity listener change those shared string fields and the displayed totals. updateData checks
 * them, copies them into the body and passes the body to the callback. Lot, serial and location
 * pickers run as separate activities, and their results come back through onActivityResult.
 */
package com.braralin.supplychain3.fragment.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.LocationCategoryActivity;
import com.braralin.supplychain3.activity.LotNoListActivity;
import com.braralin.supplychain3.activity.SerialNoListActivity;
import com.braralin.supplychain3.base.OrderConfig;
import com.braralin.supplychain3.base.order.FormulaHelper;
import com.braralin.supplychain3.bean.AutoNumberBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.config.FunConfig;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.ImageLoaderUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.MyEditText;
import com.braralin.supplychain3.widget.QtyView;

import java.util.Calendar;
import java.util.List;
import java.util.TreeMap;

/**
 * Views are bound by ButterKnife in onCreateView and released in onDestroyView. Every working
 * value is held as a String and is only turned into a number inside ConvertUtils and
 * FormulaHelper.
 */
public class OrderBodyDetailDialog extends BaseDetailDialog {

    @BindView(R.id.ib_close)
    ImageButton mIbClose;
    @BindView(R.id.tv_part_description)
    TextView mTvPartDescription;
    @BindView(R.id.tv_part_id)
    TextView mTvPartId;
    @BindView(R.id.tv_part_specification)
    TextView mTvPartSpecification;
    @BindView(R.id.qty_view)
    QtyView mQtyView;
    @BindView(R.id.tv_customer_order_no)
    TextView mTvCustomerOrderNo;
    @BindView(R.id.et_unit_price)
    MyEditText mEtUnitPrice;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_tax_rate)
    TextView mTvTaxRate;
    @BindView(R.id.tv_exchange_rate)
    TextView mTvExchangeRate;
    @BindView(R.id.et_tax_price)
    MyEditText mEtTaxPrice;
    @BindView(R.id.tv_all_amt)
    TextView mTvAllAmt;
    @BindView(R.id.tv_arp_amt)
    TextView mTvArpAmt;
    @BindView(R.id.et_disc_amt)
    MyEditText mEtDiscAmt;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.et_discount)
    MyEditText mEtDiscount;
    @BindView(R.id.tv_pre_date)
    TextView mTvPreDate;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.iv_drawing_file)
    ImageView mIvDrawingFile;
    @BindView(R.id.ll_upper_no)
    LinearLayout mLlUpperNo;
    @BindView(R.id.tv_upper_no)
    TextView mTvUpperNo;
    @BindView(R.id.ll_pre_date)
    LinearLayout mLlPreDate;
    @BindView(R.id.btn_send_msg)
    Button mBtnSendMsg;
    @BindView(R.id.ll_customer_order_no)
    LinearLayout mLlCustomerOrderNo;
    @BindView(R.id.ll_maxminQty)
    LinearLayout mLlMaxminQty;
    @BindView(R.id.ll_disc_amt)
    LinearLayout mLlDiscAmt;
    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    @BindView(R.id.tv_pre_date_label)
    TextView mTvPreDateLabel;
    @BindView(R.id.tv_location_label)
    TextView mTvLocationLabel;
    @BindView(R.id.tv_location_name)
    TextView mTvLocationName;
    @BindView(R.id.tv_arp_amt_label)
    TextView mTvArpAmtLabel;
    @BindView(R.id.et_max)
    MyEditText mEtMax;
    @BindView(R.id.et_min)
    MyEditText mEtMin;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.ll_discount)
    LinearLayout ll_discount;
    @BindView(R.id.tv_en_descr)
    TextView mTvEnDescr;
    @BindView(R.id.tv_serial_no)
    TextView mTvSerialNo;
    @BindView(R.id.ll_serial_no)
    LinearLayout mLlSerialNo;
    @BindView(R.id.ll_lot_no)
    LinearLayout mLlLotNo;
    @BindView(R.id.et_lot_no)
    EditText mEtLotNo;
    @BindView(R.id.ll_tax_price)
    LinearLayout mLlTaxPrice;
    @BindView(R.id.ll_tax)
    LinearLayout mLlTax;
    Unbinder unbinder;
    /**
     * Working copies of the line's values. Edits change only these until updateData copies them
     * into mBody, so closing with ib_close throws away price, quantity and date edits. mAllAmt,
     * mArpAmt, mDiscAmt and mPreDate are not loaded by initData; they get their values in the
     * order-type branches of initView.
     */
    private String mDisRate, mTaxRate, mExchangeRate, mQty, mUnitPrice, mTaxPrice,
            mAmount, mAllAmt, mArpAmt, mDiscAmt, mPreDate;
    /**
     * Values in the system currency. Each one is recomputed from its matching transaction-currency
     * value and mExchangeRate whenever the quantity or a price changes, and updateData writes all
     * four back to the body.
     */
    private String mSysUnitPrice, mSysTaxPrice, mSysAmount, mSysAllAmt;
    private UpperOrderBody mBody;
    /**
     * Sets whether the inputs are enabled, sets the confirm button's label, and controls whether
     * selectLocation opens the picker.
     */
    private boolean mIsCanEdit;
    /**
     * The order type decides the layout branch in initView, which types get a date picker, how a
     * lot-number tap behaves, and which checks updateData runs.
     */
    private String mOrderType;
    private OnConfirmListener mListener;


    /**
     * Creates the dialog and stores its inputs in fields. No null checks guard mBody, mOrderType
     * or mListener: initData, the switches and updateData dereference all three, so callers must
     * pass non-null values.
     */
    public static void show(Activity activity, UpperOrderBody body, String orderType, boolean isCanEdit, OnConfirmListener listener) {

        OrderBodyDetailDialog dialog = new OrderBodyDetailDialog();
        dialog.setCancelable(true);
        dialog.show(activity.getFragmentManager(), "OBD");
        dialog.mBody = body;
        dialog.mOrderType = orderType;
        dialog.mIsCanEdit = isCanEdit;
        dialog.mListener = listener;
    }

    @Override
    protected int getLayoutById() {
        // The base dialog inflates this layout. The ids in the @BindView fields above must exist
        // in it.
        return R.layout.dialog_order_body_detail;
    }

    @Override
    protected void init() {
        // The order matters. initView reads the quantity and prices that initData loads, and it
        // fills mAllAmt and mPreDate. The listeners are attached last, after the starting values
        // are on screen.
        initData();
        initView();
        setListener();
    }

    @OnClick({R.id.ll_lot_no, R.id.et_lot_no, R.id.ll_serial_no, R.id.btn_send_msg, R.id.btn_confirm, R.id.ib_close, R.id.ll_location, R.id.ll_pre_date})
    public void onViewClicked(View view) {
        // A fresh bundle is built for each click. Only the lot and serial branches fill it, with
        // the order type and part id that the picker activities receive.
        Bundle mBundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_pre_date:
                selectPreDate();
                break;
            case R.id.btn_confirm:
                updateData();
                break;
            case R.id.ib_close:
                dismiss();
                break;
            case R.id.ll_location:
                selectLocation();
                break;
            case R.id.ll_lot_no: /* 批号*/
            case R.id.et_lot_no:
                // A lot-controlled part opens LotNoListActivity, but only for order types outside
                // FunConfig.isInOrderType. For the in-order types the lot number is typed in or
                // auto-coded instead (see the end of initView). A part without lot control shows a
                // toast only when it has no lot number yet.
                if (mBody.ifLnoFlag()) {
                    if (!FunConfig.isInOrderType(mOrderType)) {
                        mBundle.putString("orderType", mOrderType);
                        mBundle.putString("part_id", mBody.getPart_id());
                        Intent intent_lot = new Intent(getActivity(), LotNoListActivity.class);
                        intent_lot.putExtras(mBundle);
                        // The picked lot number comes back as the "lno" extra under RQ_Lno and is
                        // handled in onActivityResult.
                        startActivityForResult(intent_lot, RQ_Lno);
                    }
                } else {
                    if (TextUtils.isEmpty(mBody.getLot_no())) {
                        ToastUtil.show(getActivity(), "非批号管制");
                    }
                }
                break;
            case R.id.ll_serial_no:/* 序列号*/
                // Only parts under serial control can open the picker. The chosen serials come
                // back as the comma-separated "sno" extra under RQ_Sno.
                if (mBody.ifSnoFlag()) {
                    mBundle.putString("orderType", mOrderType);
                    mBundle.putString("part_id", mBody.getPart_id());
                    Intent intent = new Intent(getActivity(), SerialNoListActivity.class);
                    intent.putExtras(mBundle);
                    startActivityForResult(intent, RQ_Sno);
                } else {
                    ToastUtil.show(getActivity(), "非序列号管制");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 是否自动编号
     */
    private void requestLnoIsAuto() {
        // Asks the server whether this part's lot numbers are auto-numbered. dataJson is a JSON
        // array holding one object with the part id. It is put into a map, and that map is
        // serialized as the "paramJson" value. For example, part id A1 gives dataJson
        // [{"part_id":"A1"}].
        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> paramJson = new TreeMap<>();
        paramJson.put("dataJson", "[{\"part_id\":\"" + mBody.getPart_id() + "\"}]");
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        mNetModel.getListBySearchLotApp(getActivity(), params, new NetModelImpl.DetailCallBack() {
            @Override
            public void onSuccess(String resultjson) {
                Result<List<AutoNumberBean>> result = GsonType.fromJsonArray(resultjson, AutoNumberBean.class);
                // The flag is stored on the body. When the body is shown again and already has a
                // lot number, initView reads isAuto_lot_no to decide whether to unlock manual
                // input.
                mBody.setAuto_lot_no(isAutoLotNo(result));
                if (isAutoLotNo(result)) {
                    // In auto mode the field is locked and hinted, and a second request fetches
                    // the generated lot number into the field. updateData later copies the field's
                    // text into the body.
                    ViewUtils.setEditTextClickable(mEtLotNo, false);
                    ViewUtils.setTextHint(mEtLotNo, "自动编码");
                    mNetModel.getPartLotnoAutoCodeApp(getActivity(), mBody.getPart_id(), new NetModelImpl.DetailCallBack() {
                        @Override
                        public void onSuccess(String lotNo) {
                            ViewUtils.setText(mEtLotNo, lotNo);
                        }

                        @Override
                        public void onError(String error) {

                        }
                    });
                } else {
                    inputLotNo();
                }
            }

            // Returns true only when the result reports success, the list is not empty, and the
            // first element's auto_numbering is exactly "Y". Any other value means manual entry.
            // It is called twice on the same unchanged result, so both calls agree.
            private boolean isAutoLotNo(Result<List<AutoNumberBean>> result) {
                if (result.isSuccess1() && CommonUtil.isListEnable(result.getDataList())) {
                    String auto_numbering = result.getDataList().get(0).getAuto_numbering();
                    return "Y".equals(auto_numbering);
                }
                return false;
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Makes the lot field editable and swaps the hint to a prompt for manual entry. This is used
     * when the part is not auto-numbered.
     */
    private void inputLotNo() {
        ViewUtils.setEditTextClickable(mEtLotNo, true);
        ViewUtils.setTextHint(mEtLotNo, "请输入批号");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The three request-code checks are independent. Each one updates mBody directly, not a
        // working copy, so a picked location, lot or serial stays on the body even if the dialog
        // is then closed without confirming.
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 is the one selectLocation uses, and 221 is the result code the
        // location picker sends with its "location_id" and "description" extras.
        if (requestCode == 1000 && resultCode == 221) {
            String locationName = data.getStringExtra("description");
            mBody.setLocation_id(data.getStringExtra("location_id"));
            mBody.setLocation_name(locationName);
            ViewUtils.setText(mTvLocationName, locationName);
        }
        if (requestCode == RQ_Sno && resultCode == Activity.RESULT_OK) {
            String sno = data.getStringExtra("sno");
            if (!TextUtils.isEmpty(sno)) {
                // The quantity becomes the number of serials picked. For example, "S1,S2,S3"
                // splits into 3 pieces, so the quantity is "3", and it is written to both the body
                // and mQty before the quantity view is reset.
                String[] split = sno.split(",");
                String selectQty = "" + split.length;
                mBody.setQuantity(selectQty);
                mQty = selectQty;
                mQtyView.setDefaultQty(ConvertUtils.roundQtyStr(mQty));
                mBody.setSerial_no(sno);
                showSnoLno();
            } else {
                // An empty selection clears the serial numbers but keeps the current quantity.
                mBody.setSerial_no("");
                showSnoLno();
            }
        }
        if (requestCode == RQ_Lno && resultCode == Activity.RESULT_OK) {
            String lno = data.getStringExtra("lno");
            mBody.setLot_no(lno);
            showSnoLno();
        }
    }
    /**
     * Request codes for the serial and lot pickers. onActivityResult tells the results apart by
     * code, so these must differ from each other and from the location code 1000.
     */
    private int RQ_Sno = 10021;
    private int RQ_Lno = 10022;


    private void initData() {
        // mDisRate takes the line's zk_rate, the same value initView puts in the discount field.
        mTaxRate = mBody.getTax_rate();
        mDisRate = mBody.getZk_rate();
        mExchangeRate = mBody.getExchange_rate();
        mQty = mBody.getQuantity();
        mUnitPrice = mBody.getUnit_price();
        mTaxPrice = mBody.getTax_price();
        mAmount = mBody.getAmount();
        mSysUnitPrice = mBody.getSys_unit_price();
        mSysTaxPrice = mBody.getSys_tax_price();
        mSysAmount = mBody.getSys_amount();
        mSysAllAmt = mBody.getSys_all_amt();
    }

    private void showSnoLno() {
        // Always refreshes from mBody, so after a picker result has been written to the body, this
        // call shows it.
        ViewUtils.setText(mEtLotNo, mBody.getLot_no());
        ViewUtils.setText(mTvSerialNo, mBody.getSerial_no());
    }

    private boolean isSnoController() {
        mLlSerialNo.setVisibility(mBody.ifSnoFlag() ? View.VISIBLE : View.GONE);
        return mBody.ifSnoFlag();
    }

    private boolean isLnoController() {
        mLlLotNo.setVisibility(mBody.ifLnoFlag() ? View.VISIBLE : View.GONE);
        return mBody.ifLnoFlag();
    }

    /**
     * Used for both lot-number requests: the auto-numbering lookup and the fetch of the generated
     * code.
     */
    private NetModel mNetModel = new NetModelImpl();

    private void initView() {

        // The English description row is shown only when the line has one.
        ViewUtils.setText(mTvEnDescr, mBody.getEng_description());
        ViewUtils.setViewVisibleOrGone(mTvEnDescr, !TextUtils.isEmpty(mBody.getEng_description()));

        // The image URL is Config.ImgUrlIP followed by the line's drawing file path.
        ImageLoaderUtil.showImage(Config.ImgUrlIP + mBody.getDrawing_file(), mIvDrawingFile);
        ViewUtils.setText(mTvPartDescription, mBody.getPart_description());
        ViewUtils.setText(mTvPartId, "编号：" + mBody.getPart_id());
        ViewUtils.setText(mTvPartSpecification, "规格：" + mBody.getPart_specification());
        // Display rounding uses a separate helper for each kind of value: roundQtyStr for
        // quantities, roundPceStr for unit and tax prices, and roundAmtStr for amounts and rates.
        mQtyView.setDefaultQty(ConvertUtils.roundQtyStr(mQty));

        ViewUtils.setText(mEtUnitPrice, ConvertUtils.roundPceStr(mUnitPrice));
        ViewUtils.setText(mTvAmount, ConvertUtils.roundAmtStr(mAmount));
        ViewUtils.setText(mTvTaxRate, ConvertUtils.roundAmtStr(mTaxRate));
        ViewUtils.setText(mTvExchangeRate, ConvertUtils.roundAmtStr(mExchangeRate));
        ViewUtils.setText(mEtTaxPrice, ConvertUtils.roundPceStr(mTaxPrice));
        ViewUtils.setText(mEtRemark, mBody.getRemark());
        ViewUtils.setText(mEtDiscount, ConvertUtils.roundAmtStr(mBody.getZk_rate()));

        showSnoLno();

        // OrderConfig works out the upstream order number from the body. When it is empty, the row
        // is hidden.
        if (!TextUtils.isEmpty(OrderConfig.getUpperOrderNo(mBody))) {//设置上游单号
            ViewUtils.setText(mTvUpperNo, OrderConfig.getUpperOrderNo(mBody));
            mLlUpperNo.setVisibility(View.VISIBLE);
        } else {
            mLlUpperNo.setVisibility(View.GONE);
        }

        // Maps the order-type string to a number so related types can share a branch below. An
        // unknown string leaves -1, which matches no case below, so only the common setup runs and
        // mAllAmt gets no value.
        int type_number = -1;
        switch (mOrderType) {
            case "CustOrder":/* 销售订单*/
                type_number = 0;
                break;
            case "PurchaseOrder":/* 采购订单*/
                type_number = 1;
                break;
            case "Shipper":/*出库送货单*/
                type_number = 2;
                break;
            case "PurReceipt":/* 采购收货单*/
                type_number = 3;
                break;
            case "ActReceivable":/* 应收*/
                type_number = 4;
                break;
            case "ActPayable":/* 应付*/
                type_number = 5;
                break;
            case "Quote":/* 客户报价单*/
                type_number = 6;
                break;
            case "PurQuote":/* 采购报价单*/
                type_number = 7;
                break;
            case "PurInvoice":/* 购货开票*/
                type_number = 8;
                break;
            case "Invoice":/*销售开票*/
                type_number = 9;
                break;
            case "ReceNotice":/* 入库通知单  */
                type_number = 10;
                break;
            case "ShipperNotice":/* 出库通知单 */
                type_number = 11;
                break;
            case "PurcExpress":/* 采购快速退货*/
                type_number = 12;
                break;
            case "SaleExpress":/* 销售快速退货*/
                type_number = 13;
                break;
            case "PurcExpressNotice":/* 采购快速退货通知*/
                type_number = 14;
                break;
            case "SaleExpressNotice":/* 销售快速退货通知*/
                type_number = 15;
                break;
            case "WoReceipt":/* 生产工单*/
                type_number = 16;
                break;
            case "InvPy":/* 库存盘盈盘亏*/
                type_number = 17;
                break;
            case "InvPk":/* 库存移库*/
                type_number = 18;
                break;
            case "InvQc":/* 冻结解冻*/
                type_number = 19;
                break;
            case "InvQr":/* 库存报废*/
                type_number = 20;
                break;
            case "Requisition":/* 请购单*/
                type_number = 21;
                break;
        }
        switch (type_number) {
            case 0:/* 销售订单*/
            case 1:/* 采购订单*/
                // Sales and purchase orders show the discount rate row. The estimated date comes
                // from the ship date for CustOrder and from the receive date for PurchaseOrder,
                // and it is kept in mPreDate for selectPreDate and updateData.
                ll_discount.setVisibility(View.VISIBLE);
                mLlCustomerOrderNo.setVisibility(View.GONE);/*客户订单号*/
                mLlDiscAmt.setVisibility(View.GONE);/* 折扣金额*/
                mLlLocation.setVisibility(View.GONE);/* 地点*/
                mAllAmt = mBody.getAll_amt();/*含税金额*/
                if (mOrderType.equals("CustOrder")) {/* 销售订单*/
                    mPreDate = mBody.getEst_ship_date();/* 预交日期*/
                } else {
                    mPreDate = mBody.getEst_recv_date();/* 预交日期*/
                }
                ViewUtils.setText(mTvPreDateLabel, "预交日：");
                ViewUtils.setText(mTvPreDate, DateUtil.getFormatDate(mPreDate, ""));
                break;
            case 2:/*出库送货单*/
            case 3:/* 采购收货单*/
                // hideUnBaseItem hides five rows, including location, and the next line shows
                // location again. That keeps shipments and receipts among the few types whose
                // location row is visible, which selectLocation requires.
                hideUnBaseItem();
                mLlLocation.setVisibility(View.VISIBLE);
                mAllAmt = mBody.getAll_amt();/*含税金额*/
                if (!TextUtils.isEmpty(mBody.getCust_co())) {
                    ViewUtils.setText(mTvCustomerOrderNo, mBody.getCust_co());
                } else {
                    mLlCustomerOrderNo.setVisibility(View.GONE);/*客户订单号*/
                }
                String locationName = mBody.getLocation_name();
                ViewUtils.setText(mTvLocationName, locationName);
                break;
            case 4:/* 应收*/
            case 5:/* 应付*/
                // Receivable and payable lines take mAllAmt from goods_amt, not all_amt. The
                // receivable or payable amount and both labels depend on the direction, and
                // due_date serves as the estimated date.
                mLlLocation.setVisibility(View.GONE);/* 地点*/
                mLlCustomerOrderNo.setVisibility(View.GONE);/*客户订单号*/
                if (mOrderType.equals("ActReceivable")/* 应收*/) {
                    mArpAmt = mBody.getAr_amt();/*应收金额*/
                    ViewUtils.setText(mTvArpAmtLabel, "应收金额：");
                    ViewUtils.setText(mTvPreDateLabel, "预计收款日：");
                } else {
                    mArpAmt = mBody.getAp_amt();/*应付金额*/
                    ViewUtils.setText(mTvArpAmtLabel, "应付金额：");
                    ViewUtils.setText(mTvPreDateLabel, "预计付款日：");
                }
                mAllAmt = mBody.getGoods_amt();/*货款*/
                mDiscAmt = mBody.getDisc_amt();/*  折扣金额*/
                ViewUtils.setText(mEtDiscAmt, ConvertUtils.roundAmtStr(mDiscAmt));
                ViewUtils.setText(mTvArpAmt, ConvertUtils.roundAmtStr(mArpAmt));/*  应收应付金额*/
                mPreDate = mBody.getDue_date();/* 预计收付款日*/
                ViewUtils.setText(mTvPreDate, DateUtil.getFormatDate(mPreDate, ""));
                break;
            case 6:/* 客户报价单*/
            case 7:/* 采购报价单*/
                // Quotes show the max and min quantity inputs. On confirm, updateData checks and
                // saves these bounds only for "Quote".
                ViewUtils.setText(mEtMax, ConvertUtils.roundAmtStr(mBody.getMax_qty()));
                ViewUtils.setText(mEtMin, ConvertUtils.roundAmtStr(mBody.getMin_qty()));
                mLlCustomerOrderNo.setVisibility(View.GONE);/*客户订单号*/
                mAllAmt = mBody.getAll_amt();/*含税金额*/
                mLlMaxminQty.setVisibility(View.VISIBLE);/* 最大最小输入框展示*/
                mLlPreDate.setVisibility(View.GONE);
                mLlLocation.setVisibility(View.GONE);/* 地点*/
                mLlDiscAmt.setVisibility(View.GONE);/* 折扣金额*/
                ll_discount.setVisibility(View.VISIBLE);
                break;
            case 8:/* 购货开票*/
            case 9:/*销售开票*/
            case 10:/*入库通知单*/
            case 11:/*出库通知单*/
                // Invoices and in/out notices show the total with tax, but no dates, location,
                // discount amount or max/min rows.
                mLlCustomerOrderNo.setVisibility(View.GONE);/*客户订单号*/
                mAllAmt = mBody.getAll_amt();/*含税金额*/
                mLlMaxminQty.setVisibility(View.GONE);/* 最大最小输入框隐藏*/
                mLlPreDate.setVisibility(View.GONE);
                mLlLocation.setVisibility(View.GONE);/* 地点*/
                mLlDiscAmt.setVisibility(View.GONE);/* 折扣金额*/
                break;
            case 12:/* 采购快速退货*/
            case 13:/* 销售快速退货*/
            case 14:/* 采购快速退货通知*/
            case 15:/* 销售快速退货通知*/
                // Quick returns and their notices also hide the price, tax price and tax rows, so
                // the quantity and the totals are the only figures left.
                mLlUpperNo.setVisibility(View.GONE);/*上游单号*/
                mLlCustomerOrderNo.setVisibility(View.GONE);/*客户订单号*/
                mLlMaxminQty.setVisibility(View.GONE);/* 最大最小输入框隐藏*/
                mLlPreDate.setVisibility(View.GONE);
                mLlLocation.setVisibility(View.GONE);/* 地点*/
                mLlDiscAmt.setVisibility(View.GONE);/* 折扣金额*/
                ll_price.setVisibility(View.GONE);
                mLlTaxPrice.setVisibility(View.GONE);
                mLlTax.setVisibility(View.GONE);
                break;
            case 16:/* 生产工单*/
            case 17:/* 库存盘盈盘亏*/
            case 18:/* 库存移库*/
            case 19:/* 冻结解冻*/
            case 20:/* 库存报废*/
                // Work orders and inventory moves show the location and the unit price. Tax price
                // and tax are hidden.
                ViewUtils.setText(mTvLocationName, mBody.getLocation_name());
                mLlUpperNo.setVisibility(View.GONE);/*上游单号*/
                mLlCustomerOrderNo.setVisibility(View.GONE);/*客户订单号*/
                mLlMaxminQty.setVisibility(View.GONE);/* 最大最小输入框隐藏*/
                mLlPreDate.setVisibility(View.GONE);
                mLlLocation.setVisibility(View.VISIBLE);/* 地点*/
                mLlDiscAmt.setVisibility(View.GONE);/* 折扣金额*/
                ll_price.setVisibility(View.VISIBLE);
                mLlTaxPrice.setVisibility(View.GONE);
                mLlTax.setVisibility(View.GONE);
                break;
            case 21:/* 请购单*/
                mLlUpperNo.setVisibility(View.GONE);/*上游单号*/
                mLlCustomerOrderNo.setVisibility(View.GONE);/*客户订单号*/
                mLlMaxminQty.setVisibility(View.GONE);/* 最大最小输入框隐藏*/
                // A requisition uses required_date as its date under its own label, and it hides
                // every price row.
                mLlPreDate.setVisibility(View.VISIBLE);
                ViewUtils.setText(mTvPreDateLabel, "需用日期：");
                ViewUtils.setText(mTvPreDate, DateUtil.getFormatDate(mBody.getRequired_date(), ""));
                mPreDate = mBody.getRequired_date();
                mLlLocation.setVisibility(View.GONE);/* 地点*/
                mLlDiscAmt.setVisibility(View.GONE);/* 折扣金额*/
                ll_price.setVisibility(View.GONE);
                mLlTaxPrice.setVisibility(View.GONE);
                mLlTax.setVisibility(View.GONE);
                break;
        }
        // This runs after the switch because each branch chooses which body field supplies
        // mAllAmt.
        ViewUtils.setText(mTvAllAmt, ConvertUtils.roundAmtStr(mAllAmt));/*  含税金额*/

        // The edit flag applies to these inputs whatever the order type, including rows that are
        // hidden.
        mQtyView.setViewIsCanEdit(mIsCanEdit);
        mEtUnitPrice.setEnabled(mIsCanEdit);
        mEtTaxPrice.setEnabled(mIsCanEdit);
        mEtDiscAmt.setEnabled(mIsCanEdit);
        mEtRemark.setEnabled(mIsCanEdit);
        mLlPreDate.setEnabled(mIsCanEdit);
        mLlLotNo.setEnabled(mIsCanEdit);
        mLlSerialNo.setEnabled(mIsCanEdit);
        // In both modes the button runs updateData; only its label changes.
        mBtnConfirm.setText(mIsCanEdit ? "保存" : "关闭");
        // These hints show whether the part is under lot or serial control. A lot or serial value
        // set earlier by showSnoLno covers the hint.
        ViewUtils.setTextHint(mEtLotNo, mBody.ifLnoFlag() ? "批号管制" : "非批号管制");
        ViewUtils.setTextHint(mTvSerialNo, mBody.ifSnoFlag() ? "序列号管制" : "非序列号管制");

        // For in-order types with lot control, a line without a lot number asks the server whether
        // to auto-code one. A line that has a lot number and was not marked auto-numbered is
        // unlocked for typing. A line already marked auto keeps its field as it is.
        if (mBody.ifLnoFlag() && FunConfig.isInOrderType(mOrderType)) {
            if (TextUtils.isEmpty(mBody.getLot_no())) {
                requestLnoIsAuto();//是否自动编号
            } else if (!mBody.isAuto_lot_no()) {
                inputLotNo();
            }
        }
    }

    private void hideUnBaseItem() {
        // These five rows are the ones shipments and receipts do not use. The caller shows
        // location again right after.
        mLlUpperNo.setVisibility(View.GONE);/*上游单号*/
        mLlCustomerOrderNo.setVisibility(View.GONE);/*客户订单号*/
        mLlPreDate.setVisibility(View.GONE);
        mLlLocation.setVisibility(View.GONE);/* 地点*/
        mLlDiscAmt.setVisibility(View.GONE);/* 折扣金额*/
    }


    /**
     * Recomputes the amount and the total with tax from the unit price, quantity, tax rate and
     * discount rate. It does this only when the rounded rate is non-zero, so clearing the field or
     * typing 0 leaves the last computed amounts on screen. It updates only mAmount and mAllAmt.
     */
    TextWatcher mDisCountTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            mDisRate = s.toString();
            if (ConvertUtils.roundAmt(mDisRate) != 0) {
                mAmount = FormulaHelper.getAmountUP(mUnitPrice, mQty, mDisRate);
                mAllAmt = FormulaHelper.getAllAmtUP(mUnitPrice, mQty, mTaxRate, mDisRate);
                ViewUtils.setText(mTvAmount, mAmount);
                ViewUtils.setText(mTvAllAmt, mAllAmt);
            }
        }
    };

    private void setListener() {
        // The quantity listener is attached directly. The four price and discount fields go
        // through the focus helper, so their watchers run only while the user is typing in them.
        mQtyView.setOnQtyChangeListener(mOnQtyChangeListener);
        setOnFocusChangeListener(mEtUnitPrice, mUnitPriceWatcher);
        setOnFocusChangeListener(mEtTaxPrice, mTaxPriceWatcher);
        setOnFocusChangeListener(mEtDiscAmt, mDiscAmtWatcher);
        setOnFocusChangeListener(mEtDiscount, mDisCountTextWatcher);
    }

    TextWatcher mDiscAmtWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            mDiscAmt = s.toString();
            // controlInput limits the typed amount to the configured number of amount decimals.
            // The receivable or payable amount is then derived from the discount and the current
            // total with tax.
            CommonUtil.controlInput(mEtDiscAmt, mDiscAmt, SPUtil.getAmount_digit());
            mArpAmt = FormulaHelper.getArpAmt(mDiscAmt, mAllAmt);
            ViewUtils.setText(mTvArpAmt, mArpAmt);
        }
    };

    QtyView.OnQtyChangeListener mOnQtyChangeListener = new QtyView.OnQtyChangeListener() {
        @Override
        public void onQtyChange(View view, String qty) {
            // A new quantity reprices from both sides: the amount uses the unit price, and the
            // total with tax uses the tax price, each with the discount rate. Only the system
            // amounts are refreshed, because the prices have not changed.
            mQty = qty;
            mAmount = FormulaHelper.getAmountQ(qty, mUnitPrice, mDisRate);
            mAllAmt = FormulaHelper.getAllAmtQ(qty, mTaxPrice, mDisRate);
            mArpAmt = FormulaHelper.getArpAmt(mDiscAmt, mAllAmt);

            mSysAmount = FormulaHelper.getSysAmount(mAmount, mExchangeRate);
            mSysAllAmt = FormulaHelper.getSysAllAmt(mAllAmt, mExchangeRate);

            ViewUtils.setText(mTvAmount, mAmount);
            ViewUtils.setText(mTvAllAmt, mAllAmt);
            ViewUtils.setText(mTvArpAmt, mArpAmt);
        }
    };

    TextWatcher mUnitPriceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The steps run in a chain: unit price, then tax price through the tax rate, then
            // amount and total, then the receivable or payable amount, then system values. Each
            // step reads fields set by the steps before it, so the order cannot be changed.
            mUnitPrice = s.toString();
            CommonUtil.controlInput(mEtUnitPrice, mUnitPrice, SPUtil.getPrice_digit());
            mTaxPrice = FormulaHelper.getTaxPriceUP(mUnitPrice, mTaxRate);
            mAmount = FormulaHelper.getAmountUP(mUnitPrice, mQty, mDisRate);
            mAllAmt = FormulaHelper.getAllAmtUP(mUnitPrice, mQty, mTaxRate, mDisRate);
            mArpAmt = FormulaHelper.getArpAmt(mDiscAmt, mAllAmt);

            mSysUnitPrice = FormulaHelper.getSysUnitPrice(mUnitPrice, mExchangeRate);
            mSysTaxPrice = FormulaHelper.getSysTaxPrice(mTaxPrice, mExchangeRate);
            mSysAmount = FormulaHelper.getSysAmount(mAmount, mExchangeRate);
            mSysAllAmt = FormulaHelper.getSysAllAmt(mAllAmt, mExchangeRate);

            // Writing the tax price field does not start its watcher, because that field does not
            // have focus and so has no watcher attached.
            ViewUtils.setText(mEtTaxPrice, mTaxPrice);
            ViewUtils.setText(mTvAmount, mAmount);
            ViewUtils.setText(mTvAllAmt, mAllAmt);
            ViewUtils.setText(mTvArpAmt, mArpAmt);
        }
    };

    TextWatcher mTaxPriceWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // This mirrors the unit-price watcher. The typed tax price gives back the unit price
            // through the tax rate, and the same chain of amounts and system values follows.
            mTaxPrice = s.toString();
            CommonUtil.controlInput(mEtTaxPrice, mTaxPrice, SPUtil.getPrice_digit());
            mUnitPrice = FormulaHelper.getUnitPriceTP(mTaxPrice, mTaxRate);
            mAmount = FormulaHelper.getAmountTP(mTaxPrice, mQty, mTaxRate, mDisRate);
            mAllAmt = FormulaHelper.getAllAmtTP(mTaxPrice, mQty, mDisRate);
            mArpAmt = FormulaHelper.getArpAmt(mDiscAmt, mAllAmt);

            mSysTaxPrice = FormulaHelper.getSysTaxPrice(mTaxPrice, mExchangeRate);
            mSysUnitPrice = FormulaHelper.getSysUnitPrice(mUnitPrice, mExchangeRate);
            mSysAmount = FormulaHelper.getSysAmount(mAmount, mExchangeRate);
            mSysAllAmt = FormulaHelper.getSysAllAmt(mAllAmt, mExchangeRate);

            ViewUtils.setText(mEtUnitPrice, mUnitPrice);
            ViewUtils.setText(mTvAmount, mAmount);
            ViewUtils.setText(mTvAllAmt, mAllAmt);
            ViewUtils.setText(mTvArpAmt, mArpAmt);
        }
    };

    // The watcher is only attached while the field has focus, so programmatic updates don't retrigger it
    private void setOnFocusChangeListener(final MyEditText et, final TextWatcher textWatcher) {
        // MyEditText.clearTextChangedListeners drops the watcher on blur, and each time the field
        // gains focus its watcher is added again.
        et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    et.addTextChangedListener(textWatcher);
                } else {
                    et.clearTextChangedListeners();
                }
            }
        });
    }

    private void selectPreDate() {
        // Only orders, receivables, payables and requisitions open a date picker. For every other
        // type the tap does nothing.
        switch (mOrderType) {
            case "CustOrder":
            case "PurchaseOrder":
            case "ActReceivable":
            case "ActPayable":
            case "Requisition":

                // The picker opens at the current mPreDate, which DateUtil parses into a Calendar.
                Calendar c = DateUtil.getStringToCalendar(mPreDate, "");

                new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // DatePicker months start at zero, so 1 is added; a monthOfYear of
                                // 0 becomes 1. The unpadded string is reformatted as yyyy-MM-dd,
                                // and midnight is appended to give the stored form.
                                String dateStr = String.format("%d-%d-%d", year, (monthOfYear + 1), dayOfMonth);
                                mPreDate = DateUtil.getFormatDate(dateStr, "yyyy-MM-dd") + " 00:00:00";
                                ViewUtils.setText(mTvPreDate, DateUtil.getFormatDate(mPreDate, ""));
                            }
                        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
        }
    }

    private void selectLocation() {
        // The picker opens only in edit mode and only when the order type showed the location row,
        // which is types 2, 3 and 16 to 20. The result arrives in onActivityResult under code
        // 1000.
        if (mIsCanEdit && mLlLocation.getVisibility() == View.VISIBLE) {
            Intent intent = new Intent(getActivity(), LocationCategoryActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isSelectMode", true);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1000);
        }
    }

    private void updateData() {

        //最大最小数量判断
        if ("Quote".equals(mOrderType)) {
            // Empty bounds count as "0.00". The bounds are checked only when at least one is
            // positive, and then both are enforced, so an empty max becomes 0 and rejects any
            // positive quantity. For example, max 10, min 2 and quantity 5 pass; quantity 12 fails
            // the first check.
            boolean vaildQty = true;
            String max = ViewUtils.getText(mEtMax);
            String min = ViewUtils.getText(mEtMin);
            if (TextUtils.isEmpty(max)) {
                max = "0.00";
            }
            if (TextUtils.isEmpty(min)) {
                min = "0.00";
            }
            vaildQty = Double.parseDouble(max) > 0 | Double.parseDouble(min) > 0;
            if (vaildQty) {
                double _max = ConvertUtils.roundAmt(max);
                double _min = ConvertUtils.roundAmt(min);
                double _qty = ConvertUtils.roundAmt(mQty);
                if (_max < _qty) {
                    ToastUtil.show(getActivity(), "最大量不能小于数量");
                    return;
                }
                if (_min > _qty) {
                    ToastUtil.show(getActivity(), "最小量不能大于数量");
                    return;
                }

                if (_qty < _min | _qty > _max) {
                    ToastUtil.show(getActivity(), "数量必须在最大量和最小量区间");
                    return;
                }
                mBody.setMax_qty(max);
                mBody.setMin_qty(min);
            } else {
                mBody.setMax_qty(max);
                mBody.setMin_qty(min);
            }
        }
        /*应收,应付,折扣金额校验*/
        switch (mOrderType) {
            case "ActReceivable":/* 应收*/
            case "ActPayable":/* 应付*/
                // A zero discount skips the check. A non-zero one must not exceed the total with
                // tax, as FormulaHelper judges it.
                if (ConvertUtils.toDouble(mDiscAmt) != 0) {/* 折扣金额*/
                    if (FormulaHelper.isNotValidDiscAmt(mDiscAmt, mAllAmt)) {/*'折扣金额不能大于含税金额*/
                        ToastUtil.show(getActivity(), "折扣金额不能大于含税金额！");
                        return;
                    }
                }
                break;
        }
        // Every failed check above returns before this point, so the working copies reach the body
        // only after all the checks pass.
        mBody.setTax_rate(mTaxRate);
        mBody.setZk_rate(mDisRate);
        mBody.setExchange_rate(mExchangeRate);
        mBody.setQuantity(mQty);
        mBody.setUnit_price(mUnitPrice);
        mBody.setTax_price(mTaxPrice);
        mBody.setAmount(mAmount);
        mBody.setAll_amt(mAllAmt);/*含税金额*/
        // goods_amt gets the same value as all_amt. This matches initView, where receivables and
        // payables read their total from goods_amt.
        mBody.setGoods_amt(mAllAmt);/*货款*/
        mBody.setDisc_amt(mDiscAmt);/*  折扣金额*/
        if (mOrderType.equals("ActReceivable")/* 应收*/) {
            mBody.setAr_amt(mArpAmt);/*应收金额*/
        }
        if (mOrderType.equals("ActPayable")/* 应付*/) {
            mBody.setAp_amt(mArpAmt);/*应付金额*/
        }

        mBody.setSys_unit_price(mSysUnitPrice);
        mBody.setSys_tax_price(mSysTaxPrice);
        mBody.setSys_amount(mSysAmount);
        mBody.setSys_all_amt(mSysAllAmt);
        // All four date fields get the same mPreDate whatever the order type, and the
        // type-specific reader in initView picks the one it needs.
        mBody.setEst_ship_date(mPreDate);/* 预交日期*/
        mBody.setEst_recv_date(mPreDate);/* 预交日期*/
        mBody.setDue_date(mPreDate);/* 预计收付款日*/
        mBody.setRequired_date(mPreDate);/* 需用日期*/

        mBody.setRemark(ViewUtils.getText(mEtRemark));
        mBody.setOverdue("N");
        mBody.setBadness("N");
        // The lot number is read back from the field, which picks up manual input or a fetched
        // auto code.
        mBody.setLot_no(ViewUtils.getText(mEtLotNo));
        // The listener receives the same body object that was passed to show, now updated, and the
        // dialog closes after it returns.
        mListener.onUpdateData(mBody);
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class has created the view. The Unbinder is kept so
        // onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The callback through which the caller receives the confirmed line.
     */
    public interface OnConfirmListener {
        void onUpdateData(UpperOrderBody orderBody);
    }
}
