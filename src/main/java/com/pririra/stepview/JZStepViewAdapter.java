/*
 * Base RecyclerView adapter for step lists. It inflates item_stepview_list for every row and wraps
 * it in a BodyViewHolder that finds the JZStepView inside. It then hands that view and the
 * position to the subclass's setOnBindViewHolder to fill in. The data list is kept by reference,
 * and its size is read again on each getItemCount call.
 */
package com.pririra.stepview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 这个Adapter用于显示一个(审批流程)
 *
 */
public abstract class JZStepViewAdapter<T> extends RecyclerView.Adapter {

    protected Context mContext;
    protected List<T> mList;

    protected int mListSize = 0;

    public JZStepViewAdapter(Context mContext, List<T> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BodyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_stepview_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast cannot fail because onCreateViewHolder only returns BodyViewHolder instances.
        BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
        setOnBindViewHolder(bodyViewHolder, bodyViewHolder.jzStepView, position);

    }

    /**
     * 得到具体的数据 并处理
     *
     * @param bodyViewHolder
     * @param jzStepView
     * @param position
     */
    protected abstract void setOnBindViewHolder(JZStepViewAdapter<T>.BodyViewHolder bodyViewHolder, JZStepView jzStepView, int position);


    protected class BodyViewHolder extends RecyclerView.ViewHolder {

        private JZStepView jzStepView;

        public BodyViewHolder(View itemView) {
            super(itemView);
            jzStepView = (JZStepView) itemView.findViewById(R.id.jZStepView);

        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, giving 0 rows instead of throwing.
        mListSize = mList == null ? 0 : mList.size();
        return mListSize;
    }

}
