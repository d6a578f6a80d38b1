/*
 * Exists only to carry the BGABadge annotation below; the class itself has no members.
 */
package com.braralin.supplychain3.bean;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.annotation.BGABadge;

/**
 * Lists the seven Android view classes handed to the badge library's annotation.
 */
@BGABadge({View.class, ImageView.class, TextView.class, RadioButton.class,
 LinearLayout.class, FrameLayout.class, RelativeLayout.class})
public class BGABadgeInit {
}
