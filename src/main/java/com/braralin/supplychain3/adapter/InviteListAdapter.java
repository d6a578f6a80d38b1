/*
 * Shows a paged list of contacts to invite: one row per bean, plus a footer row at the end that
 * drives paging. Each body row shows the company, contact and mobile number. It shows either an
 * invite button or an already-invited label, depending on whether the bean has a web id. Tapping
 * the invite button passes the row position to the click callback. Binding the footer, which
 * happens when it comes into view, asks the load-more callback for the next page. Once the caller
 * sets isLoadMore to false, binding the footer hides its spinner and text instead.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.viewholder.FooterViewHolder;
import com.braralin.supplychain3.bean.GetInviteListBean;
import com.braralin.supplychain3.callback.IItemClick;
import com.braralin.supplychain3.callback.ILoadMore;

import java.util.List;

public class InviteListAdapter extends RecyclerView.Adapter{
    /**
     * View types that separate the single footer row from the data rows; both onCreateViewHolder
     * and onBindViewHolder switch on them.
     */
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_BODY = 2;
    /**
     * Public flag the caller clears when no more pages exist; while it stays true, every footer
     * bind triggers another load request.
     */
    public boolean isLoadMore = true;

    private List<GetInviteListBean.DataBean.DataListBean> list;
    private LayoutInflater inflater;
    private IItemClick iItemClick;
    private ILoadMore iLoadMore;
    private Context context;
    private int checkItemPosition = -1;

    public InviteListAdapter(Context context, List<GetInviteListBean.DataBean.DataListBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    public void setIItemClick(IItemClick iItemClick) {
        this.iItemClick = iItemClick;
    }

    public void setILoadMore(ILoadMore iLoadMore) {
        this.iLoadMore = iLoadMore;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than the footer gets a body holder.
        return  viewType == TYPE_FOOTER ? new FooterViewHolder(inflater.inflate(R.layout.footer_load_more, parent, false))
                : new BodyViewHolder(inflater.inflate(R.layout.item_invitelist,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if(getItemViewType(position) == TYPE_FOOTER){
            if (!isLoadMore){
                ((FooterViewHolder)viewHolder).progressBar.setVisibility(View.GONE);
                ((FooterViewHolder)viewHolder).tv_footer.setVisibility(View.GONE);
            }else{
                // This runs on every bind of the footer while loading is allowed, so the callback
                // may be asked more than once before the list grows.
                iLoadMore.onLoadMore(false);
            }
        }else{
            // Positions below list.size() map straight to list indices, because the footer always
            // takes the last slot.
            final GetInviteListBean.DataBean.DataListBean bean = list.get(position);
            final BodyViewHolder holder = (BodyViewHolder) viewHolder;
            holder.tv_cpyname.setText(bean.getFull_name());//公司名
            holder.tv_name.setText(bean.getLinkman());//联系人
            // Concatenating with "" turns a null entity type into the text "null", which falls
            // through to the supplier label below instead of throwing.
            String entityType= bean.getEntityType()+"";//客户：CUST

            // TextUtils.isEmpty treats null and "" alike, so both show the invite button; any
            // other web id shows only the invited label.
            if (TextUtils.isEmpty(bean.getWeb_id())){
                holder.tv_invite.setVisibility(View.VISIBLE);
                holder.tv_invited.setVisibility(View.GONE);
            }else {
                holder.tv_invite.setVisibility(View.GONE);
                holder.tv_invited.setVisibility(View.VISIBLE);
            }
            // Only the exact value CUST gets the customer invite text; every other type, null
            // included, gets the supplier text.
            if ("CUST".equals(entityType)){
                holder.tv_invite.setText("邀请客户");
            }else {
                holder.tv_invite.setText("邀请供应商");
            }

            //邀请
            holder.tv_invite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time; the click callback has to be set
                    // through setIItemClick before the first tap.
                    iItemClick.onItemClick(position);
                }
            });

            //设置手机号码
            holder.tv_mobile.setText(bean.getMob_no());
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, so an empty list still has a count of 1 and binds the
        // footer at position 0, which requests a load at once while isLoadMore is true.
        return list.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 beans the count is 4, so position 3 is the footer and positions 0 to 2
        // are body rows.
        return position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_BODY;
    }

    private class BodyViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_cpyname,tv_name,tv_invite,tv_invited,tv_mobile;
        private BodyViewHolder(View itemView) {
            super(itemView);
            tv_cpyname = (TextView) itemView.findViewById(R.id.tv_cpyname);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_invite= (TextView) itemView.findViewById(R.id.tv_invite);
            tv_invited= (TextView) itemView.findViewById(R.id.tv_invited);
            tv_mobile= (TextView) itemView.findViewById(R.id.tv_mobile);
        }
    }

}
