package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.viewholder.FooterViewHolder;
import com.braralin.supplychain3.bean.NewsItemBean;
import com.braralin.supplychain3.callback.CommonListAction;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.widget.UnreadRemindView;

import java.util.List;

/**
 * Message center rows, one per sender: name, latest message, time and unread count; a footer loads the next page.
 */
public class NewsListAdapter extends RecyclerView.Adapter {
    private static final int TYPE_BODY = 0x01;
    private static final int TYPE_FOOTER = 0x02;
    private final List<NewsItemBean> list;
    private final LayoutInflater inflater;
    private CommonListAction listAction;

    public boolean isLoadMore = true;
    public boolean isLoadMoreOk = true;

    /** The message center passes type 1; all its rows share one layout. */
    public NewsListAdapter(Context context, List<NewsItemBean> list, int type) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setListAction(CommonListAction listAction) {
        this.listAction = listAction;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_FOOTER ? new FooterViewHolder(inflater.inflate(R.layout.footer_load_more, parent, false)) :
                new BodyViewHolder(inflater.inflate(R.layout.item_news_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            final FooterViewHolder footer = (FooterViewHolder) viewHolder;
            footer.tv_footer.setTextColor(Color.GRAY);
            footer.footerView.setOnClickListener(null);
            if (!isLoadMoreOk) {
                footer.progressBar.setVisibility(View.GONE);
                footer.tv_footer.setText("数据加载失败，点击重试!");
                footer.footerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        footer.progressBar.setVisibility(View.VISIBLE);
                        footer.tv_footer.setText("正在加载...");
                        listAction.onLoadMore(true);
                    }
                });
            } else if (!isLoadMore) {
                footer.progressBar.setVisibility(View.GONE);
                footer.tv_footer.setText("-----没有更多数据了-----");
            } else {
                footer.progressBar.setVisibility(View.VISIBLE);
                footer.tv_footer.setText("正在加载...");
                listAction.onLoadMore(false);
            }
            return;
        }
        BodyViewHolder holder = (BodyViewHolder) viewHolder;
        NewsItemBean bean = list.get(position);
        holder.iv_newsLogo.setImageResource(R.drawable.ic_news_message);
        holder.iv_newsLogo.setUnreadCount(ConvertUtils.toInt(bean.getNotReadQty()));
        holder.tv_newsTitle.setText(bean.getVen_cus_short_name());
        holder.tv_newsDetail.setText(bean.getMsg());
        holder.tv_newsTime.setText(DateUtil.getRecentlyDate(bean.getSendTime()));
        holder.v_divider.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listAction.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_BODY;
    }

    private static class BodyViewHolder extends RecyclerView.ViewHolder {
        private final UnreadRemindView iv_newsLogo;
        private final TextView tv_newsTitle;
        private final TextView tv_newsDetail;
        private final TextView tv_newsTime;
        private final View v_divider;

        private BodyViewHolder(View itemView) {
            super(itemView);
            iv_newsLogo = (UnreadRemindView) itemView.findViewById(R.id.iv_newsLogo);
            tv_newsTitle = (TextView) itemView.findViewById(R.id.tv_newsTitle);
            tv_newsDetail = (TextView) itemView.findViewById(R.id.tv_newsDetail);
            tv_newsTime = (TextView) itemView.findViewById(R.id.tv_newsTime);
            v_divider = itemView.findViewById(R.id.v_divider);
        }
    }
}
