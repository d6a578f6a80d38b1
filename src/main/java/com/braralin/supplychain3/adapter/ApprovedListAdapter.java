/*
 * Shows base entries, each with a label and an optional count badge, and highlights the row at
 * selectedPosition. setSelectedPosition only records the index, so the caller must refresh the
 * adapter to move the highlight. Taps go to the registered OnItemClickListener with the row's
 * current layout position; onItemLongClick is never called from here. A listener set after rows
 * are bound reaches only rows bound later.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.AprrovedBaseBean;

import java.util.List;

public class ApprovedListAdapter extends RecyclerView.Adapter{

    private List<AprrovedBaseBean> mList;
    private Context mContext;
    private LayoutInflater mInflater;


    //定义接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * Defaults to 0, so the first row starts highlighted.
     */
    private int selectedPosition = 0;//选中的位置

    public ApprovedListAdapter(List<AprrovedBaseBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setSelectedPosition(int position) {
        // No notify call is made here, so rows already on screen keep their colours until they are
        // rebound.
        selectedPosition = position;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(mInflater.inflate(R.layout.item_approved_base_list, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        AprrovedBaseBean aprrovedBaseBean = mList.get(position);
        // A count of 0 hides the badge instead of showing 0.
        if(aprrovedBaseBean.getBaseNumber()!=0){
            myViewHolder.tv_number.setVisibility(View.VISIBLE);
            // Joining with an empty string turns the int into text; setText(int) would treat the
            // number as a resource id.
            myViewHolder.tv_number.setText(""+aprrovedBaseBean.getBaseNumber());
        }else{
            myViewHolder.tv_number.setVisibility(View.GONE);
        }
        aprrovedBaseBean.getBaseText();
        myViewHolder.tv_base.setText(aprrovedBaseBean.getBaseText());
        //判断是否设置了监听器
        if (mOnItemClickListener != null) {
            //为item设置监听器
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reads the position at tap time instead of bind time, so it reflects where
                    // the row is now.
                    int layoutPosition = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, layoutPosition);
                }
            });
        }

        // Both branches set both the background and the text colour, so a recycled row cannot keep
        // a stale highlight.
        if(selectedPosition==myViewHolder.getLayoutPosition()){
            myViewHolder.rl.setBackgroundColor(Color.parseColor("#FFC9E0FF"));
            myViewHolder.tv_base.setTextColor(Color.parseColor("#FF458FF3"));
        }else{
            myViewHolder.rl.setBackgroundColor(Color.TRANSPARENT);
            myViewHolder.tv_base.setTextColor(Color.parseColor("#FF9A9A9A"));
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_base, tv_number;
        private RelativeLayout rl;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_base = (TextView) itemView.findViewById(R.id.tv_base);
            tv_number = (TextView) itemView.findViewById(R.id.tv_number);
            rl = (RelativeLayout) itemView.findViewById(R.id.rl_item);
        }
    }
}
