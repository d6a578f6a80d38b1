/*
 * Adapter for a list of selectable items. Each row shows the item's name, and the row at
 * selectedIndex shows a check mark with its text disabled. Clicks go to the click interface with
 * position and item. The adapter never changes the selection itself, so the caller sets the index
 * and refreshes the list.
 */
package com.quavivio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of one level of CustomerSelector. The selected row shows its check mark and its text
 * disabled; a tap on a row is reported to the click interface.
 */
public class CostomerSelectAdapter extends BaseAdapter {

    private final List<ISelectAble> datas;
    private ClickInterface clickInterface;
    /**
     * -1 matches no position, so no row is checked until setSelectedIndex is called.
     */
    private int selectedIndex = -1;

    public CostomerSelectAdapter(List<ISelectAble> datas) {
        this.datas = datas;
    }

    public void setClickInterface(ClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public ISelectAble getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return datas.get(position).getId();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_select, parent, false);
        }
        final ISelectAble item = datas.get(position);
        // Recycled rows keep their previous check state, so the enabled flag and the check mark
        // visibility are set for checked and unchecked rows alike.
        boolean checked = selectedIndex == position;
        TextView textView = (TextView) convertView.findViewById(R.id.textView);
        textView.setText(item.getName());
        textView.setEnabled(!checked);
        convertView.findViewById(R.id.imageViewCheckMark).setVisibility(checked ? View.VISIBLE : View.GONE);
        // Each bind attaches a new listener that captures this row's position and item, replacing
        // the one a recycled view held.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickInterface != null) {
                    clickInterface.clickPosition(position, item);
                }
            }
        });
        return convertView;
    }
}
