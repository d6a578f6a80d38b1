/*
 * Binds FLoginActivity's welcome text, its two ClearEditText inputs, the login and register
 * buttons, and two clickable panels with their icons and labels to the activity's fields. Six
 * views forward their clicks to a single onViewClicked, including btn1 and btn2, which have no
 * field, so the activity must tell them apart by view id. Each clickable view is kept in its own
 * binder field so that unbind can detach its listener after the activity fields are nulled.
 * Lookups use the window's decor view unless a root is passed, and unbind may be called once.
 */
package com.braralin.supplychain3.finance.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.braralin.supplychain3.widget.ClearEditText;
import com.braralin.supplychain3.widget.MyButton;

import com.braralin.supplychain3.R;

public class FLoginActivity_ViewBinding implements Unbinder {
  private FLoginActivity target;

  /**
   * One field per clickable view; these are the only references unbind has to the views it must
   * detach, since btn1 and btn2 are never stored on the activity.
   */
  private View viewBtn1;

  private View viewBtn2;

  private View viewLlLeft;

  private View viewLlRight;

  private View viewBtnLogin;

  private View viewBtnRegister;

  @UiThread
  public FLoginActivity_ViewBinding(FLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FLoginActivity_ViewBinding(final FLoginActivity target, View source) {
    this.target = target;

    View view;
    target.mTvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'mTvWelcome'", TextView.class);
    target.mEtUserId = Utils.findRequiredViewAsType(source, R.id.et_userId, "field 'mEtUserId'", ClearEditText.class);
    target.mEtUserPwd = Utils.findRequiredViewAsType(source, R.id.et_userPwd, "field 'mEtUserPwd'", ClearEditText.class);
    // A single lookup serves both the field and the click binding; castView fails if btn_login is
    // not a MyButton.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", MyButton.class);
    viewBtnLogin = view;
    // Debouncing is shared by every DebouncingOnClickListener, so tapping login and then register
    // within one main-loop pass delivers only the first click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onViewClicked'");
    target.mBtnRegister = Utils.castView(view, R.id.btn_register, "field 'mBtnRegister'", MyButton.class);
    viewBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_left and ll_right are whole LinearLayout panels made clickable; the icons and labels
    // bound below are stored as fields only.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'mLlLeft' and method 'onViewClicked'");
    target.mLlLeft = Utils.castView(view, R.id.ll_left, "field 'mLlLeft'", LinearLayout.class);
    viewLlLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'mLlRight' and method 'onViewClicked'");
    target.mLlRight = Utils.castView(view, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
    viewLlRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // btn1 and btn2 get only the click binding, so the activity sees them only as the p0 argument
    // of onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn1, "method 'onViewClicked'");
    viewBtn1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "method 'onViewClicked'");
    viewBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FLoginActivity target = this.target;
    // A second unbind throws here, because the previous call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWelcome = null;
    target.mEtUserId = null;
    target.mEtUserPwd = null;
    target.mBtnLogin = null;
    target.mBtnRegister = null;
    target.mLlLeft = null;
    target.mLlRight = null;
    target.mIvLeft = null;
    target.mTvLeft = null;
    target.mIvRight = null;
    target.mTvRight = null;

    // Listeners are removed in a different order from the binding order; this is harmless because
    // each view is handled on its own.
    viewBtn1.setOnClickListener(null);
    viewBtn1 = null;
    viewBtn2.setOnClickListener(null);
    viewBtn2 = null;
    viewLlLeft.setOnClickListener(null);
    viewLlLeft = null;
    viewLlRight.setOnClickListener(null);
    viewLlRight = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
  }
}
