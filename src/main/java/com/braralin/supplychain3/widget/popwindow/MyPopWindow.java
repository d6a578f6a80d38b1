/*
 * Fills in PopMenu's three hooks: it inflates layout_pop as the content view, finds menu_listView
 * in the given content view, and shows the items in a plain ArrayAdapter with item_pop rows.
 */
package com.braralin.supplychain3.widget.popwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.braralin.supplychain3.R;

import java.util.ArrayList;

public class MyPopWindow extends PopMenu {

    public MyPopWindow(Context context) {
        super(context);
    }

    @Override
    protected ListView findListView(View contentView) {
        return (ListView) contentView.findViewById(R.id.menu_listView);
    }

    @Override
    protected View onCreateView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.layout_pop, null);
    }

    @Override
    protected ArrayAdapter<Item> onCreateAdapter(Context context, ArrayList<Item> items) {
        // ArrayAdapter shows each Item through its toString() in the item_pop layout.
        return new ArrayAdapter<>(context, R.layout.item_pop, items);
    }

}
