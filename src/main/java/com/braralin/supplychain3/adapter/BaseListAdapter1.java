/*
 * Puts a list of items into a RecyclerView and adds one footer row at the end, where the footer
 * shows loading, end-of-data or a tap-to-retry prompt and asks for more data through a
 * CommonListAction. Subclasses build body holders in mOnCreateViewHolder and fill them in
 * onBindBodyViewHolder. The base class picks footer or body by position. Callers set isLoadMore
 * and isLoadMoreOk and can hide the end-of-data text with setshowFootEndtips. listAction must be
 * set before the footer is bound while loading is allowed.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.viewholder.FooterViewHolder;
import com.braralin.supplychain3.callback.CommonListAction;

import java.util.List;

/**
 * T has no bound here, and U may be any RecyclerView.ViewHolder; the cast at bind time trusts
 * mOnCreateViewHolder to return U.
 */
abstract public class BaseListAdapter1<T, U extends RecyclerView.ViewHolder> extends RecyclerView.Adapter {

    abstract protected U mOnCreateViewHolder(ViewGroup parent, int viewType);

    abstract protected void onBindBodyViewHolder(U bodyViewHolder, T bean, int position);

    public BaseListAdapter1(Context context, List<T> list) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The list is kept by reference and is public, so callers can change it directly and then
     * notify the adapter.
     */
    public List<T> list;
    public boolean isLoadMore = true;
    public boolean isLoadMoreOk = true;
    //是否显示“----没有更多数据了----”
    private boolean showEndTips = true;
    public LayoutInflater inflater;
    public Context context;
    public CommonListAction listAction;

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

    /**
     * Only the flag changes here; the footer shows the new setting the next time it is bound.
     */
    public void setshowFootEndtips(boolean showEndTips) {
        this.showEndTips = showEndTips;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_FOOTER) {
            // When isLoadMoreOk is false, the footer shows a retry prompt. Tapping it calls
            // onLoadMore(true) and restores the loading text first.
            ((FooterViewHolder) viewHolder).tv_footer.setVisibility(View.VISIBLE);
            // The footer text was just made visible because a recycled footer may still be hidden
            // from an earlier end-of-data bind with showEndTips false.
            if (!isLoadMoreOk) {
                ((FooterViewHolder) viewHolder).progressBar.setVisibility(View.GONE);
                ((FooterViewHolder) viewHolder).tv_footer.setText("数据加载失败，点击重试!");
                ((FooterViewHolder) viewHolder).footerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((FooterViewHolder) viewHolder).progressBar.setVisibility(View.VISIBLE);
                        ((FooterViewHolder) viewHolder).tv_footer.setText("正在加载...");
                        // The retry tap passes true and switches the footer back to its loading
                        // look before the callback runs.
                        listAction.onLoadMore(true);
                    }
                });
            } else {
                ((FooterViewHolder) viewHolder).footerView.setOnClickListener(null);
                // The click listener was cleared above, so a footer that once showed the retry
                // prompt stops responding to taps.
                if (!isLoadMore) {
                    ((FooterViewHolder) viewHolder).progressBar.setVisibility(View.GONE);
                    ((FooterViewHolder) viewHolder).tv_footer.setVisibility(showEndTips ? View.VISIBLE : View.GONE);
                    ((FooterViewHolder) viewHolder).tv_footer.setText("----没有更多数据了----");
                } else {
                    ((FooterViewHolder) viewHolder).progressBar.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) viewHolder).tv_footer.setText("正在加载...");
                    // Each footer bind in the loading state asks for the next page, so the request
                    // fires whenever the footer scrolls into view.
                    listAction.onLoadMore(false);
                }
            }
        } else {
            // Positions below the footer map one-to-one onto list indices.
            T bean = list.get(position);
            U bodyViewHolder = (U) viewHolder;
            this.onBindBodyViewHolder(bodyViewHolder, bean, position);
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so an empty list gives a count of 1.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 items the count is 3, so position 2 is the footer.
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
