/*
 * Shows one of three settings screens, chosen by the FROM_KEY argument: a field list, an order
 * settings layout or a barcode settings layout. Only the scan branch builds a RecyclerView, backed
 * by a field list that is filled once and kept for the fragment's lifetime. Touch gestures on that
 * list are handled by an ItemTouchHelper driven by a callback that wraps the adapter. After the
 * layout is chosen, initListener wires the back and confirm buttons to the fragment's onClick,
 * where back finishes the host activity.
 */
package com.braralin.supplychain3.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.ScanSettingListAdapter;
import com.braralin.supplychain3.base.BaseFragment;
import com.braralin.supplychain3.bean.ScanSettingBean;
import com.braralin.supplychain3.callback.SaleSendItemTouchHelperCallback;

import java.util.ArrayList;
import java.util.List;

public class SaleSendSettingFragment extends BaseFragment {

    /**
     * Argument key read with getInt: a missing key reads as 0, which is SCAN_SETTING, and a value
     * other than the three constants gives an empty plain View.
     */
    public static final String FROM_KEY = "from";

    public static final int SCAN_SETTING = 0;
    public static final int ORDER_SETTING = 1;
    public static final int BARCODE_SETTING = 2;

    private ScanSettingListAdapter scanSettingListAdapter;
    /**
     * Kept in a field so entries appended by testData survive when the view is recreated for the
     * same fragment instance.
     */
    private List<ScanSettingBean> scanSettingBeanList = new ArrayList<>();

    private int from;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Appends the seven fixed entries to the field list when it is still empty.
        if (scanSettingBeanList.isEmpty()) {
            testData();
        }

        View view = null;
        Bundle arguments = getArguments();

        if (arguments != null) {
            from = arguments.getInt(FROM_KEY);
            switch (from) {
                case SCAN_SETTING: {
                    view = inflater.inflate(R.layout.fragment_scan_setting, container, false);
                    scanSettingListAdapter = new ScanSettingListAdapter(getActivity(), scanSettingBeanList);
                    RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.setAdapter(scanSettingListAdapter);

                    // The callback is built around the adapter itself, so the adapter is the
                    // object it works with for touch events on this list.
                    ItemTouchHelper touchHelper = new ItemTouchHelper(new SaleSendItemTouchHelperCallback(scanSettingListAdapter));
                    touchHelper.attachToRecyclerView(recyclerView);
                    break;
                }
                case ORDER_SETTING:
                    view = inflater.inflate(R.layout.fragment_order_setting, container, false);
                    break;
                case BARCODE_SETTING:
                    view = inflater.inflate(R.layout.fragment_barcode_setting, container, false);
                    break;
                default:
                    view = new View(getActivity());
                    break;
            }
        }

        initView(view);
        initListener(view);

        return view;
    }

    private void testData() {
        // Seven entries with ids "1" to "7" in display order; the ids are strings, not ints.
        scanSettingBeanList.add(new ScanSettingBean("1","仓库"));
        scanSettingBeanList.add(new ScanSettingBean("2","上级单号"));
        scanSettingBeanList.add(new ScanSettingBean("3","组合条码"));
        scanSettingBeanList.add(new ScanSettingBean("4","批号"));
        scanSettingBeanList.add(new ScanSettingBean("5","序列号"));
        scanSettingBeanList.add(new ScanSettingBean("6","箱号"));
        scanSettingBeanList.add(new ScanSettingBean("7","截止序列号"));
    }

    private void initView(View view) {

    }

    /**
     * Each layout reachable above must contain btn_back and btn_confirm, since the findViewById
     * results are used without a null check.
     */
    private void initListener(View view) {
        view.findViewById(R.id.btn_back).setOnClickListener(this);
        view.findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        // Only btn_back has a case; it finishes the host activity rather than popping this
        // fragment.
        switch (v.getId()) {
            case R.id.btn_back:
                getActivity().finish();
                break;
        }
    }

}
