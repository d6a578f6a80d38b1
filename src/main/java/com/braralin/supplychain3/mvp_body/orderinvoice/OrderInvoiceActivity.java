/*
 * Shows and edits one invoice order: a sales invoice when orderType is "Invoice", otherwise a
 * vendor-side invoice with its own amount field. The order type and an optional transaction number
 * come from the launching intent. With a number, the presenter is asked for the order's details
 * and reports back through setViewByData, which replaces the shared head, body list and navigation
 * data and then recomputes totals. Picker screens report back through onActivityResult, and
 * product selections arrive as EventBus events. Both write into mHead and mBodyList, which onSave
 * later hands to the presenter for insert or update.
 */
package com.braralin.supplychain3.mvp_body.orderinvoice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.CustomerListActivity;
import com.braralin.supplychain3.activity.CommonListStrinActivity;
import com.braralin.supplychain3.activity.SelectTaxInfoActivity;
import com.braralin.supplychain3.activity.VendorListActivity;
import com.braralin.supplychain3.adapter.InvoiceDetailAdpter;
import com.braralin.supplychain3.base.OrderConfig;
import com.braralin.supplychain3.base.approve.ApproveConfig;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.CommonDicBean;
import com.braralin.supplychain3.bean.CustomerBean;
import com.braralin.supplychain3.bean.VendorBean;
import com.braralin.supplychain3.bean.upperorder.ResultOrderDeatilBean;
import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.bean.upperorder.UpperOrderHead;
import com.braralin.supplychain3.event.ProductSelectNewEvent;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.KeyboardChangeHelper;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.ApproveBottomView;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.MutiApproveView;
import com.braralin.supplychain3.widget.RecordTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderInvoiceActivity extends MVPBaseActivity<OrderInvoiceContract.View,OrderInvoicePresenter>  implements OrderInvoiceContract.View,BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.errorView)
    LinearLayout mErrorView;
    @BindView(R.id.btn_tryAgain)
    TextView mBtnTryAgain;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.approveView)
    ApproveBottomView mApproveView;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.tv_companyName)
    TextView mTvCompanyName;
    @BindView(R.id.tv_status0)
    TextView mTvStatus0;
    @BindView(R.id.btn_look)
    TextView mBtnLook;
    @BindView(R.id.tv_transNo)
    TextView mTvTransNo;
    @BindView(R.id.tv_transDate)
    TextView mTvTransDate;
    @BindView(R.id.imgBtn_add)
    ImageButton mImgBtnAdd;
    @BindView(R.id.rl_selectCompany)
    RelativeLayout mRlSelectCompany;
    @BindView(R.id.tv_custvend)
    RecordTextView mTvCustvend;
    @BindView(R.id.tv_customer)
    TextView mTvCustomer;
    @BindView(R.id.imgBtn_from)
    ImageButton mImgBtnFrom;
    @BindView(R.id.ll_cust)
    LinearLayout mLlCust;
    @BindView(R.id.ll_billType)
    LinearLayout mLlBillType;
    @BindView(R.id.tv_billType)
    TextView mTvBillType;
    @BindView(R.id.et_billNo)
    EditText mEtBillNo;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.et_billAmt)
    EditText mEtBillAmt;
    @BindView(R.id.tv_from)
    TextView mTvFrom;
    @BindView(R.id.ll_billAmt)
    LinearLayout mLlBillAmt;
    @BindView(R.id.ll_selectTaxInfo)
    LinearLayout mLl_selectTaxInfo;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.mutiApproveView)
    MutiApproveView mMutiApproveView;
    @BindView(R.id.ll_total)
    LinearLayout mLlTotal;
    @BindView(R.id.tv_totalQty)
    TextView mTvTotalQty;
    @BindView(R.id.tv_totalAmount)
    TextView mTvTotalAmount;

    /**
     * An empty value marks a new, unsaved order. It is filled from the intent, from a loaded head
     * or after an insert, and it decides both insert versus update and which header layout is
     * shown.
     */
    private String mTransNo;
    /**
     * Compared only against "Invoice": that value takes the customer path, and any other value,
     * including null, takes the vendor path and shows the bill amount row.
     */
    private String mOrderType;
    /**
     * Replaced as a whole by each setViewByData call, so any edit written into the old object
     * before a load is replaced by the loaded head.
     */
    private UpperOrderHead mHead=new UpperOrderHead();
    /**
     * The adapter is built over this list, and setViewByData reassigns the field to the loaded
     * head's list and passes it to the adapter again with setNewData.
     */
    private List<UpperOrderBody> mBodyList=new ArrayList<>();
    private InvoiceDetailAdpter mAdapter;
    /**
     * Holds the previous and next order numbers read by the up and down arrows; it is assigned
     * only in setViewByData when the last request asked for details.
     */
    private CommonDicBean mCommonDic;

    /**
     * Request codes that tell the customer, bill type, tax and vendor pickers apart when their
     * results come back in onActivityResult.
     */
    private static final int REQUESTCODE_CUST = 101;
    private static final int REQUESTCODE_BILLTYPE = 102;
    private static final int REQUESTCODE_TAX = 103;
    private static final int REQUESTCODE_VEND = 104;
    /**
     * 选项卡位置
     */
    private int selectTaxType = 0;
    /**
     * 判断是否含税
     */
    private boolean isIncludeTax = true;

    /**
     * 税别是否改变
     */
    private boolean isTaxChange = false;


    /**
     * Remembers the flag of the last requestDetail call so setViewByData knows whether to take the
     * navigation data from the result; every call in this class passes true.
     */
    private boolean mIsGetDetails=false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_invoice);
        // Views are bound before initData, because initData may call updateViewByAddOrEdit, which
        // touches bound views.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // initData runs before initView so the order type is known when the title is set.
        initData();
        initView();
        if(!TextUtils.isEmpty(mTransNo)){
            requestDetail(true,mTransNo);
        }
        // Writes the CRM customer into the current mHead; a later setViewByData replaces mHead
        // with the loaded head.
        fromCRM();
    }

    /**
     * 从CRM带过来客户id和客户名称
     */
    private void fromCRM() {
        // Only the id is checked for emptiness; the name extra is shown as given.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("CUST_ID"))) {
            mHead.setCustomer_id(getIntent().getStringExtra("CUST_ID"));
            mTvCustomer.setText(getIntent().getStringExtra("CUST_NAME"));
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    private void initData(){
        mOrderType=getIntent().getStringExtra("orderType");
        // The presenter gets the order type before any request is made through it.
        mPresenter.setOrderType(mOrderType);
        mTransNo=getIntent().getStringExtra("transNo");
        if(TextUtils.isEmpty(mTransNo)){
            // A new order gets its add-mode layout now, while an existing order waits for
            // setViewByData to lay it out.
            updateViewByAddOrEdit();
        }
    }

    private void initView(){
        //切换输入框显示和隐藏底部按钮
        KeyboardChangeHelper.showOrHideViewByChange(this, mApproveView,handler);
        mTvTitle.setText(OrderConfig.getOrderTypeName(mOrderType));
        //填充数据
        LinearLayoutManager llm = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // Turning off vertical scrolling stops the list from scrolling by its own gesture.
                return false;
            }
        };
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);
        // The adapter holds the list object mBodyList refers to at this moment.
        mAdapter = new InvoiceDetailAdpter(OrderInvoiceActivity.this,mBodyList);
        mRecyclerView.setAdapter(mAdapter);
        mApproveView.setOnApproveAction(new ApproveBottomView.onApproveAction() {
            @Override
            public void onApprove() {
                // Approve passes true and onUnApprove passes false to the same presenter call,
                // each with the current head.
                mPresenter.requestApprove(true,mHead);
            }

            @Override
            public void onSave() {
                // Only the three text fields are copied here; customer or vendor, bill type and
                // tax are already in mHead from the picker results.
                mHead.setRemark(mEtRemark.getText().toString());
                mHead.setInvoice_no(mEtBillNo.getText().toString());
                mHead.setAmount(mEtBillAmt.getText().toString());
                if(TextUtils.isEmpty(mTransNo)){
                    mPresenter.requestInsert(mHead,mBodyList);
                }else {
                    mPresenter.requestUpdate(mTransNo,mHead,mBodyList);
                }

            }

            @Override
            public void onCash() {

            }

            @Override
            public void onDetele() {
                // Deletion of mTransNo happens only after the user confirms in the dialog.
                CommonDialog dialog=new CommonDialog();
                dialog.show(getFragmentManager(),"DeleteDialog");
                dialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.onDeteleOrder(mTransNo);
                    }
                });
            }

            @Override
            public void onUnApprove() {
                mPresenter.requestApprove(false,mHead);
            }

            @Override
            public void onCancel() {
                onBackPressed();
            }
        });
        mAdapter.setOnItemChildClickListener(this);
    }

    @OnClick({R.id.btn_back,R.id.iv_up,R.id.iv_down,R.id.ll_cust,R.id.ll_billType,R.id.ll_selectTaxInfo,R.id.imgBtn_add,R.id.btn_look})
    public void onClickByView(View view){
        // One bundle is shared by the cases; only the customer, vendor and bill type branches fill
        // it.
        Bundle bundle = new Bundle();
        switch (view.getId()){
            case R.id.ll_selectTaxInfo:
                Intent intent=new Intent(this,SelectTaxInfoActivity.class);
                // The current include-tax flag and tab position are passed so the tax picker can
                // start from the present choice.
                intent.putExtra("isIncludeTax", isIncludeTax);
                intent.putExtra("selectTaxType", selectTaxType);
                startActivityForResult(intent,REQUESTCODE_TAX);
                break;
            case R.id.imgBtn_add:
            case R.id.btn_look:
                CommonMethod.gotoMultPart(this,mOrderType);
                break;
            case R.id.ll_cust :
                // Both branches request single selection and name this class as the caller; only
                // the list screen and request code differ.
                if ("Invoice".equals(mOrderType)) {//销售
                    bundle.putString("from", getClass().getSimpleName());
                    bundle.putBoolean("isSigleSelect", true);
                    CommonUtil.gotoActivity(this, CustomerListActivity.class, bundle, REQUESTCODE_CUST);
                } else {
                    bundle.putString("from", getClass().getSimpleName());
                    bundle.putBoolean("isSigleSelect", true);
                    CommonUtil.gotoActivity(this, VendorListActivity.class, bundle, REQUESTCODE_VEND);
                }
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.ll_billType:
                bundle.putString("title_name_key", "发票类型");
                // The bill type choices come from a string array resource, wrapped by
                // Arrays.asList and passed as a Serializable extra.
                bundle.putSerializable("list_key", (Serializable) Arrays.asList(getResources().getStringArray(R.array.bill_type)));
                CommonUtil.gotoActivity(OrderInvoiceActivity.this, CommonListStrinActivity.class, bundle, REQUESTCODE_BILLTYPE);
                break;
            case R.id.iv_down:
                // An empty next number shows a toast; otherwise that order is loaded with details,
                // replacing the head, body list and navigation data.
                String nextNo=mCommonDic.getNextNo();
                if(TextUtils.isEmpty(nextNo)){
                    ToastUtil.show(this,"没有下一单了");
                }else {
                    requestDetail(true,nextNo);
                }
                break;
            case R.id.iv_up:
                // Mirrors the down arrow, using the previous number from the same navigation data.
                String previousNo=mCommonDic.getPreviousNo();
                if(TextUtils.isEmpty(previousNo)){
                    ToastUtil.show(this,"没有上一单了");
                }else {
                    requestDetail(true,previousNo);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {

    }

    public void setClickEnableByApprave(String apprave) {
        // ApproveConfig.isCanEdit decides editability from the approval value. When editing is
        // off, the pickers and add buttons are disabled, the text fields lose focusability and row
        // swiping in the adapter is turned off.
        boolean canEdit= ApproveConfig.isCanEdit(apprave);
        mLlCust.setEnabled(canEdit);
        mImgBtnAdd.setEnabled(canEdit);
        mLlBillType.setEnabled(canEdit);
        mBtnLook.setEnabled(canEdit);
        mLl_selectTaxInfo.setEnabled(canEdit);
        mEtBillNo.setFocusable(canEdit);
        mEtBillNo.setFocusableInTouchMode(canEdit);
        mEtRemark.setFocusable(canEdit);
        mEtRemark.setFocusableInTouchMode(canEdit);
        mEtBillAmt.setFocusable(canEdit);
        mEtBillAmt.setFocusableInTouchMode(canEdit);
        mAdapter.setSwipe(canEdit);
    }

    @Override
    public void setViewByData(ResultOrderDeatilBean resultBean) {
        // Head, transaction number and body list are all taken from the result before any view is
        // updated, so the layout switch below sees the loaded number.
        mHead=resultBean.getDataList();
        mTransNo=mHead.getTrans_no();
        mBodyList=mHead.getBodyList();
        // When the flag is false, the navigation data from the earlier load is kept.
        if(mIsGetDetails){
            mCommonDic=resultBean.getCommonDic();
        }
        updateViewByAddOrEdit();
        // For a sales invoice the header shows the customer name; otherwise it shows the vendor
        // name and fills the bill amount rounded by ConvertUtils.roundAmtStr.
        if ("Invoice".equals(mOrderType)) {//销售
            ViewUtils.setText(mTvCompanyName,mHead.getCustomer_name());
        }else {
            ViewUtils.setText(mTvCompanyName,mHead.getVendor_name());
            ViewUtils.setText(mEtBillAmt, ConvertUtils.roundAmtStr(mHead.getAmount()));
        }
        // Editability is applied from the loaded approval status before the fields are filled.
        setClickEnableByApprave(mHead.getApproved());
        ViewUtils.setText(mEtBillNo,mHead.getInvoice_no());
        ViewUtils.setText(mTvCustomer,mHead.getCustomer_name());
        ViewUtils.setText(mTvBillType, CommonMethod.getInvoiceType(mHead.getInvoice_type()));
        ViewUtils.setText(mEtRemark, mHead.getRemark());
        ViewUtils.setText(mTvTransNo,"单号："+mHead.getTrans_no());
        ViewUtils.setText(mTvTransDate,DateUtil.getFormatDate(mHead.getTrans_date(),""));
        mApproveView.setApproveStatus(mTvStatus0, false, mHead.getApproved(),"","");

        // The currency suffix is set only when the loaded list has rows.
        if(CommonUtil.isListEnable(mBodyList)) {
            mAdapter.setSuffix_currency(mPresenter.getSuffixCurrencyByHead(mHead));
        }
        mAdapter.setNewData(mBodyList);
        // An empty tax id leaves the tax label blank; otherwise it reads "含税 | " followed by the
        // tax name.
        if (TextUtils.isEmpty(mHead.getTax_id())) {
            setTextChange(R.id.tv_taxName, "");
        } else {
            setTextChange(R.id.tv_taxName, "含税 | " + mHead.getTax_name());
        }
        // Totals are recomputed last, after the adapter has the new list.
        calculateAll();
    }

    @Override
    public void requestDetail(boolean isGetDetails, String transNo) {
        // The flag is stored before the request so setViewByData can read it when the presenter
        // reports back; the presenter also receives the launching intent.
        mIsGetDetails=isGetDetails;
        mPresenter.requestInvoiceByTransNo(mIsGetDetails,transNo,mOrderType,getIntent());
    }

    @Override
    public void calculateAll() {
        double totalAmount=0;
        for(int i=0;i<mBodyList.size();i++){
            mPresenter.updateBodyParam(mHead, mBodyList.get(i), isTaxChange);
            totalAmount+=ConvertUtils.toDouble(mBodyList.get(i).getAll_amt());
        }
        ViewUtils.setText(mTvTotalAmount,mPresenter.getSuffixCurrencyByHead(mHead)+ ConvertUtils.roundAmtStr(totalAmount));
        ViewUtils.setText(mTvTotalQty,"共"+mBodyList.size()+"种商品，总计：");
        mLlEmpty.setVisibility(CommonUtil.isListEnable(mBodyList)?View.GONE:View.VISIBLE);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void insertSuccess(String trans_no) {
        // Storing the new number and reloading with details switches the screen to edit mode,
        // because setViewByData calls updateViewByAddOrEdit with a non-empty number.
        mTransNo=trans_no;
        requestDetail(true,mTransNo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so this activity stops receiving product selection
        // events once destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ProductSelectNewEvent event) {
        event.getSelectList();
        // The presenter receives the selection event together with the current head and body list.
        mPresenter.setProductDatas(event, mHead, mBodyList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //更新用户信息
        if(resultCode==BasicDataListActivity.RESULT_CODE){
            switch (requestCode) {
                case REQUESTCODE_CUST:
                    CustomerBean customerBean = (CustomerBean) data.getSerializableExtra("selected");
                    String custOrVendId=customerBean.getCustomer_id();
                    String custOrVendName=customerBean.getFull_name();
                    mHead.setCustomer_id(custOrVendId);
                    mTvCustomer.setText(custOrVendName);
                    // The chosen customer's tax settings replace the head's tax id and rate and
                    // trigger a recalculation when rows exist.
                    setTaxInfo(customerBean.getTax_id(), customerBean.getTax_rate(), customerBean.getTax_name());
                    break;
                case REQUESTCODE_VEND:
                    VendorBean vendorBean = (VendorBean) data.getSerializableExtra("selected");
                    // Only the vendor id is set on the head; the label shows the vendor's full
                    // name, and the tax settings come from the vendor.
                    mHead.setVendor_id(vendorBean.getVendor_id());
                    mTvCustomer.setText(vendorBean.getFull_name());
                    setTaxInfo(vendorBean.getTax_id(), vendorBean.getTax_rate(), vendorBean.getTax_name());
                    break;
                default:
                    break;
            }
        }

        // The picker returns the type's display name, which CommonMethod.getInvoiceTypeId maps to
        // the id stored on the head.
        if (requestCode == REQUESTCODE_BILLTYPE && resultCode == RESULT_OK) {
            String typeName=data.getStringExtra("typeName");
            mHead.setInvoice_type(CommonMethod.getInvoiceTypeId(typeName));
            mTvBillType.setText(typeName);
        }

        // The tax picker's result is matched by result code 224, not RESULT_OK, and any such
        // result marks the tax as changed.
        if (requestCode == REQUESTCODE_TAX && resultCode == 224) {
            isTaxChange=true;
            // Including tax copies id, rate and name from the result. Excluding tax clears the id
            // and name and sets the rate to "0".
            if (data.getBooleanExtra("is_includeTax", false)) {
                isIncludeTax = true;
                mHead.setTax_id(data.getStringExtra("tax_id"));
                mHead.setTax_rate(data.getStringExtra("tax_rate"));
                setTextChange(R.id.tv_taxName, "含税 | " + data.getStringExtra("tax_name"));
            } else {
                isIncludeTax = false;
                mHead.setTax_id("");
                mHead.setTax_rate("0");
                mHead.setTax_name("");
                setTextChange(R.id.tv_taxName, "不含税");
            }
            // Falls back to -1 when the picker returns no tab position.
            selectTaxType = data.getIntExtra("select_taxType", -1);
            // Recalculation is skipped for an empty list because there are no rows to update.
            if (mBodyList.size() > 0) {
                //设置完毕对所有的明细进行重新计算
                calculateAll();
            }
        }
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
        // Tapping a row opens the presenter's detail dialog for that position, and delete removes
        // the row through the adapter before totals are recomputed from mBodyList.
        switch (view.getId()){
            case R.id.item:
                mPresenter.showDetailDialog(mHead,mBodyList,position);
                break;
            case R.id.btn_delete:
                mAdapter.remove(position);
                calculateAll();
                break;

        }
    }

    /**
     * Marks the tax as changed and copies the id and rate into the head; the name only sets the
     * label. An empty name shows "不含税", otherwise "含税 | " and the name.
     */
    private void setTaxInfo(String tax_id,String tax_rate,String tax_name){
        //此处增加税率代码
        isTaxChange=true;
        mHead.setTax_id(tax_id);
        mHead.setTax_rate(tax_rate);
        if(TextUtils.isEmpty(tax_name)){
            setTextChange(R.id.tv_taxName, "不含税");
        }else {
            setTextChange(R.id.tv_taxName, "含税 | " + tax_name);
        }
        if(mBodyList.size()>0) {
            //设置完毕对所有的明细进行重新计算
            calculateAll();
        }
    }

    @Override
    public void onBackPressed() {
        // The result code comes from the presenter, and finish runs before the superclass handles
        // the back press.
        setResult(mPresenter.getRESULT_TAG());
        finish();
        super.onBackPressed();
    }

    /**
     * The label and bill amount row depend on the order type, and add versus edit mode depends on
     * whether mTransNo is empty. A new order hides the company header and shows the customer or
     * vendor picker row. A saved order shows the previous and next arrows and the company header,
     * and hides the picker row.
     */
    private void  updateViewByAddOrEdit(){
        if ("Invoice".equals(mOrderType)) {
            mTvCustvend.setText("*客户");
            mLlBillAmt.setVisibility(View.GONE);
        }else {
            mTvCustvend.setText("*供应商");
            mLlBillAmt.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(mTransNo)){
            mRlSelectCompany.setVisibility(View.GONE);
            mLlCust.setVisibility(View.VISIBLE);
        }else {
            mIvUp.setVisibility(View.VISIBLE);
            mIvDown.setVisibility(View.VISIBLE);
            mRlSelectCompany.setVisibility(View.VISIBLE);
            mLlCust.setVisibility(View.GONE);
        }
    }
}
