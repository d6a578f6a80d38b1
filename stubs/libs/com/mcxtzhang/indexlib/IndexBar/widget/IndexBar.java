// Stand-in for SuspensionIndexBar's IndexBar (com.mcxtzhang.indexlib.IndexBar.widget): a side bar of index
// letters. setmSourceDatas gives each row its letter and sorts the list by letter and text; touching a letter
// shows it in the hint TextView and scrolls the list to that letter's first row. Chinese text gets its pinyin
// initial from the platform's Chinese collator, compared with the first character of each initial.
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The library converts the whole text to pinyin and sorts rows by that pinyin. This stub instead
 * takes only the first character: a Han character is compared under the Chinese collator with the
 * first character of each initial, and it gets the last initial that sorts at or before it. Rows
 * are then sorted by tag and, within a tag, by collator order of the raw text.
 */
public class IndexBar extends View {
    private static final List<String> INDEX = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");
    private static final String INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    /** First character of each pinyin initial: in Unicode's pinyin order, and in GB2312's. */
    private static final String FIRST_HAN = "吖八嚓咑妸发旮铪丌咔垃呒拏噢妑七呥仨他屲夕丫帀";
    private static final String FIRST_GB2312 = "啊芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final Collator COLLATOR = Collator.getInstance(Locale.CHINA);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> mIndexDatas = INDEX;
    private boolean mNeedRealIndex;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private List<? extends BaseIndexPinyinBean> mSourceDatas = new ArrayList<>();

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public IndexBar setmPressedShowTextView(TextView pressedShowTextView) {
        mPressedShowTextView = pressedShowTextView;
        return this;
    }

    /** Shows only the letters that rows have, instead of A-Z and #. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        mNeedRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        mSourceDatas = sourceDatas;
        for (BaseIndexPinyinBean bean : sourceDatas) bean.setBaseIndexTag(indexOf(bean.getTarget()));
        Collections.sort(sourceDatas, new Comparator<BaseIndexPinyinBean>() {
            @Override
            public int compare(BaseIndexPinyinBean a, BaseIndexPinyinBean b) {
                int byTag = INDEX.indexOf(a.getBaseIndexTag()) - INDEX.indexOf(b.getBaseIndexTag());
                return byTag != 0 ? byTag : COLLATOR.compare(String.valueOf(a.getTarget()), String.valueOf(b.getTarget()));
            }
        });
        if (mNeedRealIndex) {
            mIndexDatas = new ArrayList<>();
            for (BaseIndexPinyinBean bean : sourceDatas) {
                if (!mIndexDatas.contains(bean.getBaseIndexTag())) mIndexDatas.add(bean.getBaseIndexTag());
            }
        }
        return this;
    }

    private static String indexOf(String target) {
        if (target == null || target.trim().isEmpty()) return "#";
        char c = target.trim().charAt(0);
        if (c >= 0x4E00 && c <= 0x9FA5) {
            String tag = "#", ch = String.valueOf(c);
            for (int i = 0; i < INITIALS.length(); i++) {
                if (COLLATOR.compare(String.valueOf(FIRST_HAN.charAt(i)), ch) <= 0
                        || COLLATOR.compare(String.valueOf(FIRST_GB2312.charAt(i)), ch) <= 0) {
                    tag = String.valueOf(INITIALS.charAt(i));
                }
            }
            return tag;
        }
        String letter = String.valueOf(c).toUpperCase(Locale.US);
        return letter.charAt(0) >= 'A' && letter.charAt(0) <= 'Z' ? letter : "#";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndexDatas.isEmpty()) return;
        float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mIndexDatas.size();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            float cy = getPaddingTop() + cell * (i + 0.5f);
            canvas.drawText(mIndexDatas.get(i), getWidth() / 2f, cy - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (mIndexDatas.isEmpty()) return true;
                setBackgroundColor(Color.parseColor("#33000000"));
                float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) mIndexDatas.size();
                int index = Math.max(0, Math.min(mIndexDatas.size() - 1, (int) ((event.getY() - getPaddingTop()) / cell)));
                String letter = mIndexDatas.get(index);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(VISIBLE);
                    mPressedShowTextView.setText(letter);
                }
                for (int i = 0; i < mSourceDatas.size(); i++) {
                    if (letter.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                        if (mLayoutManager != null) mLayoutManager.scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
                return true;
            default:
                setBackgroundColor(Color.TRANSPARENT);
                if (mPressedShowTextView != null) mPressedShowTextView.setVisibility(GONE);
                return true;
        }
    }
}
