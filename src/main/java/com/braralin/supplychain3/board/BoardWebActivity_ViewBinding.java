/*
 * Binds BoardWebActivity's btn_set button to its mBtnSet field and sends the button's clicks to
 * target.onClick, while unbind() clears both. Binding fails at once if the given view has no
 * btn_set.
 */
package com.braralin.supplychain3.board;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braralin.supplychain3.R;

public class BoardWebActivity_ViewBinding implements Unbinder {
  private BoardWebActivity target;

  private View view2131755300;

  @UiThread
  public BoardWebActivity_ViewBinding(BoardWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoardWebActivity_ViewBinding(final BoardWebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_set, "field 'mBtnSet' and method 'onClick'");
    target.mBtnSet = Utils.castView(view, R.id.btn_set, "field 'mBtnSet'", Button.class);
    view2131755300 = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BoardWebActivity target = this.target;
    // A second unbind() fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSet = null;

    // Removing the listener stops a late click from reaching an activity that has been unbound.
    view2131755300.setOnClickListener(null);
    view2131755300 = null;
  }
}
