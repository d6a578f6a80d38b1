/*
 * Shows a paged list of AddressListBean entries followed by one extra footer row that shows the
 * loading state. getItemCount adds one to the list size and getItemViewType marks the last
 * position as the footer, so body positions map directly onto list indexes. The public
 * isLoadMoreOk and isLoadMore flags, set by the owner before a refresh, decide how the footer
 * looks, and a retry tap goes to CommonListEditAction.onLoadMore. Row taps go to IItemClick and
 * delete taps to DeleteListerner, each only when registered, and removeItem drops an entry and
 * shifts the rows after it.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.AddressListBean;
import com.braralin.supplychain3.callback.CommonListEditAction;
import com.braralin.supplychain3.callback.IItemClick;

import java.util.List;

public class ShopAddressListAdapter extends RecyclerView.Adapter {

    //类型判断
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_BODY = 2;
    /**
     * false means the last load failed and the footer offers a retry, while true is the normal
     * state. This flag is checked before isLoadMore.
     */
    public boolean isLoadMoreOk = true;
    /**
     * While true and the last load succeeded, the footer shows a spinner with a loading label;
     * when false, the footer is blank with the spinner hidden.
     */
    public boolean isLoadMore = true;
    DeleteListerner deleteListerner;
    /**
     * Held by reference, so removeItem also changes the caller's list.
     */
    private List<AddressListBean> addressList;
    private Context context;
    // 事件回调监听
    private CommonListEditAction commonListEditAction;
    /**
     * Built once from the constructor's context and reused for both row types.
     */
    private final LayoutInflater inflater;
    private IItemClick IItemClick;


    public ShopAddressListAdapter(Context context, List<AddressListBean> addressList) {
        this.addressList = addressList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setCommonListEditAction(CommonListEditAction commonListEditAction) {
        this.commonListEditAction = commonListEditAction;
    }

    public void setIItemClick(IItemClick IItemClick) {
        this.IItemClick = IItemClick;
    }

    public void setDeleteListerner(DeleteListerner deleteListerner) {
        this.deleteListerner = deleteListerner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Footer rows get the load-more layout; every other view type gets the address row layout.
        if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(inflater.inflate(R.layout.footer_load_more, parent, false));
        } else {
            return new BodyViewHolder(inflater.inflate(R.layout.item_shopaddress_list, parent, false));
        }
    }

    /**
     * Removes the entry, then notifies a change over all following rows so that the positions
     * their listeners captured are rebound. With four entries and position 1, three remain and the
     * range is 3 + 1 - 1 = 3, covering positions 1 to 3 including the footer. position must be a
     * valid list index.
     */
    public void removeItem(int position) {
        addressList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, addressList.size() + 1 - position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The footer's old listener is cleared first because holders are recycled; one that once
        // showed the retry state would otherwise still retry on tap.
        if (getItemViewType(position) == TYPE_FOOTER) {
            ((FooterViewHolder) holder).footerView.setOnClickListener(null);
            // A failed load takes precedence over the other two states and shows a tap-to-retry
            // message without a spinner.
            if (!isLoadMoreOk) {
                ((FooterViewHolder) holder).progressBar.setVisibility(View.GONE);
                ((FooterViewHolder) holder).tv_footer.setText("数据加载失败，点击重试!");
                ((FooterViewHolder) holder).footerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((FooterViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
                        ((FooterViewHolder) holder).tv_footer.setText("正在加载...");
                        // The footer switches to the loading look at once, before onLoadMore
                        // reports anything. commonListEditAction must be set, as it is called
                        // without a check, and receives true here.
                        commonListEditAction.onLoadMore(true);
                    }
                });
            } else if (!isLoadMore) {
                ((FooterViewHolder) holder).progressBar.setVisibility(View.GONE);
                ((FooterViewHolder) holder).tv_footer.setText("");
            } else {
                ((FooterViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
                ((FooterViewHolder) holder).tv_footer.setText("正在加载...");
            }
        } else {
            // Body positions equal list indexes because the footer is always the last position.
            final AddressListBean bean = addressList.get(position);
            BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
            bodyViewHolder.tv_contact.setText(bean.getContact());
            bodyViewHolder.tv_phoneNo.setText(bean.getMobile());
            bodyViewHolder.tv_default.setVisibility(bean.is_Default() ? View.VISIBLE : View.GONE);
            bodyViewHolder.tv_address.setText(bean.getAddress_Name());

            bodyViewHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (IItemClick != null) {
                        // position is the value captured at bind time, so it stays correct only
                        // while rows are rebound after changes, as removeItem arranges.
                        IItemClick.onItemClick(position);
                    }
                }
            });

            bodyViewHolder.btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deleteListerner != null) {
                        // The adapter does not remove the entry itself; the listener gets the bean
                        // and its position and can call removeItem.
                        deleteListerner.deleteItem(bean, position);

                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty list the count is 1, so position 0 is the footer and no body row is bound.
        return position == getItemCount() - 1 ? TYPE_FOOTER : TYPE_BODY;
    }

    @Override
    public int getItemCount() {
        return addressList.size() + 1;
    }

    /**
     * Receives the bound bean and the position captured when its row was bound.
     */
    public interface DeleteListerner {
        void deleteItem(AddressListBean bean, int position);
    }

    private class BodyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_contact;
        private TextView tv_phoneNo;
        private TextView tv_default;
        private TextView tv_address;
        private Button btn_delete;
        private LinearLayout item;

        private BodyViewHolder(View itemView) {
            super(itemView);
            btn_delete = (Button) itemView.findViewById(R.id.btn_delete);
            tv_contact = (TextView) itemView.findViewById(R.id.tv_contact);
            tv_phoneNo = (TextView) itemView.findViewById(R.id.tv_phoneNo);
            tv_default = (TextView) itemView.findViewById(R.id.tv_default);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            item = (LinearLayout) itemView.findViewById(R.id.item);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        /**
         * The whole inflated footer view, which takes the retry click.
         */
        public View footerView;
        private ProgressBar progressBar;
        private TextView tv_footer;

        private FooterViewHolder(View itemView) {
            super(itemView);
            footerView = itemView;
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            tv_footer = (TextView) itemView.findViewById(R.id.tv_footer);

        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_search;

        private HeaderViewHolder(View itemView) {
            super(itemView);
            rl_search = (RelativeLayout) itemView.findViewById(R.id.rl_search);
        }
    }

}
