/*
 * Connects CustVendFollowActivity's widget fields to views under a given root, routes eleven of
 * those views to the activity's onClick, and undoes all of it in unbind. The constructor looks up
 * each id, casts it to the field's type and stores it directly into the activity's package-private
 * fields. It also keeps a separate reference to every view that gets a click listener. unbind
 * drops the activity reference first, clears every field, then detaches the listeners through
 * those kept references, so it may be called only once per instance.
 */
package com.braralin.supplychain3.mvp_body.custvendfollow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class CustVendFollowActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings have already been
   * cleared.
   */
  private CustVendFollowActivity target;

  private View btnBackView;
  private View btnTryAgainView;
  private View llTransDateView;
  private View llFollowView;
  private View tvCurDateView;
  private View tvNextDateView;
  private View llHistoryRecordView;
  private View cbMsgView;
  private View btn1View;
  private View btn2View;
  private View btn3View;

  @UiThread
  public CustVendFollowActivity_ViewBinding(CustVendFollowActivity target) {
    // Uses the window's decor view as the lookup root, so the whole layout is searched.
    // setContentView must already have run, as it does in the activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustVendFollowActivity_ViewBinding(final CustVendFollowActivity target, View source) {
    // Every lookup below is required. A missing id or a view of the wrong class throws, and the
    // quoted description names the field in that error.
    this.target = target;

    // Scratch reference reused for each click-wired view between finding it and attaching its
    // listener.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    // Pattern for click targets: find the view as a plain View, cast it to the field type, keep it
    // in a member, then attach a listener that forwards to target.onClick, where the activity
    // switches on the view id.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    btnBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the re-enable it posts to the
    // main thread has run. A quick double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    // The retry button shares the same onClick dispatcher as every other wired view.
    view = Utils.findRequiredView(source, R.id.btn_tryAgain, "field 'mBtnTryAgain' and method 'onClick'");
    target.mBtnTryAgain = Utils.castView(view, R.id.btn_tryAgain, "field 'mBtnTryAgain'", TextView.class);
    btnTryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field bindings with no listener; order does not matter because every lookup searches
    // the same root.
    target.mErrorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'mErrorView'", LinearLayout.class);
    target.mTvTransNo = Utils.findRequiredViewAsType(source, R.id.tv_transNo, "field 'mTvTransNo'", TextView.class);
    target.mTvTransType = Utils.findRequiredViewAsType(source, R.id.tv_transType, "field 'mTvTransType'", TextView.class);
    target.mLlTransNo = Utils.findRequiredViewAsType(source, R.id.ll_transNo, "field 'mLlTransNo'", LinearLayout.class);
    target.mTvTransDate = Utils.findRequiredViewAsType(source, R.id.tv_transDate, "field 'mTvTransDate'", TextView.class);
    target.mIvTransDate = Utils.findRequiredViewAsType(source, R.id.iv_transDate, "field 'mIvTransDate'", ImageView.class);
    // The date row's whole layout is the click target, not only the text or icon inside it.
    view = Utils.findRequiredView(source, R.id.ll_transDate, "field 'mLlTransDate' and method 'onClick'");
    target.mLlTransDate = Utils.castView(view, R.id.ll_transDate, "field 'mLlTransDate'", LinearLayout.class);
    llTransDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvFollowName = Utils.findRequiredViewAsType(source, R.id.tv_followName, "field 'mTvFollowName'", TextView.class);
    target.mIvFollowName = Utils.findRequiredViewAsType(source, R.id.iv_followName, "field 'mIvFollowName'", ImageView.class);
    // The receiver row is clickable as a layout, matching the ll_follow case in the activity's
    // switch.
    view = Utils.findRequiredView(source, R.id.ll_follow, "field 'mLlFollow' and method 'onClick'");
    target.mLlFollow = Utils.castView(view, R.id.ll_follow, "field 'mLlFollow'", LinearLayout.class);
    llFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtPhoneNo = Utils.findRequiredViewAsType(source, R.id.et_phoneNo, "field 'mEtPhoneNo'", EditText.class);
    target.mTvFollowOrder = Utils.findRequiredViewAsType(source, R.id.tv_followOrder, "field 'mTvFollowOrder'", TextView.class);
    target.mLlFollowOrder = Utils.findRequiredViewAsType(source, R.id.ll_followOrder, "field 'mLlFollowOrder'", LinearLayout.class);
    target.mEtCurQty = Utils.findRequiredViewAsType(source, R.id.et_curQty, "field 'mEtCurQty'", EditText.class);
    // Here the TextView itself is the click target, unlike the layout-level rows above.
    view = Utils.findRequiredView(source, R.id.tv_curDate, "field 'mTvCurDate' and method 'onClick'");
    target.mTvCurDate = Utils.castView(view, R.id.tv_curDate, "field 'mTvCurDate'", TextView.class);
    tvCurDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvCurDate = Utils.findRequiredViewAsType(source, R.id.iv_curDate, "field 'mIvCurDate'", ImageView.class);
    target.mEtReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'mEtReason'", EditText.class);
    target.mEtNextQty = Utils.findRequiredViewAsType(source, R.id.et_nextQty, "field 'mEtNextQty'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_nextDate, "field 'mTvNextDate' and method 'onClick'");
    target.mTvNextDate = Utils.castView(view, R.id.tv_nextDate, "field 'mTvNextDate'", TextView.class);
    tvNextDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvNextDate = Utils.findRequiredViewAsType(source, R.id.iv_nextDate, "field 'mIvNextDate'", ImageView.class);
    target.mLlCurAndNext = Utils.findRequiredViewAsType(source, R.id.ll_curAndNext, "field 'mLlCurAndNext'", LinearLayout.class);
    // The body field is bound here; checkData and setDataByView both read it.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_historyRecord, "field 'mLlHistoryRecord' and method 'onClick'");
    target.mLlHistoryRecord = Utils.castView(view, R.id.ll_historyRecord, "field 'mLlHistoryRecord'", LinearLayout.class);
    llHistoryRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCbWx = Utils.findRequiredViewAsType(source, R.id.cb_wx, "field 'mCbWx'", CheckBox.class);
    // For a CheckBox, the platform toggles the checked state before calling the click listener, so
    // onClick sees the new state.
    view = Utils.findRequiredView(source, R.id.cb_msg, "field 'mCbMsg' and method 'onClick'");
    target.mCbMsg = Utils.castView(view, R.id.cb_msg, "field 'mCbMsg'", CheckBox.class);
    cbMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCbSt = Utils.findRequiredViewAsType(source, R.id.cb_st, "field 'mCbSt'", CheckBox.class);
    target.mCbApp = Utils.findRequiredViewAsType(source, R.id.cb_app, "field 'mCbApp'", CheckBox.class);
    // btn1, btn2 and btn3 are wired separately, and the activity tells save, send and delete apart
    // by id.
    view = Utils.findRequiredView(source, R.id.btn1, "field 'mBtn1' and method 'onClick'");
    target.mBtn1 = Utils.castView(view, R.id.btn1, "field 'mBtn1'", TextView.class);
    btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "field 'mBtn2' and method 'onClick'");
    target.mBtn2 = Utils.castView(view, R.id.btn2, "field 'mBtn2'", TextView.class);
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3, "field 'mBtn3' and method 'onClick'");
    target.mBtn3 = Utils.castView(view, R.id.btn3, "field 'mBtn3'", TextView.class);
    btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last plain bindings; after this point every activity field is non-null.
    target.mLlBtn1 = Utils.findRequiredViewAsType(source, R.id.ll_btn1, "field 'mLlBtn1'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields below be cleared after the member has already been nulled.
    CustVendFollowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the rest runs, so the bindings count as cleared even if a later step throws.
    this.target = null;

    // Drops the activity's view references; any activity code touching these fields afterwards
    // gets null.
    target.mTvTitle = null;
    target.mIvArrowDown = null;
    target.mBtnRight = null;
    target.mBtnRight1 = null;
    target.mBtnScan = null;
    target.mBtnScan1 = null;
    target.mCbFlash = null;
    target.mBtnBack = null;
    target.mIvUp = null;
    target.mIvDown = null;
    target.mTitleBar = null;
    target.mBtnTryAgain = null;
    target.mErrorView = null;
    target.mTvTransNo = null;
    target.mTvTransType = null;
    target.mLlTransNo = null;
    target.mTvTransDate = null;
    target.mIvTransDate = null;
    target.mLlTransDate = null;
    target.mTvFollowName = null;
    target.mIvFollowName = null;
    target.mLlFollow = null;
    target.mEtPhoneNo = null;
    target.mTvFollowOrder = null;
    target.mLlFollowOrder = null;
    target.mEtCurQty = null;
    target.mTvCurDate = null;
    target.mIvCurDate = null;
    target.mEtReason = null;
    target.mEtNextQty = null;
    target.mTvNextDate = null;
    target.mIvNextDate = null;
    target.mLlCurAndNext = null;
    target.mEtContent = null;
    target.mLlHistoryRecord = null;
    target.mCbWx = null;
    target.mCbMsg = null;
    target.mCbSt = null;
    target.mCbApp = null;
    target.mBtn1 = null;
    target.mBtn2 = null;
    target.mBtn3 = null;
    target.mLlBtn1 = null;
    target.mScrollView = null;

    // Each listener captures target, so removing it stops a view that outlives this binding from
    // calling into the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnTryAgainView.setOnClickListener(null);
    btnTryAgainView = null;
    llTransDateView.setOnClickListener(null);
    llTransDateView = null;
    llFollowView.setOnClickListener(null);
    llFollowView = null;
    tvCurDateView.setOnClickListener(null);
    tvCurDateView = null;
    tvNextDateView.setOnClickListener(null);
    tvNextDateView = null;
    llHistoryRecordView.setOnClickListener(null);
    llHistoryRecordView = null;
    cbMsgView.setOnClickListener(null);
    cbMsgView = null;
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    btn3View.setOnClickListener(null);
    btn3View = null;
  }
}
