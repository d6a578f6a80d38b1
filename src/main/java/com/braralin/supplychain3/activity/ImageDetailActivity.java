/*
 * Full-screen pager for browsing images passed in through the intent, starting at a chosen page
 * and showing a 1-based current/total counter. onCreate must run initData before initView, because
 * initView sizes the pager, counter and adapter from the list and flags read there. findView must
 * come before both initView and initListener. The delete and album buttons appear only when the
 * caller asks for them. Delete returns the shortened list to the caller and closes the screen.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.ImageDetailAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.utils.AlbumUtil;
import com.braralin.supplychain3.widget.viewpager.ScrollViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageDetailActivity extends BaseActivity {

    /**
     * Passed to setResult as the result code after a delete; callers check it before reading
     * afterRemoveList.
     */
    public static final int RESULT_CODE = 9766 ;
    private boolean isApproveUrl = false;
    private ScrollViewPager scrollViewPager;
    private TextView btn_back,btn_delete,btn_album,tv_allNum,tv_currentNum;
    private List<String> imagePathList = new ArrayList<>();
    private boolean isLocalPath = false; // 图片地址是否本地路径
    /**
     * Zero-based index of the page shown first.
     */
    private int mCurrentPage = 0;
    private boolean showAlbumBtn=false;
    private boolean showDeleteBtn=false;
    private ImageDetailAdapter adapter ;
    private List<String> selectedAlbum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.black), this);
        setContentView(R.layout.activity_image_detail);
        initData();
        findView();
        initView();
        initListener();
    }

    private void initData() {
        Intent intent = getIntent();
        isLocalPath = intent.getBooleanExtra("isLocalPath", false);
        // A missing currentPage extra yields -1, which is turned into page 0 below.
        mCurrentPage = intent.getIntExtra("currentPage", -1);
        showAlbumBtn=intent.getBooleanExtra("showAlbumBtn",false);
        showDeleteBtn=intent.getBooleanExtra("showDeleteBtn",false);

        isApproveUrl = intent.getBooleanExtra("isApproveUrl", false);

        if(mCurrentPage == -1){
            mCurrentPage = 0;
        }

        // The caller must send imagePathList as an ArrayList of strings; initView reads its size
        // at once.
        imagePathList = (ArrayList<String>)intent.getSerializableExtra("imagePathList");
    }
    private void findView() {
        scrollViewPager = (ScrollViewPager) findViewById(R.id.scrollViewPager);
        btn_back = (TextView) findViewById(R.id.btn_back);
        btn_delete = (TextView) findViewById(R.id.btn_delete);
        btn_album = (TextView) findViewById(R.id.btn_album);
        tv_allNum = (TextView) findViewById(R.id.tv_allNum);
        tv_currentNum = (TextView) findViewById(R.id.tv_currentNum);
    }

    private void initListener() {
        btn_back.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
        btn_album.setOnClickListener(this);
        scrollViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                // Pager positions are zero-based while the counter is 1-based, so position 2 shows
                // "3".
                tv_currentNum.setText(String.valueOf(position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    private void initView() {
        int imagePathSize = imagePathList.size();

        // With an empty list the current-page counter is left unset, while the total still shows
        // 0.
        if (imagePathSize > 0) {
            tv_currentNum.setText(String.valueOf(mCurrentPage + 1));
        }
        if (showAlbumBtn){
            btn_album.setVisibility(View.VISIBLE);
        }
        if (showDeleteBtn){
            btn_delete.setVisibility(View.VISIBLE);
        }

        tv_allNum.setText(String.valueOf(imagePathSize));
        // Keeps every page alive off screen, so swiping back never recreates an image page already
        // built.
        scrollViewPager.setOffscreenPageLimit(imagePathSize);
        adapter = new ImageDetailAdapter(this,imagePathList, isLocalPath);

        // isApproveUrl switches the adapter out of its normal mode before the adapter is attached
        // to the pager.
        if(isApproveUrl){
            adapter.setNormal(false);
            adapter.notifyDataSetChanged();
        }

        scrollViewPager.setAdapter(adapter);
        scrollViewPager.setCurrentItem(mCurrentPage);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_delete:
                // Removes the image at the current page through the adapter. The list the adapter
                // reports is then returned as afterRemoveList under RESULT_CODE, and the screen
                // finishes.
                int currentItem = scrollViewPager.getCurrentItem();
                List<String> afterRemoveList = adapter.remove(currentItem);
                tv_currentNum.setText(String.valueOf(scrollViewPager.getCurrentItem()));
                tv_allNum.setText(String.valueOf(imagePathList.size()));
                Intent intent = new Intent();
                intent.putExtra("afterRemoveList",(Serializable)afterRemoveList);
                setResult(RESULT_CODE,intent);
                finish();
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stores the photos AlbumUtil extracts from the returned intent and marks image paths as
        // local from then on.
        selectedAlbum = AlbumUtil.resultPhotos(requestCode, resultCode, data);
        isLocalPath = true;
        super.onActivityResult(requestCode, resultCode, data);
    }

}
