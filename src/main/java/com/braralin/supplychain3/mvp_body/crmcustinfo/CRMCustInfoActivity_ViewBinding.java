/*
 * Binds the views of an activity's layout into its fields and sends clicks on nine of those views
 * to the activity's single onViewClicked method. The one-argument constructor searches the
 * window's decor view. The two-argument constructor accepts any root view and does all the work.
 * Clickable views are also kept in private fields here, so unbind() can detach their listeners
 * after clearing the activity's fields. The binding must be created once the layout is in place,
 * and it can be unbound at most once.
 */
package com.braralin.supplychain3.mvp_body.crmcustinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.widget.CustomViewPager;
import com.braralin.supplychain3.widget.MyButton;
import com.flyco.tablayout.SlidingTabLayout;

public class CRMCustInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is held until unbind() sets it to null, which marks the binding as
   * spent.
   */
  private CRMCustInfoActivity target;

  /**
   * Untyped references to the nine views that receive click listeners. They are kept apart from
   * the activity's typed fields, so unbind() can still remove those listeners after the typed
   * fields are nulled.
   */
  private View btnMultiSearchView;
  private View btnRightView;
  private View btnBackView;
  private View llLookDetailView;
  private View llTypeBizView;
  private View llTopView;
  private View btnMissView;
  private View btnLoserView;
  private View btnWinerView;

  @UiThread
  public CRMCustInfoActivity_ViewBinding(CRMCustInfoActivity target) {
    // Uses the whole window's decor view as the search root. This works only once the activity's
    // content view has been set; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CRMCustInfoActivity_ViewBinding(final CRMCustInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is missing
    // or the view has the wrong class. One missing view therefore aborts the whole constructor,
    // and later fields stay unset.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    // A clickable view is found untyped first, so the same View can be cast into the activity
    // field, saved for unbind(), and given a listener. The description names both the field and
    // the method, for the error message.
    View view = Utils.findRequiredView(source, R.id.btn_multi_search, "field 'mBtnMultiSearch' and method 'onViewClicked'");
    target.mBtnMultiSearch = Utils.castView(view, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    btnMultiSearchView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click through any
    // such listener is still pending on the main thread. A fast double tap on two of these buttons
    // therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine views pass themselves to the same handler. onViewClicked must tell them apart
        // by the view it receives; for example, a tap on btn_back arrives here with that view as
        // p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'mBtnRight' and method 'onViewClicked'");
    target.mBtnRight = Utils.castView(view, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mBtnRight1, the scan buttons and the flash checkbox get a field from this binding but no
    // listener.
    target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    // mBtnBack is cast to TextView, not ImageButton. castView checks the real class, so the
    // layout's btn_back must be a TextView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onViewClicked'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_look_detail, "field 'mLlLookDetail' and method 'onViewClicked'");
    target.mLlLookDetail = Utils.castView(view, R.id.ll_look_detail, "field 'mLlLookDetail'", LinearLayout.class);
    llLookDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The visit, business, customer and summary text views from here on are only assigned. This
    // binding writes no text into any of them.
    target.mTvVisitStatus = Utils.findRequiredViewAsType(source, R.id.tv_visit_status, "field 'mTvVisitStatus'", TextView.class);
    target.mTvVisitDate = Utils.findRequiredViewAsType(source, R.id.tv_visit_date, "field 'mTvVisitDate'", TextView.class);
    target.mTvVisitAddress = Utils.findRequiredViewAsType(source, R.id.tv_visit_address, "field 'mTvVisitAddress'", TextView.class);
    target.mTvVisitStartTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_startTime, "field 'mTvVisitStartTime'", TextView.class);
    target.mTvVisitEndTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_endTime, "field 'mTvVisitEndTime'", TextView.class);
    target.mLlTypeVisit = Utils.findRequiredViewAsType(source, R.id.ll_type_visit, "field 'mLlTypeVisit'", LinearLayout.class);
    target.mTvBizCust = Utils.findRequiredViewAsType(source, R.id.tv_biz_cust, "field 'mTvBizCust'", TextView.class);
    target.mTvBizAmt = Utils.findRequiredViewAsType(source, R.id.tv_biz_amt, "field 'mTvBizAmt'", TextView.class);
    target.mTvBizDate = Utils.findRequiredViewAsType(source, R.id.tv_biz_date, "field 'mTvBizDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type_biz, "field 'mLlTypeBiz' and method 'onViewClicked'");
    target.mLlTypeBiz = Utils.castView(view, R.id.ll_type_biz, "field 'mLlTypeBiz'", LinearLayout.class);
    llTypeBizView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCustomerStatus = Utils.findRequiredViewAsType(source, R.id.tv_customer_status, "field 'mTvCustomerStatus'", TextView.class);
    target.mTvContactMob = Utils.findRequiredViewAsType(source, R.id.tv_contact_mob, "field 'mTvContactMob'", TextView.class);
    target.mLlLinktel = Utils.findRequiredViewAsType(source, R.id.ll_linktel, "field 'mLlLinktel'", LinearLayout.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mLlCpyName = Utils.findRequiredViewAsType(source, R.id.ll_cpyName, "field 'mLlCpyName'", LinearLayout.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mTvLastFollowTime = Utils.findRequiredViewAsType(source, R.id.tv_last_follow_time, "field 'mTvLastFollowTime'", TextView.class);
    target.mTvFollowRecord = Utils.findRequiredViewAsType(source, R.id.tv_follow_record, "field 'mTvFollowRecord'", TextView.class);
    target.mTvAllAmt1 = Utils.findRequiredViewAsType(source, R.id.tv_all_amt1, "field 'mTvAllAmt1'", TextView.class);
    target.mTvAllAmt2 = Utils.findRequiredViewAsType(source, R.id.tv_all_amt2, "field 'mTvAllAmt2'", TextView.class);
    target.mTvAllAmt3 = Utils.findRequiredViewAsType(source, R.id.tv_all_amt3, "field 'mTvAllAmt3'", TextView.class);
    target.mTvAllAmt4 = Utils.findRequiredViewAsType(source, R.id.tv_all_amt4, "field 'mTvAllAmt4'", TextView.class);
    target.mLlAmt = Utils.findRequiredViewAsType(source, R.id.ll_amt, "field 'mLlAmt'", LinearLayout.class);
    target.mLlTypeCust = Utils.findRequiredViewAsType(source, R.id.ll_type_cust, "field 'mLlTypeCust'", LinearLayout.class);
    target.mLlSales = Utils.findRequiredViewAsType(source, R.id.ll_sales, "field 'mLlSales'", LinearLayout.class);
    target.mLlCreateMan = Utils.findRequiredViewAsType(source, R.id.ll_create_man, "field 'mLlCreateMan'", LinearLayout.class);
    target.mTvSalesman = Utils.findRequiredViewAsType(source, R.id.tv_salesman, "field 'mTvSalesman'", TextView.class);
    target.mTvSignOutAddress = Utils.findRequiredViewAsType(source, R.id.tv_sign_out_address, "field 'mTvSignOutAddress'", TextView.class);
    // The tab strip and the pager are bound as separate fields. Nothing in this binding links one
    // to the other.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", CustomViewPager.class);
    // mLlTop is a whole container made clickable. A tap anywhere in it that no clickable child
    // consumes reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_top, "field 'mLlTop' and method 'onViewClicked'");
    target.mLlTop = Utils.castView(view, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    llTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSignAddress = Utils.findRequiredViewAsType(source, R.id.tv_sign_address, "field 'mTvSignAddress'", TextView.class);
    // btn_miss, btn_loser and btn_winer are all cast to MyButton, so the layout must use that
    // class for each of the three.
    view = Utils.findRequiredView(source, R.id.btn_miss, "field 'mBtnMiss' and method 'onViewClicked'");
    target.mBtnMiss = Utils.castView(view, R.id.btn_miss, "field 'mBtnMiss'", MyButton.class);
    btnMissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_loser, "field 'mBtnLoser' and method 'onViewClicked'");
    target.mBtnLoser = Utils.castView(view, R.id.btn_loser, "field 'mBtnLoser'", MyButton.class);
    btnLoserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_winer, "field 'mBtnWiner' and method 'onViewClicked'");
    target.mBtnWiner = Utils.castView(view, R.id.btn_winer, "field 'mBtnWiner'", MyButton.class);
    btnWinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mTvBizStutas = Utils.findRequiredViewAsType(source, R.id.tv_biz_stutas, "field 'mTvBizStutas'", TextView.class);
    target.mTvBizPart = Utils.findRequiredViewAsType(source, R.id.tv_biz_part, "field 'mTvBizPart'", TextView.class);
    target.mTvBizStep = Utils.findRequiredViewAsType(source, R.id.tv_biz_step, "field 'mTvBizStep'", TextView.class);
    // mSwipeRefreshLayout is bound only as a field. This binding attaches no refresh listener to
    // it.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTvBizCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_biz_create_time, "field 'mTvBizCreateTime'", TextView.class);
    target.mTvVisitLinkman = Utils.findRequiredViewAsType(source, R.id.tv_visit_linkman, "field 'mTvVisitLinkman'", TextView.class);
    target.mTvVisitSales = Utils.findRequiredViewAsType(source, R.id.tv_visit_sales, "field 'mTvVisitSales'", TextView.class);
    target.mTvVisitTopic = Utils.findRequiredViewAsType(source, R.id.tv_visit_topic, "field 'mTvVisitTopic'", TextView.class);
    target.mTvSumNo = Utils.findRequiredViewAsType(source, R.id.tv_sum_no, "field 'mTvSumNo'", TextView.class);
    target.mTvSumDate = Utils.findRequiredViewAsType(source, R.id.tv_sum_date, "field 'mTvSumDate'", TextView.class);
    target.mTvSumRemark = Utils.findRequiredViewAsType(source, R.id.tv_sum_remark, "field 'mTvSumRemark'", TextView.class);
    target.mTvSumEf = Utils.findRequiredViewAsType(source, R.id.tv_sum_ef, "field 'mTvSumEf'", TextView.class);
    target.mTvSumIdea = Utils.findRequiredViewAsType(source, R.id.tv_sum_idea, "field 'mTvSumIdea'", TextView.class);
    target.mTvCreateName = Utils.findRequiredViewAsType(source, R.id.tv_create_name, "field 'mTvCreateName'", TextView.class);
    // findRequiredView without a type leaves mVLine as a plain View, so any view class in the
    // layout is accepted for v_line.
    target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
    target.mBtnScan2 = Utils.findRequiredViewAsType(source, R.id.btn_scan2, "field 'mBtnScan2'", ImageButton.class);
    target.mTvBizFlow = Utils.findRequiredViewAsType(source, R.id.tv_biz_flow, "field 'mTvBizFlow'", TextView.class);
  }

  /**
   * Reverses the constructor. It nulls every activity field, then detaches and drops the nine
   * click listeners. Those listeners capture the activity, so removing them stops the views from
   * holding it through this binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    CRMCustInfoActivity target = this.target;
    // A second unbind() finds target null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field, so the binding already counts as spent if a later step
    // throws.
    this.target = null;

    target.mTvTitle = null;
    target.mIvArrowDown = null;
    target.mBtnMultiSearch = null;
    target.mBtnRight = null;
    target.mBtnRight1 = null;
    target.mBtnScan = null;
    target.mBtnScan1 = null;
    target.mCbFlash = null;
    target.mBtnBack = null;
    target.mIvUp = null;
    target.mIvDown = null;
    target.mTitleBar = null;
    target.mTvCustomerName = null;
    target.mLlLookDetail = null;
    target.mTvVisitStatus = null;
    target.mTvVisitDate = null;
    target.mTvVisitAddress = null;
    target.mTvVisitStartTime = null;
    target.mTvVisitEndTime = null;
    target.mLlTypeVisit = null;
    target.mTvBizCust = null;
    target.mTvBizAmt = null;
    target.mTvBizDate = null;
    target.mLlTypeBiz = null;
    target.mTvCustomerStatus = null;
    target.mTvContactMob = null;
    target.mLlLinktel = null;
    target.mTvCompany = null;
    target.mLlCpyName = null;
    target.mTvCreateTime = null;
    target.mTvLastFollowTime = null;
    target.mTvFollowRecord = null;
    target.mTvAllAmt1 = null;
    target.mTvAllAmt2 = null;
    target.mTvAllAmt3 = null;
    target.mTvAllAmt4 = null;
    target.mLlAmt = null;
    target.mLlTypeCust = null;
    target.mLlSales = null;
    target.mLlCreateMan = null;
    target.mTvSalesman = null;
    target.mTvSignOutAddress = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mLlTop = null;
    target.mTvSignAddress = null;
    target.mBtnMiss = null;
    target.mBtnLoser = null;
    target.mBtnWiner = null;
    target.mLlBottom = null;
    target.mTvBizStutas = null;
    target.mTvBizPart = null;
    target.mTvBizStep = null;
    target.mSwipeRefreshLayout = null;
    target.mTvBizCreateTime = null;
    target.mTvVisitLinkman = null;
    target.mTvVisitSales = null;
    target.mTvVisitTopic = null;
    target.mTvSumNo = null;
    target.mTvSumDate = null;
    target.mTvSumRemark = null;
    target.mTvSumEf = null;
    target.mTvSumIdea = null;
    target.mTvCreateName = null;
    target.mVLine = null;
    target.mBtnScan2 = null;
    target.mTvBizFlow = null;

    // Listeners are removed through the saved untyped views, not through the typed fields, because
    // the activity's typed fields were set to null just above.
    btnMultiSearchView.setOnClickListener(null);
    btnMultiSearchView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    llLookDetailView.setOnClickListener(null);
    llLookDetailView = null;
    llTypeBizView.setOnClickListener(null);
    llTypeBizView = null;
    llTopView.setOnClickListener(null);
    llTopView = null;
    btnMissView.setOnClickListener(null);
    btnMissView = null;
    btnLoserView.setOnClickListener(null);
    btnLoserView = null;
    // After this last pair, every saved view field is null. A repeated unbind() stops at the
    // target check before it reaches these lines.
    btnWinerView.setOnClickListener(null);
    btnWinerView = null;
  }
}
