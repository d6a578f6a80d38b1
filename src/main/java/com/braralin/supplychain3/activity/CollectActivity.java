/*
 * Shows the user's saved favourites as two tabs, goods and shops, each held by its own fragment in
 * one container. Switching tabs hides every existing fragment and then shows or adds the chosen
 * one, so each fragment is created once and keeps its state while hidden. After the activity is
 * recreated, the fragments are found again by tag, so no second copy is added.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.fragment.CollectDPFragment;
import com.braralin.supplychain3.fragment.CollectSPFragment;

/**
 * 类描述：我的收藏
 */

public class CollectActivity extends FragmentActivity implements
        View.OnClickListener {

    /**
     * Stays null until its tab is first chosen or is found again by tag. The tags "collectSP" and
     * "collectDP" must match the ones used when adding.
     */
    private Fragment collectSP;
    private Fragment collectDP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        ((TextView) findViewById(R.id.tv_title)).setText("我的收藏");
        // 初始化控件
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.rb_sp).setOnClickListener(this);
        findViewById(R.id.rb_dp).setOnClickListener(this);
        // The fragment manager restores the added fragments when the activity is recreated.
        // Looking them up here stops setSelect from adding duplicates, and then tab 0 is shown
        // whichever tab was open before.
        if (savedInstanceState != null) {
            FragmentManager fm = getSupportFragmentManager();
            collectSP = fm.findFragmentByTag("collectSP");
            collectDP = fm.findFragmentByTag("collectDP");
        }
        // 第一次启动时选中第0个tab
        setSelect(0);
    }

    /**
     * 根据传入的index参数来设置选中的tab页。
     *
     * @param i
     */
    private void setSelect(int i) {
        // 开启一个Fragment事务
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // 隐藏所有Fragment
        hideFragment(transaction);
        // Any index other than 0 or 1 only hides both fragments.
        switch (i) {
            case 0:
                if (collectSP == null) {
                    collectSP = new CollectSPFragment();
                    transaction.add(R.id.id_content, collectSP, "collectSP");
                } else {
                    // 如果收藏商品 Fragment 已经存在则将其显示出来
                    transaction.show(collectSP);
                }
                break;
            case 1:
                if (collectDP == null) {
                    collectDP = new CollectDPFragment();
                    transaction.add(R.id.id_content, collectDP, "collectDP");
                } else {
                    // 如果收藏店铺 Fragment 已经存在则将其显示出来
                    transaction.show(collectDP);
                }
                break;
        }
        // Committing once means the hide and the show or add are applied together as one
        // transaction.
        transaction.commit();
    }

    // 将全部的Fragment都隐藏起来。
    private void hideFragment(FragmentTransaction transaction) {
        // Only fragments that already exist are hidden, because hiding a null fragment is not
        // possible.
        if (collectSP != null) {
            transaction.hide(collectSP);
        }
        if (collectDP != null) {
            transaction.hide(collectDP);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_sp:
                setSelect(0);
                break;
            case R.id.rb_dp:
                setSelect(1);
                break;
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }
}
