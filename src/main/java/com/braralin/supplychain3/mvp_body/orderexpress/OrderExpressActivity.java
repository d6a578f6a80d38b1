/*
 * Shows and edits one express order, of a sale or purchase kind and either a notice or a full
 * order, chosen by the "orderType" intent extra. All order data lives in the presenter: a head
 * object and a body list, which the adapter shows and which this screen changes in place. Picker
 * screens for customer, vendor, address, logistics company and source order report back through
 * onActivityResult, which writes the choice into the presenter's head or list and refreshes the
 * views. Saving copies the typed fields into the head, then inserts or updates depending on
 * whether a transaction number exists; after a load the presenter calls back into setViewByData.
 */
package com.braralin.supplychain3.mvp_body.orderexpress;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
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
import com.braralin.supplychain3.activity.ExpressAddressActivity;
import com.braralin.supplychain3.activity.CommonListStrinActivity;
import com.braralin.supplychain3.activity.VendorListActivity;
import com.braralin.supplychain3.adapter.ExpressDetailAdapter;
import com.braralin.supplychain3.base.OrderConfig;
import com.braralin.supplychain3.base.approve.ApproveConfig;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.CustomerBean;
import com.braralin.supplychain3.bean.VendorBean;
import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.bean.upperorder.UpperOrderHead;
import com.braralin.supplychain3.event.ProductSelectNewEvent;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.KeyboardChangeHelper;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.ApproveBottomView;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.MutiApproveView;
import com.braralin.supplychain3.widget.RecordTextView;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view and as the listener for clicks on children of list rows; between
 * onCreate and onDestroy it is also registered on the default event bus for product selection
 * events.
 */
