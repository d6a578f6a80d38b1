/*
 * Binds TaskDetailActivity's layout views to its fields, sends clicks on seven of them to its
 * onClick, and undoes both in unbind. The constructor looks up each view by id under a root view,
 * casts it to the field's type and stores it on the activity. For each clickable view it also
 * keeps the view in a private field, so unbind can detach the listener later. unbind may run only
 * once, and afterwards every bound field on the activity is null.
 */
package com.braralin.supplychain3.mvp_body.crmtask.taskdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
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
import com.braralin.supplychain3.widget.MyButton;

public class TaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private TaskDetailActivity target;

  /**
   * Clickable views are held here, apart from the activity's typed fields, so unbind can still
   * remove their listeners after it has nulled the activity's fields.
   */
  private View mBtnRightView;
  private View mBtnBackView;
  private View mLlJoinView;
  private View mBtnSubmitView;
  private View mBtnRefuseView;
  private View mBtnAcceptView;
  private View mBtnFinishView;

  @UiThread
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
    // Form used for an activity: it searches the whole window from its decor view, so every id
    // below must exist somewhere in the window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailActivity_ViewBinding(final TaskDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, cast for the activity
    // field, and kept in its own field for unbind.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvArrowDown = Utils.findRequiredViewAsType(source, R.id.iv_arrowDown, "field 'mIvArrowDown'", ImageView.class);
    target.mBtnMultiSearch = Utils.findRequiredViewAsType(source, R.id.btn_multi_search, "field 'mBtnMultiSearch'", ImageButton.class);
    // The description names both the field and the click method, so a lookup error points at both
    // bindings.
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'mBtnRight' and method 'onClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_right, "field 'mBtnRight'", ImageButton.class);
    mBtnRightView = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread
    // re-enables clicks, so a fast double tap does not call onClick twice. All seven clickable
    // views pass the clicked view to the same onClick on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBtnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right1, "field 'mBtnRight1'", TextView.class);
    target.mBtnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'mBtnScan'", ImageView.class);
    target.mBtnScan1 = Utils.findRequiredViewAsType(source, R.id.btn_scan1, "field 'mBtnScan1'", ImageView.class);
    target.mCbFlash = Utils.findRequiredViewAsType(source, R.id.cb_flash, "field 'mCbFlash'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
    mBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'mIvUp'", ImageView.class);
    target.mIvDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'mIvDown'", ImageView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", RelativeLayout.class);
    target.mTvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'mTvTopic'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'mTvUserName'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    // Bound as a plain View with no cast, because the field only needs the View type.
    target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
    target.mTvMenuType = Utils.findRequiredViewAsType(source, R.id.tv_menuType, "field 'mTvMenuType'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'mTvJoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_join, "field 'mLlJoin' and method 'onClick'");
    target.mLlJoin = Utils.castView(view, R.id.ll_join, "field 'mLlJoin'", LinearLayout.class);
    mLlJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCc = Utils.findRequiredViewAsType(source, R.id.tv_cc, "field 'mTvCc'", TextView.class);
    target.mLlCc = Utils.findRequiredViewAsType(source, R.id.ll_cc, "field 'mLlCc'", LinearLayout.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", MyButton.class);
    mBtnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'mBtnRefuse' and method 'onClick'");
    target.mBtnRefuse = Utils.castView(view, R.id.btn_refuse, "field 'mBtnRefuse'", MyButton.class);
    mBtnRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'mBtnAccept' and method 'onClick'");
    target.mBtnAccept = Utils.castView(view, R.id.btn_accept, "field 'mBtnAccept'", MyButton.class);
    mBtnAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'mBtnFinish' and method 'onClick'");
    target.mBtnFinish = Utils.castView(view, R.id.btn_finish, "field 'mBtnFinish'", MyButton.class);
    mBtnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTopStutas = Utils.findRequiredViewAsType(source, R.id.tv_top_stutas, "field 'mTvTopStutas'", TextView.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    target.mIvTopTag = Utils.findRequiredViewAsType(source, R.id.iv_top_tag, "field 'mIvTopTag'", ImageView.class);
    target.mIvTriangle = Utils.findRequiredViewAsType(source, R.id.iv_triangle, "field 'mIvTriangle'", ImageView.class);
    // The cast succeeds only if the layout element with this id is a MyButton, even though the
    // field and id read like a text view.
    target.mTvTopMsg = Utils.findRequiredViewAsType(source, R.id.tv_top_msg, "field 'mTvTopMsg'", MyButton.class);
    target.mRlTopMsg = Utils.findRequiredViewAsType(source, R.id.rl_top_msg, "field 'mRlTopMsg'", RelativeLayout.class);
    target.mTvOverDay = Utils.findRequiredViewAsType(source, R.id.tv_over_day, "field 'mTvOverDay'", TextView.class);
    target.mTvFinishQty = Utils.findRequiredViewAsType(source, R.id.tv_finish_qty, "field 'mTvFinishQty'", TextView.class);
    // This is the last binding. If any earlier lookup throws, the fields after it are never set.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local variable before this.target is cleared, so the activity's fields can still
    // be reached and nulled through it.
    TaskDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its view tree once the binding is
    // released.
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
    target.mTvTopic = null;
    target.mTvStatus = null;
    target.mTvProgress = null;
    target.mTvUserName = null;
    target.mTvCreateTime = null;
    target.mVLine = null;
    target.mTvMenuType = null;
    target.mTvContent = null;
    target.mTvJoin = null;
    target.mLlJoin = null;
    target.mTvCc = null;
    target.mLlCc = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvNotice = null;
    target.mRecyclerView = null;
    target.mBtnSubmit = null;
    target.mBtnRefuse = null;
    target.mBtnAccept = null;
    target.mLlBottom = null;
    target.mBtnFinish = null;
    target.mTvTopStutas = null;
    target.mLlTop = null;
    target.mIvTopTag = null;
    target.mIvTriangle = null;
    target.mTvTopMsg = null;
    target.mRlTopMsg = null;
    target.mTvOverDay = null;
    target.mTvFinishQty = null;
    target.mSwipeRefreshLayout = null;

    // Listeners are removed from the kept views because the anonymous listeners capture the
    // activity. Until they are removed, the activity stays reachable from those views.
    mBtnRightView.setOnClickListener(null);
    mBtnRightView = null;
    mBtnBackView.setOnClickListener(null);
    mBtnBackView = null;
    mLlJoinView.setOnClickListener(null);
    mLlJoinView = null;
    mBtnSubmitView.setOnClickListener(null);
    mBtnSubmitView = null;
    mBtnRefuseView.setOnClickListener(null);
    mBtnRefuseView = null;
    mBtnAcceptView.setOnClickListener(null);
    mBtnAcceptView = null;
    mBtnFinishView.setOnClickListener(null);
    mBtnFinishView = null;
  }
}
