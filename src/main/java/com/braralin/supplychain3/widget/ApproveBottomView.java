/*
 * Bottom bar of approval buttons that inflates a shared layout into itself and forwards clicks to
 * one onApproveAction listener. All three constructors end in initView, which finds the pay,
 * approve, unapprove, save, delete and cancel buttons and gives each its own OnClick.
 * setApproveStatus hands those buttons and the status strings to ApproveConfig.setApproveStatus,
 * then sets the pay button's visibility itself. Clicks that arrive while no listener is set do
 * nothing.
 */
package com.braralin.supplychain3.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.approve.ApproveConfig;

/**
 * Desc：审批底部view
 */

public class ApproveBottomView extends LinearLayout {

    private LinearLayout ll_bottom_btn;
    private TextView btn_pay;
    private TextView btn_approve, btn_unApprove, btn_save, btn_delete, btn_cancel;

    private View view;

    public ApproveBottomView(Context context) {
        this(context, null);
    }

    public ApproveBottomView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ApproveBottomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Read at click time rather than captured by OnClick, so a listener set or replaced after
     * construction applies to the next click; while it is null, clicks are ignored.
     */
    private ApproveBottomView.onApproveAction onApproveAction;

    public void setOnApproveAction(ApproveBottomView.onApproveAction onApproveAction) {
        this.onApproveAction = onApproveAction;
    }

    private void initView() {
        // Inflated without a parent and then added with explicit params, so the bar fills the
        // width and wraps its height whatever layout params the inflated root declares.
        view = LayoutInflater.from(getContext()).inflate(R.layout.layout_order_edit_bottom_btn, null, false);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(view, layoutParams);
        ll_bottom_btn = (LinearLayout) view.findViewById((R.id.ll_bottom_btn));
        btn_pay = (TextView) view.findViewById(R.id.btn_pay);
        btn_approve = (TextView) view.findViewById(R.id.btn_approve);
        btn_unApprove = (TextView) view.findViewById(R.id.btn_unApprove);
        btn_save = (TextView) view.findViewById(R.id.btn_save);
        btn_delete = (TextView) view.findViewById(R.id.btn_delete);
        btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);

        btn_pay.setOnClickListener(new OnClick());
        btn_approve.setOnClickListener(new OnClick());
        btn_unApprove.setOnClickListener(new OnClick());
        btn_save.setOnClickListener(new OnClick());
        btn_delete.setOnClickListener(new OnClick());
        btn_cancel.setOnClickListener(new OnClick());
        ll_bottom_btn.setVisibility(VISIBLE);
    }

    /**
     * 设置审批状态
     *
     * @param isShowCashBtn    是否显示立即收款
     * @param approved         业务流程状态
     * @param IsCanApprove     是否可以审核
     * @param IsCanUnApprove   是否可以反审核
     */
    public void setApproveStatus(boolean isShowCashBtn, String approved, String IsCanApprove, String IsCanUnApprove) {
        // Visibility of btn_pay is set after the ApproveConfig call, so isShowCashBtn decides
        // whether the pay button shows, whatever that call did to it.
        ApproveConfig.setApproveStatus(null, btn_delete, btn_approve, btn_unApprove, btn_save, btn_pay, btn_cancel, approved, IsCanApprove, IsCanUnApprove);
        btn_pay.setVisibility(isShowCashBtn ? VISIBLE : GONE);
    }

    /**
     * Same as the overload above, except that tv_status is passed to ApproveConfig where that
     * overload passes null.
     */
    public void setApproveStatus(TextView tv_status,boolean isShowCashBtn, String approved, String IsCanApprove, String IsCanUnApprove) {
        ApproveConfig.setApproveStatus(tv_status,btn_delete, btn_approve, btn_unApprove, btn_save, btn_pay, btn_cancel, approved, IsCanApprove, IsCanUnApprove);
        btn_pay.setVisibility(isShowCashBtn ? VISIBLE : GONE);
    }

    class OnClick implements OnClickListener {

        @Override
        public void onClick(View v) {
            if (onApproveAction != null) {
                // Dispatches on the clicked view's id; only the six buttons have this listener,
                // and any other id falls through without a call.
                switch (v.getId()) {
                    case R.id.btn_delete:
                        onApproveAction.onDetele();
                        break;
                    case R.id.btn_save:
                        onApproveAction.onSave();
                        break;
                    case R.id.btn_approve:
                        onApproveAction.onApprove();
                        break;
                    case R.id.btn_unApprove:
                        onApproveAction.onUnApprove();
                        break;
                    case R.id.btn_cancel:
                        onApproveAction.onCancel();
                        break;
                    case R.id.btn_pay:
                        onApproveAction.onCash();
                        break;
                }
            }
        }
    }

    /**
     * One callback per button; onCash answers btn_pay and onDetele answers btn_delete.
     */
    public interface onApproveAction {
        void onDetele();

        void onSave();

        void onApprove();

        void onUnApprove();

        void onCancel();

        void onCash();
    }
}