public class OrderExpressActivity extends MVPBaseActivity<OrderExpressContract.View, OrderExpressPresenter> implements OrderExpressContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.rl_selectCompany)
    RelativeLayout mRlSelectCompany;
    @BindView(R.id.tv_custvend)
    RecordTextView mTvCustvend;
    @BindView(R.id.tv_customer)
    TextView mTvCustomer;
    @BindView(R.id.imgBtn_from)
    ImageButton mImgBtnFrom;
    @BindView(R.id.imgBtn_add)
    ImageButton mImgBtnAdd;
    @BindView(R.id.ll_cust)
    LinearLayout mLlCust;
    @BindView(R.id.ll_date)
    LinearLayout mLlDate;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.ll_billType)
    LinearLayout mLlBillType;
    @BindView(R.id.tv_totalQty)
    TextView mTvTotalQty;
    @BindView(R.id.tv_totalAmount)
    TextView mTvTotalAmount;
    @BindView(R.id.ll_total)
    LinearLayout mLlTotal;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_tryAgain)
    TextView mBtnTryAgain;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.errorView)
    LinearLayout mErrorView;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.tv_status0)
    TextView mTvStatus0;
    @BindView(R.id.tv_transNo)
    TextView mTvTransNo;
    @BindView(R.id.tv_transDate)
    TextView mTvTransDate;
    @BindView(R.id.rl_address)
    RelativeLayout mRlAddress;
    @BindView(R.id.tv_rec_man)
    TextView mTvRecMan;
    @BindView(R.id.tv_rec_address)
    TextView mTvRecAddress;
    @BindView(R.id.et_logno)
    EditText mEtLogno;
    @BindView(R.id.btn_look)
    TextView mBtnLook;
    @BindView(R.id.ll_log)
    LinearLayout mLlLog;
    @BindView(R.id.tv_logcpy)
    TextView mTvLogcpy;
    @BindView(R.id.tv_companyName)
    TextView mTvCompanyName;
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.mutiApproveView)
    MutiApproveView mMutiApproveView;
    @BindView(R.id.approveView)
    ApproveBottomView mApproveView;

    /**
     * Built over the presenter's body list, so rows shown and rows saved come from the same list.
     */
    private ExpressDetailAdapter mAdapter;
    /**
     * Each request code marks which picker screen a result in onActivityResult comes from; the
     * five values must stay distinct.
     */
    private static final int REQUESTCODE_CUST = 101;//请求客户页面使用
    private static final int REQUESTCODE_VEND = 102;//请求供应商页面使用
    private static final int REQUESTCODE_ADDRESS = 103;//请求收货地址页面使用
    private static final int REQUESTCODE_LOGIST = 104;//请求物流公司页面使用
    private static final int REQUESTCODE_FROM = 105;//为了请求来源单使用
    /**
     * Read from the intent; the values checked here are SaleExpress, SaleExpressNotice,
     * PurcExpress and PurcExpressNotice, where the two sale kinds work with a customer and every
     * other value with a vendor.
     */
    private String mOrderType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters: views are bound before anything touches them, initData hands the
        // order type and number to the presenter before initView reads them, and an existing order
        // is only fetched when a transaction number is present, leaving a new order empty.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_express);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initData();
        initView();
        updateViewByOrderType();
        if (!TextUtils.isEmpty(getTransNo()))
            mPresenter.requestDetail(getTransNo());
    }

    private void updateViewByOrderType() {
        // A switch on a null string throws NullPointerException, so the "orderType" extra must be
        // present; both notice kinds hide the logistics company row and the logistics number area.
        switch (mOrderType) {
            case "SaleExpressNotice":
            case "PurcExpressNotice":
                mLlBillType.setVisibility(View.GONE);
                mLlLog.setVisibility(View.GONE);
                break;
        }
        // Only SaleExpressNotice hides the source-order button; every other type, including
        // PurcExpressNotice, shows it.
        if (mOrderType.equals("SaleExpressNotice"))
            mImgBtnFrom.setVisibility(View.GONE);
        else
            mImgBtnFrom.setVisibility(View.VISIBLE);
    }

    private void initData() {
        // The transaction number and object condition are passed on to the presenter and not kept
        // here; getTransNo later reads the number back from the presenter.
        mOrderType = getIntent().getStringExtra("orderType");
        String transNo = getIntent().getStringExtra("transNo");
        String objCondition = getIntent().getStringExtra("objCondition");
        mPresenter.initData(mOrderType, transNo, objCondition);
    }

    private void initView() {
        //初始化键盘监听
        KeyboardChangeHelper.showOrHideViewByChange(this, mApproveView, handler);

        mTvTitle.setText(OrderConfig.getOrderTypeName(mOrderType));
        updateViewByAddOrEdit();
        // canScrollVertically returns false, so the detail list never scrolls by itself.
        RecyclerView.LayoutManager llm = new LinearLayoutManager(this) {
            //禁止RecyclerView滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        ((LinearLayoutManager) llm).setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llm);
        mAdapter = new ExpressDetailAdapter(this, mPresenter.getBodyList());
        mRecyclerView.setAdapter(mAdapter);


        mApproveView.setOnApproveAction(new ApproveBottomView.onApproveAction() {
            @Override
            public void onApprove() {
                mPresenter.requestApprove(true);
            }

            @Override
            public void onSave() {
                // Remark, logistics number and date are edited straight in their views and only
                // copied into the head here, so these three lines must run before the insert or
                // update request.
                mPresenter.getHead().setRemark(mEtRemark.getText().toString());
                mPresenter.getHead().setExpress_no(mEtLogno.getText().toString());
                mPresenter.getHead().setTrans_date(mTvDate.getText().toString());
                // No transaction number means the order has never been stored, so it is inserted;
                // otherwise the stored order is updated.
                if (TextUtils.isEmpty(getTransNo())) {
                    mPresenter.requestInsert();
                } else {
                    mPresenter.requestUpdate();
                }
            }

            @Override
            public void onDetele() {
                // Deletion is only requested from onConfirm, so dismissing the dialog leaves the
                // order as it is.
                CommonDialog dialog = new CommonDialog();
                dialog.show(getFragmentManager(), "DeleteDialog");
                dialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.onDeteleOrder();
                    }
                });
            }

            @Override
            public void onUnApprove() {
                mPresenter.requestApprove(false);
            }

            @Override
            public void onCash() {

            }

            @Override
            public void onCancel() {
                OrderExpressActivity.this.onBackPressed();
            }

        });
        // Child clicks in rows reach onItemChildClick below.
        mAdapter.setOnItemChildClickListener(this);
    }


    /**
     * 获取单号
     */
    private String getTransNo() {
        // Returns the presenter's current number, which changes when the previous and next arrows
        // load another order.
        return mPresenter.getTransNo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ProductSelectNewEvent event) {
        // Products picked on another screen arrive on the main thread and are handed to the
        // presenter, which merges them into its body list.
        mPresenter.setProductDatas(event);

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void calculateAll() {
        // The count is the number of rows, not a sum of quantities: three lines give a text saying
        // three kinds of goods, whatever each line's quantity.
        ViewUtils.setText(mTvTotalQty, "共" + mPresenter.getBodyList().size() + "种商品");
        // The empty view shows only when the presenter's list fails CommonUtil.isListEnable.
        mLlEmpty.setVisibility(CommonUtil.isListEnable(mPresenter.getBodyList()) ? View.GONE : View.VISIBLE);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in onCreate so the bus no longer holds this
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setViewByData() {
        // Called after the presenter loads an order, including one reached by the previous or next
        // arrows, so every view is rewritten from the head.
        UpperOrderHead head = mPresenter.getHead();
        List<UpperOrderBody> bodyList = mPresenter.getBodyList();
        updateViewByAddOrEdit();//设置是新增或是修改
        // Must follow updateViewByAddOrEdit, because that call can show the customer row again and
        // this one then sets whether it is enabled.
        setClickEnableByApprave(head.getApproved());//根据单据状态设置当前页面是否可点击
        mApproveView.setApproveStatus(mTvStatus0, false, head.getApproved(), "", "");
        ViewUtils.setText(mTvCustomer, head.getCustomer_name());
        // The head stores a logistics company key; getLogisticsByKey turns it into the name shown,
        // the reverse of the lookup in onActivityResult.
        ViewUtils.setText(mTvLogcpy, CommonMethod.getLogisticsByKey(head.getExpress_company()));
        ViewUtils.setText(mEtRemark, head.getRemark());
        ViewUtils.setText(mTvTransNo, "单号：" + head.getTrans_no());
        // The same stored date fills both the read-only header date and the editable date that
        // onSave copies back into the head.
        ViewUtils.setText(mTvTransDate, DateUtil.getFormatDate(head.getTrans_date(), ""));
        ViewUtils.setText(mTvDate, DateUtil.getFormatDate(head.getTrans_date(), ""));
        ViewUtils.setText(mEtLogno, head.getExpress_no());
        updateAddressView();
        // Sale kinds show the customer name as the company; every other type shows the vendor
        // name.
        switch (mOrderType) {
            case "SaleExpress":
            case "SaleExpressNotice":
                ViewUtils.setText(mTvCompanyName, head.getCustomer_name());
                break;
            default:
                ViewUtils.setText(mTvCompanyName, head.getVendor_name());
                break;
        }

        // calculateAll recounts from the presenter's list.
        mAdapter.setNewData(bodyList);

        // The adapter now holds the list passed to setNewData, so counts and rows agree.
        calculateAll();
    }

    private void updateAddressView() {
        // Contact and mobile number share one text view, joined by three spaces.
        ViewUtils.setText(mTvRecMan, mPresenter.getHead().getContact_man() + "   " + mPresenter.getHead().getMob_no());
        ViewUtils.setText(mTvRecAddress, mPresenter.getHead().getRec_addr());
    }

    /**
     * ApproveConfig.isCanEdit decides editability from the approval state; every control below
     * follows that one flag.
     */
    public void setClickEnableByApprave(String apprave) {
        //新增单据或修改草稿状态的数据可以编辑，其他状态都不能编辑
        boolean canEdit = ApproveConfig.isCanEdit(apprave);

        // Turns off row swiping, which exposes the delete button, when the order cannot be edited.
        mAdapter.setSwipe(canEdit);
        mLlCust.setEnabled(canEdit);
        mImgBtnAdd.setEnabled(canEdit);
        mLlBillType.setEnabled(canEdit);
        mLlDate.setEnabled(canEdit);
        mRlAddress.setEnabled(canEdit);
        mBtnLook.setEnabled(canEdit);
        // The text boxes lose focus rather than being disabled, so their text stays readable but
        // cannot be typed into.
        mEtRemark.setFocusable(canEdit);
        mEtRemark.setFocusableInTouchMode(canEdit);
        mEtLogno.setFocusable(canEdit);
        mEtLogno.setFocusableInTouchMode(canEdit);
    }

    private void updateViewByAddOrEdit() {
        // The mandatory label reads customer for the sale kinds and supplier for all others.
        switch (mOrderType) {
            case "SaleExpress":
            case "SaleExpressNotice":
                mTvCustvend.setText("*客户");
                break;
            default:
                mTvCustvend.setText("*供应商");
        }

        // A new order shows the selectable customer row and hides the header with number and
        // arrows; an existing order does the reverse and shows the previous and next arrows.
        if (TextUtils.isEmpty(getTransNo())) {
            mRlSelectCompany.setVisibility(View.GONE);
            mLlCust.setVisibility(View.VISIBLE);
        } else {
            mIvUp.setVisibility(View.VISIBLE);
            mIvDown.setVisibility(View.VISIBLE);
            mRlSelectCompany.setVisibility(View.VISIBLE);
            mLlCust.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btn_delete:
                // remove works on the adapter's data, which was handed the presenter's list, so
                // calculateAll recounts the list just shortened.
                mAdapter.remove(position);
                calculateAll();
                break;
            default:
                // Any other child click opens the presenter's detail dialog for that row.
                mPresenter.showDetailDialog(position);
        }
    }

    @Override
    @OnClick({R.id.btn_back, R.id.ll_cust, R.id.ll_billType, R.id.ll_date, R.id.iv_up, R.id.iv_down, R.id.imgBtn_from, R.id.imgBtn_add, R.id.rl_address, R.id.btn_look})
    public void onClick(View view) {
        // A fresh bundle is made for each click, and only the branches that open another screen
        // fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.imgBtn_from:
                mPresenter.requestFromOrder(REQUESTCODE_FROM);
                break;
            case R.id.imgBtn_add:
                // Adding products and the look button open the same product selection screen for
                // this order type; the picked products come back through the event bus handler.
                CommonMethod.gotoMultPart(this, mOrderType);
                break;
            case R.id.btn_look:
                CommonMethod.gotoMultPart(this, mOrderType);
                break;
            case R.id.rl_address://修改收货地址
                // The current head is passed whole, and the address screen sends back an edited
                // head under the same "bean" key.
                bundle.putSerializable("bean", mPresenter.getHead());
                CommonUtil.gotoActivity(this, ExpressAddressActivity.class, bundle, REQUESTCODE_ADDRESS);
                break;
            case R.id.ll_cust:
                // Both pickers open in single-selection mode and learn the caller from this
                // class's simple name; sale kinds open the customer list, all others the vendor
                // list.
                switch (mOrderType) {
                    case "SaleExpress":
                    case "SaleExpressNotice":
                        bundle.putString("from", getClass().getSimpleName());
                        bundle.putBoolean("isSigleSelect", true);
                        CommonUtil.gotoActivity(this, CustomerListActivity.class, bundle, REQUESTCODE_CUST);
                        break;
                    default:
                        bundle.putString("from", getClass().getSimpleName());
                        bundle.putBoolean("isSigleSelect", true);
                        CommonUtil.gotoActivity(this, VendorListActivity.class, bundle, REQUESTCODE_VEND);
                        break;
                }
                break;
            case R.id.ll_date:
                // The picker opens on the date currently shown, parsed from the text view.
                Calendar c = DateUtil.getStringToCalendar(mTvDate.getText().toString(), "");
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear counts from zero, so picking the first month yields 0 here
                        // and is written as 1 before the string is parsed again with the
                        // yyyy-MM-dd pattern.
                        String dateStr = String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth);
                        // A midnight time is added so the value has the full date-time form that
                        // getFormatDate then formats for display.
                        String preDate = DateUtil.getFormatDate(dateStr, "yyyy-MM-dd") + " 00:00:00";
                        setTextAndColorBlack0(mTvDate, DateUtil.getFormatDate(preDate, ""));
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.ll_billType:
                bundle.putString("title_name_key", "物流公司");
                // The logistics names list is passed as a Serializable, and the chosen name comes
                // back as "typeName".
                bundle.putSerializable("list_key", (Serializable) CommonMethod.getLogistList());
                CommonUtil.gotoActivity(this, CommonListStrinActivity.class, bundle, REQUESTCODE_LOGIST);
                break;
            case R.id.iv_up:
                // An empty number means the current order is the first one, so a toast is shown
                // and nothing is loaded; the next arrow works the same way at the other end.
                String previousNo = mPresenter.getPreviousNo();
                if (TextUtils.isEmpty(previousNo)) {
                    ToastUtil.show(this, "没有上一单了");
                    return;
                }
                mPresenter.requestDetail(previousNo);
                break;
            case R.id.iv_down:
                String nextNo = mPresenter.getNextNo();
                if (TextUtils.isEmpty(nextNo)) {
                    ToastUtil.show(this, "没有下一单了");
                    return;
                }
                mPresenter.requestDetail(nextNo);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //收货信息界面修改返回
        if (requestCode == REQUESTCODE_ADDRESS && resultCode == RESULT_OK) {
            // Only the five receiving fields are copied from the returned head; the rest of the
            // current head is left untouched.
            UpperOrderHead resultBean = (UpperOrderHead) data.getSerializableExtra("bean");
            if (resultBean != null) {
                String contact_man = resultBean.getContact_man();
                String mob_no = resultBean.getMob_no();
                String rec_man = resultBean.getRec_man();
                String rec_inc = resultBean.getRec_inc();
                String rec_addr = resultBean.getRec_addr();
                mPresenter.getHead().setContact_man(contact_man);
                mPresenter.getHead().setMob_no(mob_no);
                mPresenter.getHead().setRec_man(rec_man);
                mPresenter.getHead().setRec_inc(rec_inc);
                mPresenter.getHead().setRec_addr(rec_addr);
                updateAddressView();
            }
        }
        //选择物流公司返回
        if (requestCode == REQUESTCODE_LOGIST && resultCode == RESULT_OK) {
            // The screen returns a display name, which getLogisticsByValue turns back into the key
            // stored in the head.
            String typeName = data.getStringExtra("typeName");
            String logisticsID = CommonMethod.getLogisticsByValue(typeName);
            mPresenter.getHead().setExpress_company(logisticsID);
            mTvLogcpy.setText(typeName);
        }
        //选择客户或供应商返回
        if (resultCode == BasicDataListActivity.RESULT_CODE) {
            switch (requestCode) {
                case REQUESTCODE_CUST:
                    CustomerBean bean = (CustomerBean) data.getSerializableExtra("selected");
                    // Only the customer id goes into the head; the full name is only displayed.
                    String custOrVendId = bean.getCustomer_id();
                    String custOrVendName = bean.getFull_name();
                    mPresenter.getHead().setCustomer_id(custOrVendId);
                    mTvCustomer.setText(custOrVendName);
                    break;
                case REQUESTCODE_VEND:
                    VendorBean venBean = (VendorBean) data.getSerializableExtra("selected");
                    mPresenter.getHead().setVendor_id(venBean.getVendor_id());
                    mTvCustomer.setText(venBean.getFull_name());
                    break;
                default:
                    break;
            }
        }
        //选择来源单据界面选择完后的返回信息
        if (requestCode == REQUESTCODE_FROM && resultCode == RESULT_OK) {
            // The picked source order arrives as a head under "headKey" and a list of lines under
            // "bodyKey".
            UpperOrderHead uHead = (UpperOrderHead) data.getSerializableExtra("headKey");
            List<UpperOrderBody> uList = (List<UpperOrderBody>) data.getSerializableExtra("bodyKey");
            // The remark is replaced only when the source order has one, so an empty source remark
            // keeps what was typed.
            if (!TextUtils.isEmpty(uHead.getRemark()))
                setText(R.id.et_remark, uHead.getRemark());
            int len = uList.size();
            UpperOrderBody uBean;
            // The selected lines are added after the existing ones; nothing here skips a line
            // already present, so picking the same source twice adds its lines twice.
            for (int i = 0; i < len; i++) {//遍历获取选择的选项
                uBean = uList.get(i);
                mPresenter.getBodyList().add(uBean);
            }
            // For the two notice kinds only the shown name changes here; the head's customer or
            // vendor id is set only in the branch below.
            switch (mOrderType) {
                case "SaleExpress":
                case "SaleExpressNotice":
                    ViewUtils.setText(mTvCustomer, uHead.getCustomer_name());
                    break;
                default:
                    ViewUtils.setText(mTvCustomer, uHead.getVendor_name());
                    break;
            }
            //物流单设置收货信息
            if ("SaleExpress".equals(mOrderType) | "PurcExpress".equals(mOrderType)) {
                if ("SaleExpress".equals(mOrderType)) {
                    mPresenter.getHead().setCustomer_id(uHead.getCustomer_id());
                    ViewUtils.setText(mTvCustomer, uHead.getCustomer_name());
                    ViewUtils.setText(mTvCompanyName, uHead.getCustomer_name());
                } else {
                    mPresenter.getHead().setVendor_id(uHead.getVendor_id());
                    ViewUtils.setText(mTvCustomer, uHead.getVendor_name());
                    ViewUtils.setText(mTvCompanyName, uHead.getVendor_name());
                }
                mPresenter.getHead().setRec_addr(uHead.getRec_addr());
                mPresenter.getHead().setRec_man(uHead.getRec_man());
                mPresenter.getHead().setRec_inc(uHead.getRec_inc());
                mPresenter.getHead().setContact_man(uHead.getContact_man());
                mPresenter.getHead().setMob_no(uHead.getMob_no());
                mPresenter.getHead().setTel_no(uHead.getTel_no());
                updateAddressView();
            }
            // Refreshes the count, empty view and list after the appended lines.
            calculateAll();
        }
    }

    @Override
    public void onBackPressed() {
        // The presenter's result tag is handed back to the caller before the screen closes.
        setResult(mPresenter.getRESULT_TAG());
        finish();
        super.onBackPressed();
    }
}
