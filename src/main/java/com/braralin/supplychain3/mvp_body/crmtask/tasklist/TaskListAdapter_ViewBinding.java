/*
 * Connects a TaskListAdapter's five view fields to the views found by id inside a given row view,
 * and later clears them. Each lookup throws if the id is missing or the view has the wrong type,
 * so the row layout must contain all five.
 */
package com.braralin.supplychain3.mvp_body.crmtask.tasklist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.widget.MyButton;

public class TaskListAdapter_ViewBinding implements Unbinder {
  private TaskListAdapter target;

  @UiThread
  public TaskListAdapter_ViewBinding(TaskListAdapter target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", MyButton.class);
    target.mTvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'mTvCreate'", TextView.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskListAdapter target = this.target;
    // Unbinding twice throws instead of passing silently, because target is nulled first and the
    // second call finds it null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvStatus = null;
    target.mTvCreate = null;
    target.mTvProgress = null;
    target.mTvEndTime = null;
  }
}
