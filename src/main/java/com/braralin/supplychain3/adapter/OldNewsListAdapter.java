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
import com.braralin.supplychain3.bean.NewsResult;
import com.braralin.supplychain3.callback.AcceptRefuseAction;
import com.braralin.supplychain3.callback.CommonListAction;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.widget.UnreadRemindView;

import java.util.List;

public class OldNewsListAdapter extends RecyclerView.Adapter {
    private List<NewsResult.DataBean.DataListBean> list;
    private CommonListAction listAction;
    private AcceptRefuseAction AcceptRefuseAction;

    private LayoutInflater inflater;
    private static final int TYPE_BODY = 0x01;
    private static final int TYPE_FOOTER = 0x02;

    public boolean isLoadMore = true;
    public boolean isLoadMoreOk = true;


    /**
     * The list is held as given, not copied, so changes the caller makes to it show up only after
     * a notify call.
     */
    public OldNewsListAdapter(Context context, List<NewsResult.DataBean.DataListBean> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setAcceptRefuseAction(AcceptRefuseAction AcceptRefuseAction) {
        this.AcceptRefuseAction = AcceptRefuseAction;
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
        // The footer always takes the last position, after every body row, so it is checked before
        // any list access.
        if (getItemViewType(position) == TYPE_FOOTER) {
            ((FooterViewHolder) viewHolder).tv_footer.setTextColor(Color.GRAY);
            // isLoadMoreOk false means the last load failed. The failure footer
            // wins over the "no more data" footer when both flags are false.
            ((FooterViewHolder) viewHolder).footerView.setOnClickListener(null);
            if (!isLoadMoreOk) {
                ((FooterViewHolder) viewHolder).progressBar.setVisibility(View.GONE);
                ((FooterViewHolder) viewHolder).tv_footer.setText("数据加载失败，点击重试!");
                ((FooterViewHolder) viewHolder).footerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((FooterViewHolder) viewHolder).progressBar.setVisibility(View.VISIBLE);
                        ((FooterViewHolder) viewHolder).tv_footer.setText("正在加载...");
                        // listAction must be set before the footer can be bound, or this click and
                        // the bind below have nothing to call.
                        listAction.onLoadMore(true);
                    }
                });
            } else if (!isLoadMore) {
                ((FooterViewHolder) viewHolder).progressBar.setVisibility(View.GONE);
                ((FooterViewHolder) viewHolder).tv_footer.setText("-----没有更多数据了-----");
            } else {
                ((FooterViewHolder) viewHolder).progressBar.setVisibility(View.VISIBLE);
                ((FooterViewHolder) viewHolder).tv_footer.setText("正在加载...");
                // Binding the footer while more data may exist is what requests the next page.
                // Every rebind of the footer in this state calls onLoadMore again.
                listAction.onLoadMore(false);
            }
        } else {
            BodyViewHolder bodyViewHolder = (BodyViewHolder) viewHolder;
            // Body positions map one to one onto list indices, because the footer sits after the
            // last item.
            NewsResult.DataBean.DataListBean dataListBean = list.get(position);
            // Accept and refuse are offered only for items whose sender is "SYSTEM" and whose
            // Bill_Status is "1". Neither getter may return null here.
            boolean isShow = dataListBean.getAUser().equals("SYSTEM") & dataListBean.getBill_Status().equals("1");
            if (isShow) {
                bodyViewHolder.ll_invite.setVisibility(View.VISIBLE);
                bodyViewHolder.tv_accept.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // AcceptRefuseAction must be set before any matching item is bound.
                        AcceptRefuseAction.onAcceptClick(position);
                    }
                });
                bodyViewHolder.tv_refuse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AcceptRefuseAction.onRefuseClick(position);

                    }
                });
            } else {
                // Recycled holders may still show the invite row from an earlier item, so it is
                // hidden explicitly.
                bodyViewHolder.ll_invite.setVisibility(View.GONE);
            }
            String status = "";
            // Bill_Status codes map to display text. Any code not listed leaves the status text
            // empty.
            switch (dataListBean.getBill_Status()) {
                case "1":
                    status = "未查看";
                    break;
                case "9":
                    status = "已查看";
                    break;
                case "2":
                    status = "已接单";
                    break;
                case "3":
                    status = "已查看未处理";
                    break;
                case "4":
                    status = "确认修改";
                    break;
                case "5":
                    status = "修改中";
                    break;
                case "6":
                    status = "拒单";
                    break;
                case "7":
                    status = "等待对方确认修改";
                    break;
            }

            ((BodyViewHolder) viewHolder).tv_status.setText(status);
            ((BodyViewHolder) viewHolder).iv_newsLogo.setImageResource(R.drawable.ic_news_message);
            // ReadStatus "0" shows an unread badge of 1. Both branches set the count because views
            // are recycled.
            if(dataListBean.getReadStatus().equals("0")){
                ((BodyViewHolder) viewHolder).iv_newsLogo.setUnreadCount(1);
            }else ((BodyViewHolder) viewHolder).iv_newsLogo.setUnreadCount(0);
            ((BodyViewHolder) viewHolder).tv_newsTitle.setText(dataListBean.getVen_cus_short_name());
            ((BodyViewHolder) viewHolder).tv_newsDetail.setText(dataListBean.getMsg());
            ((BodyViewHolder) viewHolder).tv_newsTime.setText(DateUtil.getRecentlyDate(dataListBean.getSendTime()));
            //添加点击事件
            ((BodyViewHolder) viewHolder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listAction.onItemClick(position);
                }
            });
            if (position == getItemCount()-1){
                ((BodyViewHolder) viewHolder).v_divider.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getItemCount() {
        // One extra row for the footer. An empty list still yields 1, with the footer at position
        // 0.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, 3 items give positions 0–2 as body rows and position 3 as the footer.
        return position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_BODY;
    }

    private class BodyViewHolder extends RecyclerView.ViewHolder {

        private UnreadRemindView iv_newsLogo;
        private TextView tv_newsTitle;
        private TextView tv_status;
        private TextView tv_newsDetail;
        private TextView tv_newsTime;

        private View v_divider;

        private View ll_invite;
        private TextView tv_accept;
        private TextView tv_refuse;

        private BodyViewHolder(View itemView) {
            super(itemView);
            iv_newsLogo = (UnreadRemindView) itemView.findViewById(R.id.iv_newsLogo);
            tv_newsTitle = (TextView) itemView.findViewById(R.id.tv_newsTitle);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_newsDetail = (TextView) itemView.findViewById(R.id.tv_newsDetail);
            tv_newsTime = (TextView) itemView.findViewById(R.id.tv_newsTime);
            v_divider = itemView.findViewById(R.id.v_divider);

            ll_invite = itemView.findViewById(R.id.ll_invite);
            tv_accept = (TextView) itemView.findViewById(R.id.tv_accept);
            tv_refuse = (TextView) itemView.findViewById(R.id.tv_refuse);


        }
    }
}
