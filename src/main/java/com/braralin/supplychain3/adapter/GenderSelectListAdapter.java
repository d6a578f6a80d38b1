/*
 * Lists GenderBean options with a check mark on the chosen one and reports row taps by position
 * through IItemClick. The choice can be set by position with setCheckItem or by gender id with
 * setSelectTag, and both redraw the list. In onBindViewHolder the id test runs second and
 * overwrites the result of the position test. So the mark appears only where getGenderId equals
 * selectTag.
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
import com.braralin.supplychain3.bean.GenderBean;
import com.braralin.supplychain3.callback.IItemClick;

import java.util.List;

public class GenderSelectListAdapter extends RecyclerView.Adapter implements View.OnClickListener{

    private Context context;
    private LayoutInflater inflater;
    private List<GenderBean> dataList;
    /**
     * -1 means that no position is chosen.
     */
    private int checkItemPosition = -1;
    private IItemClick itemClick;

    public boolean isLoadMore = true;
    public boolean isLoadMoreOk = true;

    private String selectTag;

    public GenderSelectListAdapter(Context context, List<GenderBean> dataList) {
        this.context = context;
        this.dataList=dataList;
        this.inflater = LayoutInflater.from(this.context);
    }
    public void setCheckItem(int position){
        this.checkItemPosition=position;
        notifyDataSetChanged();
    }
    public void setSelectTag(String selectTag){
        this.selectTag=selectTag;
        notifyDataSetChanged();
    }
    public void setIItemClick(IItemClick itemClick){
        this.itemClick=itemClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
        GenderBean bean=dataList.get(position);
        bodyViewHolder.tv_name.setText(bean.getGenderName());
        // Whatever visibility this test sets is replaced by the selectTag test just below.
        if (checkItemPosition==position){
            bodyViewHolder.iv_selectImg.setVisibility(View.VISIBLE);
        }else {
            bodyViewHolder.iv_selectImg.setVisibility(View.GONE);
        }

        // equals is called on the bean's id, so getGenderId must not return null. A null selectTag
        // leaves every row unmarked.
        if (bean.getGenderId().equals(selectTag)){
            bodyViewHolder.iv_selectImg.setVisibility(View.VISIBLE);
        }else {
            bodyViewHolder.iv_selectImg.setVisibility(View.GONE);
        }

        bodyViewHolder.tv_name.setText(bean.getGenderName());
        // The row's position is stored as its tag so the shared onClick can tell which row was
        // tapped. The tag is refreshed each time a reused view is bound again.
        bodyViewHolder.lly_root.setTag(position);
        bodyViewHolder.lly_root.setOnClickListener(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return  new BodyViewHolder(inflater.inflate(R.layout.item_common_simple_list, parent, false));
    }
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onClick(View v) {
        // itemClick must be set through setIItemClick before any tap, because it is called here
        // without a null check.
        itemClick.onItemClick((Integer) v.getTag());
    }

    private class BodyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private ImageView iv_selectImg;
        private LinearLayout lly_root;

        public BodyViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            iv_selectImg = (ImageView) itemView.findViewById(R.id.iv_selectImg);
            lly_root = (LinearLayout) itemView.findViewById(R.id.lly_root);
        }
    }

    /**
     * Returns the same list object the adapter reads, not a copy.
     */
    public  List<GenderBean> getDataList() {
        return  dataList;
    }
}
