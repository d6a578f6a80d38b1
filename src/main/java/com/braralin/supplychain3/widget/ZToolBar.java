/*
 * A toolbar built in code holding a left-aligned back label and a centred title. The back label
 * carries the id btn_back, so a screen can find it by that id or give it a listener through
 * setBackBtnListener. The title is created hidden; setTitleText only changes its text, and the
 * screen shows or hides it with showTitleView and hideTitleView.
 */
package com.braralin.supplychain3.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.braralin.supplychain3.R;

/**
 * Toolbar of the collapsing screens: a back button (id btn_back, so the screen's onClick handles it) and a centred
 * title that the screen hides while the header is expanded.
 */
public class ZToolBar extends Toolbar {

    /**
     * Both children are created once in the constructor, and the public methods only change them.
     */
    private final TextView btnBack;
    private final TextView tvTitle;

    public ZToolBar(Context context) {
        // Creating the toolbar from code goes through the same setup as inflation from XML.
        this(context, null);
    }

    public ZToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Removes the default start and end insets, so the back label sits against the toolbar's
        // edge.
        setContentInsetsAbsolute(0, 0);
        btnBack = new TextView(context);
        btnBack.setId(R.id.btn_back);
        btnBack.setText("返回");
        btnBack.setTextColor(Color.WHITE);
        btnBack.setGravity(Gravity.CENTER);
        // The padding is in raw pixels, not dp, so it looks narrower on denser screens.
        btnBack.setPadding(24, 0, 24, 0);
        // Toolbar's own LayoutParams with START gravity pins the label to the leading side and
        // stretches it to the full toolbar height.
        addView(btnBack, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setTextSize(17);
        // Hidden from the start; setTitleText alone leaves the title invisible until showTitleView
        // is called.
        tvTitle.setVisibility(GONE);
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    /**
     * Replaces any earlier listener; with null, clicks on the back label do nothing.
     */
    public void setBackBtnListener(View.OnClickListener listener) {
        btnBack.setOnClickListener(listener);
    }

    public void showTitleView() {
        tvTitle.setVisibility(VISIBLE);
    }

    public void hideTitleView() {
        tvTitle.setVisibility(GONE);
    }
}
