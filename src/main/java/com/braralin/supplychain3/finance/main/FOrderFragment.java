/*
 * Hosts an asset list fragment inside fl_assets_content and reuses its inflated view when the view
 * is created again.
 */
package com.braralin.supplychain3.finance.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseFragment;
import com.braralin.supplychain3.finance.assets.assetslist.FAssetsListFragment;

/**
 * 账单：已融资和已完成的资产(状态3和4)
 */
public class FOrderFragment extends BaseFragment {
    @BindView(R.id.fl_assets_content)
    FrameLayout mFlAssetsContent;

    /**
     * Cached root view; once it is non-null, onCreateView returns it unchanged.
     */
    private View mRootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating, binding and adding the child only on the first call stops a second
        // FAssetsListFragment being added when the system asks for the view again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_f_order, container, false);
            ButterKnife.bind(this, mRootView);
            replaceFragment(R.id.fl_assets_content, getChildFragmentManager(), new FAssetsListFragment("FOrderFragment"));
        }
        return mRootView;
    }
}
