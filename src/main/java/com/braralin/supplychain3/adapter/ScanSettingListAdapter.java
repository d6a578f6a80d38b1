/*
 * Lists ScanSettingBean names with a selection checkbox and a drag indicator, and lets the user
 * reorder them by drag. A touch helper drives onItemMove through IItemTouchAction, which swaps
 * entries in the caller's list and tells the RecyclerView about the move. Selection lives in
 * selectedSet rather than in the beans, and onBindViewHolder reads it to restore each checkbox.
 * The adapter is the single click and touch listener for every row and finds the row's holder
 * through the view tag set during binding.
 */
package com.braralin.supplychain3.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.ScanSettingBean;
import com.braralin.supplychain3.callback.IItemTouchAction;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class ScanSettingListAdapter extends RecyclerView.Adapter<ScanSettingListAdapter.BodyViewHolder> implements IItemTouchAction, View.OnClickListener, View.OnTouchListener {

    private Context mContext;
    private List<ScanSettingBean> dataList;
    private LayoutInflater mInflater;
    /**
     * Compares beans by identity, so two beans with equal fields are still selected separately,
     * and a selection stays with its bean when rows are swapped.
     */
    private final Set<ScanSettingBean> selectedSet = Collections.newSetFromMap(new IdentityHashMap<ScanSettingBean, Boolean>());

    public ScanSettingListAdapter(Context context,List<ScanSettingBean> dataList) {
        this.mContext=context;
        this.dataList=dataList;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ScanSettingListAdapter.BodyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View bodyView = mInflater.inflate(R.layout.item_scan_setting_list, parent, false);
        return new ScanSettingListAdapter.BodyViewHolder(bodyView);
    }

    @Override
    public void onBindViewHolder(ScanSettingListAdapter.BodyViewHolder holder, int position) {

        final View view = holder.lly_root;
        // The shared onClick and onTouch handlers recover the holder from this tag, so it must be
        // set before the listeners can fire.
        view.setTag(holder);
        view.setOnClickListener(this);
        view.setOnTouchListener(this);
        holder.tv_name.setText(dataList.get(holder.getAdapterPosition()).getName());
        // Rebuilds the checkbox from selectedSet on every bind, so a recycled row shows the state
        // of the bean it now holds.
        holder.cb_select.setChecked(selectedSet.contains(dataList.get(holder.getAdapterPosition())));

    }
    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Swaps the two entries and then reports the move. A drag that passes several rows calls this
     * once per step, so each swap moves the item by one place.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        //数据调整顺序
        Collections.swap(dataList, fromPosition, toPosition);

        //界面交换顺序
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
        //数据不支持移除
    }


    protected class BodyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private CheckBox cb_select;
        private CheckBox cb_drag;
        private View lly_root;


        public BodyViewHolder(View itemView) {
            super(itemView);
            cb_select = itemView.findViewById(R.id.cb_select);
            // Taps then reach the row's onClick, which toggles the box and updates selectedSet
            // together.
            cb_select.setClickable(false);
            cb_drag = itemView.findViewById(R.id.cb_drag);
            tv_name = itemView.findViewById(R.id.tv_name);
            lly_root=itemView.findViewById(R.id.lly_root);
        }
    }


    @Override
    public void onClick(View v) {
        // Flips the checkbox first and then records the bean. If the holder has no adapter
        // position yet, the box flips but selectedSet is left as it was.
        ScanSettingListAdapter.BodyViewHolder holder=(ScanSettingListAdapter.BodyViewHolder)v.getTag();
        CheckBox cb_select = holder.cb_select;
        cb_select.setChecked(!cb_select.isChecked());
        int pos = holder.getAdapterPosition();
        if (pos != RecyclerView.NO_POSITION) {
            if (cb_select.isChecked()) {
                selectedSet.add(dataList.get(pos));
            } else {
                selectedSet.remove(dataList.get(pos));
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false also lets the row's click listener still receive the tap.
        ScanSettingListAdapter.BodyViewHolder holder=(ScanSettingListAdapter.BodyViewHolder)v.getTag();
        // cb_drag is checked only while the finger is down. All actions return false and are
        // passed on.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            holder.cb_drag.setChecked(true);
            return false;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.e("mydebug","up");
            holder.cb_drag.setChecked(false);
            return false;
        }
        return false;
    }
}
