/*
 * Runs the screen for creating, viewing, editing and approving a notice order whose counterpart is
 * a customer when the order type is "ShipperNotice" and a vendor otherwise. onCreate reads the
 * intent; with no transNo it starts a blank head, otherwise requestDetail asks the presenter for
 * the order and the presenter calls back setViewByData, which replaces the head and line list and
 * redraws. Products arrive through an EventBus event, and source orders, tax choices and
 * counterparts arrive through onActivityResult; each path that changes lines or tax recalculates
 * totals through calculateAll. Saving inserts or updates depending on mTransNo, and insertSuccess
 * stores the new number and reloads.
 */
package com.braralin.supplychain3.mvp_body.ordernotice;

import android.app.Activity;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.CustomerListActivity;
import com.braralin.supplychain3.activity.SelectTaxInfoActivity;
import com.braralin.supplychain3.activity.VendorListActivity;
import com.braralin.supplychain3.adapter.NoticeDetailAdpter;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as the line adapter's child-click listener, keeping the order
 * head, its lines and the tax flags as state that every handler reads and changes.
 */
public class OrderNoticeActivity extends MVPBaseActivity<OrderNoticeContract.View, OrderNoticePresenter>
    implements OrderNoticeContract.View, BaseQuickAdapter.OnItemChildClickListener {

  /**
   * These request codes are passed when starting pickers and matched again in onActivityResult to
   * route each returned result.
   */
  private static final int REQUESTCODE_CUST = 101;                                // 客户
  private static final int REQUESTCODE_BILLTYPE = 102;                            // 订单类型
  private static final int REQUESTCODE_TAX = 103;                                 // 税务ID
  private static final int REQUESTCODE_VEND = 104;                                // 供应商
  private static final int RQ_FROM = 105;                                        // 来源订单， 选择多张
  @BindView(R.id.iv_up)
  ImageView        mIvUp;
  @BindView(R.id.iv_down)
  ImageView        mIvDown;
  @BindView(R.id.tv_title)
  TextView         mTvTitle;
  @BindView(R.id.tv_edit)
  TextView          mTvEdit;
  @BindView(R.id.tv_transNo)
  TextView          mTvTransNo;
  @BindView(R.id.tv_transDate)
  TextView          mTvTransDate;
  @BindView(R.id.tv_status0)
  TextView          mTvStatus0;
  @BindView(R.id.tv_customer)
  TextView          mTvCustomer;                                                                    // 客户
  @BindView(R.id.et_remark)
  EditText          mEtRemark;
  @BindView(R.id.tv_taxName)
  TextView          mTvTaxName;
  @BindView(R.id.tv_totalQty)
  TextView         mTvTotalQty;
  @BindView(R.id.tv_totalAmount)
  TextView         mTvTotalAmount;
  @BindView(R.id.recyclerView)
  RecyclerView     mRecyclerView;
  @BindView(R.id.approveView)
  ApproveBottomView mApproveView;
  @BindView(R.id.btn_scan)
  ImageView        mBtnScan;
  @BindView(R.id.btn_right)
  ImageButton     mBtnRight;
  @BindView(R.id.btn_back)
  TextView        mBtnBack;
  @BindView(R.id.scrollView)
  ScrollView      mScrollView;
  @BindView(R.id.errorView)
  LinearLayout    mErrorView;
  @BindView(R.id.btn_tryAgain)
  TextView        mBtnTryAgain;
  @BindView(R.id.cb_flash)
  CheckBox        mCbFlash;
  @BindView(R.id.btn_right1)
  TextView        mBtnRight1;
  @BindView(R.id.btn_scan1)
  ImageView       mBtnScan1;
  @BindView(R.id.titleBar)
  RelativeLayout  mTitleBar;
  @BindView(R.id.mutiApproveView)
  MutiApproveView mMutiApproveView;
  @BindView(R.id.tv_custvend)
  RecordTextView   mTvCustvend;                                                                    // 客户
  @BindView(R.id.tv_from)
  TextView         mTvFrom;
  @BindView(R.id.iv_arrowDown)
  ImageView        mIvArrowDown;
  @BindView(R.id.imgBtn_add)
  ImageButton      mImgBtnAdd;
  @BindView(R.id.rl_selectCompany)
  RelativeLayout   mRlSelectCompany;
  @BindView(R.id.tv_companyName)
  TextView         mTvCompanyName;
  @BindView(R.id.btn_look)
  TextView         mBtnLook;
  @BindView(R.id.ll_empty)
  LinearLayout     mLlEmpty;
  @BindView(R.id.imgBtn_from)
  ImageButton      mImgBtnFrom;
  @BindView(R.id.ll_cust)
  LinearLayout     mLlCust;
  @BindView(R.id.ll_selectTaxInfo)
  LinearLayout      mLlSelectTaxInfo;
  @BindView(R.id.ll_total)
  LinearLayout      mLlTotal;
  /**
   * The delete handler removes a line through the adapter and then totals this field, so the
   * adapter and this field must refer to one list; setViewByData replaces both with the loaded
   * body list.
   */
  private List<UpperOrderBody> mBodyList = new ArrayList<>();
  /**
   * For an existing order this stays null until setViewByData delivers the loaded head, so
   * head-based actions depend on that load having finished.
   */
  private UpperOrderHead   mHead;
  private String           mOrderType;

  /**
   * An empty value means a new order: it decides insert versus update on save, the delete target,
   * and which header layout updateViewByAddOrEdit shows.
   */
  private String           mTransNo;    // 从列表选中的单号

  private NoticeDetailAdpter mAdapter;

  /**
   * Supplies the previous and next order numbers for the arrow buttons; it is set only by a load
   * made with isGetDetails true, so it is null before the first such load.
   */
  private CommonDicBean mCommonDic;

  /**
   * Sent to the tax picker and replaced by its result, or by -1 when the result omits it.
   */
  private int selectTaxType = 0;
  private boolean isIncludeTax = true;
  /**
   * Becomes true once any tax source changes, and is never reset here; calculateAll passes it to
   * the presenter for each line.
   */
  private boolean isTaxChange = false;

  /**
   * Remembers the flag of the latest requestDetail call so setViewByData knows whether to take the
   * navigation data.
   */
  private boolean mIsGetDetails = false;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_notice);
    // Views are bound before initData because a new order calls updateViewByAddOrEdit, which
    // touches bound views, and initData runs before initView because the title and adapter need
    // mOrderType.
    ButterKnife.bind(this);
    EventBus.getDefault().register(this);
    initData();
    initView();

    // Only an existing order is fetched; a new order keeps the blank head made in initData.
    if(!TextUtils.isEmpty(mTransNo)){
      requestDetail(true, mTransNo);
    }
  }

  @Override
  public void handlerMessage(Message msg) {

  }

  private void initData() {
    mOrderType = getIntent().getStringExtra("orderType");
    // The presenter gets the order type before any request it makes.
    mPresenter.setOrderType(mOrderType);
    mTransNo = getIntent().getStringExtra("transNo");

    if(TextUtils.isEmpty(mTransNo)){
      mHead = new UpperOrderHead();
      updateViewByAddOrEdit();
    }
  }

  private void initView() {
    // Shows or hides the approve bar as the soft keyboard opens and closes.
    KeyboardChangeHelper.showOrHideViewByChange(this, mApproveView, handler);

    mTvTitle.setText(OrderConfig.getOrderTypeName(mOrderType));

    // Vertical scrolling is disabled so the lines lay out at full height and scroll with the
    // surrounding ScrollView.
    LinearLayoutManager llm = new LinearLayoutManager(this){
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };
    llm.setOrientation(LinearLayoutManager.VERTICAL);
    mRecyclerView.setLayoutManager(llm);
    mAdapter = new NoticeDetailAdpter(this, mBodyList, mOrderType);
    mRecyclerView.setAdapter(mAdapter);

    mApproveView.setOnApproveAction(new ApproveBottomView.onApproveAction() {
      @Override
      public void onApprove() {
        mPresenter.requestApprove(true, mHead);
      }

      @Override
      public void onSave() {
        // The remark field is not written to the head as the user types, so it is copied here
        // before every save.
        mHead.setRemark(mEtRemark.getText().toString());
        if (TextUtils.isEmpty(mTransNo)) {
          mPresenter.requestInsert(mHead, mBodyList);
        }
        else {
          mPresenter.requestUpdate(mTransNo, mHead, mBodyList);
        }
      }

      @Override
      public void onDetele() {
        CommonDialog dialog = new CommonDialog();
        dialog.show(getFragmentManager(), "DeleteDialog");
        dialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
          @Override
          public void onConfirm() {
            // Deletion goes through the presenter only after the dialog's confirm callback.
            mPresenter.onDeteleOrder(mTransNo);
          }
        });
      }

      @Override
      public void onUnApprove() {
        mPresenter.requestApprove(false, mHead);
      }

      @Override
      public void onCancel() {
        onBackPressed();
      }

      @Override
      public void onCash() {

      }
    });
    mAdapter.setOnItemChildClickListener(this);
  }

  @OnClick({R.id.ll_selectTaxInfo, R.id.imgBtn_from, R.id.imgBtn_add, R.id.btn_look, R.id.ll_cust, R.id.btn_back, R.id.iv_down, R.id.iv_up})
  public void onClickByView(View view) {
    // One bundle is filled only by the customer or vendor branch.
    Bundle bundle = new Bundle();
    switch (view.getId()) {
      case R.id.ll_selectTaxInfo:
        Intent intent = new Intent(this, SelectTaxInfoActivity.class);
        intent.putExtra("isIncludeTax", isIncludeTax);
        intent.putExtra("selectTaxType", selectTaxType);
        startActivityForResult(intent, REQUESTCODE_TAX);
        break;
      case R.id.imgBtn_from:
        mPresenter.fromOrder(RQ_FROM);
        break;
      case R.id.imgBtn_add:
        CommonMethod.gotoMultPart(this, mOrderType);
        break;
      case R.id.btn_look:
        CommonMethod.gotoMultPart(this, mOrderType);
        break;
      case R.id.ll_cust:
        // "ShipperNotice" orders choose a customer; every other type chooses a vendor, and the
        // different request codes tell onActivityResult which bean to read.
        if ("ShipperNotice".equals(mOrderType)) {
          bundle.putString("from", getClass().getSimpleName());
          bundle.putBoolean("isSigleSelect", true);
          CommonUtil.gotoActivity(this, CustomerListActivity.class, bundle, REQUESTCODE_CUST);
        }
        else {
          bundle.putString("from", getClass().getSimpleName());
          bundle.putBoolean("isSigleSelect", true);
          CommonUtil.gotoActivity(this, VendorListActivity.class, bundle, REQUESTCODE_VEND);
        }
        break;
      case R.id.btn_back:
        onBackPressed();
        break;
      case R.id.iv_down:
        // Navigation reads mCommonDic from the last full load; an empty number means there is no
        // neighbour in that direction and only a toast is shown.
        String nextNo = mCommonDic.getNextNo();
        if (TextUtils.isEmpty(nextNo)) {
          ToastUtil.show(this, "没有下一单了");
        }
        else {
          requestDetail(true, nextNo);
        }
        break;
      case R.id.iv_up:
        String previousNo = mCommonDic.getPreviousNo();
        if (TextUtils.isEmpty(previousNo)) {
          ToastUtil.show(this, "没有上一单了");
        }
        else {
          requestDetail(true, previousNo);
        }
        break;
    }
  }

  @Override
  public void onClick(View v) {

  }

  /**
   * 根据审批状态设置控件状态
   *
   * @param apprave
   */
  public void setClickEnableByApprave(String apprave) {
    // Approval status alone decides editability; the same flag is applied to the counterpart row,
    // add buttons, remark focus and line swipe.
    boolean canEdit = ApproveConfig.isCanEdit(apprave);

    mLlCust.setEnabled(canEdit);
    mImgBtnAdd.setEnabled(canEdit);
    mBtnLook.setEnabled(canEdit);
    mEtRemark.setFocusable(canEdit);
    mEtRemark.setFocusableInTouchMode(canEdit);
    mAdapter.setSwipe(canEdit);
  }

  @Override
  public void setViewByData(ResultOrderDeatilBean resultBean) {

    // The head, its number and the line list are all replaced, so earlier local edits are dropped
    // in favour of the loaded order.
    mHead = resultBean.getDataList();
    mTransNo = mHead.getTrans_no();
    mBodyList = mHead.getBodyList();

    // A load without details keeps the previous navigation numbers instead of clearing them.
    if(mIsGetDetails){
      mCommonDic = resultBean.getCommonDic();
    }

    // Runs after mTransNo is set, so a freshly saved order switches to the edit layout with the
    // arrows shown.
    updateViewByAddOrEdit();

    if ("ShipperNotice".equals(mOrderType)) {
      ViewUtils.setText(mTvCompanyName, mHead.getCustomer_name());
    }
    else {
      ViewUtils.setText(mTvCompanyName, mHead.getVendor_name());
    }

    setClickEnableByApprave(mHead.getApproved());

    ViewUtils.setText(mTvCustomer, mHead.getCustomer_name());
    ViewUtils.setText(mEtRemark, mHead.getRemark());
    ViewUtils.setText(mTvTransNo, "单号：" + mHead.getTrans_no());
    ViewUtils.setText(mTvTransDate, DateUtil.getFormatDate(mHead.getTrans_date(), ""));

    mApproveView.setApproveStatus(mTvStatus0, false, mHead.getApproved(), "", "");

    // The currency suffix is given to the adapter only when there are lines to show it on.
    if (CommonUtil.isListEnable(mBodyList)) {
      mAdapter.setSuffix_currency(mPresenter.getSuffixCurrencyByHead(mHead));
    }
    mAdapter.setNewData(mBodyList);

    // An empty tax id is shown as a blank tax label; otherwise "含税 | " is followed by the tax
    // name.
    if(TextUtils.isEmpty(mHead.getTax_id())){
      setTextChange(R.id.tv_taxName, "");
    }
    else {
      setTextChange(R.id.tv_taxName, "含税 | " + mHead.getTax_name());
    }

    calculateAll();
  }

  @Override
  public void requestDetail(boolean isGetDetails, String transNo) {
    // Stored before the request because setViewByData reads it when the presenter answers.
    mIsGetDetails = isGetDetails;
    mPresenter.requestInvoiceByTransNo(mIsGetDetails, transNo, mOrderType, getIntent());
  }

  /**
   * 计算总价和数量
   */
  @Override
  public void calculateAll() {
    // Each line is first brought up to date by the presenter with the head and tax flag, then its
    // all_amt is summed; for lines with all_amt "10.5" and "4.5" the total is 15.0, shown after
    // the head's currency suffix, and the count label says 2 kinds of goods, counting lines rather
    // than quantities.
    double totalAmount = 0;
    for (int i = 0; i < mBodyList.size(); i++) {
      mPresenter.updateBodyParam(mHead, mBodyList.get(i), isTaxChange);
      totalAmount += ConvertUtils.toDouble(mBodyList.get(i).getAll_amt());
    }
    ViewUtils.setText(mTvTotalAmount, mPresenter.getSuffixCurrencyByHead(mHead) + ConvertUtils.roundAmtStr(totalAmount));
    ViewUtils.setText(mTvTotalQty, "共" + mBodyList.size() + "种商品，总计：");

    // The empty placeholder appears only when the list has no lines.
    mLlEmpty.setVisibility(CommonUtil.isListEnable(mBodyList) ? View.GONE : View.VISIBLE);
    mAdapter.notifyDataSetChanged();
  }

  @Override
  public void insertSuccess(String trans_no) {
    // Reloading with details after insert fills the order number, navigation data and edit layout.
    mTransNo = trans_no;
    requestDetail(true, mTransNo);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with the registration in onCreate so the destroyed screen stops receiving product
    // events.
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(ProductSelectNewEvent event) {
    event.getSelectList();
    // The presenter merges the selected products into the head's line list.
    mPresenter.setProductDatas(event, mHead, mBodyList);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Customer and vendor pickers share this result code: a customer fills customer_id, a vendor
    // fills vendor_id, and both show the name and apply the counterpart's tax through setTaxInfo.
    if (resultCode == BasicDataListActivity.RESULT_CODE) {// 客户或供应商
      switch (requestCode) {
        case REQUESTCODE_CUST:
          CustomerBean customerBean = (CustomerBean) data.getSerializableExtra("selected");
          String custOrVendId = customerBean.getCustomer_id();
          String custOrVendName = customerBean.getFull_name();
          mHead.setCustomer_id(custOrVendId);
          mTvCustomer.setText(custOrVendName);
          setTaxInfo(customerBean.getTax_id(), customerBean.getTax_rate(), customerBean.getTax_name());
          break;

        case REQUESTCODE_VEND:
          VendorBean vendorBean = (VendorBean) data.getSerializableExtra("selected");
          mHead.setVendor_id(vendorBean.getVendor_id());
          mTvCustomer.setText(vendorBean.getFull_name());
          setTaxInfo(vendorBean.getTax_id(), vendorBean.getTax_rate(), vendorBean.getTax_name());
          break;
      }

    }

    // The tax picker answers with 224; including tax copies its id and rate, while excluding tax
    // clears the id and name and sets the rate to "0".
    if (requestCode == REQUESTCODE_TAX && resultCode == 224) {
      isTaxChange = true;
      if (data.getBooleanExtra("is_includeTax", false)) { // isTax
        isIncludeTax = true;
        mHead.setTax_id(data.getStringExtra("tax_id"));
        mHead.setTax_rate(data.getStringExtra("tax_rate"));
        setTextChange(R.id.tv_taxName, "含税" + " | " + data.getStringExtra("tax_name"));
      }
      else {
        isIncludeTax = false;
        mHead.setTax_id("");
        mHead.setTax_rate("0");
        mHead.setTax_name("");
        setTextChange(R.id.tv_taxName, "不含税");
      }

      selectTaxType = data.getIntExtra("select_taxType", -1);

      // Totals are recomputed only when there are lines to reprice.
      if (mBodyList.size() > 0) {
        calculateAll();
      }
    }
    // Lines from a source order are appended, so choosing sources twice keeps the lines from both.
    if (requestCode == RQ_FROM) {// 来源订单
      if (resultCode == Activity.RESULT_OK) {
        List<UpperOrderBody> uList = (List<UpperOrderBody>) data.getSerializableExtra("bodyKey");
        mBodyList.addAll(uList);

        UpperOrderHead uHead = (UpperOrderHead) data.getSerializableExtra("headKey");

        if ("ShipperNotice".equals(mOrderType)) {
          ViewUtils.setText(mTvCustomer, uHead.getCustomer_name());
        }
        else {
          ViewUtils.setText(mTvCustomer, uHead.getVendor_name());
        }

        // A source head with a tax name gives its tax id and rate and marks the tax as changed;
        // without one only the rate is set to "0", leaving the tax id and the flag as they were.
        if (!TextUtils.isEmpty(uHead.getTax_name())) {
          mHead.setTax_id(uHead.getTax_id());
          mHead.setTax_rate(uHead.getTax_rate());
          setTextChange(R.id.tv_taxName, "含税 | " + uHead.getTax_name());
          isTaxChange = true;
        }
        else {
          mHead.setTax_rate("0");
          setTextChange(R.id.tv_taxName, "不含税");
        }

        // The source order's remark overwrites whatever remark was typed.
        setText(R.id.et_remark, uHead.getRemark());
        calculateAll();
      }
    }
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    switch (view.getId()) {
      case R.id.item:
        mPresenter.showDetailDialog(mHead, mBodyList, position);
        break;
      case R.id.btn_delete:
        // Removing through the adapter also changes mBodyList, so the recount right after sees the
        // smaller list.
        mAdapter.remove(position);
        calculateAll();
        break;
    }
  }

  /**
   * Stores the counterpart's tax id and rate as given even when the name is empty, in which case
   * the label reads "不含税"; the change flag is always set.
   */
  private void setTaxInfo(String tax_id, String tax_rate, String tax_name) {
    isTaxChange = true;
    mHead.setTax_id(tax_id);
    mHead.setTax_rate(tax_rate);

    if(TextUtils.isEmpty(tax_name)){
      setTextChange(R.id.tv_taxName, "不含税");
    }
    else {
      setTextChange(R.id.tv_taxName, "含税 | " + tax_name);
    }

    if (mBodyList.size() > 0) {
      calculateAll();
    }
  }

  @Override
  public void onBackPressed() {
    // The presenter's result tag is set before finishing so the calling screen receives it.
    setResult(mPresenter.getRESULT_TAG());
    finish();
    super.onBackPressed();
  }

  /**
   * A new order shows the counterpart picker row; an existing one shows the company row and the up
   * and down arrows, which this method never hides again.
   */
  private void updateViewByAddOrEdit(){
    if("ShipperNotice".equals(mOrderType)){
      mTvCustvend.setText("*客户");
    }
    else {
      mTvCustvend.setText("*供应商");
    }

    if(TextUtils.isEmpty(mTransNo)){
      mRlSelectCompany.setVisibility(View.GONE);
      mLlCust.setVisibility(View.VISIBLE);
    }
    else {
      mIvUp.setVisibility(View.VISIBLE);
      mIvDown.setVisibility(View.VISIBLE);
      mRlSelectCompany.setVisibility(View.VISIBLE);
      mLlCust.setVisibility(View.GONE);
    }
  }
}
