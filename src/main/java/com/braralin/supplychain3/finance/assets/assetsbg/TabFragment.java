/*
 * Builds a fragment that stores its page number in its argument bundle and shows one fixed layout.
 * onCreateView does not read that page number.
 */
package com.braralin.supplychain3.finance.assets.assetsbg;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braralin.supplychain3.R;

/**
 * 资产背景的一个分类页(1 客户分类，2 订单分类，3 明细分类)
 */
public class TabFragment extends Fragment {
    private static final String ARG_PAGE = "page";

    public static Fragment newInstance(int page) {
        Bundle args = new Bundle();
        // Keeping the page in the arguments rather than in a field lets it survive the system
        // recreating the fragment.
        args.putInt(ARG_PAGE, page);
        TabFragment fragment = new TabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_f_tab, container, false);
    }
}
