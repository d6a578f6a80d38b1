/*
 * Shows the pictures attached to a feedback form in a RecyclerView, followed by one extra "take
 * photo" slot. Each URL is prefixed with Config.ImgUrlLocal. A tap on any cell, placeholder
 * included, reports only its position through OnItemClick.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.callback.OnItemClick;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.ImageLoaderUtil;

import java.util.List;

/**
 * 意见反馈图片
 */

public class SuggestionFeedbackAdapter extends RecyclerView.Adapter<SuggestionFeedbackAdapter.BodyViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<String> dataList;
    private LayoutInflater inflater;
    private OnItemClick onItemClick;


    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public List<String> getDataList() {
        return dataList;
    }

    public SuggestionFeedbackAdapter(Context mContext, List<String> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * clear and addAll change the list in place and do not notify the RecyclerView, so the caller
     * must refresh it.
     */
    public List<String> clear() {
        dataList.clear();
        return dataList;
    }

    public List<String> addAll(List<String> list) {
        dataList.addAll(list);
        return dataList;
    }

    @Override
    public SuggestionFeedbackAdapter.BodyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BodyViewHolder(inflater.inflate(R.layout.item_suggestion_feeback_img_list, parent, false));
    }

    @Override
    public void onBindViewHolder(SuggestionFeedbackAdapter.BodyViewHolder holder, int position) {

        // Visibility is reset first because a recycled holder may have been hidden at position 3.
        holder.iv_img.setVisibility(View.VISIBLE);
        // A count of 1 means the list is empty, so only the take-photo placeholder is shown.
        if (getItemCount() == 1) {
            holder.iv_img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_takephoto));
        } else if (getItemCount() > 1) {
            // With three pictures the count is 4 and position 3 is the placeholder, so hiding it
            // stops a fourth picture from being added. With two pictures, positions 0–1 load
            // images and position 2 shows the placeholder.
            if (position == 3) {
                holder.iv_img.setVisibility(View.GONE);
            }
            if (position < dataList.size()) {
                ImageLoaderUtil.showImage(Config.ImgUrlLocal + dataList.get(position), holder.iv_img);
            } else {
                holder.iv_img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_takephoto));
            }
        }


        // The position is kept in the tag because one adapter-wide listener serves every cell.
        holder.iv_img.setTag(position);
        holder.iv_img.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // One more than the number of pictures, for the trailing placeholder.
        return dataList.size() + 1;
    }

    @Override
    public void onClick(View v) {
        // onItemClick must be set first. A placeholder tap reports a position equal to
        // dataList.size().
        onItemClick.onItemClick((Integer) v.getTag());
    }

    protected class BodyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_img;

        public BodyViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
        }
    }

}
