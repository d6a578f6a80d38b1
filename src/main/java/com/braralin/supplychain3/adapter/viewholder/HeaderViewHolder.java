package com.braralin.supplychain3.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.braralin.supplychain3.R;

/**
 * The search-bar row at the top of a list (header_searchbar).
 */
public class HeaderViewHolder extends RecyclerView.ViewHolder {

    public View searchBar;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        searchBar = itemView.findViewById(R.id.searchBar);
    }
}
