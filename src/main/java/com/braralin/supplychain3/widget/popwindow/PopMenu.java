/*
 * A popup menu listing text items in a list supplied by a subclass. The constructor asks the
 * subclass for the content view, its list and an adapter over the shared mItems list. It then
 * wires item clicks and builds a focusable PopupWindow sized to the measured content width.
 * addItem appends to mItems and refreshes the adapter, and selection and dismissal are both
 * reported to one listener.
 */
package com.braralin.supplychain3.widget.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;

/**
 * Drop-down menu of text items. Subclasses give the content view, its list and the adapter;
 * tapping an item closes the menu and reports the item to the OnItemSelectedListener.
 */
public abstract class PopMenu {

    /**
     * This list is shared with the subclass's adapter, so items must be changed through addItem
     * for the adapter to be notified.
     */
    private final ArrayList<Item> mItems = new ArrayList<>();
    private final ArrayAdapter<Item> mAdapter;
    private final PopupWindow mPopupWindow;
    private OnItemSelectedListener mListener;

    /**
     * The three abstract methods run from this constructor before the subclass's own constructor
     * body, so subclass instance fields are not yet assigned when they run.
     */
    public PopMenu(Context context) {
        View contentView = onCreateView(context);
        ListView listView = findListView(contentView);
        mAdapter = onCreateAdapter(context, mItems);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closes the menu first and then reports the tapped item. The position indexes
                // mItems, which backs the adapter.
                mPopupWindow.dismiss();
                if (mListener != null) {
                    mListener.selected(view, mItems.get(position), position);
                }
            }
        });
        // The popup width is the content's measured width at this moment; the height wraps the
        // content.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Focusable popup: it takes key events, so the back key closes it.
        mPopupWindow = new PopupWindow(contentView, contentView.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A non-null background together with outside touchability lets a tap outside the menu
        // close it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        // Runs on every close, whether from an item tap, an outside touch or the back key.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mListener != null) {
                    mListener.onDismiss();
                }
            }
        });
    }

    protected abstract ListView findListView(View contentView);

    protected abstract View onCreateView(Context context);

    protected abstract ArrayAdapter<Item> onCreateAdapter(Context context, ArrayList<Item> items);

    /**
     * The id is not used here; it is carried in the Item for the listener to tell items apart.
     */
    public void addItem(String text, int id) {
        mItems.add(new Item(text, id));
        mAdapter.notifyDataSetChanged();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Offsets are in pixels from the anchor's bottom-left corner.
     */
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        mPopupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * Immutable pair of the shown text and the caller's id.
     */
    public static class Item {
        public final String text;
        public final int id;

        public Item(String text, int id) {
            this.text = text;
            this.id = id;
        }

        /**
         * ArrayAdapter shows each item's toString, so this is the text shown in the list.
         */
        @Override
        public String toString() {
            return text;
        }
    }

    /**
     * Both methods have to be implemented, even if only one is needed.
     */
    public interface OnItemSelectedListener {
        void selected(View view, Item item, int position);

        void onDismiss();
    }
}
