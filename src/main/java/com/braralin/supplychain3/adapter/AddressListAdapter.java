/*
 * Lists addresses with contact, phone, address text and a default badge, followed by one extra
 * footer row used for paging. Binding the footer while isLoadMore is true asks ILoadMore for more
 * data, so scrolling to the end drives loading. Once the caller sets isLoadMore to false, the
 * footer's spinner and text are hidden. setCheckItem marks one row as chosen and redraws all rows.
 * Both callbacks must be set before the list is shown or tapped.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.AddressListBean;
import com.braralin.supplychain3.callback.IItemClick;
import com.braralin.supplychain3.callback.ILoadMore;

import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter {

    //底部加载更多
    private static final int TYPE_FOOTER = 1;
    //普通条目
    private static final int TYPE_BODY = 2;
    /**
     * Public so the caller can turn it off when nothing more is left to load; while it is true,
     * each bind of the footer triggers another request.
     */
    public boolean isLoadMore = true;
    private ILoadMore iLoadMore;
    private Context context;
    private List<AddressListBean> list;
    private LayoutInflater inflater;
    private IItemClick iItemClick;
    /**
     * -1 means no row is chosen; while it stays -1, binding leaves the mark image untouched.
     */
    private int checkItemPosition = -1;

    public AddressListAdapter(Context context, List<AddressListBean> list) {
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
        this.checkItemPosition = position;
        // Redraws every row because both the previously checked row and the new one need their
        // mark images changed.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer gets its own layout; every other position uses the address row layout.
        return viewType == TYPE_FOOTER ? new FooterViewHolder(inflater.inflate(R.layout.footer_load_more, parent, false))
                : new BodyViewHolder(inflater.inflate(R.layout.item_address_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            if (!isLoadMore) {
                ((FooterViewHolder) viewHolder).progressBar.setVisibility(View.GONE);
                ((FooterViewHolder) viewHolder).tv_footer.setVisibility(View.GONE);
            } else {
                // Passes false to the loader. The call is made each time the footer row is bound
                // while loading is enabled.
                iLoadMore.onLoadMore(false);
            }
        } else {
            // The footer takes index list.size(), so every position that reaches this branch is a
            // valid list index.
            AddressListBean bean = list.get(position);
            ((BodyViewHolder) viewHolder).tv_contact.setText(bean.getContact());
            ((BodyViewHolder) viewHolder).tv_phoneNo.setText(bean.getMobile());
            ((BodyViewHolder) viewHolder).tv_default.setVisibility(bean.is_Default() ? View.VISIBLE : View.GONE);
            ((BodyViewHolder) viewHolder).tv_address.setText(bean.getAddress_Name());
            if (checkItemPosition != -1) {
                // Example: with checkItemPosition 2, row 2 shows the filled mark and rows 0, 1 and
                // 3 show the empty one.
                if (checkItemPosition == position) {
                    ((BodyViewHolder) viewHolder).iv_mark.setImageResource(R.drawable.ic_marked);
                } else {
                    ((BodyViewHolder) viewHolder).iv_mark.setImageResource(R.drawable.ic_mark);
                }
            }
            ((BodyViewHolder) viewHolder).item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the adapter position captured when this row was bound.
                    iItemClick.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One more than the data size for the footer, so an empty list still yields a single item,
        // which is the footer alone.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 addresses getItemCount is 4, so position 3 is the footer and positions 0
        // to 2 are bodies.
        return position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_BODY;
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_search;

        private HeaderViewHolder(View itemView) {
            super(itemView);
            rl_search = (RelativeLayout) itemView.findViewById(R.id.rl_search);
        }
    }

    private class BodyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_mark;
        private TextView tv_contact;
        private TextView tv_phoneNo;
        private TextView tv_default;
        private TextView tv_address;
        private LinearLayout item;

        private BodyViewHolder(View itemView) {
            super(itemView);
            iv_mark = (ImageView) itemView.findViewById(R.id.iv_mark);
            tv_contact = (TextView) itemView.findViewById(R.id.tv_contact);
            tv_phoneNo = (TextView) itemView.findViewById(R.id.tv_phoneNo);
            tv_default = (TextView) itemView.findViewById(R.id.tv_default);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            item = (LinearLayout) itemView.findViewById(R.id.item);
        }
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;
        private TextView tv_footer;

        private FooterViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            tv_footer = (TextView) itemView.findViewById(R.id.tv_footer);
        }
    }
}
