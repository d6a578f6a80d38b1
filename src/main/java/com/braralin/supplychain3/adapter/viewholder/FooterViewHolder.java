package com.braralin.supplychain3.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.braralin.supplychain3.R;

/**
 * The load-more row (footer_load_more / footer_load_more1): footerView is the whole row, which the
 * adapters make tappable to retry.
 */
public class FooterViewHolder extends RecyclerView.ViewHolder {

    public View footerView;
    public ProgressBar progressBar;
    public TextView tv_footer;

    public FooterViewHolder(View itemView) {
        super(itemView);
        footerView = itemView;
        progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        tv_footer = (TextView) itemView.findViewById(R.id.tv_footer);
    }
}
