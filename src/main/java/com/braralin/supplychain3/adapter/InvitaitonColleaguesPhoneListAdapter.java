/*
 * Lists colleagues for selection, followed by one fixed footer row. Each body row shows a mark
 * drawn from the bean's selected flag, plus name, department, phone and a status label. The list
 * passed in is held directly, so selectAll and notSelectAll act on the same beans that are drawn.
 * A row tap reaches the CommonListAction as that row's position, which indexes getDataList().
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
import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.callback.CommonListAction;

import java.util.List;

public class InvitaitonColleaguesPhoneListAdapter extends RecyclerView.Adapter implements View.OnClickListener{

    private LayoutInflater inflater;
    public boolean isLoadMore = true;
    public boolean isLoadMoreOk = true;
    private List<EmployeeBean> list;
    private CommonListAction listAction;
    private boolean selectAll = false;

    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_BODY = 2;

    public InvitaitonColleaguesPhoneListAdapter(Context context, List<EmployeeBean> list) {
        this.list = list;
        inflater =LayoutInflater.from(context);
    }
    public Boolean getSelectAll(){
        return selectAll;
    }
    /**
     * Stores the flag and rebinds every row. The marks still come from each bean's own selected
     * state, so they change only after selectAll or notSelectAll updates the beans.
     */
    public void setSelectAll(boolean selectAll){
        this.selectAll = selectAll;
        notifyDataSetChanged();
    }
    public List getDataList(){
        return list;
    }

    /**
     * Must be set before any row is tapped, because onClick calls it without a check.
     */
    public void setListAction(CommonListAction listAction){
        this.listAction = listAction;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return  viewType==TYPE_FOOTER?
                new FooterViewHolder(inflater.inflate(R.layout.footer_load_more,parent,false)):
                new BodyViewHolder(inflater.inflate(R.layout.item_colleagues_select_list,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            FooterViewHolder fooVh = (FooterViewHolder) viewHolder;
            // The footer always shows the no-more-data text with its progress bar hidden.
            fooVh.progressBar.setVisibility(View.GONE);
            fooVh.tv_footer.setText("-----没有更多数据了-----");
        } else {
            BodyViewHolder bodyViewHolder = (BodyViewHolder) viewHolder;

            // Body positions 0 to list.size()-1 match list indexes one to one, because the footer
            // comes after the last bean. A null entry leaves the row's views as they were but
            // still gets the tag and listener.
            EmployeeBean item = list.get(position);
            if (item != null) {
                if (item.isSelected()) {
                    bodyViewHolder.iv_mark.setImageResource(R.drawable.ic_marked);
                } else {
                    bodyViewHolder.iv_mark.setImageResource(R.drawable.ic_mark);
                }
                bodyViewHolder.tv_name.setText(item.getName());
                bodyViewHolder.tv_dept_name.setText(item.getDept_name());
                bodyViewHolder.tv_phone.setText(item.getMob());
                // Only "Y" shows the in-service label; any other value, null included, shows the
                // left label.
                if("Y".equals(item.getActive())){
                    bodyViewHolder.tv_active.setText("在职");
                }else {
                    bodyViewHolder.tv_active.setText("离职");
                }

            }
            // The position is stored on the row view so the single shared onClick can tell rows
            // apart.
            bodyViewHolder.item.setTag(position);
            bodyViewHolder.item.setOnClickListener(this);
        }

    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer: 3 beans give 4 rows, and an empty list still gives 1
        // footer row.
        return list.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last slot is the footer. With 3 beans, position 3 is TYPE_FOOTER and positions 0 to
        // 2 are TYPE_BODY.
        return position == (getItemCount() - 1) ? TYPE_FOOTER : TYPE_BODY;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item:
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
     * Sets the flag on every bean in place without notifying the adapter. The marks update at the
     * next rebind, for example after setSelectAll.
     */
    private void setAllSelectState(Boolean flag){
        int len = list.size();
        for(int i=0; i<len; i++){
            list.get(i).setSelected(flag);
        }
    }

    private class BodyViewHolder extends RecyclerView.ViewHolder{
        private ImageView iv_mark;
        private TextView tv_name;
        private TextView tv_dept_name;
        private TextView tv_active;
        private TextView tv_phone;
        private LinearLayout item;

        private BodyViewHolder(View itemView) {
            super(itemView);
            iv_mark = (ImageView) itemView.findViewById(R.id.iv_mark);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_dept_name = (TextView) itemView.findViewById(R.id.tv_dept_name);
            tv_active = (TextView) itemView.findViewById(R.id.tv_active);
            tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
            item = (LinearLayout) itemView.findViewById(R.id.item);
        }
    }
}
