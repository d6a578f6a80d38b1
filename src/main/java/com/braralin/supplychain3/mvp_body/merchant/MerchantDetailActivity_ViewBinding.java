/*
 * Binds the merchant detail screen's views from a root view into fields of MerchantDetailActivity,
 * and sends clicks on five of them to the activity's single onViewClicked method. The constructor
 * looks up each view by id and fails at once if a view is missing or has the wrong type. It keeps
 * the five clickable views in its own fields so that unbind can later detach their listeners.
 * unbind must run once, after binding: it nulls every field it bound on the activity and throws if
 * it is called again.
 */
package com.braralin.supplychain3.mvp_body.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.widget.MyButton;
import com.braralin.supplychain3.widget.RecordTextView;

public class MerchantDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind, so a null here means the bindings
   * are already gone.
   */
  private MerchantDetailActivity target;

  /**
   * The clickable views are also held here because unbind nulls the activity's fields before it
   * removes the listeners, so it cannot reach the views through the activity.
   */
  private View mBtnBackView;

  private View mLlLook1View;

  private View mLlLook2View;

  private View mBtnSaveView;

  private View mBtnSubmitView;

  @UiThread
  public MerchantDetailActivity_ViewBinding(MerchantDetailActivity target) {
    // Searches the whole window from its decor view, so every id must already be in the inflated
    // content; binding before the layout is set makes the first lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantDetailActivity_ViewBinding(final MerchantDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception thrown when the id is absent, where it
    // names both the field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onViewClicked'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    mBtnBackView = view;
    // The debouncing listener drops clicks that arrive before the previous click's posted reset
    // has run, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked with the clicked view, so the activity
        // must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Combines lookup and cast; a view of another class throws with this description rather than
    // failing later at use.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", ImageView.class);
    target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_look1, "field 'mLlLook1' and method 'onViewClicked'");
    target.mLlLook1 = Utils.castView(view, R.id.ll_look1, "field 'mLlLook1'", LinearLayout.class);
    mLlLook1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_look2, "field 'mLlLook2' and method 'onViewClicked'");
    target.mLlLook2 = Utils.castView(view, R.id.ll_look2, "field 'mLlLook2'", LinearLayout.class);
    mLlLook2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtApplyName = Utils.findRequiredViewAsType(source, R.id.et_apply_name, "field 'mEtApplyName'", EditText.class);
    target.mEtApplyPhone = Utils.findRequiredViewAsType(source, R.id.et_apply_phone, "field 'mEtApplyPhone'", EditText.class);
    target.mEtAlipayAuthenNumber = Utils.findRequiredViewAsType(source, R.id.et_alipay_authen_number, "field 'mEtAlipayAuthenNumber'", EditText.class);
    target.mLlAlipayAuthenNumber = Utils.findRequiredViewAsType(source, R.id.ll_alipay_authen_number, "field 'mLlAlipayAuthenNumber'", LinearLayout.class);
    target.mEtCustomeServiceNo = Utils.findRequiredViewAsType(source, R.id.et_custome_service_no, "field 'mEtCustomeServiceNo'", EditText.class);
    target.mLlCustomeServiceNo = Utils.findRequiredViewAsType(source, R.id.ll_custome_service_no, "field 'mLlCustomeServiceNo'", LinearLayout.class);
    target.mTvLoginNo = Utils.findRequiredViewAsType(source, R.id.tv_login_no, "field 'mTvLoginNo'", TextView.class);
    target.mLlLoginNo = Utils.findRequiredViewAsType(source, R.id.ll_login_no, "field 'mLlLoginNo'", LinearLayout.class);
    target.mTvPayNumber = Utils.findRequiredViewAsType(source, R.id.tv_payNumber, "field 'mTvPayNumber'", TextView.class);
    target.mLlPayNumber = Utils.findRequiredViewAsType(source, R.id.ll_payNumber, "field 'mLlPayNumber'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", MyButton.class);
    mBtnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", MyButton.class);
    mBtnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    // Both of the last two fields are RecordTextView widgets from the app's own widget package,
    // not plain TextViews.
    target.mTvLoginNoTxt = Utils.findRequiredViewAsType(source, R.id.tv_login_no_txt, "field 'mTvLoginNoTxt'", RecordTextView.class);
    target.mTvPayNumberTxt = Utils.findRequiredViewAsType(source, R.id.tv_payNumber_txt, "field 'mTvPayNumberTxt'", RecordTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantDetailActivity target = this.target;
    // A second unbind, or one after a failed clear, throws here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before anything else is what makes a repeated call hit the check above.
    this.target = null;

    target.mBtnBack = null;
    target.mTvTitle = null;
    target.mBtnRight = null;
    target.mBtnRight1 = null;
    target.mCbFlash = null;
    target.mTitleBar = null;
    target.mLlLook1 = null;
    target.mLlLook2 = null;
    target.mEtApplyName = null;
    target.mEtApplyPhone = null;
    target.mEtAlipayAuthenNumber = null;
    target.mLlAlipayAuthenNumber = null;
    target.mEtCustomeServiceNo = null;
    target.mLlCustomeServiceNo = null;
    target.mTvLoginNo = null;
    target.mLlLoginNo = null;
    target.mTvPayNumber = null;
    target.mLlPayNumber = null;
    target.mRecyclerView = null;
    target.mBtnSave = null;
    target.mBtnSubmit = null;
    target.mLlBottom = null;
    target.mTvLoginNoTxt = null;
    target.mTvPayNumberTxt = null;

    // Removing each listener drops its reference to the activity, which the anonymous listener
    // captured as a final parameter.
    mBtnBackView.setOnClickListener(null);
    mBtnBackView = null;
    mLlLook1View.setOnClickListener(null);
    mLlLook1View = null;
    mLlLook2View.setOnClickListener(null);
    mLlLook2View = null;
    mBtnSaveView.setOnClickListener(null);
    mBtnSaveView = null;
    mBtnSubmitView.setOnClickListener(null);
    mBtnSubmitView = null;
  }
}
