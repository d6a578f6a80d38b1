/*
 * Shows customer contact people in swipeable rows and forwards edit, delete, call and select taps
 * to a caller-supplied listener by row position. Two flags set by the caller decide whether the
 * right-swipe menu opens and whether the selection mark is visible. Each row shows the customer,
 * name, phone, department, job and author. Tapping the row body or the mark changes that row's
 * mark image and reports the selection.
 */
package com.braralin.supplychain3.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.CustLinkManBean;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import java.util.List;

public class CustLinkManListAdapter extends BaseQuickAdapter<CustLinkManBean, BaseViewHolder> {
    /**
     * Receives all row actions; it is required by the constructor and called without a null check.
     */
    OnClickListener onClickListener;
    /**
     * Read on every bind; starts false, so the swipe menu stays closed until setSwipe(true) is
     * called and rows are rebound.
     */
    private boolean isSwipe = false;
    private boolean mIsSelect;

    public CustLinkManListAdapter(@Nullable List<CustLinkManBean> data, OnClickListener onClickListener) {
        super(R.layout.item_cust_linkman_list, data);
        this.onClickListener = onClickListener;

    }

    /**
     * Only stored here; rows already shown keep their old swipe setting until the adapter rebinds
     * them.
     */
    public void setSwipe(boolean swipe) {
        isSwipe = swipe;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CustLinkManBean bean) {
        // Captured by every click handler below, so callbacks report the position the row had when
        // it was last bound.
        final int position = helper.getLayoutPosition();
        EasySwipeMenuLayout easySwipeMenuLayout = helper.getView(R.id.easySwipeMenuLayout);
        final ImageView iv_mark = helper.getView(R.id.iv_mark);
        RelativeLayout rl_itemContent = helper.getView(R.id.rl_itemContent);
        easySwipeMenuLayout.setCanRightSwipe(isSwipe);

        helper.setText(R.id.tv_customer, "客户：" + bean.getCustomer_name());
        helper.setText(R.id.tv_name, "联系人：" + bean.getLink_man());
        // The phone line falls back to the mobile number only when tel is null or empty; for
        // example tel "" with mobile "139..." shows the mobile number.
        helper.setText(R.id.tv_phone, "联系手机：" + (TextUtils.isEmpty(bean.getTel()) ? bean.getMobile() : bean.getTel()));
        helper.setText(R.id.tv_dept, "部门：" + bean.getDepartment());
        helper.setText(R.id.tv_job, "职务：" + bean.getJob());
        helper.setText(R.id.tv_create_man, "制表人：" + bean.getCreate_man_name());

        // The mark's visibility follows the adapter-wide flag, so every row shows or hides it
        // together.
        helper.setVisible(R.id.iv_mark, mIsSelect);
        helper.getView(R.id.btn_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onEdit(position);
            }
        });
        helper.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onDelete(position);
            }
        });
        helper.getView(R.id.iv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onCall(position);
            }
        });
        //添加点击事件，实现相应逻辑
        rl_itemContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changes only the shown image; the adapter keeps no record of which row was
                // marked, and binding sets only visibility, so the image is not reset here.
                iv_mark.setImageResource(R.drawable.ic_marked);
                onClickListener.onSelect(position);
            }
        });

        iv_mark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_mark.setImageResource(R.drawable.ic_marked);
                onClickListener.onSelect(position);

            }
        });
    }

    /**
     * Like setSwipe, this takes effect only on rows bound afterwards.
     */
    public void setSelect(boolean select) {
        this.mIsSelect = select;
    }

    public interface OnClickListener {

        void onEdit(int position);

        void onDelete(int position);

        void onCall(int position);

        void onSelect(int position);
    }
}
