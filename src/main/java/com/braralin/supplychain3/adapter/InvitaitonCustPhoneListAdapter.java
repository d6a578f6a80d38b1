/*
 * Lists customers for selection, followed by one fixed footer row. Each body row shows a mark
 * drawn from the customer's selected flag, plus full name, customer id, linkman, mobile number and
 * a location line. The caller's list is held directly, so selectAll and notSelectAll change the
 * very beans being drawn, and getDataList returns that same list. A row tap reaches the
 * CommonListAction as the row's position, which indexes that list.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.viewholder.FooterViewHolder;
import com.braralin.supplychain3.bean.CustomerBean;
import com.braralin.supplychain3.callback.CommonListAction;

import java.util.List;

public class InvitaitonCustPhoneListAdapter extends RecyclerView.Adapter implements View.OnClickListener{

    private LayoutInflater inflater;
    public boolean isLoadMore = true;
    public boolean isLoadMoreOk = true;
    private List<CustomerBean> list;
    private CommonListAction listAction;
    private boolean selectAll = false;

    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_BODY = 2;

    public InvitaitonCustPhoneListAdapter(Context context, List<CustomerBean> list) {
        this.list = list;
        inflater =LayoutInflater.from(context);
    }
    public Boolean getSelectAll(){
        return selectAll;
    }
    /**
     * Stores the flag and forces a full rebind. Each mark still follows its bean's own selected
     * state, so the beans must be updated through selectAll or notSelectAll for the marks to
     * change.
     */
    public void setSelectAll(boolean selectAll){
        this.selectAll = selectAll;
        notifyDataSetChanged();
    }
    public List getDataList(){
        return list;
    }

    /**
     * Needed before the first row tap, since onClick calls the action directly.
     */
    public void setListAction(CommonListAction listAction){
        this.listAction = listAction;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return  viewType==TYPE_FOOTER?
                new FooterViewHolder(inflater.inflate(R.layout.footer_load_more,parent,false)):
                new BodyViewHolder(inflater.inflate(R.layout.item_vendor_select_list,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            FooterViewHolder fooVh = (FooterViewHolder) viewHolder;
            // The footer is always in its finished state: progress bar hidden and the no-more-data
            // text shown.
            fooVh.progressBar.setVisibility(View.GONE);
            fooVh.tv_footer.setText("-----没有更多数据了-----");
        } else {
            BodyViewHolder bodyViewHolder = (BodyViewHolder) viewHolder;

            // The footer follows the last bean, so body positions equal list indexes. A null
            // customer leaves the row's texts and mark untouched but still receives the tag and
            // click listener.
            CustomerBean item = list.get(position);
            if (item != null) {
                if (item.isSelected()) {
                    bodyViewHolder.iv_mark.setImageResource(R.drawable.ic_marked);
                } else {
                    bodyViewHolder.iv_mark.setImageResource(R.drawable.ic_mark);
                }
                bodyViewHolder.tv_vendorName.setText(item.getFull_name());
                bodyViewHolder.tv_vendorCode.setText(item.getCustomer_id());
                bodyViewHolder.tv_contact.setText(item.getLinkman());
                bodyViewHolder.tv_phoneNo.setText(item.getMob_no());
                bodyViewHolder.tv_location.setText(stringConcatenation(item));
            }
            // Tagging the row with its position lets the one shared onClick know which customer
            // was tapped.
            bodyViewHolder.item.setTag(position);
            bodyViewHolder.item.setOnClickListener(this);
        }

    }

    @Override
    public int getItemCount() {
        // The +1 is the footer slot: 5 customers give 6 rows, and an empty list gives just the
        // footer.
        return list.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final slot is the footer. With 5 customers, position 5 is TYPE_FOOTER and
        // positions 0 to 4 are TYPE_BODY.
        return position == (getItemCount() - 1) ? TYPE_FOOTER : TYPE_BODY;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item:
                // Only taps on the row layout with id item reach the action; other views fall
                // through the switch.
                listAction.onItemClick((Integer) v.getTag());
                break;
        }
    }

    public void notSelectAll(){
        setAllSelectState(false);
    }

    public void selectAll(){
        setAllSelectState(true);
    }

    /**
     * Changes only the beans' flags and does not notify the adapter, so the marks on screen follow
     * at the next rebind.
     */
    private void setAllSelectState(Boolean flag){
        int len = list.size();
        for(int i=0; i<len; i++){
            list.get(i).setSelected(flag);
        }
    }

    private class BodyViewHolder extends RecyclerView.ViewHolder{
        private ImageView iv_mark;
        private TextView tv_vendorName;
        private TextView tv_vendorCode;
        private TextView tv_contact;
        private TextView tv_phoneNo;
        private TextView tv_location;
        private LinearLayout item;

        private BodyViewHolder(View itemView) {
            super(itemView);
            iv_mark = (ImageView) itemView.findViewById(R.id.iv_mark);
            tv_vendorName = (TextView) itemView.findViewById(R.id.tv_vendorName);
            tv_vendorCode = (TextView) itemView.findViewById(R.id.tv_vendorCode);
            tv_contact = (TextView) itemView.findViewById(R.id.tv_contact);
            tv_phoneNo = (TextView) itemView.findViewById(R.id.tv_phoneNo);
            tv_location = (TextView) itemView.findViewById(R.id.tv_location);
            item = (LinearLayout) itemView.findViewById(R.id.item);
        }
    }

    /**
     * Joins the non-blank parts among country, state and city in that order, with a comma only
     * between parts already added, so there is never a leading comma. For example, country "A", a
     * blank state and city "C" give "A,C". If all three are blank the result is an empty string,
     * and a null customer gives null. Parts are appended untrimmed.
     */
    private String stringConcatenation(CustomerBean customer) {
        String location = null;
        if (customer != null) {
            String country = customer.getCountry();
            String state = customer.getState();
            String city = customer.getCity();

            StringBuffer ss = new StringBuffer();
            if (country != null && !country.trim().isEmpty()) {
                if (ss.length() != 0) {
                    ss.append(",");
                }
                ss.append(country);
            }

            if (state != null && !state.trim().isEmpty()) {
                if (ss.length() != 0) {
                    ss.append(",");
                }
                ss.append(state);
            }

            if (city != null && !city.trim().isEmpty()) {
                if (ss.length() != 0) {
                    ss.append(",");
                }
                ss.append(city);
            }

            location = ss.toString();
        }
        return location;
    }
}
