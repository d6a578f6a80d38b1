/*
 * Robolectric tests that drive three widget libraries the way the app's screens use them. The
 * widgets are a sliding tab strip bound to a ViewPager through the app's TabViewPagerAdapter, a
 * date dialog made by TimePickerFragmentDialog.initTimePicker, and a swipe-to-reveal row. Each
 * test builds its views inside an activity created by Robolectric and acts through clicks or
 * synthetic touch events. It calls idle() after each action so that work the widgets posted to the
 * main looper has run before the assertions. collect finds a dialog's wheels and buttons by
 * walking its view tree, and touch turns a start and end x into a full down, move, up gesture.
 */
package com.braralin.supplychain3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.braralin.supplychain3.adapter.TabViewPagerAdapter;
import com.braralin.supplychain3.widget.dialog.TimePickerFragmentDialog;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibStubsWidgetTest {

    /**
     * Each page is only a TextView, because the tests look at page positions and never at page
     * content.
     */
    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new TextView(getContext());
        }
    }

    /**
     * Advances the paused main looper's clock by one second and runs every task posted or delayed
     * within it, such as paging scrolls and dialog transactions. Asserting right after a click
     * without this would still see the old state.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A tab tap pages the ViewPager and tells the listener; a listener may send the strip back (CRMCustInfoActivity). */
    @Test
    public void tabTapSwitchesPageAndReachesListener() {
        // setup() takes the activity through create, start and resume, so the content set below is
        // attached and laid out by the time idle() runs.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        final SlidingTabLayout tabs = new SlidingTabLayout(activity);
        ViewPager pager = new ViewPager(activity);
        // Fragment pages are attached to their container by view id, so the pager gets one before
        // the adapter adds pages.
        pager.setId(View.generateViewId());
        root.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        // Height 0 with weight 1 lets the pager take whatever room the 100-pixel tab strip leaves.
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        activity.setContentView(root);
        List<Fragment> pages = Arrays.<Fragment>asList(new PageFragment(), new PageFragment(), new PageFragment());
        // Titles and pages go in the same order, so tab i always matches page i.
        pager.setAdapter(new TabViewPagerAdapter(activity.getSupportFragmentManager(), new String[]{"资料", "订单", "商机"}, pages));
        // This must come after setAdapter, because the strip builds one tab per adapter page and
        // takes each label from the adapter's titles, as the check on tab 1 below shows.
        tabs.setViewPager(pager);
        final List<String> events = new ArrayList<>();
        // The listener logs every callback in order. Selecting tab 1 sends the strip on to tab 2,
        // which is the kind of redirect a screen can make.
        tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                events.add("select" + position);
                if (position == 1) tabs.setCurrentTab(2);
            }

            @Override
            public void onTabReselect(int position) {
                events.add("reselect" + position);
            }
        });
        idle();
        // The tab layout's first child holds the tabs in order, and each tab's first child is its
        // title view.
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        assertEquals("订单", ((TextView) ((ViewGroup) strip.getChildAt(1)).getChildAt(0)).getText().toString());

        // Tapping tab 1 logs select1, and the listener then moves on to tab 2, so both the pager
        // and the strip end on 2.
        strip.getChildAt(1).performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, tabs.getCurrentTab());
        // Tab 2 is already current, so this tap counts as a reselect. The tap on tab 0 is a new
        // selection and pages back to 0.
        strip.getChildAt(2).performClick();
        strip.getChildAt(0).performClick();
        idle();
        assertEquals(0, pager.getCurrentItem());
        // No select2 appears, so moving the strip with setCurrentTab from inside the listener did
        // not call the listener again.
        assertEquals(Arrays.asList("select1", "reselect2", "select0"), events);
    }

    /** A validity date picker as AccountLicenceActivity builds it: the wheels start at today; "确定" returns the wheels' date and closes. */
    @Test
    public void pickedDateReturnsThroughOnDateSetListener() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array lets the anonymous listener write the result. The value -1 shows the
        // callback never ran.
        final long[] picked = {-1};
        // YEAR_MONTH_DAY gives three wheels, which collect finds in year, month, day order.
        TimePickerDialog dialog = TimePickerFragmentDialog.initTimePicker(activity, Type.YEAR_MONTH_DAY, "选择有效期",
                new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        picked[0] = millseconds;
                    }
                });
        dialog.show(activity.getSupportFragmentManager(), TimePickerDialog.class.getSimpleName());
        idle();
        List<NumberPicker> wheels = new ArrayList<>();
        List<TextView> texts = new ArrayList<>();
        collect(dialog.getView(), wheels, texts);
        Calendar today = Calendar.getInstance();
        assertEquals(3, wheels.size());
        // The month wheel counts from 1 while Calendar.MONTH counts from 0, hence the +1.
        assertEquals(Arrays.asList(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)),
                Arrays.asList(wheels.get(0).getValue(), wheels.get(1).getValue(), wheels.get(2).getValue()));

        // Choosing a year ahead makes every wheel leave today's value, so the test cannot pass by
        // returning the start date.
        int year = today.get(Calendar.YEAR) + 1;
        wheels.get(0).setValue(year);
        // Wheel value 7 is July, which is Calendar.JULY (6) in the expected date below.
        wheels.get(1).setValue(7);
        wheels.get(2).setValue(9);
        // The confirm button is found by its label among all TextViews collected from the dialog,
        // buttons included.
        for (TextView tv : texts) if ("确定".contentEquals(tv.getText())) tv.performClick();
        idle();
        Calendar expected = Calendar.getInstance();
        // clear() zeroes every field, so the expected value is local midnight of the chosen day,
        // and the listener must receive exactly that value.
        expected.clear();
        expected.set(year, Calendar.JULY, 9);
        assertEquals(expected.getTimeInMillis(), picked[0]);
        // After confirming, the dialog fragment is no longer attached.
        assertFalse(dialog.isAdded());
    }

    /**
     * Walks the tree depth first, appending NumberPickers to wheels and all other TextViews,
     * Buttons included, to texts in layout order. The NumberPicker check comes before the
     * ViewGroup check because a NumberPicker is itself a ViewGroup. Descending into it would add
     * its inner text field to texts instead of adding the wheel.
     */
    private static void collect(View view, List<NumberPicker> wheels, List<TextView> texts) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof TextView) {
            texts.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), wheels, texts);
        }
    }

    /**
     * Synthesises one horizontal gesture at y 30, inside the 60-pixel row. DOWN is at fromX, four
     * MOVEs each go a further quarter of the way 10 ms apart, and UP is at toX 50 ms after the
     * start. Equal ends make a tap; from w-20 to w-150, each MOVE goes 32.5 px further left. The
     * closing idle() lets any settle animation finish before getScrollX is read.
     */
    private static void touch(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 30, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 4, 30, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, toX, 30, 0));
        idle();
    }

    /** A row's delete button is reached by swiping the row left; a tap on the open row closes it without a row click. */
    @Test
    public void swipeOpensRowMenuWhoseButtonTakesTheClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> clicks = new ArrayList<>();
        SwipeMenuLayout row = new SwipeMenuLayout(activity);
        TextView content = new TextView(activity);
        content.setText("USD\n汇率：7.1");
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicks.add("row");
            }
        });
        Button delete = new Button(activity);
        delete.setText("删除");
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicks.add("delete");
            }
        });
        // The content view is added first and the 80-pixel button second, and the fully open row
        // scrolls by exactly the button's width.
        row.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60));
        row.addView(delete, new ViewGroup.LayoutParams(80, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout root = new FrameLayout(activity);
        root.addView(row, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(root);
        idle();
        // The width is read after layout, and every x below is measured from the right edge, so
        // the touches land the same way at any row width.
        int w = row.getWidth();

        // A tap on the closed row leaves it closed and reaches the content's listener, which logs
        // "row".
        touch(row, w - 20, w - 20);
        assertEquals(0, row.getScrollX());
        // A 130-pixel drag overshoots the menu, yet the row stops open at the button's 80-pixel
        // width.
        touch(row, w - 20, w - 150);
        assertEquals(80, row.getScrollX());
        // With the content shifted 80 px left, x = w-20 lies on the button, so this tap logs
        // "delete". The following tap at x = 20 lands on the shifted content, closes the row and
        // logs nothing.
        touch(row, w - 20, w - 20);
        touch(row, 20, 20);
        assertEquals(0, row.getScrollX());
        assertEquals(Arrays.asList("row", "delete"), clicks);

        // With swiping turned off, the same drag leaves the row closed.
        row.setSwipeEnable(false);
        touch(row, w - 20, w - 150);
        assertEquals(0, row.getScrollX());
    }
}
