/*
 * Lets the user pick one string from a list supplied by the caller and returns it as an activity
 * result. onCreate reads the extras before building the views, because the adapter created in
 * initViews needs the list. A tap in the adapter then reaches onItemClick, which sets the result
 * and finishes.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.LinkTypeListAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.callback.IItemClick;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the strings passed under LIST_KEY, with the title from TITLE_NAME_KEY. A tap returns the
 * chosen string to the caller under RESULT_STRING, and its index as text under RESULT_POSITION,
 * with RESULT_OK.
 */
public class CommonListStrinActivity extends BaseActivity implements IItemClick {

    public static final String RESULT_STRING = "typeName";
    public static final String TITLE_NAME_KEY = "title_name_key";
    public static final String LIST_KEY = "list_key";
    /**
     * Replaced in initData by the list from the Intent; if LIST_KEY was not supplied,
     * getSerializableExtra yields null and the adapter receives null.
     */
    private List<String> list = new ArrayList<>();
    private String mTitleName;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
        initData();
        initViews();
    }

    private void initData() {
        mTitleName = getIntent().getStringExtra(TITLE_NAME_KEY);
        // Unchecked cast: the caller must put a serializable List of String, such as an ArrayList,
        // under LIST_KEY.
        list = (List<String>) getIntent().getSerializableExtra(LIST_KEY);
    }

    private void initViews() {
        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        // Pull-to-refresh is turned off, since the list stays fixed for the life of the screen.
        swipeRefreshLayout.setEnabled(false);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(mTitleName);

        recyclerView = findViewById(R.id.recyclerView);
        LinkTypeListAdapter linkTypeListAdapter = new LinkTypeListAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(linkTypeListAdapter);
        // Registers this activity so that taps reach onItemClick.
        linkTypeListAdapter.setiItemClick(this);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonListStrinActivity.this.finish();
            }
        });
    }

    /**
     * No messages or general clicks are handled here; the back button has its own listener.
     */
    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_STRING, list.get(position));
        // The index is sent as text, so the third row gives "2" and callers must parse it back.
        intent.putExtra("RESULT_POSITION", String.valueOf(position));
        // If the caller started this screen for a result, it receives RESULT_OK and this intent
        // once finish runs.
        setResult(RESULT_OK,intent);
        finish();
    }
}
