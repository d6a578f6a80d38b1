/*
 * Shows a list of beans in a RecyclerView with one extra footer row after them, and the footer
 * reports load-more status and asks for the next page through a CommonListAction. Subclasses
 * create body holders in mOnCreateViewHolder and fill them in onBindBodyViewHolder, while
 * getItemViewType sends each position either to the footer or to a body row. Callers set
 * isLoadMore and isLoadMoreOk and then rebind the footer to switch between the loading,
 * end-of-data and retry states. setListAction must come before the footer is bound with both flags
 * true, because that bind calls listAction.onLoadMore.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.viewholder.FooterViewHolder;
import com.braralin.supplychain3.base.basic.BasicDataBean;
import com.braralin.supplychain3.callback.CommonListAction;

import java.util.List;

/**
 * U must be a subtype of this class's inner BodyViewHolder, and the unchecked cast at bind time
 * relies on mOnCreateViewHolder returning U.
 */
abstract public class BaseCtmVedFragmentAdapter<T extends BasicDataBean,U extends BaseCtmVedFragmentAdapter.BodyViewHolder> extends RecyclerView.Adapter{

    abstract protected U mOnCreateViewHolder(ViewGroup parent, int viewType);

    abstract protected void onBindBodyViewHolder(U bodyViewHolder,T bean,int position);

    /**
     * The list reference is stored as is, so the caller's later edits show up in getItemCount once
     * the adapter is notified.
     */
    public BaseCtmVedFragmentAdapter(Context context, List<T> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }
    private List<T> list;
    /**
     * While this is true and isLoadMoreOk is true, every bind of the footer calls
     * onLoadMore(false).
     */
    public boolean isLoadMore = true;
    /**
     * When false, the failure state wins over isLoadMore in the footer.
     */
    public boolean isLoadMoreOk = true;
    public LayoutInflater inflater;
    public  CommonListAction listAction;
    public void setListAction(CommonListAction listAction) {
        this.listAction = listAction;
    }
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_BODY = 2;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER)
            return new FooterViewHolder(inflater.inflate(R.layout.footer_load_more, parent, false));
        return this.mOnCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        int type = getItemViewType(position);
        if (type==TYPE_FOOTER) {
            // When isLoadMoreOk is false, the footer shows a retry prompt. Tapping it calls
            // onLoadMore(true).
            if (!isLoadMoreOk) {
                ((FooterViewHolder) viewHolder).progressBar.setVisibility(View.GONE);
                ((FooterViewHolder) viewHolder).tv_footer.setText("数据加载失败，点击重试!");
                ((FooterViewHolder) viewHolder).footerView.setOnClickListener((view) -> {
                    ((FooterViewHolder) viewHolder).progressBar.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) viewHolder).tv_footer.setText("正在加载...");
                    listAction.onLoadMore(true);
                });
            } else {
                ((FooterViewHolder) viewHolder).footerView.setOnClickListener(null);
                // The click listener was cleared just above, so a recycled footer that last showed
                // the retry prompt no longer reacts to taps.
                if (!isLoadMore) {
                    ((FooterViewHolder) viewHolder).progressBar.setVisibility(View.GONE);
                    ((FooterViewHolder) viewHolder).tv_footer.setText("-----没有更多数据了-----");
                } else {
                    ((FooterViewHolder) viewHolder).progressBar.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) viewHolder).tv_footer.setText("正在加载...");
                    // Binding the footer is what asks for the next page, so the request happens
                    // whenever the footer scrolls into view while more data may exist.
                    listAction.onLoadMore(false);
                }
            }
        } else {
            // Body positions 0 to size-1 map directly to list indices because the footer is always
            // the last row.
            T bean = list.get(position);
            U bodyViewHolder = (U) viewHolder;
            this.onBindBodyViewHolder(bodyViewHolder, bean, position);
        }
    }

    @Override
    public int getItemCount() {
        // The footer always counts as one row, so an empty list still shows one row, the footer
        // alone.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 beans the count is 4, so position 3 is the footer and positions 0 to 2 are body
        // rows.
        if (position == getItemCount() - 1)
            return TYPE_FOOTER;
        return TYPE_BODY;
    }
    public abstract class BodyViewHolder extends RecyclerView.ViewHolder {
        public BodyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
