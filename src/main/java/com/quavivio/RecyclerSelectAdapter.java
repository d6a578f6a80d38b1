/*
 * Binds one level's items to rows that each offer a tap on the row, a checkbox, and a swipe menu
 * with delete and edit buttons. Each action is forwarded to the RecyclerClickInterface with the
 * row's position and item. selectedIndex, set by the owner before a refresh, disables the text of
 * the chosen row. mCheckStates keeps at most one checked checkbox and sets its image on each bind.
 */
package com.quavivio;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class RecyclerSelectAdapter extends RecyclerView.Adapter{

    private RecyclerClickInterface clickInterface;
    /**
     * The list is kept as the reference that was passed in, so it is the same list the owner holds
     * for this level.
     */
    List<ISelectAble> datas;

    private boolean iSswipe = false;
    private boolean selectMode = false;
    /**
     * Row whose text is shown disabled; -1 means none.
     */
    int selectedIndex = -1;
    /**
     * Checked rows by position; the checkbox listener clears it before adding, so at most one
     * position is true.
     */
    SparseBooleanArray mCheckStates = new SparseBooleanArray();
    public RecyclerSelectAdapter(List<ISelectAble> datas,boolean swipeItem, boolean selectMode) {
        this.datas = datas;
        this.iSswipe = swipeItem;
        this.selectMode = selectMode;
    }

    public void setClickInterface(RecyclerClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }


    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rholder, final int position) {
        final  Holder holder = (Holder) rholder;
        final ISelectAble item = datas.get(position);
        holder.textView.setText(item.getName());

        // Example: selectedIndex 2 disables the text of row 2 only, and -1 leaves every row
        // enabled.
        boolean checked = false;
        if(selectedIndex!=-1){
            if (selectedIndex == position){
                checked = true;
            }else{
                checked = false;
            }
        }
        holder.textView.setEnabled(!checked);

        // The tag gives the checkbox listener the row's position.
        holder.checkbox.setTag(position);
        holder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int)v.getTag();
                // The image does not change here; it follows mCheckStates on the next bind, such
                // as the refresh that RecyclerCustomerSelector.clickItem triggers.
                mCheckStates.clear();
                mCheckStates.put(pos, true);
                if (clickInterface != null) {
                    clickInterface.clickItem(position, item);
                }

            }
        });
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickInterface != null) {
                    clickInterface.clickPosition(position, item);
                }
            }
        });
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The swipe menu is closed before the delete is forwarded, and the edit button
                // below does the same.
                holder.swipe.smoothClose();
                if (clickInterface != null) {
                    clickInterface.clickDelete(position, item);
                }
            }
        });
        holder.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.swipe.smoothClose();
                if (clickInterface != null) {
                    clickInterface.clickEdit(position,item);
                }
            }
        });
        // Swiping is switched on or off for each row from the flag given at construction, and the
        // checkbox shows only in select mode.
        holder.swipe.setSwipeEnable(iSswipe);
        if(selectMode){
            holder.checkbox.setVisibility(View.VISIBLE);
        }else{
            holder.checkbox.setVisibility(View.GONE);
        }
        // The checked image is shown when this position was the last one tapped.
        if(mCheckStates.get(position, false)){
            holder.checkbox.setImageResource(R.drawable.ic_information_adding_marked);
        }else {
            holder.checkbox.setImageResource(R.drawable.ic_information_intoadding_unmark);
        }

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class Holder extends RecyclerView.ViewHolder{
        TextView textView;
        ImageView imageViewCheckMark;
        ImageView checkbox;
        ImageView btn_more;
        RelativeLayout rl;
        Button btnDelete;
        Button btnUpdate;
        SwipeMenuLayout swipe;

        /**
         * Looks up the row's views once per holder, so binding does not search the row layout
         * again.
         */
        public Holder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.textView);
            imageViewCheckMark = (ImageView) itemView.findViewById(R.id.imageViewCheckMark);
            btn_more = (ImageView) itemView.findViewById(R.id.btn_more);
            rl = (RelativeLayout) itemView.findViewById(R.id.rl);
            btnDelete = (Button)itemView.findViewById(R.id.btnDelete);
            btnUpdate = (Button)itemView.findViewById(R.id.btnUpdate);
            swipe = (SwipeMenuLayout)itemView.findViewById(R.id.swipe);
            checkbox = (ImageView)itemView.findViewById(R.id.checkbox);
        }
    }
}
