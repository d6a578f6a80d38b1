/*
 * Binds the URL share dialog's views to its fields with Butterknife. The constructor fills every
 * field from the root view. The WeChat, QQ, cancel and message buttons get debounced click
 * handlers that all go to the dialog's onClick. unbind clears the fields and handlers and may run
 * only once.
 */
package com.braralin.supplychain3.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

/**
 * Created with the dialog and its root view; unbind undoes the work when the dialog's views are
 * released.
 */
public class ShareUrlDialog_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null here means the bindings are already gone.
   */
  private ShareUrlDialog target;

  /**
   * Only the four views with click handlers are kept, because only they need their listener
   * removed later.
   */
  private View btnWeixinView;
  private View btnQqView;
  private View btnCancelView;
  private View btnMessageView;

  @UiThread
  public ShareUrlDialog_ViewBinding(final ShareUrlDialog target, View source) {
    this.target = target;

    View view;
    // The QR code image is only a field. If R.id.iv_qrCode is absent or not an ImageView, binding
    // throws with this description.
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrCode, "field 'mIvQrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_weixin, "field 'mBtnWeixin' and method 'onClick'");
    target.mBtnWeixin = Utils.castView(view, R.id.btn_weixin, "field 'mBtnWeixin'", LinearLayout.class);
    btnWeixinView = view;
    // A click is dropped if it arrives before the previous click has been handled, which stops a
    // double tap from sharing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The QQ, WeChat, cancel and message handlers all reach the same onClick, which has to branch
    // on the clicked view.
    view = Utils.findRequiredView(source, R.id.btn_qq, "field 'mBtnQq' and method 'onClick'");
    target.mBtnQq = Utils.castView(view, R.id.btn_qq, "field 'mBtnQq'", LinearLayout.class);
    btnQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The Weibo button is bound as a field but gets no click handler here, so taps on it do not
    // reach onClick.
    target.mBtnWeibo = Utils.findRequiredViewAsType(source, R.id.btn_weibo, "field 'mBtnWeibo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", TextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The message button is bound like the others, as a LinearLayout that needs a handler.
    view = Utils.findRequiredView(source, R.id.btn_message, "field 'mBtnMessage' and method 'onClick'");
    target.mBtnMessage = Utils.castView(view, R.id.btn_message, "field 'mBtnMessage'", LinearLayout.class);
    btnMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The divider is bound as a plain View for the dialog to change, for example to show or hide
    // it.
    target.mVDivider = Utils.findRequiredViewAsType(source, R.id.v_divider, "field 'mVDivider'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareUrlDialog target = this.target;
    // A second unbind throws, so the caller has to keep track of whether it has already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field of the dialog becomes null, including the Weibo and divider fields that
    // had no handlers.
    target.mIvQrCode = null;
    target.mBtnWeixin = null;
    target.mBtnQq = null;
    target.mBtnWeibo = null;
    target.mBtnCancel = null;
    target.mBtnMessage = null;
    target.mVDivider = null;

    // Only views that got handlers are detached here; the Weibo view and the divider needed none.
    btnWeixinView.setOnClickListener(null);
    btnWeixinView = null;
    btnQqView.setOnClickListener(null);
    btnQqView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnMessageView.setOnClickListener(null);
    btnMessageView = null;
  }
}
