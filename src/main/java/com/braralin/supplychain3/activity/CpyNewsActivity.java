/*
 * Lists the notices of one sender in four tabs (unread, to handle, handled, all). Each tab is an
 * UnReadNewsFragment built from the intent's sender platform, title and notice class. The
 * bill_status extra picks the starting tab, and that tab is the only fragment created with the
 * last flag true. Selecting a tab calls onTabChanged on that page. A result code of 100 from a
 * screen started here reloads every tab whose view already exists.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.CpyViewPagerAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.mvp_body.unreadnews.UnReadNewsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The notices of one sender (or one system class): one tab per bill state, each an UnReadNewsFragment.
 */
public class CpyNewsActivity extends BaseActivity {

    /**
     * titles and billTypes are parallel arrays: index i gives both the tab label and the bill type
     * of fragment i, so they must keep the same length and order.
     */
    private final String[] titles = {"未读", "待处理", "已处理", "全部"};
    private final int[] billTypes = {UnReadNewsFragment.BILL_TYPE_UNREAD, UnReadNewsFragment.BILL_TYPE_TODO,
            UnReadNewsFragment.BILL_TYPE_FINISH, UnReadNewsFragment.BILL_TYPE_All};
    private final List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpynews);
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        String title = extras.getString("Ven_cus_short_name");
        String billStatus = extras.getString("bill_status", "");
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.btn_back).setOnClickListener(this);
        // A pushed notice opens the tab that holds its state: "1" unread, "3"/"5" to handle, others handled.
        int start = "".equals(billStatus) || "1".equals(billStatus) ? 0 : "3".equals(billStatus) || "5".equals(billStatus) ? 1 : 2;
        // Builds one fragment per title in tab order. For example, bill_status "5" makes start 1,
        // so only the to-handle fragment gets true; "4" makes start 2.
        for (int i = 0; i < titles.length; i++)
            fragmentList.add(UnReadNewsFragment.newInstance(billTypes[i], extras.getString("SendPlatform"), title,
                    extras.getString("NoticClassify"), i == start));
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(new CpyViewPagerAdapter(getSupportFragmentManager(), fragmentList, titles));
        // The limit equals the tab count, so all four fragments stay attached once created and are
        // not dropped when the user pages away.
        viewPager.setOffscreenPageLimit(titles.length);
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
        // The jump to the start tab happens before the page listener is added, so it does not fire
        // onTabChanged.
        viewPager.setCurrentItem(start);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((UnReadNewsFragment) fragmentList.get(position)).onTabChanged();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Fragments that were never shown have no view yet and are skipped by the reload below.
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen answers 100 when the notice changed state: every tab reloads.
        if (resultCode == 100)
            for (Fragment f : fragmentList)
                if (f.getView() != null) ((UnReadNewsFragment) f).onTabChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) finish();
    }
}
