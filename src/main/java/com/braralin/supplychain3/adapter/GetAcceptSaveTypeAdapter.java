/*
 * Shows GetAcceptBean.DataListBean descriptions in a list followed by one load-more footer row.
 * Row taps and load requests are forwarded to a CommonListAction. getItemCount adds one to the
 * data size, and getItemViewType gives the final position the footer type. For example, with 3
 * beans, positions 0 to 2 are body rows and position 3 is the footer. Binding the footer is what
 * starts paging: the public flags isLoadMore and isLoadMoreOk choose between a retry prompt, a
 * blank end state, or a spinner with onLoadMore(false).
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.viewholder.FooterViewHolder;
import com.braralin.supplychain3.bean.GetAcceptBean;
import com.braralin.supplychain3.callback.CommonListAction;

import java.util.List;

public class GetAcceptSaveTypeAdapter extends RecyclerView.Adapter {
    /**
     * These are the only two values getItemViewType returns.
     */
    private static final int TYPE_BODY = 2;
    private static final int TYPE_FOOTER = 3;
    private Context context;
    private LayoutInflater inflater;
    private List<GetAcceptBean.DataListBean> listBeans;
    private CommonListAction listAction;

    public boolean isLoadMore = true;
    public boolean isLoadMoreOk = true;

    public GetAcceptSaveTypeAdapter(Context context, List<GetAcceptBean.DataListBean> dataListBeans) {
        this.listBeans = dataListBeans;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setListAction(CommonListAction listAction) {
        this.listAction = listAction;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_BODY:
                holder = new BodyViewHolder(inflater.inflate(R.layout.item_getacceptsavetype, parent, false));
                break;
            case TYPE_FOOTER://脚布局
                holder = new FooterViewHolder(inflater.inflate(R.layout.footer_load_more, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        switch (getItemViewType(position)) {
            // A reused footer holder may still carry an old retry listener, so the listener is
            // cleared before the state is chosen.
            case TYPE_FOOTER://加载更多
                ((FooterViewHolder) viewHolder).footerView.setOnClickListener(null);
                // isLoadMoreOk false means the last load failed. This case is checked first, so
                // a failure shows a retry prompt even when isLoadMore is false.
                if (!isLoadMoreOk) {
                    ((FooterViewHolder) viewHolder).progressBar.setVisibility(View.GONE);
                    ((FooterViewHolder) viewHolder).tv_footer.setText("数据加载失败，点击重试!");
                    ((FooterViewHolder) viewHolder).footerView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((FooterViewHolder) viewHolder).progressBar.setVisibility(View.VISIBLE);
                            ((FooterViewHolder) viewHolder).tv_footer.setText("正在加载...");
                            // Tapping retry shows the loading state at once. This is the only call
                            // in this class that passes true to onLoadMore.
                            listAction.onLoadMore(true);
                        }
                    });
                } else if (!isLoadMore) {
                    ((FooterViewHolder) viewHolder).progressBar.setVisibility(View.GONE);
                    ((FooterViewHolder) viewHolder).tv_footer.setText("");
                } else {
                    ((FooterViewHolder) viewHolder).progressBar.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) viewHolder).tv_footer.setText("正在加载...");
                    // Loading is requested whenever the footer is bound in this state, for example
                    // when it scrolls into view. So every rebind calls onLoadMore(false) again.
                    listAction.onLoadMore(false);
                }
                break;
            case TYPE_BODY:
                BodyViewHolder bodyViewHolder = (BodyViewHolder) viewHolder;
                // Body positions index listBeans directly because the footer comes after all of
                // them.
                GetAcceptBean.DataListBean dataListBean = listBeans.get(position);
                // The concatenation makes the description a String and shows a null value as the
                // text null.
                bodyViewHolder.tv_title.setText("" + dataListBean.getDescribe());
                bodyViewHolder.ll_root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the position captured when this row was bound.
                        listAction.onItemClick(position);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the footer, so an empty list still shows one footer row.
        return listBeans.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_BODY;
    }

    private class BodyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        private LinearLayout ll_root;

        private BodyViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            ll_root = (LinearLayout) itemView.findViewById(R.id.ll_root);
        }
    }
}
