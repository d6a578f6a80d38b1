/*
 * Test screen that binds its title-bar views and two buttons with ButterKnife and sets up a popup
 * list adapter whose rows can be deleted after a confirmation dialog. onCreate inflates the
 * layout, binds the views, then builds the adapter in initView. Clicks on the two buttons reach
 * onClick through TestActivity_ViewBinding.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.PopupListLoginAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.PopupListBean;
import com.braralin.supplychain3.widget.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseActivity {
    @BindView(R.id.btn_click)
    Button mBtnClick;
    @BindView(R.id.btn_click1)
    Button mBtnClick1;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;

    // 列表类
    private PopupWindow mPopupWindow;
    private PopupListLoginAdapter mPopupListAdapter;

    int count = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // 列表点击事件
        mPopupListAdapter = new PopupListLoginAdapter(null);
        mPopupListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    switch (view.getId()) {
                        // region [    删除按钮    ]
                        case R.id.iv_delete:
                            // The dialog is shown first and its listener attached right after, in
                            // the same click handler.
                            final CommonDialog dialog = new CommonDialog();
                            dialog.show(getFragmentManager(), "DeleteDialog");
                            // 监听选中对话框
                            dialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
                                @Override
                                public void onConfirm() {
                                    // 如果删除后，下拉列表没有数据，则隐藏下拉列表
                                    if (mPopupListAdapter.getItemCount() == 1)
                                        mPopupWindow.dismiss();
                                    // position is the final parameter captured by this listener,
                                    // so the row removed is the one tapped when the dialog opened.
                                    mPopupListAdapter.remove(position);
                                }
                            });
                            break;
                        // endregion
                        // region [    正常按钮    ]
                        default:
                            break;
                        // endregion
                    }
                } catch (Exception e) {
                    // Any exception from handling the click is printed and swallowed, so it does
                    // not propagate out of the listener.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * Both buttons land here through the binding's debouncing listeners; the body does nothing
     * with the click.
     */
    @OnClick({R.id.btn_click, R.id.btn_click1})
    @Override
    public void onClick(View v) {
    }


    /**
     * Builds ten rows labelled "0" to "9".
     */
    private List<PopupListBean> getPopupListData() {
        List<PopupListBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++)
            list.add(new PopupListBean(i + ""));
        return list;
    }
}
