/*
 * Hosts a DeepSelectorView as a generic selection screen and returns the chosen beans to the
 * caller. onCreate reads show_mode and any preselected list from the Intent into mInitMap and lets
 * the subclass set up its data. It then wires the view with the mode, the adapter, the initial map
 * and a click callback, and asks the subclass for the first list with position -1 and a null bean.
 * Clicks in the first list request the next level through requestList, and every selection click
 * refreshes the count on the confirm button. The search bar opens the subclass's search screen
 * with the current choices, and an OK result from it replaces them.
 */
package com.braralin.supplychain3.widget.deepview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.DeepSelectorBean;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.selector_list.BaseSelectListActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 通用选择界面
 */
public abstract class BaseSelectActivity<T extends DeepSelectorBean> extends BaseActivity {

    /**
     * Request code for the search screen. onActivityResult acts only on this code with RESULT_OK.
     */
    private static final int RQ_SERACH = 0x65;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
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
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.et_search)
    TextView mEtSearch;
    @BindView(R.id.btn_search)
    TextView mBtnSearch;
    @BindView(R.id.ll_search_bar)
    LinearLayout mLlSearchBar;
    @BindView(R.id.ds_view)
    DeepSelectorView mDsView;

    /**
     * Preselected beans from the launching Intent, keyed by CommonUtil.getBeanId. initBaseView
     * hands this map to the view as its choose map.
     */
    private TreeMap<String, Object> mInitMap = new TreeMap<>();
    private int mShowMode;
    /**
     * Extras forwarded to the search screen. A subclass may set it with setBundle; otherwise the
     * first search click creates it.
     */
    Bundle mBundle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_dept_activity);
        ButterKnife.bind(this);
        // Order matters. initBaseData must fill mShowMode and mInitMap before initBaseView passes
        // them to the view, and requestList runs only after the view is wired with its adapter and
        // callback.
        initBaseData();
        initData();
        initBaseView();
        initView();
        requestList(-1, null);
    }

    /**
     * 更新列表数据
     */
    public <T extends DeepSelectorBean, K extends DeepSelectorBean> void updateData(List<T> list1, List<K> list2) {
        mDsView.updateData(list1, list2);
    }

    public void setBundle(Bundle bundle){
        mBundle = bundle;
    }

    private void initBaseView() {
        mBtnRight1.setText("确定");
        mBtnRight1.setVisibility(View.VISIBLE);
        ViewUtils.setText(mTvTitle,setTitle());
        mDsView.setShowMode(mShowMode);
        mDsView.setBaseDSListAdapter(setAdapter());
        mDsView.setChooseMap(mInitMap);
        mDsView.setCallBack(new DeepSelectorView.CallBack() {
            @Override
            public void onList1ItemClick(int position, DeepSelectorBean bean) {
                // A first-list click asks the subclass for the next-level list under that bean.
                requestList(position, bean);
            }

            @Override
            public void onList2ItemClick(int position, DeepSelectorBean bean) {
               updateQty();
            }

            @Override
            public void onSelectItemClick(boolean isAllSelect, int position, DeepSelectorBean bean) {
                updateQty();
            }
        });
        updateQty();
    }

    private void updateQty() {
        // The count shown on the confirm button; with three chosen entries the label ends in (3).
        int size = mDsView.getChooseMap().size();
        ViewUtils.setText(mBtnRight1,"确定" + "(" + size + ")");
    }

    private void initBaseData() {
        mShowMode = getIntent().getIntExtra("show_mode", 0);
        // A missing list extra leaves mInitMap empty. Beans with equal ids collapse into one
        // entry.
        List<T> list = (List<T>) getIntent().getSerializableExtra("list");
        if (list != null) {
            for (T bean : list) {
                mInitMap.put(CommonUtil.getBeanId(bean), bean);
            }
        }
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_right1, R.id.et_search, R.id.ll_search_bar})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_search:
            case R.id.ll_search_bar:
                // If the subclass returns no search class, the click does nothing. Otherwise the
                // current mode and choices go into the bundle, so the search screen starts from
                // them.
                Class<? extends BaseSelectListActivity> aClass = setSearchClass();
                if(aClass!=null){
                    if(mBundle==null){
                        mBundle = new Bundle();
                    }
                    mBundle.putInt("show_mode",mShowMode);
                    mBundle.putSerializable("list", (Serializable) getChooseMapToList());
                    CommonUtil.gotoActivity(this,aClass,mBundle,RQ_SERACH);
                }
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_right1:
                Intent intent = new Intent();
                // The result carries the chosen beans in map key order under the "list" extra.
                intent.putExtra("list", (Serializable) getChooseMapToList());
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    private List<Object> getChooseMapToList() {
        TreeMap<String, Object> chooseMap = mDsView.getChooseMap();
        // Copies the values into a new ArrayList, which is Serializable, so it can be put into an
        // Intent or Bundle.
        return new ArrayList<>(chooseMap.values());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TreeMap<String, Object> old = mDsView.getChooseMap();
        // The search result replaces all current choices. The same map object is cleared and
        // refilled, then the all-select flags are recomputed, the adapter redrawn and the count
        // refreshed.
        if (RQ_SERACH==requestCode && resultCode == Activity.RESULT_OK) {//搜索后的结果
            List<T> list = (List<T>)data.getSerializableExtra("list");
            old.clear();
            for (T bean : list) {
                old.put(CommonUtil.getBeanId(bean),bean);
            }
            mDsView.setChooseMap(old);
            BaseDSListAdapter baseDSListAdapter = mDsView.getBaseDSListAdapter();
            mDsView.updateAllSelectStatus();
            baseDSListAdapter.notifyDataSetChanged();
            updateQty();
        }
    }

    /**
     * 设置界面标题
     */
    protected abstract Object setTitle();

    /**
     * 设置搜索显示界面
     */
    protected abstract Class<? extends BaseSelectListActivity> setSearchClass();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化界面
     */
    protected abstract void initView();

    /**
     * 获取数据
     * @param posL1 上一列选择索引
     * @param bean 选择对象
     */
    protected abstract void requestList(int posL1, DeepSelectorBean bean);

    //设置适配器
    protected abstract BaseDSListAdapter setAdapter();
}
