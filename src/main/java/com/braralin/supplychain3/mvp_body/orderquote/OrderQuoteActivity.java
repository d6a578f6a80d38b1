/*
 * Builds and edits quote and inquiry orders for three order types ("Quote", "PurQuote",
 * "PurInquiry") chosen by the "orderType" intent extra, with an optional "trans_no" extra naming
 * an existing order to load. The activity is the View of an MVP pair: it forwards clicks and
 * picker results to OrderQuotePresenter, which reports back through the result* callbacks and the
 * head object returned by getItem1(). Line items live in the shared list field, which the adapter
 * displays and calculate() recomputes in place after every add, edit, delete or reload. Products
 * arrive through an EventBus event, and save, delete and approval outcomes post
 * "quote_order_list_refresh" so the order list can reload.
 */
package com.braralin.supplychain3.mvp_body.orderquote;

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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.OrderBodyListAdapter2;
import com.braralin.supplychain3.base.OrderConfig;
import com.braralin.supplychain3.base.approve.ApproveConfig;
import com.braralin.supplychain3.base.approve.ApproveDialog;
import com.braralin.supplychain3.base.approve.OnApproveListener;
import com.braralin.supplychain3.base.order.FormulaHelper;
import com.braralin.supplychain3.bean.CommonDicBean;
import com.braralin.supplychain3.bean.ProductNewListBean;
import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.bean.upperorder.UpperOrderHead;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.event.ProductSelectNewEvent;
import com.braralin.supplychain3.fragment.dialog.OrderBodyDetailDialog;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.MutiApproveView;
import com.pririra.stepview.StepViewListBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderQuoteActivity extends MVPBaseActivity<OrderQuoteContract.View, OrderQuotePresenter> implements OrderQuoteContract.View, OrderBodyListAdapter2.ProductSelectListAction {


    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.ll_selectTaxInfo)
    LinearLayout mLlSelectTaxInfo;
    @BindView(R.id.tv_totalQty)
    TextView mTvTotalQty;
    @BindView(R.id.tv_totalAmount)
    TextView mTvTotalAmount;
    @BindView(R.id.rl_address)
    LinearLayout mRlAddress;
    @BindView(R.id.tv_selectAddress)
    TextView mTvSelectAddress;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Created in setAdapter() over the same list instance this activity mutates, so calculate()
     * only needs notifyDataSetChanged() to refresh rows.
     */
    OrderBodyListAdapter2 mAdapter;
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.tv_companyName)
    TextView mTvCompanyName;
    @BindView(R.id.tv_salesman_name)
    TextView mTvSalesmanName;
    @BindView(R.id.tv_selectCompanyName)
    TextView mTvSelectCompanyName;
    @BindView(R.id.tv_taxName)
    TextView mTvTaxName;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.ll_empty)
    RelativeLayout mLlEmpty;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.addressTxt)
    TextView mAddressTxt;
    @BindView(R.id.tv_contact)
    TextView mTvContact;
    @BindView(R.id.tv_noGoods)
    TextView mTvNoGoods;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.tv_preDateTxt)
    TextView mTvPreDateTxt;
    @BindView(R.id.tv_preDate1)
    TextView mTvPreDate1;
    @BindView(R.id.iv_arrowRight)
    ImageView mIvArrowRight;
    @BindView(R.id.ll_preDate)
    LinearLayout mLlPreDate;
    @BindView(R.id.tv_user)
    TextView mTvUser;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.ll_user)
    LinearLayout mLlUser;
    @BindView(R.id.tv_bumen)
    TextView mTvBumen;
    @BindView(R.id.imgBtn_add)
    ImageButton mImgBtnAdd;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.mutiApproveView)
    MutiApproveView mMutiApproveView;
    @BindView(R.id.v_custNo)
    View mVCustNo;
    @BindView(R.id.tv_suff)
    TextView mTvSuff;
    @BindView(R.id.tv_phoneNo)
    TextView mTvPhoneNo;
    @BindView(R.id.ll_dept)
    LinearLayout mLlDept;

    @BindView(R.id.tv_custNo)
    TextView mTvCustNo;
    @BindView(R.id.ll_sendDate)
    LinearLayout mLlSendDate;
    @BindView(R.id.tv_sendDate)
    TextView mTvSendDate;
    @BindView(R.id.tv_sendTxt)
    TextView mTvSendTxt;
    @BindView(R.id.ll_addFile)
    LinearLayout mLlAddFile;
    @BindView(R.id.ll_historyRecord)
    LinearLayout mLlHistoryRecord;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_scan2)
    ImageButton mBtnScan2;
    @BindView(R.id.rl_selectCompany)
    RelativeLayout mRlSelectCompany;
    @BindView(R.id.btn_tryAgain)
    TextView mBtnTryAgain;
    @BindView(R.id.errorView)
    LinearLayout mErrorView;

    @BindView(R.id.imgBtn_scan)
    ImageButton mImgBtnScan;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.tv_transDate)
    TextView mTvTransDate;
    @BindView(R.id.tv_transNo)
    TextView mTvTransNo;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.v_line)
    View mVLine;

    @BindView(R.id.btn_look)
    TextView mBtnLook;
    @BindView(R.id.imgBtn_from)
    ImageButton mImgBtnFrom;
    @BindView(R.id.ll_employee)
    LinearLayout mLlEmployee;
    @BindView(R.id.btn_cancel)
    TextView mBtnCancel;
    @BindView(R.id.btn_save)
    TextView mBtnSave;
    @BindView(R.id.tv_blockStatus)
    TextView mTvBlockStatus;
    @BindView(R.id.tv_document)
    TextView mTvDocument;

    @BindView(R.id.tv_status0)
    TextView mTvStatus0;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.btn_delete)
    TextView mBtnDelete;
    @BindView(R.id.btn_approve)
    TextView mBtnApprove;
    @BindView(R.id.btn_unApprove)
    TextView mBtnUnApprove;
    @BindView(R.id.btn_pay)
    TextView mBtnPay;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout mLlBottomBtn;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;

    /**
     * Line items of the order; filled by resultList() from a loaded order and appended to by
     * product-selection events, then passed whole to the presenter on save.
     */
    private List<UpperOrderBody> list = new ArrayList<>();
    private NetModel mNetModel = new NetModelImpl();
    /**
     * Empty for a new order; set from the intent or by resultTrans_No() after a save, and used by
     * delete, approve, reload and the company-picker guard.
     */
    private String mTrans_no;
    private String mOrderType; // 单据类型


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_quote_edit2);
        ButterKnife.bind(this);
        EventBusUtil.register(this);

        // initData() must run first because initView() and setAdapter() switch on mOrderType and
        // pass it to the adapter.
        initData();
        initView();

        // 如果有单号，则获取数据
        if (!TextUtils.isEmpty(mTrans_no)) {
            // Detail is requested only after the views and adapter exist, since the results are
            // written into them.
            mPresenter.requestDetail(mTrans_no,mOrderType);
        }
    }

    private void initData() {
        mTrans_no = getIntent().getStringExtra("trans_no");
        mOrderType = getIntent().getStringExtra("orderType");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so the destroyed activity stops receiving
        // product-selection events.
        EventBusUtil.unregister(this);
    }

    private void initView() {
        // 如果有单号，则显示单号
        if (!TextUtils.isEmpty(mTrans_no)) {
            // An existing order shows its number now; resultHeadData() later also reveals the
            // bottom buttons, while a new order shows them at once.
            showTransNoView();
        } else {
            mLlBottomBtn.setVisibility(View.VISIBLE);
        }

        // Sets the party and staff captions per order type; PurInquiry additionally hides the
        // expiry-date row, and any other type keeps the layout defaults.
        switch (mOrderType) {
            case "PurInquiry":
                ViewUtils.setText(mTvCompanyName, "供应商");
                ViewUtils.setText(mTvSalesmanName, "询价员");
                mTvSelectCompanyName.setHint("请选择供应商");
                mLlPreDate.setVisibility(View.GONE);
                break;
            case "Quote":
                // 客户
                ViewUtils.setText(mTvCompanyName, "客户");
                mTvSelectCompanyName.setHint("请选择客户");
                break;
            case "PurQuote":
                // 供应商
                ViewUtils.setText(mTvSalesmanName, "报价员");
                ViewUtils.setText(mTvCompanyName, "供应商");
                mTvSelectCompanyName.setHint("请选择供应商");
                break;
        }

        ViewUtils.setText(mTvTitle, OrderConfig.getOrderTypeName(mOrderType));

        ViewUtils.setText(mTvUsername, SPUtil.getUserName());

        setAdapter();
    }

    private void setAdapter() {
        // Runs before requestDetail(), so the lock flag reflects whatever approval state the
        // presenter's head holds at creation time and is not re-evaluated when the detail later
        // loads.
        UpperOrderHead item1 = mPresenter.getItem1();

        // 注意锁定
        boolean isLock = !ApproveConfig.isCanEdit(item1.getApproved());
        mAdapter = new OrderBodyListAdapter2(this, list, 1, mOrderType,isLock,SPUtil.getSuffixCurrency());
        mRecyclerView.setAdapter(mAdapter);

        // Vertical scrolling is turned off on the list so the enclosing ScrollView scrolls the
        // whole form, with the rows laid out at full height.
        LinearLayoutManager llm = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(llm);
        // Registers this activity for row clicks and deletes, handled by onItemClick() and
        // onItemDelete().
        mAdapter.setProductSelectListAction(this);
    }

    private void showTransNoView() {
        ViewUtils.setViewVisible(mTvTransNo);
        ViewUtils.setText(mTvTransNo, "单号：" + mTrans_no);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    private boolean mApproved;
    /**
     * Toggles every head-level picker and the remark field together; resultHeadData() calls it
     * with false for an approved order so the head cannot be changed.
     */
    private void inputEnable(boolean enable) {
        mRlSelectCompany.setClickable(enable);
        mLlPreDate.setClickable(enable);
        mLlEmployee.setClickable(enable);
        mLlDept.setClickable(enable);
        mImgBtnAdd.setClickable(enable);
        mLlSelectTaxInfo.setClickable(enable);
        ViewUtils.setEditTextClickable(mEtRemark, enable);
    }

    @Override
    @OnClick({
            R.id.btn_save,
            R.id.btn_back,
            R.id.rl_selectCompany,
            R.id.imgBtn_add,
            R.id.ll_preDate,
            R.id.ll_dept,
            R.id.ll_employee,
            R.id.ll_selectTaxInfo,
            R.id.btn_unApprove,
            R.id.btn_approve,
            R.id.btn_delete,
            R.id.btn_cancel,
            R.id.btn_tryAgain,
            R.id.btn_look
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_selectTaxInfo:
                mPresenter.selectTaxInfo();
                break;
            case R.id.btn_look:
            // Both buttons open the same goods picker; chosen products come back as a
            // ProductSelectNewEvent handled in onEventMainThread().
            case R.id.imgBtn_add:
                mPresenter.selectGoods(mOrderType);
                break;
            case R.id.btn_delete:
                // Deletes the current order on the server; on success the screen closes and the
                // list is told to refresh, while a failure leaves the screen as it is.
                mNetModel.requestOrderDeleteOnePC(this, mTrans_no,mOrderType, new NetModelImpl.CallBack() {
                    @Override
                    public void onSuccess() {
                        finish();
                        EventBusUtil.sendEvent(new Event<>("quote_order_list_refresh", ""));
                    }

                    @Override
                    public void onError() {

                    }
                });
                break;
            case R.id.ll_employee:
                mPresenter.selectSales();
                break;
            case R.id.ll_dept:
                mPresenter.selectDept();
                break;
            case R.id.rl_selectCompany:
                // The customer or supplier can only be chosen while the order has no number, so a
                // saved or loaded order keeps its party.
                if (TextUtils.isEmpty(mTrans_no))
                    switch (mOrderType) {
                        case "Quote":
                            mPresenter.selectCust();
                            break;
                        case "PurQuote":
                        case "PurInquiry":
                            mPresenter.selectVend();
                            break;
                    }
                break;

            case R.id.btn_cancel:
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_approve:
                // "Y" requests approval; the current approved value goes to the dialog, and
                // success both refreshes the order list and reloads this order so buttons and lock
                // state follow the new status.
                ApproveDialog.show(this, mTrans_no,  mOrderType, "Y", mPresenter.getItem1().getApproved(), new OnApproveListener() {
                    @Override
                    public void onSuccess() {
                        EventBusUtil.sendEvent(new Event<>("quote_order_list_refresh", ""));
                        mPresenter.requestDetail(mTrans_no,mOrderType);
                    }
                });
                break;
            case R.id.btn_save:
                // Validation happens first; the remark and the logged-in user id are copied into
                // the presenter's head object before it saves the head together with the line
                // list.
                if (checkInput()) {
                    UpperOrderHead item1 = mPresenter.getItem1();
                    item1.setRemark(getText(mEtRemark));
                    item1.setUser_id(SPUtil.getUserID());
                    mPresenter.insertOrUpdate(mTrans_no, list, mOrderType);
                }
                break;
            case R.id.ll_preDate:
                mPresenter.selectDate();
                break;
            case R.id.btn_tryAgain:
                mPresenter.requestDetail(mTrans_no,mOrderType);
                break;
            case R.id.btn_unApprove:
                // Same flow as approval but with "N" to withdraw it, followed by the same list
                // refresh and detail reload.
                ApproveDialog.show(this, mTrans_no, mOrderType,"N", mPresenter.getItem1().getApproved(), new OnApproveListener() {
                    @Override
                    public void onSuccess() {
                        EventBusUtil.sendEvent(new Event<>("quote_order_list_refresh", ""));
                        mPresenter.requestDetail(mTrans_no,mOrderType);
                    }
                });
                break;
        }
    }

    private boolean checkInput() {
        boolean flag = false;
        // An empty list shows a toast and returns false without checking prices.
        if (list.size() == 0) {
            ToastUtil.show(this, "未选择物料！");
        } else {
            // The check parses the displayed total rather than recomputing it; PurInquiry is
            // exempt because its total view holds a quantity label, not an amount, and inquiries
            // may carry no price. Any other type whose total rounds to zero is rejected.
            if (ConvertUtils.roundAmt(ViewUtils.getText(mTvTotalAmount)) == 0 && !"PurInquiry".equals(mOrderType)) {
                ToastUtil.show(this, "未设置单价");
                return false;
            }

            flag = true;
        }

        return flag;
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are handed to the presenter, which answers through the result* callbacks
        // below.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    private int RESULT_TAG = -1;

    @Override
    public void resultCustOrVend(String full_name) {
        ViewUtils.setText(mTvSelectCompanyName, full_name);
    }

    @Override
    public void resultDate(String formatDate) {
        ViewUtils.setText(mTvPreDate1, formatDate);
    }

    @Override
    public void resultSales(String name) {
        ViewUtils.setText(mTvUser, name);
    }

    @Override
    public void resultDept(String dept_name) {
        ViewUtils.setText(mTvBumen, dept_name);
    }

    @Override
    public void resultTrans_No(String now_trans_no) {
        // Stores the number assigned on save so later deletes, approvals and reloads target that
        // order and the company picker stays locked.
        this.mTrans_no = now_trans_no;
    }

    @Override
    public void resultList(List<UpperOrderBody> bodyList) {
        // Replaces rather than appends, so a reload after approval does not duplicate rows; totals
        // are rebuilt without touching tax fields.
        list.clear();
        list.addAll(bodyList);
        calculate(false);
    }

    @Override
    public void resultHeadData(UpperOrderHead item1, CommonDicBean commonDic) {

        // Reached only for a loaded order, so status, date, number and action buttons become
        // visible here.
        mLlBottomBtn.setVisibility(View.VISIBLE);
        mTvStatus0.setVisibility(View.VISIBLE);
        mTvTransDate.setVisibility(View.VISIBLE);
        showTransNoView();

        // The caption view set in initView() now receives the party's name, and the staff and
        // department fields read different head getters per order type.
        switch (mOrderType){
            case "Quote":
                ViewUtils.setText(mTvCompanyName, item1.getCustomer_name());
                ViewUtils.setText(mTvUser, item1.getSalesman_name());
                ViewUtils.setText(mTvBumen, item1.getCost_center_name());
                break;
            case "PurQuote":
                ViewUtils.setText(mTvCompanyName, item1.getVendor_name());
                ViewUtils.setText(mTvUser, item1.getBuyer_name());
                ViewUtils.setText(mTvBumen, item1.getCost_center_name());
                break;
            case "PurInquiry":
                ViewUtils.setText(mTvCompanyName, item1.getVendor_name());
                ViewUtils.setText(mTvUser, item1.getInquiry_man_name());
                ViewUtils.setText(mTvBumen, item1.getDept_name());
                break;
        }

        ViewUtils.setText(mTvPreDate1, DateUtil.getFormatDate(item1.getExpire_date(), "yyyy-MM-dd"));
        ViewUtils.setText(mTvUsername, item1.getUser_Name());
        ViewUtils.setText(mEtRemark, item1.getRemark());

        setText(mTvTransDate,DateUtil.getFormatDate(item1.getTrans_date(), "yyyy-MM-dd"));
        // Shows the status text and enables or hides delete, approve, unapprove, save and cancel
        // according to the approval state and the permissions in commonDic.
        ApproveConfig.setApproveStatus(mTvStatus0,mBtnDelete,mBtnApprove,mBtnUnApprove,mBtnSave,null,mBtnCancel,item1.getApproved(), commonDic.getIsCanApprove(), commonDic.getIsCanUnApprove());

        mBtnPay.setVisibility(View.GONE);
        // The party selector is hidden for a loaded order, matching the click guard that blocks
        // changing the party once a number exists.
        mTvSelectCompanyName.setVisibility(View.GONE);

        mApproved=OrderConfig.isApproved(item1.getApproved());
        inputEnable(!mApproved);

    }

    @Override
    public void showErrorView(boolean isShow) {
        mErrorView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs on the main thread because it mutates the list and updates views through calculate().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ProductSelectNewEvent event) {
        List<ProductNewListBean> goodsList = event.getSelectList();

        // Each selected product becomes a new row even if the same part is already listed;
        // calculate() counts distinct part ids for the displayed item count.
        for (ProductNewListBean bean : goodsList) {
            UpperOrderBody body = new UpperOrderBody();
            body.setDrawing_file(bean.getDrawing_file());
            body.setPart_description(bean.getDescription());
            body.setPart_id(bean.getPart_id());
            body.setTrans_no(mTrans_no);
            body.setPart_specification(bean.getSpecification());
            body.setUnit(bean.getUom());
            body.setUnit_name(bean.getUnit_name());

            // 含税单价生成不含税单价
            double taxUnitPrice=ConvertUtils.toDouble(bean.getUnit_sale_cost());
            // The tax rate here is fixed at zero, so the net price equals the product's sale cost:
            // a cost of 11.3 gives 11.3 / (1 + 0) = 11.3.
            double taxRate = ConvertUtils.toDouble("0");
            double unitPrice=taxUnitPrice/(1+taxRate);
            body.setUnit_price(ConvertUtils.toString(unitPrice));

            // The selected quantity is stored as text, as every numeric field on the body is.
            body.setQuantity(("" + bean.getSelectQty()));
            body.setIf_lot(bean.getIf_lot());
            body.setIf_sno(bean.getIf_sno());
            body.setEng_description(bean.getEng_description());
            list.add(body);
        }

        calculate(false);
    }


    /**
     * Only reached from calculate(true); copies the head's tax rate onto the row and derives
     * tax-inclusive and base-currency fields with FormulaHelper.
     */
    private void updateBody(UpperOrderBody body) {
        UpperOrderHead item1 = mPresenter.getItem1();
        String taxRate = item1.getTax_rate();

        // calculate() recomputes the tax price, total and base-currency fields right after this
        // call from body.getTax_rate(), so the rate set here is what feeds the final figures.
        body.setTax_rate(ConvertUtils.roundAmtStr(taxRate));

        // 含税单价
        String taxUnitPrice = body.getUnit_price();
        String tax_price = FormulaHelper.getTaxPriceTR(taxRate, taxUnitPrice);
        body.setTax_price(tax_price);


        String amount = body.getAmount();
        String allAmtTR = FormulaHelper.getAllAmtTR(taxRate, amount);
        body.setAll_amt(allAmtTR);

        String sysTaxPrice = FormulaHelper.getSysTaxPrice(body.getTax_price(), SPUtil.getExchange_rate());
        body.setSys_tax_price(sysTaxPrice);

        String sysAllAmt = FormulaHelper.getSysAllAmt(body.getAll_amt(), SPUtil.getExchange_rate());
        body.setSys_all_amt(sysAllAmt);
    }

    /**
     * 计算
     */
    @Override
    public void calculate(boolean isTaxChange) {

        double totalQty = 0.0;   //总数量
        double totalAmt = 0.0;   //总金额

        // The bound mLlEmpty view and this lookup refer to the same id; the placeholder shows only
        // while the list is empty.
        if (list.size() > 0) {
            findViewById(R.id.ll_empty).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
        }

        // Collects distinct part ids so the count shown is of different parts, not of rows: two
        // rows of one part show 1.
        List<String> partIds = new ArrayList<>();
        partIds.clear();
        for (int i = 0; i < list.size(); i++) {
            UpperOrderBody body = list.get(i);

            if(!partIds.contains(body.getPart_id())){
                partIds.add(body.getPart_id());
            }

            if (isTaxChange) {
                updateBody(body);
            }

            // Exchange rate is read from preferences on every row, so all rows use the same
            // current rate rather than one stored on the body.
            double er = ConvertUtils.toDouble(SPUtil.getExchange_rate());  // 汇率
            double taxRate = ConvertUtils.toDouble(body.getTax_rate()); // 增值税
            // An unset discount falls back to 1 through the default argument, meaning no discount.
            double zk_rate = ConvertUtils.toDouble0Def(body.getZk_rate(), 1);//折扣率
            double qty = ConvertUtils.toDouble(body.getQuantity()); //数量
            double price = ConvertUtils.toDouble(body.getUnit_price()); // 单价


            // Example with quantity 2, price 10, no discount, tax rate 0.13 and exchange rate 1:
            // amount 20, total 22.6, tax price 11.3, and the base-currency values equal these.
            double amt = ConvertUtils.toDouble(qty * price * zk_rate); //金额   =数量*单价*折扣率
            double all_amt = ConvertUtils.toDouble(amt * (1 + taxRate)); //合计金额   =金额*（1+税率）
            double tax_price = ConvertUtils.toDouble(price * (1 + taxRate));  //含税单价   =单价*（1+税率）

            double sysPrice = price * er;             //本位币单价=单价*汇率
            double sysAmt = amt * er;                 //本位币金额=金额*汇率
            double sysTaxPrice = tax_price * er;      //本位币含税单价=含税单价*汇率
            double sysAllAmt = all_amt * er;          //本位币合计金额=合计金额*汇率

            // totalQty adds raw quantities across rows, whereas the count label uses distinct
            // parts; totalAmt adds tax-inclusive totals.
            totalQty += qty;     // 总数量
            totalAmt += all_amt; // 总金额

            // Results are written back into the same body objects the adapter shows and the
            // presenter saves, so the list stays the single source of figures.
            body.setTax_rate(ConvertUtils.toString(taxRate));    // 税率
            body.setAmount(ConvertUtils.toString(amt));          // 金额
            body.setAll_amt(ConvertUtils.toString(all_amt));     // 合计金额
            body.setTax_price(ConvertUtils.toString(tax_price)); // 含税单价

            body.setSys_unit_price(ConvertUtils.toString(sysPrice));
            body.setSys_amount(ConvertUtils.toString(sysAmt));
            body.setSys_tax_price(ConvertUtils.toString(sysTaxPrice));
            body.setSys_all_amt(ConvertUtils.toString(sysAllAmt));
        }

        setText(mTvTotalQty, partIds.size() +"");



        if("PurInquiry".equals(mOrderType)){
            // For inquiries the amount field shows the summed quantity behind a label, e.g. rows
            // of 1 and 2 give "数量3.0" because a double is concatenated; checkInput() skips its
            // price check for this type.
            setText(mTvTotalAmount, "数量"+ totalQty);
        }else{
            setText(mTvTotalAmount, "" + ConvertUtils.roundAmtStr(totalAmt));
        }

        // Guards calls that arrive before setAdapter() has created the adapter.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void setStepViewData(String approved, StepViewListBean stepViewListBean) {
        mMutiApproveView.setStepViewData(approved, stepViewListBean);
    }

    @Override
    public void onItemClick(final int position) {

        UpperOrderBody body = list.get(position);
        // The current exchange rate is put on the row before the detail dialog opens; edits are
        // allowed only when the head's approval state permits them.
        body.setExchange_rate(SPUtil.getExchange_rate());

        OrderBodyDetailDialog.show(this, body, mOrderType, ApproveConfig.isCanEdit(mPresenter.getItem1().getApproved()), new OrderBodyDetailDialog.OnConfirmListener() {
            @Override
            public void onUpdateData(UpperOrderBody body) {
                // The dialog's callback only triggers a recalculation of totals over the shared
                // list.
                calculate(false);
            }
        });
    }

    // 删除
    @Override
    public void onItemDelete(final int position) {
        CommonDialog dialog = new CommonDialog();
        // The row is removed only after the user confirms; calculate() then rebuilds totals and
        // the empty-state view from list.
        dialog.show(getFragmentManager(), "DeleteDialog");
        dialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                mAdapter.removeItem(position);
                calculate(false);
            }
        });
    }




}
