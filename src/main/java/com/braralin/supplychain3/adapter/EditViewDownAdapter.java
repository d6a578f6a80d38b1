/*
 * Shows groups of function entries, one row per FunBean, and each row holds a nested grid
 * RecyclerView of that group's body list. Every bind creates a new EditViewDownBodyAdapter and a
 * GridLayoutManager with COL_Numb columns, so the grid always reflects the current group. Taps on
 * grid cells are mapped back to the group's FunBean and passed to OnBodyCallBack. The edit
 * button's visibility follows isShowEditBtn, and its taps are reported through BaseQuickAdapter's
 * child-click mechanism.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.FunBean;

import java.util.List;

public class EditViewDownAdapter extends BaseQuickAdapter<FunBean, BaseViewHolder> {

    OnBodyCallBack callBack;
    private Context context;
    private int COL_Numb;
    /**
     * Passed unchanged to every inner grid adapter.
     */
    private boolean isNomal;

    public EditViewDownAdapter(boolean isNomal, List<FunBean> list, Context context, int COL_Numb, OnBodyCallBack callBack) {
        super(R.layout.item_work_center, list);
        this.context = context;
        this.COL_Numb = COL_Numb;
        this.callBack = callBack;
        this.isNomal = isNomal;

    }

    private boolean isShowEditBtn;

    /**
     * Each call flips the edit buttons' visibility, then rebinds every group.
     */
    public void toggleShowEditBtn() {
        isShowEditBtn = !isShowEditBtn;
        notifyDataSetChanged();
    }

    public boolean isShowEditBtn() {
        return isShowEditBtn;
    }

    private boolean isLastItem( int position) {
        // Compared against the data list, so an empty list has no last item.
        return position == (getData().size() - 1);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FunBean item) {
        final int position = helper.getLayoutPosition();
        LinearLayout rootView = helper.getView(R.id.root);

        // The last group stretches to fill the remaining height; all other groups wrap their
        // content.
        if (isLastItem(position)) {
            rootView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                    .MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        } else {
            rootView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                    .MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        helper.setText(R.id.tv_menuType, item.getWeb_type_name());


        RecyclerView recyclerView = helper.getView(R.id.recyclerView);


        // Read on every bind, which is why toggleShowEditBtn rebinds the whole list.
        helper.setVisible(R.id.btn_edit, isShowEditBtn);


        EditViewDownBodyAdapter editViewDownBodyAdapter = new EditViewDownBodyAdapter(isNomal, item.getBodyList(), context);


        recyclerView.setLayoutManager(new GridLayoutManager(context, COL_Numb));
        recyclerView.setAdapter(editViewDownBodyAdapter);

        editViewDownBodyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Here position is the inner grid index, which shadows the outer one.
                FunBean bean = item.getBodyList().get(position);
                callBack.onItemClick(bean);

            }
        });

        // Registers btn_edit so that its taps reach the adapter's item-child click listener.
        helper.addOnClickListener(R.id.btn_edit);

    }


    /**
     * Receives the FunBean of the tapped grid cell, not the group's FunBean.
     */
    public interface OnBodyCallBack {
        void onItemClick(FunBean bean);
    }


}
