// Stand-in for ncalendar's NCalendar (com.necer.ncalendar.calendar): a vertical layout that puts a month grid
// above the children given in XML. The selected day starts at today; tapping a day reports
// onCalendarClick, paging reports onCalendarChanged; days passed to setPoint ("yyyy-MM-dd") get a dot.
// The listener interfaces are the project's own (com.necer.ncalendar.listener).
package com.necer.ncalendar.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.necer.ncalendar.listener.OnCalendarChangedListener;

import org.joda.time.DateTime;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * This stub is only a month grid, and pages change only through toLastPager and toNextPager. The
 * library's NCalendar swipes between pages and folds into a single week row as the content below
 * it scrolls.
 */
public class NCalendar extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final Set<String> mPoints = new HashSet<>();
    private DateTime mSelected = new DateTime().withTimeAtStartOfDay();
    private OnCalendarChangedListener mListener;

    public NCalendar(Context context) {
        this(context, null);
    }

    public NCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addView(new MonthView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The listener hears the starting month at once, then every page change and day tap. */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        mListener = listener;
        post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) mListener.onCalendarChanged(mSelected);
            }
        });
    }

    public void setPoint(List<String> points) {
        mPoints.clear();
        mPoints.addAll(points);
        getChildAt(0).invalidate();
    }

    public void toLastPager() {
        page(mSelected.minusMonths(1));
    }

    public void toNextPager() {
        page(mSelected.plusMonths(1));
    }

    private void page(DateTime date) {
        mSelected = date;
        getChildAt(0).requestLayout();
        getChildAt(0).invalidate();
        if (mListener != null) mListener.onCalendarChanged(mSelected);
    }

    private class MonthView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float mCell;

        MonthView(Context context) {
            super(context);
            mCell = 40 * getResources().getDisplayMetrics().density;
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        }

        private int offset() {
            return mSelected.withDayOfMonth(1).getDayOfWeek() % 7;
        }

        private int rows() {
            return (offset() + mSelected.dayOfMonth().getMaximumValue() + 6) / 7;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) ((rows() + 1) * mCell));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth() / 7f;
            mPaint.setColor(Color.GRAY);
            for (int i = 0; i < 7; i++) canvas.drawText(WEEK[i], w * (i + 0.5f), mCell * 0.6f, mPaint);
            int days = mSelected.dayOfMonth().getMaximumValue(), offset = offset();
            for (int day = 1; day <= days; day++) {
                int cell = offset + day - 1;
                float cx = w * (cell % 7 + 0.5f), cy = mCell * (cell / 7 + 1.5f);
                boolean selected = day == mSelected.getDayOfMonth();
                if (selected) {
                    mPaint.setColor(Color.parseColor("#E53935"));
                    canvas.drawCircle(cx, cy, mCell * 0.4f, mPaint);
                }
                mPaint.setColor(selected ? Color.WHITE : Color.BLACK);
                canvas.drawText(String.valueOf(day), cx, cy + mPaint.getTextSize() / 3, mPaint);
                String key = String.format(Locale.US, "%04d-%02d-%02d", mSelected.getYear(), mSelected.getMonthOfYear(), day);
                if (mPoints.contains(key)) {
                    mPaint.setColor(selected ? Color.WHITE : Color.parseColor("#E53935"));
                    canvas.drawCircle(cx, cy + mCell * 0.3f, mCell * 0.05f, mPaint);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                int col = (int) (event.getX() / (getWidth() / 7f)), row = (int) (event.getY() / mCell) - 1;
                int day = row * 7 + col - offset() + 1;
                if (row >= 0 && col < 7 && day >= 1 && day <= mSelected.dayOfMonth().getMaximumValue()) {
                    mSelected = mSelected.withDayOfMonth(day);
                    invalidate();
                    if (mListener != null) mListener.onCalendarClick(mSelected);
                }
            }
            return true;
        }
    }
}
