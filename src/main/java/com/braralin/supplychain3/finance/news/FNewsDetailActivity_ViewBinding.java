/*
 * Binds FNewsDetailActivity's title, time, asset name, asset id and content text views, and routes
 * two back buttons, btn_back and btn_back1, to the same onViewClicked. The one-argument
 * constructor searches the activity's decor view, so the layout must be set first; a missing or
 * wrongly typed view throws inside the constructor. unbind nulls the fields, detaches both
 * listeners, and throws if the binder was already unbound.
 */
package com.braralin.supplychain3.finance.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class FNewsDetailActivity_ViewBinding implements Unbinder {
  private FNewsDetailActivity target;

  private View viewBtnBack;

  /**
   * Second back button; like the first, it has no activity field, so this reference is the only
   * way unbind can reach it.
   */
  private View viewBtnBack1;

  @UiThread
  public FNewsDetailActivity_ViewBinding(FNewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FNewsDetailActivity_ViewBinding(final FNewsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'mTvNewsTime'", TextView.class);
    target.mTvAssetName = Utils.findRequiredViewAsType(source, R.id.tv_asset_name, "field 'mTvAssetName'", TextView.class);
    target.mTvAssetId = Utils.findRequiredViewAsType(source, R.id.tv_asset_id, "field 'mTvAssetId'", TextView.class);
    target.mTvNewsContent = Utils.findRequiredViewAsType(source, R.id.tv_news_content, "field 'mTvNewsContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both back buttons call one handler, so onViewClicked must accept either id; a quick tap on
    // both delivers only one click, because the debounce flag is shared.
    view = Utils.findRequiredView(source, R.id.btn_back1, "method 'onViewClicked'");
    viewBtnBack1 = view;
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
    FNewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvNewsTime = null;
    target.mTvAssetName = null;
    target.mTvAssetId = null;
    target.mTvNewsContent = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnBack1.setOnClickListener(null);
    viewBtnBack1 = null;
  }
}
