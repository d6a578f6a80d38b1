/*
 * Lists plain strings with tap marking, and remembers marked rows by position so the marks survive
 * view recycling. A tap reports the position to the callback, adds it to markedPositions and sets
 * the marked drawable on the row. Each later bind looks the position up in that set and shows
 * either the marked drawable or the holder's own default one. Marks only accumulate: any number of
 * rows can be marked, and none is ever cleared.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.callback.IItemClick;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ListStringAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<String> list;
    private IItemClick iItemClick;
    /**
     * Indices of tapped rows; the HashSet ignores repeat taps on the same row. Entries follow
     * indices rather than strings, so if the list changes, a mark stays with whatever string lands
     * at that index.
     */
    private Set<Integer> markedPositions = new HashSet<>();

    public ListStringAdapter(Context context, List<String> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_basic_simple_list, null, false);
        return new ListStringAdapter.BodyViewHolder(inflate);
    }

    public void setiItemClick(IItemClick iItemClick) {
        this.iItemClick = iItemClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final BodyViewHolder bodyViewHolder = (BodyViewHolder) holder;
        bodyViewHolder.tv_name.setText(list.get(position));
        bodyViewHolder.swipeMenuLayout.setSwipeEnable(false);
        bodyViewHolder.rl_itemContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iItemClick.onItemClick(position);
                // Recorded so that a later rebind of this position, including into a different
                // holder, shows the mark too.
                markedPositions.add(position);
                bodyViewHolder.iv_mark.setImageResource(R.drawable.ic_marked);
            }
        });
        // Both branches set the image because holders are reused; without the else, a holder
        // recycled from a marked row would keep its marked icon on an unmarked one.
        if (markedPositions.contains(position)) {
            bodyViewHolder.iv_mark.setImageResource(R.drawable.ic_marked);
        } else {
            bodyViewHolder.iv_mark.setImageDrawable(bodyViewHolder.defaultMark);
        }
        bodyViewHolder.iv_mark.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private ImageView iv_mark;
        private View rl_itemContent;
        private SwipeMenuLayout swipeMenuLayout;
        /**
         * The drawable the layout gives iv_mark before any change, kept once per holder so it can
         * be restored when the holder is bound to an unmarked row.
         */
        private Drawable defaultMark;

        private BodyViewHolder(View itemView) {
            super(itemView);
            swipeMenuLayout = itemView.findViewById(R.id.swipeMenuLayout);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_mark = itemView.findViewById(R.id.iv_mark);
            // Read in the constructor, before any bind can replace the image.
            defaultMark = iv_mark.getDrawable();
            rl_itemContent = itemView.findViewById(R.id.rl_itemContent);
        }
    }
}
