package com.braralin.supplychain3.board;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.widget.ClearEditText;
import com.braralin.supplychain3.widget.MyButton;

public class StationWebActivity_ViewBinding implements Unbinder {
  private StationWebActivity target;

  private View view2131755301;

  private View view2131755302;

  @UiThread
  public StationWebActivity_ViewBinding(StationWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationWebActivity_ViewBinding(final StationWebActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mPb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'mPb'", ProgressBar.class);
    target.mTvWeb = Utils.findRequiredViewAsType(source, R.id.tv_web, "field 'mTvWeb'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtIp = Utils.findRequiredViewAsType(source, R.id.et_ip, "field 'mEtIp'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btnCancel, "field 'mBtnCancel'", TextView.class);
    view2131755301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'mBtnConfirm'", MyButton.class);
    view2131755302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'mLlSetting'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mPb = null;
    target.mTvWeb = null;
    target.mTvTitle = null;
    target.mEtIp = null;
    target.mBtnCancel = null;
    target.mBtnConfirm = null;
    target.mLlSetting = null;

    view2131755301.setOnClickListener(null);
    view2131755301 = null;
    view2131755302.setOnClickListener(null);
    view2131755302 = null;
  }
}
