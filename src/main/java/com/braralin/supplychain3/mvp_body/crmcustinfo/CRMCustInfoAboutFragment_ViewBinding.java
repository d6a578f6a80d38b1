/*
 * Binds the views of a fragment's inflated layout into that fragment's fields, and clears them
 * again. The constructor looks up each view by its resource id under the given source view and
 * assigns it. unbind() nulls the same fields and works only once per binding.
 */
package com.braralin.supplychain3.mvp_body.crmcustinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.widget.LabelView;

public class CRMCustInfoAboutFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind() sets this to null, which is how a second unbind()
   * call is detected.
   */
  private CRMCustInfoAboutFragment target;

  @UiThread
  public CRMCustInfoAboutFragment_ViewBinding(CRMCustInfoAboutFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under source or the
    // view has the wrong class. The layout must therefore hold all nine views, or the binding
    // fails part way.
    target.mLabelView = Utils.findRequiredViewAsType(source, R.id.labelView, "field 'mLabelView'", LabelView.class);
    target.mLlLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'mLlLabel'", LinearLayout.class);
    target.mLlDescContent = Utils.findRequiredViewAsType(source, R.id.ll_desc_content, "field 'mLlDescContent'", LinearLayout.class);
    target.mTvDescContent = Utils.findRequiredViewAsType(source, R.id.tv_desc_content, "field 'mTvDescContent'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlFrom = Utils.findRequiredViewAsType(source, R.id.ll_from, "field 'mLlFrom'", LinearLayout.class);
    target.mTvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTvFrom'", TextView.class);
    target.mLlFromContent = Utils.findRequiredViewAsType(source, R.id.ll_from_content, "field 'mLlFromContent'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CRMCustInfoAboutFragment target = this.target;
    // Guards against a double unbind, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabelView = null;
    target.mLlLabel = null;
    target.mLlDescContent = null;
    target.mTvDescContent = null;
    target.mRecyclerView = null;
    target.mLlFrom = null;
    target.mTvFrom = null;
    target.mLlFromContent = null;
    target.mScrollView = null;
  }
}
