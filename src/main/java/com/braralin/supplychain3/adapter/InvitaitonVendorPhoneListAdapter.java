/*
 * Lists vendors for selection, followed by one fixed footer row. Each body row shows a mark drawn
 * from the vendor's selected flag, plus vendor name, vendor code, contact, phone number and a
 * location line. The caller's list is held directly, so selectAll and notSelectAll change the
 * beans being drawn, and getDataList hands back that same list. A row tap is reported to the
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
import com.braralin.supplychain3.bean.VendorSelectListBean;
import com.braralin.supplychain3.callback.CommonListAction;

import java.util.List;

public class InvitaitonVendorPhoneListAdapter extends RecyclerView.Adapter implements View.OnClickListener{

    private LayoutInflater inflater;
    public boolean isLoadMore = true;
    public boolean isLoadMoreOk = true;
    private List<VendorSelectListBean> list;
    private CommonListAction listAction;
    private boolean selectAll = false;

    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_BODY = 2;

    public InvitaitonVendorPhoneListAdapter(Context context, List<VendorSelectListBean> list) {
        this.list = list;
        inflater =LayoutInflater.from(context);
    }
    public Boolean getSelectAll(){
        return selectAll;
    }
    /**
     * Records the flag and rebinds all rows. The mark on each row comes from its bean's own
     * selected state, so it changes only once selectAll or notSelectAll has updated the beans.
     */
    public void setSelectAll(boolean selectAll){
        this.selectAll = selectAll;
        notifyDataSetChanged();
    }
    public List getDataList(){
        return list;
    }

    /**
     * Set this before any row can be tapped, because onClick uses it without a check.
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
            // The footer is never shown loading: its progress bar is hidden and the no-more-data
            // text is set on every bind.
            fooVh.progressBar.setVisibility(View.GONE);
            fooVh.tv_footer.setText("-----没有更多数据了-----");
        } else {
            BodyViewHolder bodyViewHolder = (BodyViewHolder) viewHolder;

            // Because the footer sits after the last vendor, body positions are list indexes. A
            // null vendor leaves the row's views as they were but still gets the tag and listener.
            VendorSelectListBean item = list.get(position);
            if (item != null) {
                if (item.getSelected()) {
                    bodyViewHolder.iv_mark.setImageResource(R.drawable.ic_marked);
                } else {
                    bodyViewHolder.iv_mark.setImageResource(R.drawable.ic_mark);
                }
                bodyViewHolder.tv_vendorName.setText(item.getVendorName());
                bodyViewHolder.tv_vendorCode.setText(item.getVendor_code());
                bodyViewHolder.tv_contact.setText(item.getContact());
                bodyViewHolder.tv_phoneNo.setText(item.getPhoneNo());
                bodyViewHolder.tv_location.setText(stringConcatenation(item));
            }
            // The shared onClick reads this tag to learn which vendor row was tapped.
            bodyViewHolder.item.setTag(position);
            bodyViewHolder.item.setOnClickListener(this);
        }

    }

    @Override
    public int getItemCount() {
        // One slot more than the list for the footer: 2 vendors give 3 rows, and an empty list
        // gives only the footer.
        return list.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last slot is the footer. With 2 vendors, position 2 is TYPE_FOOTER and positions 0
        // and 1 are TYPE_BODY.
        return position == (getItemCount() - 1) ? TYPE_FOOTER : TYPE_BODY;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item:
                // The tag is read back as an Integer, matching the boxed position set in
                // onBindViewHolder.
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
     * Updates every vendor's flag in place with no adapter notification, so the marks refresh only
     * when the rows are bound again.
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
     * Builds the location text from country, state and city, skipping any that is null or only
     * whitespace. A comma is added only when something is already in the buffer. For example, a
     * blank country with state "S" and city "C" gives "S,C". If all three are blank the result is
     * an empty string, and a null vendor yields null. Kept parts are appended untrimmed.
     */
    private String stringConcatenation(VendorSelectListBean vendor) {
        String location = null;
        if (vendor != null) {
            String country = vendor.getCountry();
            String state = vendor.getState();
            String city = vendor.getCity();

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
