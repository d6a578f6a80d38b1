/*
 * Shows a list of approval steps inside a RelativeLayout that inflates its own recycler layout at
 * construction. setStepViewData must be called afterwards. Each call finds the recycler, creates a
 * new ShowStepAdapter from the approve string and the bean's mark list, and attaches a layout
 * manager that refuses vertical scrolling. The list stays hidden unless there is more than one
 * mark.
 */
package com.braralin.supplychain3.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.braralin.supplychain3.R;
import com.pririra.stepview.ShowStepAdapter;
import com.pririra.stepview.StepViewListBean;

public class MutiApproveView extends RelativeLayout {
    private View view;

    public MutiApproveView(Context context) {
        this(context, null);
    }

    public MutiApproveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MutiApproveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.layout_step_view_recyclerview, null, false);
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(view, layoutParams);
    }


    public void setStepViewData(String approve, StepViewListBean stepViewListBean) {
        RecyclerView rcv_showApprove = view.findViewById(R.id.rcv_showApprove);
        // With zero or one mark the recycler is GONE, but the adapter is still built and attached.
        rcv_showApprove.setVisibility(stepViewListBean.getMutiApproveMarkList().size()>1 ? View.VISIBLE:View.GONE);
        ShowStepAdapter stepAdapter = new ShowStepAdapter(getContext(), approve, stepViewListBean.getMutiApproveMarkList());
        // Turning off vertical scrolling keeps the list from scrolling on its own, so it moves
        // with the surrounding layout.
        LinearLayoutManager llm = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rcv_showApprove.setLayoutManager(llm);
        rcv_showApprove.setAdapter(stepAdapter);
    }


}
