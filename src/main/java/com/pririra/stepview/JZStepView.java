/*
 * Builds one row of a step timeline by inflating layout_stepview into this LinearLayout and
 * keeping references to its child views: top and bottom connector lines, a circle label, name,
 * date and content texts, a logo image and an indicator layout. Every constructor runs init, so
 * the child fields are set before any setter can be called. Each setter changes one child and
 * returns this so calls can be chained. The two line-visibility methods are the exception: they
 * return the line view itself. A setter does nothing when its child was not found in the layout.
 */
package com.pririra.stepview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 这个LinearLayout用于显示一个步骤
 *
 */
public class JZStepView extends LinearLayout {


    /**
     * Filled by initView; each field stays null if the inflated layout lacks its id, which is why
     * every setter checks for null first.
     */
    private View v_topLine;
    private View v_bottomLine;
    private TextView tv_circleView;
    private TextView tv_name;
    private TextView tv_date;
    private TextView tv_content;
    private ImageView iv_logo;
    private LinearLayout ll_indicator;

    public JZStepView(Context context) {
        super(context);
        init(context);
    }

    public JZStepView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public JZStepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public JZStepView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    //加载 layout_stepview.xml
    private void init(Context context) {
        // Passing this as the root attaches the inflated children directly to this view, so
        // findViewById in initView can find them.
        LinearLayout.inflate(context, R.layout.layout_stepview, this);
        initView();
    }

    //初始化各个子视图
    private void initView() {
        v_topLine = findViewById(R.id.v_topLine);
        v_bottomLine = findViewById(R.id.v_bottomLine);
        tv_circleView = (TextView) findViewById(R.id.tv_circleView);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_content = (TextView) findViewById(R.id.tv_content);
        iv_logo = (ImageView) findViewById(R.id.iv_logo);
        ll_indicator = (LinearLayout) findViewById(R.id.ll_indicator);
    }


    /**
     * 这个 view 设置 View 是否显示，但是并不对这个view做处理
     *
     * @param isVisible true表示显示 false 表示隐藏
     */
    public View setTopLineIsVisible(boolean isVisible) {

        // INVISIBLE rather than GONE keeps the line's space in the layout. The line is returned
        // instead of this, so this call ends a chain.
        if (v_topLine != null)
            if (isVisible)
                v_topLine.setVisibility(View.VISIBLE);
            else
                v_topLine.setVisibility(View.INVISIBLE);

        return v_topLine;
    }

    /**
     * 这个 view 设置 View 是否显示，但是并不对这个view做处理
     *
     * @param isVisible true表示显示 false 表示隐藏
     */
    public View setBottomIsLine(boolean isVisible) {
        // Follows the same rule as the top line: a hidden line keeps its space, and the line view,
        // possibly null, is returned instead of this.
        if (v_bottomLine != null)
            if (isVisible)
                v_bottomLine.setVisibility(View.VISIBLE);
            else
                v_bottomLine.setVisibility(View.INVISIBLE);

        return v_bottomLine;
    }

    /**
     * Takes a color resource id, not a color value; it is resolved through getResources, so a raw
     * ARGB int is looked up as a resource id.
     */
    public JZStepView setTopLineColor(@ColorRes int color) {
        if (v_topLine != null)
            v_topLine.setBackgroundColor(getResources().getColor(color));
        return this;
    }

    public JZStepView setBottomLineColor(@ColorRes int color) {
        if (v_bottomLine != null)
            v_bottomLine.setBackgroundColor(getResources().getColor(color));
        return this;
    }

    /**
     * mutate gives this view its own drawable state, so recoloring one row's circle does not
     * recolor other views loaded from the same shape resource.
     */
    public JZStepView setCircleViewColor(@ColorRes int color) {
        if (tv_circleView != null) {
            // The layout must give the circle a shape background. Any other drawable throws
            // ClassCastException here, and with no background this throws NullPointerException.
            GradientDrawable myGrad = (GradientDrawable) tv_circleView.getBackground().mutate();  //xml文件中设置的shape背景
            myGrad.setColor(getResources().getColor(color));  //动态设置背景颜色 xml文件中设置的颜色就没用了
        }
        return this;
    }


    public JZStepView setCircleViewTextColor(@ColorRes int color) {
        if (tv_circleView != null)
            tv_circleView.setTextColor(getResources().getColor(color));
        return this;
    }


    public JZStepView setNameTextColor(@ColorRes int color) {
        if (tv_name != null)
            tv_name.setTextColor(getResources().getColor(color));
        return this;
    }

    public JZStepView setDateTextColor(@ColorRes int color) {
        if (tv_date != null)
            tv_date.setTextColor(getResources().getColor(color));
        return this;
    }

    public JZStepView setContentTextColor(@ColorRes int color) {
        if (tv_content != null)
            tv_content.setTextColor(getResources().getColor(color));
        return this;
    }


    /**
     * The text is set exactly as given; ShowStepAdapter passes the 1-based step number.
     */
    public JZStepView setCircleViewText(String text) {
        if (tv_circleView != null)
            tv_circleView.setText(text);
        return this;
    }

    public JZStepView setNameText(String text) {
        if (tv_name != null)
            tv_name.setText(text);
        return this;
    }

    public JZStepView setDateText(String text) {
        if (tv_date != null)
            tv_date.setText(text);
        return this;
    }

    public JZStepView setContentText(String text) {
        if (tv_content != null)
            tv_content.setText(text);
        return this;
    }

}
